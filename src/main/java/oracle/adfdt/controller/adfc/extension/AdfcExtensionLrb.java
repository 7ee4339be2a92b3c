package oracle.adfdt.controller.adfc.extension;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * A ListResourceBundle whose keys are the String constants declared at the end of this class.
 * Static helpers get, res and format read from one cached instance.
 */
public class AdfcExtensionLrb extends ListResourceBundle
{
    /**
     * Holds the bundle after it is first loaded. No lock guards it, so concurrent first calls may
     * each call ResourceBundle.getBundle, and the last assignment is the one kept.
     */
    private static ResourceBundle instance;

    /**
     * Returns the cached bundle, loading it on first use. Every accessor below goes through here,
     * so they all share one bundle and one locale.
     */
    public static final ResourceBundle getBundle()
    {
        if (instance == null)
        {
            // The base name must match this class's fully qualified name, because that name is how
            // ResourceBundle finds this ListResourceBundle. Renaming or moving the class without
            // changing this string makes every lookup fail with MissingResourceException. The
            // locale is the JVM default at the first call, and the result is cached here, so a
            // later change to the default locale is never seen by get, res or format.
            instance =
                ResourceBundle.getBundle("oracle.adfdt.controller.adfc.extension.AdfcExtensionLrb");
        }
        return instance;
    }

    /**
     * Returns the raw text for key without any placeholder substitution.
     */
    public static String get(String key)
    {
        // ResourceBundle.getString throws MissingResourceException for an unknown key,
        // ClassCastException if the value is not a String, and NullPointerException for a null
        // key. No fallback text is returned. The value comes back exactly as stored, with doubled
        // quotes and trailing spaces included.
        return getBundle().getString(key);
    }

    /**
     * Another name for get.
     */
    public static String res(String key)
    {
        // Same result and same exceptions as get. It only passes the call on.
        return get(key);
    }

