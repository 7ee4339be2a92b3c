package oracle.adfdt.controller.common.diagram.controller;

import oracle.bali.xml.gui.jdev.XmlController;
import oracle.diagram.framework.controller.ControllerPlugin;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;

/**
 * Controller plugin of a diagram that answers the IDE actions on the diagram with the controller
 * of the XML usage the diagram edits, so the diagram and the XML views act alike.
 */
public class DiagramControllerPlugin
  extends ControllerPlugin
{
  public DiagramControllerPlugin(XmlController xmlController)
  {
    super();
    mXmlController = xmlController;
  }

  public boolean update(IdeAction ideAction, Context context)
  {
    // Answers false when there is no usable controller, so actions on the diagram are then left
    // unhandled.
    return getController() != null && getController().update(ideAction, context);
  }

  public boolean handleEvent(IdeAction ideAction, Context context)
  {
    return getController() != null && getController().handleEvent(ideAction, context);
  }

  /**
   * The XML controller is used only when it is also an IDE Controller; a null or other
   * XmlController makes both update and handleEvent answer false.
   */
  private Controller getController()
  {
    Object xmlController = mXmlController;
    return xmlController instanceof Controller ? (Controller)xmlController : null;
  }

  private final XmlController mXmlController;
}
