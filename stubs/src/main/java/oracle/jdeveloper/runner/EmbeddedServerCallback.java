// Stands in for the host IDE's callback that lets an extension choose the URL a run opens.
package oracle.jdeveloper.runner;

public abstract class EmbeddedServerCallback
{
  public boolean preventBrowser()
  {
    return false;
  }

  public boolean isOverridingTargetURL()
  {
    return false;
  }

  public String getTargetURLPath()
  {
    return null;
  }

  public String getTargetURLQuery()
  {
    return null;
  }
}
