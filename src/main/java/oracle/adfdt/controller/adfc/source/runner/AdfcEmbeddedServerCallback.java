package oracle.adfdt.controller.adfc.source.runner;

import java.io.IOException;
import java.net.URL;
import java.util.List;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.activity.ActivityType;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowType;
import oracle.adfdt.controller.adfc.source.taskflow.ParameterDefinition;
import oracle.adfdt.controller.adfc.source.taskflow.ParameterDefinitionName;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.UnboundedTaskFlow;
import oracle.adfdt.controller.adfc.source.view.View;
import oracle.adfdt.controller.common.util.SourceFileUtils;
import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.data.HashStructure;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.dialogs.MessageDialogPersistence;
import oracle.jdeveloper.runner.EmbeddedServerCallback;
import oracle.jdeveloper.runner.RunConfiguration;
import oracle.jdeveloper.runner.RunConfigurations;

import org.w3c.dom.Element;

/**
 * Embedded server callback used to run an ADFC configuration file. The
 * launch settings are determined, and the user prompted if necessary, only
 * once, when the first piece of information is needed (e.g.
 * isOverridingTargetURL).
 */
class AdfcEmbeddedServerCallback extends EmbeddedServerCallback 
{
    /**
      * Creates an embedded server callback used to run a configuration node
      * in the browser.
      * 
      * @param targetContext the target context. The project, which is a property
      * of the context, defines the "active run configuration".
      * 
      * @param targetNode the target configuration node to be displayed.
      */
    AdfcEmbeddedServerCallback(Context targetContext,
                               AdfcConfigNode targetNode)
    {
        mTargetContext = targetContext;
        mTargetNode = targetNode;
    }


