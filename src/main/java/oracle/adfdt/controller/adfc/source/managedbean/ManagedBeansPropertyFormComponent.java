package oracle.adfdt.controller.adfc.source.managedbean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.table.TableColumnModel;

import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.model.XmlConstants;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.inspector.PropertyModel;
import oracle.bali.xml.metadata.XmlKey;
import oracle.jdeveloper.xml.inspector.XmlTablePropertyFormComponent;
import oracle.jdeveloper.xml.util.XmlPropertyUtils;

/**
 * This is the form component for viewing/editing the managed beans for an ADF task flow
 * and it's also responsible for declaring and assigning a unique name to a new managed bean
 * when applying a change to add another.  
 */
public class ManagedBeansPropertyFormComponent extends XmlTablePropertyFormComponent {
   
    /**
    * Constructor.
    */
   public ManagedBeansPropertyFormComponent() {
      // Every column is marked required, in the same order as COLUMN_XML_KEYS.
      super(LOCATOR_XML_KEY, COLUMN_XML_KEYS, COLUMN_REQUIREDS);
   }
   
   /**
    * Called when this property form component is being initialized.
    * @param propertyModel the attached property model.
    */
   @Override
   public void onInitialize(PropertyModel propertyModel) {
      super.onInitialize(propertyModel);
      
      // Runs after super.onInitialize so the table and its columns already exist.
      TableColumnModel tableColumnModel = getTable().getColumnModel();
      
      // overwrite the column headers
      tableColumnModel.getColumn(NAME_COLUMN).
         setHeaderValue(NAME_COLUMN_HEADER_VALUE);
      tableColumnModel.getColumn(CLASS_COLUMN).
         setHeaderValue(CLASS_COLUMN_HEADER_VALUE);
      tableColumnModel.getColumn(SCOPE_COLUMN). 
         setHeaderValue(SCOPE_COLUMN_HEADER_VALUE);
   }
   
   /**
    * Gets the initial values for the table.
    * @return the initial values for the table.
    */
   @Override
   protected Object[][] getInitialValues() {
      
      TaskFlow taskFlow = 
         new TaskFlow(getXmlModel(), 
                      getTargetElement());
      List<ManagedBean> managedBeans = taskFlow.getManagedBeans();
      
      // Row order matches getManagedBeans(), and the row indices used by the apply methods rely on
      // that order.
      Object values[][] = new Object[managedBeans.size()][NUMBER_OF_COLUMNS];
      int count = 0;
      for (ManagedBean managedBean : managedBeans) {
         // Each row starts with all columns null, so a bean without a name, class or scope shows
         // an empty cell.
         values[count] = new Object[NUMBER_OF_COLUMNS];
         
         ManagedBeanName managedBeanName = managedBean.getName();
         if (managedBeanName != null) {
            values[count][NAME_COLUMN] = managedBeanName.getValue();
         }
         
         ValueEntity managedBeanClass = managedBean.getManagedBeanClass();
         if (managedBeanClass != null) {
            values[count][CLASS_COLUMN] = managedBeanClass.getValue();
         }
         
         ManagedBeanScope managedBeanScope = managedBean.getManagedBeanScope();
         if (managedBeanScope != null) {
            values[count][SCOPE_COLUMN] = managedBeanScope.getValue();
         }
         
         count++;
      }
      
      return values;
   }
   
   /**
    * Creates the values for a new row.  This method is called
    * just before a new row is added and before the user is allowed to
    * modify its values.  The values are assumed to be in the same order 
    * as the columns.
    * @return the values for a new row.  The values are assumed to be in the same order 
    * as the columns.
    */
   @Override
   protected Object[] createDefaultValues() {
      Object defaultValues[] = new Object[NUMBER_OF_COLUMNS];
      TaskFlow taskFlow = 
         new TaskFlow(getXmlModel(), 
                      getTargetElement());
      // The name is generated before the row is added, so it is unique against the beans that
      // exist now.
      defaultValues[NAME_COLUMN] = taskFlow.generateUniqueManagedBeanName();
      // Mobile task flows default to application scope because request is not in their allowed
      // subset; other task flows default to request.
      if (taskFlow.isNmcTaskFlow()) {
         defaultValues[SCOPE_COLUMN] = ManagedBeanScope.APPLICATION_SCOPE_VALUE;
      }
      else {
         defaultValues[SCOPE_COLUMN] = ManagedBeanScope.REQUEST_SCOPE_VALUE;
      }
      return defaultValues;
   }
   
