/*
 * Builds a form for describing a new managed bean (name, class, package, base class, scope and a
 * generate flag) and shows it in a modal dialog through runDialog. Edits to the bean name and
 * class fields fire a deferred property change through the panel's own PropertyChangeSupport, and
 * the dialog's listener re-checks both values to enable or disable OK. Browse buttons and class
 * pickers fill the text fields, splitting a qualified class name into package and simple name for
 * the bean class. Getters turn empty text into null, so callers test for null rather than empty
 * strings.
 */
package oracle.adfdt.controller.adfc.source.methodcall;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.adfdt.controller.adfc.source.controller.AdfcSourceControllerUtils;
import oracle.adfdt.controller.adfc.source.managedbean.ManagedBeanScope;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.xml.gui.swing.controls.TrimmedJTextField;
import oracle.ide.Context;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.controls.classpick.ClassPickerFactory;
import oracle.jdeveloper.dialogs.ClassPackageBrowserV2;

/**
 * Panel for creating a new managed bean.
 */
@SuppressWarnings("serial")
public class NewManagedBeanPanel
  extends JPanel
{
  /**
   * Requires a context from which AdfcSourceControllerUtils can get a task flow, because the task
   * flow is dereferenced at once to choose the scope list.
   */
  public NewManagedBeanPanel(final Context cx)
  {
    mContext = cx;
    
    // NMC task flows offer their own set of scopes
    TaskFlow taskFlow = AdfcSourceControllerUtils.getTaskFlow(cx);
    if (taskFlow.isNmcTaskFlow()) 
      mScopeCheckBox = new JComboBox(ManagedBeanScope.getNmcChoicesAsArray());
    else 
      mScopeCheckBox = new JComboBox(ManagedBeanScope.getChoicesAsArray());
    
    // The scope combo box must exist before layout, since initializeLayout adds it to the grid;
    // content setup then labels and wires the already placed components.
    initializeLayout();
    initializeContent();
  }


  /**
   * Creates and runs the "New Managed Bean" dialog.
   *
   * @param parent the parent component
   *
   * @return true if the user clicked OK, false otherwise
   */
  public boolean runDialog(final Component parent)
  {
    // The mask is passed unchanged to JEWTDialog.createDialog to choose the dialog's buttons.
    int mask = 7;
    
    HelpUtils.setHelpID(this, HELP_ID);
    @SuppressWarnings("deprecation")      
    final JEWTDialog dialog = JEWTDialog.createDialog(parent, DIALOG_TITLE, mask);
    // OK starts disabled because both the bean name and class are empty when the dialog opens.
    dialog.setOKButtonEnabled(false);

    PropertyChangeListener propertyChangeListener = new PropertyChangeListener()
    {
    	public void propertyChange(PropertyChangeEvent ev)
    	{
    		// OK is enabled only while both getBeanName and getBeanClass return non-null, meaning
    		// both fields have non-empty text.
    		dialog.setOKButtonEnabled(getBeanName() != null && getBeanClass() != null);
    	}
    };
    // Each call adds one more listener to the panel's support object.
    addPropertyChangeListener(propertyChangeListener);
    
    
    dialog.addVetoableChangeListener(new VetoableChangeListener()
    {
      @Override
      public void vetoableChange(PropertyChangeEvent e)
        throws PropertyVetoException
      {
        if ("closed".equals(e.getPropertyName()) &&
            Boolean.TRUE.equals(e.getNewValue()))
        {
        }
      }
    });

    // The panel must be set as content before runDialog, which blocks until the user closes the
    // dialog.
    dialog.setContent(this);

    // The result is true for OK and false for any other way of closing.
    return (dialog.runDialog());
  }
  

  /**
   * @return the bean name
   */
  public String getBeanName()
  {
    String name = mBeanNameTextBox.getText();
    
    // Empty text maps to null; for example, "" gives null and "myBean" gives "myBean".
    return (name != null && name.length() != 0 ? name : null);
  }


  /**
   * @return the bean class
   */
  public String getBeanClass()
  {
    String name = mClassNameTextBox.getText();
    
    return (name != null && name.length() != 0 ? name : null);
  }


  /**
   * @return the base class
   */
  public String getBaseName()
  {
    String name = mExtendsTextBox.getText();
    
    return (name != null && name.length() != 0 ? name : null);
  }


  /**
   * Gets the selected scope.
   *
   * @return the selected scope
   * @see oracle.adfdt.controller.adfc.source.managedbean.ManagedBeanScope
   */
  public String getScope()
  {
    // The combo holds the String arrays from ManagedBeanScope, so the cast matches its items; no
    // selection gives null.
    String scope = (String) mScopeCheckBox.getSelectedItem();
    
    return (scope != null && scope.length() != 0 ? scope : null);
  }


  /**
   * @return the package
   */
  public String getPackage()
  {
    String name = mPackageTextBox.getText();
    
    return (name != null && name.length() != 0 ? name : null);
  }


  /**
   * @return the generate flag
   */
  public boolean getGenerateClass()
  {
    // Defaults to true, as set in initializeContent.
    return (mGenerateCheckBox.isSelected());
  }

  
  @Override
  public void addPropertyChangeListener(PropertyChangeListener pcl)
  {
    // Listeners go to mPropertyChangeSupport rather than JComponent's own support, so they receive
    // only the events sent by fireDelayed.
    mPropertyChangeSupport.addPropertyChangeListener(pcl);
  }
  
  
  @Override
  public void removePropertyChangeListener(PropertyChangeListener pcl)
  {
    mPropertyChangeSupport.removePropertyChangeListener(pcl);
  }


  /**
   * Defers the event to a later pass of the Swing event queue, so listeners read the field text
   * after the edit that triggered it has finished.
   */
  private void fireDelayed()
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        // With a null old value, PropertyChangeSupport always delivers the event, even when only
        // the class field changed and the bean name is the same.
        mPropertyChangeSupport.firePropertyChange("", null, getBeanName());
      }
    });
  }
  
  
  private void initializeLayout()
  {
    // One constraints object is reused for every cell, so fill, insets, anchor and weighty set for
    // row 0 carry over to all later rows.
    GridBagConstraints gbc = new GridBagConstraints();

    this.setLayout(new GridBagLayout());

    // row 0: bean name
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets.set(5, 5, 5, 5);
    gbc.anchor = GridBagConstraints.FIRST_LINE_START;
    this.add(mBeanNameLabel, gbc);
    gbc.gridx = 1;
    gbc.gridwidth = 2;
    // The bean name box spans columns 1 and 2 with double weight, since this row has no browse
    // button.
    gbc.weightx = 2.0;
    this.add(mBeanNameTextBox, gbc);

    // row 1: bean class
    gbc.gridy = 1;
    gbc.gridx = 0;
    gbc.gridwidth = 1;
    // Weight goes back to 1.0 for rows 1 to 3, so the text box and browse button in each row share
    // extra width equally.
    gbc.weightx = 1.0;
    this.add(mClassNameLabel, gbc);
    gbc.gridx = 1;
    this.add(mClassNameTextBox, gbc);
    gbc.gridx = 2;
    this.add(mClassNameBrowseButton, gbc);

    // row 2: package
    gbc.gridy = 2;
    gbc.gridx = 0;
    gbc.gridwidth = 1;
    this.add(mPackageLabel, gbc);
    gbc.gridx = 1;
    this.add(mPackageTextBox, gbc);
    gbc.gridx = 2;
    this.add(mPackageBrowseButton, gbc);

    // row 3: extends
    gbc.gridy = 3;
    gbc.gridx = 0;
    gbc.gridwidth = 1;
    this.add(mExtendsLabel, gbc);
    gbc.gridx = 1;
    this.add(mExtendsTextBox, gbc);
    gbc.gridx = 2;
    this.add(mExtendsBrowseButton, gbc);

    // row 4: scope
    gbc.gridy = 4;
    gbc.gridx = 0;
    gbc.gridwidth = 1;
    this.add(mScopeLabel, gbc);
    gbc.gridx = 1;
    gbc.gridwidth = 2;
    this.add(mScopeCheckBox, gbc);

    // row 5: generate class
    gbc.gridy = 5;
    gbc.gridx = 0;
    // The generate checkbox spans all three columns with no label cell.
    gbc.gridwidth = 3;
    this.add(mGenerateCheckBox, gbc);
  }


  
  private void initializeContent()
  {
    ResourceUtils.resLabel(mBeanNameLabel, mBeanNameTextBox, AdfcSourceArb.getString(303));

    ResourceUtils.resLabel(mClassNameLabel, mClassNameTextBox, AdfcSourceArb.getString(305));
    mClassNameBrowseButton.setText(AdfcSourceArb.getString(304));
    // All three browse buttons share one text, so each takes its mnemonic from a different
    // character position (0, 2 and 1); the text must be at least three characters long.
    mClassNameBrowseButton.setMnemonic(mClassNameBrowseButton.getText().charAt(0));

    ResourceUtils.resLabel(mExtendsLabel, mExtendsTextBox, AdfcSourceArb.getString(306));
    mExtendsLabel.setLabelFor(mExtendsTextBox);
    mExtendsBrowseButton.setText(AdfcSourceArb.getString(304));
    mExtendsBrowseButton.setMnemonic(mExtendsBrowseButton.getText().charAt(2));

    ResourceUtils.resLabel(mPackageLabel, mPackageTextBox, AdfcSourceArb.getString(308));
    mPackageBrowseButton.setText(AdfcSourceArb.getString(304));
    mPackageBrowseButton.setMnemonic(mPackageBrowseButton.getText().charAt(1));

    ResourceUtils.resLabel(mScopeLabel, mScopeCheckBox, AdfcSourceArb.getString(309));

    mGenerateCheckBox.setSelected(true);

    // attach classpicker to bean class
    ClassPickerFactory.attach(mClassNameTextBox,
                              mContext,
                              3);

    // add action listener for bean class browse button
    mClassNameBrowseButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // The result is a qualified name; for example "pkg.sub.Bean" sets the package box to
        // "pkg.sub" and the class box to "Bean".
        String fullname = ClassPackageBrowserV2.browseClassOrPackage(mClassNameBrowseButton,
                                                                     mContext.getProject(),
                                                                     2);

        if (fullname != null && fullname.length() > 0)
        {
          String packageName = null;
          String className = fullname;
          int index = fullname.lastIndexOf('.');
          // With no dot, packageName stays null and the package box keeps its current text, while
          // the whole name goes into the class box.
          if (index != -1)
          {
            packageName = fullname.substring(0, index);
            className = fullname.substring(index + 1);
          }

          if (packageName != null)
          {
            mPackageTextBox.setText(packageName);
          }

          // className starts as the non-empty fullname, so the class box is set on every accepted
          // selection.
          if (className != null)
          {
            mClassNameTextBox.setText(className);
          }
        }
      }
    });

    // attach classpicker to package
    ClassPickerFactory.attach(mPackageTextBox,
                              mContext,
                              3);

    // add action listener for package browse button
    mPackageBrowseButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        String packageName = ClassPackageBrowserV2.browseClassOrPackage(mClassNameBrowseButton,
                                                                        mContext.getProject(),
                                                                        1);

        // A cancelled or empty selection leaves the package box unchanged.
        if (packageName != null && packageName.length() > 0)
        {
          mPackageTextBox.setText(packageName);
        }
      }
    });

    // attach classpicker to extends
    ClassPickerFactory.attach(mExtendsTextBox,
                              mContext,
                              27);

    // add action listener for extends browse button
    mExtendsBrowseButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        String fullname = ClassPackageBrowserV2.browseClassOrPackage(mClassNameBrowseButton,
                                                                     mContext.getProject(),
                                                                     2);

        if (fullname != null && fullname.length() > 0)
        {
          // Unlike the bean class button, the base class keeps its full qualified name in one
          // field.
          mExtendsTextBox.setText(fullname);
        }
      }
    });

    // Only insert and remove events trigger the OK check; attribute-only changes do not alter the
    // text.
    DocumentListener docListener = new DocumentListener()
    {
      public void insertUpdate(DocumentEvent e)
      {
        fireDelayed();
      }
      
      public void removeUpdate(DocumentEvent e)
      {
        fireDelayed();
      }
      
      public void changedUpdate(DocumentEvent e)
      {
      }
    };
    
    // Only the name and class fields drive OK enablement, so package, base class and scope edits
    // fire nothing.
    mBeanNameTextBox.getDocument().addDocumentListener(docListener);
    mClassNameTextBox.getDocument().addDocumentListener(docListener);
  }

  /** Help ID */
  private static final String HELP_ID = "f1_adfc_new_managed_bean_html";
  /** Dialog title */
  private static final String DIALOG_TITLE = AdfcSourceArb.getString(302);

  
  private final JLabel mBeanNameLabel = new JLabel();
  /**
   * The name, class and package boxes use TrimmedJTextField, while the base class box is a plain
   * JTextField.
   */
  private final JTextField mBeanNameTextBox = new TrimmedJTextField(20);
  private final JLabel mClassNameLabel = new JLabel();
  private final JTextField mClassNameTextBox = new TrimmedJTextField(20);
  private final JButton mClassNameBrowseButton = new JButton();
  private final JLabel mPackageLabel = new JLabel();
  private final JTextField mPackageTextBox = new TrimmedJTextField(20);
  private final JButton mPackageBrowseButton = new JButton();
  private final JLabel mExtendsLabel = new JLabel();
  private final JTextField mExtendsTextBox = new JTextField();
  private final JButton mExtendsBrowseButton = new JButton();
  private final JLabel mScopeLabel = new JLabel();
  /**
   * Assigned in the constructor from the task flow's scope list, so it cannot be initialized here
   * with the other fields.
   */
  private JComboBox mScopeCheckBox = null;
  private final JCheckBox mGenerateCheckBox = new JCheckBox(AdfcSourceArb.getString(307));

  /**
   * Holds the context passed to the constructor; the class pickers and the browse actions get the
   * project from it.
   */
  private Context mContext = null;
  
  /**
   * Backs the overridden add and remove listener methods and the deferred events from fireDelayed.
   */
  private final PropertyChangeSupport mPropertyChangeSupport = new PropertyChangeSupport(this); 
}
