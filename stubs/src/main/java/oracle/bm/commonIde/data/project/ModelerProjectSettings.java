// Stands in for the host IDE's modeler project settings.
package oracle.bm.commonIde.data.project;

public final class ModelerProjectSettings
{
  private ModelerProjectSettings()
  {
  }

  public static final String s_MODELERS_CONTENT_SET_KEY = "Modelers";
}
