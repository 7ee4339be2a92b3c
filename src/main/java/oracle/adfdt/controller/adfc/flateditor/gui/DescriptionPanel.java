/*
 * Edits the display name, description, small icon and large icon of the view's single task flow
 * through four text fields, each with a browse button, laid out as label and field rows under a
 * page header. Data flows both ways. Each field's document listener writes its text into the task
 * flow through a model task, and a model listener copies the task flow's values back into the
 * fields through syncFromModel. The shared mUpdating flag stops either direction from feeding back
 * into the other. The fields and buttons are enabled only if a task flow exists and its element is
 * not immutable; this is checked once at construction under the view's read lock.
 */
package oracle.adfdt.controller.adfc.flateditor.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.URL;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JFileChooser;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.adfdt.controller.adfc.flateditor.resources.AdfcFlatEditorArb;
import oracle.adfdt.controller.adfc.source.facade.SetLargeIconTask;
import oracle.adfdt.controller.adfc.source.facade.SetSmallIconTask;
import oracle.adfdt.controller.adfc.source.model.Icon;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.model.XmlConstants;
import oracle.adfdt.controller.adfc.source.navigator.AdfcSourceLocationUtils;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.event.XmlModelAdapter;
import oracle.ide.Context;
import oracle.ide.net.URLChooser;
import oracle.ide.util.ObjectUtils;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.ExtendedTextField;
import oracle.javatools.ui.Header;
import oracle.javatools.ui.HeaderPanel;
import oracle.javatools.ui.TransparentPanel;
import oracle.jdeveloper.webapp.utils.html.ImageUtils;
import oracle.jdeveloper.xml.controls.BrowseButton;

/**
 * Description panel.
 */
