/*
 * Wraps a task flow return's outcome element and gives typed get, set, create and remove access to
 * five children: name, reentry-allowed, reentry-not-allowed, commit and rollback. Each getter
 * looks up the child by tag name and wraps it in the given entity class, with the inherited
 * child-entity helpers doing the element work. The property form components call these in a fixed
 * order: get, remove the opposite child, then create and set. This keeps at most one child of each
 * exclusive pair.
 */
package oracle.adfdt.controller.adfc.source.taskflowreturn;

import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowContent;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * Provides access to a task flow return's <outcome> node.
 */
public class TaskFlowReturnOutcome extends BoundedTaskFlowContent
{
 
  public TaskFlowReturnOutcome(AbstractModel model, Element element)
  {
    super(model, element);
  }

  /**
   * @deprecated see TaskFlowReturnOutcome(AbstractModel, Element)
   */
  @Deprecated
  public TaskFlowReturnOutcome(XmlContext xmlContext, Element element)
  {
    this(xmlContext.getActiveAbstractModel(), element);
  }

  public ValueEntity getName()
  {
    // TaskFlowReturn reads this name for its choices, name lookup and description, and the id
    // attribute setter writes it.
    return (ValueEntity)getChildEntity("name", ValueEntity.class);
  }

  public void setName(ValueEntity value)
  {
    setChildEntity(value);
  }

  public ValueEntity createName()
  {
    return (ValueEntity)createChildEntity("name", ValueEntity.class);
  }

  public void removeName(ValueEntity value)
  {
    removeChildEntity(value);
  }

  public SimpleEntity getReentryAllowed()
  {
    // reentry-allowed and reentry-not-allowed are plain SimpleEntity children. Their presence
    // alone is what the reentry combo box reads and writes.
    return (SimpleEntity)getChildEntity("reentry-allowed", SimpleEntity.class);
  }

  public void setReentryAllowed(SimpleEntity value)
  {
    setChildEntity(value);
  }

  public SimpleEntity createReentryAllowed()
  {
    return (SimpleEntity)createChildEntity("reentry-allowed", SimpleEntity.class);
  }

  public void removeReentryAllowed(SimpleEntity value)
  {
    removeChildEntity(value);
  }

  public SimpleEntity getReentryNotAllowed()
  {
    return (SimpleEntity)getChildEntity("reentry-not-allowed", SimpleEntity.class);
  }

  public void setReentryNotAllowed(SimpleEntity value)
  {
    setChildEntity(value);
  }

  public SimpleEntity createReentryNotAllowed()
  {
    return (SimpleEntity)createChildEntity("reentry-not-allowed", SimpleEntity.class);
  }

  public void removeReentryNotAllowed(SimpleEntity value)
  {
    removeChildEntity(value);
  }

  public EndTransaction getCommit()
  {
    // Commit and rollback are both wrapped as EndTransaction, so one validation routine handles
    // either.
    return (EndTransaction)getChildEntity("commit", EndTransaction.class);
  }

  public void setCommit(EndTransaction value)
  {
    setChildEntity(value);
  }

  public EndTransaction createCommit()
  {
    return (EndTransaction)createChildEntity("commit", EndTransaction.class);
  }

  public void removeCommit(EndTransaction value)
  {
    removeChildEntity(value);
  }

  public EndTransaction getRollback()
  {
    return (EndTransaction)getChildEntity("rollback", EndTransaction.class);
  }

  public void setRollback(EndTransaction value)
  {
    setChildEntity(value);
  }

  public EndTransaction createRollback()
  {
    return (EndTransaction)createChildEntity("rollback", EndTransaction.class);
  }

  public void removeRollback(EndTransaction value)
  {
    removeChildEntity(value);
  }

}
