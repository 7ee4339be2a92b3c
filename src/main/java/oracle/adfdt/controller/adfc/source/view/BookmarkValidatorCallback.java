package oracle.adfdt.controller.adfc.source.view;

import oracle.adfdt.controller.adfc.source.model.BaseValidatorCallback;
import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.model.ValidationExceptionTypes;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.UnboundedTaskFlow;
import oracle.bali.xml.validator.ValidationException;

import org.w3c.dom.Element;

/**
 * An <code>ValidatorCallback</code> that validates the correctness of a bookmark
 * entity.
 */
public class BookmarkValidatorCallback extends BaseValidatorCallback
{
  /**
   * Enforces that a bookmark sits only on a non-redirecting view inside an unbounded task flow.
   */
  @Override
  protected void validateElement(Element element)
   throws ValidationException
  {
    Bookmark bookmark = new Bookmark(getXmlContext(), element);
    TaskFlow containingTaskFlow = bookmark.getContainingTaskFlow();

    // 1. A bookmark is only allowed on an unbounded task flow.
    
    if (!(containingTaskFlow instanceof UnboundedTaskFlow))
    {
      String activityId = null;
      View containingView = bookmark.getContainingView();
      
      // activityId may stay null and is then passed to the message as null.
      if (containingView != null)
      {
        activityId = containingView.getId();
      }
      
      final String msg = AdfcSourceArb.format(177, activityId);

      throw new ValidationException(ValidationExceptionTypes.ERROR, msg, element);
    }

    // 2. A bookmark is only allowed on a non-redirecting view activity.
    
    String activityId = null;
    View containingView = bookmark.getContainingView();
    
    if (containingView != null)
    {
      // 2.a. The redirect element cannot be specified.

      SimpleEntity redirect = containingView.getRedirect();
      
      // Any redirect element fails this check, whatever its content.
      if (redirect != null)
      {
        activityId = containingView.getId();
        final String msg = AdfcSourceArb.getString(202);

        // Uses the same error code as rule 1; the message text tells the two rules apart.
        throw new ValidationException(ValidationExceptionTypes.ERROR, msg, element);
      }
    }
  }
}