    /**
      * Prompts the user for runner launch settings if necessary. The run launch
      * settings are needed to determine how to form the URL for the embedded
      * server.
      */
    private void initialize()
    {
        if(!mInitialized)
        {
            // The flag is set before any work, so a cancel that throws below still leaves the
            // callback initialized; later calls then return at once instead of prompting again,
            // and mRunnerLaunchSettings may stay as far as it got.
            mInitialized = true;

            URL targetURL = mTargetNode.getURL();
            
            // create a context whose node is set to the target node
            Context contextWithTargetNode = new Context(mTargetContext);
            contextWithTargetNode.setNode(mTargetNode);
            
            // obtain the XML model for the target node
            XmlContext xmlContext =
                AdfcConfigNode.getXmlContext(contextWithTargetNode);
            AbstractModel xmlModel = xmlContext.getActiveAbstractModel();
            
            TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(xmlModel);
            
            Project project = mTargetContext.getProject();
            RunConfiguration runConfiguration =
                RunConfigurations.getActiveRunConfiguration(project);
            
            URL activeRunConfigurationTargetURL =
                runConfiguration.getTargetURL();

                
            // if the target URL for the node matches the target URL for the
            // active run configuration, then default the launch settings from
            // the active run configuration
            boolean usingActiveRunConfiguration;
            // Only when the node is the active run configuration's target are its stored settings
            // used, and even then they are copied into temporary storage so that edits made for
            // this launch do not write back to the run configuration.
            if(URLFileSystem.equals(targetURL, activeRunConfigurationTargetURL))
            {
                // the targetURL for the node matches the targetURL for the
                // active run configuration
                usingActiveRunConfiguration = true;
                
                // create the run launch settings for the run configuration
                AdfcRunnerLaunchSettings actualRunnerLaunchSettings =
                    AdfcRunnerLaunchSettings.createPersistentRunnerLaunchSettings(runConfiguration);
                
                // create temporary run launch settings
                mRunnerLaunchSettings =
                    AdfcRunnerLaunchSettings.createTemporaryRunnerLaunchSettings();
                
                // copy the actual run launch settings to the temporary run
                // launch settings
                AdfcRunnerLaunchSettings.copyRunnerLaunchSettings(mRunnerLaunchSettings,
                                                                  actualRunnerLaunchSettings);
            }

            // if the run configuration target URL doesn't match the node's,
            // then default the launch settings
            else
            {
                // This flag later forces the settings dialog for any bounded task flow with input
                // parameters, because values defaulted here never come from a stored
                // configuration.
                usingActiveRunConfiguration = false;
                
                // create temporary run launch settings
                mRunnerLaunchSettings =
                    AdfcRunnerLaunchSettings.createTemporaryRunnerLaunchSettings();
                
                // If the task flow is neither unbounded nor bounded, no mode is set and
                // isUnboundedTaskFlow falls back to its default of true.
                if(taskFlow instanceof UnboundedTaskFlow)
                {
                    // use unbounded task flow mode
                    mRunnerLaunchSettings.setUnboundedTaskFlow(true);
                }
                else if(taskFlow instanceof BoundedTaskFlow)
                {
                    // use bounded task flow mode
                    BoundedTaskFlow boundedTaskFlow = (BoundedTaskFlow)taskFlow;
                    mRunnerLaunchSettings.setUnboundedTaskFlow(false);
                    mRunnerLaunchSettings.setTaskFlowId(boundedTaskFlow.getId());
                }
            }
            
            /* If the task flow is unbounded, default the starting activity to
             * the selected view activity, if there is a selected view
             * activity.
             */
            if(taskFlow instanceof UnboundedTaskFlow)
            {
                // The selected view overrides any view activity id copied from the run
                // configuration.
                Element selectedElement = XmlUtils.getSelectedElement(xmlModel);
                if(selectedElement != null &&
                   selectedElement.getTagName().equals("view"))
                {
                    View view = new View(xmlModel, selectedElement);
                    String viewActivityId = view.getId();
                    mRunnerLaunchSettings.setViewActivityId(viewActivityId);
                }
            }
            
            /* If the task flow is bounded, and it's task flow definition type
             * (i.e. the task flow isn't a template), and the selected activity
             * is not the default activity, prompt the user to run the task
             * flow with the default activity.
             */
            if(taskFlow instanceof BoundedTaskFlow)
            {
                BoundedTaskFlow boundedTaskFlow = (BoundedTaskFlow)taskFlow;
                // Templates are skipped here because they are rejected as not runnable further
                // down.
                if(boundedTaskFlow.getType() == BoundedTaskFlowType.TASK_FLOW_DEFINITION)
                {
                    Element selectedElement = XmlUtils.getSelectedElement(xmlModel);
                    if(selectedElement != null)
                    {
                        boolean showConfirmationDialog = true;
                        String selectedActivityId = null;
                        String defaultActivityId = null;
                        String selectedElementTagName = selectedElement.getTagName();
                        ActivityType selectedActivityType = ActivityType.getActivityType(selectedElementTagName);
                        if(selectedActivityType != null)
                        {
                            Activity selectedActivity = ActivityType.staticInstantiateActivity(xmlModel, selectedElement);
                            selectedActivityId = selectedActivity.getId();
                            // When no default activity is declared, defaultActivityId stays null,
                            // the dialog is still shown, and null is what gets formatted into the
                            // message.
                            XxxActivityId defaultActivity = boundedTaskFlow.getDefaultActivity();
                            if(defaultActivity != null)
                            {
                                defaultActivityId = defaultActivity.getValue();
                                if(defaultActivityId.equals(selectedActivityId))
                                {
                                    // don't prompt if selected activity is the default activity
                                    showConfirmationDialog = false;
                                }
                            }
                        }
                        else if(selectedElementTagName.equals("task-flow-definition"))
                        {
                            // don't prompt if selected "activity" is the task flow definition
                            showConfirmationDialog = false;
                        }
                        
                        if(showConfirmationDialog)
                        {
                            MessageDialogPersistence defaultActivityConfirmationDialogPersistence =
                                MessageDialog.getPersistence();
                            
                            Boolean defaultActivityConfirmation =
                                defaultActivityConfirmationDialogPersistence.getConfirmed(DEFAULT_ACTIVITY_CONFIRMATION_DIALOG_ID);
                            
                            // A non-null stored answer means the user earlier chose not to be
                            // asked again; in that case the launch proceeds without a dialog
                            // whatever the stored value is.
                            if(defaultActivityConfirmation == null)
                            {
                                String defaultActivityConfirmationDialogMessage =
                                    FastMessageFormat.formatMessage(DEFAULT_ACTIVITY_CONFIRMATION_DIALOG_MESSAGE,
                                                                    taskFlow.getId(),
                                                                    defaultActivityId);

                                boolean success = MessageDialog.optionalConfirm(DEFAULT_ACTIVITY_CONFIRMATION_DIALOG_ID,
                                                                                Ide.getMainWindow(),
                                                                                defaultActivityConfirmationDialogMessage,
                                                                                DEFAULT_ACTIVITY_CONFIRMATION_DIALOG_TITLE,
                                                                                DEFAULT_ACTIVITY_CONFIRMATION_DIALOG_HELP_ID);
                                
                                // Cancelling throws after setting mPreventBrowser, because the
                                // exception is the only way to stop the embedded server from this
                                // callback while the flag stops the browser.
                                if(!success)
                                {
                                    // abort the launch of the browser
                                    mPreventBrowser = true;

                                    // prevent the launch of the embedded server
                                    // by throwing an exception
                                    throw new RuntimeException(RUNTIME_EXCEPTION_MESSAGE);
                                }
                            }
                        }
                    }
                }
            }

            /** Test whether the user has to be prompted for settings. This
            * is the case when:
            * <ul>
            * <li>The task flow is unbounded and the view activity to start
            * at is not set, or is set, but no longer a view activity.</li>
            * <li>The task flow is bounded and the task flow id is not
            * set.</li>
            * <li>The bounded task flow has required input parameters
            * without values.</li>
            * <li>The bounded task flow has input parameters and the URL of
            * the node does not match the URL of the active run
            * configuration.</li>
            * </ul>
            * Bounded task flow templates and bounded task flows that use page
            * fragments are reported as not runnable.
            */
            boolean prompt = false;
            if(mRunnerLaunchSettings.isUnboundedTaskFlow())
            {
                String viewActivityId =
                    mRunnerLaunchSettings.getViewActivityId();
                if(viewActivityId == null ||
                   viewActivityId.length() == 0)
                {
                    prompt = true;
                }
                // if this viewActivityId no longer exists in the ADFC file,
                // then also prompt
                else
                {
                    // A stored id that now names a missing or non-view activity also forces the
                    // prompt, since the URL path is built from this id.
                    Activity activity = taskFlow.getActivity(viewActivityId);
                    if(!(activity instanceof View))
                    {
                        prompt = true;
                    }
                }
            }
            else
            {
                String taskFlowId = mRunnerLaunchSettings.getTaskFlowId();
                // A missing id only raises the prompt; the template and page fragment checks below
                // still run and can abort first, formatting a null id into their message.
                if(taskFlowId == null ||
                   taskFlowId.length() == 0)
                {
                    prompt = true;
                }
                // This branch assumes a bounded task flow, since bounded mode is only set from a
                // BoundedTaskFlow or copied from a run configuration.
                BoundedTaskFlow boundedTaskFlow = (BoundedTaskFlow)taskFlow;
                if(boundedTaskFlow.getType() == BoundedTaskFlowType.TASK_FLOW_TEMPLATE)
                {
                    // task flow templates are not runnable
                    MessageDialog.error(Ide.getMainWindow(),
                                        AdfcSourceArb.format(221,
                                                            taskFlowId),
                                        AdfcSourceArb.getString(232),
                                        TASK_FLOW_TEMPLATE_NOT_RUNNABLE_HELP_TOPIC_ID);

                    // abort the launch of the browser                    
                    mPreventBrowser = true;

                    // prevent the launch of the embedded server
                    // by throwing an exception
                    throw new RuntimeException(RUNTIME_EXCEPTION_MESSAGE);
                }
                else if(boundedTaskFlow.usesPageFragments())
                {
                    // task flows that use page fragments are not runnable
                    MessageDialog.error(Ide.getMainWindow(),
                                        AdfcSourceArb.format(223,
                                                             taskFlowId),
                                        AdfcSourceArb.getString(232),
                                        TASK_FLOW_USES_PAGE_FRAGMENTS_NOT_RUNNABLE_HELP_TOPIC_ID);

                    // abort the launch of the browser                    
                    mPreventBrowser = true;

                    // prevent the launch of the embedded server
                    // by throwing an exception
                    throw new RuntimeException(RUNTIME_EXCEPTION_MESSAGE);
                }
                List<ParameterDefinition> requiredInputParameterDefinitions =
                    boundedTaskFlow.getRequiredInputParameterDefinitions();
                if(requiredInputParameterDefinitions.size() > 0)
                {
                    HashStructure inputParameterValues =
                        mRunnerLaunchSettings.getInputParameterValues();
                    for(ParameterDefinition requiredInputParameterDefinition :
                        requiredInputParameterDefinitions)
                    {
                        ParameterDefinitionName parameterDefinitionName =
                            requiredInputParameterDefinition.getName();
                        // Parameters without a name cannot be looked up and are not counted as
                        // missing.
                        if(parameterDefinitionName != null)
                        {
                            String parameterDefinitionNameValue =
                                parameterDefinitionName.getValue();
                            Object inputParameterValueAsObject =
                                inputParameterValues.getObject(parameterDefinitionNameValue);
                            if(inputParameterValueAsObject == null)
                            {
                                prompt = true;
                                // One missing value is enough to prompt, so the scan stops there.
                                break;
                            }
                        }
                    }
                }
                    
                // Outside the active run configuration any input parameter, required or not,
                // prompts so the user can supply values.
                if(!usingActiveRunConfiguration)
                {
                    List<ParameterDefinition> inputParameterDefinitions =
                        boundedTaskFlow.getInputParameterDefinitions();
                    if(inputParameterDefinitions.size() > 0)
                    {
                        prompt = true;
                    }
                }        
            }
            
            if(prompt)
            {
                AdfcRunnerLaunchSettingsDialog runnerLaunchSettingsDialog =
                    new AdfcRunnerLaunchSettingsDialog(Ide.getMainWindow());
                runnerLaunchSettingsDialog.setEnabled(true);
                runnerLaunchSettingsDialog.initializeContents(mTargetContext, mTargetNode, mRunnerLaunchSettings);
                boolean success = runnerLaunchSettingsDialog.runDialog();
                // The dialog writes into mRunnerLaunchSettings only on OK; cancel aborts like the
                // other refusals.
                if(!success)
                {
                    // abort the launch of the browser
                    mPreventBrowser = true;
                    
                    // prevent the launch of the embedded server
                    // by throwing an exception
                    throw new RuntimeException(RUNTIME_EXCEPTION_MESSAGE);
                }
                runnerLaunchSettingsDialog.saveContents(mRunnerLaunchSettings);
            }
        }
    }
    
