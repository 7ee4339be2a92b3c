package oracle.adfdt.controller.adfc.source.taskflowcall;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.model.Node;

import org.w3c.dom.Element;

/**
 * &lt;task-flow-call&gt; XML entity within memory.
 */
public class TaskFlowCall extends Activity
{
    /**
     * Creates a {@link TaskFlowCall} entity based on the specified {@link Element} XML element in the specified {@link AbstractModel}.
     * @param abstractModel {@link AbstractModel} containing the XML element from which this entity is derived.
     * @param element {@link Element} XML element corresponding to this child entity in its parent entity.
     */
    public TaskFlowCall( final AbstractModel abstractModel, final Element element)
    {
        super(abstractModel, element);       
    }
    
    @Deprecated
    public TaskFlowCall( final XmlContext xmlContext, final Element element)
    {
        // Binds to the active abstract model of the context at construction time.
        this(xmlContext.getActiveAbstractModel(), element);
    }

    /**
     * Gets the task-flow-reference child entity.
     * @return the task-flow-reference child entity.
     */
    public TaskFlowReference getTaskFlowReference()
    {
        return (TaskFlowReference)getChildEntity("task-flow-reference", TaskFlowReference.class);
    }


    /**
     * Sets the task-flow-reference child entity.
     * @param taskFlowReference new task-flow-reference child entity.
     */
    public void setTaskFlowReference(TaskFlowReference taskFlowReference)
    {
        setChildEntity(taskFlowReference);
    }


    /**
     * Creates a task-flow-reference child entity.
     * @return the task-flow-reference child entity created.
     */
    public TaskFlowReference createTaskFlowReference()
    {
        return (TaskFlowReference)createChildEntity("task-flow-reference", TaskFlowReference.class);
    }


    /**
    * Removes an existing task-flow-reference child entity.
    * @param taskFlowReference  task-flow-reference child entity to be removed
    */
    public void removeTaskFlowReference(TaskFlowReference taskFlowReference)
    {
        removeChildEntity(taskFlowReference);
    }

    /**
     * Gets the dynamic-task-flow-reference child entity.
     * @return the dynamic-task-flow-reference child entity.
     */
    public ValueEntity getDynamicTaskFlowReference()
    {
        return (ValueEntity)getChildEntity("dynamic-task-flow-reference", ValueEntity.class);
    }


    /**
     * Sets the dynamic-task-flow-reference child entity.
     * @param dynamicTaskFlowReference new dynamic-task-flow-reference child entity.
     */
    public void setDynamicTaskFlowReference(ValueEntity dynamicTaskFlowReference)
    {
        setChildEntity(dynamicTaskFlowReference);
    }


    /**
     * Creates a dynamic-task-flow-reference child entity.
     * @return the dynamic-task-flow-reference child entity created.
     */
    public ValueEntity createDynamicTaskFlowReference()
    {
        return (ValueEntity)createChildEntity("dynamic-task-flow-reference", ValueEntity.class);
    }


    /**
    * Removes an existing dynamic-task-flow-reference child entity.
    * @param dynamicTaskFlowReference  dynamic-task-flow-reference child entity to be removed
    */
    public void removeDynammicTaskFlowReference(ValueEntity dynamicTaskFlowReference)
    {
        removeChildEntity(dynamicTaskFlowReference);
    }

    /**
     * Gets the remote-app-url child entity.
     * @return the remote-app-url child entity.
     */
    public ValueEntity getRemoteAppUrl()
    {
        return (ValueEntity)getChildEntity("remote-app-url", ValueEntity.class);
    }


    /**
     * Sets the remote-app-url child entity.
     * @param remoteAppUrl new remote-app-url child entity.
     */
    public void setRemoteAppUrl(ValueEntity remoteAppUrl)
    {
        setChildEntity(remoteAppUrl);
    }


    /**
     * Creates a remote-app-url child entity.
     * @return the remote-app-url child entity created.
     */
    public ValueEntity createRemoteAppUrl()
    {
        return (ValueEntity)createChildEntity("remote-app-url", ValueEntity.class);
    }

    /**
     * Gets the input-parameter and return-value child entities.
     * @return the input-parameter and return-value child entities.
     */
    public List<Parameter> getParameters()
    {
        // Input parameters come first, followed by return values, so any index into this list
        // crosses both kinds.
        List<Parameter> parameters = new LinkedList<Parameter>();
        parameters.addAll(getInputParameters());
        parameters.addAll(getReturnValues());
        return parameters;
    }

    /**
     * Gets all input parameters.
     * @return the input-parameter child entities.
     */
    public List<Parameter> getInputParameters()
    {
        return (List<Parameter>)getChildEntities("input-parameter", Parameter.class);
    }


