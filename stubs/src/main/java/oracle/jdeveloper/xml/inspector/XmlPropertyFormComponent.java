// Stands in for the host IDE's property inspector form component of an XML element: the inspector sets its
// target (XML context and element), then calls onInitialize, onUpdate (when the model changes) and onApply.
package oracle.jdeveloper.xml.inspector;

import javax.ide.view.GUIPanel;
import javax.swing.JLabel;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public abstract class XmlPropertyFormComponent
{
  protected XmlPropertyFormComponent(XmlKey locatorKey)
  {
    mLocatorKey = locatorKey;
  }

  public void setTarget(XmlContext xmlContext, Element targetElement)
  {
    mXmlContext = xmlContext;
    mTargetElement = targetElement;
  }

  public XmlContext getXmlContext()
  {
    return mXmlContext;
  }

  public Element getTargetElement()
  {
    return mTargetElement;
  }

  public AbstractModel getXmlModel()
  {
    return mXmlContext == null ? null : mXmlContext.getModel();
  }

  public JLabel getLabel()
  {
    if (mLabel == null)
    {
      mLabel = new JLabel(mXmlContext == null || mLocatorKey == null ? "" :
                          mXmlContext.getModel().getXmlMetadataResolver().getShortDisplayName(mLocatorKey) + ":");
    }
    return mLabel;
  }

  public GUIPanel getGUIPanel()
  {
    return null;
  }

  public void onInitialize(PropertyModel propertyModel)
  {
    mPropertyModel = propertyModel;
  }

  public void onUpdate(PropertyModel propertyModel)
  {
    mPropertyModel = propertyModel;
  }

  public void onApply(PropertyModel propertyModel)
  {
  }

  /** Runs the change in a transaction of the model; it is rolled back when it fails. */
  protected void runInTransaction(String name, Runnable change)
  {
    AbstractModel model = getXmlModel();
    model.startTransaction(name);
    try
    {
      change.run();
      model.commitTransaction();
    }
    catch (Exception e)
    {
      model.rollbackTransaction();
      System.err.println("property form: " + name + " failed: " + e);
    }
  }

  private final XmlKey mLocatorKey;
  private XmlContext mXmlContext;
  private Element mTargetElement;
  private PropertyModel mPropertyModel;
  private JLabel mLabel;
}
