package oracle.adfdt.controller.adfc.source.view;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.adfdt.controller.adfc.source.model.RelativeDocumentReference;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.UnboundedTaskFlow;
import oracle.adfdt.view.rich.ADFFacesDTUtils;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.gui.jdev.dependency.IndexingUtils;
import oracle.bali.xml.gui.jdev.dependency.JDevDependencyContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.bali.xml.model.dependency.Reference;
import oracle.ide.Context;
import oracle.ide.dependency.Scope;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;

import org.w3c.dom.Element;

/**
 * Utility methods for working with pages.
 */
public final class PageUtils {
  
  /**
   * Determines whether a URL refers to a page fragment.
   * @param url URL to test.
   * @return true if the URL refers to a page fragment, or false otherwise.
   */
  public static boolean refersToPageFragment(
    URL url) {
    
    return ADFFacesDTUtils.isFragment(url);
  }
  
  /**
   * Method determines if url suffix indicates it is page fragment.
   * @param url URL to test.
   * @return true if .jsff is in the file name suffix.
   */
  public static boolean suffixIndicatesPageFragment(
    URL url) {
    String suffix = URLFileSystem.getSuffix(url);
    // The suffix includes the dot and is compared in lower case, so .JSFF matches as well.
    return JSFF_SUFFIX.equals(suffix.toLowerCase());
  }
  
  /**
   * Method determines if url suffix indicates it is page.
   * @param url URL to test.
   * @return true if .jsp is in the file name suffix.
   */
  public static boolean suffixIndicatesPage(
    URL url) {
    String suffix = URLFileSystem.getSuffix(url);
    // The test uses startsWith, so .jsp and .jspx both count as pages.
    return suffix.toLowerCase().startsWith(JSP_SUFFIX_BASE);
  }
  
  /**
   * Method determines if url suffix indicates it is nmx file page.
   * @param url URL to test.
   * @return true if .mcx is the file name suffix.
   */
  public static boolean suffixIndicatesNmx(
    URL url) {
    String suffix = URLFileSystem.getSuffix(url);
    return NMX_SUFFIX.equals(suffix.toLowerCase());
  }
  
  /**
   * Gets the referring views which refer to a page.
   * Please note that this implementation merely defers to the real implementation, but it are wholly uncached.
   * The results of this than are projected into lists of referring task flows and unbounded task flows and bounded task flows
   * respectively and those results are the ones that are cached.
   * Seems to be less memory/time intensive to cache multiple smaller ReferringView lists for quick-to-recalculate tasks than to cache
   * a presumably quite large single ReferringView list for slow-to-recalculate tasks.
   * 
   * @param context  Application context.
   * @param pageUrl  URL for page.
   * @return  Referring views.
   * @Deprecated.
   */
  @Deprecated
  public static Collection<View> findReferringViews(
    Context context,
    URL pageUrl) {
    
    // All referring views
    Scope indexingScope =
      new Scope(context.getProject()) {
        
          @Override
          public boolean isIncluded(
            Project project,
            URL url) {
              
            // Unlike the index scope, this one also excludes .mcx files.
            if(PageUtils.suffixIndicatesPageFragment(url) || 
               PageUtils.suffixIndicatesPage(url) ||
               PageUtils.suffixIndicatesNmx(url)) {
              return false;
            }            
              
            // Not a page fragment, page or nmx file, so let superclass decide
            return super.isIncluded(project, url);
          }};
    // The search matches on the file name alone; the page tag check below narrows the candidates.
    String indexingValue = URLFileSystem.getFileName(pageUrl);
    Collection<Reference> candidateReferences =
      IndexingUtils.getReferences(
        indexingScope,
        "XDF_URL_REF",
        indexingValue);
    DependencyContext dependencyContext =
      new JDevDependencyContext(context);
    List<View> referringViews = new ArrayList<View>(candidateReferences.size());
    for (Reference candidateReference : candidateReferences) {
    	
      if (candidateReference instanceof RelativeDocumentReference) {

        RelativeDocumentReference candidateRelativeDocumentReference =
          (RelativeDocumentReference) candidateReference;

        // Do we have a reference from a page to the page we're looking up?
        XmlContext xmlContext = candidateRelativeDocumentReference.getXmlContextAsPublic(dependencyContext);
        Element element = DomUtils.asElement(candidateRelativeDocumentReference.getNodeAsPublic(dependencyContext));
        // This is the same page element test as in the index calculate method, but a view is kept
        // whatever kind of task flow contains it.
        if (element != null && "page".equals(element.getTagName())) {
           ViewContent viewContent = new ViewContent(xmlContext, element);
            View referringView = viewContent.getContainingView();
            if(referringView != null) {
              referringViews.add(referringView);
            }
        }
      }
    }
    
    return referringViews;
  }

