/*
 * Backs a three-choice combo box that maps onto the commit and rollback children of a task flow
 * return's outcome element. getInitialSelectedItem reads the model to pick the shown choice,
 * applySelectedItem rewrites the children so that at most one of the two remains, and validate
 * runs the shared transaction semantics check followed by a presence check on each child. Each
 * method wraps the target element in a fresh TaskFlowReturn, so no model state is kept between
 * calls.
 */
package oracle.adfdt.controller.adfc.source.taskflowreturn;

import oracle.adfdt.controller.adfc.source.model.XmlConstants;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.validator.ValidationException;
import oracle.jdeveloper.xml.inspector.XmlComboBoxPropertyFormComponent;

/**
 * Presents a combo box for choosing a task flow return's <commit>
 * and <rollback> behavior.
 */
public class EndTransactionPropertyFormComponent extends XmlComboBoxPropertyFormComponent
{

  public EndTransactionPropertyFormComponent()
  {
    // The combo box is keyed by the display-name XML key and labelled with a localized resource
    // string.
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
    // If both commit and rollback are present, commit is shown because it is checked first. With
    // no outcome element, or with neither child, the default item is shown.
    if (outcome != null)
    {
      EndTransaction commit = outcome.getCommit();
      if (commit != null)
      {
        return "commit";
      }
      EndTransaction rollback = outcome.getRollback();
      if (rollback != null)
      {
        return "rollback";
      }
    }

    return DEFAULT_ITEM;
  }

  protected void applySelectedItem(Object selectedItem)
  {
    // update the model corresponding to the choice that's now selected
    TaskFlowReturn activity = 
        new TaskFlowReturn(getXmlModel(), getTargetElement());
    // Choosing commit creates the outcome element on demand and removes any rollback. Only then
    // does it add a commit, and only if none exists, so repeating the selection leaves exactly one
    // commit and no rollback.
    if ("commit".equals(selectedItem))
    {
      TaskFlowReturnOutcome outcome = activity.getOutcome();
      if (outcome == null)
      {
        outcome = activity.createOutcome();
        activity.setOutcome(outcome);
      }
      EndTransaction rollback = outcome.getRollback();
      if (rollback != null)
      {
        outcome.removeRollback(rollback);
      }
      EndTransaction commit = outcome.getCommit();
      if (commit == null)
      {
        commit = outcome.createCommit();
        outcome.setCommit(commit);
      }
    }
    else
    {
      // This branch mirrors the commit branch: the commit is dropped first so the two children
      // never coexist after an apply.
      if ("rollback".equals(selectedItem))
      {
        TaskFlowReturnOutcome outcome = activity.getOutcome();
        if (outcome == null)
        {
          outcome = activity.createOutcome();
          activity.setOutcome(outcome);
        }
        EndTransaction commit = outcome.getCommit();
        if (commit != null)
        {
          outcome.removeCommit(commit);
        }
        EndTransaction rollback = outcome.getRollback();
        if (rollback == null)
        {
          rollback = outcome.createRollback();
          outcome.setRollback(rollback);
        }
      }
      else
      {
        // default item selected: remove both commit and rollback
        TaskFlowReturnOutcome outcome = activity.getOutcome();
        // The default choice never creates an outcome element. An existing outcome is kept even if
        // it ends up without either child.
        if (outcome != null)
        {
          EndTransaction commit = outcome.getCommit();
          if (commit != null)
          {
            outcome.removeCommit(commit);
          }
          EndTransaction rollback = outcome.getRollback();
          if (rollback != null)
          {
            outcome.removeRollback(rollback);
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
    TaskFlowReturnValidatorCallback.validateEndTransactionSemantics(activity);

    // delegate to EndTransactionValidatorCallback
    TaskFlowReturnOutcome outcome = activity.getOutcome();
    // The presence check runs on each child that exists, so a model holding both commit and
    // rollback has both checked. The first failure throws.
    if (outcome != null)
    {
      EndTransaction commit = outcome.getCommit();
      if (commit != null)
      {
        EndTransactionValidatorCallback.validatePresence(commit);
      }
      EndTransaction rollback = outcome.getRollback();
      if (rollback != null)
      {
        EndTransactionValidatorCallback.validatePresence(rollback);
      }
    }
  }

  /* various labels and item values */

  private static final XmlKey LOCATOR_XML_KEY =
    XmlConstants.DISPLAY_NAME_XML_KEY;
  private static final String COMBO_BOX_LABEL = 
    AdfcSourceArb.getString(282);
  private static final String DEFAULT_ITEM_DESCRIPTION = 
    AdfcSourceArb.getString(283);
  /**
   * Declared before ITEMS so that static initialization puts the built string, not null, into the
   * array. Any selection other than the two literal strings is applied as this default.
   */
  private static final String DEFAULT_ITEM = 
    formDefaultItem(DEFAULT_ITEM_DESCRIPTION);
  private static final String[] ITEMS = {DEFAULT_ITEM, "commit", "rollback"};

}
