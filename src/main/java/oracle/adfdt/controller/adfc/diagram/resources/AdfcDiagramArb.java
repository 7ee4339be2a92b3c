/*
 * Holds the English texts for the task flow diagram and exposes them through static accessors. The
 * texts cover the document name, the context menu actions, the layout submenu, the error dialogs
 * about activity IDs, a notice about unsaved diagram customizations, and the palette page, group,
 * section and item names and descriptions. Each int constant is the position of its text in the
 * contents array. The static helpers read from the bundle instance loaded by BundleLoader, not
 * from this class's array directly. For example, key 22, TASK_FLOW_PALETTE_PAGE_NAME, sits at the
 * position of "ADF Task Flow".
 */
package oracle.adfdt.controller.adfc.diagram.resources;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Resource bundle for the task flow diagram.
 * 
 * The constant declarations duplicate those of AdfcDiagramArb_en.
 */
public final class AdfcDiagramArb extends ArrayResourceBundle {
    /**
     * The bundle is loaded once, during class initialization, by this class's name and class
     * loader. Every static accessor below delegates to this one instance.
     */
    private static final ArrayResourceBundle resources =
        (ArrayResourceBundle)BundleLoader.getBundle(AdfcDiagramArb.class.getName(),
                                                    AdfcDiagramArb.class.getClassLoader());
    /**
     * The keys run from 0 to 50 without gaps, and each one equals the index of its text in
     * contents. Inserting or reordering a text therefore means renumbering every later key, both
     * here and in AdfcDiagramArb_en.
     */
    public static final int DOCUMENT_NAME = 0;
    public static final int MENU_LABEL = 1;
    public static final int ACTION_NAME_MARK_DEFAULT_ACTIVITY = 2;
    public static final int ACTION_NAME_MARK_EXCEPTION_HANDLER = 3;
    public static final int ACTION_NAME_ONE_TIME_HORIZONTAL_LAYOUT = 4;
    public static final int ACTION_NAME_ONE_TIME_VERTICAL_LAYOUT = 5;
    /**
     * Keys 6 and 7 carry the same labels as keys 4 and 5, so the one-time and the persistent
     * layout actions show identical words.
     */
    public static final int ACTION_NAME_SET_HORIZONTAL_LAYOUT = 6;
    public static final int ACTION_NAME_SET_VERTICAL_LAYOUT = 7;
    public static final int ACTION_NAME_SET_MANUAL_LAYOUT = 8;
    public static final int ACTION_NAME_UNMARK_DEFAULT_ACTIVITY = 9;
    public static final int ACTION_NAME_UNMARK_EXCEPTION_HANDLER = 10;
    public static final int SUBMENU_NAME_LAYOUT_DIAGRAM = 11;
    public static final int COMPOSITE_DELETE_COMMAND_NAME = 12;
    public static final int BOUNDED_TASK_FLOW_DESCRIPTION_TEXT = 13;
    public static final int TASK_FLOW_TEMPLATE_DESCRIPTION_TEXT = 14;
    public static final int UNBOUNDED_TASK_FLOW_DESCRIPTION_TEXT = 15;
    public static final int ERROR_EDITING_ACTIVITY_ID_TITLE = 16;
    public static final int ACTIVITY_ID_NOT_VALID_MESSAGE = 17;
    public static final int DUPLICATE_ACTIVITY_ID_MESSAGE = 18;
    public static final int DIAGRAM_CUSTOMIZATIONS_NOT_SAVED_TITLE = 19;
    public static final int DIAGRAM_CUSTOMIZATIONS_NOT_SAVED_TEXT = 20;
    /**
     * Two palette page names exist: key 21 holds the mobile client variant and key 22 the plain
     * task flow page.
     */
    public static final int NMC_TASK_FLOW_PALETTE_PAGE_NAME = 21;
    public static final int TASK_FLOW_PALETTE_PAGE_NAME = 22;
    public static final int COMPONENTS_PALETTE_GROUP_NAME = 23;
    public static final int DIAGRAM_ANNOTATIONS_PALETTE_GROUP_NAME = 24;
    public static final int ACTIVITIES_PALETTE_SECTION_NAME = 25;
    public static final int CONTROL_FLOW_PALETTE_SECTION_NAME = 26;
    public static final int CONTROL_FLOW_CASE_PALETTE_ITEM_NAME = 27;
    public static final int CONTROL_FLOW_CASE_PALETTE_ITEM_DESCRIPTION = 28;
    public static final int METHOD_CALL_PALETTE_ITEM_NAME = 29;
    public static final int METHOD_CALL_PALETTE_ITEM_DESCRIPTION = 30;
    public static final int PARENT_ACTION_PALETTE_ITEM_NAME = 31;
    public static final int PARENT_ACTION_PALETTE_ITEM_DESCRIPTION = 32;
    public static final int NOTE_ATTACHMENT_PALETTE_ITEM_NAME = 33;
    public static final int NOTE_ATTACHMENT_PALETTE_ITEM_DESCRIPTION = 34;
    public static final int NOTE_PALETTE_ITEM_NAME = 35;
    public static final int NOTE_PALETTE_ITEM_DESCRIPTION = 36;
    public static final int ROUTER_PALETTE_ITEM_NAME = 37;
    public static final int ROUTER_PALETTE_ITEM_DESCRIPTION = 38;
    public static final int SAVE_POINT_RESTORE_PALETTE_ITEM_NAME = 39;
    public static final int SAVE_POINT_RESTORE_PALETTE_ITEM_DESCRIPTION = 40;
    public static final int TASK_FLOW_CALL_PALETTE_ITEM_NAME = 41;
    public static final int TASK_FLOW_CALL_PALETTE_ITEM_DESCRIPTION = 42;
    public static final int TASK_FLOW_RETURN_PALETTE_ITEM_NAME = 43;
    public static final int TASK_FLOW_RETURN_PALETTE_ITEM_DESCRIPTION = 44;
    public static final int URL_VIEW_PALETTE_ITEM_NAME = 45;
    public static final int URL_VIEW_PALETTE_ITEM_DESCRIPTION = 46;
    public static final int VIEW_PALETTE_ITEM_NAME = 47;
    public static final int VIEW_PALETTE_ITEM_DESCRIPTION = 48;
    public static final int WILDCARD_CONTROL_FLOW_RULE_PALETTE_ITEM_NAME = 49;
    public static final int WILDCARD_CONTROL_FLOW_RULE_PALETTE_ITEM_DESCRIPTION = 50;

