package oracle.adfdt.controller.adfc.source.menu;

import java.util.List;

import oracle.adfdt.controller.adfc.source.activity.ActivityType;
import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.view.Page;
import oracle.adfdt.controller.adfc.source.view.View;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;

/**
 * Class for creating a context menu item for a view. The menu item applies if
 * a single view is selected.
 *
 */
class ViewMenuItemFactory 
  extends ActivityTypeMenuItemFactory
{
  /**
   * Realized means the view's page is non-null and page.exists() returns true.
   */
  private boolean mRealized;
  
  /**
   * This is matched against the page's suffix first. The flow's setting is used only when the
   * suffix decides nothing.
   */
  private boolean mUsePageFragments;
  
  /**
   * Creates a view context menu item.
   * 
   * @param ideAction the action
   * @param section the section under which the action will appear on the menu
   * @param submenuCaption the caption displayed on the submenu if the menu 
   *                       item will appear on a submenu, or null if the menu
   *                       item will not appear on a submenu
   * @param realized true if the view is realized
   * @param usePageFragments true if a page fragment view should match, false
   *                         if a page view should match
   */
  ViewMenuItemFactory(IdeAction ideAction, 
                      float section, 
                      String submenuCaption, 
                      boolean realized,
                      boolean usePageFragments)
  {
    // The base class filters to single VIEW activities. The cast to View below depends on that
    // filter.
    super(ideAction, section, submenuCaption, ActivityType.VIEW);
    
    mRealized = realized;
    
    mUsePageFragments = usePageFragments;
  }

  /**
   * Determines whether this type of menu item should be contributed to the 
   * context menu. 
   * 
   * The context menu item applies only if the view matches the specified 
   * realized and page fragments values.
   * 
   * @param context the context
   * @param taskFlow the task flow
   * @param singleSelectedModelEntity the single selected model entity, if 
   *                                  a single model entity Applications 
   *                                  Navigator selection is made
   * @param selectedModelEntities the selected model entities, if a single 
   *                              model entity Applications Navigator 
   *                              selection is made
   *
   * @return true if a single view is selected and the realized value of
   *         the selected view matches the specified realized value and
   *         the view use page fragments value matches the one
   *         specified
   */
  public boolean 
    menuItemApplies (Context context,
                     TaskFlow taskFlow,
                     ModelEntity singleSelectedModelEntity,
                     List<ModelEntity> selectedModelEntities) 
  {
    // Make sure that applicability is generally met
    if (super.menuItemApplies(context,
                              taskFlow,
                              singleSelectedModelEntity,
                              selectedModelEntities))
    {
      // Cast the single model entity to a view
      View singleSelectedView = (View)singleSelectedModelEntity;
      // Apply only if the view's realized state matches that specified
      Page page = singleSelectedView.getPage();
      // A null page counts as not realized. For example, with a null page, mRealized false gives
      // true and mRealized true gives false.
      boolean appliesAccordingToRealized = 
        ((page != null ?
          page.exists() :
          false) ?
         mRealized :
         !mRealized);
      
      // Apply only if the view's use page fragments value matches the 
      // one specified
      boolean appliesAccordingToUsePageFragments = 
        (page != null ?
         (page.suffixIndicatesPageFragment() ?
          mUsePageFragments : 
          (page.suffixIndicatesPage() ?
           !mUsePageFragments :
           taskFlow.usesPageFragments() == mUsePageFragments)) :
         taskFlow.usesPageFragments() == mUsePageFragments);
      
      // Show context menu item only if the view's realized state matches that 
      // specified and the view use page fragments value matches the one
      // specified
      return appliesAccordingToRealized && appliesAccordingToUsePageFragments;
    }
    // This is also reached when the selection is not exactly one view activity.
    return false;
  }  
}
