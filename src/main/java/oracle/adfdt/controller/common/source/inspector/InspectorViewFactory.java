package oracle.adfdt.controller.common.source.inspector;

import oracle.bali.xml.model.XmlViewFactory;

/**
 * The view factory registered for the property inspector of task flow files; the inspector works
 * on the default views of the model.
 */
public final class InspectorViewFactory extends XmlViewFactory
{
  public static XmlViewFactory getInstance()
  {
    return INSTANCE;
  }

  private InspectorViewFactory()
  {
  }

  /**
   * One shared instance. It adds nothing to XmlViewFactory, so its default views are used.
   */
  private static final XmlViewFactory INSTANCE = new InspectorViewFactory();
}
