/*
 * Builds the view path string written into a view's content tag in the bindings. The public
 * overload resolves the task flow source file to a root-relative name through an IDE context. It
 * then hands off to the package-private overload, which picks one of two message formats depending
 * on whether a task flow id is present.
 */
package oracle.adfdt.controller.adfc.bindings.util;

import java.io.IOException;

import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.navigator.AdfcSourceLocationUtils;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.ide.Context;
import oracle.ide.model.Project;

/**
 * Commonly used utility methods.
 */
public final class AdfcBindingsUtils
{
    private static final String UNBOUNDED_TF_VIEW_PATH_FORMAT = "PageFlow#{0}";

    // e.g. /ViewControllerProject/public_html/WEB-INF/adfc-config.xml#adfc-config@DialogA
    private static final String BOUNDED_TF_VIEW_PATH_FORMAT = "{0}#{1}@{2}";

    private AdfcBindingsUtils()
    {
    }

    /**
     *
     * @param project
     * @param sourceNode
     * @param taskFlowId
     * @param activityId
     * @return the viewPath for a page, suitable for sticking in the view <content> tag in the
     * bindings
     * @throws IOException
     */
    public static String formViewPath(Project project,
        AdfcConfigNode sourceNode,
        String taskFlowId,
        String activityId) throws IOException
    {
        // A fresh IDE context carries the project and node so that the task flow kind can be
        // checked below.
        Context context = Context.newIdeContext();
        context.setProject(project);
        context.setNode(sourceNode);
        
        AdfcSourceLocationUtils sourceLocationUtils = null;
        // The NMC or ADFC locator is chosen by the task flow kind, and the chosen one maps the
        // node URL to a root-relative file name.
        if (sourceNode.isNMCTaskFlow(context))
        {
            sourceLocationUtils = AdfcSourceLocationUtils.getNmcInstance();
        }
        else
        {
            sourceLocationUtils = AdfcSourceLocationUtils.getAdfcInstance();
        }

        String relativeSourceFileName = sourceLocationUtils.getRootRelativeSourceFileName(project,
            sourceNode.getURL());

        return formViewPath(relativeSourceFileName, taskFlowId, activityId);
    }

    static String formViewPath(String relativeSourceFileName, String taskFlowId, String activityId)
    {
        String viewPath;

        // A null or empty task flow id means an unbounded task flow, and the source file name is
        // then ignored: activity "home" gives "PageFlow#home".
        if (taskFlowId == null || taskFlowId.length() == 0)
        {
            // unbounded taskflow
            viewPath = FastMessageFormat.formatMessage(UNBOUNDED_TF_VIEW_PATH_FORMAT, activityId);
        }
        else
        {
            // For example, "/P/WEB-INF/flow.xml", "flow" and "view1" give
            // "/P/WEB-INF/flow.xml#flow@view1".
            viewPath =
                FastMessageFormat.formatMessage(BOUNDED_TF_VIEW_PATH_FORMAT, relativeSourceFileName,
                    taskFlowId, activityId);
        }

        return viewPath;
    }
}
