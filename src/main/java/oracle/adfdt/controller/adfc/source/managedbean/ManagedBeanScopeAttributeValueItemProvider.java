package oracle.adfdt.controller.adfc.source.managedbean;

import java.util.LinkedList;
import java.util.List;

import javax.swing.ListCellRenderer;

import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowContent;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.ui.BaseAttributeValueItemProvider;
import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.DefaultAttributeValueItem;

import org.w3c.dom.Element;

/**
 * Provides attribute value items for the managed bean scope attributes
 * in an ADF task flow.
 */
public class ManagedBeanScopeAttributeValueItemProvider extends BaseAttributeValueItemProvider {


   /**
    * Constructor.
    */
   public ManagedBeanScopeAttributeValueItemProvider() {
      super();
   }

   /**
    * Gets the list of attribute value items.   For mobile task flows, we expose 
    * a subset. 
    * @return the list of attribute value items.
    */
   @Override
   public List<AttributeValueItem> getAttributeValueItems() {
      
      // With no attached element, the full list is returned because there is no task flow to
      // check.
      Element attachedElement = getAttachedElement();
      if (attachedElement != null) {               
         BoundedTaskFlowContent boundedTaskFlowContent = 
            new BoundedTaskFlowContent(getXmlModel(), 
                                       attachedElement);
         // A null containing task flow also falls back to the full list.
         TaskFlow containingTaskFlow = boundedTaskFlowContent.getContainingTaskFlow();         
         if (containingTaskFlow != null && containingTaskFlow.isNmcTaskFlow()) {
            // The same static list instance is returned to every caller, so callers must not
            // modify it.
            return MOBILE_CLIENT_ATTRIBUTE_VALUE_ITEMS;
         }
         
      }
      return ADF_ATTRIBUTE_VALUE_ITEMS;
   }

   /** 
    * There is no custom renderer for managed bean scope choices.
    * @return false.  There is no custom renderer for managed bean scope choices.
    */
   @Override
   public boolean hasCustomRenderer() {
      return false;
   }

   /**
    * Returns null to match hasCustomRenderer() being false.
    */
   @Override
   public ListCellRenderer getCustomListCellRenderer(AttributeValueItem attributeValueItem) {
      return null;
   }

   /**
    * The list of managed bean scope choices is always enumerated.
    * @return true;
    */
   @Override
   public boolean isConstrainedToEnumeration() {
      // Always true, so only the listed scope values are offered.
      return true;
   }
   
   /**
    * The list of value items available for Mobile taskflows.
    */
   private static final List<AttributeValueItem> MOBILE_CLIENT_ATTRIBUTE_VALUE_ITEMS = 
      new LinkedList<AttributeValueItem>();
   
   /**
    * The list of value items available for ADF taskflows.
    */
   private static final List<AttributeValueItem> ADF_ATTRIBUTE_VALUE_ITEMS = 
      new LinkedList<AttributeValueItem>();
   
   static {
      
      // initialize the full list
      for (String value : ManagedBeanScope.getChoicesAsArray()) {
         // Built once from the choice arrays, so later writes into those arrays are not seen here.
         ADF_ATTRIBUTE_VALUE_ITEMS.add(new DefaultAttributeValueItem(value));
      }
      
      for (String value : ManagedBeanScope.getNmcChoicesAsArray()) {
         MOBILE_CLIENT_ATTRIBUTE_VALUE_ITEMS.add(new DefaultAttributeValueItem(value));
      }     
   }

}
