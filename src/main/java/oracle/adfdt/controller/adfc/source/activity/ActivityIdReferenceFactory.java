/*
 * Splits an activity id reference string into ranged pieces in two parallel ways: getReferences
 * builds reference objects over the attribute's text node, and getIndexEntries builds keyed index
 * entries from the raw value. Both sort the value into one of three shapes, using the
 * ActivityIdReference tests in a fixed order: an unbounded reference starting with "PageFlow#", a
 * bounded reference containing both "#" and "@", or a same-file reference containing neither. A
 * value with only one of "#" or "@" that does not start with the prefix matches no shape and
 * yields nothing.
 */
package oracle.adfdt.controller.adfc.source.activity;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import oracle.adf.controller.TaskFlowId;
import oracle.adfdt.controller.adfc.bindings.taskflow.TaskFlowIdReference;
import oracle.adfdt.controller.adfc.source.model.RelativeDocumentReference;
import oracle.adfdt.controller.adfc.source.navigator.AdfcSourceUrlUtils;
import oracle.adfdt.controller.common.util.StringUtils;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.indexing.IndexingFactory;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.Reference;
import oracle.bali.xml.model.dependency.ReferenceFactory;

import org.w3c.dom.Node;

/**
 * Factory class to identify string index keys for ActivityId.
 */