    /**
     * Gets a named input parameter.
     * @param name Parameter name
     * @return The named input parameter, <code>null</code> if not present
     */
    public Parameter getInputParameter(String name)
    {
        List<Parameter> inputParameters = getInputParameters();
        for (Parameter inputParameter : inputParameters)
        {
            ParameterName inputParameterName = inputParameter.getName();
            // Elements without a name are skipped. A null name throws here, because the call is
            // made on name.
            if (inputParameterName != null && name.equals(inputParameterName.getValue()))
                return inputParameter;
        }
        return null;
    }
    
    /**
     * Adds a new input parameter.
     * @param inputParameter
     */
    public void addInputParameter(Parameter inputParameter)
    {
        addChildEntity(inputParameter);
    }


    /**
    * Removes an existing input-parameter child entity.
    * @param inputParameter  input-parameter child entity to be removed
    */
    public void removeInputParameter(Parameter inputParameter)
    {
        removeChildEntity(inputParameter);
    }


    /**
     * Creates a input-parameter child entity.
     * @return the input-parameter child entity created.
     */
    public Parameter createInputParameter()
    {
        return (Parameter)createChildEntity("input-parameter", Parameter.class);
    }


    /**
     * Gets the return-value child entities.
     * @return the return-value child entities.
     */
    public List<Parameter> getReturnValues()
    {
        return (List<Parameter>)getChildEntities("return-value", Parameter.class);
    }


    /**
     * Gets a named return value.
     * @param name Return value name
     * @return The named return value, <code>null</code> if not present
     */
    public Parameter getReturnValue(String name)
    {
        List<Parameter> returnValues = getReturnValues();
        for (Parameter returnValue : returnValues)
        {
            ParameterName returnValueName = returnValue.getName();
            // Elements without a name are skipped and the first match wins, so a duplicate name
            // hides the later elements. A null name throws.
            if (returnValueName != null && name.equals(returnValueName.getValue()))
                return returnValue;
        }
        return null;
    }


    /**
     * Adds a new return value parameter.
     * @param returnValue
     */
    public void addReturnValue(Parameter returnValue)
    {
        // This appends the entity made by createReturnValue, and creating it alone does not put it
        // in the XML.
        addChildEntity(returnValue);
    }


    /**
    * Removes an existing return-value child entity.
    * @param returnValue return value parameter to be removed
    */
    public void removeReturnValue(Parameter returnValue)
    {
        removeChildEntity(returnValue);
    }


    /**
     * Creates a return-value child entity.
     * @return the return-value child entity created.
     */
    public Parameter createReturnValue()
    {
        return (Parameter)createChildEntity("return-value", Parameter.class);
    }


    /**
     * Gets the before-listener child entities.
     * @return the before-listener child entities.
     */
    public List<ValueEntity> getBeforeListeners()
    {
        return (List<ValueEntity>)getChildEntities("before-listener", ValueEntity.class);
    }


    /**
     * Adds a new before-listener.
     * @param beforeListener before-listener
     */
    public void addBeforeListener(ValueEntity beforeListener)
    {
        addChildEntity(beforeListener);
    }


    /**
    * Removes an existing before-listener child entity.
    * @param beforeListener before-listener child entity to be removed
    */
    public void removeBeforeListener(ValueEntity beforeListener)
    {
        removeChildEntity(beforeListener);
    }


    /**
     * Creates a before-listener child entity.
     * @return the before-listener child entity created.
     */
    public ValueEntity createBeforeListener()
    {
        return (ValueEntity)createChildEntity("before-listener", ValueEntity.class);
    }


    /**
     * Gets the after-listener child entities.
     * @return the after-listener child entities.
     */
    public List<ValueEntity> getAfterListeners()
    {
        return (List<ValueEntity>)getChildEntities("after-listener", ValueEntity.class);
    }


    /**
     * Adds a new after-listener.
     * @param afterListener after-listener
     */
    public void addAfterListener(ValueEntity afterListener)
    {
        addChildEntity(afterListener);
    }


    /**
    * Removes an existing after-listener child entity.
    * @param afterListener after-listener child entity to be removed
    */
    public void removeAfterListener(ValueEntity afterListener)
    {
        removeChildEntity(afterListener);
    }


    /**
     * Creates a after-listener child entity.
     * @return the after-listener child entity created.
     */
    public ValueEntity createAfterListener()
    {
        return (ValueEntity)createChildEntity("after-listener", ValueEntity.class);
    }

