// Stands in for the host IDE's dialog helpers. Stand-in dialogs never wait for a user: the fields a
// gesture gives are filled in as a user types them, and a dialog answers OK when its OK button is
// enabled, unless the system property ide.dialog.answer is "cancel"; it says how it was answered.
package oracle.ide.dialogs;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.text.JTextComponent;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLTextField;

public final class DialogUtil
{
  public static final String ANSWER_PROPERTY = "ide.dialog.answer";

  private static String[] sFields = new String[0];
  private static PrintStream sLog;

  private DialogUtil()
  {
  }

  public static boolean answersOK()
  {
    return !"cancel".equalsIgnoreCase(System.getProperty(ANSWER_PROPERTY, "ok").trim());
  }

  /** Where the stand-in's windows show, a line each (the start's output). */
  public static void setLog(PrintStream log)
  {
    sLog = log;
  }

  public static void show(String line)
  {
    if (sLog != null)
    {
      sLog.println(line);
    }
  }

  /** The fields (label words=value) that the gesture fills in the dialogs it opens. */
  public static void setFields(String[] fields)
  {
    sFields = fields.clone();
  }

  /** A dialog's answer: OK when its OK button is enabled and the setting answers OK, else cancel. */
  public static boolean answer(String title, boolean okEnabled)
  {
    boolean ok = okEnabled && answersOK();
    show("dialog " + title + ": " + (ok ? "OK" : okEnabled ? "cancelled" : "cancelled, its OK button is disabled"));
    return ok;
  }

  /** Fills the gesture's fields in the panel. */
  public static void fill(Container panel)
  {
    fill(panel, sFields);
  }

  /**
   * Fills the panel's fields, each named by its label's words: picks the item of a combo box or
   * list shown as the value (or types it into an editable combo box), types into a text field (a
   * URL field takes a path in the active project's folder). Then the event queue carries out what
   * the typing posted.
   */
  public static void fill(Container panel, String[] fields)
  {
    for (String field : fields)
    {
      Component component = field(panel, field.substring(0, field.indexOf('=')));
      String value = field.substring(field.indexOf('=') + 1);
      if (component instanceof JComboBox || component instanceof JList)
      {
        select(component, value);
      }
      else if (component instanceof URLTextField)
      {
        File file = new File(URLFileSystem.toFile(URLFileSystem.getParent(Ide.getActiveProject().getURL())), value);
        ((URLTextField)component).setURL(file.isDirectory() ? URLFactory.newDirURL(file.getPath()) : URLFactory.newFileURL(file));
      }
      else
      {
        ((JTextComponent)component).setText(value);
      }
    }
    try
    {
      if (!EventQueue.isDispatchThread())
      {
        EventQueue.invokeAndWait(() -> { });
      }
    }
    catch (InterruptedException | InvocationTargetException e)
    {
      throw new IllegalStateException(e);
    }
  }

  /** The panel's visible labelled fields: each label's text and the value its field shows. */
  public static Map<String, String> shown(Container panel)
  {
    Map<String, String> shown = new LinkedHashMap<>();
    for (Map.Entry<JLabel, Component> entry : labelled(panel, new LinkedHashMap<>()).entrySet())
    {
      Component component = entry.getValue();
      shown.put(entry.getKey().getText(), component instanceof JTextComponent
        ? ((JTextComponent)component).getText() : text(component, selected(component)));
    }
    return shown;
  }

  /** The visible field whose label reads as the key (letters and digits, any case), or else contains it. */
  private static Component field(Container panel, String key)
  {
    Map<JLabel, Component> fields = labelled(panel, new LinkedHashMap<>());
    for (boolean exact : new boolean[] { true, false })
    {
      for (Map.Entry<JLabel, Component> entry : fields.entrySet())
      {
        String label = letters(entry.getKey().getText());
        if (exact ? label.equals(letters(key)) : label.contains(letters(key)))
        {
          return entry.getValue();
        }
      }
    }
    throw new IllegalArgumentException("no field " + key);
  }

  /** The visible labels and their fields: the label's component, else the component after it. */
  private static Map<JLabel, Component> labelled(Container container, Map<JLabel, Component> fields)
  {
    Component[] components = container.getComponents();
    for (int i = 0; i < components.length; i++)
    {
      Component field = components[i] instanceof JLabel ? ((JLabel)components[i]).getLabelFor() : null;
      field = field == null && components[i] instanceof JLabel && i + 1 < components.length ? components[i + 1] : field;
      if (!components[i].isVisible())
      {
        continue;
      }
      if ((field instanceof JComboBox || field instanceof JList || field instanceof JTextComponent) &&
          ((JLabel)components[i]).getText() != null)
      {
        fields.put((JLabel)components[i], field);
      }
      else if (components[i] instanceof Container)
      {
        labelled((Container)components[i], fields);
      }
    }
    return fields;
  }

  /** Selects the item of the combo box or list that shows as the value; types it into an editable combo box. */
  private static void select(Component choice, String value)
  {
    List<String> choices = new ArrayList<>();
    int count = choice instanceof JComboBox ? ((JComboBox<?>)choice).getItemCount() : ((JList<?>)choice).getModel().getSize();
    for (int i = 0; i < count; i++)
    {
      choices.add(text(choice, i));
      if (value.equals(choices.get(i)) && choice instanceof JComboBox)
      {
        ((JComboBox<?>)choice).setSelectedIndex(i);
        return;
      }
      else if (value.equals(choices.get(i)))
      {
        ((JList<?>)choice).setSelectedIndex(i);
        return;
      }
    }
    if (choice instanceof JComboBox && ((JComboBox<?>)choice).isEditable())
    {
      ((JTextComponent)((JComboBox<?>)choice).getEditor().getEditorComponent()).setText(value);
      return;
    }
    throw new IllegalArgumentException("no choice " + value + " in " + choices);
  }

  private static int selected(Component choice)
  {
    return choice instanceof JComboBox ? ((JComboBox<?>)choice).getSelectedIndex() : ((JList<?>)choice).getSelectedIndex();
  }

  /** The item as the combo box shows it (a list's item as its text). */
  @SuppressWarnings({ "unchecked", "rawtypes" })
  private static String text(Component choice, int index)
  {
    if (choice instanceof JList)
    {
      return index < 0 ? "" : String.valueOf(((JList)choice).getModel().getElementAt(index));
    }
    JComboBox comboBox = (JComboBox)choice;
    Object item = index < 0 ? null : comboBox.getItemAt(index);
    Component shown = comboBox.getRenderer().getListCellRendererComponent(new JList(), item, index, false, false);
    return shown instanceof JLabel ? ((JLabel)shown).getText() : String.valueOf(item);
  }

  private static String letters(String text)
  {
    return text.replaceAll("[^\\p{L}\\p{N}]", "").toLowerCase();
  }

  public static URLChooser newURLChooser(URL selectedURL)
  {
    URLChooser chooser = new URLChooser();
    chooser.setSelectedURL(selectedURL);
    return chooser;
  }

  public static void initURLChooser(URLChooser chooser, Context context)
  {
  }
}
