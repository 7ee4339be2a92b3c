/*
 * Collects which activities of a task flow have an associated page definition, for use by the
 * conversions between bounded and unbounded task flows.
 */
package oracle.adfdt.controller.adfc.source.controller;

import java.util.ArrayList;
import java.util.List;

import oracle.adfdt.controller.adfc.bindings.util.PageDefinitionUtils;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.ide.model.Project;

/**
 * Helpers shared by the conversions between bounded and unbounded task flows.
 */
final class ConvertBetweenBoundedAndUnboundedTaskFlowUtils
  {


    /**
     * Prevent instantiation.
     */
    private ConvertBetweenBoundedAndUnboundedTaskFlowUtils()
      {
      }


    /**
     * Checks each activity ID in turn with PageDefinitionUtils.findPageDefinition, keyed by
     * project, source node, task flow ID and activity ID, and keeps the IDs that find one, in the
     * task flow's order. The result is empty when none match.
     */
    static List<String> getActivityIdsWithPageDefinitions(Project project, AdfcConfigNode sourceNode, TaskFlow taskFlow)
      {
        List<String> allActivityIds = taskFlow.getActivityIds();
        List<String> activityIdsWithPageDefinitions = new ArrayList<String>(allActivityIds.size());
        for (String activityId : allActivityIds) {
          PageDefinition pageDefinition = PageDefinitionUtils.findPageDefinition(project, sourceNode, taskFlow.getId(), activityId);
          if (pageDefinition != null) {
            activityIdsWithPageDefinitions.add(activityId);
          }
        }
        return activityIdsWithPageDefinitions;
      }


  }
