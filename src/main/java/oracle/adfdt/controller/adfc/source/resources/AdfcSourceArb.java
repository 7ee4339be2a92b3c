/*
 * Holds a fixed table of English user-interface strings and message patterns for editing,
 * validating, converting and running task flows, and hands them out by int key through static
 * accessors. The private contents array is what getContents returns, and each public int constant
 * equals the position of the entry whose label comment carries its name. Every static accessor
 * forwards its key to one shared bundle, stored in resources when the class initializes; none of
 * them reads contents directly. Adding, removing or reordering an entry therefore means
 * renumbering every constant after it, or keys and text fall out of step.
 */
package oracle.adfdt.controller.adfc.source.resources;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Final subclass of ArrayResourceBundle whose only table is the contents array below. Being final,
 * no subclass can override getContents to swap in a different table. Callers normally use the
 * static helpers, such as getString, format, getIcon and getImage, rather than an instance. Each
 * helper takes one of the int constants declared in this class as its key.
 */
public final class AdfcSourceArb
	extends ArrayResourceBundle
{
	/**
	 * The single bundle instance behind every static accessor. It is created once during class
	 * initialization, from this class's own name and class loader, and the reference never changes
	 * afterwards. The loader's result is cast to ArrayResourceBundle. If that cast fails, class
	 * initialization throws, the first use fails with ExceptionInInitializerError, and every later
	 * use fails with NoClassDefFoundError. No accessor here can work without this field.
	 */
	private static final ArrayResourceBundle resources =
		(ArrayResourceBundle) BundleLoader.getBundle(
			AdfcSourceArb.class.getName(),
			AdfcSourceArb.class.getClassLoader());

	/**
	 * Returns the shared bundle that the static helpers use. The same object comes back on every
	 * call. It is for callers that need the bundle object itself, for example to pass to code that
	 * expects an ArrayResourceBundle, instead of a looked-up string.
	 */
	public static final ArrayResourceBundle getInstance()
	{
		return resources;
	}

	/**
	 * Supplies the key-ordered table to the ArrayResourceBundle base class. It returns the array
	 * itself, not a copy, so storing into the returned array would alter the single shared table
	 * rather than a private one.
	 */
	protected Object[] getContents()
	{
		return contents;
	}

	/**
	 * Looks up the text for one of the int constants declared below. It passes the key unchanged
	 * to the shared bundle's getStringImpl and returns that result. No placeholder substitution
	 * happens here, so patterns such as ACTIVITY_ID_UNUSED_MESSAGE come back with their {0} slots
	 * still in place; use format for those.
	 */
	public static String getString(
		final int key)
	{
		return resources.getStringImpl(key);
	}

	/**
	 * Passes the key to the shared bundle's getCharImpl and returns its result unchanged. Every
	 * entry in contents is written as a String literal; none is written as a char.
	 */
	public static char getChar(
		final int key)
	{
		return resources.getCharImpl(key);
	}

	/**
	 * Passes the key to the shared bundle's getIntegerImpl and returns its result unchanged. As
	 * with getChar, every entry in the table is written as a String literal; none is written as an
	 * Integer.
	 */
	public static Integer getInteger(
		final int key)
	{
		return resources.getIntegerImpl(key);
	}

	/**
	 * The text table, where position is the key. Each entry sits under a comment naming the
	 * constant whose value is its index; for example, entry 0 is "Activity ''{0}'' not
	 * referenced", labelled ACTIVITY_ID_UNUSED_MESSAGE, and ACTIVITY_ID_UNUSED_MESSAGE is 0.
	 * Entries split over several lines with + are constant expressions, so each becomes one String
	 * and fills one slot. The final trailing comma adds no element. The entries use MessageFormat
	 * pattern syntax, where {n} is an argument slot and a doubled single quote prints as one
	 * quote. Several texts repeat, but each key keeps its own slot, so the texts can change
	 * independently.
	 */
	private static final Object[] contents =
	{
		/* ACTIVITY_ID_UNUSED_MESSAGE */
		"Activity ''{0}'' not referenced",
		/* ACTIVITY_INSERT_CONFIRMATION_TITLE */
		"Insert Activity",
		/* INITIAL_ACTIVITY_ID_METHOD_CALL */
		"methodCall",
		/* INITIAL_ACTIVITY_ID_PARENT_ACTION */
		"parentAction",
		/* INITIAL_ACTIVITY_ID_ROUTER */
		"router",
		/* INITIAL_ACTIVITY_ID_SAVE_POINT_RESTORE */
		"savePointRestore",
		/* INITIAL_ACTIVITY_ID_TASK_FLOW_CALL */
		"taskFlowCall",
		/* INITIAL_ACTIVITY_ID_TASK_FLOW_RETURN */
		"taskFlowReturn",
		/* INITIAL_ACTIVITY_ID_URL_VIEW */
		"urlView",
		/* INITIAL_ACTIVITY_ID_VIEW */
		"view",
		/* DEFAULT_ACTIVITY_PROMPT */
		"Default Activity",
		/* ACTIVITY_ID_PROMPT */
		"Activity ID: ",
		/* ACTIVITY_TYPE_PROMPT */
		"Activity Type: ",
		/* DOCUMENT_NAME */
		"ADF Task Flow",
		/* WRITING_TASK_FLOW_REGISTRY */
		"Writing task flow registry ''{0}''",
		/* XXX_ACTIVITY_ID_BROKEN_REFERENCE_MESSAGE */
		"Activity ''{0}'' not found",
		/* TRANSACTION_NAME_APPLY_PROPERTY_CHANGES */
		"Apply Property Changes",
		/* CONVERT_TO_TASK_FLOW_DEFINITION_DIALOG_TITLE */
		"Convert To Bounded Task Flow",
		/* CONVERT_TO_TASK_FLOW_DEFINITION_DIALOG_DESCRIPTION */
		"Choose a task flow ID and default activity for the bounded task flow.",
		/* CONVERT_TO_TASK_FLOW_TEMPLATE_DIALOG_TITLE */
		"Convert To Task Flow Template",
		/* CONVERT_TO_TASK_FLOW_TEMPLATE_DIALOG_DESCRIPTION */
		"Choose a task flow ID and default activity for the task flow template.",
		/* CONVERT_TO_BOUNDED_TASK_FLOW_DIALOG_TASK_FLOW_ID_PROMPT */
		"&Task Flow ID:",
		/* CONVERT_TO_BOUNDED_TASK_FLOW_DIALOG_DEFAULT_ACTIVITY_PROMPT */
		"&Default Activity:",
		/* CONVERT_TO_TASK_FLOW_WITH_PAGE_FRAGMENTS_DIALOG_TITLE */
		"Convert To Task Flow With Page Fragments",
		/* CONVERT_TO_TASK_FLOW_WITH_PAGE_FRAGMENTS_DIALOG_INSTRUCTIONS */
		"Converting to a task flow with page fragments also converts each page to which the " +
		"task flow refers. Verify or update each of the following conversions and decide " +
		"whether to keep a copy of your pages before proceeding.",
		/* CONVERT_TO_TASK_FLOW_WITH_PAGE_FRAGMENTS_DIALOG_OLD_COLUMN_HEADING */
		"Page",
		/* CONVERT_TO_TASK_FLOW_WITH_PAGE_FRAGMENTS_DIALOG_NEW_COLUMN_HEADING */
		"New Page Fragment",
		/* CONVERT_TO_TASK_FLOW_WITH_PAGE_FRAGMENTS_DIALOG_KEEP_OLD_LABEL */
		"Keep Pages",
		/* CONVERT_TO_TASK_FLOW_WITH_PAGE_FRAGMENTS_DIALOG_NON_XML_ERROR */
		"Unable to convert the task flow to use page fragments because one or more JSPs in the task flow is not an XML document.",
		/* CONVERT_TO_TASK_FLOW_WITH_PAGES_DIALOG_TITLE */
		"Convert To Task Flow With Pages",
		/* CONVERT_TO_TASK_FLOW_WITH_PAGES_DIALOG_INSTRUCTIONS */
		"Converting to a task flow with pages also converts each page fragment to which the " +
		"task flow refers. Verify or update each of the following conversions and decide " +
		"whether to keep a copy of your page fragments before proceeding.",
		/* CONVERT_TO_TASK_FLOW_WITH_PAGES_DIALOG_OLD_COLUMN_HEADING */
		"Page Fragment",
		/* CONVERT_TO_TASK_FLOW_WITH_PAGES_DIALOG_NEW_COLUMN_HEADING */
		"New Page",
		/* CONVERT_TO_TASK_FLOW_WITH_PAGES_DIALOG_KEEP_OLD_LABEL */
		"Keep Page Fragments",
		/* CONVERT_FROM_BOUNDED_TASK_FLOW_WITH_PAGES_TO_UNBOUNDED_TASK_FLOW_DIALOG_TITLE */
		"Convert To Unbounded Task Flow",
		/* CONVERT_FROM_BOUNDED_TASK_FLOW_WITH_PAGE_FRAGMENTS_TO_UNBOUNDED_TASK_FLOW_DIALOG_TITLE */
		"Convert To Unbounded Task Flow",
		/* CONVERT_FROM_BOUNDED_TASK_FLOW_WITH_PAGE_FRAGMENTS_TO_UNBOUNDED_TASK_FLOW_DIALOG_INSTRUCTIONS */
		"Converting to an unbounded task flow also converts each page to which " +
		"the task flow refers. Verify or update each of the following conversions before proceeding.",
		/* DELETE_ACTIVITIES_WITH_PAGE_DEFINITIONS_DIALOG_TITLE */
		"Delete Activities With Page Definitions",
		/* EXTRACT_TASK_FLOW_DIALOG_TITLE */
		"Extract Task Flow",
		/* NEW_PAGE_NOT_ALLOWED_DIALOG_TITLE */
		"New Page or Page Fragment Not Allowed",
		/* NEW_PAGE_NOT_ALLOWED_DIALOG_MESSAGE */
		"You cannot create a new page or page fragment because JDeveloper is configured for customization only.",
		/* NEW_TASK_FLOW_NOT_ALLOWED_DIALOG_TITLE */
		"New Task Flow Not Allowed",
		/* NEW_TASK_FLOW_NOT_ALLOWED_DIALOG_MESSAGE */
		"You cannot create a new task flow because JDeveloper is configured for customization only.",
		/* NEW_PAGE_DEFINITION_NOT_ALLOWED_DIALOG_TITLE */
		"New Page Definition Not Allowed",
		/* NEW_PAGE_DEFINITION_NOT_ALLOWED_DIALOG_MESSAGE */
		"You cannot create a new page definition because JDeveloper is configured for customization only.",
		/* DUPLICATE_ID_ATTRIBUTE_TITLE */
		"ID Already Exists",
		/* DUPLICATE_ID_ATTRIBUTE_MESSAGE */
		"An element with the ID that you specified already exists in this document.  " +
		"Specify a unique ID.",
		/* TRANSACTION_NAME_FIX_CUSTOMIZATION_IDS */
		"Fix Customization IDs",
		/* DROP_DATA_CONTROL_METHOD_ON_METHOD_CALL_DISPLAY_NAME */
		"Drop Data Control Method on Method Call",
		/* DROP_DATA_CONTROL_METHOD_ON_TASK_FLOW_DISPLAY_NAME */
		"Drop Data Control Method on Task Flow",
		/* DROP_DATA_CONTROL_OPERATION_ON_METHOD_CALL_DISPLAY_NAME */
		"Drop Data Control Operation on Method Call",
		/* DROP_DATA_CONTROL_OPERATION_ON_TASK_FLOW_DISPLAY_NAME */
		"Drop Data Control Operation on Task Flow",
		/* DROP_PAGE_ON_TASK_FLOW_DISPLAY_NAME */
		"Drop Page(s) on Task Flow",
		/* DROP_PAGE_ON_VIEW_DISPLAY_NAME */
		"Drop Page on View",
		/* DROP_PAGE_ON_CONTROL_FLOW_CASE_DISPLAY_NAME */
		"Drop Page on Control Flow Case",
		/* DROP_TASK_FLOW_DEFINITION_ON_CONTROL_FLOW_CASE_DISPLAY_NAME */
		"Drop Task Flow on Control Flow Case",
		/* DROP_TASK_FLOW_DEFINITION_ON_TASK_FLOW_DISPLAY_NAME */
		"Drop Task Flow(s) on Task Flow",
		/* DROP_TASK_FLOW_DEFINITION_ON_TASK_FLOW_CALL_DISPLAY_NAME */
		"Drop Task Flow on Task Flow Call",
		/* DROP_TASK_FLOW_PALETTE_ITEM_ON_TASK_FLOW_DISPLAY_NAME */
		"Drop Task Flow Palette Item(s) on Task Flow",
		/* DROP_TASK_FLOW_PALETTE_ITEM_ON_TASK_FLOW_CALL_DISPLAY_NAME */
		"Drop Task Flow Pallete Item on Task Flow Call",
		/* DEPLOYING_ADFC_RUNTIME_LIBRARY_IMPLICITLY */
		"ADF shared library is not available, implicitly deploying library {0} ",
		/* MOVING_WEB_INF_ADFC_CONFIG_TO_META_INF_ADFC_CONFIG */
		"Moving {0} to {1}",
		/* OVERWRITING_EXISTING_META_INF_ADFC_CONFIG */
		"Overwriting existing {0}, its contents will not be included in the deployed artifact",
		/* CONTROLLER_BEAN_DRILLABLE_LONG_LABEL */
		"ADF Controller Context",
		/* CONTROLLER_OBJECTS_VARIABLE_PROVIDER_SHORT_LABEL */
		"ADF Controller Objects",
		/* CONTROLLER_OBJECTS_VARIABLE_PROVIDER_LONG_LABEL */
		"Provides access to the ADF Controller Context",
		/* JAVA_METHOD_DRILLABLE_LONG_LABEL */
		"Java method {0}{1}",
		/* JAVA_PROPERTY_DRILLABLE_LONG_LABEL */
		"Java property {0} of type {1}",
		/* JAVA_PROPERTY_DRILLABLE_LONG_LABEL_UNKNOWN_TYPE */
		"Java property {0}",
		/* LIST_ENTRY_DRILLABLE_LONG_LABEL */
		"List entry {0} of type {1}",
		/* LIST_ENTRY_DRILLABLE_LONG_LABEL_UNKNOWN_TYPE */
		"List entry {0}",
		/* MANAGED_BEAN_DRILLABLE_LONG_LABEL */
		"Managed bean {0} of type {1}",
		/* MANAGED_BEAN_DRILLABLE_LONG_LABEL_UNKNOWN_TYPE */
		"Managed bean {0}",
		/* MANAGED_BEANS_VARIABLE_PROVIDER_SHORT_LABEL */
		"ADF Managed Beans",
		/* MANAGED_BEANS_VARIABLE_PROVIDER_LONG_LABEL */
		"Provides access to managed beans defined in ADF Task flows",
		/* MANAGED_PROPERTY_DRILLABLE_LONG_LABEL */
		"Managed property {0} of type {1}",
		/* MANAGED_PROPERTY_DRILLABLE_LONG_LABEL_UNKNOWN_TYPE */
		"Managed property {0}",
		/* MAP_ENTRY_DRILLABLE_LONG_LABEL */
		"Map entry with key {0} and value type {1}",
		/* MAP_ENTRY_DRILLABLE_LONG_LABEL_UNKNOWN_TYPE */
		"Map entry with key {0}",
		/* PARAMETER_DEFINITION_DRILLABLE_LONG_LABEL */
		"Task flow parameter definition {0} of type {1}",
		/* PARAMETER_DEFINITION_DRILLABLE_LONG_LABEL_UNKNOWN_TYPE */
		"Task flow parameter definition {0}",
		/* SCOPE_DRILLABLE_LONG_LABEL */
		"{0} scope managed beans",
		/* UNSPECIFIED_DRILLABLE_TOKEN */
		"(unspecified)",
		/* TRANSACTION_NAME_CONVERT_TO_BOUNDED_TASK_FLOW */
		"Convert To Bounded Task Flow",
		/* TRANSACTION_NAME_CONVERT_TO_UNBOUNDED_TASK_FLOW */
		"Convert To Unbounded Task Flow",
		/* TRANSACTION_NAME_CONVERT_TO_TASK_FLOW_WITH_PAGE_FRAGMENTS */
		"Convert To Task Flow With Page Fragments",
		/* TRANSACTION_NAME_CONVERT_TO_TASK_FLOW_WITH_PAGES */
		"Convert To Task Flow With Pages",
		/* TRANSACTION_NAME_CREATE_TASK_FLOW_FROM_FACES_CONFIG */
		"Create Task Flow From faces-config.xml",
		/* TRANSACTION_NAME_CREATE_TRAIN */
		"Create Train",
		/* TRANSACTION_NAME_DELETE_ACTIVITY */
		"Delete {0}",
		/* TRANSACTION_NAME_DELETE_CONTROL_FLOW_CASE */
		"Delete Control Flow Case",
		/* TRANSACTION_NAME_DELETE_CONTROL_FLOW_RULE */
		"Delete Control Flow Rule",
		/* TRANSACTION_NAME_DELETE_DEFAULT_ACTIVITY */
		"Delete Default Activity",
		/* TRANSACTION_NAME_DELETE_EXCEPTION_HANDLER */
		"Delete Exception Handler",
		/* TRANSACTION_NAME_DELETE_METADATA_RESOURCE */
		"Delete Metadata Resource {0}",
		/* TRANSACTION_NAME_DELETE_MODEL_ENTITIES */
		"Delete Task Flow Element(s)",
		/* TRANSACTION_NAME_INITIALIZE_BOUNDED_TASK_FLOW */
		"Initialize Bounded Task Flow",
		/* TRANSACTION_NAME_INITIALIZE_UNBOUNDED_TASK_FLOW */
		"Initialize Unbounded Task Flow",
		/* TRANSACTION_NAME_INSERT_ACTIVITY */
		"Insert {0}",
		/* TRANSACTION_NAME_INSERT_CONTROL_FLOW_CASE */
		"Insert Control Flow Case",
		/* TRANSACTION_NAME_INSERT_CONTROL_FLOW_RULE */
		"Insert Control Flow Rule",
		/* TRANSACTION_NAME_INSERT_INPUT_DATACONTROL */
		"Insert Input Data Control",
		/* TRANSACTION_NAME_INSERT_MANAGED_BEAN */
		"Insert Managed Bean {0}",
		/* TRANSACTION_NAME_INSERT_MANAGED_PROPERTY */
		"Insert Managed Property {0}",
		/* TRANSACTION_NAME_INSERT_METADATA_RESOURCE */
		"Insert Metadata Resource {0}",
		/* TRANSACTION_NAME_INSERT_PARAMETER */
		"Insert Parameter",
		/* TRANSACTION_NAME_MOVE_BACKWARD_IN_TRAIN */
		"Move Backward In Train",
		/* TRANSACTION_NAME_MOVE_FORWARD_IN_TRAIN */
		"Move Forward In Train",
		/* TRANSACTION_NAME_MOVE_TO_BACK_OF_TRAIN */
		"Move To Back Of Train",
		/* TRANSACTION_NAME_MOVE_TO_FRONT_OF_TRAIN */
		"Move To Front Of Train",
		/* TRANSACTION_NAME_PASTE_SELECTION_INTO_BOUNDED_TASK_FLOW */
		"Paste Selection Into Bounded Task Flow",
		/* TRANSACTION_NAME_RECONNECT_CONTROL_FLOW_CASE_FROM */
		"Reconnect Control Flow Case",
		/* TRANSACTION_NAME_RECONNECT_CONTROL_FLOW_CASE_TO */
		"Reconnect Control Flow Case",
		/* TRANSACTION_NAME_REFRESH_TRAIN */
		"Refresh Train",
		/* TRANSACTION_NAME_REMOVE_MANAGED_BEAN_EXTRA_INFO */
		"Remove Managed Bean Extra Info",
		/* TRANSACTION_NAME_REMOVE_PERMISSION */
		"Remove Permission",
		/* TRANSACTION_NAME_REMOVE_PERMISSION_MAP */
		"Remove Permission Map",
		/* TRANSACTION_NAME_REMOVE_TRAIN */
		"Remove Train",
		/* TRANSACTION_NAME_REMOVE_TRANSPORT_GUARANTEE */
		"Remove Transport Guarantee",
		/* TRANSACTION_NAME_REPLACE_SELECTION_WITH_TASK_FLOW_CALL */
		"Replace Selection With Task Flow Call",
		/* TRANSACTION_NAME_SET_ACTIVITY_ID */
		"Set Activity Id",
		/* TRANSACTION_NAME_SET_ADF_PROPERTY */
		"Set ADF Property",
		/* TRANSACTION_NAME_SET_CLASS */
		"Set Class",
		/* TRANSACTION_NAME_SET_CRITICAL */
		"Set Critical",
		/* TRANSACTION_NAME_SET_DATA_CONTROL_SCOPE */
		"Set Data Control Scope",
		/* TRANSACTION_NAME_SET_DEFAULT_ACTIVITY */
		"Set Default Activity",
		/* TRANSACTION_NAME_SET_DESCRIPTION */
		"Set Description",
		/* TRANSACTION_NAME_SET_DISPLAY_NAME */
		"Set Display Name",
		/* TRANSACTION_NAME_SET_EXCEPTION_HANDLER */
		"Set Exception Handler",
		/* TRANSACTION_NAME_SET_FINALIZER */
		"Set Finalizer",
		/* TRANSACTION_NAME_SET_FIXED_OUTCOME_TASK */
		"Set Fixed Outcome",
		/* TRANSACTION_NAME_SET_FROM_ACTION */
		"Set From Action",
		/* TRANSACTION_NAME_SET_FROM_ACTIVITY_ID */
		"Set From Activity Id",
		/* TRANSACTION_NAME_SET_FROM_OUTCOME */
		"Set From Outcome",
		/* TRANSACTION_NAME_SET_INITIALIZER */
		"Set Initializer",
		/* TRANSACTION_NAME_SET_INPUT_PARAMETER_NAME */
		"Set Input Parameter Name",
		/* TRANSACTION_NAME_SET_LARGE_ICON */
		"Set Large Icon",
		/* TRANSACTION_NAME_SET_LIBRARY_INTERNAL */
		"Set Library Internal",
		/* TRANSACTION_NAME_SET_MANAGED_BEAN_EXTRA_INFO */
		"Set Managed Bean Extra Info",
		/* TRANSACTION_NAME_SET_METADATA_RESOURCE */
		"Set Metadata Resource",
		/* TRANSACTION_NAME_SET_METHOD */
		"Set Method",
		/* TRANSACTION_NAME_SET_NAME */
		"Set Name",
		/* TRANSACTION_NAME_SET_NO_SAVE_POINT */
		"Set No Save Point",
		/* TRANSACTION_NAME_SET_PAGE */
		"Set Page",
		/* TRANSACTION_NAME_SET_PERMISSION */
		"Set Permission",
		/* TRANSACTION_NAME_SET_PERMISSION_MAP */
		"Set Permission Map",
		/* TRANSACTION_NAME_SET_REQUIRED */
		"Set Required",
		/* TRANSACTION_NAME_SET_SAVE_POINT_RESTORE_FINALIZER */
		"Set Save Point Restore Finalizer",
		/* TRANSACTION_NAME_SET_SCOPE */
		"Set Scope",
		/* TRANSACTION_NAME_SET_SMALL_ICON */
		"Set Small Icon",
		/* TRANSACTION_NAME_SET_TARGET */
		"Set Target",
		/* TRANSACTION_NAME_SET_TASK_FLOW_ID */
		"Set Task Flow Id",
		/* TRANSACTION_NAME_SET_TASK_FLOW_REENTRY */
		"Set Task Flow Reentry",
		/* TRANSACTION_NAME_SET_TASK_FLOW_REFERENCE */
		"Set Task Flow Reference",
		/* TRANSACTION_NAME_SET_TASK_FLOW_TEMPLATE_DOCUMENT */
		"Set Task Flow Template Document",
		/* TRANSACTION_NAME_SET_TASK_FLOW_TEMPLATE_ID */
		"Set Task Flow Template Id",
		/* TRANSACTION_NAME_SET_TRANSACTION */
		"Set Transaction",
		/* TRANSACTION_NAME_SET_TRANSPORT_GUARANTEE */
		"Set Transport Guarantee",
		/* TRANSACTION_NAME_SET_URL_INVOKE */
		"Set URL Invoke",
		/* TRANSACTION_NAME_SET_USE_PAGE_FRAGMENTS */
		"Set Use Page Fragments",
		/* TRANSACTION_NAME_SET_VALUE */
		"Set Value",
		/* TRANSACTION_NAME_SPLIT_CONTROL_FLOW_CASE */
		"Split Control Flow Case",
		/* MANAGED_BEAN_NAME_PROPERTY_FORM_COLUMN_HEADER_VALUE */
		"Name",
		/* MANAGED_BEAN_CLASS_PROPERTY_FORM_COLUMN_HEADER_VALUE */
		"Class",
		/* MANAGED_BEAN_SCOPE_PROPERTY_FORM_COLUMN_HEADER_VALUE */
		"Scope",
		/* GENERATE_CLASS_ACTION_NAME */
		"Generate Class",
		/* GENERATE_CLASS_TRANSACTION_NAME */
		"Generate {0}",
		/* SUBMENU_CAPTION_MARK */
		"Mark Activity",
		/* SUBMENU_CAPTION_TRAIN */
		"Train",
		/* SUBMENU_CAPTION_UNMARK */
		"Unmark Activity",
		/* METHOD_CALL_PARAMETERS_PROPERTY_FORM_COMPONENT_PAGE_DEFINITION_TOOL_TIP_TEXT */
		"This method call activity is bound to a data control.  Its parameters are specified " +
		"in its binding.  You can navigate to the binding using Edit Binding... on the " +
		"activity's context menu.",
		/* DEFAULT_OUTCOME_VALUE */
		"success",
		/* DOCUMENT_REFERENCE_BROKEN_REFERENCE_MESSAGE */
		"Document reference ''{0}'' not found",
		/* GO_TO_THIS_TRANSACTION_NAME */
		"Go to Declaration",
		/* VALIDATION_MESSAGE_ACTIVITY_CAN_NOT_ORIGINATE_CONTROL_FLOW_RULES */
		"Activity ''{0}'' can not originate control flow rules",
		/* VALIDATION_MESSAGE_ACTIVITY_CAN_NOT_ORIGINATE_CONTROL_FLOW_RULES_FROM_RUN_AS_DIALOG */
		"Activity ''{0}'' can not originate control flow rules since it runs as a dialog",
		/* VALIDATION_MESSAGE_AMBIGUOUS_CONTROL_FLOW_CASE */
		"Ambiguous control flow case from activity ''{0}'' to activity ''{2}'' for outcome ''{1}''",
		/* VALIDATION_MESSAGE_BOOKMARKABLE_VIEW_OUTSIDE_OF_UNBOUNDED_TASK_FLOW */
		"View ''{0}'' is marked as bookmarkable, but is not defined in an unbounded task flow",
		/* VALIDATION_MESSAGE_INVALID_DEFAULT_ACTIVITY_FOR_TRAIN */
		"Only the first train stop can be the default activity",
		/* VALIDATION_MESSAGE_DUPLICATE_ACTIVITY_ID */
		"Duplicate activity id in task flow: ''{0}''",
		/* VALIDATION_MESSAGE_DUPLICATE_MANAGED_BEAN_NAME */
		"Duplicate managed bean name ''{0}'' in task flow",
		/* VALIDATION_MESSAGE_DUPLICATE_MANAGED_PROPERTY_NAME */
		"Duplicate managed property name ''{0}'' in managed bean",
		/* VALIDATION_MESSAGE_DUPLICATE_INPUT_PARAMETER_DEFINITION_NAME */
		"Duplicate input parameter definition name ''{0}'' in task flow ''{1}''",
		/* VALIDATION_MESSAGE_DUPLICATE_RETURN_VALUE_DEFINITION_NAME */
		"Duplicate return value definition name ''{0}'' in task flow ''{1}''",
		/* VALIDATION_MESSAGE_DUPLICATE_TASK_FLOW_ID */
		"Duplicate task flow id: ''{0}''",
		/* VALIDATION_MESSAGE_DUPLICATE_INPUT_PARAMETER_NAME */
		"Duplicate input parameter name ''{0}'' in task flow call activity ''{1}''",
		/* VALIDATION_MESSAGE_DUPLICATE_RETURN_VALUE_NAME */
		"Duplicate return value name ''{0}'' in task flow call activity ''{1}''",
		/* VALIDATION_MESSAGE_DUPLICATE_URL_PARAMETER_NAME */
		"Duplicate URL parameter name ''{0}'' in activity ''{1}''                                                  ",
		/* VALIDATION_MESSAGE_END_TRANSACTION_NOT_ALLOWED */
		"Commit or rollback is not allowed because the task flow " +
		"does not initiate a transaction",
		/* VALIDATION_MESSAGE_END_TRANSACTION_REQUIRED */
		"Commit or rollback is required on task flow return activity ''{0}'' because the " +
		"task flow initiates a transaction",
		/* VALIDATION_MESSAGE_EXCEPTION_CAN_NOT_BE_THROWN */
		"Exception ''{0}'' can not be thrown by method ''{1}''",
		/* VALIDATION_MESSAGE_FIXED_OUTCOME_AND_TO_STRING_MUTUALLY_EXCLUSIVE */
		"Fixed-outcome and to-string can not both be specified in the same method-call activity",
		/* VALIDATION_MESSAGE_ID_NOT_MDS_FRIENDLY */
		"Id ''{0}'' contains character(s) that are not valid",
		/* VALIDATION_MESSAGE_ID_NOT_URL_FRIENDLY */
		"Id ''{0}'' contains character(s) that are not valid",
		/* VALIDATION_MESSAGE_MANAGED_BEAN_NOT_DEFINED */
		"Managed bean ''{0}'' is not defined in any accessible faces-config.xml file",
		/* VALIDATION_MESSAGE_METADATA_CONTENT_NOT_VALID */
		"''{0}'' metdata content is not valid for activity type ''{1}''",
		/* VALIDATION_MESSAGE_NO_SAVE_POINT_NOT_ALLOWED_WHEN_NO_EXISTING_TRANSACTION */
		"'no-save-point' is not valid when the transaction setting is 'new-transaction'",
		/* VALIDATION_MESSAGE_NOT_VALID_JAVA_IDENTIFIER */
		"Value ''{0}'' is not a valid Java identifier",
		/* VALIDATION_MESSAGE_PARENT_ACTION_OUTSIDE_OF_BOUNDED_TASK_FLOW */
		"Parent Action activity ''{0}'' is not valid outside of a bounded task flow",
		/* VALIDATION_MESSAGE_PARENT_ACTION_IN_TOP_LEVEL_TASK_FLOW */
		"Parent Action activity ''{0}'' is not valid inside a top level task flow",
		/* VALIDATION_MESSAGE_PERMISSION_ELEMENT */
		"The permission element is no longer supported",
		/* VALIDATION_MESSAGE_OUTCOME_REENTRY_REQUIRED */
		"reentry-allowed or reentry-not-allowed is required on task flow return activity ''{0}''" +
		" because the task flow specifies reentry-outcome-dependent",
		/* VALIDATION_MESSAGE_REDIRECT_AND_BOOKMARK_ARE_MUTUALLY_EXCLUSIVE */
		"Redirect and bookmark can not both be specified in the same view activity",
		/* VALIDATION_MESSAGE_REGION_REMOTE_TASKFLOW */
		"remote-app-url ''{0}'' is not allowed for a taskflow that uses page fragments.",
		/* VALIDATION_MESSAGE_RESTORE_SAVE_POINT_NOT_ALLOWED */
		"Restore save point is not allowed because there is no potential for the task flow to" +
		" participate in an existing transaction",
		/* VALIDATION_MESSAGE_TASK_FLOW_ID_NOT_XML_ID */
		"Id ''{0}'' contains character(s) that will prevent the task flow from being " +
		"referenced from a region",
		/* VALIDATION_MESSAGE_TASK_FLOW_RETURN_OUTCOME_REENTRY_NOT_ALLOWED_BASED_ON_TASK_FLOW_REENTRY */
		"Task flow return outcome reentry setting is not allowed unless the task flow's " +
		"reentry setting is reentry-outcome-dependent.",
		/* VALIDATION_MESSAGE_TASK_FLOW_RETURN_OUTSIDE_OF_BOUNDED_TASK_FLOW */
		"Task flow return activity ''{0}'' is not valid outside of a bounded task flow",
		/* VALIDATION_MESSAGE_TRAIN_NOT_DEFINED */
		"Activity defines a train stop, but the task flow to which it belongs does not define a train",
		/* VALIDATION_MESSAGE_TRAIN_STOP_NOT_DEFINED */
		"Activity ''{0}'' does not define a train stop, but the task flow to which it belongs defines a train",
		/* VALIDATION_MESSAGE_REQUIRES_EXISTING_TRANSACTION_NOT_ALLOWED_BASED_ON_DATA_CONTROL_SCOPE */
		"Transaction setting 'requires-existing-transaction' is not valid when data-control-scope is 'isolated'",
		/* VALIDATION_MESSAGE_VIEW_DOES_NOT_EXIST */
		"View ''{0}'' does not exist                                                       ",
		/* VALIDATION_MESSAGE_WILDCARD_NOT_VALID */
		"Wildcard values are not valid for element ''{0}''",
		/* ADFC_SOURCE_URL_FILTER_NAME */
		"ADF Task Flow Source",
		/* LIBRARY_TASK_FLOW_CALLS_PALETTE_GROUP_NAME */
		"Task Flows",
		/* LIBRARY_TASK_FLOW_CALLS_PALETTE_GROUP_DESCRIPTION */
		"Task Flows",
		/* CASES_PROPERTY_FORM_COMPONENT_TITLE_TEXT */
		"Cases",
		/* RUNNER_LAUNCH_SETTINGS_DIALOG_TITLE */
		"Set Run Configuration",
		/* RUNNER_LAUNCH_SETTINGS_ERROR_MESSAGE_MISSING_REQUIRED_INPUT_PARAMETER_VALUE */
		"Missing required input parameter value",
		/* RUNNER_LAUNCH_SETTINGS_ERROR_MESSAGE_TASK_FLOW_NOT_SELECTED */
		"No task flow is selected",
		/* RUNNER_LAUNCH_SETTINGS_ERROR_MESSAGE_TASK_FLOW_TEMPLATE_NOT_RUNNABLE */
		"Task flow template is not runnable",
		/* RUNNER_LAUNCH_SETTINGS_ERROR_MESSAGE_TASK_FLOW_TEMPLATE_NOT_RUNNABLE_LONG */
		"Task flow template ''{0}'' is not runnable.",
		/* RUNNER_LAUNCH_SETTINGS_ERROR_MESSAGE_TASK_FLOW_USES_PAGE_FRAGMENTS_NOT_RUNNABLE */
		"Task flow that uses page fragments is not runnable",
		/* RUNNER_LAUNCH_SETTINGS_ERROR_MESSAGE_TASK_FLOW_USES_PAGE_FRAGMENTS_NOT_RUNNABLE_LONG */
		"Task flow ''{0}'' that uses page fragments is not runnable.",
		/* RUNNER_LAUNCH_SETTINGS_ERROR_MESSAGE_UNBOUNDED_TASK_FLOW_NO_VIEW_ACTIVITIES */
		"The unbounded task flow does not contain any view activities to run",
		/* RUNNER_LAUNCH_SETTINGS_INSTRUCTION_TEXT */
		"These settings apply when the default run target is an ADF Task Flow source file.",
		/* RUNNER_LAUNCH_SETTINGS_TASK_FLOW_PROMPT */
		"Task Flow:",
		/* RUNNER_LAUNCH_SETTINGS_INPUT_PARAMETERS_PROMPT */
		"Input Parameters",
		/* RUNNER_LAUNCH_SETTINGS_INPUT_PARAMETERS_SUBPROMPT */
		"(*) indicates required; values are literal strings",
		/* RUNNER_LAUNCH_SETTINGS_VIEW_ACTIVITY_PROMPT */
		"View Activity:",
		/* RUNNER_LAUNCH_SETTINGS_SAVE_TO_RUN_CONFIGURATION */
		"Save to Run Configuration:",
		/* RUNNER_LAUNCH_SETTINGS_SHORT_LABEL */
		"ADF Task Flow",
		/* TASK_FLOW_NOT_RUNNABLE_DIALOG_TITLE */
		"Task Flow is Not Runnable",
		/* DEFAULT_ACTIVITY_CONFIRMATION_DIALOG_TITLE */
		"Confirm Run/Debug Bounded Task Flow",
		/* DEFAULT_ACTIVITY_CONFIRMATION_DIALOG_MESSAGE */
		"A bounded task flow''s default activity is its only valid entry point.  " +
		"Running or debugging a bounded task flow always begins at the " +
		"default activity. \n" +
		"\nYou have chosen to run or debug task flow ''{0}'', but selected something " +
		"other than its default activity.  Despite your selection, the task " +
		"flow will execute beginning at default activity ''{1}''.  Do you want " +
		"to continue?",
		/* JSF_JSP_RUNNER_LAUNCH_SETTINGS_DIALOG_TITLE */
		"Select a Starting View Activity",
		/* JSF_JSP_RUNNER_LAUNCH_SETTINGS_DIALOG_HEADER_DESCRIPTION */
		"One or more ADF unbounded task flow view activities refer to this page.  " +
		"If you intend to run or debug this page in the context of an ADF " +
		"unbounded task flow, you must start with a view activity instead.",
		/* JSF_JSP_RUNNER_LAUNCH_SETTINGS_PROMPT */
		"Select a Starting View Activity:",
		/* JSF_JSP_RUNNER_LAUNCH_SETTINGS_RUN_JSF_JSP_TITLE */
		"None",
		/* JSF_JSP_RUNNER_LAUNCH_SETTINGS_RUN_JSF_JSP_DESCRIPTION */
		"Run the page without any ADF task flow context",
		/* RUN_JSF_JSP_CONFIRMATION_DIALOG_TITLE */
		"Confirm Run JSF JSP",
		/* RUN_JSF_JSP_CONFIRMATION_DIALOG_MESSAGE */
		"You have chosen to run or debug JSF JSP ''{0}'' despite the " +
		"fact that the project contains ADF task flow artifacts.  Control " +
		"flow rules defined in ADF task flows will have no effect. \n" +
		"\nIt is recommended that you set your run target to be an ADF bounded " +
		"task flow or a view activity in an ADF unbounded task flow.  " +
		"This will enable you to run or debug ''{0}'' in the context of the " +
		"ADF controller. Do you want to continue and run ''{0}'' anyway?",
		/* DEFAULT_SOURCE_DIRECTORY_INSTRUCTIONAL_TEXT */
		"The default ADF task flow source directory determines where ADF " +
		"task flow source files are created by default.",
		/* DEFAULT_SOURCE_DIRECTORY_PROMPT */
		"Default ADF Task Flow Source Directory:",
		/* DEFAULT_SOURCE_DIRECTORY_BROWSE_BUTTON_LABEL */
		"&Browse...",
		/* DEFAULT_SOURCE_DIRECTORY_NOT_VALID */
		"The directory must be relative to the project's HTML root.",
		/* DEFAULT_SOURCE_DIRECTORY_NOT_VALID_DIALOG_TITLE */
		"Directory Not Valid",
		/* DEFAULT_SOURCE_DIRECTORY_NOT_VALID_DIALOG_MESSAGE */
		"The directory must be relative to the project's HTML root.  " +
		"Without this, some ADF Page Flow design-time and run-time " +
		"features will not function as expected.",
		/* SINGLE_VIEW_EXPLORER_CAPTION */
		"Diagram",
		/* MULTIPLE_TASK_FLOW_CONFIRMATION_MESSAGE */
		"This source file already defines at least one task flow. " +
		"JDeveloper only recognizes a single task flow per file. It is recommended that you " +
		"create additional task flows in separate source files. Do you want to " +
		"continue anyway?",
		/* TASK_FLOW_INSERT_CONFIRMATION_TITLE */
		"Insert Task Flow",
		/* INPUT_PARAMETER_DEFINITION_NAME_UNUSED_MESSAGE */
		"Input parameter definition ''{0}'' not referenced",
		/* RETURN_VALUE_DEFINITION_NAME_UNUSED_MESSAGE */
		"Return value definition ''{0}'' not referenced",
		/* TASK_FLOW_ID_UNUSED_MESSAGE */
		"Task flow ''{0}'' not referenced",
		/* TEMPLATE_REFERENCE_ID_BROKEN_REFERENCE_MESSAGE */
		"Task flow template ''{0}'' not found in document ''{1}''",
		/* TRANSACTION_DEFAULT_ITEM_DESCRIPTION */
		"none",
		/* UNBOUNDED_TASK_FLOW_PROMPT */
		"(Unbounded Task Flow)",
		/* TASK_FLOW_TOOL_TIP_TEXT */
		"{0}#{1}",
		/* TASK_FLOW_TOOL_TIP_TEXT_WITH_DESCRIPTION */
		"<html><body>{0}<br>{1}#{2}</body></html>",
		/* TASK_FLOW_TOOL_TIP_TEXT_WITH_DESCRIPTION_AND_INSTRUCTIONS */
		"<html><body>{0}<br>{1}#{2}<br><br>{3}</body></html>",
		/* TASK_FLOW_TOOL_TIP_TEXT_WITH_INSTRUCTIONS */
		"<html><body>{0}#{1}<br><br>{2}</body></html>",
		/* TASK_FLOW_DEFINITION_USES_PAGE_FRAGMENTS_INSTRUCTIONS */
		"This bounded task flow references page fragments.  Drag it onto another task" +
		"<br>flow that references page fragments to create a task flow call that " +
		"invokes it.<br>You can also drag it onto a page to create a region that " +
		"invokes it.",
		/* TASK_FLOW_DEFINITION_USES_PAGES_INSTRUCTIONS */
		"This bounded task flow references pages.  Drag it onto another task flow that" +
		"<br>references pages to create a task flow call that invokes it.  You can also drag" +
		"<br>it onto a page to create a button or menu item that invokes it.",
		/* TASK_FLOW_TEMPLATE_INSTRUCTIONS */
		"This bounded task flow is a template that other bounded task flows can extend.",
		/* INPUT_PARAMETER_DEFINITIONS_PROPERTY_FORM_COMPONENT_TITLE_TEXT */
		"Input Parameter Definitions",
		/* RETURN_VALUE_DEFINITIONS_PROPERTY_FORM_COMPONENT_TITLE_TEXT */
		"Return Value Definitions",
		/* DEFAULT_TRANSACTION_DESCRIPTION */
		"<No Controller Transaction>",
		/* NEW_TRANSACTION_DESCRIPTION */
		"Always Begin New Transaction",
		/* REQUIRES_EXISTING_TRANSACTION_DESCRIPTION */
		"Always Use Existing Transaction",
		/* REQUIRES_TRANSACTION_DESCRIPTION */
		"Use Existing Transaction if Possible",
		/* REQUIRES_TRANSACTION_INSTRUCTION_TEXT */
		"A new transaction will be created if needed.",
		/* DATA_CONTROL_SCOPE_CHECK_BOX_PROMPT */
		"Share data controls with calling task flow",
		/* NO_SAVE_POINT_CHECK_BOX_PROMPT */
		"No save point on task flow entry",
		/* URL_INVOKE_PROMPT */
		"URL Invoke",
		/* URL_INVOKE_DEFAULT_ITEM_DESCRIPTION */
		"calculated",
		/* DYNAMIC_TASK_FLOW_CALL_TYPE */
		"Dynamic",
		/* STATIC_TASK_FLOW_CALL_TYPE */
		"Static",
		/* INPUT_PARAMETER_NAME_BROKEN_REFERENCE_MESSAGE */
		"Input parameter definition ''{0}'' not found",
		/* RETURN_VALUE_NAME_BROKEN_REFERENCE_MESSAGE */
		"Return value ''{0}'' not found",
		/* TASK_FLOW_REFERENCE_ID_BROKEN_REFERENCE_MESSAGE */
		"Task flow ''{0}'' not found in document ''{1}''",
		/* INPUT_PARAMETERS_PROPERTY_FORM_COMPONENT_TITLE_TEXT */
		"Input Parameters",
		/* RETURN_VALUES_PROPERTY_FORM_COMPONENT_TITLE_TEXT */
		"Return Values",
		/* TASK_FLOW_RETURN_OUTCOME_END_TRANSACTION_COMBO_BOX_LABEL */
		"End Transaction",
		/* TASK_FLOW_RETURN_OUTCOME_END_TRANSACTION_DEFAULT_ITEM_DESCRIPTION */
		"none",
		/* TASK_FLOW_RETURN_OUTCOME_REENTRY_COMBO_BOX_LABEL */
		"Reentry",
		/* TASK_FLOW_RETURN_OUTCOME_REENTRY_DEFAULT_ITEM_DESCRIPTION */
		"not outcome dependent",
		/* OUTCOME_PROMPT */
		"Outcome: ",
		/* OUTCOME_NONE */
		"None",
		/* URL_VIEW_URL_PARAMETERS_PROPERTY_FORM_COMPONENT_TITLE_TEXT */
		"URL Parameters",
		/* JSP_URL_FILTER_NAME */
		"All JavaServer Pages",
		/* NMX_URL_FILTER_NAME */
		"All ADF Mobile Client Pages",
		/* PAGE_FRAGMENT_URL_FILTER_NAME */
		"All Page Fragments",
		/* INPUT_PAGE_PARAMETERS_PROPERTY_FORM_COMPONENT_TITLE_TEXT */
		"Input Page Parameters",
		/* BOOKMARK_URL_PARAMETERS_PROPERTY_FORM_COMPONENT_TITLE_TEXT */
		"Bookmark URL Parameters",
		/* POLICY_TITLE */
		"Task Flows",
		/* POLICY_COLUMN_HEADER */
		"Task Flow",
		/* POLICY_SEARCH_TITLE */
		"Task Flow Name",
		/* POLICY_HINT */
		"Assign one or more roles to each task flow, and select the actions each role can perform on the task flow.",
		/* SELECT_METHOD_CALL_METHOD_DIALOG_TITLE */
		"Select Method",
		/* SELECT_METHOD_CALL_METHOD_NEW_BUTTON_LABEL */
		"&New...",
		/* SELECT_METHOD_CALL_METHOD_MANAGED_BEAN_LABEL */
		"Managed Bean:",
		/* SELECT_METHOD_CALL_METHOD_METHD_LABEL */
		"Method:",
		/* NEW_MANAGED_BEAN_DIALOG_TITLE */
		"Create Managed Bean",
		/* NEW_MANAGED_BEAN_BEAN_NAME_LABEL */
		"Bean Name:",
		/* NEW_MANAGED_BEAN_BROWSE_BUTTON */
		"Browse...",
		/* NEW_MANAGED_BEAN_CLASS_NAME_LABEL */
		"Class Name:",
		/* NEW_MANAGED_BEAN_EXTENDS_LABEL */
		"Extends:",
		/* NEW_MANAGED_BEAN_GENERATE_LABEL */
		"Generate Class If It Does Not Exist:",
		/* NEW_MANAGED_BEAN_PACKAGE_LABEL */
		"Package:",
		/* NEW_MANAGED_BEAN_SCOPE_LABEL */
		"Scope:",
	};

	/**
	 * Key constants, one per table entry, running from 0 to 309 with no gaps and in the same order
	 * as the labelled entries. These are compile-time constants, so Java copies their values into
	 * every class that uses them. After renumbering, those classes must be recompiled, or they
	 * keep selecting entries by the old positions.
	 */
	public static final int ACTIVITY_ID_UNUSED_MESSAGE = 0;
	public static final int ACTIVITY_INSERT_CONFIRMATION_TITLE = 1;
	/**
	 * Keys 2 through 9 select plain camel-case words with no spaces and no {n} slots, for example
	 * "methodCall" and "taskFlowCall". Their text is returned as is by getString, with nothing to
	 * substitute.
	 */
	public static final int INITIAL_ACTIVITY_ID_METHOD_CALL = 2;
	public static final int INITIAL_ACTIVITY_ID_PARENT_ACTION = 3;
	public static final int INITIAL_ACTIVITY_ID_ROUTER = 4;
	public static final int INITIAL_ACTIVITY_ID_SAVE_POINT_RESTORE = 5;
	public static final int INITIAL_ACTIVITY_ID_TASK_FLOW_CALL = 6;
	public static final int INITIAL_ACTIVITY_ID_TASK_FLOW_RETURN = 7;
	public static final int INITIAL_ACTIVITY_ID_URL_VIEW = 8;
	public static final int INITIAL_ACTIVITY_ID_VIEW = 9;
	/**
	 * Keys 10 to 12 select short labels. ACTIVITY_ID_PROMPT and ACTIVITY_TYPE_PROMPT end in a
	 * colon followed by a space, so a value can be appended directly; "Activity ID: " plus "view1"
	 * reads "Activity ID: view1".
	 */
	public static final int DEFAULT_ACTIVITY_PROMPT = 10;
	public static final int ACTIVITY_ID_PROMPT = 11;
	public static final int ACTIVITY_TYPE_PROMPT = 12;
	/**
	 * Key 13 selects "ADF Task Flow". Key 231, RUNNER_LAUNCH_SETTINGS_SHORT_LABEL, selects the
	 * same text in a separate slot.
	 */
	public static final int DOCUMENT_NAME = 13;
	/**
	 * One-argument pattern. For example, format(WRITING_TASK_FLOW_REGISTRY, "registry.xml") fills
	 * {0} with the given name, which the doubled quotes print between single quotes: Writing task
	 * flow registry 'registry.xml'.
	 */
	public static final int WRITING_TASK_FLOW_REGISTRY = 14;
	/**
	 * One-argument pattern naming the activity that was looked for, printed between single quotes.
	 * It has the same shape as ACTIVITY_ID_UNUSED_MESSAGE at key 0, but the text ends in "not
	 * found".
	 */
	public static final int XXX_ACTIVITY_ID_BROKEN_REFERENCE_MESSAGE = 15;
	public static final int TRANSACTION_NAME_APPLY_PROPERTY_CHANGES = 16;
	public static final int CONVERT_TO_TASK_FLOW_DEFINITION_DIALOG_TITLE = 17;
	public static final int CONVERT_TO_TASK_FLOW_DEFINITION_DIALOG_DESCRIPTION = 18;
	public static final int CONVERT_TO_TASK_FLOW_TEMPLATE_DIALOG_TITLE = 19;
	public static final int CONVERT_TO_TASK_FLOW_TEMPLATE_DIALOG_DESCRIPTION = 20;
	/**
	 * Keys 21 and 22 select prompts whose text begins with an & character, as does key 244,
	 * "&Browse...". The & is stored as part of the string and is returned by getString along with
	 * the rest of the text.
	 */
	public static final int CONVERT_TO_BOUNDED_TASK_FLOW_DIALOG_TASK_FLOW_ID_PROMPT = 21;
	public static final int CONVERT_TO_BOUNDED_TASK_FLOW_DIALOG_DEFAULT_ACTIVITY_PROMPT = 22;
	public static final int CONVERT_TO_TASK_FLOW_WITH_PAGE_FRAGMENTS_DIALOG_TITLE = 23;
	/**
	 * The instruction text for this key is three concatenated literals, which form a single entry.
	 * Key 30 is built the same way.
	 */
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
	 * Keys 34 and 35 both hold "Convert To Unbounded Task Flow". Key 84, a transaction name, holds
	 * the same words in its own slot.
	 */
	public static final int CONVERT_FROM_BOUNDED_TASK_FLOW_WITH_PAGES_TO_UNBOUNDED_TASK_FLOW_DIALOG_TITLE = 34;
	public static final int CONVERT_FROM_BOUNDED_TASK_FLOW_WITH_PAGE_FRAGMENTS_TO_UNBOUNDED_TASK_FLOW_DIALOG_TITLE = 35;
	public static final int CONVERT_FROM_BOUNDED_TASK_FLOW_WITH_PAGE_FRAGMENTS_TO_UNBOUNDED_TASK_FLOW_DIALOG_INSTRUCTIONS = 36;
	public static final int DELETE_ACTIVITIES_WITH_PAGE_DEFINITIONS_DIALOG_TITLE = 37;
	public static final int EXTRACT_TASK_FLOW_DIALOG_TITLE = 38;
	public static final int NEW_PAGE_NOT_ALLOWED_DIALOG_TITLE = 39;
	public static final int NEW_PAGE_NOT_ALLOWED_DIALOG_MESSAGE = 40;
	public static final int NEW_TASK_FLOW_NOT_ALLOWED_DIALOG_TITLE = 41;
	public static final int NEW_TASK_FLOW_NOT_ALLOWED_DIALOG_MESSAGE = 42;
	public static final int NEW_PAGE_DEFINITION_NOT_ALLOWED_DIALOG_TITLE = 43;
	public static final int NEW_PAGE_DEFINITION_NOT_ALLOWED_DIALOG_MESSAGE = 44;
	public static final int DUPLICATE_ID_ATTRIBUTE_TITLE = 45;
	public static final int DUPLICATE_ID_ATTRIBUTE_MESSAGE = 46;
	public static final int TRANSACTION_NAME_FIX_CUSTOMIZATION_IDS = 47;
	/**
	 * Keys 48 to 59 select display names for drop operations. They contain no {n} slots, so
	 * getString is enough for them.
	 */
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
	/**
	 * Keys 60 to 62 select patterns with slots. Key 60 has one slot, filled with a library name.
	 * Key 61, "Moving {0} to {1}", takes two arguments in order, so format(key, "a", "b") yields
	 * "Moving a to b". Key 62 has one slot, filled with the file being overwritten.
	 */
	public static final int DEPLOYING_ADFC_RUNTIME_LIBRARY_IMPLICITLY = 60;
	public static final int MOVING_WEB_INF_ADFC_CONFIG_TO_META_INF_ADFC_CONFIG = 61;
	public static final int OVERWRITING_EXISTING_META_INF_ADFC_CONFIG = 62;
	public static final int CONTROLLER_BEAN_DRILLABLE_LONG_LABEL = 63;
	public static final int CONTROLLER_OBJECTS_VARIABLE_PROVIDER_SHORT_LABEL = 64;
	public static final int CONTROLLER_OBJECTS_VARIABLE_PROVIDER_LONG_LABEL = 65;
	/**
	 * "{0}{1}" puts the two arguments next to each other with no space between them. Any separator
	 * or parentheses must therefore be in the arguments themselves; for example, "getName" and
	 * "()" yield "Java method getName()".
	 */
	public static final int JAVA_METHOD_DRILLABLE_LONG_LABEL = 66;
	/**
	 * From here to key 80, each label comes in a pair. The first takes a name in {0} and a type in
	 * {1}. The _UNKNOWN_TYPE partner has only the {0} slot, so it needs just the name. For
	 * example, a managed bean "cart" of type "Cart" reads "Managed bean cart of type Cart", while
	 * the unknown-type form reads "Managed bean cart".
	 */
	public static final int JAVA_PROPERTY_DRILLABLE_LONG_LABEL = 67;
	public static final int JAVA_PROPERTY_DRILLABLE_LONG_LABEL_UNKNOWN_TYPE = 68;
	public static final int LIST_ENTRY_DRILLABLE_LONG_LABEL = 69;
	public static final int LIST_ENTRY_DRILLABLE_LONG_LABEL_UNKNOWN_TYPE = 70;
	public static final int MANAGED_BEAN_DRILLABLE_LONG_LABEL = 71;
	public static final int MANAGED_BEAN_DRILLABLE_LONG_LABEL_UNKNOWN_TYPE = 72;
	public static final int MANAGED_BEANS_VARIABLE_PROVIDER_SHORT_LABEL = 73;
	public static final int MANAGED_BEANS_VARIABLE_PROVIDER_LONG_LABEL = 74;
	public static final int MANAGED_PROPERTY_DRILLABLE_LONG_LABEL = 75;
	public static final int MANAGED_PROPERTY_DRILLABLE_LONG_LABEL_UNKNOWN_TYPE = 76;
	public static final int MAP_ENTRY_DRILLABLE_LONG_LABEL = 77;
	public static final int MAP_ENTRY_DRILLABLE_LONG_LABEL_UNKNOWN_TYPE = 78;
	public static final int PARAMETER_DEFINITION_DRILLABLE_LONG_LABEL = 79;
	public static final int PARAMETER_DEFINITION_DRILLABLE_LONG_LABEL_UNKNOWN_TYPE = 80;
	/**
	 * One slot, filled with a scope word placed before fixed text; for example, "session" gives
	 * "session scope managed beans". Key 792, the next entry, is the literal "(unspecified)".
	 */
	public static final int SCOPE_DRILLABLE_LONG_LABEL = 81;
	public static final int UNSPECIFIED_DRILLABLE_TOKEN = 82;
	/**
	 * Keys 83 to 161 select transaction names. Most are fixed text. Keys 89 and 98 ("Delete {0}",
	 * "Insert {0}") and keys 94, 102, 103 and 104 each take one argument. For example,
	 * format(TRANSACTION_NAME_DELETE_ACTIVITY, "Router") yields "Delete Router".
	 */
	public static final int TRANSACTION_NAME_CONVERT_TO_BOUNDED_TASK_FLOW = 83;
	public static final int TRANSACTION_NAME_CONVERT_TO_UNBOUNDED_TASK_FLOW = 84;
	public static final int TRANSACTION_NAME_CONVERT_TO_TASK_FLOW_WITH_PAGE_FRAGMENTS = 85;
	public static final int TRANSACTION_NAME_CONVERT_TO_TASK_FLOW_WITH_PAGES = 86;
	public static final int TRANSACTION_NAME_CREATE_TASK_FLOW_FROM_FACES_CONFIG = 87;
	public static final int TRANSACTION_NAME_CREATE_TRAIN = 88;
	public static final int TRANSACTION_NAME_DELETE_ACTIVITY = 89;
	public static final int TRANSACTION_NAME_DELETE_CONTROL_FLOW_CASE = 90;
	public static final int TRANSACTION_NAME_DELETE_CONTROL_FLOW_RULE = 91;
	public static final int TRANSACTION_NAME_DELETE_DEFAULT_ACTIVITY = 92;
	public static final int TRANSACTION_NAME_DELETE_EXCEPTION_HANDLER = 93;
	public static final int TRANSACTION_NAME_DELETE_METADATA_RESOURCE = 94;
	public static final int TRANSACTION_NAME_DELETE_MODEL_ENTITIES = 95;
	public static final int TRANSACTION_NAME_INITIALIZE_BOUNDED_TASK_FLOW = 96;
	public static final int TRANSACTION_NAME_INITIALIZE_UNBOUNDED_TASK_FLOW = 97;
	public static final int TRANSACTION_NAME_INSERT_ACTIVITY = 98;
	public static final int TRANSACTION_NAME_INSERT_CONTROL_FLOW_CASE = 99;
	public static final int TRANSACTION_NAME_INSERT_CONTROL_FLOW_RULE = 100;
	public static final int TRANSACTION_NAME_INSERT_INPUT_DATACONTROL = 101;
	public static final int TRANSACTION_NAME_INSERT_MANAGED_BEAN = 102;
	public static final int TRANSACTION_NAME_INSERT_MANAGED_PROPERTY = 103;
	public static final int TRANSACTION_NAME_INSERT_METADATA_RESOURCE = 104;
	public static final int TRANSACTION_NAME_INSERT_PARAMETER = 105;
	public static final int TRANSACTION_NAME_MOVE_BACKWARD_IN_TRAIN = 106;
	public static final int TRANSACTION_NAME_MOVE_FORWARD_IN_TRAIN = 107;
	public static final int TRANSACTION_NAME_MOVE_TO_BACK_OF_TRAIN = 108;
	public static final int TRANSACTION_NAME_MOVE_TO_FRONT_OF_TRAIN = 109;
	public static final int TRANSACTION_NAME_PASTE_SELECTION_INTO_BOUNDED_TASK_FLOW = 110;
	/**
	 * Keys 111 and 112 hold the same text, "Reconnect Control Flow Case". They stay in separate
	 * slots.
	 */
	public static final int TRANSACTION_NAME_RECONNECT_CONTROL_FLOW_CASE_FROM = 111;
	public static final int TRANSACTION_NAME_RECONNECT_CONTROL_FLOW_CASE_TO = 112;
	public static final int TRANSACTION_NAME_REFRESH_TRAIN = 113;
	public static final int TRANSACTION_NAME_REMOVE_MANAGED_BEAN_EXTRA_INFO = 114;
	public static final int TRANSACTION_NAME_REMOVE_PERMISSION = 115;
	public static final int TRANSACTION_NAME_REMOVE_PERMISSION_MAP = 116;
	public static final int TRANSACTION_NAME_REMOVE_TRAIN = 117;
	public static final int TRANSACTION_NAME_REMOVE_TRANSPORT_GUARANTEE = 118;
	public static final int TRANSACTION_NAME_REPLACE_SELECTION_WITH_TASK_FLOW_CALL = 119;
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
	public static final int TRANSACTION_NAME_SPLIT_CONTROL_FLOW_CASE = 161;
	public static final int MANAGED_BEAN_NAME_PROPERTY_FORM_COLUMN_HEADER_VALUE = 162;
	public static final int MANAGED_BEAN_CLASS_PROPERTY_FORM_COLUMN_HEADER_VALUE = 163;
	public static final int MANAGED_BEAN_SCOPE_PROPERTY_FORM_COLUMN_HEADER_VALUE = 164;
	public static final int GENERATE_CLASS_ACTION_NAME = 165;
	/**
	 * "Generate {0}" takes one argument. Key 165, just above, is the fixed action label "Generate
	 * Class".
	 */
	public static final int GENERATE_CLASS_TRANSACTION_NAME = 166;
	public static final int SUBMENU_CAPTION_MARK = 167;
	public static final int SUBMENU_CAPTION_TRAIN = 168;
	public static final int SUBMENU_CAPTION_UNMARK = 169;
	public static final int METHOD_CALL_PARAMETERS_PROPERTY_FORM_COMPONENT_PAGE_DEFINITION_TOOL_TIP_TEXT = 170;
	/**
	 * Selects the single word "success". The text is used as a value rather than a sentence and
	 * has no {n} slot.
	 */
	public static final int DEFAULT_OUTCOME_VALUE = 171;
	public static final int DOCUMENT_REFERENCE_BROKEN_REFERENCE_MESSAGE = 172;
	public static final int GO_TO_THIS_TRANSACTION_NAME = 173;
	/**
	 * Keys 174 to 212 select validation messages. Most take one or two arguments, and the doubled
	 * quotes around each slot print as single quotes around the inserted value.
	 */
	public static final int VALIDATION_MESSAGE_ACTIVITY_CAN_NOT_ORIGINATE_CONTROL_FLOW_RULES = 174;
	public static final int VALIDATION_MESSAGE_ACTIVITY_CAN_NOT_ORIGINATE_CONTROL_FLOW_RULES_FROM_RUN_AS_DIALOG = 175;
	/**
	 * The slots are numbered by argument position, not by where they appear in the text. The
	 * source activity is the first argument, the outcome the second and the target the third. So
	 * format(key, "a", "next", "b") yields: Ambiguous control flow case from activity 'a' to
	 * activity 'b' for outcome 'next'.
	 */
	public static final int VALIDATION_MESSAGE_AMBIGUOUS_CONTROL_FLOW_CASE = 176;
	public static final int VALIDATION_MESSAGE_BOOKMARKABLE_VIEW_OUTSIDE_OF_UNBOUNDED_TASK_FLOW = 177;
	public static final int VALIDATION_MESSAGE_INVALID_DEFAULT_ACTIVITY_FOR_TRAIN = 178;
	/**
	 * For example, format(VALIDATION_MESSAGE_DUPLICATE_ACTIVITY_ID, "view1") yields: Duplicate
	 * activity id in task flow: 'view1'. Keys 180 and 181 follow the same one-argument pattern
	 * with a different noun.
	 */
	public static final int VALIDATION_MESSAGE_DUPLICATE_ACTIVITY_ID = 179;
	public static final int VALIDATION_MESSAGE_DUPLICATE_MANAGED_BEAN_NAME = 180;
	public static final int VALIDATION_MESSAGE_DUPLICATE_MANAGED_PROPERTY_NAME = 181;
	/**
	 * Keys 182 and 183 take two arguments, the duplicate name and then the task flow. Keys 185 to
	 * 187 take the same two, ending with the activity instead.
	 */
	public static final int VALIDATION_MESSAGE_DUPLICATE_INPUT_PARAMETER_DEFINITION_NAME = 182;
	public static final int VALIDATION_MESSAGE_DUPLICATE_RETURN_VALUE_DEFINITION_NAME = 183;
	public static final int VALIDATION_MESSAGE_DUPLICATE_TASK_FLOW_ID = 184;
	public static final int VALIDATION_MESSAGE_DUPLICATE_INPUT_PARAMETER_NAME = 185;
	public static final int VALIDATION_MESSAGE_DUPLICATE_RETURN_VALUE_NAME = 186;
	public static final int VALIDATION_MESSAGE_DUPLICATE_URL_PARAMETER_NAME = 187;
	public static final int VALIDATION_MESSAGE_END_TRANSACTION_NOT_ALLOWED = 188;
	public static final int VALIDATION_MESSAGE_END_TRANSACTION_REQUIRED = 189;
	/**
	 * Two arguments: the exception name goes in {0} and the method name in {1}.
	 */
	public static final int VALIDATION_MESSAGE_EXCEPTION_CAN_NOT_BE_THROWN = 190;
	public static final int VALIDATION_MESSAGE_FIXED_OUTCOME_AND_TO_STRING_MUTUALLY_EXCLUSIVE = 191;
	/**
	 * Keys 192 and 193 hold identical text, "Id ''{0}'' contains character(s) that are not valid",
	 * in separate slots. Key 205 covers a related case about task flow ids in other words.
	 */
	public static final int VALIDATION_MESSAGE_ID_NOT_MDS_FRIENDLY = 192;
	public static final int VALIDATION_MESSAGE_ID_NOT_URL_FRIENDLY = 193;
	public static final int VALIDATION_MESSAGE_MANAGED_BEAN_NOT_DEFINED = 194;
	/**
	 * Two arguments: the metadata kind goes in {0} and the activity type in {1}.
	 */
	public static final int VALIDATION_MESSAGE_METADATA_CONTENT_NOT_VALID = 195;
	public static final int VALIDATION_MESSAGE_NO_SAVE_POINT_NOT_ALLOWED_WHEN_NO_EXISTING_TRANSACTION = 196;
	public static final int VALIDATION_MESSAGE_NOT_VALID_JAVA_IDENTIFIER = 197;
	public static final int VALIDATION_MESSAGE_PARENT_ACTION_OUTSIDE_OF_BOUNDED_TASK_FLOW = 198;
	public static final int VALIDATION_MESSAGE_PARENT_ACTION_IN_TOP_LEVEL_TASK_FLOW = 199;
	/**
	 * Key 200 is fixed text with no slot. Its neighbours at keys 198, 199 and 201 each take one
	 * activity id.
	 */
	public static final int VALIDATION_MESSAGE_PERMISSION_ELEMENT = 200;
	public static final int VALIDATION_MESSAGE_OUTCOME_REENTRY_REQUIRED = 201;
	public static final int VALIDATION_MESSAGE_REDIRECT_AND_BOOKMARK_ARE_MUTUALLY_EXCLUSIVE = 202;
	public static final int VALIDATION_MESSAGE_REGION_REMOTE_TASKFLOW = 203;
	public static final int VALIDATION_MESSAGE_RESTORE_SAVE_POINT_NOT_ALLOWED = 204;
	public static final int VALIDATION_MESSAGE_TASK_FLOW_ID_NOT_XML_ID = 205;
	public static final int VALIDATION_MESSAGE_TASK_FLOW_RETURN_OUTCOME_REENTRY_NOT_ALLOWED_BASED_ON_TASK_FLOW_REENTRY = 206;
	public static final int VALIDATION_MESSAGE_TASK_FLOW_RETURN_OUTSIDE_OF_BOUNDED_TASK_FLOW = 207;
	public static final int VALIDATION_MESSAGE_TRAIN_NOT_DEFINED = 208;
	public static final int VALIDATION_MESSAGE_TRAIN_STOP_NOT_DEFINED = 209;
	public static final int VALIDATION_MESSAGE_REQUIRES_EXISTING_TRANSACTION_NOT_ALLOWED_BASED_ON_DATA_CONTROL_SCOPE = 210;
	public static final int VALIDATION_MESSAGE_VIEW_DOES_NOT_EXIST = 211;
	public static final int VALIDATION_MESSAGE_WILDCARD_NOT_VALID = 212;
	public static final int ADFC_SOURCE_URL_FILTER_NAME = 213;
	public static final int LIBRARY_TASK_FLOW_CALLS_PALETTE_GROUP_NAME = 214;
	public static final int LIBRARY_TASK_FLOW_CALLS_PALETTE_GROUP_DESCRIPTION = 215;
	public static final int CASES_PROPERTY_FORM_COMPONENT_TITLE_TEXT = 216;
	/**
	 * Keys 217 to 234 select text for the run-settings dialog. Each _LONG error variant (keys 221
	 * and 223) adds one slot for the task flow id, which its short partner lacks.
	 */
	public static final int RUNNER_LAUNCH_SETTINGS_DIALOG_TITLE = 217;
	public static final int RUNNER_LAUNCH_SETTINGS_ERROR_MESSAGE_MISSING_REQUIRED_INPUT_PARAMETER_VALUE = 218;
	public static final int RUNNER_LAUNCH_SETTINGS_ERROR_MESSAGE_TASK_FLOW_NOT_SELECTED = 219;
	public static final int RUNNER_LAUNCH_SETTINGS_ERROR_MESSAGE_TASK_FLOW_TEMPLATE_NOT_RUNNABLE = 220;
	public static final int RUNNER_LAUNCH_SETTINGS_ERROR_MESSAGE_TASK_FLOW_TEMPLATE_NOT_RUNNABLE_LONG = 221;
	public static final int RUNNER_LAUNCH_SETTINGS_ERROR_MESSAGE_TASK_FLOW_USES_PAGE_FRAGMENTS_NOT_RUNNABLE = 222;
	public static final int RUNNER_LAUNCH_SETTINGS_ERROR_MESSAGE_TASK_FLOW_USES_PAGE_FRAGMENTS_NOT_RUNNABLE_LONG = 223;
	public static final int RUNNER_LAUNCH_SETTINGS_ERROR_MESSAGE_UNBOUNDED_TASK_FLOW_NO_VIEW_ACTIVITIES = 224;
	public static final int RUNNER_LAUNCH_SETTINGS_INSTRUCTION_TEXT = 225;
	public static final int RUNNER_LAUNCH_SETTINGS_TASK_FLOW_PROMPT = 226;
	public static final int RUNNER_LAUNCH_SETTINGS_INPUT_PARAMETERS_PROMPT = 227;
	public static final int RUNNER_LAUNCH_SETTINGS_INPUT_PARAMETERS_SUBPROMPT = 228;
	public static final int RUNNER_LAUNCH_SETTINGS_VIEW_ACTIVITY_PROMPT = 229;
	public static final int RUNNER_LAUNCH_SETTINGS_SAVE_TO_RUN_CONFIGURATION = 230;
	public static final int RUNNER_LAUNCH_SETTINGS_SHORT_LABEL = 231;
	public static final int TASK_FLOW_NOT_RUNNABLE_DIALOG_TITLE = 232;
	public static final int DEFAULT_ACTIVITY_CONFIRMATION_DIALOG_TITLE = 233;
	/**
	 * Two arguments: the task flow id goes in {0} and the default activity in {1}. "flow''s"
	 * prints a single apostrophe. The \n escapes inside the text start new lines, so the message
	 * shows as two paragraphs separated by a blank line.
	 */
	public static final int DEFAULT_ACTIVITY_CONFIRMATION_DIALOG_MESSAGE = 234;
	public static final int JSF_JSP_RUNNER_LAUNCH_SETTINGS_DIALOG_TITLE = 235;
	public static final int JSF_JSP_RUNNER_LAUNCH_SETTINGS_DIALOG_HEADER_DESCRIPTION = 236;
	public static final int JSF_JSP_RUNNER_LAUNCH_SETTINGS_PROMPT = 237;
	public static final int JSF_JSP_RUNNER_LAUNCH_SETTINGS_RUN_JSF_JSP_TITLE = 238;
	public static final int JSF_JSP_RUNNER_LAUNCH_SETTINGS_RUN_JSF_JSP_DESCRIPTION = 239;
	public static final int RUN_JSF_JSP_CONFIRMATION_DIALOG_TITLE = 240;
	/**
	 * {0} appears three times, so format(key, "home.jspx") fills all three with the same name. The
	 * text also contains \n line breaks, like key 234.
	 */
	public static final int RUN_JSF_JSP_CONFIRMATION_DIALOG_MESSAGE = 241;
	public static final int DEFAULT_SOURCE_DIRECTORY_INSTRUCTIONAL_TEXT = 242;
	public static final int DEFAULT_SOURCE_DIRECTORY_PROMPT = 243;
	public static final int DEFAULT_SOURCE_DIRECTORY_BROWSE_BUTTON_LABEL = 244;
	/**
	 * Key 245 is the one-sentence form of this message. Key 247 repeats that sentence and adds a
	 * second one.
	 */
	public static final int DEFAULT_SOURCE_DIRECTORY_NOT_VALID = 245;
	public static final int DEFAULT_SOURCE_DIRECTORY_NOT_VALID_DIALOG_TITLE = 246;
	public static final int DEFAULT_SOURCE_DIRECTORY_NOT_VALID_DIALOG_MESSAGE = 247;
	public static final int SINGLE_VIEW_EXPLORER_CAPTION = 248;
	/**
	 * Fixed confirmation text with no slots. The quoted literals join into a single entry.
	 */
	public static final int MULTIPLE_TASK_FLOW_CONFIRMATION_MESSAGE = 249;
	public static final int TASK_FLOW_INSERT_CONFIRMATION_TITLE = 250;
	public static final int INPUT_PARAMETER_DEFINITION_NAME_UNUSED_MESSAGE = 251;
	public static final int RETURN_VALUE_DEFINITION_NAME_UNUSED_MESSAGE = 252;
	public static final int TASK_FLOW_ID_UNUSED_MESSAGE = 253;
	/**
	 * Two arguments, the template id and then the document that was searched. Key 279 takes the
	 * same two, with "Task flow" in place of "Task flow template".
	 */
	public static final int TEMPLATE_REFERENCE_ID_BROKEN_REFERENCE_MESSAGE = 254;
	public static final int TRANSACTION_DEFAULT_ITEM_DESCRIPTION = 255;
	public static final int UNBOUNDED_TASK_FLOW_PROMPT = 256;
	/**
	 * Tool-tip patterns, with argument counts of 2, 3, 4 and 3 for keys 257 to 260. Keys 258 to
	 * 260 are wrapped in <html><body>, so the <br> tags in them act as line breaks in Swing
	 * components that render HTML.
	 */
	public static final int TASK_FLOW_TOOL_TIP_TEXT = 257;
	public static final int TASK_FLOW_TOOL_TIP_TEXT_WITH_DESCRIPTION = 258;
	/**
	 * This pattern has four slots, {0} to {3}, while the fixed-arity format overloads stop at
	 * three arguments. It must therefore be filled through format(key, new Object[] {description,
	 * document, id, instructions}).
	 */
	public static final int TASK_FLOW_TOOL_TIP_TEXT_WITH_DESCRIPTION_AND_INSTRUCTIONS = 259;
	public static final int TASK_FLOW_TOOL_TIP_TEXT_WITH_INSTRUCTIONS = 260;
	/**
	 * Keys 261 and 262 embed <br> tags in their instruction text. The tags only act as breaks when
	 * the text is placed inside one of the HTML tool-tip patterns above, such as the {3} slot of
	 * key 259.
	 */
	public static final int TASK_FLOW_DEFINITION_USES_PAGE_FRAGMENTS_INSTRUCTIONS = 261;
	public static final int TASK_FLOW_DEFINITION_USES_PAGES_INSTRUCTIONS = 262;
	public static final int TASK_FLOW_TEMPLATE_INSTRUCTIONS = 263;
	public static final int INPUT_PARAMETER_DEFINITIONS_PROPERTY_FORM_COMPONENT_TITLE_TEXT = 264;
	public static final int RETURN_VALUE_DEFINITIONS_PROPERTY_FORM_COMPONENT_TITLE_TEXT = 265;
	/**
	 * Keys 266 to 270 select descriptions for transaction settings. Key 266 contains angle
	 * brackets as literal text, not markup.
	 */
	public static final int DEFAULT_TRANSACTION_DESCRIPTION = 266;
	public static final int NEW_TRANSACTION_DESCRIPTION = 267;
	public static final int REQUIRES_EXISTING_TRANSACTION_DESCRIPTION = 268;
	public static final int REQUIRES_TRANSACTION_DESCRIPTION = 269;
	public static final int REQUIRES_TRANSACTION_INSTRUCTION_TEXT = 270;
	public static final int DATA_CONTROL_SCOPE_CHECK_BOX_PROMPT = 271;
	public static final int NO_SAVE_POINT_CHECK_BOX_PROMPT = 272;
	public static final int URL_INVOKE_PROMPT = 273;
	public static final int URL_INVOKE_DEFAULT_ITEM_DESCRIPTION = 274;
	/**
	 * Keys 275 and 276 select the two words "Dynamic" and "Static". Neither has a slot.
	 */
	public static final int DYNAMIC_TASK_FLOW_CALL_TYPE = 275;
	public static final int STATIC_TASK_FLOW_CALL_TYPE = 276;
	public static final int INPUT_PARAMETER_NAME_BROKEN_REFERENCE_MESSAGE = 277;
	public static final int RETURN_VALUE_NAME_BROKEN_REFERENCE_MESSAGE = 278;
	public static final int TASK_FLOW_REFERENCE_ID_BROKEN_REFERENCE_MESSAGE = 279;
	public static final int INPUT_PARAMETERS_PROPERTY_FORM_COMPONENT_TITLE_TEXT = 280;
	public static final int RETURN_VALUES_PROPERTY_FORM_COMPONENT_TITLE_TEXT = 281;
	public static final int TASK_FLOW_RETURN_OUTCOME_END_TRANSACTION_COMBO_BOX_LABEL = 282;
	public static final int TASK_FLOW_RETURN_OUTCOME_END_TRANSACTION_DEFAULT_ITEM_DESCRIPTION = 283;
	public static final int TASK_FLOW_RETURN_OUTCOME_REENTRY_COMBO_BOX_LABEL = 284;
	public static final int TASK_FLOW_RETURN_OUTCOME_REENTRY_DEFAULT_ITEM_DESCRIPTION = 285;
	public static final int OUTCOME_PROMPT = 286;
	/**
	 * Selects "None". Key 238 holds the same word in a separate slot.
	 */
	public static final int OUTCOME_NONE = 287;
	public static final int URL_VIEW_URL_PARAMETERS_PROPERTY_FORM_COMPONENT_TITLE_TEXT = 288;
	public static final int JSP_URL_FILTER_NAME = 289;
	public static final int NMX_URL_FILTER_NAME = 290;
	public static final int PAGE_FRAGMENT_URL_FILTER_NAME = 291;
	public static final int INPUT_PAGE_PARAMETERS_PROPERTY_FORM_COMPONENT_TITLE_TEXT = 292;
	public static final int BOOKMARK_URL_PARAMETERS_PROPERTY_FORM_COMPONENT_TITLE_TEXT = 293;
	/**
	 * Keys 294 to 297 select fixed labels and hint text for the task-flow permission table.
	 */
	public static final int POLICY_TITLE = 294;
	public static final int POLICY_COLUMN_HEADER = 295;
	public static final int POLICY_SEARCH_TITLE = 296;
	public static final int POLICY_HINT = 297;
	public static final int SELECT_METHOD_CALL_METHOD_DIALOG_TITLE = 298;
	public static final int SELECT_METHOD_CALL_METHOD_NEW_BUTTON_LABEL = 299;
	public static final int SELECT_METHOD_CALL_METHOD_MANAGED_BEAN_LABEL = 300;
	/**
	 * Key 301 selects "Method:". The constant keeps its spelling as declared, and callers must use
	 * that exact name.
	 */
	public static final int SELECT_METHOD_CALL_METHOD_METHD_LABEL = 301;
	public static final int NEW_MANAGED_BEAN_DIALOG_TITLE = 302;
	public static final int NEW_MANAGED_BEAN_BEAN_NAME_LABEL = 303;
	public static final int NEW_MANAGED_BEAN_BROWSE_BUTTON = 304;
	public static final int NEW_MANAGED_BEAN_CLASS_NAME_LABEL = 305;
	public static final int NEW_MANAGED_BEAN_EXTENDS_LABEL = 306;
	public static final int NEW_MANAGED_BEAN_GENERATE_LABEL = 307;
	public static final int NEW_MANAGED_BEAN_PACKAGE_LABEL = 308;
	/**
	 * Last key. A new entry appended to contents would take position 310 and needs a constant with
	 * that value.
	 */
	public static final int NEW_MANAGED_BEAN_SCOPE_LABEL = 309;

	/**
	 * Fills a pattern's slots from an array of arguments. It is the only format overload that can
	 * pass more than three arguments, so four-slot patterns such as
	 * TASK_FLOW_TOOL_TIP_TEXT_WITH_DESCRIPTION_AND_INSTRUCTIONS must go through it. The key and
	 * array pass unchanged to the shared bundle's formatImpl.
	 */
	public static String format(
		final int key,
		final Object[] args)
	{
		return resources.formatImpl(key, args);
	}

	/**
	 * One-argument form, for patterns with a single {0} such as TRANSACTION_NAME_INSERT_ACTIVITY;
	 * for example, "View" gives "Insert View". It forwards to the shared bundle's formatImpl with
	 * the same key and argument.
	 */
	public static String format(
		final int key,
		final Object arg1)
	{
		return resources.formatImpl(key, arg1);
	}

	/**
	 * Two-argument form. arg1 fills {0} and arg2 fills {1}, whatever order the slots appear in
	 * within the text.
	 */
	public static String format(
		final int key,
		final Object arg1,
		final Object arg2)
	{
		return resources.formatImpl(key, arg1, arg2);
	}

	/**
	 * Three-argument form, for example for VALIDATION_MESSAGE_AMBIGUOUS_CONTROL_FLOW_CASE, where
	 * arg3 fills {2} even though {2} appears before {1} in the text.
	 */
	public static String format(
		final int key,
		final Object arg1,
		final Object arg2,
		final Object arg3)
	{
		return resources.formatImpl(key, arg1, arg2, arg3);
	}

	/**
	 * Passes the key to the shared bundle's getIconImpl and returns its result unchanged. Every
	 * entry in contents is written as a String literal.
	 */
	public static Icon getIcon(
		final int key)
	{
		return resources.getIconImpl(key);
	}

	/**
	 * Passes the key to the shared bundle's getImageImpl and returns its result unchanged. As with
	 * getIcon, the key is one of the int constants declared in this class.
	 */
	public static Image getImage(
		final int key)
	{
		return resources.getImageImpl(key);
	}
}
