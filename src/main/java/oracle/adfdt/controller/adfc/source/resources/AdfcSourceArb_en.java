/*
 * Supplies the English display texts for the task flow source tools as one fixed array of 310
 * strings, each reached through an int constant whose value is that text's position in the array.
 * A caller passes a key such as TRANSACTION_NAME_SET_SCOPE (148) and gets back the text stored at
 * contents[148], here "Set Scope". The single override, getContents, returns that static array.
 * The class holds no other state and needs no calls in any order. Many texts carry {0}, {1} style
 * placeholders that callers fill in, with each wrapped in doubled apostrophes ('') so that
 * MessageFormat-style formatting shows one apostrophe on each side.
 */
package oracle.adfdt.controller.adfc.source.resources;

import oracle.ide.util.ArrayResourceBundle;

/**
 * The class is final and holds only compile-time int constants plus one static array, so every key
 * and text is fixed at build time. A new message needs both a new constant and a new array element
 * at the same position. With the last key at 309, the next free index is 310. Inserting in the
 * middle would shift every later text away from its constant.
 */
@SuppressWarnings({"serial", "cast"})
public final class AdfcSourceArb_en extends ArrayResourceBundle 
{
  /** {0} - activityId
   */
  public static final int ACTIVITY_ID_UNUSED_MESSAGE = 0;

  // Maps to "Insert Activity", with no placeholders. TASK_FLOW_INSERT_CONFIRMATION_TITLE at 250
  // holds the matching "Insert Task Flow".
  public static final int ACTIVITY_INSERT_CONFIRMATION_TITLE = 1;

  // Indexes 2 through 9 hold lower camel-case single words with no spaces, such as "methodCall"
  // here and "view" at 9, unlike the title-case labels around them. Keep that single-token form
  // when editing them.
  public static final int INITIAL_ACTIVITY_ID_METHOD_CALL = 2;

  public static final int INITIAL_ACTIVITY_ID_PARENT_ACTION = 3;

  public static final int INITIAL_ACTIVITY_ID_ROUTER = 4;

  public static final int INITIAL_ACTIVITY_ID_SAVE_POINT_RESTORE = 5;

  public static final int INITIAL_ACTIVITY_ID_TASK_FLOW_CALL = 6;

  public static final int INITIAL_ACTIVITY_ID_TASK_FLOW_RETURN = 7;

  public static final int INITIAL_ACTIVITY_ID_URL_VIEW = 8;

  public static final int INITIAL_ACTIVITY_ID_VIEW = 9;

  // Stored as "Default Activity" with no colon. The two prompts that follow are stored
  // differently.
  public static final int DEFAULT_ACTIVITY_PROMPT = 10;

  // The stored text is "Activity ID: ", ending in a colon and a space, as does
  // ACTIVITY_TYPE_PROMPT at 12. A value appended directly to either therefore follows after one
  // space.
  public static final int ACTIVITY_ID_PROMPT = 11;

  public static final int ACTIVITY_TYPE_PROMPT = 12;

  // Holds "ADF Task Flow", the same text as RUNNER_LAUNCH_SETTINGS_SHORT_LABEL at 231. Each key
  // owns its own array element, so changing one does not change the other.
  public static final int DOCUMENT_NAME = 13;

  /** {0} - documentName
   */
  public static final int WRITING_TASK_FLOW_REGISTRY = 14;

  /** {0} - activityId
   */
  public static final int XXX_ACTIVITY_ID_BROKEN_REFERENCE_MESSAGE = 15;

  // Maps to "Apply Property Changes", a fixed name with no placeholders.
  public static final int TRANSACTION_NAME_APPLY_PROPERTY_CHANGES = 16;

  // Dialog titles and descriptions come in pairs: 17 "Convert To Bounded Task Flow" goes with 18,
  // and 19 "Convert To Task Flow Template" goes with 20. Both descriptions ask for a task flow ID
  // and a default activity. Those two prompts are 21 and 22.
  public static final int CONVERT_TO_TASK_FLOW_DEFINITION_DIALOG_TITLE = 17;

  public static final int CONVERT_TO_TASK_FLOW_DEFINITION_DIALOG_DESCRIPTION = 18;

  public static final int CONVERT_TO_TASK_FLOW_TEMPLATE_DIALOG_TITLE = 19;

  public static final int CONVERT_TO_TASK_FLOW_TEMPLATE_DIALOG_DESCRIPTION = 20;

  // Index 21 stores "&Task Flow ID:" and 22 stores "&Default Activity:". The ampersand is part of
  // the stored text and reaches callers unchanged, as in 244 "&Browse..." and 299 "&New...".
  // Labels such as 300 "Managed Bean:" and 304 "Browse..." carry none.
  public static final int CONVERT_TO_BOUNDED_TASK_FLOW_DIALOG_TASK_FLOW_ID_PROMPT = 21;

  public static final int CONVERT_TO_BOUNDED_TASK_FLOW_DIALOG_DEFAULT_ACTIVITY_PROMPT = 22;

  // Indexes 23 to 28 make up the page-fragment conversion dialog: a title, instructions, two
  // column headings ("Page" and "New Page Fragment"), a keep-copies label ("Keep Pages") and an
  // error for non-XML JSPs.
  public static final int CONVERT_TO_TASK_FLOW_WITH_PAGE_FRAGMENTS_DIALOG_TITLE = 23;

  public static final int CONVERT_TO_TASK_FLOW_WITH_PAGE_FRAGMENTS_DIALOG_INSTRUCTIONS = 24;

  public static final int CONVERT_TO_TASK_FLOW_WITH_PAGE_FRAGMENTS_DIALOG_OLD_COLUMN_HEADING = 25;

  public static final int CONVERT_TO_TASK_FLOW_WITH_PAGE_FRAGMENTS_DIALOG_NEW_COLUMN_HEADING = 26;

  public static final int CONVERT_TO_TASK_FLOW_WITH_PAGE_FRAGMENTS_DIALOG_KEEP_OLD_LABEL = 27;

  public static final int CONVERT_TO_TASK_FLOW_WITH_PAGE_FRAGMENTS_DIALOG_NON_XML_ERROR = 28;

  // Indexes 29 to 33 mirror 23 to 27 with pages and page fragments swapped. For example, the old
  // column is "Page Fragment" and the keep label is "Keep Page Fragments". This set has no
  // counterpart to the non-XML error at 28.
  public static final int CONVERT_TO_TASK_FLOW_WITH_PAGES_DIALOG_TITLE = 29;

  public static final int CONVERT_TO_TASK_FLOW_WITH_PAGES_DIALOG_INSTRUCTIONS = 30;

  public static final int CONVERT_TO_TASK_FLOW_WITH_PAGES_DIALOG_OLD_COLUMN_HEADING = 31;

  public static final int CONVERT_TO_TASK_FLOW_WITH_PAGES_DIALOG_NEW_COLUMN_HEADING = 32;

  public static final int CONVERT_TO_TASK_FLOW_WITH_PAGES_DIALOG_KEEP_OLD_LABEL = 33;

  // Indexes 34 and 35 both read "Convert To Unbounded Task Flow". Only 35 has an instructions
  // text, at 36, which speaks of converting each page the task flow refers to.
  public static final int CONVERT_FROM_BOUNDED_TASK_FLOW_WITH_PAGES_TO_UNBOUNDED_TASK_FLOW_DIALOG_TITLE = 34;

  public static final int CONVERT_FROM_BOUNDED_TASK_FLOW_WITH_PAGE_FRAGMENTS_TO_UNBOUNDED_TASK_FLOW_DIALOG_TITLE = 35;

  public static final int CONVERT_FROM_BOUNDED_TASK_FLOW_WITH_PAGE_FRAGMENTS_TO_UNBOUNDED_TASK_FLOW_DIALOG_INSTRUCTIONS = 36;

  // Maps to "Delete Activities With Page Definitions", a title with no accompanying message key.
  public static final int DELETE_ACTIVITIES_WITH_PAGE_DEFINITIONS_DIALOG_TITLE = 37;

  public static final int EXTRACT_TASK_FLOW_DIALOG_TITLE = 38;

