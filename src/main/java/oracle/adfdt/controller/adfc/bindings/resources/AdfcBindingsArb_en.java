package oracle.adfdt.controller.adfc.bindings.resources;

import oracle.ide.util.ArrayResourceBundle;

public final class AdfcBindingsArb_en extends ArrayResourceBundle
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
   * Served in place of the base contents for English locales; the array must stay the same length
   * and order as the base bundle so the shared index constants resolve to the same messages.
   */
  protected Object[] getContents()
  {
    return contents;
  }
  
  /**
   * Must list an entry for every index 0 to 13 in the same order as the base class; a missing or
   * shifted entry makes a key show the wrong text.
   */
  private static final Object [] contents =
  {
    /* 0 */ "Rename Page Map Entry View Path",
    /* 1 */ "Edit Task Flow Binding",
    /* 2 */ "Task flow id is not valid for a dynamic region task flow binding",
    /* 3 */ "Task Flow:",
    /* 4 */ "Input Parameters Map:",
    /* 5 */ "Input Parameters",
    /* 6 */ "Name",
    /* 7 */ "Value",
    /* 8 */ "{0} *",
    /* 9 */ "Required input parameter not set",
    /* 10 */ "* = Required",
    /* 11 */ "Duplicate input parameter name",
    /* 12 */ "Task flow binding refresh value ''{0}'' not valid",
    /* 13 */ "Duplicate parameter ID ''{0}'' in task flow binding ''{1}''",

  };
}
