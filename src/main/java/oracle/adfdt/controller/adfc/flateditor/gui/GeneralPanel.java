/*
 * Edits the general properties of the one task flow shown in an XML view: its id, default
 * activity, exception handler, initializer and finalizer expressions, template reference,
 * URL-invoke setting and two flags. GeneralPanel keeps its Swing controls and the model in step in
 * both directions. Control listeners write each edit through a task object, and a model listener
 * calls syncFromModel to push model changes back into the controls. A single mUpdating flag is
 * shared by all of these paths, so a change made in one direction is not echoed back through the
 * other. Each control is also registered under one or more Layout values, and checkLayout shows
 * only the controls that belong to the current task flow's kind (bounded or unbounded, NMC or
 * not).
 */
package oracle.adfdt.controller.adfc.flateditor.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.adfdt.controller.adfc.extension.AdfcExtensionLrb;
import oracle.adfdt.controller.adfc.flateditor.resources.AdfcFlatEditorArb;
import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.activity.ActivityComboBox;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.facade.DeleteExceptionHandlerTask;
import oracle.adfdt.controller.adfc.source.facade.SetDefaultActivityTask;
import oracle.adfdt.controller.adfc.source.facade.SetExceptionHandlerTask;
import oracle.adfdt.controller.adfc.source.facade.SetLibraryInternalTask;
import oracle.adfdt.controller.adfc.source.facade.SetTaskFlowIDTask;
import oracle.adfdt.controller.adfc.source.facade.SetTemplateReferenceDocumentTask;
import oracle.adfdt.controller.adfc.source.facade.SetTemplateReferenceIdTask;
import oracle.adfdt.controller.adfc.source.facade.SetUrlInvokeTask;
import oracle.adfdt.controller.adfc.source.facade.SetUsePageFragmentsTask;
import oracle.adfdt.controller.adfc.source.model.Document;
import oracle.adfdt.controller.adfc.source.model.DocumentReference;
import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.navigator.AdfcProjectNodeUtils;
import oracle.adfdt.controller.adfc.source.navigator.AdfcSourceUrlChooser;
import oracle.adfdt.controller.adfc.source.navigator.AdfcSourceUrlUtils;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.MergedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlowComboBox;
import oracle.adfdt.controller.adfc.source.taskflow.TemplateReference;
import oracle.adfdt.controller.adfc.source.taskflow.TemplateReferenceId;
import oracle.adfdt.controller.adfc.source.taskflow.Visibility;
import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.event.XmlModelAdapter;
import oracle.ide.Context;
import oracle.ide.util.ObjectUtils;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.ExtendedTextField;
import oracle.javatools.ui.Header;
import oracle.javatools.ui.HeaderPanel;
import oracle.javatools.ui.TransparentPanel;
import oracle.jdeveloper.xml.controls.BrowseButton;

/**
 * Vertical stack of header sections. The task flow is looked up from the view again on every event
 * instead of being cached, so the panel always acts on whatever the view currently holds.
 */
public class GeneralPanel extends TransparentPanel {
    public GeneralPanel(XmlGui gui) {
        // One list is created for every Layout value before any section is built, because
        // registerComponent adds straight into getComponentsForLayout(layout); a missing key would
        // return null and the add would throw a NullPointerException.
        mComponentListHash.put(Layout.Bounded, new LinkedList<>());
        mComponentListHash.put(Layout.Unbounded, new LinkedList<>());
        mComponentListHash.put(Layout.NmcBounded, new LinkedList<>());
        mComponentListHash.put(Layout.NmcUnbounded, new LinkedList<>());
        mGui = gui;

        // Model events that arrive while mUpdating is true are dropped. That flag is set while a
        // control listener runs its task and while syncFromModel itself runs, so an edit typed
        // into a field does not cause the same field to be rewritten from the model in the middle
        // of the edit.
        gui.addModelListener(new XmlModelAdapter() {
            @Override
            public void modelChanged(XmlModelEvent xme) {
                if (!GeneralPanel.this.mUpdating)
                    GeneralPanel.this.syncFromModel();
            }
        });

        setBorder(new EmptyBorder(10, 8, 10, 8));
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        // The exception-handler listener is wired here; the listeners for the bounded-only
        // controls are wired later, inside buildGeneralPanel.
        initTaskFlowComponents();

        HeaderPanel pnl;
        // The header of the first section is kept so that syncFromModel can swap its icon to match
        // the kind of task flow.
        pnl = Utils.buildHeaderPanel(buildGeneralPanel(), Header.Level.PAGE, AdfcFlatEditorArb.getString(38), null);
        mHeader = pnl.getHeader();
        add(pnl);

        Component strut = Box.createRigidArea(new Dimension(0, 16));
        add(strut);
        // The spacer is registered for both bounded layouts, so it disappears along with the
        // sections below it when an unbounded task flow is shown.
        registerComponent(strut, BOUNDED_LAYOUTS);

        // The visibility section is registered only for Layout.Bounded, so it is hidden for NMC
        // bounded task flows and for both unbounded kinds.
        pnl = Utils.buildHeaderPanel(buildVisibilityPanel(), Header.Level.SUB, AdfcFlatEditorArb.getString(47), null);
        add(pnl);
        registerComponent(pnl, Layout.Bounded);

        strut = Box.createRigidArea(new Dimension(0, 16));
        add(strut);
        registerComponent(strut, Layout.Bounded);

        // The template section is likewise shown only for Layout.Bounded.
        pnl = Utils.buildHeaderPanel(buildBasedOnTemplatePanel(), Header.Level.SUB, AdfcFlatEditorArb.getString(34), null);
        add(pnl);
        registerComponent(pnl, Layout.Bounded);

        // A filler with an unbounded maximum size takes up any leftover vertical space, which
        // keeps the sections packed at the top of the panel.
        add(new Box.Filler(new Dimension(0,0),
                           new Dimension(0,0),
                           new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE)));

