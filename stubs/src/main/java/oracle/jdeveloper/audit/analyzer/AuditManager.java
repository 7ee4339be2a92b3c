// Stands in for the host IDE's audit engine: registered rules and analyzers, run over a project's files.
package oracle.jdeveloper.audit.analyzer;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.jdeveloper.audit.extension.ExtensionResource;
import oracle.jdeveloper.audit.model.ModelAdapter;
import oracle.jdeveloper.audit.transform.Transform;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdevimpl.audit.xml.XmlModelAdapter;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

/**
 * Rules are registered by id (with the transforms that fix them) and analyzers by class. A run
 * creates the analyzers anew for the project and for each file (analyzers keep state per file),
 * fills their {@link ExtensionResource} rule fields, and calls their public
 * enter/exit(AuditContext, X) methods: X = the project, then per XML file the document, each element
 * and attribute; per Java file each source element. For each construct the most specific matching
 * method is called.
 */
public class AuditManager
{
  public static AuditManager getInstance()
  {
    return INSTANCE;
  }

  @SafeVarargs
  public final synchronized Rule registerRule(String ruleId, Class<? extends Transform>... transforms)
  {
    Rule rule = mRules.get(ruleId);
    if (rule == null)
    {
      rule = new Rule(ruleId);
      mRules.put(ruleId, rule);
    }
    rule.getTransforms().addAll(Arrays.asList(transforms));
    return rule;
  }

  public synchronized void registerAnalyzer(Class<? extends Analyzer> analyzerClass)
  {
    if (!mAnalyzers.contains(analyzerClass))
    {
      mAnalyzers.add(analyzerClass);
    }
  }

  public synchronized Rule getRule(String ruleId)
  {
    return mRules.get(ruleId);
  }

  /** Audits the given nodes of the context's project; returns the reports in the order found. */
  public List<ViolationReport> audit(Context context, List<? extends Node> nodes)
  {
    List<Analyzer> projectAnalyzers = createAnalyzers();
    AuditContext auditContext = new AuditContext(context);
    Project project = context.getProject();
    if (project != null)
    {
      visit(projectAnalyzers, auditContext, "enter", project);
    }
    for (Node node : nodes)
    {
      List<Analyzer> analyzers = createAnalyzers();
      Context nodeContext = new Context(context);
      nodeContext.setNode(node);
      URL url = node.getURL();
      if (node instanceof XMLSourceNode)
      {
        XmlModel model = ((XMLSourceNode) node).getXmlContext(project).getModel();
        auditContext.visit(nodeContext, new XmlModelAdapter(node, model, read(url)), null);
        Document document = model.getDocument();
        visit(analyzers, auditContext, "enter", document);
        if (document.getDocumentElement() != null)
        {
          walk(analyzers, auditContext, document.getDocumentElement());
        }
        auditContext.visit(nodeContext, auditContext.getModel(), document);
        visit(analyzers, auditContext, "exit", document);
      }
      else if (url != null && url.getPath().endsWith(".java"))
      {
        SourceFile sourceFile = JavaManager.getJavaManager(project).getSourceFile(url);
        if (sourceFile != null)
        {
          auditContext.visit(nodeContext, new JavaModelAdapter(node, sourceFile, read(url)), null);
          walk(analyzers, auditContext, sourceFile);
        }
      }
    }
    auditContext.visit(context, null, null);
    if (project != null)
    {
      visit(projectAnalyzers, auditContext, "exit", project);
    }
    return new ArrayList<ViolationReport>(auditContext.getReports());
  }

  /** Applies the rule's transform at the index to the construct the report was made on, in one transaction. */
  public void fix(ViolationReport report, int transformIndex) throws XmlCommitException
  {
    XmlModel model = ((XmlModelAdapter) report.getModel()).getXmlModel();
    model.startTransaction("fix");
    try
    {
      fixImpl(report, transformIndex);
    }
    catch (RuntimeException e)
    {
      model.rollbackTransaction();
      throw e;
    }
    model.commitTransaction();
  }

