/*
 * Supplies the Data pane rows shown under a page flow stack entry. appendChildren builds a static
 * call into the debuggee's DebugFacadeImpl from the entry's view port id and stack index. It turns
 * the returned detail object's declared fields into labelled rows through a shared
 * DeclaredFieldsElementFactory, then appends the page flow scope as a ScopeElement. The factory is
 * filled once, in a static block that pairs each detail field name with its display label. The
 * other two methods make the pane show a value column and one extra type column for these entries.
 */
package oracle.adfdt.controller.adfc.debug.pageflowstack;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

import oracle.adfdt.controller.adfc.debug.resources.AdfcDebugArb;
import oracle.adfdt.debug.common.DebuggerEvaluatorUtils;
import oracle.adfdt.debug.common.DeclaredFieldsElementFactory;
import oracle.adfdt.debug.data.DataColumn;
import oracle.adfdt.debug.data.DataContentControls;
import oracle.adfdt.debug.data.DataRootElement;
import oracle.adfdt.debug.data.DefaultDataContentProvider;
import oracle.adfdt.debug.data.TypeColumn;
import oracle.adfdt.debug.scope.ScopeElement;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggeeData;
import oracle.ide.runner.DebuggerEvaluator;

/**
 * Provides API to get details about a Page Flow Stack entry.
 * see PageFlowStackEntryElement
 *
 */
