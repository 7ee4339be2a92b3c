/*
 * Adds a managed property to an existing managed bean as one named model task. Name, class and
 * value children are built from three strings, then the property is attached to the bean and
 * selected. It follows the same create, fill, attach pattern as InsertManagedBeanTask, one level
 * lower, working on a bean instead of a task flow. The static run returns the new property.
 */
package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.managedbean.ManagedBean;
import oracle.adfdt.controller.adfc.source.managedbean.ManagedProperty;
import oracle.adfdt.controller.adfc.source.managedbean.ManagedPropertyName;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.bali.xml.share.FastMessageFormat;

public class InsertManagedPropertyTask extends FixedNameTransactionTask
{

  /**
   * The three values are Strings in the order name, class, value. Each is written unconditionally,
   * so a null is handed to setValue rather than skipped, unlike InsertParameterTask, which omits
   * null class or value children.
   */
  public static ManagedProperty run(AbstractModel xmlModel,
                                    ManagedBean   managedBean,
                                    String        managedPropertyNameValue,
                                    String        managedPropertyClassValue,
                                    String        managedPropertyValue)
  {
    InsertManagedPropertyTask task =
      new InsertManagedPropertyTask(managedBean,
                                    managedPropertyNameValue,
                                    managedPropertyClassValue,
                                    managedPropertyValue);
    task.run(xmlModel);

    return task.getManagedProperty();
  }

  private InsertManagedPropertyTask(ManagedBean managedBean,
                                    String      managedPropertyNameValue,
                                    String      managedPropertyClassValue,
                                    String      managedPropertyValue)
  {
    // The property name is the format argument for the transaction's name.
    super(FastMessageFormat.formatMessage(TRANSACTION_NAME,
                                          managedPropertyNameValue));
    mManagedBean = managedBean;
    mManagedPropertyNameValue = managedPropertyNameValue;
    mManagedPropertyClassValue = managedPropertyClassValue;
    mManagedPropertyValue = managedPropertyValue;
  }

  @Override
  protected void performTask(AbstractModel     xmlModel)
    throws XmlCommitException
  {
    // The property is created by the bean but joins it only at addManagedProperty, after its
    // children are set.
    mManagedProperty = mManagedBean.createManagedProperty();

    ManagedPropertyName managedPropertyName = mManagedProperty.createName();
    managedPropertyName.setValue(mManagedPropertyNameValue);
    mManagedProperty.setName(managedPropertyName);

    ValueEntity managedPropertyClassEntity = mManagedProperty.createPropertyClass();
    managedPropertyClassEntity.setValue(mManagedPropertyClassValue);
    mManagedProperty.setPropertyClass(managedPropertyClassEntity);

    // The ValueEntity holds the raw text through its own setValue(String). The next line's
    // setValue on the property takes the entity itself.
    ValueEntity managedPropertyValueEntity = mManagedProperty.createValue();
    managedPropertyValueEntity.setValue(mManagedPropertyValue);
    mManagedProperty.setValue(managedPropertyValueEntity);

    mManagedBean.addManagedProperty(mManagedProperty);
    // Selection happens after the property is attached, so it acts on a property that is part of
    // the bean.
    mManagedProperty.selectExclusively();
  }

  private ManagedProperty getManagedProperty()
  {
    return mManagedProperty;
  }

  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(103);

  private ManagedBean mManagedBean;
  private String mManagedPropertyNameValue;
  private String mManagedPropertyClassValue;
  private String mManagedPropertyValue;
  private ManagedProperty mManagedProperty;
}