    public boolean preventBrowser()
    {
        return mPreventBrowser;
    }
    
    /** 
     * Determines the launch settings, prompting the user if necessary, and
     * returns <code>true</code>.
     */
    public boolean isOverridingTargetURL()
    {
        // Always true so this callback supplies the URL path and query itself; initialization
        // happens here because this is the first value requested.
        initialize();
        return true;
    }
    
    /**
     * Depending on the unbounded/bounded state for this embedded server
     * callback, returns the corresponding URL path.
     * 
     * @return the URL path for the unbounded task flow, starting at the
     * selected view activity, or for the bounded task flow.
     */
    public String getTargetURLPath()
    {
        initialize();
        
        String facesUrlPathBase =
            AdfcRunnerUtils.formFacesUrlPathBase(mTargetContext);
        if(mRunnerLaunchSettings.isUnboundedTaskFlow())
        {        
            // Unbounded flows are addressed by path, starting at the view activity id.
            return AdfcRunnerUtils.formUnboundedTaskFlowUrlPath(facesUrlPathBase,
                                                                mRunnerLaunchSettings.getViewActivityId());
        }
        else
        {
            // Bounded flows share a base path; the flow itself is named in the query.
            return AdfcRunnerUtils.formBoundedTaskFlowUrlPath(facesUrlPathBase);
        }
    }
    
