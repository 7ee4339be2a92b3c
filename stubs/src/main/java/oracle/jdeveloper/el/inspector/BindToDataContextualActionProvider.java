// Stands in for the host IDE's inspector action provider that binds a property to data.
package oracle.jdeveloper.el.inspector;

import oracle.bali.xml.util.ContextualActionProvider;

public class BindToDataContextualActionProvider implements ContextualActionProvider
{
}
