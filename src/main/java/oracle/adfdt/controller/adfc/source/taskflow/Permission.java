/*
 * Wraps a permission element of a task flow. The getters and setters read and write the
 * permissionClass, target, xdbNamespace and aclId attributes through XmlUtils, against the model
 * from getXmlModel() and the wrapped element. Its privilege-map child elements are created, added,
 * removed and listed through the inherited child-entity helpers, and each one comes back as a
 * PrivilegeMap wrapper.
 */
package oracle.adfdt.controller.adfc.source.taskflow;

import java.util.List;

import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * A class that represents the "permission" element for a task flow.
 */
@SuppressWarnings("serial")
public class Permission extends BoundedTaskFlowContent
{
  public Permission(final AbstractModel model, final Element element)
  {
    super(model,element);
  }
    
  /**
   * Binds the wrapper to the context's active abstract model at the moment of construction, then
   * hands off to the model-based constructor.
   */
  @Deprecated
  public Permission(final XmlContext context,
    final Element element)
  {
    this(context.getActiveAbstractModel(),element);
  }

  public String getPermissionClass()
  {
    return XmlUtils.getAttribute(getXmlModel(), getElement(),
                                 "permissionClass");
  }

  public void setPermissionClass(String permissionClass)
  {
    XmlUtils.setAttribute(getXmlModel(), getElement(),
                          "permissionClass", permissionClass);
  }
  
  public String getTarget()
  {
    return XmlUtils.getAttribute(getXmlModel(), getElement(),
                                 "target");
  }

  public void setTarget(String target)
  {
    XmlUtils.setAttribute(getXmlModel(), getElement(),
                          "target", target);
  }
  
  /**
   * Passes the element name privilege-map and PrivilegeMap.class, the same pair that
   * getPrivilegeMapList reads, so both methods work on the same kind of child.
   */
  public PrivilegeMap createPrivilegeMap()
  {
    return (PrivilegeMap)createChildEntity("privilege-map",
                                           PrivilegeMap.class);
  }
  
  public void addPrivilegeMap(PrivilegeMap privilegeMap)
  {
    addChildEntity(privilegeMap);
  }
  
  public void removePrivilegeMap(PrivilegeMap privilegeMap)
  {
    removeChildEntity(privilegeMap);
  }
  
  /**
   * The unchecked cast relies on getChildEntities building each entry as the PrivilegeMap class it
   * is given.
   */
  @SuppressWarnings("unchecked")
  public List<PrivilegeMap> getPrivilegeMapList()
  {
    return (List<PrivilegeMap>)
      getChildEntities("privilege-map", PrivilegeMap.class);
  }

  public String getXdbNamespace()
  {
    return XmlUtils.getAttribute(getXmlModel(), getElement(),
                                 "xdbNamespace");
  }

  public void setXdbNamespace(String xdbNamespace)
  {
    XmlUtils.setAttribute(getXmlModel(), getElement(),
                          "xdbNamespace", xdbNamespace);
  }
  
  public String getAclId()
  {
    return XmlUtils.getAttribute(getXmlModel(), getElement(),
                                 "aclId");
  }

  public void setAclId(String aclId)
  {
    XmlUtils.setAttribute(getXmlModel(), getElement(),
                          "aclId", aclId);
  }
}
