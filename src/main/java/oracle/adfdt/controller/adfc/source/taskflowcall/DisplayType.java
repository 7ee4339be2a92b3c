/*
 * Wraps a task flow call's display-type element and exposes its inline-popup and external-window
 * children as get, create, set and remove operations over the inherited child-entity helpers.
 * DisplayTypePropertyFormComponent uses these to keep at most one of the two children present.
 */
package oracle.adfdt.controller.adfc.source.taskflowcall;

import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.bali.xml.model.AbstractModel;

import org.w3c.dom.Element;

/**
 * Model support for a task flow call's "display-type" element.
 * <p>
 */
public class DisplayType extends TaskFlowCallContent
{
  public DisplayType(AbstractModel xmlModel, Element element)
  {
    super(xmlModel, element);
  }

  /**
   * Yields null when the child is absent, which the combo reads as not selected.
   */
  public SimpleEntity getInlinePopup()
  {
    return getChildEntity("inline-popup", SimpleEntity.class);
  }

  /**
   * Both setters make the same inherited call, so the child passed in decides which element gets
   * attached.
   */
  public void setInlinePopup(SimpleEntity child)
  {
    setChildEntity(child);
  }

  public SimpleEntity createInlinePopup()
  {
    return createChildEntity("inline-popup", SimpleEntity.class);
  }

  public void removeInlinePopup(SimpleEntity child)
  {
    removeChildEntity(child);
  }

  public SimpleEntity getExternalWindow()
  {
    return getChildEntity("external-window", SimpleEntity.class);
  }

  public void setExternalWindow(SimpleEntity child)
  {
    setChildEntity(child);
  }

  public SimpleEntity createExternalWindow()
  {
    return createChildEntity("external-window", SimpleEntity.class);
  }

  public void removeExternalWindow(SimpleEntity child)
  {
    removeChildEntity(child);
  }
}
