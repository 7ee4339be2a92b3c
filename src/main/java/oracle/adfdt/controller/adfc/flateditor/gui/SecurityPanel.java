/*
 * Extends the shared security panel with a transport-guarantee combo box and supplies it a
 * SecurityModel that reads and writes the security settings of the single task flow shown in the
 * XmlView. Reads walk from task flow to security to permission and yield null at the first missing
 * level, while writes run the SetOrRemove tasks against the view. The mUpdating flag, shared by
 * the panel and its inner model, stops a model refresh from being echoed back as an edit. When
 * asked, a model listener rebuilds the SecurityModel after each XML change, and an immutable task
 * flow leaves the panel disabled.
 */
package oracle.adfdt.controller.adfc.flateditor.gui;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.URL;
import java.util.Iterator;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.xml.namespace.QName;

import oracle.adf.share.security.authorization.PermissionActionDescriptor;
import oracle.adfdt.controller.adfc.flateditor.resources.AdfcFlatEditorArb;
import oracle.adfdt.controller.adfc.source.facade.SetOrRemovePermissionMapTask;
import oracle.adfdt.controller.adfc.source.facade.SetOrRemovePermissionTask;
import oracle.adfdt.controller.adfc.source.facade.SetOrRemoveTransportGuaranteeTask;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.navigator.AdfcSourceLocationUtils;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.Permission;
import oracle.adfdt.controller.adfc.source.taskflow.PrivilegeMap;
import oracle.adfdt.controller.adfc.source.taskflow.Security;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdtinternal.model.ide.security.panel.SecurityPanelModel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.event.XmlModelAdapter;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.util.ResourceUtils;

/**
 * SecurityPanel for ADF Controller TaskFlow security.
 */
