// Stands in for the framework runtime's task-flow registry entry.
package oracle.adf.controller.rc;

import java.net.URL;
import java.util.Map;

import javax.swing.Icon;

import oracle.adf.share.services.URLDescriptor;

public class TaskFlowDescriptor extends URLDescriptor
{
  public TaskFlowDescriptor(String taskFlowPath, String taskFlowId, String displayName, String description,
                            String taskFlowType, boolean usesPageFragments, boolean libraryInternal,
                            boolean train, Map<String, String> inputParameters)
  {
    this(null, taskFlowPath, taskFlowId, displayName, description, taskFlowType, usesPageFragments,
         libraryInternal, train, inputParameters);
  }

  TaskFlowDescriptor(URL url, String taskFlowPath, String taskFlowId, String displayName, String description,
                     String taskFlowType, boolean usesPageFragments, boolean libraryInternal, boolean train,
                     Map<String, String> inputParameters)
  {
    super(taskFlowPath, url);
    mTaskFlowPath = taskFlowPath;
    mTaskFlowId = taskFlowId;
    mDisplayName = displayName;
    mDescription = description;
    mTaskFlowType = taskFlowType;
    mUsesPageFragments = usesPageFragments;
    mLibraryInternal = libraryInternal;
    mTrain = train;
    mInputParameters = inputParameters;
  }

  public String getTaskFlowPath()
  {
    return mTaskFlowPath;
  }

  public String getTaskFlowId()
  {
    return mTaskFlowId;
  }

  public String getTaskFlowDisplayName()
  {
    return mDisplayName;
  }

  public String getTaskFlowDescription()
  {
    return mDescription;
  }

  public String getTaskFlowType()
  {
    return mTaskFlowType;
  }

  public boolean usesPageFragments()
  {
    return mUsesPageFragments;
  }

  public boolean isLibraryInternal()
  {
    return mLibraryInternal;
  }

  public boolean isTrain()
  {
    return mTrain;
  }

  // Parameter names as keys; null for a task flow that has no input parameters (unbounded).
  public Map<String, String> getInputParameters()
  {
    return mInputParameters;
  }

  public Icon getIcon()
  {
    return null;
  }

  private final String mTaskFlowPath;
  private final String mTaskFlowId;
  private final String mDisplayName;
  private final String mDescription;
  private final String mTaskFlowType;
  private final boolean mUsesPageFragments;
  private final boolean mLibraryInternal;
  private final boolean mTrain;
  private final Map<String, String> mInputParameters;
}
