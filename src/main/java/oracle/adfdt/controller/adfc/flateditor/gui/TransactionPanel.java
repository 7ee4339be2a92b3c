/*
 * Keeps three controls and the single bounded task flow of the XML view in step, in both
 * directions. Reads go through syncFromModel, which runs once on construction, on each model
 * change this panel did not make, and after each of its own writes. Writes go from an item
 * listener through writeToModel to one of the Set…Task calls. The mUpdating flag links the two
 * paths: while controls are filled from the model, their listeners return without writing. While a
 * task writes, the model listener does not run syncFromModel partway through the write.
 */
package oracle.adfdt.controller.adfc.flateditor.gui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

import oracle.adfdt.controller.adfc.source.facade.SetDataControlScopeTask;
import oracle.adfdt.controller.adfc.source.facade.SetNoSavePointTask;
import oracle.adfdt.controller.adfc.source.facade.SetTransactionTask;
import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.DataControlScope;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.Transaction;
import oracle.adfdt.controller.common.util.IssueUtils;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.event.XmlModelAdapter;
import oracle.javatools.ui.Colors;
import oracle.javatools.ui.TriStateCheckBox;

/**
 * The overview editor's panel for a bounded task flow's transaction settings: the transaction,
 * the sharing of data controls and the save point. It is the twin of the inspector's
 * TransactionPropertyFormComponent; mUpdating keeps changes made in code from being written back.
 */
public class TransactionPanel extends JPanel
{
  /**
   * The controls are filled once, at the end and after the listeners are attached; that first fill
   * runs with mUpdating set, so it writes nothing back.
   */
  public TransactionPanel(XmlGui gui)
  {
    mGui = gui;
    setOpaque(false);
    setLayout(new GridBagLayout());

    mTransactionComboBox.setRenderer(new TransactionRenderer());
    mInstructionsLabel.setForeground(Colors.HINT_TEXT);
    mDataControlScopeCheckBox.setCanUserSetPartial(false);
    mDataControlScopeCheckBox.setDirection(false);
    mDataControlScopeCheckBox.setOpaque(false);
    mNoSavePointCheckBox.setOpaque(false);

    // One column of four rows: the combo box has no top inset, and the 6-pixel top inset set for
    // row 1 is reused by rows 2 and 3.
    GridBagConstraints gbc =
      new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.LINE_START,
                             GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0);
    add(mTransactionComboBox, gbc);
    gbc.gridy = 1;
    gbc.insets = new Insets(6, 0, 0, 0);
    add(mInstructionsLabel, gbc);
    gbc.gridy = 2;
    add(mDataControlScopeCheckBox, gbc);
    gbc.gridy = 3;
    add(mNoSavePointCheckBox, gbc);

