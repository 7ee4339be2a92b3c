package oracle.adfdt.controller.adfc.source.ui;

import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.bali.xml.util.ContextualAttributeValueItemProvider;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Base for attribute value item providers that caches the property editor context between
 * setContext and clearContext.
 */
public abstract class BaseAttributeValueItemProvider extends ContextualAttributeValueItemProvider
{
  private JDevXmlContext mXmlContext;
  
  private AbstractModel mXmlModel;

  private Node mNode;
  
  private Element mElement;
  private Element mOwnerElement;
  private TreeTraversal mOwnerTreeTraversal;
  private Element mNearestAncestor;      

  /**
   * Casts assume the context belongs to a JDev XML context and that the owner node and nearest
   * ancestor are elements; any other type throws ClassCastException.
   */
  public void setContext( PropertyEditorContext context ) 
  {
    mXmlContext = (JDevXmlContext)context.getXmlContext();
    mXmlModel = mXmlContext.getActiveAbstractModel();
    mNode = context.getNode();
    // The node may not be an element, so it is converted instead of cast; the result may be null.
    mElement = DomUtils.asElement( mNode );
    mOwnerElement = (Element)context.getOwnerNode();
    mOwnerTreeTraversal = context.getOwnerTreeTraversal();
    mNearestAncestor = (Element)context.getNearestAncestor();
  }

  /**
   * mNode is not cleared here, so it keeps referring to the last node after the context is
   * cleared.
   */
  public void clearContext() 
  {
    mXmlContext           = null;
    mXmlModel             = null;
    mElement              = null;
    mOwnerElement         = null;
    mOwnerTreeTraversal   = null;
    mNearestAncestor      = null;
  }
  
  /**
   * Provides property editor wizards access to the metadata model associated with 
   * the XML element being edited.
   * @return AbstractModel
   */
  public AbstractModel getXmlModel() {
    return mXmlModel;
  }  
  
    /**
     * Returns the direct parent element to which the 
     * property editor instance is attached.
     *
     * @return The parent element to which the property editor is attached.
     */
    public Element getAttachedElement() 
    {
      return PropertyEditorUtils.resolveAttachedElement( mElement, mOwnerElement, mOwnerTreeTraversal, 
          mNearestAncestor );            
    }      
    
    /**
     * Returns the owner DOM element of the property editor instance
     * 
     * @return the owner DOM element of the property editor instance 
     */
    public Element getOwnerElement()
    {
      return mOwnerElement;
    }

}
