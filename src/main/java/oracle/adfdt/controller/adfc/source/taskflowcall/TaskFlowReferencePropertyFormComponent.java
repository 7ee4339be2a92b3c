/*
 * Edits how a task-flow call refers to the flow it calls, which is either a static reference (a
 * document plus an id) or a dynamic reference given by a single value. A combo box in the pane's
 * title picks the kind and only toggles which rows are visible. onInitialize builds the layout,
 * fills the fields from the model and enables them only if the single task flow is mutable. User
 * edits set a dirty flag, and updateModel writes whichever row set is visible through one of two
 * tasks. Listeners are detached whenever the code itself sets field values, so loading never
 * writes back to the model.
 */
package oracle.adfdt.controller.adfc.source.taskflowcall;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.ide.view.GUIPanel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

import oracle.adfdt.controller.adfc.source.facade.SetDynamicTaskFlowReferenceTask;
import oracle.adfdt.controller.adfc.source.facade.SetTaskFlowReferenceTask;
import oracle.adfdt.controller.adfc.source.model.DocumentReference;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.model.XmlConstants;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.ewt.border.TitledPane;
import oracle.bali.inspector.PropertyModel;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.util.ContextualAttributeValueItemProvider;
import oracle.jdeveloper.xml.flat.NodeResolver;
import oracle.jdeveloper.xml.flat.XmlComboBox;
import oracle.jdeveloper.xml.flat.XmlTextField;
import oracle.jdeveloper.xml.inspector.XmlPropertyFormComponent;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Property Form used to modify the task flow id and task flow document. It uses xml text fields, a combo box and
 * labels to display the attributes for this reference.
 * 
 */
public class TaskFlowReferencePropertyFormComponent extends XmlPropertyFormComponent {
  /**
   * Create a new TaskFlowReferencePropertyFormComponent.
   *
   */
  public TaskFlowReferencePropertyFormComponent() {
    // The listener fields are instance initializers, so they already exist once super returns;
    // that is why mTaskFlowCallTypeListener is non-null when it is registered below.
    super(LOCATOR_XML_KEY);
    // The items are the raw element names, which refreshUI and the type listener compare against;
    // only the renderer turns them into display text.
    mTaskFlowCallTypeComboBox = new JComboBox(TASK_FLOW_CALL_TYPE_ITEMS);
    mTaskFlowCallTypeComboBox.setRenderer(TASK_FLOW_CALL_TYPE_COMBO_BOX_RENDERER);
    mTaskFlowCallTypeComboBox.addItemListener(mTaskFlowCallTypeListener);
  }

  /**
   * Returns the &lt;task-flow-reference&gt; element.
   *
   * @return the &lt;task-flow-reference&gt; element.
   */
  private Element getTaskFlowReferenceElement() {
    // Falls back to the target element when it has no task-flow-reference child, so the static
    // fields then bind to the call element itself.
    Element targetElement = getTargetElement();
    Element referenceElement = XmlUtils.getChildElement(getXmlModel(), targetElement, "task-flow-reference");

    if (referenceElement != null) {
      targetElement = referenceElement;
    }

    return targetElement;
  }

