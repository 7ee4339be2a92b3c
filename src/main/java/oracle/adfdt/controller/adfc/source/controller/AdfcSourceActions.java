/*
 * Holds the IDE action objects used by the ADFc source editor, and the string keys under which a
 * local action carries its own data. Each action is looked up once, during class initialization,
 * by an ID made of a shared package prefix plus a suffix, so every field is fixed after the class
 * is first used. AdfcSourceControllerUtils reads the key constants, and its getters prefer a value
 * stored on a local action over the current selection.
 */
package oracle.adfdt.controller.adfc.source.controller;

import oracle.ide.controller.IdeAction;

/**
 * The IDE actions of the ADFc source editor and the keys of their local action values.
 */
public final class AdfcSourceActions
  {


    /**
     * Private constructor.
     */
    private AdfcSourceActions()
      {
      }



    //
    // Prefix for all action IDs.
    //
    private static final String ACTION_PREFIX = "oracle.adfdt.controller.adfc.source.controller.";  // NOI18N

    //
    // Action IDs.
    //
    public static final IdeAction ACTION_CONVERT_FROM_BOUNDED_TASK_FLOW_WITH_PAGE_FRAGMENTS_TO_UNBOUNDED_TASK_FLOW = IdeAction.find(ACTION_PREFIX + "ConvertFromBoundedTaskFlowWithPageFragmentsToUnboundedTaskFlow");  // NOI18N
    /**
     * Every ID is ACTION_PREFIX plus a suffix; this one becomes the prefix followed by
     * ConvertFromBoundedTaskFlowWithPagesToUnboundedTaskFlow. An ID here must match the one the
     * action is registered under.
     */
    public static final IdeAction ACTION_CONVERT_FROM_BOUNDED_TASK_FLOW_WITH_PAGES_TO_UNBOUNDED_TASK_FLOW = IdeAction.find(ACTION_PREFIX + "ConvertFromBoundedTaskFlowWithPagesToUnboundedTaskFlow");  // NOI18N
    public static final IdeAction ACTION_CONVERT_TO_TASK_FLOW_DEFINITION = IdeAction.find(ACTION_PREFIX + "ConvertToTaskFlowDefinition");  // NOI18N
    public static final IdeAction ACTION_CONVERT_TO_TASK_FLOW_TEMPLATE = IdeAction.find(ACTION_PREFIX + "ConvertToTaskFlowTemplate");  // NOI18N
    public static final IdeAction ACTION_CONVERT_TO_TASK_FLOW_WITH_PAGE_FRAGMENTS = IdeAction.find(ACTION_PREFIX + "ConvertToTaskFlowWithPageFragments");  // NOI18N
    public static final IdeAction ACTION_CONVERT_TO_TASK_FLOW_WITH_PAGES = IdeAction.find(ACTION_PREFIX + "ConvertToTaskFlowWithPages");  // NOI18N
    public static final IdeAction ACTION_CREATE_REFERENT_METHOD = IdeAction.find(ACTION_PREFIX + "CreateReferentMethod");  // NOI18N
    public static final IdeAction ACTION_CREATE_REFERENT_PAGE = IdeAction.find(ACTION_PREFIX + "CreateReferentPage");  // NOI18N
    /**
     * The field name uses GOTO while the ID suffix is GoToAuthorizationEditor, so search by the
     * suffix string when tracing where this action is registered.
     */
    public static final IdeAction ACTION_GOTO_AUTHORIZATION = IdeAction.find(ACTION_PREFIX + "GoToAuthorizationEditor");  // NOI18N
    public static final IdeAction ACTION_CREATE_REFERENT_PAGE_FRAGMENT = IdeAction.find(ACTION_PREFIX + "CreateReferentPageFragment");  // NOI18N
    public static final IdeAction ACTION_CREATE_REFERENT_PAGE_OR_PAGE_FRAGMENT = IdeAction.find(ACTION_PREFIX + "CreateReferentPageOrPageFragment");  // NOI18N
    public static final IdeAction ACTION_CREATE_REFERENT_TASK_FLOW_DEFINITION = IdeAction.find(ACTION_PREFIX + "CreateReferentTaskFlowDefinition");  // NOI18N
    public static final IdeAction ACTION_CREATE_TASK_FLOW_FROM_FACES_CONFIG = IdeAction.find(ACTION_PREFIX + "CreateTaskFlowFromFacesConfig");  // NOI18N
    public static final IdeAction ACTION_CREATE_TRAIN = IdeAction.find(ACTION_PREFIX + "CreateTrain");  // NOI18N
    public static final IdeAction ACTION_EXTRACT_TASK_FLOW = IdeAction.find(ACTION_PREFIX + "ExtractTaskFlow");  // NOI18N
    public static final IdeAction ACTION_GO_TO_BASED_ON_TEMPLATE = IdeAction.find(ACTION_PREFIX + "GoToBasedOnTemplate");  // NOI18N
    /**
     * The default-activity and exception-handler actions come in go-to, mark and unmark forms, and
     * each form has its own ID.
     */
    public static final IdeAction ACTION_GO_TO_DEFAULT_ACTIVITY = IdeAction.find(ACTION_PREFIX + "GoToDefaultActivity");  // NOI18N
    public static final IdeAction ACTION_GO_TO_EXCEPTION_HANDLER = IdeAction.find(ACTION_PREFIX + "GoToExceptionHandler");  // NOI18N
    public static final IdeAction ACTION_GO_TO_METHOD = IdeAction.find(ACTION_PREFIX + "GoToMethod");  // NOI18N
    public static final IdeAction ACTION_GO_TO_PAGE = IdeAction.find(ACTION_PREFIX + "GoToPage");  // NOI18N
    public static final IdeAction ACTION_GO_TO_PAGE_FRAGMENT = IdeAction.find(ACTION_PREFIX + "GoToPageFragment");  // NOI18N
    public static final IdeAction ACTION_GO_TO_PAGE_OR_PAGE_FRAGMENT = IdeAction.find(ACTION_PREFIX + "GoToPageOrPageFragment");  // NOI18N
    public static final IdeAction ACTION_GO_TO_TASK_FLOW_DEFINITION = IdeAction.find(ACTION_PREFIX + "GoToTaskFlowDefinition");  // NOI18N
    public static final IdeAction ACTION_MARK_DEFAULT_ACTIVITY = IdeAction.find(ACTION_PREFIX + "MarkDefaultActivity");  // NOI18N
    public static final IdeAction ACTION_MARK_EXCEPTION_HANDLER = IdeAction.find(ACTION_PREFIX + "MarkExceptionHandler");  // NOI18N
    /**
     * The train actions sit together as a group, but their order in this class has no effect,
     * since each field is found by its own ID.
     */
    public static final IdeAction ACTION_MOVE_BACKWARD_IN_TRAIN = IdeAction.find(ACTION_PREFIX + "MoveBackwardInTrain");  // NOI18N
    public static final IdeAction ACTION_MOVE_FORWARD_IN_TRAIN = IdeAction.find(ACTION_PREFIX + "MoveForwardInTrain");  // NOI18N
    public static final IdeAction ACTION_MOVE_TO_BACK_OF_TRAIN = IdeAction.find(ACTION_PREFIX + "MoveToBackOfTrain");  // NOI18N
    public static final IdeAction ACTION_MOVE_TO_FRONT_OF_TRAIN = IdeAction.find(ACTION_PREFIX + "MoveToFrontOfTrain");  // NOI18N
    public static final IdeAction ACTION_REFRESH_DIAGRAM = IdeAction.find(ACTION_PREFIX + "RefreshDiagram");  // NOI18N
    public static final IdeAction ACTION_REMOVE_TRAIN = IdeAction.find(ACTION_PREFIX + "RemoveTrain");  // NOI18N
    public static final IdeAction ACTION_UNMARK_DEFAULT_ACTIVITY = IdeAction.find(ACTION_PREFIX + "UnmarkDefaultActivity");  // NOI18N
    public static final IdeAction ACTION_UNMARK_EXCEPTION_HANDLER = IdeAction.find(ACTION_PREFIX + "UnmarkExceptionHandler");  // NOI18N

    //
    // Action value keys.
    //
    public static final String ACTION_KEY_TASK_FLOW = "__taskFlow";  // NOI18N
    /**
     * AdfcSourceControllerUtils.getSingleSelectedModelEntity casts the value under this key to
     * ModelEntity, and getTaskFlow casts the value under __taskFlow to TaskFlow. A non-null value
     * of another type under either key throws ClassCastException.
     */
    public static final String ACTION_KEY_SINGLE_SELECTED_MODEL_ENTITY = "__singleSelectedModelEntity";  // NOI18N
    /**
     * Expected to hold a List<ModelEntity>. The reading getter uses an unchecked cast, so a wrong
     * element type surfaces only when an element is used. A missing value makes the getter fall
     * back to the editor selection.
     */
    public static final String ACTION_KEY_SELECTED_MODEL_ENTITIES = "__selectedModelEntities";  // NOI18N


  }
