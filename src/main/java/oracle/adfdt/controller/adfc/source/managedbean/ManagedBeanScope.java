package oracle.adfdt.controller.adfc.source.managedbean;

import java.util.Arrays;
import java.util.List;

import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * represents the scope choices a managed bean may have.
 */
public class ManagedBeanScope extends ValueEntity {

   /**
    * Constructor.
    * 
    * @param xmlModel The xml model the design time entity is a part of.
    * @param element The element in the xml document that the design time entity refers to. 
    */
   public ManagedBeanScope(AbstractModel xmlModel, 
                           Element      element) {
      super(xmlModel, element);
   }

   /**
    * Constructor.
    * 
    * @param xmlContext The xml context the design time entity is a part of.
    * @param element The element in the xml document that the design time entity refers to.
    */
   @Deprecated
   public ManagedBeanScope(XmlContext xmlContext, 
                           Element    element) { 
      // The model is resolved once, here; a later change of the context's active model does not
      // follow this entity.
      this(xmlContext.getActiveAbstractModel(), 
           element);
   }  
   
   /**
    * Return The list of choices for the scope of a managed bean
    */
   public static List<String> getChoices() {
      // The list is backed by the shared array, so a set on it changes the array for every caller;
      // it cannot grow or shrink.
      return CHOICES;
   }
   
   /**
    * Return The list of choices for the scope of a managed bean
    * as an array of Strings
    * 
    * @return String[] an array of the scope choices values
    */
   public static String [] getChoicesAsArray() {
      // The shared array itself is returned, not a copy; writing into it also changes the list
      // from getChoices().
      return CHOICES_AS_ARRAY;
   }
   
   /**
    * For ADF Mobile, a subset of scopes is allowed:
    * "backingBean", "application" and "none".
    * 
    * @return the set of choices to apply for a mobile taskflow, as a list of Strings
    */
   public static List<String> getNmcChoices() {
      return NMC_CHOICES;
   }
   
   /**
    * For ADF Mobile, a subset of scopes is allowed:
    * "backingBean", "application" and "none".
    * 
    * @return the set of choices to apply for a mobile taskflow, as an array
    */
   public static String[] getNmcChoicesAsArray() {
      return NMC_CHOICES_AS_ARRAY;
   }
   
   /**
    * These strings are the scope values written into the XML, so changing one changes what is
    * stored in the document.
    */
   public static final String REQUEST_SCOPE_VALUE = "request";
   public static final String VIEW_SCOPE_VALUE = "view";
   public static final String PAGE_FLOW_SCOPE_VALUE = "pageFlow";
   public static final String SESSION_SCOPE_VALUE = "session";
   public static final String APPLICATION_SCOPE_VALUE = "application";
   public static final String NONE_SCOPE_VALUE = "none";
   public static final String BACKING_BEAN_SCOPE_VALUE = "backingBean";
   
   /**
    * The order here is the order the choices are offered in, with backingBean first and none last.
    */
   @SuppressWarnings("deprecation")
   private static final String[] CHOICES_AS_ARRAY = new String[] {
      BACKING_BEAN_SCOPE_VALUE, REQUEST_SCOPE_VALUE, VIEW_SCOPE_VALUE, 
      PAGE_FLOW_SCOPE_VALUE, SESSION_SCOPE_VALUE, APPLICATION_SCOPE_VALUE,
      NONE_SCOPE_VALUE
   };
   
   @SuppressWarnings("deprecation")
   private static final List<String> CHOICES = Arrays.asList(CHOICES_AS_ARRAY);
   
   /*
    * Created for Mobile Client.  Subset of valid scope choices:
    * backingBean, application, and none
    */
   private static final String[] NMC_CHOICES_AS_ARRAY = new String[] {
      BACKING_BEAN_SCOPE_VALUE,  
      APPLICATION_SCOPE_VALUE,
      NONE_SCOPE_VALUE
   };
   
   /**
    * Like CHOICES, this is a fixed-size view over the shared array; both must be left unmodified.
    */
   private static final List<String> NMC_CHOICES = Arrays.asList(NMC_CHOICES_AS_ARRAY);
}
