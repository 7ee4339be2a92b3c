package oracle.adfdt.controller.adfc.bindings.taskflow;

import oracle.adf.controller.internal.dtrt.binding.DTTaskFlowBinding;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdtinternal.model.ide.objects.editors.BaseCustomizer;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;

/**
 * The customizer that looks at the bound resource and selects appropriate 
 * editor object.
 */
public class TaskFlowBindingCustomizer extends BaseCustomizer
  {
    /**
     * Returns the dynamic region editor or the static region editor
     * depending on the task flow id of the binding.
     * @param adcBinding The task flow binding to edit.
     * @return The editor for the binding.
     */
    public JUDTObjectEditor getBindingEditor(ControlBinding adcBinding)
      {
        // The double cast through Object is needed because ControlBinding and DTTaskFlowBinding
        // are not directly related types here.
        DTTaskFlowBinding taskFlowBinding = (DTTaskFlowBinding)(Object)adcBinding;
        String taskFlowId = taskFlowBinding.getTaskFlowId();
        // Only the task flow id decides the editor: dynamic-region ids get the dynamic editor and
        // every other id gets the static one.
        if (TaskFlowBindingUtils.isDynamicRegionTaskFlowBinding(taskFlowId))
          {
            return new DynamicRegionTaskFlowBindingEditor(taskFlowBinding);            
          }
        else
          {
            return new StaticRegionTaskFlowBindingEditor(taskFlowBinding);
          }
      }
  }
