/*
 * Wraps the control-flow rules table in a scroll pane under a page-level header that has add and
 * delete tool buttons, all backed by the shared ControlFlowRulesGui. The add action first commits
 * any cell edit in progress, then inserts a new control flow case into the view's single task
 * flow. The delete action maps each selected row back to its DOM element, wraps each one as a
 * ControlFlowCase, removes them all in one task, and then asks the GUI to choose a row to select
 * next. Delete starts disabled and is switched on and off by a selection listener. Add is enabled
 * or disabled once, under the view's read lock, according to whether the metadata resolver allows
 * a child inside the task flow.
 */
package oracle.adfdt.controller.adfc.flateditor.gui;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.adfdt.controller.adfc.flateditor.resources.AdfcFlatEditorArb;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowCase;
import oracle.adfdt.controller.adfc.source.facade.DeleteModelEntitiesTask;
import oracle.adfdt.controller.adfc.source.facade.InsertControlFlowCaseTask;
import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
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

public class ControlFlowsPanel extends TransparentPanel
{
  public ControlFlowsPanel(ControlFlowRulesGui controlFlowRulesGui)
  {
    mControlFlowRulesGui = controlFlowRulesGui;

    setBorder(new EmptyBorder(10, 8, 10, 8));
    setLayout(new VerticalFlowLayout(0, 0, 0, true, false));

    JScrollPane scrollPane = new JScrollPane(controlFlowRulesGui.getComponent());
    HeaderPanel headerPanel = Utils.buildHeaderPanel(scrollPane,
                                                     Header.Level.PAGE,
                                                     AdfcFlatEditorArb.getString(36),
                                                     OracleIcons.getIcon("navigation.png"));
    // Declared final so the selection listener below can read the header's expanded state.
    final Header header = headerPanel.getHeader();

    Action addAction = new AbstractAction(ADD_ACTION_NAME, OracleIcons.getIcon("add.png"))
      {
        @Override
        public void actionPerformed(ActionEvent e)
        {
          JTable table = mControlFlowRulesGui.getComponent();

          // Stops the cell editor so a value still being typed is committed before the insert
          // changes the model.
          if (table.isEditing())
            table.getCellEditor().stopCellEditing();

          TaskFlow taskFlow =
            AdfcSingleViewUtils.getSingleTaskFlow(mControlFlowRulesGui.getView(),
                                                  true);

          // The new case is created with "*" and two empty strings as its initial values.
          InsertControlFlowCaseTask.run(mControlFlowRulesGui.getView(), taskFlow,
                                        null, "*", "", "");
        }
      };

    header.addActionControl(new ToolButton(addAction));

    mDeleteAction = new AbstractAction(DELETE_ACTION_NAME, OracleIcons.getIcon("delete.png"))
      {
        @Override
        public void actionPerformed(ActionEvent e)
        {
          JTable controlFlowRulesTable = mControlFlowRulesGui.getComponent();
          
          // Row indices are taken before any deletion, so they still point at the rows the user
          // selected.
          int[] selectedRows = controlFlowRulesTable.getSelectedRows();

          if (selectedRows != null)
          {
            List<ModelEntity> selectedEntities = new ArrayList<ModelEntity>();

            for (int i = 0; i < selectedRows.length; i++)
            {
              // The cast relies on each table row being backed by an Element.
              Element elem = 
                (Element)mControlFlowRulesGui.getNodeForTableIndex(selectedRows[i]);

              ControlFlowCase entity =
                new ControlFlowCase(mControlFlowRulesGui.getView(), elem);

              selectedEntities.add(entity);
            }

            // An empty selection runs no delete task and leaves the selection unchanged.
            if (selectedEntities.size() > 0)
            {
              // All selected cases are removed by one task; selectRowAfterDelete then receives the
              // indices as they were before the removal.
              DeleteModelEntitiesTask.run(mControlFlowRulesGui.getView(),
                                          selectedEntities);
              //restore focus to next control-flow-rule
              mControlFlowRulesGui.selectRowAfterDelete(selectedRows);
            }
          }
        }
      };

    // Stays disabled until the selection listener finds rows that can be deleted.
    mDeleteAction.setEnabled(false);

    header.addActionControl(new ToolButton(mDeleteAction));

    add(headerPanel);

    TaskFlow taskFlow =
      AdfcSingleViewUtils.getSingleTaskFlow(controlFlowRulesGui.getView(), true);

    // With no task flow, the add action keeps AbstractAction's default enabled state.
    if (taskFlow != null)
    {
      XmlMetadataResolver resolver = controlFlowRulesGui.getView().getXmlMetadataResolver();
      
      try
      {
        // The read lock is held only while the resolver is queried and is released in the finally
        // block.
        controlFlowRulesGui.getView().acquireReadLock();
        addAction.setEnabled(resolver.canAddChild(DomPositionFactory.inside(taskFlow.getElement())));
      }
      finally
      {
        controlFlowRulesGui.getView().releaseReadLock();
      }
    }

    controlFlowRulesGui.getComponent().getSelectionModel().addListSelectionListener(new ListSelectionListener(){
  
      @Override
      public void valueChanged(ListSelectionEvent e)
      {
        // Skips intermediate events while a selection is still changing; delete needs both
        // deletable rows and an expanded header.
        if (!e.getValueIsAdjusting())
          mDeleteAction.setEnabled(mControlFlowRulesGui.selectedRowsDeletable() && header.isExpanded());
      }
      
    });
  }

  private static final String ADD_ACTION_NAME =
    AdfcFlatEditorArb.getString(81);
  private static final String DELETE_ACTION_NAME =
    AdfcFlatEditorArb.getString(82);

  private ControlFlowRulesGui mControlFlowRulesGui = null;
  private Action mDeleteAction = null;
}
