package oracle.adfdt.controller.adfc.source.taskflow;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.ide.view.GUIPanel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

import oracle.adfdt.controller.adfc.source.facade.SetDataControlScopeTask;
import oracle.adfdt.controller.adfc.source.facade.SetNoSavePointTask;
import oracle.adfdt.controller.adfc.source.facade.SetTransactionTask;
import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.model.XmlConstants;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.common.util.IssueUtils;
import oracle.bali.ewt.border.TitledPane;
import oracle.bali.inspector.PropertyModel;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.javatools.status.Issue;
import oracle.javatools.ui.Colors;
import oracle.javatools.ui.TriStateCheckBox;
import oracle.jdeveloper.xml.inspector.XmlPropertyFormComponent;

/**
 * Provides an Inspector Property Form Component used to edit common task-flow <transaction> XML.
 */
public class TransactionPropertyFormComponent extends XmlPropertyFormComponent
{
	// ---- Constructors -------------------------------------------------------

	/**
	 * Creates a new property form component.
	 */
	public TransactionPropertyFormComponent() {
		super(LOCATOR_XML_KEY);

		// Create the widgets of the main UI. These widgets enable the user to specify the task-flow
		// transaction.

		mTransactionComboBox = new JComboBox(TRANSACTION_ITEMS);
		// The renderer swaps each raw value for its localized description, while the selected item
		// stays the raw tag name that refreshUI compares against.
		mTransactionComboBox.setRenderer(TRANSACTION_COMBO_BOX_RENDERER);

		// The label stays empty and hidden until refreshUI sees 'requires-transaction'.
		mInstructionsLabel.setForeground(Colors.HINT_TEXT);

		JPanel subpanel = new JPanel();
		subpanel.setOpaque(false);
		subpanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		// Insets are top, left, bottom, right. Every row keeps a 10 pixel left and right margin,
		// and only the last row adds a 10 pixel bottom gap.
		gbc.gridy = 0;
		gbc.gridx = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 1.0f;
		gbc.weighty = 0.0f;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets.set(6, 10, 0, 10);
		gbc.anchor = GridBagConstraints.LINE_START;
		subpanel.add(mInstructionsLabel, gbc);

		gbc.gridy = 1;
		gbc.gridx = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 1.0f;
		gbc.weighty = 0.0f;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets.set(8, 10, 0, 10);
		gbc.anchor = GridBagConstraints.LINE_START;
		// With partial disabled, a click only toggles between TRUE and FALSE. PARTIAL is set only
		// by refreshUI, when no <data-control-scope> element exists.
		mDataControlScopeCheckBox.setCanUserSetPartial(false);
		mDataControlScopeCheckBox.setDirection(false);
		mDataControlScopeCheckBox.setOpaque(false);
		subpanel.add(mDataControlScopeCheckBox, gbc);

		gbc.gridy = 2;
		gbc.gridx = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 1.0f;
		gbc.weighty = 0.0f;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets.set(6, 10, 10, 10);
		gbc.anchor = GridBagConstraints.LINE_START;
		mNoSavePointCheckBox.setOpaque(false);
		subpanel.add(mNoSavePointCheckBox, gbc);

		// The combo box acts as the pane's title, so the subpanel options appear grouped under the
		// chosen transaction value.
		TitledPane mainPanel = new TitledPane(mTransactionComboBox, subpanel);
		mainPanel.setOpaque(false);
		// This indents the whole pane 10 pixels from the left with no other padding.
		mainPanel.setBorder(EMPTY_BORDER);

		// Finally, create the GUI panel that returns this property form component's UI.

		mGuiPanel = new GUIPanel(mainPanel, mTransactionComboBox);
		// Listeners are attached last, so building the widgets cannot write anything to the XML.
		addListeners();
	}

	// ---- Business methods ---------------------------------------------------

	/**
	 * Returns the GUI panel enabling the user to specify common task-flow <transaction> XML.
	 *
	 * @return The GUI panel enabling the user to specify common task-flow <transaction> XML.
	 */
	public GUIPanel getGUIPanel() {
		return mGuiPanel;
	}

