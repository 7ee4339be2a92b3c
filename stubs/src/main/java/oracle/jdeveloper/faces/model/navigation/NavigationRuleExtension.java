// Stands in for the host IDE's faces-config navigation rule extension.
package oracle.jdeveloper.faces.model.navigation;

public interface NavigationRuleExtension
{
}
