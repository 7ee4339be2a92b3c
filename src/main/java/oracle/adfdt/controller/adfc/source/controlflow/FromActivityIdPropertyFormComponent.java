/*
 * Inspector form component that edits which activity a control flow case leaves from, shown as a
 * label and a combo box of the task flow's activities plus the "*" wildcard. onInitialize sets the
 * label and whether the box is enabled, and both onInitialize and onUpdate refill the box from the
 * case's containing rule. Picking an item runs applyChanges, which reconnects the case inside one
 * model transaction. The item listener is detached while the box is refilled, so setting the
 * selection from the model never writes back to it.
 */
package oracle.adfdt.controller.adfc.source.controlflow;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.ide.view.GUIPanel;
import javax.swing.JLabel;

import oracle.adfdt.controller.adfc.source.activity.ActivityAndWildcardControlFlowRuleComboBox;
import oracle.adfdt.controller.adfc.source.facade.ReconnectControlFlowCaseFromTask;
import oracle.adfdt.controller.adfc.source.model.XmlConstants;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.inspector.PropertyModel;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.ide.Ide;
import oracle.ide.controls.WaitCursor;
import oracle.jdeveloper.xml.inspector.XmlPropertyFormComponent;

public class FromActivityIdPropertyFormComponent extends XmlPropertyFormComponent
{
  /** Constructor.
    */
  public FromActivityIdPropertyFormComponent()
  {
    super(LOCATOR_XML_KEY);
  }

  // PropertyFormComponent
  public JLabel getLabel()
  {
    return mLabel;
  }

  // PropertyFormComponent
  public GUIPanel getGUIPanel()
  {
    // Each call wraps the same combo box instance in a new panel.
    return new GUIPanel(mComboBox);
  }

  // PropertyFormComponent
  public void onInitialize(
    PropertyModel propertyModel)
  {
    super.onInitialize(propertyModel);

    XmlContext xmlContext = getXmlContext();
    XmlMetadataResolver md = xmlContext.getModel().getXmlMetadataResolver();

    String shortDisplayName = md.getShortDisplayName(XmlConstants.FROM_ACTIVITY_ID_XML_KEY);
    // The label is the metadata's short display name for from-activity-id followed by ": ", so a
    // name "X" becomes "X: ".
    mLabel.setText(FastMessageFormat.formatMessage(LABEL_FORMAT, shortDisplayName));
    // The box is enabled only when the metadata does not mark the target element immutable.
    mComboBox.setEnabled(isSelectionEditable());

    populateComboBox();
  }

  // PropertyFormComponent
  public void onUpdate(
    PropertyModel propertyModel)
  {
    super.onUpdate(propertyModel);

    // Refilling on every update keeps the selection in step with edits made to the model
    // elsewhere.
    populateComboBox();
  }

  private void populateComboBox()
  {
    // Don't allow spurious notifications from combo box
    mComboBox.removeItemListener(ITEM_LISTENER);

    XmlContext xmlContext = getXmlContext();
    AbstractModel xmlModel = xmlContext.getActiveAbstractModel();

    // The target element is treated as a control flow case so its containing task flow and rule
    // can be reached.
    ControlFlowCase controlFlowCase = new ControlFlowCase(xmlModel, getTargetElement());
    TaskFlow taskFlow = controlFlowCase.getContainingTaskFlow();
    mComboBox.setTaskFlow(taskFlow);

    ControlFlowRule controlFlowRule = controlFlowCase.getContainingControlFlowRule();
    // When the case has no containing rule, the box keeps whatever selection it already had.
    if (controlFlowRule != null)
    {    
      XxxActivityId from = controlFlowRule.getFromActivityId();
      if (from != null)
      {       
        mComboBox.setSelectedActivityId(from.getValue());
      }
      else
      {
        // No from-activity-id means the wildcard
        mComboBox.setSelectedActivityId("*");
      }
    }

    // The listener is added back only after the selection is set, so the setSelectedActivityId
    // calls above never trigger applyChanges.
    mComboBox.addItemListener(ITEM_LISTENER);
  }
  
  /** ItemListener used to track changes to selection. */
  private final ItemListener ITEM_LISTENER = new ItemListener()
  {
    public void itemStateChanged(final ItemEvent itemEvent)
    {
      // A combo box also fires DESELECTED for the item it leaves; only SELECTED is handled, so
      // each new choice is applied once.
      if (itemEvent.getStateChange() == ItemEvent.SELECTED)
        applyChanges();
    }
  };
  
  /**
   * Return true if combo box selection should be editable, else returns false.
   */
  protected boolean isSelectionEditable()
  {    
    XmlContext xmlContext = getXmlContext();
    AbstractModel xmlModel = xmlContext.getActiveAbstractModel();
    XmlMetadataResolver md = xmlModel.getXmlMetadataResolver();

    // The read lock covers only the immutability check and is released in finally even if that
    // check throws.
    xmlModel.acquireReadLock();

    try
    {
      return (!md.isImmutable(getTargetElement()));
    }
    finally
    {
      xmlModel.releaseReadLock();
    }
  }

  private void applyChanges()
  {
    WaitCursor waitCursor = Ide.getWaitCursor();
    // The wait cursor stays up for the whole edit and is hidden in the outer finally, whether or
    // not the edit succeeds.
    waitCursor.show();

    try
    {
      XmlContext xmlContext = getXmlContext();
      AbstractModel xmlModel = xmlContext.getActiveAbstractModel();

      xmlModel.startTransaction(TRANSACTION_NAME_APPLY_PROPERTY_CHANGES);

      try
      {
        String selectedActivityId = mComboBox.getSelectedActivityId();

        ControlFlowCase controlFlowCase = new ControlFlowCase(xmlModel, getTargetElement());

        // Reconnects the from end of the case to the selected id, which may be "*", using a
        // freshly wrapped case for the current target element.
        ReconnectControlFlowCaseFromTask.run(xmlModel, controlFlowCase.getContainingTaskFlow(),
          controlFlowCase.getContainingControlFlowRule(), controlFlowCase,
          null, selectedActivityId, false);

        xmlModel.commitTransaction();
      }
      catch (Exception x)
      {
        // Any exception rolls back the whole transaction and is not rethrown, so a failed
        // reconnect leaves the model unchanged without reporting an error.
        xmlModel.rollbackTransaction();
      }
    }
    finally
    {
      waitCursor.hide();
    }
  }

  // the key used to locate the section within the xml metadata
  private static final XmlKey LOCATOR_XML_KEY = XmlConstants.TO_ACTIVITY_ID_XML_KEY;

  // the name assigned to a transaction used to apply changes to the property
  private static final String TRANSACTION_NAME_APPLY_PROPERTY_CHANGES =
    AdfcSourceArb.getString(16);

  // short format of the label
  private static final String LABEL_FORMAT = "{0}: "; // NOTRANS

  // GUI Components
  private JLabel mLabel = new JLabel();
  private ActivityAndWildcardControlFlowRuleComboBox mComboBox = 
    new ActivityAndWildcardControlFlowRuleComboBox(true); // allow wildcard selection
}
