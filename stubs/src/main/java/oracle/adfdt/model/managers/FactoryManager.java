// Stands in for the data-binding design time's registry of binding object factories.
package oracle.adfdt.model.managers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.adf.controller.internal.dtrt.binding.BindingDTObjectFactory;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.PageDefinition;

import org.w3c.dom.Element;

public class FactoryManager
{
  public static FactoryManager getInstance()
  {
    return INSTANCE;
  }

  public void registerFactory(BindingDTObjectFactory factory)
  {
    mFactories.add(factory);
  }

  // The binding object the first registered factory makes for the element; null when none does.
  public ControlBinding createObject(PageDefinition bindingContainer, Element element)
  {
    for (BindingDTObjectFactory factory : mFactories)
    {
      ControlBinding binding = factory.createObject(bindingContainer, element);
      if (binding != null)
      {
        return binding;
      }
    }
    return null;
  }

  private static final FactoryManager INSTANCE = new FactoryManager();

  private final List<BindingDTObjectFactory> mFactories = new CopyOnWriteArrayList<BindingDTObjectFactory>();
}
