package oracle.adfdt.controller.adfc.bindings.taskflow;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import oracle.adf.controller.ControllerException;
import oracle.adf.controller.TaskFlowId;
import oracle.adfdt.controller.adfc.source.model.RelativeDocumentReference;
import oracle.adfdt.controller.adfc.source.navigator.AdfcSourceUrlUtils;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.indexing.IndexingFactory;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.Reference;
import oracle.bali.xml.model.dependency.ReferenceFactory;

import org.w3c.dom.Node;

/**
 * Creates references to taskflow IDs.
 * The reference points to both the taskflow ID portion of the reference
 * as well as the document.
 */
public class TaskFlowIdReferenceFactory 
  extends ReferenceFactory 
  implements IndexingFactory
{

  public TaskFlowIdReferenceFactory()
  {
  }

  public Collection<Reference> getReferences(
        XmlContext context, 
        Node node, 
        String value)
  {
    if (value == null)
      return Collections.emptyList();
      
    Collection<Reference> references = new ArrayList<Reference>();
    
    // If this is a dynamic region taskflow binding then don't attempt to parse
    // the the task flow id into the doc ref and id ref since we don't really know
    // what the taskflow id is 
    if (!TaskFlowBindingUtils.isDynamicRegionTaskFlowBinding(value))
    {
      try {
  
        TaskFlowId taskFlowId = new TaskFlowId(value);
  
        String docName = taskFlowId.getDocumentName();
        String taskFlowIdName = taskFlowId.getLocalTaskFlowId();
  
        // The local taskflow id part of the value is a reference to the taskflow definition.
        int indexOfHash = value.lastIndexOf("#");
        // Requires a "#" after the first character; a local id with no document part gets no id
        // reference.
        if (taskFlowIdName != null && indexOfHash > 0)
        {
          // The last occurrence is used so that a name that also appears in the document path
          // still points at the id after the "#".
          int taskFlowIdStartIndex = value.lastIndexOf(taskFlowIdName);
          if (taskFlowIdStartIndex >= 0)
          {
            int taskFlowIdEndIndex = value.length();
            if (taskFlowIdEndIndex > taskFlowIdStartIndex)
            {
              references.add(new TaskFlowIdReference(context, node, taskFlowIdStartIndex, taskFlowIdEndIndex));
            }
          }
        }

        // This taskflow id references another doc.  Add a reference to that doc too.
        if (docName != null) 
        {
          // The document reference covers the text before the "#", starting at offset 0.
          int docRefEndIndex = indexOfHash;
          
          // There is no hash, so just include the whole string.
          if (docRefEndIndex < 0)
            docRefEndIndex = value.length();
  
          // Add a reference to the other doc
          if (docRefEndIndex <= value.length()) {
            JDevXmlContext jdevcontext = (JDevXmlContext)context;
            URL url =  
              AdfcSourceUrlUtils.formSourceUrl(jdevcontext, docName);
            references.add(
              new RelativeDocumentReference(context, node, 0, docRefEndIndex, url));
          }
        }
      } catch (ControllerException ce) {
        // execption parsing taskflow id string
      }
    }
    return references;
  }
  
  public List<IndexEntry> getIndexEntries(
    QualifiedName elementQN,
    QualifiedName attrQN,
    String value)
  {
    List<IndexEntry> entries = new ArrayList<IndexEntry>();
    
    if (value != null &&
         // If this is a dynamic region taskflow binding then don't attempt to parse
         // the the task flow id into the doc ref and id ref since we don't really know
         // what the taskflow id is 
         !TaskFlowBindingUtils.isDynamicRegionTaskFlowBinding(value))
    {
      try {
        TaskFlowId taskFlowId = new TaskFlowId(value);
        String docName = taskFlowId.getDocumentName();
        String taskFlowIdName = taskFlowId.getLocalTaskFlowId();
        
        // The local taskflow id part of the value is indexed as a reference to the taskflow definition.
        int indexOfHash = value.lastIndexOf("#");
  
        if (taskFlowIdName != null && indexOfHash > 0)
        {
          int taskFlowIdStartIndex = value.lastIndexOf(taskFlowIdName);
          String taskFlowIdIndexValue = value.substring(taskFlowIdStartIndex);
          // Unlike getReferences, the end here is length minus one, so a one-character id is not
          // indexed.
          int taskFlowIdEndIndex = value.length() - 1;
          
          if (taskFlowIdEndIndex > taskFlowIdStartIndex)
          {
            entries.add(new IndexEntry(TaskFlowIdReference.TASKFLOW_ID_REF_KEY, 
                                        taskFlowIdIndexValue, 
                                        taskFlowIdStartIndex, taskFlowIdEndIndex));
          }
        }
  
        // This taskflow id references another doc.  Has a reference to that doc too.
        if (docName != null) 
        {
          int docRefEndIndex = indexOfHash;
          
          // There is no hash, so just include the whole string.
          if (docRefEndIndex < 0)
            docRefEndIndex = value.length();
          
          String docRefIndexValue = docName;
          
          // if it has a path qualifier, just use part after last slash
          String[] tokens = docName.split("/");
          // For example, "/WEB-INF/a/flows.xml" is indexed as "flows.xml".
          if (tokens.length > 0) 
            docRefIndexValue = tokens[tokens.length-1];
        
          // Document references are indexed under "XDF_URL_REF".
          entries.add(new IndexEntry("XDF_URL_REF", 
                                      docRefIndexValue, 0, docRefEndIndex));
        }
        
      } catch (ControllerException ce) {
        // execption parsing taskflow id string
      }
      
    }
    
    return entries;
  }
  
}
