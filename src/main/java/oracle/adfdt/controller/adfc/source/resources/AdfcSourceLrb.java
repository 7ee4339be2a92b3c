/*
 * Supplies the English text for task flow source editing as a ListResourceBundle: property
 * category and display group names, element and attribute names with short descriptions, and
 * labels, descriptions and message patterns for audit rules and transforms. Callers reach it
 * through the static getBundle, get, res and format methods, which all share one lazily loaded
 * ResourceBundle kept in a static field. format also runs the looked-up text through MessageFormat
 * to fill numbered {n} placeholders. The public String constants are the look-up keys, and a
 * look-up succeeds only when a constant's value equals the first element of some row in contents.
 */
package oracle.adfdt.controller.adfc.source.resources;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Serves as both the bundle data, through getContents, and the static access point. The base name
 * passed to ResourceBundle.getBundle is this class's own fully qualified name, so the loader finds
 * this class by name and creates it through its implicit public no-argument constructor; the class
 * must stay public and keep that constructor. If a class in the same package with a locale suffix
 * such as _fr matches the default locale, it is chosen first, and this class becomes its parent
 * for any keys it lacks.
 */
public class AdfcSourceLrb 
  extends ListResourceBundle
{
  ///////////////////////////////////////////////////////////////////////
  ////////// LRB ACCESSOR  //////////////////////////////////////////////
  ///////////////////////////////////////////////////////////////////////
  public static final ResourceBundle getBundle()
  {
    // The first call loads the bundle for the JVM default locale at that moment, and every later
    // call returns that same object, so changing Locale.getDefault afterwards does not change the
    // language used here. If no bundle with this base name can be found, ResourceBundle.getBundle
    // throws MissingResourceException and instance stays null, so the next call tries the load
    // again.
    if (instance == null)
      instance = ResourceBundle.getBundle("oracle.adfdt.controller.adfc.source.resources.AdfcSourceLrb");

    // Reached only after instance holds a loaded bundle, because a failed load throws before this
    // point; callers therefore never receive null from this method.
    return instance;
  }
  
  /**
   * Looks a key up in the shared bundle, first in the loaded bundle and then along its parent
   * chain. A key missing from every bundle in that chain throws MissingResourceException instead
   * of returning null or the key itself, and a null key throws NullPointerException, so callers
   * should pass one of the constants declared below. The text comes back unformatted: a message
   * pattern read this way still shows its doubled quotes and {0} markers literally.
   */
  public static String get(
    String key)
  {
    // getString casts the stored value to String. Every value in contents is a String literal, so
    // the cast holds for all entries defined in this class.
    return getBundle().getString(key);
  }
  
  /**
   * Gives the same result and throws the same exceptions as get for the same key. Both names lead
   * to one code path, so any change to get's behaviour also applies here.
   */
  public static String res(
    String key)
  {
    // Adds no caching or fallback of its own; a missing key fails exactly as it does in get.
    return get(key);
  }
  
  /**
   * Looks up a pattern with get and fills its numbered placeholders from the arguments in order:
   * arguments[0] replaces {0} and arguments[1] replaces {1}. For example,
   * OUTCOME_NOT_FOUND_IN_ACTIVITY_AUDIT_RULE_MESSAGE with "submit" and "review" yields Outcome
   * 'submit' is not found in activity 'review', because each doubled quote in the pattern
   * collapses to one. A placeholder with no matching argument stays in the output as the literal
   * text {n}, and extra arguments are ignored.
   */
  public static String format(
    String key,
    Object... arguments)
  {
    // MessageFormat treats a lone single quote as the start of quoted text and drops it. A plain
    // entry with an apostrophe, such as the FIXED_OUTCOME_SHORT_DESCRIPTION text, would come out
    // as "activitys outcome" if sent here, so such entries belong with get, and only patterns
    // written with doubled quotes should come here. String arguments are inserted verbatim and are
    // not parsed again, so quotes or braces inside an argument appear unchanged. Number arguments
    // follow the default locale, for example 1234 becomes 1,234 under an English locale.
    return MessageFormat.format(get(key), arguments);
  }

  /**
   * Holds the bundle from the first successful getBundle call and is never reset by this class, so
   * the bundle and its locale stay fixed while the class remains loaded.
   */
  private static ResourceBundle instance;
  ///////////////////////////////////////////////////////////////////////
  
  /////////////////////
  // ListResourceBundle
  /////////////////////
  @Override
  public Object[][] getContents() 
  {
    // ListResourceBundle calls this the first time any key is looked up and copies the rows into
    // its own lookup map. Changes made to contents after that are not seen through getString. Each
    // row needs a non-null key at index 0 and a non-null value at index 1, or the copy throws
    // NullPointerException. If a key appeared twice, the later row would replace the earlier one
    // in that map. The array itself is returned, not a copy.
    return contents;
  }
  
  /**
   * Rows of {key, text}. Keys are matched exactly as written, including case, and must equal the
   * values of the constants declared after this table. Entries whose text contains {0} or {1} are
   * patterns for format, where two single quotes stand for one quote character. Some texts end in
   * trailing spaces, and get returns those spaces unchanged. Rows run in this order: property
   * categories and display groups, then audit rule and transform texts, grammar and category
   * names, element and attribute names with descriptions, and finally more audit rules.
   */
  static final Object[][] contents = new Object[][] 
  {
    {
      "PI_CATEGORY_BEHAVIOR",
      "Behavior"
    },
    {
      "PI_CATEGORY_BOOKMARK",
      "Bookmark"
    },
    {
      "PI_CATEGORY_DESCRIPTION",
      "Description"
    },
    {
      "PI_CATEGORY_GENERAL",
      "General"
    },
    {
      "PI_CATEGORY_LISTENERS",
      "Listeners"
    },
    {
      "PI_CATEGORY_MANAGED_BEANS",
      "Managed Beans"
    },
    {
      "PI_CATEGORY_METADATA_RESOURCES",
      "Metadata Resources"
    },
    {
      "PI_CATEGORY_PAGE_PARAMETERS",
      "Page Parameters"
    },
    {
      "PI_CATEGORY_PARAMETERS",
      "Parameters"
    },
    {
      "PI_CATEGORY_SECURITY",
      "Security"
    },
    {
      "PI_CATEGORY_TRAIN_STOP",
      "Train Stop"
    },
    {
      "PI_DISPLAY_GROUP_CONTROL_FLOW_CASE",
      "Control Flow Case"
    },
    {
      "PI_DISPLAY_GROUP_CONTROL_FLOW_RULE",
      "Control Flow Rule"
    },
    {
      "PI_DISPLAY_GROUP_DESCRIPTION",
      "Description"
    },
    {
      "PI_DISPLAY_GROUP_OUTCOME",
      "Outcome *"
    },
    {
      "PI_DISPLAY_GROUP_RUN_AS_DIALOG",
      "Run As Dialog"
    },
    {
      "PI_DISPLAY_GROUP_TRANSACTION",
      "Transaction"
    },
    {
      "PI_DISPLAY_GROUP_TASK_FLOW_REFERENCE",
      "Task Flow Reference"
    },
    {
      "PI_DISPLAY_GROUP_TEMPLATE_REFERENCE",
      "Based on Template"
    },
    { 
      "PI_DISPLAY_GROUP_VISIBILITY",
      "Visibility"
    },
    {
      "UNREFERENCED_TASK_FLOW_BINDING_AUDIT_RULE_LABEL",
      "Unreferenced Task Flow Binding"
    },
    {
      "UNREFERENCED_TASK_FLOW_BINDING_AUDIT_RULE_DESCRIPTION",
      "A task flow binding is not referenced by any regions"
    },
    {
      "UNREFERENCED_TASK_FLOW_BINDING_AUDIT_RULE_MESSAGE",
      "Task flow binding ''{0}'' is not referenced by any regions, but its referrent task flow will still run, introducing the potential for performance impediment and unintended side effects"
    },
    {
      "OUTCOME_NOT_FOUND_IN_ACTIVITY_AUDIT_RULE_LABEL",
      "Outcome Not Found in Activity"
    },
    {
      "OUTCOME_NOT_FOUND_IN_ACTIVITY_AUDIT_RULE_DESCRIPTION",
      "An outcome is not found in a referrent activity"
    },
    {
      "OUTCOME_NOT_FOUND_IN_ACTIVITY_AUDIT_RULE_MESSAGE",
      "Outcome ''{0}'' is not found in activity ''{1}''"
    },
    {
      "CUSTOMIZATION_ID_NOT_DEFINED_AUDIT_RULE_LABEL",
      "Customization ID Not Defined"
    },
    {
      "CUSTOMIZATION_ID_NOT_DEFINED_AUDIT_RULE_DESCRIPTION",
      "An application is set up for customization, but an element is missing a customization ID"
    },
    {
      "CUSTOMIZATION_ID_NOT_DEFINED_AUDIT_RULE_MESSAGE",
      "Customization ID is not defined for element: ''{0}''"
    },
    {
      "ADD_CUSTOMIZATION_ID_TRANSFORM_LABEL",
      "Add Customization ID"
    },
    {
      "ADD_CUSTOMIZATION_ID_TRANSFORM_DESCRIPTION",
      "Adds a customization id"
    },
    {
      "ADD_ALL_CUSTOMIZATION_IDS_TRANSFORM_LABEL",
      "Add All Customization IDs"
    },
    {
      "ADD_ALL_CUSTOMIZATION_IDS_TRANSFORM_DESCRIPTION",
      "Adds customization ids to all elements that do not already define one"
    },
    {
      "EL_EXPRESSION_BUILDER_TRANSFORM_LABEL",
      "Expression Builder..."
    },
    {
      "EL_EXPRESSION_BUILDER_TRANSFORM_DESCRIPTION",
      "Invokes the EL Expression Builder"
    },
    {
      "EL_EXPRESSION_NOT_EXPECTED_AUDIT_RULE_LABEL",
      "EL Expression Not Expected"
    },
    {
      "EL_EXPRESSION_NOT_EXPECTED_AUDIT_RULE_DESCRIPTION",
      "An EL expression is specified where it is not expected"
    },
    {
      "EL_EXPRESSION_NOT_EXPECTED_AUDIT_RULE_MESSAGE",
      "EL expression not expected: ''{0}''"
    },
    {
      "EL_SYNTAX_ERROR_AUDIT_RULE_LABEL",
      "EL Syntax Error"
    },
    {
      "EL_SYNTAX_ERROR_AUDIT_RULE_DESCRIPTION",
      "An EL expression has a syntax error"
    },
    {
      "EL_SYNTAX_ERROR_AUDIT_RULE_MESSAGE",
      "EL syntax error: ''{0}''"
    },
    {
      "EL_UNKNOWN_TOKEN_AUDIT_RULE_LABEL",
      "EL Unknown Token"
    },
    {
      "EL_UNKNOWN_TOKEN_AUDIT_RULE_DESCRIPTION",
      "An EL expression has an unknown token"
    },
    {
      "EL_UNKNOWN_TOKEN_AUDIT_RULE_MESSAGE",
      "EL token ''{0}'' is unknown"
    },
    {
      "ADFC_CONFIG_GRAMMAR_NAME",
      "ADF Task Flow"
    },
    {
      "ADFC_CONFIG_MEDIUM_DISPLAY_NAME",
      "ADF Task Flow"
    },
    {
      "NMC_CONFIG_GRAMMAR_NAME",
      "ADF Mobile Client Task Flow"
    },
    {
      "NMC_CONFIG_MEDIUM_DISPLAY_NAME",
      "ADF Mobile Client Task Flow"
    },
    {
      "ADF_TASK_FLOW_CATEGORY_DISPLAY_NAME",
      "ADF Task Flow"
    },
    {
      "NMC_TASK_FLOW_CATEGORY_DISPLAY_NAME",
      "ADF Mobile Client Task Flow"
    },
    {
      "SOURCE_ELEMENTS_CATEGORY_DISPLAY_NAME",
      "Source Elements"
    },
    {
      "ACTIVITY_ID_SHORT_DISPLAY_NAME",
      "Activity ID"
    },
    {
      "ACTIVITY_ID_SHORT_DESCRIPTION",
      "Identifies an activity within its task flow."
    },
    {
      "ADFC_CONFIG_SHORT_DISPLAY_NAME",
      "ADFc Configuration"
    },
    {
      "ADFC_CONFIG_SHORT_DESCRIPTION",
      "Root element for an ADF task flow source file and container for unbounded task flow elements."
    },
    {
      "AFTER_LISTENER_SHORT_DISPLAY_NAME",
      "After Listener"
    },
    {
      "AFTER_LISTENER_SHORT_DESCRIPTION",
      "Specifies a Java method to be invoked after calling a specific task flow."
    },
    {
      "BEFORE_LISTENER_SHORT_DISPLAY_NAME",
      "Before Listener"
    },
    {
      "BEFORE_LISTENER_SHORT_DESCRIPTION",
      "Specifies a Java method to be invoked before calling a specific task flow."
    },
    {
      "BOOKMARK_METHOD_SHORT_DISPLAY_NAME",
      "Method"
    },
    {
      "BOOKMARK_METHOD_SHORT_DESCRIPTION",
      "Specifies a Java method to be invoked after the ADF Controller updates the application model with the corresponding bookmark URL parameter values. "
    },
    {
      "BOOKMARK_SHORT_DISPLAY_NAME",
      "Bookmark"
    },
    {
      "BOOKMARK_SHORT_DESCRIPTION",
      "Indicates that a view activity is bookmarkable."
    },
    {
      "BOOKMARK_URL_PARAMETER_CONVERTER_SHORT_DISPLAY_NAME",
      "Converter"
    },
    {
      "BOOKMARK_URL_PARAMETER_CONVERTER_SHORT_DESCRIPTION",
      "Specifies a bookmark URL parameter converter."
    },
    {
      "BOOKMARK_URL_PARAMETER_NAME_SHORT_DISPLAY_NAME",
      "Name"
    },
    {
      "BOOKMARK_URL_PARAMETER_NAME_SHORT_DESCRIPTION",
      "Specifies a bookmark URL parameter name."
    },
    {
      "BOOKMARK_URL_PARAMETER_SHORT_DISPLAY_NAME",
      "URL Parameter"
    },
    {
      "BOOKMARK_URL_PARAMETER_SHORT_DESCRIPTION",
      "Specifies a bookmark URL parameter."
    },
    {
      "BOOKMARK_URL_PARAMETER_VALUE_SHORT_DISPLAY_NAME",
      "Value"
    },
    {
      "BOOKMARK_URL_PARAMETER_VALUE_SHORT_DESCRIPTION",
      "Specifies a bookmark URL parameter value."
    },
    {
      "CASE_SHORT_DISPLAY_NAME",
      "Case"
    },
    {
      "CASE_SHORT_DESCRIPTION",
      "Specifies a router expression and corresponding outcome."
    },
    {
      "COMMIT_SHORT_DISPLAY_NAME",
      "Commit"
    },
    {
      "COMMIT_SHORT_DESCRIPTION",
      "Commits a transaction to the database.  You should choose commit only if the task flow supports creation of a new transaction upon entry."
    },
    {
      "CONTROL_FLOW_CASE_SHORT_DISPLAY_NAME",
      "Control Flow Case"
    },
    {
      "CONTROL_FLOW_CASE_SHORT_DESCRIPTION",
      "Specifies how control flow originating from one activity passes to another within a task flow."
    },
    {
      "CONTROL_FLOW_RULE_SHORT_DISPLAY_NAME",
      "Control Flow Rule"
    },
    {
      "CONTROL_FLOW_RULE_SHORT_DESCRIPTION",
      "Specifies how control flow passes from one activity to another within a task flow.                          "
    },
    {
      "CONVERTER_SHORT_DISPLAY_NAME",
      "Converter"
    },
    {
      "CONVERTER_SHORT_DESCRIPTION",
      "Specifies a parameter converter."
    },
    {
      "CUSTOMIZATION_ID_SHORT_DISPLAY_NAME",
      "ID"
    },
    {
      "CUSTOMIZATION_ID_SHORT_DESCRIPTION",
      "Uniquely identifies customizable metadata."
    },
    {
      "CRITICAL_SHORT_DISPLAY_NAME",
      "Critical"
    },
    {
      "CRITICAL_SHORT_DESCRIPTION",
      "Indicates that this task flow performs implicit saves."
    },
    {
      "DATA_CONTROL_SCOPE_SHORT_DISPLAY_NAME",
      "Data Control Scope"
    },
    {
      "DATA_CONTROL_SCOPE_SHORT_DESCRIPTION",
      "Specifies whether this task flow uses the same data control frame as its parent."
    },
    {
      "DEFAULT_ACTIVITY_SHORT_DISPLAY_NAME",
      "Default Activity"
    },
    {
      "DEFAULT_ACTIVITY_SHORT_DESCRIPTION",
      "Specifies the first activity in a task flow to execute. "
    },
    {
      "DEFAULT_OUTCOME_SHORT_DISPLAY_NAME",
      "Default Outcome"
    },
    {
      "DEFAULT_OUTCOME_SHORT_DESCRIPTION",
      "Specifies the default outcome to return if none of the router's expressions evaluate to true."
    },
    {
      "DESCRIPTION_SHORT_DISPLAY_NAME",
      "Description"
    },
    {
      "DESCRIPTION_SHORT_DESCRIPTION",
      "Specifies a short description."
    },
    {
      "DIALOG_RETURN_VALUE_SHORT_DISPLAY_NAME",
      "Dialog Return Value"
    },
    {
      "DIALOG_RETURN_VALUE_SHORT_DESCRIPTION",
      "Specifies the return value upon dismissal of a dialog."
    },
    {
      "DISPLAY_NAME_SHORT_DISPLAY_NAME",
      "Display Name"
    },
    {
      "DISPLAY_NAME_SHORT_DESCRIPTION",
      "Specifies a display name."
    },
    {
      "DISPLAY_TYPE_SHORT_DISPLAY_NAME",
      "Display Type"
    },
    {
      "DISPLAY_TYPE_SHORT_DESCRIPTION",
      "Specifies whether this task flow call activity runs as an inline popup or an external window."
    },
    {
      "DOCUMENT_REFERENCE_SHORT_DISPLAY_NAME",
      "Document"
    },
    {
      "DOCUMENT_REFERENCE_SHORT_DESCRIPTION",
      "Specifies a task flow source file."
    },
    {
      "DYNAMIC_TASK_FLOW_CALL_REFERENCE_SHORT_DISPLAY_NAME",
      "Dynamic Task Flow Reference"
    },
    {
      "DYNAMIC_TASK_FLOW_CALL_REFERENCE_SHORT_DESCRIPTION",
      "Specifies the expression for the dynamic reference"
    },
    {
      "EXCEPTION_HANDLER_SHORT_DISPLAY_NAME",
      "Exception Handler"
    },
    {
      "EXCEPTION_HANDLER_SHORT_DESCRIPTION",
      "Specifies the activity that executes to handle exceptions."
    },
    {
      "EXPRESSION_SHORT_DISPLAY_NAME",
      "Expression"
    },
    {
      "EXPRESSION_SHORT_DESCRIPTION",
      "Specifies a boolean router expression."
    },
    {
      "EXTERNAL_WINDOW_SHORT_DISPLAY_NAME",
      "External Window"
    },
    {
      "EXTERNAL_WINDOW_SHORT_DESCRIPTION",
      "Indicates that this task flow call activity runs as an external window."
    },
    {
      "FINALIZER_SHORT_DISPLAY_NAME",
      "Finalizer"
    },
    {
      "FINALIZER_SHORT_DESCRIPTION",
      "Specifies a Java method to call to clean up after a task flow."
    },
    {
      "FIXED_OUTCOME_SHORT_DISPLAY_NAME",
      "Fixed Outcome"
    },
    {
      "FIXED_OUTCOME_SHORT_DESCRIPTION",
      "Specifies a fixed value for the method call activity's outcome."
    },
    {
      "FROM_ACTION_SHORT_DISPLAY_NAME",
      "From Action"
    },
    {
      "FROM_ACTION_SHORT_DESCRIPTION",
      "Limits the application of a control flow rule to outcomes from the specified action.                           "
    },
    {
      "FROM_ACTIVITY_ID_SHORT_DISPLAY_NAME",
      "From Activity ID"
    },
    {
      "FROM_ACTIVITY_ID_SHORT_DESCRIPTION",
      "Specifies the activity from which a control flow rule originates."
    },
    {
      "FROM_OUTCOME_SHORT_DISPLAY_NAME",
      "From Outcome"
    },
    {
      "FROM_OUTCOME_SHORT_DESCRIPTION",
      "Limits the application of a control flow case to the specified outcome."
    },
    {
      "ICON_SHORT_DISPLAY_NAME",
      "Icon"
    },
    {
      "ICON_SHORT_DESCRIPTION",
      "Specifies icon(s)."
    },
    {
      "IGNORE_SHORT_DISPLAY_NAME",
      "Ignore"
    },
    {
      "IGNORE_SHORT_DESCRIPTION",
      "Indicates whether or not a train stop is hidden from the train model. "
    },
    {
      "INITIALIZER_SHORT_DISPLAY_NAME",
      "Initializer"
    },
    {
      "INITIALIZER_SHORT_DESCRIPTION",
      "Specifies a Java method to call to initialize a task flow."
    }, 
    {
      "INLINE_POPUP_SHORT_DISPLAY_NAME",
      "Inline Popup"
    },
    {
      "INLINE_POPUP_SHORT_DESCRIPTION",
      "Indicates that this task flow call activity runs as an inline popup."
    },
    {
      "INPUT_PAGE_PARAMETER_FROM_VALUE_SHORT_DISPLAY_NAME",
      "From Value"
    },
    {
      "INPUT_PAGE_PARAMETER_FROM_VALUE_SHORT_DESCRIPTION",
      "Specifies an input page parameter in terms of the task flow's data."
    },
    {
      "INPUT_PAGE_PARAMETER_SHORT_DISPLAY_NAME",
      "Input Page Parameter"
    },
    {
      "INPUT_PAGE_PARAMETER_SHORT_DESCRIPTION",
      "Specifies a mapping between task flow data and that which a page is expecting."
    },
    {
      "INPUT_PAGE_PARAMETER_TO_VALUE_SHORT_DISPLAY_NAME",
      "To Value"
    },
    {
      "INPUT_PAGE_PARAMETER_TO_VALUE_SHORT_DESCRIPTION",
      "Specifies an input page parameter in terms of the page's data."
    },
    {
      "INPUT_PARAMETER_DEFINITION_CLASS_SHORT_DISPLAY_NAME",
      "Class"
    },
    {
      "INPUT_PARAMETER_DEFINITION_CLASS_SHORT_DESCRIPTION",
      "Specifies an input parameter definition class."
    },
    {
      "INPUT_PARAMETER_DEFINITION_CONVERTER_SHORT_DISPLAY_NAME",
      "Converter"
    },
    {
      "INPUT_PARAMETER_DEFINITION_CONVERTER_SHORT_DESCRIPTION",
      "Specifies an input parameter definition converter."
    },
    {
      "INPUT_PARAMETER_DEFINITION_NAME_SHORT_DISPLAY_NAME",
      "Name"
    },
    {
      "INPUT_PARAMETER_DEFINITION_NAME_SHORT_DESCRIPTION",
      "Specifies an input parameter definition name."
    },
    {
      "INPUT_PARAMETER_DEFINITION_REQUIRED_SHORT_DISPLAY_NAME",
      "Required"
    },
    {
      "INPUT_PARAMETER_DEFINITION_REQUIRED_SHORT_DESCRIPTION",
      "Indicates whether an input parameter is required."
    },
    {
      "INPUT_PARAMETER_DEFINITION_SHORT_DISPLAY_NAME",
      "Input Parameter Definition"
    },
    {
      "INPUT_PARAMETER_DEFINITION_SHORT_DESCRIPTION",
      "Defines an input parameter used for passing data to a task flow."
    },
    {
      "INPUT_PARAMETER_DEFINITION_VALUE_SHORT_DISPLAY_NAME",
      "Value"
    },
    {
      "INPUT_PARAMETER_DEFINITION_VALUE_SHORT_DESCRIPTION",
      "Specifies an input parameter definition value."
    },
    {
      "INPUT_PARAMETER_MAP_SHORT_DISPLAY_NAME",
      "Input Parameter Map"
    },
    {
      "INPUT_PARAMETER_MAP_SHORT_DESCRIPTION",
      "Specifies an input parameter Map used for passing parameters to a task flow."
    },
    {
      "INPUT_PARAMETER_NAME_SHORT_DISPLAY_NAME",
      "Name"
    },
    {
      "INPUT_PARAMETER_NAME_SHORT_DESCRIPTION",
      "Specifies an input parameter name."
    },
    {
      "INPUT_PARAMETER_SHORT_DISPLAY_NAME",
      "Input Parameter"
    },
    {
      "INPUT_PARAMETER_SHORT_DESCRIPTION",
      "Specifies an input pararameter used for passing data to a task flow."
    },
    {
      "INPUT_PARAMETER_VALUE_SHORT_DISPLAY_NAME",
      "Value"
    },
    {
      "INPUT_PARAMETER_VALUE_SHORT_DESCRIPTION",
      "Specifies an input parameter value."
    },
    {
      "ISOLATED_SHORT_DISPLAY_NAME",
      "Isolated"
    },
    {
      "ISOLATED_SHORT_DESCRIPTION",
      "Indicate that this task flow uses a new data control frame."
    },
    {
      "KEY_CLASS_SHORT_DISPLAY_NAME",
      "Key Class"
    },
    {
      "KEY_CLASS_SHORT_DESCRIPTION",
      "Specifies the Java class for a managed bean key."
    },
    {
      "KEY_SHORT_DISPLAY_NAME",
      "Key"
    },
    {
      "KEY_SHORT_DESCRIPTION",
      "Specifies a key for a managed bean map entry."
    },
    {
      "LARGE_ICON_SHORT_DISPLAY_NAME",
      "Large Icon"
    },
    {
      "LARGE_ICON_SHORT_DESCRIPTION",
      "Specifies a large icon."
    },
    {
      "LIBRARY_INTERNAL_SHORT_NAME",
      "Library Internal"
    },
    {
      "LIBRARY_INTERNAL_SHORT_DESCRIPTION",
      "The task flow is internal to the library."
    },
    {
      "LIST_ENTRIES_SHORT_DISPLAY_NAME",
      "List Entries"
    },
    {
      "LIST_ENTRIES_SHORT_DESCRIPTION",
      "Specifies list entries for a managed bean."
    },
    {
      "MANAGED_BEAN_SHORT_DISPLAY_NAME",
      "Managed Bean"
    },
    {
      "MANAGED_BEAN_SHORT_DESCRIPTION",
      "Specifies an existing managed bean or defines a new managed bean. "
    },
    {
      "MANAGED_BEAN_CLASS_SHORT_DISPLAY_NAME",
      "Managed Bean Class"
    },
    {
      "MANAGED_BEAN_CLASS_SHORT_DESCRIPTION",
      "Specifies the Java class for a managed bean. "
    },
    {
      "MANAGED_BEAN_NAME_SHORT_DISPLAY_NAME",
      "Managed Bean Name"
    },
    {
      "MANAGED_BEAN_NAME_SHORT_DESCRIPTION",
      "Specifies a unique managed bean name."
    },
    {
      "MANAGED_BEAN_SCOPE_SHORT_DISPLAY_NAME",
      "Managed Bean Scope"
    },
    {
      "MANAGED_BEAN_SCOPE_SHORT_DESCRIPTION",
      "Specifies the scope for which a managed bean is available."
    },
    {
      "MANAGED_PROPERTY_CLASS_SHORT_DISPLAY_NAME",
      "Property Class"
    },
    {
      "MANAGED_PROPERTY_CLASS_SHORT_DESCRIPTION",
      "Specifies the Java class for a managed property."
    },
    {
      "MANAGED_PROPERTY_NAME_SHORT_DISPLAY_NAME",
      "Property Name"
    },
    {
      "MANAGED_PROPERTY_NAME_SHORT_DESCRIPTION",
      "Specifies a unique managed property name."
    },
    {
      "MANAGED_PROPERTY_SHORT_DISPLAY_NAME",
      "Managed Property"
    },
    {
      "MANAGED_PROPERTY_SHORT_DESCRIPTION",
      "Specifies a property of a managed bean."
    },
    {
      "MANAGED_PROPERTY_VALUE_SHORT_DISPLAY_NAME",
      "Value"
    },
    {
      "MANAGED_PROPERTY_VALUE_SHORT_DESCRIPTION",
      "Specifies a managed property value."
    },
    {
      "MAP_ENTRIES_SHORT_DISPLAY_NAME",
      "Map Entries"
    },
    {
      "MAP_ENTRIES_SHORT_DESCRIPTION",
      "Specifies map entries for a managed bean."
    },
    {
      "MAP_ENTRY_SHORT_DISPLAY_NAME",
      "Map Entry"
    },
    {
      "MAP_ENTRY_SHORT_DESCRIPTION",
      "Specifies a map entry for a managed bean."
    },
    {
      "METADATA_RESOURCE_SHORT_DISPLAY_NAME",
      "Metadata Resource"
    },
    {
      "METADATA_RESOURCE_SHORT_DESCRIPTION",
      "Specifies additional bootstrap source files other than WEB-INF/adfc-config.xml or META-INF/adfc-config.xml."
    },
    {
      "METHOD_CALL_SHORT_DISPLAY_NAME",
      "Method Call"
    },
    {
      "METHOD_CALL_SHORT_DESCRIPTION",
      "Calls a Java method."
    },
    {
      "METHOD_CALL_OUTCOME_SHORT_DISPLAY_NAME",
      "Outcome"
    },
    {
      "METHOD_CALL_OUTCOME_SHORT_DESCRIPTION",
      "Specifies the outcome for a method call activity."
    },
    {
      "METHOD_CALL_PARAMETER_CLASS_SHORT_DISPLAY_NAME",
      "Class"
    },
    {
      "METHOD_CALL_PARAMETER_CLASS_SHORT_DESCRIPTION",
      "Specifies a Java method parameter type."
    },
    {
      "METHOD_CALL_PARAMETER_SHORT_DISPLAY_NAME",
      "Parameter"
    },
    {
      "METHOD_CALL_PARAMETER_SHORT_DESCRIPTION",
      "Specifies a Java method parameter."
    },
    {
      "METHOD_CALL_PARAMETER_VALUE_SHORT_DISPLAY_NAME",
      "Value"
    },
    {
      "METHOD_CALL_PARAMETER_VALUE_SHORT_DESCRIPTION",
      "Specifies a Java method parameter value."
    },
    {
      "METHOD_CALL_RETURN_VALUE_SHORT_DISPLAY_NAME",
      "Return Value"
    },
    {
      "METHOD_CALL_RETURN_VALUE_SHORT_DESCRIPTION",
      "Specifies a Java method return value."
    },
    {
      "METHOD_SHORT_DISPLAY_NAME",
      "Method"
    },
    {
      "METHOD_SHORT_DESCRIPTION",
      "Specifies a Java method."
    },
    {
      "NEW_TRANSACTION_SHORT_DISPLAY_NAME",
      "New Transaction"
    },
    {
      "NEW_TRANSACTION_SHORT_DESCRIPTION",
      "Indicates that the controller will always begin a new transaction on entry to this task flow."
    },
    {
      "NMC_CONFIG_SHORT_DISPLAY_NAME",
      "ADF Mobile Client Task Flow Configuration"
    },
    {
      "NMC_CONFIG_SHORT_DESCRIPTION",
      "Root element for an ADF Mobile Client Task Flow source file."
    },
    {
      "NO_SAVE_POINT_SHORT_DISPLAY_NAME",
      "No Save Point"
    },
    {
      "NO_SAVE_POINT_SHORT_DESCRIPTION",
      "Indicates that this task flow should not create a model state save on entry."
    },
    {
      "NULL_VALUE_SHORT_DISPLAY_NAME",
      "Null Value"
    },
    {
      "NULL_VALUE_SHORT_DESCRIPTION",
      "Specifies a managed bean null value.                                      "
    },
    {
      "PAGE_SHORT_DISPLAY_NAME",
      "Page"
    },
    {
      "PAGE_SHORT_DESCRIPTION",
      "Specifies a page or page fragment."
    },
    {
      "PARENT_ACTION_SHORT_DISPLAY_NAME",
      "Parent Action"
    },
    {
      "PARENT_ACTION_SHORT_DESCRIPTION",
      "Specifies a navigation outcome for a parent taskflow."
    },
    {
      "PARENT_ACTION_OUTCOME_SHORT_DISPLAY_NAME",
      "Outcome"
    },
    {
      "PARENT_ACTION_OUTCOME_SHORT_DESCRIPTION",
      "Specifies a parent outcome"
    },
    {
      "PARENT_ACTION_PARENT_OUTCOME_SHORT_DISPLAY_NAME",
      "Parent Outcome"
    },
    {
      "PARENT_ACTION_PARENT_OUTCOME_SHORT_DESCRIPTION",
      "Specifies an outcome"
    },
    {
      "PARENT_ACTION_ROOT_OUTCOME_SHORT_DISPLAY_NAME",
      "Root Outcome"
    },
    {
      "PARENT_ACTION_ROOT_OUTCOME_SHORT_DESCRIPTION",
      "Specifies an outcome"
    },
    {
      "PASS_BY_VALUE_SHORT_DISPLAY_NAME",
      "Pass By Value"
    }, 
    {
      "PASS_BY_VALUE_SHORT_DESCRIPTION",
      "Indicates whether an input parameter is passed by value."
    },
    {
      "PERMISSION_CLASS_SHORT_DISPLAY_NAME",
      "Permission Class"
    },
    {
      "PERMISSION_CLASS_SHORT_DESCRIPTION",
      "Specifies a Java class that validates permissions."
    },
    {
      "PERMISSION_SHORT_DISPLAY_NAME",
      "Permission"
    },
    {
      "PERMISSION_SHORT_DESCRIPTION",
      "Specifies the required permissions for this task flow."
    },
    {
      "REDIRECT_SHORT_DISPLAY_NAME",
      "Redirect"
    },
    {
      "REDIRECT_SHORT_DESCRIPTION",
      "Indicates whether the ADF controller issues an HTTP redirect for the corresponding view activity request."
    },
    {
      "REENTRY_ALLOWED_SHORT_DISPLAY_NAME",
      "Reentry Allowed"
    },
    {
      "REENTRY_ALLOWED_SHORT_DESCRIPTION",
      "Indicates that a user may reenter this task flow."
    },
    {
      "REENTRY_NOT_ALLOWED_SHORT_DISPLAY_NAME",
      "Reentry Not Allowed"
    },
    {
      "REENTRY_NOT_ALLOWED_SHORT_DESCRIPTION",
      "Indicates that the controller throws an exception if a user reenters this task flow."
    },
    {
      "REENTRY_OUTCOME_DEPENDENT_SHORT_DISPLAY_NAME",
      "Reentry Outcome Dependent"
    },
    {
      "REENTRY_OUTCOME_DEPENDENT_SHORT_DESCRIPTION",
      "Indicates that this task flow's reentry behavior depends on the prior task flow return outcome."
    },
    {
      "REMOTE_APP_URL_SHORT_DISPLAY_NAME",
      "Remote Application URL "
    },
    {
      "REMOTE_APP_URL_SHORT_DESCRIPTION",
      "Specifies a URL for invoking the task flow in a remote web application."
    },
    {
      "REQUIRES_EXISTING_TRANSACTION_SHORT_DISPLAY_NAME",
      "Requires Existing Transaction"
    },
    {
      "REQUIRES_EXISTING_TRANSACTION_SHORT_DESCRIPTION",
      "Indicates that this task flow requires an existing transaction in order to execute."
    },
    {
      "REQUIRES_TRANSACTION_SHORT_DISPLAY_NAME",
      "Requires Transaction"
    },
    { 
      "REQUIRES_TRANSACTION_SHORT_DESCRIPTION",
      "Indicates that the controller will begin a new transaction on entry to this task flow only if a transaction is not already active."
    },
    {
      "RESTORE_SAVE_POINT_SHORT_DISPLAY_NAME",
      "Restore Save Point"
    },
    {
      "RESTORE_SAVE_POINT_SHORT_DESCRIPTION",
      "Indicates that this task flow return should restore the model state save point created on task flow entry."
    },
    {
      "RETURN_VALUE_DEFINITION_CLASS_SHORT_DISPLAY_NAME",
      "Class"
    },
    {
      "RETURN_VALUE_DEFINITION_CLASS_SHORT_DESCRIPTION",
      "Specifies a return value definition class."
    },
    {
      "RETURN_VALUE_DEFINITION_NAME_SHORT_DISPLAY_NAME",
      "Name"
    },
    {
      "RETURN_VALUE_DEFINITION_NAME_SHORT_DESCRIPTION",
      "Specifies a return value definition name."
    },
    {
      "RETURN_VALUE_DEFINITION_SHORT_DISPLAY_NAME",
      "Return Value Definition"
    },
    {
      "RETURN_VALUE_DEFINITION_SHORT_DESCRIPTION",
      "Defines a return value used for returning data from a task flow."
    },
    {
      "RETURN_VALUE_DEFINITION_VALUE_SHORT_DISPLAY_NAME",
      "Value"
    },
    {
      "RETURN_VALUE_DEFINITION_VALUE_SHORT_DESCRIPTION",
      "Specifies a return value definition value."
    },
    {
      "RETURN_VALUE_NAME_SHORT_DISPLAY_NAME",
      "Name"
    },
    {
      "RETURN_VALUE_NAME_SHORT_DESCRIPTION",
      "Specifies a return value name."
    },
    {
      "RETURN_VALUE_SHORT_DISPLAY_NAME",
      "Return Value"
    },
    {
      "RETURN_VALUE_SHORT_DESCRIPTION",
      "Specifies a return value used for returning data from a task flow."
    },
    {
      "RETURN_VALUE_VALUE_SHORT_DISPLAY_NAME",
      "Value"
    },
    {
      "RETURN_VALUE_VALUE_SHORT_DESCRIPTION",
      "Specifies a return value value."
    },
    {
      "ROLLBACK_SHORT_DISPLAY_NAME",
      "Rollback"
    },
    {
      "ROLLBACK_SHORT_DESCRIPTION",
      "Rolls back a transaction to the database.  You should choose rollback only if the task flow supports creation of a new transaction upon entry."
    },
    {
      "ROUTER_SHORT_DISPLAY_NAME",
      "Router"
    },
    {
      "ROUTER_SHORT_DESCRIPTION",
      "Routes control flow based on the evaluation of one or more expressions."
    },
    {
      "ROUTER_OUTCOME_SHORT_DISPLAY_NAME",
      "Outcome"
    },
    {
      "ROUTER_OUTCOME_SHORT_DESCRIPTION",
      "Specifies a router outcome."
    },
    {
      "RUN_AS_DIALOG_SHORT_DISPLAY_NAME",
      "Run As Dialog"
    },
    {
      "RUN_AS_DIALOG_SHORT_DESCRIPTION",
      "Indicates that the task flow will run as a dialog."
    },
    {
      "SAVE_POINT_RESTORE_FINALIZER_SHORT_DISPLAY_NAME",
      "Save Point Restore Finalizer"
    },
    {
      "SAVE_POINT_RESTORE_FINALIZER_SHORT_DESCRIPTION",
      "Specifies a Java method to initialize this task flow's state upon being restored from a save point."
    },
    {
      "SAVE_POINT_RESTORE_SHORT_DISPLAY_NAME",
      "Save Point Restore"
    },
    {
      "SAVE_POINT_RESTORE_SHORT_DESCRIPTION",
      "Restores a save point."
    },
    {
      "SAVE_POINT_ID_SHORT_DISPLAY_NAME",
      "Save Point ID"
    }, 
    {
      "SAVE_POINT_ID_SHORT_DESCRIPTION",
      "Specifies a save point id."
    },
    {
      "SECURITY_SHORT_DISPLAY_NAME",
      "Security"
    },
    {
      "SECURITY_SHORT_DESCRIPTION",
      "Specifies this task flow's security semantics."
    },
    {
      "SEQUENTIAL_SHORT_DISPLAY_NAME",
      "Sequential"
    },
    {
      "SEQUENTIAL_SHORT_DESCRIPTION",
      "Indicates whether a train stop behaves sequentially or non-sequentially. "
    },
    {
      "SHARED_SHORT_DISPLAY_NAME",
      "Shared"
    },
    {
      "SHARED_SHORT_DESCRIPTION",
      "Indicates that this task flow shares the same data control frame as its parent."
    },
    {
      "SKIP_SHORT_DISPLAY_NAME",
      "Skip"
    },
    {
      "SKIP_SHORT_DESCRIPTION",
      "Indicates whether or not a train stop can be skipped. "
    },
    {
      "SMALL_ICON_SHORT_DISPLAY_NAME",
      "Small Icon"
    },
    {
      "SMALL_ICON_SHORT_DESCRIPTION",
      "Specifies a small icon.                  "
    },
    {
      "TASK_FLOW_CALL_SHORT_DISPLAY_NAME",
      "Task Flow Call"
    },
    {
      "TASK_FLOW_CALL_SHORT_DESCRIPTION",
      "Calls a bounded task flow."
    },
    {
      "TASK_FLOW_DEFINITION_SHORT_DISPLAY_NAME",
      "Task Flow Definition"
    },
    {
      "TASK_FLOW_DEFINITION_SHORT_DESCRIPTION",
      "Defines a resuable task flow."
    },
    {
      "TASK_FLOW_ID_SHORT_DISPLAY_NAME",
      "Task Flow ID"
    },
    {
      "TASK_FLOW_ID_SHORT_DESCRIPTION",
      "Identifies a task flow."
    },
    {
      "TASK_FLOW_REENTRY_SHORT_DISPLAY_NAME",
      "Task Flow Reentry"
    },
    {
      "TASK_FLOW_REENTRY_SHORT_DESCRIPTION",
      "Specifies what happens when a user reenters this task flow using the browser back button. "
    },
    {
      "TASK_FLOW_REFERENCE_SHORT_DISPLAY_NAME",
      "Task Flow Reference"
    },
    {
      "TASK_FLOW_REFERENCE_SHORT_DESCRIPTION",
      "Specifies a bounded task flow."
    },
    {
      "TASK_FLOW_REFERENCE_ID_SHORT_DISPLAY_NAME",
      "ID"
    },
    {
      "TASK_FLOW_REFERENCE_ID_SHORT_DESCRIPTION",
      "Specifies a task flow id."
    },
    {
      "TASK_FLOW_RETURN_OUTCOME_SHORT_DISPLAY_NAME",
      "Outcome"
    },
    {
      "TASK_FLOW_RETURN_OUTCOME_SHORT_DESCRIPTION",
      "Specifies an outcome that is returned to the calling task flow when this task flow exits."
    },
    {
      "TASK_FLOW_RETURN_OUTCOME_NAME_SHORT_DISPLAY_NAME",
      "Name"
    },
    {
      "TASK_FLOW_RETURN_OUTCOME_NAME_SHORT_DESCRIPTION",
      "Specifies the outcome name that is returned to the calling task flow when this task flow exits."
    },
    {
      "TASK_FLOW_RETURN_OUTCOME_REENTRY_ALLOWED_SHORT_DISPLAY_NAME",
      "Reentry Allowed"
    },
    {
      "TASK_FLOW_RETURN_OUTCOME_REENTRY_ALLOWED_SHORT_DESCRIPTION",
      "Specifies that reentry of this task flow is allowed."
    },
    {
      "TASK_FLOW_RETURN_OUTCOME_REENTRY_NOT_ALLOWED_SHORT_DISPLAY_NAME",
      "Reentry Not Allowed"
    },
    {
      "TASK_FLOW_RETURN_OUTCOME_REENTRY_NOT_ALLOWED_SHORT_DESCRIPTION",
      "Specifies that reentry of this task flow is not allowed."
    },
    {
      "TASK_FLOW_RETURN_SHORT_DISPLAY_NAME",
      "Task Flow Return"
    },
    {
      "TASK_FLOW_RETURN_SHORT_DESCRIPTION",
      "Identifies the point in the application control flow where this task flow completes and returns control to the calling task flow."
    },
    {
      "TASK_FLOW_TEMPLATE_SHORT_DISPLAY_NAME",
      "Task Flow Template"
    },
    {
      "TASK_FLOW_TEMPLATE_SHORT_DESCRIPTION",
      "Defines a template for a reusable task flow."
    },
    {
      "TEMPLATE_REFERENCE_SHORT_DISPLAY_NAME",
      "Based on Template File Name"
    },
    {
      "TEMPLATE_REFERENCE_SHORT_DESCRIPTION",
      "Specifies a task flow template."
    },
    {
      "TEMPLATE_REFERENCE_ID_SHORT_DISPLAY_NAME",
      "Based on Template ID"
    },
    {
      "TEMPLATE_REFERENCE_ID_SHORT_DESCRIPTION",
      "Specifies a task flow id."
    },
    {
      "TRANSACTION_SHORT_DISPLAY_NAME",
      "Transaction"
    },
    {
      "TRANSACTION_SHORT_DESCRIPTION",
      "Specifies this task flow's transactional semantics."
    },
    {
      "TRANSPORT_GUARANTEE_CONFIDENTIAL_SHORT_DISPLAY_NAME",
      "Confidential"
    },
    {
      "TRANSPORT_GUARANTEE_CONFIDENTIAL_SHORT_DESCRIPTION",
      "Indicates that this task flow requires that outside entities can not observe the data sent between client and server."
    },
    {
      "TRANSPORT_GUARANTEE_INTEGRAL_SHORT_DISPLAY_NAME",
      "Integral"
    },
    {
      "TRANSPORT_GUARANTEE_INTEGRAL_SHORT_DESCRIPTION",
      "Indicates that this task flow requires that outside entities can not change the data sent between client and server."
    },
    {
      "TRANSPORT_GUARANTEE_NONE_SHORT_DISPLAY_NAME",
      "None"
    },
    {
      "TRANSPORT_GUARANTEE_NONE_SHORT_DESCRIPTION",
      "Indicates that this task flow does not make any transport guarantee."
    },
    {
      "TRANSPORT_GUARANTEE_SHORT_DISPLAY_NAME",
      "Transport Guarantee"
    },
    {
      "TRANSPORT_GUARANTEE_SHORT_DESCRIPTION",
      "Specifies the transport guarantee for this task flow."
    },
    {
      "TO_ACTIVITY_ID_SHORT_DISPLAY_NAME",
      "To Activity ID"
    },
    {
      "TO_ACTIVITY_ID_SHORT_DESCRIPTION",
      "Specifies the destination activity for a control flow case."
    },
    {
      "TO_STRING_SHORT_DESCRIPTION",
      "Indicates that the method call activity's outcome is set to the Java method return value's toString()."
    },
    {
      "TRAIN_SHORT_DISPLAY_NAME",
      "Train"
    },
    {
      "TRAIN_SHORT_DESCRIPTION",
      "Indicates that this task flow is a train."
    },
    {
      "TRAIN_STOP_OUTCOME_SHORT_DISPLAY_NAME",
      "Outcome"
    },
    {
      "TRAIN_STOP_OUTCOME_SHORT_DESCRIPTION",
      "Specifies the outcome associated with this train stop. Navigation to the corresponding view or task flow call activity automatically happens when a user clicks its train stop component on the page.  If this behavior is sufficient, then there is no need to explicitly designate a train stop outcome.   Set this only if you want to override the default navigation, such as in cases where you want a train stop component to navigate to a different activity, for example, such as a method-call prior to navigating to the view or task flow call activity for which the train stop is defined."
    },
    {
      "TRAIN_STOP_SHORT_DISPLAY_NAME",
      "Train Stop"
    },
    {
      "TRAIN_STOP_SHORT_DESCRIPTION",
      "Indicates that a view or task flow call activity has been identified as a train stop."
    },
    {
      "URL_INVOKE_ALLOWED_SHORT_NAME",
      "URL Invoke Allowed"
    },
    {
      "URL_INVOKE_ALLOWED_SHORT_DESCRIPTION",
      "Explicitly allows this task flow to be invoked using a URL."
    },
    {
      "URL_INVOKE_DISALLOWED_SHORT_NAME",
      "URL Invoke Disallowed"
    },
    {
      "URL_INVOKE_DISALLOWED_SHORT_DESCRIPTION",
      "Explicitly disallows this task flow to be invoked using a URL."
    },
    {
      "URL_SHORT_DISPLAY_NAME",
      "URL"
    },
    {
      "URL_SHORT_DESCRIPTION",
      "Specifies a URL."
    },
    {
      "URL_VIEW_SHORT_DISPLAY_NAME",
      "URL View"
    },
    {
      "URL_VIEW_SHORT_DESCRIPTION",
      "Redirects the root view port to a URL addressable resource. "
    },
    {
      "URL_VIEW_URL_PARAMETER_NAME_SHORT_DISPLAY_NAME",
      "Name"
    },
    {
      "URL_VIEW_URL_PARAMETER_NAME_SHORT_DESCRIPTION",
      "Specifies a URL parameter name."
    },
    {
      "URL_VIEW_URL_PARAMETER_SHORT_DISPLAY_NAME",
      "URL Parameter"
    },
    {
      "URL_VIEW_URL_PARAMETER_SHORT_DESCRIPTION",
      "Specifies a URL parameter."
    },
    {
      "URL_VIEW_URL_PARAMETER_VALUE_SHORT_DISPLAY_NAME",
      "Value"
    },
    {
      "URL_VIEW_URL_PARAMETER_VALUE_SHORT_DESCRIPTION",
      "Specifies a URL parameter value."
    },
    {
      "USE_PAGE_FRAGMENTS_SHORT_DISPLAY_NAME",
      "Use Page Fragments"
    },
    {
      "USE_PAGE_FRAGMENTS_SHORT_DESCRIPTION",
      "Indicates that this task flow's view activities must all refer to page fragments."
    },
    {
      "VALUE_CLASS_SHORT_DISPLAY_NAME",
      "Value Class"
    },
    {
      "VALUE_CLASS_SHORT_DESCRIPTION",
      "Specifies the Java class for a managed bean value."
    },
    {
      "VALUE_SHORT_DISPLAY_NAME",
      "Value"
    },
    {
      "VALUE_SHORT_DESCRIPTION",
      "Specifies a managed bean value."
    },
    {
      "VIEW_SHORT_DISPLAY_NAME",
      "View"
    },
    {
      "VIEW_SHORT_DESCRIPTION",
      "Displays a page or page fragment."
    },
    {
      "VISIBILITY_SHORT_DISPLAY_NAME",
      "Visibility"
    },
    {
      "VISIBILITY_SHORT_DESCRIPTION",
      "Visibility attributes of a task flow."
    },
    {
      "SCOPE_MODIFIED_WITHOUT_DIRTY_AUDIT_RULE_LABEL",
      "Bean in Scope Map is Modified"
    },
    {
      "SCOPE_MODIFIED_WITHOUT_DIRTY_AUDIT_RULE_DESCRIPTION",
      "ControllerContext.markScopeDirty() should be called after bean mutations to support failover"
    },
    {
      "SCOPE_MODIFIED_WITHOUT_DIRTY_AUDIT_RULE_MESSAGE",
      "ControllerContext.markScopeDirty() should be called after bean mutations to support failover"
    },
    {
      "EL_BEAN_MODIFIED_WITHOUT_DIRTY_AUDIT_RULE_LABEL",
      "EL Bean is Modified"
    },
    {
      "EL_BEAN_MODIFIED_WITHOUT_DIRTY_AUDIT_RULE_DESCRIPTION",
      "ControllerContext.markScopeDirty() should be called after bean mutations to support failover"
    },
    {
      "EL_BEAN_MODIFIED_WITHOUT_DIRTY_AUDIT_RULE_MESSAGE",
      "ControllerContext.markScopeDirty() should be called after bean mutations to support failover      "
    },
    {
      "MANAGED_BEAN_NOT_SERIALIZABLE_AUDIT_RULE_LABEL",
      "Managed Bean Class Not Serializable"
    },
    {
      "MANAGED_BEAN_NOT_SERIALIZABLE_AUDIT_RULE_DESCRIPTION",
      "Managed Bean Class should implement Serializable for Managed Beans in session, pageFlowScope, and viewScope to support High Availability environments"
    },
    {
      "MANAGED_BEAN_NOT_SERIALIZABLE_AUDIT_RULE_MESSAGE",
      "Managed Bean Class should implement Serializable for Managed Beans in session, pageFlowScope, and viewScope to support High Availability environments"
    },
    {
      "AUDIT_CATEGORY_LABEL",
      "ADF Page Flows"
    },
    {
      "AUDIT_CATEGORY_DESCRIPTION",
      "Rules that verify proper usage of ADF task flows"
    },
    {
      "REQUIRED_ELEMENT_EMPTY_AUDIT_RULE_LABEL",
      "Required Element Empty"
    },
    {
      "REQUIRED_ELEMENT_EMPTY_AUDIT_RULE_DESCRIPTION",
      "Required elements must have non-empty contents"
    },
    {
      "REQUIRED_ELEMENT_EMPTY_AUDIT_RULE_MESSAGE",
      "Required element ''{0}'' has empty contents"
    },
    {
      "ADDITIONAL_BOUNDED_TASK_FLOW_AUDIT_RULE_LABEL",
      "Additional Bounded Task Flow"
    },
    {
      "ADDITIONAL_BOUNDED_TASK_FLOW_AUDIT_RULE_DESCRIPTION",
      "A source file contains multiple task flows"
    },
    {
      "ADDITIONAL_BOUNDED_TASK_FLOW_AUDIT_RULE_MESSAGE",
      "Source file defines multiple task flows. JDeveloper only recognizes task flow ''{0}''. It is recommended that you move additional task flows into separate source files."
    },
    {
      "ADDITIONAL_UNBOUNDED_TASK_FLOW_ARTIFACT_AUDIT_RULE_LABEL",
      "Additional Unbounded Task Flow Artifact"
    },
    {
      "ADDITIONAL_UNBOUNDED_TASK_FLOW_ARTIFACT_AUDIT_RULE_DESCRIPTION",
      "A source file contains both bounded and unbounded task flow artifacts."
    },
    {
      "ADDITIONAL_UNBOUNDED_TASK_FLOW_ARTIFACT_AUDIT_RULE_MESSAGE",
      "Source file defines both bounded and unbounded task flow artifacts. JDeveloper only recognizes task flow ''{0}''. It is recommended that you move additional task flows into separate source files."
    },
    {
      "DEFAULT_ACTIVITY_NOT_DEFINED_AUDIT_RULE_LABEL",
      "No Default Activity is Defined"
    },
    {
      "DEFAULT_ACTIVITY_NOT_DEFINED_AUDIT_RULE_DESCRIPTION",
      "No default activity is defined"
    },
    {
      "DEFAULT_ACTIVITY_NOT_DEFINED_AUDIT_RULE_MESSAGE",
      "No default activity is defined"
    },
    {
      "PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_3_AUDIT_RULE_LABEL",
      "Page Fragment Semantics Do Not Match (3)"
    },
    {
      "PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_3_AUDIT_RULE_DESCRIPTION",
      "A task flow that refers to page fragments can not extend a task flow template that refers to pages"
    },
    {
      "PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_3_AUDIT_RULE_MESSAGE",
      "Task flow ''{0}'' refers to page fragments, and therefore can not extend task flow template ''{1}'' that refers to pages"
    },
    {
      "PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_4_AUDIT_RULE_LABEL",
      "Page Fragment Semantics Do Not Match (4)"
    },
    {
      "PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_4_AUDIT_RULE_DESCRIPTION",
      "A task flow that refers to pages can not extend a task flow template that refers to page fragments"
    },
    {
      "PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_4_AUDIT_RULE_MESSAGE",
      "Task flow ''{0}'' refers to pages, and therefore can not extend task flow template ''{1}'' that refers to page fragments"
    },
    {
      "TASK_FLOW_RETURN_ACTIVITIES_NOT_DEFINED_AUDIT_RULE_LABEL",
      "No Task Flow Return Activities are Defined"
    },
    {
      "TASK_FLOW_RETURN_ACTIVITIES_NOT_DEFINED_AUDIT_RULE_DESCRIPTION",
      "A bounded task flow that refers to pages should define at least one task flow return activity."
    },
    {
      "TASK_FLOW_RETURN_ACTIVITIES_NOT_DEFINED_AUDIT_RULE_MESSAGE",
      "No task flow return activities are defined"
    },
    {
      "BAD_PAGE_FRAGMENT_SEMANTICS_IN_BINDING_AUDIT_RULE_LABEL",
      "Bad Page Fragment Semantics in Binding"
    },
    {
      "BAD_PAGE_FRAGMENT_SEMANTICS_IN_BINDING_AUDIT_RULE_DESCRIPTION",
      "A task flow binding can not call a bounded task flow that refers to pages"
    },
    {
      "BAD_PAGE_FRAGMENT_SEMANTICS_IN_BINDING_AUDIT_RULE_MESSAGE",
      "Bounded task flow ''{0}'' refers to pages.  A task flow binding can only refer to bounded task flows that refer to page fragments."
    },
    {
      "BAD_PAGE_FRAGMENT_SEMANTICS_IN_DIALOG_AUDIT_RULE_LABEL",
      "Bad Page Fragment Semantics in Dialog"
    },
    {
      "BAD_PAGE_FRAGMENT_SEMANTICS_IN_DIALOG_AUDIT_RULE_DESCRIPTION",
      "A task flow call can not call a bounded task flow that refers to page fragments as a dialog"
    },
    {
      "BAD_PAGE_FRAGMENT_SEMANTICS_IN_DIALOG_AUDIT_RULE_MESSAGE",
      "Task flow call ''{0}'' can not call bounded task flow ''{1}'' as a dialog, since ''{1}'' refers to page fragments"
    },
    {
      "PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_1_AUDIT_RULE_LABEL",
      "Page Fragment Semantics Do Not Match (1)"
    },
    {
      "PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_1_AUDIT_RULE_DESCRIPTION",
      "A task flow that refers to page fragments can not call a task flow that refers to pages"
    },
    {
      "PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_1_AUDIT_RULE_MESSAGE",
      "Task flow ''{0}'' refers to page fragments, and therefore can not call bounded task flow ''{1}'' that refers to pages"
    },
    {
      "PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_2_AUDIT_RULE_LABEL",
      "Page Fragment Semantics Do Not Match (2)"
    },
    {
      "PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_2_AUDIT_RULE_DESCRIPTION",
      "A task flow that refers to pages can not call a task flow that refers to page fragments"
    },
    {
      "PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_2_AUDIT_RULE_MESSAGE",
      "Task flow ''{0}'' refers to pages, and therefore can not call bounded task flow ''{1}'' that refers to page fragments"
    },
    {
      "PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_2B_AUDIT_RULE_LABEL",
      "Page Fragment Semantics Do Not Match (2b)"
    },
    {
      "PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_2B_AUDIT_RULE_DESCRIPTION",
      "An unbounded task flow refers to pages and therefore can not call a bounded task flow that refers to page fragments"
    },
    {
      "PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_2B_AUDIT_RULE_MESSAGE",
      "An unbounded task flow refers to pages, and therefore can not call bounded task flow ''{0}'' that refers to page fragments"
    },
    {
      "REQUIRED_PARAMETERS_NOT_SPECIFIED_AUDIT_RULE_LABEL",
      "Required Parameter(s) Not Specified"
    },
    {
      "REQUIRED_PARAMETERS_NOT_SPECIFIED_AUDIT_RULE_DESCRIPTION",
      "A task flow call does not specify all of the referent task flow's required parameters"
    },
    {
      "REQUIRED_PARAMETERS_NOT_SPECIFIED_AUDIT_RULE_MESSAGE",
      "Parameter(s) ''{0}'' are required by task flow ''{1}'' but are not specified here"
    },
    {
      "PAGE_DOES_NOT_EXIST_AUDIT_RULE_LABEL",
      "Page Does Not Exist"
    },
    {
      "PAGE_DOES_NOT_EXIST_AUDIT_RULE_DESCRIPTION",
      "A page is referenced, but does not exist"
    },
    {
      "PAGE_DOES_NOT_EXIST_AUDIT_RULE_MESSAGE",
      "Page ''{0}'' does not exist."
    },
    {
      "PAGE_FRAGMENT_REFERENCE_NOT_EXPECTED_AUDIT_RULE_LABEL",
      "Page Fragment Reference Not Expected"
    },
    {
      "PAGE_FRAGMENT_REFERENCE_NOT_EXPECTED_AUDIT_RULE_DESCRIPTION",
      "A page fragment is referenced in a context where a page reference is expected"
    },
    {
      "PAGE_FRAGMENT_REFERENCE_NOT_EXPECTED_AUDIT_RULE_MESSAGE",
      "Page fragment ''{0}'' is referenced in a context where a page reference is expected"
    },
    {
      "PAGE_REFERENCE_NOT_EXPECTED_AUDIT_RULE_LABEL",
      "Page Reference Not Expected"
    },
    {
      "PAGE_REFERENCE_NOT_EXPECTED_AUDIT_RULE_DESCRIPTION",
      "A page is referenced in a context where a page fragment reference is expected"
    },
    {
      "PAGE_REFERENCE_NOT_EXPECTED_AUDIT_RULE_MESSAGE",
      "Page ''{0}'' is referenced in a context where a page fragment reference is expected"
    }
  };

  /**
   * Each constant holds exactly its own name as its value. Code therefore names a key through a
   * compile-time symbol, and a misspelled identifier fails to compile instead of throwing
   * MissingResourceException at run time. get matches the value, not the identifier, against
   * contents, so renaming an identifier is harmless but editing a value breaks the look-up. These
   * are compile-time constants, so their values are copied into every class that uses them, and a
   * changed value takes effect there only after those classes are recompiled.
   */
  public static final String PI_CATEGORY_BEHAVIOR = "PI_CATEGORY_BEHAVIOR";
  /**
   * The PI_CATEGORY keys map to short single-word or two-word headings with no placeholders, so
   * get is enough to read them.
   */
  public static final String PI_CATEGORY_BOOKMARK = "PI_CATEGORY_BOOKMARK";
  public static final String PI_CATEGORY_DESCRIPTION = "PI_CATEGORY_DESCRIPTION";
  public static final String PI_CATEGORY_GENERAL = "PI_CATEGORY_GENERAL";
  public static final String PI_CATEGORY_LISTENERS = "PI_CATEGORY_LISTENERS";
  public static final String PI_CATEGORY_MANAGED_BEANS = "PI_CATEGORY_MANAGED_BEANS";
  public static final String PI_CATEGORY_METADATA_RESOURCES = "PI_CATEGORY_METADATA_RESOURCES";
  public static final String PI_CATEGORY_PAGE_PARAMETERS = "PI_CATEGORY_PAGE_PARAMETERS";
  public static final String PI_CATEGORY_PARAMETERS = "PI_CATEGORY_PARAMETERS";
  public static final String PI_CATEGORY_SECURITY = "PI_CATEGORY_SECURITY";
  public static final String PI_CATEGORY_TRAIN_STOP = "PI_CATEGORY_TRAIN_STOP";
  /**
   * PI_DISPLAY_GROUP keys name groups of related properties, and none of their texts takes
   * arguments.
   */
  public static final String PI_DISPLAY_GROUP_CONTROL_FLOW_CASE = "PI_DISPLAY_GROUP_CONTROL_FLOW_CASE";
  public static final String PI_DISPLAY_GROUP_CONTROL_FLOW_RULE = "PI_DISPLAY_GROUP_CONTROL_FLOW_RULE";
  public static final String PI_DISPLAY_GROUP_DESCRIPTION = "PI_DISPLAY_GROUP_DESCRIPTION";
  /**
   * The outcome group's text ends with " *". The asterisk is part of the stored string and appears
   * wherever the text is shown, so callers should not add their own marker.
   */
  public static final String PI_DISPLAY_GROUP_OUTCOME = "PI_DISPLAY_GROUP_OUTCOME";
  public static final String PI_DISPLAY_GROUP_RUN_AS_DIALOG = "PI_DISPLAY_GROUP_RUN_AS_DIALOG";
  public static final String PI_DISPLAY_GROUP_TRANSACTION = "PI_DISPLAY_GROUP_TRANSACTION";
  public static final String PI_DISPLAY_GROUP_TASK_FLOW_REFERENCE = "PI_DISPLAY_GROUP_TASK_FLOW_REFERENCE";
  /**
   * The template reference group reads "Based on Template". That is shorter than the
   * TEMPLATE_REFERENCE_SHORT_DISPLAY_NAME text further down, and the two keys are independent.
   */
  public static final String PI_DISPLAY_GROUP_TEMPLATE_REFERENCE = "PI_DISPLAY_GROUP_TEMPLATE_REFERENCE";
  public static final String PI_DISPLAY_GROUP_VISIBILITY = "PI_DISPLAY_GROUP_VISIBILITY";
  /**
   * Audit rule keys come in threes: a _LABEL title, a _DESCRIPTION sentence and a _MESSAGE pattern
   * for a single finding. Only the message here has a placeholder: {0} takes the binding's name.
   * For example, format with "tfb1" starts the text with Task flow binding 'tfb1' is not
   * referenced by any regions.
   */
  public static final String UNREFERENCED_TASK_FLOW_BINDING_AUDIT_RULE_LABEL = "UNREFERENCED_TASK_FLOW_BINDING_AUDIT_RULE_LABEL";
  public static final String UNREFERENCED_TASK_FLOW_BINDING_AUDIT_RULE_DESCRIPTION = "UNREFERENCED_TASK_FLOW_BINDING_AUDIT_RULE_DESCRIPTION";
  public static final String UNREFERENCED_TASK_FLOW_BINDING_AUDIT_RULE_MESSAGE = "UNREFERENCED_TASK_FLOW_BINDING_AUDIT_RULE_MESSAGE";
  /**
   * The message pattern takes two arguments, the outcome first and the activity second. Nothing
   * checks which is which, so swapped arguments still produce a readable but misleading sentence.
   */
  public static final String OUTCOME_NOT_FOUND_IN_ACTIVITY_AUDIT_RULE_LABEL = "OUTCOME_NOT_FOUND_IN_ACTIVITY_AUDIT_RULE_LABEL";
  public static final String OUTCOME_NOT_FOUND_IN_ACTIVITY_AUDIT_RULE_DESCRIPTION = "OUTCOME_NOT_FOUND_IN_ACTIVITY_AUDIT_RULE_DESCRIPTION";
  public static final String OUTCOME_NOT_FOUND_IN_ACTIVITY_AUDIT_RULE_MESSAGE = "OUTCOME_NOT_FOUND_IN_ACTIVITY_AUDIT_RULE_MESSAGE";
  /**
   * Label and description take no arguments. The message's {0} receives the element the finding
   * refers to and is shown inside single quotes after a colon.
   */
  public static final String CUSTOMIZATION_ID_NOT_DEFINED_AUDIT_RULE_LABEL = "CUSTOMIZATION_ID_NOT_DEFINED_AUDIT_RULE_LABEL";
  public static final String CUSTOMIZATION_ID_NOT_DEFINED_AUDIT_RULE_DESCRIPTION = "CUSTOMIZATION_ID_NOT_DEFINED_AUDIT_RULE_DESCRIPTION";
  public static final String CUSTOMIZATION_ID_NOT_DEFINED_AUDIT_RULE_MESSAGE = "CUSTOMIZATION_ID_NOT_DEFINED_AUDIT_RULE_MESSAGE";
  /**
   * Transform keys have only _LABEL and _DESCRIPTION rows. No _MESSAGE key exists for these
   * transforms, either in the table or among the constants.
   */
  public static final String ADD_CUSTOMIZATION_ID_TRANSFORM_LABEL = "ADD_CUSTOMIZATION_ID_TRANSFORM_LABEL";
  public static final String ADD_CUSTOMIZATION_ID_TRANSFORM_DESCRIPTION = "ADD_CUSTOMIZATION_ID_TRANSFORM_DESCRIPTION";
  /**
   * The bulk variant's description speaks of every element that lacks an id. Like the
   * single-element pair, its texts have no placeholders.
   */
  public static final String ADD_ALL_CUSTOMIZATION_IDS_TRANSFORM_LABEL = "ADD_ALL_CUSTOMIZATION_IDS_TRANSFORM_LABEL";
  public static final String ADD_ALL_CUSTOMIZATION_IDS_TRANSFORM_DESCRIPTION = "ADD_ALL_CUSTOMIZATION_IDS_TRANSFORM_DESCRIPTION";
  /**
   * The builder label's stored text already ends in three dots, so a caller that appends its own
   * ellipsis would show six.
   */
  public static final String EL_EXPRESSION_BUILDER_TRANSFORM_LABEL = "EL_EXPRESSION_BUILDER_TRANSFORM_LABEL";
  public static final String EL_EXPRESSION_BUILDER_TRANSFORM_DESCRIPTION = "EL_EXPRESSION_BUILDER_TRANSFORM_DESCRIPTION";
  /**
   * {0} receives the expression text itself. Because format inserts string arguments verbatim, an
   * expression containing #{...} braces or quotes shows up unchanged inside the surrounding
   * quotes.
   */
  public static final String EL_EXPRESSION_NOT_EXPECTED_AUDIT_RULE_LABEL = "EL_EXPRESSION_NOT_EXPECTED_AUDIT_RULE_LABEL";
  public static final String EL_EXPRESSION_NOT_EXPECTED_AUDIT_RULE_DESCRIPTION = "EL_EXPRESSION_NOT_EXPECTED_AUDIT_RULE_DESCRIPTION";
  public static final String EL_EXPRESSION_NOT_EXPECTED_AUDIT_RULE_MESSAGE = "EL_EXPRESSION_NOT_EXPECTED_AUDIT_RULE_MESSAGE";
  /**
   * The syntax error message has one placeholder, {0}. The label and description are plain text.
   */
  public static final String EL_SYNTAX_ERROR_AUDIT_RULE_LABEL = "EL_SYNTAX_ERROR_AUDIT_RULE_LABEL";
  public static final String EL_SYNTAX_ERROR_AUDIT_RULE_DESCRIPTION = "EL_SYNTAX_ERROR_AUDIT_RULE_DESCRIPTION";
  public static final String EL_SYNTAX_ERROR_AUDIT_RULE_MESSAGE = "EL_SYNTAX_ERROR_AUDIT_RULE_MESSAGE";
  /**
   * {0} receives the unrecognised token, which is placed between single quotes in the output, e.g.
   * EL token 'fooBar' is unknown.
   */
  public static final String EL_UNKNOWN_TOKEN_AUDIT_RULE_LABEL = "EL_UNKNOWN_TOKEN_AUDIT_RULE_LABEL";
  public static final String EL_UNKNOWN_TOKEN_AUDIT_RULE_DESCRIPTION = "EL_UNKNOWN_TOKEN_AUDIT_RULE_DESCRIPTION";
  public static final String EL_UNKNOWN_TOKEN_AUDIT_RULE_MESSAGE = "EL_UNKNOWN_TOKEN_AUDIT_RULE_MESSAGE";
  /**
   * The ADFC and NMC pairs each map a grammar name and a medium display name to identical text
   * under separate keys, so either text can be changed without affecting the other.
   */
  public static final String ADFC_CONFIG_GRAMMAR_NAME = "ADFC_CONFIG_GRAMMAR_NAME";
  public static final String ADFC_CONFIG_MEDIUM_DISPLAY_NAME = "ADFC_CONFIG_MEDIUM_DISPLAY_NAME";
  public static final String NMC_CONFIG_GRAMMAR_NAME = "NMC_CONFIG_GRAMMAR_NAME";
  public static final String NMC_CONFIG_MEDIUM_DISPLAY_NAME = "NMC_CONFIG_MEDIUM_DISPLAY_NAME";
  /**
   * The category display names reuse the same wording as the grammar names, but each has its own
   * row.
   */
  public static final String ADF_TASK_FLOW_CATEGORY_DISPLAY_NAME = "ADF_TASK_FLOW_CATEGORY_DISPLAY_NAME";
  public static final String NMC_TASK_FLOW_CATEGORY_DISPLAY_NAME = "NMC_TASK_FLOW_CATEGORY_DISPLAY_NAME";
  /**
   * The source elements category text has no task flow wording. Like the other category names, it
   * takes no arguments.
   */
  public static final String SOURCE_ELEMENTS_CATEGORY_DISPLAY_NAME = "SOURCE_ELEMENTS_CATEGORY_DISPLAY_NAME";
  /**
   * From here to TO_ACTIVITY_ID the keys mostly form _SHORT_DISPLAY_NAME and _SHORT_DESCRIPTION
   * pairs for an element or attribute, listed roughly in alphabetical order. The descriptions are
   * full sentences without placeholders, so they should be read with get.
   */
  public static final String ACTIVITY_ID_SHORT_DISPLAY_NAME = "ACTIVITY_ID_SHORT_DISPLAY_NAME";
  public static final String ACTIVITY_ID_SHORT_DESCRIPTION = "ACTIVITY_ID_SHORT_DESCRIPTION";
  /**
   * The ADFC_CONFIG description calls this the root element and container for unbounded task flow
   * elements. NMC_CONFIG_SHORT_DESCRIPTION further down gives the matching root description for
   * the mobile client file.
   */
  public static final String ADFC_CONFIG_SHORT_DISPLAY_NAME = "ADFC_CONFIG_SHORT_DISPLAY_NAME";
  public static final String ADFC_CONFIG_SHORT_DESCRIPTION = "ADFC_CONFIG_SHORT_DESCRIPTION";
  /**
   * The after and before listener texts are word-for-word the same apart from "after" and
   * "before". An edit to one is usually mirrored in the other.
   */
  public static final String AFTER_LISTENER_SHORT_DISPLAY_NAME = "AFTER_LISTENER_SHORT_DISPLAY_NAME";
  public static final String AFTER_LISTENER_SHORT_DESCRIPTION = "AFTER_LISTENER_SHORT_DESCRIPTION";
  public static final String BEFORE_LISTENER_SHORT_DISPLAY_NAME = "BEFORE_LISTENER_SHORT_DISPLAY_NAME";
  public static final String BEFORE_LISTENER_SHORT_DESCRIPTION = "BEFORE_LISTENER_SHORT_DESCRIPTION";
  /**
   * The bookmark method's display name is just "Method", the same text as
   * METHOD_SHORT_DISPLAY_NAME. They are separate keys, so either text can change alone.
   */
  public static final String BOOKMARK_METHOD_SHORT_DISPLAY_NAME = "BOOKMARK_METHOD_SHORT_DISPLAY_NAME";
  /**
   * The stored description ends with a trailing space, which get returns as part of the string.
   */
  public static final String BOOKMARK_METHOD_SHORT_DESCRIPTION = "BOOKMARK_METHOD_SHORT_DESCRIPTION";
  public static final String BOOKMARK_SHORT_DISPLAY_NAME = "BOOKMARK_SHORT_DISPLAY_NAME";
  public static final String BOOKMARK_SHORT_DESCRIPTION = "BOOKMARK_SHORT_DESCRIPTION";
  /**
   * The bookmark URL parameter keys use generic display words (Converter, Name, Value, URL
   * Parameter). The key, not the text, carries the context, so callers must pick the
   * bookmark-specific constant rather than a similarly worded one.
   */
  public static final String BOOKMARK_URL_PARAMETER_CONVERTER_SHORT_DISPLAY_NAME = "BOOKMARK_URL_PARAMETER_CONVERTER_SHORT_DISPLAY_NAME";
  public static final String BOOKMARK_URL_PARAMETER_CONVERTER_SHORT_DESCRIPTION = "BOOKMARK_URL_PARAMETER_CONVERTER_SHORT_DESCRIPTION";
  public static final String BOOKMARK_URL_PARAMETER_NAME_SHORT_DISPLAY_NAME = "BOOKMARK_URL_PARAMETER_NAME_SHORT_DISPLAY_NAME";
  public static final String BOOKMARK_URL_PARAMETER_NAME_SHORT_DESCRIPTION = "BOOKMARK_URL_PARAMETER_NAME_SHORT_DESCRIPTION";
  public static final String BOOKMARK_URL_PARAMETER_SHORT_DISPLAY_NAME = "BOOKMARK_URL_PARAMETER_SHORT_DISPLAY_NAME";
  public static final String BOOKMARK_URL_PARAMETER_SHORT_DESCRIPTION = "BOOKMARK_URL_PARAMETER_SHORT_DESCRIPTION";
  public static final String BOOKMARK_URL_PARAMETER_VALUE_SHORT_DISPLAY_NAME = "BOOKMARK_URL_PARAMETER_VALUE_SHORT_DISPLAY_NAME";
  public static final String BOOKMARK_URL_PARAMETER_VALUE_SHORT_DESCRIPTION = "BOOKMARK_URL_PARAMETER_VALUE_SHORT_DESCRIPTION";
  /**
   * CASE refers to a single router case: the description pairs an expression with an outcome,
   * alongside the EXPRESSION and ROUTER_OUTCOME keys further down.
   */
  public static final String CASE_SHORT_DISPLAY_NAME = "CASE_SHORT_DISPLAY_NAME";
  public static final String CASE_SHORT_DESCRIPTION = "CASE_SHORT_DESCRIPTION";
  /**
   * The commit description holds two sentences separated by two spaces. This spacing is stored
   * as-is and is not normalised by get.
   */
  public static final String COMMIT_SHORT_DISPLAY_NAME = "COMMIT_SHORT_DISPLAY_NAME";
  public static final String COMMIT_SHORT_DESCRIPTION = "COMMIT_SHORT_DESCRIPTION";
  /**
   * Control flow case and control flow rule are separate pairs. The rule's description text ends
   * with a long run of trailing spaces that get returns unchanged.
   */
  public static final String CONTROL_FLOW_CASE_SHORT_DISPLAY_NAME = "CONTROL_FLOW_CASE_SHORT_DISPLAY_NAME";
  public static final String CONTROL_FLOW_CASE_SHORT_DESCRIPTION = "CONTROL_FLOW_CASE_SHORT_DESCRIPTION";
  public static final String CONTROL_FLOW_RULE_SHORT_DISPLAY_NAME = "CONTROL_FLOW_RULE_SHORT_DISPLAY_NAME";
  public static final String CONTROL_FLOW_RULE_SHORT_DESCRIPTION = "CONTROL_FLOW_RULE_SHORT_DESCRIPTION";
  /**
   * CONVERTER is the general parameter converter pair, distinct from the bookmark and
   * input-parameter-definition converter keys, even though all display names read "Converter".
   */
  public static final String CONVERTER_SHORT_DISPLAY_NAME = "CONVERTER_SHORT_DISPLAY_NAME";
  public static final String CONVERTER_SHORT_DESCRIPTION = "CONVERTER_SHORT_DESCRIPTION";
  /**
   * The customization ID display text is just "ID", the same text as
   * TASK_FLOW_REFERENCE_ID_SHORT_DISPLAY_NAME.
   */
  public static final String CUSTOMIZATION_ID_SHORT_DISPLAY_NAME = "CUSTOMIZATION_ID_SHORT_DISPLAY_NAME";
  public static final String CUSTOMIZATION_ID_SHORT_DESCRIPTION = "CUSTOMIZATION_ID_SHORT_DESCRIPTION";
  /**
   * The critical flag's description refers to implicit saves. Its display name is a single word
   * with no placeholders.
   */
  public static final String CRITICAL_SHORT_DISPLAY_NAME = "CRITICAL_SHORT_DISPLAY_NAME";
  public static final String CRITICAL_SHORT_DESCRIPTION = "CRITICAL_SHORT_DESCRIPTION";
  /**
   * Data control scope is the setting; SHARED and ISOLATED further down describe its two choices,
   * a shared frame with the parent or a new frame.
   */
  public static final String DATA_CONTROL_SCOPE_SHORT_DISPLAY_NAME = "DATA_CONTROL_SCOPE_SHORT_DISPLAY_NAME";
  public static final String DATA_CONTROL_SCOPE_SHORT_DESCRIPTION = "DATA_CONTROL_SCOPE_SHORT_DESCRIPTION";
  /**
   * The default activity description ends with a trailing space.
   */
  public static final String DEFAULT_ACTIVITY_SHORT_DISPLAY_NAME = "DEFAULT_ACTIVITY_SHORT_DISPLAY_NAME";
  public static final String DEFAULT_ACTIVITY_SHORT_DESCRIPTION = "DEFAULT_ACTIVITY_SHORT_DESCRIPTION";
  /**
   * The default outcome text describes the router fallback used when no case expression is true,
   * alongside CASE and EXPRESSION.
   */
  public static final String DEFAULT_OUTCOME_SHORT_DISPLAY_NAME = "DEFAULT_OUTCOME_SHORT_DISPLAY_NAME";
  public static final String DEFAULT_OUTCOME_SHORT_DESCRIPTION = "DEFAULT_OUTCOME_SHORT_DESCRIPTION";
  public static final String DESCRIPTION_SHORT_DISPLAY_NAME = "DESCRIPTION_SHORT_DISPLAY_NAME";
  public static final String DESCRIPTION_SHORT_DESCRIPTION = "DESCRIPTION_SHORT_DESCRIPTION";
  /**
   * The dialog return value entry takes no arguments. Its description concerns the value returned
   * when a dialog is dismissed.
   */
  public static final String DIALOG_RETURN_VALUE_SHORT_DISPLAY_NAME = "DIALOG_RETURN_VALUE_SHORT_DISPLAY_NAME";
  public static final String DIALOG_RETURN_VALUE_SHORT_DESCRIPTION = "DIALOG_RETURN_VALUE_SHORT_DESCRIPTION";
  public static final String DISPLAY_NAME_SHORT_DISPLAY_NAME = "DISPLAY_NAME_SHORT_DISPLAY_NAME";
  public static final String DISPLAY_NAME_SHORT_DESCRIPTION = "DISPLAY_NAME_SHORT_DESCRIPTION";
  /**
   * Display type is the setting; INLINE_POPUP and EXTERNAL_WINDOW describe its two choices for a
   * task flow call run as a dialog.
   */
  public static final String DISPLAY_TYPE_SHORT_DISPLAY_NAME = "DISPLAY_TYPE_SHORT_DISPLAY_NAME";
  public static final String DISPLAY_TYPE_SHORT_DESCRIPTION = "DISPLAY_TYPE_SHORT_DESCRIPTION";
  /**
   * The document reference's display name is just "Document", while the description says it names
   * a task flow source file.
   */
  public static final String DOCUMENT_REFERENCE_SHORT_DISPLAY_NAME = "DOCUMENT_REFERENCE_SHORT_DISPLAY_NAME";
  public static final String DOCUMENT_REFERENCE_SHORT_DESCRIPTION = "DOCUMENT_REFERENCE_SHORT_DESCRIPTION";
  /**
   * Unlike most descriptions here, the dynamic reference text has no closing period, so callers
   * that join sentences should not assume one.
   */
  public static final String DYNAMIC_TASK_FLOW_CALL_REFERENCE_SHORT_DISPLAY_NAME = "DYNAMIC_TASK_FLOW_CALL_REFERENCE_SHORT_DISPLAY_NAME";
  public static final String DYNAMIC_TASK_FLOW_CALL_REFERENCE_SHORT_DESCRIPTION = "DYNAMIC_TASK_FLOW_CALL_REFERENCE_SHORT_DESCRIPTION";
  /**
   * The exception handler pair describes the activity that runs to handle exceptions. Neither text
   * takes arguments.
   */
  public static final String EXCEPTION_HANDLER_SHORT_DISPLAY_NAME = "EXCEPTION_HANDLER_SHORT_DISPLAY_NAME";
  public static final String EXCEPTION_HANDLER_SHORT_DESCRIPTION = "EXCEPTION_HANDLER_SHORT_DESCRIPTION";
  /**
   * EXPRESSION describes a boolean router expression that belongs to a CASE entry.
   */
  public static final String EXPRESSION_SHORT_DISPLAY_NAME = "EXPRESSION_SHORT_DISPLAY_NAME";
  public static final String EXPRESSION_SHORT_DESCRIPTION = "EXPRESSION_SHORT_DESCRIPTION";
  public static final String EXTERNAL_WINDOW_SHORT_DISPLAY_NAME = "EXTERNAL_WINDOW_SHORT_DISPLAY_NAME";
  public static final String EXTERNAL_WINDOW_SHORT_DESCRIPTION = "EXTERNAL_WINDOW_SHORT_DESCRIPTION";
  /**
   * Finalizer pairs with INITIALIZER further down. SAVE_POINT_RESTORE_FINALIZER is a third,
   * separate method hook with its own keys.
   */
  public static final String FINALIZER_SHORT_DISPLAY_NAME = "FINALIZER_SHORT_DISPLAY_NAME";
  public static final String FINALIZER_SHORT_DESCRIPTION = "FINALIZER_SHORT_DESCRIPTION";
  public static final String FIXED_OUTCOME_SHORT_DISPLAY_NAME = "FIXED_OUTCOME_SHORT_DISPLAY_NAME";
  /**
   * This description contains an apostrophe ("activity's"). Sent through format, the lone quote
   * would be dropped and the text after it treated as quoted, so use get.
   */
  public static final String FIXED_OUTCOME_SHORT_DESCRIPTION = "FIXED_OUTCOME_SHORT_DESCRIPTION";
  /**
   * The from-action description ends with a long run of trailing spaces.
   */
  public static final String FROM_ACTION_SHORT_DISPLAY_NAME = "FROM_ACTION_SHORT_DISPLAY_NAME";
  public static final String FROM_ACTION_SHORT_DESCRIPTION = "FROM_ACTION_SHORT_DESCRIPTION";
  /**
   * The from-activity and from-outcome keys describe the source side of a control flow rule and
   * case. TO_ACTIVITY_ID_SHORT_DISPLAY_NAME later covers the destination.
   */
  public static final String FROM_ACTIVITY_ID_SHORT_DISPLAY_NAME = "FROM_ACTIVITY_ID_SHORT_DISPLAY_NAME";
  public static final String FROM_ACTIVITY_ID_SHORT_DESCRIPTION = "FROM_ACTIVITY_ID_SHORT_DESCRIPTION";
  public static final String FROM_OUTCOME_SHORT_DISPLAY_NAME = "FROM_OUTCOME_SHORT_DISPLAY_NAME";
  public static final String FROM_OUTCOME_SHORT_DESCRIPTION = "FROM_OUTCOME_SHORT_DESCRIPTION";
  /**
   * ICON is the general pair. LARGE_ICON and SMALL_ICON are separate keys with their own wording,
   * and SMALL_ICON's description carries trailing spaces.
   */
  public static final String ICON_SHORT_DISPLAY_NAME = "ICON_SHORT_DISPLAY_NAME";
  public static final String ICON_SHORT_DESCRIPTION = "ICON_SHORT_DESCRIPTION";
  /**
   * IGNORE is one of the train stop flags, together with SKIP and SEQUENTIAL. Its description ends
   * with a trailing space.
   */
  public static final String IGNORE_SHORT_DISPLAY_NAME = "IGNORE_SHORT_DISPLAY_NAME";
  public static final String IGNORE_SHORT_DESCRIPTION = "IGNORE_SHORT_DESCRIPTION";
  /**
   * The initializer description mirrors the finalizer one, differing only in the action.
   */
  public static final String INITIALIZER_SHORT_DISPLAY_NAME = "INITIALIZER_SHORT_DISPLAY_NAME";
  public static final String INITIALIZER_SHORT_DESCRIPTION = "INITIALIZER_SHORT_DESCRIPTION";
  /**
   * Inline popup and external window are the two choices for DISPLAY_TYPE. Both descriptions start
   * "Indicates that this task flow call activity runs as".
   */
  public static final String INLINE_POPUP_SHORT_DISPLAY_NAME = "INLINE_POPUP_SHORT_DISPLAY_NAME";
  public static final String INLINE_POPUP_SHORT_DESCRIPTION = "INLINE_POPUP_SHORT_DESCRIPTION";
  /**
   * The input page parameter group has from-value and to-value pairs. The from-value description
   * contains "task flow's" with a lone apostrophe, so read it with get.
   */
  public static final String INPUT_PAGE_PARAMETER_FROM_VALUE_SHORT_DISPLAY_NAME = "INPUT_PAGE_PARAMETER_FROM_VALUE_SHORT_DISPLAY_NAME";
  public static final String INPUT_PAGE_PARAMETER_FROM_VALUE_SHORT_DESCRIPTION = "INPUT_PAGE_PARAMETER_FROM_VALUE_SHORT_DESCRIPTION";
  public static final String INPUT_PAGE_PARAMETER_SHORT_DISPLAY_NAME = "INPUT_PAGE_PARAMETER_SHORT_DISPLAY_NAME";
  public static final String INPUT_PAGE_PARAMETER_SHORT_DESCRIPTION = "INPUT_PAGE_PARAMETER_SHORT_DESCRIPTION";
  public static final String INPUT_PAGE_PARAMETER_TO_VALUE_SHORT_DISPLAY_NAME = "INPUT_PAGE_PARAMETER_TO_VALUE_SHORT_DISPLAY_NAME";
  public static final String INPUT_PAGE_PARAMETER_TO_VALUE_SHORT_DESCRIPTION = "INPUT_PAGE_PARAMETER_TO_VALUE_SHORT_DESCRIPTION";
  /**
   * The input parameter definition keys cover class, converter, name, required, value and the
   * element itself. Their display texts repeat generic words used elsewhere, so the full constant
   * name picks the context.
   */
  public static final String INPUT_PARAMETER_DEFINITION_CLASS_SHORT_DISPLAY_NAME = "INPUT_PARAMETER_DEFINITION_CLASS_SHORT_DISPLAY_NAME";
  public static final String INPUT_PARAMETER_DEFINITION_CLASS_SHORT_DESCRIPTION = "INPUT_PARAMETER_DEFINITION_CLASS_SHORT_DESCRIPTION";
  public static final String INPUT_PARAMETER_DEFINITION_CONVERTER_SHORT_DISPLAY_NAME = "INPUT_PARAMETER_DEFINITION_CONVERTER_SHORT_DISPLAY_NAME";
  public static final String INPUT_PARAMETER_DEFINITION_CONVERTER_SHORT_DESCRIPTION = "INPUT_PARAMETER_DEFINITION_CONVERTER_SHORT_DESCRIPTION";
  public static final String INPUT_PARAMETER_DEFINITION_NAME_SHORT_DISPLAY_NAME = "INPUT_PARAMETER_DEFINITION_NAME_SHORT_DISPLAY_NAME";
  public static final String INPUT_PARAMETER_DEFINITION_NAME_SHORT_DESCRIPTION = "INPUT_PARAMETER_DEFINITION_NAME_SHORT_DESCRIPTION";
  /**
   * The required flag's description is phrased as a yes-or-no question about one parameter. It
   * pairs with the REQUIRED_PARAMETERS_NOT_SPECIFIED audit rule further down.
   */
  public static final String INPUT_PARAMETER_DEFINITION_REQUIRED_SHORT_DISPLAY_NAME = "INPUT_PARAMETER_DEFINITION_REQUIRED_SHORT_DISPLAY_NAME";
  public static final String INPUT_PARAMETER_DEFINITION_REQUIRED_SHORT_DESCRIPTION = "INPUT_PARAMETER_DEFINITION_REQUIRED_SHORT_DESCRIPTION";
  public static final String INPUT_PARAMETER_DEFINITION_SHORT_DISPLAY_NAME = "INPUT_PARAMETER_DEFINITION_SHORT_DISPLAY_NAME";
  public static final String INPUT_PARAMETER_DEFINITION_SHORT_DESCRIPTION = "INPUT_PARAMETER_DEFINITION_SHORT_DESCRIPTION";
  public static final String INPUT_PARAMETER_DEFINITION_VALUE_SHORT_DISPLAY_NAME = "INPUT_PARAMETER_DEFINITION_VALUE_SHORT_DISPLAY_NAME";
  public static final String INPUT_PARAMETER_DEFINITION_VALUE_SHORT_DESCRIPTION = "INPUT_PARAMETER_DEFINITION_VALUE_SHORT_DESCRIPTION";
  /**
   * The input parameter map is a separate pair from individual input parameters, although both
   * descriptions speak of passing data to a task flow.
   */
  public static final String INPUT_PARAMETER_MAP_SHORT_DISPLAY_NAME = "INPUT_PARAMETER_MAP_SHORT_DISPLAY_NAME";
  public static final String INPUT_PARAMETER_MAP_SHORT_DESCRIPTION = "INPUT_PARAMETER_MAP_SHORT_DESCRIPTION";
  public static final String INPUT_PARAMETER_NAME_SHORT_DISPLAY_NAME = "INPUT_PARAMETER_NAME_SHORT_DISPLAY_NAME";
  public static final String INPUT_PARAMETER_NAME_SHORT_DESCRIPTION = "INPUT_PARAMETER_NAME_SHORT_DESCRIPTION";
  /**
   * The INPUT_PARAMETER description text reads "pararameter". get returns the stored spelling
   * exactly as written in contents.
   */
  public static final String INPUT_PARAMETER_SHORT_DISPLAY_NAME = "INPUT_PARAMETER_SHORT_DISPLAY_NAME";
  public static final String INPUT_PARAMETER_SHORT_DESCRIPTION = "INPUT_PARAMETER_SHORT_DESCRIPTION";
  public static final String INPUT_PARAMETER_VALUE_SHORT_DISPLAY_NAME = "INPUT_PARAMETER_VALUE_SHORT_DISPLAY_NAME";
  public static final String INPUT_PARAMETER_VALUE_SHORT_DESCRIPTION = "INPUT_PARAMETER_VALUE_SHORT_DESCRIPTION";
  /**
   * ISOLATED describes a new data control frame, as opposed to SHARED. Its description begins
   * "Indicate" without a final s, as stored.
   */
  public static final String ISOLATED_SHORT_DISPLAY_NAME = "ISOLATED_SHORT_DISPLAY_NAME";
  public static final String ISOLATED_SHORT_DESCRIPTION = "ISOLATED_SHORT_DESCRIPTION";
  /**
   * KEY_CLASS and KEY cover managed bean map entry keys. VALUE_CLASS and VALUE near the end of
   * this list cover the matching values.
   */
  public static final String KEY_CLASS_SHORT_DISPLAY_NAME = "KEY_CLASS_SHORT_DISPLAY_NAME";
  public static final String KEY_CLASS_SHORT_DESCRIPTION = "KEY_CLASS_SHORT_DESCRIPTION";
  public static final String KEY_SHORT_DISPLAY_NAME = "KEY_SHORT_DISPLAY_NAME";
  public static final String KEY_SHORT_DESCRIPTION = "KEY_SHORT_DESCRIPTION";
  /**
   * The large icon pair has plain texts with no trailing spaces, unlike the small icon
   * description.
   */
  public static final String LARGE_ICON_SHORT_DISPLAY_NAME = "LARGE_ICON_SHORT_DISPLAY_NAME";
  public static final String LARGE_ICON_SHORT_DESCRIPTION = "LARGE_ICON_SHORT_DESCRIPTION";
  /**
   * This key ends in _SHORT_NAME rather than _SHORT_DISPLAY_NAME, so a key spelled
   * LIBRARY_INTERNAL_SHORT_DISPLAY_NAME is not in contents and would throw
   * MissingResourceException.
   */
  public static final String LIBRARY_INTERNAL_SHORT_NAME = "LIBRARY_INTERNAL_SHORT_NAME";
  public static final String LIBRARY_INTERNAL_SHORT_DESCRIPTION = "LIBRARY_INTERNAL_SHORT_DESCRIPTION";
  /**
   * List entries and map entries are parallel pairs for a managed bean's contents.
   */
  public static final String LIST_ENTRIES_SHORT_DISPLAY_NAME = "LIST_ENTRIES_SHORT_DISPLAY_NAME";
  public static final String LIST_ENTRIES_SHORT_DESCRIPTION = "LIST_ENTRIES_SHORT_DESCRIPTION";
  /**
   * The managed bean keys cover the bean element and its class, name and scope. The bean and class
   * descriptions end with a trailing space.
   */
  public static final String MANAGED_BEAN_SHORT_DISPLAY_NAME = "MANAGED_BEAN_SHORT_DISPLAY_NAME";
  public static final String MANAGED_BEAN_SHORT_DESCRIPTION = "MANAGED_BEAN_SHORT_DESCRIPTION";
  public static final String MANAGED_BEAN_CLASS_SHORT_DISPLAY_NAME = "MANAGED_BEAN_CLASS_SHORT_DISPLAY_NAME";
  public static final String MANAGED_BEAN_CLASS_SHORT_DESCRIPTION = "MANAGED_BEAN_CLASS_SHORT_DESCRIPTION";
  public static final String MANAGED_BEAN_NAME_SHORT_DISPLAY_NAME = "MANAGED_BEAN_NAME_SHORT_DISPLAY_NAME";
  public static final String MANAGED_BEAN_NAME_SHORT_DESCRIPTION = "MANAGED_BEAN_NAME_SHORT_DESCRIPTION";
  public static final String MANAGED_BEAN_SCOPE_SHORT_DISPLAY_NAME = "MANAGED_BEAN_SCOPE_SHORT_DISPLAY_NAME";
  public static final String MANAGED_BEAN_SCOPE_SHORT_DESCRIPTION = "MANAGED_BEAN_SCOPE_SHORT_DESCRIPTION";
  /**
   * The managed property keys mirror the managed bean ones: class, name, value and the element
   * itself.
   */
  public static final String MANAGED_PROPERTY_CLASS_SHORT_DISPLAY_NAME = "MANAGED_PROPERTY_CLASS_SHORT_DISPLAY_NAME";
  public static final String MANAGED_PROPERTY_CLASS_SHORT_DESCRIPTION = "MANAGED_PROPERTY_CLASS_SHORT_DESCRIPTION";
  public static final String MANAGED_PROPERTY_NAME_SHORT_DISPLAY_NAME = "MANAGED_PROPERTY_NAME_SHORT_DISPLAY_NAME";
  public static final String MANAGED_PROPERTY_NAME_SHORT_DESCRIPTION = "MANAGED_PROPERTY_NAME_SHORT_DESCRIPTION";
  public static final String MANAGED_PROPERTY_SHORT_DISPLAY_NAME = "MANAGED_PROPERTY_SHORT_DISPLAY_NAME";
  public static final String MANAGED_PROPERTY_SHORT_DESCRIPTION = "MANAGED_PROPERTY_SHORT_DESCRIPTION";
  public static final String MANAGED_PROPERTY_VALUE_SHORT_DISPLAY_NAME = "MANAGED_PROPERTY_VALUE_SHORT_DISPLAY_NAME";
  public static final String MANAGED_PROPERTY_VALUE_SHORT_DESCRIPTION = "MANAGED_PROPERTY_VALUE_SHORT_DESCRIPTION";
  /**
   * Map entries is the container pair and map entry the single item, each with its own
   * description.
   */
  public static final String MAP_ENTRIES_SHORT_DISPLAY_NAME = "MAP_ENTRIES_SHORT_DISPLAY_NAME";
  public static final String MAP_ENTRIES_SHORT_DESCRIPTION = "MAP_ENTRIES_SHORT_DESCRIPTION";
  public static final String MAP_ENTRY_SHORT_DISPLAY_NAME = "MAP_ENTRY_SHORT_DISPLAY_NAME";
  public static final String MAP_ENTRY_SHORT_DESCRIPTION = "MAP_ENTRY_SHORT_DESCRIPTION";
  /**
   * The metadata resource description names two bootstrap file paths literally. They are plain
   * text, not placeholders, and need no escaping for get.
   */
  public static final String METADATA_RESOURCE_SHORT_DISPLAY_NAME = "METADATA_RESOURCE_SHORT_DISPLAY_NAME";
  public static final String METADATA_RESOURCE_SHORT_DESCRIPTION = "METADATA_RESOURCE_SHORT_DESCRIPTION";
  /**
   * The method call group has keys for the activity, its outcome, and each parameter's class and
   * value, plus the return value. The display texts are generic (Outcome, Class, Value, Return
   * Value).
   */
  public static final String METHOD_CALL_SHORT_DISPLAY_NAME = "METHOD_CALL_SHORT_DISPLAY_NAME";
  public static final String METHOD_CALL_SHORT_DESCRIPTION = "METHOD_CALL_SHORT_DESCRIPTION";
  public static final String METHOD_CALL_OUTCOME_SHORT_DISPLAY_NAME = "METHOD_CALL_OUTCOME_SHORT_DISPLAY_NAME";
  public static final String METHOD_CALL_OUTCOME_SHORT_DESCRIPTION = "METHOD_CALL_OUTCOME_SHORT_DESCRIPTION";
  public static final String METHOD_CALL_PARAMETER_CLASS_SHORT_DISPLAY_NAME = "METHOD_CALL_PARAMETER_CLASS_SHORT_DISPLAY_NAME";
  public static final String METHOD_CALL_PARAMETER_CLASS_SHORT_DESCRIPTION = "METHOD_CALL_PARAMETER_CLASS_SHORT_DESCRIPTION";
  public static final String METHOD_CALL_PARAMETER_SHORT_DISPLAY_NAME = "METHOD_CALL_PARAMETER_SHORT_DISPLAY_NAME";
  public static final String METHOD_CALL_PARAMETER_SHORT_DESCRIPTION = "METHOD_CALL_PARAMETER_SHORT_DESCRIPTION";
  public static final String METHOD_CALL_PARAMETER_VALUE_SHORT_DISPLAY_NAME = "METHOD_CALL_PARAMETER_VALUE_SHORT_DISPLAY_NAME";
  public static final String METHOD_CALL_PARAMETER_VALUE_SHORT_DESCRIPTION = "METHOD_CALL_PARAMETER_VALUE_SHORT_DESCRIPTION";
  /**
   * This return value key belongs to method calls and is separate from
   * RETURN_VALUE_SHORT_DISPLAY_NAME, which describes data returned from a task flow.
   */
  public static final String METHOD_CALL_RETURN_VALUE_SHORT_DISPLAY_NAME = "METHOD_CALL_RETURN_VALUE_SHORT_DISPLAY_NAME";
  public static final String METHOD_CALL_RETURN_VALUE_SHORT_DESCRIPTION = "METHOD_CALL_RETURN_VALUE_SHORT_DESCRIPTION";
  /**
   * METHOD is the general pair for a Java method reference. Its display text, "Method", matches
   * BOOKMARK_METHOD_SHORT_DISPLAY_NAME.
   */
  public static final String METHOD_SHORT_DISPLAY_NAME = "METHOD_SHORT_DISPLAY_NAME";
  public static final String METHOD_SHORT_DESCRIPTION = "METHOD_SHORT_DESCRIPTION";
  /**
   * The new transaction description says a new transaction always begins. REQUIRES_TRANSACTION and
   * REQUIRES_EXISTING_TRANSACTION further down describe the conditional and existing-only
   * variants.
   */
  public static final String NEW_TRANSACTION_SHORT_DISPLAY_NAME = "NEW_TRANSACTION_SHORT_DISPLAY_NAME";
  public static final String NEW_TRANSACTION_SHORT_DESCRIPTION = "NEW_TRANSACTION_SHORT_DESCRIPTION";
  /**
   * NMC_CONFIG is the mobile client counterpart of ADFC_CONFIG. Its display name is longer than
   * the grammar name entry above.
   */
  public static final String NMC_CONFIG_SHORT_DISPLAY_NAME = "NMC_CONFIG_SHORT_DISPLAY_NAME";
  public static final String NMC_CONFIG_SHORT_DESCRIPTION = "NMC_CONFIG_SHORT_DESCRIPTION";
  /**
   * NO_SAVE_POINT and RESTORE_SAVE_POINT describe opposite save point behaviour on entry and on
   * return.
   */
  public static final String NO_SAVE_POINT_SHORT_DISPLAY_NAME = "NO_SAVE_POINT_SHORT_DISPLAY_NAME";
  public static final String NO_SAVE_POINT_SHORT_DESCRIPTION = "NO_SAVE_POINT_SHORT_DESCRIPTION";
  /**
   * The null value description ends with a long run of trailing spaces.
   */
  public static final String NULL_VALUE_SHORT_DISPLAY_NAME = "NULL_VALUE_SHORT_DISPLAY_NAME";
  public static final String NULL_VALUE_SHORT_DESCRIPTION = "NULL_VALUE_SHORT_DESCRIPTION";
  /**
   * The page description covers both pages and page fragments, and the VIEW description later uses
   * the same phrase.
   */
  public static final String PAGE_SHORT_DISPLAY_NAME = "PAGE_SHORT_DISPLAY_NAME";
  public static final String PAGE_SHORT_DESCRIPTION = "PAGE_SHORT_DESCRIPTION";
  /**
   * The parent action keys cover the element and three outcome attributes. The parent-outcome and
   * root-outcome descriptions are both the identical text "Specifies an outcome".
   */
  public static final String PARENT_ACTION_SHORT_DISPLAY_NAME = "PARENT_ACTION_SHORT_DISPLAY_NAME";
  public static final String PARENT_ACTION_SHORT_DESCRIPTION = "PARENT_ACTION_SHORT_DESCRIPTION";
  public static final String PARENT_ACTION_OUTCOME_SHORT_DISPLAY_NAME = "PARENT_ACTION_OUTCOME_SHORT_DISPLAY_NAME";
  public static final String PARENT_ACTION_OUTCOME_SHORT_DESCRIPTION = "PARENT_ACTION_OUTCOME_SHORT_DESCRIPTION";
  public static final String PARENT_ACTION_PARENT_OUTCOME_SHORT_DISPLAY_NAME = "PARENT_ACTION_PARENT_OUTCOME_SHORT_DISPLAY_NAME";
  public static final String PARENT_ACTION_PARENT_OUTCOME_SHORT_DESCRIPTION = "PARENT_ACTION_PARENT_OUTCOME_SHORT_DESCRIPTION";
  public static final String PARENT_ACTION_ROOT_OUTCOME_SHORT_DISPLAY_NAME = "PARENT_ACTION_ROOT_OUTCOME_SHORT_DISPLAY_NAME";
  public static final String PARENT_ACTION_ROOT_OUTCOME_SHORT_DESCRIPTION = "PARENT_ACTION_ROOT_OUTCOME_SHORT_DESCRIPTION";
  /**
   * The pass-by-value description applies to an input parameter and has no placeholders.
   */
  public static final String PASS_BY_VALUE_SHORT_DISPLAY_NAME = "PASS_BY_VALUE_SHORT_DISPLAY_NAME";
  public static final String PASS_BY_VALUE_SHORT_DESCRIPTION = "PASS_BY_VALUE_SHORT_DESCRIPTION";
  /**
   * PERMISSION_CLASS and PERMISSION belong with SECURITY and TRANSPORT_GUARANTEE among the
   * security-related entries.
   */
  public static final String PERMISSION_CLASS_SHORT_DISPLAY_NAME = "PERMISSION_CLASS_SHORT_DISPLAY_NAME";
  public static final String PERMISSION_CLASS_SHORT_DESCRIPTION = "PERMISSION_CLASS_SHORT_DESCRIPTION";
  public static final String PERMISSION_SHORT_DISPLAY_NAME = "PERMISSION_SHORT_DISPLAY_NAME";
  public static final String PERMISSION_SHORT_DESCRIPTION = "PERMISSION_SHORT_DESCRIPTION";
  /**
   * The redirect description concerns the view activity request. It mentions HTTP as plain text.
   */
  public static final String REDIRECT_SHORT_DISPLAY_NAME = "REDIRECT_SHORT_DISPLAY_NAME";
  public static final String REDIRECT_SHORT_DESCRIPTION = "REDIRECT_SHORT_DESCRIPTION";
  /**
   * Three reentry choices follow: allowed, not allowed and outcome dependent. The
   * outcome-dependent description contains "task flow's" with a lone apostrophe, so read it with
   * get.
   */
  public static final String REENTRY_ALLOWED_SHORT_DISPLAY_NAME = "REENTRY_ALLOWED_SHORT_DISPLAY_NAME";
  public static final String REENTRY_ALLOWED_SHORT_DESCRIPTION = "REENTRY_ALLOWED_SHORT_DESCRIPTION";
  public static final String REENTRY_NOT_ALLOWED_SHORT_DISPLAY_NAME = "REENTRY_NOT_ALLOWED_SHORT_DISPLAY_NAME";
  public static final String REENTRY_NOT_ALLOWED_SHORT_DESCRIPTION = "REENTRY_NOT_ALLOWED_SHORT_DESCRIPTION";
  public static final String REENTRY_OUTCOME_DEPENDENT_SHORT_DISPLAY_NAME = "REENTRY_OUTCOME_DEPENDENT_SHORT_DISPLAY_NAME";
  public static final String REENTRY_OUTCOME_DEPENDENT_SHORT_DESCRIPTION = "REENTRY_OUTCOME_DEPENDENT_SHORT_DESCRIPTION";
  /**
   * The remote application URL display text ends with a trailing space, so it appears as "Remote
   * Application URL " wherever it is shown.
   */
  public static final String REMOTE_APP_URL_SHORT_DISPLAY_NAME = "REMOTE_APP_URL_SHORT_DISPLAY_NAME";
  public static final String REMOTE_APP_URL_SHORT_DESCRIPTION = "REMOTE_APP_URL_SHORT_DESCRIPTION";
  /**
   * The existing-transaction description says the flow needs a transaction that already exists,
   * unlike REQUIRES_TRANSACTION, which starts one if none is active.
   */
  public static final String REQUIRES_EXISTING_TRANSACTION_SHORT_DISPLAY_NAME = "REQUIRES_EXISTING_TRANSACTION_SHORT_DISPLAY_NAME";
  public static final String REQUIRES_EXISTING_TRANSACTION_SHORT_DESCRIPTION = "REQUIRES_EXISTING_TRANSACTION_SHORT_DESCRIPTION";
  public static final String REQUIRES_TRANSACTION_SHORT_DISPLAY_NAME = "REQUIRES_TRANSACTION_SHORT_DISPLAY_NAME";
  public static final String REQUIRES_TRANSACTION_SHORT_DESCRIPTION = "REQUIRES_TRANSACTION_SHORT_DESCRIPTION";
  /**
   * The restore save point description refers to the save point created on task flow entry, the
   * one NO_SAVE_POINT suppresses.
   */
  public static final String RESTORE_SAVE_POINT_SHORT_DISPLAY_NAME = "RESTORE_SAVE_POINT_SHORT_DISPLAY_NAME";
  public static final String RESTORE_SAVE_POINT_SHORT_DESCRIPTION = "RESTORE_SAVE_POINT_SHORT_DESCRIPTION";
  /**
   * The return value definition keys mirror the input parameter definition ones, apart from
   * converter and required: class, name, value and the element itself.
   */
  public static final String RETURN_VALUE_DEFINITION_CLASS_SHORT_DISPLAY_NAME = "RETURN_VALUE_DEFINITION_CLASS_SHORT_DISPLAY_NAME";
  public static final String RETURN_VALUE_DEFINITION_CLASS_SHORT_DESCRIPTION = "RETURN_VALUE_DEFINITION_CLASS_SHORT_DESCRIPTION";
  public static final String RETURN_VALUE_DEFINITION_NAME_SHORT_DISPLAY_NAME = "RETURN_VALUE_DEFINITION_NAME_SHORT_DISPLAY_NAME";
  public static final String RETURN_VALUE_DEFINITION_NAME_SHORT_DESCRIPTION = "RETURN_VALUE_DEFINITION_NAME_SHORT_DESCRIPTION";
  public static final String RETURN_VALUE_DEFINITION_SHORT_DISPLAY_NAME = "RETURN_VALUE_DEFINITION_SHORT_DISPLAY_NAME";
  public static final String RETURN_VALUE_DEFINITION_SHORT_DESCRIPTION = "RETURN_VALUE_DEFINITION_SHORT_DESCRIPTION";
  public static final String RETURN_VALUE_DEFINITION_VALUE_SHORT_DISPLAY_NAME = "RETURN_VALUE_DEFINITION_VALUE_SHORT_DISPLAY_NAME";
  public static final String RETURN_VALUE_DEFINITION_VALUE_SHORT_DESCRIPTION = "RETURN_VALUE_DEFINITION_VALUE_SHORT_DESCRIPTION";
  /**
   * The RETURN_VALUE keys describe a returned value's name and value. Its value description reads
   * "return value value" as stored.
   */
  public static final String RETURN_VALUE_NAME_SHORT_DISPLAY_NAME = "RETURN_VALUE_NAME_SHORT_DISPLAY_NAME";
  public static final String RETURN_VALUE_NAME_SHORT_DESCRIPTION = "RETURN_VALUE_NAME_SHORT_DESCRIPTION";
  public static final String RETURN_VALUE_SHORT_DISPLAY_NAME = "RETURN_VALUE_SHORT_DISPLAY_NAME";
  public static final String RETURN_VALUE_SHORT_DESCRIPTION = "RETURN_VALUE_SHORT_DESCRIPTION";
  public static final String RETURN_VALUE_VALUE_SHORT_DISPLAY_NAME = "RETURN_VALUE_VALUE_SHORT_DISPLAY_NAME";
  public static final String RETURN_VALUE_VALUE_SHORT_DESCRIPTION = "RETURN_VALUE_VALUE_SHORT_DESCRIPTION";
  /**
   * The rollback description mirrors the commit one, including the two spaces between its
   * sentences.
   */
  public static final String ROLLBACK_SHORT_DISPLAY_NAME = "ROLLBACK_SHORT_DISPLAY_NAME";
  public static final String ROLLBACK_SHORT_DESCRIPTION = "ROLLBACK_SHORT_DESCRIPTION";
  /**
   * The router description speaks of one or more expressions, each supplied through a CASE entry.
   */
  public static final String ROUTER_SHORT_DISPLAY_NAME = "ROUTER_SHORT_DISPLAY_NAME";
  public static final String ROUTER_SHORT_DESCRIPTION = "ROUTER_SHORT_DESCRIPTION";
  public static final String ROUTER_OUTCOME_SHORT_DISPLAY_NAME = "ROUTER_OUTCOME_SHORT_DISPLAY_NAME";
  public static final String ROUTER_OUTCOME_SHORT_DESCRIPTION = "ROUTER_OUTCOME_SHORT_DESCRIPTION";
  /**
   * Run as dialog shares its text with PI_DISPLAY_GROUP_RUN_AS_DIALOG. The two keys are
   * independent.
   */
  public static final String RUN_AS_DIALOG_SHORT_DISPLAY_NAME = "RUN_AS_DIALOG_SHORT_DISPLAY_NAME";
  public static final String RUN_AS_DIALOG_SHORT_DESCRIPTION = "RUN_AS_DIALOG_SHORT_DESCRIPTION";
  /**
   * The save point restore finalizer description contains "task flow's" with a lone apostrophe, so
   * read it with get.
   */
  public static final String SAVE_POINT_RESTORE_FINALIZER_SHORT_DISPLAY_NAME = "SAVE_POINT_RESTORE_FINALIZER_SHORT_DISPLAY_NAME";
  public static final String SAVE_POINT_RESTORE_FINALIZER_SHORT_DESCRIPTION = "SAVE_POINT_RESTORE_FINALIZER_SHORT_DESCRIPTION";
  /**
   * The save point restore activity and its SAVE_POINT_ID attribute are separate pairs.
   */
  public static final String SAVE_POINT_RESTORE_SHORT_DISPLAY_NAME = "SAVE_POINT_RESTORE_SHORT_DISPLAY_NAME";
  public static final String SAVE_POINT_RESTORE_SHORT_DESCRIPTION = "SAVE_POINT_RESTORE_SHORT_DESCRIPTION";
  public static final String SAVE_POINT_ID_SHORT_DISPLAY_NAME = "SAVE_POINT_ID_SHORT_DISPLAY_NAME";
  public static final String SAVE_POINT_ID_SHORT_DESCRIPTION = "SAVE_POINT_ID_SHORT_DESCRIPTION";
  /**
   * The security description contains "task flow's", like TRANSACTION_SHORT_DESCRIPTION, so read
   * it with get.
   */
  public static final String SECURITY_SHORT_DISPLAY_NAME = "SECURITY_SHORT_DISPLAY_NAME";
  public static final String SECURITY_SHORT_DESCRIPTION = "SECURITY_SHORT_DESCRIPTION";
  /**
   * The sequential description ends with a trailing space.
   */
  public static final String SEQUENTIAL_SHORT_DISPLAY_NAME = "SEQUENTIAL_SHORT_DISPLAY_NAME";
  public static final String SEQUENTIAL_SHORT_DESCRIPTION = "SEQUENTIAL_SHORT_DESCRIPTION";
  /**
   * The SHARED description matches the wording of DATA_CONTROL_SCOPE_SHORT_DESCRIPTION, phrased as
   * a statement rather than a choice.
   */
  public static final String SHARED_SHORT_DISPLAY_NAME = "SHARED_SHORT_DISPLAY_NAME";
  public static final String SHARED_SHORT_DESCRIPTION = "SHARED_SHORT_DESCRIPTION";
  /**
   * The skip description ends with a trailing space, like those of the other train stop flags
   * IGNORE and SEQUENTIAL.
   */
  public static final String SKIP_SHORT_DISPLAY_NAME = "SKIP_SHORT_DISPLAY_NAME";
  public static final String SKIP_SHORT_DESCRIPTION = "SKIP_SHORT_DESCRIPTION";
  /**
   * The small icon description ends with a long run of trailing spaces.
   */
  public static final String SMALL_ICON_SHORT_DISPLAY_NAME = "SMALL_ICON_SHORT_DISPLAY_NAME";
  public static final String SMALL_ICON_SHORT_DESCRIPTION = "SMALL_ICON_SHORT_DESCRIPTION";
  /**
   * The task flow call pair says it calls a bounded task flow. Its display name has no
   * placeholders.
   */
  public static final String TASK_FLOW_CALL_SHORT_DISPLAY_NAME = "TASK_FLOW_CALL_SHORT_DISPLAY_NAME";
  public static final String TASK_FLOW_CALL_SHORT_DESCRIPTION = "TASK_FLOW_CALL_SHORT_DESCRIPTION";
  /**
   * The task flow definition description reads "resuable" as stored. get returns that spelling
   * unchanged.
   */
  public static final String TASK_FLOW_DEFINITION_SHORT_DISPLAY_NAME = "TASK_FLOW_DEFINITION_SHORT_DISPLAY_NAME";
  public static final String TASK_FLOW_DEFINITION_SHORT_DESCRIPTION = "TASK_FLOW_DEFINITION_SHORT_DESCRIPTION";
  /**
   * The task flow ID pair identifies a task flow. TASK_FLOW_REFERENCE_ID below is the attribute
   * used when referring to one.
   */
  public static final String TASK_FLOW_ID_SHORT_DISPLAY_NAME = "TASK_FLOW_ID_SHORT_DISPLAY_NAME";
  public static final String TASK_FLOW_ID_SHORT_DESCRIPTION = "TASK_FLOW_ID_SHORT_DESCRIPTION";
  /**
   * The reentry description ends with a trailing space and mentions the browser back button.
   */
  public static final String TASK_FLOW_REENTRY_SHORT_DISPLAY_NAME = "TASK_FLOW_REENTRY_SHORT_DISPLAY_NAME";
  public static final String TASK_FLOW_REENTRY_SHORT_DESCRIPTION = "TASK_FLOW_REENTRY_SHORT_DESCRIPTION";
  /**
   * TASK_FLOW_REFERENCE and its ID pair describe a reference to a bounded task flow.
   * TEMPLATE_REFERENCE_ID_SHORT_DESCRIPTION reuses the ID text.
   */
  public static final String TASK_FLOW_REFERENCE_SHORT_DISPLAY_NAME = "TASK_FLOW_REFERENCE_SHORT_DISPLAY_NAME";
  public static final String TASK_FLOW_REFERENCE_SHORT_DESCRIPTION = "TASK_FLOW_REFERENCE_SHORT_DESCRIPTION";
  public static final String TASK_FLOW_REFERENCE_ID_SHORT_DISPLAY_NAME = "TASK_FLOW_REFERENCE_ID_SHORT_DISPLAY_NAME";
  public static final String TASK_FLOW_REFERENCE_ID_SHORT_DESCRIPTION = "TASK_FLOW_REFERENCE_ID_SHORT_DESCRIPTION";
  /**
   * The task flow return outcome keys describe the outcome element, its name, and its reentry
   * allowed or not allowed flags.
   */
  public static final String TASK_FLOW_RETURN_OUTCOME_SHORT_DISPLAY_NAME = "TASK_FLOW_RETURN_OUTCOME_SHORT_DISPLAY_NAME";
  public static final String TASK_FLOW_RETURN_OUTCOME_SHORT_DESCRIPTION = "TASK_FLOW_RETURN_OUTCOME_SHORT_DESCRIPTION";
  public static final String TASK_FLOW_RETURN_OUTCOME_NAME_SHORT_DISPLAY_NAME = "TASK_FLOW_RETURN_OUTCOME_NAME_SHORT_DISPLAY_NAME";
  public static final String TASK_FLOW_RETURN_OUTCOME_NAME_SHORT_DESCRIPTION = "TASK_FLOW_RETURN_OUTCOME_NAME_SHORT_DESCRIPTION";
  /**
   * These reentry keys are specific to return outcomes and are separate from the general
   * REENTRY_ALLOWED and REENTRY_NOT_ALLOWED pairs, although the display texts match.
   */
  public static final String TASK_FLOW_RETURN_OUTCOME_REENTRY_ALLOWED_SHORT_DISPLAY_NAME = "TASK_FLOW_RETURN_OUTCOME_REENTRY_ALLOWED_SHORT_DISPLAY_NAME";
  public static final String TASK_FLOW_RETURN_OUTCOME_REENTRY_ALLOWED_SHORT_DESCRIPTION = "TASK_FLOW_RETURN_OUTCOME_REENTRY_ALLOWED_SHORT_DESCRIPTION";
  public static final String TASK_FLOW_RETURN_OUTCOME_REENTRY_NOT_ALLOWED_SHORT_DISPLAY_NAME = "TASK_FLOW_RETURN_OUTCOME_REENTRY_NOT_ALLOWED_SHORT_DISPLAY_NAME";
  public static final String TASK_FLOW_RETURN_OUTCOME_REENTRY_NOT_ALLOWED_SHORT_DESCRIPTION = "TASK_FLOW_RETURN_OUTCOME_REENTRY_NOT_ALLOWED_SHORT_DESCRIPTION";
  /**
   * The task flow return description is one long sentence with no placeholders.
   */
  public static final String TASK_FLOW_RETURN_SHORT_DISPLAY_NAME = "TASK_FLOW_RETURN_SHORT_DISPLAY_NAME";
  public static final String TASK_FLOW_RETURN_SHORT_DESCRIPTION = "TASK_FLOW_RETURN_SHORT_DESCRIPTION";
  /**
   * The task flow template pair describes a template for a reusable task flow.
   */
  public static final String TASK_FLOW_TEMPLATE_SHORT_DISPLAY_NAME = "TASK_FLOW_TEMPLATE_SHORT_DISPLAY_NAME";
  public static final String TASK_FLOW_TEMPLATE_SHORT_DESCRIPTION = "TASK_FLOW_TEMPLATE_SHORT_DESCRIPTION";
  /**
   * The template reference display text reads "Based on Template File Name". That is longer than
   * the PI_DISPLAY_GROUP_TEMPLATE_REFERENCE text, and its ID pair reads "Based on Template ID".
   */
  public static final String TEMPLATE_REFERENCE_SHORT_DISPLAY_NAME = "TEMPLATE_REFERENCE_SHORT_DISPLAY_NAME";
  public static final String TEMPLATE_REFERENCE_SHORT_DESCRIPTION = "TEMPLATE_REFERENCE_SHORT_DESCRIPTION";
  public static final String TEMPLATE_REFERENCE_ID_SHORT_DISPLAY_NAME = "TEMPLATE_REFERENCE_ID_SHORT_DISPLAY_NAME";
  public static final String TEMPLATE_REFERENCE_ID_SHORT_DESCRIPTION = "TEMPLATE_REFERENCE_ID_SHORT_DESCRIPTION";
  /**
   * The transaction pair names the setting. Its choices are NEW_TRANSACTION, REQUIRES_TRANSACTION
   * and REQUIRES_EXISTING_TRANSACTION.
   */
  public static final String TRANSACTION_SHORT_DISPLAY_NAME = "TRANSACTION_SHORT_DISPLAY_NAME";
  public static final String TRANSACTION_SHORT_DESCRIPTION = "TRANSACTION_SHORT_DESCRIPTION";
  /**
   * The transport guarantee keys are confidential, integral, none and the setting itself. Each
   * description talks about data sent between client and server.
   */
  public static final String TRANSPORT_GUARANTEE_CONFIDENTIAL_SHORT_DISPLAY_NAME = "TRANSPORT_GUARANTEE_CONFIDENTIAL_SHORT_DISPLAY_NAME";
  public static final String TRANSPORT_GUARANTEE_CONFIDENTIAL_SHORT_DESCRIPTION = "TRANSPORT_GUARANTEE_CONFIDENTIAL_SHORT_DESCRIPTION";
  public static final String TRANSPORT_GUARANTEE_INTEGRAL_SHORT_DISPLAY_NAME = "TRANSPORT_GUARANTEE_INTEGRAL_SHORT_DISPLAY_NAME";
  public static final String TRANSPORT_GUARANTEE_INTEGRAL_SHORT_DESCRIPTION = "TRANSPORT_GUARANTEE_INTEGRAL_SHORT_DESCRIPTION";
  public static final String TRANSPORT_GUARANTEE_NONE_SHORT_DISPLAY_NAME = "TRANSPORT_GUARANTEE_NONE_SHORT_DISPLAY_NAME";
  public static final String TRANSPORT_GUARANTEE_NONE_SHORT_DESCRIPTION = "TRANSPORT_GUARANTEE_NONE_SHORT_DESCRIPTION";
  public static final String TRANSPORT_GUARANTEE_SHORT_DISPLAY_NAME = "TRANSPORT_GUARANTEE_SHORT_DISPLAY_NAME";
  public static final String TRANSPORT_GUARANTEE_SHORT_DESCRIPTION = "TRANSPORT_GUARANTEE_SHORT_DESCRIPTION";
  /**
   * TO_ACTIVITY_ID completes the from-activity and from-outcome keys as the destination of a
   * control flow case.
   */
  public static final String TO_ACTIVITY_ID_SHORT_DISPLAY_NAME = "TO_ACTIVITY_ID_SHORT_DISPLAY_NAME";
  public static final String TO_ACTIVITY_ID_SHORT_DESCRIPTION = "TO_ACTIVITY_ID_SHORT_DESCRIPTION";
  /**
   * This key has a description only: no TO_STRING_SHORT_DISPLAY_NAME exists in contents. Its text
   * contains "activity's" and "value's", so read it with get.
   */
  public static final String TO_STRING_SHORT_DESCRIPTION = "TO_STRING_SHORT_DESCRIPTION";
  /**
   * The train pair marks a task flow as a train. Its train stop keys follow.
   */
  public static final String TRAIN_SHORT_DISPLAY_NAME = "TRAIN_SHORT_DISPLAY_NAME";
  public static final String TRAIN_SHORT_DESCRIPTION = "TRAIN_SHORT_DESCRIPTION";
  /**
   * The train stop outcome description is the longest text in the table and has runs of two and
   * three spaces between sentences. It contains no placeholders or apostrophes, so get and format
   * both return it as stored.
   */
  public static final String TRAIN_STOP_OUTCOME_SHORT_DISPLAY_NAME = "TRAIN_STOP_OUTCOME_SHORT_DISPLAY_NAME";
  public static final String TRAIN_STOP_OUTCOME_SHORT_DESCRIPTION = "TRAIN_STOP_OUTCOME_SHORT_DESCRIPTION";
  /**
   * The train stop description refers to view or task flow call activities. It takes no arguments.
   */
  public static final String TRAIN_STOP_SHORT_DISPLAY_NAME = "TRAIN_STOP_SHORT_DISPLAY_NAME";
  public static final String TRAIN_STOP_SHORT_DESCRIPTION = "TRAIN_STOP_SHORT_DESCRIPTION";
  /**
   * Like LIBRARY_INTERNAL_SHORT_NAME, the allowed and disallowed keys end in _SHORT_NAME, so no
   * _SHORT_DISPLAY_NAME rows exist for them.
   */
  public static final String URL_INVOKE_ALLOWED_SHORT_NAME = "URL_INVOKE_ALLOWED_SHORT_NAME";
  public static final String URL_INVOKE_ALLOWED_SHORT_DESCRIPTION = "URL_INVOKE_ALLOWED_SHORT_DESCRIPTION";
  public static final String URL_INVOKE_DISALLOWED_SHORT_NAME = "URL_INVOKE_DISALLOWED_SHORT_NAME";
  public static final String URL_INVOKE_DISALLOWED_SHORT_DESCRIPTION = "URL_INVOKE_DISALLOWED_SHORT_DESCRIPTION";
  /**
   * URL is the general pair. The URL view and its URL parameters have their own keys below.
   */
  public static final String URL_SHORT_DISPLAY_NAME = "URL_SHORT_DISPLAY_NAME";
  public static final String URL_SHORT_DESCRIPTION = "URL_SHORT_DESCRIPTION";
  /**
   * The URL view description ends with a trailing space.
   */
  public static final String URL_VIEW_SHORT_DISPLAY_NAME = "URL_VIEW_SHORT_DISPLAY_NAME";
  public static final String URL_VIEW_SHORT_DESCRIPTION = "URL_VIEW_SHORT_DESCRIPTION";
  /**
   * The URL view parameter keys mirror the bookmark URL parameter keys, apart from the converter.
   */
  public static final String URL_VIEW_URL_PARAMETER_NAME_SHORT_DISPLAY_NAME = "URL_VIEW_URL_PARAMETER_NAME_SHORT_DISPLAY_NAME";
  public static final String URL_VIEW_URL_PARAMETER_NAME_SHORT_DESCRIPTION = "URL_VIEW_URL_PARAMETER_NAME_SHORT_DESCRIPTION";
  public static final String URL_VIEW_URL_PARAMETER_SHORT_DISPLAY_NAME = "URL_VIEW_URL_PARAMETER_SHORT_DISPLAY_NAME";
  public static final String URL_VIEW_URL_PARAMETER_SHORT_DESCRIPTION = "URL_VIEW_URL_PARAMETER_SHORT_DESCRIPTION";
  public static final String URL_VIEW_URL_PARAMETER_VALUE_SHORT_DISPLAY_NAME = "URL_VIEW_URL_PARAMETER_VALUE_SHORT_DISPLAY_NAME";
  public static final String URL_VIEW_URL_PARAMETER_VALUE_SHORT_DESCRIPTION = "URL_VIEW_URL_PARAMETER_VALUE_SHORT_DESCRIPTION";
  /**
   * The use-page-fragments description contains "task flow's", so read it with get. Several audit
   * rules below check the page versus fragment setting this flag describes.
   */
  public static final String USE_PAGE_FRAGMENTS_SHORT_DISPLAY_NAME = "USE_PAGE_FRAGMENTS_SHORT_DISPLAY_NAME";
  public static final String USE_PAGE_FRAGMENTS_SHORT_DESCRIPTION = "USE_PAGE_FRAGMENTS_SHORT_DESCRIPTION";
  /**
   * VALUE_CLASS and VALUE pair with KEY_CLASS and KEY for managed bean map entries.
   */
  public static final String VALUE_CLASS_SHORT_DISPLAY_NAME = "VALUE_CLASS_SHORT_DISPLAY_NAME";
  public static final String VALUE_CLASS_SHORT_DESCRIPTION = "VALUE_CLASS_SHORT_DESCRIPTION";
  public static final String VALUE_SHORT_DISPLAY_NAME = "VALUE_SHORT_DISPLAY_NAME";
  public static final String VALUE_SHORT_DESCRIPTION = "VALUE_SHORT_DESCRIPTION";
  /**
   * The view description uses the same "page or page fragment" phrase as PAGE_SHORT_DESCRIPTION.
   */
  public static final String VIEW_SHORT_DISPLAY_NAME = "VIEW_SHORT_DISPLAY_NAME";
  public static final String VIEW_SHORT_DESCRIPTION = "VIEW_SHORT_DESCRIPTION";
  /**
   * VISIBILITY's display text matches PI_DISPLAY_GROUP_VISIBILITY. The two keys are independent.
   */
  public static final String VISIBILITY_SHORT_DISPLAY_NAME = "VISIBILITY_SHORT_DISPLAY_NAME";
  public static final String VISIBILITY_SHORT_DESCRIPTION = "VISIBILITY_SHORT_DESCRIPTION";
  /**
   * The scope rule's description and message are the same text with no placeholders. format
   * returns that text unchanged, because it holds no quotes or braces.
   */
  public static final String SCOPE_MODIFIED_WITHOUT_DIRTY_AUDIT_RULE_LABEL = "SCOPE_MODIFIED_WITHOUT_DIRTY_AUDIT_RULE_LABEL";
  public static final String SCOPE_MODIFIED_WITHOUT_DIRTY_AUDIT_RULE_DESCRIPTION = "SCOPE_MODIFIED_WITHOUT_DIRTY_AUDIT_RULE_DESCRIPTION";
  public static final String SCOPE_MODIFIED_WITHOUT_DIRTY_AUDIT_RULE_MESSAGE = "SCOPE_MODIFIED_WITHOUT_DIRTY_AUDIT_RULE_MESSAGE";
  /**
   * The EL bean rule's message text ends with trailing spaces that its description lacks, so the
   * two cannot be used interchangeably when comparing text.
   */
  public static final String EL_BEAN_MODIFIED_WITHOUT_DIRTY_AUDIT_RULE_LABEL = "EL_BEAN_MODIFIED_WITHOUT_DIRTY_AUDIT_RULE_LABEL";
  public static final String EL_BEAN_MODIFIED_WITHOUT_DIRTY_AUDIT_RULE_DESCRIPTION = "EL_BEAN_MODIFIED_WITHOUT_DIRTY_AUDIT_RULE_DESCRIPTION";
  public static final String EL_BEAN_MODIFIED_WITHOUT_DIRTY_AUDIT_RULE_MESSAGE = "EL_BEAN_MODIFIED_WITHOUT_DIRTY_AUDIT_RULE_MESSAGE";
  /**
   * The serializable rule's description and message are identical sentences with no placeholders.
   */
  public static final String MANAGED_BEAN_NOT_SERIALIZABLE_AUDIT_RULE_LABEL = "MANAGED_BEAN_NOT_SERIALIZABLE_AUDIT_RULE_LABEL";
  public static final String MANAGED_BEAN_NOT_SERIALIZABLE_AUDIT_RULE_DESCRIPTION = "MANAGED_BEAN_NOT_SERIALIZABLE_AUDIT_RULE_DESCRIPTION";
  public static final String MANAGED_BEAN_NOT_SERIALIZABLE_AUDIT_RULE_MESSAGE = "MANAGED_BEAN_NOT_SERIALIZABLE_AUDIT_RULE_MESSAGE";
  /**
   * The audit category label and description name the group that the audit rules in this table
   * belong to. Neither takes arguments.
   */
  public static final String AUDIT_CATEGORY_LABEL = "AUDIT_CATEGORY_LABEL";
  public static final String AUDIT_CATEGORY_DESCRIPTION = "AUDIT_CATEGORY_DESCRIPTION";
  /**
   * {0} receives the name of the required element found empty, shown between single quotes.
   */
  public static final String REQUIRED_ELEMENT_EMPTY_AUDIT_RULE_LABEL = "REQUIRED_ELEMENT_EMPTY_AUDIT_RULE_LABEL";
  public static final String REQUIRED_ELEMENT_EMPTY_AUDIT_RULE_DESCRIPTION = "REQUIRED_ELEMENT_EMPTY_AUDIT_RULE_DESCRIPTION";
  public static final String REQUIRED_ELEMENT_EMPTY_AUDIT_RULE_MESSAGE = "REQUIRED_ELEMENT_EMPTY_AUDIT_RULE_MESSAGE";
  /**
   * {0} receives the one task flow that is recognised. The message then continues with a
   * recommendation sentence, and all of it stays in the single formatted string.
   */
  public static final String ADDITIONAL_BOUNDED_TASK_FLOW_AUDIT_RULE_LABEL = "ADDITIONAL_BOUNDED_TASK_FLOW_AUDIT_RULE_LABEL";
  public static final String ADDITIONAL_BOUNDED_TASK_FLOW_AUDIT_RULE_DESCRIPTION = "ADDITIONAL_BOUNDED_TASK_FLOW_AUDIT_RULE_DESCRIPTION";
  public static final String ADDITIONAL_BOUNDED_TASK_FLOW_AUDIT_RULE_MESSAGE = "ADDITIONAL_BOUNDED_TASK_FLOW_AUDIT_RULE_MESSAGE";
  /**
   * The unbounded artifact rule's message uses {0} for the recognised task flow in the same way as
   * the bounded rule above.
   */
  public static final String ADDITIONAL_UNBOUNDED_TASK_FLOW_ARTIFACT_AUDIT_RULE_LABEL = "ADDITIONAL_UNBOUNDED_TASK_FLOW_ARTIFACT_AUDIT_RULE_LABEL";
  public static final String ADDITIONAL_UNBOUNDED_TASK_FLOW_ARTIFACT_AUDIT_RULE_DESCRIPTION = "ADDITIONAL_UNBOUNDED_TASK_FLOW_ARTIFACT_AUDIT_RULE_DESCRIPTION";
  public static final String ADDITIONAL_UNBOUNDED_TASK_FLOW_ARTIFACT_AUDIT_RULE_MESSAGE = "ADDITIONAL_UNBOUNDED_TASK_FLOW_ARTIFACT_AUDIT_RULE_MESSAGE";
  /**
   * All three texts for the default activity rule are the same sentence and take no arguments.
   */
  public static final String DEFAULT_ACTIVITY_NOT_DEFINED_AUDIT_RULE_LABEL = "DEFAULT_ACTIVITY_NOT_DEFINED_AUDIT_RULE_LABEL";
  public static final String DEFAULT_ACTIVITY_NOT_DEFINED_AUDIT_RULE_DESCRIPTION = "DEFAULT_ACTIVITY_NOT_DEFINED_AUDIT_RULE_DESCRIPTION";
  public static final String DEFAULT_ACTIVITY_NOT_DEFINED_AUDIT_RULE_MESSAGE = "DEFAULT_ACTIVITY_NOT_DEFINED_AUDIT_RULE_MESSAGE";
  /**
   * Pattern 3: {0} is the task flow that uses page fragments and {1} is the page-based template it
   * extends. For example, "flowA" and "tmplB" yield Task flow 'flowA' refers to page fragments,
   * and therefore can not extend task flow template 'tmplB' that refers to pages.
   */
  public static final String PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_3_AUDIT_RULE_LABEL = "PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_3_AUDIT_RULE_LABEL";
  public static final String PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_3_AUDIT_RULE_DESCRIPTION = "PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_3_AUDIT_RULE_DESCRIPTION";
  public static final String PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_3_AUDIT_RULE_MESSAGE = "PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_3_AUDIT_RULE_MESSAGE";
  /**
   * Pattern 4 reverses case 3: {0} is the page-based task flow and {1} is the fragment-based
   * template, in the same argument order.
   */
  public static final String PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_4_AUDIT_RULE_LABEL = "PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_4_AUDIT_RULE_LABEL";
  public static final String PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_4_AUDIT_RULE_DESCRIPTION = "PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_4_AUDIT_RULE_DESCRIPTION";
  public static final String PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_4_AUDIT_RULE_MESSAGE = "PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_4_AUDIT_RULE_MESSAGE";
  /**
   * The task flow return rule's message takes no arguments. Its description limits the rule to
   * bounded task flows that use pages.
   */
  public static final String TASK_FLOW_RETURN_ACTIVITIES_NOT_DEFINED_AUDIT_RULE_LABEL = "TASK_FLOW_RETURN_ACTIVITIES_NOT_DEFINED_AUDIT_RULE_LABEL";
  public static final String TASK_FLOW_RETURN_ACTIVITIES_NOT_DEFINED_AUDIT_RULE_DESCRIPTION = "TASK_FLOW_RETURN_ACTIVITIES_NOT_DEFINED_AUDIT_RULE_DESCRIPTION";
  public static final String TASK_FLOW_RETURN_ACTIVITIES_NOT_DEFINED_AUDIT_RULE_MESSAGE = "TASK_FLOW_RETURN_ACTIVITIES_NOT_DEFINED_AUDIT_RULE_MESSAGE";
  /**
   * The binding rule's message has one placeholder, {0}, for the called bounded task flow. The
   * calling binding is not named in the text.
   */
  public static final String BAD_PAGE_FRAGMENT_SEMANTICS_IN_BINDING_AUDIT_RULE_LABEL = "BAD_PAGE_FRAGMENT_SEMANTICS_IN_BINDING_AUDIT_RULE_LABEL";
  public static final String BAD_PAGE_FRAGMENT_SEMANTICS_IN_BINDING_AUDIT_RULE_DESCRIPTION = "BAD_PAGE_FRAGMENT_SEMANTICS_IN_BINDING_AUDIT_RULE_DESCRIPTION";
  public static final String BAD_PAGE_FRAGMENT_SEMANTICS_IN_BINDING_AUDIT_RULE_MESSAGE = "BAD_PAGE_FRAGMENT_SEMANTICS_IN_BINDING_AUDIT_RULE_MESSAGE";
  /**
   * {1} appears twice in this pattern, and format puts the same argument in both places. For
   * example, "call1" and "flowA" yield Task flow call 'call1' can not call bounded task flow
   * 'flowA' as a dialog, since 'flowA' refers to page fragments.
   */
  public static final String BAD_PAGE_FRAGMENT_SEMANTICS_IN_DIALOG_AUDIT_RULE_LABEL = "BAD_PAGE_FRAGMENT_SEMANTICS_IN_DIALOG_AUDIT_RULE_LABEL";
  public static final String BAD_PAGE_FRAGMENT_SEMANTICS_IN_DIALOG_AUDIT_RULE_DESCRIPTION = "BAD_PAGE_FRAGMENT_SEMANTICS_IN_DIALOG_AUDIT_RULE_DESCRIPTION";
  public static final String BAD_PAGE_FRAGMENT_SEMANTICS_IN_DIALOG_AUDIT_RULE_MESSAGE = "BAD_PAGE_FRAGMENT_SEMANTICS_IN_DIALOG_AUDIT_RULE_MESSAGE";
  /**
   * Pattern 1: {0} is the calling task flow that uses fragments and {1} is the called bounded task
   * flow that uses pages.
   */
  public static final String PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_1_AUDIT_RULE_LABEL = "PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_1_AUDIT_RULE_LABEL";
  public static final String PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_1_AUDIT_RULE_DESCRIPTION = "PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_1_AUDIT_RULE_DESCRIPTION";
  public static final String PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_1_AUDIT_RULE_MESSAGE = "PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_1_AUDIT_RULE_MESSAGE";
  /**
   * Pattern 2 reverses case 1: {0} is the page-based caller and {1} the fragment-based callee.
   */
  public static final String PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_2_AUDIT_RULE_LABEL = "PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_2_AUDIT_RULE_LABEL";
  public static final String PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_2_AUDIT_RULE_DESCRIPTION = "PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_2_AUDIT_RULE_DESCRIPTION";
  public static final String PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_2_AUDIT_RULE_MESSAGE = "PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_2_AUDIT_RULE_MESSAGE";
  /**
   * Variant 2b has only {0}, the called bounded task flow. The caller is an unnamed unbounded task
   * flow, so a second argument would be ignored.
   */
  public static final String PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_2B_AUDIT_RULE_LABEL = "PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_2B_AUDIT_RULE_LABEL";
  public static final String PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_2B_AUDIT_RULE_DESCRIPTION = "PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_2B_AUDIT_RULE_DESCRIPTION";
  public static final String PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_2B_AUDIT_RULE_MESSAGE = "PAGE_FRAGMENT_SEMANTICS_DO_NOT_MATCH_2B_AUDIT_RULE_MESSAGE";
  /**
   * {0} is a single argument standing for all missing parameters, so several names must be joined
   * into one string first. For example, "id, mode" and "flowA" yield Parameter(s) 'id, mode' are
   * required by task flow 'flowA' but are not specified here.
   */
  public static final String REQUIRED_PARAMETERS_NOT_SPECIFIED_AUDIT_RULE_LABEL = "REQUIRED_PARAMETERS_NOT_SPECIFIED_AUDIT_RULE_LABEL";
  public static final String REQUIRED_PARAMETERS_NOT_SPECIFIED_AUDIT_RULE_DESCRIPTION = "REQUIRED_PARAMETERS_NOT_SPECIFIED_AUDIT_RULE_DESCRIPTION";
  public static final String REQUIRED_PARAMETERS_NOT_SPECIFIED_AUDIT_RULE_MESSAGE = "REQUIRED_PARAMETERS_NOT_SPECIFIED_AUDIT_RULE_MESSAGE";
  /**
   * {0} receives the page reference that was not found. The message ends with a period inside the
   * stored text.
   */
  public static final String PAGE_DOES_NOT_EXIST_AUDIT_RULE_LABEL = "PAGE_DOES_NOT_EXIST_AUDIT_RULE_LABEL";
  public static final String PAGE_DOES_NOT_EXIST_AUDIT_RULE_DESCRIPTION = "PAGE_DOES_NOT_EXIST_AUDIT_RULE_DESCRIPTION";
  public static final String PAGE_DOES_NOT_EXIST_AUDIT_RULE_MESSAGE = "PAGE_DOES_NOT_EXIST_AUDIT_RULE_MESSAGE";
  /**
   * {0} receives the fragment reference found where a page was expected.
   * PAGE_REFERENCE_NOT_EXPECTED below covers the opposite case.
   */
  public static final String PAGE_FRAGMENT_REFERENCE_NOT_EXPECTED_AUDIT_RULE_LABEL = "PAGE_FRAGMENT_REFERENCE_NOT_EXPECTED_AUDIT_RULE_LABEL";
  public static final String PAGE_FRAGMENT_REFERENCE_NOT_EXPECTED_AUDIT_RULE_DESCRIPTION = "PAGE_FRAGMENT_REFERENCE_NOT_EXPECTED_AUDIT_RULE_DESCRIPTION";
  public static final String PAGE_FRAGMENT_REFERENCE_NOT_EXPECTED_AUDIT_RULE_MESSAGE = "PAGE_FRAGMENT_REFERENCE_NOT_EXPECTED_AUDIT_RULE_MESSAGE";
  /**
   * Mirrors the fragment rule above, with {0} for the page reference found where a fragment was
   * expected. These are the last keys, matching the last row of contents.
   */
  public static final String PAGE_REFERENCE_NOT_EXPECTED_AUDIT_RULE_LABEL = "PAGE_REFERENCE_NOT_EXPECTED_AUDIT_RULE_LABEL";
  public static final String PAGE_REFERENCE_NOT_EXPECTED_AUDIT_RULE_DESCRIPTION = "PAGE_REFERENCE_NOT_EXPECTED_AUDIT_RULE_DESCRIPTION";
  public static final String PAGE_REFERENCE_NOT_EXPECTED_AUDIT_RULE_MESSAGE = "PAGE_REFERENCE_NOT_EXPECTED_AUDIT_RULE_MESSAGE";
}
