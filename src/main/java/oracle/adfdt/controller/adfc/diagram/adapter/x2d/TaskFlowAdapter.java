/*
 * Describes the overall diagram for the single task flow found in the context. getPropertyElements
 * names the elements whose changes affect the whole diagram: the default activity and train for
 * bounded flows, and the exception handler for any flow. getPostrequisiteElements names every
 * activity plus each control flow rule whose source is a wildcard or missing. refreshDiagramModel
 * then refreshes the default activity, train and exception handler in that order. None of the
 * methods uses the passed element; all of them read through AdfcSingleViewUtils.getSingleTaskFlow.
 */
package oracle.adfdt.controller.adfc.diagram.adapter.x2d;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowRule;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.XmlContext;
import oracle.diagram.sdm.xmlef.adapter.x2d.OverallDiagramAdapter;

import org.w3c.dom.Element;

/**
 * The OverallDiagramAdapter for task flows containing flow nodes, nodes 
 * and control flow rules.
 */
class TaskFlowAdapter implements OverallDiagramAdapter
{

	public Set<Element> getPropertyElements(XmlContext context, Element element)
	{
		Set<Element> propertyElements = new HashSet<Element>();
		// properties include default activity, train and exception handler
		TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(context);
		if (taskFlow != null) 
		{
			// The default activity and train are read only from bounded task flows. Any other task
			// flow contributes just its exception handler.
			if (taskFlow instanceof BoundedTaskFlow)
			{
				BoundedTaskFlow boundedTaskFlow = (BoundedTaskFlow) taskFlow;
				XxxActivityId defaultActivity = boundedTaskFlow.getDefaultActivity();
				if (defaultActivity != null)
				{
					propertyElements.add(defaultActivity.getElement());
				}
				SimpleEntity train = boundedTaskFlow.getTrain();
				if (train != null)
				{
					propertyElements.add(train.getElement());
				}
			}
            XxxActivityId exceptionHandler = taskFlow.getExceptionHandler();
            if (exceptionHandler != null)
            {
                propertyElements.add(exceptionHandler.getElement());
            }
		}
		// The set is empty when no task flow is found or when none of these properties is set.
		return propertyElements;
	}

	public Set<Element> getPostrequisiteElements(XmlContext context, Element element)
	{
		Set<Element> postrequisiteElements = new HashSet<Element>();
		TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(context);
		if (taskFlow != null)
		{
			List<Activity> activities = taskFlow.getActivities();
			for (Activity activity : activities)
			{
				postrequisiteElements.add(activity.getElement());
			}
			List<ControlFlowRule> controlFlowRules = taskFlow.getControlFlowRules();
			for (ControlFlowRule controlFlowRule : controlFlowRules)
			{
                // A rule with no from-activity-id counts as a wildcard, the same as one whose id
                // value is a wildcard. For example, rules with sources "a", a wildcard and none
                // add two rule elements.
                boolean wildcard = false;
				XxxActivityId fromActivityId = controlFlowRule.getFromActivityId();
                if (fromActivityId != null)
                {
                    wildcard = fromActivityId.valueRepresentsWildcard();
                }
                else
                {
                    wildcard = true;
                }
                if (wildcard)
                {
                    postrequisiteElements.add(controlFlowRule.getElement());
                }
			}
		}
		return postrequisiteElements;
	}
	
	public void refreshDiagramModel(XmlContext context, Element element,
			IlvSDMModel model, IlvSDMEngine engine)
	{
		TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(context);
		// The default activity and train refreshes run for every task flow, not only bounded ones.
		// When no task flow is found, nothing is refreshed.
		if (taskFlow != null) 
		{
			// refresh default activity
			TaskFlowAdapterUtils.refreshDefaultActivityInDiagramModel(
				taskFlow, model);
			
			// refresh train
			TaskFlowAdapterUtils.refreshTrainInDiagramModel(
				taskFlow, model);
			
			// refresh exception handler
            TaskFlowAdapterUtils.refreshExceptionHandlerInDiagramModel(
                    taskFlow, model);
		}
	}
}