    /**
     * Returns the loaded bundle, which all callers share, rather than a new instance.
     */
    public static final ArrayResourceBundle getInstance() {
        return resources;
    }

    /**
     * Supplies the array that ArrayResourceBundle indexes with the int keys.
     */
    protected Object[] getContents() {
        return contents;
    }

    /**
     * The key passes straight to the shared bundle. For example,
     * getString(ROUTER_PALETTE_ITEM_NAME) reads index 37, which holds "Router".
     */
    public static String getString(int key) {
        return resources.getStringImpl(key);
    }

    /**
     * Takes the same integer keys as getString and delegates to the shared bundle in the same way.
     */
    public static char getChar(int key) {
        return resources.getCharImpl(key);
    }

    /**
     * Takes the same integer keys as getString and delegates to the shared bundle in the same way.
     */
    public static Integer getInteger(int key) {
        return resources.getIntegerImpl(key);
    }

    /**
     * The array has 51 entries, in key order. The activity ID messages at 17 and 18, and the
     * customizations notice at 20, are each built from concatenated literals but count as a single
     * entry.
     */
    private static final Object[] contents =
    { "ADF Task Flow Diagram", "Diagram", "Mark Default Activity", "Mark Exception Handler",
      "Horizontal Layout", "Vertical Layout", "Horizontal Layout", "Vertical Layout", "Manual Layout",
      "Unmark Default Activity", "Unmark Exception Handler", "Layout Diagram", "Delete Task Flow Component(s)",
      "Bounded Task Flow", "Task Flow Template", "Unbounded Task Flow", "Error Editing Activity ID", "Cannot set activity ID:  The activity ID that you specified "
        + "is not valid because it has a space or a character that is not valid in a URL.  "
        + "Specify a different activity ID.",
        "Cannot set activity ID:  An activity with the ID "
        + "that you specified already exists.  Specify a different activity ID.",
      "Customizations To Diagram File Not Saved", 
      "Your customizations to the task flow source have been saved and the run-time will reflect them "+
      "as expected.  However, any customized diagram layout and information specific to your customizations "+
      "are not saved.  When you re-open this file, the task flow diagram will apply a default layout to the "+
      "diagram objects that corresponding to any new activities and control flow cases that you have added.", 
      "ADF Mobile Client Task Flow", "ADF Task Flow", "Components", 
      "Diagram Annotations", "Activities", "Control Flow", "Control Flow Case", 
      "Navigates from one activity to another", "Method Call", "Calls a Java method", "Parent Action", 
      "Navigates the parent task flow", "Note Attachment", "Attaches a note to a diagram object", "Note", 
      "Enables developer documentation", "Router", "Routes control flow conditionally based on an expression value", 
      "Save Point Restore", "Restores a save point", "Task Flow Call", "Calls another task flow", 
      "Task Flow Return", "Returns to the calling task flow", "URL View", "Displays a page via URL ", 
      "View", "Displays a page or page fragment", "Wildcard Control Flow Rule", 
      "Stands in for multiple activities to represent wildcard navigation"};
}
