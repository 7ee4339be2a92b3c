// Stands in for the host IDE's new-file gallery builder: invoking it builds its model, passes the model
// through its wizard panel (as if the user pressed Finish) and commits it.
package oracle.jdeveloper.builder.file;

import java.lang.reflect.Method;
import java.net.URL;
import java.util.Map;

import oracle.ide.Context;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.wizard.Wizard;
import oracle.jdeveloper.builder.AbstractBuilderModel;
import oracle.jdeveloper.wizard.common.BaliWizardPanel;
import oracle.jdeveloper.wizard.common.BaliWizardState;

public abstract class FileBuilder extends Wizard
{
  /** The context property with the fields the user typed (name to text), set on the model's setters. */
  public static final String FIELDS = "fileBuilder.fields";

  @Override
  public boolean invoke(Context context)
  {
    AbstractBuilderModel model = _buildModel(context);
    Map<?, ?> fields = (Map<?, ?>)context.getProperty(FIELDS);
    if (fields != null)
    {
      fields.forEach((name, text) -> setField(model, name.toString(), text.toString()));
    }
    BaliWizardPanel panel = buildPanel(context, model);
    if (panel != null)
    {
      panel.initializeFromState(model);
      if (!panel.validateAndWriteToState(model))
      {
        return false;
      }
    }
    return model.commitWizardState();
  }

  /** Calls the model's setter for the field with the text as a string, boolean or project-relative URL. */
  private static void setField(AbstractBuilderModel model, String name, String text)
  {
    String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
    for (Method method : model.getClass().getMethods())
    {
      Class<?>[] types = method.getParameterTypes();
      if (method.getName().equals(setter) && types.length == 1)
      {
        try
        {
          URL folder = URLFileSystem.getParent(model.getProject().getURL());
          method.setAccessible(true);
          method.invoke(model, types[0] == boolean.class ? Boolean.valueOf(text) :
            types[0] == URL.class ? URLFactory.newURL(folder, text) : text);
          return;
        }
        catch (ReflectiveOperationException e)
        {
          throw new IllegalArgumentException(name + ": " + e.getCause(), e);
        }
      }
    }
    throw new IllegalArgumentException("No field " + name);
  }

  protected abstract AbstractBuilderModel _buildModel(Context context);

  protected BaliWizardPanel buildPanel(Context context, BaliWizardState state)
  {
    return null;
  }
}
