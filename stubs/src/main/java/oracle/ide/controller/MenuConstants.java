// Stands in for the host IDE's menu section constants.
package oracle.ide.controller;

public interface MenuConstants
{
  float SECTION_NAVIGATE_CTXT_MENU = 1.0f;
  float SECTION_ADDITIONAL_CTXT_MENU = 9.0f;
}
