package oracle.adfdt.controller.adfc.source.activity;

import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.adfdt.controller.adfc.source.methodcall.MethodCall;
import oracle.adfdt.controller.adfc.source.parentaction.ParentAction;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.router.Router;
import oracle.adfdt.controller.adfc.source.savepointrestore.SavePointRestore;
import oracle.adfdt.controller.adfc.source.taskflowcall.TaskFlowCall;
import oracle.adfdt.controller.adfc.source.taskflowreturn.TaskFlowReturn;
import oracle.adfdt.controller.adfc.source.urlview.UrlView;
import oracle.adfdt.controller.adfc.source.view.View;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * Represents the various types of activity elements. 
 */
public enum ActivityType {
    /**
     * Each constant pairs an XML element name with its model class and a localized initial id;
     * instantiateActivity must have a matching branch for every constant added here, or it returns
     * null for the new type.
     */
    METHOD_CALL("method-call", MethodCall.class, 
                AdfcSourceArb.getString(2)),
    PARENT_ACTION("parent-action", ParentAction.class, 
                AdfcSourceArb.getString(3)),
    ROUTER("router", Router.class, AdfcSourceArb.getString(4)),
    SAVE_POINT_RESTORE("save-point-restore", SavePointRestore.class, 
                AdfcSourceArb.getString(5)),
    TASK_FLOW_CALL("task-flow-call", TaskFlowCall.class, 
                AdfcSourceArb.getString(6)),
    TASK_FLOW_RETURN("task-flow-return", TaskFlowReturn.class, 
                AdfcSourceArb.getString(7)),
    URL_VIEW("url-view", UrlView.class, 
                AdfcSourceArb.getString(8)),
    VIEW("view", View.class, 
                AdfcSourceArb.getString(9));

    /**
     * The element name of the entity represented by this ActivityType.
     */
    private String mElementName;
    
    /**
     * The model entity class representing entities of this type.
     */
    private Class mModelEntityClass;
    
    /**
     * The initial id of all activities of this type.
     */
    private String mInitialActivityId;
    
    /**
     * A Set of all of the element names.
     */
    public static final Set<String> ALL_ELEMENT_NAMES;
    static {
        // Load all of the element names.  We need to iterate over the instances because 
        // values() is not allowed in the constructor of an enum.
        EnumSet allActivityTypes = EnumSet.allOf(ActivityType.class);
        // Element names are distinct per constant, so this set holds exactly one entry per
        // constant.
        Set<String> allElementNames = new HashSet<String>();
        for (Object activityTypeAsObject : allActivityTypes) {
            ActivityType activityType = (ActivityType)activityTypeAsObject;
            allElementNames.add(activityType.getElementName());
        }
        
        // Make the names unmodifiable so we can publicly share this set.
        ALL_ELEMENT_NAMES = Collections.unmodifiableSet(allElementNames);
    }
    
    /**
     * A mapping from element name to activity type.
     */
    private static final Map<String, ActivityType> ELEMENT_NAME_MAP;
    static {
        // Load the mapping.  We need to iterate over the instances because 
        // values() is not allowed in the constructor of an enum.
        EnumSet allActivityTypes = EnumSet.allOf(ActivityType.class);
        // Built in a static block after the constants exist; a duplicate element name would
        // silently keep only the last constant put.
        Map<String, ActivityType> elementNameMap = new HashMap<String, ActivityType>();
        for (Object activityTypeAsObject : allActivityTypes) {
            ActivityType activityType = (ActivityType)activityTypeAsObject;
            // Keys are the exact tag names, so lookup is case-sensitive.
            elementNameMap.put(activityType.getElementName(), activityType);
        }
        
        // Make it unmodifiable.
        ELEMENT_NAME_MAP = Collections.unmodifiableMap(elementNameMap);
    }
    
    /**
     * Hidden constructor.
     * @param elementName The element name of the entity represented by this ActivityType.
     * @param modelEntityClass The model entity class representing entities of this type.
     * @param initialActivityId The initial id of all activities of this type. 
     */
    private ActivityType(String elementName, Class modelEntityClass, String initialActivityId) {
        mElementName = elementName;
        mModelEntityClass = modelEntityClass;
        mInitialActivityId = initialActivityId;
    }
    
