package oracle.adfdt.controller.adfc.source.controller;

import java.io.IOException;
import java.net.URL;
import java.util.Iterator;
import java.util.List;

import oracle.adfdt.controller.adfc.source.facade.SetPageTask;
import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.navigator.AdfcSourceLocationUtils;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.view.Page;
import oracle.adfdt.controller.adfc.source.view.View;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Project;

/**
 Controller class for the "Create Page..." menu item on a View, that is, the
 menu item that creates the referent Page for a View and sets the "page"
 attribute of the element.
 */
public class CreateReferentPageFragmentController
  implements Controller
{
  /**
   * FastMessageFormat fills {0} with the View id, so a view "home" becomes "home.jsff".
   */
  private static final String DEFAULT_PAGE_VALUE_PATTERN = "{0}.jsff";


  /**
   Controls enablement of the Create Page menu item.
   This menu item is enabled if and only if the View's Page does not yet exist.
   */
  public boolean update(IdeAction action, Context context)
  {
    // Returning false here leaves enablement untouched, which happens when the selection is not
    // exactly one View.
    View view = (View) AdfcSourceControllerUtils.getSingleSelectedModelEntity (action, context);
    if (view == null) return false;

    Page page = view.getPage ();
    if (page != null)
    {
      // Only a page file that already exists disables the item; a dangling "page" attribute keeps
      // it enabled.
      if (page.exists())
      {
        action.setEnabled (false);
        return true;  // must return true if setting enablement
      }
    }
    
    action.setEnabled (true);
    return true;  // must return true if setting enablement
  }
  
  /**
   Creates a Page Fragment for each View in the current selection.
   Gets the page url from the existing page or from a default page value.
   Invokes a wizard with that url.
   Sets the "page" attribute of the View to point at the new url.
   */
  public boolean handleEvent(IdeAction action, Context context)
  {
    // Create the page for each view in the selection.
    List viewList = AdfcSourceControllerUtils.getSelectedModelEntities(action, context);

    Iterator viewEntities = viewList.iterator ();

    while (viewEntities.hasNext())
    {
      ModelEntity entity = (ModelEntity) viewEntities.next();
      if (entity instanceof View)
      {
        View view = (View) entity;
       
        URL defaultUrl = null;

        // check if the View already has a page
        Page page = view.getPage ();
        // An empty "page" attribute counts as no page, so the default name built from the View id
        // is used.
        if (page != null && page.getValue ().length() > 0)
        {
          // take its url
          defaultUrl = page.getURL ();
        }

        if (defaultUrl == null)
        {
          String pagePathInProject = FastMessageFormat.formatMessage (DEFAULT_PAGE_VALUE_PATTERN, view.getId ());
          
          // The default fragment URL is resolved through Page against the View's XML context, not
          // the project's page folder.
          defaultUrl = Page.getURL (view.getXmlContext (), pagePathInProject);
        }
        
        TaskFlow taskFlowOfView = view.getContainingTaskFlow ();
        // A view outside any task flow does not default to fragments, although the .jsff suffix
        // later forces the fragment wizard.
        boolean generatePageFragments = taskFlowOfView != null ? taskFlowOfView.usesPageFragments() : false;
        URL pageSourceUrl = CreateReferentPageOrPageFragmentUtils.invokeWizard (context,
                                                                                taskFlowOfView,
                                                                                defaultUrl,
                                                                                generatePageFragments);
        // A null URL means the wizard was cancelled, so the View keeps its current "page" value.
        if (pageSourceUrl != null)
        {
          // Set the page attribute of the view
          //   -- taking the root relative portion of the url
          
          AdfcConfigNode sourceNode = (AdfcConfigNode) context.getNode ();
          Project project = context.getProject ();
          XmlContext xmlContext = sourceNode.getXmlContext (project);
          AbstractModel xmlModel = xmlContext.getView (AdfcSourceControllerUtils.XML_USAGE);          
          try
          {
            AdfcSourceLocationUtils util = AdfcSourceLocationUtils.getInstance (xmlModel);
            // The View stores a root-relative file name, not the absolute URL the wizard returned.
            String pageLocation = util.getRootRelativeSourceFileName(project, pageSourceUrl);
            SetPageTask.run (xmlModel, view, pageLocation);
          }
          catch (IOException ex)
          {
          }
        }
      }
    }
    // Always reports the event handled, whether or not a page was created.
    return true;
  }

}
