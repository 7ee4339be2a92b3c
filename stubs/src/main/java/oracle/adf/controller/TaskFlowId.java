// Stands in for the framework runtime's task-flow id ("document#id").
package oracle.adf.controller;

public class TaskFlowId
{
  public TaskFlowId(String fullyQualifiedName)
  {
    if (fullyQualifiedName == null || fullyQualifiedName.trim().length() == 0)
    {
      throw new ControllerException("Empty task flow id");
    }
    int hash = fullyQualifiedName.indexOf('#');
    String document = hash < 0 ? null : fullyQualifiedName.substring(0, hash);
    mDocumentName = document == null || document.length() == 0 ? null : document;
    mLocalTaskFlowId = check(fullyQualifiedName.substring(hash + 1), fullyQualifiedName);
  }

  public TaskFlowId(String documentName, String localTaskFlowId)
  {
    mDocumentName = documentName == null || documentName.length() == 0 ? null : documentName;
    mLocalTaskFlowId = check(localTaskFlowId, localTaskFlowId);
  }

  public static TaskFlowId parse(String fullyQualifiedName)
  {
    return new TaskFlowId(fullyQualifiedName);
  }

  public String getDocumentName()
  {
    return mDocumentName;
  }

  public String getLocalTaskFlowId()
  {
    return mLocalTaskFlowId;
  }

  public String getFullyQualifiedName()
  {
    return mDocumentName == null ? mLocalTaskFlowId : mDocumentName + "#" + mLocalTaskFlowId;
  }

  @Override
  public String toString()
  {
    return getFullyQualifiedName();
  }

  @Override
  public boolean equals(Object other)
  {
    return other instanceof TaskFlowId && toString().equals(other.toString());
  }

  @Override
  public int hashCode()
  {
    return toString().hashCode();
  }

  // A local id is non-empty and holds no '#' and no white space.
  private static String check(String id, String whole)
  {
    if (id == null || id.length() == 0 || id.indexOf('#') >= 0 || !id.equals(id.replaceAll("\\s", "")))
    {
      throw new ControllerException("Malformed task flow id: " + whole);
    }
    return id;
  }

  private final String mDocumentName;
  private final String mLocalTaskFlowId;
}
