/*
 * Supplies the Japanese text for the task-flow source tooling as one array of strings, with each
 * public int constant naming a position in that array. The ArrayResourceBundle superclass reads
 * its entries through getContents, which hands back the static contents array. Nothing maps a
 * constant to its string except matching order: constant N must sit at position N in contents.
 * Entries containing {0}, {1} and so on are message patterns that expect arguments. The rest are
 * fixed labels, titles or messages.
 */
package oracle.adfdt.controller.adfc.source.resources;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Final subclass that adds only the index constants and the getContents override, so all lookup
 * logic stays in the superclass. The constant values run from 0 to 309 with no gaps, and the last
 * string in contents, "スコープ:", sits at position 309. A new message is added by appending a string
 * and a constant with the next number. Inserting in the middle would shift every later string onto
 * the wrong constant.
 */
public final class AdfcSourceArb_ja extends ArrayResourceBundle {
    /**
     * {0} is the activity id.
     */
    public static final int ACTIVITY_ID_UNUSED_MESSAGE = 0;

    /**
     * Index 1 is a fixed title with no arguments. It sits directly after the {0} pattern at index
     * 0, so these two entries must keep their order for both constants to resolve correctly.
     */
    public static final int ACTIVITY_INSERT_CONFIRMATION_TITLE = 1;

    /**
     * Indices 2 through 9 are the only entries in this opening block stored as camel-case ASCII
     * words, "methodCall" through "view", rather than Japanese text. Each holds the same word that
     * its constant name spells out, so these values are not translated prose.
     */
    public static final int INITIAL_ACTIVITY_ID_METHOD_CALL = 2;

    public static final int INITIAL_ACTIVITY_ID_PARENT_ACTION = 3;

    public static final int INITIAL_ACTIVITY_ID_ROUTER = 4;

    public static final int INITIAL_ACTIVITY_ID_SAVE_POINT_RESTORE = 5;

    public static final int INITIAL_ACTIVITY_ID_TASK_FLOW_CALL = 6;

    public static final int INITIAL_ACTIVITY_ID_TASK_FLOW_RETURN = 7;

    public static final int INITIAL_ACTIVITY_ID_URL_VIEW = 8;

    /**
     * Index 9, "view", ends the ASCII block. From index 10 onward the entries return to Japanese
     * prompts and titles.
     */
    public static final int INITIAL_ACTIVITY_ID_VIEW = 9;

    public static final int DEFAULT_ACTIVITY_PROMPT = 10;

    /**
     * Prompts 11 and 12 end in a colon followed by a space, for example "アクティビティID: ". If a caller
     * appends a value straight after the prompt, removing that trailing space would run the label
     * into the value.
     */
    public static final int ACTIVITY_ID_PROMPT = 11;

    public static final int ACTIVITY_TYPE_PROMPT = 12;

    /**
     * Index 13 holds "ADFタスク・フロー", the same text as index 231. They remain separate keys so either
     * one can be reworded without changing the other.
     */
    public static final int DOCUMENT_NAME = 13;

    /**
     * Index 14 wraps its single argument in doubled single quotes. Under java.text.MessageFormat
     * rules, a doubled quote prints as one literal quote, so the formatted name appears inside
     * quotes. A lone quote would instead open an unformatted section.
     */
    public static final int WRITING_TASK_FLOW_REGISTRY = 14;

    /**
     * {0} is the activity id.
     */
    public static final int XXX_ACTIVITY_ID_BROKEN_REFERENCE_MESSAGE = 15;

    public static final int TRANSACTION_NAME_APPLY_PROPERTY_CHANGES = 16;

    /**
     * Indices 17 through 22 serve the convert-to-bounded dialogs. Entries 17 and 19 are titles, 18
     * and 20 are their descriptions, and 21 and 22 are the task-flow-id and default-activity
     * prompts. Those two prompts carry "(&T):" and "(&D):" after the label text.
     */
    public static final int CONVERT_TO_TASK_FLOW_DEFINITION_DIALOG_TITLE = 17;

    public static final int CONVERT_TO_TASK_FLOW_DEFINITION_DIALOG_DESCRIPTION = 18;

    public static final int CONVERT_TO_TASK_FLOW_TEMPLATE_DIALOG_TITLE = 19;

    public static final int CONVERT_TO_TASK_FLOW_TEMPLATE_DIALOG_DESCRIPTION = 20;

    public static final int CONVERT_TO_BOUNDED_TASK_FLOW_DIALOG_TASK_FLOW_ID_PROMPT = 21;

    public static final int CONVERT_TO_BOUNDED_TASK_FLOW_DIALOG_DEFAULT_ACTIVITY_PROMPT = 22;

    /**
     * Indices 23 through 28 cover conversion to page fragments: title, instructions, old and new
     * column headings, a keep-copy checkbox label, and an error shown when a page is not an XML
     * document. Indices 29 through 33 repeat that order for conversion to pages but have no error
     * entry, so index 33 is followed directly by 34.
     */
    public static final int CONVERT_TO_TASK_FLOW_WITH_PAGE_FRAGMENTS_DIALOG_TITLE = 23;

    public static final int CONVERT_TO_TASK_FLOW_WITH_PAGE_FRAGMENTS_DIALOG_INSTRUCTIONS = 24;

    public static final int CONVERT_TO_TASK_FLOW_WITH_PAGE_FRAGMENTS_DIALOG_OLD_COLUMN_HEADING = 25;

    public static final int CONVERT_TO_TASK_FLOW_WITH_PAGE_FRAGMENTS_DIALOG_NEW_COLUMN_HEADING = 26;

    public static final int CONVERT_TO_TASK_FLOW_WITH_PAGE_FRAGMENTS_DIALOG_KEEP_OLD_LABEL = 27;

    public static final int CONVERT_TO_TASK_FLOW_WITH_PAGE_FRAGMENTS_DIALOG_NON_XML_ERROR = 28;

    public static final int CONVERT_TO_TASK_FLOW_WITH_PAGES_DIALOG_TITLE = 29;

    public static final int CONVERT_TO_TASK_FLOW_WITH_PAGES_DIALOG_INSTRUCTIONS = 30;

    public static final int CONVERT_TO_TASK_FLOW_WITH_PAGES_DIALOG_OLD_COLUMN_HEADING = 31;

    public static final int CONVERT_TO_TASK_FLOW_WITH_PAGES_DIALOG_NEW_COLUMN_HEADING = 32;

    public static final int CONVERT_TO_TASK_FLOW_WITH_PAGES_DIALOG_KEEP_OLD_LABEL = 33;

    /**
     * Indices 34 and 35 hold identical text. Only the page-fragment variant has an instructions
     * entry, at index 36; there is no pages counterpart, so index 37 follows.
     */
    public static final int CONVERT_FROM_BOUNDED_TASK_FLOW_WITH_PAGES_TO_UNBOUNDED_TASK_FLOW_DIALOG_TITLE = 34;

    public static final int CONVERT_FROM_BOUNDED_TASK_FLOW_WITH_PAGE_FRAGMENTS_TO_UNBOUNDED_TASK_FLOW_DIALOG_TITLE =
        35;

    public static final int CONVERT_FROM_BOUNDED_TASK_FLOW_WITH_PAGE_FRAGMENTS_TO_UNBOUNDED_TASK_FLOW_DIALOG_INSTRUCTIONS =
        36;

    public static final int DELETE_ACTIVITIES_WITH_PAGE_DEFINITIONS_DIALOG_TITLE = 37;

    public static final int EXTRACT_TASK_FLOW_DIALOG_TITLE = 38;

    /**
     * Indices 39 through 44 are three title-and-message pairs, each with the title first and its
     * longer message second. The three messages share one sentence structure and differ only in
     * what cannot be created: pages, task flows or page definitions.
     */
    public static final int NEW_PAGE_NOT_ALLOWED_DIALOG_TITLE = 39;

    public static final int NEW_PAGE_NOT_ALLOWED_DIALOG_MESSAGE = 40;

    public static final int NEW_TASK_FLOW_NOT_ALLOWED_DIALOG_TITLE = 41;

    public static final int NEW_TASK_FLOW_NOT_ALLOWED_DIALOG_MESSAGE = 42;

