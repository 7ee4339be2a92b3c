/*
 * Builds the Activities panel: a header panel around the scrolled activities table, an add button
 * whose popup menu lists the activity types, and a delete action for the selected rows. Which menu
 * entries appear depends on the view's single task flow, checked once here: whether it is a
 * BoundedTaskFlow and whether isNmcTaskFlow() is true. Each menu entry is an AddActivityAction
 * that looks up the task flow again when chosen, asks it for a unique id and runs the insert task
 * that matches its type. Delete wraps the selected rows as Activity entities and runs
 * DeleteModelEntitiesTask. A selection listener enables delete only when the selected rows are
 * deletable and the header is expanded.
 */
package oracle.adfdt.controller.adfc.flateditor.gui;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.adfdt.controller.adfc.flateditor.resources.AdfcFlatEditorArb;
import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.activity.ActivityType;
import oracle.adfdt.controller.adfc.source.facade.DeleteModelEntitiesTask;
import oracle.adfdt.controller.adfc.source.facade.InsertActivityTask;
import oracle.adfdt.controller.adfc.source.facade.InsertTaskFlowReturnTask;
import oracle.adfdt.controller.adfc.source.facade.InsertViewTask;
import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.model.XmlConstants;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.ide.controls.ToolButton;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.Header;
import oracle.javatools.ui.HeaderPanel;
import oracle.javatools.ui.TransparentPanel;
import oracle.javatools.ui.layout.VerticalFlowLayout;

import org.w3c.dom.Element;

/**
 * This class displays the Activities panel within the ADF Controller
 * flat editor.
 * <p/>
 */
public class ActivitiesPanel extends TransparentPanel {

