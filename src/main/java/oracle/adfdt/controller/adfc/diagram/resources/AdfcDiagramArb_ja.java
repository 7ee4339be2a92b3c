/*
 * Supplies a fixed table of 51 strings to the ArrayResourceBundle machinery, addressed by integer
 * position rather than by string key. Each public int constant names one slot, and getContents
 * hands back the single static array whose element order must line up exactly with those
 * constants. A lookup by VIEW_PALETTE_ITEM_NAME therefore lands on element 47 of the array.
 * Nothing changes after class loading, and no call order is required.
 */
package oracle.adfdt.controller.adfc.diagram.resources;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Final, so no subclass can alter the mapping from index to text; the constants declared here are
 * the only names for positions in the array.
 */
public final class AdfcDiagramArb_ja extends ArrayResourceBundle {
    /**
     * Index 0; the constants run without gaps from 0 to 50, and each value must equal the position
     * of its string in contents, counting only string elements.
     */
    public static final int DOCUMENT_NAME = 0;

    /**
     * A single-entry group at index 1; inserting a constant before any group would shift every
     * later index, and the array would have to shift with it.
     */
    public static final int MENU_LABEL = 1;

    /**
     * Indices 2 to 10 hold the action labels; the mark and unmark labels are not adjacent, since
     * MARK_DEFAULT_ACTIVITY is 2 while UNMARK_DEFAULT_ACTIVITY is 9.
     */
    public static final int ACTION_NAME_MARK_DEFAULT_ACTIVITY = 2;
    public static final int ACTION_NAME_MARK_EXCEPTION_HANDLER = 3;
    /**
     * The one-time layout label at 4 and the set-layout label at 6 are identical escaped text in
     * contents, as are 5 and 7, so editing one of a pair does not change the other.
     */
    public static final int ACTION_NAME_ONE_TIME_HORIZONTAL_LAYOUT = 4;
    public static final int ACTION_NAME_ONE_TIME_VERTICAL_LAYOUT = 5;
    public static final int ACTION_NAME_SET_HORIZONTAL_LAYOUT = 6;
    public static final int ACTION_NAME_SET_VERTICAL_LAYOUT = 7;
    public static final int ACTION_NAME_SET_MANUAL_LAYOUT = 8;
    public static final int ACTION_NAME_UNMARK_DEFAULT_ACTIVITY = 9;
    public static final int ACTION_NAME_UNMARK_EXCEPTION_HANDLER = 10;

    /**
     * Index 11, the only submenu title in the table.
     */
    public static final int SUBMENU_NAME_LAYOUT_DIAGRAM = 11;

    public static final int COMPOSITE_DELETE_COMMAND_NAME = 12;

    /**
     * Indices 13 to 15 hold one description per kind of flow named in the constant, each a single
     * array element.
     */
    public static final int BOUNDED_TASK_FLOW_DESCRIPTION_TEXT = 13;
    public static final int TASK_FLOW_TEMPLATE_DESCRIPTION_TEXT = 14;
    public static final int UNBOUNDED_TASK_FLOW_DESCRIPTION_TEXT = 15;

    public static final int ERROR_EDITING_ACTIVITY_ID_TITLE = 16;
    public static final int ACTIVITY_ID_NOT_VALID_MESSAGE = 17;
    public static final int DUPLICATE_ACTIVITY_ID_MESSAGE = 18;

    /**
     * A title and body pair at 19 and 20; the body at 20 is one long literal on one source line,
     * so it still counts as a single element.
     */
    public static final int DIAGRAM_CUSTOMIZATIONS_NOT_SAVED_TITLE = 19;
    public static final int DIAGRAM_CUSTOMIZATIONS_NOT_SAVED_TEXT = 20;

    /**
     * Indices 21 and 22 are palette page names; from here on the array source has blank lines
     * between groups, which add no elements and do not affect indexing.
     */
    public static final int NMC_TASK_FLOW_PALETTE_PAGE_NAME = 21;
    public static final int TASK_FLOW_PALETTE_PAGE_NAME = 22;

    /**
     * Indices 23 and 24 are palette group names.
     */
    public static final int COMPONENTS_PALETTE_GROUP_NAME = 23;
    public static final int DIAGRAM_ANNOTATIONS_PALETTE_GROUP_NAME = 24;

