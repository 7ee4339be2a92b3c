/*
 * Supplies the display text for a task-flow editor's labels, tabs, table headers, column names and
 * menu entries, keyed by integer index. The contents array holds 83 strings at positions 0 to 82,
 * and each public int constant is the position of its string. A bundle is loaded once, by this
 * class's name and class loader, when the class initializes. Every static accessor reads through
 * that loaded bundle rather than through the array directly. Adding a string means appending it to
 * contents and declaring the next constant with the value of its position.
 */
package oracle.adfdt.controller.adfc.flateditor.resources;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Extends ArrayResourceBundle, which declares the *Impl lookups called below; this class only
 * supplies the backing array through getContents.
 */
public final class AdfcFlatEditorArb extends ArrayResourceBundle {
    /**
     * Single shared bundle behind every static accessor, looked up by this class's own name; the
     * result is cast, so a loader result that is not an ArrayResourceBundle makes class
     * initialization fail.
     */
    private static final ArrayResourceBundle resources =
        (ArrayResourceBundle)BundleLoader.getBundle(AdfcFlatEditorArb.class.getName(),
                                                    AdfcFlatEditorArb.class.getClassLoader());

    /**
     * Returns the same bundle instance the static accessors use, for callers that need the bundle
     * object itself.
     */
    public static final ArrayResourceBundle getInstance() {
        return resources;
    }

    /*
     * RESOURCE ID CONSTANTS
     * 
     * The specified constants must match the index of the corresponding 
     * value string in the "contents" array. Together they effectively represent an
     * enum of resources in this bundle.
     */

    // menu items
    public static final int MENU_LABEL = 0;

    // editor field labels
    public static final int CRITICAL_LABEL = 1;
    /**
     * Values rise by one in declaration order, so DEFAULTACTIVITY_LABEL = 2 selects "Default
     * Activity:", the third entry of contents.
     */
    public static final int DEFAULTACTIVITY_LABEL = 2;
    public static final int DESCRIPTION_LABEL = 3;
    public static final int DISPLAYNAME_LABEL = 4;
    public static final int EXCEPTIONHANDLER_LABEL = 5;
    public static final int FINALIZER_LABEL = 6;
    public static final int INITIALIZER_LABEL = 7;
    public static final int LARGE_ICON_LABEL = 8;
    public static final int LIBRARY_INTERNAL_LABEL = 9;
    public static final int NO_SAVE_POINT_LABEL = 10;
    public static final int SAVE_POINT_RESTORE_FINALIZER_LABEL = 11;
    public static final int SMALL_ICON_LABEL = 12;
    public static final int TASKFLOWNAME_LABEL = 13;
    public static final int TASKFLOW_REENTRY_LABEL = 14;
    public static final int TASKFLOW_TEMPLATE_FILE_LABEL = 15;
    public static final int TASKFLOW_TEMPLATE_ID_LABEL = 16;
    public static final int TRAIN_LABEL = 17;
    public static final int TRANSACTION_LABEL = 18;
    public static final int TRANSPORT_GUARANTEE_LABEL = 19;
    public static final int URL_INVOKE_LABEL = 20;
    public static final int USE_PAGE_FRAGMENTS_LABEL = 21;

    // dialogs
    public static final int EXPRESSION_BUILDER_DIALOG_TITLE = 22;

    // tab names
    public static final int ACTIVITIES_TAB_NAME = 23;
    public static final int BEHAVIOR_TAB_NAME = 24;
    public static final int CONTROLFLOWS_TAB_NAME = 25;
    public static final int DESCRIPTION_TAB_NAME = 26;
    public static final int GENERAL_TAB_NAME = 27;
    public static final int MANAGEDBEANS_TAB_NAME = 28;
    public static final int METADATARESOURCES_TAB_NAME = 29;
    public static final int MISC_TAB_NAME = 30;
    public static final int PARAMETERS_TAB_NAME = 31;
    public static final int SECURITY_TAB_NAME = 32;