public class DescriptionPanel extends TransparentPanel
{
  /**
   * Creates a new description panel.
   * @param gui the flat editor
   */
  public DescriptionPanel(XmlGui gui)
  {
    mGui = gui;

    XmlView view = mGui.getView();

    // Synchronize UI from model whenever the model changes.

    gui.addModelListener(new XmlModelAdapter()
      {
        @Override
        public void modelChanged(XmlModelEvent event)
        {
          // When this panel's own listener caused the change, mUpdating is true, so the fields are
          // not reloaded while the user is typing in them.
          if (!mUpdating)
            syncFromModel();
        }
      });

    setBorder(new EmptyBorder(10, 8, 10, 8));
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

    // The document listeners are attached before any text is loaded; the initial syncFromModel
    // call later runs with mUpdating set, so it does not write back.
    initComponents();

    JPanel panel = new TransparentPanel();
    panel.setLayout(new GridBagLayout());

    // The gridx and gridy values here are placeholders that addComponent overwrites. Labels get
    // weight 0, so the field column takes all extra width.
    GridBagConstraints labelConstraints =
      new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                             GridBagConstraints.WEST,
                             GridBagConstraints.HORIZONTAL,
                             new Insets(0, 0, 0, 0), 0, 0);
    // An 8-pixel left inset separates each field from its label.
    GridBagConstraints dataConstraints =
      new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                             GridBagConstraints.WEST,
                             GridBagConstraints.HORIZONTAL,
                             new Insets(0, 8, 0, 0), 0, 0);

    // Advances only after the field column is added, so each label shares a row with its field:
    // display name 0, description 1, small icon 2, large icon 3.
    int row = 0;

    mDisplayNameBrowseButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent actionEvent)
        {
          // Any text the picker puts into the field reaches the model through that field's
          // document listener, the same way typed text does.
          Utils.invokeELPicker(mGui.getView(), XmlConstants.DISPLAY_NAME_XML_KEY,
                               mDisplayNameField);
        }
      });

    JComponent displayNameBox =
      Utils.buildComponentButtonBox(mDisplayNameField, mDisplayNameBrowseButton);
    JLabel displayNameLabel = new JLabel();
      
    ResourceUtils.resLabel(displayNameLabel, displayNameBox,
                           AdfcFlatEditorArb.getString(4));

    mDescriptionBrowseButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent actionEvent)
        {
          Utils.invokeELPicker(mGui.getView(), XmlConstants.DESCRIPTION_XML_KEY,
                               mDescriptionField);
        }
      });

    JComponent descriptionBox =
      Utils.buildComponentButtonBox(mDescriptionField, mDescriptionBrowseButton);
    JLabel descriptionLabel = new JLabel();
      
    ResourceUtils.resLabel(descriptionLabel, descriptionBox,
                           AdfcFlatEditorArb.getString(3));

    mSmallIconFileBrowseButton.addActionListener(new ActionListener()
      {
          public void actionPerformed(ActionEvent actionEvent)
          {
            // The same context is used both for the chooser and to find the project against which
            // the path is made relative.
            Context ideContext = Context.newIdeContext();
            URLChooser urlChooser = ImageUtils.getImageURLChooser(ideContext);

            int option = urlChooser.showOpenDialog(DescriptionPanel.this);

            // A cancelled dialog leaves the field unchanged.
            if (option == JFileChooser.APPROVE_OPTION)
            {
              URL fullUrl = urlChooser.getSelectedURL();

              try
              {
                AdfcSourceLocationUtils sourceLocationUtils =
                        AdfcSourceLocationUtils.getInstance(mGui.getView());

                // Converts the chosen absolute URL into a name relative to the project's source
                // root; that relative form is what the field and the model store.
                String relativeSourceFileName =
                        sourceLocationUtils.getRootRelativeSourceFileName(ideContext.getProject(),
                                                                          fullUrl);

                // Swing's setText replaces the text by removing and then inserting, so the icon
                // listener runs once with empty text and once with the new path.
                mSmallIconField.setText(relativeSourceFileName);
              }
              catch (IOException ex)
              {
                // Ignored: the chosen URL could not be made relative to the
                // project's source roots.
              }
            }
          }
      });

    JComponent smallIconBox =
      Utils.buildComponentButtonBox(mSmallIconField, mSmallIconFileBrowseButton);

    JLabel smallIconLabel = new JLabel();

    ResourceUtils.resLabel(smallIconLabel, smallIconBox,
                           AdfcFlatEditorArb.getString(12));

    mLargeIconFileBrowseButton.addActionListener(new ActionListener()
      {
          public void actionPerformed(ActionEvent actionEvent)
          {
            Context ideContext = Context.newIdeContext();
            URLChooser urlChooser = ImageUtils.getImageURLChooser(ideContext);

            int option = urlChooser.showOpenDialog(DescriptionPanel.this);

            if (option == JFileChooser.APPROVE_OPTION)
            {
              URL fullUrl = urlChooser.getSelectedURL();
              
              try
              {
                AdfcSourceLocationUtils sourceLocationUtils =
                        AdfcSourceLocationUtils.getInstance(mGui.getView());

                String relativeSourceFileName =
                        sourceLocationUtils.getRootRelativeSourceFileName(ideContext.getProject(),
                                                                          fullUrl);

                // As with the small icon, the resulting document events push this path into the
                // model through SetLargeIconTask.
                mLargeIconField.setText(relativeSourceFileName);
              }
              catch (IOException ex)
              {
                // Ignored: the chosen URL could not be made relative to the
                // project's source roots.
              }
            }
          }
      });

    JComponent largeIconBox =
      Utils.buildComponentButtonBox(mLargeIconField, mLargeIconFileBrowseButton);

    JLabel largeIconLabel = new JLabel();

    ResourceUtils.resLabel(largeIconLabel, largeIconBox,
                           AdfcFlatEditorArb.getString(8));

    addComponent(panel, displayNameLabel, labelConstraints, 0, row);
    addComponent(panel, displayNameBox, dataConstraints, 1, row++);

    // Rows after the first get a 6-pixel top gap. New constraint objects are built rather than the
    // first row's being changed.
    labelConstraints =
      new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                             GridBagConstraints.WEST,
                             GridBagConstraints.HORIZONTAL,
                             new Insets(6, 0, 0, 0), 0, 0);
    dataConstraints =
      new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                             GridBagConstraints.WEST,
                             GridBagConstraints.HORIZONTAL,
                             new Insets(6, 8, 0, 0), 0, 0);

    addComponent(panel, descriptionLabel, labelConstraints, 0, row);
    addComponent(panel, descriptionBox, dataConstraints, 1, row++);
    addComponent(panel, smallIconLabel, labelConstraints, 0, row);
    addComponent(panel, smallIconBox, dataConstraints, 1, row++);
    addComponent(panel, largeIconLabel, labelConstraints, 0, row);
    addComponent(panel, largeIconBox, dataConstraints, 1, row++);

    HeaderPanel headerPanel = Utils.buildHeaderPanel(panel,
                                                     Header.Level.PAGE,
                                                     AdfcFlatEditorArb.getString(37),
                                                     OracleIcons.getIcon("comment.png"));

    add(headerPanel);

    // The filler has unbounded maximum size, so in the vertical BoxLayout it takes up leftover
    // height and keeps the header panel at the top.
    add(new Box.Filler(new Dimension(0, 0), new Dimension(0, 0),
                       new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE)));

    try
    {
      // The task-flow lookup and the immutability check both run under the read lock.
      view.acquireReadLock();

      TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(view);

      boolean enable = (taskFlow != null);

      if (enable)
      {
        XmlMetadataResolver resolver = view.getXmlMetadataResolver();
        // An immutable task-flow element makes every field and button read-only.
        enable = !resolver.isImmutable(taskFlow.getElement());
      }

      setComponentsEnabled(enable);
    }
    finally
    {
      view.releaseReadLock();
    }

    // Loads the current model values; mUpdating keeps the resulting document events from writing
    // them back.
    syncFromModel();
  }

  /**
   * Enables the components of the panel.
   * @param enable Whether or not the components should be enabled
   */
  private void setComponentsEnabled(boolean enable)
  {
    mDisplayNameBrowseButton.setEnabled(enable);
    mDescriptionBrowseButton.setEnabled(enable);
    mSmallIconFileBrowseButton.setEnabled(enable);
    mLargeIconFileBrowseButton.setEnabled(enable);

    mDisplayNameField.setEnabled(enable);
    mDescriptionField.setEnabled(enable);
    mSmallIconField.setEnabled(enable);
    mLargeIconField.setEnabled(enable);
  }

  /**
   * Initialize the text fields.
   */
  private void initComponents()
  {
    mDescriptionField.getDocument().addDocumentListener(
      new AbstractDocumentListener()
        {
          protected void updateSource(DocumentEvent e)
          {
            // Push the field's text to the model; mUpdating keeps the
            // resulting model event from writing back into the field.
            
            if (!mUpdating)
            {
              try
              {
                mUpdating = true;

                String text = mDescriptionField.getText();
                // The task flow is looked up again on every edit rather than cached.
                TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(mGui.getView());

                // Writes the text into the description child of the task-flow element, under the
                // transaction name TRANSACTION_NAME_SET_DESCRIPTION.
                new SetSubNodeTextTask(TRANSACTION_NAME_SET_DESCRIPTION,
                                       taskFlow.getElement(),
                                       "description", //$NON-NLS-1$
                                       text).run(mGui.getView());
              }
              finally
              {
                // Cleared in finally so that a failing task cannot leave syncs suppressed
                // permanently.
                mUpdating = false;
              }
            }
          }
        });

    mDisplayNameField.getDocument().addDocumentListener(
      new AbstractDocumentListener()
        {
          protected void updateSource(DocumentEvent e)
          {
            // Push the field's text to the model; mUpdating keeps the
            // resulting model event from writing back into the field.

            if (!mUpdating)
            {
              try
              {
                mUpdating = true;

                String text = mDisplayNameField.getText();
                TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(mGui.getView());

                // Same path as the description, but it writes the display-name child under its own
                // transaction name.
                new SetSubNodeTextTask(TRANSACTION_NAME_SET_DISPLAY_NAME,
                                       taskFlow.getElement(),
                                       "display-name", //$NON-NLS-1$
                                       text).run(mGui.getView());
              }
              finally
              {
                mUpdating = false;
              }
            }
          }
        });

    mSmallIconField.getDocument().addDocumentListener(
      new AbstractDocumentListener()
        {
          protected void updateSource(DocumentEvent e)
          {
            // Push the field's text to the model; mUpdating keeps the
            // resulting model event from writing back into the field.

            if (!mUpdating)
            {
              try
              {
                mUpdating = true;

                String text = mSmallIconField.getText();
                TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(mGui.getView());

                // Icon values go through their own task instead of a generic sub-node text update.
                SetSmallIconTask.run(mGui.getView(), taskFlow, text);
              }
              finally
              {
                mUpdating = false;
              }
            }
          }
        });

    mLargeIconField.getDocument().addDocumentListener(
      new AbstractDocumentListener()
        {
          protected void updateSource(DocumentEvent e)
          {
            // Push the field's text to the model; mUpdating keeps the
            // resulting model event from writing back into the field.

            if (!mUpdating)
            {
              try
              {
                mUpdating = true;

                String text = mLargeIconField.getText();
                TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(mGui.getView());

                // Mirrors the small-icon listener, using the large-icon task.
                SetLargeIconTask.run(mGui.getView(), taskFlow, text);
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
   * Adds a component to the given panel according to the given parameters.
   * @param panel The panel to add to
   * @param component The component to add
   * @param constraints The constraints to apply
   * @param x The column x-index
   * @param y The row y-index
   */
  private void addComponent(JPanel panel, Component component,
                            GridBagConstraints constraints, int x, int y)
  {
    // Mutating the shared constraints object is harmless because GridBagLayout stores its own copy
    // when the component is added.
    constraints.gridx = x;
    constraints.gridy = y;

    panel.add(component, constraints);
  }


  /**
   * Copies the data from the model into this display.
   */
  private void syncFromModel()
  {
    try
    {
      // Set first because the setText calls below fire document events, and without the flag those
      // events would write straight back into the model.
      mUpdating = true;

      XmlView view = mGui.getView();
      TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(view);

      // Without a task flow, every field is cleared.
      if (taskFlow == null)
      {
        // Clear GUI
        mDescriptionField.setText(null);
        mDisplayNameField.setText(null);
        mSmallIconField.setText(null);
        mLargeIconField.setText(null);
      }
      else
      {
        ValueEntity description = taskFlow.getDescription();

        // A missing element clears the field. Otherwise the field is set only when its text
        // differs: a model value of Orders with the field already showing Orders causes no
        // setText, which leaves the caret where it is.
        if (description == null)
          mDescriptionField.setText(null);
        else if (!ObjectUtils.equal(description.getValue(),
                                    mDescriptionField.getText()))
          mDescriptionField.setText(description.getValue());

        ValueEntity displayName = taskFlow.getDisplayName();

        if (displayName == null)
          mDisplayNameField.setText(null);
        else if (!ObjectUtils.equal(displayName.getValue(),
                                    mDisplayNameField.getText()))
          mDisplayNameField.setText(displayName.getValue());
          
        Icon icon = taskFlow.getIcon();

        // A missing icon element clears both icon fields.
        if (icon == null)
        {
          mSmallIconField.setText(null);
          mLargeIconField.setText(null);
        }
        else
        {
          ValueEntity smallIcon = icon.getSmallIcon();

          // Compared the same way as the description: absent means cleared, and an equal value is
          // left untouched.
          if (smallIcon == null)
            mSmallIconField.setText(null);
          else if (!ObjectUtils.equal(smallIcon.getValue(),
                                      mSmallIconField.getText()))
            mSmallIconField.setText(smallIcon.getValue());

          ValueEntity largeIcon = icon.getLargeIcon();

          if (largeIcon == null)
            mLargeIconField.setText(null);
          else if (!ObjectUtils.equal(largeIcon.getValue(),
                                      mLargeIconField.getText()))
            mLargeIconField.setText(largeIcon.getValue());
        }
      }
    }
    finally
    {
      // Reset even if a lookup throws, so later user edits still reach the model.
      mUpdating = false;
    }
  }


  /**
   * Abstract document listener.
   */
  private abstract class AbstractDocumentListener
    implements DocumentListener
  {
    /* <b>DocumentListener.insertUpdate(DocumentEvent)</b> method. */
    public void insertUpdate(DocumentEvent e)
    {
      // Insertions and removals both go to updateSource. changedUpdate reports only attribute
      // changes, so it does nothing.
      updateSource(e);
    }


    /* <b>DocumentListener.removeUpdate(DocumentEvent)</b> method. */
    public void removeUpdate(DocumentEvent e)
    {
      // Removals, including the remove half of setText, also push the current text to the model.
      updateSource(e);
    }


    /* <b>DocumentListener.changedUpdate(DocumentEvent)</b> method. */
    public void changedUpdate(DocumentEvent e)
    {
    }


    /**
     * Updates the source from the display.
     * @param e the document event
     */
    protected abstract void updateSource(DocumentEvent e);
  }


  /**
   * Transaction name used when the description sub-node is written.
   */
  private static final String TRANSACTION_NAME_SET_DESCRIPTION =
    AdfcSourceArb.getString(126);
  /**
   * Transaction name used when the display-name sub-node is written.
   */
  private static final String TRANSACTION_NAME_SET_DISPLAY_NAME =
    AdfcSourceArb.getString(127);


  private BrowseButton mDisplayNameBrowseButton = new BrowseButton();
  private BrowseButton mDescriptionBrowseButton = new BrowseButton();
  private BrowseButton mSmallIconFileBrowseButton = new BrowseButton();
  private BrowseButton mLargeIconFileBrowseButton = new BrowseButton();

  private ExtendedTextField mDisplayNameField = new ExtendedTextField();
  private ExtendedTextField mDescriptionField = new ExtendedTextField();
  private ExtendedTextField mSmallIconField = new ExtendedTextField();
  private ExtendedTextField mLargeIconField = new ExtendedTextField();

  private XmlGui mGui = null;
  /**
   * True while either sync direction is writing, so that the other direction ignores the events
   * this causes.
   */
  private boolean mUpdating = false;
}
