/*
 * A string-valued property editor that keeps the editing context it is handed and exposes its
 * parts to subclasses. setContext stores the project, the XML context, the edited node, the owner
 * node, the owner tree traversal and the nearest ancestor. clearContext drops them again.
 * getAttachedElement combines these stored values through PropertyEditorUtils. Text is turned into
 * a value with empty text mapped to null.
 */
package oracle.adfdt.controller.adfc.source.ui;

import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.gui.base.inspector.editors.AbstractSimplePropretyEditor;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.metadata.ContextualPropertyEditor;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.ide.model.Project;

import org.w3c.dom.Element;

public class BasePropertyEditor extends AbstractSimplePropretyEditor<String> implements ContextualPropertyEditor
  {
    
    private Project mProject;
    private JDevXmlContext mXmlContext;
    
    private Element mElement;   // could be NULL!
    private Element mOwnerElement;
    
    
    // PropertyEditorContext
    private TreeTraversal mOwnerTreeTraversal;
    private Element mNearestAncestor;      

    
    public BasePropertyEditor() 
    {
      super( String.class );
    }
    
    //
    // ContextualPropertyEditor  
    //
      
    @Override
    public void clearContext() 
    {
      // After clearing, every getter, and with it getAttachedElement, returns null until
      // setContext is called again.
      mProject            = null;
      mXmlContext         = null;
      mElement            = null;      
      mOwnerElement       = null;
      mOwnerTreeTraversal = null;
      mNearestAncestor    = null;
    }
  
    @Override
    public void setContext( PropertyEditorContext context ) 
    {
      // The cast requires a JDevXmlContext, because the project comes from it. Any other
      // XmlContext type raises ClassCastException.
      JDevXmlContext newJDevXmlContext = (JDevXmlContext)context.getXmlContext();
      mProject = newJDevXmlContext.getProject();
      mXmlContext = newJDevXmlContext;
      mElement = (Element)context.getNode();   // could be NULL!
      mOwnerElement = (Element)context.getOwnerNode();
      mOwnerTreeTraversal = context.getOwnerTreeTraversal();
      mNearestAncestor = (Element)context.getNearestAncestor();
    }
    
    //
    // Property editor utilities
    //
    public Project getProject() {
      return mProject;
    }
    
    public JDevXmlContext getXmlContext() {
      return mXmlContext;
    }
    
    public Element getElement()  
    {
      return mElement;
    }
    
    public Element getOwnerElement()  
    {
      return mOwnerElement;
    }

    public TreeTraversal getOwnerTreeTraversal()  
    {
      return mOwnerTreeTraversal;
    }

    public Element getNearestAncestor()  
    {
      return mNearestAncestor;
    }  

    /**
     * Returns the element to which the property editor is attached.
     *
     * @return The parent element to which the property editor is attached.
     */
    public Element getAttachedElement() 
    {
      // The search starts from the edited element, falling back to the owner element and then to
      // the nearest ancestor. It returns null when all three are null.
      return PropertyEditorUtils.resolveAttachedElement( mElement, mOwnerElement, mOwnerTreeTraversal, 
          mNearestAncestor );            
    }
  
    @Override
    protected String getValueForString( String str ) 
    {
      // Only the exact empty string becomes null. Whitespace and other text pass through
      // unchanged.
      return ("".equals( str ) ? null : str);
    } 
    
    @Override
    protected String getStringForValue( String str ) 
    {
      return str;
    }      
  }
