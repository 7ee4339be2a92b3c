// Stands in for the diagram renderer's model event.
package ilog.views.sdm.event;

import ilog.views.sdm.IlvSDMModel;

public class SDMModelEvent
{
  public SDMModelEvent(IlvSDMModel model, Object object)
  {
    mModel = model;
    mObject = object;
  }

  public IlvSDMModel getModel()
  {
    return mModel;
  }

  public Object getObject()
  {
    return mObject;
  }

  private final IlvSDMModel mModel;
  private final Object mObject;
}
