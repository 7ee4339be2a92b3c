// Stands in for the diagram renderer's property change event.
package ilog.views.sdm.event;

import ilog.views.sdm.IlvSDMModel;

public class SDMPropertyChangeEvent extends SDMModelEvent
{
  public SDMPropertyChangeEvent(IlvSDMModel model, Object object, String propertyName,
                                Object oldValue, Object newValue)
  {
    super(model, object);
    mPropertyName = propertyName;
    mOldValue = oldValue;
    mNewValue = newValue;
  }

  public String getPropertyName()
  {
    return mPropertyName;
  }

  public Object getOldValue()
  {
    return mOldValue;
  }

  public Object getNewValue()
  {
    return mNewValue;
  }

  private final String mPropertyName;
  private final Object mOldValue;
  private final Object mNewValue;
}
