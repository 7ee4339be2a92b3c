// Stands in for the data-binding design time's control binding builder.
package oracle.adfdt.model.binding;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.binding.meta.OperationDefinition;

import org.w3c.dom.Element;

public class BindingBuilder
{
  // A new binding of the context's type, not yet in the page definition.
  public static ControlBinding createBinding(CreateContext context)
  {
    PageDefinition pageDefinition = context.getPageDefinition();
    Element element = pageDefinition.getDocument().createElementNS(PageDefinition.NAMESPACE, context.getBindingType());
    return new ControlBinding(pageDefinition, element);
  }

  // Gives the binding a unique id from the definition, adds it to the page definition and installs its data control.
  public static ControlBinding initializeBinding(CreateContext context, ControlBinding binding,
                                                 OperationDefinition definition, Object parent, Object iterator)
  {
    PageDefinition pageDefinition = context.getPageDefinition();
    String base = binding.getId().length() > 0 ? binding.getId() :
                  definition != null && definition.getName() != null ? definition.getName() : context.getBindingType();
    String id = base;
    for (int i = 1; pageDefinition.findControlBinding(id) != null; i++)
    {
      id = base + i;
    }
    binding.getElement().setAttribute("id", id);
    if (context.getModelContext() != null && context.getDataControl() != null)
    {
      context.getModelContext().getApplication().installDataControl(context.getDataControl());
    }
    return pageDefinition.addControlBinding(binding);
  }
}