  // Indexes 39 to 44 form three title and message pairs, for a new page, a new task flow and a new
  // page definition. Each message gives the same reason: the tool is configured for customization
  // only.
  public static final int NEW_PAGE_NOT_ALLOWED_DIALOG_TITLE = 39;

  public static final int NEW_PAGE_NOT_ALLOWED_DIALOG_MESSAGE = 40;

  public static final int NEW_TASK_FLOW_NOT_ALLOWED_DIALOG_TITLE = 41;

  public static final int NEW_TASK_FLOW_NOT_ALLOWED_DIALOG_MESSAGE = 42;

  public static final int NEW_PAGE_DEFINITION_NOT_ALLOWED_DIALOG_TITLE = 43;

  public static final int NEW_PAGE_DEFINITION_NOT_ALLOWED_DIALOG_MESSAGE = 44;

  // Title "ID Already Exists". Its message at 46 has two spaces after the first sentence, and that
  // spacing is part of the stored text.
  public static final int DUPLICATE_ID_ATTRIBUTE_TITLE = 45;

  public static final int DUPLICATE_ID_ATTRIBUTE_MESSAGE = 46;

  public static final int TRANSACTION_NAME_FIX_CUSTOMIZATION_IDS = 47;

  // Indexes 48 to 59 are display names for drop operations, named as "Drop X on Y". Drops onto a
  // whole task flow use "(s)" plural forms, as in 52 "Drop Page(s) on Task Flow". Drops onto a
  // single target are singular, as in 53 "Drop Page on View".
  public static final int DROP_DATA_CONTROL_METHOD_ON_METHOD_CALL_DISPLAY_NAME = 48;

  public static final int DROP_DATA_CONTROL_METHOD_ON_TASK_FLOW_DISPLAY_NAME = 49;

  public static final int DROP_DATA_CONTROL_OPERATION_ON_METHOD_CALL_DISPLAY_NAME = 50;

  public static final int DROP_DATA_CONTROL_OPERATION_ON_TASK_FLOW_DISPLAY_NAME = 51;

  public static final int DROP_PAGE_ON_TASK_FLOW_DISPLAY_NAME = 52;

  public static final int DROP_PAGE_ON_VIEW_DISPLAY_NAME = 53;

  public static final int DROP_PAGE_ON_CONTROL_FLOW_CASE_DISPLAY_NAME = 54;

  public static final int DROP_TASK_FLOW_DEFINITION_ON_CONTROL_FLOW_CASE_DISPLAY_NAME = 55;

  public static final int DROP_TASK_FLOW_DEFINITION_ON_TASK_FLOW_DISPLAY_NAME = 56;

  public static final int DROP_TASK_FLOW_DEFINITION_ON_TASK_FLOW_CALL_DISPLAY_NAME = 57;

  public static final int DROP_TASK_FLOW_PALETTE_ITEM_ON_TASK_FLOW_DISPLAY_NAME = 58;

  public static final int DROP_TASK_FLOW_PALETTE_ITEM_ON_TASK_FLOW_CALL_DISPLAY_NAME = 59;

  /** {0} - libraryName
   */
  public static final int DEPLOYING_ADFC_RUNTIME_LIBRARY_IMPLICITLY = 60;

  /** {0} - oldLocation {1} - new location
   */
  public static final int MOVING_WEB_INF_ADFC_CONFIG_TO_META_INF_ADFC_CONFIG = 61;

  /** {0} - file name
   */
  public static final int OVERWRITING_EXISTING_META_INF_ADFC_CONFIG = 62;

  // Maps to "ADF Controller Context". VARIABLE_PROVIDER_LONG_LABEL at 65 reuses that phrase, as
  // "Provides access to the ADF Controller Context".
  public static final int CONTROLLER_BEAN_DRILLABLE_LONG_LABEL = 63;

  // Short and long labels pair up: 64 "ADF Controller Objects" with 65, and later 73 "ADF Managed
  // Beans" with 74.
  public static final int CONTROLLER_OBJECTS_VARIABLE_PROVIDER_SHORT_LABEL = 64;

  public static final int CONTROLLER_OBJECTS_VARIABLE_PROVIDER_LONG_LABEL = 65;

  // This key has no parameter comment, but its text "Java method {0}{1}" takes two arguments and
  // joins them with no separator. For example, the arguments "save" and "(int)" give "Java method
  // save(int)".
  public static final int JAVA_METHOD_DRILLABLE_LONG_LABEL = 66;

  /** {0} - propertyName {1} - propertyType
   */
  public static final int JAVA_PROPERTY_DRILLABLE_LONG_LABEL = 67;

  /** {0} - propertyName
   */
  public static final int JAVA_PROPERTY_DRILLABLE_LONG_LABEL_UNKNOWN_TYPE = 68;

  /** {0} - index {1} - valueType
   */
  public static final int LIST_ENTRY_DRILLABLE_LONG_LABEL = 69;

  /** {0} - index
   */
  public static final int LIST_ENTRY_DRILLABLE_LONG_LABEL_UNKNOWN_TYPE = 70;

  /** {0} - beanName {1} - beanClass
   */
  public static final int MANAGED_BEAN_DRILLABLE_LONG_LABEL = 71;

  /** {0} - beanName
   */
  public static final int MANAGED_BEAN_DRILLABLE_LONG_LABEL_UNKNOWN_TYPE = 72;

  // Short label "ADF Managed Beans". Its long form at 74 says the beans are the ones defined in
  // ADF task flows.
  public static final int MANAGED_BEANS_VARIABLE_PROVIDER_SHORT_LABEL = 73;

  public static final int MANAGED_BEANS_VARIABLE_PROVIDER_LONG_LABEL = 74;

  /** {0} - managedPropertyName {1} - managedPropertyClass
   */
  public static final int MANAGED_PROPERTY_DRILLABLE_LONG_LABEL = 75;

  /** {0} - managedPropertyName
   */
  public static final int MANAGED_PROPERTY_DRILLABLE_LONG_LABEL_UNKNOWN_TYPE = 76;

  /** {0} - key {1} - valueClass
   */
  public static final int MAP_ENTRY_DRILLABLE_LONG_LABEL = 77;

  /** {0} - key
   */
  public static final int MAP_ENTRY_DRILLABLE_LONG_LABEL_UNKNOWN_TYPE = 78;

  /** {0} - name {1} - typeClass
   */
  public static final int PARAMETER_DEFINITION_DRILLABLE_LONG_LABEL = 79;

  /** {0} - name
   */
  public static final int PARAMETER_DEFINITION_DRILLABLE_LONG_LABEL_UNKNOWN_TYPE = 80;

  /** {0} - scope
   */
  public static final int SCOPE_DRILLABLE_LONG_LABEL = 81;

  // Maps to "(unspecified)", with the parentheses stored in the text. Each drillable label from 67
  // to 80 has an _UNKNOWN_TYPE twin that drops the " of type {1}" tail and takes one argument. For
  // example, 71 with ("cart", "Cart") gives "Managed bean cart of type Cart", while 72 with "cart"
  // gives "Managed bean cart".
  public static final int UNSPECIFIED_DRILLABLE_TOKEN = 82;

  // Transaction names 83 to 86 repeat the text of dialog titles 17, 34, 23 and 29. They are still
  // separate elements and can be changed independently.
  public static final int TRANSACTION_NAME_CONVERT_TO_BOUNDED_TASK_FLOW = 83;

  public static final int TRANSACTION_NAME_CONVERT_TO_UNBOUNDED_TASK_FLOW = 84;

  public static final int TRANSACTION_NAME_CONVERT_TO_TASK_FLOW_WITH_PAGE_FRAGMENTS = 85;

  public static final int TRANSACTION_NAME_CONVERT_TO_TASK_FLOW_WITH_PAGES = 86;

  // Maps to "Create Task Flow From faces-config.xml", with the file name written literally in the
  // text.
  public static final int TRANSACTION_NAME_CREATE_TASK_FLOW_FROM_FACES_CONFIG = 87;

  // Maps to "Create Train". The train-editing names at 106 to 109 and 113 use similar short verb
  // phrases.
  public static final int TRANSACTION_NAME_CREATE_TRAIN = 88;

