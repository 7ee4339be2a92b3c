package oracle.adfdt.controller.adfc.source.taskflow;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * A wrapper class that represents a bounded task flow's content.
 * <p>
 */
public class BoundedTaskFlowContent extends TaskFlowContent
{
  /**
   * Constructs a new {@code BoundedTaskFlowContent}.
   */
  public BoundedTaskFlowContent(final AbstractModel xmlModel,
                                final Element element)
  {
    super(xmlModel, element);
  }
  
  /**
   * @deprecated Use {@link #BoundedTaskFlowContent(AbstractModel, Element)} instead.
   */
  @Deprecated
  public BoundedTaskFlowContent(final XmlContext xmlContext,
                                final Element element)
  {
    this(xmlContext.getActiveAbstractModel(), element);
  }

  /**
   * Returns the task flow which contains this entry.
   * <p>
   * @return The task flow which contains this entry.
   */
  @Override
  public TaskFlow getContainingTaskFlow()
  {
    // A bounded task flow ancestor is preferred. Only when none is found does the search fall back
    // to the general task flow lookup in the superclass.
    final BoundedTaskFlow taskFlow = getContainingBoundedTaskFlow();
    if (taskFlow != null)
    {
      return taskFlow;
    }
    return super.getContainingTaskFlow();
  }

  /**
   * Returns the bounded task flow which contains this entry.
   * <p>
   * @return The bounded task flow which contains this entry.
   */
  public BoundedTaskFlow getContainingBoundedTaskFlow()
  {
    // Returns null when no task-flow-definition or task-flow-template ancestor matches, which is
    // why getContainingTaskFlow checks for null.
    return getContainingEntity(CONTAINING_ELEMENT_NAMES,
                               BoundedTaskFlow.class);
  }

  /**
   * The set of names of elements that can contain this entry.
   */
  private static final Set<String> CONTAINING_ELEMENT_NAMES =
                                   new HashSet<String>(Arrays.asList("task-flow-definition", // NOI18N
                                                                     "task-flow-template")); // NOI18N
}
