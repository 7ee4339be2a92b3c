/*
 * Holds the element and attribute names of the ADFC controller XML format as string constants, and
 * builds from them a set of XmlKey constants, each made from a chain of names qualified with
 * NAMESPACE through QualifiedName.getQualifiedName. A key's chain lists its names in the order
 * they are passed; DIALOG_RETURN_VALUE_XML_KEY, for example, carries task-flow-call, run-as-dialog
 * and dialog-return-value. ACTIVITY_ID_XML_KEY is the only key made with createAttributeKey; every
 * other key comes from createElementKey. Many string constants share a value such as "id", "value"
 * or "outcome", so a bare string does not say which one is meant; the names earlier in a key's
 * chain are what tell those cases apart. All fields are static and final and are set once when the
 * class initializes, so no call order is needed.
 */
package oracle.adfdt.controller.adfc.source.model;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;

/**
 * XML element and attribute names for ADFC XML source files.
 */
public final class XmlConstants {
  /**
   * Together with the final modifier, this private constructor means the class is never
   * instantiated or subclassed from outside, and all members are read statically.
   */
  private XmlConstants() {
  }

  /**
   * Namespace used for adfc-config.xml
   */
  public static final String NAMESPACE = "http://xmlns.oracle.com/adf/controller";

  /**
   * Namespace used to declare namespace attributes
   */
  public static final String XMLNS_NAMESPACE = "http://www.w3.org/2000/xmlns/";

  /**
   * No key in this class is built from this name. ADFC_CONFIG is the only one of the two that
   * appears in a key chain.
   */
  public static final String NMC_CONFIG = "mc-config";

  /**
   * Serves as the first link of METADATA_RESOURCE_XML_KEY, which is the only key whose chain
   * starts with this name.
   */
  public static final String ADFC_CONFIG = "adfc-config";

  /**
   * The reserved attribute name that, under the XML Namespaces standard, declares a default
   * namespace and lives in XMLNS_NAMESPACE.
   */
  public static final String XMLNS = "xmlns";
  public static final String XDBNAMESPACE = "xdbNamespace";

  /**
   * Same value "id" as ACTIVITY_ID, REFERENCE_ID and TASK_FLOW_ID. A map or switch keyed on the
   * string alone treats all four as one entry, so the enclosing element has to decide which
   * meaning applies.
   */
  public static final String CUSTOMIZATION_ID = "id";

  public static final String ACLID = "aclId";

  public static final String SHARED = "shared";
  
  /**
   * The four privilege and permission names use two spellings: three are hyphenated lower case and
   * PERMISSION_CLASS is camel case. Each must be copied exactly as written rather than derived
   * from the others. No key here uses them.
   */
  public static final String PRIVILEGE_MAP = "privilege-map";
  
  public static final String PRIVILEGE = "privilege";
  
  public static final String PERMISSION = "permission";
  
  public static final String PERMISSION_CLASS = "permissionClass";  

  /**
   * Also the local name behind ACTIVITY_ID_XML_KEY, and the same string as TASK_FLOW_ID, which
   * ends element chains instead.
   */
  public static final String ACTIVITY_ID = "id";

  public static final String REFERENCE_ID = "id";

  public static final String URL_VIEW = "url-view";

  /**
   * The three URL_PARAMETER_* names below appear only as the last link of three-name chains under
   * url-view and url-parameter; their values "name" and "value" also recur under other parents.
   */
  public static final String URL_PARAMETER = "url-parameter";

  public static final String URL_PARAMETER_CONVERTER = "converter";

  public static final String URL_PARAMETER_NAME = "name";

  public static final String URL_PARAMETER_VALUE = "value";

  public static final String REMOTE_APP_URL = "remote-app-url";

  public static final String EXTERNAL_WINDOW = "external-window";

  public static final String ISOLATED = "isolated";

  /**
   * Used only under task-flow-definition, in CRITICAL_XML_KEY.
   */
  public static final String CRITICAL = "critical";

  public static final String DEFAULT_ACTIVITY = "default-activity";

  public static final String NO_SAVE_POINT = "no-save-point";

  public static final String VIEW = "view";

  public static final String TASK_FLOW_CALL = "task-flow-call";

  public static final String TASK_FLOW_TEMPLATE = "task-flow-template";

