package oracle.adfdt.controller.adfc.source.controller;

import java.io.IOException;
import java.net.URL;
import java.util.Iterator;
import java.util.List;

import oracle.adfdt.controller.adfc.source.facade.SetPageTask;
import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.navigator.AdfcSourceLocationUtils;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.view.Page;
import oracle.adfdt.controller.adfc.source.view.View;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;

/**
 Controller class for the "Create Page..." menu item on a View, that is, the
 menu item that creates the referent Page for a View and sets the "page"
 attribute of the element.
 */
public class CreateReferentPageController
  implements Controller
{
  /**
   * FastMessageFormat fills {0} with the View id, so a view "home" becomes "home.mcx" for a
   * model-driven task flow.
   */
  private static final String DEFAULT_NMX_VALUE_PATTERN = "{0}.mcx";
  /**
   * Same substitution for ordinary views: "home" becomes "home.jspx", resolved against the
   * project's default page folder.
   */
  private static final String DEFAULT_JSPX_VALUE_PATTERN = "{0}"+".jspx";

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
    // A Page object may exist for a "page" attribute whose file is not on disk yet; only an
    // existing file disables the item.
    if (page != null)
    {
      if (page.exists())
      {
        action.setEnabled (false);
        return true;  // must return true if setting enablement
      }
    }
    
    // Enabled when there is no Page at all or its file does not exist yet.
    action.setEnabled (true);
    return true;  // must return true if setting enablement
  }
  
  /**
   Creates a Page for each View in the current selection.
   Gets the page url from the existing page or from a default location.
   Invokes the Create Page wizard with that default page url.
   Sets the "page" attribute of the View to point at the new url.
   */
  public boolean handleEvent(IdeAction action, Context context)
  {
    // Create the page for each view in the selection.
    List viewList = AdfcSourceControllerUtils.getSelectedModelEntities (action, context);
    Iterator viewEntities = viewList.iterator ();

    while (viewEntities.hasNext())
    {
      ModelEntity entity = (ModelEntity) viewEntities.next();
      if (entity instanceof View)
      {
        View view = (View) entity;

        TaskFlow taskFlowOfView = view.getContainingTaskFlow ();
        // A view outside any task flow is treated as a non-model-driven view and gets a .jspx
        // default.
        boolean createModelDrivenView = taskFlowOfView != null ? taskFlowOfView.isNmcTaskFlow () : false; 

        Project project = context.getProject ();  
        URL defaultUrl = null;
      
        // check if the View already has a page
        Page page = view.getPage ();
        // An empty "page" attribute counts as no page, so the default name built from the View id
        // is used instead.
        if (page != null && page.getValue ().length() > 0)
        {
          // take its url
          defaultUrl = page.getURL ();
        }

        if (defaultUrl == null)
        {
          String pagePathInProject = null;
          if (createModelDrivenView)
            pagePathInProject = FastMessageFormat.formatMessage (DEFAULT_NMX_VALUE_PATTERN, view.getId());
          else
            pagePathInProject = FastMessageFormat.formatMessage (DEFAULT_JSPX_VALUE_PATTERN, view.getId());
        
          AdfcSourceLocationUtils util = AdfcSourceLocationUtils.getInstance (view.getXmlModel ());
          URL folderUrl = util.getDefaultPageLocation (project);
          // The default page path is relative to the project's default page folder, not to the
          // task flow file.
          defaultUrl = URLFactory.newURL (folderUrl, pagePathInProject);
        }

        // Wizard gets default URL for the page.
        boolean generatePageFragments = taskFlowOfView != null ? taskFlowOfView.usesPageFragments() : false;
        // Returns null when the user cancels, in which case the View is left unchanged.
        URL pageSourceUrl = CreateReferentPageOrPageFragmentUtils.invokeWizard (context,
                                                                                taskFlowOfView,
                                                                                defaultUrl,
                                                                                generatePageFragments);
        if (pageSourceUrl != null)
        {
          final XmlContext xmlContext = JDevXmlContext.getXmlContext (context);
          // The model for the "page" attribute update comes from the IDE context's XML context,
          // not from the View's own model.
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
    // Always reports the event handled, even if every wizard was cancelled or the update failed.
    return true;
  }
  
}