    public static final int NEW_PAGE_DEFINITION_NOT_ALLOWED_DIALOG_TITLE = 43;

    public static final int NEW_PAGE_DEFINITION_NOT_ALLOWED_DIALOG_MESSAGE = 44;

    /**
     * Indices 45 and 46 form another title-then-message pair for a duplicate id. Index 47, which
     * follows, begins the run of undo-style transaction names.
     */
    public static final int DUPLICATE_ID_ATTRIBUTE_TITLE = 45;

    public static final int DUPLICATE_ID_ATTRIBUTE_MESSAGE = 46;

    public static final int TRANSACTION_NAME_FIX_CUSTOMIZATION_IDS = 47;

    /**
     * Indices 48 through 59 are twelve fixed display names, with no arguments, for different drop
     * combinations. Each constant pairs one dragged item, such as a data control method, page or
     * task flow definition, with one target. The combinations are not exhaustive, so a missing
     * pairing has no string here.
     */
    public static final int DROP_DATA_CONTROL_METHOD_ON_METHOD_CALL_DISPLAY_NAME = 48;

    public static final int DROP_DATA_CONTROL_METHOD_ON_TASK_FLOW_DISPLAY_NAME = 49;

    public static final int DROP_DATA_CONTROL_OPERATION_ON_METHOD_CALL_DISPLAY_NAME = 50;

    public static final int DROP_DATA_CONTROL_OPERATION_ON_TASK_FLOW_DISPLAY_NAME = 51;

    public static final int DROP_PAGE_ON_TASK_FLOW_DISPLAY_NAME = 52;

    public static final int DROP_PAGE_ON_VIEW_DISPLAY_NAME = 53;

    public static final int DROP_PAGE_ON_CONTROL_FLOW_CASE_DISPLAY_NAME = 54;

    public static final int DROP_TASK_FLOW_DEFINITION_ON_CONTROL_FLOW_CASE_DISPLAY_NAME =
        55;

    public static final int DROP_TASK_FLOW_DEFINITION_ON_TASK_FLOW_DISPLAY_NAME = 56;

    public static final int DROP_TASK_FLOW_DEFINITION_ON_TASK_FLOW_CALL_DISPLAY_NAME = 57;

    public static final int DROP_TASK_FLOW_PALETTE_ITEM_ON_TASK_FLOW_DISPLAY_NAME = 58;

    public static final int DROP_TASK_FLOW_PALETTE_ITEM_ON_TASK_FLOW_CALL_DISPLAY_NAME =
        59;

    /**
     * {0} is the ADFC runtime library name.
     */
    public static final int DEPLOYING_ADFC_RUNTIME_LIBRARY_IMPLICITLY = 60;

    /**
     * {0} is /WEB-INF/adfc-config.xml,<br>
     * {1} is META-INF/adfc-config.xml.
     */
    public static final int MOVING_WEB_INF_ADFC_CONFIG_TO_META_INF_ADFC_CONFIG = 61;

    /**
     * {0} is META-INF/adfc-config.xml.
     */
    public static final int OVERWRITING_EXISTING_META_INF_ADFC_CONFIG = 62;

    /**
     * Index 66, "Javaメソッド{0}{1}", places two arguments back to back with no separator. Unlike its
     * neighbours, it has no comment stating what {0} and {1} carry.
     */
    public static final int CONTROLLER_BEAN_DRILLABLE_LONG_LABEL = 63;

    public static final int CONTROLLER_OBJECTS_VARIABLE_PROVIDER_SHORT_LABEL = 64;

    public static final int CONTROLLER_OBJECTS_VARIABLE_PROVIDER_LONG_LABEL = 65;

    public static final int JAVA_METHOD_DRILLABLE_LONG_LABEL = 66;

    /**
     * {0} is the property name,<br>
     * {1} is the property type.
     */
    public static final int JAVA_PROPERTY_DRILLABLE_LONG_LABEL = 67;

    /**
     * {0} is the property name.
     */
    public static final int JAVA_PROPERTY_DRILLABLE_LONG_LABEL_UNKNOWN_TYPE = 68;

    /**
     * {0} is the index (as 0-based integer),<br>
     * {1} is the property type.
     */
    public static final int LIST_ENTRY_DRILLABLE_LONG_LABEL = 69;

    /**
     * {0} is the index (as 0-based integer).
     */
    public static final int LIST_ENTRY_DRILLABLE_LONG_LABEL_UNKNOWN_TYPE = 70;

    /**
     * {0} is the managed bean name,<br>
     * {1} is the property type.
     */
    public static final int MANAGED_BEAN_DRILLABLE_LONG_LABEL = 71;

    /**
     * {0} is the managed bean name.
     */
    public static final int MANAGED_BEAN_DRILLABLE_LONG_LABEL_UNKNOWN_TYPE = 72;

    /**
     * Indices 73 and 74 are a short-label and long-label pair, laid out the same way as indices 64
     * and 65 for the other variable provider.
     */
    public static final int MANAGED_BEANS_VARIABLE_PROVIDER_SHORT_LABEL = 73;

    public static final int MANAGED_BEANS_VARIABLE_PROVIDER_LONG_LABEL = 74;

    /**
     * {0} is the property name,<br>
     * {1} is the property type.
     */
    public static final int MANAGED_PROPERTY_DRILLABLE_LONG_LABEL = 75;

    /**
     * {0} is the property name.
     */
    public static final int MANAGED_PROPERTY_DRILLABLE_LONG_LABEL_UNKNOWN_TYPE = 76;

    /**
     * {0} is the key,<br>
     * {1} is the value type.
     */
    public static final int MAP_ENTRY_DRILLABLE_LONG_LABEL = 77;

    /**
     * {0} is the key.
     */
    public static final int MAP_ENTRY_DRILLABLE_LONG_LABEL_UNKNOWN_TYPE = 78;

    /**
     * {0} is the task-flow parameter name.,<br>
     * {1} is the task-flow parameter type.
     */
    public static final int PARAMETER_DEFINITION_DRILLABLE_LONG_LABEL = 79;

    /**
     * {0} is the task-flow parameter name.
     */
    public static final int PARAMETER_DEFINITION_DRILLABLE_LONG_LABEL_UNKNOWN_TYPE = 80;

    /**
     * {0} is a locale-specific string identifying an ADF Controller scope.
     */
    public static final int SCOPE_DRILLABLE_LONG_LABEL = 81;

    /**
     * Index 82 is a fixed parenthesised token, "(未指定)", with no arguments. It follows the
     * drillable-label patterns and precedes the transaction names.
     */
    public static final int UNSPECIFIED_DRILLABLE_TOKEN = 82;

    /**
     * Indices 83 through 161 are all TRANSACTION_NAME constants, sorted alphabetically by constant
     * name. A new name would therefore look as if it belongs in the middle, but inserting it there
     * renumbers every later entry. Indices 83 through 86 reuse the wording of the conversion
     * dialog titles.
     */
    public static final int TRANSACTION_NAME_CONVERT_TO_BOUNDED_TASK_FLOW = 83;

    public static final int TRANSACTION_NAME_CONVERT_TO_UNBOUNDED_TASK_FLOW = 84;

    public static final int TRANSACTION_NAME_CONVERT_TO_TASK_FLOW_WITH_PAGE_FRAGMENTS =
        85;

    public static final int TRANSACTION_NAME_CONVERT_TO_TASK_FLOW_WITH_PAGES = 86;

    public static final int TRANSACTION_NAME_CREATE_TASK_FLOW_FROM_FACES_CONFIG = 87;

    public static final int TRANSACTION_NAME_CREATE_TRAIN = 88;

    /**
     * {0} is the activity type
     */
    public static final int TRANSACTION_NAME_DELETE_ACTIVITY = 89;

    /**
     * Deletion names run from 89 to 95. Index 89 is the pattern "{0}の削除", which takes the activity
     * type as its argument. Index 94 takes a metadata resource id. The others are fixed.
     */
    public static final int TRANSACTION_NAME_DELETE_CONTROL_FLOW_CASE = 90;

    public static final int TRANSACTION_NAME_DELETE_CONTROL_FLOW_RULE = 91;