  public static final String TEMPLATE_REFERENCE = "template-reference";

  /**
   * Shares "default-outcome" with ROUTER_DEFAULT_OUTCOME. DEFAULT_OUTCOME_XML_KEY is built from
   * this constant under router, and swapping in the other constant would give an equal qualified
   * name.
   */
  public static final String DEFAULT_OUTCOME = "default-outcome";

  public static final String PAGE = "page";

  public static final String OPERATION = "operation";

  public static final String TARGET = "target";

  public static final String METHOD_CALL = "method-call";

  public static final String INITIALIZER = "initializer";
  public static final String FINALIZER = "finalizer";

  public static final String BEFORE_LISTENER = "before-listener";
  public static final String AFTER_LISTENER = "after-listener";
  
  /**
   * Last link of METHOD_CALL_FIXED_OUTCOME_XML_KEY, whose middle link is OUTCOME rather than
   * METHOD_CALL_OUTCOME. Both are "outcome", so the chain comes out the same either way.
   */
  public static final String METHOD_CALL_FIXED_OUTCOME = "fixed-outcome";
  
  public static final String METHOD_CALL_DEFAULT_EXCEPTION_OUTCOME = "default-exception-outcome";

  public static final String ROUTER = "router";

  public static final String ROUTER_DEFAULT_OUTCOME = "default-outcome";

  /**
   * Middle link of the two router case keys: router/case/expression and router/case/outcome.
   */
  public static final String CASE = "case";

  public static final String ROUTER_EXPRESSION = "expression";

  public static final String ROUTER_METHOD_BINDING = "method-binding";

  /**
   * ROUTER_OUTCOME_XML_KEY is built from OUTCOME, not from this constant; the two hold the same
   * value.
   */
  public static final String ROUTER_OUTCOME = "outcome";
  
  /**
   * The key built from this name is DYNAMIC_TASK_FLOW_REFERENCE_KEY, without the _XML_ infix the
   * other keys carry, so a search for names ending in _XML_KEY does not find it.
   */
  public static final String DYNAMIC_TASK_FLOW_REFERENCE = "dynamic-task-flow-reference";

  public static final String TASK_FLOW_REFERENCE = "task-flow-reference";

  /**
   * The value is "document", not the constant's name. It ends two chains:
   * task-flow-call/task-flow-reference/document and template-reference/document.
   */
  public static final String DOCUMENT_REFERENCE = "document";

  /**
   * Ends task-flow-call/task-flow-reference/id and template-reference/id. It also forms
   * TASK_FLOW_ID_XML_KEY on its own as an element key, while ACTIVITY_ID_XML_KEY makes an
   * attribute key from the same qualified name.
   */
  public static final String TASK_FLOW_ID = "id";

  public static final String RUN_AS_DIALOG = "run-as-dialog";

  public static final String DIALOG_RETURN_VALUE = "dialog-return-value";

  public static final String USE_PAGE_FRAGMENTS = "use-page-fragments";

  public static final String CONTROL_FLOW_RULE = "control-flow-rule";

  /**
   * Neither this nor FROM_VIEW_ID has a key here. The activity-based names FROM_ACTIVITY_ID and
   * TO_ACTIVITY_ID each get a single-name key.
   */
  public static final String TO_VIEW_ID = "to-view-id";

  public static final String TO_ACTIVITY_ID = "to-activity-id";

  public static final String FROM_VIEW_ID = "from-view-id";

  public static final String FROM_ACTIVITY_ID = "from-activity-id";

  public static final String FROM_ACTION = "from-action";

  public static final String FROM_OUTCOME = "from-outcome";

  public static final String NAVIGATION_RULE = "navigation-rule";

  public static final String NAVIGATION_CASE = "navigation-case";

  public static final String CONTROL_FLOW_CASE = "control-flow-case";

  /**
   * ICON, SMALL_ICON and LARGE_ICON each form a single-name key. The small and large icon keys are
   * not chained under icon.
   */
  public static final String ICON = "icon";

  public static final String SMALL_ICON = "small-icon";

  public static final String LARGE_ICON = "large-icon";

  public static final String DISPLAY_NAME = "display-name";

  public static final String DISPLAY_TYPE = "display-type";

  public static final String DESCRIPTION = "description";