  /** {0} - activityType
   */
  public static final int TRANSACTION_NAME_DELETE_ACTIVITY = 89;

  // Indexes 90 to 93 are fixed "Delete ..." names with no placeholders. The neighbouring 89 and 94
  // append one argument after a space, so 89 with "Router" gives "Delete Router".
  public static final int TRANSACTION_NAME_DELETE_CONTROL_FLOW_CASE = 90;

  public static final int TRANSACTION_NAME_DELETE_CONTROL_FLOW_RULE = 91;

  public static final int TRANSACTION_NAME_DELETE_DEFAULT_ACTIVITY = 92;

  public static final int TRANSACTION_NAME_DELETE_EXCEPTION_HANDLER = 93;

  /** {0} - metadataName
   */
  public static final int TRANSACTION_NAME_DELETE_METADATA_RESOURCE = 94;

  // Maps to "Delete Task Flow Element(s)", a single name that covers one or many elements.
  public static final int TRANSACTION_NAME_DELETE_MODEL_ENTITIES = 95;

  // Bounded and unbounded initialization have separate keys, 96 and 97. Their texts differ only in
  // the word "Bounded" or "Unbounded".
  public static final int TRANSACTION_NAME_INITIALIZE_BOUNDED_TASK_FLOW = 96;

  public static final int TRANSACTION_NAME_INITIALIZE_UNBOUNDED_TASK_FLOW = 97;

  /** {0} - activityType
   */
  public static final int TRANSACTION_NAME_INSERT_ACTIVITY = 98;

  // Indexes 99 to 101 are fixed "Insert ..." names. The neighbouring 98 and 102 to 104 each append
  // one argument after a space.
  public static final int TRANSACTION_NAME_INSERT_CONTROL_FLOW_CASE = 99;

  public static final int TRANSACTION_NAME_INSERT_CONTROL_FLOW_RULE = 100;

  public static final int TRANSACTION_NAME_INSERT_INPUT_DATACONTROL = 101;

  /** {0} - beanName
   */
  public static final int TRANSACTION_NAME_INSERT_MANAGED_BEAN = 102;

  /** {0} - managedPropertyName
   */
  public static final int TRANSACTION_NAME_INSERT_MANAGED_PROPERTY = 103;

  /** {0} - metadataName
   */
  public static final int TRANSACTION_NAME_INSERT_METADATA_RESOURCE = 104;

  // Maps to "Insert Parameter", with no placeholder, unlike the managed bean and managed property
  // inserts just above.
  public static final int TRANSACTION_NAME_INSERT_PARAMETER = 105;

  // Indexes 106 to 109 name the four train reordering steps: backward, forward, to back and to
  // front.
  public static final int TRANSACTION_NAME_MOVE_BACKWARD_IN_TRAIN = 106;

  public static final int TRANSACTION_NAME_MOVE_FORWARD_IN_TRAIN = 107;

  public static final int TRANSACTION_NAME_MOVE_TO_BACK_OF_TRAIN = 108;

  public static final int TRANSACTION_NAME_MOVE_TO_FRONT_OF_TRAIN = 109;

  public static final int TRANSACTION_NAME_PASTE_SELECTION_INTO_BOUNDED_TASK_FLOW = 110;

  // FROM at 111 and TO at 112 both read "Reconnect Control Flow Case", so the shown name does not
  // say which end of the case moved.
  public static final int TRANSACTION_NAME_RECONNECT_CONTROL_FLOW_CASE_FROM = 111;

  public static final int TRANSACTION_NAME_RECONNECT_CONTROL_FLOW_CASE_TO = 112;

  public static final int TRANSACTION_NAME_REFRESH_TRAIN = 113;

  public static final int TRANSACTION_NAME_REMOVE_MANAGED_BEAN_EXTRA_INFO = 114;

  public static final int TRANSACTION_NAME_REMOVE_PERMISSION = 115;

  public static final int TRANSACTION_NAME_REMOVE_PERMISSION_MAP = 116;

  public static final int TRANSACTION_NAME_REMOVE_TRAIN = 117;

  public static final int TRANSACTION_NAME_REMOVE_TRANSPORT_GUARANTEE = 118;

  public static final int TRANSACTION_NAME_REPLACE_SELECTION_WITH_TASK_FLOW_CALL = 119;

  // Indexes 120 to 160 are fixed "Set ..." names, one per edited property, and none takes a
  // placeholder.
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

  // The key name ends in _TASK, but the stored text is "Set Fixed Outcome". Go by the text when
  // matching names to what the user sees.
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

  // Maps to "Split Control Flow Case", the last of the transaction names that run from 83.
  public static final int TRANSACTION_NAME_SPLIT_CONTROL_FLOW_CASE = 161;

  // Column headers 162 to 164 are the single words "Name", "Class" and "Scope". The same three
  // words reappear with colons as labels at 303, 305 and 309.
  public static final int MANAGED_BEAN_NAME_PROPERTY_FORM_COLUMN_HEADER_VALUE = 162;

  public static final int MANAGED_BEAN_CLASS_PROPERTY_FORM_COLUMN_HEADER_VALUE = 163;

  public static final int MANAGED_BEAN_SCOPE_PROPERTY_FORM_COLUMN_HEADER_VALUE = 164;

  // Action name "Generate Class". The transaction name that follows takes the generated item's
  // name instead.
  public static final int GENERATE_CLASS_ACTION_NAME = 165;

  // This key has no parameter comment, but its text "Generate {0}" takes one argument. "MyBean"
  // gives "Generate MyBean".
  public static final int GENERATE_CLASS_TRANSACTION_NAME = 166;

  // Captions 167 to 169 are "Mark Activity", "Train" and "Unmark Activity".
  public static final int SUBMENU_CAPTION_MARK = 167;

  public static final int SUBMENU_CAPTION_TRAIN = 168;

  public static final int SUBMENU_CAPTION_UNMARK = 169;

  // A long fixed sentence. It uses two spaces between sentences and names the "Edit Binding..."
  // menu item inside the text.
  public static final int METHOD_CALL_PARAMETERS_PROPERTY_FORM_COMPONENT_PAGE_DEFINITION_TOOL_TIP_TEXT = 170;

  // Stored as the lower-case single word "success", with no surrounding quotes or spaces, unlike
  // the display labels around it.
  public static final int DEFAULT_OUTCOME_VALUE = 171;

  // This key has no parameter comment, but its text takes one argument: "Document reference
  // ''{0}'' not found". "a.xml" yields "Document reference 'a.xml' not found".
  public static final int DOCUMENT_REFERENCE_BROKEN_REFERENCE_MESSAGE = 172;

  // The key name says "this", but the stored text is "Go to Declaration".
  public static final int GO_TO_THIS_TRANSACTION_NAME = 173;

  /** {0} - activityId
   */
  public static final int VALIDATION_MESSAGE_ACTIVITY_CAN_NOT_ORIGINATE_CONTROL_FLOW_RULES = 174;

  /** {0} - activityId
   */
  public static final int VALIDATION_MESSAGE_ACTIVITY_CAN_NOT_ORIGINATE_CONTROL_FLOW_RULES_FROM_RUN_AS_DIALOG = 175;

  /** {0} - fromActivityId {1} - fromOutcome {2} - toActivityId
   */
  public static final int VALIDATION_MESSAGE_AMBIGUOUS_CONTROL_FLOW_CASE = 176;

  /** {0} - viewActivityId
   */
  public static final int VALIDATION_MESSAGE_BOOKMARKABLE_VIEW_OUTSIDE_OF_UNBOUNDED_TASK_FLOW = 177;

  // A fixed validation text with no placeholder: "Only the first train stop can be the default
  // activity".
  public static final int VALIDATION_MESSAGE_INVALID_DEFAULT_ACTIVITY_FOR_TRAIN = 178;

  /** {0} - activityId
   */
  public static final int VALIDATION_MESSAGE_DUPLICATE_ACTIVITY_ID = 179;

  // This key has no parameter comment, but its text takes one argument, the bean name, wrapped in
  // doubled apostrophes: "Duplicate managed bean name ''{0}'' in task flow".
  public static final int VALIDATION_MESSAGE_DUPLICATE_MANAGED_BEAN_NAME = 180;