    addListeners();
    gui.addModelListener(new XmlModelAdapter()
    {
      public void modelChanged(XmlModelEvent event)
      {
        // Skipped while this panel is writing; writeToModel resyncs once, after the write has
        // finished.
        if (!mUpdating)
        {
          syncFromModel();
        }
      }
    });
    syncFromModel();
  }

  private void addListeners()
  {
    mTransactionComboBox.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent event)
      {
        // A change of selection also fires DESELECTED for the old item; only SELECTED is handled,
        // so each change writes once.
        if (mUpdating || event.getStateChange() != ItemEvent.SELECTED)
        {
          return;
        }
        String transactionValue = (String)mTransactionComboBox.getSelectedItem();
        // 'default' is no element at all.
        final String value =
          DEFAULT_TRANSACTION_VALUE.equals(transactionValue) ? null : transactionValue;
        writeToModel(new Runnable()
        {
          public void run()
          {
            SetTransactionTask.run(getView(), getBoundedTaskFlow(), value, true);
          }
        });
      }
    });
    mDataControlScopeCheckBox.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent event)
      {
        if (mUpdating)
        {
          return;
        }
        // A SELECTED event writes "shared", and every other state change writes "isolated".
        final String scopeValue =
          (event.getStateChange() == ItemEvent.SELECTED) ? "shared" : "isolated";
        writeToModel(new Runnable()
        {
          public void run()
          {
            SetDataControlScopeTask.run(getView(), getBoundedTaskFlow(), scopeValue, false);
          }
        });
      }
    });
    mNoSavePointCheckBox.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent event)
      {
        if (mUpdating)
        {
          return;
        }
        // The box state is passed as it is; syncFromModel ticks the box exactly when the task flow
        // has a no-save-point entity.
        final boolean noSavePoint = (event.getStateChange() == ItemEvent.SELECTED);
        writeToModel(new Runnable()
        {
          public void run()
          {
            SetNoSavePointTask.run(getView(), getBoundedTaskFlow(), noSavePoint);
          }
        });
      }
    });
  }

  /**
   * Runs the write with mUpdating set, then shows the model as the write left it.
   */
  private void writeToModel(Runnable write)
  {
    // Without a bounded task flow the task has no target, so both the write and the resync are
    // skipped.
    if (getBoundedTaskFlow() == null)
    {
      return;
    }
    // mUpdating is cleared in finally, so a failing task does not leave the listeners muted for
    // later edits.
    try
    {
      mUpdating = true;
      write.run();
    }
    finally
    {
      mUpdating = false;
    }
    // The resync runs after mUpdating is cleared (syncFromModel sets it again itself). The
    // controls then show what the task really wrote, including enabled states that depend on the
    // new transaction value.
    syncFromModel();
  }

  private XmlView getView()
  {
    return mGui.getView();
  }

  /**
   * The edited task flow, or null when it is not a bounded one.
   */
  private BoundedTaskFlow getBoundedTaskFlow()
  {
    // The instanceof test yields null both for a task flow that is not bounded and for no task
    // flow at all.
    TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(getView());
    return (taskFlow instanceof BoundedTaskFlow) ? (BoundedTaskFlow)taskFlow : null;
  }

  private void syncFromModel()
  {
    try
    {
      // The flag is set before the first control changes, so setSelectedItem, setState and
      // setSelected below fire listeners that return at once.
      mUpdating = true;
      XmlView view = getView();
      // The lock covers every model read and is released in the inner finally, also on the early
      // return below.
      view.acquireReadLock();
      try
      {
        BoundedTaskFlow boundedTaskFlow = getBoundedTaskFlow();
        // An immutable task flow element is shown but cannot be edited; mutable is also false when
        // there is no bounded task flow.
        boolean mutable = (boundedTaskFlow != null) &&
          !view.getXmlMetadataResolver().isImmutable(boundedTaskFlow.getElement());
        if (boundedTaskFlow == null)
        {
          mTransactionComboBox.setEnabled(false);
          mDataControlScopeCheckBox.setEnabled(false);
          mNoSavePointCheckBox.setEnabled(false);
          // The early return leaves the previous values in the controls; only their enabled state
          // changes.
          return;
        }

        // The tag name of the transaction's type child is the value, e.g. "new-transaction".
        String transactionValue = null;
        Transaction transaction = boundedTaskFlow.getTransaction();
        if (transaction != null && transaction.getTransactionType() != null)
        {
          transactionValue = transaction.getTransactionType().getElement().getLocalName();
        }
        // With no transaction, or no type child, "default" is selected; the combo listener turns
        // it back into a null value.
        mTransactionComboBox.setSelectedItem((transactionValue != null) ? transactionValue :
                                             DEFAULT_TRANSACTION_VALUE);
        // Only "requires-transaction" shows the instruction. For any other value the label is
        // emptied and hidden, so GridBagLayout gives it no space.
        boolean requiresTransaction = REQUIRES_TRANSACTION_VALUE.equals(transactionValue);
        mInstructionsLabel.setText(requiresTransaction ? REQUIRES_TRANSACTION_INSTRUCTION_TEXT :
                                   null);
        mInstructionsLabel.setVisible(requiresTransaction);

        // A <shared> child gives TRUE, a scope without it FALSE, and no scope at all PARTIAL.
        DataControlScope dataControlScope = boundedTaskFlow.getDataControlScope();
        if (dataControlScope == null)
        {
          mDataControlScopeCheckBox.setState(TriStateCheckBox.State.PARTIAL);
        }
        else if (dataControlScope.getShared() != null)
        {
          mDataControlScopeCheckBox.setState(TriStateCheckBox.State.TRUE);
        }
        else
        {
          mDataControlScopeCheckBox.setState(TriStateCheckBox.State.FALSE);
        }
        SimpleEntity noSavePoint = boundedTaskFlow.getNoSavePoint();
        mNoSavePointCheckBox.setSelected(noSavePoint != null);

        // Enabling depends on the transaction value. With "requires-existing-transaction" the
        // scope box is locked, and with "new-transaction" the save-point box is locked. For
        // example, a mutable flow with "new-transaction" enables the combo box and the scope box
        // only.
        mTransactionComboBox.setEnabled(mutable);
        mDataControlScopeCheckBox.setEnabled(mutable &&
          !REQUIRES_EXISTING_TRANSACTION_VALUE.equals(transactionValue));
        mNoSavePointCheckBox.setEnabled(mutable && !NEW_TRANSACTION_VALUE.equals(transactionValue));

        // Each control gets a border for its entity's most severe issue; when the entity is
        // missing, null is passed in place of an issue.
        IssueUtils.attachBorder(mTransactionComboBox, (transaction != null) ?
          IssueUtils.findMostSevereIssue(transaction.getIssues()) : null);
        IssueUtils.attachBorder(mNoSavePointCheckBox, (noSavePoint != null) ?
          IssueUtils.findMostSevereIssue(noSavePoint.getIssues()) : null);
      }
      finally
      {
        view.releaseReadLock();
      }
    }
    finally
    {
      // The lock is released before mUpdating is cleared, so no listener can write while the view
      // is still read-locked here.
      mUpdating = false;
    }
  }

  /**
   * Shows each transaction value by its description.
   */
  private static class TransactionRenderer extends BasicComboBoxRenderer
  {
    /**
     * The label keeps the plain value text unless the value is in TRANSACTION_ITEMS. Item i reads
     * bundle key FIRST_TRANSACTION_DESCRIPTION + i, e.g. "requires-existing-transaction" at index
     * 2 reads key 268.
     */
    public Component getListCellRendererComponent(JList list, Object value, int index,
                                                  boolean isSelected, boolean cellHasFocus)
    {
      JLabel label = (JLabel)super.getListCellRendererComponent(list, value, index, isSelected,
                                                                 cellHasFocus);
      for (int i = 0; i < TRANSACTION_ITEMS.length; i++)
      {
        if (TRANSACTION_ITEMS[i].equals(value))
        {
          label.setText(AdfcSourceArb.getString(FIRST_TRANSACTION_DESCRIPTION + i));
        }
      }
      return label;
    }
  }

  private static final String DEFAULT_TRANSACTION_VALUE = "default";
  private static final String NEW_TRANSACTION_VALUE = "new-transaction";
  private static final String REQUIRES_EXISTING_TRANSACTION_VALUE =
    "requires-existing-transaction";
  private static final String REQUIRES_TRANSACTION_VALUE = "requires-transaction";

  /**
   * In the order of their descriptions in the bundle, from FIRST_TRANSACTION_DESCRIPTION on.
   */
  private static final String[] TRANSACTION_ITEMS =
  {
    DEFAULT_TRANSACTION_VALUE, NEW_TRANSACTION_VALUE, REQUIRES_EXISTING_TRANSACTION_VALUE,
    REQUIRES_TRANSACTION_VALUE
  };
  /**
   * The four items use description keys 266 through 269.
   */
  private static final int FIRST_TRANSACTION_DESCRIPTION = 266;
  private static final String REQUIRES_TRANSACTION_INSTRUCTION_TEXT = AdfcSourceArb.getString(270);

  private final XmlGui mGui;
  /**
   * The combo box holds the raw values, and the renderer only changes the text that is drawn, so
   * getSelectedItem still returns the value string.
   */
  private final JComboBox mTransactionComboBox = new JComboBox(TRANSACTION_ITEMS);
  private final JLabel mInstructionsLabel = new JLabel();
  private final TriStateCheckBox mDataControlScopeCheckBox =
    new TriStateCheckBox(AdfcSourceArb.getString(271));
  private final JCheckBox mNoSavePointCheckBox = new JCheckBox(AdfcSourceArb.getString(272));
  /**
   * True while controls are being filled or a task is writing; every listener checks it first.
   */
  private boolean mUpdating = false;
}
