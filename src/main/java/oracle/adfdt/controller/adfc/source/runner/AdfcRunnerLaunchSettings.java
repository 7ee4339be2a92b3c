package oracle.adfdt.controller.adfc.source.runner;

import oracle.ide.model.DataContainer;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;

/**
 * Run launch settings object that offers access to a <code>HashStructure</code>
 * whose underlying storage is either a run configuration or temporary
 * storage.
 */
class AdfcRunnerLaunchSettings
  extends HashStructureAdapter
{
    /**
     * Backed by a fresh DataContainer, so nothing written here reaches a run configuration.
     */
    static AdfcRunnerLaunchSettings createTemporaryRunnerLaunchSettings()
    {
        PropertyStorage temporaryPropertyStorage = new DataContainer();
        return createRunnerLaunchSettingsImpl(temporaryPropertyStorage);
    }
    
    /**
     * Writes go straight into the given storage, such as a run configuration.
     */
    static AdfcRunnerLaunchSettings createPersistentRunnerLaunchSettings(PropertyStorage propertyStorage)
    {
        return createRunnerLaunchSettingsImpl(propertyStorage);
    }
    
    private static AdfcRunnerLaunchSettings createRunnerLaunchSettingsImpl(PropertyStorage propertyStorage)
    {
        // All settings live in one structure under DATA_KEY, created on first use.
        return new AdfcRunnerLaunchSettings(findOrCreate(propertyStorage, DATA_KEY));
    }
    
    private AdfcRunnerLaunchSettings(HashStructure hashStructure)
    {
        super(hashStructure);
        mHashStructure = hashStructure;
    }
    
    /**
     * Copy run launch settings from one instance to another. Neither
     * <code>fromRunnerLaunchSettings</code> nor
     * <code>toRunnerLaunchSettings</code> may be null.
     * 
     * @param toRunnerLaunchSettings The run launch settings that properties
     * will be copied to.
     * 
     * @param fromRunnerLaunchSettings The run launch settings that properties
     * will be copied from.
     */
    static void copyRunnerLaunchSettings(AdfcRunnerLaunchSettings toRunnerLaunchSettings,
                                         AdfcRunnerLaunchSettings fromRunnerLaunchSettings)
    {
        toRunnerLaunchSettings.setUnboundedTaskFlow(fromRunnerLaunchSettings.isUnboundedTaskFlow());
        // Null ids are copied as well, so the target ends up matching the source for these fields.
        toRunnerLaunchSettings.setTaskFlowId(fromRunnerLaunchSettings.getTaskFlowId());
        toRunnerLaunchSettings.setViewActivityId(fromRunnerLaunchSettings.getViewActivityId());
        // Parameter values are copied into the target's existing structure; entries already there
        // and absent from the source are not removed.
        fromRunnerLaunchSettings.getInputParameterValues()
                                .copyTo(toRunnerLaunchSettings.getInputParameterValues());
    }

    /**
     * Test whether the run launch settings have ever been initialized
     * via <code>setUnboundedTaskFlow</code> or <code>setTaskFlowId</code>.
     * 
     * @return true if the unbounded task flow flag or the task flow id
     * has been set, otherwise false.
     */
    boolean isInitialized()
    {
        // Only the mode flag and task flow id count; a view activity id or parameter values alone
        // do not make the settings initialized.
        return (mHashStructure.containsKey(UNBOUNDED_TASK_FLOW_PROPERTY_KEY) ||
                mHashStructure.containsKey(TASK_FLOW_ID_PROPERTY_KEY));
    }
    
    /* returns whether the unbounded task flow is to be run; defaults to true
     */
    boolean isUnboundedTaskFlow()
    {
        return mHashStructure.getBoolean(UNBOUNDED_TASK_FLOW_PROPERTY_KEY, true);
    }

    void setUnboundedTaskFlow(boolean unboundedTaskFlow)
    {
        mHashStructure.putBoolean(UNBOUNDED_TASK_FLOW_PROPERTY_KEY, unboundedTaskFlow);
    }

    /* returns the id of the bounded task flow that is to be run
     */
    String getTaskFlowId()
    {
        return mHashStructure.getString(TASK_FLOW_ID_PROPERTY_KEY);
    }

    void setTaskFlowId(String taskFlowId)
    {
        mHashStructure.putString(TASK_FLOW_ID_PROPERTY_KEY, taskFlowId, true);
    }

    /* Returns the id of the view activity that the unbounded task flow
     * is started at
     */
    String getViewActivityId()
    {
        return mHashStructure.getString(VIEW_ACTIVITY_ID_PROPERTY_KEY);
    }

    void setViewActivityId(String viewActivityId)
    {
        mHashStructure.putString(VIEW_ACTIVITY_ID_PROPERTY_KEY, viewActivityId, true);
    }
    
    /**
     * Returns the input parameter values
     * 
     * @return the input parameter values
     */
    HashStructure getInputParameterValues()
    {
        HashStructure inputParameterValues =
            mHashStructure.getOrCreateHashStructure(INPUT_PARAMETER_VALUES_PROPERTY_KEY);
        return inputParameterValues;
    }
    
    /**
     * The purpose of the datakey string is to make it unlikely to clash
     * with other objects in the <code>PropertyStorage</code>.
     */
    private static final String DATA_KEY =
        AdfcRunnerLaunchSettings.class.getName();
    private static final String UNBOUNDED_TASK_FLOW_PROPERTY_KEY =
        "unboundedTaskFlow";
    private static final String TASK_FLOW_ID_PROPERTY_KEY =
        "taskFlowId";
    private static final String VIEW_ACTIVITY_ID_PROPERTY_KEY =
        "viewActivityId";
    private static final String INPUT_PARAMETER_VALUES_PROPERTY_KEY =
        "inputParameterValues";

    private HashStructure mHashStructure;
}