    /**
    * Gets the run-as-dialog child entity.
    * @return the run-as-dialog child entity.
    */
   public RunAsDialog getRunAsDialog()
   {
       return (RunAsDialog)getChildEntity("run-as-dialog", RunAsDialog.class);
   }


   /**
    * Sets the run-as-dialog child entity.
    * @param runAsDialog new run-as-dialog child entity.
    */
   public void setRunAsDialog(RunAsDialog runAsDialog)
   {
       setChildEntity(runAsDialog);
   }


   /**
    * Creates a run-as-dialog child entity.
    * @return the run-as-dialog child entity created.
    */
   public RunAsDialog createRunAsDialog()
   {
       return (RunAsDialog)createChildEntity("run-as-dialog", RunAsDialog.class);
   }


   /**
   * Removes an existing run-as-dialog child entity.
   * @param runAsDialog  run-as-dialog child entity to be removed
   */
   public void removeRunAsDialog(RunAsDialog runAsDialog)
   {
       removeChildEntity(runAsDialog);
   }
   
    /**
     * Resolves the referenced bounded task flow via <task-flow-reference>.
     * @return the referenced task flow definition, <code>null</code> for remote
     * references or if it cannot be resolved.
     */
     public BoundedTaskFlow findTaskFlowDefinition()
     {
        ValueEntity remoteAppUrl = getRemoteAppUrl();
        // Any remote-app-url element, even an empty one, means no local lookup, which differs from
        // refersToRemoteApp, where an empty URL does not count.
        if (remoteAppUrl == null) // not a remote reference
        {
            TaskFlowReference taskFlowReference = getTaskFlowReference();
            if (taskFlowReference != null)
                return taskFlowReference.findBoundedTaskFlow();
        }
        return null;
     }
     
     /**
      * @inheritDoc
      */
     @Override
     public URL getReferrentURL()
     {
         BoundedTaskFlow taskFlowDefinition = findTaskFlowDefinition();
         if (taskFlowDefinition != null)
         {
             JDevXmlContext referrentXmlContext = taskFlowDefinition.getXmlContext();
             Node referrentSourceNode = referrentXmlContext.getIdeDocument();
             return referrentSourceNode.getURL();
         }
         // When the definition cannot be resolved, the activity's default referrent URL is used.
         return super.getReferrentURL();
     }

     /**
     * @inheritDoc
     */
    @Override
    public boolean areOutcomeChoicesRestricted()
    {
        // For task flow calls there's always a choice from the referenced task flow.
        return true;
    }

    /**
     * Gets the possible outcomes shown in outcome drop down, i.e. the possible outcome values from
     * the referred task flow as well as this call's potential outcomes.
     * @inheritDoc
     */
    @Override
    public List<String> getOutcomeChoices()
    {
        // The TreeSet removes outcomes shared by the call and the definition and keeps the choices
        // sorted.
        Set<String> outcomeChoices = new TreeSet<String>();
        outcomeChoices.addAll(super.getOutcomeChoices());

        BoundedTaskFlow taskFlowDefinition = findTaskFlowDefinition();

        if (taskFlowDefinition != null)
        {
            outcomeChoices.addAll(taskFlowDefinition.getOutcomeChoices());
        }
        return new ArrayList<String>(outcomeChoices);
    }

    /**
     * Finds possible outcome entities.
     * @inheritDoc
     */
    @Override
    public ModelEntity findOutcome(String outcomeValue)
    {
        BoundedTaskFlow taskFlowDefinition = findTaskFlowDefinition();

        if (taskFlowDefinition != null)
            return taskFlowDefinition.getOutcome(outcomeValue);
        return null;
    }

    /**
     * Gets a default outcome value. Returns the first potential outcome value.
     * @inheritDoc
     */
    @Override
    public String getDefaultOutcomeValue()
    {
        // The choices are sorted, so this gives the alphabetically first outcome and not the first
        // one declared. It returns null when there are none.
        List<String> outcomeChoices = getOutcomeChoices();
        if (outcomeChoices.size() > 0)
            return outcomeChoices.get(0);
        return null;
    }

    public boolean refersToRemoteApp()
    {
        ValueEntity remoteAppUrl = getRemoteAppUrl();
        if (remoteAppUrl != null)
        {
            String remoteAppUrlValue = remoteAppUrl.getValue();
            // An empty URL counts as not remote. A null value from getValue would throw here.
            if (remoteAppUrlValue.length() > 0)
                return true;
        }
        return false;
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean canOriginateControlFlowRules()
    {
        RunAsDialog runAsDialog = getRunAsDialog();
        // A call run as a dialog never starts control flow rules, no matter what the activity
        // default is.
        if (runAsDialog != null)
            return false;

         return super.canOriginateControlFlowRules();
    }
}
