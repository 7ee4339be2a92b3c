package oracle.adfdt.controller.adfc.source.managedbean;

import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * represents the property-name element of a managed property in a faces configuration file.
 */
public class ManagedPropertyName extends ManagedBeanContent {

   /**
    * Constructor.
    * 
    * @param xmlModel The xml model the design time entity is a part of.
    * @param element The element in the xml document that the design time entity refers to. 
    */
   public ManagedPropertyName(AbstractModel xmlModel, 
                              Element      element) {
      // Instances wrap a property-name element.
      super(xmlModel, element);
   }

   /**
    * Constructor.
    * 
    * @param xmlContext The xml context the design time entity is a part of.
    * @param element The element in the xml document that the design time entity refers to.
    */
   @Deprecated
   public ManagedPropertyName(XmlContext xmlContext, 
                              Element    element) { 
      this(xmlContext.getActiveAbstractModel(), 
           element);
   }
  
   /**
    * Gets the text value of this entity.
    * @return the text value of this entity.
    */
   public String getValue() {
      // Reads the element's text through the model.
      return XmlUtils.getText(getXmlModel(), getElement());
   }
   
   /**
    * Sets the text value of this entity.
    * @param value the new text value of this entity.
    */
   public void setValue(String value){
      // Writes the element's text through the model.
      XmlUtils.setText(getXmlModel(), getElement(), value);
   }
}
