// Stands in for the view debugger's context of a page view.
package oracle.adfdt.view.common.debug.structure;

public class JspViewContext
{
}