  /**
   * Initialize the layout.
   *
   */
  @SuppressWarnings("deprecation")
  private void initLayout() {
    XmlContext xmlContext = getXmlContext();
    XmlMetadataResolver resolver = xmlContext.getModel().getXmlMetadataResolver();
    Element targetElement = getTargetElement();

    // initialize the text fields and combo boxes.
    mReferenceTextField = new XmlTextField(xmlContext, DYNAMIC_REF_XML_KEY, null, targetElement, null);
    mReferenceTextField.setRequestFocusOnAdd(false);

    // Resolved on each use rather than once, so the document and id fields follow the
    // task-flow-reference child even if it is created or removed after layout.
    NodeResolver nodeResolver = new NodeResolver() {
      public Node resolveNode() {
        return getTaskFlowReferenceElement();
      }
    };

    mDocumentTextField = new XmlTextField(xmlContext, STATIC_DOCREF_XML_KEY, null, nodeResolver, null);
    mDocumentTextField.setRequestFocusOnAdd(false);

    mIDComboBox = new XmlComboBox(xmlContext, STATIC_IDREF_XML_KEY, null, nodeResolver,
                                  (ContextualAttributeValueItemProvider)null);
    mIDComboBox.setRequestFocusOnAdd(false);

    // initialize labels and associate them with descriptions
    mReferenceLabel.setText(resolver.getShortDisplayName(DYNAMIC_REF_XML_KEY) + ":");
    mReferenceLabel.setLabelFor(mReferenceTextField);
    mDocumentLabel.setText(resolver.getShortDisplayName(STATIC_DOCREF_XML_KEY) + ":");
    mDocumentLabel.setLabelFor(mDocumentTextField);
    mIDLabel.setText(resolver.getShortDisplayName(STATIC_IDREF_XML_KEY) + ":");
    mIDLabel.setLabelFor(mIDComboBox);


    // layout the UI
    JPanel subpanel = new JPanel();
    subpanel.setOpaque(false);
    subpanel.setLayout(new GridBagLayout());

    // Two columns: labels get weightx 0 and fields weightx 1, so only the fields take up extra
    // width. Labels get a 10-pixel left inset and fields an 8-pixel gap after their label.
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridy = 0;
    gbc.gridx = 0;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets.set(6, 10, 0, 0);
    gbc.anchor = GridBagConstraints.LINE_START;
    subpanel.add(mDocumentLabel, gbc);
    gbc.gridx = 1;
    gbc.weightx = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets.set(6, 8, 0, 10);
    subpanel.add(mDocumentTextField, gbc);
    gbc.gridy = 1;
    gbc.gridx = 0;
    gbc.weightx = 0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets.set(6, 10, 10, 10);
    subpanel.add(mIDLabel, gbc);
    gbc.gridx = 1;
    gbc.weightx = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets.set(6, 8, 10, 10);
    subpanel.add(mIDComboBox, gbc);
    gbc.gridy = 2;
    gbc.gridx = 0;
    gbc.weightx = 0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets.set(6, 10, 10, 10);
    subpanel.add(mReferenceLabel, gbc);
    gbc.gridx = 1;
    gbc.weightx = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets.set(6, 8, 10, 10);
    subpanel.add(mReferenceTextField, gbc);

    // The type combo box serves as the title of the pane that holds the three rows.
    TitledPane mainPanel = new TitledPane(mTaskFlowCallTypeComboBox, subpanel);
    mainPanel.setOpaque(false);
    mainPanel.setBorder(EMPTY_BORDER);
    mGuiPanel = new GUIPanel(mainPanel, mTaskFlowCallTypeComboBox);

    // Adds the listeners to the fields created above; refreshUI then removes and re-adds them
    // around its own field updates.
    addListeners();
  }

  /**
   * Returns the <code>GUIPanel</code>.
   * @return the <code>GUIPanel</code>.
   */
  public GUIPanel getGUIPanel() {
    return mGuiPanel;
  }

  /**
   * Initializes the property form component.
   * @param propertyModel the <code>PropertyModel</code> used to initialize the component.
   */
  @SuppressWarnings("deprecation")
  public void onInitialize(PropertyModel propertyModel) {
    // Order matters: the fields exist only after initLayout, and refreshUI and the enabled-state
    // code below both use them.
    super.onInitialize(propertyModel);
    initLayout();
    refreshUI();
    validate();

    // If the model is immutable, the display will be read-only
    removeListeners();
    try {
      AbstractModel xmlModel = getXmlModel();
      xmlModel.acquireReadLock();
      try {
        TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(xmlModel);
        // One flag drives all four controls, so the form is either fully editable or fully
        // read-only, depending on whether the task flow's element is immutable.
        boolean mutable = !xmlModel.getXmlMetadataResolver().isImmutable(taskFlow.getElement());

        mTaskFlowCallTypeComboBox.setEnabled(mutable);
        mReferenceTextField.setEnabled(mutable);
        mDocumentTextField.setEnabled(mutable);
        mIDComboBox.setEnabled(mutable);
      }
      finally {
        xmlModel.releaseReadLock();
      }
    }
    finally {
      addListeners();
    }
  }

  /**
   * Responds to changes to the model.
   * @param propertyModel the <code>PropertyModel</code> used to update the component
   */
  public void onUpdate(PropertyModel propertyModel) {
    super.onUpdate(propertyModel);
    refreshUI();
    validate();
  }

  /**
   * Adds listeners.
   */
  private void addListeners() {
    mDocumentTextField.addActionListener(mActionListener);
    mReferenceTextField.addActionListener(mActionListener);
    mIDComboBox.addActionListener(mActionListener);
    mIDComboBox.addItemListener(mItemListener);

    mDocumentTextField.addDocumentListener(mDocumentListener);
    mReferenceTextField.addDocumentListener(mDocumentListener);

    mDocumentTextField.addFocusListener(mFocusListener);
    mIDComboBox.addFocusListener(mFocusListener);
    mReferenceTextField.addFocusListener(mFocusListener);
  }

