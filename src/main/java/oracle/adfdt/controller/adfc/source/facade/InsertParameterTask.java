/*
 * Adds an input parameter definition to a bounded task flow as one named model task. performTask
 * always sets the name, adds value and class children only for non-null strings, and adds a
 * required marker only when the flag is true. It then attaches the definition to the flow and
 * selects it. The static run returns the definition.
 */
package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.ParameterDefinition;
import oracle.adfdt.controller.adfc.source.taskflow.ParameterDefinitionName;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.bali.xml.share.FastMessageFormat;

public class InsertParameterTask extends FixedNameTransactionTask
{
  /**
   * For example, ("id", null, "#{x}", true) gives a definition with name "id", a value child, no
   * class child and the required marker.
   */
  public static ParameterDefinition run(AbstractModel xmlModel,
                                        BoundedTaskFlow taskFlow,
                                        String parameterName,
                                        String parameterClass,
                                        String parameterValue,
                                        boolean required)
  {
    InsertParameterTask task = new InsertParameterTask(taskFlow,
                                                       parameterName,
                                                       parameterClass,
                                                       parameterValue,
                                                       required);
    task.run(xmlModel);

    return task.getParameter();
  }

  private InsertParameterTask(BoundedTaskFlow  taskFlow,
                              String parameterName,
                              String parameterClass,
                              String parameterValue,
                              boolean required)
  {
    // The transaction's name is formatted with parameterValue, not parameterName.
    super(FastMessageFormat.formatMessage(TRANSACTION_NAME,
                                          parameterValue));
    mTaskFlow = taskFlow;
    this.mParameterName = parameterName;
    this.mParameterClass = parameterClass;
    this.mParameterValue = parameterValue;
    this.mRequired = required;
  }

  protected void performTask(AbstractModel     xmlModel)
    throws XmlCommitException
  {
    // The definition is created by the flow but attached only after the name and any optional
    // children are set.
    mParameter = mTaskFlow.createInputParameterDefinition();

    // Name
    ParameterDefinitionName taskFlowParameterName = mParameter.createName();
    taskFlowParameterName.setValue(mParameterName);
    mParameter.setName(taskFlowParameterName);

    // Values
    if (mParameterValue != null)
    {
      // Runs only for a non-null value, so a null value leaves no value child rather than an empty
      // one.
      ValueEntity taskFlowParameterValue = mParameter.createValue();
      taskFlowParameterValue.setValue(mParameterValue);
      mParameter.setValue(taskFlowParameterValue);
    }

    // Class
    if (mParameterClass != null)
    {
      // Likewise, this runs only for a non-null class.
      ValueEntity taskFlowParameterClass = mParameter.createClazz();
      taskFlowParameterClass.setValue(mParameterClass);
      mParameter.setClazz(taskFlowParameterClass);
    }

    // Required flag
    if (mRequired)
    {
      // Required is expressed by the presence of this element alone; it carries no value. When the
      // flag is false, the element is simply omitted.
      SimpleEntity taskFlowParameterRequired = mParameter.createParameterRequired();
      mParameter.setParameterRequired(taskFlowParameterRequired);
    }

    // add it to the task flow after it is full configured
    mTaskFlow.addInputParameterDefinition(mParameter);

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
   * Typed as BoundedTaskFlow because the input-parameter create and add calls are made on that
   * type.
   */
  private BoundedTaskFlow mTaskFlow;
  private String  mParameterName;
  private String  mParameterClass;
  private String  mParameterValue;
  private boolean mRequired;

  private ParameterDefinition mParameter;
}