public class ActivityIdReferenceFactory
    extends ReferenceFactory
    implements IndexingFactory
{
    @Override
    public Collection<Reference> getReferences(XmlContext xc, Node node, String value)
    {
        // No value means there is nothing to split, so an empty list is returned instead of null.
        if (value == null)
        {
            return Collections.emptyList();
        }

        String string = DomUtils.getTextNodeValue(node);
        // Text that is missing or marks a wildcard names no single activity, so it gets no
        // references.
        if ((null == string) || StringUtils.representsWildcard(string))
        {
            return Collections.emptyList();
        }

        Collection<Reference> references = new ArrayList<Reference>();

        // If we have an unbounded taskflow reference, then
        // create a reference with a range that ignores the
        // unbounded reference prefix.
        if (ActivityIdReference.isUnboundedReference(value))
        {
            // For "PageFlow#home", anchorIndex is 8, so the reference covers offsets 9 to 13,
            // which is "home" without the prefix.
            int anchorIndex = value.indexOf("#");
            if (anchorIndex >= 0 && (anchorIndex+1) < string.length())
            {
                references.add(
                    new ActivityIdReference(xc, node, anchorIndex+1, string.length()));
            }
        }
        // else if we have a reference to a taskflow defined
        // and called from another document, then we have to
        // consider three references: 1) the taskflow id,
        // 2) the document containing the taskflow, 3) the
        // activity id
        else if (ActivityIdReference.isBoundedReference(value))
        {
            // The last "@" separates the task flow id from the activity id. For
            // "A.xml#tf2@activity", index is 9 and taskFlowIdString is "A.xml#tf2".
            int index = value.lastIndexOf("@");
            String taskFlowIdString = value.substring(0, index);
            TaskFlowId referencedTaskFlowId = new TaskFlowId(taskFlowIdString);
            String sourceReferenceRef = referencedTaskFlowId.getDocumentName();
            String taskFlowIdRef = referencedTaskFlowId.getLocalTaskFlowId();

            // Collect the taskflow id reference
            if (taskFlowIdRef != null)
            {
                // Searching from the end finds the local id just before the "@". In the example,
                // "tf2" starts at 6, so the task flow range is 6 to 9.
                int start = value.lastIndexOf(taskFlowIdRef);
                if (start >= 0)
                {
                    references.add(
                        new TaskFlowIdReference(
                            xc, node, start, index));
                }
            }

            // Collects the reference to the document
            // containing the taskflow
            if (sourceReferenceRef != null)
            {
                // The document range always starts at 0 and ends after the document name. For
                // "A.xml" that is 0 to 5.
                int end = value.indexOf(sourceReferenceRef);
                end += sourceReferenceRef.length();

                if (end <= value.length())
                {

                    // We need to create a URL that represents
                    // the URL of the document to which the location
                    // might correspond
                    JDevXmlContext jdevcontext = (JDevXmlContext) xc;
                    // The document name is resolved against this context into a URL, so the
                    // reference can point at the other file.
                    URL url = AdfcSourceUrlUtils.formSourceUrl(jdevcontext, 
                        sourceReferenceRef);
                    references.add(
                        new RelativeDocumentReference(
                            xc, node, 0, end, url));
                }
            }

            // Collect reference to the activity id
            if ((index+1) < value.length())
            {
                // A trailing "@" leaves no activity id, so no activity reference is added.
                // Otherwise, the example covers offsets 10 to 18.
                references.add(
                    new ActivityIdReference(
                        xc, node, index+1, string.length()));
            }
        }
        else if (ActivityIdReference.isSameFileReference(value))
        {
            // The whole text is a local activity id, matched within the same document.
            references.add(
                new ActivityIdReference(xc, node, 0, string.length()));
        }

        return references;
    }

    /**
     * The entries use ActivityIdReference.ACTIVITY_ID_REF_KEY, the same key under which
     * ActivityIdReference gathers references during traversal, plus the "TASKFLOW_ID_REF" and
     * "XDF_URL_REF" keys for the task flow and document parts.
     */
    public List<IndexEntry> getIndexEntries(QualifiedName elementQN,
                                            QualifiedName attrQN,
                                            String value)
    {
        List<IndexEntry> entries = new ArrayList<IndexEntry>();

        // Add in cross references that point from one document's activity
        // references to another
        if (ActivityIdReference.isUnboundedReference(value))
        {
            // The entry value is the id after the prefix, so "PageFlow#home" is indexed as "home"
            // over offsets 9 to the end.
            int anchorIndex = value.indexOf("#");
            if (anchorIndex >= 0 && (anchorIndex+1) < value.length())
            {
                // anchorIndex won't be that last character in the string
                String activityId = value.substring(anchorIndex+1);
                entries.add(
                    new IndexEntry(
                        ActivityIdReference.ACTIVITY_ID_REF_KEY, activityId,
                        anchorIndex+1,
                        value.length()));
            }
        }
        else if (ActivityIdReference.isBoundedReference(value))
        {
            int index = value.lastIndexOf("@");
            String taskFlowIdString = value.substring(0, index);
            TaskFlowId referencedTaskFlowId = new TaskFlowId(taskFlowIdString);
            String sourceReferenceRef = referencedTaskFlowId.getDocumentName();
            String taskFlowIdRef = referencedTaskFlowId.getLocalTaskFlowId();

            if (taskFlowIdRef != null)
            {
                // The task flow entry value runs from the local id to the end of taskFlowIdString.
                // With "tf2", that gives "tf2" over offsets 6 to 9.
                int start = taskFlowIdString.lastIndexOf(taskFlowIdRef);
                String indexEntryValue = taskFlowIdString.substring(start);
                entries.add(
                    new IndexEntry("TASKFLOW_ID_REF",
                        indexEntryValue, start, taskFlowIdString.length()));
            }

            if (sourceReferenceRef != null)
            {
                // This end offset is one less than the name length, unlike the document range in
                // getReferences.
                int end = sourceReferenceRef.length() - 1;
                String indexEntryValue = sourceReferenceRef;
                // Only the last path segment is indexed, so "WEB-INF/a.xml" becomes "a.xml". The
                // full name stays in use only when it consists of slashes alone, since split then
                // returns an empty array.
                String[] parts = sourceReferenceRef.split("/");
                if (parts.length > 0)
                {
                    indexEntryValue = parts[parts.length-1];
                }
                entries.add(
                    new IndexEntry("XDF_URL_REF",
                        indexEntryValue, 0, end));
            }

            // Index always lies inside the value here. After a trailing "@", the activity entry
            // value is empty.
            if (index < value.length())
            {
                String indexEntryValue = value.substring(index+1);
                entries.add(
                    new IndexEntry(ActivityIdReference.ACTIVITY_ID_REF_KEY,
                        indexEntryValue, index+1, value.length()));
            }
        }

        // Add necessary entries for in document references
        else if (ActivityIdReference.isSameFileReference(value))
        {
            // A same-file id is indexed as the whole value, over offsets 0 to its length.
            entries.add(
                new IndexEntry(
                    ActivityIdReference.ACTIVITY_ID_REF_KEY, value, 
                    0, value.length()));
        }

        return entries;
    }
}
