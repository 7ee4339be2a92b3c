/*
 * Presents a managed-bean combo and a method-name combo so the user can pick a bean and one of its
 * methods, or create a bean first. The bean list is built from every faces config model of the
 * context, headed by the NONE marker, and choosing a bean rebuilds the method list from that
 * bean's Java class. Item, document and button events all go through one shared Listener, which
 * updates the method list and reports changes through PropertyChangeSupport; runDialog listens to
 * those changes to enable OK. Creating a bean can generate its class, inserts the bean into the
 * active task flow, reloads the bean list and selects the new bean. The constructor must build the
 * layout before the content.
 */
package oracle.adfdt.controller.adfc.source.methodcall;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import oracle.adfdt.controller.adfc.source.el.JavaUtils;
import oracle.adfdt.controller.adfc.source.facade.InsertManagedBeanTask;
import oracle.adfdt.controller.adfc.source.faces.AdfcConfigProvider;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.share.TransactionToken;
import oracle.ide.Context;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.ResourceUtils;
import oracle.ide.vcs.VCSManager;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.jdeveloper.faces.model.FacesConfig;
import oracle.jdeveloper.faces.model.managedBean.ManagedBean;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdevimpl.webapp.faces.config.flateditor.util.ClassGenerator;

/**
 * Panel used to select an existing method on a managed bean (optionally,
 * creating a new managed bean if needed).
 */
public class SelectManagedBeanMethodPanel extends JPanel
{
  // ---- Lifecycle ---------------------------------------------------------

  /**
   * Creates a new panel.
   * 
   * @param context current context (assumed not null)
   */
  public SelectManagedBeanMethodPanel(Context context)
  {
    mContext = context;
    // initialize
    initializeLayout();
    // Populating the bean combo happens inside initializeContent before any listener is attached,
    // so the initial selection of NONE fires no item or property event.
    initializeContent();
  }

  /**
   * Runs this panel as a dialog; the caller is responsible for querying the
   * selected <code>ManagedBean</code> and method after
   * this method returns.
   */
  public boolean runDialog()
  {
    // launch the dialog
    int mask = 7;

    // The help ID is attached to the panel before it becomes the dialog content.
    HelpUtils.setHelpID(this, HELP_ID);
    // The dialog has no parent component; its title comes from the shared resource string.
    final JEWTDialog dialog = JEWTDialog.createDialog(null, DIALOG_TITLE, mask);
    dialog.setOKButtonEnabled(false); // initially, disabled because nothing is selected
    // add listener to enable OK button when both a bean and a method are selected
    PropertyChangeListener propertyListener = new PropertyChangeListener()
    {
      public void propertyChange(PropertyChangeEvent event)
      {
        // The OK state is recomputed on every property change without checking the property name,
        // so bean and method events are handled alike.
        boolean validValue = getManagedBean() != null &&
          getMethodName() != null;
        dialog.setOKButtonEnabled(validValue);
      }
    };
    // Each call to runDialog registers another listener on this panel's support.
    addPropertyChangeListener(propertyListener);
    dialog.addVetoableChangeListener(new java.beans.VetoableChangeListener()
      {
        public void vetoableChange(PropertyChangeEvent event) throws PropertyVetoException
        {
          if ("closed".equals(event.getPropertyName()) &&
              Boolean.TRUE.equals(event.getNewValue()))
          {
          }
        }
      });
    // The panel becomes the dialog body; the dialog's own result is returned as-is.
    dialog.setContent(this);
    return dialog.runDialog();
  }

  /**
   * Access the currently selected <code>ManagedBean</code>
   * 
   * @return selected bean; may be null
   */
  public ManagedBean getManagedBean()
  {
    // NONE is compared by identity, which works because the combo model holds the NONE constant
    // itself.
    Object selected = mManagedBeanComboBox.getSelectedItem();
    if (selected == NONE)
      return null;

    // Every other item placed in the model by populateManagedBeans is a ManagedBean, so the cast
    // holds.
    return (ManagedBean)selected;
  }

