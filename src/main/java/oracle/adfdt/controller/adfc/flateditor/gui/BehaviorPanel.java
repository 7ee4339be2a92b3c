/*
 * Shows and edits three settings of a bounded task flow (train, critical, reentry mode) above a
 * separate transaction sub-panel, each section under its own header. The constructor registers a
 * model listener, builds both sections, and disables the three controls when the task flow's
 * element is immutable. It then copies the current model state into the controls. The single
 * mUpdating flag is shared by syncFromModel and the three action listeners. It stops changes the
 * code makes to the controls from being sent back to the model as edits, and stops model events
 * that arrive during the panel's own edits from re-syncing the controls.
 */
package oracle.adfdt.controller.adfc.flateditor.gui;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import oracle.adfdt.controller.adfc.flateditor.resources.AdfcFlatEditorArb;
import oracle.adfdt.controller.adfc.source.facade.CreateTrainTask;
import oracle.adfdt.controller.adfc.source.facade.RemoveTrainTask;
import oracle.adfdt.controller.adfc.source.facade.SetCriticalTask;
import oracle.adfdt.controller.adfc.source.facade.SetTaskFlowReentryTask;
import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.Reentry;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.event.XmlModelAdapter;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.Header;
import oracle.javatools.ui.HeaderPanel;
import oracle.javatools.ui.TransparentPanel;

public class BehaviorPanel extends TransparentPanel
{
  public BehaviorPanel(XmlGui gui)
  {
    mGui = gui;

    // Any model change re-reads the task flow into the controls, except while mUpdating is set by
    // this panel's own sync or edit.
    gui.addModelListener(new XmlModelAdapter()
    {
      public void modelChanged(XmlModelEvent ev)
      {
        if (!mUpdating)
          syncFromModel();
      }
    });

    // The panel stacks its parts top to bottom: the behavior header, a 16-pixel gap, the
    // transaction header, then a filler.
    setBorder(new EmptyBorder(10, 8, 10, 8));
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

    initBoundedTaskFlowComponents();

    HeaderPanel hp =
      Utils.buildHeaderPanel(
        this.buildBehaviorPanel(),
        Header.Level.PAGE,
        AdfcFlatEditorArb.getString(35),
        OracleIcons.getIcon("redo.png"));
    add(hp);

    add(Box.createRigidArea(new Dimension(0, 16)));

    hp =
      Utils.buildHeaderPanel(
        this.buildTransactionPanel(),
        Header.Level.SUB,
        AdfcFlatEditorArb.getString(46),
        null);
    add(hp);

    // The filler's maximum size is unbounded, so it takes up the extra vertical space and keeps
    // both headed sections pinned to the top.
    add(new Box.Filler(new Dimension(0, 0),
      new Dimension(0, 0),
      new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE)));

    try
    {
      // The read lock covers only the immutability check, and the finally block releases it even
      // if the task flow lookup or resolver call throws.
      mGui.getView().acquireReadLock();
      
      TaskFlow tf = AdfcSingleViewUtils.getSingleTaskFlow(mGui.getView());
      boolean immutable =
        mGui.getView().getXmlMetadataResolver().isImmutable(tf.getElement());
      // An immutable task flow disables only the train, critical and reentry controls; the
      // transaction panel is not touched here.
      setComponentsEnabled(!immutable);
    }
    finally
    {
      mGui.getView().releaseReadLock();
    }
    
