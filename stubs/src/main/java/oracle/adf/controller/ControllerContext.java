// Stands in for the framework runtime's controller context.
package oracle.adf.controller;

public class ControllerContext
{
}