  /**
   * 
   * @return the selected method name, or null if none
   */
  public String getMethodName()
  {
    String methodName;
    // When editable, the editor text is read directly, so text still being typed counts before it
    // is committed as the selected item.
    if (mMethodNameComboBox.isEditable())
    {
      Component editorComponent = mMethodNameComboBox.getEditor().getEditorComponent();
      // The cast relies on the combo editor using a text component.
      JTextComponent textComponent = (JTextComponent)editorComponent;
      methodName = textComponent.getText();
    }
    else
      methodName = (String)mMethodNameComboBox.getSelectedItem();

    // An empty string is treated like no method, so OK stays disabled until some text is present.
    return methodName != null && methodName.length() > 0 ? methodName : null;
  }

  /**
   * Adds a listener to this panel. This listener will be notified when the
   * user changes either the selected <code>ManagedBean</code> or the
   * selected method.
   * 
   * @param listener a listener (not null)
   */
  public void addPropertyChangeListener(PropertyChangeListener listener)
  {
    mPropertyChangeSupport.addPropertyChangeListener(listener);
  }

  /**
   * 
   * @param listener a listener (not null)
   */
  public void removePropertyChangeListener(PropertyChangeListener listener)
  {
    mPropertyChangeSupport.removePropertyChangeListener(listener);
  }

  // ---- Internal ----------------------------------------------------------

  private void populateManagedBeans()
  {
    // Clearing first keeps repeated calls, such as after creating a bean, from duplicating
    // entries.
    mManagedBeans.clear();
    // add the [None] item
    mManagedBeans.add(NONE);
    // Beans from all faces config models are appended in order; a bean declared in two configs
    // appears twice.
    Collection<FacesConfig> facesConfiged = AdfcConfigProvider.getInstance()
        .getAllFacesConfigModelsForContext(mContext);
    for (FacesConfig facesConfig: facesConfiged)
    {
      List managedBeans = facesConfig.getManagedBeans();
      for (Iterator i = managedBeans.iterator(); i.hasNext();)
      {
        ManagedBean managedBean = (ManagedBean)i.next();
        mManagedBeans.add(managedBean);
      }
    }
    // A DefaultComboBoxModel built from a non-empty array selects its first element, so after each
    // reload the selection is NONE.
    mManagedBeanComboBox.setModel(new DefaultComboBoxModel<Object>(mManagedBeans.toArray()));
  }

  /**
   * Initializes the content of this panel. Assumes that the layout is created.
   */
  private void initializeContent()
  {
    ResourceUtils.resButton(mNewButton, AdfcSourceArb.getString(299));
    // The resource strings set the label texts and bind each label to its combo.
    ResourceUtils.resLabel(mManagedBeanLabel, mManagedBeanComboBox, AdfcSourceArb
        .getString(300));
    ResourceUtils.resLabel(mMethodLabel, mMethodNameComboBox, AdfcSourceArb
        .getString(301));
    populateManagedBeans();
    mManagedBeanComboBox.setRenderer(new ManagedBeanListCellRenderer());
    mManagedBeanComboBox.addItemListener(mListener);
    mMethodNameComboBox.addItemListener(mListener);
    // Listening to the editor's document lets typed text update the OK state, not just selections
    // from the list.
    JTextComponent textComponent = (JTextComponent)mMethodNameComboBox.getEditor()
        .getEditorComponent();
    textComponent.getDocument().addDocumentListener(mListener);
    mNewButton.addActionListener(mListener);
  }