  /** {0} - managedPropertyName
   */
  public static final int VALIDATION_MESSAGE_DUPLICATE_MANAGED_PROPERTY_NAME = 181;

  /** {0} - name {1} - taskFlowId
   */
  public static final int VALIDATION_MESSAGE_DUPLICATE_INPUT_PARAMETER_DEFINITION_NAME = 182;

  /** {0} - name {1} - taskFlowId
   */
  public static final int VALIDATION_MESSAGE_DUPLICATE_RETURN_VALUE_DEFINITION_NAME = 183;

  /** {0} - taskFlowId
   */
  public static final int VALIDATION_MESSAGE_DUPLICATE_TASK_FLOW_ID = 184;

  /** {0} - name {1} - activityId
   */
  public static final int VALIDATION_MESSAGE_DUPLICATE_INPUT_PARAMETER_NAME = 185;

  /** {0} - name {1} - activityId
   */
  public static final int VALIDATION_MESSAGE_DUPLICATE_RETURN_VALUE_NAME = 186;

  /** {0} - name {1} - activityId
   */
  public static final int VALIDATION_MESSAGE_DUPLICATE_URL_PARAMETER_NAME = 187;

  // Takes no argument, unlike its partner at 189. That one names the task flow return activity as
  // {0}.
  public static final int VALIDATION_MESSAGE_END_TRANSACTION_NOT_ALLOWED = 188;

  /** {0} - activityId
   */
  public static final int VALIDATION_MESSAGE_END_TRANSACTION_REQUIRED = 189;

  /** {0} - exceptionTypeGroupHandleName {1} - methodGroupHandleName
   */
  public static final int VALIDATION_MESSAGE_EXCEPTION_CAN_NOT_BE_THROWN = 190;

  // A fixed sentence that names the two method-call settings, fixed-outcome and to-string, in
  // lower case as written.
  public static final int VALIDATION_MESSAGE_FIXED_OUTCOME_AND_TO_STRING_MUTUALLY_EXCLUSIVE = 191;

  /** {0} - id
   */
  public static final int VALIDATION_MESSAGE_ID_NOT_MDS_FRIENDLY = 192;

  /** {0} - id
   */
  public static final int VALIDATION_MESSAGE_ID_NOT_URL_FRIENDLY = 193;

  /** {0} - name
   */
  public static final int VALIDATION_MESSAGE_MANAGED_BEAN_NOT_DEFINED = 194;

  /** {0} - metadataName {1} - activityType
   */
  public static final int VALIDATION_MESSAGE_METADATA_CONTENT_NOT_VALID = 195;

  // A fixed text that names the no-save-point and new-transaction settings and takes no argument.
  public static final int VALIDATION_MESSAGE_NO_SAVE_POINT_NOT_ALLOWED_WHEN_NO_EXISTING_TRANSACTION = 196;

  /** {0} - id
   */
  public static final int VALIDATION_MESSAGE_NOT_VALID_JAVA_IDENTIFIER = 197;

  /** {0} - activityId
   */
  public static final int VALIDATION_MESSAGE_PARENT_ACTION_OUTSIDE_OF_BOUNDED_TASK_FLOW = 198;

  /** {0} - activityId
   */
  public static final int VALIDATION_MESSAGE_PARENT_ACTION_IN_TOP_LEVEL_TASK_FLOW = 199;

  // Maps to "The permission element is no longer supported", with no placeholder.
  public static final int VALIDATION_MESSAGE_PERMISSION_ELEMENT = 200;

  /** {0} - activityId
   */
  public static final int VALIDATION_MESSAGE_OUTCOME_REENTRY_REQUIRED = 201;

  // A fixed sentence about a view activity. It names redirect and bookmark and takes no argument.
  public static final int VALIDATION_MESSAGE_REDIRECT_AND_BOOKMARK_ARE_MUTUALLY_EXCLUSIVE = 202;

  /** {0} - remoteAppUrl
   */
  public static final int VALIDATION_MESSAGE_REGION_REMOTE_TASKFLOW = 203;

  // A fixed explanation with no placeholder. It ties restoring a save point to whether the task
  // flow can take part in an existing transaction.
  public static final int VALIDATION_MESSAGE_RESTORE_SAVE_POINT_NOT_ALLOWED = 204;

  /** {0} - taskFlowId
   */
  public static final int VALIDATION_MESSAGE_TASK_FLOW_ID_NOT_XML_ID = 205;

  // A fixed sentence that ends with a period. Most validation messages here have none.
  public static final int VALIDATION_MESSAGE_TASK_FLOW_RETURN_OUTCOME_REENTRY_NOT_ALLOWED_BASED_ON_TASK_FLOW_REENTRY = 206;

  /** {0} - activityId
   */
  public static final int VALIDATION_MESSAGE_TASK_FLOW_RETURN_OUTSIDE_OF_BOUNDED_TASK_FLOW = 207;

  // Takes no argument, while its counterpart at 209 names the activity as {0}. One covers a train
  // stop without a train, the other a train without a train stop.
  public static final int VALIDATION_MESSAGE_TRAIN_NOT_DEFINED = 208;

  /** {0} - activityId
   */
  public static final int VALIDATION_MESSAGE_TRAIN_STOP_NOT_DEFINED = 209;

  // A fixed text that names the requires-existing-transaction and isolated settings and takes no
  // argument.
  public static final int VALIDATION_MESSAGE_REQUIRES_EXISTING_TRANSACTION_NOT_ALLOWED_BASED_ON_DATA_CONTROL_SCOPE = 210;

  /** {0} - viewId
   */
  public static final int VALIDATION_MESSAGE_VIEW_DOES_NOT_EXIST = 211;

  /** {0} - elementName
   */
  public static final int VALIDATION_MESSAGE_WILDCARD_NOT_VALID = 212;

  // Filter names are 213 "ADF Task Flow Source" here and 289 to 291 further down. Each is a plain
  // label with no wildcard or extension in the text.
  public static final int ADFC_SOURCE_URL_FILTER_NAME = 213;

  // Name 214 and description 215 both read "Task Flows". Each still has its own element.
  public static final int LIBRARY_TASK_FLOW_CALLS_PALETTE_GROUP_NAME = 214;

  public static final int LIBRARY_TASK_FLOW_CALLS_PALETTE_GROUP_DESCRIPTION = 215;

  // Maps to the single word "Cases".
  public static final int CASES_PROPERTY_FORM_COMPONENT_TITLE_TEXT = 216;

  // Maps to "Set Run Configuration". The run-settings texts that follow run from 218 to 231.
  public static final int RUNNER_LAUNCH_SETTINGS_DIALOG_TITLE = 217;

  // Error texts 218 to 220, 222 and 224 take no arguments. Only 221 and 223 name the task flow, as
  // {0}.
  public static final int RUNNER_LAUNCH_SETTINGS_ERROR_MESSAGE_MISSING_REQUIRED_INPUT_PARAMETER_VALUE = 218;

  public static final int RUNNER_LAUNCH_SETTINGS_ERROR_MESSAGE_TASK_FLOW_NOT_SELECTED = 219;

  // Short form "Task flow template is not runnable". The form at 221 adds the task flow id in
  // doubled apostrophes and a closing period.
  public static final int RUNNER_LAUNCH_SETTINGS_ERROR_MESSAGE_TASK_FLOW_TEMPLATE_NOT_RUNNABLE = 220;

  /** {0} - taskFlowId
   */
  public static final int RUNNER_LAUNCH_SETTINGS_ERROR_MESSAGE_TASK_FLOW_TEMPLATE_NOT_RUNNABLE_LONG = 221;

  // Short form of the page-fragment error. Its long form at 223 wraps the id as ''{0}'' and ends
  // with a period.
  public static final int RUNNER_LAUNCH_SETTINGS_ERROR_MESSAGE_TASK_FLOW_USES_PAGE_FRAGMENTS_NOT_RUNNABLE = 222;

  /** {0} - taskFlowId
   */
  public static final int RUNNER_LAUNCH_SETTINGS_ERROR_MESSAGE_TASK_FLOW_USES_PAGE_FRAGMENTS_NOT_RUNNABLE_LONG = 223;

