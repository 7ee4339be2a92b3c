// Stands in for the host IDE's node of a page fragment.
package oracle.jdevimpl.webapp.jsp;

import oracle.jdeveloper.model.JspSourceNode;

public class JspFragmentSourceNode extends JspSourceNode
{
}
