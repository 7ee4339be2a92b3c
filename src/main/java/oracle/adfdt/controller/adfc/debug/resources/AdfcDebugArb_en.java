/*
 * English bundle holding the same 44 strings, in the same order, as AdfcDebugArb's default table,
 * together with its own copy of the index constants at identical values. Lookups made through
 * AdfcDebugArb's constants land on the same position here, so the two tables and both sets of
 * constants must change together. A public no-argument constructor lets code that holds only the
 * class name create it.
 */
package oracle.adfdt.controller.adfc.debug.resources;

import oracle.ide.util.ArrayResourceBundle;

public final class AdfcDebugArb_en
  extends ArrayResourceBundle
{
  
  /**
   * Order is the contract: the string at position i must belong to the constant whose value is i,
   * both here and in AdfcDebugArb. For example, position 29 holds Root View Port {0} for
   * ROOT_VIEW_PORT_TOOL_TIP_TEXT.
   */
  private static final Object[] contents = {
    "ADF Task Flow Activity Breakpoint",   // ACTIVITY_BREAKPOINT_TYPE 
    "Before {0}@{1}",   // ACTIVITY_BREAKPOINT_DESCRIPTION_FOR_UNBOUNDED_TASK_FLOW 
    "Before {0}#{1}@{2}",   // ACTIVITY_BREAKPOINT_DESCRIPTION_FOR_TASK_FLOW_DEFINITION 
    "Next Activity Breakpoint",   // NEXT_ACTIVITY_BREAKPOINT_TYPE 
    "Temporary Activity ({1}, {2}, {3})",   // NEXT_ACTIVITY_BREAKPOINT_DESCRIPTION 
    "Task Flow File &Name:",   // TASK_FLOW_FILE_NAME_PROMPT 
    "&Browse...",   // TASK_FLOW_FILE_NAME_BROWSE_BUTTON_LABEL 
    "Choose Task Flow File",   // TASK_FLOW_FILE_NAME_PICKER_TITLE 
    "Task flow file name is required",   // TASK_FLOW_FILE_NAME_IS_REQUIRED 
    "Task flow file does not exist",   // TASK_FLOW_FILE_DOES_NOT_EXIST 
    "&Task Flow:",   // TASK_FLOW_PROMPT 
    "Task flow is required",   // TASK_FLOW_IS_REQUIRED 
    "&Activity:",   // ACTIVITY_PROMPT 
    "Activity is required",   // ACTIVITY_IS_REQUIRED 
    "adfc-config",   // UNBOUNDED_TASK_FLOW_STACK_ENTRY_SHORT_LABEL 
    "Unbounded Task Flow",   // UNBOUNDED_TASK_FLOW_STACK_ENTRY_TOOL_TIP_TEXT 
    "Task Flow ID",   // TASK_FLOW_ID_SHORT_LABEL 
    "Task Flow Call Activity ID",   // TASK_FLOW_CALL_ACTIVITY_ID_SHORT_LABEL 
    "Calling View Activity ID",   // CALLING_VIEW_ACTIVITY_ID_SHORT_LABEL 
    "View Reached",   // VIEW_REACHED_SHORT_LABEL 
    "Transaction Started",   // TRANSACTION_STARTED_SHORT_LABEL 
    "Transaction Shared",   // TRANSACTION_SHARED_SHORT_LABEL 
    "Data Control Frame Created",   // DATA_CONTROL_FRAME_CREATED_SHORT_LABEL 
    "Data Control Frame",   // DATA_CONTROL_FRAME_SHORT_LABEL 
    "Train Model",   // TRAIN_MODEL_SHORT_LABEL 
    "Remote Task Flow Called",   // REMOTE_TASK_FLOW_CALL_SHORT_LABEL 
    "Remote Task Flow Return URL",   // RETURN_URL_SHORT_LABEL 
    "pageFlowScope",   // PAGE_FLOW_SCOPE_SHORT_LABEL 
    "Browser",   // ROOT_VIEW_PORT_SHORT_LABEL 
    "Root View Port {0}",   // ROOT_VIEW_PORT_TOOL_TIP_TEXT 
    "Root View Port {0} (Current View Port)",   // ROOT_VIEW_PORT_TOOL_TIP_TEXT_WHEN_CURRENT 
    "Region",   // CHILD_VIEW_PORT_SHORT_LABEL 
    "Child View Port {0}",   // CHILD_VIEW_PORT_TOOL_TIP_TEXT 
    "Child View Port {0} (Current View Port)",   // CHILD_VIEW_PORT_TOOL_TIP_TEXT_WHEN_CURRENT 
    "View Port ID",   // VIEW_PORT_ID_SHORT_LABEL 
    "Client ID",   // CLIENT_ID_SHORT_LABEL 
    "Initial Task Flow ID",   // INITIAL_TASK_FLOW_ID_SHORT_LABEL 
    "Current Task Flow ID",   // CURRENT_TASK_FLOW_ID_SHORT_LABEL 
    "View Activity ID",   // VIEW_ACTIVITY_ID_SHORT_LABEL 
    "Submitted Activity ID",   // SUBMITTED_ACTIVITY_ID_SHORT_LABEL 
    "Final Activity ID",   // FINAL_ACTIVITY_ID_SHORT_LABEL 
    "Bookmark Redirect Outstanding",   // BOOKMARK_REDIRECT_OUTSTANDING_SHORT_LABEL 
    "Exception",   // EXCEPTION_SHORT_LABEL 
    "viewScope"   // VIEW_SCOPE_SHORT_LABEL 
  };
  
  /**
   * Takes no arguments and does no setup of its own; the strings come only from getContents.
   */
  public AdfcDebugArb_en()
  {
    super();
  }
  
  /**
   * Returns the table above, which the base bundle reads by index.
   */
  protected Object[] getContents()
  {
    return contents;
  }
  
  /**
   * These repeat AdfcDebugArb's values one for one. Since the shown callers use AdfcDebugArb's
   * constants, a value that drifts here has no effect on their lookups, but the table order still
   * has to follow the shared numbering.
   */
  public static final int ACTIVITY_BREAKPOINT_TYPE = 0;
  public static final int ACTIVITY_BREAKPOINT_DESCRIPTION_FOR_UNBOUNDED_TASK_FLOW = 1;
  public static final int ACTIVITY_BREAKPOINT_DESCRIPTION_FOR_TASK_FLOW_DEFINITION = 2;
  public static final int NEXT_ACTIVITY_BREAKPOINT_TYPE = 3;
  public static final int NEXT_ACTIVITY_BREAKPOINT_DESCRIPTION = 4;
  public static final int TASK_FLOW_FILE_NAME_PROMPT = 5;
  public static final int TASK_FLOW_FILE_NAME_BROWSE_BUTTON_LABEL = 6;
  public static final int TASK_FLOW_FILE_NAME_PICKER_TITLE = 7;
  public static final int TASK_FLOW_FILE_NAME_IS_REQUIRED = 8;
  public static final int TASK_FLOW_FILE_DOES_NOT_EXIST = 9;
  public static final int TASK_FLOW_PROMPT = 10;
  public static final int TASK_FLOW_IS_REQUIRED = 11;
  public static final int ACTIVITY_PROMPT = 12;
  public static final int ACTIVITY_IS_REQUIRED = 13;
  public static final int UNBOUNDED_TASK_FLOW_STACK_ENTRY_SHORT_LABEL = 14;
  public static final int UNBOUNDED_TASK_FLOW_STACK_ENTRY_TOOL_TIP_TEXT = 15;
  public static final int TASK_FLOW_ID_SHORT_LABEL = 16;
  public static final int TASK_FLOW_CALL_ACTIVITY_ID_SHORT_LABEL = 17;
  public static final int CALLING_VIEW_ACTIVITY_ID_SHORT_LABEL = 18;
  public static final int VIEW_REACHED_SHORT_LABEL = 19;
  public static final int TRANSACTION_STARTED_SHORT_LABEL = 20;
  public static final int TRANSACTION_SHARED_SHORT_LABEL = 21;
  public static final int DATA_CONTROL_FRAME_CREATED_SHORT_LABEL = 22;
  public static final int DATA_CONTROL_FRAME_SHORT_LABEL = 23;
  public static final int TRAIN_MODEL_SHORT_LABEL = 24;
  public static final int REMOTE_TASK_FLOW_CALL_SHORT_LABEL = 25;
  public static final int RETURN_URL_SHORT_LABEL = 26;
  public static final int PAGE_FLOW_SCOPE_SHORT_LABEL = 27;
  public static final int ROOT_VIEW_PORT_SHORT_LABEL = 28;
  public static final int ROOT_VIEW_PORT_TOOL_TIP_TEXT = 29;
  public static final int ROOT_VIEW_PORT_TOOL_TIP_TEXT_WHEN_CURRENT = 30;
  public static final int CHILD_VIEW_PORT_SHORT_LABEL = 31;
  public static final int CHILD_VIEW_PORT_TOOL_TIP_TEXT = 32;
  public static final int CHILD_VIEW_PORT_TOOL_TIP_TEXT_WHEN_CURRENT = 33;
  public static final int VIEW_PORT_ID_SHORT_LABEL = 34;
  public static final int CLIENT_ID_SHORT_LABEL = 35;
  public static final int INITIAL_TASK_FLOW_ID_SHORT_LABEL = 36;
  public static final int CURRENT_TASK_FLOW_ID_SHORT_LABEL = 37;
  public static final int VIEW_ACTIVITY_ID_SHORT_LABEL = 38;
  public static final int SUBMITTED_ACTIVITY_ID_SHORT_LABEL = 39;
  public static final int FINAL_ACTIVITY_ID_SHORT_LABEL = 40;
  public static final int BOOKMARK_REDIRECT_OUTSTANDING_SHORT_LABEL = 41;
  public static final int EXCEPTION_SHORT_LABEL = 42;
  public static final int VIEW_SCOPE_SHORT_LABEL = 43;
}
