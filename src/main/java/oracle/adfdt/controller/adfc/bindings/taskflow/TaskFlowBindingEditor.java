package oracle.adfdt.controller.adfc.bindings.taskflow;

import java.awt.Component;

import oracle.adf.controller.internal.dtrt.binding.DTTaskFlowBinding;
import oracle.adfdt.controller.adfc.bindings.resources.AdfcBindingsArb;
import oracle.adfdtinternal.model.ide.objects.NodeObject;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.model.Node;

/**
 * Editor for the task flow binding.
 */
abstract class TaskFlowBindingEditor extends JUDTObjectEditor
  {
    /**
     * Creates a new instance of the object.
     * @param tfbObject The object being edited.
     */
    TaskFlowBindingEditor(DTTaskFlowBinding tfbObject)
      {
        // The edited object is also kept here in its typed form, so subclasses can reach it
        // without a cast.
        super(tfbObject);

        mTaskFlowBinding = tfbObject;

        // Every task flow binding editor shares the same help topic.
        setHelpUrl(HELP_TOPIC_ID);
      }

    /**
     * Access the task flow binding for this editor.
     * @return The task flow binding being edited.
     */
    DTTaskFlowBinding getTaskFlowBinding()
      {
        return mTaskFlowBinding;
      }

    /**
     * Returns the context for the parent page definition of the
     * binding container used by this task flow.
     */
    Context getPageDefinitionContext()
      {
        // Assumes the binding container's node object is a NodeObject; any other type causes a
        // ClassCastException.
        Node pageDefinitionNode = 
            ((NodeObject)mTaskFlowBinding.getBindingContainer().getNodeObjectAsObject()).getNode();

        Context context = Context.newIdeContext(pageDefinitionNode);
        
        return context;
      }
    
    /**
     * Finds or creates the dialog used for editing the object. A newly
     * created dialog without a given title gets the default title.
     * @param owner   The owner of the dialog.
     * @param oName   The title of the dialog.
     * @return        The dialog.
     */
    protected JEWTDialog findOrCreateEditDialog(Component owner,
                                                String oName)
      {
        // This must be read before the super call, because the super call may create the dialog
        // and set mDlg.
        boolean createDialog = mDlg == null;

        JEWTDialog dialog = super.findOrCreateEditDialog(owner, oName);

        // The default title applies only to a dialog created by this call and only when no title
        // was given; a reused dialog keeps the title it already has.
        if (createDialog && oName == null) {
            dialog.setTitle(DIALOG_TITLE);
        }

        return dialog;
      }

    /** The default dialog title for the editor. */
    private static final String DIALOG_TITLE = 
          AdfcBindingsArb.getString(1);

    /**
     * The task flow binding being edited.
     */
    private DTTaskFlowBinding mTaskFlowBinding;

    /**
     * The help topic ID.
     */
    private static final String HELP_TOPIC_ID = 
        "f1_adfc_task_flow_binding_editor_html";
}