  /**
   * Removes listeners.
   */
  private void removeListeners() {
    mDocumentTextField.removeActionListener(mActionListener);
    mReferenceTextField.removeActionListener(mActionListener);
    mIDComboBox.removeActionListener(mActionListener);
    mIDComboBox.removeItemListener(mItemListener);

    mDocumentTextField.removeDocumentListener(mDocumentListener);
    mReferenceTextField.removeDocumentListener(mDocumentListener);

    mDocumentTextField.removeFocusListener(mFocusListener);
    mReferenceTextField.removeFocusListener(mFocusListener);
    mIDComboBox.removeFocusListener(mFocusListener);
  }

  /**
   * Updates all fields depending upon the current model.
   */
  private void refreshUI() {
    // Without this, the setText calls below would set mDirty through the document listener, and
    // setting the id combo would run updateModel through its item listener, writing loaded values
    // straight back.
    removeListeners();
    try {
      TaskFlowCall taskFlowCall = new TaskFlowCall(getXmlModel(), getTargetElement());
      TaskFlowReference taskFlowReference = taskFlowCall.getTaskFlowReference();
      ValueEntity dynamicTaskFlowReference = taskFlowCall.getDynamicTaskFlowReference();

      String documentValue = null;
      String idValue = null;
      String referenceValue = null;

      // A static reference wins when both kinds are present. When neither exists, the form
      // defaults to the static layout with empty fields.
      if (taskFlowReference != null) {
        // The type combo's own listener is not removed. setSelectedItem fires it only when the
        // selection changes, so the explicit enable call covers the case where the item was
        // already selected.
        mTaskFlowCallTypeComboBox.setSelectedItem("task-flow-reference");
        enableStaticComponents();

        DocumentReference docRef = taskFlowReference.getDocumentReference();

        if (docRef != null) {
          documentValue = docRef.getValue();
        }

        TaskFlowReferenceId refId = taskFlowReference.getId();

        if (refId != null) {
          idValue = refId.getValue();
        }
      }
      else if (dynamicTaskFlowReference != null) {
        mTaskFlowCallTypeComboBox.setSelectedItem("dynamic-task-flow-reference");
        enableDynamicComponents();
        referenceValue = dynamicTaskFlowReference.getValue();
      }
      else {
        // Default value
        mTaskFlowCallTypeComboBox.setSelectedItem("task-flow-reference");
        enableStaticComponents();
      }

      mDocumentTextField.setText(documentValue);
      mIDComboBox.initialize();

      // Only the id combo is given an empty string in place of null; the two text fields get the
      // null value directly.
      if (idValue == null) {
        idValue = "";
      }

      mIDComboBox.setText(idValue);
      mReferenceTextField.setText(referenceValue);
    }
    finally {
      addListeners();
    }
  }

  /**
   * Shows all the static task flow reference components and hides the other ones.
   */
  private void enableStaticComponents() {
    mReferenceLabel.setVisible(false);
    mReferenceTextField.setVisible(false);
    mDocumentLabel.setVisible(true);
    mDocumentTextField.setVisible(true);
    mIDLabel.setVisible(true);
    mIDComboBox.setVisible(true);
  }

  /**
   * Shows all the dynamic task flow reference components and hides the other ones.
   */
  private void enableDynamicComponents() {
    mReferenceLabel.setVisible(true);
    mReferenceTextField.setVisible(true);
    mDocumentLabel.setVisible(false);
    mDocumentTextField.setVisible(false);
    mIDLabel.setVisible(false);
    mIDComboBox.setVisible(false);
  }

  /**
   * Validates the contents of the field.
   */
  private void validate() {
    // Builds a TaskFlowCall from the XML context and target element and discards it; any effect
    // comes from that constructor.
    new TaskFlowCall(getXmlContext(), getTargetElement());
  }

  /**
   * Updates the model with the contents of the text fields.
   *
   */
  private void updateModel() {
    TaskFlowCall taskFlowCall = new TaskFlowCall(getXmlModel(), getTargetElement());

    // Visibility, not the type combo, chooses the task. For example, after the user switches the
    // combo to dynamic, types a value and presses Enter, only the reference field is visible, so
    // the dynamic task runs with that text. If neither field is visible, nothing is written but
    // the dirty flag is still cleared.
    if (mDocumentTextField.isVisible()) {
      String documentValue = mDocumentTextField.getText();
      String idValue = mIDComboBox.getText();
      SetTaskFlowReferenceTask.run(getXmlModel(), taskFlowCall, documentValue, idValue);
    }
    else if (mReferenceTextField.isVisible()) {
      String referenceValue = mReferenceTextField.getText();

      SetDynamicTaskFlowReferenceTask.run(getXmlModel(), taskFlowCall, referenceValue);
    }

    // Cleared only here, so repeated Enter presses or focus losses after a write do nothing until
    // the user edits again.
    mDirty = false;
  }