    /**
     * Returns any query string that is to be appended to the target URL
     * before it's displayed in the built-in browser.
     * <br/>
     * For unbounded task flows, the superclass query is returned.
     * <br/>
     * For bounded task flows, the query references the task flow and
     * its input parameter values.
     * 
     * @return the query string to be appended to the target URL.
     */
    public String getTargetURLQuery()
    {
        initialize();
        
        // if the unbounded task flow mode is in effect, then don't default the
        // URL query
        if(mRunnerLaunchSettings.isUnboundedTaskFlow())
        {
            // Unbounded mode adds nothing of its own to the query.
            return super.getTargetURLQuery();
        }
        
        StringBuilder builder = new StringBuilder();
        
        String relativeSourceFileName;
        try
        {
            relativeSourceFileName =
                SourceFileUtils.getHtmlRootRelativeSourceFileName(mTargetContext.getProject(),
                                                                  mTargetNode);
        }
        catch(IOException ioe)
        {
            // If the source file name relative to the HTML root cannot be found, the node's full
            // URL file part is used instead.
            relativeSourceFileName = mTargetNode.getURL().getFile();
        }
        builder.append(AdfcRunnerUtils.formTaskFlowReferenceClause(relativeSourceFileName,
                                                                   mRunnerLaunchSettings.getTaskFlowId()));
        
        HashStructure inputParameterValues =
            mRunnerLaunchSettings.getInputParameterValues();
        // Each stored parameter name/value pair becomes one clause, in the order of the key set.
        for(Object inputParameterNameAsObject : inputParameterValues.keySet())
        {
            String inputParameterName = (String)inputParameterNameAsObject;
            String inputParameterValue =
                inputParameterValues.getString(inputParameterName);
            builder.append(AdfcRunnerUtils.formInputParameterReferenceClause(inputParameterName, inputParameterValue));
        }
        
        return builder.toString();
    }

