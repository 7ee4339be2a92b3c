/*
 * Empties both maps of cached ADFc source file lists, public and private, when an AdfcConfigNode
 * is created, deleted or renamed, or when resources change, so the next lookup recomputes them.
 */
package oracle.adfdt.controller.adfc.source.navigator;

import java.net.URL;

import oracle.adfdt.controller.common.source.navigator.ExtendedNodeEvent;
import oracle.adfdt.controller.common.source.navigator.ExtendedNodeListener;
import oracle.adfdt.library.event.ResourceChangeEvent;
import oracle.adfdt.library.event.ResourceChangeListener;
import oracle.ide.model.NodeEvent;

/**
 * Clears the ADFc project source file cache whenever an event occurs that might require the cache
 * to be refreshed.
 *
 */
class AdfcProjectSourceFileCacheClearer extends ExtendedNodeListener implements ResourceChangeListener
{
  public void nodeCreated(ExtendedNodeEvent nodeEvent)
  {
    AdfcProjectSourceFileUtils.clearCache();
  }

  public void nodeDeleted(NodeEvent nodeEvent)
  {
    AdfcProjectSourceFileUtils.clearCache();
  }

  /**
   * The old and new URLs are ignored: all projects' caches are dropped, not just the one holding
   * the renamed file.
   */
  public void nodeRenamed(NodeEvent nodeEvent, URL oldURL, URL newURL)
  {
    AdfcProjectSourceFileUtils.clearCache();
  }

  @Override
  public void resourcesChanged(ResourceChangeEvent resourceChangeEvent)
  {
    AdfcProjectSourceFileUtils.clearCache();
  }
}
