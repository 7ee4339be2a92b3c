/*
 * Supplies the debugger data window contents for view port elements. When a view port is the
 * structure element and the data tree is at its root, appendChildren asks the debuggee's debug
 * facade for that view port's detail object. It then turns the object's declared fields into child
 * elements through one shared factory configured in the static block. View port elements also get
 * the value column and one extra type column; other elements get neither children nor extra
 * columns from this provider.
 */
package oracle.adfdt.controller.adfc.debug.viewporthierarchy;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

import oracle.adfdt.controller.adfc.debug.resources.AdfcDebugArb;
import oracle.adfdt.debug.common.DeclaredFieldsElementFactory;
import oracle.adfdt.debug.common.ExceptionElementFactory;
import oracle.adfdt.debug.data.DataColumn;
import oracle.adfdt.debug.data.DataContentControls;
import oracle.adfdt.debug.data.DataRootElement;
import oracle.adfdt.debug.data.DefaultDataContentProvider;
import oracle.adfdt.debug.data.TypeColumn;
import oracle.adfdt.debug.scope.ScopeElementFactory;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggeeData;
import oracle.ide.runner.DebuggerEvaluator;

public class ViewPortDataContentProvider extends DefaultDataContentProvider
{

  /*
   * DataContentProvider.
   */

  public List<Element> appendChildren(DataContentControls controls,
                                      Element structureElement,
                                      Element parentElement,
                                      Context context,
                                      DebuggerEvaluator evaluator)
  {
    // Only top-level children are produced here; for any other structure element, or for a nested
    // parent, the empty NO_CHILDREN list is returned.
    if (structureElement instanceof ViewPortElement &&
        parentElement instanceof DataRootElement)
    {
      ViewPortElement viewPortElement = (ViewPortElement)structureElement;
      String viewPortId = viewPortElement.getViewPortId();
      // The view port id fills {0} inside the quoted argument. For example, id vp1 yields the call
      // getViewPortContextDebugDetail("vp1"), evaluated in the debuggee with no context object.
      DebuggeeData viewPortDebugDetailAsDebuggeeData =
        evaluator.evaluate(MessageFormat.format(GET_VIEW_PORT_CONTEXT_DEBUG_DETAIL,
                                                viewPortId),
                           null);

      // The factory turns the fields registered in the static block into elements, using the label
      // or element factory registered for each field name.
      List<Element> children =
        DECLARED_FIELDS_ELEMENT_FACTORY.createElements(context,
                                                       evaluator,
                                                       viewPortDebugDetailAsDebuggeeData);

      return children;
    }

    return NO_CHILDREN;
  }

  public boolean includeValueColumn(Element structureElement,
                                    Context context,
                                    DebuggerEvaluator evaluator)
  {
    // The value column is shown for view port rows only.
    return structureElement instanceof ViewPortElement;
  }

  public List<DataColumn> getAdditionalColumns(Element structureElement,
                                               Context context,
                                               DebuggerEvaluator evaluator)
  {
    // View port elements get the single type column; all others get NO_ADDITIONAL_COLUMNS.
    if (structureElement instanceof ViewPortElement)
      return ADDITIONAL_COLUMNS;
    else
      return NO_ADDITIONAL_COLUMNS;
  }

  /**
   * Debuggee expression template; MessageFormat replaces {0}, and the escaped quotes make the id a
   * string literal in the evaluated call.
   */
  private static final String GET_VIEW_PORT_CONTEXT_DEBUG_DETAIL =
    "oracle.adfinternal.controller.debug.DebugFacadeImpl.getViewPortContextDebugDetail(\"{0}\")";

  /**
   * Names of fields read from the debug detail object; the static block maps each one to a label
   * or an element factory.
   */
  private static final String VIEW_PORT_ID_FIELD =
    "viewPortId";
  private static final String CLIENT_ID_FIELD =
    "clientId";
  private static final String INITIAL_TASK_FLOW_ID_FIELD =
    "initialTaskFlowId";
  private static final String CURRENT_TASK_FLOW_ID_FIELD =
    "currentTaskFlowId";
  private static final String VIEW_ACTIVITY_ID_FIELD =
    "viewActivityId";
  private static final String SUBMITTED_ACTIVITY_ID_FIELD =
    "submittedActivityId";
  private static final String FINAL_ACTIVITY_ID_FIELD =
    "finalActivityId";
  private static final String BOOKMARK_REDIRECT_OUTSTANDING_FIELD =
    "bookmarkRedirectOutstanding";
  private static final String VIEW_SCOPE_FIELD =
    "viewScope";
  private static final String EXCEPTION_FIELD =
    "exception";