    public static final int TRANSACTION_NAME_DELETE_DEFAULT_ACTIVITY = 92;

    public static final int TRANSACTION_NAME_DELETE_EXCEPTION_HANDLER = 93;

    /**
     * {0} is the metadata resource ID.
     */
    public static final int TRANSACTION_NAME_DELETE_METADATA_RESOURCE = 94;

    public static final int TRANSACTION_NAME_DELETE_MODEL_ENTITIES = 95;

    /**
     * Indices 96 and 97 are a bounded and unbounded pair of initialize names, placed between the
     * delete and insert groups by alphabetical order.
     */
    public static final int TRANSACTION_NAME_INITIALIZE_BOUNDED_TASK_FLOW = 96;

    public static final int TRANSACTION_NAME_INITIALIZE_UNBOUNDED_TASK_FLOW = 97;

    /**
     * {0} is the activity type
     */
    public static final int TRANSACTION_NAME_INSERT_ACTIVITY = 98;

    /**
     * Insertion names run from 98 to 105. Entries 98, 102, 103 and 104 each take one argument
     * (activity type, bean name, property name or resource id) through a "{0}の挿入" style pattern.
     * Entries 99, 100, 101 and 105 are fixed.
     */
    public static final int TRANSACTION_NAME_INSERT_CONTROL_FLOW_CASE = 99;

    public static final int TRANSACTION_NAME_INSERT_CONTROL_FLOW_RULE = 100;

    public static final int TRANSACTION_NAME_INSERT_INPUT_DATACONTROL = 101;

    /**
     * {0} is the managed bean name.
     */
    public static final int TRANSACTION_NAME_INSERT_MANAGED_BEAN = 102;

    /**
     * {0} is the managed property name.
     */
    public static final int TRANSACTION_NAME_INSERT_MANAGED_PROPERTY = 103;

    /**
     * {0} is the metadata resource ID.
     */
    public static final int TRANSACTION_NAME_INSERT_METADATA_RESOURCE = 104;

    public static final int TRANSACTION_NAME_INSERT_PARAMETER = 105;

    /**
     * Indices 106 through 109 are the four train-movement names. In alphabetical order of constant
     * name they run backward, forward, to back, then to front.
     */
    public static final int TRANSACTION_NAME_MOVE_BACKWARD_IN_TRAIN = 106;

    public static final int TRANSACTION_NAME_MOVE_FORWARD_IN_TRAIN = 107;

    public static final int TRANSACTION_NAME_MOVE_TO_BACK_OF_TRAIN = 108;

    public static final int TRANSACTION_NAME_MOVE_TO_FRONT_OF_TRAIN = 109;

    public static final int TRANSACTION_NAME_PASTE_SELECTION_INTO_BOUNDED_TASK_FLOW = 110;

    /**
     * Indices 111 and 112 hold the same text. They remain distinct constants for the from end and
     * the to end of a control flow case.
     */
    public static final int TRANSACTION_NAME_RECONNECT_CONTROL_FLOW_CASE_FROM = 111;

    public static final int TRANSACTION_NAME_RECONNECT_CONTROL_FLOW_CASE_TO = 112;

    public static final int TRANSACTION_NAME_REFRESH_TRAIN = 113;

    /**
     * Indices 114 through 118 are removal names, each fixed text with no arguments.
     */
    public static final int TRANSACTION_NAME_REMOVE_MANAGED_BEAN_EXTRA_INFO = 114;

    public static final int TRANSACTION_NAME_REMOVE_PERMISSION = 115;

    public static final int TRANSACTION_NAME_REMOVE_PERMISSION_MAP = 116;

    public static final int TRANSACTION_NAME_REMOVE_TRAIN = 117;

    public static final int TRANSACTION_NAME_REMOVE_TRANSPORT_GUARANTEE = 118;

    public static final int TRANSACTION_NAME_REPLACE_SELECTION_WITH_TASK_FLOW_CALL = 119;

    /**
     * Indices 120 through 160 are forty-one set-property names. Each is fixed text ending in
     * "の設定", and none takes an argument, so callers format nothing for them.
     */
    public static final int TRANSACTION_NAME_SET_ACTIVITY_ID = 120;

    public static final int TRANSACTION_NAME_SET_ADF_PROPERTY = 121;

    public static final int TRANSACTION_NAME_SET_CLASS = 122;

    public static final int TRANSACTION_NAME_SET_CRITICAL = 123;

    public static final int TRANSACTION_NAME_SET_DATA_CONTROL_SCOPE = 124;

    public static final int TRANSACTION_NAME_SET_DEFAULT_ACTIVITY = 125;

    public static final int TRANSACTION_NAME_SET_DESCRIPTION = 126;

    public static final int TRANSACTION_NAME_SET_DISPLAY_NAME = 127;

    public static final int TRANSACTION_NAME_SET_EXCEPTION_HANDLER = 128;

    public static final int TRANSACTION_NAME_SET_FINALIZER = 129;

    public static final int TRANSACTION_NAME_SET_FIXED_OUTCOME_TASK = 130;

    public static final int TRANSACTION_NAME_SET_FROM_ACTION = 131;

    public static final int TRANSACTION_NAME_SET_FROM_ACTIVITY_ID = 132;

    public static final int TRANSACTION_NAME_SET_FROM_OUTCOME = 133;

    public static final int TRANSACTION_NAME_SET_INITIALIZER = 134;

    public static final int TRANSACTION_NAME_SET_INPUT_PARAMETER_NAME = 135;

    public static final int TRANSACTION_NAME_SET_LARGE_ICON = 136;

    public static final int TRANSACTION_NAME_SET_LIBRARY_INTERNAL = 137;

    public static final int TRANSACTION_NAME_SET_MANAGED_BEAN_EXTRA_INFO = 138;

    public static final int TRANSACTION_NAME_SET_METADATA_RESOURCE = 139;

    public static final int TRANSACTION_NAME_SET_METHOD = 140;

    public static final int TRANSACTION_NAME_SET_NAME = 141;

    public static final int TRANSACTION_NAME_SET_NO_SAVE_POINT = 142;

    public static final int TRANSACTION_NAME_SET_PAGE = 143;

    public static final int TRANSACTION_NAME_SET_PERMISSION = 144;

    public static final int TRANSACTION_NAME_SET_PERMISSION_MAP = 145;

    public static final int TRANSACTION_NAME_SET_REQUIRED = 146;

    public static final int TRANSACTION_NAME_SET_SAVE_POINT_RESTORE_FINALIZER = 147;

    public static final int TRANSACTION_NAME_SET_SCOPE = 148;

    public static final int TRANSACTION_NAME_SET_SMALL_ICON = 149;

    public static final int TRANSACTION_NAME_SET_TARGET = 150;

    public static final int TRANSACTION_NAME_SET_TASK_FLOW_ID = 151;

    public static final int TRANSACTION_NAME_SET_TASK_FLOW_REENTRY = 152;

    public static final int TRANSACTION_NAME_SET_TASK_FLOW_REFERENCE = 153;

    public static final int TRANSACTION_NAME_SET_TASK_FLOW_TEMPLATE_DOCUMENT = 154;

    public static final int TRANSACTION_NAME_SET_TASK_FLOW_TEMPLATE_ID = 155;

    public static final int TRANSACTION_NAME_SET_TRANSACTION = 156;

    public static final int TRANSACTION_NAME_SET_TRANSPORT_GUARANTEE = 157;

    public static final int TRANSACTION_NAME_SET_URL_INVOKE = 158;

    public static final int TRANSACTION_NAME_SET_USE_PAGE_FRAGMENTS = 159;

    public static final int TRANSACTION_NAME_SET_VALUE = 160;

    /**
     * Index 161 is the last transaction name. The entries after it switch to column headers and
     * action labels.
     */
    public static final int TRANSACTION_NAME_SPLIT_CONTROL_FLOW_CASE = 161;

    /**
     * Indices 162 through 164 are the name, class and scope column headers, kept in the same order
     * as their constants.
     */
    public static final int MANAGED_BEAN_NAME_PROPERTY_FORM_COLUMN_HEADER_VALUE =
        162;

