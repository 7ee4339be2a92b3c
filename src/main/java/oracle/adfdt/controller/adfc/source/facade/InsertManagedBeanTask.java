/*
 * Adds a managed bean to a task flow as one named model task, with name, class and scope children
 * taken from the three strings the caller passes. performTask creates and fills each child before
 * setting it on the bean. It adds the bean to the flow only after all three children are set, then
 * selects it. The static run returns the bean, and the bean name is the argument formatted into
 * the transaction's name.
 */
package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.managedbean.ManagedBean;
import oracle.adfdt.controller.adfc.source.managedbean.ManagedBeanName;
import oracle.adfdt.controller.adfc.source.managedbean.ManagedBeanScope;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.bali.xml.share.FastMessageFormat;

public class InsertManagedBeanTask extends FixedNameTransactionTask
{
  /**
   * All three values are Strings in the order name, class, scope. Swapping them still compiles but
   * writes each value into the wrong child.
   */
  public static ManagedBean run(AbstractModel xmlModel,
                                TaskFlow      taskFlow,
                                String        mManagedBeanNameValue,
                                String        mManagedBeanClassValue,
                                String        mManagedBeanScopeValue)
  {
    InsertManagedBeanTask task = new InsertManagedBeanTask(taskFlow,
                                                           mManagedBeanNameValue,
                                                           mManagedBeanClassValue,
                                                           mManagedBeanScopeValue);
    task.run(xmlModel);

    return task.getManagedBean();
  }

  private InsertManagedBeanTask(TaskFlow taskFlow,
                                String   managedBeanNameValue,
                                String   managedBeanClassValue,
                                String   managedBeanScopeValue)
  {
    // Formats the bean name into the transaction's name, so each insertion is labelled by the bean
    // it adds.
    super(FastMessageFormat.formatMessage(TRANSACTION_NAME,
                                          managedBeanNameValue));
    mTaskFlow = taskFlow;
    mManagedBeanNameValue = managedBeanNameValue;
    mManagedBeanClassValue = managedBeanClassValue;
    mManagedBeanScopeValue = managedBeanScopeValue;
  }

  protected void performTask(AbstractModel     xmlModel)
    throws XmlCommitException
  {
    // The bean is created through the flow but does not join it until addManagedBean, after its
    // children are filled.
    mManagedBean = mTaskFlow.createManagedBean();

    // Despite the m prefix, these are locals. Each child is created by the bean, given its value,
    // then set back on the bean.
    ManagedBeanName mManagedBeanName = mManagedBean.createName();
    mManagedBeanName.setValue(mManagedBeanNameValue);
    mManagedBean.setName(mManagedBeanName);

    ValueEntity mManagedBeanClassEntity = mManagedBean.createManagedBeanClass();
    mManagedBeanClassEntity.setValue(mManagedBeanClassValue);
    mManagedBean.setManagedBeanClass(mManagedBeanClassEntity);

    // The scope is stored as a raw string. Nothing here checks it against a set of allowed scopes.
    ManagedBeanScope mManagedBeanScope = mManagedBean.createManagedBeanScope();
    mManagedBeanScope.setValue(mManagedBeanScopeValue);
    mManagedBean.setManagedBeanScope(mManagedBeanScope);

    // Adding the bean last means the flow receives it with all three children already in place.
    // Selection follows so it acts on a bean that is in the flow.
    mTaskFlow.addManagedBean(mManagedBean);
    mManagedBean.selectExclusively();
  }

  private ManagedBean getManagedBean()
  {
    return mManagedBean;
  }

  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(102);

  private TaskFlow mTaskFlow;
  private String mManagedBeanNameValue;
  private String mManagedBeanClassValue;
  private String mManagedBeanScopeValue;
  private ManagedBean mManagedBean;
}
