/*
 * Wraps a DOM element inside a task flow binding as a model entity, so callers can reach the
 * taskFlow binding that encloses it.
 */
package oracle.adfdt.controller.adfc.bindings.taskflow;

import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public class TaskFlowBindingContent extends ModelEntity
    {
        public TaskFlowBindingContent(final AbstractModel abstractModel, final Element element)
        {
            super(abstractModel, element);
        }

        @Deprecated
        public TaskFlowBindingContent(final XmlContext xmlContext, final Element element)
        {
            // Uses the context's active abstract model.
            this(xmlContext.getActiveAbstractModel(), element);
        }

        public TaskFlowBinding getContainingTaskFlowBinding()
        {
            // Looks up the enclosing entity by the taskFlow tag and casts it.
            return (TaskFlowBinding) this.getContainingEntity(TaskFlowBindingConstants.TASK_FLOW_BINDING, TaskFlowBinding.class);
        }
    }