        // The task flow and the immutability of its element are read under the view's read lock,
        // and the finally block releases the lock even if the lookup throws. Editing is disabled
        // when there is no task flow or when its element is immutable.
        try {
            mGui.getView().acquireReadLock();
            TaskFlow tf = AdfcSingleViewUtils.getSingleTaskFlow(mGui.getView());
            setComponentsEnabled(tf != null
                                 && !mGui.getView().getXmlMetadataResolver().isImmutable(tf.getElement()));
        } finally {
            mGui.getView().releaseReadLock();
        }

        // The initial sync runs last because it needs mHeader and every control and listener to
        // exist already.
        syncFromModel();
    }

    /**
     * Turns the editable controls on or off together; it is called only from the constructor.
     */
    private void setComponentsEnabled(boolean b) {
        mTaskFlowTemplateFileBrowseButton.setEnabled(b);
        mInitializerBrowseButton.setEnabled(b);
        mFinalizerBrowseButton.setEnabled(b);
        mSavePointRestoreFinalizerBrowseButton.setEnabled(b);
        mTaskFlowIdField.setEnabled(b);
        mInitializerField.setEnabled(b);
        mFinalizerField.setEnabled(b);
        mSavePointRestoreFinalizerField.setEnabled(b);
        mTaskTemplateFileField.setEnabled(b);
        mTaskTemplateIdComboBox.setEnabled(b);
        mDefaultActivityComboBox.setEnabled(b);
        mExceptionHandlerComboBox.setEnabled(b);
        mUsePageFragmentsCheckBox.setEnabled(b);
        mLibraryInternalCheckBox.setEnabled(b);
    }

    /**
     * Builds a two-row grid: the template file field with its browse button, then the template id
     * combo. Each constraints object is reused for a whole row, and addComponent sets gridx and
     * gridy for each cell.
     */
    private JPanel buildBasedOnTemplatePanel() {

        JPanel panel = new TransparentPanel();
        panel.setLayout(new GridBagLayout());

        // The left (label) column has weightx 0 and the right column weightx 1, so any extra width
        // goes to the fields. The 8-pixel left inset on the right column separates each field from
        // its label.
        GridBagConstraints leftConstraints = new GridBagConstraints(0,
                                                                    0,
                                                                    1,
                                                                    1,
                                                                    0.0,
                                                                    0.0,
                                                                    GridBagConstraints.LINE_START,
                                                                    GridBagConstraints.HORIZONTAL,
                                                                    new Insets(0, 0, 0, 0),
                                                                    0,
                                                                    0);

        GridBagConstraints rightConstraints = new GridBagConstraints(0,
                                                                     0,
                                                                     1,
                                                                     1,
                                                                     1.0,
                                                                     0.0,
                                                                     GridBagConstraints.LINE_START,
                                                                     GridBagConstraints.HORIZONTAL,
                                                                     new Insets(0, 8, 0, 0),
                                                                     0,
                                                                     0);

        int row = 0;

        // The browse button only fills the text field. The field's document listener then stores
        // the file reference and repopulates the template id combo.
        mTaskFlowTemplateFileBrowseButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent actionEvent) {
                GeneralPanel.this.invokeBasedOnTemplateFileNamePicker();
            }
        });
        // The label is bound to the field-plus-button box rather than to the bare field.
        JComponent buttonBox =
            Utils.buildComponentButtonBox(mTaskTemplateFileField, mTaskFlowTemplateFileBrowseButton);
        JLabel templateFileLbl = new JLabel();
        ResourceUtils.resLabel(templateFileLbl, buttonBox, AdfcFlatEditorArb.getString(15));

        JLabel templateIdLbl = new JLabel();
        ResourceUtils.resLabel(templateIdLbl, mTaskTemplateIdComboBox, AdfcFlatEditorArb.getString(16));

        addComponent(panel, templateFileLbl, leftConstraints, 0, row);
        addComponent(panel, buttonBox, rightConstraints, 1, row++);

        // Rows after the first get a 6-pixel top inset; the first row has none, so it sits
        // directly under the header.
        leftConstraints = new GridBagConstraints(0,
                                                 0,
                                                 1,
                                                 1,
                                                 0.0,
                                                 0.0,
                                                 GridBagConstraints.LINE_START,
                                                 GridBagConstraints.HORIZONTAL,
                                                 new Insets(6, 0, 0, 0),
                                                 0,
                                                 0);

        rightConstraints = new GridBagConstraints(0,
                                                  0,
                                                  1,
                                                  1,
                                                  1.0,
                                                  0.0,
                                                  GridBagConstraints.LINE_START,
                                                  GridBagConstraints.HORIZONTAL,
                                                  new Insets(6, 8, 0, 0),
                                                  0,
                                                  0);

        addComponent(panel, templateIdLbl, leftConstraints, 0, row);
        addComponent(panel, mTaskTemplateIdComboBox, rightConstraints, 1, row++);

        return panel;
    }

    /**
     * Builds the URL-invoke row and the library-internal checkbox row. Both use the 6-pixel top
     * inset, including the first row.
     */
    private JPanel buildVisibilityPanel() {
        JPanel panel = new TransparentPanel();
        panel.setLayout(new GridBagLayout());

        int row = 0;
        GridBagConstraints leftConstraints = new GridBagConstraints(0,
                                                                    0,
                                                                    1,
                                                                    1,
                                                                    0.0,
                                                                    0.0,
                                                                    GridBagConstraints.LINE_START,
                                                                    GridBagConstraints.HORIZONTAL,
                                                                    new Insets(6, 0, 0, 0),
                                                                    0,
                                                                    0);

        GridBagConstraints rightConstraints = new GridBagConstraints(0,
                                                                     0,
                                                                     1,
                                                                     1,
                                                                     1.0,
                                                                     0.0,
                                                                     GridBagConstraints.LINE_START,
                                                                     GridBagConstraints.HORIZONTAL,
                                                                     new Insets(6, 8, 0, 0),
                                                                     0,
                                                                     0);

        JLabel urlInvokeLbl = new JLabel();
        ResourceUtils.resLabel(urlInvokeLbl, mUrlInvokeComboBox, AdfcFlatEditorArb.getString(20));
        mLibraryInternalCheckBox.setText(AdfcFlatEditorArb.getString(9));

        addComponent(panel, urlInvokeLbl, leftConstraints, 0, row);
        addComponent(panel, mUrlInvokeComboBox, rightConstraints, 1, row++);
        // The checkbox sits alone in the label column and spans only that one cell.
        addComponent(panel, mLibraryInternalCheckBox, leftConstraints, 0, row++);

        return panel;
    }

    /**
     * Builds the main grid with these rows: id, default activity, exception handler, initializer,
     * finalizer, save-point-restore finalizer, then the use-page-fragments checkbox. Registration
     * controls where each appears. The id and default activity rows show for both bounded layouts,
     * the exception handler for Bounded and Unbounded, and the three expression rows and the
     * checkbox only for Bounded.
     */
    private JPanel buildGeneralPanel() {

        JPanel panel = new TransparentPanel();
        panel.setLayout(new GridBagLayout());

        GridBagConstraints leftConstraints = new GridBagConstraints(0,
                                                                    0,
                                                                    1,
                                                                    1,
                                                                    0.0,
                                                                    0.0,
                                                                    GridBagConstraints.LINE_START,
                                                                    GridBagConstraints.HORIZONTAL,
                                                                    new Insets(0, 0, 0, 0),
                                                                    0,
                                                                    0);

        GridBagConstraints rightConstraints = new GridBagConstraints(0,
                                                                     0,
                                                                     1,
                                                                     1,
                                                                     1.0,
                                                                     0.0,
                                                                     GridBagConstraints.LINE_START,
                                                                     GridBagConstraints.HORIZONTAL,
                                                                     new Insets(0, 8, 0, 0),
                                                                     0,
                                                                     0);

        int row = 0;
        // The bounded-control listeners are attached exactly once, from here, before those
        // controls are placed in the grid.
        initBoundedTaskFlowComponents();
        JLabel idLbl = new JLabel();
        ResourceUtils.resLabel(idLbl, mTaskFlowIdField, AdfcFlatEditorArb.getString(13));

        registerComponent(idLbl, BOUNDED_LAYOUTS);
        registerComponent(mTaskFlowIdField, BOUNDED_LAYOUTS);

        // The EL picker is given the initializer element key and writes its result into the field;
        // storing the value is left to the field's document listener.
        mInitializerBrowseButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent actionEvent) {
                Utils.invokeELPicker(mGui.getView(), INITIALIZER_KEY, mInitializerField);
            }
        });
        JComponent initializerComponent =
            Utils.buildComponentButtonBox(mInitializerField, mInitializerBrowseButton);
        JLabel initializerLbl = new JLabel();
        ResourceUtils.resLabel(initializerLbl, initializerComponent, AdfcFlatEditorArb.getString(7));
        // The button box is registered rather than the bare field, so hiding it hides the browse
        // button as well.
        registerComponent(initializerComponent, Layout.Bounded);
        registerComponent(initializerLbl, Layout.Bounded);

        mFinalizerBrowseButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent actionEvent) {
                Utils.invokeELPicker(mGui.getView(), FINALIZER_KEY, mFinalizerField);
            }
        });
        JComponent finalizerComponent = Utils.buildComponentButtonBox(mFinalizerField, mFinalizerBrowseButton);
        JLabel finalizerLbl = new JLabel();
        ResourceUtils.resLabel(finalizerLbl, finalizerComponent, AdfcFlatEditorArb.getString(6));
        registerComponent(finalizerComponent, Layout.Bounded);
        registerComponent(finalizerLbl, Layout.Bounded);

        mSavePointRestoreFinalizerBrowseButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent actionEvent) {
                Utils.invokeELPicker(mGui.getView(), SAVE_POINT_RESTORE_FINALIZER_KEY, mSavePointRestoreFinalizerField);
            }
        });
        JComponent savePointRestoreFinalizerComponent =
            Utils.buildComponentButtonBox(mSavePointRestoreFinalizerField, mSavePointRestoreFinalizerBrowseButton);
        JLabel savePointRestoreFinalizerLbl = new JLabel();
        ResourceUtils.resLabel(savePointRestoreFinalizerLbl, savePointRestoreFinalizerComponent,
                               AdfcFlatEditorArb.getString(11));
        registerComponent(savePointRestoreFinalizerComponent, Layout.Bounded);
        registerComponent(savePointRestoreFinalizerLbl, Layout.Bounded);

        JLabel defaultActivityLbl = new JLabel();
        ResourceUtils.resLabel(defaultActivityLbl, mDefaultActivityComboBox,
                               AdfcFlatEditorArb.getString(2));

        registerComponent(defaultActivityLbl, BOUNDED_LAYOUTS);
        registerComponent(mDefaultActivityComboBox, BOUNDED_LAYOUTS);

        mUsePageFragmentsCheckBox.setText(AdfcFlatEditorArb.getString(21));
        registerComponent(mUsePageFragmentsCheckBox, Layout.Bounded);

        // Add the first row:
        addComponent(panel, idLbl, leftConstraints, 0, row);
        // Afterwards row is 1; each later row++ moves on to the next grid row.
        addComponent(panel, mTaskFlowIdField, rightConstraints, 1, row++);

        leftConstraints = new GridBagConstraints(0,
                                                 0,
                                                 1,
                                                 1,
                                                 0.0,
                                                 0.0,
                                                 GridBagConstraints.LINE_START,
                                                 GridBagConstraints.HORIZONTAL,
                                                 new Insets(6, 0, 0, 0),
                                                 0,
                                                 0);

        rightConstraints = new GridBagConstraints(0,
                                                  0,
                                                  1,
                                                  1,
                                                  1.0,
                                                  0.0,
                                                  GridBagConstraints.LINE_START,
                                                  GridBagConstraints.HORIZONTAL,
                                                  new Insets(6, 8, 0, 0),
                                                  0,
                                                  0);

        // Add the second row:
        addComponent(panel, defaultActivityLbl, leftConstraints, 0, row);
        // From this row onward the constraints carry the 6-pixel top inset.
        addComponent(panel, mDefaultActivityComboBox, rightConstraints, 1, row++);

        JLabel exceptionHandlerLbl = new JLabel();
        ResourceUtils.resLabel(exceptionHandlerLbl, mExceptionHandlerComboBox,
                               AdfcFlatEditorArb.getString(5));
        // ADFC_LAYOUTS holds Bounded and Unbounded, so the exception handler row is hidden for
        // both NMC layouts.
        registerComponent(exceptionHandlerLbl, ADFC_LAYOUTS);
        registerComponent(mExceptionHandlerComboBox, ADFC_LAYOUTS);

        addComponent(panel, exceptionHandlerLbl, leftConstraints, 0, row);
        addComponent(panel, mExceptionHandlerComboBox, rightConstraints, 1, row++);

        // Add the initializer and finalizer rows:
        addComponent(panel, initializerLbl, leftConstraints, 0, row);
        // The initializer, finalizer and save-point rows take grid rows 3, 4 and 5, leaving row at
        // 6.
        addComponent(panel, initializerComponent, rightConstraints, 1, row++);

        addComponent(panel, finalizerLbl, leftConstraints, 0, row);
        addComponent(panel, finalizerComponent, rightConstraints, 1, row++);

        addComponent(panel, savePointRestoreFinalizerLbl, leftConstraints, 0, row);
        addComponent(panel, savePointRestoreFinalizerComponent, rightConstraints, 1, row++);

        // Add the use page fragments check box across both columns:
        leftConstraints.gridx = 0;
        // With row at 6, this places the checkbox at row 8. GridBagLayout gives the empty rows 6
        // and 7 no height, so no gap appears. The constraints still carry the 6-pixel top inset
        // and weightx 0, and gridwidth 2 spans both columns.
        row += 2;
        leftConstraints.gridy = row;
        leftConstraints.gridwidth = 2;
        // The checkbox is added directly instead of through addComponent because gridwidth has to
        // change as well as the position.
        panel.add(mUsePageFragmentsCheckBox, leftConstraints);

        return panel;
    }

    /**
     * Every listener here follows the same pattern. It does nothing while mUpdating is set;
     * otherwise it sets the flag, reads the control, fetches the task flow from the view, and runs
     * one model task. The flag is cleared in a finally block so a failing task cannot leave the
     * panel ignoring every later model change.
     */
    private void initBoundedTaskFlowComponents() {
        // Writes only when an activity is selected and it differs from the stored default. For
        // example, if the stored default is "home", choosing "home" runs no task and choosing
        // "login" runs SetDefaultActivityTask. A null selection never removes the default.
        mDefaultActivityComboBox.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                if (!mUpdating) {
                    try {
                        mUpdating = true;

                        String defaultActivity = mDefaultActivityComboBox.getSelectedActivityId();
                        TaskFlow bTaskFlow =
                            AdfcSingleViewUtils.getSingleTaskFlow(mGui.getView());

                        if (defaultActivity != null && bTaskFlow instanceof BoundedTaskFlow) {
                            XxxActivityId defaultActivityId =
                                ((BoundedTaskFlow)bTaskFlow).getDefaultActivity();

                            if (defaultActivityId == null ||
                                !defaultActivityId.getValue().equals(defaultActivity))
                                SetDefaultActivityTask.run(mGui.getView(), bTaskFlow, defaultActivity);
                        }
                    } finally {
                        mUpdating = false;
                    }
                }
            }
        });


        // Each inserted or removed character runs its own SetSubNodeTextTask on the "initializer"
        // child element, so typing produces one model edit per keystroke, each with the
        // initializer transaction name.
        mInitializerField.getDocument().addDocumentListener(new AbstractDocumentListener() {
            @Override
            protected void updateSource(DocumentEvent e) {
                if (!mUpdating) {
                    try {
                        mUpdating = true;

                        // Surrounding spaces are trimmed before storing, so "  #{a}  " is written
                        // as "#{a}".
                        String initializer = mInitializerField.getText().trim();
                        TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(mGui.getView());
                        SetSubNodeTextTask task =
                            new SetSubNodeTextTask(TRANSACTION_NAME_SET_INITIALIZER, taskFlow.getElement(),
                                                   "initializer", initializer,
                                                   true);
                        task.run(mGui.getView());
                    } finally {
                        mUpdating = false;
                    }
                }
            }
        });

        // Same per-keystroke pattern as the initializer, targeting the "finalizer" child element.
        mFinalizerField.getDocument().addDocumentListener(new AbstractDocumentListener() {
            @Override
            protected void updateSource(DocumentEvent e) {
                if (!mUpdating) {
                    try {
                        mUpdating = true;

                        String finalizer = mFinalizerField.getText().trim();
                        TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(mGui.getView());
                        SetSubNodeTextTask task =
                            new SetSubNodeTextTask(TRANSACTION_NAME_SET_FINALIZER, taskFlow.getElement(),
                                                   "finalizer", finalizer,
                                                   true);
                        task.run(mGui.getView());
                    } finally {
                        mUpdating = false;
                    }
                }
            }
        });

        // Same pattern again for the "save-point-restore-finalizer" child element, using its own
        // transaction name.
        mSavePointRestoreFinalizerField.getDocument().addDocumentListener(new AbstractDocumentListener() {
            @Override
            protected void updateSource(DocumentEvent e) {
                if (!mUpdating) {
                    try {
                        mUpdating = true;

                        String savePointRestoreFinalizer = mSavePointRestoreFinalizerField.getText().trim();
                        TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(mGui.getView());
                        SetSubNodeTextTask task =
                            new SetSubNodeTextTask(TRANSACTION_NAME_SET_SAVE_POINT_RESTORE_FINALIZER,
                                                   taskFlow.getElement(),
                                                   "save-point-restore-finalizer",
                                                   savePointRestoreFinalizer,
                                                   true);
                        task.run(mGui.getView());
                    } finally {
                        mUpdating = false;
                    }
                }
            }
        });

        // The trimmed id is written only for a bounded task flow; for any other task flow, typing
        // changes nothing in the model.
        mTaskFlowIdField.getDocument().addDocumentListener(new AbstractDocumentListener() {
            @Override
            protected void updateSource(DocumentEvent e) {
                if (!mUpdating) {
                    try {
                        mUpdating = true;

                        String taskFlowId = mTaskFlowIdField.getText().trim();
                        TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(mGui.getView());

                        if (taskFlow instanceof BoundedTaskFlow)
                            SetTaskFlowIDTask.run(mGui.getView(), (BoundedTaskFlow)taskFlow, taskFlowId);
                    } finally {
                        mUpdating = false;
                    }
                }
            }
        });

        // Stores the trimmed document reference, then refills the template id combo from the new
        // file. Both happen while mUpdating is still true, so the item events fired as the combo
        // is cleared and refilled do not write a template id back.
        mTaskTemplateFileField.getDocument().addDocumentListener(new AbstractDocumentListener() {
            @Override
            protected void updateSource(DocumentEvent e) {
                if (!mUpdating) {
                    try {
                        mUpdating = true;

                        String documentName = mTaskTemplateFileField.getText().trim();
                        TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(mGui.getView());

                        if (taskFlow instanceof BoundedTaskFlow) {
                            BoundedTaskFlow boundedTF = (BoundedTaskFlow)taskFlow;
                            SetTemplateReferenceDocumentTask.run(mGui.getView(), boundedTF, documentName);
                            populateTemplateIdComboBox(boundedTF);
                        }
                    } finally {
                        mUpdating = false;
                    }
                }
            }
        });

        // A null or blank selection is ignored, so emptying the combo, as
        // populateTemplateIdComboBox does first, never erases the stored template id.
        mTaskTemplateIdComboBox.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {
                if (!mUpdating) {
                    try {
                        mUpdating = true;

                        String taskFlowTemplateId = mTaskTemplateIdComboBox.getSelectedTaskFlowId();

                        if (taskFlowTemplateId != null) {

                            taskFlowTemplateId = taskFlowTemplateId.trim();

                            if (taskFlowTemplateId.length() > 0) {
                                TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(mGui.getView());

                                if (taskFlow instanceof BoundedTaskFlow)
                                    SetTemplateReferenceIdTask.run(mGui.getView(), (BoundedTaskFlow)taskFlow,
                                                                   taskFlowTemplateId);
                            }
                        }
                    } finally {
                        mUpdating = false;
                    }
                }
            }
        });

        // Use-page-fragments is stored as the presence or absence of an element, and a task runs
        // only when the checkbox and the model disagree. Checked with no element adds it (true);
        // unchecked with an element removes it (false). The checkbox is registered only for
        // Layout.Bounded.
        mUsePageFragmentsCheckBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (!mUpdating) {
                    try {
                        mUpdating = true;

                        BoundedTaskFlow taskFlow =
                            (BoundedTaskFlow)AdfcSingleViewUtils.getSingleTaskFlow(mGui.getView());

                        SimpleEntity existingUsePageFragments = taskFlow.getUsePageFragments();
                        if (mUsePageFragmentsCheckBox.isSelected() && existingUsePageFragments == null)
                            SetUsePageFragmentsTask.run(mGui.getView(), taskFlow, true);
                        else if (!mUsePageFragmentsCheckBox.isSelected() && existingUsePageFragments != null)
                            SetUsePageFragmentsTask.run(mGui.getView(), taskFlow, false);

                    } finally {
                        mUpdating = false;
                    }
                }
            }
        });

        // Passes the selected string from URL_INVOKE_VALUES as it is, including the empty first
        // entry. JComboBox also fires action events when the selection is changed in code, so the
        // changes made by syncFromModel reach this listener and are dropped because mUpdating is
        // set.
        mUrlInvokeComboBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (!mUpdating) {
                    try {
                        mUpdating = true;


                        JComboBox cb = (JComboBox)e.getSource();
                        String urlInvokeValue = (String)cb.getSelectedItem();
                        TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(mGui.getView());

                        if (taskFlow instanceof BoundedTaskFlow) {
                            SetUrlInvokeTask.run(mGui.getView(), (BoundedTaskFlow)taskFlow, urlInvokeValue);
                        }
                    } finally {
                        mUpdating = false;
                    }
                }
            }
        });

        // A task flow with no visibility element counts as not library-internal. As with page
        // fragments, a task runs only when the checkbox and the presence of the element disagree.
        mLibraryInternalCheckBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (!mUpdating) {
                    try {
                        mUpdating = true;

                        BoundedTaskFlow taskFlow =
                            (BoundedTaskFlow)AdfcSingleViewUtils.getSingleTaskFlow(mGui.getView());

                        Visibility visibility = taskFlow.getVisibility();
                        SimpleEntity existingLibInt = null;
                        if (visibility != null)
                            existingLibInt = visibility.getLibraryInternal();

                        if (mLibraryInternalCheckBox.isSelected() && existingLibInt == null)
                            SetLibraryInternalTask.run(mGui.getView(), taskFlow, true);
                        else if (!mLibraryInternalCheckBox.isSelected() && existingLibInt != null)
                            SetLibraryInternalTask.run(mGui.getView(), taskFlow, false);
                    } finally {
                        mUpdating = false;
                    }
                }
            }
        });
    }

    /**
     * The exception handler applies to bounded and unbounded task flows alike, so it uses the
     * plain TaskFlow type. A null or blank selection deletes the handler, but only if one exists;
     * any other selection sets it.
     */
    private void initTaskFlowComponents() {
        mExceptionHandlerComboBox.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                if (!mUpdating) {
                    try {
                        mUpdating = true;

                        String exceptionHandler = mExceptionHandlerComboBox.getSelectedActivityId();
                        TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(mGui.getView());

                        if (exceptionHandler == null || exceptionHandler.trim().length() == 0) {
                            if (taskFlow.getExceptionHandler() != null)
                                DeleteExceptionHandlerTask.run(mGui.getView(), taskFlow);
                        } else
                            SetExceptionHandlerTask.run(mGui.getView(), taskFlow, exceptionHandler);
                    } finally {
                        mUpdating = false;
                    }
                }
            }
        });
    }

    /**
     * Add a component to the parent at the specified grid row and column.
     * The constraints for this row is reused, with the gridx and gridy values changed.
     *
     * @param parent parent panel to add the component to
     * @param c component to add to the panel
     * @param constraints constraints set up by the caller for this row
     * @param x grid x value for the component
     * @param y grid y value for the component
     */
    private void addComponent(JPanel parent, Component c, GridBagConstraints constraints, int x, int y) {
        constraints.gridx = x;
        constraints.gridy = y;
        // GridBagLayout keeps its own copy of the constraints passed to add, so the caller can
        // change and reuse the same object for the next cell.
        parent.add(c, constraints);
    }

    /**
     * Synchronize the GUI with the XML model.
     */
    private void syncFromModel() {
        // mUpdating stays true for the whole sync, so every setText, setSelected and selection
        // change made here is ignored by the control listeners rather than being written back as
        // new model edits. Each value is compared before it is set, to avoid document events for
        // text that has not changed.
        try {
            mUpdating = true;
            XmlView view = mGui.getView();
            TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(view);

            // When there is no task flow, only the header icon changes. checkLayout is not called,
            // so component visibility stays as it was.
            if (taskFlow != null) {
                MergedTaskFlow merged = new MergedTaskFlow(taskFlow);
                // This one activity list, taken from a MergedTaskFlow built on the task flow,
                // feeds both the default-activity combo and the exception-handler combo.
                List<Activity> activities = merged.getActivities();

                if (taskFlow instanceof BoundedTaskFlow) {
                    BoundedTaskFlow boundedTF = (BoundedTaskFlow)taskFlow;
                    mHeader.setIcon(OracleIcons.getIcon(boundedTF.getIconKey()));

                    if (!ObjectUtils.equal(mTaskFlowIdField.getText(), boundedTF.getId())) {
                        mTaskFlowIdField.setText(boundedTF.getId());
                    }
                    boolean editable = boundedTF.isIdMutable();
                    // Editability of the id field is decided separately from the enabled state set
                    // in the constructor.
                    mTaskFlowIdField.setEditable(editable);

                    mDefaultActivityComboBox.setActivities(activities);
                    // With no default activity element the value is null, which clears the combo's
                    // selection unless it is already empty.
                    String defaultActivity = boundedTF.getDefaultActivity() == null ? null : boundedTF.getDefaultActivity().getValue();
                    
                    if (!ObjectUtils.equal(mDefaultActivityComboBox.getSelectedActivityId(),
                                           defaultActivity)) {
                        mDefaultActivityComboBox.setSelectedActivityId(defaultActivity);
                    }
                    {
                        // The expressions are read as child element text straight from the view,
                        // matching the child names that the document listeners write to.
                        String initializer = XmlUtils.getChildElementText(view, boundedTF.getElement(), "initializer");
                        if (!ObjectUtils.equal(mInitializerField.getText(), initializer)) {
                            mInitializerField.setText(initializer);
                        }
                    }

                    {
                        String finalizer = XmlUtils.getChildElementText(view, boundedTF.getElement(), "finalizer");
                        if (!ObjectUtils.equal(mFinalizerField.getText(), finalizer)) {
                            mFinalizerField.setText(finalizer);
                        }
                    }

                    {
                        String savePointRestoreFinalizer =
                            XmlUtils.getChildElementText(view, boundedTF.getElement(), "save-point-restore-finalizer");
                        if (!ObjectUtils.equal(mSavePointRestoreFinalizerField.getText(), savePointRestoreFinalizer)) {
                            mSavePointRestoreFinalizerField.setText(savePointRestoreFinalizer);
                        }
                    }

                    // When the task flow has no template reference, neither the file field nor the
                    // id combo is touched.
                    TemplateReference tr = boundedTF.getTemplateReference();

                    if (tr != null) {
                        DocumentReference dr = tr.getDocumentReference();

                        if (dr != null &&
                            (!ObjectUtils.equal(mTaskTemplateFileField.getText(), dr.getValue()))) {
                            mTaskTemplateFileField.setText(dr.getValue());
                        }

                        // The combo is refilled after the file field is updated, because
                        // populateTemplateIdComboBox takes the file name from the field, not from
                        // the model.
                        populateTemplateIdComboBox(boundedTF);

                        TemplateReferenceId trId = tr.getId();

                        if (trId != null &&
                            (!ObjectUtils.equal(mTaskTemplateIdComboBox.getSelectedTaskFlowId(),
                                                trId.getValue()))) {
                            mTaskTemplateIdComboBox.setSelectedTaskFlowId(trId.getValue());
                        }
                    }
                    mUsePageFragmentsCheckBox.setSelected(boundedTF.getUsePageFragments() != null);

                    String urlInvokeValue = null;
                    boolean libInternalValue = false;
                    Visibility visibility = boundedTF.getVisibility();
                    if (visibility != null) {
                        // The "allowed" element is checked before the "disallowed" one. The
                        // element's local name becomes the combo value and matches an entry of
                        // URL_INVOKE_VALUES; for example, an url-invoke-disallowed element selects
                        // "url-invoke-disallowed".
                        SimpleEntity urlInvokeEntity = visibility.getUrlInvokeAllowed();
                        if (urlInvokeEntity == null)
                            urlInvokeEntity = visibility.getUrlInvokeDisallowed();
                        if (urlInvokeEntity != null)
                            urlInvokeValue = urlInvokeEntity.getElement().getLocalName();
                        SimpleEntity libIntEntity = visibility.getLibraryInternal();
                        if (libIntEntity != null)
                            libInternalValue = true;
                    }
                    // A null value clears the selection when neither URL-invoke element exists.
                    mUrlInvokeComboBox.getModel().setSelectedItem(urlInvokeValue);
                    mLibraryInternalCheckBox.setSelected(libInternalValue);
                } else {
                    // For an unbounded task flow the bounded-only controls keep their old
                    // contents; checkLayout then hides them.
                    mHeader.setIcon(OracleIcons.getIcon("unbounded_task_flow.png"));
                }

                mExceptionHandlerComboBox.setActivities(activities);
                String activityName = taskFlow.getExceptionHandler() == null ? null : taskFlow.getExceptionHandler().getValue();
                if (!ObjectUtils.equal(mExceptionHandlerComboBox.getSelectedActivityId(),
                                       activityName)) {
                    mExceptionHandlerComboBox.setSelectedActivityId(activityName);
                }
                // Layout is checked last, after all values are in place.
                checkLayout(taskFlow);
            } else
                mHeader.setIcon(OracleIcons.getIcon("task_flow_definition.png"));
        } finally {
            mUpdating = false;
        }
        
    }

    /**
     * Maps the two properties onto the four layouts. For example, a bounded task flow whose
     * isNmcTaskFlow() returns true gives NmcBounded, and an unbounded non-NMC one gives Unbounded.
     */
    private Layout getNewLayout(TaskFlow taskFlow) {
        boolean isBoundedTaskFlow = taskFlow instanceof BoundedTaskFlow;
        boolean isNmcTaskFlow = taskFlow.isNmcTaskFlow();
        if (isBoundedTaskFlow) {
            if (isNmcTaskFlow)
                return Layout.NmcBounded;
            else
                return Layout.Bounded;
        } else {
            if (isNmcTaskFlow)
                return Layout.NmcUnbounded;
            else
                return Layout.Unbounded;
        }
    }

    /**
     * Acts only when the layout changes. Since mCurrentlayout starts as null, the first call
     * always applies. Every registered component is then shown only if it is in the new layout's
     * list; for example, moving from Bounded to NmcBounded keeps the id and default activity rows
     * and hides the expression rows, the exception handler and the two lower sections.
     */
    private void checkLayout(TaskFlow taskFlow) {
        Layout newLayout = getNewLayout(taskFlow);
        if (mCurrentlayout != newLayout) {
            List<Component> layoutComponents = getComponentsForLayout(newLayout);
            for (Component comp : mAllItems)
                comp.setVisible(layoutComponents.contains(comp));
            mCurrentlayout = newLayout;
        }
    }

    /**
     * The chooser opens at the current field text, and the field is changed only when the user
     * approves. That change then goes through the field's document listener, which stores the
     * reference and refills the template ids.
     */
    private void invokeBasedOnTemplateFileNamePicker() {
        String basedOnTemplateFileName = mTaskTemplateFileField.getText();
        Context ideContext = Context.newIdeContext();
        AdfcSourceUrlChooser urlChooser =
            AdfcSourceUrlUtils.newURLChooser(ideContext, basedOnTemplateFileName);
        int option = urlChooser.showOpenDialog(this, BASED_ON_TEMPLATE_FILE_NAME_CHOOSER_DIALOG_TITLE);

        if (option == JFileChooser.APPROVE_OPTION)
            mTaskTemplateFileField.setText(urlChooser.getSourceFileReference());
    }

    /**
     * Always empties the combo first. If the file field is blank the combo stays empty. Otherwise
     * the file is resolved to a node in the current project and loaded as a Document, and its task
     * flow templates fill the combo. Both callers hold mUpdating, so the item events raised here
     * are ignored. Any exception while resolving or loading leaves the combo with whatever had
     * been set before the failure.
     */
    private void populateTemplateIdComboBox(BoundedTaskFlow taskFlow) {
        mTaskTemplateIdComboBox.removeAllItems();

        String templateFileName = mTaskTemplateFileField.getText();
        if (templateFileName.length() > 0) {

            try {
                Context ideContext = Context.newIdeContext();
                AdfcConfigNode basedOnTemplateSourceNode =
                    AdfcProjectNodeUtils.getProjectNode(ideContext.getProject(),
                                                        templateFileName);
                if (basedOnTemplateSourceNode != null) {
                    ideContext.setNode(basedOnTemplateSourceNode);

                    JDevXmlContext xmlContext = AdfcConfigNode.getXmlContext(ideContext);
                    Document basedOnTemplateSourceDocument= new Document(xmlContext);
                    List<BoundedTaskFlow> taskFlowTemplates =
                        basedOnTemplateSourceDocument.getTaskFlowTemplates();

                    mTaskTemplateIdComboBox.setTaskFlows(taskFlowTemplates);
                }

                // The stored template id is reselected even when the file could not be resolved to
                // a node.
                if (taskFlow != null) {
                    TemplateReference templateReference = taskFlow.getTemplateReference();
                    if (templateReference != null) {
                        TemplateReferenceId referenceId = templateReference.getId();
                        if (referenceId != null)
                            mTaskTemplateIdComboBox.setSelectedTaskFlowId(referenceId.getValue());
                    }
                }
            } catch (Exception e) {
                // errors are ignored
            }
        }
    }

    /**
     * Returns the live list held in the map, which registerComponent adds to directly.
     */
    private List<Component> getComponentsForLayout(Layout layout) {
        return mComponentListHash.get(layout);
    }

    /**
     * Every component registered here goes into mAllItems, so checkLayout controls its visibility.
     * With null layouts it is in no layout list and is hidden whenever a layout is applied.
     */
    private void registerComponent(Component comp, Layout[] layouts) {
        mAllItems.add(comp);
        if (layouts != null)
            for (Layout layout : layouts)
                getComponentsForLayout(layout).add(comp);
    }

    private void registerComponent(Component comp, Layout layout) {
        // Wraps the single layout in an array so both overloads share one code path.
        registerComponent(comp, new Layout[] { layout });
    }

    /**
     * The four combinations of bounded or unbounded with NMC or not; getNewLayout chooses one.
     */
    private enum Layout {
        Bounded, Unbounded, NmcUnbounded, NmcBounded
    };

    /**
     * Sends insertions and removals to updateSource. A setText on a non-empty field fires a remove
     * and then an insert, so updateSource runs twice; when this happens from syncFromModel, both
     * calls are skipped because mUpdating is set.
     */
    private abstract class AbstractDocumentListener implements DocumentListener {
        protected abstract void updateSource(DocumentEvent e);

        @Override
        public void insertUpdate(DocumentEvent e) {
            updateSource(e);
        }

        @Override
        public void removeUpdate(DocumentEvent e) {
            updateSource(e);
        }

        /**
         * Attribute changes leave the text unchanged, so they are not passed on.
         */
        @Override
        public void changedUpdate(DocumentEvent e) {
            //not handled
        }
    }

    /**
     * Transaction names for the three SetSubNodeTextTask edits, read from the resource bundle.
     */
    private static final String TRANSACTION_NAME_SET_INITIALIZER = AdfcSourceArb.getString(134);
    private static final String TRANSACTION_NAME_SET_FINALIZER = AdfcSourceArb.getString(129);
    private static final String TRANSACTION_NAME_SET_SAVE_POINT_RESTORE_FINALIZER = AdfcSourceArb.getString(147);
    private static final String BASED_ON_TEMPLATE_FILE_NAME_CHOOSER_DIALOG_TITLE =
        AdfcExtensionLrb.get("WIZARD_BASED_ON_TEMPLATE_FILE_NAME_CHOOSER_DIALOG_TITLE");
    /**
     * Element keys in the controller namespace tell the EL picker which element each expression
     * field edits.
     */
    private static final XmlKey INITIALIZER_KEY =
        ImmutableXmlKey.createElementKey("http://xmlns.oracle.com/adf/controller", "initializer");
    private static final XmlKey FINALIZER_KEY =
        ImmutableXmlKey.createElementKey("http://xmlns.oracle.com/adf/controller", "finalizer");
    private static final XmlKey SAVE_POINT_RESTORE_FINALIZER_KEY =
        ImmutableXmlKey.createElementKey("http://xmlns.oracle.com/adf/controller",
                                         "save-point-restore-finalizer");
    /**
     * The empty entry followed by the two element local names that syncFromModel reads back from
     * the visibility element.
     */
    private static final String[] URL_INVOKE_VALUES = { "", "url-invoke-allowed", "url-invoke-disallowed" };

    private BrowseButton mTaskFlowTemplateFileBrowseButton = new BrowseButton();
    private Header mHeader;
    private BrowseButton mInitializerBrowseButton = new BrowseButton();
    private BrowseButton mFinalizerBrowseButton = new BrowseButton();
    private BrowseButton mSavePointRestoreFinalizerBrowseButton = new BrowseButton();

    private ExtendedTextField mTaskFlowIdField = new ExtendedTextField();
    private ExtendedTextField mInitializerField = new ExtendedTextField();
    private ExtendedTextField mFinalizerField = new ExtendedTextField();
    private ExtendedTextField mSavePointRestoreFinalizerField = new ExtendedTextField();
    private ExtendedTextField mTaskTemplateFileField = new ExtendedTextField();
    private TaskFlowComboBox mTaskTemplateIdComboBox = new TaskFlowComboBox();
    private ActivityComboBox mDefaultActivityComboBox = new ActivityComboBox();

    /**
     * This combo feeds the exception handler, where a null or blank selection means delete.
     */
    private ActivityComboBox mExceptionHandlerComboBox = new ActivityComboBox(true);
    private JCheckBox mUsePageFragmentsCheckBox = new JCheckBox();
    private JComboBox mUrlInvokeComboBox = new JComboBox(URL_INVOKE_VALUES);
    private JCheckBox mLibraryInternalCheckBox = new JCheckBox();

    private XmlGui mGui = null;
    /**
     * Shared re-entrancy guard. It is true while any listener task or syncFromModel runs, and
     * every path resets it in a finally block.
     */
    private boolean mUpdating = false;
    private List<Component> mBoundedTaskFlowItems = new LinkedList<Component>();
    private List<Component> mNmcBoundedTaskFlowItems = new LinkedList<Component>();
    private List<Component> mUnboundedTaskFlowItems = new LinkedList<Component>();
    private List<Component> mNmcUnboundedTaskFlowItems = new LinkedList<Component>();
    private List<Component> mAllItems = new LinkedList<Component>();
    /**
     * Maps each Layout to the components shown for it; filled in the constructor for all four
     * values before any registration.
     */
    private HashMap<Layout, List<Component>> mComponentListHash = new HashMap<Layout, List<Component>>();
    /**
     * Last layout applied by checkLayout; null until the first sync that finds a task flow.
     */
    private Layout mCurrentlayout = null;

    private static final Layout[] ALL_LAYOUTS = new Layout[] { Layout.Bounded, Layout.NmcBounded,
                                                               Layout.NmcUnbounded, Layout.Unbounded };
    /**
     * Bounded and Unbounded only, excluding both NMC layouts.
     */
    private static final Layout[] ADFC_LAYOUTS = new Layout[] { Layout.Bounded, Layout.Unbounded };
    /**
     * Both bounded layouts, NMC or not.
     */
    private static final Layout[] BOUNDED_LAYOUTS = new Layout[] { Layout.Bounded, Layout.NmcBounded };
    private static final Layout[] NMC_LAYOUTS = new Layout[] { Layout.NmcBounded, Layout.NmcUnbounded };
    private static final Layout[] UNBOUNDED_LAYOUTS =
        new Layout[] { Layout.Unbounded, Layout.NmcUnbounded };
}
