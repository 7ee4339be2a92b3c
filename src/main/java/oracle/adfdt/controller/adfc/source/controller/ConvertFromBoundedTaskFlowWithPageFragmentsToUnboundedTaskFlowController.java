/*
 * Handles the action that turns a bounded task flow built on page fragments into an unbounded one.
 * It gathers conversion details and asks the user to confirm page renames, overwrites and a
 * non-undoable change as needed. It then refactors each fragment into a page, rewrites the task
 * flow XML and renames the related page definitions. Declining any prompt stops the action before
 * anything is changed, and a failure during the changes is shown in an error dialog.
 */
package oracle.adfdt.controller.adfc.source.controller;

import java.net.URL;
import java.util.List;

import oracle.adfdt.controller.adfc.bindings.util.PageDefinitionUtils;
import oracle.adfdt.controller.adfc.source.facade.ConvertFromBoundedTaskFlowWithPageFragmentsToUnboundedTaskFlowTask;
import oracle.adfdt.controller.adfc.source.facade.PagesAndPageFragmentsConversionDetails;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.view.JspUrlFilter;
import oracle.adfdt.controller.common.source.controller.CantUndoUtils;
import oracle.adfdt.controller.common.util.ConfirmOverwriteDialog;
import oracle.adfdt.view.rich.ADFFacesDTUtils;
import oracle.adfdtinternal.view.rich.fragment.FragmentSourceNode;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.model.JspSourceNode;

/**
 * Converts a bounded task flow with page fragments to an unbounded task flow.
 */
