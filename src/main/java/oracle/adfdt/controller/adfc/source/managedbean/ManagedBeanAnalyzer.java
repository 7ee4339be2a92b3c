/*
 * Audits task flow documents at managed-bean-class elements. On entering a project it records the
 * workspace's ADF config file as a file dependency. For each analyzed element, when that config
 * reports HA scope support, it reads the bean's scope from the parent managed-bean element. Beans
 * in pageFlow, view or session scope then get their source file recorded as a dependency. They
 * also trigger the not-serializable rule when their class is not assignable to
 * java.io.Serializable.
 */
package oracle.adfdt.controller.adfc.source.managedbean;

import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import oracle.adf.share.dt.config.ADFConfigFactory;
import oracle.adf.share.dt.config.ADFConfigNode;
import oracle.adfdt.controller.adfc.config.source.AdfConfigFacade;
import oracle.adfdt.controller.adfc.source.model.BaseAnalyzer;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.extension.ExtensionResource;
import oracle.jdeveloper.audit.model.Dependency;
import oracle.jdeveloper.audit.model.FileDependency;
import oracle.jdeveloper.java.JavaManager;

import org.w3c.dom.Element;

/**
    *  Analyzes Task Flow documents for links to managed beans.
    */
   public class ManagedBeanAnalyzer extends BaseAnalyzer
   {
     /**
      *  Constructs a ManagedBeanAnalyzer object.
      */
     public ManagedBeanAnalyzer()
     {
       // The base analyzer receives the set of element names this analyzer looks at.
       super(ELEMENT_NAMES);
     }
  
     /**
      *  Enter the specified project. 
      *
      *  @param c the audit context
      *  @param project the project being entered
      */
     public void enter(AuditContext c, Project project)
     {
       // Null when the workspace has no ADF config file, in which case no dependency is added.
       ADFConfigNode node = 
         ADFConfigFactory.findADFConfigXml(c.getWorkspace());
     
       if (node!=null)
       {
         // The dependency ties the config file's URL to the current project and workspace.
         Dependency dep = new FileDependency(node.getURL(),
                                             c.getProject(),
                                             c.getWorkspace());
                                             
         c.addDependency(dep);
       }
     }
     
     public void enter(AuditContext c, Element element)
     {
        super.enter(c, element);
        
        // Stops here unless the base analyzer marked the current element as active, so other
        // elements get no checks.
        if (!isElementAnalysisActive())
        {
          return;
        }
        
        AdfConfigFacade adfConfig =
            AdfConfigFacade.createAdfConfigFacade(c.getWorkspace());

        // The scope and serializability checks run only when a config exists and reports HA scope
        // support.
        if (adfConfig!=null&&adfConfig.isAdfScopeHaSupport())
        {
            XmlContext xmlContext = getXmlContext();
            ValueEntity managedBeanClassEntity = 
                new ValueEntity(xmlContext, element);
            // The parent of a managed-bean-class element is its managed-bean, so wrapping the
            // parent lets the sibling managed-bean-scope be read.
            ManagedBean managedBean = 
                new ManagedBean(xmlContext, (Element) element.getParentNode());
              
            ManagedBeanScope scope = managedBean.getManagedBeanScope();
    
            if (managedBeanClassEntity == null || scope == null)
            {
              return;
            }
            
            String managedBeanClass = managedBeanClassEntity.getValue();
            String managedBeanScope = scope.getValue();
            
            // Only these three scopes are checked. For example, a bean in request scope returns
            // here with no dependency and no report, and missing class text or missing scope text
            // also returns here.
            if (managedBeanClass == null || 
                managedBeanScope == null ||
                (!(managedBeanScope.equals("pageFlow") ||
                   managedBeanScope.equals("view") ||
                   managedBeanScope.equals("session"))))
            {
                return;
            }
            
            JavaManager jm = JavaManager.getInstance(c.getProject());
            
    
            // The class text is looked up as a class name; when JavaManager finds no source for
            // it, no source dependency is added, but the serializability check still runs.
            SourceClass sc = jm.getSourceClass(managedBeanClass);
            
            if (sc!=null)
            {
              URL url = sc.getURL();
            
              if (url!=null)
              {
                Dependency dep = new FileDependency(url,
                                                    c.getProject(),
                                                    c.getWorkspace());
                                                    
                c.addDependency(dep);
              }
            }
            
            
            
            // When the class cannot be resolved, jc is null and nothing is reported.
            JavaClass jc = jm.getClass(managedBeanClass);
            JavaClass serial = jm.getClass("java.io.Serializable");
            
            // Reports when the bean class is not assignable to Serializable; for example, a
            // view-scoped DetailBean that does not implement Serializable is flagged.
            if (jc!=null&&!serial.isAssignableFrom(jc))
            {
              c.report(MANAGED_BEAN_NOT_SERIALIZABLE_AUDIT_RULE);
            }
          }
        }
       
     /**
      * The only element name analyzed is managed-bean-class.
      */
     private static final Set<String> ELEMENT_NAMES = 
       new HashSet<String>(Arrays.asList(new String[]
                                         {
                                             "managed-bean-class"
                                         }));
     
    /**
     * The rule passed to report above; this class never assigns it, and its value comes through
     * the ExtensionResource annotation.
     */
    @ExtensionResource("oracle.adfdt.controller.adfc.source.audit.ManagedBeanNotSerializable")
     private Rule MANAGED_BEAN_NOT_SERIALIZABLE_AUDIT_RULE;
   }
