package oracle.adfdt.controller.adfc.source.controller;

import java.net.URL;

import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.view.rich.binding.util.ADFDatabindingUtils;
import oracle.adfdtinternal.model.ide.managers.NodeManager;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.JspSourceNode;

/**
 * Static helpers for the page conversion. The class cannot be instantiated.
 */
final class ConvertToTaskFlowWithPagesOrPageFragmentsUtils
{
  private ConvertToTaskFlowWithPagesOrPageFragmentsUtils() {}
  
  /**
   * Called for each old/new jspx page pair.  
   * 
   * Migrates (if not a copy) or copies (if a copy) databinding related artifacts such as
   * page definitions for the associated jspx page.
   * 
   * @param context
   * @param oldPageUrl
   * @param newPageUrl
   * @param isCopy
   * @throws Exception
   */
  static void convertAdfmArtifacts(Context context, URL oldPageUrl, URL newPageUrl, boolean isCopy) 
    throws Exception
  {
    Project project = context.getProject();
    // Separate contexts are built for the old and new page so that page definition lookups resolve
    // for each file.
    JspSourceNode oldPageNode = (JspSourceNode) NodeFactory.findOrCreate(oldPageUrl);
    Context oldPageContext = new Context(context);
    
    oldPageContext.setNode(oldPageNode);
    
    JspSourceNode newPageNode = (JspSourceNode) NodeFactory.findOrCreate(newPageUrl);
    Context newPageContext = new Context(context);
    
    newPageContext.setNode(newPageNode);
    
    XmlContext newPageXmlContext = JspSourceNode.getXmlContext(newPageContext);
    
    // Pages without a page definition mapping are left alone, because there are no databinding
    // artifacts to carry over.
    if (ADFDatabindingUtils.hasFacesPageDefintionMapping(project, oldPageUrl))
    {
      if (!isCopy)
      {
        // move the page definition mapping to the new page
        ADFDatabindingUtils.migrateFacesPageDefinitionMapping(oldPageUrl, newPageXmlContext);
      }
      else
      {
        // add a page definition mapping for the new page
        if (ADFDatabindingUtils.addFacesPageDefinitionMapping(newPageXmlContext))
        {
          String newPageDefinitionPackageName;
          String newPageDefinitionId;
          String oldPageDefinitionFullName;
          PageDefinition oldPageDefinition = PageDefinitionManager.findOrCreatePageDefinition(oldPageContext);
          PageDefinition newPageDefinition = PageDefinitionManager.findOrCreatePageDefinition(newPageContext);

          // The generated package and id are saved now, because copying the old file over the new
          // one replaces them with the old page's values.
          newPageDefinitionPackageName = newPageDefinition.getPackageName();
          newPageDefinitionId = newPageDefinition.getId();
          oldPageDefinitionFullName = oldPageDefinition.getFullName();

          NodeManager nodeManager = NodeManager.getInstance();

          Node oldPageDefinitionNode = 
          nodeManager.findPageDefinitionNode(project, oldPageDefinitionFullName);
          URL oldPageDefinitionUrl = oldPageDefinitionNode.getURL();
          String newPageDefinitionFullName = newPageDefinition.getFullName();
          Node newPageDefinitionNode = 
          nodeManager.findPageDefinitionNode(project, newPageDefinitionFullName);
          URL newPageDefinitionUrl = newPageDefinitionNode.getURL();

          // preemptively close and remove the newly created page definition node from
          // the ide model so we can copy the old page definition over it
          newPageDefinitionNode.close();

          // The file is copied only after the new node is closed, so the copy is not overwritten
          // by in-memory state.
          URLFileSystem.copy(oldPageDefinitionUrl, newPageDefinitionUrl);

          // set the new page definition id and package name to expected values
          newPageDefinition = PageDefinitionManager.findPageDefinition(newPageContext);
          
          newPageDefinition.setPackageName(newPageDefinitionPackageName);
          newPageDefinition.setId(newPageDefinitionId);
        }
      }
    }
  }
}