public class ConvertFromBoundedTaskFlowWithPageFragmentsToUnboundedTaskFlowController implements Controller
  {


    /**
     * @inheritDoc
     */
    @Override
    public boolean update(IdeAction ideAction, Context context)
      {
        // Enables the action unconditionally and reports the update as handled.
        ideAction.setEnabled(true);
        return true;
      }


    /**
     * @inheritDoc
     */
    @Override
    public boolean handleEvent(IdeAction ideAction, Context context)
      {
        TaskFlow taskFlow = AdfcSourceControllerUtils.getTaskFlow(ideAction, context);
        String oldTaskFlowId = taskFlow.getId();
        AdfcConfigNode sourceNode = (AdfcConfigNode)context.getNode();
        Project project = context.getProject();
        // The conversion details are built from the task flow up front, and the dialog and every
        // later step read and update this one object.
        PagesAndPageFragmentsConversionDetails conversionDetails = new PagesAndPageFragmentsConversionDetails(taskFlow, false);
        boolean performConversion = true;
        List<JspSourceNode> pageNodes = conversionDetails.getPageNodes();
        // The dialog appears only when the details list page nodes; with none, performConversion
        // stays true.
        if (pageNodes.size() > 0) {
          // Prompt the user.
          ConvertToTaskFlowWithPagesOrPageFragmentsDialog dialog = new ConvertToTaskFlowWithPagesOrPageFragmentsDialog(Ide.getMainWindow(), context, conversionDetails, DIALOG_TITLE, DIALOG_INSTRUCTIONS, null, DIALOG_OLD_COLUMN_HEADING, DIALOG_NEW_COLUMN_HEADING, DIALOG_KEEP_OLD_LABEL, DIALOG_HELP_TOPIC_ID, ConvertFromBoundedTaskFlowWithPageFragmentsToUnboundedTaskFlowController.DIALOG_NEW_SUFFIX, DIALOG_NEW_URL_FILTER);
          performConversion = dialog.runDialog();
          // The dialog's choices are written back into conversionDetails after it closes, whatever
          // runDialog returned.
          dialog.updateConversionDetails();
        }
        boolean undoable = pageNodes.size() == 0;  // Could conceivably undo if there are no pages to refactor.
        if (performConversion) {
          // Any new page URL that already exists needs the user's consent to overwrite, and
          // declining ends the action.
          List<URL> existingNewPageUrls = conversionDetails.checkExistingNewPageUrls();
          if (existingNewPageUrls.size() > 0) {
            // Prompt the user...
            performConversion = ConfirmOverwriteDialog.confirmOverwrite(Ide.getMainWindow(), existingNewPageUrls);
          }
        }
        List<String> activityIdsWithPageDefinitions = null;
        if (performConversion) {
          // Any activity with a page definition also marks the operation non-undoable, and these
          // same IDs drive the renames after the XML task.
          activityIdsWithPageDefinitions = ConvertBetweenBoundedAndUnboundedTaskFlowUtils.getActivityIdsWithPageDefinitions(project, sourceNode, taskFlow);
          if (activityIdsWithPageDefinitions.size() > 0) {
            undoable = false;
          }
        }
        // The user must confirm once more before a non-undoable change. For example, two page
        // nodes, or one activity with a page definition, both lead here.
        if (performConversion && !undoable) {
          performConversion = CantUndoUtils.promptForNonUndoableOperation(DIALOG_TITLE);
        }
        if (performConversion) {
          // And perform the conversion operation.
          try {
            boolean copy = conversionDetails.isCopy();
            // Pages are processed before the task flow XML is changed. If one page throws, the
            // later pages, the XML task and the renames are all skipped.
            for (JspSourceNode oldPageNode : pageNodes) {
              URL oldPageUrl = oldPageNode.getURL();
              URL newPageUrl = conversionDetails.getNewPageUrl(oldPageNode);

              // Overwriting was approved above, so an existing target is deleted before the
              // fragment is refactored to that URL.
              if (URLFileSystem.exists(newPageUrl)) {
                URLFileSystem.deleteEx(newPageUrl);
              }
              
              // ...and refactor the page fragment to a page...
              ADFFacesDTUtils.refactorToPage(context, (FragmentSourceNode)(Object)oldPageNode, newPageUrl, copy);
              // ...and convert the ADFm artifacts of the page.
              ConvertToTaskFlowWithPagesOrPageFragmentsUtils.convertAdfmArtifacts(context, oldPageUrl, newPageUrl, copy);
            }
            // The XML view is fetched with the same XML_USAGE as the lookups in
            // AdfcSourceControllerUtils.
            XmlContext xmlContext = AdfcConfigNode.getXmlContext(context);
            AbstractModel xmlModel = xmlContext.getView(AdfcSourceControllerUtils.XML_USAGE);
            ConvertFromBoundedTaskFlowWithPageFragmentsToUnboundedTaskFlowTask.run(xmlModel, conversionDetails);
            // Need to rename any page definitions associated with the taskflow.
            for (String activityId : activityIdsWithPageDefinitions) {
              // Uses the task flow ID read at the start, before the XML task ran.
              PageDefinitionUtils.renamePageDefinition2(project, sourceNode, oldTaskFlowId, null, activityId);
            }
            if (!undoable) {
              // Clear the command processor since this operation could not be undone.
              CantUndoUtils.flushCommandProcessor(sourceNode);
            }
          } catch (Exception e) {
            // Failures of the conversion are reported to the user.
            MessageDialog.error(Ide.getMainWindow(), e.toString(), DIALOG_TITLE, null);
          }
        }
        // Returns true whether the conversion ran, was declined or failed.
        return true;
      }


    /**
     * The dialog texts are loaded from the resource bundle once, at class initialization.
     */
    private static final String DIALOG_TITLE = AdfcSourceArb.getString(35);
    private static final String DIALOG_INSTRUCTIONS = AdfcSourceArb.getString(36);
    private static final String DIALOG_OLD_COLUMN_HEADING = AdfcSourceArb.getString(31);
    private static final String DIALOG_NEW_COLUMN_HEADING = AdfcSourceArb.getString(32);
    private static final String DIALOG_KEEP_OLD_LABEL = AdfcSourceArb.getString(33);
    private static final String DIALOG_HELP_TOPIC_ID = "f1_adfc_convert_from_bounded_task_flow_with_page_fragments_to_unbounded_task_flow_dialog_html";  // NOI18N
    /**
     * New page files get this suffix, and the JSP URL filter is passed alongside it to the dialog.
     */
    private static final String DIALOG_NEW_SUFFIX = ".jspx";  // NOI18N
    private static final URLFilter DIALOG_NEW_URL_FILTER = JspUrlFilter.getInstance();


  }
