// Stands in for the host IDE's XML GUI base: a GUI over a view.
package oracle.bali.xml.gui;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModelListener;
import oracle.bali.xml.model.XmlView;

public abstract class XmlGui
{
  private final XmlView mView;

  protected XmlGui(XmlView view)
  {
    mView = view;
  }

  public XmlView getView()
  {
    return mView;
  }

  /** The context of the GUI's document, which also makes the GUIs of other usages. */
  public JDevXmlContext getGuiContext()
  {
    return (JDevXmlContext)mView.getContext();
  }

  public void addModelListener(XmlModelListener listener)
  {
    mView.addModelListener(listener);
  }

  public void removeModelListener(XmlModelListener listener)
  {
    mView.removeModelListener(listener);
  }
}
