/*
 * Converts the pages of the selected task flow into page fragments. handleEvent builds the
 * conversion details and stops if any page is not XML. It then lets the user review the new names
 * in a dialog and confirm overwriting existing targets. When pages will change, it also asks for
 * consent because the step can't be undone. Next, each page is refactored into a fragment and its
 * ADFM artifacts are converted. The task flow XML is updated last. Any exception in that final
 * phase is reported in an error dialog rather than thrown.
 */
package oracle.adfdt.controller.adfc.source.controller;

import java.net.URL;
import java.util.List;

import oracle.adfdt.controller.adfc.source.facade.ConvertToTaskFlowWithPagesOrPageFragmentsTask;
import oracle.adfdt.controller.adfc.source.facade.PagesAndPageFragmentsConversionDetails;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.view.PageFragmentUrlFilter;
import oracle.adfdt.controller.common.source.controller.CantUndoUtils;
import oracle.adfdt.controller.common.util.ConfirmOverwriteDialog;
import oracle.adfdt.view.rich.ADFFacesDTUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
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

/**
 * This class contains code used to convert task flow pages to page fragments.
 **/

public class ConvertToTaskFlowWithPageFragmentsController implements Controller
{
  public boolean
  update(
    IdeAction ideAction,
    Context   context)
  {
    ideAction.setEnabled(true);

    return true;
  }

  public boolean
  handleEvent(
    IdeAction ideAction,
    Context   context)
  {
    TaskFlow taskFlow =
      AdfcSourceControllerUtils.getTaskFlow(ideAction, context);

    PagesAndPageFragmentsConversionDetails conversionDetails =
      new PagesAndPageFragmentsConversionDetails(taskFlow, true);

    boolean performConversion = true;

    List<JspSourceNode> pageNodes = conversionDetails.getPageNodes();

    // With no pages, the XML check and the dialog are skipped. The conversion then runs without a
    // consent prompt and stays undoable.
    if (pageNodes.size() > 0)
    {
      JDevXmlContext xmlContext = JDevXmlContext.getXmlContext(context);

      for (JspSourceNode pageNode : pageNodes)
      {
        // The first page that is not XML shows one error, cancels the conversion and ends the
        // check.
        if (! pageNode.isXml(xmlContext))
        {
          MessageDialog.error(Ide.getMainWindow(),
                              DIALOG_NON_XML_ERROR, DIALOG_TITLE, null);

          performConversion = false;

          break;
        }
      }

      if (performConversion)
      {
        ConvertToTaskFlowWithPagesOrPageFragmentsDialog dialog =
          new ConvertToTaskFlowWithPagesOrPageFragmentsDialog
            (Ide.getMainWindow(),
             context,
             conversionDetails,
             DIALOG_TITLE,
             DIALOG_INSTRUCTIONS,
             null,
             DIALOG_OLD_COLUMN_HEADING,
             DIALOG_NEW_COLUMN_HEADING,
             DIALOG_KEEP_OLD_LABEL,
             DIALOG_HELP_TOPIC_ID,
             DIALOG_NEW_SUFFIX,
             DIALOG_NEW_URL_FILTER);

        // Cancelling makes performConversion false, but updateConversionDetails is still called
        // afterwards.
        performConversion = dialog.runDialog();

        dialog.updateConversionDetails();
      }
    }

    if (performConversion)
    {
      // If any target URL already exists and the user refuses to overwrite, nothing is changed.
      List<URL> existingNewPageUrls =
        conversionDetails.checkExistingNewPageUrls();

      if (existingNewPageUrls.size() > 0)
      {
        performConversion =
          ConfirmOverwriteDialog.confirmOverwrite(Ide.getMainWindow(),
                                                  existingNewPageUrls);
      }
    }

    // Any page to convert makes the operation non-undoable. With no pages, only the XML task runs.
    boolean undoable = (pageNodes.size() == 0);

    if (performConversion && ! undoable)
    {
      performConversion =
        CantUndoUtils.promptForNonUndoableOperation(DIALOG_TITLE);
    }

    if (performConversion)
    {
      try
      {
        // The same copy flag goes to both the refactor and the artifact conversion, so they treat
        // the old page alike.
        boolean copy = conversionDetails.isCopy();

        // Pages are handled one at a time. An exception stops the loop, leaving earlier pages
        // converted and skipping the XML task.
        for (JspSourceNode oldPageNode : pageNodes)
        {
          // Taken before refactorToFragment runs, so convertAdfmArtifacts receives the page's
          // original URL.
          URL oldPageUrl = oldPageNode.getURL();

          URL newPageUrl = conversionDetails.getNewPageUrl(oldPageNode);

          // An existing target was approved for overwrite above, so it is deleted before the
          // refactor targets that URL.
          if (URLFileSystem.exists(newPageUrl))
          {
            URLFileSystem.deleteEx(newPageUrl);
          }

          ADFFacesDTUtils.refactorToFragment(context,
                                             oldPageNode,
                                             newPageUrl,
                                             copy);

          ConvertToTaskFlowWithPagesOrPageFragmentsUtils.convertAdfmArtifacts(
            context,
            oldPageUrl,
            newPageUrl,
            copy);
        }

        AdfcConfigNode sourceNode = (AdfcConfigNode)context.getNode();

        XmlContext xmlContext = AdfcConfigNode.getXmlContext(context);

        AbstractModel xmlModel =
          xmlContext.getView(AdfcSourceControllerUtils.XML_USAGE);

        // Runs after every page has been handled, using the same conversion details.
        ConvertToTaskFlowWithPagesOrPageFragmentsTask.run(xmlModel,
                                                          conversionDetails);

        if (! undoable)
        {
          // Reached only when pages were converted, after the XML task has run.
          CantUndoUtils.flushCommandProcessor(sourceNode);
        }
      }
      catch (Exception exception)
      {
        // conversion failures are reported to the user
        String message = exception.getMessage();

        // A null message falls back to toString, so the error dialog still gets some text.
        MessageDialog.error(Ide.getMainWindow(),
                            (message != null) ? message : exception.toString(),
                            DIALOG_TITLE, null);
      }
    }

    return true;
  }

  private static final String DIALOG_TITLE =
    AdfcSourceArb.getString(23);

  private static final String DIALOG_INSTRUCTIONS =
    AdfcSourceArb.getString(24);

  private static final String DIALOG_OLD_COLUMN_HEADING =
    AdfcSourceArb.getString(25);

  private static final String DIALOG_NEW_COLUMN_HEADING =
    AdfcSourceArb.getString(26);

  private static final String DIALOG_KEEP_OLD_LABEL =
    AdfcSourceArb.getString(27);

  private static final String DIALOG_NON_XML_ERROR =
    AdfcSourceArb.getString(28);

  private static final String DIALOG_HELP_TOPIC_ID =
    "f1_adfc_convert_to_task_flow_with_page_fragments_dialog_html";

  /**
   * File extension the dialog uses for the new fragment names.
   */
  private static final String DIALOG_NEW_SUFFIX = ".jsff";

  /**
   * Shared filter instance that the dialog uses for the new URLs.
   */
  private static final URLFilter DIALOG_NEW_URL_FILTER =
    PageFragmentUrlFilter.getInstance();
}
