package oracle.adfdt.controller.adfc.bindings.facade;

import oracle.adfdt.controller.adfc.bindings.util.ControlBindingUtils;
import oracle.adfdt.controller.adfc.bindings.util.PageDefinitionUtils;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.model.ModelDesignTimeContext;
import oracle.adfdt.model.binding.BindingBuilder;
import oracle.adfdt.model.binding.BindingCreationCancelledException;
import oracle.adfdt.model.binding.CreateContext;
import oracle.adfdt.model.binding.DefaultBindingFactory;
import oracle.adfdt.model.binding.IteratorBuilder;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.jdev.ContextFactory;
import oracle.binding.meta.OperationDefinition;
import oracle.ide.Context;
import oracle.ide.model.Project;

/**
 * Facade to just call the static method within this class to create
 * an operation binding.
 */
public final class CreateOperationBindingTask {
  /**
   * Prevent instantiation of this class
   */
  private CreateOperationBindingTask() {
  }

  /**
   * Returns the binding expression for the new operation binding. Any existing control binding
   * artifacts in the page definition are removed first, so the page definition ends up holding
   * just this binding.
   */
  public static String run(final DataControl dataControl, OperationDefinition operationDefinition, 
                    final Context context, final AdfcConfigNode sourceNode, 
                    final String taskFlowId, final String activityId)
    throws BindingCreationCancelledException, Exception {

    // The data control must be configured for the project before the page definition and bindings
    // are built against it.
    Project project = context.getProject();
    // configure the data control for the client project
    dataControl.configureClientProject(context, project);
    // find (or create) the owning page definition
    PageDefinition pageDefinition = PageDefinitionUtils.findOrCreatePageDefinition(project, sourceNode, taskFlowId, activityId);
    // clear the binding artifacts
    ControlBindingUtils.removeAllControlBindingArtifacts(pageDefinition);
    ModelDesignTimeContext modelDesignTimeContext = ContextFactory.create(project);
    CreateContext createContext = new CreateContext(modelDesignTimeContext, dataControl, pageDefinition, DefaultBindingFactory.ACTION);
    ControlBinding binding = BindingBuilder.createBinding(createContext);
    binding.initializeFromDefinition(dataControl, operationDefinition, null);
    ControlBinding controlBinding = null;
    // May do an additional step of creating an iterator binding
    if (binding.requiresIterator()) {
        IteratorBuilder iteratorBuilder = IteratorBuilder.getInstance();
        iteratorBuilder.build(createContext, operationDefinition);
        // The binding is looked up by operation name after the iterator build. This assumes the
        // build added a binding with that name; otherwise the null result fails below.
        controlBinding = pageDefinition.findControlBinding(operationDefinition.getName()); 
        int operationId = operationDefinition.getOperationId();
        // reset the iterator's implicit refresh flag for these operation ids
        if (operationId == 0 || 
            operationId == 2 || 
            operationId == 95){
                IteratorBinding iteratorBinding = controlBinding.getIteratorBinding();
                iteratorBinding.setImplicitRefreshFlag(0);
        }
    } else {
        // Add this datacontrol to the application,
        // since it's not installed by IteratorBuilder on this path
        modelDesignTimeContext.getApplication().installDataControl(dataControl);
        // Without an iterator, the binding is initialized directly, after the data control is
        // installed.
        controlBinding = BindingBuilder.initializeBinding(createContext, binding, operationDefinition, null, null);
    }
    return ControlBindingUtils.formBindingExpression(controlBinding);
  }
}