  /**
   * Creates a ActivityPanel with the given ActivityGui.
   *
   * @param activityGui
   */
  public ActivitiesPanel(final ActivitiesGui activityGui) {
    // The empty border leaves 10 pixels above and below the content and 8 pixels on the left and
    // right.
    setBorder(new EmptyBorder(10, 8, 10, 8));
    setLayout(new VerticalFlowLayout(0, 0, 0, true, false));

    XmlMetadataResolver resolver =
      activityGui.getView().getXmlMetadataResolver();

    mActivitiesGui = activityGui;

    // The task flow may be null. Then boundType and nmcType are both false, so the menu gets six
    // entries: method call, router, save point restore, task flow call, URL view and view.
    TaskFlow taskFlow =
      AdfcSingleViewUtils.getSingleTaskFlow(mActivitiesGui.getView(), true);
    boolean boundType = (taskFlow instanceof BoundedTaskFlow);
    boolean nmcType = (taskFlow != null) ? taskFlow.isNmcTaskFlow() : false;
          
    // Entries appear in the order they are added here. For example, a bounded NMC task flow gets
    // only method call, router, task flow return and view.
    mAddActivityPopupMenu.add(new AddActivityAction(AdfcFlatEditorArb.getString(73),
                                                    resolver.getSmallIcon(XmlConstants.METHOD_CALL_XML_KEY),
                                                    ActivityType.METHOD_CALL));
    // Parent action is offered only for a bounded task flow that is not NMC.
    if (boundType && !nmcType) {
      mAddActivityPopupMenu.add(new AddActivityAction(AdfcFlatEditorArb.getString(74),
                                                      resolver.getSmallIcon(XmlConstants.PARENT_ACTION_XML_KEY),
                                                      ActivityType.PARENT_ACTION));
    }
    mAddActivityPopupMenu.add(new AddActivityAction(AdfcFlatEditorArb.getString(76),
                                                    resolver.getSmallIcon(XmlConstants.ROUTER_XML_KEY),
                                                    ActivityType.ROUTER));
    if (!nmcType) {
      mAddActivityPopupMenu.add(new AddActivityAction(AdfcFlatEditorArb.getString(77),
                                                      resolver.getSmallIcon(XmlConstants.SAVE_POINT_RESTORE_XML_KEY),
                                                      ActivityType.SAVE_POINT_RESTORE));
    
      mAddActivityPopupMenu.add(new AddActivityAction(AdfcFlatEditorArb.getString(78),
                                                      resolver.getSmallIcon(XmlConstants.TASK_FLOW_CALL_XML_KEY),
                                                      ActivityType.TASK_FLOW_CALL));
    }
    
    // Task flow return is offered for any bounded task flow, NMC ones included.
    if (boundType) {
      mAddActivityPopupMenu.add(new AddActivityAction(AdfcFlatEditorArb.getString(79),
                                                      resolver.getSmallIcon(XmlConstants.TASK_FLOW_RETURN_XML_KEY),
                                                      ActivityType.TASK_FLOW_RETURN));
    }
    
    if (!nmcType) {
      mAddActivityPopupMenu.add(new AddActivityAction(AdfcFlatEditorArb.getString(75),
                                                      resolver.getSmallIcon(XmlConstants.URL_VIEW_XML_KEY),
                                                      ActivityType.URL_VIEW));
    }
    
    mAddActivityPopupMenu.add(new AddActivityAction(AdfcFlatEditorArb.getString(80),
                                                    resolver.getSmallIcon(XmlConstants.VIEW_XML_KEY),
                                                    ActivityType.VIEW));
                                                    
    // Each call to ActivitiesGui.getComponent() installs a new BaseTableCellEditor on the name
    // column. The calls here, in the delete action and in the listener setup each install it
    // again.
    final JScrollPane scroll = new JScrollPane(mActivitiesGui.getComponent());
    HeaderPanel hp =
      Utils.buildHeaderPanel(scroll, Header.Level.PAGE, AdfcFlatEditorArb.getString(33),
                             resolver.getSmallIcon(XmlConstants.VIEW_XML_KEY));
    final Header header = hp.getHeader();

    mAddActivityButton =
        new ToolButton(new AbstractAction(ADD_ACTION_NAME, OracleIcons.getIcon(ADD_ACTION_ICON_NAME)) {
                         public void actionPerformed(ActionEvent e) {
                           // The popup opens with its corner at the top-left corner of the add
                           // button.
                           mAddActivityPopupMenu.show(mAddActivityButton, 0, 0); 
                         }
                       });

    header.addActionControl(mAddActivityButton);

    // With no task flow the add action keeps its default enabled state, and AddActivityAction then
    // returns without adding anything. The finally block releases the read lock even when
    // canAddChild throws.
    if (taskFlow != null) {
        try {
            mActivitiesGui.getView().acquireReadLock();
            mAddActivityButton.getAction().setEnabled(resolver.canAddChild(DomPositionFactory.inside(taskFlow.getElement())));
        } finally {
            mActivitiesGui.getView().releaseReadLock();
        }
    }

    mDeleteAction =
        new AbstractAction(DELETE_ACTION_NAME, OracleIcons.getIcon(DELETE_ACTION_ICON_NAME)) {
            public void actionPerformed(ActionEvent e) {
                JTable table = mActivitiesGui.getComponent();
                int[] rows = table.getSelectedRows();

                // JTable returns an empty array when nothing is selected. The loop then adds
                // nothing and the size check skips the delete.
                if (rows != null) {
                    List<ModelEntity> selectedEntities = new ArrayList<ModelEntity>();

                    for (int i = 0; i < rows.length; i++) {
                        // Each selected table index is mapped to its DOM element through the GUI,
                        // so every row is expected to be backed by an Element.
                        Element elem = (Element) mActivitiesGui.getNodeForTableIndex(rows[i]);
                        
                        Activity act = new Activity(mActivitiesGui.getView(), elem);
                        selectedEntities.add(act);
                    }

                    if (selectedEntities.size() > 0) {
                        DeleteModelEntitiesTask.run(mActivitiesGui.getView(), selectedEntities);
                        // The row indices were captured before the delete, so the GUI picks the
                        // next selection from the old positions.
                        mActivitiesGui.selectRowAfterDelete(rows);
                    }
                }
            }
        };

    // Delete stays disabled until the first completed selection change enables it.
    mDeleteAction.setEnabled(false);
      
    header.addActionControl(new ToolButton(mDeleteAction));

    add(hp);

    // Only the final event of a selection gesture is handled. The header's expanded state is read
    // only at that moment, so collapsing the header does not disable delete by itself.
    mActivitiesGui.getComponent().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
        public void valueChanged(ListSelectionEvent e) {                          
            if (!e.getValueIsAdjusting()) {
                mDeleteAction.setEnabled(mActivitiesGui.selectedRowsDeletable() && header.isExpanded());
            }
        }
    });
  }

  /**
   * Custom "add" menu item that remembers the type of activity to add.
   */
  private class AddActivityAction extends AbstractAction {
    /**
     * Without an icon the menu item shows only its text.
     */
    public AddActivityAction(String name, ActivityType type) {
        this(name, null, type);
    }
    public AddActivityAction(String name, Icon icon, ActivityType type)
    {
        super(name, icon);
        mType = type;
    }
    
    /** 
     * Invoked when the "add" menu item is chosen by the user.
     * 
     * @param e
     */
    public void actionPerformed(ActionEvent e) {
        
        // With no task flow there is no parent to add to, so nothing is added.
        TaskFlow parent = AdfcSingleViewUtils.getSingleTaskFlow(mActivitiesGui.getView(), true);
        if (parent == null) {
            return;
        }
        
        // The parent task flow generates the id from the activity type before anything is
        // inserted, so the new activity never reuses an existing id.
        String id = parent.generateUniqueActivityId(mType);

        // View and task flow return activities have their own insert tasks. The view task is
        // passed null as its last argument, and every other type goes through the generic
        // InsertActivityTask.
        if (ActivityType.VIEW.equals(mType)) {
            InsertViewTask.run(mActivitiesGui.getView(), parent, id, null);
        }
        else if (ActivityType.TASK_FLOW_RETURN.equals(mType))
        {
            InsertTaskFlowReturnTask.run(mActivitiesGui.getView(), parent, id);
        }
        else {          
            InsertActivityTask.run(mActivitiesGui.getView(), parent, id, mType);
        }        
    }
    
    /**
     * Set once by the constructor and read on every menu selection to choose the insert task.
     */
    private ActivityType mType = null;
  }
  
  /** Action key/name related to adding a new element */
  private static final String ADD_ACTION_NAME = AdfcFlatEditorArb.getString(81);
  /**
   * The icon names are looked up with OracleIcons.getIcon when the add and delete actions are
   * built.
   */
  private static final String ADD_ACTION_ICON_NAME = "add.png";
  
  /** Action key/name related to removing an element */
  private static final String DELETE_ACTION_NAME = AdfcFlatEditorArb.getString(82);
  private static final String DELETE_ACTION_ICON_NAME = "delete.png";
  
  /** The table GUI associated with this panel. */
  private ActivitiesGui mActivitiesGui = null;
  
  /** The popup menu associated with adding new activities */
  private JPopupMenu mAddActivityPopupMenu = new JPopupMenu();
  /**
   * Kept in a field because the add action's handler uses it as the component the popup is shown
   * on.
   */
  private JButton mAddActivityButton;
  
  /** The action associated with deleting selected activities */
  private Action mDeleteAction = null;
}
