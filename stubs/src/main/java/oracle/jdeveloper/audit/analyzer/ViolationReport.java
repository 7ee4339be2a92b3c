// Stands in for the host IDE's audit violation: the rule, where it was found, its parameters.
package oracle.jdeveloper.audit.analyzer;

import java.util.ArrayList;
import java.util.List;

import oracle.jdeveloper.audit.model.Location;
import oracle.jdeveloper.audit.model.ModelAdapter;

public class ViolationReport
{
  ViolationReport(Rule rule, Location location, Object construct, ModelAdapter model)
  {
    mRule = rule;
    mLocation = location;
    mFocusLocation = location;
    mConstruct = construct;
    mModel = model;
  }

  public Rule getRule()
  {
    return mRule;
  }

  public Location getLocation()
  {
    return mLocation;
  }

  public Location getFocusLocation()
  {
    return mFocusLocation;
  }

  public void setFocusLocation(Location location)
  {
    mFocusLocation = location;
  }

  /** Focuses on another construct (element ...) of the same model. */
  public void setFocusLocation(Object construct)
  {
    mFocusLocation = mModel == null ? mLocation : mModel.getLocation(construct);
  }

  public void addParameter(String name, Object value)
  {
    mParameters.add(value);
  }

  public List<Object> getParameters()
  {
    return mParameters;
  }

  /** The construct (element, attribute, Java element ...) the analyzer was visiting. */
  public Object getConstruct()
  {
    return mConstruct;
  }

  public ModelAdapter getModel()
  {
    return mModel;
  }

  @Override
  public String toString()
  {
    return mRule + " at " + mFocusLocation + " " + mParameters;
  }

  private final Rule mRule;
  private final Location mLocation;
  private Location mFocusLocation;
  private final Object mConstruct;
  private final ModelAdapter mModel;
  private final List<Object> mParameters = new ArrayList<Object>();
}
