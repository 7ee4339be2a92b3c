/*
 * The Japanese counterpart, which ResourceBundle.getBundle loads for a Japanese locale. It extends
 * ListResourceBundle directly, so it has none of the static helpers. Callers reach it through
 * AdfcBindingsLrb.getBundle, and a key missing here is looked up in the base bundle through
 * ResourceBundle parent chaining.
 */
package oracle.adfdt.controller.adfc.bindings.resources;

import java.util.ListResourceBundle;

/**
 * The Japanese language version of {@link AdfcBindingsLrb}.
 */
public class AdfcBindingsLrb_ja extends ListResourceBundle
{
    @Override
    public Object[][] getContents()
    {
        return _contents;
    }

    /**
     * Uses the same eight keys as AdfcBindingsLrb, with Japanese values.
     */
    final static Object[][] _contents =
    {
        { "ADFC_BINDINGS_GRAMMAR_NAME","ADFタスク・フロー・バインディング" },
        { "TASK_FLOW_SHORT_DESCRIPTION","バインド・タスク・フロー・バインディングを定義します。" },
        { "TASK_FLOW_ID_SHORT_DESCRIPTION","タスク・フローを識別します。" },
        { "PARAMETERS_SHORT_DESCRIPTION","入力パラメータ値を指定します。" },
        { "PARAMETER_SHORT_DESCRIPTION","入力パラメータとその値を指定します。 " },
        { "PI_CATEGORY_COMMON","共通" },
        { "PI_CATEGORY_PARAMETERS","パラメータ" },
        { "PI_DISPLAY_GROUP_PARAMETERS","タスク・フロー・バインディング・パラメータ" }
    };
    /**
     * These constants repeat the key names in AdfcBindingsLrb with identical values.
     */
    public static final String ADFC_BINDINGS_GRAMMAR_NAME = "ADFC_BINDINGS_GRAMMAR_NAME";
    public static final String TASK_FLOW_SHORT_DESCRIPTION = "TASK_FLOW_SHORT_DESCRIPTION";
    public static final String TASK_FLOW_ID_SHORT_DESCRIPTION = "TASK_FLOW_ID_SHORT_DESCRIPTION";
    public static final String PARAMETERS_SHORT_DESCRIPTION = "PARAMETERS_SHORT_DESCRIPTION";
    public static final String PARAMETER_SHORT_DESCRIPTION = "PARAMETER_SHORT_DESCRIPTION";
    public static final String PI_CATEGORY_COMMON = "PI_CATEGORY_COMMON";
    public static final String PI_CATEGORY_PARAMETERS = "PI_CATEGORY_PARAMETERS";
    public static final String PI_DISPLAY_GROUP_PARAMETERS = "PI_DISPLAY_GROUP_PARAMETERS";
}
