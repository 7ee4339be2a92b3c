package oracle.adfdt.controller.adfc.source.facade;

import javax.xml.namespace.QName;

import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.Permission;
import oracle.adfdt.controller.adfc.source.taskflow.Security;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.task.StandardTransactionTask;

import org.w3c.dom.Element;

/**
 * A transaction task that sets or removes a permission. 
 *
 */
public class SetOrRemovePermissionTask extends StandardTransactionTask
{
    /**
     * Runs the task
     * 
     * @param xmlModel The model to run the task in
     * @param taskFlow The bounded task flow to modify
     * @param permissionClassName  The permission class name
     * @param target The target value (optional)
     */
    public static void run
        (final AbstractModel    xmlModel, 
         final BoundedTaskFlow  taskFlow,
         final String           permissionClassName,
         final String           target)
    {
        // Passing null for the namespace and ACL id leaves any existing values for them untouched.
        final SetOrRemovePermissionTask task = 
            new SetOrRemovePermissionTask
                (taskFlow, permissionClassName, target, null, null);
        task.run(xmlModel);
    } 

    /**
     * Runs the task
     * 
     * @param xmlModel             The model to run the task in
     * @param taskFlow             The bounded task flow to modify
     * @param qName                The XDB permission class
     * @param aclId                The value set to AclId
     */
    public static void run
        (final AbstractModel    xmlModel, 
         final BoundedTaskFlow  taskFlow,
         final QName            qName,
         final String           aclId)
    {
        // A null QName gives a null class name, which makes this run a removal. For example, a
        // QName with namespace "ns" and local part "P" gives class "P" and namespace "ns".
        final String permissionClassName = 
            qName == null ? null : qName.getLocalPart();
        final String xdbNamespace = 
            qName == null ? null : qName.getNamespaceURI();

        final SetOrRemovePermissionTask task = 
            new SetOrRemovePermissionTask
                (taskFlow, permissionClassName, null, xdbNamespace, aclId);
        task.run(xmlModel);
    } 

    private SetOrRemovePermissionTask
        (final BoundedTaskFlow taskFlow, 
         final String          permissionClassName,
         final String          target,
         final String          xdbNamespace,
         final String          aclId)
    {
        super();
       
        mTaskFlow = taskFlow;
        mPermissionClassName = permissionClassName;
        mTarget             = target;
        mXdbNamespace       = xdbNamespace;
        mAclId              = aclId;
    }

    @Override
    protected void performTask (final AbstractModel model) 
    {
        // A null or empty class name means removal; target, namespace and ACL id are ignored then.
        if (mPermissionClassName == null || 
            mPermissionClassName.length() == 0)
          removePermission(model);
        else
          setPermission(model);
    }

    /**
     * Removes an existing permission from the task flow
     * 
     * @param model  The XML model representing the taskflow
     */
    private void removePermission(final AbstractModel model)
    {
        final Security security = mTaskFlow.getSecurity();
        if (security != null) {
          final Permission permission = security.getPermission();
          if (permission != null) {
            // The whole permission goes, including any permission maps under it.
            security.removePermission(permission);
          }

          // If removing the permission left security empty, security itself is removed so no empty
          // element remains.
          final Element securityElem = security.getElement();
          if (securityElem != null) {
             if (securityElem.getChildNodes().getLength() == 0) {
               mTaskFlow.removeSecurity(security);
             }
          }
        }
    }

    /**
     * Sets a permission or, if it already exists, modifies it.
     * 
     * @param model  The model representing the taskflow 
     */
    private void setPermission(final AbstractModel model) 
    {
        // Security and permission are created as needed, so setting works on a flow that has
        // neither.
        Security security = mTaskFlow.getSecurity();
        if (security == null) {
          security = mTaskFlow.createSecurity();
          mTaskFlow.setSecurity(security);
        }
 
        Permission permission = security.getPermission();
        if (permission == null) {
          permission = security.createPermission();
          security.setPermission(permission);
        }

        permission.setPermissionClass (mPermissionClassName);

        // Empty or null optional values are skipped, so existing target, namespace or ACL id are
        // kept, never cleared.
        if (mTarget != null && mTarget.length() > 0)
            permission.setTarget (mTarget);

        if (mXdbNamespace != null && mXdbNamespace.length() > 0)
            permission.setXdbNamespace (mXdbNamespace);

        if (mAclId != null && mAclId.length() > 0)
            permission.setAclId (mAclId);
    }

    /**
     * Return the appropriate transaction label based on whether
     * the task will modify or remove a permission.
     * 
     * @return The label to give the transation
     */
    @Override
    protected String getTransactionNameWithoutModelAccess() 
    {
        // Must use the same test as performTask so the label names the edit actually made.
        if (mPermissionClassName != null && 
            mPermissionClassName.length() != 0)
            return SET_TRANSACTION_NAME;
        
        return REMOVE_TRANSACTION_NAME;
    }

    private static final String SET_TRANSACTION_NAME = 
        AdfcSourceArb.getString (144);
    private static final String REMOVE_TRANSACTION_NAME = 
        AdfcSourceArb.getString (115);

    private BoundedTaskFlow    mTaskFlow;
    private String             mPermissionClassName;
    private String             mTarget;
    private String             mXdbNamespace;
    private String             mAclId;
}