    public static final int MANAGED_BEAN_CLASS_PROPERTY_FORM_COLUMN_HEADER_VALUE =
        163;

    public static final int MANAGED_BEAN_SCOPE_PROPERTY_FORM_COLUMN_HEADER_VALUE =
        164;

    /**
     * Index 165 is a fixed action label. Index 166 is the pattern "{0}の生成" and needs one argument
     * even though no comment marks it.
     */
    public static final int GENERATE_CLASS_ACTION_NAME = 165;

    public static final int GENERATE_CLASS_TRANSACTION_NAME = 166;

    /**
     * Indices 167 through 169 are submenu captions. They are ordered alphabetically by constant
     * (mark, train, unmark), not by any menu position.
     */
    public static final int SUBMENU_CAPTION_MARK = 167;

    public static final int SUBMENU_CAPTION_TRAIN = 168;

    public static final int SUBMENU_CAPTION_UNMARK = 169;

    /**
     * Index 170 is a long tooltip with no arguments. Index 171, "成功", is the default outcome value
     * and comes directly after it.
     */
    public static final int METHOD_CALL_PARAMETERS_PROPERTY_FORM_COMPONENT_PAGE_DEFINITION_TOOL_TIP_TEXT =
        170;

    public static final int DEFAULT_OUTCOME_VALUE = 171;

    /**
     * Index 172 takes one argument, the document reference, inside doubled quotes. Index 173 is a
     * fixed action name.
     */
    public static final int DOCUMENT_REFERENCE_BROKEN_REFERENCE_MESSAGE = 172;

    public static final int GO_TO_THIS_TRANSACTION_NAME = 173;

    /**
     * Validation messages occupy indices 174 through 212. Entries 174 and 175 each take the
     * activity id as {0}, and 175 adds the reason that the activity runs as a dialog.
     */
    public static final int VALIDATION_MESSAGE_ACTIVITY_CAN_NOT_ORIGINATE_CONTROL_FLOW_RULES =
        174;

    public static final int VALIDATION_MESSAGE_ACTIVITY_CAN_NOT_ORIGINATE_CONTROL_FLOW_RULES_FROM_RUN_AS_DIALOG =
        175;

    /**
     * Index 176 takes three arguments, but its text places {1} before {0} and {2} to suit Japanese
     * word order. MessageFormat substitutes by number, not by position, so callers still pass
     * source activity, outcome and target as arguments 0, 1 and 2.
     */
    public static final int VALIDATION_MESSAGE_AMBIGUOUS_CONTROL_FLOW_CASE = 176;

    /**
     * {0} is view ID
     */
    public static final int VALIDATION_MESSAGE_BOOKMARKABLE_VIEW_OUTSIDE_OF_UNBOUNDED_TASK_FLOW =
        177;

    public static final int VALIDATION_MESSAGE_INVALID_DEFAULT_ACTIVITY_FOR_TRAIN =
        178;

    /**
     * Duplicate-name messages run from 179 to 187. Entries 182, 183, 185, 186 and 187 take a
     * second argument, {1}, naming the enclosing task flow or activity. Entries 179, 180, 181 and
     * 184 take only {0}.
     */
    public static final int VALIDATION_MESSAGE_DUPLICATE_ACTIVITY_ID = 179;

    public static final int VALIDATION_MESSAGE_DUPLICATE_MANAGED_BEAN_NAME = 180;

    public static final int VALIDATION_MESSAGE_DUPLICATE_MANAGED_PROPERTY_NAME =
        181;

    public static final int VALIDATION_MESSAGE_DUPLICATE_INPUT_PARAMETER_DEFINITION_NAME =
        182;

    public static final int VALIDATION_MESSAGE_DUPLICATE_RETURN_VALUE_DEFINITION_NAME =
        183;

    public static final int VALIDATION_MESSAGE_DUPLICATE_TASK_FLOW_ID = 184;

    public static final int VALIDATION_MESSAGE_DUPLICATE_INPUT_PARAMETER_NAME =
        185;

    public static final int VALIDATION_MESSAGE_DUPLICATE_RETURN_VALUE_NAME = 186;

    public static final int VALIDATION_MESSAGE_DUPLICATE_URL_PARAMETER_NAME = 187;

    /**
     * Index 188 is fixed. Index 189 takes the task flow return activity as {0}.
     */
    public static final int VALIDATION_MESSAGE_END_TRANSACTION_NOT_ALLOWED = 188;

    public static final int VALIDATION_MESSAGE_END_TRANSACTION_REQUIRED = 189;

    /**
     * Index 190 takes two arguments: the exception as {0} and the method as {1}.
     */
    public static final int VALIDATION_MESSAGE_EXCEPTION_CAN_NOT_BE_THROWN = 190;

    public static final int VALIDATION_MESSAGE_FIXED_OUTCOME_AND_TO_STRING_MUTUALLY_EXCLUSIVE =
        191;

    /**
     * {0} is the invalid ID name
     */
    public static final int VALIDATION_MESSAGE_ID_NOT_MDS_FRIENDLY = 192;

    /**
     * {0} is the invalid ID name
     */
    public static final int VALIDATION_MESSAGE_ID_NOT_URL_FRIENDLY = 193;

    /**
     * Index 194 takes the bean name. Index 195, which follows, places its {1} activity type before
     * {0} in the sentence.
     */
    public static final int VALIDATION_MESSAGE_MANAGED_BEAN_NOT_DEFINED = 194;

    /**
     * {0} is the component type ("scope" or "type"),<br>
     * {1} is the ADF Controller type ("task flow", "page", etc.)
     */
    public static final int VALIDATION_MESSAGE_METADATA_CONTENT_NOT_VALID = 195;

    public static final int VALIDATION_MESSAGE_NO_SAVE_POINT_NOT_ALLOWED_WHEN_NO_EXISTING_TRANSACTION =
        196;

    /**
     * {0} is the identifier name
     */
    public static final int VALIDATION_MESSAGE_NOT_VALID_JAVA_IDENTIFIER = 197;

    /**
     * Indices 198 and 199 each take the parent action activity id as {0}. They differ only in the
     * context the message names.
     */
    public static final int VALIDATION_MESSAGE_PARENT_ACTION_OUTSIDE_OF_BOUNDED_TASK_FLOW =
        198;

    public static final int VALIDATION_MESSAGE_PARENT_ACTION_IN_TOP_LEVEL_TASK_FLOW =
        199;

    /**
     * Indices 200 through 212 mix fixed messages (200, 202, 204, 206, 208, 210) with one-argument
     * patterns (201, 203, 205, 207, 209, 211, 212).
     */
    public static final int VALIDATION_MESSAGE_PERMISSION_ELEMENT = 200;

    public static final int VALIDATION_MESSAGE_OUTCOME_REENTRY_REQUIRED = 201;

    public static final int VALIDATION_MESSAGE_REDIRECT_AND_BOOKMARK_ARE_MUTUALLY_EXCLUSIVE =
        202;

    public static final int VALIDATION_MESSAGE_REGION_REMOTE_TASKFLOW = 203;

    public static final int VALIDATION_MESSAGE_RESTORE_SAVE_POINT_NOT_ALLOWED = 204;

    /**
     * {0} is the invalid ID
     */
    public static final int VALIDATION_MESSAGE_TASK_FLOW_ID_NOT_XML_ID = 205;

    public static final int VALIDATION_MESSAGE_TASK_FLOW_RETURN_OUTCOME_REENTRY_NOT_ALLOWED_BASED_ON_TASK_FLOW_REENTRY =
        206;

    public static final int VALIDATION_MESSAGE_TASK_FLOW_RETURN_OUTSIDE_OF_BOUNDED_TASK_FLOW =
        207;

    public static final int VALIDATION_MESSAGE_TRAIN_NOT_DEFINED = 208;

    public static final int VALIDATION_MESSAGE_TRAIN_STOP_NOT_DEFINED = 209;

    public static final int VALIDATION_MESSAGE_REQUIRES_EXISTING_TRANSACTION_NOT_ALLOWED_BASED_ON_DATA_CONTROL_SCOPE =
        210;

    /**
     * {0} is viewId
     */
    public static final int VALIDATION_MESSAGE_VIEW_DOES_NOT_EXIST = 211;