    /**
     * @return The element name of the entity represented by this ActivityType.
     */
    public String getElementName() {
        return mElementName;
    }
    
    /**
     * @return The model entity class representing entities of this type.
     */
    public Class getModelEntityClass() {
        return mModelEntityClass;
    }
    
    /**
     * @return The initial id of all activities of this type.
     */
    public String getInitialActivityId() {
        return mInitialActivityId;
    }
    
    /**
     * Instantiates an activity of this type.
     * @param xmlModel The owning XML model.
     * @param element The element associated with this activity type.
     * @return  an activity of this type.
     */
    public Activity instantiateActivity(AbstractModel xmlModel, Element element){ 
        // Dispatch compares enum identity; the final else is reached only by a constant without a
        // branch here.
        if (this == METHOD_CALL) {
            return new MethodCall(xmlModel, element);
        } else if (this == PARENT_ACTION) {
            return new ParentAction(xmlModel, element);
        } else if (this == TASK_FLOW_CALL) {
            return new TaskFlowCall(xmlModel, element);
        } else if (this == TASK_FLOW_RETURN) {
            return new TaskFlowReturn(xmlModel, element);
        } else if (this == ROUTER) {
            return new Router(xmlModel, element); 
        } else if (this == SAVE_POINT_RESTORE) {
            return new SavePointRestore(xmlModel, element);
        } else if (this == URL_VIEW) {
            return new UrlView(xmlModel, element);
        } else if (this == VIEW) {
            return new View(xmlModel, element);
        } else {
            // Callers must handle null, which staticInstantiateActivity passes straight through.
            return null;
        }
    }

    /**
     * Instantiates an activity of this type.
     * @param xmlContext  The XML context.
     * @param element The element associated with this activity type.
     * @return  an activity of this type.
     * @deprecated Please use instantiateActivity instead.
     * @see ActivityType#instantiateActivity(oracle.bali.xml.model.AbstractModel, org.w3c.dom.Element)
     */
    @Deprecated
    public Activity instantiateActivity(XmlContext xmlContext, Element element){ 
        // Resolves the model from the context at call time, so the result depends on which model
        // is active then.
        return instantiateActivity(xmlContext.getActiveAbstractModel(), element);
    } 
 
    /**  
     * Instantiates an activity for the given element. The activity maybe created
     * according to the node name of the element parameter.   
     * 
     * @param xmlModel The owning XML model.
     * @param element The element associated with this activity type. 
     * @return  an activity
     */
    public static Activity staticInstantiateActivity(AbstractModel xmlModel, Element element) {
        // Determine the kind of activity based on the element name.
        String elementName = element.getTagName();
        
        // Instantiate the activity.
        ActivityType activityType = getActivityType(elementName);
        // A tag name that is not an activity element, including one in another namespace's casing,
        // yields null rather than an exception.
        if (activityType != null) {
            return activityType.instantiateActivity(xmlModel, element);
        }
        
        // Return null.  It looks like the elementName did not match an activity type.
        return null;
    }
    
    /**  
     * Instantiates an activity for the given element. The activity maybe created
     * according to the node name of the element parameter.   
     * 
     * @param xmlContext The XML context.
     * @param element The element associated with this activity type. 
     * @return  an activity
     * @deprecated Please use staticInstantiateActivity instead.
     * @see ActivityType#staticInstantiateActivity(oracle.bali.xml.model.AbstractModel, org.w3c.dom.Element)
     */
    @Deprecated
    public static Activity staticInstantiateActivity(XmlContext xmlContext, Element element){ 
        return staticInstantiateActivity(xmlContext.getActiveAbstractModel(), element);
    } 
    
    /**
     * Gets the ActivityType associated with a particular elementName.
     * @param elementName The name of the element to inspect.
     * @return The ActivityType that represents the given elementName, or null if
     * none exists.
     */
    public static ActivityType getActivityType(String elementName) {
        // Unknown or null names give null, since HashMap accepts a null key lookup.
        return ELEMENT_NAME_MAP.get(elementName);
    }
}
