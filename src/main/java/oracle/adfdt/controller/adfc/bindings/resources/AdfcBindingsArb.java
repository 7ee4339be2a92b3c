package oracle.adfdt.controller.adfc.bindings.resources;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class AdfcBindingsArb extends ArrayResourceBundle
{
  /**
   * Loaded once when the class initializes; every static accessor below reads from this bundle,
   * which may be a locale-specific subclass such as the _en or _ja variant.
   */
  private static final ArrayResourceBundle resources = (ArrayResourceBundle)BundleLoader.getBundle(AdfcBindingsArb.class.getName(), AdfcBindingsArb.class.getClassLoader());
  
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
   * Returns the shared bundle loaded for the current locale rather than a new instance.
   */
  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  /**
   * The key constants above are indexes into this array, so entry order must match them exactly.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * The key must be one of the index constants of this class; a value outside the array range has
   * no entry.
   */
  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }

  public static char getChar(int key)
  {
    return resources.getCharImpl(key);
  }

  public static Integer getInteger(int key)
  {
    return resources.getIntegerImpl(key);
  }
  /**
   * Each entry sits at the index given by its constant and marked in its comment; inserting or
   * removing an entry shifts every later key. Doubled single quotes are format escapes, so entry
   * 12 shows one pair of quotes around the value once formatted.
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
  /* The following methods delegate to the bundle's formatImpl methods,
     with overloads for one, two and three arguments.
  */

  public static String format(int id, Object [] args)
  {
    // The args fill the {n} placeholders of the entry; entry 13, for example, takes two arguments,
    // {0} and {1}.
    return resources.formatImpl(id, args);
  }

  public static String format(int id, Object arg1)
  {
    return resources.formatImpl(id, arg1);
  }

  public static String format(int id, Object arg1, Object arg2)
  {
    return resources.formatImpl(id, arg1, arg2);
  }

  public static String format(int id, Object arg1, Object arg2, Object arg3)
  {
    return resources.formatImpl(id, arg1, arg2, arg3);
  }
}