    public static final int VALIDATION_MESSAGE_WILDCARD_NOT_VALID = 212;

    /**
     * Index 213 is a filter name. Indices 214 and 215, a palette group name and its description,
     * both hold "タスク・フロー".
     */
    public static final int ADFC_SOURCE_URL_FILTER_NAME = 213;

    public static final int LIBRARY_TASK_FLOW_CALLS_PALETTE_GROUP_NAME = 214;

    public static final int LIBRARY_TASK_FLOW_CALLS_PALETTE_GROUP_DESCRIPTION = 215;

    public static final int CASES_PROPERTY_FORM_COMPONENT_TITLE_TEXT = 216;

    /**
     * Indices 217 through 231 serve the runner launch-settings dialog. Entry 217 is the title, 218
     * through 224 are errors, 225 is the instruction, 226 through 230 are prompts, and 231 is a
     * short label. Only the LONG variants, 221 and 223, take the task flow name as {0}; their
     * short partners, 220 and 222, take none.
     */
    public static final int RUNNER_LAUNCH_SETTINGS_DIALOG_TITLE = 217;

    public static final int RUNNER_LAUNCH_SETTINGS_ERROR_MESSAGE_MISSING_REQUIRED_INPUT_PARAMETER_VALUE =
        218;

    public static final int RUNNER_LAUNCH_SETTINGS_ERROR_MESSAGE_TASK_FLOW_NOT_SELECTED =
        219;

    public static final int RUNNER_LAUNCH_SETTINGS_ERROR_MESSAGE_TASK_FLOW_TEMPLATE_NOT_RUNNABLE =
        220;

    public static final int RUNNER_LAUNCH_SETTINGS_ERROR_MESSAGE_TASK_FLOW_TEMPLATE_NOT_RUNNABLE_LONG =
        221;

    public static final int RUNNER_LAUNCH_SETTINGS_ERROR_MESSAGE_TASK_FLOW_USES_PAGE_FRAGMENTS_NOT_RUNNABLE =
        222;

    public static final int RUNNER_LAUNCH_SETTINGS_ERROR_MESSAGE_TASK_FLOW_USES_PAGE_FRAGMENTS_NOT_RUNNABLE_LONG =
        223;

    public static final int RUNNER_LAUNCH_SETTINGS_ERROR_MESSAGE_UNBOUNDED_TASK_FLOW_NO_VIEW_ACTIVITIES =
        224;

    public static final int RUNNER_LAUNCH_SETTINGS_INSTRUCTION_TEXT = 225;

    public static final int RUNNER_LAUNCH_SETTINGS_TASK_FLOW_PROMPT = 226;

    public static final int RUNNER_LAUNCH_SETTINGS_INPUT_PARAMETERS_PROMPT = 227;

    public static final int RUNNER_LAUNCH_SETTINGS_INPUT_PARAMETERS_SUBPROMPT = 228;

    public static final int RUNNER_LAUNCH_SETTINGS_VIEW_ACTIVITY_PROMPT = 229;

    public static final int RUNNER_LAUNCH_SETTINGS_SAVE_TO_RUN_CONFIGURATION = 230;

    public static final int RUNNER_LAUNCH_SETTINGS_SHORT_LABEL = 231;

    /**
     * Index 232 is a fixed title. It is followed by a confirmation title and message pair at 233
     * and 234.
     */
    public static final int TASK_FLOW_NOT_RUNNABLE_DIALOG_TITLE = 232;

    public static final int DEFAULT_ACTIVITY_CONFIRMATION_DIALOG_TITLE = 233;

    /**
     * Index 234 takes the task flow name as {0} and the default activity as {1}. It separates two
     * paragraphs with a literal "\n\n".
     */
    public static final int DEFAULT_ACTIVITY_CONFIRMATION_DIALOG_MESSAGE = 234;

    /**
     * Indices 235 through 239 serve the JSF JSP runner dialog: title, description, a prompt ending
     * in a colon, "なし" as the no-selection title, and its description.
     */
    public static final int JSF_JSP_RUNNER_LAUNCH_SETTINGS_DIALOG_TITLE = 235;

    public static final int JSF_JSP_RUNNER_LAUNCH_SETTINGS_DIALOG_HEADER_DESCRIPTION =
        236;

    public static final int JSF_JSP_RUNNER_LAUNCH_SETTINGS_PROMPT = 237;

    public static final int JSF_JSP_RUNNER_LAUNCH_SETTINGS_RUN_JSF_JSP_TITLE =
        238;

    public static final int JSF_JSP_RUNNER_LAUNCH_SETTINGS_RUN_JSF_JSP_DESCRIPTION =
        239;

    public static final int RUN_JSF_JSP_CONFIRMATION_DIALOG_TITLE = 240;

    /**
     * Index 241 uses {0} three times. MessageFormat fills each occurrence with the same argument,
     * so one value is enough. The text also breaks paragraphs with "\n\n".
     */
    public static final int RUN_JSF_JSP_CONFIRMATION_DIALOG_MESSAGE = 241;

    /**
     * Determines where ADF Task Flow Source Files are created by default.
     */
    public static final int DEFAULT_SOURCE_DIRECTORY_INSTRUCTIONAL_TEXT = 242;

    public static final int DEFAULT_SOURCE_DIRECTORY_PROMPT = 243;

    public static final int DEFAULT_SOURCE_DIRECTORY_BROWSE_BUTTON_LABEL = 244;

    /**
     * The directory must be relative to the HTML root of the project
     */
    public static final int DEFAULT_SOURCE_DIRECTORY_NOT_VALID = 245;

    /**
     * Index 247 repeats the sentence at 245 and adds a consequence. Indices 246 and 247 form the
     * title-and-message pair.
     */
    public static final int DEFAULT_SOURCE_DIRECTORY_NOT_VALID_DIALOG_TITLE = 246;

    public static final int DEFAULT_SOURCE_DIRECTORY_NOT_VALID_DIALOG_MESSAGE =
        247;

    public static final int SINGLE_VIEW_EXPLORER_CAPTION = 248;

    /**
     * Index 249 is a fixed confirmation message. Index 250 is its title, so here the message comes
     * before the title.
     */
    public static final int MULTIPLE_TASK_FLOW_CONFIRMATION_MESSAGE = 249;

    public static final int TASK_FLOW_INSERT_CONFIRMATION_TITLE = 250;

    /**
     * {0} is the parameter name
     */
    public static final int INPUT_PARAMETER_DEFINITION_NAME_UNUSED_MESSAGE = 251;

    /**
     * {0} is the parameter name
     */
    public static final int RETURN_VALUE_DEFINITION_NAME_UNUSED_MESSAGE = 252;

    /**
     * Index 253 takes one argument. Index 254 takes two: the template id as {0} and the document
     * as {1}.
     */
    public static final int TASK_FLOW_ID_UNUSED_MESSAGE = 253;

    public static final int TEMPLATE_REFERENCE_ID_BROKEN_REFERENCE_MESSAGE = 254;

    /**
     * Index 255, "なし", is one of five entries that hold exactly that text (the others are 238,
     * 283, 287 and 274's neighbour group). Each stays separate so each can change on its own.
     */
    public static final int TRANSACTION_DEFAULT_ITEM_DESCRIPTION = 255;

    public static final int UNBOUNDED_TASK_FLOW_PROMPT = 256;

    /**
     * {0} is the id,<br>
     * {1} is the document name
     */
    public static final int TASK_FLOW_TOOL_TIP_TEXT = 257;

    /**
     * {0} is the id,<br>
     * {1} is the document name,<br>
     * {2} is the description
     */
    public static final int TASK_FLOW_TOOL_TIP_TEXT_WITH_DESCRIPTION = 258;

    /**
     * {0} is the id,<br>
     * {1} is the document name,<br>
     * {2} is the description,<br>
     * {3} is the instructions
     */
    public static final int TASK_FLOW_TOOL_TIP_TEXT_WITH_DESCRIPTION_AND_INSTRUCTIONS =
        259;

    /**
     * {0} is the id,<br>
     * {1} is the document name,<br>
     * {2} is the instructions
     */
    public static final int TASK_FLOW_TOOL_TIP_TEXT_WITH_INSTRUCTIONS = 260;