  /**
   * TRANSACTION_XML_KEY uses this name alone. The three transaction option names that follow have
   * no key in this class.
   */
  public static final String TRANSACTION = "transaction";

  public static final String REQUIRES_TRANSACTION = "requires-transaction";

  public static final String REQUIRES_EXISTING_TRANSACTION = "requires-existing-transaction";

  public static final String NEW_TRANSACTION = "new-transaction";

  public static final String SAVE_POINT_RESTORE = "save-point-restore";

  public static final String SAVE_POINT_RESTORE_FINALIZER = "save-point-restore-finalizer";

  public static final String METADATA_RESOURCE = "metadata-resource";

  /**
   * The general "outcome" is the middle link of the method-call fixed-outcome and to-string keys
   * and the last link of the router case key. Its value is shared with ROUTER_OUTCOME,
   * METHOD_CALL_OUTCOME, METHOD_CALL_EXCEPTION_OUTCOME, TRAIN_STOP_OUTCOME and
   * TASK_FLOW_RETURN_OUTCOME.
   */
  public static final String OUTCOME = "outcome";

  /**
   * Parent in three two-name keys: visibility/library-internal, visibility/url-invoke-allowed and
   * visibility/url-invoke-disallowed. VISIBILITY_XML_KEY holds it alone.
   */
  public static final String VISIBILITY = "visibility";

  public static final String LIBRARY_INTERNAL = "library-internal";

  public static final String URL_INVOKE_ALLOWED = "url-invoke-allowed";

  public static final String URL_INVOKE_DISALLOWED = "url-invoke-disallowed";
  
  public static final String INLINE_POPUP = "inline-popup";  

  /**
   * The managed bean keys mix forms. The class key is chained under managed-bean, while the name
   * and scope keys hold a single name. Among the property keys, class and value are chained under
   * managed-property and property-name stands alone.
   */
  public static final String MANAGED_BEAN = "managed-bean";

  public static final String MANAGED_BEAN_NAME = "managed-bean-name";

  public static final String MANAGED_BEAN_CLASS = "managed-bean-class";

  public static final String MANAGED_BEAN_SCOPE = "managed-bean-scope";

  public static final String MANAGED_PROPERTY = "managed-property";

  public static final String MANAGED_PROPERTY_NAME = "property-name";

  /**
   * MANAGED_PROPERTY_CLASS, MANAGED_PROPERTY_KEY_CLASS, MANAGED_PROPERTY_VALUE_CLASS,
   * MANAGED_PROPERTY_KEY and MANAGED_PROPERTY_VALUE have the same values as PROPERTY_CLASS,
   * KEY_CLASS, VALUE_CLASS, KEY and VALUE further down. Comparing strings cannot tell a
   * managed-property child from a map-entry child.
   */
  public static final String MANAGED_PROPERTY_CLASS = "property-class";

  public static final String MANAGED_PROPERTY_KEY_CLASS = "key-class";

  public static final String MANAGED_PROPERTY_VALUE_CLASS = "value-class";

  public static final String MANAGED_PROPERTY_KEY = "key";

  public static final String MANAGED_PROPERTY_VALUE = "value";

  public static final String LIST_ENTRIES = "list-entries";

  public static final String MAP_ENTRIES = "map-entries";

  public static final String MAP_ENTRY = "map-entry";

  public static final String KEY = "key";

  public static final String KEY_CLASS = "key-class";

  public static final String VALUE = "value";

  public static final String VALUE_CLASS = "value-class";

  public static final String NULL_VALUE = "null-value";

  public static final String PROPERTY_CLASS = "property-class";

  public static final String EXCEPTION_HANDLER = "exception-handler";

  /**
   * Used only as the child of view, in REDIRECT_XML_KEY.
   */
  public static final String REDIRECT = "redirect";

  /**
   * Same "return-value" as METHOD_CALL_RETURN_VALUE and TASK_FLOW_RETURN_VALUE. Its keys end with
   * PARAMETER_NAME and VALUE, giving return-value/name and return-value/value.
   */
  public static final String RETURN_VALUE = "return-value";

  public static final String PASS_BY_VALUE = "pass-by-value";