    /**
     * The class name prefix keeps the stored "do not ask again" answer apart from other dialogs.
     */
    private static final String DEFAULT_ACTIVITY_CONFIRMATION_DIALOG_ID =
        AdfcEmbeddedServerCallback.class.getName() + ".defaultActivityConfirmationDialog";
    private static final String DEFAULT_ACTIVITY_CONFIRMATION_DIALOG_TITLE =
        AdfcSourceArb.getString(233);
    private static final String DEFAULT_ACTIVITY_CONFIRMATION_DIALOG_MESSAGE =
        AdfcSourceArb.getString(234);
    private static final String DEFAULT_ACTIVITY_CONFIRMATION_DIALOG_HELP_ID =
        "f1_adfc_default_activity_confirmation_dialog_html";
    /**
     * The message only marks the abort; cancellation is signalled by throwing, not by this text.
     */
    private static final String RUNTIME_EXCEPTION_MESSAGE =
        "user canceled";
    private static final String TASK_FLOW_TEMPLATE_NOT_RUNNABLE_HELP_TOPIC_ID =
        "f1_adfc_task_flow_template_not_runnable_html";
    private static final String TASK_FLOW_USES_PAGE_FRAGMENTS_NOT_RUNNABLE_HELP_TOPIC_ID =
        "f1_adfc_task_flow_uses_page_fragments_not_runnable_html";
    
    private Context mTargetContext;
    private AdfcConfigNode mTargetNode;
    private boolean mInitialized = false;
    
    private AdfcRunnerLaunchSettings mRunnerLaunchSettings = null;
    private boolean mPreventBrowser = false;
}
