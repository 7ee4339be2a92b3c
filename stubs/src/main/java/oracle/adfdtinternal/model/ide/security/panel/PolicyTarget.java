// Stands in for the data-binding design time's security policy target.
package oracle.adfdtinternal.model.ide.security.panel;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.Node;

public class PolicyTarget
{
  public PolicyTarget(Class adaptorClass, PermissionAdapter adapter)
  {
    mAdaptorClass = adaptorClass;
    mAdapter = adapter;
  }

  public Object getTargetSource()
  {
    return mTargetSource;
  }

  public void setTargetSource(Object targetSource)
  {
    mTargetSource = targetSource;
  }

  public String getTargetName()
  {
    return mTargetName;
  }

  public void setTargetName(String targetName)
  {
    mTargetName = targetName;
  }

  public String getFullName()
  {
    return mFullName;
  }

  public void setFullName(String fullName)
  {
    mFullName = fullName;
  }

  public String getTargetPermissionName()
  {
    return mAdapter == null ? mFullName : mAdapter.getPermissionName();
  }

  public String getNodeLabel()
  {
    return mNodeLabel;
  }

  public void setNodeLabel(String nodeLabel)
  {
    mNodeLabel = nodeLabel;
  }

  public String getPath()
  {
    return mPath;
  }

  public void setPath(String path)
  {
    mPath = path;
  }

  public Node getNode()
  {
    return mNode;
  }

  public void setNode(Node node)
  {
    mNode = node;
  }

  public void setLibLevel(int libLevel)
  {
    mLibLevel = libLevel;
  }

  public List<Object> getChildren()
  {
    return mChildren;
  }

  public void addChild(Object child)
  {
    if (mChildren == null)
    {
      mChildren = new ArrayList<Object>();
    }
    mChildren.add(child);
  }

  private final Class mAdaptorClass;
  private final PermissionAdapter mAdapter;
  private Object mTargetSource;
  private String mTargetName;
  private String mFullName;
  private String mNodeLabel;
  private String mPath;
  private Node mNode;
  private int mLibLevel;
  private List<Object> mChildren;
}
