/*
 * Fills a permission structure with the permission data for one bounded task flow. Constructors
 * only choose the backing hash structure, so nothing is written until init is called with a task
 * flow. init then, in one batch of changes on the inherited _hash, sets the permission class to
 * the canonical name of TaskFlowPermission and the permission name to the task flow id's fully
 * qualified name.
 */
package oracle.adfdt.controller.adfc.source.taskflow;

import oracle.adf.controller.TaskFlowId;
import oracle.adf.controller.security.TaskFlowPermission;
import oracle.adfdtinternal.model.ide.security.panel.PermissionAdapter;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;

public class BoundedTaskFlowPermissionAdapter extends PermissionAdapter
{
  /**
   * Constructs a {@code BoundedTaskFlowPermissionAdapter} backed by a new
   * hash structure.
   */
  public BoundedTaskFlowPermissionAdapter()
  {
    this(HashStructure.newInstance());
  }
  
  /**
   * Constructs a {@code BoundedTaskFlowPermissionAdapter} from the specified 
   *  hash structure
   * @param hash The hashstucture where the permission
   * data will be read and written 
   */
  public BoundedTaskFlowPermissionAdapter(HashStructure hash)
  {
    super(hash);
  }

  private void setPermissionName(TaskFlow taskFlow)
  {
    TaskFlowId id = taskFlow.getTaskFlowId();
    String unique = id.getFullyQualifiedName();
    // The fully qualified name is both the only default target and the permission name.
    setDefaultPermissionNames(
      new String[]{unique});

    setPermissionName(unique);
  }

  private void setDefaultPermissionNames(String[] names)
  {
    ListStructure list = ListStructure.newInstance();
    if (names != null)
    {
      for (int i = 0; i < names.length; i++)
      {
        list.add(names[i]);
      }
    }
    // A null array still stores a list under this key, an empty one.
    _hash.putListStructure("__targets__", list);
  }

  private void setPermissionClass()
  {
    setPermissionClassName(PERMISSION_CLASS_NAME);
  }

  public void init(final TaskFlow taskFlow)
  {
    // A null task flow leaves the structure unchanged.
    if (taskFlow == null) return;
    
    // Both setters run inside one batch so the class and name writes are applied together.
    _hash.applyBatchChanges(new Runnable()
      {
        public void run()
        {
          setPermissionClass();
          setPermissionName(taskFlow);
        }
      });
  }

  private static final String PERMISSION_CLASS_NAME =
                                TaskFlowPermission.class.getCanonicalName();
}
