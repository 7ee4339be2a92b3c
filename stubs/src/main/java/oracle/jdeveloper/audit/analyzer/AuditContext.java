// Stands in for the host IDE's audit context handed to analyzers: the model and construct being visited, and the reports.
package oracle.jdeveloper.audit.analyzer;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.audit.model.Dependency;
import oracle.jdeveloper.audit.model.Location;
import oracle.jdeveloper.audit.model.ModelAdapter;

public class AuditContext
{
  AuditContext(Context ideContext)
  {
    mIdeContext = ideContext;
  }

  public Context getIdeContext()
  {
    return mIdeContext;
  }

  public Project getProject()
  {
    return mIdeContext == null ? null : mIdeContext.getProject();
  }

  public Workspace getWorkspace()
  {
    return mIdeContext == null ? null : mIdeContext.getWorkspace();
  }

  public ModelAdapter getModel()
  {
    return mModel;
  }

  /** The location of the construct being visited. */
  public Location getLocation()
  {
    return mModel == null ? null : mModel.getLocation(mConstruct);
  }

  public ViolationReport report(Rule rule)
  {
    return report(rule, getLocation());
  }

  public ViolationReport report(Rule rule, Location location)
  {
    ViolationReport report = new ViolationReport(rule, location, mConstruct, mModel);
    if (rule != null && rule.isEnabled())
    {
      mReports.add(report);
    }
    return report;
  }

  public void addDependency(Dependency dependency)
  {
    mDependencies.add(dependency);
  }

  void visit(Context ideContext, ModelAdapter model, Object construct)
  {
    mIdeContext = ideContext;
    mModel = model;
    mConstruct = construct;
  }

  List<ViolationReport> getReports()
  {
    return mReports;
  }

  List<Dependency> getDependencies()
  {
    return mDependencies;
  }

  private Context mIdeContext;
  private ModelAdapter mModel;
  private Object mConstruct;
  private final List<ViolationReport> mReports = new ArrayList<ViolationReport>();
  private final List<Dependency> mDependencies = new ArrayList<Dependency>();
}
