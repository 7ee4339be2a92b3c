package oracle.adfdt.controller.adfc.source.taskflow;

import oracle.adfdt.controller.adfc.source.model.Document;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.navigator.AdfcProjectNodeUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.model.Project;

import org.w3c.dom.Element;

/**
 * Provides utilities for manipulating {@code TaskFlow} instances.
 * <p>
 */
public final class BoundedTaskFlowUtils
{
  /**
   * Prevents instantiation of {@code BoundedTaskFlowUtils}.
   */
  private BoundedTaskFlowUtils()
  {
  }

  /**
   * Creates either a {@code BoundedTaskFlow} instance if the given element
   * is one of a bounded task flow type or a {@code TaskFlow} instance if otherwise.
   *
   * @param xmlModel The document XML model.
   * @param element The task flow element.
   * @return Either a {@code BoundedTaskFlow} instance if the given element
   * is one of a bounded task flow type or a {@code TaskFlow} instance if otherwise.
   */
  public static TaskFlow instantiateTaskFlow(final AbstractModel xmlModel,
                                             final Element element)
  {
    final String elementName = element.getTagName();
    // These names must stay in step with BoundedTaskFlowType. Any other tag, such as an unbounded
    // adfc-config, yields a plain TaskFlow.
    if (elementName.equals("task-flow-definition") || // NOI18N
        elementName.equals("task-flow-template")) // NOI18N
    {
      return new BoundedTaskFlow(xmlModel, element);
    }
    else
    {
      return new TaskFlow(xmlModel, element);
    }
  }

  /**
   * Creates either a {@code BoundedTaskFlow} instance if the given element
   * is one of a bounded task flow type or a {@code TaskFlow} instance if otherwise.
   *
   * @param xmlContext The context of the parent document.
   * @param element The task flow element.
   * @return Either a {@code BoundedTaskFlow} instance if the given element
   * is one of a bounded task flow type or a {@code TaskFlow} instance if otherwise.
   * @deprecated Use {@link #instantiateTaskFlow(AbstractModel, Element)} instead.
   */
  @Deprecated
  public static TaskFlow instantiateTaskFlow(final XmlContext xmlContext,
                                             final Element element)
  {
    final String elementName = element.getTagName();
    if (elementName.equals("task-flow-definition") || // NOI18N
        elementName.equals("task-flow-template")) // NOI18N
    {
      return new BoundedTaskFlow(xmlContext, element);
    }
    else
    {
      return new TaskFlow(xmlContext, element);
    }
  }

  /**
   * Looks up the bounded task flow with the given id in the document at the
   * given path of the context's project, or returns {@code null} if there
   * is no project or no such document.
   */
  public static BoundedTaskFlow resolveBoundedTaskFlow(final Context context,
                                                       final String documentPath,
                                                       final String taskFlowId)
  {
    final Project project = context.getProject();
    // With no project there is nothing to resolve, so null is returned.
    if (project!=null)
    {
      final AdfcConfigNode sourceNode = AdfcProjectNodeUtils.getProjectNode(project,
                                                                            documentPath);
      if (sourceNode!=null)
      {
        // The new context takes the caller's project so that the XML context is resolved within
        // the same project.
        final Context sourceNodeContext = Context.newIdeContext(sourceNode);
        sourceNodeContext.setProject(project);
        final XmlContext xmlContext = AdfcConfigNode.getXmlContext(sourceNodeContext);
        final AbstractModel xmlModel = xmlContext.getActiveAbstractModel();
        final Document document = new Document(xmlModel);
        // This may still return null when the document has no bounded task flow with that id.
        return document.getBoundedTaskFlow(taskFlowId);
      }
    }
    return null;
  }
}
