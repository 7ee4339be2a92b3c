package oracle.adfdt.controller.adfc.source.controller;

import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.view.Page;
import oracle.adfdt.controller.adfc.source.view.View;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;

/**
 Controller class for the "Create Page..." menu item on a View, that is, the
 menu item that creates the referent Page for a View and sets the "page"
 attribute of the element.
 <p>
 Delegates to either CreateReferentPageController or
 CreateReferentPageFragmentController.
 */
public class CreateReferentPageOrPageFragmentController
  implements Controller
{
  /**
   * Both delegates are shared across all invocations, so they must stay stateless.
   */
  private static final Controller CREATE_REFERENT_PAGE_FRAGMENT_CONTROLLER
          = new CreateReferentPageFragmentController();
  private static final Controller CREATE_REFERENT_PAGE_CONTROLLER
          = new CreateReferentPageController ();

  public boolean update(IdeAction action, Context context)
  {
    // The same resolution runs in update and handleEvent, so enablement and action always use the
    // same delegate.
    Controller delegate = resolveDelegateController (action, context);
    return delegate.update (action, context);
  }
  
  public boolean handleEvent(IdeAction action, Context context)
  {
    Controller delegate = resolveDelegateController (action, context);
    return delegate.handleEvent (action, context);
  }
  
  private Controller resolveDelegateController (IdeAction action, Context context)
  {
    ModelEntity entity = AdfcSourceControllerUtils.getSingleSelectedModelEntity (action, context);
    if (entity instanceof View)
    {
      View view = (View) entity;
      Page page = view.getPage ();
      if (page != null)
      {
        // An explicit suffix on the current "page" value takes precedence over what the task flow
        // expects.
        if (page.suffixIndicatesPageFragment ())
        {
          return CREATE_REFERENT_PAGE_FRAGMENT_CONTROLLER;
        }
        else if (page.suffixIndicatesPage ())
        {
          return CREATE_REFERENT_PAGE_CONTROLLER;
        }
      }

      // With no page or an unrecognised suffix, the View's expectation decides which wizard to
      // use.
      boolean showPageFragmentWizard = view.expectedToReferToPageFragment ();
      if (showPageFragmentWizard)
      {
        return CREATE_REFERENT_PAGE_FRAGMENT_CONTROLLER;
      }
      else
      {
        return CREATE_REFERENT_PAGE_CONTROLLER;
      }
    }
    else
    {
      // Shouldn't happen, but default to create page.
      return CREATE_REFERENT_PAGE_CONTROLLER;
    }
  }
  
}
