package oracle.adfdt.controller.adfc.flateditor.gui;

import oracle.adfdt.controller.adfc.flateditor.xmlview.AdfcFlatEditorViewFactory;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevXmlGuiFactory;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;

/**
 * AdfcFlatEditorGuiFactory provides the gui (views) which can be used to
 * display the model. The gui in this case will be the various tab panels (e.g.
 * ParameterGui, ReturnValueGui, ActivitiesGui etc.). They are passed a
 * <code>XmlView</code> by the framework in order to display its data.
 * <p/>
 */
public class AdfcFlatEditorGuiFactory extends JDevXmlGuiFactory {
  /**
   * Gets the instance of the factory.
   *
   * @return AdfcFlatEditorGuiFactory
   */
  public static AdfcFlatEditorGuiFactory getInstance() {
    // The single shared factory, created when the class loads.
    return INSTANCE;
  }

  /**
   * Constructs an instance of AdfcFlatEditorGuiFactory.
   */
  private AdfcFlatEditorGuiFactory() {
  }

  /** see superclass doc */
  public XmlGui createGui(XmlView view, XmlUsage usage) {
    XmlGui gui = null;

    // Unknown usages return null.
    if (AdfcFlatEditorViewFactory.FLAT_EDITOR_USAGE.equals(usage)) {
      gui = new AdfcFlatEditorGui(view);
    } else if (AdfcFlatEditorViewFactory.ACTIVITIES_USAGE.equals(usage)) {
      gui = new ActivitiesGui(view);
    } else if (AdfcFlatEditorViewFactory.CONTROL_FLOW_RULES_USAGE.equals(usage)) {
      gui = new ControlFlowRulesGui(view);
    } else if (AdfcFlatEditorViewFactory.MANAGED_BEANS_USAGE.equals(usage)) {
      gui = new ManagedBeansGui(view);
    } else if (AdfcFlatEditorViewFactory.METADATA_RESOURCES_USAGE.equals(usage)) {
      gui = new MetadataResourcesGui(view);
    } else if (AdfcFlatEditorViewFactory.PARAMETERS_USAGE.equals(usage)) {
      gui = new ParameterGui(view);
    } else if (AdfcFlatEditorViewFactory.RETURN_VALUES_USAGE.equals(usage)) {
      gui = new ReturnValueGui(view);
    }

    return gui;
  }

  /**
   * Instance of our factory
   */
  private static final AdfcFlatEditorGuiFactory INSTANCE =
    new AdfcFlatEditorGuiFactory();
}
