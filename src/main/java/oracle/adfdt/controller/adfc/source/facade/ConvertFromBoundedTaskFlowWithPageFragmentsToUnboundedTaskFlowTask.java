/*
 * Turns a bounded task flow that uses page fragments into the document's unbounded task flow, as
 * one named transaction. The static run builds the task from conversion details, runs it on the
 * model and commits only if run succeeds. performTask first points each view's page at the new URL
 * the conversion details give for it. It then copies activities, control flow rules, managed beans
 * and the exception handler into the unbounded flow, removes the bounded flow and registers the
 * file as a bootstrap config file.
 */
package oracle.adfdt.controller.adfc.source.facade;

import java.io.IOException;
import java.net.URL;
import java.util.List;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowRule;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.managedbean.ManagedBean;
import oracle.adfdt.controller.adfc.source.model.Document;
import oracle.adfdt.controller.adfc.source.navigator.AdfcBootstrapSourceFileUtils;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.navigator.AdfcSourceLocationUtils;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.UnboundedTaskFlow;
import oracle.adfdt.controller.adfc.source.view.Page;
import oracle.adfdt.controller.adfc.source.view.View;
import oracle.adfdt.controller.common.source.transaction.FixedNameTransactionTaskWithToken;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.jdeveloper.model.JspSourceNode;

/**
 * From the toplevel taskflow config file, convert bounded to unbounded taskflow.
 */
public class ConvertFromBoundedTaskFlowWithPageFragmentsToUnboundedTaskFlowTask
  extends FixedNameTransactionTaskWithToken
{
  /**
   * Utility method that will run the task.
   *
   * @param abstractModel  the model
   */
  public static void run(AbstractModel abstractModel,
                         PagesAndPageFragmentsConversionDetails pagesAndPageFragmentsConversionDetails)
  {
    ConvertFromBoundedTaskFlowWithPageFragmentsToUnboundedTaskFlowTask task =
      new ConvertFromBoundedTaskFlowWithPageFragmentsToUnboundedTaskFlowTask(pagesAndPageFragmentsConversionDetails);
    // handleCommit is reached only when run returns true; otherwise this method commits nothing.
    if(task.run(abstractModel)) {
      task.handleCommit(abstractModel, TRANSACTION_NAME);
    }
  }
  
  private ConvertFromBoundedTaskFlowWithPageFragmentsToUnboundedTaskFlowTask(
    PagesAndPageFragmentsConversionDetails pagesAndPageFragmentsConversionDetails)
  {
    super(TRANSACTION_NAME);

    mConversionDetails = pagesAndPageFragmentsConversionDetails;
  }
  
  @Override
  protected void performTask(AbstractModel model)
  {
    super.performTask(model);

    JDevXmlContext xmlContext = (JDevXmlContext)model.getContext();
    // The cast requires the conversion details to hold a BoundedTaskFlow; any other TaskFlow type
    // fails here with a ClassCastException.
    BoundedTaskFlow btf = (BoundedTaskFlow)mConversionDetails.getTaskFlow();

    Project project = xmlContext.getProject();

    List<View> views = btf.getViews();
    for (View view:views) {
      Page page = view.getPage();
      // Views without a page are skipped, since there is no page reference to rewrite.
      if(page != null) {
        URL pageUrl = page.getURL();

        // find or create the node for the page
        Node viewNode = null;
        try {
          viewNode = NodeFactory.findOrCreate(pageUrl);
        } catch (IllegalAccessException e) {
          // ignore
        } catch (InstantiationException e) {
          // ignore
        }
        // If findOrCreate threw, viewNode is still null and fails this check, so only pages backed
        // by a JspSourceNode get a new value.
        if (viewNode instanceof JspSourceNode) {
          JspSourceNode jspSourceNode = (JspSourceNode)viewNode;
          URL newPageUrl = mConversionDetails.getNewPageUrl(jspSourceNode);
  
          // A null URL from the conversion details leaves this page's reference unchanged.
          if(newPageUrl != null) {
            try {
              AdfcSourceLocationUtils sourceLocationUtils = AdfcSourceLocationUtils.getInstance(btf);
              // The new URL is stored as a source-root-relative file name for this project; if
              // this throws an IOException, the page keeps its old value.
              String newValue = sourceLocationUtils.getRootRelativeSourceFileName(project, newPageUrl);

              page.setValue(newValue);
            } catch (IOException e) {
              // ignore
            }
          }
        }
      }
    }

    // Page references are rewritten before the members move, because that loop reads the views
    // from btf, which is removed further down.
    Document document = new Document(xmlContext);

    UnboundedTaskFlow utf = document.getUnboundedTaskFlow();

    List<Activity> activities = btf.getActivities();
    for (Activity activity:activities)
      utf.addActivity(activity);

    List<ControlFlowRule> controlFlowRules = btf.getControlFlowRules();
    for (ControlFlowRule controlFlowRule:controlFlowRules)
      utf.addControlFlowRule(controlFlowRule);

    List<ManagedBean> managedBeans = btf.getManagedBeans();
    for (ManagedBean managedBean:managedBeans)
      utf.addManagedBean(managedBean);

    {
      XxxActivityId activityId = btf.getExceptionHandler();

      if(activityId != null) {
        utf.setExceptionHandler(activityId);
      }
    }
    
    // Removal comes only after every activity, rule, bean and the exception handler has been added
    // to the unbounded flow.
    document.removeBoundedTaskFlow(btf);

    // get node so we can get URL
    AdfcConfigNode adfcConfigNode = (AdfcConfigNode)xmlContext.getIdeDocument();
    
    // add file to the list of config files
    AdfcBootstrapSourceFileUtils.addBootstrapSourceFile(xmlContext.getProject(), adfcConfigNode.getURL());
  }

  /**
   * Supplies both the task flow to convert and the replacement URL for each page.
   */
  private PagesAndPageFragmentsConversionDetails    mConversionDetails;
  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(84);
}
