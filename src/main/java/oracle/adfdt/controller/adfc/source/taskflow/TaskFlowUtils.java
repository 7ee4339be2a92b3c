package oracle.adfdt.controller.adfc.source.taskflow;

import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.share.FastMessageFormat;

/**
 * A number of shared functionalities of task flow code.
 */
public final class TaskFlowUtils {
    /**
     * Private constructor to prevent direct instantiation.
     */
    private TaskFlowUtils() {
    }
 
    /**
     * Generates the tool tip text used for document path components.
     * <p>
     * @param documentReference the document reference
     * @param taskFlowId the task flow id
     * @param taskFlowDescription the task flow description
     * @param boundedTaskFlowType the BoundedTaskFlowType of the taskflow
     * @param usesPageFragments whether the task flow definition uses page fragments
     * @return tool tip text; the document reference for other task flow types.
     */
    public static String formExpandedToolTipText(String documentReference, String taskFlowId,
                                                 String taskFlowDescription, 
                                                 BoundedTaskFlowType boundedTaskFlowType,
                                                 boolean usesPageFragments) {
        // Only definitions and templates get formatted text; any other type, including null,
        // returns documentReference unchanged.
        if (boundedTaskFlowType == BoundedTaskFlowType.TASK_FLOW_DEFINITION) {
            if (usesPageFragments) {
                if (taskFlowDescription != null) {
                    // The four-argument form passes an array in the order description, document,
                    // id, instructions, which must match the placeholders of the resource text.
                    return FastMessageFormat.formatMessage(TASK_FLOW_TOOL_TIP_TEXT_WITH_DESCRIPTION_AND_INSTRUCTIONS, new String[] {
                                                           taskFlowDescription, 
                                                           documentReference, 
                                                           taskFlowId, 
                                                           TASK_FLOW_DEFINITION_USES_PAGE_FRAGMENTS_INSTRUCTIONS });
                } 
                // Without a description, the three-argument form fills document, id and
                // instructions in that order.
                return FastMessageFormat.formatMessage(TASK_FLOW_TOOL_TIP_TEXT_WITH_INSTRUCTIONS, 
                                                       documentReference, 
                                                       taskFlowId, 
                                                       TASK_FLOW_DEFINITION_USES_PAGE_FRAGMENTS_INSTRUCTIONS);
            } else {
                if (taskFlowDescription != null) {
                    // This is the same ordering as the page-fragment branch, with only the
                    // instructions fragment changed.
                    return FastMessageFormat.formatMessage(TASK_FLOW_TOOL_TIP_TEXT_WITH_DESCRIPTION_AND_INSTRUCTIONS, new String[] {
                                                           taskFlowDescription, 
                                                           documentReference, 
                                                           taskFlowId, 
                                                           TASK_FLOW_DEFINITION_USES_PAGES_INSTRUCTIONS });
                } 
                return FastMessageFormat.formatMessage(TASK_FLOW_TOOL_TIP_TEXT_WITH_INSTRUCTIONS, 
                                                       documentReference, 
                                                       taskFlowId, 
                                                       TASK_FLOW_DEFINITION_USES_PAGES_INSTRUCTIONS);
            }
        } else if (boundedTaskFlowType == BoundedTaskFlowType.TASK_FLOW_TEMPLATE) {
            // Templates ignore usesPageFragments and always use the template instructions.
            if (taskFlowDescription != null) {
                return FastMessageFormat.formatMessage(TASK_FLOW_TOOL_TIP_TEXT_WITH_DESCRIPTION_AND_INSTRUCTIONS, new String[] {
                                                       taskFlowDescription, 
                                                       documentReference, 
                                                       taskFlowId, 
                                                       TASK_FLOW_TEMPLATE_INSTRUCTIONS });
            } 
            return FastMessageFormat.formatMessage(TASK_FLOW_TOOL_TIP_TEXT_WITH_INSTRUCTIONS, 
                                                   documentReference, 
                                                   taskFlowId, 
                                                   TASK_FLOW_TEMPLATE_INSTRUCTIONS);
        } else {
            return documentReference;
        }
    }
    
    /** The instructions fragment in the tool tip text for a task flow definition that uses page fragments. */
    private static final String TASK_FLOW_DEFINITION_USES_PAGE_FRAGMENTS_INSTRUCTIONS =
        AdfcSourceArb.getString(261);

    /** The instructuions fragment in the tool tip text for a task flow definition that uses pages. */
    private static final String TASK_FLOW_DEFINITION_USES_PAGES_INSTRUCTIONS =
        AdfcSourceArb.getString(262);


    /** The instructuions fragment in the tool tip text for a task flow template. */
    private static final String TASK_FLOW_TEMPLATE_INSTRUCTIONS =
        AdfcSourceArb.getString(263);


    /** Tool tip text for taskflow */
    private static final String TASK_FLOW_TOOL_TIP_TEXT =
        AdfcSourceArb.getString(257);


    /** Tool tip text for taskflow given a description */
    private static final String TASK_FLOW_TOOL_TIP_TEXT_WITH_DESCRIPTION =
        AdfcSourceArb.getString(258);


    /**
     * Expects four placeholders: description, document reference, task flow id, instructions.
     */
    private static final String TASK_FLOW_TOOL_TIP_TEXT_WITH_DESCRIPTION_AND_INSTRUCTIONS =
        AdfcSourceArb.getString(259);


    /**
     * Expects three placeholders: document reference, task flow id, instructions.
     */
    private static final String TASK_FLOW_TOOL_TIP_TEXT_WITH_INSTRUCTIONS =
        AdfcSourceArb.getString(260);         
 
}
