// Stands in for the data-binding design time's iterator builder.
package oracle.adfdt.model.binding;

import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.dbpanel.DataControlsPanel;
import oracle.binding.meta.OperationDefinition;

import org.w3c.dom.Element;

public class IteratorBuilder
{
  public static IteratorBuilder getInstance()
  {
    return INSTANCE;
  }

  // Adds the data control's iterator and a binding named after the operation that works through it.
  public void build(CreateContext context, OperationDefinition definition)
  {
    PageDefinition pageDefinition = context.getPageDefinition();
    String dataControlName = context.getDataControl() == null ? null : context.getDataControl().getName();
    // A built-in operation of a collection (the Data Controls panel's) works through that collection's iterator.
    String collection = definition instanceof DataControlsPanel.Definition ?
      ((DataControlsPanel.Definition)definition).getCollection() : null;
    IteratorBinding iterator = pageDefinition.addIteratorBinding(
      (collection != null ? collection : dataControlName == null ? "" : dataControlName) + "Iterator", dataControlName);
    if (pageDefinition.findControlBinding(definition.getName()) == null)
    {
      Element element = pageDefinition.getDocument().createElementNS(PageDefinition.NAMESPACE, context.getBindingType());
      element.setAttribute("id", definition.getName());
      element.setAttribute("IterBinding", iterator.getId());
      pageDefinition.addControlBinding(new oracle.adfdt.model.objects.ControlBinding(pageDefinition, element));
    }
    if (context.getModelContext() != null && context.getDataControl() != null)
    {
      context.getModelContext().getApplication().installDataControl(context.getDataControl());
    }
  }

  private static final IteratorBuilder INSTANCE = new IteratorBuilder();
}