  /**
   * Gets the referring views which refer to a page within unbounded task flows.
   * 
   * @param context  Application context.
   * @param pageUrl  URL for page.
   * @return  Referring views.
   * @Deprecated.
   */
  @Deprecated
  public static Collection<View> findReferringViewsFromUnboundedTaskFlows(
    Context context,
    URL pageUrl) {
    
    // Each call runs a fresh index search, since findReferringViews caches nothing.
    Collection<View> referringViews = 
      findReferringViews(context, pageUrl);
    List<View> referringViewsFromUnboundedTaskFlows = 
      new ArrayList<View>(referringViews.size());
    
    for(View referringView : referringViews) {
      TaskFlow containingTaskFlow = referringView.getContainingTaskFlow();
      if(containingTaskFlow instanceof UnboundedTaskFlow) {
        referringViewsFromUnboundedTaskFlows.add(referringView);
      }
    }

    return referringViewsFromUnboundedTaskFlows;
  }

  /**
   * Gets the referring views which refer to a page within bounded task flows.
   * 
   * @param context  Application context.
   * @param pageUrl  URL for page.
   * @return  Referring views.
   * @Deprecated.
   */
  @Deprecated
  public static Collection<View> findReferringViewsFromBoundedTaskFlows(
    Context context,
    URL pageUrl) {
    
    Collection<View> referringViews = 
      findReferringViews(context, pageUrl);
    List<View> referringViewsFromBoundedTaskFlows = 
      new ArrayList<View>(referringViews.size());
    
    for(View referringView : referringViews) {
      TaskFlow containingTaskFlow = referringView.getContainingTaskFlow();
      if(containingTaskFlow instanceof BoundedTaskFlow) {
        referringViewsFromBoundedTaskFlows.add(referringView);
      }
    }

    return referringViewsFromBoundedTaskFlows;
  }

  /**
   * Gets the task flows referring to a page.
   * This implementation does not cache ReferringViews: Every call will be calculated.
   * Further projections of that result (see below) are cached.
   * Seems to be less memory/time intensive to cache multiple smaller ReferringView lists for quick-to-recalculate tasks than to cache
   * a presumably quite large single ReferringView list for slow-to-recalculate tasks.
   * 
   * @param context  Application context.
   * @param pageUrl  URL for page.
   * @return  Task flows.
   */
  public static Collection<TaskFlow> findReferringTaskFlows(
    Context context,
    URL pageUrl) {

    // This is uncached; PageToTaskFlowIndex caches the keys built from this result.
    Collection<View> referringViews = 
      PageUtils.findReferringViews(context, pageUrl);
    
    List<TaskFlow> referringTaskFlows = 
      new ArrayList<TaskFlow>(referringViews.size());

    for(View referringView : referringViews) {
      TaskFlow containingTaskFlow = referringView.getContainingTaskFlow();
      // One entry is added per referring view, so a task flow with several views pointing at the
      // page appears more than once.
      referringTaskFlows.add(containingTaskFlow);
    }
    
    return referringTaskFlows;
  }

  /**
   * Gets the unbounded task flows referring to a page.
   * 
   * @param context  Application context.
   * @param pageUrl  URL for page.
   * @return  Task flows.
   */
  public static Collection<TaskFlow> findReferringUnboundedTaskFlows(
    Context context,
    URL pageUrl) {

    Collection<View> referringViews = 
      PageUtils.findReferringViews(context, pageUrl);
    
    List<TaskFlow> referringUnboundedTaskFlows = 
      new ArrayList<TaskFlow>(referringViews.size());

    for(View referringView : referringViews) {
      TaskFlow containingTaskFlow = referringView.getContainingTaskFlow();
      // The same duplication applies here: one entry per referring view in an unbounded task flow.
      if(containingTaskFlow instanceof UnboundedTaskFlow) {
        referringUnboundedTaskFlows.add(containingTaskFlow);
      }
    }
    
    return referringUnboundedTaskFlows;
  }

  /**
   * Gets the bounded task flows referring to a page.
   * 
   * @param context  Application context.
   * @param pageUrl  URL for page.
   * @return  Task flows.
   */
  public static Collection<TaskFlow> findReferringBoundedTaskFlows(
    Context context,
    URL pageUrl) {

    Collection<View> referringViews = 
      PageUtils.findReferringViews(context, pageUrl);
    
    List<TaskFlow> referringBoundedTaskFlows = 
      new ArrayList<TaskFlow>(referringViews.size());

    for(View referringView : referringViews) {
      TaskFlow containingTaskFlow = referringView.getContainingTaskFlow();
      // The same duplication applies here: one entry per referring view in a bounded task flow.
      if(containingTaskFlow instanceof BoundedTaskFlow) {
        referringBoundedTaskFlows.add(containingTaskFlow);
      }
    }
    
    return referringBoundedTaskFlows;
  }

  /**
   * Constructor.
   */
  private PageUtils() {
    
    // The constructor is private so that this class, which holds only static methods, is never
    // created.
    super();
  }

  /**
   * Suffix for a page fragment.
   */
  private static final String JSFF_SUFFIX = ".jsff";  //NOI18N

  /**
   * Base suffix for jsp and jspx.
   */
  private static final String JSP_SUFFIX_BASE = ".jsp";  //NOI18N
  
  /**
   * Suffix for nmx.
   */
  private static final String NMX_SUFFIX = ".mcx";   //NOI18N

}
