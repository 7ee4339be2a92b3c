package oracle.adfdt.controller.adfc.diagram.resources;

import java.util.ListResourceBundle;

/**
 * Keyed resource bundle holding the diagram tooltips. Lookups go by string key, so the order of
 * entries does not matter. The locale variants extend or mirror this class.
 */
public class AdfcDiagramLrb extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each key constant below must equal a key in this table, or a lookup through it throws
     * MissingResourceException.
     */
    static final Object[][] contents =
            {
                    {"TOOL_TIP_TEXT_CONTROL_FLOW_CASE_LINK", "Control Flow Case"},
                    {"TOOL_TIP_TEXT_EXCEPTION_HANDLER_BADGE", "Exception Handler"},
                    {"TOOL_TIP_TEXT_TRAIN_FLOW_LINK", "Train Flow"},
                    {"TOOL_TIP_TEXT_TRAIN_STOP_BADGE", "Train Stop"},
                    {"TOOL_TIP_TEXT_WILDCARD_CONTROL_FLOW_RULE_NODE", "Wildcard Control Flow Rule"}
            };

    /**
     * Callers use these constants instead of repeating the key strings.
     */
    public static final String TOOL_TIP_TEXT_CONTROL_FLOW_CASE_LINK = "TOOL_TIP_TEXT_CONTROL_FLOW_CASE_LINK";
    public static final String TOOL_TIP_TEXT_EXCEPTION_HANDLER_BADGE = "TOOL_TIP_TEXT_EXCEPTION_HANDLER_BADGE";
    public static final String TOOL_TIP_TEXT_TRAIN_FLOW_LINK = "TOOL_TIP_TEXT_TRAIN_FLOW_LINK";
    public static final String TOOL_TIP_TEXT_TRAIN_STOP_BADGE = "TOOL_TIP_TEXT_TRAIN_STOP_BADGE";
    public static final String TOOL_TIP_TEXT_WILDCARD_CONTROL_FLOW_RULE_NODE = "TOOL_TIP_TEXT_WILDCARD_CONTROL_FLOW_RULE_NODE";
}
