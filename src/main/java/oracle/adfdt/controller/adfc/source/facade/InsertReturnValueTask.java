/*
 * Adds a return value definition to a bounded task flow as one named model task. It follows the
 * same steps as InsertParameterTask but has no required flag. The name is always set, and value
 * and class children are added only for non-null strings. The definition joins the flow once
 * filled and is then selected, and the static run returns it.
 */
package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.ParameterDefinition;
import oracle.adfdt.controller.adfc.source.taskflow.ParameterDefinitionName;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.bali.xml.share.FastMessageFormat;

public class InsertReturnValueTask extends FixedNameTransactionTask
{
  /**
   * For example, ("result", "java.lang.String", null) gives a definition with a name and a class
   * child but no value child.
   */
  public static ParameterDefinition run(AbstractModel xmlModel,
                                        BoundedTaskFlow taskFlow,
                                        String parameterName,
                                        String parameterClass,
                                        String parameterValue)
  {
    InsertReturnValueTask task = new InsertReturnValueTask(taskFlow,
                                                           parameterName,
                                                           parameterClass,
                                                           parameterValue);
    task.run(xmlModel);

    return task.getParameter();
  }

  private InsertReturnValueTask(BoundedTaskFlow  taskFlow,
                                String parameterName,
                                String parameterClass,
                                String parameterValue)
  {
    // Uses the same resource string as InsertParameterTask, formatted with parameterValue.
    super(FastMessageFormat.formatMessage(TRANSACTION_NAME,
                                          parameterValue));
    mTaskFlow = taskFlow;
    this.mParameterName = parameterName;
    this.mParameterClass = parameterClass;
    this.mParameterValue = parameterValue;
  }

  protected void performTask(AbstractModel     xmlModel)
    throws XmlCommitException
  {
    // The definition is created by the flow but attached only after its children are set.
    mParameter = mTaskFlow.createReturnValueDefinition();

    // Name
    ParameterDefinitionName taskFlowParameterName = mParameter.createName();
    taskFlowParameterName.setValue(mParameterName);
    mParameter.setName(taskFlowParameterName);

    // Values
    if (mParameterValue != null)
    {
      // Runs only for a non-null value, so a null leaves no value child.
      ValueEntity taskFlowParameterValue = mParameter.createValue();
      taskFlowParameterValue.setValue(mParameterValue);
      mParameter.setValue(taskFlowParameterValue);
    }

    // Class
    if (mParameterClass != null)
    {
      // Runs only for a non-null class, so a null leaves no class child.
      ValueEntity taskFlowParameterClass = mParameter.createClazz();
      taskFlowParameterClass.setValue(mParameterClass);
      mParameter.setClazz(taskFlowParameterClass);
    }

    // add it to the task flow after it is full configured
    mTaskFlow.addReturnValueDefinition(mParameter);

    // Select new parameter.
    mParameter.selectExclusively();
  }

  /**
   * Returns null until performTask has run.
   */
  private ParameterDefinition getParameter()
  {
    return mParameter;
  }

  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(105);

  /**
   * Return value definitions are created and added through BoundedTaskFlow, so only bounded flows
   * are accepted.
   */
  private BoundedTaskFlow mTaskFlow;
  private String  mParameterName;
  private String  mParameterClass;
  private String  mParameterValue;

  private ParameterDefinition mParameter;
}
