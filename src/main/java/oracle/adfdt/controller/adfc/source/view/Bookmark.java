/*
 * Wraps a bookmark DOM element and gives typed access to its single "method" child and its list of
 * "url-parameter" children, using the child-entity helpers inherited from ViewContent. Each child
 * kind has a create method that builds an entity for the named element, plus set or add and remove
 * methods. Callers pair these, as the property table does: create, fill, then set or add.
 */
package oracle.adfdt.controller.adfc.source.view;

import java.util.List;

import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public class Bookmark extends ViewContent
{

  /**
   * Creates a new Bookmark instance backed by the given DOM Element.
   */
  public Bookmark(AbstractModel xmlModel, Element element)
  {
    super(xmlModel, element);
  }

  /**
   * @deprecated pass required infrastructure classes rather than XmlContext
   */
  @Deprecated
  public Bookmark(XmlContext xmlContext, Element element)
  {
    // Resolves the context's active model and delegates to the model-based constructor, so both
    // constructors end up in the same state.
    this(xmlContext.getActiveAbstractModel(), element);
  }

  public ValueEntity getMethod()
  {
    return (ValueEntity)getChildEntity("method", ValueEntity.class);
  }

  public void setMethod(ValueEntity method)
  {
    setChildEntity(method);
  }

  public ValueEntity createMethod()
  {
    return (ValueEntity)createChildEntity("method", ValueEntity.class);
  }

  public void removeMethod(ValueEntity method)
  {
    removeChildEntity(method);
  }

  public List<BookmarkUrlParameter> getBookmarkUrlParameters()
  {
    // The cast is unchecked; the list is typed only by the class token passed for the
    // "url-parameter" elements.
    return (List<BookmarkUrlParameter>)getChildEntities("url-parameter", BookmarkUrlParameter.class);
  }

  public void addBookmarkUrlParameter(BookmarkUrlParameter bookmarkUrlParameter)
  {
    addChildEntity(bookmarkUrlParameter);
  }

  public void removeBookmarkUrlParameter(BookmarkUrlParameter bookmarkUrlParameter)
  {
    removeChildEntity(bookmarkUrlParameter);
  }

  public BookmarkUrlParameter createBookmarkUrlParameter()
  {
    // Callers still attach the result with addBookmarkUrlParameter.
    return (BookmarkUrlParameter)createChildEntity("url-parameter", BookmarkUrlParameter.class);
  }
}
