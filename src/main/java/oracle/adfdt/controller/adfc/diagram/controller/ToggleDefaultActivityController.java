/*
 * Drives a toolbar toggle that marks or unmarks an activity as the default activity of a bounded
 * task flow. The IDE calls update to set the button's visibility and selected state, and the
 * action's label and enabled flag, from the task flow and the single selection. handleEvent then
 * edits the XML through SetDefaultActivityTask or DeleteDefaultActivityTask and sets the button
 * and label to the new state.
 */
package oracle.adfdt.controller.adfc.diagram.controller;

import oracle.adfdt.controller.adfc.diagram.resources.AdfcDiagramArb;
import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.controller.AdfcSourceControllerUtils;
import oracle.adfdt.controller.adfc.source.facade.DeleteDefaultActivityTask;
import oracle.adfdt.controller.adfc.source.facade.SetDefaultActivityTask;
import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.ToggleToolButton;
import oracle.ide.model.Project;

public class ToggleDefaultActivityController implements Controller {

    /**
     * The button is kept so both methods can change it directly; the action only carries the label
     * and enabled flag.
     */
    public ToggleDefaultActivityController(ToggleToolButton toggleButton) {
        mToggleButton = toggleButton;
    }

    @Override
    public boolean update(IdeAction ideAction, Context context) {
        TaskFlow taskFlow = AdfcSourceControllerUtils.getTaskFlow(ideAction, context);
        // Only a bounded task flow has a default activity; any other result, null included, hides
        // the button and disables the action.
        if (taskFlow instanceof BoundedTaskFlow) {
            mToggleButton.setVisible(true);
            XxxActivityId defaultActivity = ((BoundedTaskFlow) taskFlow).getDefaultActivity();
            ModelEntity singleSelectedModelEntity =
                AdfcSourceControllerUtils.getSingleSelectedModelEntity(ideAction, context);
            // With one activity selected the toggle is always enabled, so pressing it either marks
            // or unmarks that activity.
            if (singleSelectedModelEntity instanceof Activity) {
                if (defaultActivity == null) {
                    mToggleButton.setSelected(false);
                    ideAction.setName(ACTION_NAME_MARK_DEFAULT_ACTIVITY);
                } else {
                    Activity singleSelectedActivity = (Activity) singleSelectedModelEntity;
                    String singleSelectedActivityId = singleSelectedActivity.getId();
                    // Compares the selected id with the stored id value: with default "start" and
                    // selection "start" the button is selected and the label offers to unmark;
                    // selecting "review" instead offers to mark.
                    if (singleSelectedActivityId.equals(defaultActivity.getValue())) {
                        mToggleButton.setSelected(true);
                        ideAction.setName(ACTION_NAME_UNMARK_DEFAULT_ACTIVITY);
                    } else {
                        mToggleButton.setSelected(false);
                        ideAction.setName(ACTION_NAME_MARK_DEFAULT_ACTIVITY);
                    }
                }
                ideAction.setEnabled(true);
            } else {
                // Without a selected activity the button mirrors whether a default exists, and
                // stays enabled only when there is one to remove.
                if (defaultActivity == null) {
                    ideAction.setEnabled(false);
                    mToggleButton.setSelected(false);
                    ideAction.setName(ACTION_NAME_MARK_DEFAULT_ACTIVITY);
                } else {
                    ideAction.setEnabled(true);
                    mToggleButton.setSelected(true);
                    ideAction.setName(ACTION_NAME_UNMARK_DEFAULT_ACTIVITY);
                }
            }
        } else {
            mToggleButton.setVisible(false);
            ideAction.setEnabled(false);
        }
        return true;
    }

    @Override
    public boolean handleEvent(IdeAction ideAction, Context context) {
        // The edits go to the active view of the source node's XML context for the current
        // project.
        AdfcConfigNode sourceNode = (AdfcConfigNode) context.getNode();
        Project project = context.getProject();
        XmlContext xmlContext = sourceNode.getXmlContext(project);
        AbstractModel xmlModel = xmlContext.getActiveView();
        // Cast without a check; this relies on update enabling the action only for a bounded task
        // flow.
        BoundedTaskFlow boundedTaskFlow = (BoundedTaskFlow) AdfcSourceControllerUtils.getTaskFlow(ideAction, context);
        XxxActivityId defaultActivity = boundedTaskFlow.getDefaultActivity();

        ModelEntity singleSelectedModelEntity =
            AdfcSourceControllerUtils.getSingleSelectedModelEntity(ideAction, context);
        if (singleSelectedModelEntity instanceof Activity) {
            String singleSelectedActivityId = ((Activity) singleSelectedModelEntity).getId();
            if (defaultActivity != null) {
                // Pressing on the current default removes it; pressing on any other activity
                // replaces the default with that activity's id.
                if (singleSelectedActivityId.equals(defaultActivity.getValue())) {
                    DeleteDefaultActivityTask.run(xmlModel, boundedTaskFlow);
                    ideAction.setName(ACTION_NAME_MARK_DEFAULT_ACTIVITY);
                    mToggleButton.setSelected(false);
                } else {
                    SetDefaultActivityTask.run(xmlModel, boundedTaskFlow, singleSelectedActivityId);
                    ideAction.setName(ACTION_NAME_UNMARK_DEFAULT_ACTIVITY);
                    mToggleButton.setSelected(true);
                }
            } else {
                SetDefaultActivityTask.run(xmlModel, boundedTaskFlow, singleSelectedActivityId);
                ideAction.setName(ACTION_NAME_UNMARK_DEFAULT_ACTIVITY);
                mToggleButton.setSelected(true);
            }
        } else {
            // Reached only with no activity selected, which update enables only when a default
            // exists; the default is removed and the button disabled.
            DeleteDefaultActivityTask.run(xmlModel, boundedTaskFlow);
            ideAction.setName(ACTION_NAME_MARK_DEFAULT_ACTIVITY);
            mToggleButton.setSelected(false);
            mToggleButton.setEnabled(false);
        }
        return true;
    }

    /**
     * Labels from the diagram resource bundle: one offers to mark the selection as default, the
     * other to unmark it.
     */
    private static final String ACTION_NAME_MARK_DEFAULT_ACTIVITY =
        AdfcDiagramArb.getString(2);
    private static final String ACTION_NAME_UNMARK_DEFAULT_ACTIVITY =
        AdfcDiagramArb.getString(9);
    private ToggleToolButton mToggleButton;

}
