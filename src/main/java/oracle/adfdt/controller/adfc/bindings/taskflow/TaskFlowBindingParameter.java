/*
 * Wraps a task flow binding parameter element, reading and writing its "id" attribute as the
 * parameter name and its "value" attribute as the value through the inherited attribute accessors.
 */
package oracle.adfdt.controller.adfc.bindings.taskflow;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public class TaskFlowBindingParameter extends TaskFlowBindingContent {

  public TaskFlowBindingParameter(AbstractModel xmlModel, Element element) {
    super(xmlModel, element);
  }

  @Deprecated
  public TaskFlowBindingParameter(XmlContext xmlContext, Element element) {
    // The deprecated constructor uses the context's active abstract model to wrap the element.
    this(xmlContext.getActiveAbstractModel(), element);
  }

  public String getName() {
    return getAttributeValue("id");
  }

  public void setName(String name) {
    setAttributeValue("id", name);
  }

  public String getValue() {
    return getAttributeValue("value");
  }

  public void setValue(String value) {
    setAttributeValue("value", value);
  }
}