    // table and section headers
    public static final int ACTIVITIES_TABLE_HEADER = 33;
    /**
     * Header indices duplicate some tab text: ACTIVITIES_TAB_NAME (23) and ACTIVITIES_TABLE_HEADER
     * (33) both give "Activities", but they are separate slots, so editing one string leaves the
     * other unchanged.
     */
    public static final int BASED_ON_TEMPLATE_HEADER = 34;
    public static final int BEHAVIOR_HEADER = 35;
    public static final int CONTROL_FLOW_RULES_TABLE_HEADER = 36;
    public static final int DESCRIPTION_HEADER = 37;
    public static final int GENERAL_HEADER = 38;
    public static final int MANAGED_BEANS_TABLE_HEADER = 39;
    public static final int MANAGED_PROPERTIES_TABLE_HEADER = 40;
    /**
     * Index 41 maps to "Managed Properties: {0}", the one entry in contents with a {0}
     * placeholder; a format overload receives this index together with the argument for that
     * placeholder.
     */
    public static final int MANAGED_PROPERTIES_QUALIFIED_TABLE_HEADER = 41;
    public static final int METADATA_RESOURCES_TABLE_HEADER = 42;
    public static final int INPUT_PARAMETERS_TABLE_HEADER = 43;
    public static final int RETURN_VALUES_TABLE_HEADER = 44;
    public static final int SECURITY_HEADER = 45;
    public static final int TRANSACTION_HEADER = 46;
    public static final int VISIBILITY_HEADER = 47;

    // column names
    public static final int ACTIVITY_NAME_COLUMN_NAME = 48;
    public static final int ACTIVITY_TYPE_COLUMN_NAME = 49;
    public static final int CLASS_COLUMN_NAME = 50;
    public static final int FROM_ACTION_COLUMN_NAME = 51;
    public static final int FROM_ACTIVITY_COLUMN_NAME = 52;
    public static final int FROM_OUTCOME_COLUMN_NAME = 53;
    public static final int INPUT_PARAMETER_NAME_COLUMN_NAME = 54;
    public static final int INPUT_PARAMETER_CLASS_COLUMN_NAME = 55;
    public static final int INPUT_PARAMETER_VALUE_COLUMN_NAME = 56;
    public static final int INPUT_PARAMETER_REQUIRED_COLUMN_NAME = 57;
    public static final int MANAGED_BEAN_NAME_COLUMN_NAME = 58;
    public static final int MANAGED_BEAN_CLASS_COLUMN_NAME = 59;
    public static final int MANAGED_BEAN_SCOPE_COLUMN_NAME = 60;
    public static final int MANAGED_PROPERTY_NAME_COLUMN_NAME = 61;
    public static final int MANAGED_PROPERTY_CLASS_COLUMN_NAME = 62;
    public static final int MANAGED_PROPERTY_VALUE_COLUMN_NAME = 63;
    public static final int METADATA_RESOURCE_COLUMN_NAME = 64;
    /**
     * Several column constants share text, for example MANAGED_BEAN_NAME_COLUMN_NAME (58) and
     * RETURN_VALUE_NAME_COLUMN_NAME (67) both give "Name *"; the trailing asterisk is part of the
     * returned string.
     */
    public static final int NAME_COLUMN_NAME = 65;
    public static final int REQUIRED_COLUMN_NAME = 66;
    public static final int RETURN_VALUE_NAME_COLUMN_NAME = 67;
    public static final int RETURN_VALUE_CLASS_COLUMN_NAME = 68;
    public static final int RETURN_VALUE_VALUE_COLUMN_NAME = 69;
    public static final int SCOPE_COLUMN_NAME = 70;
    public static final int TO_ACTIVITY_COLUMN_NAME = 71;
    public static final int VALUE_COLUMN_NAME = 72;

    // context menu items:
    public static final int ADD_METHOD_CALL_ACTIVITY_MENU = 73;
    public static final int ADD_PARENT_ACTION_ACTIVITY_MENU = 74;
    public static final int ADD_URLVIEW_ACTIVITY_MENU = 75;
    public static final int ADD_ROUTER_ACTIVITY_MENU = 76;
    public static final int ADD_SAVEPOINT_RESTORE_ACTIVITY_MENU = 77;
    public static final int ADD_TASKFLOW_CALL_ACTIVITY_MENU = 78;
    public static final int ADD_TASKFLOW_RETURN_ACTIVITY_MENU = 79;
    public static final int ADD_VIEW_ACTIVITY_MENU = 80;