    // This runs after the lock is released; syncFromModel reads the model without taking its own
    // lock.
    syncFromModel();
  }


  private JPanel buildTransactionPanel()
  {
    return new TransactionPanel(mGui);
  }

  private JPanel buildBehaviorPanel()
  {
    TransparentPanel panel = new TransparentPanel();
    // The grid has two columns. The checkboxes span both, and the reentry label and combo share
    // row 1.
    panel.setLayout(new GridBagLayout());

    /*
    The resultant GridBag componentry intentionally looks like the following:

    (0,0)             (0,0)
      mTrainCheckBox
    (0,1)      (1,1)
    reentryLabel  mTaskFlowReentryComboBox
    (0,2)             (0,2)
      mCriticalCheckBox
    */

    GridBagConstraints checkboxConstraints =
      new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START,
        GridBagConstraints.HORIZONTAL,
        new Insets(0, 0, 0, 0), 0, 0);

    mTrainCheckBox.setText(AdfcFlatEditorArb.getString(17));
    mCriticalCheckBox.setText(AdfcFlatEditorArb.getString(1));

    JLabel reentryLabel = new JLabel();
    ResourceUtils.resLabel(reentryLabel, 
      mTaskFlowReentryComboBox,
      AdfcFlatEditorArb.getString(14));

    checkboxConstraints.gridx = 0;
    checkboxConstraints.gridy = 0;
    // The train checkbox spans both columns on row 0 with no insets.
    checkboxConstraints.gridwidth = 2;
    panel.add(mTrainCheckBox, checkboxConstraints);

    // Rows after the first get fresh constraints with a 6-pixel top inset, so they need not reset
    // the first row's insets.
    checkboxConstraints =
        new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START,
          GridBagConstraints.HORIZONTAL,
          new Insets(6, 0, 0, 0), 0, 0);

    // Only the combo's constraints have weightx 1.0, so it takes all spare width. Its 8-pixel left
    // inset separates it from the label.
    GridBagConstraints c2 =
        new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.LINE_START,
          GridBagConstraints.HORIZONTAL,
          new Insets(6, 8, 0, 0), 0, 0);

    checkboxConstraints.gridx = 0;
    checkboxConstraints.gridy = 1;
    checkboxConstraints.gridwidth = 1;
    panel.add(reentryLabel, checkboxConstraints);

    c2.gridx = 1;
    c2.gridy = 1;
    c2.gridwidth = 1;
    panel.add(mTaskFlowReentryComboBox, c2);

    // The critical checkbox reuses the row-1 label constraints (6-pixel top inset) but spans both
    // columns again on row 2.
    checkboxConstraints.gridx = 0;
    checkboxConstraints.gridy = 2;
    checkboxConstraints.gridwidth = 2;
    panel.add(mCriticalCheckBox, checkboxConstraints);
    
    return panel;
  }

  private void setComponentsEnabled(boolean enable)
  {
    mTaskFlowReentryComboBox.setEnabled(enable);
    mTrainCheckBox.setEnabled(enable);
    mCriticalCheckBox.setEnabled(enable);
  }

  private void initBoundedTaskFlowComponents()
  {
    // The selected string is passed as-is to SetTaskFlowReentryTask, including the empty first
    // entry. Nothing happens when the single task flow is not bounded.
    mTaskFlowReentryComboBox.addActionListener(
          new ActionListener() 
          {
            public void actionPerformed(ActionEvent e)
            {
              if (!mUpdating)
              {
                try
                {
                  // Setting the flag before running the task makes model events fired during it
                  // skip syncFromModel.
                  mUpdating = true;
                  JComboBox cb = (JComboBox) e.getSource();
                  String value = (String) cb.getSelectedItem();
                   
                  TaskFlow taskFlow = 
                    AdfcSingleViewUtils.getSingleTaskFlow(mGui.getView());
                  if (taskFlow instanceof BoundedTaskFlow) 
                  {
                    SetTaskFlowReentryTask.run(mGui.getView(), 
                                               (BoundedTaskFlow) taskFlow, 
                                               value);
                  }
                }
                finally
                {
                  mUpdating = false;
                }
              }
            }
          });

    // A train is created only when the box is checked and none exists, and removed only when the
    // box is unchecked and one exists. When the box already matches the model, no task runs.
    mTrainCheckBox.addActionListener(
          new ActionListener() 
          {
            public void actionPerformed(ActionEvent e)
            {
              if (!mUpdating)
              {
                try
                {
                  mUpdating = true;
                  // The cast assumes a bounded task flow; a different kind would throw
                  // ClassCastException here, and the finally block still clears mUpdating.
                  BoundedTaskFlow taskFlow = (BoundedTaskFlow) 
                    AdfcSingleViewUtils.getSingleTaskFlow(mGui.getView());
                  SimpleEntity train = taskFlow.getTrain();
                  if (mTrainCheckBox.isSelected() && train == null)
                  {
                    CreateTrainTask.run(mGui.getView(), taskFlow);
                  }
                  else if (!mTrainCheckBox.isSelected() && train != null)
                  {
                    RemoveTrainTask.run(mGui.getView(), taskFlow);
                  }
                }
                finally
                {
                  mUpdating = false;
                }
                
              }
            }
          });

    // This follows the same pattern as the train checkbox. SetCriticalTask is called with true
    // only when no critical entity exists, and with false only when one does.
    mCriticalCheckBox.addActionListener(
          new ActionListener() 
          {
            public void actionPerformed(ActionEvent e)
            {
              if (!mUpdating)
              {
                try
                {
                  mUpdating = true;
                  BoundedTaskFlow taskFlow = (BoundedTaskFlow) 
                    AdfcSingleViewUtils.getSingleTaskFlow(mGui.getView());
                  SimpleEntity critical = taskFlow.getCritical();
                  if (mCriticalCheckBox.isSelected() && critical == null)
                  {
                    SetCriticalTask.run(mGui.getView(), taskFlow, true);
                  }
                  else if (!mCriticalCheckBox.isSelected() && critical != null)
                  {
                    SetCriticalTask.run(mGui.getView(), taskFlow, false);
                  }
                }
                finally
                {
                  mUpdating = false;
                }
                
              }
            }
        });
  }

  /**
   * Only a bounded task flow updates the controls; for any other kind they keep their current
   * values. mUpdating is held throughout, so the setSelected and setSelectedItem calls do not fire
   * edits.
   */
  private void syncFromModel()
  {
    try
    {
      mUpdating = true;
    
      TaskFlow taskFlow;
      XmlView xmlView = mGui.getView();
      taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(xmlView);
      if (taskFlow instanceof BoundedTaskFlow) 
      {
        BoundedTaskFlow boundedTF = (BoundedTaskFlow) taskFlow;
    
        mTrainCheckBox.setSelected(boundedTF.getTrain() != null);
        mCriticalCheckBox.setSelected(boundedTF.getCritical() != null);
        // value stays null when there is no reentry element or none of its three children exists,
        // which clears the combo's selection.
        String value = null;
        Reentry reentry = boundedTF.getReentry();
        if (reentry != null) 
        {
          // The children are checked in a fixed order (allowed, then not-allowed, then
          // outcome-dependent), and the first one found decides the value.
          SimpleEntity simpleEntity = reentry.getReentryAllowed();
          if (simpleEntity == null) 
            simpleEntity = reentry.getReentryNotAllowed();
          if (simpleEntity == null) 
            simpleEntity = reentry.getReentryOutcomeDependent();
          if (simpleEntity != null) 
            value = simpleEntity.getElement().getLocalName();
        }
        mTaskFlowReentryComboBox.getModel().setSelectedItem(value);
      }
    }
    finally
    {
      mUpdating = false;
    }
  }

  private final static String EMPTY_STRING = "";
  /**
   * The empty first entry gives the combo a blank choice alongside the three named modes.
   */
  private final static String[] REENTRY_VALUES = { 
                                                   EMPTY_STRING,
                                                   "reentry-allowed",
                                                   "reentry-not-allowed",
                                                   "reentry-outcome-dependent"
                                                 };
  private JComboBox mTaskFlowReentryComboBox = new JComboBox(REENTRY_VALUES);
  private JCheckBox mTrainCheckBox = new JCheckBox();
  private JCheckBox mCriticalCheckBox = new JCheckBox();
  private XmlGui mGui = null;
  /**
   * This flag is shared by syncFromModel, the model listener and all three action listeners to
   * break update loops between the controls and the model.
   */
  private boolean mUpdating = false;
}
