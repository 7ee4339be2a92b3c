package oracle.adfdt.controller.adfc.source.activity;

import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowContent;
import oracle.adfdt.controller.adfc.source.ui.DefaultNodeCreator;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Ide;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.dialogs.MessageDialogPersistence;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The activity node creator.  This class defines the logic behind creating an activity element.
 */
public class ActivityNodeCreator
  extends DefaultNodeCreator
{
  @Override
  public Node createNode(XmlContext xmlCtx, XmlKey xKey, DomPosition domPosition, Node prototypeNode)
  {
    boolean allowInsertion = true;

    AbstractModel model = xmlCtx.getActiveAbstractModel();
    // The container node must be an Element or the cast fails.
    BoundedTaskFlowContent taskFlowContent = new BoundedTaskFlowContent(model, (Element) domPosition.getContainerNode());
    BoundedTaskFlow taskFlow = taskFlowContent.getContainingBoundedTaskFlow();

    // Outside a bounded taskflow, ask for confirmation when the activity
    // cannot be inserted into the unbounded taskflow without it.
    if (taskFlow == null && !AdfcSingleViewUtils.canInsertActivityIntoUnboundedTaskFlow(model))
    {
      MessageDialogPersistence persistence = MessageDialog.getPersistence();
      Boolean dialogResult = persistence.getConfirmed(CONFIRMATION_DIALOG_ID);
      // A stored answer skips the dialog and is used as the user's choice; otherwise the
      // dialog is shown.
      if (dialogResult == null)
      {
        allowInsertion =
            MessageDialog.optionalConfirm(
                CONFIRMATION_DIALOG_ID, Ide.getMainWindow(), CONFIRMATION_MESSAGE, CONFIRMATION_TITLE, CONFIRMATION_HELP_ID);
      }
      else
      {
        allowInsertion = dialogResult.booleanValue();
      }
    }
    if (allowInsertion)
    {
      return super.createNode(xmlCtx, xKey, domPosition, prototypeNode);
    }
    // Returning null means no node is created when the user declines.
    return null;
  }

  /**
   * The id is derived from the class name so the remembered answer belongs to this dialog only.
   */
  private static final String CONFIRMATION_DIALOG_ID = ActivityNodeCreator.class.getName() + ".confirmationDialog";

  // Dialog strings from the resource bundle.
  private static final String CONFIRMATION_TITLE = AdfcSourceArb.getString(1);
  
  private static final String CONFIRMATION_MESSAGE = AdfcSourceArb.getString(249);

  private static final String CONFIRMATION_HELP_ID = "f1_adfc_activity_node_creator_confirmation_html";
}
