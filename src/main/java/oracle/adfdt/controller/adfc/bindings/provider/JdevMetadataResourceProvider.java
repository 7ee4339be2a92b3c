/*
 * Supplies controller metadata resources from the IDE project of the page definition in the
 * current context. getResources finds the config node with the requested name in that project. It
 * reads the node's XML document under the model's read lock and parses it into a single resource.
 * getBootstrapResources uses the same path. The provider offers no mutable resources, reinitialize
 * does nothing, and change detection always answers no.
 */
package oracle.adfdt.controller.adfc.bindings.provider;

import java.util.LinkedList;
import java.util.List;

import oracle.adf.controller.internal.dtrt.context.CurrentContext;
import oracle.adf.controller.internal.metadata.provider.MetadataResource;
import oracle.adf.controller.internal.metadata.provider.MetadataResourceProvider;
import oracle.adf.controller.internal.metadata.provider.MutableMetadataResource;
import oracle.adf.controller.internal.metadata.xml.MetadataResourceXmlImpl;
import oracle.adf.controller.metadata.ParsingException;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.navigator.AdfcProjectNodeUtils;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.model.Project;

import org.w3c.dom.Document;

/**
 * Provides access to resources in the IDE.
 */
public class JdevMetadataResourceProvider implements MetadataResourceProvider
{
  @Override
  public MutableMetadataResource getMutableResource(String pResourceName,
                                                    boolean pUseCustomizations,
                                                    boolean pSkipIntegrityValidation)
  {
    // Returns null whatever the flags are, so no editable resource is ever offered.
    return null;
  }

  @Override
  public List<? extends MetadataResource> getResources(final String pResourceName)
  {
    // The list holds at most one resource. It stays empty when there is no project, no matching
    // node, or a document that fails to parse.
    List<MetadataResource> resourceList = new LinkedList<MetadataResource>();
    Project project = getProject();
    if (project != null)
    {
      AdfcConfigNode node = AdfcProjectNodeUtils.getProjectNode(project, pResourceName);
      if (node != null)
      {
        // Get the document for the resource
        XmlModel model = node.getXmlContext(project).getModel();
        try
        {
          model.acquireReadLock();
          Document document = model.getDocument();
          try
          {
            // The two boolean flags are passed to the parser unchanged.
            MetadataResource resource = MetadataResourceXmlImpl.parse(document, pResourceName, true, false);
            resourceList.add(resource);
          }
          catch (ParsingException pex)
          {
            // A document that cannot be parsed is left out of the result.
          }
        }
        finally
        {
          // Releasing the lock in finally keeps it balanced even if getDocument or parse throws an
          // unchecked exception.
          model.releaseReadLock();
        }
      }
    }
    return resourceList;
  }

  @Override
  public void reinitialize()
  {
  }

  @Override
  public boolean detectChanges(List<String> pResourceNames)
  {
    // Always reports that none of the named resources changed.
    return false;
  }

  @Override
  public List<? extends MetadataResource> getBootstrapResources(String pResourceName)
  {
    // In JDev, treat bootstrap resources same as normal resources
    return getResources(pResourceName);
  }

  /**
   * The project comes from the page definition held by the CurrentContext singleton. With no
   * current page definition this returns null, and getResources then returns an empty list.
   */
  private Project getProject()
  {
    CurrentContext context = CurrentContext.getInstance();
    PageDefinition pageDef = context.getPageDefinition();
    if (pageDef != null)
    {
      return JdevUtils.getPageDefinitionProject(pageDef);
    }
    return null;
  }

}
