/*
 * Empties the project library cache through AdfcProjectLibraryUtils on every resource change
 * event, whatever the event holds.
 */
package oracle.adfdt.controller.adfc.source.navigator;

import oracle.adfdt.library.event.ResourceChangeEvent;
import oracle.adfdt.library.event.ResourceChangeListener;

class AdfcProjectLibraryCacheClearer implements ResourceChangeListener
{
  public void resourcesChanged(ResourceChangeEvent resourceChangeEvent)
  {
    AdfcProjectLibraryUtils.clearCache();
  }
}