public class PageFlowStackEntryDataContentProvider
        extends DefaultDataContentProvider {
    public List<Element> appendChildren(final DataContentControls controls,
                                        final Element structureElement,
                                        final Element parentElement,
                                        final Context context,
                                        final DebuggerEvaluator evaluator) {

        // Rows are built only directly under the data root and only for a page flow stack entry;
        // any other combination gets no children from this provider.
        if (parentElement instanceof DataRootElement &&
            structureElement instanceof PageFlowStackEntryElement) {

            final PageFlowStackEntryElement pageFlowStackEntryElement =
                (PageFlowStackEntryElement) structureElement;

            final String viewPortId = pageFlowStackEntryElement.getViewPortId();
            final int pageFlowStackIndex =
                pageFlowStackEntryElement.getPageFlowStackIndex();

            // Ask the debuggee for the details of this page flow stack entry
            final String expression =
                MessageFormat.format(GET_PAGE_FLOW_STACK_ENTRY_DEBUG_DETAIL,
                                     viewPortId,
                                     pageFlowStackIndex);

            // The expression is a static method call, so no target object is passed; with view
            // port id vp1 and index 2 it reads getPageFlowStackEntryDebugDetail("vp1", 2) on the
            // fully qualified DebugFacadeImpl class, the quotes in the pattern making the id a
            // string literal.
            final DebuggeeData pageFlowStackEntryDebugDetailAsDebuggeeData =
                evaluator.evaluate(expression, null);
            // A null result leaves the entry with no rows rather than a partial list, and it
            // guards the getField call below.
            if (pageFlowStackEntryDebugDetailAsDebuggeeData == null) {
                return NO_CHILDREN;
            }

            // The factory turns the detail object's declared fields into rows, using the labels
            // registered in the static block for the field names listed there.
            final List<Element> children =
                DECLARED_FIELDS_ELEMENT_FACTORY.createElements(
                    context,
                    evaluator,
                    pageFlowStackEntryDebugDetailAsDebuggeeData);


            // The detail result was checked above, so the evaluation returned an object here.
            final DebuggeeData pageFlowScopeAsDebuggeeData =
                pageFlowStackEntryDebugDetailAsDebuggeeData.getField(
                    PAGE_FLOW_SCOPE_FIELD);

            // pageFlowScope has no entry in the factory, so when the detail object holds it, it is
            // added last as a scope row; its size is counted by evaluating in the debuggee, so a
            // scope with 3 entries gets size 3.
            if (pageFlowScopeAsDebuggeeData != null) {
                final int pageFlowScopeSize =
                    DebuggerEvaluatorUtils.evaluateCollectionSize(
                        evaluator,
                        pageFlowScopeAsDebuggeeData);

                children.add(
                    new ScopeElement(PAGE_FLOW_SCOPE_SHORT_LABEL,
                                     pageFlowScopeAsDebuggeeData,
                                     pageFlowScopeSize,
                                     false));
            }

            // The returned list holds the field rows first and the scope row, if any, last.
            return children;
        }

        return NO_CHILDREN;
    }

    /**
     * A value column is shown for page flow stack entries only; every other element gets false.
     */
    public boolean includeValueColumn(final Element structureElement,
                                      final Context context,
                                      final DebuggerEvaluator evaluator) {
        return structureElement instanceof PageFlowStackEntryElement;
    }

    public List<DataColumn> getAdditionalColumns(
        final Element structureElement,
        final Context context,
        final DebuggerEvaluator evaluator) {
        // Page flow stack entries get the single type column on top of the defaults; other
        // elements get none from here.
        if (structureElement instanceof PageFlowStackEntryElement) {
            return ADDITIONAL_COLUMNS;
        }
        return NO_ADDITIONAL_COLUMNS;
    }

    /**
     * Name of the method of the DebugFacadeImpl class which gets the debugger
     * data.
     */
    private static final String GET_PAGE_FLOW_STACK_ENTRY_DEBUG_DETAIL =
        "oracle.adfinternal.controller.debug.DebugFacadeImpl." +
        "getPageFlowStackEntryDebugDetail(\"{0}\", {1})";

    /**
     * Field names of the PageFlowStackEntry.DebugDetail returned by
     * getPageFlowStackEntryDebugDetail().
     */
    private static final String TASK_FLOW_ID_FIELD = "taskFlowId";
    private static final String TASK_FLOW_CALL_ACTIVITY_ID_FIELD =
        "taskFlowCallActivityId";
    private static final String CALLING_VIEW_ACTIVITY_ID_FIELD =
        "callingViewActivityId";
    private static final String VIEW_REACHED_FIELD = "viewReached";
    private static final String TRANSACTION_STARTED_FIELD = "transactionStarted";
    private static final String TRANSACTION_SHARED_FIELD = "transactionShared";
    private static final String DATA_CONTROL_FRAME_CREATED_FIELD =
        "dataControlFrameCreated";
    private static final String DATA_CONTROL_FRAME_FIELD = "dataControlFrame";
    private static final String TRAIN_MODEL_FIELD = "trainModel";
    private static final String REMOTE_TASK_FLOW_CALL_FIELD = "remoteTaskFlowCall";
    private static final String RETURN_URL_FIELD = "returnUrl";
    /**
     * Read directly with getField in appendChildren instead of through the factory, so it has no
     * pair in the static block.
     */
    private static final String PAGE_FLOW_SCOPE_FIELD = "pageFlowScope";

    /**
     * Labels of the different rows in the data pane.
     */
    private static final String TASK_FLOW_ID_SHORT_LABEL =
        AdfcDebugArb.getString(16);
    private static final String TASK_FLOW_CALL_ACTIVITY_ID_SHORT_LABEL =
        AdfcDebugArb.getString(17);
    private static final String CALLING_VIEW_ACTIVITY_ID_SHORT_LABEL =
        AdfcDebugArb.getString(18);
    private static final String VIEW_REACHED_SHORT_LABEL =
        AdfcDebugArb.getString(19);
    private static final String TRANSACTION_STARTED_SHORT_LABEL =
        AdfcDebugArb.getString(20);
    private static final String TRANSACTION_SHARED_SHORT_LABEL =
        AdfcDebugArb.getString(21);
    private static final String DATA_CONTROL_FRAME_CREATED_SHORT_LABEL =
        AdfcDebugArb.getString(22);
    private static final String DATA_CONTROL_FRAME_SHORT_LABEL =
        AdfcDebugArb.getString(23);
    private static final String TRAIN_MODEL_SHORT_LABEL =
        AdfcDebugArb.getString(24);
    private static final String REMOTE_TASK_FLOW_CALL_SHORT_LABEL =
        AdfcDebugArb.getString(25);
    private static final String RETURN_URL_SHORT_LABEL =
        AdfcDebugArb.getString(26);
    /**
     * Used for the ScopeElement row rather than registered with the factory.
     */
    private static final String PAGE_FLOW_SCOPE_SHORT_LABEL =
        AdfcDebugArb.getString(27);

    /**
     * The DeclaredFieldsElementFactory used to get the children of the get
     * PageFlowStackEntryElement.
     */
    private static final DeclaredFieldsElementFactory
        DECLARED_FIELDS_ELEMENT_FACTORY = new DeclaredFieldsElementFactory();

    /**
     * The Columns that are managed by this DataContentProvider.
     */
    private static final DataColumn TYPE_COLUMN = new TypeColumn();
    /**
     * An immutable singleton list shared by every call to getAdditionalColumns, so callers cannot
     * add to it.
     */
    private static final List<DataColumn> ADDITIONAL_COLUMNS =
        Collections.singletonList(TYPE_COLUMN);

    static {
        // Java runs static initializers in textual order, so this block runs after the fields
        // above and the factory and every label already exist; the eleven pairs cover each detail
        // field name except pageFlowScope.
        DECLARED_FIELDS_ELEMENT_FACTORY.putElementFactory(TASK_FLOW_ID_FIELD,
                                                          TASK_FLOW_ID_SHORT_LABEL);
        DECLARED_FIELDS_ELEMENT_FACTORY.putElementFactory(TASK_FLOW_CALL_ACTIVITY_ID_FIELD,
                                                          TASK_FLOW_CALL_ACTIVITY_ID_SHORT_LABEL);
        DECLARED_FIELDS_ELEMENT_FACTORY.putElementFactory(CALLING_VIEW_ACTIVITY_ID_FIELD,
                                                          CALLING_VIEW_ACTIVITY_ID_SHORT_LABEL);
        DECLARED_FIELDS_ELEMENT_FACTORY.putElementFactory(VIEW_REACHED_FIELD,
                                                          VIEW_REACHED_SHORT_LABEL);
        DECLARED_FIELDS_ELEMENT_FACTORY.putElementFactory(TRANSACTION_STARTED_FIELD,
                                                          TRANSACTION_STARTED_SHORT_LABEL);
        DECLARED_FIELDS_ELEMENT_FACTORY.putElementFactory(TRANSACTION_SHARED_FIELD,
                                                          TRANSACTION_SHARED_SHORT_LABEL);
        DECLARED_FIELDS_ELEMENT_FACTORY.putElementFactory(DATA_CONTROL_FRAME_CREATED_FIELD,
                                                          DATA_CONTROL_FRAME_CREATED_SHORT_LABEL);
        DECLARED_FIELDS_ELEMENT_FACTORY.putElementFactory(DATA_CONTROL_FRAME_FIELD,
                                                          DATA_CONTROL_FRAME_SHORT_LABEL);
        DECLARED_FIELDS_ELEMENT_FACTORY.putElementFactory(TRAIN_MODEL_FIELD,
                                                          TRAIN_MODEL_SHORT_LABEL);
        DECLARED_FIELDS_ELEMENT_FACTORY.putElementFactory(REMOTE_TASK_FLOW_CALL_FIELD,
                                                          REMOTE_TASK_FLOW_CALL_SHORT_LABEL);
        DECLARED_FIELDS_ELEMENT_FACTORY.putElementFactory(RETURN_URL_FIELD,
                                                          RETURN_URL_SHORT_LABEL);
    }
}
