/*
 * Treats the task flow's default activity as a property of the whole diagram rather than of one
 * node. The single task flow element found from the context is the base element whose changes
 * trigger a refresh. The refresh itself is delegated to TaskFlowAdapterUtils. When the context has
 * no single task flow, there are no base elements and the refresh does nothing.
 */
package oracle.adfdt.controller.adfc.diagram.adapter.x2d;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import java.util.Collections;
import java.util.Set;

import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.XmlContext;
import oracle.diagram.sdm.xmlef.adapter.x2d.OverallDiagramPropertyAdapter;

import org.w3c.dom.Element;

/**
 * Adapts the default activity from ADF Controller taskflow definition to diagram.
 * It is handled as an overall diagram property.
 */
class DefaultActivityAdapter implements OverallDiagramPropertyAdapter {
    // OverallDiagramPropertyAdapter implementation

    public Set<Element> getBaseElements(final XmlContext ctx,
                                        final Element srcElem) {
        // The task flow is looked up from ctx alone; srcElem does not take part.
        final TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(ctx);
        if (taskFlow != null) {
            return Collections.singleton(taskFlow.getElement());
        }
        else {
            return Collections.emptySet();
        }
    }

    public void refreshPropertyInDiagramModel(final XmlContext ctx,
                                              final Element srcElem,
                                              final IlvSDMModel model,
                                              final IlvSDMEngine engine) {
        // The task flow is looked up again on each refresh, so the current XML state is used
        // instead of a value held from getBaseElements.
        final TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(ctx);
        if (taskFlow != null) {
            TaskFlowAdapterUtils.refreshDefaultActivityInDiagramModel(taskFlow,
                                                                      model);
        }
    }

    // ContentElementAdapter implementation

    public Set<Element> getPostrequisiteElements(final XmlContext ctx,
                                                 final Element srcElem) {
        // The default activity has no postrequisite elements, so an empty set is returned.
        return Collections.emptySet();
    }
}
