// Stands in for the host IDE's start: it reads the add-in's manifest, registers what it declares,
// loads the add-ins in order, opens a project folder and carries out the user's gestures, one
// command a line.
package oracle.ide;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.ide.extension.ElementName;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.model.AbstractModel;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorAddin;
import oracle.ide.editor.EditorManager;
import oracle.ide.extension.HashStructureHook;
import oracle.ide.model.DocumentInfo;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Recognizer;
import oracle.ide.wizard.Wizard;
import oracle.jdeveloper.audit.analyzer.Analyzer;
import oracle.jdeveloper.audit.analyzer.AuditManager;
import oracle.jdeveloper.audit.analyzer.ViolationReport;
import oracle.jdeveloper.audit.transform.Transform;
import oracle.jdeveloper.builder.file.FileBuilder;
import oracle.jdeveloper.model.JProjectTechnologyNotifier;
import oracle.jdeveloper.model.JspSourceNode;
import oracle.jdeveloper.runner.EmbeddedServerAdmin;

import org.w3c.dom.Element;

public final class IdeMain
{
  public static final String MANIFEST = "META-INF/extension.xml";

  private static final String HELP =
    "open <file> | select <activity id or /path>... | action <id> | menu [editor|navigator] |\n" +
    "wizard <name> [field=value]... | technology <key> | audit <file>... | build | run <file> |\n" +
    "editor <overview|diagram> | save [file] | print <file> | quit |\n" +
    "palette | drop <item or file> [target...] | diagram [verb args] | overview [tab [n value...]] | library <jar>";

  private final PrintStream mOut;
  private final Project mProject;
  private final File mFolder;
  private final Map<String, ContextMenu> mMenus = new LinkedHashMap<>();
  private final Map<String, IdeAction> mActions = new LinkedHashMap<>();
  private final List<Addin> mAddins = new ArrayList<>();
  private final Map<String, Class<?>> mWizards = new LinkedHashMap<>();
  private final Map<String, List<Object>> mExtensions = new LinkedHashMap<>();
  private Node mNode;
  private Editor mEditor;

