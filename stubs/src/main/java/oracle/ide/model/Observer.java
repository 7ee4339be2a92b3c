// Stands in for the host IDE's Observer of a subject's update messages.
package oracle.ide.model;

public interface Observer
{
  void update(Object observed, UpdateMessage change);
}
