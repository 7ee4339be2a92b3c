/*
 * Wraps a task flow return activity element and exposes its outcome child, which holds the name
 * the return produces. That outcome name feeds three things: the restricted list of outcome
 * choices, lookup of an outcome by name, and the HTML description shown for the activity. The
 * property form components and the id setter edit the outcome through getOutcome, createOutcome
 * and setOutcome.
 */
package oracle.adfdt.controller.adfc.source.taskflowreturn;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * Provides access to a task flow return node.
 */
public class TaskFlowReturn extends Activity
{

  public TaskFlowReturn(AbstractModel xmlModel, Element element)
  {
    super(xmlModel, element);
  }

  /**
   * @deprecated see TaskFlowReturn(AbstractModel, Element)
   */
  @Deprecated
  public TaskFlowReturn(XmlContext xmlContext, Element element)
  {
    this(xmlContext.getActiveAbstractModel(), element);
  }

  public TaskFlowReturnOutcome getOutcome()
  {
    return (TaskFlowReturnOutcome)getChildEntity("outcome",
                                                 TaskFlowReturnOutcome.class);
  }

  public void setOutcome(TaskFlowReturnOutcome outcome)
  {
    setChildEntity(outcome);
  }

  /**
   * Callers in this package follow this with setOutcome before treating the result as part of the
   * activity.
   */
  public TaskFlowReturnOutcome createOutcome()
  {
    return (TaskFlowReturnOutcome)createChildEntity("outcome",
                                                    TaskFlowReturnOutcome.class);
  }

  // outcome choices are limited to those offered by getOutcomeChoices()
  public boolean areOutcomeChoicesRestricted()
  {
    return true;
  }

  public List<String> getOutcomeChoices()
  {
    // The TreeSet removes duplicates and sorts the result. For example, inherited choices "next"
    // and "done" plus outcome name "done" yield ["done", "next"].
    Set<String> choices = new TreeSet<String>();
    choices.addAll(super.getOutcomeChoices());

    TaskFlowReturnOutcome outcome = getOutcome();
    if (outcome != null)
    {
      ValueEntity outcomeNameEntity = outcome.getName();
      if (outcomeNameEntity != null)
      {
        String outcomeName = outcomeNameEntity.getValue();
        // An empty name adds nothing, so the list is then just the inherited choices.
        if (outcomeName.length() > 0)
        {
          choices.add(outcomeName);
        }
      }
    }

    return new ArrayList<String>(choices);
  }

  /**
   * Returns the outcome's name entity rather than the outcome element. It does so only when the
   * name's value equals the argument exactly; otherwise it returns null.
   */
  public ModelEntity getOutcome(String possibleOutcomeName)
  {
    TaskFlowReturnOutcome outcome = getOutcome();
    if (outcome != null)
    {
      ValueEntity outcomeNameEntity = outcome.getName();
      if (outcomeNameEntity != null)
      {
        String outcomeName = outcomeNameEntity.getValue();
        if (possibleOutcomeName.equals(outcomeName))
        {
          return outcomeNameEntity;
        }
      }
    }
    return null;
  }

  // a task flow return cannot originate control flow rules
  public boolean canOriginateControlFlowRules()
  {
    return false;
  }

  public String getAdditionalFormattedDescription()
  {
    // show task flow return's outcome text
    StringBuilder description = new StringBuilder();
    // The result is a single paragraph: the prompt, a space, then either the outcome name or the
    // "none" text in em tags. For example, the name "done" gives "<p>" + prompt + " done</p>".
    description.append("<p>").append(OUTCOME_PROMPT).append(" ");

    boolean hasOutcome = false;
    TaskFlowReturnOutcome outcome = getOutcome();
    if (outcome != null)
    {
      ValueEntity outcomeNameEntity = outcome.getName();
      if (outcomeNameEntity != null)
      {
        String outcomeName = outcomeNameEntity.getValue();
        if (outcomeName.length() > 0)
        {
          description.append(outcomeName);
          hasOutcome = true;
        }
      }
    }

    // without an outcome name, show the "none" text in italics
    if (!hasOutcome)
    {
      description.append("<em>").append(OUTCOME_NONE).append("</em>");
    }
    description.append("</p>");

    return description.toString();
  }

  private static final String OUTCOME_NONE = 
    AdfcSourceArb.getString(287);
  private static final String OUTCOME_PROMPT =
    AdfcSourceArb.getString(286);

}
