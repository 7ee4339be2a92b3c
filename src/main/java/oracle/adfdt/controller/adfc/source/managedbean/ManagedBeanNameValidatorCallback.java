/*
 * Validates each managed-bean-name element in two steps. First the text must be a Java identifier,
 * which otherwise throws a ValidationException of type ERROR. Then it must pass the base class's
 * isUnique check within the containing task flow, which otherwise throws a UniqueException. Both
 * messages are formatted by AdfcSourceArb with the offending name.
 */
package oracle.adfdt.controller.adfc.source.managedbean;

import java.util.Arrays;
import java.util.List;

import oracle.adfdt.controller.adfc.source.model.BaseValidatorCallback;
import oracle.adfdt.controller.adfc.source.model.ValidationExceptionTypes;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.validator.UniqueException;
import oracle.bali.xml.validator.ValidationException;
import oracle.ide.util.IdeUtil;

import org.w3c.dom.Element;

public class ManagedBeanNameValidatorCallback 
  extends BaseValidatorCallback
{
  /**
   * Validates a single <managed-bean-name>: it must be a valid Java
   * identifier and unique among the managed bean names of the
   * containing task flow.
   */ 
  @Override
  protected void validateElement(Element element) 
    throws ValidationException
  {
    ManagedBeanName managedBeanNameEntity = 
      new ManagedBeanName(getXmlContext(), element);
    String managedBeanNameValue = 
      managedBeanNameEntity.getValue(); 
    // The identifier test runs first, so a name such as "my bean" fails here and its uniqueness is
    // never checked.
    if (!IdeUtil.isJavaIdentifier(managedBeanNameValue))
    {
      throw new ValidationException
        (ValidationExceptionTypes.ERROR,
         AdfcSourceArb.format(197,
                              managedBeanNameValue),
         element);
    }
    TaskFlow taskFlow = managedBeanNameEntity.getContainingTaskFlow();
    // The containing task flow and the element name are given together to isUnique to define where
    // duplicates are looked for.
    List containers = Arrays.asList(new Object[]{taskFlow, "managed-bean-name"});
    if (!isUnique(containers, managedBeanNameValue))
    {
      throw new UniqueException
        (103,
         AdfcSourceArb.format(180,
                              managedBeanNameValue),
         element);
    }
  } 
}
