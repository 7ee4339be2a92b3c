// Stands in for the framework runtime's controller context.
package oracle.adf.controller;

import java.util.Map;

public abstract class ControllerContext
{
  /** The context of the request being served: none, as the stand-in serves no requests. */
  public static ControllerContext getInstance()
  {
    return null;
  }

  /** Marks the scope's map as changed, so that the server copies it again. */
  public abstract void markScopeDirty(Map<String, Object> scope);
}
