// Stands in for the host IDE's audit rule: an id, whether it is enabled, and the transforms that fix it.
package oracle.jdeveloper.audit.analyzer;

import java.util.ArrayList;
import java.util.List;

import oracle.jdeveloper.audit.transform.Transform;

public class Rule
{
  public Rule(String id)
  {
    mId = id;
  }

  public String getId()
  {
    return mId;
  }

  public boolean isEnabled()
  {
    return mEnabled;
  }

  public List<Class<? extends Transform>> getTransforms()
  {
    return mTransforms;
  }

  @Override
  public String toString()
  {
    return mId;
  }

  private final String mId;
  /**
   * Fixed at true in this stub, unlike the IDE, where the audit profile in use enables or disables
   * each rule.
   */
  private final boolean mEnabled = true;
  private final List<Class<? extends Transform>> mTransforms = new ArrayList<Class<? extends Transform>>();
}
