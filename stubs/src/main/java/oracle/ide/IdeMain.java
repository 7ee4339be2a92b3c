// Stands in for the host IDE's start: it reads the add-in's manifest, registers what it declares,
// loads the add-ins in order, opens a project folder and carries out the user's gestures, one
// command a line.
package oracle.ide;

import java.awt.Component;
import java.awt.EventQueue;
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
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeSet;

import javax.ide.extension.ElementName;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adf.controller.rc.TaskFlowResourceServiceStrategy;
import oracle.adf.share.services.DescriptorContext;
import oracle.adf.share.services.URLDescriptor;
import oracle.adfdt.library.event.ResourceChangeEvent;
import oracle.adfdt.library.event.ResourceChangeListenerRegistry;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.el.BindingsVariableProvider;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.security.SecurityPolicies;
import oracle.adfdtinternal.model.ide.security.panel.PoliciesAdaptor;
import oracle.adfdtinternal.model.ide.security.panel.PolicyTarget;
import oracle.adfdtinternal.view.rich.fragment.FragmentSourceNode;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.model.AbstractModel;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorAddin;
import oracle.ide.editor.EditorListener;
import oracle.ide.editor.EditorManager;
import oracle.ide.extension.HashStructureHook;
import oracle.ide.migration.NodeMigrator;
import oracle.ide.model.DocumentInfo;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectMigrator;
import oracle.ide.model.Recognizer;
import oracle.ide.model.TechId;
import oracle.ide.model.TechnologyRegistry;
import oracle.ide.model.TechnologyScope;
import oracle.ide.model.TechnologyScopeConfiguration;
import oracle.ide.navigator.NavigatorWindow;
import oracle.ide.panels.TraversableContext;
import oracle.ide.xml.XMLRecognizer;
import oracle.ide.wizard.Wizard;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceHasName;
import oracle.jdeveloper.jazn.resourcegrants.FinderContext;
import oracle.jdeveloper.jazn.resourcegrants.ResourceInstance;
import oracle.jdeveloper.jazn.resourcegrants.ResourceInstanceFinder;
import oracle.jdeveloper.audit.analyzer.Analyzer;
import oracle.jdeveloper.audit.analyzer.AuditManager;
import oracle.jdeveloper.audit.analyzer.ViolationReport;
import oracle.jdeveloper.audit.transform.Transform;
import oracle.jdeveloper.builder.file.FileBuilder;
import oracle.jdeveloper.el.ELManager;
import oracle.jdeveloper.el.ELType;
import oracle.jdeveloper.el.xdf.ELJavaDeclaration;
import oracle.jdeveloper.faces.model.FacesConfig;
import oracle.jdeveloper.faces.model.managedBean.ManagedBean;
import oracle.jdeveloper.faces.model.navigation.NavigationCase;
import oracle.jdeveloper.faces.model.navigation.NavigationRule;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.model.JProjectTechnologyNotifier;
import oracle.jdeveloper.model.JspSourceNode;
import oracle.jdeveloper.runner.EmbeddedServerAdmin;
import oracle.jdeveloper.webapp.faces.config.FacesConfigManager;
import oracle.jdevimpl.webapp.faces.config.FacesConfigNode;

import org.w3c.dom.Element;

public final class IdeMain
{
  public static final String MANIFEST = "META-INF/extension.xml";

  private static final String HELP =
    "open <file> | select <activity id or /path>... | action <id> [field=value]... | menu [editor|navigator [item label]] |\n" +
    "wizard <name> [field=value]... | technology <key> | library <jar> | migrate | paste [id or /path] | copy <file> |\n" +
    "audit <file>... | fix <report#> [<fix#>] | el [<expression prefix>] | faces [project] | security |\n" +
    "inspector [<property> [<value> | action <n>]] |\n" +
    "build | run <file> | editor <overview|diagram> | save [file] | print <file> | quit |\n" +
    "deploy <war [jboss]|library> | launch <file> [field=value]... | settings [field=value]... | navigator [folder] | appoverview |\n" +
    "breakpoint [activity id] | breakpoint new [field=value]... | debug <file> | stop <activity id> | window <structure|scopes> [label] |\n" +
    "region <page> <task flow id> [binding id] | binding <page definition> <binding id> |\n" +
    "palette | drop <item or file or datacontrol:dc.method> [target...] | diagram [verb args] | overview [tab [n value...]] |\n" +
    "usages <id or /path> | rename <id or /path> <new id>";

