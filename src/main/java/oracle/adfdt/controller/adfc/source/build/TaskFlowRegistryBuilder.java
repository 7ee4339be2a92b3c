package oracle.adfdt.controller.adfc.source.build;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.adf.controller.rc.TaskFlowDescriptor;
import oracle.adf.controller.rc.TaskFlowRegistry;
import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.managedbean.ManagedBean;
import oracle.adfdt.controller.adfc.source.model.Document;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.navigator.AdfcSourceLocationUtils;
import oracle.adfdt.controller.adfc.source.navigator.AdfcSourceUrlFilter;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowType;
import oracle.adfdt.controller.adfc.source.taskflow.MergedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.Visibility;
import oracle.adfdt.controller.common.source.build.SourceURLFilterCopyListener;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.ide.Ide;
import oracle.ide.compiler.CopyListener;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.compiler.UnifiedBuildSystem;
import oracle.jdeveloper.model.JavaProject;

/**
 * Builds the task flow registry.
 */
public class TaskFlowRegistryBuilder extends SourceURLFilterCopyListener implements CopyListener
{
    /**
     * Constructs a new TaskFlowRegistryBuilder.
     */
    public TaskFlowRegistryBuilder()
    {
        // The filter decides which source URLs acceptSourceUrl lets through to handleCopy.
        super(AdfcSourceUrlFilter.getInstance());
    }
    
    /**
     * Prepares the task flow registry for use.
     * 
     * @param project the project that will be built using this listener.
     */
    public void initialize(Project project)
    {
        // initialize must run before handleCopy and terminate, since both use these fields and
        // terminate reads mTaskFlowRegistry without a null check.
        mBuildingProject = project;
        // The active project is captured now so terminate can decide whether this build should
        // write the registry.
        mActiveProject = Ide.getActiveProject();
        mTaskFlowRegistry = new TaskFlowRegistry();
    }
    
    public boolean handleCopy(URL sourceUrl, URL[] outputUrls)
    {
        // only ADFC source files are processed
        if (acceptSourceUrl(sourceUrl))
        {
            // The cast is safe only because acceptSourceUrl has already limited the URL to ADF
            // Controller source files.
            AdfcConfigNode sourceNode = (AdfcConfigNode)NodeFactory.findOrCreateOrFail(AdfcConfigNode.class, sourceUrl); 
            XmlContext xmlContext = sourceNode.getXmlContext(mBuildingProject);
            Document document = new Document(xmlContext);
            TaskFlow unboundedTaskFlow = document.getUnboundedTaskFlow();

            String relativePath = null;
            try {
                // The unbounded task flow is passed even when it is null; a lookup failure here
                // skips the whole file.
                AdfcSourceLocationUtils sourceLocationUtils = AdfcSourceLocationUtils.getInstance(unboundedTaskFlow);
                relativePath = sourceLocationUtils.getRootRelativeSourceFileName(mBuildingProject, sourceUrl);
            }
            catch (IOException e) {
                // Returning false on an I/O error adds nothing to the registry for this file and
                // still leaves it uncopied.
                return false;
            }
            // strip a leading slash from the path
            // if the path is only a slash then use an empty string
            if (relativePath.startsWith("/"))
            {
                // A path of just "/" becomes "", so the registry never records a bare slash. For
                // example, "/WEB-INF/flow.xml" becomes "WEB-INF/flow.xml".
                if (relativePath.length() > 1)
                {
                    relativePath = relativePath.substring(1);
                }
                else
                {
                    relativePath = "";
                }
            }
            
            // if the file contains a top-level task flow definition with activities or
            // managed beans persist it
            if (unboundedTaskFlow != null)
            {
                List<Activity> activities = unboundedTaskFlow.getActivities();
                List<ManagedBean> managedBeans = unboundedTaskFlow.getManagedBeans();
                
                // An unbounded task flow with neither activities nor managed beans is left out of
                // the registry, while every bounded task flow is always registered.
                if (activities.size() > 0 || managedBeans.size() > 0)
                {
                    addToTaskFlowRegistry(relativePath, unboundedTaskFlow);
                }
            }
            
            // add each bounded task flow to the task flow registry
            List<BoundedTaskFlow> boundedTaskFlows = document.getBoundedTaskFlows();
            for (BoundedTaskFlow boundedTaskFlow : boundedTaskFlows)
            {
                addToTaskFlowRegistry(relativePath, boundedTaskFlow);
            }
                          
        }
        // Returning false leaves output to the normal copy step; this listener only collects
        // registry entries.
        return false; // the source is never copied
    }
    