  /**
   * Passed to the superclass constructor as the key this form is registered under.
   */
  private static final XmlKey LOCATOR_XML_KEY = XmlConstants.DISPLAY_NAME_XML_KEY;
  private static final XmlKey STATIC_DOCREF_XML_KEY = XmlConstants.TASK_FLOW_CALL_REFERENCE_DOCUMENT_XML_KEY;
  private static final XmlKey STATIC_IDREF_XML_KEY = XmlConstants.TASK_FLOW_CALL_REFERENCE_ID_XML_KEY;
  private static final XmlKey DYNAMIC_REF_XML_KEY = XmlConstants.DYNAMIC_TASK_FLOW_REFERENCE_KEY;

  private static final String[] TASK_FLOW_CALL_TYPE_ITEMS = new String[] {"task-flow-reference",
                                                                            "dynamic-task-flow-reference" };
  /**
   * Changes only the displayed text: the dynamic item and every other value, including null, map
   * to two different resource strings, while the model of the combo keeps the raw names.
   */
  private static final ListCellRenderer TASK_FLOW_CALL_TYPE_COMBO_BOX_RENDERER = new BasicComboBoxRenderer() {
      @Override
      public Component getListCellRendererComponent(JList list, Object value, int index, boolean selected, boolean focus) {
        JLabel listCellRendererComponent =
          (JLabel)super.getListCellRendererComponent(list, value, index, selected, focus);
        if ("dynamic-task-flow-reference".equals(value)) {
          listCellRendererComponent.setText(AdfcSourceArb.getString(275));
        } else {
          listCellRendererComponent.setText(AdfcSourceArb.getString(276));
        }
        return listCellRendererComponent;
    }
  };
  /**
   * Indents the titled pane's content by 10 pixels on the left only.
   */
  private static final Border EMPTY_BORDER = new EmptyBorder(0, 10, 0, 0);

  /**
   * Handles the changes to the selection of the id.
   */
  private ItemListener mItemListener = new ItemListener() {
      // Unlike the other field listeners, this one does not check mDirty, so picking an id from
      // the list writes the model at once. The combo has no document listener, so edits typed into
      // it are saved only through this path.
      public void itemStateChanged(ItemEvent e) {
        updateModel();
      }
    };

  /**
   * Updates model when Enter key is pressed.
   */
  private ActionListener mActionListener = new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Enter writes only if a text field has changed since the last write.
        if (mDirty) {
          updateModel();
        }
      }
    };

  /**
   * Handles updating the model when the focus is lost.
   */
  private FocusListener mFocusListener = new FocusListener() {
      public void focusGained(FocusEvent e) {
      }

      public void focusLost(FocusEvent e) {
        // Temporary focus loss, such as another window briefly taking focus, is ignored so that
        // only a real move away from the field commits the edit.
        if (!e.isTemporary() && mDirty) {
          updateModel();
        }
      }
    };

  private ItemListener mTaskFlowCallTypeListener = new ItemListener() {
      public void itemStateChanged(ItemEvent itemEvent) {
        // Only the exact static name shows the static rows; null or any other value shows the
        // dynamic row. Switching kinds writes nothing until a field is later committed.
        String selectedValue = (String)mTaskFlowCallTypeComboBox.getSelectedItem();
        if (selectedValue != null && selectedValue.equals("task-flow-reference")) {
            enableStaticComponents();
        } else {
            enableDynamicComponents();
        }
      }
    };

  private DocumentListener mDocumentListener = new DocumentListener() {
      public void insertUpdate(DocumentEvent e) {
        // Every kind of text change marks the form dirty; the document listener is attached only
        // to the document and reference fields.
        mDirty = true;
      }

      public void removeUpdate(DocumentEvent e) {
        mDirty = true;
      }

      public void changedUpdate(DocumentEvent e) {
        mDirty = true;
      }
    };

  // Flag indicating that the text fields are dirty
  private boolean mDirty = false;

  /**
   * Created in initLayout, so getGUIPanel returns null until onInitialize has run.
   */
  private GUIPanel mGuiPanel;
  private JComboBox mTaskFlowCallTypeComboBox;
  private JLabel mReferenceLabel = new JLabel();

  private JLabel mDocumentLabel = new JLabel();
  private JLabel mIDLabel = new JLabel();

  private XmlTextField mReferenceTextField;
  private XmlTextField mDocumentTextField;
  private XmlComboBox mIDComboBox;
}
