// Stands in for the framework runtime's task-flow permission.
package oracle.adf.controller.security;

public class TaskFlowPermission
{
}