  /**
   * Display labels for those fields, read from the resource bundle once when the class loads.
   */
  private static final String VIEW_PORT_ID_SHORT_LABEL =
    AdfcDebugArb.getString(34);
  private static final String CLIENT_ID_SHORT_LABEL =
    AdfcDebugArb.getString(35);
  private static final String INITIAL_TASK_FLOW_ID_SHORT_LABEL =
    AdfcDebugArb.getString(36);
  private static final String CURRENT_TASK_FLOW_ID_SHORT_LABEL =
    AdfcDebugArb.getString(37);
  private static final String VIEW_ACTIVITY_ID_SHORT_LABEL =
    AdfcDebugArb.getString(38);
  private static final String SUBMITTED_ACTIVITY_ID_SHORT_LABEL =
    AdfcDebugArb.getString(39);
  private static final String FINAL_ACTIVITY_ID_SHORT_LABEL =
    AdfcDebugArb.getString(40);
  private static final String BOOKMARK_REDIRECT_OUTSTANDING_SHORT_LABEL =
    AdfcDebugArb.getString(41);
  private static final String VIEW_SCOPE_SHORT_LABEL =
    AdfcDebugArb.getString(43);
  private static final String EXCEPTION_SHORT_LABEL =
    AdfcDebugArb.getString(42);

  private static final DeclaredFieldsElementFactory DECLARED_FIELDS_ELEMENT_FACTORY =
    new DeclaredFieldsElementFactory();

  /**
   * Must stay after the factory and label constants, because static initializers run in textual
   * order. If this block were moved earlier, the factory would still be null and the labels, which
   * are not compile-time constants, would be registered as null. Plain fields get a label, the
   * view scope gets a ScopeElementFactory and the exception gets an ExceptionElementFactory.
   */
  static
  {
    DECLARED_FIELDS_ELEMENT_FACTORY.putElementFactory(VIEW_PORT_ID_FIELD,
                                                      VIEW_PORT_ID_SHORT_LABEL);
    DECLARED_FIELDS_ELEMENT_FACTORY.putElementFactory(CLIENT_ID_FIELD,
                                                      CLIENT_ID_SHORT_LABEL);
    DECLARED_FIELDS_ELEMENT_FACTORY.putElementFactory(INITIAL_TASK_FLOW_ID_FIELD,
                                                      INITIAL_TASK_FLOW_ID_SHORT_LABEL);
    DECLARED_FIELDS_ELEMENT_FACTORY.putElementFactory(CURRENT_TASK_FLOW_ID_FIELD,
                                                      CURRENT_TASK_FLOW_ID_SHORT_LABEL);
    DECLARED_FIELDS_ELEMENT_FACTORY.putElementFactory(VIEW_ACTIVITY_ID_FIELD,
                                                      VIEW_ACTIVITY_ID_SHORT_LABEL);
    DECLARED_FIELDS_ELEMENT_FACTORY.putElementFactory(SUBMITTED_ACTIVITY_ID_FIELD,
                                                      SUBMITTED_ACTIVITY_ID_SHORT_LABEL);
    DECLARED_FIELDS_ELEMENT_FACTORY.putElementFactory(FINAL_ACTIVITY_ID_FIELD,
                                                      FINAL_ACTIVITY_ID_SHORT_LABEL);
    DECLARED_FIELDS_ELEMENT_FACTORY.putElementFactory(BOOKMARK_REDIRECT_OUTSTANDING_FIELD,
                                                      BOOKMARK_REDIRECT_OUTSTANDING_SHORT_LABEL);
    DECLARED_FIELDS_ELEMENT_FACTORY.putElementFactory(VIEW_SCOPE_FIELD,
                                                      new ScopeElementFactory(VIEW_SCOPE_SHORT_LABEL, false));
    DECLARED_FIELDS_ELEMENT_FACTORY.putElementFactory(EXCEPTION_FIELD,
                                                      new ExceptionElementFactory(EXCEPTION_SHORT_LABEL));
  }

  private static final DataColumn TYPE_COLUMN = new TypeColumn();
  /**
   * Immutable one-element list, shared by every call.
   */
  private static final List<DataColumn> ADDITIONAL_COLUMNS =
    Collections.singletonList(TYPE_COLUMN);

}
