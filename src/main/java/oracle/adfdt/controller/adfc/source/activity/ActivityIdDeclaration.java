package oracle.adfdt.controller.adfc.source.activity;

import java.util.HashMap;

import oracle.adf.controller.TaskFlowId;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.dependency.XmlIndexDeclaration;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.bali.xml.model.traversal.MutableTraversalData;
import oracle.bali.xml.model.traversal.TraversalHandler;

import org.w3c.dom.Attr;
import org.w3c.dom.Node;

/**
 * A subclass of XmlIndexDeclaration for capturing Activity Ids.
 * Activity Ids are extracted during a traversal in handleStartNode(). A map of the Activity Ids to their
 * declarations is then stored in the traversal data.
 */
public class ActivityIdDeclaration
  extends XmlIndexDeclaration
  implements TraversalHandler
{
	/**
	 * The constructor for ActivityIdDeclaration.
	 * @param xidc The XmlContext.
	 * @param node The node related to the activityIdDeclaration.
	 * @param startIndex The start index of this XmlindexDeclaration.
	 * @param endIndex The end index of this XmlindexDeclaration.
	 */
	public ActivityIdDeclaration(XmlContext xidc, Node node, int startIndex, int endIndex)
	{
		super(xidc, node, startIndex, endIndex);
	}

	@Override
	public String getReferenceValue(DependencyContext dc)
	{
		// The reference value and the activity id are both the declared id text, so a reference
		// matches this declaration by id alone.
		return getValue(dc);
	}

	@Override
	public String getReferenceKey()
	{
		// Must equal ActivityIdReference.ACTIVITY_ID_REF_KEY, the key under which the factory
		// indexes activity references, so that references and declarations meet in the same index.
		return "ACTIVITY_ID_REF";
	}

	/**
	 * Gets the activityId associated with this Declaration.
	 * 
	 * @param dc The dependency context where this decl's ActivityId resides.
	 * @return The name of the ActivityId.
	 */
	public String getActivityId(DependencyContext dc)
	{
		return getValue(dc);
	}

	/**
	 * Returns the local activityId reference for this 
	 * declaration as it would have been specified
	 * by its containing taskflow.  The 
	 * form of the activityId reference in the activityId parameter
	 * reflects how it was specified within the containing taskflow.  
	 * 
	 * For example, if this method were called on an activity
	 * existing within a taskflow named "task" in a document 
	 * named "document.xml", the activityIdRef 
	 * would be returned with the following string: "document.xml#task@activityId" 
	 * @param dc The dependency context within which the ActivityIdDecl
	 * belongs.
	 * @return The qualified activityId for this taskflow.
	 */
	public String getFullyQualifiedActivityId(DependencyContext dc)
	{
		StringBuffer activityId = new StringBuffer(128);

		JDevXmlContext jdevContext = (JDevXmlContext) getXmlContext(dc);
		Node my_node = getNode(dc);
		Activity decl = new Activity(jdevContext, 
						((Attr) my_node).getOwnerElement());
		TaskFlow containingTaskFlow = decl.getContainingTaskFlow();

		// if containing task flow is a bounded task flow, then we need
		// to prepend the reference with the taskflow id reference
		if (containingTaskFlow instanceof BoundedTaskFlow)
		{
			TaskFlowId taskFlowId = containingTaskFlow.getTaskFlowId();
			// A bounded task flow with no id gets no prefix, so the result is the bare activity
			// id.
			if(taskFlowId != null)
			{
				activityId.append(taskFlowId.getFullyQualifiedName());
				activityId.append("@");
			}
		}
		// if containing task flow is an unbounded task flow, 
		// we need to prepend the reference with "PageFlow#"
		else
		{
			// Unbounded form, e.g. activity "a" gives "PageFlow#a".
			activityId.append(UNBOUNDED_REFERENCE_PREFIX);
		}

		activityId.append(getActivityId(dc));
		
		return activityId.toString();
	}

	//------------------------------------------------------
	// TraversalHandler override

	/** 
	 * Override of TraversalHandler's handleStartNode
	 * method.  In this class, we generate a map of activityId
	 * values to declarations.  Each time handleStartNode() gets
	 * called, we add this declaration to the map.  The map 
	 * itself is maintained in the TraversalData object.
	 *
	 * @param model The model within which the node resides.
	 * @param node The node being traversed.
	 * @param data The traversal data.
	 */
	public void handleStartNode(XmlModel model, Node node, MutableTraversalData data)
	{
		// The map is shared by every declaration visited in one traversal of a document.
		HashMap<String, ActivityIdDeclaration> idDecls = (HashMap<String, ActivityIdDeclaration>) data.get(ACTIVITY_ID_DECLS);
		if (idDecls == null)
		{
			idDecls = new HashMap<String, ActivityIdDeclaration>();
		}

		// Later declarations with the same id replace earlier ones, so only the last one visited
		// is found by lookup.
		idDecls.put(getValue(model, node), this);

		// Put back every time so a newly created map is stored on the first call.
		data.put(ACTIVITY_ID_DECLS, idDecls);
	}

	public void handleEndNode(XmlModel model, Node node, MutableTraversalData data)
	{
		//nothing
	}

	/**
	 * Returns the text that will appear in the Model Tree.
	 * @param ctx The dependency context.
	 * @return The text that will appear in the Model Tree.
	 */
	@Override
	protected String getDisplayNameImpl(DependencyContext ctx)
	{
		return "Activity: '" + getValue(ctx) + "'";
	}
	
	/**
	 * Returns the string representing this decl from the node.
	 * @param model The XmlModel.
	 * @param node The node.
	 * @return The string.
	 */
	protected final String getValue(XmlModel model, Node node)
	{
		// Like getFullyQualifiedActivityId, this expects an Attr node and reads the id from its
		// owner element.
		Activity decl = new Activity(model, ((Attr) node).getOwnerElement());
		return decl.getId();
	}
	
	
	/** the TraversalData key defining the map of ActivityId Declarations in 
	 * the scope of a data.  The TraversalData itself exists in the scope
	 * of a model.  Therefore, the map is in the scope of a document. */
	public static final String ACTIVITY_ID_DECLS = "ACTVITY_ID_DECLARATIONS";
	/**
	 * Shared with ActivityIdReference to recognise and build unbounded references.
	 */
	public static final String UNBOUNDED_REFERENCE_PREFIX = "PageFlow#";

}
