package oracle.adfdt.controller.adfc.source.ui;

import oracle.bali.xml.dom.traversal.TreeTraversal;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Not instantiable; holds only static helpers shared by the property editor classes.
 */
final class PropertyEditorUtils
{
  private PropertyEditorUtils()
  {
  }  
    
  /**
   * The starting element is the first non-null of element, ownerElement and nearestAncestor; if
   * all are null, null is returned. The loop has no other exit, so ownerTreeTraversal must be
   * non-null and the DOM walk must end at null or at the document element.
   */
  static Element resolveAttachedElement( Element element, Element ownerElement, TreeTraversal ownerTreeTraversal,
        Element nearestAncestor ) 
    {
      // Walks up the owner tree traversal and the DOM parents in step. If the
      // DOM parents run out first, the element reached in the owner tree is the
      // attached element; if the DOM walk reaches the document element, the
      // starting element itself is attached.
      
      Element doNotUseElement = null;
      if ( element != null ) {
          doNotUseElement = element;
      }
      else if ( ownerElement != null ) {
          doNotUseElement = ownerElement;
      }
      else if ( nearestAncestor != null ) {
          doNotUseElement = nearestAncestor;
      }
      if ( doNotUseElement == null ) {
          return null;
      }

      Document document = doNotUseElement.getOwnerDocument();
      Element originalTreeParent = doNotUseElement;
      Element originalDomParent = doNotUseElement;
      Element deepestDomParent = null;
      boolean done = false;
            
      do
      {
          // The tree step can return null; the value is only used if the DOM walk ends at a null
          // parent.
          originalTreeParent = (Element)ownerTreeTraversal.getParentNode( originalTreeParent );
          Node domParent = originalDomParent.getParentNode();
          originalDomParent = ( domParent == document ) ? document.getDocumentElement() : (Element)domParent;  

          if ( originalDomParent == null )
          {
              deepestDomParent = originalTreeParent;
              done = true;
          }
          else if ( originalDomParent == document.getDocumentElement() )    
          {
              deepestDomParent = doNotUseElement;
              done = true;
          }          
      } while ( !done );

      if ( deepestDomParent == null )
      {
          return null;
      }

      return deepestDomParent;
    }
}
