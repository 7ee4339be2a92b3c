package oracle.adfdt.controller.adfc.source.activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.adf.controller.TaskFlowId;
import oracle.adfdt.controller.adfc.source.model.Document;
import oracle.adfdt.controller.adfc.source.model.DocumentReference;
import oracle.adfdt.controller.adfc.source.navigator.AdfcBootstrapNodeUtils;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.dependency.XmlIndexReference;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.dependency.Declaration;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.bali.xml.model.traversal.MutableTraversalData;
import oracle.bali.xml.model.traversal.TraversalData;
import oracle.bali.xml.model.traversal.TraversalHandler;
import oracle.ide.Context;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A subclass of XmlIndexReference for capturing Activity Ids.
 */
public class ActivityIdReference
    extends XmlIndexReference
    implements TraversalHandler
{
    /**
     * The constructor for ActivityIdReference.
     * @param xc The XmlContext.
     * @param node The node related to the ActivityIdReference.
     * @param startIndex The start index of this XmlIndexReference's text
     * node to use.
     * @param endIndex The end index of this XmlindexReference's text node to
     * use.
     */
    public ActivityIdReference(XmlContext xc, Node node, int startIndex, int endIndex)
    {
        super(xc, node, startIndex, endIndex);
    }

    public Declaration findDeclaration(DependencyContext ctx)
    {
        Node node = getNode(ctx);
        // The whole text node is read, not only this reference's index range, so the prefix and
        // task flow parts are still present here.
        String fqActivityIdRef = DomUtils.getTextNodeValue(node);

        if (fqActivityIdRef != null)
        {
            // Locate the containing document of the declaration.  If
            // we have an unbounded taskflow reference, then look for the
            // declaration in the bootstrap configuration documents of
            // the project.

            // If we have the form <doc>#<taskflow id>@<activity id>
            // then find the document from the reference and return the
            // declaration resulting from the document and the rest of
            // the activityId reference.

            // Otherwise, the declaration is within the same document,
            // so find the declaration within the same document as the
            // reference.
            if (isUnboundedReference(fqActivityIdRef))
            {
		        String activityId = fqActivityIdRef;
                int anchorIndex = activityId.indexOf("#");

                // If "#" is the last character, nothing is stripped and the whole string is looked
                // up as the id.
                if (anchorIndex >= 0 && (anchorIndex+1) < activityId.length())
                {
                    // strip off the unbounded reference prefix
                    activityId = fqActivityIdRef.substring(anchorIndex+1);
                }
                // Unbounded activities may be declared in any bootstrap configuration document of
                // the current project, so each is searched in turn and the first match wins.
                Context ideContext = Context.newIdeContext();
                List<AdfcConfigNode> bootstraps = AdfcBootstrapNodeUtils.getBootstrapNodes(ideContext.getProject());
                for ( AdfcConfigNode bootstrap : bootstraps )
                {
                    ideContext.setNode(bootstrap);
                    XmlContext xc = AdfcConfigNode.getXmlContext(ideContext);
                    AbstractModel model = xc.getActiveAbstractModel();
                    // The lock is released in finally so an early return from the loop still
                    // releases it.
                    model.acquireReadLock();

                    try
                    {
                        TraversalData traversalData = ctx.getTraversalData(model.getContext());

                        // The map exists only once that model has been traversed with
                        // ActivityIdDeclaration handlers; otherwise the search moves on.
                        if (traversalData.containsKey(ActivityIdDeclaration.ACTIVITY_ID_DECLS))
                        {
                            HashMap<String, ActivityIdDeclaration> activityIdDecls = (HashMap<String, ActivityIdDeclaration>)
						                                                             traversalData.get(ActivityIdDeclaration.ACTIVITY_ID_DECLS);

                            if (activityIdDecls.containsKey(activityId))
                            {
                                return activityIdDecls.get(activityId);
                            }
                        }
                    }
                    finally
                    {
                        model.releaseReadLock();
                    }
                }
            }
            else if (isBoundedReference(fqActivityIdRef))
            {
                JDevXmlContext xc = (JDevXmlContext) getXmlContext(ctx);

                // The last "@" splits the task flow id from the activity id, so "@" inside the
                // task flow id part is kept there. Example: "doc.xml#tf@act" gives "doc.xml#tf"
                // and "act".
                int index = fqActivityIdRef.lastIndexOf("@");
                String taskFlowIdString = fqActivityIdRef.substring(0, index);
                TaskFlowId taskFlowId = TaskFlowId.parse(taskFlowIdString);
                String documentSourceString = taskFlowId.getDocumentName();

                // index is at most length - 1 here, so this always holds; an "@" at the end gives
                // an empty activity id.
                if (index < fqActivityIdRef.length())
                {
                    String activityId = fqActivityIdRef.substring(index+1);

                    Document doc = DocumentReference.findDocument(xc, documentSourceString);

                    if (doc != null)
                    {
                        XmlContext xmlContext;

                        try
                        {
                            xmlContext = doc.getXmlContext();
                            XmlModel model = xmlContext.getModel();
                            model.acquireReadLock();

                            try
                            {
                                TraversalData traversalData =
                                    ctx.getTraversalData(model.getContext());

                                if (!traversalData.containsKey(ActivityIdDeclaration.ACTIVITY_ID_DECLS))
                                {
                                    return null;
                                }

                                HashMap<String, ActivityIdDeclaration> activityIdDecls =
                                    (HashMap<String, ActivityIdDeclaration>)traversalData.get(ActivityIdDeclaration.ACTIVITY_ID_DECLS);

                                if (!activityIdDecls.containsKey(activityId))
                                {
                                    return null;
                                }

                                return activityIdDecls.get(activityId);
                            }
                            finally
                            {
                                model.releaseReadLock();
                            }
                        }
                        catch (Exception ex)
                        {
                            return null;
                        }
                    }
                }
            }

            // If we have a reference to an activityId within the same file, then
            // it will be just a string.
            else if (isSameFileReference(fqActivityIdRef))
            {
                XmlContext xc = getXmlContext(ctx);
                XmlModel model = xc.getModel();
                model.acquireReadLock();

                try
                {
                    TraversalData traversalData = ctx.getTraversalData(model.getContext());

                    if (traversalData.containsKey(ActivityIdDeclaration.ACTIVITY_ID_DECLS))
                    {
                        HashMap<String, ActivityIdDeclaration> activityIdDecls = (HashMap<String, ActivityIdDeclaration>)
                                                                                 traversalData.get(ActivityIdDeclaration.ACTIVITY_ID_DECLS);

                        if (activityIdDecls.containsKey(fqActivityIdRef))
                        {
                            return activityIdDecls.get(fqActivityIdRef);
                        }
                    }
                }
                finally
                {
                    model.releaseReadLock();
                }
            }
        }

        return null;
    }

    public boolean isReferenceFor(DependencyContext ctx, Declaration decl)
    {
        if (decl instanceof ActivityIdDeclaration)
        {
            ActivityIdDeclaration ideDecl =
                (ActivityIdDeclaration) decl;

            Node node = getNode(ctx);
            String textValue = DomUtils.getTextNodeValue(node);

            // if we have an unbounded taskflow reference, then
            // compare this value with the fully qualified name
            // of the activity id declaration
            // and return the result of the equals comparison
            if (isUnboundedReference(textValue))
            {
                // For unbounded and bounded forms the text already is the qualified form, so it is
                // compared directly with the declaration's qualified id.
                return textValue.equals(ideDecl.getFullyQualifiedActivityId(ctx));
            }
            // else if we have a reference in one document to a
            // taskflow in another document, then the activity id
            // reference must be of the form <doc>#<taskflow id>@<activity id>
            // and we need to compare this to the fully qualified activity id
            // of the declaration
            else if (isBoundedReference(textValue))
            {
                return textValue.equals(ideDecl.getFullyQualifiedActivityId(ctx));
            }
            // else we have a reference to a local activity
            // in a local taskflow
            else if (isSameFileReference(textValue))
            {
                // we have to compare fully qualified names for this
                String fqActivityIdRef = getFullyQualifiedActivityId(ctx);
                String fgActivityIdDecl = ideDecl.getFullyQualifiedActivityId(ctx);
                return fqActivityIdRef.equals(fgActivityIdDecl);
            }
        }

        return false;
    }

    /**
     * Returns the fully qualitifed activityId reference for
     * the activity within the task flow that contains it.  The 
     * form of the activityId reference depends on whether
     * the taskflow is bounded.  For example, consider the following 
     * taskflow in a document named A.xml:
     * 
     * <task-flow id="tf2">
     *    <activity id="activity">
     * </task-flow>
     *
     * Within the taskflow the activity would be fulled qualified with the
     * following string: activity.  When viewed by another document
     * (a bounded taskflow reference), such as B.xml, the activity
     * would be refernced with the following string:  A.xml#tf2@activity
     *
     * As a second example, consider the case where the activityId
     * reference is contained within a page flow.  In this case,
     * the activityId reference does not have a fully qualified
     * routine id because a page flow is implicitly an unbounded
     * taskflow.  As such, the fully qualified reference for the activity
     * id would be PageFlow#activity.   
     *
     * @param dc The dependency context.
     * @return The fully qualified activity id.
     */
    private String getFullyQualifiedActivityId(DependencyContext dc)
    {
		// Only the index range of this reference is used, e.g. "act".
		String value = getValue(dc);
	
		XmlContext xc = getXmlContext(dc);
		Node node = getNode(dc);

		//not an Attr ... probably a taskflow definition from a page flow
		Element startElem = null;

		// The node may be an element or a text/attribute node; in the latter case the parent is
		// taken as the starting element.
		if (node instanceof Element)
		{
			startElem = (Element) node;
		}
		else
		{
			startElem = (Element) node.getParentNode();
		}

		// test to see if we are within a task flow definition
		Element boundedTaskFlowElement = 
                XmlUtils.findAncestorElement(xc.getModel(), startElem, "task-flow-definition");
		
		// test to see if we are within a task flow template
		if (boundedTaskFlowElement == null)
		{
			boundedTaskFlowElement = 
                XmlUtils.findAncestorElement(xc.getModel(), startElem, "task-flow-template");
		}
		
		if (boundedTaskFlowElement != null)
		{
            BoundedTaskFlow boundedTaskFlow =
                new BoundedTaskFlow(xc.getModel(), boundedTaskFlowElement);
			// Example: task flow "A.xml#tf2" and value "activity" give "A.xml#tf2@activity".
			String fqTaskFlowName = boundedTaskFlow.getTaskFlowId().getFullyQualifiedName();
			value = fqTaskFlowName + "@" + value;
		}
		else
		{
			value  = ActivityIdDeclaration.UNBOUNDED_REFERENCE_PREFIX + value;
		}

		return value;
    }

    /** 
     * Override of TraversalHandler's handleStartNode
     * method.  Creates a map from activityId reference
     * strings to a list of activityid references with that
     * string.
     */
    public void handleStartNode(XmlModel model, Node node, MutableTraversalData data)
    {
        HashMap<String, List<ActivityIdReference>> toReturn =
            (HashMap<String, List<ActivityIdReference>>) data.get(ACTIVITY_ID_REF_KEY);
        if (toReturn == null)
        {
            toReturn = new HashMap<String, List<ActivityIdReference>>();
        }

        // Keyed by this reference's index range, not the full text, so "PageFlow#a" is filed under
        // "a".
        String string = getValue(node);
        List<ActivityIdReference> entries = toReturn.get(string);

        if (entries == null)
        {
            entries = new ArrayList<ActivityIdReference>();
        }

        entries.add(this);

        toReturn.put(string, entries);
        // Put back each time so a map created on the first call is kept in the traversal data.
        data.put(ACTIVITY_ID_REF_KEY, toReturn);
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
        return getValue(ctx);
    }

    /**
     * Returns the string representing this reference from the true node.
     * @param node The node.
     * @return The string.
     */
    protected final String getValue(Node node)
    {
        String reference = DomUtils.getTextNodeValue(node);
        // Start and end indexes are set by ActivityIdReferenceFactory and must lie inside the text
        // node.
        return reference.substring(getStartIndex(), getEndIndex());
    }

    static boolean isUnboundedReference(String activityIdRef)
    {
        return activityIdRef.startsWith(ActivityIdDeclaration.UNBOUNDED_REFERENCE_PREFIX);
    }

    static boolean isBoundedReference(String activityIdRef)
    {
        // Checked after the unbounded test; a string with both symbols is treated as bounded.
        return activityIdRef.contains("#") && activityIdRef.contains("@");
    }

    static boolean isSameFileReference(String activityIdRef)
    {
        return !activityIdRef.contains("#") && !activityIdRef.contains("@");
    }

    /** the TraversalData key defining the map of ActivityId References in
     * the scope of a data.  The TraversalData itself exists in the scope
     * of a model.  Therefore, the map is in the scope of a document. */
    public static final String ACTIVITY_ID_REF_KEY = "ACTIVITY_ID_REF";
}
