/*
 * Renames a task flow input parameter in one model transaction. When the new name is non-empty, it
 * also fills in a default value expression built from that name. performTask always ensures the
 * name element exists and writes the name, even when the name is null or empty. It then ensures
 * the value element exists. A value the parameter already holds, if non-empty, is left as it is,
 * so only blank values receive the generated expression.
 */
package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.ParameterDefinition;
import oracle.adfdt.controller.adfc.source.taskflow.ParameterDefinitionName;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.bali.xml.share.FastMessageFormat;

public class SetInputParamNameTask
  extends FixedNameTransactionTask
{
  public static void run(AbstractModel abstractModel,
                         ParameterDefinition parameter,
                         String parameterName)
  {
    SetInputParamNameTask task = new SetInputParamNameTask(parameter,
                                                           parameterName);
    task.run(abstractModel);
  }

  private SetInputParamNameTask(ParameterDefinition parameter,
                                String parameterName)
  {
    super(TRANSACTION_NAME);
    mParameter = parameter;
    mParameterName = parameterName;
  }

  protected void performTask(AbstractModel abstractModel)
    throws XmlCommitException
  {
    ParameterDefinitionName paramName = mParameter.getName();

    // The name element is created and attached even for a null or empty name, which is then
    // written as is.
    if (paramName == null)
    {
      paramName =  mParameter.createName();
      mParameter.setName(paramName);
    }

    paramName.setValue(mParameterName);
    
    // A null or empty name skips the default value entirely, so no value element is created in
    // that case.
    if (mParameterName != null && mParameterName.length() > 0)
    {
      ValueEntity value = mParameter.getValue();
    
      if (value == null)
      {
        value =  mParameter.createValue();
        mParameter.setValue(value);
      }
    
      String valueStr = value.getValue();
      
      // Existing non-empty values are never overwritten. Renaming a parameter whose value is
      // already "#{bean.x}" keeps "#{bean.x}".
      if (valueStr == null || valueStr.length() == 0)
      {
        value.setValue(FastMessageFormat.formatMessage(PARAMETER_NAME, mParameterName));
      }
    }
  }

  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(135);
    
  /**
   * The quoted braces are literal in MessageFormat-style patterns and {0} takes the name. For
   * example, a parameter named userId gets the value #{pageFlowScope.userId}.
   */
  private static final String PARAMETER_NAME =
    "#'{'pageFlowScope.{0}'}'";

  private ParameterDefinition mParameter;
  private String             mParameterName;
}