    /**
     * The highest index is 82, so contents must hold 83 entries for every constant to have a
     * string behind it.
     */
    public static final int ADD_ACTION_NAME = 81;
    public static final int DELETE_ACTION_NAME = 82;

    /**
     * Hands the static array to ArrayResourceBundle, whose lookups index into it with the
     * constants above; the array itself is returned, not a copy.
     */
    protected Object[] getContents() {
        return contents;
    }

    /**
     * Looks the key up in the loaded bundle; getString(DESCRIPTION_LABEL) reads index 3, which in
     * the array below is "Description:".
     */
    public static String getString(int key) {
        return resources.getStringImpl(key);
    }

    /**
     * Character lookup uses the same index-based path as getString, through the loaded bundle's
     * getCharImpl.
     */
    public static char getChar(int key) {
        return resources.getCharImpl(key);
    }

    public static Integer getInteger(int key) {
        return resources.getIntegerImpl(key);
    }

    /**
     * Formats the string at index with the array of parameters; the one-, two- and three-argument
     * overloads below pass their arguments straight to the matching formatImpl overload.
     */
    public static String format(int index, Object[] params) {
        return resources.formatImpl(index, params);
    }

    public static String format(int index, Object param1) {
        return resources.formatImpl(index, param1);
    }

    public static String format(int index, Object param1, Object param2) {
        return resources.formatImpl(index, param1, param2);
    }

    public static String format(int index, Object param1, Object param2, Object param3) {
        return resources.formatImpl(index, param1, param2, param3);
    }

    /**
     * Icon and image lookups also go by index through the loaded bundle's matching Impl method.
     */
    public static Icon getIcon(int key) {
        return resources.getIconImpl(key);
    }

    public static Image getImage(int key) {
        return resources.getImageImpl(key);
    }

    /**
     * Order is the contract here: position n holds the text for the constant whose value is n, and
     * the _en bundle keeps an array of the same length and order.
     */
    private static final Object[] contents = {
        "Overview",
        "Critical",
        "Default Activity:",
        "Description:",
        "Display Name:",
        "Exception Handler:",
        "Finalizer:",
        "Initializer:",
        "Large Icon:",
        "Library Internal",
        "No Save Point",
        "Save Point Restore Finalizer:",
        "Small Icon:",
        "Task Flow ID *:",
        "Task Flow Reentry:",
        "Based on Template File Name:",
        "Based on Template ID:",
        "Train",
        "Transaction:",
        "Transport Guarantee:",
        "URL Invoke:",
        "Use Page Fragments",
        "Expression Builder",
        "Activities",
        "Behavior",
        "Control Flows",
        "Description",
        "General",
        "Managed Beans",
        "Metadata Resources",
        "Miscellaneous",
        "Parameters",
        "Security",
        "Activities",
        "Based on Template",
        "Behavior",
        "Control Flows",
        "Description",
        "General",
        "Managed Beans",
        "Managed Properties",
        "Managed Properties: {0}",
        "Metadata Resources",
        "Input Parameter Definitions",
        "Return Value Definitions",
        "Security",
        "Transaction",
        "Visibility",
        "Name *",
        "Activity Type",
        "Class",
        "From Action",
        "From Activity",
        "From Outcome",
        "Name *",
        "Class",
        "Value",
        "Required",
        "Name *",
        "Class *",
        "Scope *",
        "Name *",
        "Class",
        "Value",
        "Metadata Resource",
        "Name",
        "Required",
        "Name *",
        "Class",
        "Value *",
        "Scope",
        "To Activity",
        "Value",
        "Method Call",
        "Parent Action",
        "URL View",
        "Router",
        "Save Point Restore",
        "Task Flow Call",
        "Task Flow Return",
        "View",
        "Add",
        "Remove"};
}