  /**
   * Initializes the layout of this panel.
   */
  private void initializeLayout()
  {
    GridBagConstraints constraints = new GridBagConstraints();
    // Row one holds label, bean combo and New button; row two holds the method label and a method
    // combo spanning two columns so it lines up under the combo and button.
    setLayout(new GridBagLayout());
    // first row: "Managed Bean:" [ combo ] [ New... ]
    constraints.gridx = 0;
    constraints.gridy = 0;
    constraints.gridwidth = 1;
    constraints.gridheight = 1;
    constraints.weightx = 1.0;
    constraints.weighty = 0.0;
    constraints.fill = GridBagConstraints.BOTH;
    constraints.insets.set(5, 5, 5, 5);
    constraints.anchor = GridBagConstraints.FIRST_LINE_START;
    add(mManagedBeanLabel, constraints);
    constraints.gridx = 1;
    add(mManagedBeanComboBox, constraints);
    constraints.gridx = 2;
    add(mNewButton, constraints);
    // second row: "Method:" [ combo ]
    constraints.gridy = 1;
    constraints.gridx = 0;
    add(mMethodLabel, constraints);
    constraints.gridx = 1;
    constraints.gridwidth = 2;
    add(mMethodNameComboBox, constraints);
  }

  private void fireDelayed()
  {
    // The event is posted later so it runs after the document mutation finishes and reads the
    // settled editor text.
    SwingUtilities.invokeLater(new Runnable()
        {
          public void run()
          {
            // Passing null as the old value makes PropertyChangeSupport fire even when the name
            // did not change or is null.
            mPropertyChangeSupport.firePropertyChange(METHOD_NAME_PROPERTY, null, getMethodName());
          }
        });
  }

  private void managedBeanChanged()
  {
    Object source = mManagedBeanComboBox.getSelectedItem();
    if (source == NONE)
    {
      // With NONE selected the method combo is disabled and cleared, so getMethodName yields null
      // and OK stays disabled.
      mMethodNameComboBox.setEnabled(false);
      mMethodNameComboBox.setSelectedItem(null);
    }
    else
    {
      mMethodNameComboBox.setEnabled(true);
      // Editing is enabled up front; it stays enabled when the class has no methods or cannot be
      // resolved, and is only revisited below when methods exist.
      mMethodNameComboBox.setEditable(true); // allow user to enter any name in case the class has no methods
      ManagedBean managedBean = (ManagedBean)source;
      JavaManager javaManager = JavaManager.getJavaManager(mContext.getProject());
      // The bean's class name is resolved in the project; null means no class was found.
      JavaClass javaClass = javaManager.getClass(managedBean.getManagedBeanClass());
      if (javaClass == null)
      {
        // If there's no Java Class associated with the managedBean, then
        // provide a blank field for entry.
        mMethodNameComboBox.setEditable(true);
        mMethodNameComboBox.setModel(new DefaultComboBoxModel());
      }
      else
      {
        // Only public non-static methods that pass JavaUtils.isCommon on their owning class and
        // are not property accessors are listed; each overload adds its name again.
        ArrayList methodNames = new ArrayList();
        Collection methods = javaClass.getMethods();
        if (!methods.isEmpty())
        {
          for (Iterator i = methods.iterator(); i.hasNext();)
          {
            JavaMethod method = (JavaMethod)i.next();
            int modifiers = method.getModifiers();
            // only public instance methods are eligible
            if (((modifiers & Modifier.PUBLIC) != 0) &&
                ((modifiers & Modifier.STATIC) == 0))
            {
              // excludes bean methods (accessors/mutators)
              if (JavaUtils.isCommon(method.getOwningClass()) && !isPropertyAccessor(method))
              {
                methodNames.add(method.getName());
              }
            }
          }
          // With methods present, free entry is allowed only if the class source can be written;
          // for example, a read-only class gives a fixed list.
          mMethodNameComboBox.setEditable(isSourceModifiable(javaClass));
        }
        mMethodNameComboBox.setModel(new DefaultComboBoxModel(methodNames.toArray()));
        // Clearing the selection means no method is preselected, so the user must choose one
        // before OK is enabled.
        mMethodNameComboBox.setSelectedItem(null);
      }
    }
  }

