// Stands in for the framework runtime's factory of design-time task-flow binding objects.
package oracle.adf.controller.internal.dtrt.binding;

import oracle.adfdt.model.objects.PageDefinition;

import org.w3c.dom.Element;

public class BindingDTObjectFactory
{
  // A binding object for a taskFlow element of a page definition; null for any other element.
  public DTTaskFlowBinding createObject(PageDefinition bindingContainer, Element element)
  {
    boolean taskFlow = DTTaskFlowBinding.NAMESPACE.equals(element.getNamespaceURI()) &&
                       "taskFlow".equals(element.getLocalName());
    return taskFlow ? new DTTaskFlowBinding(bindingContainer, element) : null;
  }
}
