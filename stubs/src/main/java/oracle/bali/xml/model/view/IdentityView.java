// Stands in for the host IDE's unfiltered view.
package oracle.bali.xml.model.view;

import oracle.bali.xml.model.XmlView;

public class IdentityView extends XmlView
{
  public IdentityView(boolean arg1, boolean arg2)
  {
  }
}
