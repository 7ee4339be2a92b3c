package oracle.adfdt.controller.adfc.source.navigator;

import java.net.URL;
import java.util.Set;

import oracle.adfdt.controller.common.source.navigator.NodeAndModelListener2;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;

/**
 * This is a {@code NodeListener} for tracking changes to the {@code AdfcConfigNode} instances within
 * a {@code Project}, looking for those changes that can affect the list of ADFc bootstrap source
 * files.  It clears the list of bootstrap source whenever it notices such a change.
 * 
 */
class AdfcBootstrapSourceFileCacheClearer
  extends NodeAndModelListener2
{
  /**
   * Constructs an {@code AdfcBootstrapSourceFileCacheClearer} for a project.
   * 
   * @param project
   *          The {@code Project} that contains the bootstrap source files.
   * @param bootstrapSourceFiles
   *          The {@code Set<URL>} that holds the bootstrap source files whose changes will be
   *          listened for.
   */
  AdfcBootstrapSourceFileCacheClearer(Project project, Set<URL> bootstrapSourceFiles)
  {
    // The set is kept as given rather than copied, so it reflects the URLs found when the listener
    // was created.
    super(project);
    mBootstrapSourceFiles = bootstrapSourceFiles;
  }

  /**
   * Decides which nodes this listener watches: known bootstrap files, plus any file named
   * adfc-config.xml.
   */
  public boolean isNodeApplicable(Node node)
  {
    URL nodeUrl = node.getURL();
    if (mBootstrapSourceFiles.contains(nodeUrl))
    {
      // Found one, we're done!
      return true;
    }

    String fileName = URLFileSystem.getFileName(nodeUrl);
    // Any adfc-config.xml is watched, since adding one can change the bootstrap list even if it is
    // not in it yet.
    if (ADFC_CONFIG_XML.equals(fileName))
    {
      // We found an "adfc-config.xml", but we're not sure that it is an ADFc bootstrap source.  But
      // we can keep looking for anything that may have an impact on the ADFc bootstrap source list,
      // just to be on the safe side.
      return true;
    }

    return false;
  }

  public void modelChanged(Node node, XmlModelEvent modelEvent)
  {
    // A null event (such as on project close) always clears; otherwise only DOM attribute,
    // document, structure or tree changes do.
    if (modelEvent == null
        || (modelEvent.isDomAttributeChanged() || modelEvent.isDomDocumentChanged()
            || modelEvent.isDomStructureChanged() || modelEvent.isDomTreeChanged()))
    {
      // We're going to be clearing the list of bootstrap source files anyway, so we stop
      // listening after the first relevant change.
      Node.removeNodeListenerForType(AdfcConfigNode.class, this);
      cleanupRemainingDirtyNodes();

      Project project = getProject();
      // Clearing the entry makes the next getBootstrapSourceFiles call recompute the list from
      // scratch.
      AdfcBootstrapSourceFileUtils.clearCache(project);
    }
  }

  /**
   * The filename ("adfc-config.xml") for which we're listening for changes.
   */
  private static final String ADFC_CONFIG_XML = "adfc-config.xml";

  /**
   * The {@code Set<URL>} that holds the bootstrap source files whose changes will be listened for.
   */
  private Set<URL> mBootstrapSourceFiles;
}