  /**
   * INPUT_PARAMETER_NAME_XML_KEY ends with PARAMETER_NAME, while INPUT_PARAMETER_VALUE_XML_KEY
   * ends with VALUE rather than PARAMETER_VALUE. Both are "value", so the chain is the same.
   */
  public static final String INPUT_PARAMETER = "input-parameter";

  public static final String PARAMETER_NAME = "name";

  public static final String PARAMETER_VALUE = "value";

  /**
   * Four keys chain input-parameter-definition with class, name, required and value.
   * RETURN_VALUE_DEFINITION reuses the class, name and value names but has no required key.
   */
  public static final String INPUT_PARAMETER_DEFINITION = "input-parameter-definition";

  public static final String PARAMETER_DEFINITION_NAME = "name";

  public static final String PARAMETER_DEFINITION_VALUE = "value";

  public static final String PARAMETER_DEFINITION_CLASS = "class";

  public static final String PARAMETER_DEFINITION_REQUIRED = "required";

  public static final String RETURN_VALUE_DEFINITION = "return-value-definition";

  public static final String PARENT_OUTCOME = "parent-outcome";

  public static final String PARENT_ACTION = "parent-action";

  /**
   * Every input page parameter key starts at view, for example
   * view/input-page-parameter/from-value. A parameter under any other parent does not match these
   * chains.
   */
  public static final String INPUT_PAGE_PARAMETER = "input-page-parameter";

  public static final String INPUT_PAGE_PARAMETER_FROM_VALUE = "from-value";

  public static final String INPUT_PAGE_PARAMETER_TO_VALUE = "to-value";

  public static final String BOOKMARK = "bookmark";

  /**
   * BOOKMARK_METHOD and METHOD_CALL_METHOD are both "method". Only the bookmark one is given a
   * key, as bookmark/method.
   */
  public static final String BOOKMARK_METHOD = "method";

  public static final String METHOD_CALL_METHOD = "method";

  /**
   * METHOD_CALL_PARAMETER_VALUE and METHOD_CALL_PARAMETER_CLASS reuse "value" and "class", which
   * PARAMETER_DEFINITION_VALUE and PARAMETER_DEFINITION_CLASS also hold. The method-call parent
   * keeps their keys apart.
   */
  public static final String METHOD_CALL_PARAMETER = "parameter";

  public static final String METHOD_CALL_PARAMETER_VALUE = "value";

  public static final String METHOD_CALL_PARAMETER_CLASS = "class";

  public static final String METHOD_CALL_EXCEPTION = "exception";

  public static final String METHOD_CALL_OUTCOME = "outcome";  

  public static final String METHOD_CALL_EXCEPTION_OUTCOME = "outcome";  
  
  public static final String METHOD_CALL_EXCEPTION_CLASS = "class";
  
  public static final String METHOD_CALL_RETURN_VALUE = "return-value";

  /**
   * Sibling of fixed-outcome: both end chains that start method-call/outcome.
   */
  public static final String METHOD_CALL_TO_STRING = "to-string";

  public static final String DATA_CONTROL_SCOPE = "data-control-scope";

  public static final String TRANSPORT_GUARANTEE = "transport-guarantee";

  /**
   * The three TRANSPORT_GUARANTEE_* strings share that prefix but no key is built from them.
   */
  public static final String TRANSPORT_GUARANTEE_NONE = "none";

  public static final String TRANSPORT_GUARANTEE_CONFIDENTIAL = "confidential";

  public static final String TRANSPORT_GUARANTEE_INTEGRAL = "integral";

  public static final String SECURITY = "security";

  public static final String VERSION = "version";

  /**
   * Parent of the critical, no-save-point, train and use-page-fragments keys, and also a
   * single-name key of its own.
   */
  public static final String TASK_FLOW_DEFINITION = "task-flow-definition";

  public static final String TASK_FLOW_RETURN = "task-flow-return";

  public static final String TASK_FLOW_REENTRY = "task-flow-reentry";

  /**
   * Holds the same "task-flow-reentry" as TASK_FLOW_REENTRY. REENTRY_XML_KEY and
   * TASK_FLOW_REENTRY_XML_KEY are each made from that one name by the same factory call.
   */
  public static final String REENTRY = "task-flow-reentry";
  
  public static final String REENTRY_ALLOWED = "reentry-allowed";
  
