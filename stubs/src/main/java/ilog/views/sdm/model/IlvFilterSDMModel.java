// Stands in for the diagram renderer's model that filters another model.
package ilog.views.sdm.model;

import ilog.views.sdm.IlvSDMModel;

public abstract class IlvFilterSDMModel implements IlvSDMModel
{
  protected IlvFilterSDMModel(IlvSDMModel filteredModel)
  {
    mFilteredModel = filteredModel;
  }

  public IlvSDMModel getFilteredModel()
  {
    return mFilteredModel;
  }

  private final IlvSDMModel mFilteredModel;
}