    /**
     * Indices 25 and 26 are palette section names, the last entries before the item pairs begin.
     */
    public static final int ACTIVITIES_PALETTE_SECTION_NAME = 25;
    public static final int CONTROL_FLOW_PALETTE_SECTION_NAME = 26;

    /**
     * From 27 to 50 every palette item takes two adjacent slots, its name at an odd index and its
     * description at the next even index, so a new item must add both strings and both constants
     * together.
     */
    public static final int CONTROL_FLOW_CASE_PALETTE_ITEM_NAME = 27;
    public static final int CONTROL_FLOW_CASE_PALETTE_ITEM_DESCRIPTION = 28;

    public static final int METHOD_CALL_PALETTE_ITEM_NAME = 29;
    public static final int METHOD_CALL_PALETTE_ITEM_DESCRIPTION = 30;

    public static final int PARENT_ACTION_PALETTE_ITEM_NAME = 31;
    public static final int PARENT_ACTION_PALETTE_ITEM_DESCRIPTION = 32;

    /**
     * The two note items share one block of declarations, attachment at 33 and 34 and note at 35
     * and 36, yet each still follows the odd-name, even-description rule.
     */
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

    /**
     * Last pair, 49 and 50; the final string has no trailing comma, so appending an entry needs
     * one added, and the highest constant must stay one less than the array length of 51.
     */
    public static final int WILDCARD_CONTROL_FLOW_RULE_PALETTE_ITEM_NAME = 49;
    public static final int WILDCARD_CONTROL_FLOW_RULE_PALETTE_ITEM_DESCRIPTION = 50;