  public static final String REENTRY_NOT_ALLOWED = "reentry-not-allowed";
  
  public static final String REENTRY_OUTCOME_DEPENDENT = "reentry-outcome-dependent";

  /**
   * TRAIN_XML_KEY nests this under task-flow-definition, but TRAIN_STOP_XML_KEY holds train-stop
   * alone, not under train. The outcome, sequential and skip keys chain from train-stop.
   */
  public static final String TRAIN = "train";

  public static final String TRAIN_STOP = "train-stop";

  public static final String TRAIN_STOP_OUTCOME = "outcome";

  public static final String TRAIN_STOP_SEQUENTIAL = "sequential";

  public static final String TRAIN_STOP_SKIP = "skip";

  public static final String TASK_FLOW_RETURN_VALUE = "return-value";
  
  public static final String TASK_FLOW_RETURN_OUTCOME = "outcome";

  /**
   * TASK_FLOW_RETURN_OUTCOME_NAME_XML_KEY is outcome/name, starting from outcome rather than
   * task-flow-return.
   */
  public static final String TASK_FLOW_RETURN_OUTCOME_NAME = "name";
  
  public static final String TASK_FLOW_RETURN_OUTCOME_COMMIT = "commit";

  public static final String TASK_FLOW_RETURN_OUTCOME_ROLLBACK = "rollback";

