// Stands in for the host IDE's listener of a technology being added to or removed from a project.
package oracle.jdeveloper.model;

public interface JProjectTechnologyListener
{
  void technologyAdded(JProjectTechnologyEvent event);

  void technologyRemoved(JProjectTechnologyEvent event);
}