  public static void main(String[] args) throws Exception
  {
    if (args.length == 0)
    {
      System.err.println("usage: IdeMain <project folder> [command file]\ncommands: " + HELP);
      System.exit(2);
    }
    IdeMain ide = new IdeMain(new File(args[0]), System.out);
    try (BufferedReader in = args.length > 1 ? Files.newBufferedReader(new File(args[1]).toPath()) :
           new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)))
    {
      for (String line = in.readLine(); line != null && ide.run(line); line = in.readLine())
      {
      }
    }
    System.exit(0);
  }

  /** Loads the manifest and the add-ins it names, then opens the project folder. */
  public IdeMain(File projectFolder, PrintStream out) throws Exception
  {
    mOut = out;
    mFolder = projectFolder.getCanonicalFile();
    mMenus.put("editor", EditorManager.getEditorManager().getContextMenu());
    mMenus.put("navigator", new ContextMenu());
    for (String page : new String[] { "jsp", "jspx" })
    {
      Recognizer.mapExtensionToClass(page, JspSourceNode.class);
    }
    loadManifest(getClass().getClassLoader().getResource(MANIFEST));
    mProject = Ide.openProject(mFolder.toURI().toURL());
    mOut.println("project " + mFolder.getName() + " open");
  }

  public Project getProject()
  {
    return mProject;
  }

  /** The extensions of a manifest section that no other registry keeps (palette pages, settings pages...). */
  public List<Object> getExtensions(String section)
  {
    return mExtensions.getOrDefault(section, new ArrayList<>());
  }

  private void loadManifest(URL manifest) throws Exception
  {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    Element root = factory.newDocumentBuilder().parse(manifest.toString()).getDocumentElement();
    ResourceBundle bundle = ResourceBundle.getBundle(root.getAttribute("rsbundle"));
    for (Element actions : children(root, "actions"))
    {
      String pkg = actions.getAttribute("package") + ".";
      for (Element action : children(actions, "action"))
      {
        IdeAction ideAction = IdeAction.find(pkg + action.getAttribute("id"));
        mActions.put(action.getAttribute("id"), ideAction);
        ideAction.setName(label(bundle, action.getAttribute("label")));
        for (String name : action.getAttribute("controller").split("\\s+"))
        {
          if (!name.isEmpty())
            ideAction.addController((Controller)create(name.contains(".") ? name : pkg + name));
        }
      }
    }
    for (Element hook : children(child(root, "hooks"), "hook"))
    {
      HashStructureHook instance = (HashStructureHook)create(hook.getAttribute("class"));
      for (Element setting : children(hook, null))
      {
        instance.getHashStructure().putString(setting.getLocalName(), setting.getTextContent().trim());
      }
      ExtensionRegistry.getExtensionRegistry().registerHook(
        new ElementName(hook.getAttribute("namespace"), hook.getAttribute("element")), instance);
    }
    for (Element addin : children(child(root, "addins"), "addin"))
    {
      mAddins.add((Addin)create(addin.getTextContent().trim()));
      AddinManager.getAddinManager().initialize(mAddins.get(mAddins.size() - 1));
      mOut.println("add-in " + addin.getTextContent().trim() + " initialized");
    }
    for (Element listener : children(child(root, "context-menu-listeners"), "listener"))
    {
      mMenus.get(listener.getAttribute("menu")).addContextMenuListener(
        (ContextMenuListener)create(listener.getTextContent().trim()));
    }
    for (Element wizard : children(child(root, "gallery"), "wizard"))
    {
      Class<?> type = Class.forName(wizard.getTextContent().trim());
      mWizards.put(type.getSimpleName(), type);
    }
    Element audit = child(root, "audit");
    for (Element analyzer : children(audit, "analyzer"))
    {
      AuditManager.getInstance().registerAnalyzer(
        Class.forName(analyzer.getTextContent().trim()).asSubclass(Analyzer.class));
    }
    for (Element rule : children(audit, "rule"))
    {
      List<Class<? extends Transform>> fixes = new ArrayList<>();
      for (String fix : rule.getAttribute("fixes").split("\\s+"))
      {
        if (!fix.isEmpty())
        {
          fixes.add(Class.forName(fix).asSubclass(Transform.class));
        }
      }
      AuditManager.getInstance().registerRule(audit.getAttribute("package") + "." + rule.getAttribute("id"),
                                              fixes.toArray(new Class[0]));
    }
    for (String section : Arrays.asList("palette-page-providers", "project-settings-pages",
                                        "library-deployer-listeners", "application-overview-providers",
                                        "structure-explorers"))
    {
      List<Object> instances = new ArrayList<>();
      for (Element extension : children(child(root, section), null))
      {
        instances.add(create(extension.getTextContent().trim()));
      }
      mExtensions.put(section, instances);
    }
  }

  /** Carries out one command; false when the session should end. */
  public boolean run(String line)
  {
    String[] words = line.trim().split("\\s+");
    String command = words[0];
    String[] args = Arrays.copyOfRange(words, 1, words.length);
    try
    {
      switch (command)
      {
        case "":
          break;
        case "quit":
        case "exit":
          return false;
        case "open":
          open(args[0]);
          break;
        case "select":
          select(args);
          break;
        case "action":
          action(args[0]);
          break;
        case "menu":
          menu(args.length > 0 ? args[0] : mEditor != null ? "editor" : "navigator");
          break;
        case "wizard":
          wizard(args);
          break;
        case "technology":
          JProjectTechnologyNotifier.fireTechnologyAdded(mProject, args[0]);
          mOut.println("technology " + args[0] + " added");
          break;
        case "audit":
          audit(args);
          break;
        case "build":
          oracle.ide.compiler.Compiler.getCompiler().build(mProject);
          mOut.println("build done");
          break;
        case "run":
          Node node = node(args[0]);
          mOut.println("run " + args[0] + ": " +
                       new EmbeddedServerAdmin(context(node), node).getTargetURLSpec(null));
          break;
        case "editor":
          editor(args[0]);
          break;
        case "save":
          Node saved = args.length > 0 ? node(args[0]) : current();
          saved.save();
          mOut.println("saved " + relative(saved.getURL()));
          break;
        case "palette":
          EditorGestures.palette(context(current()), getExtensions("palette-page-providers"), mOut);
          break;
        case "drop":
          EditorGestures.drop(context(current()), getExtensions("palette-page-providers"), mFolder, args, mOut);
          break;
        case "diagram":
          EditorGestures.diagram(context(current()), args, mOut);
          break;
        case "overview":
          EditorGestures.overview(mEditor != null ? mEditor.getGUI() : null, args, mOut);
          break;
        case "library":
          EditorGestures.library(mProject, file(args[0]), mOut);
          break;
        case "print":
          mOut.print(new String(Files.readAllBytes(file(args[0]).toPath()), StandardCharsets.UTF_8));
          break;
        default:
          if (!command.startsWith("#"))
          {
            mOut.println("unknown command " + command + "; commands: " + HELP);
          }
      }
    }
    catch (Exception | LinkageError e)
    {
      mOut.println(command + " failed: " + e);
    }
    return true;
  }

  private void open(String path) throws Exception
  {
    mNode = node(path);
    mEditor = null;
    if (mNode instanceof XMLSourceNode)
    {
      ((XMLSourceNode)mNode).getXmlContext(mProject);
    }
    DocumentInfo info = Recognizer.getDocumentInfo(mNode.getClass());
    mOut.println("opened " + path + " as " + mNode.getClass().getSimpleName() +
                 (info != null ? " (" + info.getDocumentName() + ", icon " + info.getIcon() + ")" : ""));
  }

  /** Selects the elements of the current file with the activity ids, or at the /paths (name[n] steps). */
  private void select(String[] keys)
  {
    AbstractModel model = ((XMLSourceNode)current()).getXmlContext(mProject).getModel();
    List<org.w3c.dom.Node> found = new ArrayList<>();
    for (String key : keys)
    {
      Element element = key.startsWith("/") ? byPath(model.getDocument().getDocumentElement(), key)
                                            : byId(model.getDocument().getDocumentElement(), key);
      if (element == null)
      {
        throw new IllegalArgumentException("no element " + key);
      }
      found.add(element);
    }
    model.getSelection().set(found);
    mOut.println("selected " + found.size() + " element(s)");
  }

  private void action(String id)
  {
    IdeAction action = mActions.containsKey(id) ? mActions.get(id) : IdeAction.find(id);
    boolean done = action.performAction(context(current()));
    mOut.println("action " + action.getId() + ": " + (done ? "done" : action.isEnabled() ? "not handled" : "disabled"));
  }

  private void menu(String site)
  {
    ContextMenu menu = mMenus.get(site);
    List<JMenuItem> items = menu.show(context(current()));
    mOut.println(site + " menu: " + items.size() + " item(s)");
    for (JMenuItem item : items)
    {
      mOut.println("  " + item.getText().replace("&", "") + (item.getAction() instanceof IdeAction ?
                   " [" + ((IdeAction)item.getAction()).getId() + "]" : "") + (item.isEnabled() ? "" : " (disabled)"));
    }
    menu.hide();
  }

  private void wizard(String[] args) throws Exception
  {
    Class<?> type = mWizards.get(args[0]);
    if (type == null)
    {
      throw new IllegalArgumentException("no wizard " + args[0] + "; wizards: " + mWizards.keySet());
    }
    Map<String, String> fields = new LinkedHashMap<>();
    for (String field : Arrays.copyOfRange(args, 1, args.length))
    {
      fields.put(field.substring(0, field.indexOf('=')), field.substring(field.indexOf('=') + 1));
    }
    Context context = new Context(Ide.getActiveWorkspace(), mProject);
    context.setProperty(FileBuilder.FIELDS, fields);
    boolean done = ((Wizard)type.getDeclaredConstructor().newInstance()).invoke(context);
    mOut.println("wizard " + args[0] + ": " + (done ? "finished" : "cancelled"));
  }

  private void audit(String[] paths) throws Exception
  {
    List<Node> nodes = new ArrayList<>();
    for (String path : paths)
    {
      nodes.add(node(path));
    }
    List<ViolationReport> reports = AuditManager.getInstance().audit(new Context(Ide.getActiveWorkspace(), mProject), nodes);
    mOut.println("audit: " + reports.size() + " report(s)");
    for (ViolationReport report : reports)
    {
      mOut.println("  " + report);
    }
  }

  /** Opens the current file's editor whose menu label is the name (overview, diagram) and shows it. */
  private void editor(String name)
  {
    List<Class<?>> types = EditorManager.getEditorManager().getEditorClasses(current());
    for (Addin addin : mAddins)
    {
      if (addin instanceof EditorAddin && types.contains(((EditorAddin)addin).getEditorClass()) &&
          ((EditorAddin)addin).getMenuSpecification().getLabel().replace("&", "").equalsIgnoreCase(name))
      {
        Class<?> type = ((EditorAddin)addin).getEditorClass();
        mEditor = EditorManager.getEditorManager().openEditorInFrame(type, context(current()));
        Component gui = mEditor.getGUI();
        if (gui != null && !GraphicsEnvironment.isHeadless())
        {
          JFrame frame = new JFrame(relative(current().getURL()) + " - " + name);
          frame.add(gui);
          frame.pack();
          frame.setVisible(true);
        }
        mOut.println("editor " + type.getSimpleName() + " open" + (gui != null ? ", " + gui.getClass().getSimpleName() : ""));
        return;
      }
    }
    throw new IllegalArgumentException("no editor " + name);
  }

  private Context context(Node node)
  {
    Context context = new Context(Ide.getActiveWorkspace(), mProject);
    context.setNode(node);
    if (mEditor != null && mEditor.getContext().getNode() == node)
    {
      context.setView(mEditor);
    }
    return context;
  }

  private Node current()
  {
    if (mNode == null)
    {
      throw new IllegalStateException("no file open");
    }
    return mNode;
  }

  private Node node(String path) throws Exception
  {
    return NodeFactory.findOrCreate(file(path).toURI().toURL());
  }

  private File file(String path)
  {
    return new File(mFolder, path);
  }

  private String relative(URL url)
  {
    return mFolder.toURI().relativize(new File(url.getPath()).toURI()).getPath();
  }

  /** The element with the activity (or other) id, or at the /path (name[n] steps). */
  static Element find(Element root, String key)
  {
    return key.startsWith("/") ? byPath(root, key) : byId(root, key);
  }

  private static Element byId(Element element, String id)
  {
    if (id.equals(element.getAttribute("id")))
    {
      return element;
    }
    for (Element child : children(element, null))
    {
      Element found = byId(child, id);
      if (found != null)
      {
        return found;
      }
    }
    return null;
  }

  private static Element byPath(Element root, String path)
  {
    Element element = null;
    for (String step : path.substring(1).split("/"))
    {
      String name = step.replaceAll("\\[\\d+\\]$", "");
      int index = step.endsWith("]") ? Integer.parseInt(step.substring(step.indexOf('[') + 1, step.length() - 1)) : 1;
      List<Element> candidates = element == null ? Arrays.asList(root) : children(element, name);
      candidates = element == null && !root.getLocalName().equals(name) ? new ArrayList<>() : candidates;
      if (candidates.size() < index)
      {
        return null;
      }
      element = candidates.get(index - 1);
    }
    return element;
  }

  private static String label(ResourceBundle bundle, String label)
  {
    return label.startsWith("${") ? bundle.getString(label.substring(2, label.length() - 1)) : label;
  }

  private static Object create(String className) throws Exception
  {
    return Class.forName(className).getDeclaredConstructor().newInstance();
  }

  private static Element child(Element parent, String name)
  {
    List<Element> found = children(parent, name);
    return found.isEmpty() ? null : found.get(0);
  }

  /** The child elements of the parent with the local name (any name for null). */
  private static List<Element> children(Element parent, String name)
  {
    List<Element> found = new ArrayList<>();
    for (org.w3c.dom.Node child = parent == null ? null : parent.getFirstChild(); child != null;
         child = child.getNextSibling())
    {
      if (child instanceof Element && (name == null || name.equals(child.getLocalName())))
      {
        found.add((Element)child);
      }
    }
    return found;
  }
}
