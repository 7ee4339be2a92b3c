/*
 * Wraps a data-control-scope element whose scope is set by a "shared" or an "isolated" child
 * element. For each child, the getter returns null when it is absent, and a create, set and remove
 * method act on it through inherited child-entity helpers. Nothing here stops both children from
 * existing together. The combo box components remove one child before they add the other.
 */
package oracle.adfdt.controller.adfc.source.taskflow;

import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * A wrapper class that represents a data control scope.
 * <p>
 */
public class DataControlScope extends BoundedTaskFlowContent
{
  /**
   * Constructs a new {@code DataControlScope}.
   */
  public DataControlScope(final AbstractModel xmlModel,
                          final Element element)
  {
    super(xmlModel, element);
  }
  /**
   * @deprecated Use {@link #DataControlScope(AbstractModel, Element)} instead.
   */
  @Deprecated
  public DataControlScope(final XmlContext xmlContext,
                          final Element element)
  {
    this(xmlContext.getActiveAbstractModel(), element);
  }
  
  public SimpleEntity getShared()
  {
    return getChildEntity("shared", SimpleEntity.class); // NOI18N
  }
  
  /**
   * Callers first obtain the child from createShared and then pass it here.
   */
  public void setShared(final SimpleEntity shared)
  {
    setChildEntity(shared);
  }
  
  public SimpleEntity createShared()
  {
    return createChildEntity("shared", SimpleEntity.class); // NOI18N
  }
  
  /**
   * Expects the child returned by getShared.
   */
  public void removeShared(final SimpleEntity shared)
  {
    removeChildEntity(shared);
  }
  
  public SimpleEntity getIsolated()
  {
    return getChildEntity("isolated", SimpleEntity.class); // NOI18N
  }
  
  public void setIsolated(final SimpleEntity isolated)
  {
    setChildEntity(isolated);
  }
  
  public SimpleEntity createIsolated()
  {
    return createChildEntity("isolated", SimpleEntity.class); // NOI18N
  }
  
  public void removeIsolated(final SimpleEntity isolated)
  {
    removeChildEntity(isolated);
  }
}
