// Stands in for the host IDE's property editor of EL values.
package oracle.jdeveloper.xml.el;

import java.beans.PropertyEditorSupport;

import oracle.bali.xml.model.metadata.PropertyEditorContext;

public class ELPropertyEditor extends PropertyEditorSupport
{
  /** The node the EL is evaluated at. */
  protected Object resolveLocation(PropertyEditorContext context)
  {
    return null;
  }
}
