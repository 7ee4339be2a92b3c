/*
 * Switches a task flow between pages and page fragments inside one named model transaction. The
 * static run builds a task from the conversion details and runs it on the model. For a bounded
 * flow, performTask adds or removes the use-page-fragments marker. For any flow, it then points
 * each view's page at the new URL the details give for that page's JSP node. The details object
 * sets the direction of conversion and also supplies the new page locations.
 */
package oracle.adfdt.controller.adfc.source.facade;

import java.io.IOException;
import java.net.URL;
import java.util.List;

import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.navigator.AdfcSourceLocationUtils;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.view.Page;
import oracle.adfdt.controller.adfc.source.view.View;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.jdeveloper.model.JspSourceNode;

// Converts the specified <code>TaskFlow</code> in the XML model to use Pages or 
// PageFragments as appropriate.
public class ConvertToTaskFlowWithPagesOrPageFragmentsTask extends FixedNameTransactionTask
{

    public static void run(AbstractModel xmlModel, PagesAndPageFragmentsConversionDetails conversionDetails)
    {
        ConvertToTaskFlowWithPagesOrPageFragmentsTask task = new ConvertToTaskFlowWithPagesOrPageFragmentsTask(conversionDetails);
        task.run(xmlModel);
    }

    private ConvertToTaskFlowWithPagesOrPageFragmentsTask(PagesAndPageFragmentsConversionDetails conversionDetails)
    {
        // The transaction name is fixed here, so the direction chosen at construction must match
        // the one performTask later reads from the same details object.
        super((conversionDetails.isConvertToPageFragments()) ? TRANSACTION_NAME_CONVERT_TO_TASK_FLOW_WITH_PAGE_FRAGMENTS 
                                                             : TRANSACTION_NAME_CONVERT_TO_TASK_FLOW_WITH_PAGES);
        mConversionDetails = conversionDetails;
    }

    @Override
    protected void performTask(AbstractModel model)
    {
        TaskFlow taskFlow = mConversionDetails.getTaskFlow();
        if (taskFlow instanceof BoundedTaskFlow) {
            BoundedTaskFlow boundedTaskFlow = (BoundedTaskFlow) taskFlow;

            // Based on whether we're converting to page fragments, set or unset the usePageFragments on the
            // bounded task flow.
            if (mConversionDetails.isConvertToPageFragments()) {
                SimpleEntity usePageFragments = boundedTaskFlow.getUsePageFragments();
                // The marker is created only when absent, so converting a flow that already uses
                // fragments does not add a second element.
                if(usePageFragments == null) {
                    usePageFragments = boundedTaskFlow.createUsePageFragments();
                    boundedTaskFlow.setUsePageFragments(usePageFragments);
                }
            } else {
                SimpleEntity usePageFragments = boundedTaskFlow.getUsePageFragments();
                // Removal is skipped when the marker is already absent.
                if(usePageFragments != null) {
                    boundedTaskFlow.removeUsePageFragments(usePageFragments);
                }                
            }
        }
        
        // The project is needed to turn an absolute page URL into a root-relative file name for
        // the page value.
        JDevXmlContext xmlContext = (JDevXmlContext) model.getContext();
        Project project = xmlContext.getProject();
        
        List<View> views = taskFlow.getViews();
        for(View view : views) {
            Page page = view.getPage();
            if(page != null) {
                URL pageUrl = page.getURL();
                Node pageNode = null;
                try {
                    // If either reflective exception is thrown, pageNode stays null and fails the
                    // instanceof test below, so this view's page is left unchanged.
                    pageNode = NodeFactory.findOrCreate(pageUrl);
                } catch(IllegalAccessException ex) {
                    // ignore exception
                } catch(InstantiationException ex) {
                    // ignore exception
                }

                if(pageNode instanceof JspSourceNode) {
                    URL newPageUrl = mConversionDetails.getNewPageUrl((JspSourceNode) pageNode);
                    // A null URL from the details means this page has no new location, so its
                    // value is kept.
                    if(newPageUrl != null) {
                        try {
                            AdfcSourceLocationUtils sourceLocationUtils = AdfcSourceLocationUtils.getInstance(taskFlow);
                            // On IOException the page value stays as it was, and the loop moves on
                            // to the next view.
                            String newPageValue = sourceLocationUtils.getRootRelativeSourceFileName(project, newPageUrl);
                            page.setValue(newPageValue);
                        } catch(IOException e) {
                            // ignore exception
                        }
                    }
                }
            }
        }
    }

    private static final String TRANSACTION_NAME_CONVERT_TO_TASK_FLOW_WITH_PAGE_FRAGMENTS = AdfcSourceArb.getString(85);
    private static final String TRANSACTION_NAME_CONVERT_TO_TASK_FLOW_WITH_PAGES = AdfcSourceArb.getString(86);

    /**
     * Set once in the constructor and read throughout performTask; it supplies the flow, the
     * conversion direction and the new page URLs.
     */
    private PagesAndPageFragmentsConversionDetails mConversionDetails;

}
