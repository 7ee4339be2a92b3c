/*
 * Groups the managed beans visible from a list of task flows under one scope token, keeping only
 * beans whose scope is in a given set. Beans are looked up through the TaskFlowToManagedBeansIndex
 * obtained for each task flow's IDE document. drillDown(Map) lists the filtered, name-deduplicated
 * beans, while drillDown(String) resolves a single bean by name.
 */
package oracle.adfdt.controller.adfc.source.el;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.adfdt.controller.adfc.source.managedbean.LightweightManagedBean;
import oracle.adfdt.controller.adfc.source.managedbean.TaskFlowToManagedBeansIndex;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.ide.Context;

class ManagedBeansDrillable extends Drillable {

  ManagedBeansDrillable(Context context,
                        List<TaskFlow> taskFlows,
                        String scopeValue,
                        String scopeToken) {

    // Single-scope form that wraps the value in a one-element set and delegates.
    this(context, taskFlows, Collections.singleton(scopeValue), scopeToken);
  }

  ManagedBeansDrillable(Context context,
                        List<TaskFlow> taskFlows,
                        Set<String> scopeValues,
                        String scopeToken) {

    super(context);

    mTaskFlows = taskFlows;
    mScopeValues = scopeValues;

    setIconKey("folder.png");
    setToken(scopeToken);
  }

  @Override
  Set<Drillable> drillDown(Map cache) {

    // This name set is shared across every task flow, so when two task flows define the same bean
    // name, only the bean from the earlier task flow in list order is kept.
    final Set<String> managedBeanNames = new HashSet<String>();
    final Set<Drillable> managedBeanDrillables = new HashSet<Drillable>();

    final Context context = getContext();

    for (TaskFlow taskFlow : mTaskFlows)
      elicitManagedBeans(context, taskFlow, mScopeValues, managedBeanNames,
                         managedBeanDrillables);

    return managedBeanDrillables;
  }

  @Override
  Drillable drillDown(String token, Map cache) {

    final Drillable drillable = super.drillDown(token, cache);

    if (drillable != null)
      return drillable;

    Context context = getContext();

    // Returns the bean from the first task flow in list order that defines the name; the scope set
    // is not consulted here.
    for (TaskFlow taskFlow : mTaskFlows) {

      final TaskFlowToManagedBeansIndex taskFlowToManagedBeansIndex =
        TaskFlowToManagedBeansIndex.getInstance(taskFlow.getXmlContext().getIdeDocument());

      final LightweightManagedBean managedBean =
        taskFlowToManagedBeansIndex.getManagedBeanByName(taskFlow, token);

      if (managedBean != null)
        return new ManagedBeanDrillable(context, managedBean);
    }

    return null;
  }

  private static void elicitManagedBeans(Context context,
                                         TaskFlow taskFlow,
                                         Set<String> managedBeanScopes,
                                         Set<String> managedBeanNames,
                                         Set<Drillable> managedBeanDrillables) {

    final TaskFlowToManagedBeansIndex taskFlowToManagedBeansIndex =
      TaskFlowToManagedBeansIndex.getInstance(taskFlow.getXmlContext().getIdeDocument());

    final Collection<LightweightManagedBean> managedBeans =
      taskFlowToManagedBeansIndex.getManagedBeans(taskFlow);

    for (LightweightManagedBean managedBean : managedBeans) {

      final String managedBeanName = managedBean.getManagedBeanName();

      // Beans with an empty name are skipped, because a token cannot address them.
      if (managedBeanName.length() > 0) {

        final String managedBeanScope = managedBean.getManagedBeanScope();

        // A bean is added only if its scope is wanted and no earlier task flow has already
        // supplied its name.
        if (managedBeanScopes.contains(managedBeanScope) &&
            !managedBeanNames.contains(managedBeanName)) {

          managedBeanNames.add(managedBeanName);
          managedBeanDrillables.add(new ManagedBeanDrillable(context,
                                                             managedBean));
        }
      }
    }
  }

  private List<TaskFlow> mTaskFlows;
  private Set<String> mScopeValues;
}
