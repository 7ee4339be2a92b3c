package oracle.adfdt.controller.adfc.source.managedbean;

import oracle.adfdt.controller.adfc.source.model.BaseValidatorCallback;
import oracle.adfdt.controller.adfc.source.model.ValidationExceptionTypes;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.validator.UniqueException;
import oracle.bali.xml.validator.ValidationException;
import oracle.ide.util.IdeUtil;

import org.w3c.dom.Element;

/**
 * validates the name of a managed property defined in a faces configuration file.
 */
public class ManagedPropertyNameValidatorCallback extends BaseValidatorCallback {

   /**
    * Creates a new <code>ManagedPropertyNameValidatorCallback</code> object.
    */
   public ManagedPropertyNameValidatorCallback() {
      super();
   }
   
   /**
    * Validates the specified element.
    * @param element the element to validate.
    * @throws ValidationException thrown if the name is not a valid Java identifier or is not unique.
    */
   @Override
   protected void validateElement(Element element) 
   throws ValidationException {

      // Uses the deprecated context constructor, so the model is the context's active model at
      // this moment.
      ManagedPropertyName managedPropertyName = new ManagedPropertyName(getXmlContext(), element);
      
      String name = managedPropertyName.getValue();
      
      // make sure the managed property name is a valid Java identifier
      if (!IdeUtil.isJavaIdentifier(name)) {
         // The identifier check runs first, so a name that is not a valid Java identifier is
         // reported with this error and never reaches the uniqueness check.
         throw new ValidationException(ValidationExceptionTypes.ERROR, 
                                       AdfcSourceArb.format(197, name), 
                                       element);
      }
      
      // Uniqueness is checked only among the properties of the bean that contains this one.
      ManagedBean containingManagedBean  = managedPropertyName.getContainingManagedBean();
      if (!isUnique(containingManagedBean, name)) {
         throw new UniqueException(103, 
                                   AdfcSourceArb.format(181, name), 
                                   element);
      }

   }

}