    /**
     * One array shared by every instance; the strings are written as Unicode escapes, so the
     * source stays ASCII while the runtime values are the decoded characters.
     */
    private static final Object[] contents = new Object[]{
        "ADF\u30bf\u30b9\u30af\u30fb\u30d5\u30ed\u30fc\u30fb\u30c0\u30a4\u30a2\u30b0\u30e9\u30e0",
        "\u30c0\u30a4\u30a2\u30b0\u30e9\u30e0",
        "\u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30a2\u30af\u30c6\u30a3\u30d3\u30c6\u30a3\u306e\u30de\u30fc\u30af",
        "\u4f8b\u5916\u30cf\u30f3\u30c9\u30e9\u306e\u30de\u30fc\u30af",
        "\u6c34\u5e73\u65b9\u5411\u30ec\u30a4\u30a2\u30a6\u30c8",
        "\u5782\u76f4\u65b9\u5411\u30ec\u30a4\u30a2\u30a6\u30c8",
        "\u6c34\u5e73\u65b9\u5411\u30ec\u30a4\u30a2\u30a6\u30c8",
        "\u5782\u76f4\u65b9\u5411\u30ec\u30a4\u30a2\u30a6\u30c8",
        "\u624b\u52d5\u30ec\u30a4\u30a2\u30a6\u30c8",
        "\u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30a2\u30af\u30c6\u30a3\u30d3\u30c6\u30a3\u306e\u30de\u30fc\u30af\u89e3\u9664",
        "\u4f8b\u5916\u30cf\u30f3\u30c9\u30e9\u306e\u30de\u30fc\u30af\u89e3\u9664",
        "\u30ec\u30a4\u30a2\u30a6\u30c8\u30fb\u30c0\u30a4\u30a2\u30b0\u30e9\u30e0",
        "\u30bf\u30b9\u30af\u30fb\u30d5\u30ed\u30fc\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u524a\u9664",
        "\u30d0\u30a4\u30f3\u30c9\u30fb\u30bf\u30b9\u30af\u30fb\u30d5\u30ed\u30fc",
        "\u30bf\u30b9\u30af\u30fb\u30d5\u30ed\u30fc\u30fb\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8",
        "\u30d0\u30a4\u30f3\u30c9\u306a\u3057\u30bf\u30b9\u30af\u30fb\u30d5\u30ed\u30fc",
        "\u30a2\u30af\u30c6\u30a3\u30d3\u30c6\u30a3ID\u306e\u7de8\u96c6\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f",
        "\u30a2\u30af\u30c6\u30a3\u30d3\u30c6\u30A3ID\u3092\u8A2D\u5B9A\u3067\u304D\u307E\u305B\u3093: \u7A7A\u767D\u307E\u305F\u306FURL\u3067\u306F\u7121\u52B9\u3068\u306A\u308B\u6587\u5B57\u304C\u542B\u307E\u308C\u308B\u305F\u3081\u3001\u6307\u5B9A\u3057\u305F\u30A2\u30AF\u30C6\u30A3\u30D3\u30C6\u30A3ID\u306F\u7121\u52B9\u3067\u3059\u3002\u5225\u306E\u30A2\u30AF\u30C6\u30A3\u30D3\u30C6\u30A3ID\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        "\u30A2\u30AF\u30C6\u30A3\u30D3\u30C6\u30A3ID\u3092\u8A2D\u5B9A\u3067\u304D\u307E\u305B\u3093: \u6307\u5B9A\u3057\u305FID\u3092\u6301\u3064\u30A2\u30AF\u30C6\u30A3\u30D3\u30C6\u30A3\u306F\u3059\u3067\u306B\u5B58\u5728\u3057\u307E\u3059\u3002\u5225\u306E\u30A2\u30AF\u30C6\u30A3\u30D3\u30C6\u30A3ID\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        "\u30C0\u30A4\u30A2\u30B0\u30E9\u30E0\u30FB\u30D5\u30A1\u30A4\u30EB\u3078\u306E\u30AB\u30B9\u30BF\u30DE\u30A4\u30BA\u306F\u672A\u4FDD\u5B58",
        "\u30bf\u30b9\u30af\u30fb\u30d5\u30ed\u30fc\u30fb\u30bd\u30fc\u30b9\u3078\u306e\u30ab\u30b9\u30bf\u30de\u30a4\u30ba\u304c\u4fdd\u5b58\u3055\u308c\u3001\u30e9\u30f3\u30bf\u30a4\u30e0\u306f\u4e88\u60f3\u3069\u304a\u308a\u306b\u30ab\u30b9\u30bf\u30de\u30a4\u30ba\u3092\u53cd\u6620\u3057\u307e\u3059\u3002\u305f\u3060\u3057\u3001\u30ab\u30b9\u30bf\u30de\u30a4\u30ba\u3055\u308c\u305f\u30c0\u30a4\u30a2\u30b0\u30e9\u30e0\u306e\u30ec\u30a4\u30a2\u30a6\u30c8\u304a\u3088\u3073\u30ab\u30b9\u30bf\u30de\u30a4\u30ba\u306b\u56fa\u6709\u306e\u60c5\u5831\u306f\u4fdd\u5b58\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u3053\u306e\u30d5\u30a1\u30a4\u30eb\u3092\u518d\u5ea6\u958b\u3044\u305f\u5834\u5408\u3001\u30bf\u30b9\u30af\u30fb\u30d5\u30ed\u30fc\u30fb\u30c0\u30a4\u30a2\u30b0\u30e9\u30e0\u3067\u306f\u3001\u8ffd\u52a0\u3057\u305f\u65b0\u898f\u30a2\u30af\u30c6\u30a3\u30d3\u30c6\u30a3\u304a\u3088\u3073\u5236\u5fa1\u30d5\u30ed\u30fc\u30fb\u30b1\u30fc\u30b9\u306b\u5bfe\u5fdc\u3059\u308b\u30c0\u30a4\u30a2\u30b0\u30e9\u30e0\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30ec\u30a4\u30a2\u30a6\u30c8\u304c\u9069\u7528\u3055\u308c\u307e\u3059\u3002",


        "ADF Mobile\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30bf\u30b9\u30af\u30fb\u30d5\u30ed\u30fc",
        "ADF\u30bf\u30b9\u30af\u30fb\u30d5\u30ed\u30fc",

        "\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8",
        "\u30C0\u30A4\u30A2\u30B0\u30E9\u30E0\u306E\u6CE8\u91C8",


        "\u30A2\u30AF\u30C6\u30A3\u30D3\u30C6\u30A3",
        "\u5236\u5fa1\u30d5\u30ed\u30fc",

        "\u5236\u5fa1\u30d5\u30ed\u30fc\u30fb\u30b1\u30fc\u30b9",
        "\u3042\u308b\u30a2\u30af\u30c6\u30a3\u30d3\u30c6\u30a3\u304b\u3089\u5225\u306e\u30a2\u30af\u30c6\u30a3\u30d3\u30c6\u30a3\u3078\u30ca\u30d3\u30b2\u30fc\u30c8\u3057\u307e\u3059",

        "\u30E1\u30BD\u30C3\u30C9\u30FB\u30B3\u30FC\u30EB",
        "Java\u30E1\u30BD\u30C3\u30C9\u3092\u30B3\u30FC\u30EB\u3057\u307e\u3059",

        "\u89aa\u30a2\u30af\u30b7\u30e7\u30f3",
        "\u89aa\u30bf\u30b9\u30af\u30fb\u30d5\u30ed\u30fc\u3092\u30ca\u30d3\u30b2\u30fc\u30c8\u3057\u307e\u3059",

        "\u30ce\u30fc\u30c8\u306e\u6dfb\u4ed8",
        "\u30c0\u30a4\u30a2\u30b0\u30e9\u30e0\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u30ce\u30fc\u30c8\u3092\u6dfb\u4ed8\u3057\u307e\u3059",
        "\u30ce\u30fc\u30c8",
        "\u958b\u767a\u8005\u30c9\u30ad\u30e5\u30e1\u30f3\u30c8\u3092\u6709\u52b9\u306b\u3057\u307e\u3059",


        "\u30EB\u30FC\u30BF\u30FC",
        "\u5236\u5fa1\u30d5\u30ed\u30fc\u3092\u5f0f\u306e\u5024\u306b\u57fa\u3065\u3044\u3066\u6761\u4ef6\u7684\u306b\u30eb\u30fc\u30c6\u30a3\u30f3\u30b0\u3057\u307e\u3059",

        "\u30BB\u30FC\u30D6\u30DD\u30A4\u30F3\u30C8\u30FB\u30EA\u30B9\u30C8\u30A2",
        "\u30BB\u30FC\u30d6\u30dd\u30A4\u30f3\u30C8\u3092\u30EA\u30B9\u30C8\u30A2\u3057\u307e\u3059",

        "\u30BF\u30B9\u30AF\u30FB\u30D5\u30ED\u30FC\u30FB\u30B3\u30FC\u30EB",
        "\u5225\u306E\u30bf\u30b9\u30af\u30fb\u30d5\u30ed\u30fc\u3092\u30b3\u30fc\u30eb\u3057\u307e\u3059",

        "\u30bf\u30b9\u30af\u30fb\u30d5\u30ed\u30fc\u30fb\u30ea\u30bf\u30fc\u30f3",
        "\u30bf\u30b9\u30af\u30fb\u30d5\u30ed\u30fc\u306e\u30b3\u30fc\u30eb\u306b\u623b\u308a\u307e\u3059",

        "URL\u30d3\u30e5\u30fc",
        "URL\u7d4c\u7531\u3067\u30da\u30fc\u30b8\u3092\u8868\u793a\u3057\u307e\u3059 ",

        "\u30D3\u30E5\u30FC",
        "\u30da\u30fc\u30b8\u307e\u305f\u306f\u30da\u30fc\u30b8\u30fb\u30d5\u30e9\u30b0\u30e1\u30f3\u30c8\u3092\u8868\u793a\u3057\u307e\u3059",

        "\u30ef\u30a4\u30eb\u30c9\u30ab\u30fc\u30c9\u5236\u5fa1\u30d5\u30ed\u30fc\u30fb\u30eb\u30fc\u30eb",
        "\u30EF\u30A4\u30EB\u30C9\u30AB\u30FC\u30C9\u30FB\u30CA\u30D3\u30B2\u30FC\u30B7\u30E7\u30F3\u3092\u8868\u3059\u305F\u3081\u306B\u8907\u6570\u30A2\u30AF\u30C6\u30A3\u30D3\u30C6\u30A3\u306E\u4EE3\u308F\u308A\u3068\u306A\u308A\u307E\u3059"

    };

    /**
     * Returns the static array itself rather than a copy, so any caller that writes into it
     * changes the text seen by all later lookups through this class.
     */
    protected Object[] getContents() {
        return contents;
    }
}