  private static boolean isPropertyAccessor(JavaMethod javaMethod)
  {
    String name = javaMethod.getName();
    Collection params = javaMethod.getParameters();
    JavaType rtype = javaMethod.getReturnType();

    // A method with no return type is never treated as an accessor.
    if (rtype == null)
      return false;

    // Only the name prefix, parameter count and return type are checked: isValid() returning
    // boolean is an accessor, but returning java.lang.Boolean it is not; getName() returning
    // String is; setup(int) returning void is too.
    if (name.startsWith(IS_METHOD_PREFIX))
    {
      return params.size() == 0 && rtype.getQualifiedName().equals(BOOLEAN_TYPE_NAME);
    }
    else if (name.startsWith(GET_METHOD_PREFIX))
    {
      return params.size() == 0 && !rtype.getQualifiedName().equals(VOID_TYPE_NAME);
    }
    else if (name.startsWith(SET_METHOD_PREFIX))
    {
      return params.size() == 1 && rtype.getQualifiedName().equals(VOID_TYPE_NAME);
    }

    return false;
  }

  private boolean isSourceModifiable(JavaClass javaClass)
  {
    boolean modifiable = false;
    SourceElement sourceElement = javaClass.getSourceElement();
    // Without a source element or an owning source file the class counts as not modifiable.
    if (sourceElement != null)
    {
      SourceFile sourceFile = sourceElement.getOwningSourceFile();
      if (sourceFile != null)
      {
        // the class contains source, but is the source writable?
        modifiable = !URLFileSystem.isReadOnly(sourceFile.getURL()) ||
          VCSManager.getVCSManager().canCheckOut(sourceFile.getURL());
      }
    }
    return modifiable;
  }

  private void handleNewManagedBean()
  {
    NewManagedBeanPanel nmbp = new NewManagedBeanPanel(mContext);
    // Nothing happens unless the user confirms the new-bean dialog.
    if (nmbp.runDialog(this))
    {
      TransactionToken token = null;
      String requestedBeanName = nmbp.getBeanName();
      String requestedBeanClass = nmbp.getBeanClass();
      String requestedThePackage = nmbp.getPackage();
      String requestedSuperclass = nmbp.getBaseName();
      String requestedScope = nmbp.getScope();
      boolean requestGenerateClass = nmbp.getGenerateClass();
      // compose the full class name
      String fullClassName = requestedBeanClass;
      // Package com.x and class Foo give com.x.Foo; an empty or null package leaves just Foo.
      if (requestedThePackage != null && requestedThePackage.length() > 0)
        fullClassName = requestedThePackage + "." + requestedBeanClass;
      // A blank superclass defaults to java.lang.Object.
      if (requestedSuperclass == null || requestedSuperclass.length() == 0)
        requestedSuperclass = Object.class.getName();
      // If the class is one we generate, create it
      if (requestGenerateClass && !ClassGenerator.exists(fullClassName, mContext.getProject()))
      {
        try
        {
          ClassGenerator.generateClass(fullClassName, requestedSuperclass, mContext.getProject(),
                                       false, null, true, token);
        }
        catch (Exception ex)
        {
          MessageDialog.error(this, ex.getMessage(), DIALOG_TITLE, null);
          return;
        }
      }
      JDevXmlContext xmlContext = XMLSourceNode.getXmlContext(mContext);
      AbstractModel xmlModel = xmlContext.getActiveAbstractModel();
      TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(xmlModel);
      // The bean is inserted into the single task flow of the active XML model.
      InsertManagedBeanTask.run(xmlModel, taskFlow, requestedBeanName, fullClassName,
                                requestedScope);

      // Reloading resets the selection to NONE before the new bean is searched for.
      populateManagedBeans();
      // select new one
      for (Iterator i = mManagedBeans.iterator(); i.hasNext();)
      {
        Object curr = i.next();
        if (curr instanceof ManagedBean)
        {
          ManagedBean mb = (ManagedBean)curr;
          if (mb != null && mb.getManagedBeanName() != null && requestedBeanName != null &&
              mb.getManagedBeanName().equals(requestedBeanName))
          {
            // Selecting the bean fires an item event, which rebuilds the method list and notifies
            // listeners; if no name matches, NONE stays selected.
            mManagedBeanComboBox.setSelectedItem(mb);
            break;
          }
        }
      }
    }
  }

