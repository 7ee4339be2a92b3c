// Stands in for the host IDE's faces-config navigation case.
package oracle.jdeveloper.faces.model.navigation;

public interface NavigationCase
{
  String getFromAction();

  String getFromOutcome();

  String getToViewId();
}
