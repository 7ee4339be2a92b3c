// Stands in for the diagram renderer's selection listener.
package ilog.views.sdm.event;

import ilog.views.sdm.IlvSDMEngine;

public interface SDMEngineSelectionListener
{
  void selectionChanged(IlvSDMEngine engine, Object object, boolean selected);
}
