// Stands in for the faces design time's node of a page fragment.
package oracle.adfdtinternal.view.rich.fragment;

import oracle.jdeveloper.model.JspSourceNode;

public class FragmentSourceNode extends JspSourceNode
{
}