  // A fixed sentence about an unbounded task flow that has no view activities.
  public static final int RUNNER_LAUNCH_SETTINGS_ERROR_MESSAGE_UNBOUNDED_TASK_FLOW_NO_VIEW_ACTIVITIES = 224;

  // A fixed sentence that applies the settings when the default run target is an ADF Task Flow
  // source file.
  public static final int RUNNER_LAUNCH_SETTINGS_INSTRUCTION_TEXT = 225;

  // Prompts 226 and 229 end with a colon. The heading 227 "Input Parameters" does not.
  public static final int RUNNER_LAUNCH_SETTINGS_TASK_FLOW_PROMPT = 226;

  public static final int RUNNER_LAUNCH_SETTINGS_INPUT_PARAMETERS_PROMPT = 227;

  // The text "(*) indicates required; values are literal strings" holds the asterisk and
  // parentheses literally.
  public static final int RUNNER_LAUNCH_SETTINGS_INPUT_PARAMETERS_SUBPROMPT = 228;

  public static final int RUNNER_LAUNCH_SETTINGS_VIEW_ACTIVITY_PROMPT = 229;

  // Maps to "Save to Run Configuration:", with a trailing colon.
  public static final int RUNNER_LAUNCH_SETTINGS_SAVE_TO_RUN_CONFIGURATION = 230;

  public static final int RUNNER_LAUNCH_SETTINGS_SHORT_LABEL = 231;

  // Dialog title "Task Flow is Not Runnable". It takes no argument.
  public static final int TASK_FLOW_NOT_RUNNABLE_DIALOG_TITLE = 232;

  // Title for the confirmation whose message follows at 234.
  public static final int DEFAULT_ACTIVITY_CONFIRMATION_DIALOG_TITLE = 233;

  // This key has no parameter comment, but its text uses {0} and {1}. It holds a "\n\n" line break
  // that leaves a blank line, and writes bounded task flow''s so that one apostrophe is shown. The
  // arguments ("f1", "start") give "...run or debug task flow 'f1'..." and "...beginning at
  // default activity 'start'."
  public static final int DEFAULT_ACTIVITY_CONFIRMATION_DIALOG_MESSAGE = 234;

  // Title 235 "Select a Starting View Activity" has the same words as prompt 237, but without the
  // trailing colon.
  public static final int JSF_JSP_RUNNER_LAUNCH_SETTINGS_DIALOG_TITLE = 235;

  public static final int JSF_JSP_RUNNER_LAUNCH_SETTINGS_DIALOG_HEADER_DESCRIPTION = 236;

  public static final int JSF_JSP_RUNNER_LAUNCH_SETTINGS_PROMPT = 237;

  // Maps to "None" with a capital N, as does OUTCOME_NONE at 287. The lower-case "none" is stored
  // separately at 255 and 283.
  public static final int JSF_JSP_RUNNER_LAUNCH_SETTINGS_RUN_JSF_JSP_TITLE = 238;

  public static final int JSF_JSP_RUNNER_LAUNCH_SETTINGS_RUN_JSF_JSP_DESCRIPTION = 239;

  // Title for the message at 241. That message uses its single argument {0} three times, so one
  // display name fills all three places. It also breaks paragraphs with "\n\n".
  public static final int RUN_JSF_JSP_CONFIRMATION_DIALOG_TITLE = 240;

  /** {0} - displayName
   */
  public static final int RUN_JSF_JSP_CONFIRMATION_DIALOG_MESSAGE = 241;

  // A fixed sentence explaining what the default source directory setting controls.
  public static final int DEFAULT_SOURCE_DIRECTORY_INSTRUCTIONAL_TEXT = 242;

  public static final int DEFAULT_SOURCE_DIRECTORY_PROMPT = 243;

  public static final int DEFAULT_SOURCE_DIRECTORY_BROWSE_BUTTON_LABEL = 244;

  // Index 245 is the first sentence of the longer dialog message at 247. The two texts are stored
  // separately, so an edit to one must be repeated in the other by hand.
  public static final int DEFAULT_SOURCE_DIRECTORY_NOT_VALID = 245;

  public static final int DEFAULT_SOURCE_DIRECTORY_NOT_VALID_DIALOG_TITLE = 246;

  public static final int DEFAULT_SOURCE_DIRECTORY_NOT_VALID_DIALOG_MESSAGE = 247;

  // Maps to "Diagram".
  public static final int SINGLE_VIEW_EXPLORER_CAPTION = 248;

  // A fixed confirmation question about a file that already defines a task flow. It takes no
  // argument.
  public static final int MULTIPLE_TASK_FLOW_CONFIRMATION_MESSAGE = 249;

  // Maps to "Insert Task Flow". Its counterpart for activities is at 1.
  public static final int TASK_FLOW_INSERT_CONFIRMATION_TITLE = 250;

  /** {0} - name
   */
  public static final int INPUT_PARAMETER_DEFINITION_NAME_UNUSED_MESSAGE = 251;

  /** {0} - name
   */
  public static final int RETURN_VALUE_DEFINITION_NAME_UNUSED_MESSAGE = 252;

  /** {0} - taskFlowId
   */
  public static final int TASK_FLOW_ID_UNUSED_MESSAGE = 253;

  // This key has no parameter comment, but its text takes {0}, the template, and {1}, the
  // document. ("t1", "a.xml") gives "Task flow template 't1' not found in document 'a.xml'".
  public static final int TEMPLATE_REFERENCE_ID_BROKEN_REFERENCE_MESSAGE = 254;

  // Stored as the lower-case word "none".
  public static final int TRANSACTION_DEFAULT_ITEM_DESCRIPTION = 255;

  // Maps to "(Unbounded Task Flow)", with the parentheses part of the text.
  public static final int UNBOUNDED_TASK_FLOW_PROMPT = 256;

  /** {0} - documentName {1} - id
   */
  public static final int TASK_FLOW_TOOL_TIP_TEXT = 257;

  // This key has no parameter comment, but its text is an HTML fragment with three placeholders:
  // {0}, a <br> line break, then {1} and {2} joined by "#" in the same shape that 257 uses.
  public static final int TASK_FLOW_TOOL_TIP_TEXT_WITH_DESCRIPTION = 258;

  // Adds a fourth placeholder, {3}, after two <br> tags. The whole text sits inside <html><body>
  // ... </body></html>.
  public static final int TASK_FLOW_TOOL_TIP_TEXT_WITH_DESCRIPTION_AND_INSTRUCTIONS = 259;

  /** {0} - documentName {1} - id {2} - instructions
   */
  public static final int TASK_FLOW_TOOL_TIP_TEXT_WITH_INSTRUCTIONS = 260;

  // Indexes 261 and 262 hold literal <br> tags but no enclosing html or body element, unlike 258
  // to 260. The <br> tags place the line breaks inside the text.
  public static final int TASK_FLOW_DEFINITION_USES_PAGE_FRAGMENTS_INSTRUCTIONS = 261;

  public static final int TASK_FLOW_DEFINITION_USES_PAGES_INSTRUCTIONS = 262;

  // A fixed single sentence with no HTML tags.
  public static final int TASK_FLOW_TEMPLATE_INSTRUCTIONS = 263;

  // Title texts 264 and 265 are "Input Parameter Definitions" and "Return Value Definitions".
  public static final int INPUT_PARAMETER_DEFINITIONS_PROPERTY_FORM_COMPONENT_TITLE_TEXT = 264;

  public static final int RETURN_VALUE_DEFINITIONS_PROPERTY_FORM_COMPONENT_TITLE_TEXT = 265;

  // Indexes 266 to 269 describe the transaction choices. Only 266 is wrapped in angle brackets, as
  // "<No Controller Transaction>".
  public static final int DEFAULT_TRANSACTION_DESCRIPTION = 266;

  public static final int NEW_TRANSACTION_DESCRIPTION = 267;

  public static final int REQUIRES_EXISTING_TRANSACTION_DESCRIPTION = 268;

  public static final int REQUIRES_TRANSACTION_DESCRIPTION = 269;

  // A fixed sentence that ends with a period: "A new transaction will be created if needed."
  public static final int REQUIRES_TRANSACTION_INSTRUCTION_TEXT = 270;

