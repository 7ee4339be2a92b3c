package oracle.adfdt.controller.adfc.bindings.resources;

import oracle.ide.util.ArrayResourceBundle;

public final class AdfcBindingsArb_ja extends ArrayResourceBundle
{
  /**
   * Transaction name for rename of Page Map Entry's view path
   * Rename Page Map Entry View Path
   */
  public static final int TRANSACTION_NAME_RENAME_PAGE_MAP_ENTRY_VIEW_PATH  =  0; // Rename Page Map Entry View Path

  /**
   * Task Flow Binding editor dialog title.
   * Edit Task Flow Binding
   */
  public static final int TASK_FLOW_BINDING_EDITOR_DIALOG_TITLE  =  1; // Edit Task Flow Binding

  /**
   * Task flow id is not valid for dynamic region. This message serves as tooltip text when the active flag is disabled in a dynamic region task flow binding editor.
   * Task flow id is not valid for a dynamic region task flow binding
   */
  public static final int TASK_FLOW_BINDING_EDITOR_TASK_FLOW_ID_NOT_VALID_FOR_DYNAMIC  =  2; // Task flow id is not valid for a dynamic region task flow binding

  /**
   * Label before the task flow id component.
   * Task Flow:
   */
  public static final int TASK_FLOW_BINDING_EDITOR_TASK_FLOW_LABEL  =  3; // Task Flow:

  /**
   * Input parameters Group label.
   * Input Parameters Map:
   */
  public static final int TASK_FLOW_BINDING_EDITOR_INPUT_PARAMETER_MAP  =  4; // Input Parameters Map:

  /**
   * Input parameters table header.
   * Input Parameters
   */
  public static final int TASK_FLOW_BINDING_EDITOR_INPUT_PARAMETERS_HEADER  =  5; // Input Parameters

  /**
   * Name column header for the Input parameters table.
   * Name
   */
  public static final int TASK_FLOW_BINDING_EDITOR_INPUT_PARAMETER_NAME_COLUMN_HEADER  =  6; // Name

  /**
   * Value column header for the Input parameters table.
   * Value
   */
  public static final int TASK_FLOW_BINDING_EDITOR_INPUT_PARAMETER_VALUE_COLUMN_HEADER  =  7; // Value

  /**
   * Format for required input parameter name column value in the editor. The required parameter name has an asterisk next to them.
   * {0} *
   */
  public static final int TASK_FLOW_BINDING_EDITOR_REQUIRED_INPUT_PARAMETER_NAME_FORMAT  =  8; // {0} *

  /**
   * Error message for a required input parameter that is not set in the Task Flow Binding Editor table.
   * Required input parameter not set
   */
  public static final int TASK_FLOW_BINDING_EDITOR_REQUIRED_INPUT_PARAMETER_NOT_SET  =  9; // Required input parameter not set

  /**
   * Explanation of asterisk prefixed to required input parameter values in the editor table.
   * * = Required
   */
  public static final int TASK_FLOW_BINDING_EDITOR_REQUIRED_EXPLANATION_LABEL  =  10; // * = Required

  /**
   * Error message for when an input parameter name is duplicated in the Task Flow binding editor dialog.
   * Duplicate input parameter name
   */
  public static final int TASK_FLOW_BINDING_EDITOR_DUPLICATE_INPUT_PARAMETER_NAME  =  11; // Duplicate input parameter name

  /**
   * Error message for bad refresh value
   * Task flow binding refresh value ''{0}'' not valid
   */
  public static final int TASK_FLOW_BINDING_BAD_REFRESH_VALUE  =  12; // Task flow binding refresh value ''{0}'' not valid

  /**
   * duplicate parameter id in task flow
   * Duplicate parameter ID ''{0}'' in task flow binding ''{1}''
   */
  public static final int TASK_FLOW_BINDING_DUPLICATE_PARAMETER_ID  =  13; // Duplicate parameter ID ''{0}'' in task flow binding ''{1}''

  /**
   * Served for Japanese locales; lookups use the index constants of the base class, so this array
   * must match its length and order.
   */
  protected Object[] getContents()
  {
    return contents;
  }
  
  /**
   * Kept index-aligned with the base bundle. In entry 13 the placeholders appear in reverse order,
   * {1} before {0}, which works because format fills them by number, not by position.
   */
  private static final Object [] contents =
  {
    /* 0 */ "\u30da\u30fc\u30b8\u30fb\u30de\u30c3\u30d7\u30fb\u30a8\u30f3\u30c8\u30ea\u30fb\u30d3\u30e5\u30fc\u30fb\u30d1\u30b9\u306e\u540d\u524d\u5909\u66f4",
    /* 1 */ "\u30bf\u30b9\u30af\u30fb\u30d5\u30ed\u30fc\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306e\u7de8\u96c6",
    /* 2 */ "\u30bf\u30b9\u30af\u30fb\u30d5\u30ed\u30fcID\u306f\u52d5\u7684\u30ea\u30fc\u30b8\u30e7\u30f3\u30fb\u30bf\u30b9\u30af\u30fb\u30d5\u30ed\u30fc\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306b\u6709\u52b9\u3067\u306f\u3042\u308a\u307e\u305b\u3093",
    /* 3 */ "\u30bf\u30b9\u30af\u30fb\u30d5\u30ed\u30fc:",
    /* 4 */ "\u5165\u529b\u30d1\u30e9\u30e1\u30fc\u30bf\u30fb\u30de\u30c3\u30d7:",
    /* 5 */ "\u5165\u529b\u30d1\u30e9\u30e1\u30fc\u30bf",
    /* 6 */ "\u540d\u524d",
    /* 7 */ "\u5024",
    /* 8 */ "{0} *",
    /* 9 */ "\u5FC5\u9808\u306E\u5165\u529B\u30D1\u30E9\u30E1\u30FC\u30BF\u304C\u8A2D\u5B9A\u3055\u308C\u3066\u3044\u307E\u305B\u3093",
    /* 10 */ "* = \u5FC5\u9808",
    /* 11 */ "\u91CD\u8907\u3057\u305F\u5165\u529B\u30D1\u30E9\u30E1\u30FC\u30BF\u540D",
    /* 12 */ "\u30BF\u30B9\u30AF\u30FB\u30D5\u30ED\u30FC\u30FB\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u306E\u30EA\u30D5\u30EC\u30C3\u30B7\u30E5\u5024''{0}''\u304C\u7121\u52B9\u3067\u3059",
    /* 13 */ "\u30bf\u30b9\u30af\u30fb\u30d5\u30ed\u30fc\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0''{1}''\u3067\u30d1\u30e9\u30e1\u30fc\u30bfID ''{0}''\u304c\u91cd\u8907\u3057\u3066\u3044\u307e\u3059",

  };
}
