/*
 * Resolves a task flow id held in an XML node to its declaration in another document, and matches
 * references to declarations by fully qualified id. getFullyQualifiedTaskFlowId normalizes the raw
 * text: it drops an "@" suffix, unwraps a quoted EL literal and, when the text parses, converts it
 * to the fully qualified name. findDeclaration parses that id, locates the target document and,
 * under that model's read lock, looks the local id up in the document's "TASKFLOW_ID_DECLARATIONS"
 * traversal data map. Dynamic-region EL ids, parse failures and lookup failures resolve to null.
 */
package oracle.adfdt.controller.adfc.bindings.taskflow;

import java.util.HashMap;

import oracle.adf.controller.ControllerException;
import oracle.adf.controller.TaskFlowId;
import oracle.adfdt.controller.adfc.source.model.Document;
import oracle.adfdt.controller.adfc.source.model.DocumentReference;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlowIdDeclaration;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.dependency.XmlIndexReference;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.dependency.Declaration;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.bali.xml.model.traversal.TraversalData;

import org.w3c.dom.Node;

/**
 * A reference to a taskflow id.
 */
public class TaskFlowIdReference extends XmlIndexReference
{
  
  /**
   * Index key under which TaskFlowIdReferenceFactory files the local task flow id part of a value.
   */
  public static final String TASKFLOW_ID_REF_KEY = "TASKFLOW_ID_REF";
  
  /**
   * start and end bound the span of the node's value that this reference covers.
   */
  public TaskFlowIdReference(
    XmlContext xmlContext, Node node, int start, int end)
  {
    super(xmlContext, node, start, end);
  }

  public Declaration findDeclaration(
    DependencyContext context)
  {
    JDevXmlContext xmlContext = (JDevXmlContext)getXmlContext(context);
    
    String taskFlowIdExpression = 
            getFullyQualifiedTaskFlowId(context);
    
    // If the reference is to a dynamic region taskflow binding we don't have
    // a static taskflow id to work with
    if (TaskFlowBindingUtils.isDynamicRegionTaskFlowBinding(taskFlowIdExpression)) 
    {
      return null;
    }
    
    try {
      // A value that TaskFlowId cannot parse throws ControllerException, which the outer handler
      // turns into null.
      TaskFlowId taskFlowId = new TaskFlowId(taskFlowIdExpression);
  
      String taskFlowIdValue = taskFlowId.getLocalTaskFlowId();
      String docName = taskFlowId.getDocumentName();
  
      // Find the document that this reference points to.
      Document doc = DocumentReference.findDocument(xmlContext, docName);
      if (doc == null)
        return null;

      try 
      {
        XmlModel model = doc.getXmlContext().getModel();
        // The read lock is held while the other document's traversal data is read, and the finally
        // block releases it even on the early returns.
        model.acquireReadLock();
        try
        {
          // get traversal data for the other doc
          TraversalData data = context.getTraversalData(model.getContext());
          
          if (!data.containsKey("TASKFLOW_ID_DECLARATIONS"))
            return null;
          
          @SuppressWarnings("unchecked")
          HashMap<String, TaskFlowIdDeclaration> map = 
            (HashMap<String, TaskFlowIdDeclaration>)
              data.get("TASKFLOW_ID_DECLARATIONS");
          
          if (!map.containsKey(taskFlowIdValue))
            return null;
          
          return map.get(taskFlowIdValue);
        }
        finally
        {
          model.releaseReadLock();
        }
      }
      catch (Exception e)
      {
        // Any failure while reading the other model resolves to no declaration instead of
        // propagating.
        return null;
      }
    }
    catch (ControllerException ce)
    {
      // task flow id string could not be parsed to a TaskFlowId
      return null;
    }
    
    
  }

  public boolean isReferenceFor(
    DependencyContext context,
    Declaration declaration)
  {
    if (declaration instanceof TaskFlowIdDeclaration)
    {
      TaskFlowIdDeclaration taskFlowDecl =
        (TaskFlowIdDeclaration)declaration;
      if (getFullyQualifiedTaskFlowId(context).equals(
        taskFlowDecl.getFullyQualifiedTaskFlowId(context)))
        return true;
    }

    return false;
  }
  
  public String getFullyQualifiedTaskFlowId(
    DependencyContext context)
  {
    
    Node node = getNode(context);
    // Example: "${'/WEB-INF/taskflows.xml#taskflow1'}@x" first loses "@x", then unwrapping leaves
    // "/WEB-INF/taskflows.xml#taskflow1", which TaskFlowId then normalizes.
    String fqTaskFlowId = DomUtils.getTextNodeValue(node);
    if (fqTaskFlowId != null)
    {
      // Remove any "@<something>" suffix from the taskflow id.
      int atIdx = fqTaskFlowId.lastIndexOf("@");
      if (atIdx >= 0)
      {
        fqTaskFlowId = fqTaskFlowId.substring(0, atIdx);
      }
      fqTaskFlowId = TaskFlowBindingUtils.scrubTaskFlowIdAsElExpression(fqTaskFlowId);
      if (fqTaskFlowId != null)
      {
        // Normalize to the fully qualified name when the value can be parsed.
        try {
          // On parse failure the scrubbed text is kept unchanged.
          fqTaskFlowId = new TaskFlowId(fqTaskFlowId).getFullyQualifiedName();
        } catch  (ControllerException ce) {
          // it couldn't be parsed 
        }
      }
    }
    return fqTaskFlowId;
  }
  
  protected String getDisplayNameImpl(
    DependencyContext context)
  {
    // The display name shows the reference's raw value, not the normalized id.
    return "TaskFlowIdRef: '" + getValue(context) + "'";
  }
}
