/*
 * Extends the pageFlowScope entry so that its children also include the parameter definitions of
 * every bounded task flow in the list it was given. Both the full listing and the single-token
 * lookup consult the base ScopeDrillable first, and only BoundedTaskFlow entries contribute
 * parameters. Unbounded flows in the same list are passed over.
 */
package oracle.adfdt.controller.adfc.source.el;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.ParameterDefinition;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.ide.Context;

class PageFlowScopeDrillable
  extends ScopeDrillable {
  /**
   * The same list passed to the superclass, held here so that the parameter definitions can be
   * read from it. The list is built by the variable provider.
   */
  private List<TaskFlow> mTaskFlows;

  PageFlowScopeDrillable(Context context, List<TaskFlow> taskFlows,
                           String scopeValue, String scopeToken) {
    super(context, taskFlows, scopeValue, scopeToken);
    mTaskFlows = taskFlows;
  }

  @Override
  Set<Drillable> drillDown(final Map cache) {
    Set<Drillable> results = new HashSet<Drillable>();
    results.addAll(super.drillDown(cache));

    // Every parameter of every bounded flow becomes a child, so a parameter name defined in two
    // flows can yield two entries with the same token.
    for (TaskFlow taskFlow : mTaskFlows) {
      if (taskFlow instanceof BoundedTaskFlow) {
        Context context = getContext();
        BoundedTaskFlow boundedTaskFlow = (BoundedTaskFlow)taskFlow;
        List<ParameterDefinition> parameterDefinitions =
          boundedTaskFlow.getParameterDefinitions();
        for (ParameterDefinition parameterDefinition : parameterDefinitions) {
          results.add(new ParameterDefinitionDrillable(context, parameterDefinition));
        }
      }
    }

    return results;
  }

  @Override
  Drillable drillDown(final String token, final Map cache) {
    Drillable drillable = super.drillDown(token, cache);
    if (drillable != null) {
      return drillable;
    }

    // Flows are tried in list order and the first one that defines the token wins. The provider
    // adds the containing flow first, so its parameter shadows a same-named parameter of a later
    // flow. A token the base class already resolves never reaches this loop.
    for (TaskFlow taskFlow : mTaskFlows) {
      if (taskFlow instanceof BoundedTaskFlow) {
        Context context = getContext();
        BoundedTaskFlow boundedTaskFlow = (BoundedTaskFlow)taskFlow;
        ParameterDefinition parameterDefinition =
          boundedTaskFlow.getParameterDefinition(token);
        if (parameterDefinition != null) {
          return new ParameterDefinitionDrillable(context, parameterDefinition);
        }
      }
    }

    return null;
  }
}