    /**
     * Indices 261 and 262 embed <br> at fixed points inside the Japanese text without html tags.
     * Rewrapping these strings means moving the tags by hand.
     */
    public static final int TASK_FLOW_DEFINITION_USES_PAGE_FRAGMENTS_INSTRUCTIONS =
        261;

    public static final int TASK_FLOW_DEFINITION_USES_PAGES_INSTRUCTIONS = 262;

    public static final int TASK_FLOW_TEMPLATE_INSTRUCTIONS = 263;

    public static final int INPUT_PARAMETER_DEFINITIONS_PROPERTY_FORM_COMPONENT_TITLE_TEXT =
        264;

    public static final int RETURN_VALUE_DEFINITIONS_PROPERTY_FORM_COMPONENT_TITLE_TEXT =
        265;

    /**
     * Indices 266 through 270 are transaction descriptions. Entry 266 is enclosed in angle
     * brackets as literal text.
     */
    public static final int DEFAULT_TRANSACTION_DESCRIPTION = 266;

    public static final int NEW_TRANSACTION_DESCRIPTION = 267;

    public static final int REQUIRES_EXISTING_TRANSACTION_DESCRIPTION = 268;

    public static final int REQUIRES_TRANSACTION_DESCRIPTION = 269;

    public static final int REQUIRES_TRANSACTION_INSTRUCTION_TEXT = 270;

    /**
     * Indices 271 through 274 are a checkbox prompt, a second checkbox prompt, a prompt for URL
     * invocation, and its default item text.
     */
    public static final int DATA_CONTROL_SCOPE_CHECK_BOX_PROMPT = 271;

    public static final int NO_SAVE_POINT_CHECK_BOX_PROMPT = 272;

    public static final int URL_INVOKE_PROMPT = 273;

    public static final int URL_INVOKE_DEFAULT_ITEM_DESCRIPTION = 274;

    /**
     * Indices 275 and 276 are the dynamic and static call-type labels. Indices 277 and 278, which
     * follow, each take the missing name as {0}.
     */
    public static final int DYNAMIC_TASK_FLOW_CALL_TYPE = 275;

    public static final int STATIC_TASK_FLOW_CALL_TYPE = 276;

    public static final int INPUT_PARAMETER_NAME_BROKEN_REFERENCE_MESSAGE = 277;

    public static final int RETURN_VALUE_NAME_BROKEN_REFERENCE_MESSAGE = 278;

    /**
     * {0} is the task flow ID,<br>
     * <br>
     * {1} is the document name
     */
    public static final int TASK_FLOW_REFERENCE_ID_BROKEN_REFERENCE_MESSAGE = 279;

    public static final int INPUT_PARAMETERS_PROPERTY_FORM_COMPONENT_TITLE_TEXT =
        280;

    public static final int RETURN_VALUES_PROPERTY_FORM_COMPONENT_TITLE_TEXT = 281;

    /**
     * Indices 282 through 285 alternate between a combo box label and its default item
     * description: end-transaction first, then reentry.
     */
    public static final int TASK_FLOW_RETURN_OUTCOME_END_TRANSACTION_COMBO_BOX_LABEL =
        282;

    public static final int TASK_FLOW_RETURN_OUTCOME_END_TRANSACTION_DEFAULT_ITEM_DESCRIPTION =
        283;

    public static final int TASK_FLOW_RETURN_OUTCOME_REENTRY_COMBO_BOX_LABEL = 284;

    public static final int TASK_FLOW_RETURN_OUTCOME_REENTRY_DEFAULT_ITEM_DESCRIPTION =
        285;

    /**
     * Index 286, "結果: ", keeps a trailing space after the colon, the same as the prompts at 11 and
     * 12.
     */
    public static final int OUTCOME_PROMPT = 286;

    public static final int OUTCOME_NONE = 287;

    public static final int URL_VIEW_URL_PARAMETERS_PROPERTY_FORM_COMPONENT_TITLE_TEXT =
        288;

    /**
     * All JavaServer Pages
     */
    public static final int JSP_URL_FILTER_NAME = 289;

    /**
     * All ADF Mobile Client Pages
     */
    public static final int NMX_URL_FILTER_NAME = 290;

    /**
     * All Page Fragments
     */
    public static final int PAGE_FRAGMENT_URL_FILTER_NAME = 291;

    public static final int INPUT_PAGE_PARAMETERS_PROPERTY_FORM_COMPONENT_TITLE_TEXT =
        292;

    public static final int BOOKMARK_URL_PARAMETERS_PROPERTY_FORM_COMPONENT_TITLE_TEXT =
        293;

    /**
     * Indices 294 through 297 serve the policy view. Entries 294 and 295 hold identical text, and
     * 297 is a longer hint sentence.
     */
    public static final int POLICY_TITLE = 294;

    public static final int POLICY_COLUMN_HEADER = 295;

    public static final int POLICY_SEARCH_TITLE = 296;

    public static final int POLICY_HINT = 297;

    /**
     * Indices 298 through 301 serve the method selection dialog: a title, a button label
     * "新規(&N)...", and two prompts ending in colons.
     */
    public static final int SELECT_METHOD_CALL_METHOD_DIALOG_TITLE = 298;

    public static final int SELECT_METHOD_CALL_METHOD_NEW_BUTTON_LABEL = 299;

    public static final int SELECT_METHOD_CALL_METHOD_MANAGED_BEAN_LABEL = 300;

    public static final int SELECT_METHOD_CALL_METHOD_METHD_LABEL = 301;

    /**
     * Indices 302 through 309 serve the new managed bean dialog. Each label after the title ends
     * in a colon, except the browse button at 304, which has no ampersand letter, unlike the
     * button at 244.
     */
    public static final int NEW_MANAGED_BEAN_DIALOG_TITLE = 302;

    public static final int NEW_MANAGED_BEAN_BEAN_NAME_LABEL = 303;

    public static final int NEW_MANAGED_BEAN_BROWSE_BUTTON = 304;

    public static final int NEW_MANAGED_BEAN_CLASS_NAME_LABEL = 305;

    public static final int NEW_MANAGED_BEAN_EXTENDS_LABEL = 306;

    public static final int NEW_MANAGED_BEAN_GENERATE_LABEL = 307;

    public static final int NEW_MANAGED_BEAN_PACKAGE_LABEL = 308;

    public static final int NEW_MANAGED_BEAN_SCOPE_LABEL = 309;

    /**
     * Returns the static contents array itself, not a copy, so every call hands the superclass the
     * same array object. The superclass resolves a constant by using it as the position in this
     * array.
     */
    protected Object[] getContents() {
        return contents;
    }

