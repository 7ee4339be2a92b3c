/*
 * Backs a three-choice combo box for the reentry setting of a task flow return's outcome, mapping
 * the choices onto a reentry-allowed or reentry-not-allowed child. It reads the model to pick the
 * initial choice and rewrites the children on apply so that at most one remains. It then validates
 * the general reentry semantics and the remaining child. Each call wraps the target element in a
 * new TaskFlowReturn, so nothing is cached between calls.
 */
package oracle.adfdt.controller.adfc.source.taskflowreturn;

import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.model.XmlConstants;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.validator.ValidationException;
import oracle.jdeveloper.xml.inspector.XmlComboBoxPropertyFormComponent;

/**
 * Presents a combo box for choosing a task flow return's <reentry-allowed>
 * and <reentry-not-allowed> behavior.
 */
public class TaskFlowReturnOutcomeReentryPropertyFormComponent extends XmlComboBoxPropertyFormComponent
{

  public TaskFlowReturnOutcomeReentryPropertyFormComponent()
  {
    super(LOCATOR_XML_KEY, COMBO_BOX_LABEL);
  }

  protected Object[] getInitialItems()
  {
    return ITEMS;
  }

  protected Object getInitialSelectedItem()
  {
    // figure out which choice makes sense given the state of the model
    TaskFlowReturn activity = 
        new TaskFlowReturn(getXmlModel(), getTargetElement());
    TaskFlowReturnOutcome outcome = activity.getOutcome();
    if (outcome != null)
    {
      // reentry-allowed is checked first, so it is the choice shown if both children are present.
      // With no outcome element, or with neither child, the default item is shown.
      SimpleEntity reentryAllowed = outcome.getReentryAllowed();
      if (reentryAllowed != null)
      {
        return "reentry-allowed";
      }
      SimpleEntity reentryNotAllowed = outcome.getReentryNotAllowed();
      if (reentryNotAllowed != null)
      {
        return "reentry-not-allowed";
      }
    }

    return DEFAULT_ITEM;
  }

  protected void applySelectedItem(Object selectedItem)
  {
    // update the model corresponding to the choice that's now selected
    TaskFlowReturn activity = 
        new TaskFlowReturn(getXmlModel(), getTargetElement());
    // The outcome element is created on demand, and the opposite child is removed before the
    // chosen one is added. An existing chosen child is left in place, so repeating the choice
    // changes nothing.
    if ("reentry-allowed".equals(selectedItem))
    {
      TaskFlowReturnOutcome outcome = activity.getOutcome();
      if (outcome == null)
      {
        outcome = activity.createOutcome();
        activity.setOutcome(outcome);
      }
      SimpleEntity reentryNotAllowed = outcome.getReentryNotAllowed();
      if (reentryNotAllowed != null)
      {
        outcome.removeReentryNotAllowed(reentryNotAllowed);
      }
      SimpleEntity reentryAllowed = outcome.getReentryAllowed();
      if (reentryAllowed == null)
      {
        reentryAllowed = outcome.createReentryAllowed();
        outcome.setReentryAllowed(reentryAllowed);
      }
    }
    else
    {
      // This mirrors the branch above with the roles swapped. reentry-allowed is dropped first so
      // the two children never coexist after an apply.
      if ("reentry-not-allowed".equals(selectedItem))
      {
        TaskFlowReturnOutcome outcome = activity.getOutcome();
        if (outcome == null)
        {
          outcome = activity.createOutcome();
          activity.setOutcome(outcome);
        }
        SimpleEntity reentryAllowed = outcome.getReentryAllowed();
        if (reentryAllowed != null)
        {
          outcome.removeReentryAllowed(reentryAllowed);
        }
        SimpleEntity reentryNotAllowed = outcome.getReentryNotAllowed();
        if (reentryNotAllowed == null)
        {
          reentryNotAllowed = outcome.createReentryNotAllowed();
          outcome.setReentryNotAllowed(reentryNotAllowed);
        }
      }
      else
      {
        // default item selected: remove both reentry settings
        TaskFlowReturnOutcome outcome = activity.getOutcome();
        // The default choice removes both reentry children but never creates or deletes the
        // outcome element itself.
        if (outcome != null)
        {
          SimpleEntity reentryAllowed = outcome.getReentryAllowed();
          if (reentryAllowed != null)
          {
            outcome.removeReentryAllowed(reentryAllowed);
          }
          SimpleEntity reentryNotAllowed = outcome.getReentryNotAllowed();
          if (reentryNotAllowed != null)
          {
            outcome.removeReentryNotAllowed(reentryNotAllowed);
          }
        }
      }
    }
  }

  protected void validate()
    throws ValidationException
  {
    TaskFlowReturn activity = 
        new TaskFlowReturn(getXmlModel(), getTargetElement());

    // validate general semantics
    TaskFlowReturnValidatorCallback.validateOutcomeReentrySemantics(activity);

    // delegate to TaskFlowReturnOutcomeReentryValidatorCallback
    TaskFlowReturnOutcome outcome = activity.getOutcome();
    if (outcome != null)
    {
      // re-use the validator callback
      SimpleEntity reentryAllowed = outcome.getReentryAllowed();
      // Only one child is handed to the callback: reentry-not-allowed is checked only when
      // reentry-allowed is absent. If both are present, only reentry-allowed is validated. The
      // callback is called statically with this component's XML context and the child's element.
      if (reentryAllowed != null)
      {
        TaskFlowReturnOutcomeReentryValidatorCallback.validateElement(getXmlContext(),
                                                                      reentryAllowed.getElement());
      }
      else
      {
        SimpleEntity reentryNotAllowed = outcome.getReentryNotAllowed();
        if (reentryNotAllowed != null)
        {
          TaskFlowReturnOutcomeReentryValidatorCallback.
            validateElement(getXmlContext(), reentryNotAllowed.getElement());
        }
      }
    }
  }

  /* various labels and item values */

  private static final XmlKey LOCATOR_XML_KEY =
    XmlConstants.DISPLAY_NAME_XML_KEY;
  private static final String COMBO_BOX_LABEL = 
    AdfcSourceArb.getString(284);
  private static final String DEFAULT_ITEM_DESCRIPTION = 
    AdfcSourceArb.getString(285);
  /**
   * Declared before ITEMS so that static initialization puts the built string, not null, into the
   * array. Any selection other than the two literal strings is applied as this default.
   */
  private static final String DEFAULT_ITEM = 
    formDefaultItem(DEFAULT_ITEM_DESCRIPTION);
  private static final String[] ITEMS = {DEFAULT_ITEM, "reentry-allowed", "reentry-not-allowed"};

}