    /**
     * Adds the task flow to the task flow registry.
     * 
     * @param relativePathFromProjectSrc the document path relative to the root of the project source
     * @param taskFlow the metadata for the task flow
     */
    private void addToTaskFlowRegistry(String relativePathFromProjectSrc, TaskFlow taskFlow)
    {

        // the default WEB-INF adfc-config.xml is registered under META-INF
        if (relativePathFromProjectSrc.equals("WEB-INF/adfc-config.xml"))
        {
            // After the slash is stripped, only an exact match on "WEB-INF/adfc-config.xml" is
            // renamed to the META-INF entry. Other files under WEB-INF keep their own paths.
            relativePathFromProjectSrc = "META-INF/adfc-config.xml";
        }

        // get the properties to store in the registry
        String displayName = taskFlow.getDisplayNameAsLiteral();
        String description = taskFlow.getDescriptionAsLiteral();

        // determine the type of descriptor
        String definitionType = null;

        if (taskFlow instanceof BoundedTaskFlow)
        {
            // was it a task flow definition or a task flow template as defined in an ADFC file
            if (((BoundedTaskFlow)taskFlow).getType() == (BoundedTaskFlowType.TASK_FLOW_TEMPLATE))
            {
                definitionType = "task-flow-template";
            }
            else
            {
                definitionType = "task-flow-definition";
            }
        }
        else
        {
            // default type
            definitionType = "";
        }
        boolean containMultipleTaskFlows = false;
        boolean isLibraryInternal = false;
        if (taskFlow instanceof BoundedTaskFlow) {
            BoundedTaskFlow bounded = (BoundedTaskFlow) taskFlow;
            // Having any train element is enough to mark the flow as containing multiple task
            // flows.
            if (bounded.getTrain() != null) {
                containMultipleTaskFlows = true;
            }
            Visibility visibility = bounded.getVisibility();
            if (visibility != null) {
                // Only the presence of library-internal visibility counts, not its value.
                if (visibility.getLibraryInternal() != null) {
                    isLibraryInternal = true;
                }

            }
                
        }

        // for bounded task flows add the merged input parameter names to the runtime object
        Map<String, String> inputParams = null;

        if (taskFlow instanceof BoundedTaskFlow)
        {
            // Input parameters are taken from the merged task flow, so definitions that come from
            // its templates are included too. The names are stored as keys with null values.
            inputParams = new HashMap<String, String>();
            MergedTaskFlow merged = new MergedTaskFlow((BoundedTaskFlow)taskFlow);
            List<String> paramDefinitions = merged.getInputParameterDefinitionNames();
            for (String paramDefinition : paramDefinitions)
            {
                // A duplicate parameter name collapses into one entry.
                inputParams.put(paramDefinition, null);
            }
        }

        // add the task flow
        TaskFlowDescriptor descriptor = new TaskFlowDescriptor(relativePathFromProjectSrc, 
                taskFlow.getId(), displayName , description, definitionType, 
                taskFlow.usesPageFragments(), isLibraryInternal, containMultipleTaskFlows, inputParams);
        mTaskFlowRegistry.addTaskFlowDescriptor(descriptor);
    }
    
    /**
     * Writes the registry to disk when the built project is the active one, reporting
     * progress if compile progress is shown.
     */
    public void terminate()
    {
        if (mTaskFlowRegistry.hasTaskFlowDescriptors())
        {
            // The registry is written when there is no active project, when the built project is
            // the active one, or when their string forms match. A build of any other project
            // writes nothing.
            if ((mActiveProject == null) || (mBuildingProject == mActiveProject) || 
                     mBuildingProject.toString().equals(mActiveProject.toString()))
            {
                // write out the task flow registry when project building is finished
                URL builtTaskFlowRegistryFileName = getBuiltTaskFlowRegistryFileName(mBuildingProject); 
            
                // if in verbose mode write out that we are constructing the task flow registry
                if (UnifiedBuildSystem.showCompileProgress)
                {
                    // get the message and insert the object name in it
                    oracle.ide.compiler.Compiler compiler = oracle.ide.compiler.Compiler.getCompiler();
                    // The file URL is put into the message pattern, and a newline is added because
                    // logOutMsg output is written as separate lines.
                    String statusMessage = FastMessageFormat.formatMessage(WRITING_TASK_FLOW_REGISTRY + "\n", 
                            builtTaskFlowRegistryFileName.toString());
                    compiler.logOutMsg(statusMessage);
                }
            
                try
                {
                    // write the registry
                    mTaskFlowRegistry.write(builtTaskFlowRegistryFileName);
                }
                catch (IOException e)
                {
                    // A write failure is reported only when compile progress is shown; in every
                    // other case it is silently dropped and the build goes on.
                    if (UnifiedBuildSystem.showCompileProgress)
                    {
                        oracle.ide.compiler.Compiler compiler = oracle.ide.compiler.Compiler.getCompiler();
                        compiler.logOutMsg(e.getMessage() + "\n");
                    }
                }
            }
        }
    }
    
    /**
     * Gets the URL for the built task flow registry.
     * 
     * @param project the project that is being built
     * @return the URL for the built task flow registry
     */
    public static URL getBuiltTaskFlowRegistryFileName(Project project)
    {
        URL projectOutputDirectory = JavaProject.getInstance(project).getOutputDirectory();
        // The registry is always written to META-INF/task-flow-registry.xml under the project's
        // output directory.
        return URLFactory.newURL(projectOutputDirectory, "META-INF/task-flow-registry.xml");
    }
    
    private static final String WRITING_TASK_FLOW_REGISTRY = AdfcSourceArb.getString(14);
    private Project mBuildingProject = null;
    private Project mActiveProject = null;
    private TaskFlowRegistry mTaskFlowRegistry = null;
}