  private void fixImpl(ViolationReport report, int transformIndex)
  {
    try
    {
      Transform transform = report.getRule().getTransforms().get(transformIndex).getDeclaredConstructor().newInstance();
      XmlModel xmlModel = ((XmlModelAdapter) report.getModel()).getXmlModel();
      Object transformContext = transform.getAdapter().createContext(xmlModel);
      Method apply = mostSpecific(transform.getClass(), "apply", transformContext.getClass(), report.getConstruct());
      if (apply == null)
      {
        throw new IllegalStateException("no apply method of " + transform.getClass().getName() + " for " + report.getConstruct());
      }
      apply.invoke(transform, transformContext, report.getConstruct());
    }
    catch (InvocationTargetException e)
    {
      throw new IllegalStateException(e.getCause());
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  private List<Analyzer> createAnalyzers()
  {
    List<Analyzer> analyzers = new ArrayList<Analyzer>();
    for (Class<? extends Analyzer> analyzerClass : mAnalyzers)
    {
      analyzers.add(createAnalyzer(analyzerClass));
    }
    return analyzers;
  }

  private Analyzer createAnalyzer(Class<? extends Analyzer> analyzerClass)
  {
    try
    {
      java.lang.reflect.Constructor<? extends Analyzer> constructor = analyzerClass.getDeclaredConstructor();
      constructor.setAccessible(true);
      Analyzer analyzer = constructor.newInstance();
      for (Class<?> c = analyzerClass; c != null; c = c.getSuperclass())
      {
        for (Field field : c.getDeclaredFields())
        {
          ExtensionResource resource = field.getAnnotation(ExtensionResource.class);
          if (resource != null)
          {
            Rule rule = getRule(resource.value());
            if (rule == null)
            {
              throw new IllegalStateException("rule not registered: " + resource.value() + " (" + analyzerClass.getName() + ")");
            }
            field.setAccessible(true);
            field.set(analyzer, rule);
          }
        }
      }
      return analyzer;
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException("cannot create analyzer " + analyzerClass.getName(), e);
    }
  }

  private void walk(List<Analyzer> analyzers, AuditContext auditContext, Element element)
  {
    ModelAdapter model = auditContext.getModel();
    Context nodeContext = auditContext.getIdeContext();
    auditContext.visit(nodeContext, model, element);
    visit(analyzers, auditContext, "enter", element);
    NamedNodeMap attributes = element.getAttributes();
    for (int i = 0; i < attributes.getLength(); i++)
    {
      Attr attribute = (Attr) attributes.item(i);
      auditContext.visit(nodeContext, model, attribute);
      visit(analyzers, auditContext, "enter", attribute);
      visit(analyzers, auditContext, "exit", attribute);
    }
    for (org.w3c.dom.Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child instanceof Element)
      {
        walk(analyzers, auditContext, (Element) child);
      }
    }
    auditContext.visit(nodeContext, model, element);
    visit(analyzers, auditContext, "exit", element);
  }

  private void walk(List<Analyzer> analyzers, AuditContext auditContext, SourceElement element)
  {
    ModelAdapter model = auditContext.getModel();
    Context nodeContext = auditContext.getIdeContext();
    auditContext.visit(nodeContext, model, element);
    visit(analyzers, auditContext, "enter", element);
    for (SourceElement child : element.getChildren())
    {
      if (child != null)
      {
        walk(analyzers, auditContext, child);
      }
    }
    auditContext.visit(nodeContext, model, element);
    visit(analyzers, auditContext, "exit", element);
  }

  private void visit(List<Analyzer> analyzers, AuditContext auditContext, String name, Object construct)
  {
    for (Analyzer analyzer : analyzers)
    {
      Method method = mostSpecific(analyzer.getClass(), name, AuditContext.class, construct);
      if (method != null)
      {
        try
        {
          method.invoke(analyzer, auditContext, construct);
        }
        catch (InvocationTargetException e)
        {
          System.err.println("audit: " + analyzer.getClass().getName() + "." + name + " failed: " + e.getCause());
          e.getCause().printStackTrace();
        }
        catch (IllegalAccessException e)
        {
          throw new IllegalStateException(e);
        }
      }
    }
  }

  /** The public method name(first, X) whose X is the most specific type the construct is an instance of. */
  private static Method mostSpecific(Class<?> owner, String name, Class<?> first, Object construct)
  {
    Method best = null;
    for (Method method : owner.getMethods())
    {
      Class<?>[] types = method.getParameterTypes();
      if (method.getName().equals(name) && types.length == 2 && types[0].isAssignableFrom(first) &&
          types[1].isInstance(construct) &&
          (best == null || best.getParameterTypes()[1].isAssignableFrom(types[1])))
      {
        best = method;
      }
    }
    if (best != null)
    {
      best.setAccessible(true);
    }
    return best;
  }

  private static String read(URL url)
  {
    if (url == null)
    {
      return "";
    }
    try (InputStream in = url.openStream())
    {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
    catch (IOException e)
    {
      return "";
    }
  }

  private static final AuditManager INSTANCE = new AuditManager();
  private final Map<String, Rule> mRules = new LinkedHashMap<String, Rule>();
  private final List<Class<? extends Analyzer>> mAnalyzers = new ArrayList<Class<? extends Analyzer>>();
}