public class SecurityPanel extends oracle.adfdtinternal.model.ide.security.panel.SecurityPanel
{
  /**
   * Creates a new SecurityPanel.
   * @param xmlView The XmlView.
   * @param listenToModel Whether this panel should listen for model changes.
   */
  public SecurityPanel(XmlView xmlView, boolean listenToModel)
  {
    super(true);
    mXmlView = xmlView;

    ResourceUtils.resLabel(mTransportGuaranteeLabel, mTransportGuaranteeField,
                           AdfcFlatEditorArb.getString(19));
    // Label and field sit in grid row 1, the field spanning two columns with a 12-pixel left gap
    // and taking all extra width.
    add(mTransportGuaranteeLabel,
        new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                               GridBagConstraints.HORIZONTAL,
                               new Insets(0, 0, 0, 0), 0, 0));
    add(mTransportGuaranteeField,
        new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                               GridBagConstraints.HORIZONTAL,
                               new Insets(0, 12, 0, 0), 0, 0));

    // Only a bounded task flow has security settings to edit; for anything else the model wraps
    // null, so its security getters return null and setTransportGuarantee does nothing.
    TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(mXmlView, true);
    SecurityModel securityModel = null;
    if (taskFlow instanceof BoundedTaskFlow)
    {
      securityModel = new SecurityModel((BoundedTaskFlow)taskFlow);
    }
    else
    {
      securityModel = new SecurityModel(null);
    }
    setModel(securityModel);

    if (listenToModel)
    {
      // rebuild the security model whenever the XML model changes
      mXmlView.addModelListener( new XmlModelAdapter()
      {
        @Override
        public void modelChanged(XmlModelEvent event)
        {
          // The rebuild is queued to the Swing event thread rather than run inside the listener,
          // and it repeats the constructor's choice between a bounded task flow and a null-backed
          // model.
          SwingUtilities.invokeLater(new Runnable()
          {
            public void run()
            {
              TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(mXmlView, true);
              SecurityModel securityModel = null;
              if (taskFlow instanceof BoundedTaskFlow)
              {
                securityModel = new SecurityModel((BoundedTaskFlow)taskFlow);
              }
              else
              {
                securityModel = new SecurityModel(null);
              }
              setModel(securityModel);
            }
          });
        }
      });
    }

    mTransportGuaranteeField.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // Skips the write while setModel is selecting the stored value, so showing a model never
        // edits the XML.
        if (!mUpdating)
        {
          try
          {
            mUpdating = true;
            ((SecurityModel)getModel()).setTransportGuarantee((String)mTransportGuaranteeField.getSelectedItem());
          }
          finally
          {
            mUpdating = false;
          }
        }
      }
    });

    try
    {
      // The immutability check reads the model, so it runs under the view's read lock, which is
      // released in finally even if the check throws. An immutable task flow disables both the
      // inherited controls and the combo box.
      mXmlView.acquireReadLock();
      if (mXmlView.getXmlMetadataResolver().isImmutable(taskFlow.getElement()))
      {
        super.setEnabled(false);
        mTransportGuaranteeField.setEnabled(false);
      }
    }
    finally
    {
      mXmlView.releaseReadLock();
    }
  }

  /**
   * Sets the SecurityModel to be edited/displayed.
   * @param model The SecurityModel.
   */
  @Override
  public void setModel(SecurityPanelModel model)
  {
    // A call made while mUpdating is set is dropped, so the panel keeps its current model until a
    // later call.
    if (!mUpdating)
    {
      try
      {
        mUpdating = true;
        super.setModel(model);
        if (model instanceof SecurityModel)
        {
          SecurityModel secModel = (SecurityModel)model;
          // Selecting the item fires the combo's action listener, which sees mUpdating set and
          // does not write the value back.
          mTransportGuaranteeField.setSelectedItem(secModel.getTransportGuarantee());
        }
      }
      finally
      {
        mUpdating = false;
      }
    }
  }

  /**
   * Returns whether JAAS_XS is supported; always false.
   */
  static boolean isJAAS_XS()
  {
    return false;
  }

  /**
   * SecurityModel for ADF Controller TaskFlow securities.
   * @see SecurityPanelModel
   */
  private class SecurityModel implements SecurityPanelModel
  {
    /**
     * taskFlow is null when the view holds no bounded task flow.
     */
    public SecurityModel(BoundedTaskFlow taskFlow)
    {
      mTaskFlow = taskFlow;
    }

    /**
     * Returns "TransportGuarantee" from the task-flow, or null if not set.
     * @return The TransportGuarantee.
     */
    public String getTransportGuarantee()
    {
      String transportGuarantee = null;
      Security security = getSecurity();
      if (security != null)
      {
        ValueEntity tg = security.getTransportGuarantee();
        if (tg != null) transportGuarantee = tg.getValue();
      }
      return transportGuarantee;
    }

    /**
     * Updates the task-flow's "transport-guarantee" setting.
     * @param transportGuarantee TransportGuarantee value.
     */
    public void setTransportGuarantee(String transportGuarantee)
    {
      try
      {
        mUpdating = true;
        // Without a bounded task flow there is nothing to write, so the call is ignored.
        if (mTaskFlow != null)
          SetOrRemoveTransportGuaranteeTask.run(mXmlView, mTaskFlow,
                                                transportGuarantee);
      }
      finally
      {
        mUpdating = false;
      }
    }

    /**
     * Returns permission-class set to "permission-class" or null if not set.
     * @return The permission class name or null.
     */
    public String getPermissionClassName()
    {
      String className = null;
      Security security = getSecurity();
      if (security != null)
      {
        Permission permission = security.getPermission();
        if (permission != null)
        {
          String xdbNamespace = permission.getXdbNamespace();
          // A non-empty XDB namespace means the permission is described by getSecurityClass
          // instead, so this returns null; for example, namespace "" with class "a.B" gives "a.B"
          // here and null from getSecurityClass.
          if (xdbNamespace != null && xdbNamespace.length() > 0)
            return null;
          className = permission.getPermissionClass();
        }
      }
      return className;
    }

    /**
     * Updates "permission-class".
     */
    public void setPermissionClassName(String clsName)
    {
      try
      {
        mUpdating = true;

        // ensure the permission has an object ID
        String target = getPermissionName();
        // With no current target, the first default permission name is used, such as
        // "dir/flow.xml#flow1"; with no defaults the target stays null.
        if (target == null)
        {
          String[] names = getDefaultPermissionNames();
          target = (names != null && names.length > 0)?names[0]:null;
        }

        SetOrRemovePermissionTask.run(mXmlView, mTaskFlow, clsName, target);

        // update the name field to include the default, if any
        _nameField.setSelectedItem(target);
      }
      finally
      {
        mUpdating = false;
      }
    }

    /**
     * Gets "permission.target" attribute from the permission node
     * within the task-flow or null if not set.
     * @return The permission target/Id.
     */
    public String getPermissionName()
    {
      String permissionName = null;
      Security security = getSecurity();
      if (security != null)
      {
        Permission permission = security.getPermission();
        if (permission != null)
        {
          permissionName = permission.getTarget();
        }
      }
      return permissionName;
    }

    /**
     * Gets or creates the "permission.target" attribute from the
     * permission node within the task-flow.
     * @param permissionName The permission target/Id.
     */
    public void setPermissionName(String permissionName)
    {
      // A null name becomes an empty string before the task runs, and the current class name is
      // kept.
      if (permissionName == null) permissionName = "";
      try
      {
        mUpdating = true;
        SetOrRemovePermissionTask.run(mXmlView, mTaskFlow,
                                      getPermissionClassName(), permissionName);
      }
      finally
      {
        mUpdating = false;
      }
    }

    /**
     * Method needs to return null if the <permission-class> or
     * <xdb-namespace> within the <permission> node are not properly
     * populated.
     */
    public QName getSecurityClass()
    {
      QName cls = null;
      Security security = getSecurity();
      if (security != null)
      {
        Permission permission = security.getPermission();
        if (permission != null)
        {
          try
          {
            String xdbNamespace = permission.getXdbNamespace();
            // Here the roles swap with getPermissionClassName: an empty or absent namespace gives
            // null.
            if (xdbNamespace == null || xdbNamespace.length() == 0)
              return null;
            String clsName = permission.getPermissionClass();
            // The QName constructor throws IllegalArgumentException when the class name is null;
            // the catch below prints it and null is returned.
            cls = new QName(xdbNamespace, clsName);
          }
          catch (Exception ex)
          {
            ex.printStackTrace();
          }
        }
      }
      return cls;
    }

    public void setSecurityClass(QName cls)
    {
      try
      {
        mUpdating = true;
        // The current ACL id is passed along, so changing the class keeps it.
        SetOrRemovePermissionTask.run(mXmlView, mTaskFlow, cls, getACLId());
      }
      finally
      {
        mUpdating = false;
      }
    }

    public PermissionActionDescriptor getDefaultAction(Object obj, String operation)
    {
      return null;
    }

    public String getPrivilege(String operation)
    {
      String privilege = null;
      Security security = getSecurity();
      if (security != null)
      {
        Permission permission = security.getPermission();
        if (permission != null)
        {
          // Returns the privilege of the first map whose operation matches. The operation must not
          // be null, and with no match the result is null.
          Iterator iter = permission.getPrivilegeMapList().iterator();
          while (iter.hasNext())
          {
            PrivilegeMap privMap = (PrivilegeMap)iter.next();
            if (operation.equals(privMap.getOperation()))
            {
              privilege = privMap.getPrivilege();
              break;
            }
          }
        }
      }
      return privilege;
    }

    public void setPrivilege(String operation, String privilege)
    {
      try
      {
        mUpdating = true;
        SetOrRemovePermissionMapTask.run(mXmlView, mTaskFlow,
                                         operation, privilege);
      }
      finally
      {
        mUpdating = false;
      }
    }

    public String getACLId()
    {
      String aclId = null;
      Security security = getSecurity();
      if (security != null)
      {
        Permission permission = security.getPermission();
        if (permission != null)
        {
          aclId = permission.getAclId();
        }
      }
      return aclId;
    }

    public void setACLId(String aclId)
    {
      try
      {
        mUpdating = true;
        // Keeps the current security class, mirroring setSecurityClass, which keeps the ACL id.
        SetOrRemovePermissionTask.run(mXmlView, mTaskFlow,
                                      getSecurityClass(), aclId);
      }
      finally
      {
        mUpdating = false;
      }
    }

    public String[] getOperations()
    {
      // Returns the shared static array itself, not a copy.
      return OPERATION_VALUES;
    }

    public String[] getDefaultPermissionNames()
    {
      String defaultName = null;

      // The default name is the source file's path relative to its root in the IDE context's
      // project, with the task flow id appended after '#': "dir/flow.xml" and id "flow1" give
      // "dir/flow.xml#flow1".
      URL sourceFileUrl = mXmlView.getContext().getURL();
      if ((sourceFileUrl != null))
      {
        Context ideContext = Context.newIdeContext();
        try
        {
          Project project = ideContext.getProject();
          if (project != null)
          {
            AdfcSourceLocationUtils sourceLocationUtils =
              AdfcSourceLocationUtils.getInstance(mXmlView);
            defaultName = sourceLocationUtils.getRootRelativeSourceFileName(
                            ideContext.getProject(), sourceFileUrl);
          }
        }
        catch (IOException e) { /*ignore*/ }
      }
      if ((mTaskFlow != null) && (defaultName != null))
      {
        defaultName = defaultName + '#' + mTaskFlow.getId();
      }
      // Holds one name or none. No URL, no project or an IOException yields an empty array, and
      // with no task flow the path is returned without the '#' part.
      return (defaultName != null)?new String[]{defaultName}:new String[0];
    }

    public String getPermissionsCategory()
    {
      return "security";
    }

    public Object copyTo(Object target)
    {
      // Copies nothing and hands back target unchanged.
      return target;
    }

    /**
     * Null-safe entry point for the getters: returns null when there is no task flow or it has no
     * security settings.
     */
    private Security getSecurity()
    {
      Security security = null;
      if (mTaskFlow != null)
        security = mTaskFlow.getSecurity();
      return security;
    }

    private BoundedTaskFlow mTaskFlow = null;
  }

  /**
   * Operations offered to the inherited panel through getOperations, each matched against
   * PrivilegeMap operations in getPrivilege.
   */
  private static final String[] OPERATION_VALUES =
  {
    "grant",
    "customize",
    "personalize",
    "view"
  };

  /**
   * Choices for the combo box; the leading empty string gives it a blank choice.
   */
  private static final String[] TRANSPORT_GUARANTEE_VALUES =
  {
    "",
    "none",
    "confidential",
    "integral"
  };

  private XmlView mXmlView = null;
  private JLabel mTransportGuaranteeLabel = new JLabel();
  private JComboBox mTransportGuaranteeField =
    new JComboBox(TRANSPORT_GUARANTEE_VALUES);
  /**
   * Reentrancy guard shared by the panel and the inner SecurityModel; it is set inside try and
   * cleared in finally around each setModel call and each model write.
   */
  private boolean mUpdating = false;
}
