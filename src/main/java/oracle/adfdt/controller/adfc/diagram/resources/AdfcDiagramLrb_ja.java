/*
 * Maps five string keys to tooltip text for a java.util.ListResourceBundle, with a public String
 * constant for each key so callers can look them up without retyping the key text. getContents
 * returns the static two-column array, which the standard bundle reads to build its key table.
 */
package oracle.adfdt.controller.adfc.diagram.resources;

import java.util.ListResourceBundle;

public class AdfcDiagramLrb_ja extends ListResourceBundle {
    /**
     * Returns the shared array directly; ListResourceBundle requires each row to be a String key
     * followed by its value.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }


    static final Object[][] contents =
            {
                    {"TOOL_TIP_TEXT_CONTROL_FLOW_CASE_LINK",
                            "\u5236\u5fa1\u30d5\u30ed\u30fc\u30fb\u30b1\u30fc\u30b9"},
                    {"TOOL_TIP_TEXT_EXCEPTION_HANDLER_BADGE",
                            "\u4f8b\u5916\u30cf\u30f3\u30c9\u30e9"},
                    {"TOOL_TIP_TEXT_TRAIN_FLOW_LINK",
                            "\u30c8\u30ec\u30a4\u30f3\u30fb\u30d5\u30ed\u30fc"},
                    {"TOOL_TIP_TEXT_TRAIN_STOP_BADGE",
                            "\u30c8\u30ec\u30a4\u30f3\u30fb\u30b9\u30c8\u30c3\u30d7"},
                    {"TOOL_TIP_TEXT_WILDCARD_CONTROL_FLOW_RULE_NODE",
                            "\u30ef\u30a4\u30eb\u30c9\u30ab\u30fc\u30c9\u5236\u5fa1\u30d5\u30ed\u30fc\u30fb\u30eb\u30fc\u30eb"}
            };

    /**
     * Each constant's value equals its own name and must match a first-column key in contents
     * exactly, or lookups with it fail.
     */
    public static final String TOOL_TIP_TEXT_CONTROL_FLOW_CASE_LINK = "TOOL_TIP_TEXT_CONTROL_FLOW_CASE_LINK";
    public static final String TOOL_TIP_TEXT_EXCEPTION_HANDLER_BADGE = "TOOL_TIP_TEXT_EXCEPTION_HANDLER_BADGE";
    public static final String TOOL_TIP_TEXT_TRAIN_FLOW_LINK = "TOOL_TIP_TEXT_TRAIN_FLOW_LINK";
    public static final String TOOL_TIP_TEXT_TRAIN_STOP_BADGE = "TOOL_TIP_TEXT_TRAIN_STOP_BADGE";
    public static final String TOOL_TIP_TEXT_WILDCARD_CONTROL_FLOW_RULE_NODE = "TOOL_TIP_TEXT_WILDCARD_CONTROL_FLOW_RULE_NODE";
}
