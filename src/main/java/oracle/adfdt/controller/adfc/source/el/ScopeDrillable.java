/*
 * Presents one scope as a drillable folder node with a formatted long label, while every
 * drill-down request is handed to a ManagedBeansDrillable built from the same context, task flows,
 * scope value and token.
 */
package oracle.adfdt.controller.adfc.source.el;

import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.ide.Context;
import oracle.jdevimpl.audit.util.Strings;

class ScopeDrillable extends Drillable
{
  ScopeDrillable(final Context context,
                 final List<TaskFlow> taskFlows,
                 String scopeValue,
                 String scopeToken)
  {
    super(context);

    // drilling down is delegated to the encapsulated ManagedBeansDrillable
    mManagedBeans = new ManagedBeansDrillable(context, taskFlows, scopeValue, scopeToken);

    setToken(scopeToken);
    setIconKey("folder.png");
    // The scope value is reformatted by Strings.capitalizeAndSeparateAll, then placed into the
    // single placeholder of LONG_LABEL.
    setLongLabel(FastMessageFormat.formatMessage(LONG_LABEL, Strings.capitalizeAndSeparateAll(scopeValue)));
  }

  @Override
  Set<Drillable> drillDown(Map cache)
  {
    // Both drillDown overloads return exactly what the wrapped ManagedBeansDrillable returns,
    // sharing the caller's cache map.
    return mManagedBeans.drillDown(cache);
  }

  @Override
  Drillable drillDown(String token, Map cache)
  {
    return mManagedBeans.drillDown(token, cache);
  }

  private static final String LONG_LABEL = AdfcSourceArb.getString(81);
  private ManagedBeansDrillable mManagedBeans;
}
