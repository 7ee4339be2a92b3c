// Stands in for the user's hands on the host IDE's component palette and editors: the palette
// window showing the providers' pages for the current file, pastes and drops on the file's XML model or on
// the open diagram, the diagram's surface and tool bar, the overview editor's Swing controls, and
// adding a library to the project.
package oracle.ide;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.model.IlvSDMLink;
import ilog.views.sdm.model.IlvSDMNode;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.ListCellRenderer;
import javax.swing.JScrollBar;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.border.LineBorder;
import javax.swing.table.TableModel;
import javax.swing.text.JTextComponent;

import oracle.adfdtinternal.model.ide.dbpanel.DataControlsPanel;
import oracle.adfdtinternal.model.ide.dbpanel.DataTransfer;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.message.MessageUtils;
import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.editor.IdeDiagramEditor;
import oracle.diagram.framework.palette.PalettePlugin;
import oracle.diagram.framework.palette.PaletteTask;
import oracle.diagram.framework.toolbar.ToolbarPlugin;
import oracle.diagram.sdm.context.SDMDiagramContextUtil;
import oracle.ide.controller.IdeAction;
import oracle.ide.datatransfer.TransferableContext;
import oracle.ide.model.NodeFactory;
import oracle.ide.palette2.DefaultPaletteSection;
import oracle.ide.palette2.PaletteGroup;
import oracle.ide.palette2.PaletteItem;
import oracle.ide.palette2.PalettePage;
import oracle.ide.palette2.PalettePageProvider;
import oracle.ide.palette2.PalettePages;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.TransferUtils;
import oracle.javatools.status.Issue;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

final class EditorGestures
{
  private EditorGestures()
  {
  }

  /** Prints the pages that the providers offer for the context: groups, sections and item ids. */
  static void palette(Context context, List<Object> providers, PrintStream out)
  {
    for (PalettePage page : pages(context, providers))
    {
      out.println("page " + page.getName());
      for (PaletteGroup group : page.getGroups())
      {
        out.println("  group " + group.getName());
        for (DefaultPaletteSection section : group.getSections())
        {
          List<String> items = new ArrayList<>();
          for (PaletteItem item : section.getItems())
          {
            items.add(item.getItemId().equals(item.getName()) ? item.getItemId() :
                      item.getItemId() + " (" + item.getName() + ")");
          }
          out.println("    " + (section.getName() != null ? section.getName() + ": " : "") +
                      String.join(", ", items));
        }
      }
    }
  }

  /**
   * Drops a project file, a Data Controls panel node ("datacontrol:" and its path) or a palette item
   * (by id or name) on the current file. A palette item
   * whose type the open diagram's palette handles is made there, between the diagram objects
   * labelled by the other arguments for a link. Anything else goes to the XML model's operations,
   * dropped on the element given by the second argument (an id or /path), else the selected
   * element, else the document element.
   */
  static void drop(Context context, List<Object> providers, File folder, String[] args, PrintStream out)
    throws Exception
  {
    File file = new File(folder, args[0]);
    Transferable transferable;
    if (args[0].startsWith(DATA_CONTROL))
    {
      transferable = transferable(DataTransfer.getDbPanelDataFlavor(),
                                  DataControlsPanel.findNode(context.getProject(), args[0].substring(DATA_CONTROL.length())));
    }
    else if (file.isFile())
    {
      Context source = new Context(context.getWorkspace(), context.getProject());
      source.setNode(NodeFactory.findOrCreate(file.toURI().toURL()));
      transferable = new TransferableContext(source);
    }
    else
    {
      PaletteItem item = item(context, providers, args[0]);
      DiagramContext diagram = diagramContext(context);
      PalettePlugin palette = diagram == null ? null : diagram.getPlugin(PalettePlugin.class);
      if (palette != null && palette.getPaletteItemTypeHandler(item.getType()) != null)
      {
        IlvSDMEngine engine = SDMDiagramContextUtil.getSDMEngine(diagram);
        Object made = palette.performPaletteItem(item.getType(), new PaletteTask(
          diagram, item, null, args.length > 1 ? labelled(engine, args[1]) : null,
          args.length > 2 ? labelled(engine, args[2]) : null));
        out.println("drop " + args[0] + ": " + (made == null ? "nothing made" :
                    engine.getModel().contains(made) ? describe(engine, made) : "removed"));
        return;
      }
      transferable = transferable(PaletteItem.PALETTE_ITEM_FLAVOR, item);
    }
    drop(context, transferable, args.length > 1 ? args[1] : null, "drop " + args[0], out);
  }

