// Stands in for the framework's evaluator of named context requirements.
package oracle.adf.share.dt;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.ide.Condition;
import oracle.ide.Context;

public class ADFContextEvaluator
{
  public static ADFContextEvaluator getInstance()
  {
    return INSTANCE;
  }

  public void addCondition(String name, Condition condition)
  {
    mConditions.put(name, condition);
  }

  // False for a name with no condition.
  public boolean evaluate(Context context, String name)
  {
    Condition condition = mConditions.get(name);
    return condition != null && condition.evaluate(context);
  }

  private static final ADFContextEvaluator INSTANCE = new ADFContextEvaluator();

  private final Map<String, Condition> mConditions = new ConcurrentHashMap<String, Condition>();
}
