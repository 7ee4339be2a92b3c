// Stands in for the host IDE's plain DOM tree traversal.
package oracle.bali.xml.dom.traversal;

public class DocumentTreeTraversal extends TreeTraversal
{
  public static final DocumentTreeTraversal INSTANCE = new DocumentTreeTraversal();
}