  /** The transferable of the one flavor with the data. */
  private static Transferable transferable(DataFlavor flavor, Object data)
  {
    AugmentableTransferable transferable = new AugmentableTransferable();
    transferable.augment(TransferUtils.createDataInfo(flavor, data, 1.0f, null));
    return transferable;
  }

  /** The XML editor's paste: the system clipboard's contents dropped on the selected element, else the document element. */
  static void paste(Context context, PrintStream out) throws Exception
  {
    drop(context, Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null), null, "paste", out);
  }

  /**
   * Drops the transfer through the XML model's operations on the target element (id or /path),
   * else the selected element, else the document element.
   */
  private static void drop(Context context, Transferable transferable, String target, String gesture, PrintStream out)
    throws Exception
  {
    XmlContext xmlContext = ((XMLSourceNode)context.getNode()).getXmlContext(context.getProject());
    AbstractModel model = xmlContext.getModel();
    Element root = model.getDocument().getDocumentElement();
    Node point = target != null ? IdeMain.find(root, target) :
      model.getSelection().getSelectedNodesCount() > 0 ? model.getSelection().getSelectedNodesArray()[0] : root;
    if (point == null)
    {
      throw new IllegalArgumentException("no element " + target);
    }
    String done = xmlContext.getOperationManager().drop(model, point, TransferUtils.createTransferable(transferable));
    out.println(gesture + ": " + (done == null ? "no operation applies" :
                done.startsWith("!") ? done.substring(1) + " failed" : done));
  }

  /**
   * The open diagram: lists its objects; "select label..." selects objects, "rename label text"
   * edits a label, "toolbar [n]" lists (after pressing the n-th) tool bar buttons, "peek label"
   * shows an object's thumbnail.
   */
  static void diagram(Context context, String[] args, PrintStream out) throws Exception
  {
    DiagramContext diagram = diagramContext(context);
    if (diagram == null)
    {
      throw new IllegalStateException("no diagram open");
    }
    IlvSDMEngine engine = SDMDiagramContextUtil.getSDMEngine(diagram);
    String verb = args.length > 0 ? args[0] : "";
    switch (verb)
    {
      case "":
        for (Enumeration<?> e = engine.getAllObjects(); e.hasMoreElements();)
        {
          out.println("  " + describe(engine, e.nextElement()));
        }
        break;
      case "select":
        engine.deselectAllObjects();
        for (int i = 1; i < args.length; i++)
        {
          engine.setSelected(labelled(engine, args[i]), true);
        }
        out.println("diagram: " + (args.length - 1) + " selected");
        break;
      case "rename":
        Object object = labelled(engine, args[1]);
        String label = (String)call(object, "scrubNewLabel", args[2]);
        boolean valid = !Boolean.FALSE.equals(call(object, "validateNewLabel", label));
        if (valid)
        {
          engine.getModel().setObjectProperty(object, labelProperty(engine, object), label);
        }
        out.println("diagram: " + (valid ? describe(engine, object) : "label " + label + " rejected"));
        break;
      case "toolbar":
        ToolbarPlugin toolbarPlugin = diagram.getPlugin(ToolbarPlugin.class);
        toolbarPlugin.update(context);
        List<AbstractButton> buttons = new ArrayList<>();
        for (Component component : toolbarPlugin.getToolbar().getComponents())
        {
          if (component instanceof AbstractButton)
          {
            buttons.add((AbstractButton)component);
          }
        }
        if (args.length > 1)
        {
          buttons.get(Integer.parseInt(args[1])).doClick(0);
        }
        for (int i = 0; i < buttons.size(); i++)
        {
          AbstractButton button = buttons.get(i);
          out.println("  [" + i + "] " + button.getText().replace("&", "") + (button.isSelected() ? " (on)" : "") +
                      (button.isEnabled() ? "" : " (disabled)") + (button.isVisible() ? "" : " (hidden)"));
        }
        break;
      case "peek":
        Object node = labelled(engine, args[1]);
        boolean peekable = Boolean.TRUE.equals(call(node, "isThumbnailPeekable"));
        Object thumbnail = peekable ? call(node, "getThumbnail", context) : null;
        out.println("peek " + args[1] + ": " + (peekable ? call(node, "getThumbnailLabelText") + ", " +
                    (thumbnail == null ? null : thumbnail.getClass().getSimpleName()) : "none"));
        break;
      default:
        throw new IllegalArgumentException("diagram [select|rename|toolbar|peek] ...");
    }
  }

  /**
   * Double-click on the open diagram's object so labelled: selects it and answers its default
   * action (to be performed on the diagram's context), or says it has none.
   */
  static IdeAction open(Context context, String label, PrintStream out) throws Exception
  {
    DiagramContext diagram = diagramContext(context);
    if (diagram == null)
    {
      throw new IllegalStateException("no diagram open");
    }
    IlvSDMEngine engine = SDMDiagramContextUtil.getSDMEngine(diagram);
    Object object = labelled(engine, label);
    engine.deselectAllObjects();
    engine.setSelected(object, true);
    IdeAction action = (IdeAction)call(object, "getDefaultAction");
    if (action == null)
    {
      out.println("diagram open " + label + ": no default action");
    }
    return action;
  }

  /**
   * The open overview editor: lists its tabs; "tab" selects the tab and lists its controls
   * (numbered); "tab n value..." acts on the n-th control first: types into a text field, picks a
   * combo box item, clicks a button or check box (picking the item so labelled of the popup menu
   * that the button opens), selects a table row ("row") or edits a cell ("row column value").
   * Under each table row, and after each control, are the issues that the editor marks on them.
   */
  static void overview(Component gui, String[] args, PrintStream out)
  {
    JTabbedPane tabs = find(gui, JTabbedPane.class);
    if (tabs == null)
    {
      throw new IllegalStateException("no overview editor open");
    }
    int tab = -1;
    for (int i = 0; i < tabs.getTabCount(); i++)
    {
      if (args.length > 0 && tabs.getTitleAt(i).replace(" ", "").equalsIgnoreCase(args[0]))
      {
        tab = i;
      }
      else if (args.length == 0)
      {
        out.println("  " + tabs.getTitleAt(i).replace(" ", "") + (i == tabs.getSelectedIndex() ? " (selected)" : ""));
      }
    }
    if (args.length == 0)
    {
      return;
    }
    if (tab < 0)
    {
      throw new IllegalArgumentException("no tab " + args[0]);
    }
    tabs.setSelectedIndex(tab);
    Map<Component, String> labels = new HashMap<>();
    List<JComponent> controls = new ArrayList<>();
    controls(tabs.getComponentAt(tab), controls, labels);
    if (args.length > 1)
    {
      act(controls.get(Integer.parseInt(args[1])), Arrays.copyOfRange(args, 2, args.length), out);
      controls.clear();
      controls(tabs.getComponentAt(tab), controls, labels);
    }
    for (int i = 0; i < controls.size(); i++)
    {
      out.println("  [" + i + "] " + describe(controls.get(i), labels));
    }
  }

  /** Adds the jar as a library of the project, and tells the listeners of the task flows it brings. */
  private static List<PalettePage> pages(Context context, List<Object> providers)
  {
    List<PalettePage> pages = new ArrayList<>();
    for (Object provider : providers)
    {
      PalettePages offered = ((PalettePageProvider)provider).createPalettePages(context);
      if (offered != null)
      {
        pages.addAll(offered.getPages());
      }
    }
    return pages;
  }

  private static PaletteItem item(Context context, List<Object> providers, String key)
  {
    for (PalettePage page : pages(context, providers))
    {
      for (PaletteGroup group : page.getGroups())
      {
        for (DefaultPaletteSection section : group.getSections())
        {
          for (PaletteItem item : section.getItems())
          {
            if (key.equals(item.getItemId()) || key.equals(item.getName()))
            {
              return item;
            }
          }
        }
      }
    }
    throw new IllegalArgumentException("no palette item " + key);
  }

  private static DiagramContext diagramContext(Context context)
  {
    return context.getView() instanceof IdeDiagramEditor ?
      ((IdeDiagramEditor)context.getView()).getDiagramContext() : null;
  }

  private static Object labelled(IlvSDMEngine engine, String label)
  {
    for (Enumeration<?> e = engine.getAllObjects(); e.hasMoreElements();)
    {
      Object object = e.nextElement();
      if (label.equals(engine.getModel().getObjectProperty(object, labelProperty(engine, object))))
      {
        return object;
      }
    }
    throw new IllegalArgumentException("no diagram object labelled " + label);
  }

  private static String describe(IlvSDMEngine engine, Object object)
  {
    IlvSDMNode node = (IlvSDMNode)object;
    StringBuilder text = new StringBuilder(object instanceof IlvSDMLink ? "link " : "node ");
    text.append(node.getTag()).append(' ').append(label(engine, object));
    if (object instanceof IlvSDMLink)
    {
      IlvSDMLink link = (IlvSDMLink)object;
      text.append(": ").append(label(engine, link.getFrom())).append(" -> ").append(label(engine, link.getTo()));
    }
    for (String name : node.getPropertyNames())
    {
      if ("true".equals(String.valueOf(node.getProperty(name))))
      {
        text.append(" ").append(name);
      }
    }
    return text.toString();
  }

  private static Object label(IlvSDMEngine engine, Object object)
  {
    return object == null ? null : engine.getModel().getObjectProperty(object, labelProperty(engine, object));
  }

  /** The property that the engine's style sheets show as the object's label ("label: @name"). */
  private static String labelProperty(IlvSDMEngine engine, Object object)
  {
    String kind = object instanceof IlvSDMLink ? "link" : "node";
    String tagged = kind + "." + ((IlvSDMNode)object).getTag();
    String general = null;
    String specific = null;
    for (String sheet : engine.getStyleSheets())
    {
      String css;
      try (InputStream in = new URL(sheet).openStream())
      {
        css = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?s)/\\*.*?\\*/", "");
      }
      catch (Exception e)
      {
        continue;
      }
      for (Matcher rule = RULE.matcher(css); rule.find();)
      {
        Matcher label = LABEL.matcher(rule.group(2));
        for (String selector : rule.group(1).split(","))
        {
          if (label.find(0))
          {
            general = selector.trim().equals(kind) ? label.group(1) : general;
            specific = selector.trim().equals(tagged) ? label.group(1) : specific;
          }
        }
      }
    }
    return specific != null ? specific : general;
  }

  /** Calls the object's public method of that name if it has one (null if not). */
  private static Object call(Object object, String name, Object... args) throws Exception
  {
    for (Method method : object.getClass().getMethods())
    {
      if (method.getName().equals(name) && method.getParameterCount() == args.length)
      {
        try
        {
          return method.invoke(object, args);
        }
        catch (InvocationTargetException e)
        {
          throw e.getCause() instanceof Exception ? (Exception)e.getCause() : e;
        }
      }
    }
    return args.length == 1 && name.startsWith("scrub") ? args[0] : null;
  }

  private static <T> T find(Component component, Class<T> type)
  {
    if (type.isInstance(component))
    {
      return type.cast(component);
    }
    if (component instanceof Container)
    {
      for (Component child : ((Container)component).getComponents())
      {
        T found = find(child, type);
        if (found != null)
        {
          return found;
        }
      }
    }
    return null;
  }

  /** The showing controls below the component, in order, and the labels of those labelled. */
  private static void controls(Component component, List<JComponent> controls, Map<Component, String> labels)
  {
    if (!component.isVisible() || component instanceof JScrollBar)
    {
      return;
    }
    if (component instanceof JLabel && ((JLabel)component).getLabelFor() != null)
    {
      labels.put(((JLabel)component).getLabelFor(), ((JLabel)component).getText());
    }
    if (component instanceof JTable || component instanceof JTextComponent ||
        component instanceof JComboBox || component instanceof AbstractButton)
    {
      controls.add((JComponent)component);
    }
    else if (component instanceof Container)
    {
      for (Component child : ((Container)component).getComponents())
      {
        controls(child, controls, labels);
      }
    }
  }

  private static String describe(JComponent control, Map<Component, String> labels)
  {
    String label = null;
    for (Component c = control; label == null && c != null; c = c.getParent())
    {
      label = labels.get(c);
    }
    label = label == null ? "" : label.replaceAll(":$", "");
    if (control instanceof AbstractButton && !labels.containsKey(control))
    {
      String text = ((AbstractButton)control).getText();
      label = label.isEmpty() ? text : text + " (" + label + ")";
    }
    if (control instanceof JTable)
    {
      JTable table = (JTable)control;
      StringBuilder text = new StringBuilder("table");
      for (int row = -1; row < table.getRowCount(); row++)
      {
        text.append(row < 0 ? " " : "\n      ").append(row < 0 ? "" : row + ":");
        for (int column = 0; column < table.getColumnCount(); column++)
        {
          text.append(column > 0 ? " | " : " ").append(row < 0 ? table.getColumnName(column) : shown(
            table.getCellRenderer(row, column).getTableCellRendererComponent(
              table, table.getValueAt(row, column), false, false, row, column), table.getValueAt(row, column)));
        }
        for (Issue issue : row < 0 ? Set.<Issue>of() : issues(table, row))
        {
          text.append("\n         ").append(issue.getSeverity().name().toLowerCase()).append(": ").append(issue.getMessage());
        }
      }
      return text.toString();
    }
    if (control instanceof JTextComponent)
    {
      return "text " + label + " = " + ((JTextComponent)control).getText() + mark(control);
    }
    if (control instanceof JComboBox)
    {
      return "combo " + label + " = " + shown((JComboBox<?>)control, ((JComboBox<?>)control).getSelectedItem()) +
        mark(control);
    }
    AbstractButton button = (AbstractButton)control;
    return "button " + label + (button.isSelected() ? " (on)" : "") + (button.isEnabled() ? "" : " (disabled)") +
      mark(control);
  }

  /** The issues that the table's model reports on the cells of a row, and those on its element. */
  @SuppressWarnings("unchecked")
  private static Set<Issue> issues(JTable table, int row)
  {
    TableModel model = table.getModel();
    int modelRow = table.convertRowIndexToModel(row);
    Set<Issue> issues = new LinkedHashSet<>();
    try
    {
      for (int column = 0; column < model.getColumnCount(); column++)
      {
        Object found = call(model, "getIssues", modelRow, column);
        issues.addAll(found instanceof List ? (List<Issue>)found : List.of());
      }
      Object view = call(model, "getView");
      Object element = call(model, "getElementAt", modelRow);
      if (view instanceof XmlView && element instanceof Node)
      {
        issues.addAll(MessageUtils.getIssuesForNode(((XmlView)view).getContext().getIssueList(), (Node)element));
      }
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
    return issues;
  }

  /** The level of the issue that the editor outlined the control for (red, orange), and its tool tip. */
  private static String mark(JComponent control)
  {
    Color color = control.getBorder() instanceof LineBorder ? ((LineBorder)control.getBorder()).getLineColor() : null;
    return Color.RED.equals(color) ? "\n         error: " + control.getToolTipText() :
      Color.ORANGE.equals(color) ? "\n         warning: " + control.getToolTipText() : "";
  }

  /** The text that a renderer component shows for the value. */
  private static String shown(Component rendered, Object value)
  {
    return rendered instanceof JLabel ? ((JLabel)rendered).getText() : rendered instanceof AbstractButton ?
      String.valueOf(((AbstractButton)rendered).isSelected()) : String.valueOf(value);
  }

  private static String shown(JComboBox<?> combo, Object item)
  {
    @SuppressWarnings("unchecked")
    ListCellRenderer<Object> renderer = (ListCellRenderer<Object>)combo.getRenderer();
    return shown(renderer.getListCellRendererComponent(new JList<>(), item, -1, false, false), item);
  }

  private static void act(JComponent control, String[] values, PrintStream out)
  {
    String value = String.join(" ", values);
    if (control instanceof JTable)
    {
      JTable table = (JTable)control;
      int row = Integer.parseInt(values[0]);
      if (values.length == 1)
      {
        table.setRowSelectionInterval(row, row);
      }
      else
      {
        table.setValueAt(String.join(" ", Arrays.copyOfRange(values, 2, values.length)), row,
                         Integer.parseInt(values[1]));
      }
    }
    else if (control instanceof JTextComponent)
    {
      ((JTextComponent)control).setText(value);
    }
    else if (control instanceof JComboBox)
    {
      JComboBox<?> combo = (JComboBox<?>)control;
      for (int i = 0; i < combo.getItemCount(); i++)
      {
        if (shown(combo, combo.getItemAt(i)).equals(value))
        {
          combo.setSelectedIndex(i);
          return;
        }
      }
      throw new IllegalArgumentException("no item " + value);
    }
    else
    {
      ((AbstractButton)control).doClick(0);
      pick(value, out);
    }
  }

  /**
   * Closes the popup menu that a click opened, picking its item labelled by the value, or listing
   * its items when there is no value.
   */
  private static void pick(String value, PrintStream out)
  {
    MenuElement[] open = MenuSelectionManager.defaultManager().getSelectedPath();
    MenuSelectionManager.defaultManager().clearSelectedPath();
    for (MenuElement element : open.length > 0 ? open[0].getSubElements() : new MenuElement[0])
    {
      JMenuItem item = (JMenuItem)element.getComponent();
      if (value.isEmpty())
      {
        out.println("  menu " + item.getText() + (item.isEnabled() ? "" : " (disabled)"));
      }
      else if (item.getText().equals(value))
      {
        item.doClick(0);
        return;
      }
    }
    if (!value.isEmpty())
    {
      throw new IllegalArgumentException("no menu item " + value);
    }
  }

  private static final String DATA_CONTROL = "datacontrol:";
  private static final Pattern RULE = Pattern.compile("([^{}]+)\\{([^}]*)\\}");
  private static final Pattern LABEL = Pattern.compile("(?<![\\w-])label\\s*:\\s*@([\\w.]+)");
}