  // Check-box prompts 271 and 272 are sentence-case phrases with no trailing colon.
  public static final int DATA_CONTROL_SCOPE_CHECK_BOX_PROMPT = 271;

  public static final int NO_SAVE_POINT_CHECK_BOX_PROMPT = 272;

  // Label 273 "URL Invoke". Its default item description at 274 is the lower-case word
  // "calculated".
  public static final int URL_INVOKE_PROMPT = 273;

  public static final int URL_INVOKE_DEFAULT_ITEM_DESCRIPTION = 274;

  // Call types 275 "Dynamic" and 276 "Static" are single capitalised words.
  public static final int DYNAMIC_TASK_FLOW_CALL_TYPE = 275;

  public static final int STATIC_TASK_FLOW_CALL_TYPE = 276;

  // This key has no parameter comment, but its text takes one argument, as "Input parameter
  // definition ''{0}'' not found".
  public static final int INPUT_PARAMETER_NAME_BROKEN_REFERENCE_MESSAGE = 277;

  // This key takes one argument. The text reads "Return value ''{0}'' not found".
  public static final int RETURN_VALUE_NAME_BROKEN_REFERENCE_MESSAGE = 278;

  // This key takes two arguments, task flow {0} and document {1}, in the same shape as the
  // template message at 254.
  public static final int TASK_FLOW_REFERENCE_ID_BROKEN_REFERENCE_MESSAGE = 279;

  // Titles 280 "Input Parameters" and 281 "Return Values". Index 280 repeats the text of 227.
  public static final int INPUT_PARAMETERS_PROPERTY_FORM_COMPONENT_TITLE_TEXT = 280;

  public static final int RETURN_VALUES_PROPERTY_FORM_COMPONENT_TITLE_TEXT = 281;

  // Labels 282 "End Transaction" and 284 "Reentry". Their default descriptions are 283 "none" and
  // 285 "not outcome dependent".
  public static final int TASK_FLOW_RETURN_OUTCOME_END_TRANSACTION_COMBO_BOX_LABEL = 282;

  public static final int TASK_FLOW_RETURN_OUTCOME_END_TRANSACTION_DEFAULT_ITEM_DESCRIPTION = 283;

  public static final int TASK_FLOW_RETURN_OUTCOME_REENTRY_COMBO_BOX_LABEL = 284;

  public static final int TASK_FLOW_RETURN_OUTCOME_REENTRY_DEFAULT_ITEM_DESCRIPTION = 285;

  // Stored as "Outcome: ", with a trailing space after the colon.
  public static final int OUTCOME_PROMPT = 286;

  public static final int OUTCOME_NONE = 287;

  // Titles 288, 292 and 293 are plural nouns ending in "Parameters", with no colon.
  public static final int URL_VIEW_URL_PARAMETERS_PROPERTY_FORM_COMPONENT_TITLE_TEXT = 288;

  // Filter names 289 to 291 each begin with "All".
  public static final int JSP_URL_FILTER_NAME = 289;

  public static final int NMX_URL_FILTER_NAME = 290;

  public static final int PAGE_FRAGMENT_URL_FILTER_NAME = 291;

  public static final int INPUT_PAGE_PARAMETERS_PROPERTY_FORM_COMPONENT_TITLE_TEXT = 292;

  public static final int BOOKMARK_URL_PARAMETERS_PROPERTY_FORM_COMPONENT_TITLE_TEXT = 293;

  // Indexes 294 to 297 form the policy texts: a title, a column header, a search title and a
  // one-sentence hint.
  public static final int POLICY_TITLE = 294;

  public static final int POLICY_COLUMN_HEADER = 295;

  public static final int POLICY_SEARCH_TITLE = 296;

  public static final int POLICY_HINT = 297;

  // Maps to "Select Method", the title of the dialog whose labels follow at 299 to 301.
  public static final int SELECT_METHOD_CALL_METHOD_DIALOG_TITLE = 298;

  public static final int SELECT_METHOD_CALL_METHOD_NEW_BUTTON_LABEL = 299;

  public static final int SELECT_METHOD_CALL_METHOD_MANAGED_BEAN_LABEL = 300;

  public static final int SELECT_METHOD_CALL_METHOD_METHD_LABEL = 301;

  // Indexes 302 to 309 form the managed bean creation dialog. Every label from 303 to 309 ends in
  // a colon except 304 "Browse...", which has no ampersand, unlike 244.
  public static final int NEW_MANAGED_BEAN_DIALOG_TITLE = 302;

  public static final int NEW_MANAGED_BEAN_BEAN_NAME_LABEL = 303;

  public static final int NEW_MANAGED_BEAN_BROWSE_BUTTON = 304;

  public static final int NEW_MANAGED_BEAN_CLASS_NAME_LABEL = 305;

  public static final int NEW_MANAGED_BEAN_EXTENDS_LABEL = 306;

  public static final int NEW_MANAGED_BEAN_GENERATE_LABEL = 307;

  public static final int NEW_MANAGED_BEAN_PACKAGE_LABEL = 308;

  public static final int NEW_MANAGED_BEAN_SCOPE_LABEL = 309;

  // Returns the static array itself rather than a copy, so every caller sees the same 310
  // elements. Each key constant above must stay within 0 to 309 for a lookup to land on a text.
  protected Object[] getContents()
  {
    // contents is set during class initialisation, which finishes before any instance exists. It
    // is therefore never null here, even though it is declared below this method.
    return contents;
  }

