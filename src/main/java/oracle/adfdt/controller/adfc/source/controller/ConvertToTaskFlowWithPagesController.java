/*
 * Converts the pages of the current task flow into new page files, letting the user rename each
 * target first and then rewriting the task flow to use them. handleEvent builds a
 * PagesAndPageFragmentsConversionDetails, fills it from
 * ConvertToTaskFlowWithPagesOrPageFragmentsDialog when there are pages, and then passes it through
 * three confirmations: the dialog itself, an overwrite check and a non-undoable prompt. Only when
 * all three pass does it refactor each page file, move or copy its databinding artifacts, and run
 * the XML task against the task flow model.
 */
package oracle.adfdt.controller.adfc.source.controller;

import java.net.URL;
import java.util.List;

import oracle.adfdt.controller.adfc.source.facade.ConvertToTaskFlowWithPagesOrPageFragmentsTask;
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
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.model.JspSourceNode;

public class ConvertToTaskFlowWithPagesController
  implements Controller
{
  public ConvertToTaskFlowWithPagesController()
  {
    super();
  }

  public boolean update(IdeAction ideAction, Context context)
  {
    // The action is never disabled here, and update always reports that it handled the request.
    ideAction.setEnabled(true);
    return true;
  }

  public boolean handleEvent(IdeAction ideAction, Context context)
  {
    TaskFlow taskFlow = AdfcSourceControllerUtils.getTaskFlow(ideAction, context);

    PagesAndPageFragmentsConversionDetails conversionDetails = 
      new PagesAndPageFragmentsConversionDetails(taskFlow, false);
    boolean canContinue = true;
    List<JspSourceNode> pageNodes = conversionDetails.getPageNodes();

    if (pageNodes.size() > 0)
    {
      ConvertToTaskFlowWithPagesOrPageFragmentsDialog dialog = 
        new ConvertToTaskFlowWithPagesOrPageFragmentsDialog(Ide.getMainWindow(), context, conversionDetails, 
                                                            DIALOG_TITLE, DIALOG_INSTRUCTIONS, null, 
                                                            DIALOG_OLD_COLUMN_HEADING, DIALOG_NEW_COLUMN_HEADING, 
                                                            DIALOG_KEEP_OLD_LABEL, 
                                                            DIALOG_HELP_TOPIC_ID, DIALOG_NEW_SUFFIX, 
                                                            DIALOG_NEW_URL_FILTER);
      // Any false result from here on turns canContinue off, and every later step checks it before
      // doing anything.
      canContinue = dialog.runDialog();

      // Copies the edited target names and the keep-old choice from the table into
      // conversionDetails; the loop below reads the new URLs from there.
      dialog.updateConversionDetails();
    }

    if (canContinue)
    {
      // Lists target URLs that already exist on disk so the user can approve replacing them before
      // any file is touched.
      List<URL> existingUrls = conversionDetails.checkExistingNewPageUrls();

      if (existingUrls.size() > 0)
        canContinue = ConfirmOverwriteDialog.confirmOverwrite(Ide.getMainWindow(), existingUrls);
    }

    // Only a task flow without pages is undoable, because then no page files are moved or created
    // on disk.
    boolean isUndoable = (pageNodes.size() == 0);

    if (canContinue && !isUndoable)
    {
      canContinue = CantUndoUtils.promptForNonUndoableOperation(DIALOG_TITLE);
    }

    if (canContinue)
    {
      try
      {
        boolean isCopy = conversionDetails.isCopy();

        // refactor jspx
        for (JspSourceNode oldPageNode : pageNodes)
        {
          URL oldPageUrl = oldPageNode.getURL();
          URL newPageUrl = conversionDetails.getNewPageUrl(oldPageNode);

          // The user has already agreed to the overwrite, so an existing target is deleted first
          // to give refactorToPage a free path.
          if (URLFileSystem.exists(newPageUrl))
            URLFileSystem.deleteEx(newPageUrl);

          // When isCopy is true the old page stays in place and the new page is created beside it;
          // otherwise the old page is moved.
          ADFFacesDTUtils.refactorToPage(context, (FragmentSourceNode) (Object) oldPageNode, 
                                         newPageUrl, isCopy);

          // convert databinding artifacts
          ConvertToTaskFlowWithPagesOrPageFragmentsUtils.convertAdfmArtifacts(context, 
                                                                              oldPageUrl, 
                                                                              newPageUrl, 
                                                                              isCopy);
        }

        // Assumes the context node is the task flow's adfc config node; its command processor is
        // flushed below.
        AdfcConfigNode sourceNode = (AdfcConfigNode)context.getNode();
        XmlContext xmlContext = AdfcConfigNode.getXmlContext(context);
        AbstractModel xmlModel = xmlContext.getView(AdfcSourceControllerUtils.XML_USAGE);

        // Runs only after every page has been refactored, so the task flow XML points at page
        // files that already exist.
        ConvertToTaskFlowWithPagesOrPageFragmentsTask.run(xmlModel, conversionDetails);

        // Flushing clears the undo history, because the file changes above cannot be undone with
        // the XML edit.
        if (!isUndoable)
          CantUndoUtils.flushCommandProcessor(sourceNode);
      }
      catch (Exception e)
      {
        // Any failure during conversion is shown as an error dialog carrying the exception text,
        // and the command still returns true.
        MessageDialog.error(Ide.getMainWindow(), e.toString(), DIALOG_TITLE, null);
      }
    }

    return true;
  }

  private static final String DIALOG_TITLE = 
    AdfcSourceArb.getString(29);
  private static final String DIALOG_INSTRUCTIONS = 
    AdfcSourceArb.getString(30);
  private static final String DIALOG_OLD_COLUMN_HEADING = 
    AdfcSourceArb.getString(31);
  private static final String DIALOG_NEW_COLUMN_HEADING = 
    AdfcSourceArb.getString(32);
  private static final String DIALOG_KEEP_OLD_LABEL = 
    AdfcSourceArb.getString(33);
  private static final String DIALOG_HELP_TOPIC_ID = 
    "f1_adfc_convert_to_task_flow_with_pages_dialog_html";
  /**
   * Suffix that the dialog puts in place of each page's old suffix when it proposes the initial
   * new file name.
   */
  private static final String DIALOG_NEW_SUFFIX = ".jspx";
  private static final URLFilter DIALOG_NEW_URL_FILTER = JspUrlFilter.getInstance();
}