    /**
     * Looks up the pattern for key and fills its {n} placeholders from arguments in order.
     * Placeholders with no matching argument are left in the text as written.
     */
    public static String format(String key, Object... arguments)
    {
        // The pattern is parsed by MessageFormat, so a single quote starts a quoted section and a
        // literal apostrophe must be written as two. For example,
        // format(WIZARD_VALIDATION_TASK_FLOW_ID_NOT_VALID, "a b") yields "Task flow ID 'a b'
        // contains one or more characters that are not valid. ". The pattern is parsed even when
        // no arguments are given, so a value with quotes or braces reads differently here than
        // through get.
        return MessageFormat.format(get(key), arguments);
    }

    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy. ListResourceBundle reads it once to
        // build its key lookup, so editing the array after the bundle has loaded has no effect on
        // lookups.
        return contents;
    }

    /**
     * Each row is a pair: the key, then its text. When a key appears twice, ListResourceBundle
     * keeps the later row. The values that end in spaces keep those spaces, because they are part
     * of the string. The two text blocks ending in "...define a task flow template." and "...page
     * fragments, but not both." share their first sentence with the matching long labels but are
     * separate entries, so editing one does not change the other.
     */
    static final Object[][] contents =
    {
        //
        // Defines the UI name of the extension.
        //
        { "EXTENSION_NAME", "ADF Page Flow Design Time" },

        //
        // Defines the identity of the provider of the extension.
        //
        { "EXTENSION_OWNER", "Oracle" },

        //
        // Specifies the description used for the feature hook.
        //
        { "FEATURE_HOOK_DESCRIPTION",
          "Provides support for designing ADF task flows" },

        //
        // Indicates the cue cards category label.
        //
        { "PAGE_FLOWS_CATEGORY_CUE_CARDS_LABEL", "Cue Cards" },

        //
        // Indicates the tutorial category label.
        //
        { "PAGE_FLOWS_CATEGORY_TUTORIALS_LABEL", "Tutorials" },

        //
        // Indicates the detailed help category label.
        //
        { "PAGE_FLOWS_CATEGORY_DETAILED_HELP_LABEL", "Detailed Help" },

        //
        // Indicates the samples category label.
        //
        { "PAGE_FLOWS_CATEGORY_SAMPLES_LABEL", "Samples" },

        //
        // Specifies the label used for the ADF Task Flow settings.
        //
        { "ADF_TASK_FLOW_SETTINGS", "ADF Task Flows" },

        //
        // Defines the UI name of the technology provided by this extension.
        //
        { "TECHNOLOGY_NAME", "ADF Page Flow" },

        //
        // Defines the description of the technology provided by this
        // extension.
        //
        { "TECHNOLOGY_DESCRIPTION",
          "ADF Page Flow technology extends JavaServer Faces (JSF), introducing additional concepts such as reusable task flows and advanced navigation between activities other than JSP references." },

        //
        // Specifies the label used for the flat mode editor.
        //
        { "FLAT_EDITOR_LABEL", "Overview" },

        //
        // Specifies the label used for the diagram mode editor.
        //
        { "DIAGRAM_EDITOR_LABEL", "Diagram" },

        //
        // Specifies the label used for the action that converts a bounded
        // task flow with page fragments to an unbounded task flow.
        //
        { "CONVERT_FROM_BOUNDED_TASK_FLOW_WITH_PAGE_FRAGMENTS_TO_UNBOUNDED_TASK_FLOW_ACTION_LABEL",
          "Convert To &Unbounded Task Flow..." },

        //
        // Specifies the label used for the action that converts a bounded
        // task flow with pages to an unbounded task flow.
        //
        { "CONVERT_FROM_BOUNDED_TASK_FLOW_WITH_PAGES_TO_UNBOUNDED_TASK_FLOW_ACTION_LABEL",
          "Convert To &Unbounded Task Flow" },

        //
        // Specifies the label used for the convert to bounded task flow action.
        //
        { "CONVERT_TO_TASK_FLOW_DEFINITION_ACTION_LABEL",
          "Convert To Boun&ded Task Flow..." },

        //
        // Specifies the label used for the convert to task flow template
        // action.
        //
        { "CONVERT_TO_TASK_FLOW_TEMPLATE_ACTION_LABEL",
          "Convert To Task Flow &Template..." },

        //
        // Specifies the label used for the convert to task flow with page
        // fragments action.
        //
        { "CONVERT_TO_TASK_FLOW_WITH_PAGE_FRAGMENTS_ACTION_LABEL",
          "Convert To Task Flow With Page &Fragments..." },

        //
        // Specifies the label used for the convert to task flow with pages
        // action.
        //
        { "CONVERT_TO_TASK_FLOW_WITH_PAGES_ACTION_LABEL",
          "Convert To Task Flow With &Pages..." },

        //
        // Specifies the label used for the create method action.
        //
        { "CREATE_REFERENT_METHOD_ACTION_LABEL", "Create &Method..." },

        //
        // Specifies the label used for the create page action.
        //
        { "CREATE_REFERENT_PAGE_ACTION_LABEL", "Create &Page..." },

        //
        // Specifies the label used for the create page fragment action.
        //
        { "CREATE_REFERENT_PAGE_FRAGMENT_ACTION_LABEL",
          "Create Page &Fragment..." },

        //
        // Specifies the label used for the create bounded task flow action.
        //
        { "CREATE_REFERENT_TASK_FLOW_DEFINITION_ACTION_LABEL",
          "Create Boun&ded Task Flow..." },

        //
        // Specifies the label used for the create train action.
        //
        { "CREATE_TRAIN_ACTION_LABEL", "Create &Train" },

        //
        // Specifies the label used for the action that generates a task flow
        // from a faces config file.
        //
        { "GENERATE_TASK_FLOW_FROM_FACES_CONFIG_ACTION_LABEL",
          "Generate ADF &Task Flow..." },

        //
        // Specifies the label used for the remove train action.
        //
        { "REMOVE_TRAIN_ACTION_LABEL", "&Remove Train" },

        //
        // Specifies the label used for the extract task flow action.
        //
        { "EXTRACT_TASK_FLOW_ACTION_LABEL", "&Extract Task Flow..." },

        //
        // Specifies the label used for the go to based on template action.
        //
        { "GO_TO_BASED_ON_TEMPLATE_ACTION_LABEL", "Go to Based on &Template" },

        //
        // Specifies the label used for the go to default activity action.
        //
        { "GO_TO_DEFAULT_ACTIVITY_ACTION_LABEL", "Go to &Default Activity" },

        //
        // Specifies the label used for the go to exception handler action.
        //
        { "GO_TO_EXCEPTION_HANDLER_ACTION_LABEL", "Go to &Exception Handler" },

        //
        // Specifies the label used for the go to method action.
        //
        { "GO_TO_METHOD_ACTION_LABEL", "Go to &Method" },

        //
        // Specifies the label used for the go to page action.
        //
        { "GO_TO_PAGE_ACTION_LABEL", "Go to &Page" },

        //
        // Specifies the label used for the go to page fragment action.
        //
        { "GO_TO_PAGE_FRAGMENT_ACTION_LABEL", "Go to Page &Fragment" },

        //
        // Specifies the label used for the go to bounded task flow action.
        //
        { "GO_TO_TASK_FLOW_DEFINITION_ACTION_LABEL",
          "Go to Boun&ded Task Flow" },

        //
        // Specifies the label used for the mark as default activity action.
        //
        { "MARK_DEFAULT_ACTIVITY_ACTION_LABEL", "&Default Activity" },

        //
        // Specifies the label used for the mark as exception handler action.
        //
        { "MARK_EXCEPTION_HANDLER_ACTION_LABEL", "&Exception Handler" },

        //
        // Specifies the label used for the move backward in train action.
        //
        { "MOVE_BACKWARD_IN_TRAIN_ACTION_LABEL", "Move &Backward" },

        //
        // Specifies the label used for the move forward in train action.
        //
        { "MOVE_FORWARD_IN_TRAIN_ACTION_LABEL", "Move &Forward" },

        //
        // Specifies the label used for the move to back of train action.
        //
        { "MOVE_TO_BACK_OF_TRAIN_ACTION_LABEL", "Move To Bac&k" },

        //
        // Specifies the label used for the move to front of train action.
        //
        { "MOVE_TO_FRONT_OF_TRAIN_ACTION_LABEL", "Move To Fron&t" },

        //
        // Specifies the label used for the refresh diagram action.
        //
        { "REFRESH_DIAGRAM_ACTION_LABEL", "&Refresh Diagram" },

        //
        // Specifies the label used for the unmark as default activity action.
        //
        { "UNMARK_DEFAULT_ACTIVITY_ACTION_LABEL", "&Default Activity" },

        //
        // Specifies the label used for the unmark as exception handler action.
        //
        { "UNMARK_EXCEPTION_HANDLER_ACTION_LABEL", "&Exception Handler" },


        //
        // Specifies the label used for the authorization editor.
        //
        { "AUTHORIZATION_EDITOR_LABEL", "Edit Authori&zation..." },


        //
        // Specifies the short label used for the mobile bounded task flow
        // wizard.
        //
        { "WIZARD_NMC_BOUNDED_TASK_FLOW_SHORT_LABEL",
          "ADF Mobile Client Task Flow" },

        //
        // Specifies the long label used for the mobile bounded task flow
        // wizard.
        //
        { "WIZARD_NMC_BOUNDED_TASK_FLOW_LONG_LABEL",
          "Creates a task flow source file whose content defines a bounded ADF Task Flow for the Mobile Client.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator." },

        //
        // Indicates the dialog title for the mobile task flow wizard.
        //
        { "WIZARD_NMC_BOUNDED_TASK_FLOW_DIALOG_TITLE",
          "Create ADF Mobile Client Task Flow " },

        //
        // Indicates the title used for the header panel of the mobile task flow
        // wizard.
        //
        { "WIZARD_NMC_BOUNDED_TASK_FLOW_TITLE_STRING",
          "ADF Mobile Client Task Flow" },

        //
        // Indicates the description used for the header panel of the mobile task
        // flow
        // wizard.
        //
        { "WIZARD_NMC_BOUNDED_TASK_FLOW_HEADER_DESCRIPTION",
          "Enter the file name and directory for your new ADF Mobile Client Task Flow." },

        //
        // Specifies the short label used for the mobile unbounded task flow
        // wizard.
        //
        { "WIZARD_NMC_UNBOUNDED_TASK_FLOW_SHORT_LABEL",
          "ADF Mobile Client Task Flow" },

        //
        // Specifies the long label used for the mobile unbounded task flow
        // wizard.
        //
        { "WIZARD_NMC_UNBOUNDED_TASK_FLOW_LONG_LABEL",
          "Creates a task flow source file whose contents define an unbounded ADF " +
          "Task Flow for the Mobile Client.\n\nTo enable this option, you must select a " +
          "project or a file within a project in the Application Navigator." },

        //
        // Indicates the dialog title for the mobile unbounded task flow wizard.
        //
        { "WIZARD_NMC_UNBOUNDED_TASK_FLOW_DIALOG_TITLE",
          "Create ADF Mobile Client Task Flow " },

        //
        // Indicates the title used for the header panel of the mobile unbounded task
        // flow wizard
        //
        { "WIZARD_NMC_UNBOUNDED_TASK_FLOW_TITLE_STRING",
          "ADF Mobile Client Task Flow" },

        //
        // Specifies the short label used for the task flow wizard.
        //
        { "WIZARD_TASK_FLOW_SHORT_LABEL", "ADF Task Flow" },

        //
        // Specifies the long label used for the task flow wizard.
        //
        { "WIZARD_TASK_FLOW_LONG_LABEL",
          "Creates a task flow source file whose contents define either a bounded " +
          "task flow or part of the web application's unbounded task " +
          "flow.\n\nTo enable this option, you must select a project or a file within a " +
          "project in the Application Navigator." },

        //
        // Indicates the dialog title for the task flow wizard.
        //
        { "WIZARD_TASK_FLOW_DIALOG_TITLE", "Create Task Flow" },

        //
        // Indicates the title used for the header panel of the task flow wizard.
        //
        { "WIZARD_TASK_FLOW_TITLE_STRING", "Task Flow" },

        //
        // Indicates the description used for the header panel of the task flow
        // wizard.
        //
        { "WIZARD_TASK_FLOW_HEADER_DESCRIPTION",
          "Create a task flow source file whose contents define either a bounded task flow " +
          "or part of the web application's unbounded task flow.\n\nA bounded task flow can " +
          "refer specifically to JSP pages or page fragments, but not both.  You can also " +
          "designate the bounded task flow to be a train at this time." },

        //
        // Specifies the short label used for the task flow template wizard.
        //
        { "WIZARD_TASK_FLOW_TEMPLATE_SHORT_LABEL", "ADF Task Flow Template" },

        //
        // Specifies the long label used for the task flow template wizard.
        //
        { "WIZARD_TASK_FLOW_TEMPLATE_LONG_LABEL",
          "Creates a task flow source file whose contents define a task flow " +
          "template.\n\nTo enable this option, you must select a project or a file within a " +
          "project in the Application Navigator." },

        //
        // Indicates the dialog title for the task flow template wizard.
        //
        { "WIZARD_TASK_FLOW_TEMPLATE_DIALOG_TITLE",
          "Create Task Flow Template" },

        //
        // Indicates the title used for the header panel of the task flow template
        // wizard.
        //
        { "WIZARD_TASK_FLOW_TEMPLATE_TITLE_STRING", "Task Flow Template" },

        //
        // Indicates the description used for the header panel of the task flow
        // template wizard.
        //
        { "WIZARD_TASK_FLOW_TEMPLATE_HEADER_DESCRIPTION",
          "Create a task flow source file whose contents define a task flow template.\n\nA " +
          "task flow template can refer specifically to JSP pages or page " +
          "fragments, but not both.  You can also designate the task flow " +
          "template to be a train at this time." },

        //
        // Indicates the dialog title for the bounded task flow wizard.
        //
        { "WIZARD_BOUNDED_TASK_FLOW_DIALOG_TITLE",
          "Create Bounded Task Flow" },

        //
        // Indicates the title used for the header panel of the bounded task flow
        // wizard.
        //
        { "WIZARD_BOUNDED_TASK_FLOW_TITLE_STRING", "Bounded Task Flow" },

        //
        // Indicates the description used for the header panel of the bounded task
        // flow
        // wizard.
        //
        { "WIZARD_BOUNDED_TASK_FLOW_HEADER_DESCRIPTION",
          "Create a task flow source file whose contents define a bounded task flow.\n\nYou " +
          "can designate the bounded task flow to be a train at this " +
          "time." },

        //
        // Indicates the title used for the extract task flow wizard.
        //
        { "WIZARD_EXTRACTED_TASK_FLOW_DIALOG_TITLE",
          "Extract Bounded Task Flow" },

        //
        // Indicates the title of the primary header used by the extract task
        // flow
        // wizard.
        //
        { "WIZARD_EXTRACTED_TASK_FLOW_TITLE_STRING", "Bounded Task Flow" },

        //
        // Indicates the description of the primary header used by the extract
        // task
        // flow wizard.
        //
        { "WIZARD_EXTRACTED_TASK_FLOW_HEADER_DESCRIPTION",
          "Create a task flow source file whose contents define a bounded " +
          "task flow." },

        //
        // Indicates the dialog title for the limited task flow wizard.
        //
        { "WIZARD_LIMITED_TASK_FLOW_DIALOG_TITLE", "Create Task Flow" },

        //
        // Indicates the title used for the header panel of the limited task
        // flow
        // wizard.
        //
        { "WIZARD_LIMITED_TASK_FLOW_TITLE_STRING", "Task Flow" },

        //
        // Indicates the description used for the header panel of the limited
        // task flow wizard.
        //
        { "WIZARD_LIMITED_TASK_FLOW_HEADER_DESCRIPTION",
          "Create a task flow source file whose contents define either a " +
          "bounded task flow or part of the web application's unbounded " +
          "task flow." },

        //
        // Identifies the file type label used when creating a new task flow.
        //
        { "WIZARD_FILE_TYPE", "ADF Task Flow" },

        //
        // Specifies the label used for the "Create as Bounded
        // Task Flow" check box prompt.
        //
        { "WIZARD_CREATE_AS_BOUNDED_TASK_FLOW_CHECK_BOX_PROMPT",
          "Create as &Bounded Task Flow" },

        //
        // Specifies the label used for the "Task Flow ID" prompt.
        //
        { "WIZARD_TASK_FLOW_ID_PROMPT", "Task Flow &ID:" },

        //
        // Specifies the label used for the "Create With Page Fragments" check
        // box prompt.
        //
        { "WIZARD_CREATE_WITH_PAGE_FRAGMENTS_CHECK_BOX_PROMPT",
          "Create with Page Fra&gments" },

        //
        // Specifies the label used for the "Create Train" check box prompt.
        //
        { "WIZARD_CREATE_TRAIN_CHECK_BOX_PROMPT", "Create Tr&ain" },

        //
        // Specifies the title used for the "Based On Template File Name"
        // chooser dialog.
        //
        { "WIZARD_BASED_ON_TEMPLATE_FILE_NAME_CHOOSER_DIALOG_TITLE",
          "Choose Based on Template File" },

        //
        // Specifies the label used for the "Base on Template" check box
        // prompt.
        //
        { "WIZARD_BASE_ON_TEMPLATE_CHECK_BOX_PROMPT", "Base o&n Template:" },

        //
        // Specifies the label used for the check box prompt that keeps the
        // task flow updated when the template changes.
        //
        { "WIZARD_TEMPLATE_BY_REFERENCE_CHECK_BOX_PROMPT",
          "&Update the Task Flow when the Template Changes" },

        //
        // Identifies the title used in an error dialog that indicates
        // that the directory is not valid.
        //
        { "WIZARD_VALIDATION_URL_DIALOG_TITLE", "Directory Not Valid" },

        //
        // Identifies the message used when the selected directory is not
        // relative to the project's HTML root.
        //
        { "WIZARD_VALIDATION_URL_NOT_RELATIVE_TO_HTML_ROOT",
          "The directory must be relative to the project's " +
          "HTML root.  Without this, some ADF Page Flow " +
          "design-time and run-time features will not " + "function as expected." },

        //
        // This message is used if no task flow ID is given for a bounded task
        // flow.
        //
        { "WIZARD_VALIDATION_TASK_FLOW_ID_NOT_SPECIFIED",
          "You must specify a task flow ID when you are creating a bounded " +
          "task flow." },

        //
        // This message is used if a task flow ID is not valid; {0} is the
        // task flow ID.
        //
        { "WIZARD_VALIDATION_TASK_FLOW_ID_NOT_VALID",
          "Task flow ID ''{0}'' contains one or more characters that are not valid. " },

        //
        // Specifies the short label used for the task flow item.
        //
        { "ITEM_TASK_FLOW_SHORT_LABEL", "ADF Task Flow" },

        //
        // Specifies the long label used for the task flow item.
        //
        { "ITEM_TASK_FLOW_LONG_LABEL",
          "An ADF Task Flow is a reusable, JSF-based page flow " +
          "that utilizes advanced navigation, encapsulation, " +
          "transactionality, and scoping." },

        //
        // Specifies the short label used for the task flow template item.
        //
        { "ITEM_TASK_FLOW_TEMPLATE_SHORT_LABEL", "ADF Task Flow Template" },

        //
        // Specifies the long label used for the task flow template item.
        //
        { "ITEM_TASK_FLOW_TEMPLATE_LONG_LABEL",
          "An ADF Task Flow Template defines page flow abstractions on which " +
          "other ADF Task Flows can be based.                                               " }

    };

    /**
     * Each constant below must equal its key in contents character for character. A mismatch
     * compiles without error but fails only when the text is looked up, with
     * MissingResourceException. These are compile-time constants, so code that uses them has the
     * value copied in. Changing a value therefore needs those callers recompiled as well.
     */
    public static final String EXTENSION_NAME =
        "EXTENSION_NAME";
    public static final String EXTENSION_OWNER =
        "EXTENSION_OWNER";
    public static final String FEATURE_HOOK_DESCRIPTION =
        "FEATURE_HOOK_DESCRIPTION";
    public static final String PAGE_FLOWS_CATEGORY_CUE_CARDS_LABEL =
        "PAGE_FLOWS_CATEGORY_CUE_CARDS_LABEL";
    public static final String PAGE_FLOWS_CATEGORY_TUTORIALS_LABEL =
        "PAGE_FLOWS_CATEGORY_TUTORIALS_LABEL";
    public static final String PAGE_FLOWS_CATEGORY_DETAILED_HELP_LABEL =
        "PAGE_FLOWS_CATEGORY_DETAILED_HELP_LABEL";
    public static final String PAGE_FLOWS_CATEGORY_SAMPLES_LABEL =
        "PAGE_FLOWS_CATEGORY_SAMPLES_LABEL";
    public static final String ADF_TASK_FLOW_SETTINGS =
        "ADF_TASK_FLOW_SETTINGS";
    public static final String TECHNOLOGY_NAME =
        "TECHNOLOGY_NAME";
    public static final String TECHNOLOGY_DESCRIPTION =
        "TECHNOLOGY_DESCRIPTION";
    public static final String FLAT_EDITOR_LABEL =
        "FLAT_EDITOR_LABEL";
    public static final String DIAGRAM_EDITOR_LABEL =
        "DIAGRAM_EDITOR_LABEL";
    /**
     * This key and the next one have nearly the same text, differing only in the trailing "...".
     * They are still separate keys.
     */
    public static final String CONVERT_FROM_BOUNDED_TASK_FLOW_WITH_PAGE_FRAGMENTS_TO_UNBOUNDED_TASK_FLOW_ACTION_LABEL =
        "CONVERT_FROM_BOUNDED_TASK_FLOW_WITH_PAGE_FRAGMENTS_TO_UNBOUNDED_TASK_FLOW_ACTION_LABEL";
    public static final String CONVERT_FROM_BOUNDED_TASK_FLOW_WITH_PAGES_TO_UNBOUNDED_TASK_FLOW_ACTION_LABEL =
        "CONVERT_FROM_BOUNDED_TASK_FLOW_WITH_PAGES_TO_UNBOUNDED_TASK_FLOW_ACTION_LABEL";
    public static final String CONVERT_TO_TASK_FLOW_DEFINITION_ACTION_LABEL =
        "CONVERT_TO_TASK_FLOW_DEFINITION_ACTION_LABEL";
    public static final String CONVERT_TO_TASK_FLOW_TEMPLATE_ACTION_LABEL =
        "CONVERT_TO_TASK_FLOW_TEMPLATE_ACTION_LABEL";
    public static final String CONVERT_TO_TASK_FLOW_WITH_PAGE_FRAGMENTS_ACTION_LABEL =
        "CONVERT_TO_TASK_FLOW_WITH_PAGE_FRAGMENTS_ACTION_LABEL";
    public static final String CONVERT_TO_TASK_FLOW_WITH_PAGES_ACTION_LABEL =
        "CONVERT_TO_TASK_FLOW_WITH_PAGES_ACTION_LABEL";
    public static final String CREATE_REFERENT_METHOD_ACTION_LABEL =
        "CREATE_REFERENT_METHOD_ACTION_LABEL";
    public static final String CREATE_REFERENT_PAGE_ACTION_LABEL =
        "CREATE_REFERENT_PAGE_ACTION_LABEL";
    public static final String CREATE_REFERENT_PAGE_FRAGMENT_ACTION_LABEL =
        "CREATE_REFERENT_PAGE_FRAGMENT_ACTION_LABEL";
    public static final String CREATE_REFERENT_TASK_FLOW_DEFINITION_ACTION_LABEL =
        "CREATE_REFERENT_TASK_FLOW_DEFINITION_ACTION_LABEL";
    public static final String CREATE_TRAIN_ACTION_LABEL =
        "CREATE_TRAIN_ACTION_LABEL";
    public static final String GENERATE_TASK_FLOW_FROM_FACES_CONFIG_ACTION_LABEL =
        "GENERATE_TASK_FLOW_FROM_FACES_CONFIG_ACTION_LABEL";
    public static final String REMOVE_TRAIN_ACTION_LABEL =
        "REMOVE_TRAIN_ACTION_LABEL";
    public static final String EXTRACT_TASK_FLOW_ACTION_LABEL =
        "EXTRACT_TASK_FLOW_ACTION_LABEL";
    public static final String GO_TO_BASED_ON_TEMPLATE_ACTION_LABEL =
        "GO_TO_BASED_ON_TEMPLATE_ACTION_LABEL";
    public static final String GO_TO_DEFAULT_ACTIVITY_ACTION_LABEL =
        "GO_TO_DEFAULT_ACTIVITY_ACTION_LABEL";
    public static final String GO_TO_EXCEPTION_HANDLER_ACTION_LABEL =
        "GO_TO_EXCEPTION_HANDLER_ACTION_LABEL";
    public static final String GO_TO_METHOD_ACTION_LABEL =
        "GO_TO_METHOD_ACTION_LABEL";
    public static final String GO_TO_PAGE_ACTION_LABEL =
        "GO_TO_PAGE_ACTION_LABEL";
    public static final String GO_TO_PAGE_FRAGMENT_ACTION_LABEL =
        "GO_TO_PAGE_FRAGMENT_ACTION_LABEL";
    public static final String GO_TO_TASK_FLOW_DEFINITION_ACTION_LABEL =
        "GO_TO_TASK_FLOW_DEFINITION_ACTION_LABEL";
    public static final String MARK_DEFAULT_ACTIVITY_ACTION_LABEL =
        "MARK_DEFAULT_ACTIVITY_ACTION_LABEL";
    public static final String MARK_EXCEPTION_HANDLER_ACTION_LABEL =
        "MARK_EXCEPTION_HANDLER_ACTION_LABEL";
    public static final String MOVE_BACKWARD_IN_TRAIN_ACTION_LABEL =
        "MOVE_BACKWARD_IN_TRAIN_ACTION_LABEL";
    public static final String MOVE_FORWARD_IN_TRAIN_ACTION_LABEL =
        "MOVE_FORWARD_IN_TRAIN_ACTION_LABEL";
    public static final String MOVE_TO_BACK_OF_TRAIN_ACTION_LABEL =
        "MOVE_TO_BACK_OF_TRAIN_ACTION_LABEL";
    public static final String MOVE_TO_FRONT_OF_TRAIN_ACTION_LABEL =
        "MOVE_TO_FRONT_OF_TRAIN_ACTION_LABEL";
    public static final String REFRESH_DIAGRAM_ACTION_LABEL =
        "REFRESH_DIAGRAM_ACTION_LABEL";
    /**
     * The text for this key is the same as for MARK_DEFAULT_ACTIVITY_ACTION_LABEL, but the two
     * keys stay separate so each can change on its own.
     */
    public static final String UNMARK_DEFAULT_ACTIVITY_ACTION_LABEL =
        "UNMARK_DEFAULT_ACTIVITY_ACTION_LABEL";
    /**
     * The text for this key is the same as for MARK_EXCEPTION_HANDLER_ACTION_LABEL, and the two
     * keys are likewise kept separate.
     */
    public static final String UNMARK_EXCEPTION_HANDLER_ACTION_LABEL =
        "UNMARK_EXCEPTION_HANDLER_ACTION_LABEL";
    public static final String AUTHORIZATION_EDITOR_LABEL =
        "AUTHORIZATION_EDITOR_LABEL";
    public static final String WIZARD_NMC_BOUNDED_TASK_FLOW_SHORT_LABEL =
        "WIZARD_NMC_BOUNDED_TASK_FLOW_SHORT_LABEL";
    public static final String WIZARD_NMC_BOUNDED_TASK_FLOW_LONG_LABEL =
        "WIZARD_NMC_BOUNDED_TASK_FLOW_LONG_LABEL";
    public static final String WIZARD_NMC_BOUNDED_TASK_FLOW_DIALOG_TITLE =
        "WIZARD_NMC_BOUNDED_TASK_FLOW_DIALOG_TITLE";
    public static final String WIZARD_NMC_BOUNDED_TASK_FLOW_TITLE_STRING =
        "WIZARD_NMC_BOUNDED_TASK_FLOW_TITLE_STRING";
    public static final String WIZARD_NMC_BOUNDED_TASK_FLOW_HEADER_DESCRIPTION =
        "WIZARD_NMC_BOUNDED_TASK_FLOW_HEADER_DESCRIPTION";
    public static final String WIZARD_NMC_UNBOUNDED_TASK_FLOW_SHORT_LABEL =
        "WIZARD_NMC_UNBOUNDED_TASK_FLOW_SHORT_LABEL";
    public static final String WIZARD_NMC_UNBOUNDED_TASK_FLOW_LONG_LABEL =
        "WIZARD_NMC_UNBOUNDED_TASK_FLOW_LONG_LABEL";
    public static final String WIZARD_NMC_UNBOUNDED_TASK_FLOW_DIALOG_TITLE =
        "WIZARD_NMC_UNBOUNDED_TASK_FLOW_DIALOG_TITLE";
    public static final String WIZARD_NMC_UNBOUNDED_TASK_FLOW_TITLE_STRING =
        "WIZARD_NMC_UNBOUNDED_TASK_FLOW_TITLE_STRING";
    public static final String WIZARD_TASK_FLOW_SHORT_LABEL =
        "WIZARD_TASK_FLOW_SHORT_LABEL";
    public static final String WIZARD_TASK_FLOW_LONG_LABEL =
        "WIZARD_TASK_FLOW_LONG_LABEL";
    public static final String WIZARD_TASK_FLOW_DIALOG_TITLE =
        "WIZARD_TASK_FLOW_DIALOG_TITLE";
    public static final String WIZARD_TASK_FLOW_TITLE_STRING =
        "WIZARD_TASK_FLOW_TITLE_STRING";
    public static final String WIZARD_TASK_FLOW_HEADER_DESCRIPTION =
        "WIZARD_TASK_FLOW_HEADER_DESCRIPTION";
    public static final String WIZARD_TASK_FLOW_TEMPLATE_SHORT_LABEL =
        "WIZARD_TASK_FLOW_TEMPLATE_SHORT_LABEL";
    public static final String WIZARD_TASK_FLOW_TEMPLATE_LONG_LABEL =
        "WIZARD_TASK_FLOW_TEMPLATE_LONG_LABEL";
    public static final String WIZARD_TASK_FLOW_TEMPLATE_DIALOG_TITLE =
        "WIZARD_TASK_FLOW_TEMPLATE_DIALOG_TITLE";
    public static final String WIZARD_TASK_FLOW_TEMPLATE_TITLE_STRING =
        "WIZARD_TASK_FLOW_TEMPLATE_TITLE_STRING";
    public static final String WIZARD_TASK_FLOW_TEMPLATE_HEADER_DESCRIPTION =
        "WIZARD_TASK_FLOW_TEMPLATE_HEADER_DESCRIPTION";
    public static final String WIZARD_BOUNDED_TASK_FLOW_DIALOG_TITLE =
        "WIZARD_BOUNDED_TASK_FLOW_DIALOG_TITLE";
    public static final String WIZARD_BOUNDED_TASK_FLOW_TITLE_STRING =
        "WIZARD_BOUNDED_TASK_FLOW_TITLE_STRING";
    public static final String WIZARD_BOUNDED_TASK_FLOW_HEADER_DESCRIPTION =
        "WIZARD_BOUNDED_TASK_FLOW_HEADER_DESCRIPTION";
    public static final String WIZARD_EXTRACTED_TASK_FLOW_DIALOG_TITLE =
        "WIZARD_EXTRACTED_TASK_FLOW_DIALOG_TITLE";
    public static final String WIZARD_EXTRACTED_TASK_FLOW_TITLE_STRING =
        "WIZARD_EXTRACTED_TASK_FLOW_TITLE_STRING";
    public static final String WIZARD_EXTRACTED_TASK_FLOW_HEADER_DESCRIPTION =
        "WIZARD_EXTRACTED_TASK_FLOW_HEADER_DESCRIPTION";
    public static final String WIZARD_LIMITED_TASK_FLOW_DIALOG_TITLE =
        "WIZARD_LIMITED_TASK_FLOW_DIALOG_TITLE";
    public static final String WIZARD_LIMITED_TASK_FLOW_TITLE_STRING =
        "WIZARD_LIMITED_TASK_FLOW_TITLE_STRING";
    public static final String WIZARD_LIMITED_TASK_FLOW_HEADER_DESCRIPTION =
        "WIZARD_LIMITED_TASK_FLOW_HEADER_DESCRIPTION";
    public static final String WIZARD_FILE_TYPE =
        "WIZARD_FILE_TYPE";
    public static final String WIZARD_CREATE_AS_BOUNDED_TASK_FLOW_CHECK_BOX_PROMPT =
        "WIZARD_CREATE_AS_BOUNDED_TASK_FLOW_CHECK_BOX_PROMPT";
    public static final String WIZARD_TASK_FLOW_ID_PROMPT =
        "WIZARD_TASK_FLOW_ID_PROMPT";
    public static final String WIZARD_CREATE_WITH_PAGE_FRAGMENTS_CHECK_BOX_PROMPT =
        "WIZARD_CREATE_WITH_PAGE_FRAGMENTS_CHECK_BOX_PROMPT";
    public static final String WIZARD_CREATE_TRAIN_CHECK_BOX_PROMPT =
        "WIZARD_CREATE_TRAIN_CHECK_BOX_PROMPT";
    public static final String WIZARD_BASED_ON_TEMPLATE_FILE_NAME_CHOOSER_DIALOG_TITLE =
        "WIZARD_BASED_ON_TEMPLATE_FILE_NAME_CHOOSER_DIALOG_TITLE";
    public static final String WIZARD_BASE_ON_TEMPLATE_CHECK_BOX_PROMPT =
        "WIZARD_BASE_ON_TEMPLATE_CHECK_BOX_PROMPT";
    public static final String WIZARD_TEMPLATE_BY_REFERENCE_CHECK_BOX_PROMPT =
        "WIZARD_TEMPLATE_BY_REFERENCE_CHECK_BOX_PROMPT";
    public static final String WIZARD_VALIDATION_URL_DIALOG_TITLE =
        "WIZARD_VALIDATION_URL_DIALOG_TITLE";
    public static final String WIZARD_VALIDATION_URL_NOT_RELATIVE_TO_HTML_ROOT =
        "WIZARD_VALIDATION_URL_NOT_RELATIVE_TO_HTML_ROOT";
    /**
     * Unlike the entry below it, this message has no placeholders, so get and format give the same
     * text.
     */
    public static final String WIZARD_VALIDATION_TASK_FLOW_ID_NOT_SPECIFIED =
        "WIZARD_VALIDATION_TASK_FLOW_ID_NOT_SPECIFIED";
    /**
     * This entry contains {0} and doubled quotes, so it is meant to go through format. Read
     * through get, it shows the placeholder and both quote pairs literally.
     */
    public static final String WIZARD_VALIDATION_TASK_FLOW_ID_NOT_VALID =
        "WIZARD_VALIDATION_TASK_FLOW_ID_NOT_VALID";
    public static final String ITEM_TASK_FLOW_SHORT_LABEL =
        "ITEM_TASK_FLOW_SHORT_LABEL";
    public static final String ITEM_TASK_FLOW_LONG_LABEL =
        "ITEM_TASK_FLOW_LONG_LABEL";
    public static final String ITEM_TASK_FLOW_TEMPLATE_SHORT_LABEL =
        "ITEM_TASK_FLOW_TEMPLATE_SHORT_LABEL";
    /**
     * The stored text ends in a long run of spaces, which get and format both return unchanged.
     */
    public static final String ITEM_TASK_FLOW_TEMPLATE_LONG_LABEL =
        "ITEM_TASK_FLOW_TEMPLATE_LONG_LABEL";
}
