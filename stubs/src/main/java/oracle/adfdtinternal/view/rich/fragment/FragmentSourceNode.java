// Stands in for the faces design time's node of a page fragment (a kind of the host's fragment node).
package oracle.adfdtinternal.view.rich.fragment;

import oracle.jdevimpl.webapp.jsp.JspFragmentSourceNode;

public class FragmentSourceNode extends JspFragmentSourceNode
{
}
