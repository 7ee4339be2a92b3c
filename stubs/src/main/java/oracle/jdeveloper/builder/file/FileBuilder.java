// Stands in for the host IDE's new-file gallery builder: invoking it builds its model, passes the model
// through its wizard panel (as if the user typed into it and pressed Finish) and commits it.
package oracle.jdeveloper.builder.file;

import java.awt.Component;
import java.awt.Container;
import java.awt.DefaultKeyboardFocusManager;
import java.awt.KeyboardFocusManager;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.text.JTextComponent;

import oracle.ide.Context;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.wizard.Wizard;
import oracle.jdeveloper.builder.AbstractBuilderModel;
import oracle.jdeveloper.wizard.common.BaliWizardPanel;
import oracle.jdeveloper.wizard.common.BaliWizardState;

public abstract class FileBuilder extends Wizard
{
  /**
   * The context property with the fields the user typed (name to text): typed into the page's field
   * of the same words once it shows, else set on the model's setters before.
   */
  public static final String FIELDS = "fileBuilder.fields";

  @Override
  public boolean invoke(Context context)
  {
    AbstractBuilderModel model = _buildModel(context);
    BaliWizardPanel panel = buildPanel(context, model);
    Map<?, ?> fields = (Map<?, ?>)context.getProperty(FIELDS);
    Map<String, String> typed = new LinkedHashMap<>();
    if (fields != null)
    {
      fields.forEach((name, text) ->
      {
        if (field(panel, name.toString()) != null)
        {
          typed.put(name.toString(), text.toString());
        }
        else
        {
          setField(model, name.toString(), text.toString());
        }
      });
    }
    if (panel != null)
    {
      panel.initializeFromState(model);
      typed.forEach((name, text) -> type(field(panel, name), name, text));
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

  /** The page's text field labelled, or check box titled, with the name's words (taskFlowId: "Task Flow ID:"). */
  private static Component field(Object page, String name)
  {
    for (Component component : page instanceof Container ? ((Container)page).getComponents() : new Component[0])
    {
      String words = component instanceof JLabel ? ((JLabel)component).getText() :
        component instanceof JCheckBox ? ((JCheckBox)component).getText() : null;
      if (words != null && words.replaceAll("[^A-Za-z0-9]", "").equalsIgnoreCase(name))
      {
        Component field = component instanceof JLabel ? ((JLabel)component).getLabelFor() : component;
        if (field instanceof JTextComponent || field instanceof JCheckBox)
        {
          return field;
        }
      }
      Component found = field(component, name);
      if (found != null)
      {
        return found;
      }
    }
    return null;
  }

  /** Types the text into the field as the user does, the field holding the focus, or clicks the check box to the value. */
  private static void type(Component field, String name, String text)
  {
    boolean unchanged = field instanceof JCheckBox && ((JCheckBox)field).isSelected() == Boolean.parseBoolean(text);
    if (!unchanged && !field.isEnabled())
    {
      throw new IllegalArgumentException("Field " + name + " can't be changed on the page");
    }
    if (field instanceof JCheckBox)
    {
      if (!unchanged)
      {
        ((JCheckBox)field).doClick(0);
      }
      return;
    }
    KeyboardFocusManager focus = KeyboardFocusManager.getCurrentKeyboardFocusManager();
    KeyboardFocusManager.setCurrentKeyboardFocusManager(new DefaultKeyboardFocusManager()
    {
      @Override
      public Component getFocusOwner()
      {
        return field;
      }
    });
    try
    {
      ((JTextComponent)field).setText(text);
    }
    finally
    {
      KeyboardFocusManager.setCurrentKeyboardFocusManager(focus);
    }
  }

  protected abstract AbstractBuilderModel _buildModel(Context context);

  protected BaliWizardPanel buildPanel(Context context, BaliWizardState state)
  {
    return null;
  }
}
