package oracle.adfdt.controller.adfc.source.view;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutionException;

import oracle.adfdt.controller.adfc.source.customization.AdfPageFlowGesturesHook;
import oracle.adfdt.controller.adfc.source.model.RelativeDocumentReference;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.navigator.AdfcSourceLocationUtils;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.dependency.IndexingUtils;
import oracle.bali.xml.gui.jdev.dependency.JDevDependencyContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.bali.xml.model.dependency.DependencyUtils;
import oracle.bali.xml.model.dependency.FindUsagesCallback;
import oracle.bali.xml.model.dependency.Reference;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.dependency.Scope;
import oracle.ide.index.Index;
import oracle.ide.index.IndexManager;
import oracle.ide.index.QueryCriteria;
import oracle.ide.index.QueryResult;
import oracle.ide.index.task.BackgroundTask;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;

import org.w3c.dom.Element;

/**
 * Page-to-referring-views index.
 * For a page, holds all referring views.
 */
public final class PageToReferringViewsIndex extends PageIndex<ReferringView> {

  /**
   * Retrieves the singleton instance of this class.
   * @return  Singleton instance of this class.
   */
  public static PageToReferringViewsIndex getInstance() {
    // The instance is created when the class initializes, so every caller shares one cache.
    return INSTANCE;
  }

  /**
   * Constructor initializes cache.
   */
  private PageToReferringViewsIndex() {
    // The cache must exist before any get call, and that call reaches calculate on a miss.
    super.initializeCache();
  }

  /**
   * Retrieves all referring views in unbounded task flows.
   * @param context Application context.
   * @param pageUrl Page URL.
   * @return All referring views in unbounded task flows.
   */
  public Collection<ReferringView> getFromUnboundedTaskFlows(
    Context context,
    URL pageUrl) {
    
    // Both filtered views start from the same cached list, so one calculation serves the bounded
    // and the unbounded callers.
    Collection<ReferringView> allReferringViews = 
      super.get(context, pageUrl);
    // The returned list is a new copy, so callers may change it without touching the cache.
    List<ReferringView> referringViewsFromBoundedTaskFlows = 
      new ArrayList<ReferringView>(allReferringViews.size());
    
    for(ReferringView referringView : allReferringViews) {
      // The flag was fixed when the referring view was built, so no task flow is loaded again
      // here.
      if(!referringView.isFromBoundedTaskFlow()) {
        referringViewsFromBoundedTaskFlows.add(referringView);
      }
    }
    
    return referringViewsFromBoundedTaskFlows;
  }

  /**
   * Retrieves all referring views in bounded task flows.
   * @param context Application context.
   * @param pageUrl Page URL.
   * @return All referring views in bounded task flows.
   */
  public Collection<ReferringView> getFromBoundedTaskFlows(
    Context context,
    URL pageUrl) {
    
    // This uses the same cached list as the unbounded variant and keeps the entries that variant
    // drops.
    Collection<ReferringView> allReferringViews = 
      super.get(context, pageUrl);
    List<ReferringView> referringViewsFromBoundedTaskFlows = 
      new ArrayList<ReferringView>(allReferringViews.size());
    
    for(ReferringView referringView : allReferringViews) {
      if(referringView.isFromBoundedTaskFlow()) {
        referringViewsFromBoundedTaskFlows.add(referringView);
      }
    }
    
    return referringViewsFromBoundedTaskFlows;
  }

  /**
   * Calculates referring views, i.e., does the work for a cache miss.
   * @param context Application context.
   * @param pageUrl Page URL.
   * @return  Referring views.
   */
  @Override
  protected Collection<ReferringView> calculate(
    Context context,
    URL pageUrl) {

    // All referring views, from unbounded and bounded task flows
    Project project = context.getProject();
    // The scope leaves out pages and page fragments, so only task flow configuration files count
    // as candidates.
    Scope indexingScope = new MyScope(project);
    // The lookup key is the bare file name, so a page with the same name in another folder also
    // matches; the tag check below narrows the results.
    String indexingValue = URLFileSystem.getFileName(pageUrl);
    Collection<Reference> candidateReferences = null;
    
    // Both branches run the same XDF_URL_REF query; the gestures hook only chooses which search
    // does it.
    if(AdfPageFlowGesturesHook.getAdfPageFlowGestures().useIndexReferenceSearch()) {
      candidateReferences =
        IndexingUtils.getReferences(
          indexingScope,
          "XDF_URL_REF",
          indexingValue);
    } else {
      candidateReferences =
        getReferences(
          indexingScope,
          "XDF_URL_REF",
          indexingValue);
    }

    // One dependency context is shared by all candidates, so node and XML context lookups resolve
    // against the same IDE context.
    DependencyContext dependencyContext =
      new JDevDependencyContext(context);
    Collection<ReferringView> referringViews =
      new ArrayList<ReferringView>(candidateReferences.size());

    for (Reference candidateReference : candidateReferences) {
      // Only relative document references carry a source URL and a DOM node, so any other
      // reference kind is ignored.
      if (candidateReference instanceof RelativeDocumentReference) {

        RelativeDocumentReference candidateRelativeDocumentReference =
          (RelativeDocumentReference) candidateReference;

        // Do we have a reference from a page to the page we're looking up?
        URL sourceFile = candidateRelativeDocumentReference.getURL();
        Element element =
          DomUtils.asElement(candidateRelativeDocumentReference.getNodeAsPublic(dependencyContext));
        // Only page elements mean a view activity points at the page; other matching elements are
        // skipped.
        if (element != null && "page".equals(element.getTagName())) {

          // Create a view content object
          XmlContext xmlContext = candidateRelativeDocumentReference.getXmlContextAsPublic(dependencyContext);
          ViewContent viewContent = new ViewContent(xmlContext, element);
          
          // A page element outside any task flow is skipped
          if(viewContent.getContainingTaskFlow() != null) {
            View view = viewContent.getContainingView();
            // A page element with no containing view gives no activity id, so it is skipped.
            if(view != null) {
              try {
                // Get the root relative source file name
                AdfcSourceLocationUtils lsu = 
                  AdfcSourceLocationUtils.getInstance(
                    viewContent.getContainingTaskFlow());
                // This can throw IOException, and then the reference is dropped on its own while
                // the loop goes on with the rest.
                String relativeSourceFileName =
                  lsu.getRootRelativeSourceFileName(project, sourceFile);
                
                // Create a referring view object
                ReferringView referringView =
                  new ReferringView(
                    sourceFile,
                    relativeSourceFileName,
                    view.getId(),
                    viewContent.getContainingTaskFlow() instanceof BoundedTaskFlow);
                referringViews.add(referringView);
              }
              catch(IOException ioe) {
                // Skip this reference
              }
            }
          }
        }
      }
    }

    // A reference that fails any check is left out, never recorded as null, so the result may be
    // empty but holds no null entries.
    return referringViews;
  }