  // ---- Nested types ------------------------------------------------------

  private static final class ManagedBeanListCellRenderer extends DefaultListCellRenderer
  {
    public ManagedBeanListCellRenderer()
    {
      super();
    }

    public Component getListCellRendererComponent(JList list, Object value, int index,
                                                  boolean isSelected, boolean cellHasFocus)
    {
      Object useValue = value;
      // The NONE marker is shown as its own text; every other entry is shown by its managed-bean
      // name.
      if (value != NONE)
      {
        ManagedBean mb = (ManagedBean)value;
        useValue = mb.getManagedBeanName();
      }
      else
      {
        useValue = NONE;
      }

      return super.getListCellRendererComponent(list, useValue, index, isSelected, cellHasFocus);
    }
  }

  private final class Listener implements ItemListener, DocumentListener, ActionListener
  {
    public void itemStateChanged(ItemEvent event)
    {
      // Deselection events are ignored, so each change in selection is handled once.
      if ((event.getStateChange() & ItemEvent.SELECTED) != 0)
      {
        if (event.getSource() == mManagedBeanComboBox)
        {
          // The method list is rebuilt before the bean event fires, so listeners see the new
          // method state.
          managedBeanChanged();
          mPropertyChangeSupport.firePropertyChange(MANAGED_BEAN_PROPERTY, null, getManagedBean());
        }
        else
          mPropertyChangeSupport.firePropertyChange(METHOD_NAME_PROPERTY, null, getMethodName());
      }
    }

    public void insertUpdate(DocumentEvent e)
    {
      // Insertions and removals in the method text both reschedule a method-name event; attribute
      // changes below are ignored.
      fireDelayed();
    }

    public void removeUpdate(DocumentEvent e)
    {
      fireDelayed();
    }

    public void changedUpdate(DocumentEvent e)
    {
    }

    public void actionPerformed(ActionEvent event)
    {
      if (event.getSource() == mNewButton)
      {
        handleNewManagedBean();
      }
    }
  }

  // ---- Data --------------------------------------------------------------

  private static final String NONE = "<None>";
  /**
   * These property names are only used inside this panel; the dialog's listener does not
   * distinguish them.
   */
  private static final String MANAGED_BEAN_PROPERTY = "MANAGED_BEAN_PROPERTY";
  private static final String METHOD_NAME_PROPERTY = "METHOD_NAME_PROPERTY";
  private static final String IS_METHOD_PREFIX = "is";
  private static final String GET_METHOD_PREFIX = "get";
  private static final String SET_METHOD_PREFIX = "set";
  private static final String BOOLEAN_TYPE_NAME = "boolean";
  private static final String VOID_TYPE_NAME = "void";
  private static final String DIALOG_TITLE = AdfcSourceArb.getString(298);
  private static final String HELP_ID = "f1_adfc_select_method_html";

  /**
   * One Listener instance serves both combos, the editor document and the New button.
   */
  private final Listener mListener = new Listener();
  private final PropertyChangeSupport mPropertyChangeSupport = new PropertyChangeSupport(this);
  private Context mContext = null;
  /**
   * Holds NONE first, followed by ManagedBean objects in faces config order.
   */
  private final ArrayList mManagedBeans = new ArrayList();
  private final JLabel mManagedBeanLabel = new JLabel();
  private final JComboBox mManagedBeanComboBox = new JComboBox();
  private final JButton mNewButton = new JButton();
  private final JLabel mMethodLabel = new JLabel();
  private final JComboBox mMethodNameComboBox = new JComboBox();
}