    /**
     * Built once, when the class is initialised, as 310 strings whose positions are the lookup
     * keys. The array must be at least as long as the highest constant, 309. Each {n} pattern must
     * keep the argument count that its callers supply; removing a placeholder silently drops that
     * value from the output.
     */
    private static final Object[] contents =
    {
        "アクティビティ''{0}''が参照されていません", "アクティビティの挿入", "methodCall",
        "parentAction", "router", "savePointRestore", "taskFlowCall", "taskFlowReturn",
        "urlView", "view", "デフォルト・アクティビティ", "アクティビティID: ", "アクティビティ・タイプ: ",
        "ADFタスク・フロー", "タスク・フロー・レジストリ''{0}''を書込み中", "アクティビティ''{0}''が見つかりません",
        "プロパティの変更の適用", "バインド・タスク・フローへの変換",
        "バインド・タスク・フローのタスク・フローIDおよびデフォルト・アクティビティを選択します。",
        "タスク・フロー・テンプレートへの変換",
        "タスク・フロー・テンプレートのタスク・フローIDおよびデフォルト・アクティビティを選択します。",
        "タスク・フローID(&T):", "デフォルト・アクティビティ(&D):",
        "ページ・フラグメントを含むタスク・フローへの変換",
        "ページ・フラグメントを含むタスク・フローに変換すると、タスク・フローが参照する各ページも変換されます。続行する前に次の各変換を確認または更新し、ページのコピーを保持するかどうかを決定してください。",
        "ページ", "新規ページ・フラグメント", "ページを保持",
        "タスク・フロー内の1つ以上のJSPがXMLドキュメントでないため、ページ・フラグメントを使用するようタスク・フローを変換できません。",
        "ページを含むタスク・フローへの変換",
        "ページを含むタスク・フローに変換すると、タスク・フローが参照する各ページ・フラグメントも変換されます。続行する前に次の各変換を確認または更新し、ページ・フラグメントのコピーを保持するかどうかを決定してください。",
        "ページ・フラグメント", "新規ページ", "ページ・フラグメントを保持",
        "バインドなしタスク・フローへの変換", "バインドなしタスク・フローへの変換",
        "バインドなしタスク・フローに変換すると、タスク・フローが参照する各ページも変換されます。続行する前に次の各変換を確認または更新してください。",
        "ページ定義を含むアクティビティの削除", "タスク・フローの抽出",
        "新規ページまたはページ・フラグメントは許可されていません",
        "JDeveloperはカスタマイズ専用に構成されているため、新規ページまたはページ・フラグメントは作成できません。",
        "新規タスク・フローは許可されていません",
        "JDeveloperはカスタマイズ専用に構成されているため、新規タスク・フローは作成できません。",
        "新しいページ定義は許可されていません",
        "JDeveloperはカスタマイズ専用に構成されているため、新規ページ定義は作成できません。", "IDがすでに存在します",
        "指定したIDの要素がこのドキュメントにすでに存在します。一意のIDを指定してください。", "カスタマイズIDの修正",
        "メソッド・コールのデータ・コントロール・メソッドの削除", "タスク・フローのデータ・コントロール・メソッドの削除",
        "メソッド・コールのデータ・コントロール操作の削除", "タスク・フローのデータ・コントロール操作の削除",
        "タスク・フローのページの削除", "ビューのページの削除", "制御フロー・ケースのページの削除",
        "制御フロー・ケースのタスク・フローの削除", "タスク・フローのタスク・フローの削除",
        "タスク・フロー・コールのタスク・フローの削除", "タスク・フローのタスク・フロー・パレット・アイテムの削除",
        "タスク・フロー・コールのタスク・フロー・パレット・アイテムの削除",
        "ADF共有ライブラリは使用できません。ライブラリ{0}を暗黙的にデプロイしています ", "{0}を{1}へ移動中",
        "既存の{0}を上書きしています。内容はデプロイされたアーティファクトに含まれません", "ADF Controllerコンテキスト",
        "ADF Controllerオブジェクト", "ADF Controllerコンテキストへのアクセスを提供します", "Javaメソッド{0}{1}",
        "タイプ{1}のJavaプロパティ{0}", "Javaプロパティ{0}", "タイプ{1}のリスト・エントリ{0}",
        "リスト・エントリ{0}", "タイプ{1}のマネージドBean {0}", "マネージドBean {0}", "ADFマネージドBean",
        "ADFタスク・フローで定義されたマネージドBeanへのアクセスを提供します", "タイプ{1}の管理プロパティ{0}",
        "管理プロパティ{0}", "キー{0}、値タイプ{1}のマップ・エントリ", "キー{0}のマップ・エントリ",
        "タイプ{1}のタスク・フロー・パラメータ定義{0}", "タスク・フロー・パラメータ定義{0}",
        "{0}スコープ・マネージドBean", "(未指定)", "バインド・タスク・フローへの変換",
        "バインドなしタスク・フローへの変換", "ページ・フラグメントを含むタスク・フローへの変換",
        "ページを含むタスク・フローへの変換", "faces-config.xmlからのタスク・フローの作成", "トレインの作成", "{0}の削除",
        "制御フロー・ケースの削除", "制御フロー・ルールの削除", "デフォルト・アクティビティの削除", "例外ハンドラの削除",
        "メタデータ・リソース{0}の削除", "タスク・フロー要素の削除", "バインド・タスク・フローの初期化",
        "バインドなしタスク・フローの初期化", "{0}の挿入", "制御フロー・ケースの挿入", "制御フロー・ルールの挿入",
        "入力データ・コントロールの挿入", "マネージドBean {0}の挿入", "管理プロパティ{0}の挿入",
        "メタデータ・リソース{0}の挿入", "パラメータの挿入", "トレインで左に移動", "トレインで右に移動",
        "トレインの背面に移動", "トレインの前面に移動", "バインド・タスク・フローへの選択項目の貼付け", "制御フロー・ケースの再接続",
        "制御フロー・ケースの再接続", "トレインのリフレッシュ", "マネージドBean追加情報の削除", "権限の削除",
        "権限マップの削除", "トレインの削除", "転送保証の削除", "選択項目をタスク・フロー・コールで置換",
        "アクティビティIDの設定", "ADFプロパティの設定", "クラスの設定", "重要の設定",
        "データ・コントロール・スコープの設定", "デフォルト・アクティビティの設定", "説明の設定", "表示名の設定",
        "例外ハンドラの設定", "ファイナライザの設定", "固定結果の設定", "アクション(自)の設定",
        "アクティビティID(自)の設定", "結果(自)の設定", "イニシャライザの設定", "入力パラメータ名の設定",
        "大きいアイコンの設定", "ライブラリ内部の設定", "マネージドBean追加情報の設定", "メタデータ・リソースの設定",
        "メソッドの設定", "名前の設定", "セーブポイントなしの設定", "ページの設定", "権限の設定", "権限マップの設定",
        "必須の設定", "セーブポイント・リストア・ファイナライザの設定", "スコープの設定", "小さいアイコンの設定",
        "ターゲットの設定", "タスク・フローIDの設定", "タスク・フロー再入力の設定", "タスク・フロー参照の設定",
        "タスク・フロー・テンプレート・ドキュメントの設定", "タスク・フロー・テンプレートIDの設定",
        "トランザクションの設定", "転送保証の設定", "URL起動の設定", "ページ・フラグメントの使用の設定", "値の設定",
        "制御フロー・ケースの分割", "名前", "クラス", "スコープ", "クラスの生成", "{0}の生成", "アクティビティのマーク",
        "トレイン", "アクティビティのマーク解除",
        "このメソッド・コール・アクティビティはデータ・コントロールにバインドされています。パラメータはバインディングで指定されています。アクティビティのコンテキスト・メニューの「バインディングの編集...」を使用して、バインディングにナビゲートできます。",
        "成功", "ドキュメント参照''{0}''が見つかりません", "宣言に移動",
        "アクティビティ''{0}''は制御フロー・ルールを開始できません",
        "アクティビティ''{0}''は、ダイアログとして実行しているため、制御フロー・ルールを開始できません",
        "結果''{1}''のアクティビティ''{0}''からアクティビティ''{2}''への制御フロー・ケースが曖昧です",
        "ビュー''{0}''はブックマーク可能としてマークされていますが、バインドなしタスク・フローで定義されていません",
        "最初のトレイン・ストップのみをデフォルト・アクティビティにすることができます",
        "タスク・フローでアクティビティIDが重複しています: ''{0}''", "タスク・フローでマネージドBean名''{0}''が重複しています",
        "マネージドBeanで管理プロパティ名''{0}''が重複しています",
        "タスク・フロー''{1}''で入力パラメータ定義名''{0}''が重複しています",
        "タスク・フロー''{1}''で戻り値定義名''{0}''が重複しています", "タスク・フローIDが重複しています: ''{0}''",
        "タスク・フロー・コール・アクティビティ''{1}''で入力パラメータ名''{0}''が重複しています",
        "タスク・フロー・コール・アクティビティ''{1}''で戻り値名''{0}''が重複しています",
        "アクティビティ''{1}''でURLパラメータ名''{0}''が重複しています                                                  ",
        "タスク・フローではトランザクションが開始されないため、コミットまたはロールバックは許可されていません",
        "タスク・フローによりトランザクションが開始されるため、タスク・フロー・リターン・アクティビティ''{0}''ではコミットまたはロールバックが必要です",
        "メソッド''{1}''により例外''{0}''をスローできません",
        "Fixed-outcomeとto-stringの両方を同じメソッド・コール・アクティビティで指定できません",
        "ID ''{0}''に無効な文字が含まれます", "ID ''{0}''に無効な文字が含まれます",
        "アクセス可能なfaces-config.xmlファイルでマネージドBean ''{0}''が定義されていません",
        "アクティビティ・タイプ''{1}''に対して''{0}''メタデータ・コンテンツが無効です",
        "'no-save-point'は、トランザクション設定が'new-transaction'のときは無効です",
        "値''{0}''は有効なJava識別子ではありません",
        "バインド・タスク・フロー外では親アクション・アクティビティ''{0}''は無効です",
        "最上位タスク・フロー内では親アクション・アクティビティ''{0}''は無効です",
        "権限要素はすでにサポートされていません",
        "タスク・フローがreentry-outcome-dependentを指定しているため、タスク・フロー・リターン・アクティビティ''{0}''ではreentry-allowedまたはreentry-not-allowedが必要です",
        "リダイレクトとブックマークの両方を同じビュー・アクティビティで指定できません",
        "remote-app-url ''{0}''は、ページ・フラグメントを使用するタスク・フローでは許可されていません。",
        "タスク・フローが既存のトランザクションに追加される可能性はないため、セーブポイントのリストアは許可されていません",
        "ID ''{0}''に、タスク・フローがリージョンから参照されるのを防ぐ文字が含まれます",
        "タスク・フロー・リターン結果再入力設定は、タスク・フローの再入力設定がreentry-outcome-dependentでなければ許可されません。",
        "バインド・タスク・フロー外ではタスク・フロー・リターン・アクティビティ''{0}''は無効です",
        "アクティビティはトレイン・ストップを定義していますが、アクティビティが属するタスク・フローはトレインを定義していません",
        "アクティビティ''{0}''はトレイン・ストップを定義していませんが、アクティビティが属するタスク・フローはトレインを定義しています",
        "トランザクション設定'requires-existing-transaction'は、data-control-scopeが'isolated'の場合は無効です",
        "ビュー''{0}''は存在しません                                                       ",
        "ワイルドカード値は要素''{0}''に有効ではありません", "ADFタスク・フロー・ソース", "タスク・フロー",
        "タスク・フロー", "ケース", "実行構成の設定", "必須の入力パラメータ値が存在しません",
        "タスク・フローが選択されていません", "タスク・フロー・テンプレートを実行できません",
        "タスク・フロー・テンプレート''{0}''を実行できません。", "ページ・フラグメントを使用するタスク・フローを実行できません",
        "ページ・フラグメントを使用するタスク・フロー''{0}''を実行できません。",
        "バインドなしタスク・フローに、実行するビュー・アクティビティが含まれていません",
        "これらの設定は、デフォルトの実行ターゲットがADFタスク・フロー・ソース・ファイルである場合に適用されます。",
        "タスク・フロー:", "入力パラメータ",
        "(*)は必須であることを示します。値はリテラル文字列です",
        "ビュー・アクティビティ:", "実行構成に保存:",
        "ADFタスク・フロー", "タスク・フローを実行できません", "バインド・タスク・フローの実行/デバッグを確認",
        "バインド・タスク・フローのデフォルト・アクティビティは唯一の有効なエントリ・ポイントです。バインド・タスク・フローの実行またはデバッグは、常にデフォルト・アクティビティで開始します。\n\nタスク・フロー''{0}''の実行またはデバッグを選択しましたが、デフォルト・アクティビティ以外のものが選択されました。選択内容にかかわらず、タスク・フローはデフォルト・アクティビティ''{1}''から実行されます。続行しますか。",
        "開始ビュー・アクティビティの選択",
        "1つ以上のADFバインドなしタスク・フロー・ビュー・アクティビティがこのページを参照しています。ADFバインドなしタスク・フローのコンテキストでこのページを実行またはデバッグする場合は、かわりにビュー・アクティビティで開始する必要があります。",
        "開始ビュー・アクティビティの選択:", "なし",
        "ADFタスク・フロー・コンテキストなしでページを実行します", "JSF JSP実行の確認",
        "プロジェクトがADFタスク・フロー・アーティファクトを含んでいるにもかかわらず、JSF JSP ''{0}''の実行またはデバッグを選択しました。ADFタスク・フローで定義された制御フロー・ルールは無効になります。\n\n実行ターゲットがADFバインド・タスク・フロー、またはADFバインドなしタスク・フロー内のビュー・アクティビティになるように設定することをお薦めします。これにより、ADF Controllerのコンテキストで''{0}''を実行またはデバッグできるようになります。続行して''{0}''を実行しますか。",
        "デフォルトADFタスク・フロー・ソース・ディレクトリによって、ADFタスク・フロー・ソース・ファイルがデフォルトでどこに作成されるかが決定します。",
        "デフォルトADFタスク・フロー・ソース・ディレクトリ:", "参照(&B)...",
        "ディレクトリはプロジェクトのHTMLルートに対する相対ディレクトリである必要があります。",
        "無効なディレクトリ",
        "ディレクトリはプロジェクトのHTMLルートに対する相対ディレクトリである必要があります。そうでない場合、一部のADFページ・フロー・デザインタイムおよびランタイム機能が予想どおりに動作しません。",
        "ダイアグラム", "このソース・ファイルはすでに1つ以上のタスク・フローを定義しています。JDeveloperは1ファイル当たり1つのタスク・フローのみ認識します。追加のタスク・フローは別のソース・ファイルで作成することをお薦めします。続行しますか。",
        "タスク・フローの挿入", "入力パラメータ定義''{0}''が参照されていません",
        "戻り値定義''{0}''が参照されていません", "タスク・フロー''{0}''が参照されていません",
        "ドキュメント''{1}''にタスク・フロー・テンプレート''{0}''が見つかりません", "なし",
        "(バインドなしタスク・フロー)", "{0}#{1}",
        "<html><body>{0}<br>{1}#{2}</body></html>",
        "<html><body>{0}<br>{1}#{2}<br><br>{3}</body></html>",
        "<html><body>{0}#{1}<br><br>{2}</body></html>",
        "このバインド・タスク・フローはページ・フラグメントを参照しています。このバインド・タスク・<br>フローをページ・フラグメントを参照する別のタスク・フローにドラッグして、これを起動するタスク・<br>フロー・コールを作成します。また、ページにドラッグして、このバインド・タスク・フローを起動するリージョンを作成することもできます。",
        "このバインド・タスク・フローはページを参照しています。このバインド・タスク・フローをページを参照している別の<br>タスク・フローにドラッグして、これを起動するタスク・フロー・コールを作成します。また、ページに<br>ドラッグして、このバインド・タスク・フローを起動するボタンまたはメニュー・アイテムを作成することもできます。",
        "このバインド・タスク・フローは、他のバインド・タスク・フローが拡張可能なテンプレートです。", "入力パラメータの定義",
        "戻り値の定義", "<コントローラ・トランザクションなし>", "常に新規トランザクションを開始",
        "常に既存のトランザクションを使用", "可能であれば既存のトランザクションを使用",
        "必要に応じて新しいトランザクションが作成されます。", "タスク・フローのコールとデータ・コントロールを共有",
        "タスク・フロー・エントリでのセーブ・ポイントなし", "URL起動", "計算済", "動的", "静的",
        "入力パラメータ定義''{0}''が見つかりません", "戻り値''{0}''が見つかりません",
        "ドキュメント''{1}''にタスク・フロー''{0}''が見つかりません", "入力パラメータ", "戻り値", "トランザクションの終了",
        "なし", "再入力", "結果に依存しません", "結果: ", "なし", "URLパラメータ", "すべてのJavaServer Pages",
        "すべてのADF Mobileクライアント・ページ", "すべてのページ・フラグメント", "入力ページ・パラメータ",
        "ブックマークURLパラメータ", "タスク・フロー", "タスク・フロー", "タスク・フロー名",
        "各タスク・フローに1つ以上のロールを割り当て、各ロールがタスク・フローで実行できるアクションを選択します。",
        "メソッドの選択", "新規(&N)...", "マネージドBean:", "メソッド:",
        "マネージドBeanの作成", "Bean名:", "参照...", "クラス名:", "拡張対象:",
        "クラスが存在しない場合は生成:", "パッケージ:", "スコープ:" };
}