   /**
    * Applies the specified added row.  The row is appended to the end.
    * @param value the values for the added row.  The values are assumed to be in the same order 
    * as the columns.
    */
   @Override
   protected void applyAddedRow(Object value[]) {
      // Only the non-null columns become child elements; a null column adds no element.
      TaskFlow taskFlow = 
         new TaskFlow(getXmlModel(), 
                      getTargetElement());
      ManagedBean managedBean = taskFlow.createManagedBean();
   
      String name = (String) value[NAME_COLUMN];
      if (name != null) {
         ManagedBeanName managedBeanName = managedBean.createName();
         managedBeanName.setValue(name);
         managedBean.setName(managedBeanName);
      }
      
      String clazz = (String) value[CLASS_COLUMN];
      if (clazz != null) {
         ValueEntity managedBeanClass = managedBean.createManagedBeanClass();
         managedBeanClass.setValue(clazz);
         managedBean.setManagedBeanClass(managedBeanClass);
      }
      
      String scope = (String) value[SCOPE_COLUMN];
      if (scope != null) {
         ManagedBeanScope managedBeanScope = managedBean.createManagedBeanScope();
         managedBeanScope.setValue(scope);
         managedBean.setManagedBeanScope(managedBeanScope);
      }
      
      // The bean is appended, so its row is the last one, matching "The row is appended to the
      // end".
      taskFlow.addManagedBean(managedBean);
   }
   
   /**
    * Applies the specified removed rows.
    * @param rows the rows to remove.
    */
   @Override
   protected void applyRemovedRows(int rows[]) {
      TaskFlow taskFlow = 
         new TaskFlow(getXmlModel(), 
                      getTargetElement());
      // The list is taken before any removal, so the indices refer to the rows as shown. Duplicate
      // indices collapse in the set, and indices outside the range match nothing.
      List<ManagedBean> managedBeans = taskFlow.getManagedBeans();
      Set<Integer> rowsAsSet = new HashSet<Integer>();
      for (int row : rows) {
         rowsAsSet.add(row); 
      }
      
      int count = 0;
      for (ManagedBean managedBean : managedBeans) {
         if (rowsAsSet.contains(count)) {
            taskFlow.removeManagedBean(managedBean);
         }
         count++;
      }
   }
   
   /**
    * Applies the changed value at the specified location.
    * @param row the row location of the value.
    * @param column the column location of the value.
    * @param value the value to apply.
    */
   @Override
   protected void applyChangedValue(int row, 
                                    int column,
                                    Object value) {
      // Row indexes the current bean list, so an out-of-range row throws from List.get.
      TaskFlow taskFlow = 
         new TaskFlow(getXmlModel(), 
                      getTargetElement());
      List<ManagedBean> managedBeans = taskFlow.getManagedBeans();
      ManagedBean managedBean = managedBeans.get(row);
      // A column outside name, class and scope is ignored.
      switch (column) {
         case NAME_COLUMN:
         {
            // A missing child element is created and attached first, so the value is never set on
            // a detached entity.
            ManagedBeanName managedBeanName = managedBean.getName();
            if (managedBeanName == null) {
               managedBeanName = managedBean.createName();
               managedBean.setName(managedBeanName);
            }
            managedBeanName.setValue((String) value);
            break;
         }
         case CLASS_COLUMN:
         {
            ValueEntity managedBeanClass = managedBean.getManagedBeanClass();
            if (managedBeanClass == null) {
               managedBeanClass = managedBean.createManagedBeanClass();
               managedBean.setManagedBeanClass(managedBeanClass);
            }
            managedBeanClass.setValue((String) value);
            break;
         }
         case SCOPE_COLUMN:
         {
            ManagedBeanScope managedBeanScope = managedBean.getManagedBeanScope();
            if (managedBeanScope == null) {
               managedBeanScope = managedBean.createManagedBeanScope();
               managedBean.setManagedBeanScope(managedBeanScope);
            }
            managedBeanScope.setValue((String) value);
            break;
         }
      }
   }
   
   /** the xml key associated with this component.  */
   private static final XmlKey LOCATOR_XML_KEY = XmlConstants.DISPLAY_NAME_XML_KEY;
   
   /** the column xml keys associated with this component, in column order. */
   private static final XmlKey COLUMN_XML_KEYS[] =
   {
      XmlConstants.MANAGED_BEAN_NAME_XML_KEY,
      XmlConstants.MANAGED_BEAN_CLASS_XML_KEY,
      XmlConstants.MANAGED_BEAN_SCOPE_XML_KEY
   };
   
   /** Indicates whether each column is required or not. */
   private static final boolean[] COLUMN_REQUIREDS = new boolean[] {true, true, true};
   
   /** The column of the name.  */
   private static final int NAME_COLUMN = 0;
   
   /** The column of the class. */
   private static final int CLASS_COLUMN = 1;
   
   /** The column of the scope.  */
   private static final int SCOPE_COLUMN = 2;

   /** the header value of the name column */
   private static final String NAME_COLUMN_HEADER_VALUE =
      XmlPropertyUtils.formRequiredPropertyName(AdfcSourceArb.getString(162),
                                                true);
   
   /** the header value of the class column */
   private static final String CLASS_COLUMN_HEADER_VALUE =
      XmlPropertyUtils.formRequiredPropertyName(AdfcSourceArb.getString(163), 
                                                true);
   
   /** the header value of the scope column */
   private static final String SCOPE_COLUMN_HEADER_VALUE =
      XmlPropertyUtils.formRequiredPropertyName(AdfcSourceArb.getString(164), 
                                                true);

   /** the number of columns for this component */
   private static final int NUMBER_OF_COLUMNS = COLUMN_XML_KEYS.length;
}
