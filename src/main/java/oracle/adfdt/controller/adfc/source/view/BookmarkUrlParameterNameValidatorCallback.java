/*
 * Validates one url-parameter name element. It wraps the element to read its text, finds the
 * enclosing view, and throws a UniqueException when isUnique rejects that text for the view's
 * bookmark.
 */
package oracle.adfdt.controller.adfc.source.view;

import oracle.adfdt.controller.adfc.source.model.BaseValidatorCallback;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.validator.UniqueException;
import oracle.bali.xml.validator.ValidationException;

import org.w3c.dom.Element;

/**
 * An <code>ValidatorCallback</code> that validates the correctness of a bookmark 
 * url parameter name.
 */
public class BookmarkUrlParameterNameValidatorCallback extends
    BaseValidatorCallback
{

  @Override
  protected void validateElement(Element element) throws ValidationException
  {
    BookmarkUrlParameterName bookmarkUrlParameterName = new BookmarkUrlParameterName(getXmlContext(),
                                                                                     element);
    final String bookmarkUrlParameterNameValue = bookmarkUrlParameterName.getValue();
    final View containingView = bookmarkUrlParameterName.getContainingView();

    // 1. All bookmark parameter names under a given bookmark must be unique.

    Bookmark bookmark = containingView.getBookmark();

    // A view without a bookmark has no sibling names to compare, so the element passes.
    if (bookmark != null)
    {
      if (!isUnique(bookmark, bookmarkUrlParameterNameValue))
      {
        // The message carries both the offending name and the view id, so the error points to the
        // right view.
        final String msg = AdfcSourceArb.format(187, bookmarkUrlParameterNameValue, containingView.getId());

        throw new UniqueException(103,
                                  msg,
                                  element);
      }
    }
  }
}
