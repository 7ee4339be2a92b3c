/*
 * Provides the project settings page where the default source directory for new ADFC files is
 * chosen and checked. On entry it records the project, loads the stored directory (or the computed
 * default) from the project's property storage into a directory-only URL field, and validates it.
 * Every change to the field, whether typed or picked through the browse button, reruns the check
 * against the project's default root, which toggles an error border, a red message and a validity
 * flag. On exit that flag decides whether the URL is saved or a TraversalException keeps the page
 * open.
 */
package oracle.adfdt.controller.adfc.source.settings;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.model.Project;
import oracle.ide.model.panels.ProjectSettingsTraversablePanel;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLTextField;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.ui.Borders;

public class AdfcProjectSettingsTraversablePanel extends ProjectSettingsTraversablePanel {
    
    /**
     * Manifest Constants
     */
    private static final String DEFAULT_SOURCE_DIRECTORY_INSTRUCTIONAL_TEXT = AdfcSourceArb.getString(242);

    private static final String DEFAULT_SOURCE_DIRECTORY_PROMPT = AdfcSourceArb.getString(243);

    private static final String DEFAULT_SOURCE_DIRECTORY_BROWSE_BUTTON_LABEL = AdfcSourceArb.getString(244);
    
    private static final String DEFAULT_SOURCE_DIRECTORY_NOT_VALID  = AdfcSourceArb.getString(245);

    /**
     * Title and message of the TraversalException thrown when the page is left with an invalid
     * directory.
     */
    private static final String DEFAULT_SOURCE_DIRECTORY_NOT_VALID_DIALOG_TITLE  = AdfcSourceArb.getString(246);

    private static final String DEFAULT_SOURCE_DIRECTORY_NOT_VALID_DIALOG_MESSAGE  = AdfcSourceArb.getString(247);

    private static final String HELP_ID = "f1_adfc_project_settings_html";

    public AdfcProjectSettingsTraversablePanel() {

        setHelpID(HELP_ID);

        GridBagConstraints gbc = new GridBagConstraints();

        setLayout(new GridBagLayout());

        // Row 0: the instructional text spans both columns with no insets, and weightx 1.0 lets it
        // take the full width.
        gbc.gridy = 0;
        gbc.gridx = 0;
        gbc.gridwidth = 2;
        gbc.gridheight = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets.set(0, 0, 0, 0);
        gbc.anchor = GridBagConstraints.LINE_START;
        add(mDefaultSourceDirectoryInstructionalTextLabel, gbc);

        // Row 1: the prompt label, set 8 pixels below the text.
        gbc.gridy = 1;
        gbc.gridx = 0;
        gbc.gridwidth = 2;
        gbc.gridheight = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets.set(8, 0, 0, 0);
        gbc.anchor = GridBagConstraints.LINE_START;
        add(mDefaultSourceDirectoryPromptLabel, gbc);

        // Row 2, column 0: the URL field takes all spare width, so it grows with the panel.
        gbc.gridy = 2;
        gbc.gridx = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets.set(6, 0, 0, 0);
        gbc.anchor = GridBagConstraints.LINE_START;
        add(mDefaultSourceDirectoryField, gbc);

        // gridy stays 2 from the field above; weightx 0.0 keeps the browse button at its preferred
        // width at the right end, 8 pixels from the field.
        gbc.gridx = 1;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets.set(6, 8, 0, 0);
        gbc.anchor = GridBagConstraints.LINE_END;
        add(mDefaultSourceDirectoryBrowseButton, gbc);
        
        // Row 3: the error message spans both columns under the field.
        gbc.gridy = 3;
        gbc.gridx = 0;
        gbc.gridwidth = 2;
        gbc.gridheight = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets.set(6, 0, 0, 0);
        gbc.anchor = GridBagConstraints.LINE_START;
        add(mDefaultSourceDirectoryNotValidLabel, gbc);

        // The message is red and stays hidden until validateDefaultSourceDirectory finds an
        // invalid directory.
        mDefaultSourceDirectoryNotValidLabel.setForeground(Color.red);
        mDefaultSourceDirectoryNotValidLabel.setVisible(false);

        // Row 4: weighty 1.0 gives the empty padding panel all extra height, which keeps the rows
        // above pinned to the top.
        gbc.gridy = 4;
        gbc.gridx = 0;
        gbc.gridwidth = 2;
        gbc.gridheight = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets.set(0,0,0,0);
        gbc.anchor = GridBagConstraints.LINE_START;
        add(mPadding, gbc);


        mDefaultSourceDirectoryBrowseButton.addActionListener(new ActionListener() {
            public void actionPerformed (ActionEvent actionEvent) {
                invokeDefaultSourceDirectoryPicker();
            }
        });

        // All three callbacks revalidate, so the flag and the error display follow every edit,
        // including ones made through setURL in code.
        mDefaultSourceDirectoryField.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                // Gets called if something newly inserted
                validateDefaultSourceDirectory();
            }

            public void removeUpdate(DocumentEvent e) {
                // Gets called if something is removed
                validateDefaultSourceDirectory();
            }

