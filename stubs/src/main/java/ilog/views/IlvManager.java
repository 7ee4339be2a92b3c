// Stands in for the diagram renderer's manager, the container that a manager view shows.
package ilog.views;

public class IlvManager
{
}
