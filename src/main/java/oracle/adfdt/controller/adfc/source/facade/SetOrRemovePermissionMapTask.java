package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.Permission;
import oracle.adfdt.controller.adfc.source.taskflow.PrivilegeMap;
import oracle.adfdt.controller.adfc.source.taskflow.Security;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.task.StandardTransactionTask;

import org.w3c.dom.Element;

/**
 * A transaction task that sets or removes a permission-map 
 *
 */
public class SetOrRemovePermissionMapTask extends StandardTransactionTask
{
    /**
     * Runs the task
     * 
     * @param xmlModel The model to run the task in
     * @param taskFlow The bounded task flow to modify
     * @param operation  The permission-map operation
     * @param privilege  The permission-map privilege
     */
    public static void run
        (final AbstractModel    xmlModel, 
         final BoundedTaskFlow  taskFlow,
         final String           operation,
         final String           privilege) {

        final SetOrRemovePermissionMapTask task = 
            new SetOrRemovePermissionMapTask(taskFlow, operation, privilege);
        task.run(xmlModel);
    } 

    private SetOrRemovePermissionMapTask
        (final BoundedTaskFlow taskFlow, 
         final String          operation,
         final String          privilege) {
        // No fixed name is passed because the label depends on whether this run sets or removes.
        super();
       
        mTaskFlow  = taskFlow;
        mOperation = operation;
        mPrivilege = privilege;

    }

    @Override
    protected void performTask (final AbstractModel model) 
    {
        // A null or empty privilege means removal, so the same entry point serves both edits.
        if (mPrivilege == null || mPrivilege.length() == 0)
            removePermissionMap(model);
        else
            setPermissionMap(model);
    }

    /**
     * Removes an existing permission-map from the task flow
     * 
     * @param model  The XML model representing the taskflow
     */
    private void removePermissionMap(final AbstractModel model)
    {
        final Security security = mTaskFlow.getSecurity();
        if (security != null) {
          final Permission permission = security.getPermission();
          if (permission != null) {
            // Only the first map whose operation matches is removed; the break also avoids
            // changing the list while iterating. mOperation must not be null.
            for (final PrivilegeMap privMap : 
                 permission.getPrivilegeMapList())
              if (mOperation.equals(privMap.getOperation())) {
                permission.removePrivilegeMap(privMap);
                break; 
              }
          }

          // Once its last child is gone the security element is dropped too, so no empty security
          // block is left behind.
          final Element securityElem = security.getElement();
          if (securityElem != null) {
             if (securityElem.getChildNodes().getLength() == 0) {
               mTaskFlow.removeSecurity(security);
             }
          }
        }
    }

    /**
     * Sets a permission-map or, if it already exists, modifies it.
     * 
     * @param model  The model representing the taskflow 
     */
    private void setPermissionMap(final AbstractModel model) 
    {
        final Security security = mTaskFlow.getSecurity();
        // Unlike setting a permission, this never creates security or permission; without both
        // nothing is written.
        if (security != null) {
          Permission permission = security.getPermission();
          if (permission != null) {
            boolean found = false;
            for (final PrivilegeMap privMap : 
                 permission.getPrivilegeMapList()) {
              // An existing map for the operation is updated in place, so each operation keeps at
              // most one map.
              if (mOperation.equals(privMap.getOperation())) {
                privMap.setPrivilege(mPrivilege);
                found = true;
                break;
              }
            }

            // No match means a new map is added with both operation and privilege.
            if (found == false) {
              final PrivilegeMap privMap = permission.createPrivilegeMap();
              privMap.setOperation(mOperation);
              privMap.setPrivilege(mPrivilege);
              permission.addPrivilegeMap(privMap);
            }
          }
        }
    }

    /**
     * Return the appropriate transaction label based on whether
     * the task will modify or remove a permission-map.
     * 
     * @return The label to give the transation
     */
    @Override
    protected String getTransactionNameWithoutModelAccess() 
    {
        // Must use the same null-or-empty test as performTask so the label matches the edit made.
        if (mPrivilege != null && mPrivilege.length() != 0)
            return SET_TRANSACTION_NAME;

        return REMOVE_TRANSACTION_NAME;
    }

    private static final String SET_TRANSACTION_NAME = 
        AdfcSourceArb.getString (145);
    private static final String REMOVE_TRANSACTION_NAME = 
        AdfcSourceArb.getString (116);

    private BoundedTaskFlow    mTaskFlow;
    private String             mOperation;
    private String             mPrivilege;
}