            public void changedUpdate(DocumentEvent e) {
                // Gets called if attributes are modified
                validateDefaultSourceDirectory();
            }
        });

        // Applies the resource strings to the prompt label, passing the field as its target
        // component, and to the browse button.
        ResourceUtils.resLabel(mDefaultSourceDirectoryPromptLabel, mDefaultSourceDirectoryField, DEFAULT_SOURCE_DIRECTORY_PROMPT);

        ResourceUtils.resButton(mDefaultSourceDirectoryBrowseButton, DEFAULT_SOURCE_DIRECTORY_BROWSE_BUTTON_LABEL);
    }

    /**
     * The data key and property keys name the storage this page edits; they come from
     * AdfcProjectSettings so that both sides use the same names.
     */
    public String getDataKey() {
        return AdfcProjectSettings.DATA_KEY;
    }

    public String[] getPropertyKeys() {
        return AdfcProjectSettings.ALL_PROPERTY_KEYS;
    }

    public void onProjectPanelEntry(final TraversableContext traversableContext)
    {
    
        // The project is set before the field gets its URL, because changing the field fires
        // validation, which needs the project to find its default root.
        mProject = getProject(traversableContext);

        PropertyStorage propertyStorage = getPropertyData(traversableContext);

        AdfcProjectSettings projectSettings = AdfcProjectSettings.findOrCreate(propertyStorage);

        // Falls back to the default task flow location when no directory is stored.
        URL defaultSourceDirectory = projectSettings.getDefaultSourceDirectory(mProject);

        mDefaultSourceDirectoryField.setDirectoryOnly(true);
        mDefaultSourceDirectoryField.setURL(defaultSourceDirectory);

        // Checks once more here so the flag reflects this project even if setting the URL raised
        // no document event.
        validateDefaultSourceDirectory();
    }

    public void onExit(TraversableContext traversableContext) throws TraversalException{

        // Relies on the flag from the latest validation rather than rechecking: a field under the
        // default root leads to a save, and one outside it throws.
        if (mDefaultSourceDirectoryValid) {

            /**
             * Save off the default soure directory.
             */
            PropertyStorage propertyStorage = getPropertyData(traversableContext);
    
            AdfcProjectSettings projectSettings = AdfcProjectSettings.findOrCreate(propertyStorage);
    
            URL defaultSourceDirectory = mDefaultSourceDirectoryField.getURL();
    
            projectSettings.setDefaultSourceDirectory(defaultSourceDirectory);

            // Cleared only after a save; the next entry sets it again.
            mProject = null;

        }
        else {

            /**
             * Panel must not exit since default source directory is not valid.
             */
            throw new TraversalException(DEFAULT_SOURCE_DIRECTORY_NOT_VALID_DIALOG_MESSAGE, DEFAULT_SOURCE_DIRECTORY_NOT_VALID_DIALOG_TITLE);

        }
    }
 
    /**
     * Opens a URL chooser at the field's current directory; only an approved choice is written
     * back.
     */
    private void invokeDefaultSourceDirectoryPicker() {
    
        /**
         * Obtain currently store directory (if any).
         */
        URL defaultSourceDirectory = mDefaultSourceDirectoryField.getURL();
    
        /**
         * Display a File Chooser that will allow the user to browse and choose the desired default source directory.
         */
        URLChooser defaultSourceDirectoryPicker = DialogUtil.newURLChooser(defaultSourceDirectory);

        // Selection scope 1: directories only
        defaultSourceDirectoryPicker.setSelectionScope(1);

        // Any option other than approve, such as cancel, leaves the field unchanged.
        int option = defaultSourceDirectoryPicker.showOpenDialog(this);
        
        if (option == JFileChooser.APPROVE_OPTION) {
    
            /**
             * The user has chosen a default source directory, re-store it.
             */
            defaultSourceDirectory = defaultSourceDirectoryPicker.getSelectedURL();
    
            // Writing the field fires its document listener, so the new choice is validated at
            // once.
            mDefaultSourceDirectoryField.setURL(defaultSourceDirectory);

        }
    }


    /**
      * This method must be called every time the default source directory field changes in the settings panel.  It validates
      * the chosen default source directory, marking the field with an error border if the directory is not valid.
      */
     private void validateDefaultSourceDirectory() {

         // Example: with a default root of file:/work/app/, a field holding
         // file:/work/app/src/flows/ passes and clears the error, while file:/tmp/ sets the flag
         // false and shows the red message, so onExit then refuses to leave.
         URL defaultSourceDirectory = mDefaultSourceDirectoryField.getURL();

         if (AdfcProjectSettings.isDefaultSourceDirectoryValid(mProject, defaultSourceDirectory)) {
             mDefaultSourceDirectoryValid = true;
             Borders.restoreBorder(mDefaultSourceDirectoryField);
             mDefaultSourceDirectoryNotValidLabel.setVisible(false);
         }
         else {
             mDefaultSourceDirectoryValid = false;
             Borders.attachErrorBorder(mDefaultSourceDirectoryField);
             mDefaultSourceDirectoryNotValidLabel.setVisible(true);
         }
     }

    private JMultiLineLabel mDefaultSourceDirectoryInstructionalTextLabel = new JMultiLineLabel(DEFAULT_SOURCE_DIRECTORY_INSTRUCTIONAL_TEXT);

    private JLabel mDefaultSourceDirectoryPromptLabel = new JLabel(DEFAULT_SOURCE_DIRECTORY_PROMPT);

    /**
     * Holds the chosen directory; its document listener drives validation.
     */
    private URLTextField mDefaultSourceDirectoryField = new URLTextField();

    private JButton mDefaultSourceDirectoryBrowseButton = new JButton(DEFAULT_SOURCE_DIRECTORY_BROWSE_BUTTON_LABEL);

    private JMultiLineLabel mDefaultSourceDirectoryNotValidLabel = new JMultiLineLabel(DEFAULT_SOURCE_DIRECTORY_NOT_VALID);

    /**
     * Empty filler for the last grid row.
     */
    private JPanel mPadding = new JPanel();

    /**
     * Keep track of project panel entry so validation can be performed against it.
     */
    private Project mProject = null;


    /**
     * Keep track of default source directory validation.
     */
    private boolean mDefaultSourceDirectoryValid = true;
}
