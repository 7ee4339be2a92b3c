// Stands in for the host IDE's faces-config navigation rule.
package oracle.jdeveloper.faces.model.navigation;

import java.util.List;

public interface NavigationRule
{
  String getFromViewId();

  List getNavigationCases();
}
