package oracle.adfdt.controller.adfc.bindings.taskflow;

/**
 * Constants related to the refresh property of the taskFlowBinding element.
 */
final class TaskFlowBindingRefreshConstants
{
  private TaskFlowBindingRefreshConstants() {}
  
  /**
   * The order here is the order shown in the drop-down list.
   */
  static final String[] VALID_REFRESH_VALUES = { "default", "ifNeeded" }; 
}
