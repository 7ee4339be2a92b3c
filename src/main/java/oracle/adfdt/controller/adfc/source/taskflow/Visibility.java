/*
 * Wraps a bounded task flow's visibility element and gives get, create, set and remove access to
 * its url-invoke-allowed, url-invoke-disallowed and library-internal children through the
 * inherited child-entity helpers. Callers such as the URL-invoke combo first create a child and
 * then attach it with the matching setter.
 */
package oracle.adfdt.controller.adfc.source.taskflow;

import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.model.AbstractModel;

import org.w3c.dom.Element;

/**
 * Model support for the "visibility" element.
 */
public class Visibility extends BoundedTaskFlowContent
{
  public Visibility(AbstractModel xmlModel, Element element)
  {
    super(xmlModel, element);
  }

  /**
   * Returns null when no such child exists, and callers use that as their test for absence.
   */
  public SimpleEntity getUrlInvokeAllowed()
  {
    return getChildEntity("url-invoke-allowed", SimpleEntity.class);
  }

  /**
   * All three setters make the same inherited call, so what gets attached depends only on the
   * child passed in.
   */
  public void setUrlInvokeAllowed(SimpleEntity child)
  {
    setChildEntity(child);
  }

  public SimpleEntity createUrlInvokeAllowed()
  {
    return createChildEntity("url-invoke-allowed", SimpleEntity.class);
  }

  public void removeUrlInvokeAllowed(SimpleEntity child)
  {
    removeChildEntity(child);
  }

  public SimpleEntity getUrlInvokeDisallowed()
  {
    return getChildEntity("url-invoke-disallowed", SimpleEntity.class);
  }

  public void setUrlInvokeDisallowed(SimpleEntity child)
  {
    setChildEntity(child);
  }

  public SimpleEntity createUrlInvokeDisallowed()
  {
    return createChildEntity("url-invoke-disallowed", SimpleEntity.class);
  }

  public void removeUrlInvokeDisallowed(SimpleEntity child)
  {
    removeChildEntity(child);
  }

  public SimpleEntity getLibraryInternal()
  {
    return getChildEntity("library-internal", SimpleEntity.class);
  }

  public void setLibraryInternal(SimpleEntity child)
  {
    setChildEntity(child);
  }

  public SimpleEntity createLibraryInternal()
  {
    return createChildEntity("library-internal", SimpleEntity.class);
  }

  public void removeLibraryInternal(SimpleEntity child)
  {
    removeChildEntity(child);
  }

  /**
   * Checks for child elements through the XML model, not through the three accessors above.
   */
  public boolean hasChildren()
  {
    return XmlUtils.hasChildElements(getXmlModel(), getElement());
  }
}