  /**
   * Queries the project indexes and collects the relative document references
   * of the matching task flow configuration files.
   * @param scope Scope limiting the projects and files searched.
   * @param key Index key.
   * @param value Index value.
   * @return  Relative document references.
   */
  private static Collection<Reference> getReferences(
    Scope scope,
    String key,
    String value) {

    // The callback collects matches across all projects and carries the cancel state shared by
    // every query.
    FindUsagesCallback callback = new FindUsagesCallback();
    IndexManager manager = IndexManager.getIndexManager();

    for(Project project : scope.getProjects()) {
      Index index = manager.getIndex(project);
      QueryCriteria criteria = new QueryCriteria();
      criteria.put(key, value);
      // queryEx starts a background task; get below blocks until it finishes, fails or is
      // cancelled.
      final BackgroundTask<Collection<QueryResult>> queryTask = index.queryEx(criteria);

      // Cancel the running query when the search is cancelled
      callback.addCancelListener(new FindUsagesCallback.FindUsagesCancelListener() {
        // Each project adds its own listener, so a cancel stops whichever query is still running.
        public void handleCancel() {
          if(!queryTask.isDone()) {
            queryTask.cancel();
          }
        }
      });

      try {
        Collection<QueryResult> results = queryTask.get();
        for(QueryResult result : results) {
          URL url = result.getURL();
          // Cancellation ends the scan of this project's results, and later projects stop at once
          // as well because the flag stays set.
          if(callback.isCancelled()) {
            break;
          }
          // The index is project-wide, so results are filtered again through the scope to drop
          // pages and fragments.
          if(!scope.isIncluded(project, result.getURL())) {
            continue;
          }

          Node ideNode = NodeFactory.findOrCreate(url);
          // Only task flow configuration nodes are opened; any other file type with the indexed
          // value is ignored.
          if(ideNode != null && ideNode instanceof AdfcConfigNode) {
            // The context is built from the active workspace and the project being queried, so
            // references resolve within that project.
            Context ideContext = new Context(Ide.getActiveWorkspace(), project);
            ideContext.setNode(ideNode);
            XmlContext xmlContext = JDevXmlContext.getXmlContext(ideContext);
            Collection<Reference> allReferences = DependencyUtils.getReferences(xmlContext);
            for(Reference reference : allReferences) {
              if(callback.isCancelled()) {
                break;
              }
              if(reference instanceof RelativeDocumentReference) {
                callback.addReference(reference);
              }
            }
          }
        }
      }
      catch(InterruptedException | ExecutionException | IllegalAccessException | InstantiationException ex) {
        // Skip this project
      }
      finally {
        // The index is released in finally so it is handed back even when the query fails.
        index.release();
      }
    }

    // This returns every reference collected before any cancel.
    return callback.getReferences();
  }

  /**
   * Internal class used for scoping XDF_URL_REF searches to exclude page fragments and pages.
   */
  private static class MyScope extends Scope {

    /**
     * Constructor.
     * @param project Project to use in scoping.
     */
    MyScope(
      Project project) {

      super(project);
    }

    /**
     * Determines whether or not an object is included in or excluded from the scope.
     * Excludes page fragments and pages.
     */
    @Override
    public boolean isIncluded(
      Project project,
      URL sourceFile) {

      // A suffix test is enough here: .jsff marks a fragment, and any suffix starting with .jsp
      // marks a page.
      if (PageUtils.suffixIndicatesPageFragment(sourceFile) ||
          PageUtils.suffixIndicatesPage(sourceFile)){
        return false;
      }
    
      // Not a page fragment or a page, so let superclass decide
      return super.isIncluded(project, sourceFile);
    }
  }

  /**
   * Singleton instance.
   */
  private static final PageToReferringViewsIndex INSTANCE = 
    new PageToReferringViewsIndex();
}
