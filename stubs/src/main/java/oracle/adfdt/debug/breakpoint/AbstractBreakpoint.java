// Stands in for the framework debugger's base of custom breakpoint definitions.
package oracle.adfdt.debug.breakpoint;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import oracle.ide.runner.DebuggerBreakpoint;

public abstract class AbstractBreakpoint implements DebuggerBreakpoint
{
  public BreakpointKind getKind()
  {
    return mKind;
  }

  public void setKind(BreakpointKind kind)
  {
    mKind = kind;
  }

  public Map<String, String> getProperties()
  {
    return mProperties;
  }

  public void setProperties(Map<String, String> properties)
  {
    mProperties = properties == null ? new HashMap<String, String>() : properties;
  }

  public String getHiddenCondition()
  {
    return mHiddenCondition;
  }

  public void setHiddenCondition(String hiddenCondition)
  {
    mHiddenCondition = hiddenCondition;
  }

  public String getCustomDescription()
  {
    return mCustomDescription;
  }

  public void setCustomDescription(String customDescription)
  {
    mCustomDescription = customDescription;
  }

  public String getCustomTypeString()
  {
    return mCustomTypeString;
  }

  public void setCustomTypeString(String customTypeString)
  {
    mCustomTypeString = customTypeString;
  }

  // The workspace or project URL the breakpoint belongs to; null for a global breakpoint.
  public URL getScope()
  {
    return mScope;
  }

  public void setScope(URL scope)
  {
    mScope = scope;
  }

  public boolean canEditCondition()
  {
    return mCanEditCondition;
  }

  public void setCanEditCondition(boolean canEditCondition)
  {
    mCanEditCondition = canEditCondition;
  }

  private BreakpointKind mKind;
  private Map<String, String> mProperties = new HashMap<String, String>();
  private String mHiddenCondition;
  private String mCustomDescription;
  private String mCustomTypeString;
  private boolean mCanEditCondition = true;
  private URL mScope;
}