  private final PrintStream mOut;
  private final Project mProject;
  private final File mFolder;
  private final Map<String, ContextMenu> mMenus = new LinkedHashMap<>();
  private final Map<String, IdeAction> mActions = new LinkedHashMap<>();
  private final List<Addin> mAddins = new ArrayList<>();
  private final Map<String, Class<?>> mWizards = new LinkedHashMap<>();
  private final Map<String, List<Object>> mExtensions = new LinkedHashMap<>();
  private Node mNode;
  private final NavigatorWindow mNavigator = new NavigatorWindow();
  private Editor mEditor;
  private final ProjectGestures mGestures;
  private List<ViolationReport> mReports = new ArrayList<>();
  private Editor mWentTo;

  /**
   * Unlike the IDE's own start, which opens its main window for the user, this stub takes a
   * project folder and an optional command file as arguments. It reads commands from that file, or
   * else from standard input as UTF-8, and exits with status 0 once the input ends or a quit or
   * exit command arrives. With no arguments it prints the usage and exits with status 2.
   */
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
    oracle.ide.compiler.Compiler.getCompiler().setLog(out);
    DialogUtil.setLog(out);
    Recognizer.mapExtensionToClass(".jsp", JspSourceNode.class);
    Recognizer.mapExtensionToClass(".jspx", JspSourceNode.class);
    Recognizer.mapExtensionToClass(".jsff", FragmentSourceNode.class);
    // The data-binding design time's page definition files, and its EL variable bindings.
    XMLRecognizer.mapNamespaceElemToClass(PageDefinition.NAMESPACE, "pageDefinition", BindingContainerXmlNode.class);
    ELManager.getELManager().registerVariableProvider(BindingsVariableProvider.getVariableProvider());
    XMLRecognizer.mapNamespaceElemToClass("http://java.sun.com/xml/ns/javaee", "faces-config", FacesConfigNode.class);
    EditorManager.getEditorManager().addEditorListener(new EditorListener()
    {
      public void editorOpened(Editor editor)
      {
      }

      public void editorActivated(Editor editor)
      {
        mWentTo = editor;
      }

      public void editorDeactivated(Editor editor)
      {
      }

      public void editorClosed(Editor editor)
      {
      }
    });
    // Every META-INF/extension.xml that the context class loader finds is read in the order the
    // loader returns them, and each is registered and its add-ins initialized before the next is
    // read. The IDE instead orders extensions by the dependencies their manifests declare, which
    // this stub does not read.
    for (URL manifest : Collections.list(Thread.currentThread().getContextClassLoader().getResources(MANIFEST)))
    {
      loadManifest(manifest);
    }
    mProject = Ide.openProject(mFolder.toURI().toURL());
    mGestures = new ProjectGestures(mProject, mFolder, mOut);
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
    ResourceBundle bundle = root.hasAttribute("rsbundle") ? ResourceBundle.getBundle(root.getAttribute("rsbundle")) : null;
    for (Element actions : children(root, "actions"))
    {
      String pkg = actions.getAttribute("package") + ".";
      for (Element action : children(actions, "action"))
      {
        IdeAction ideAction = IdeAction.find(pkg + action.getAttribute("id"));
        mActions.put(action.getAttribute("id"), ideAction);
        ideAction.setName(label(bundle, action.getAttribute("label")));
        for (Element view : children(action, "view"))
        {
          ideAction.addController(new ViewController(Class.forName(view.getAttribute("class")),
                                                     (Controller)create(view.getAttribute("controller"))));
        }
        for (String name : action.getAttribute("controller").split("\\s+"))
        {
          if (!name.isEmpty())
            ideAction.addController((Controller)create(name.contains(".") ? name : pkg + name));
        }
      }
    }
    // A hook is registered once; a later manifest's settings for its element (a customizing
    // extension's) replace the earlier ones.
    for (Element hook : children(child(root, "hooks"), "hook"))
    {
      ElementName name = new ElementName(hook.getAttribute("namespace"), hook.getAttribute("element"));
      HashStructureHook instance = (HashStructureHook)ExtensionRegistry.getExtensionRegistry().getHook(name);
      if (instance == null)
      {
        instance = (HashStructureHook)create(hook.getAttribute("class"));
        ExtensionRegistry.getExtensionRegistry().registerHook(name, instance);
      }
      for (Element setting : children(hook, null))
      {
        // Each child of a hook becomes one flat string setting, named by its local name and
        // holding its trimmed text, so the text of nested elements runs together and attributes
        // are ignored. The IDE's hash-structure hooks instead keep nested elements as nested
        // structures.
        instance.getHashStructure().putString(setting.getLocalName(), setting.getTextContent().trim());
      }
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
                                        "library-deployer-listeners", "application-overview-providers", "resource-grant-finders",
                                        "structure-explorers"))
    {
      List<Object> instances = mExtensions.computeIfAbsent(section, key -> new ArrayList<>());
      for (Element extension : children(child(root, section), null))
      {
        instances.add(create(extension.getTextContent().trim()));
      }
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
          action(mActions.containsKey(args[0]) ? mActions.get(args[0]) : IdeAction.find(args[0]), context(current()),
                 Arrays.copyOfRange(args, 1, args.length));
          break;
        case "menu":
          menu(args.length > 0 ? args[0] : mEditor != null ? "editor" : "navigator",
               args.length > 1 ? String.join(" ", Arrays.copyOfRange(args, 1, args.length)) : "");
          break;
        case "wizard":
          wizard(args);
          break;
        case "technology":
          technology(args[0]);
          break;
        case "library":
          library(args[0]);
          break;
        case "migrate":
          NodeMigrator.getNodeMigrator(ProjectMigrator.MIGRATOR_NAME).migrate(new Node[] { mProject }, new TraversableContext());
          mOut.println("project migrated");
          break;
        case "paste":
          if (args.length > 0)
          {
            paste(args[0]);
          }
          else
          {
            EditorGestures.paste(context(current()), mOut);
          }
          break;
        case "copy":
          copy(args[0]);
          break;
        case "audit":
          audit(args);
          break;
        case "el":
          el(args.length > 0 ? args[0] : "");
          break;
        case "inspector":
          InspectorGestures.inspector(context(current()), args, mOut);
          break;
        case "faces":
          faces(args.length > 0);
          break;
        case "security":
          security();
          break;
        case "fix":
          fix(Integer.parseInt(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 1);
          break;
        case "build":
          oracle.ide.compiler.Compiler.getCompiler().build(mProject);
          mOut.println("build done");
          break;
        case "run":
          Node node = node(args[0]);
          mOut.println("run " + args[0] + ": " +
                       new EmbeddedServerAdmin(context(node), node).getTargetURLSpec(mGestures.webPath(node.getURL())));
          break;
        case "deploy":
          mGestures.deploy(args[0], args.length > 1 ? args[1] : null, getExtensions("library-deployer-listeners"));
          break;
        case "launch":
          mGestures.launch(node(args[0]), Arrays.copyOfRange(args, 1, args.length));
          break;
        case "settings":
          mGestures.settings(getExtensions("project-settings-pages"), args);
          break;
        case "navigator":
          mGestures.navigator(args.length > 0 ? args[0] : null);
          break;
        case "appoverview":
          mGestures.overview(getExtensions("application-overview-providers"));
          break;
        case "editor":
          editor(args[0]);
          break;
        case "save":
          // A file neither open nor written has nothing to save, and gets no node before it is made.
          Node saved = args.length == 0 ? current() : file(args[0]).exists() ? node(args[0]) :
                       NodeFactory.find(file(args[0]).toURI().toURL());
          if (saved == null)
          {
            throw new IllegalArgumentException("no file " + args[0]);
          }
          saved.save();
          mOut.println("saved " + relative(saved.getURL()));
          break;
        case "breakpoint":
        case "debug":
        case "stop":
        case "window":
          DebugGestures.run(this, command, args, context(mNode), mFolder, mOut);
          break;
        case "region":
        case "binding":
          BindingGestures.run(command, args, context(mNode), mFolder, mOut);
          break;
        case "palette":
          EditorGestures.palette(context(current()), getExtensions("palette-page-providers"), mOut);
          break;
        case "drop":
          EditorGestures.drop(context(current()), getExtensions("palette-page-providers"), mFolder, args, mOut);
          break;
        case "diagram":
          if (args.length > 1 && args[0].equals("open"))
          {
            IdeAction open = EditorGestures.open(context(current()), args[1], mOut);
            if (open != null)
            {
              action(open, context(current()), Arrays.copyOfRange(args, 2, args.length));
            }
            break;
          }
          EditorGestures.diagram(context(current()), args, mOut);
          break;
        case "overview":
          EditorGestures.overview(mEditor != null ? mEditor.getGUI() : null, args, mOut);
          break;
        case "usages":
        case "rename":
          RefactorGestures.run(command, args, context(current()), mFolder, mOut);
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
      if (Boolean.getBoolean("ide.trace"))
      {
        e.printStackTrace(mOut);
      }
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
      found.add(element(model, key));
    }
    model.getSelection().set(found);
    mOut.println("selected " + found.size() + " element(s)");
  }

  private static Element element(AbstractModel model, String key)
  {
    Element element = key.startsWith("/") ? byPath(model.getDocument().getDocumentElement(), key)
                                          : byId(model.getDocument().getDocumentElement(), key);
    if (element == null)
    {
      throw new IllegalArgumentException("no element " + key);
    }
    return element;
  }

  /** The project settings' technology scope gains the technology; its listeners hear of it when it is new. */
  private void technology(String key)
  {
    TechnologyScopeConfiguration configuration = TechnologyScopeConfiguration.getInstance(mProject);
    TechnologyScope scope = configuration.getTechnologyScope();
    TechId techId = TechnologyRegistry.getInstance().getTechId(key);
    if (!scope.contains(techId))
    {
      scope.add(techId);
      configuration.setTechnologyScope(scope);
      JProjectTechnologyNotifier.fireTechnologyAdded(mProject, key);
    }
    mOut.println("technology " + key + " in the project");
  }

  /** The jar becomes a library of the project; the resource catalog tells its listeners of the task flows it brings. */
  private void library(String path) throws Exception
  {
    URL jar = file(path).toURI().toURL();
    JProjectLibraries libraries = JProjectLibraries.getInstance(mProject);
    libraries.addLibrary(path);
    for (JLibrary library : libraries.getLibraries())
    {
      if (library.getName().equals(path))
      {
        library.getClassPath().add(jar);
      }
    }
    List<URL> taskFlows = new ArrayList<>();
    for (URLDescriptor descriptor : TaskFlowResourceServiceStrategy.getInstance().getResources(new DescriptorContext(jar)))
    {
      taskFlows.add(descriptor.getUrl());
    }
    ResourceChangeListenerRegistry.getGlobalRegistry().fireResourcesChanged(
      new ResourceChangeEvent(mProject, "ADF_TaskFlow", ResourceChangeEvent.ADDED, taskFlows));
    mOut.println("library " + path + " added, " + taskFlows.size() + " task flow(s)");
  }

  /** The XML editor's copy and paste: copies of the selected elements go in at the end of the target element. */
  private void paste(String key) throws Exception
  {
    AbstractModel model = ((XMLSourceNode)current()).getXmlContext(mProject).getModel();
    List<org.w3c.dom.Node> copies = new ArrayList<>();
    for (Object selected : model.getSelection().getSelectedNodesArray())
    {
      copies.add(((org.w3c.dom.Node)selected).cloneNode(true));
    }
    model.startTransaction("paste");
    try
    {
      model.insertNodes(DomPositionFactory.inside(element(model, key)), copies);
    }
    catch (RuntimeException e)
    {
      model.rollbackTransaction();
      throw e;
    }
    model.commitTransaction();
    StringBuilder ids = new StringBuilder();
    for (org.w3c.dom.Node copy : copies)
    {
      ids.append(" ").append(((Element)copy).getAttribute("id"));
    }
    mOut.println("pasted" + ids);
  }

  /** Selects the file in the navigator and performs Copy on it. */
  private void copy(String path) throws Exception
  {
    Context context = context(node(path));
    context.setView(mNavigator);
    action(IdeAction.find("edit.copy"), context, new String[0]);
  }

  /** Performs the action, the dialogs it opens filled with the fields, and waits for the workers it starts. */
  private void action(IdeAction action, Context context, String[] fields) throws Exception
  {
    mWentTo = null;
    DialogUtil.setFields(fields);
    boolean done;
    try
    {
      done = action.performAction(context);
      settle();
    }
    finally
    {
      DialogUtil.setFields(new String[0]);
    }
    mOut.println("action " + action.getId() + ": " + (done ? "done" : action.isEnabled() ? "not handled" : "disabled"));
    if (mWentTo != null)
    {
      // A go-to action brings an editor to the front, on the target's selection.
      Node node = mWentTo.getContext().getNode();
      StringBuilder selection = new StringBuilder();
      if (node instanceof XMLSourceNode)
      {
        for (org.w3c.dom.Node selected : ((XMLSourceNode)node).getXmlContext(mProject).getModel().getSelection().getSelectedNodesArray())
        {
          selection.append(" ").append(selected instanceof Element ? ((Element)selected).getAttribute("id") : selected.getNodeName());
        }
      }
      Object caret = mWentTo.getEditorAttribute(ELJavaDeclaration.CARET);
      mOut.println("  went to " + relative(node.getURL()) + " in " + mWentTo.getClass().getSimpleName() +
                   (selection.length() > 0 ? ", selected" + selection : "") + (caret instanceof SourceHasName ?
                   ", at " + ((SourceHasName)caret).getName() + " (line " + ((SourceElement)caret).getLine() + ")" : ""));
    }
  }

  /**
   * Waits until no SwingWorker runs (a pool thread waiting for a task is idle) and the event queue
   * has carried out what the workers posted.
   */
  private static void settle() throws Exception
  {
    boolean busy;
    do
    {
      busy = false;
      for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet())
      {
        busy |= thread.getKey().getName().startsWith("SwingWorker-") && !Arrays.toString(thread.getValue()).contains(".getTask(");
      }
      EventQueue.invokeAndWait(() -> { });
      Thread.sleep(busy ? 10 : 0);
    }
    while (busy);
  }

  /** Shows the menu and prints its items, or clicks the item so labelled (a submenu's as Submenu/Item). */
  private void menu(String site, String label)
  {
    ContextMenu menu = mMenus.get(site);
    List<JMenuItem> items = menu.show(context(current()));
    try
    {
      if (label.isEmpty())
      {
        mOut.println(site + " menu: " + items.size() + " item(s)");
        print(items, "  ");
        return;
      }
      JMenuItem item = item(items, label);
      if (item == null)
      {
        throw new IllegalArgumentException("no item " + label + " in the " + site + " menu");
      }
      // The action may disable its item as it runs: what the item was when clicked is printed.
      boolean enabled = item.isEnabled();
      if (enabled)
      {
        item.doClick(0);
      }
      mOut.println(site + " menu: " + label + (enabled ? " clicked" : " is disabled"));
    }
    finally
    {
      menu.hide();
    }
  }

  /** The item as the menu shows its label, a submenu's item after the submenu's label and a slash. */
  private static JMenuItem item(List<JMenuItem> items, String path)
  {
    int slash = path.indexOf('/');
    for (JMenuItem item : items)
    {
      if (item.getText().replace("&", "").equals(slash < 0 ? path : path.substring(0, slash)) &&
          item instanceof JMenu == slash >= 0)
      {
        return slash < 0 ? item : item(items((JMenu)item), path.substring(slash + 1));
      }
    }
    return null;
  }

  private static List<JMenuItem> items(JMenu menu)
  {
    List<JMenuItem> items = new ArrayList<>();
    for (Component child : menu.getMenuComponents())
    {
      items.add((JMenuItem)child);
    }
    return items;
  }

  /** Prints the items, a submenu's items indented below it. */
  private void print(List<JMenuItem> items, String indent)
  {
    for (JMenuItem item : items)
    {
      mOut.println(indent + item.getText().replace("&", "") + (item.getAction() instanceof IdeAction ?
                   " [" + ((IdeAction)item.getAction()).getId() + "]" : "") + (item.isEnabled() ? "" : " (disabled)"));
      if (item instanceof JMenu)
      {
        print(items((JMenu)item), indent + "  ");
      }
    }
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
    mReports = AuditManager.getInstance().audit(new Context(Ide.getActiveWorkspace(), mProject), nodes);
    mOut.println("audit: " + mReports.size() + " report(s)");
    for (int i = 0; i < mReports.size(); i++)
    {
      StringBuilder fixes = new StringBuilder();
      for (Class<? extends Transform> fix : mReports.get(i).getRule().getTransforms())
      {
        fixes.append(fixes.length() == 0 ? " fixes: " : ", ").append(fix.getSimpleName());
      }
      mOut.println("  " + (i + 1) + ". " + mReports.get(i) + fixes);
    }
  }

  /** Applies the fix (numbered from 1) of the last audit's report. */
  private void fix(int report, int fix) throws Exception
  {
    ViolationReport violation = mReports.get(report - 1);
    AuditManager.getInstance().fix(violation, fix - 1);
    mOut.println("fixed " + report + " with " + violation.getRule().getTransforms().get(fix - 1).getSimpleName());
  }

  /** Lists the EL variables (or the properties of the prefix a.b) at the current file's first selected element. */
  private void el(String prefix)
  {
    AbstractModel model = ((XMLSourceNode)current()).getXmlContext(mProject).getModel();
    Object location = model.getSelection().getSelectedNodesCount() == 0 ? model.getDocument().getDocumentElement()
                                                                         : model.getSelection().getSelectedNodesArray()[0];
    List<String> tokens = prefix.isEmpty() ? new ArrayList<>() : Arrays.asList(prefix.split("\\."));
    Set<?> found = tokens.isEmpty() ? ELManager.getELManager().getVariables(context(current()), location, ELType.JSF, new HashMap<>())
      : ELManager.getELManager().getProperties(context(current()), location, ELType.JSF, tokens, new HashMap<>());
    Set<String> names = new TreeSet<>();
    for (Object item : found)
    {
      names.add(item.toString());
    }
    mOut.println("el " + prefix + ": " + String.join(" ", names));
  }

  /** Prints the managed beans and navigation rules of the faces-config model for the current file (or the project). */
  private void faces(boolean forProject) throws Exception
  {
    File file = file("public_html/WEB-INF/faces-config.xml");
    FacesConfig facesConfig = !file.exists() ? null :
      ((FacesConfigNode)NodeFactory.findOrCreate(FacesConfigNode.class, file.toURI().toURL())).getFacesConfig(mProject);
    List<FacesConfig> models = forProject ? FacesConfigManager.getAllFacesConfigModels(mProject) :
      Arrays.asList(FacesConfigManager.findFacesConfig(context(current()), facesConfig));
    for (FacesConfig model : models)
    {
      mOut.println("faces-config " + (model == null ? "none" : model.getClass().getSimpleName()));
      for (Object bean : model == null ? new ArrayList<>() : model.getManagedBeans())
      {
        ManagedBean managedBean = (ManagedBean)bean;
        mOut.println("  bean " + managedBean.getManagedBeanName() + " " + managedBean.getManagedBeanClass() + " " +
                     managedBean.getManagedBeanScope());
      }
      for (Object rule : model == null ? new ArrayList<>() : model.getNavigationRules())
      {
        for (Object navigationCase : ((NavigationRule)rule).getNavigationCases())
        {
          mOut.println("  navigation " + ((NavigationRule)rule).getFromViewId() + " " + ((NavigationCase)navigationCase).getFromOutcome() +
                       " -> " + ((NavigationCase)navigationCase).getToViewId());
        }
      }
    }
  }

  /** Prints the targets (with their children) that each security policy target type offers for the project. */
  private void security()
  {
    for (Map.Entry<String, PoliciesAdaptor> type : SecurityPolicies.getTargetTypes().entrySet())
    {
      List<PolicyTarget> targets = type.getValue().getTargets(mProject, 0, 0);
      type.getValue().populateChildren(mProject, targets, new HashMap<>());
      mOut.println("security " + type.getKey() + " (" + type.getValue().getResourceTypeName() + "): " + targets.size() + " target(s)");
      for (PolicyTarget target : targets)
      {
        StringBuilder children = new StringBuilder();
        for (Object child : target.getChildren() == null ? new ArrayList<>() : target.getChildren())
        {
          children.append(child == null ? "" : " " + (child instanceof Node ? relative(((Node)child).getURL()) :
                                                       child.toString().replace(mFolder.toURI().toString(), "")));
        }
        mOut.println("  " + target.getTargetName() + " " + target.getTargetPermissionName() + " " + target.getPath() + ":" + children);
      }
    }
    for (Object finder : getExtensions("resource-grant-finders"))
    {
      Collection<ResourceInstance> instances = ((ResourceInstanceFinder)finder).getResourceInstances(
        new FinderContext(Collections.singletonList(mProject), new HashSet<>()));
      mOut.println("resource grants " + finder.getClass().getSimpleName() + ": " + instances.size() + " instance(s)");
      for (ResourceInstance instance : instances)
      {
        mOut.println("  " + instance.getDisplayName() + " " + instance.getResourceName());
      }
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

  /** A controller of one kind of view: asked only when that kind of view is the context's. */
  private static final class ViewController implements Controller
  {
    private final Class<?> mView;
    private final Controller mController;

    ViewController(Class<?> view, Controller controller)
    {
      mView = view;
      mController = controller;
    }

    public boolean update(IdeAction action, Context context)
    {
      return mView.isInstance(context.getView()) && mController.update(action, context);
    }

    public boolean handleEvent(IdeAction action, Context context)
    {
      return mView.isInstance(context.getView()) && mController.handleEvent(action, context);
    }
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
