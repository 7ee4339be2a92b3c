package oracle.adfdt.controller.adfc.bindings.taskflow;

/**
 * Utilities related the taskflow bindings.
 */
final class TaskFlowBindingUtils
{
  private TaskFlowBindingUtils() {}

  /**
   * Returns true if the given taskflow id value is a dynamic region
   * taskflow binding (uses an EL expression).
   */
  static boolean isDynamicRegionTaskFlowBinding(String taskFlowIdExpression)
  {
    // For example, "#{bean.id}" counts as dynamic, but "#{x" does not because it lacks the closing
    // brace.
    return ((taskFlowIdExpression != null) && 
             ((taskFlowIdExpression.startsWith("${") || taskFlowIdExpression.startsWith("#{")) &&
              taskFlowIdExpression.endsWith("}"))); 
  }
  
  /**
   * Gets a taskflow id as an EL expression. Example:
   * 1st format: ${'/WEB-INF/taskflows.xml#taskflow1'} 
   * Really this is picking out just the "/WEB-INF/taskflows.xml#taskflow1" part of the expression
   * 2nd format: ${taskflowbinding.taskFlowId}
   * Here the value is returned unchanged because it might be a dynamic region.
   */
  static String scrubTaskFlowIdAsElExpression(String taskFlowIdExpression)
  {
    // Only a quoted literal inside "${'...'}" or "#{'...'}" is unwrapped.
    if ((taskFlowIdExpression != null) && 
        ((taskFlowIdExpression.startsWith("${'") || taskFlowIdExpression.startsWith("#{'")) && 
         taskFlowIdExpression.endsWith("'}")))
    {
      // Strips the three-character prefix and the two-character suffix: "${'/a.xml#tf'}" gives
      // "/a.xml#tf".
      return taskFlowIdExpression.substring(3, taskFlowIdExpression.length() - 2);
    }
    return taskFlowIdExpression;
  }
  
}