  // Entries are positional, and each trailing number must equal the key constant that reads it.
  // Argument order does not follow text order: entry 176 prints {0}, then {2}, then {1}. The
  // arguments ("login", "done", "home") therefore give "Ambiguous control flow case from activity
  // 'login' to activity 'home' for outcome 'done'". The concatenations of "''", "{0}" and spaces
  // join into one string at compile time.
  private static final Object[] contents =
  {
    "Activity " + "''" + "{0}" + "''" + " not referenced", // 0
    "Insert Activity", // 1
    "methodCall", // 2
    "parentAction", // 3
    "router", // 4
    "savePointRestore", // 5
    "taskFlowCall", // 6
    "taskFlowReturn", // 7
    "urlView", // 8
    "view", // 9
    "Default Activity", // 10
    "Activity ID: ", // 11
    "Activity Type: ", // 12
    "ADF Task Flow", // 13
    "Writing task flow registry " + "''" + "{0}" + "''", // 14
    "Activity " + "''" + "{0}" + "''" + " not found", // 15
    "Apply Property Changes", // 16
    "Convert To Bounded Task Flow", // 17
    "Choose a task flow ID and default activity for the bounded task flow.", // 18
    "Convert To Task Flow Template", // 19
    "Choose a task flow ID and default activity for the task flow template.", // 20
    "&Task Flow ID:", // 21
    "&Default Activity:", // 22
    "Convert To Task Flow With Page Fragments", // 23
    "Converting to a task flow with page fragments also converts each page to which the task flow refers. Verify or update each of the following conversions and decide whether to keep a copy of your pages before proceeding.", // 24
    "Page", // 25
    "New Page Fragment", // 26
    "Keep Pages", // 27
    "Unable to convert the task flow to use page fragments because one or more JSPs in the task flow is not an XML document.", // 28
    "Convert To Task Flow With Pages", // 29
    "Converting to a task flow with pages also converts each page fragment to which the task flow refers. Verify or update each of the following conversions and decide whether to keep a copy of your page fragments before proceeding.", // 30
    "Page Fragment", // 31
    "New Page", // 32
    "Keep Page Fragments", // 33
    "Convert To Unbounded Task Flow", // 34
    "Convert To Unbounded Task Flow", // 35
    "Converting to an unbounded task flow also converts each page to which the task flow refers. Verify or update each of the following conversions before proceeding.", // 36
    "Delete Activities With Page Definitions", // 37
    "Extract Task Flow", // 38
    "New Page or Page Fragment Not Allowed", // 39
    "You cannot create a new page or page fragment because JDeveloper is configured for customization only.", // 40
    "New Task Flow Not Allowed", // 41
    "You cannot create a new task flow because JDeveloper is configured for customization only.", // 42
    "New Page Definition Not Allowed", // 43
    "You cannot create a new page definition because JDeveloper is configured for customization only.", // 44
    "ID Already Exists", // 45
    "An element with the ID that you specified already exists in this document.  Specify a unique ID.", // 46
    "Fix Customization IDs", // 47
    "Drop Data Control Method on Method Call", // 48
    "Drop Data Control Method on Task Flow", // 49
    "Drop Data Control Operation on Method Call", // 50
    "Drop Data Control Operation on Task Flow", // 51
    "Drop Page(s) on Task Flow", // 52
    "Drop Page on View", // 53
    "Drop Page on Control Flow Case", // 54
    "Drop Task Flow on Control Flow Case", // 55
    "Drop Task Flow(s) on Task Flow", // 56
    "Drop Task Flow on Task Flow Call", // 57
    "Drop Task Flow Palette Item(s) on Task Flow", // 58
    "Drop Task Flow Pallete Item on Task Flow Call", // 59
    "ADF shared library is not available, implicitly deploying library" + " " + "{0}" + " ", // 60
    "Moving" + " " + "{0}" + " to " + "{1}", // 61
    "Overwriting existing" + " " + "{0}" + ", its contents will not be included in the deployed artifact", // 62
    "ADF Controller Context", // 63
    "ADF Controller Objects", // 64
    "Provides access to the ADF Controller Context", // 65
    "Java method" + " " + "{0}" + "{1}", // 66
    "Java property" + " " + "{0}" + " of type " + "{1}", // 67
    "Java property" + " " + "{0}", // 68
    "List entry" + " " + "{0}" + " of type " + "{1}", // 69
    "List entry" + " " + "{0}", // 70
    "Managed bean" + " " + "{0}" + " of type " + "{1}", // 71
    "Managed bean" + " " + "{0}", // 72
    "ADF Managed Beans", // 73
    "Provides access to managed beans defined in ADF Task flows", // 74
    "Managed property" + " " + "{0}" + " of type " + "{1}", // 75
    "Managed property" + " " + "{0}", // 76
    "Map entry with key" + " " + "{0}" + " and value type" + " " + "{1}", // 77
    "Map entry with key" + " " + "{0}", // 78
    "Task flow parameter definition" + " " + "{0}" + " of type " + "{1}", // 79
    "Task flow parameter definition" + " " + "{0}", // 80
    "{0}" + " " + "scope managed beans", // 81
    "(unspecified)", // 82
    "Convert To Bounded Task Flow", // 83
    "Convert To Unbounded Task Flow", // 84
    "Convert To Task Flow With Page Fragments", // 85
    "Convert To Task Flow With Pages", // 86
    "Create Task Flow From faces-config.xml", // 87
    "Create Train", // 88
    "Delete" + " " + "{0}", // 89
    "Delete Control Flow Case", // 90
    "Delete Control Flow Rule", // 91
    "Delete Default Activity", // 92
    "Delete Exception Handler", // 93
    "Delete Metadata Resource" + " " + "{0}", // 94
    "Delete Task Flow Element(s)", // 95
    "Initialize Bounded Task Flow", // 96
    "Initialize Unbounded Task Flow", // 97
    "Insert" + " " + "{0}", // 98
    "Insert Control Flow Case", // 99
    "Insert Control Flow Rule", // 100
    "Insert Input Data Control", // 101
    "Insert Managed Bean" + " " + "{0}", // 102
    "Insert Managed Property" + " " + "{0}", // 103
    "Insert Metadata Resource" + " " + "{0}", // 104
    "Insert Parameter", // 105
    "Move Backward In Train", // 106
    "Move Forward In Train", // 107
    "Move To Back Of Train", // 108
    "Move To Front Of Train", // 109
    "Paste Selection Into Bounded Task Flow", // 110
    "Reconnect Control Flow Case", // 111
    "Reconnect Control Flow Case", // 112
    "Refresh Train", // 113
    "Remove Managed Bean Extra Info", // 114
    "Remove Permission", // 115
    "Remove Permission Map", // 116
    "Remove Train", // 117
    "Remove Transport Guarantee", // 118
    "Replace Selection With Task Flow Call", // 119
    "Set Activity Id", // 120
    "Set ADF Property", // 121
    "Set Class", // 122
    "Set Critical", // 123
    "Set Data Control Scope", // 124
    "Set Default Activity", // 125
    "Set Description", // 126
    "Set Display Name", // 127
    "Set Exception Handler", // 128
    "Set Finalizer", // 129
    "Set Fixed Outcome", // 130
    "Set From Action", // 131
    "Set From Activity Id", // 132
    "Set From Outcome", // 133
    "Set Initializer", // 134
    "Set Input Parameter Name", // 135
    "Set Large Icon", // 136
    "Set Library Internal", // 137
    "Set Managed Bean Extra Info", // 138
    "Set Metadata Resource", // 139
    "Set Method", // 140
    "Set Name", // 141
    "Set No Save Point", // 142
    "Set Page", // 143
    "Set Permission", // 144
    "Set Permission Map", // 145
    "Set Required", // 146
    "Set Save Point Restore Finalizer", // 147
    "Set Scope", // 148
    "Set Small Icon", // 149
    "Set Target", // 150
    "Set Task Flow Id", // 151
    "Set Task Flow Reentry", // 152
    "Set Task Flow Reference", // 153
    "Set Task Flow Template Document", // 154
    "Set Task Flow Template Id", // 155
    "Set Transaction", // 156
    "Set Transport Guarantee", // 157
    "Set URL Invoke", // 158
    "Set Use Page Fragments", // 159
    "Set Value", // 160
    "Split Control Flow Case", // 161
    "Name", // 162
    "Class", // 163
    "Scope", // 164
    "Generate Class", // 165
    "Generate" + " " + "{0}", // 166
    "Mark Activity", // 167
    "Train", // 168
    "Unmark Activity", // 169
    "This method call activity is bound to a data control.  Its parameters are specified in its binding.  You can navigate to the binding using Edit Binding... on the activity's context menu.", // 170
    "success", // 171
    "Document reference " + "''" + "{0}" + "''" + " not found", // 172
    "Go to Declaration", // 173
    "Activity " + "''" + "{0}" + "''" + " can not originate control flow rules", // 174
    "Activity " + "''" + "{0}" + "''" + " can not originate control flow rules since it runs as a dialog", // 175
    "Ambiguous control flow case from activity " + "''" + "{0}" + "''" + " to activity " + "''" + "{2}" + "''" + " for outcome " + "''" + "{1}" + "''", // 176
    "View " + "''" + "{0}" + "''" + " is marked as bookmarkable, but is not defined in an unbounded task flow", // 177
    "Only the first train stop can be the default activity", // 178
    "Duplicate activity id in task flow: " + "''" + "{0}" + "''", // 179
    "Duplicate managed bean name " + "''" + "{0}" + "''" + " in task flow", // 180
    "Duplicate managed property name " + "''" + "{0}" + "''" + " in managed bean", // 181
    "Duplicate input parameter definition name " + "''" + "{0}" + "''" + " in task flow " + "''" + "{1}" + "''", // 182
    "Duplicate return value definition name " + "''" + "{0}" + "''" + " in task flow " + "''" + "{1}" + "''", // 183
    "Duplicate task flow id: " + "''" + "{0}" + "''", // 184
    "Duplicate input parameter name " + "''" + "{0}" + "''" + " in task flow call activity " + "''" + "{1}" + "''", // 185
    "Duplicate return value name " + "''" + "{0}" + "''" + " in task flow call activity " + "''" + "{1}" + "''", // 186
    "Duplicate URL parameter name " + "''" + "{0}" + "''" + " in activity " + "''" + "{1}" + "''                                                  ", // 187
    "Commit or rollback is not allowed because the task flow does not initiate a transaction", // 188
    "Commit or rollback is required on task flow return activity " + "''" + "{0}" + "''" + " because the task flow initiates a transaction", // 189
    "Exception " + "''" + "{0}" + "''" + " can not be thrown by method " + "''" + "{1}" + "''", // 190
    "Fixed-outcome and to-string can not both be specified in the same method-call activity", // 191
    "Id " + "''" + "{0}" + "''" + " contains character(s) that are not valid", // 192
    "Id " + "''" + "{0}" + "''" + " contains character(s) that are not valid", // 193
    "Managed bean " + "''" + "{0}" + "''" + " is not defined in any accessible faces-config.xml file", // 194
    "" + "''" + "{0}" + "''" + " metdata content is not valid for activity type " + "''" + "{1}" + "''", // 195
    "'no-save-point' is not valid when the transaction setting is 'new-transaction'", // 196
    "Value " + "''" + "{0}" + "''" + " is not a valid Java identifier", // 197
    "Parent Action activity " + "''" + "{0}" + "''" + " is not valid outside of a bounded task flow", // 198
    "Parent Action activity " + "''" + "{0}" + "''" + " is not valid inside a top level task flow", // 199
    "The permission element is no longer supported", // 200
    "reentry-allowed or reentry-not-allowed is required on task flow return activity " + "''" + "{0}" + "''" + " because the task flow specifies reentry-outcome-dependent", // 201
    "Redirect and bookmark can not both be specified in the same view activity", // 202
    "remote-app-url " + "''" + "{0}" + "''" + " is not allowed for a taskflow that uses page fragments.", // 203
    "Restore save point is not allowed because there is no potential for the task flow to participate in an existing transaction", // 204
    "Id " + "''" + "{0}" + "''" + " contains character(s) that will prevent the task flow from being referenced from a region", // 205
    "Task flow return outcome reentry setting is not allowed unless the task flow's reentry setting is reentry-outcome-dependent.", // 206
    "Task flow return activity " + "''" + "{0}" + "''" + " is not valid outside of a bounded task flow", // 207
    "Activity defines a train stop, but the task flow to which it belongs does not define a train", // 208
    "Activity " + "''" + "{0}" + "''" + " does not define a train stop, but the task flow to which it belongs defines a train", // 209
    "Transaction setting 'requires-existing-transaction' is not valid when data-control-scope is 'isolated'", // 210
    "View " + "''" + "{0}" + "''" + " does not exist                                                       ", // 211
    "Wildcard values are not valid for element " + "''" + "{0}" + "''", // 212
    "ADF Task Flow Source", // 213
    "Task Flows", // 214
    "Task Flows", // 215
    "Cases", // 216
    "Set Run Configuration", // 217
    "Missing required input parameter value", // 218
    "No task flow is selected", // 219
    "Task flow template is not runnable", // 220
    "Task flow template " + "''" + "{0}" + "''" + " is not runnable.", // 221
    "Task flow that uses page fragments is not runnable", // 222
    "Task flow " + "''" + "{0}" + "''" + " that uses page fragments is not runnable.", // 223
    "The unbounded task flow does not contain any view activities to run", // 224
    "These settings apply when the default run target is an ADF Task Flow source file.", // 225
    "Task Flow:", // 226
    "Input Parameters", // 227
    "(*) indicates required; values are literal strings", // 228
    "View Activity:", // 229
    "Save to Run Configuration:", // 230
    "ADF Task Flow", // 231
    "Task Flow is Not Runnable", // 232
    "Confirm Run/Debug Bounded Task Flow", // 233
    "A bounded task flow''s default activity is its only valid entry point.  Running or debugging a bounded task flow always begins at the default activity. \n\nYou have chosen to run or debug task flow " + "''" + "{0}" + "''" + ", but selected something other than its default activity.  Despite your selection, the task flow will execute beginning at default activity " + "''" + "{1}" + "''" + ".  Do you want to continue?", // 234
    "Select a Starting View Activity", // 235
    "One or more ADF unbounded task flow view activities refer to this page.  If you intend to run or debug this page in the context of an ADF unbounded task flow, you must start with a view activity instead.", // 236
    "Select a Starting View Activity:", // 237
    "None", // 238
    "Run the page without any ADF task flow context", // 239
    "Confirm Run JSF JSP", // 240
    "You have chosen to run or debug JSF JSP " + "''" + "{0}" + "''" + " despite the fact that the project contains ADF task flow artifacts.  Control flow rules defined in ADF task flows will have no effect. \n\nIt is recommended that you set your run target to be an ADF bounded task flow or a view activity in an ADF unbounded task flow.  This will enable you to run or debug " + "''" + "{0}" + "''" + " in the context of the ADF controller. Do you want to continue and run " + "''" + "{0}" + "''" + " anyway?", // 241
    "The default ADF task flow source directory determines where ADF task flow source files are created by default.", // 242
    "Default ADF Task Flow Source Directory:", // 243
    "&Browse...", // 244
    "The directory must be relative to the project's HTML root.", // 245
    "Directory Not Valid", // 246
    "The directory must be relative to the project's HTML root.  Without this, some ADF Page Flow design-time and run-time features will not function as expected.", // 247
    "Diagram", // 248
    "This source file already defines at least one task flow. JDeveloper only recognizes a single task flow per file. It is recommended that you create additional task flows in separate source files. Do you want to continue anyway?", // 249
    "Insert Task Flow", // 250
    "Input parameter definition " + "''" + "{0}" + "''" + " not referenced", // 251
    "Return value definition " + "''" + "{0}" + "''" + " not referenced", // 252
    "Task flow " + "''" + "{0}" + "''" + " not referenced", // 253
    "Task flow template " + "''" + "{0}" + "''" + " not found in document " + "''" + "{1}" + "''", // 254
    "none", // 255
    "(Unbounded Task Flow)", // 256
    "" + "{0}" + "#" + "{1}", // 257
    "<html><body>" + "{0}" + "<br>" + "{1}" + "#" + "{2}" + "</body></html>", // 258
    "<html><body>" + "{0}" + "<br>" + "{1}" + "#" + "{2}" + "<br><br>" + "{3}" + "</body></html>", // 259
    "<html><body>" + "{0}" + "#" + "{1}" + "<br><br>" + "{2}" + "</body></html>", // 260
    "This bounded task flow references page fragments.  Drag it onto another task<br>flow that references page fragments to create a task flow call that invokes it.<br>You can also drag it onto a page to create a region that invokes it.", // 261
    "This bounded task flow references pages.  Drag it onto another task flow that<br>references pages to create a task flow call that invokes it.  You can also drag<br>it onto a page to create a button or menu item that invokes it.", // 262
    "This bounded task flow is a template that other bounded task flows can extend.", // 263
    "Input Parameter Definitions", // 264
    "Return Value Definitions", // 265
    "<No Controller Transaction>", // 266
    "Always Begin New Transaction", // 267
    "Always Use Existing Transaction", // 268
    "Use Existing Transaction if Possible", // 269
    "A new transaction will be created if needed.", // 270
    "Share data controls with calling task flow", // 271
    "No save point on task flow entry", // 272
    "URL Invoke", // 273
    "calculated", // 274
    "Dynamic", // 275
    "Static", // 276
    "Input parameter definition " + "''" + "{0}" + "''" + " not found", // 277
    "Return value " + "''" + "{0}" + "''" + " not found", // 278
    "Task flow " + "''" + "{0}" + "''" + " not found in document " + "''" + "{1}" + "''", // 279
    "Input Parameters", // 280
    "Return Values", // 281
    "End Transaction", // 282
    "none", // 283
    "Reentry", // 284
    "not outcome dependent", // 285
    "Outcome: ", // 286
    "None", // 287
    "URL Parameters", // 288
    "All JavaServer Pages", // 289
    "All ADF Mobile Client Pages", // 290
    "All Page Fragments", // 291
    "Input Page Parameters", // 292
    "Bookmark URL Parameters", // 293
    "Task Flows", // 294
    "Task Flow", // 295
    "Task Flow Name", // 296
    "Assign one or more roles to each task flow, and select the actions each role can perform on the task flow.", // 297
    "Select Method", // 298
    "&New...", // 299
    "Managed Bean:", // 300
    "Method:", // 301
    "Create Managed Bean", // 302
    "Bean Name:", // 303
    "Browse...", // 304
    "Class Name:", // 305
    "Extends:", // 306
    "Generate Class If It Does Not Exist:", // 307
    "Package:", // 308
    "Scope:" // 309
  };
}
