package oracle.adfdt.controller.adfc.source.facade;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.view.Page;
import oracle.adfdt.controller.adfc.source.view.View;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.JspSourceNode;

/**
 * Details object for the use during a pages to page fragments conversion. It holds the list of JSP
 * source nodes to convert to page fragments or vice versa and whether the conversion is in fact a
 * duplication. The new document URL for each page should be set using the setNewPageUrl() method.
 * If the conversion duplicates, setCopy() should be called with true.
 */
public class PagesAndPageFragmentsConversionDetails
{
  /**
   * Creates the object for the taskFlow and with the conversion direction given by convertToPageFragments.
   * @param taskFlow Selected task flow to convert
   * @param convertToPageFragments true if pages in the task flow should be converted into page fragments, false for vice
   * versa
   */
  public PagesAndPageFragmentsConversionDetails(TaskFlow taskFlow, boolean convertToPageFragments)
  {
    mTaskFlow = taskFlow;
    mConvertToPageFragments = convertToPageFragments;
    
    List<Activity> activities = taskFlow.getActivities();
    // Keyed by page value so that several views pointing to the same page yield one node, and
    // sorted so the resulting list is in page value order.
    SortedMap<String,JspSourceNode> pageNodes = new TreeMap<String,JspSourceNode>();
    
    for (Activity activity : activities)
    {
      if (activity instanceof View)
      {
        View view = (View) activity;      
        Page page = view.getPage();
        
        // Views without a page, or whose page file does not exist, are skipped and never
        // converted.
        if (page != null  && page.exists())
        {
          boolean pageRefersToPageFragments = page.refersToPageFragment();
          // Only pages whose current kind differs from the target kind are collected; with
          // conversion to fragments, pages already referring to fragments are left out.
          if (mConvertToPageFragments != pageRefersToPageFragments) // means the page to convert is a page fragment or vice versa
          {
            String pageValue = page.getValue();
            URL pageUrl = page.getURL();
            JspSourceNode pageNode = null;
            
            try
            {
              // Node creation failures are ignored; such pages are silently left out of the list.
              pageNode = (JspSourceNode) NodeFactory.findOrCreate(pageUrl);
            }
            catch (IllegalAccessException e) {}
            catch (InstantiationException e) {}
            
            if (pageNode != null)
            {
              // The first view seen for a page value wins; later views with the same value add
              // nothing.
              if (!pageNodes.containsKey(pageValue))
                pageNodes.put(pageValue, pageNode);
            }
          }
        }
      }
    }
    
    // Built once in the constructor, so later changes to the task flow are not reflected.
    mPageNodes = new ArrayList<JspSourceNode>(pageNodes.size());
    for (Map.Entry<String,JspSourceNode> pageNodesMapEntry : pageNodes.entrySet())
      mPageNodes.add(pageNodesMapEntry.getValue());
  }

  /**
   * Returns the task flow passed to the constructor for whose pages or page fragments this is the details object.
   * @return this object's task flow
   */
  public TaskFlow getTaskFlow()
  {
    return mTaskFlow;
  }
  
  /**
   * Returns the conversion direction of this details object.
   * @return conversion direction of this object. 
   */
  public boolean isConvertToPageFragments()
  {
    return mConvertToPageFragments;
  }

  /**
   * Returns the list of JspSourceNodes to convert to page fragments or vice versa.
   * @return list of JspSourceNodes to convert to page fragments or vice versa
   */
  public List<JspSourceNode> getPageNodes()
  {
    // The returned list is the internal one; changes by the caller alter this object's state.
    return mPageNodes;
  }
  
  /**
   * Sets whether the conversion is duplicating the page or page fragment.
   * @param copy true if converting is duplicating the page or page fragment otherwise false
   */
  public void setCopy(boolean copy)
  {
    mCopy = copy;
  }
  
  /**
   * Returns whether converting is duplicating the page or page fragment.
   * @return true if converting is duplicating the page or page fragment (was set by setCopy()) otherwise false
   */
  public boolean isCopy()
  {
    return mCopy;
  }

  /**
   * Sets the new URL for a JspSourceNode's source document as it's passed in via the pageNode parameter.
   * @param pageNode JspSourceNode item whose new URL to set
   * @param newPageUrl the new URL for pageNode's source document
   */
  public void setNewPageUrl(JspSourceNode pageNode, URL newPageUrl)
  {
    // Keyed by the node's current URL, so lookups depend on the node URL not changing between set
    // and get. Setting again for the same node replaces the earlier URL.
    mNewPageUrls.put(pageNode.getURL(), newPageUrl);
  }
  
  /**
   * Returns the new URL for the given pageNode.
   * @param pageNode JspSourceNode item whose new URL to retrieve
   * @return new URL (if one was set) for the given pageNode JspSourceNode item
   */
  public URL getNewPageUrl(JspSourceNode pageNode)
  {
    // Null when no new URL was set for the node.
    return mNewPageUrls.get(pageNode.getURL());
  }

  /**
   * Returns the set new URLs that already exist.
   * @return list of set new URLs that already exist
   * @see URLFileSystem#exists(URL)
   */
  public List<URL> checkExistingNewPageUrls()
  {
     // Only URLs set through setNewPageUrl are checked; an empty list means none of them exists
     // yet. Order follows the hash map and is not defined.
     List<URL> existingNewPageUrls = new LinkedList<URL>();
     
     for (Map.Entry<URL,URL> mapEntry : mNewPageUrls.entrySet())
     {
       URL newPageUrl = mapEntry.getValue();
       if (URLFileSystem.exists(newPageUrl))
         existingNewPageUrls.add(newPageUrl);
     }
     
     return existingNewPageUrls;
  }

  private TaskFlow mTaskFlow;
  private boolean mConvertToPageFragments;
  private List<JspSourceNode> mPageNodes;
  private Map<URL,URL> mNewPageUrls = new HashMap<URL,URL>();
  private boolean mCopy;
}