	// ---- XmlPropertyFormComponent methods -----------------------------------

	/**
	 * Invoked to initialize the property form component. Refreshes and validates the UI, then
	 * enables the widgets only if the task-flow element is mutable.
	 *
	 * @param propertyModel The inspector property model.
	 *
	 * @see #onUpdate
	 */
	@Override
	public void onInitialize(PropertyModel propertyModel) {
		// The UI is refreshed before enablement is set, so the mutable check below can only
		// disable widgets further than refreshUI already did.
		super.onInitialize(propertyModel);
		refreshUI();
		validate();
		// Listeners are detached so that setEnabled calls cannot write back to the XML. The
		// finally block re-attaches them even if the lookup throws.
		removeListeners();
		try {
			XmlContext xmlContext = getXmlContext();
			AbstractModel xmlModel = xmlContext.getActiveAbstractModel();
			// The read lock is held only while reading the task flow and its immutability, and it
			// is released in finally.
			xmlModel.acquireReadLock();
			try {
				TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(xmlModel);
				boolean mutable = !xmlModel.getXmlMetadataResolver().isImmutable(taskFlow.getElement());
				mTransactionComboBox.setEnabled(mutable);
				mDataControlScopeCheckBox.setEnabled(mutable && mDataControlScopeCheckBox.isEnabled());
				mNoSavePointCheckBox.setEnabled(mutable && mNoSavePointCheckBox.isEnabled());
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
	 * Invoked when the XML for this property is updated. Refreshes and validates the UI.
	 *
	 * @param propertyModel The inspector property model.
	 *
	 * @see #onInitialize
	 */
	@Override
	public void onUpdate(PropertyModel propertyModel) {
		super.onUpdate(propertyModel);
		refreshUI();
		validate();
	}

	// ---- Helper methods -----------------------------------------------------

	/**
	 * Registers listeners on the widgets.
	 */
	private void addListeners() {
		mTransactionComboBox.addItemListener(mTransactionItemListener);
		mDataControlScopeCheckBox.addItemListener(mDataControlScopeItemListener);
		mNoSavePointCheckBox.addItemListener(mNoSavePointItemListener);
	}

	/**
	 * Unregisters the listeners on the widgets.
	 */
	private void removeListeners() {
		mTransactionComboBox.removeItemListener(mTransactionItemListener);
		mDataControlScopeCheckBox.removeItemListener(mDataControlScopeItemListener);
		mNoSavePointCheckBox.removeItemListener(mNoSavePointItemListener);
	}

	/**
	 * Refreshes the UI to be in sync with the target XML.
	 */
	private void refreshUI() {
		// Listeners are detached because the setSelectedItem, setState and setSelected calls below
		// would otherwise fire item events that write the same values back into the XML.
		removeListeners();
		try {
			BoundedTaskFlow boundedTaskFlow = new BoundedTaskFlow(getXmlContext(),
					getTargetElement());

			// Update the UI to be in sync with the target XML.

			Transaction transaction = boundedTaskFlow.getTransaction();
			// This stays null when there is no <transaction> element or it has no type child. In
			// both cases the combo shows 'default' and none of the value-specific rules below
			// apply.
			String transactionValue = null;
			if (transaction != null) {
				SimpleEntity transactionType = transaction.getTransactionType();
				if (transactionType == null) {
					mTransactionComboBox.setSelectedItem(DEFAULT_TRANSACTION_VALUE);
				}
				else {
					// The tag name of the type child is the value itself, e.g. <new-transaction/>
					// yields "new-transaction". It matches one of TRANSACTION_ITEMS.
					transactionValue = transactionType.getElement().getTagName();
					mTransactionComboBox.setSelectedItem(transactionValue);
				}
			}
			else {
				mTransactionComboBox.setSelectedItem(DEFAULT_TRANSACTION_VALUE);
			}

			// Only show the instructions label if the value is 'requires-transaction'.

			if (REQUIRES_TRANSACTION_VALUE.equals(transactionValue)) {
				mInstructionsLabel.setText(REQUIRES_TRANSACTION_INSTRUCTION_TEXT);
				mInstructionsLabel.setVisible(true);
			}
			else {
				mInstructionsLabel.setText(null);
				mInstructionsLabel.setVisible(false);
			}

			// The three states mirror the XML: a <shared> child gives TRUE, an element without it
			// gives FALSE, and no element at all gives PARTIAL.
			DataControlScope dataControlScope = boundedTaskFlow.getDataControlScope();
			if (dataControlScope != null) {
				SimpleEntity shared = dataControlScope.getShared();
				if (shared != null) {
					mDataControlScopeCheckBox.setState(TriStateCheckBox.State.TRUE);
				}
				else {
					mDataControlScopeCheckBox.setState(TriStateCheckBox.State.FALSE);
				}
			}
			else {
				mDataControlScopeCheckBox.setState(TriStateCheckBox.State.PARTIAL);
			}

			// Ensure the 'share data controls' checkbox is disabled if the value is
			// 'requires-existing-transaction'.

			if (REQUIRES_EXISTING_TRANSACTION_VALUE.equals(transactionValue)) {
				mDataControlScopeCheckBox.setEnabled(false);
			}
			else {
				mDataControlScopeCheckBox.setEnabled(true);
			}

			SimpleEntity noSavePoint = boundedTaskFlow.getNoSavePoint();
			if (noSavePoint != null) {
				mNoSavePointCheckBox.setSelected(true);
			}
			else {
				mNoSavePointCheckBox.setSelected(false);
			}

			// Ensure the 'no save point' checkbox is disabled if the value is 'new-transaction'.

			if (NEW_TRANSACTION_VALUE.equals(transactionValue)) {
				mNoSavePointCheckBox.setEnabled(false);
			}
			else {
				mNoSavePointCheckBox.setEnabled(true);
			}
		}
		finally {
			addListeners();
		}
	}

	/**
	 * Validates the UI.
	 */
	private void validate() {
		// First, determine if there are any issues on the target XML.

		BoundedTaskFlow boundedTaskFlow = new BoundedTaskFlow(getXmlContext(), getTargetElement());
		Transaction transaction = boundedTaskFlow.getTransaction();
		if (transaction != null) {
			// A border is attached only when the entity exists. An absent <transaction> or
			// <no-save-point> leaves the widget's current border untouched.
			Issue mostSevereIssue = IssueUtils.findMostSevereIssue(transaction.getIssues());
			IssueUtils.attachBorder(mTransactionComboBox, mostSevereIssue);
		}

		SimpleEntity noSavePoint = boundedTaskFlow.getNoSavePoint();
		if (noSavePoint != null) {
			Issue mostSevereIssue = IssueUtils.findMostSevereIssue(noSavePoint.getIssues());
			IssueUtils.attachBorder(mNoSavePointCheckBox, mostSevereIssue);
		}
	}

	// ---- Inner classes ------------------------------------------------------

	/**
	 * Provides an item listener used to set the value of <transaction> on the target XML.
	 */
	private class TransactionItemListener implements ItemListener
	{
		@Override
		public void itemStateChanged(ItemEvent event) {
			// Detaching prevents refreshUI from re-entering this listener while the combo box is
			// resynchronized with the XML just written.
			removeListeners();
			try {
				String transactionValue = (String) mTransactionComboBox.getSelectedItem();
				// 'default' is never written as a tag. It is passed as null to SetTransactionTask.
				if (DEFAULT_TRANSACTION_VALUE.equals(transactionValue)) {
					transactionValue = null;
				}
				XmlContext xmlContext = getXmlContext();
				AbstractModel xmlModel = xmlContext.getActiveAbstractModel();
				BoundedTaskFlow boundedTaskFlow = new BoundedTaskFlow(xmlContext, getTargetElement());
				// After the write, the UI is rebuilt from the XML rather than trusted as is, so
				// the dependent checkbox enablement and the instructions label follow the new
				// value.
				SetTransactionTask.run(xmlModel, boundedTaskFlow, transactionValue, true);
				refreshUI();
				validate();
			}
			finally {
				addListeners();
			}
		}
	}

	/**
	 * Provides an item listener used to set the value of <data-control-scope> on the target XML.
	 */
	private class DataControlScopeItemListener implements ItemListener
	{
		@Override
		public void itemStateChanged(ItemEvent event) {
			removeListeners();
			try {
				String scopeValue;
				// Only the selected and deselected events matter here. Selected writes "shared"
				// and anything else writes "isolated", so a change never removes the element.
				if (event.getStateChange() == ItemEvent.SELECTED) {
					scopeValue = "shared";
				}
				else {
					scopeValue = "isolated";
				}

				XmlContext xmlContext = getXmlContext();
				AbstractModel xmlModel = xmlContext.getActiveAbstractModel();
				BoundedTaskFlow boundedTaskFlow = new BoundedTaskFlow(xmlContext, getTargetElement());
				SetDataControlScopeTask.run(xmlModel, boundedTaskFlow, scopeValue, false);
				refreshUI();
				validate();
			}
			finally {
				addListeners();
			}
		}
	}

	/**
	 * Provides an item listener used to set the value of <no-save-point> on the target XML.
	 */
	private class NoSavePointItemListener implements ItemListener
	{
		@Override
		public void itemStateChanged(ItemEvent event) {
			removeListeners();
			try {
				XmlContext xmlContext = getXmlContext();
				AbstractModel xmlModel = xmlContext.getActiveAbstractModel();
				BoundedTaskFlow boundedTaskFlow = new BoundedTaskFlow(xmlContext, getTargetElement());
				// The checkbox's new selection decides whether <no-save-point> is written as
				// present or absent.
				SetNoSavePointTask.run(xmlModel, boundedTaskFlow, event.getStateChange() == ItemEvent.SELECTED);
				refreshUI();
				validate();
			}
			finally {
				addListeners();
			}
		}
	}

	// ---- Constants ----------------------------------------------------------

	/**
	 * The XML key of this property form component.
	 */
	private static final XmlKey LOCATOR_XML_KEY = XmlConstants.DISPLAY_NAME_XML_KEY;

	/**
	 * The 'default' task-flow <transaction> combo box value.
	 */
	private static final String DEFAULT_TRANSACTION_VALUE = "default";

	/**
	 * The 'requires-transaction' task-flow <transaction> value that indicates that the task-flow
	 * requires a transaction.
	 */
	private static final String REQUIRES_TRANSACTION_VALUE = "requires-transaction";

	/**
	 * The 'requires-existing-transaction' task-flow <transaction> value that indicates that the
	 * task-flow requires an existing transaction.
	 */
	private static final String REQUIRES_EXISTING_TRANSACTION_VALUE = "requires-existing-transaction";

	/**
	 * The 'new-transaction' task-flow <transaction> value that indicates that the task-flow
	 * requires a new transaction.
	 */
	private static final String NEW_TRANSACTION_VALUE = "new-transaction";

	/**
	 * The possible values of task-flow <transaction> shown in the combo box.
	 */
	private static final String[] TRANSACTION_ITEMS = {DEFAULT_TRANSACTION_VALUE,
			NEW_TRANSACTION_VALUE, REQUIRES_EXISTING_TRANSACTION_VALUE, REQUIRES_TRANSACTION_VALUE};

	/**
	 * The renderer of the text shown in the 'transaction' combo box.
	 */
	private static final ListCellRenderer TRANSACTION_COMBO_BOX_RENDERER =
			new BasicComboBoxRenderer()
			{
				@Override
				public Component getListCellRendererComponent(JList list, Object value, int index,
						boolean isSelected, boolean cellHasFocus)
				{
					// This relies on BasicComboBoxRenderer being a JLabel. A value outside the
					// four known ones keeps the text chosen by the superclass.
					JLabel listCellRendererComponent = (JLabel) super.getListCellRendererComponent(
							list, value, index, isSelected, cellHasFocus);

					if (DEFAULT_TRANSACTION_VALUE.equals(value)) {
						listCellRendererComponent.setText(DEFAULT_TRANSACTION_DESCRIPTION);
					}
					else if (NEW_TRANSACTION_VALUE.equals(value)) {
						listCellRendererComponent.setText(NEW_TRANSACTION_DESCRIPTION);
					}
					else if (REQUIRES_EXISTING_TRANSACTION_VALUE.equals(value)) {
						listCellRendererComponent.setText(
								REQUIRES_EXISTING_TRANSACTION_DESCRIPTION);
					}
					else if (REQUIRES_TRANSACTION_VALUE.equals(value)) {
						listCellRendererComponent.setText(REQUIRES_TRANSACTION_DESCRIPTION);
					}

					return listCellRendererComponent;
				}
			};

	/**
	 * An 'empty' border on the left
	 */
	private static final Border EMPTY_BORDER = new EmptyBorder(0, 10, 0, 0);

	/**
	 * The 'default' task-flow <transaction> description.
	 */
	private static final String DEFAULT_TRANSACTION_DESCRIPTION = AdfcSourceArb.getString(266);

	/**
	 * The 'new-transaction' task-flow <transaction> description.
	 */
	private static final String NEW_TRANSACTION_DESCRIPTION = AdfcSourceArb.getString(267);

	/**
	 * The 'requires-existing-transaction' task-flow <transaction> description.
	 */
	private static final String REQUIRES_EXISTING_TRANSACTION_DESCRIPTION =
			AdfcSourceArb.getString(268);

	/**
	 * The 'requires-transaction' task-flow <transaction> description.
	 */
	private static final String REQUIRES_TRANSACTION_DESCRIPTION = AdfcSourceArb.getString(269);

	/**
	 * The string used to instruct the user about what the <requires-transaction> value means.
	 */
	private static final String REQUIRES_TRANSACTION_INSTRUCTION_TEXT = AdfcSourceArb.getString(270);

	/**
	 * The prompt for the 'share data control' check box.
	 */
	private static final String DATA_CONTROL_SCOPE_CHECK_BOX_PROMPT = AdfcSourceArb.getString(271);

	/**
	 * The prompt for the 'no save point' check box.
	 */
	private static final String NO_SAVE_POINT_CHECK_BOX_PROMPT = AdfcSourceArb.getString(272);

	// ---- Variables ----------------------------------------------------------

	/**
	 * The GUI panel enabling the user to specify <transaction> XML.
	 */
	private GUIPanel mGuiPanel;

	/**
	 * The combo box enabling the user to specify the <transaction> value.
	 */
	private JComboBox mTransactionComboBox;

	/**
	 * The listener used to set the value of <transaction> on the target XML.
	 */
	private ItemListener mTransactionItemListener = new TransactionItemListener();

	/**
	 * The label used to display instructions.
	 */
	private JLabel mInstructionsLabel = new JLabel();

	/**
	 * The 'share data controls' checkbox.
	 */
	private TriStateCheckBox mDataControlScopeCheckBox = new TriStateCheckBox(
			DATA_CONTROL_SCOPE_CHECK_BOX_PROMPT);

	/**
	 * The listener of the 'share data controls' checkbox.
	 */
	private ItemListener mDataControlScopeItemListener = new DataControlScopeItemListener();

	/**
	 * The 'no save point' check box.
	 */
	private JCheckBox mNoSavePointCheckBox = new JCheckBox(NO_SAVE_POINT_CHECK_BOX_PROMPT);

	/**
	 * The listener on the 'no save point' checkbox.
	 */
	private ItemListener mNoSavePointItemListener = new NoSavePointItemListener();
}
