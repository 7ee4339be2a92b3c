/*
 * Wraps the DOM document of an XML model and treats its root element as the unbounded task flow,
 * which is the way in to every other task flow. Each call re-reads the root and builds a fresh
 * UnboundedTaskFlow wrapper, so no wrapper state is kept between calls. The bounded-flow,
 * definition and template methods all delegate to that wrapper. When the document has no root
 * element they return null or an empty list, or do nothing. The two create methods add a root only
 * when none exists, and they differ only in the root's tag name.
 */
package oracle.adfdt.controller.adfc.source.model;

import java.util.Collections;
import java.util.List;

import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.UnboundedTaskFlow;
import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public class Document
  extends ModelEntity
{
  /**
   * Uses the model-only super constructor, so getElement() on a Document returns null. The DOM
   * document is read from the model once, here, and is never re-read afterwards.
   */
  public Document(AbstractModel xmlModel)
  {
    super(xmlModel);
    mDocument = XmlUtils.getDocument(xmlModel);
  }

  /**
   * Resolves the context's active model at construction time, so later changes to which model is
   * active do not affect this instance.
   */
  @Deprecated
  public Document(XmlContext xmlContext)
  {
    this(xmlContext.getActiveAbstractModel());
  }

  /**
   * Returns a new wrapper around the current root on each call. Two results are therefore distinct
   * objects that still compare equal by element identity (see ModelEntity.equals). Returns null
   * when the document has no root.
   */
  public UnboundedTaskFlow getUnboundedTaskFlow()
  {
    Element documentElement = mDocument.getDocumentElement();
    if (documentElement != null)
    {
      return new UnboundedTaskFlow(getXmlModel(),
                                   mDocument.getDocumentElement());
    }
    else
    {
      return null;
    }
  }

  /**
   * Returns the existing root wrapper whatever its tag. Only when the document has no root does it
   * create an mc-config element in the controller namespace, attach it, wrap it, and then set the
   * namespace and version through the wrapper.
   */
  public UnboundedTaskFlow createNmcUnboundedTaskFlow()
  {
    UnboundedTaskFlow unboundedTaskFlow = getUnboundedTaskFlow();

    if (unboundedTaskFlow == null)
    {
      Element unboundedTaskFlowElement =
        XmlUtils.createElement(getXmlModel(),
                               "mc-config",
                               "http://xmlns.oracle.com/adf/controller");
      // A Document is built with the model-only constructor, so the parent passed here is null and
      // placement under the document is left to XmlUtils.addChildElement.
      XmlUtils.addChildElement(getXmlModel(), getElement(),
                               unboundedTaskFlowElement);
      unboundedTaskFlow =
          new UnboundedTaskFlow(getXmlModel(), unboundedTaskFlowElement);
      unboundedTaskFlow.setNamespace();
      unboundedTaskFlow.setVersion();
    }

    return unboundedTaskFlow;
  }

  /**
   * Same as createNmcUnboundedTaskFlow except that the new root is named adfc-config. If an
   * mc-config root already exists, it is returned unchanged.
   */
  public UnboundedTaskFlow createUnboundedTaskFlow()
  {
    UnboundedTaskFlow unboundedTaskFlow = getUnboundedTaskFlow();

    if (unboundedTaskFlow == null)
    {
      Element unboundedTaskFlowElement =
        XmlUtils.createElement(getXmlModel(),
                               "adfc-config",
                               "http://xmlns.oracle.com/adf/controller");
      XmlUtils.addChildElement(getXmlModel(), getElement(),
                               unboundedTaskFlowElement);
      unboundedTaskFlow =
          new UnboundedTaskFlow(getXmlModel(), unboundedTaskFlowElement);
      // These calls go through the wrapper, so they can only run after the element has been
      // created, attached and wrapped above.
      unboundedTaskFlow.setNamespace();
      unboundedTaskFlow.setVersion();
    }

    return unboundedTaskFlow;
  }

  /**
   * With no root this returns Collections.emptyList(), which is immutable, so callers must not add
   * to the result in that case.
   */
  public List<BoundedTaskFlow> getBoundedTaskFlows()
  {
    UnboundedTaskFlow unboundedTaskFlow = getUnboundedTaskFlow();
    if (unboundedTaskFlow != null)
    {
      return unboundedTaskFlow.getBoundedTaskFlows();
    }
    else
    {
      return Collections.emptyList();
    }
  }

  /**
   * Returns null when there is no root; otherwise the lookup by id is left to UnboundedTaskFlow.
   */
  public BoundedTaskFlow getBoundedTaskFlow(String id)
  {
    UnboundedTaskFlow unboundedTaskFlow = getUnboundedTaskFlow();
    if (unboundedTaskFlow != null)
    {
      return unboundedTaskFlow.getBoundedTaskFlow(id);
    }
    else
    {
      return null;
    }
  }

  /**
   * Does nothing when the document has no root.
   */
  public void removeBoundedTaskFlow(BoundedTaskFlow boundedTaskFlow)
  {
    UnboundedTaskFlow unboundedTaskFlow = getUnboundedTaskFlow();
    if (unboundedTaskFlow != null)
    {
      unboundedTaskFlow.removeBoundedTaskFlow(boundedTaskFlow);
    }
  }

  public List<BoundedTaskFlow> getTaskFlowDefinitions()
  {
    UnboundedTaskFlow unboundedTaskFlow = getUnboundedTaskFlow();
    if (unboundedTaskFlow != null)
    {
      return unboundedTaskFlow.getTaskFlowDefinitions();
    }
    else
    {
      return Collections.emptyList();
    }
  }

  /**
   * Returns null rather than throwing when there is no root, so a definition can only be created
   * after a root exists, for example one added by createUnboundedTaskFlow.
   */
  public BoundedTaskFlow createTaskFlowDefinition()
  {
    UnboundedTaskFlow unboundedTaskFlow = getUnboundedTaskFlow();
    if (unboundedTaskFlow != null)
    {
      return unboundedTaskFlow.createTaskFlowDefinition();
    }
    else
    {
      return null;
    }
  }

  /**
   * Silently dropped when there is no root; every add and remove method in this class follows the
   * same no-op rule.
   */
  public void addTaskFlowDefinition(BoundedTaskFlow taskFlowDefinition)
  {
    UnboundedTaskFlow unboundedTaskFlow = getUnboundedTaskFlow();
    if (unboundedTaskFlow != null)
    {
      unboundedTaskFlow.addTaskFlowDefinition(taskFlowDefinition);
    }
  }

  public void removeTaskFlowDefinition(BoundedTaskFlow taskFlowDefinition)
  {
    UnboundedTaskFlow unboundedTaskFlow = getUnboundedTaskFlow();
    if (unboundedTaskFlow != null)
    {
      unboundedTaskFlow.removeTaskFlowDefinition(taskFlowDefinition);
    }
  }

  public List<BoundedTaskFlow> getTaskFlowTemplates()
  {
    UnboundedTaskFlow unboundedTaskFlow = getUnboundedTaskFlow();
    if (unboundedTaskFlow != null)
    {
      return unboundedTaskFlow.getTaskFlowTemplates();
    }
    else
    {
      return Collections.emptyList();
    }
  }

  public BoundedTaskFlow createTaskFlowTemplate()
  {
    UnboundedTaskFlow unboundedTaskFlow = getUnboundedTaskFlow();
    if (unboundedTaskFlow != null)
    {
      return unboundedTaskFlow.createTaskFlowTemplate();
    }
    else
    {
      return null;
    }
  }

  public void addTaskFlowTemplate(BoundedTaskFlow taskFlowTemplate)
  {
    UnboundedTaskFlow unboundedTaskFlow = getUnboundedTaskFlow();
    if (unboundedTaskFlow != null)
    {
      unboundedTaskFlow.addTaskFlowTemplate(taskFlowTemplate);
    }
  }

  public void removeTaskFlowTemplate(BoundedTaskFlow taskFlowTemplate)
  {
    UnboundedTaskFlow unboundedTaskFlow = getUnboundedTaskFlow();
    if (unboundedTaskFlow != null)
    {
      unboundedTaskFlow.removeTaskFlowTemplate(taskFlowTemplate);
    }
  }

  /**
   * Returns the DOM document cached at construction, not a fresh lookup from the model.
   */
  public org.w3c.dom.Document getDocument()
  {
    return mDocument;
  }

  private org.w3c.dom.Document mDocument;
}