  /**
   * Static fields initialize in the order they appear. These keys read only compile-time constant
   * strings, which are inlined, but any name made non-constant must stay above every key that uses
   * it. This key is the only attribute key and holds one name with nothing before it.
   */
  public static final XmlKey ACTIVITY_ID_XML_KEY =
    ImmutableXmlKey.createAttributeKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.ACTIVITY_ID));

  public static final XmlKey BOOKMARK_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.BOOKMARK));

  /**
   * Two-name chain bookmark/method; BOOKMARK_XML_KEY above holds bookmark alone.
   */
  public static final XmlKey BOOKMARK_METHOD_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.BOOKMARK),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.BOOKMARK_METHOD));

  /**
   * CONTROL_FLOW_CASE_XML_KEY and CONTROL_FLOW_RULE_XML_KEY each hold one name, so neither is
   * chained to the other.
   */
  public static final XmlKey CONTROL_FLOW_CASE_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.CONTROL_FLOW_CASE));

  public static final XmlKey CONTROL_FLOW_RULE_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.CONTROL_FLOW_RULE));

  public static final XmlKey CRITICAL_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.TASK_FLOW_DEFINITION),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.CRITICAL));

  public static final XmlKey DATA_CONTROL_SCOPE_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.DATA_CONTROL_SCOPE));

  public static final XmlKey DEFAULT_ACTIVITY_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.DEFAULT_ACTIVITY));

  /**
   * Named for DEFAULT_OUTCOME but scoped under router, giving router/default-outcome.
   */
  public static final XmlKey DEFAULT_OUTCOME_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.ROUTER),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.DEFAULT_OUTCOME));

  public static final XmlKey DESCRIPTION_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.DESCRIPTION));

  /**
   * Three-name chain; RUN_AS_DIALOG_XML_KEY further down is the first two links of this same
   * chain.
   */
  public static final XmlKey DIALOG_RETURN_VALUE_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.TASK_FLOW_CALL),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.RUN_AS_DIALOG),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.DIALOG_RETURN_VALUE));

  public static final XmlKey DISPLAY_NAME_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.DISPLAY_NAME));

  public static final XmlKey DISPLAY_TYPE_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.DISPLAY_TYPE));

  public static final XmlKey DYNAMIC_TASK_FLOW_REFERENCE_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.TASK_FLOW_CALL),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.DYNAMIC_TASK_FLOW_REFERENCE));

  public static final XmlKey EXCEPTION_HANDLER_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.EXCEPTION_HANDLER));

  public static final XmlKey FROM_ACTION_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.FROM_ACTION));

  public static final XmlKey FROM_ACTIVITY_ID_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.FROM_ACTIVITY_ID));

  public static final XmlKey FROM_OUTCOME_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.FROM_OUTCOME));

  public static final XmlKey ICON_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.ICON));

  public static final XmlKey INITIALIZER_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.INITIALIZER));

  public static final XmlKey FINALIZER_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.FINALIZER));

  /**
   * Two-name chain view/input-page-parameter. The next two keys extend it by from-value and
   * to-value.
   */
  public static final XmlKey INPUT_PAGE_PARAMETER_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, VIEW),
                                     QualifiedName.getQualifiedName(NAMESPACE, INPUT_PAGE_PARAMETER));

  public static final XmlKey INPUT_PAGE_PARAMETER_FROM_VALUE_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, VIEW),
                                     QualifiedName.getQualifiedName(NAMESPACE, INPUT_PAGE_PARAMETER),
                                     QualifiedName.getQualifiedName(NAMESPACE, INPUT_PAGE_PARAMETER_FROM_VALUE));

  public static final XmlKey INPUT_PAGE_PARAMETER_TO_VALUE_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, VIEW),
                                     QualifiedName.getQualifiedName(NAMESPACE, INPUT_PAGE_PARAMETER),
                                     QualifiedName.getQualifiedName(NAMESPACE, INPUT_PAGE_PARAMETER_TO_VALUE));

  public static final XmlKey INPUT_PARAMETER_DEFINITION_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, INPUT_PARAMETER_DEFINITION));

  /**
   * Together with the next two keys, ends an input-parameter chain with name, value or
   * pass-by-value.
   */
  public static final XmlKey INPUT_PARAMETER_NAME_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, INPUT_PARAMETER),
                                     QualifiedName.getQualifiedName(NAMESPACE, PARAMETER_NAME));

  public static final XmlKey INPUT_PARAMETER_VALUE_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, INPUT_PARAMETER),
                                     QualifiedName.getQualifiedName(NAMESPACE, VALUE));

  public static final XmlKey INPUT_PARAMETER_PASS_BY_VALUE_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, INPUT_PARAMETER),
                                     QualifiedName.getQualifiedName(NAMESPACE, PASS_BY_VALUE));

  /**
   * Library-internal is keyed only as a child of visibility.
   */
  public static final XmlKey LIBRARY_INTERNAL_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, VISIBILITY),
                                     QualifiedName.getQualifiedName(NAMESPACE, LIBRARY_INTERNAL));

  public static final XmlKey MANAGED_BEAN_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, MANAGED_BEAN));

  public static final XmlKey MANAGED_BEAN_NAME_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, MANAGED_BEAN_NAME));

  public static final XmlKey MANAGED_BEAN_CLASS_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, MANAGED_BEAN),
                                     QualifiedName.getQualifiedName(NAMESPACE, MANAGED_BEAN_CLASS));

  public static final XmlKey MANAGED_BEAN_SCOPE_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, MANAGED_BEAN_SCOPE));

  public static final XmlKey MANAGED_PROPERTY_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, MANAGED_PROPERTY));

  public static final XmlKey MANAGED_PROPERTY_NAME_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, MANAGED_PROPERTY_NAME));

  public static final XmlKey MANAGED_PROPERTY_CLASS_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, MANAGED_PROPERTY),
                                     QualifiedName.getQualifiedName(NAMESPACE, MANAGED_PROPERTY_CLASS));

  public static final XmlKey MANAGED_PROPERTY_VALUE_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, MANAGED_PROPERTY),
                                     QualifiedName.getQualifiedName(NAMESPACE, MANAGED_PROPERTY_VALUE));

  public static final XmlKey METHOD_CALL_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.METHOD_CALL));

  /**
   * Three-name chain method-call/outcome/fixed-outcome, with OUTCOME as the middle link.
   */
  public static final XmlKey METHOD_CALL_FIXED_OUTCOME_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.METHOD_CALL),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.OUTCOME),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.METHOD_CALL_FIXED_OUTCOME));

  /**
   * With the next key, ends method-call/parameter with class or value.
   */
  public static final XmlKey METHOD_CALL_PARAMETER_CLASS_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.METHOD_CALL),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.METHOD_CALL_PARAMETER),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.METHOD_CALL_PARAMETER_CLASS));

  public static final XmlKey METHOD_CALL_PARAMETER_VALUE_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.METHOD_CALL),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.METHOD_CALL_PARAMETER),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.METHOD_CALL_PARAMETER_VALUE));

  public static final XmlKey PARENT_ACTION_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.PARENT_ACTION));

  public static final XmlKey SAVE_POINT_RESTORE_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.SAVE_POINT_RESTORE));

  /**
   * The call wraps across two lines but still passes a single qualified name.
   */
  public static final XmlKey SAVE_POINT_RESTORE_FINALIZER_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE,
                                     XmlConstants.SAVE_POINT_RESTORE_FINALIZER));

  public static final XmlKey SECURITY_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.SECURITY));

  /**
   * Three-name chain method-call/outcome/to-string; it differs from the fixed-outcome key only in
   * its last link.
   */
  public static final XmlKey METHOD_CALL_TO_STRING_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.METHOD_CALL),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.OUTCOME),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.METHOD_CALL_TO_STRING));

  public static final XmlKey NO_SAVE_POINT_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.TASK_FLOW_DEFINITION),
      QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.NO_SAVE_POINT));

   /**
    * These four definition keys are indented one space less than the fields around them, but they
    * are static final fields of the class like every other key.
    */
   public static final XmlKey INPUT_PARAMETER_DEFINITION_CLASS_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.INPUT_PARAMETER_DEFINITION),
      QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.PARAMETER_DEFINITION_CLASS));

   public static final XmlKey INPUT_PARAMETER_DEFINITION_NAME_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.INPUT_PARAMETER_DEFINITION),
      QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.PARAMETER_DEFINITION_NAME));

   public static final XmlKey INPUT_PARAMETER_DEFINITION_REQUIRED_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.INPUT_PARAMETER_DEFINITION),
      QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.PARAMETER_DEFINITION_REQUIRED));

   public static final XmlKey INPUT_PARAMETER_DEFINITION_VALUE_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.INPUT_PARAMETER_DEFINITION),
      QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.PARAMETER_DEFINITION_VALUE));

  public static final XmlKey LARGE_ICON_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.LARGE_ICON));

  /**
   * Two-name chain adfc-config/metadata-resource, the only key built from ADFC_CONFIG.
   */
  public static final XmlKey METADATA_RESOURCE_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.ADFC_CONFIG),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.METADATA_RESOURCE));

  public static final XmlKey REDIRECT_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.VIEW),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.REDIRECT));

  public static final XmlKey REENTRY_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.TASK_FLOW_REENTRY));

  public static final XmlKey RETURN_VALUE_DEFINITION_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.RETURN_VALUE_DEFINITION));

  /**
   * Reuses the PARAMETER_DEFINITION_* child names under return-value-definition, giving class,
   * name and value chains.
   */
  public static final XmlKey RETURN_VALUE_DEFINITION_CLASS_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.RETURN_VALUE_DEFINITION),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.PARAMETER_DEFINITION_CLASS));

  public static final XmlKey RETURN_VALUE_DEFINITION_NAME_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.RETURN_VALUE_DEFINITION),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.PARAMETER_DEFINITION_NAME));

  public static final XmlKey RETURN_VALUE_DEFINITION_VALUE_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.RETURN_VALUE_DEFINITION),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.PARAMETER_DEFINITION_VALUE));

  /**
   * Ends with PARAMETER_NAME ("name") under return-value; the next key ends with VALUE.
   */
  public static final XmlKey RETURN_VALUE_NAME_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.RETURN_VALUE),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.PARAMETER_NAME));

  public static final XmlKey RETURN_VALUE_VALUE_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.RETURN_VALUE),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.VALUE));

  public static final XmlKey ROUTER_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.ROUTER));

  /**
   * Three-name chain router/case/expression; the next key ends the same chain with OUTCOME
   * instead.
   */
  public static final XmlKey ROUTER_EXPRESSION_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.ROUTER),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.CASE),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.ROUTER_EXPRESSION));

  public static final XmlKey ROUTER_OUTCOME_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.ROUTER),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.CASE),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.OUTCOME));

  public static final XmlKey RUN_AS_DIALOG_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.TASK_FLOW_CALL),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.RUN_AS_DIALOG));

  public static final XmlKey SMALL_ICON_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.SMALL_ICON));

  public static final XmlKey TASK_FLOW_CALL_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.TASK_FLOW_CALL));

  /**
   * Three-name chain task-flow-call/task-flow-reference/document; the next key swaps the last link
   * for id.
   */
  public static final XmlKey TASK_FLOW_CALL_REFERENCE_DOCUMENT_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.TASK_FLOW_CALL),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.TASK_FLOW_REFERENCE),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.DOCUMENT_REFERENCE));

  public static final XmlKey TASK_FLOW_CALL_REFERENCE_ID_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.TASK_FLOW_CALL),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.TASK_FLOW_REFERENCE),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.TASK_FLOW_ID));

  public static final XmlKey TASK_FLOW_DEFINITION_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.TASK_FLOW_DEFINITION));

  /**
   * Single-name element key on "id". ACTIVITY_ID_XML_KEY makes an attribute key from the same
   * qualified name.
   */
  public static final XmlKey TASK_FLOW_ID_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.TASK_FLOW_ID));

  public static final XmlKey TASK_FLOW_REENTRY_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.TASK_FLOW_REENTRY));

  public static final XmlKey TASK_FLOW_RETURN_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.TASK_FLOW_RETURN));

  /**
   * Chain outcome/name. Its first link is the same qualified name as the middle link of the
   * method-call outcome keys.
   */
  public static final XmlKey TASK_FLOW_RETURN_OUTCOME_NAME_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.TASK_FLOW_RETURN_OUTCOME),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.TASK_FLOW_RETURN_OUTCOME_NAME));

  public static final XmlKey TEMPLATE_REFERENCE_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.TEMPLATE_REFERENCE));

  /**
   * Chain template-reference/document; the next key ends template-reference with id.
   */
  public static final XmlKey TEMPLATE_REFERENCE_DOCUMENT_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.TEMPLATE_REFERENCE),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.DOCUMENT_REFERENCE));

  public static final XmlKey TEMPLATE_REFERENCE_ID_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.TEMPLATE_REFERENCE),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.TASK_FLOW_ID));

  public static final XmlKey TO_ACTIVITY_ID_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.TO_ACTIVITY_ID));

  /**
   * Chain task-flow-definition/train.
   */
  public static final XmlKey TRAIN_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.TASK_FLOW_DEFINITION),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.TRAIN));

  /**
   * The three keys after this one extend train-stop by outcome, sequential or skip.
   */
  public static final XmlKey TRAIN_STOP_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.TRAIN_STOP));

  public static final XmlKey TRAIN_STOP_OUTCOME_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.TRAIN_STOP),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.TRAIN_STOP_OUTCOME));

  public static final XmlKey TRAIN_STOP_SEQUENTIAL_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.TRAIN_STOP),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.TRAIN_STOP_SEQUENTIAL));

  public static final XmlKey TRAIN_STOP_SKIP_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.TRAIN_STOP),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.TRAIN_STOP_SKIP));

  public static final XmlKey TRANSACTION_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.TRANSACTION));

  public static final XmlKey URL_INVOKE_ALLOWED_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.VISIBILITY),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.URL_INVOKE_ALLOWED));

  public static final XmlKey URL_INVOKE_DISALLOWED_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.VISIBILITY),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.URL_INVOKE_DISALLOWED));

  public static final XmlKey URL_VIEW_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.URL_VIEW));

  /**
   * With the next two keys, ends url-view/url-parameter with converter, name or value.
   */
  public static final XmlKey URL_PARAMETER_CONVERTER_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.URL_VIEW),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.URL_PARAMETER),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.URL_PARAMETER_CONVERTER));

  public static final XmlKey URL_PARAMETER_NAME_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.URL_VIEW),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.URL_PARAMETER),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.URL_PARAMETER_NAME));

  public static final XmlKey URL_PARAMETER_VALUE_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.URL_VIEW),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.URL_PARAMETER),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.URL_PARAMETER_VALUE));

  /**
   * Chain task-flow-definition/use-page-fragments.
   */
  public static final XmlKey USE_PAGE_FRAGMENTS_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.TASK_FLOW_DEFINITION),
                                     QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.USE_PAGE_FRAGMENTS));

  /**
   * Single-name key on view. The redirect and input page parameter keys start with the same name.
   */
  public static final XmlKey VIEW_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.VIEW));

  public static final XmlKey VISIBILITY_XML_KEY =
    ImmutableXmlKey.createElementKey(QualifiedName.getQualifiedName(NAMESPACE, XmlConstants.VISIBILITY));
}
