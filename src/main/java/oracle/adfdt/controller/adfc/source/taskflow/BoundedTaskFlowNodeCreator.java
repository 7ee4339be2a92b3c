package oracle.adfdt.controller.adfc.source.taskflow;

import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.ui.DefaultNodeCreator;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Ide;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.dialogs.MessageDialogPersistence;

import org.w3c.dom.Node;

/**
 * A node creator that is used to create a new bounded task flow, asking
 * the user for confirmation when one cannot normally be inserted.
 * <p>
 */
public class BoundedTaskFlowNodeCreator extends DefaultNodeCreator
{
  /**
   * Constructs a new {@code BoundedTaskFlowNodeCreator}.
   */
  public BoundedTaskFlowNodeCreator()
  {
    super();
  }

  /**
   * {@inheritDoc}
   * <p>
   */
  @Override
  public Node createNode(final XmlContext xmlContext,
                         final XmlKey xmlKey,
                         final DomPosition domPosition,
                         final Node prototypeNode)
  {
    boolean doCreate = true;
    final AbstractModel xmlModel = xmlContext.getActiveAbstractModel();
    // The dialog appears only when the model does not normally allow a bounded task flow.
    // Otherwise creation goes ahead without asking.
    if (!AdfcSingleViewUtils.canInsertBoundedTaskFlow(xmlModel))
    {
      final MessageDialogPersistence confirmationDialogPersistence =
                                     MessageDialog.getPersistence();
      final Boolean confirmed =
                    confirmationDialogPersistence.getConfirmed(CONFIRMATION_DIALOG_ID);
      // A stored answer means the user chose not to be asked again. In that case doCreate follows
      // the stored answer, with no dialog.
      if (confirmed==null)
      {
        // The dialog id persists the user's "don't ask again" choice under CONFIRMATION_DIALOG_ID.
        // A declined dialog sets doCreate to false.
        doCreate =
          MessageDialog.optionalConfirm(CONFIRMATION_DIALOG_ID,
                                        Ide.getMainWindow(),
                                        CONFIRMATION_MESSAGE,
                                        CONFIRMATION_TITLE,
                                        CONFIRMATION_HELP_ID);
      }
      else
      {
        doCreate = confirmed.booleanValue();
      }
    }

    if (doCreate)
    {
      return super.createNode(xmlContext, xmlKey, domPosition, prototypeNode);
    }
    // Returning null means no node was created because the user declined.
    return null;
  }

  /**
   * The dialog id used to persist the confirmation dialog.
   */
  private static final String CONFIRMATION_DIALOG_ID =
                              BoundedTaskFlowNodeCreator.class.getName() +
                              ".confirmationDialog";
  /**
   * The title for the confirmation dialog.
   */
  private static final String CONFIRMATION_TITLE = AdfcSourceArb.getString(250);
  /**
   * The message for the confirmation dialog.
   */
  private static final String CONFIRMATION_MESSAGE = AdfcSourceArb.getString(249);
  /**
   * The help id associated with the confirmation dialog.
   */
  private static final String CONFIRMATION_HELP_ID =
    "f1_adfc_bounded_task_flow_node_creator_confirmation_html"; // NOI18N
}
