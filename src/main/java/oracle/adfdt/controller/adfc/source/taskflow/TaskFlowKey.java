/*
 * Identifies a task flow by project, source file URL and id so it can be rebuilt later through
 * materializeTaskFlow; equality and hashing use only the URL and id, so keys from different
 * projects with the same file and id are equal.
 */
package oracle.adfdt.controller.adfc.source.taskflow;

import java.net.URL;

import oracle.adfdt.controller.adfc.source.model.Document;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.ObjectUtils;

/**
 * A unique key for the task flow that persists beyond the lifetime of model objects such as
 * Document and TaskFlow, so that those objects can be recreated from it later.
 */
public class TaskFlowKey
{  
  public TaskFlowKey(Project project, TaskFlow taskFlow)
  {
    mProject = project;
    JDevXmlContext xmlContext  = taskFlow.getXmlContext();
    // The IDE document behind the task flow's context is cast to AdfcConfigNode, so a task flow
    // from any other node type fails here with a ClassCastException.
    AdfcConfigNode sourceNode = (AdfcConfigNode)xmlContext.getIdeDocument();    
    mSourceFile = sourceNode.getURL();
    mTaskFlowId = taskFlow.getId();
  }
  
  public TaskFlowKey(Project project, URL sourceFile, String taskFlowId)
  {
    mProject = project;
    mSourceFile = sourceFile;
    mTaskFlowId = taskFlowId;
  }

  public URL getSourceFile()
  {
    return mSourceFile;
  }  
  
  public TaskFlow materializeTaskFlow()
  {
    try
    {
      AdfcConfigNode sourceNode = (AdfcConfigNode)NodeFactory.findOrCreate(mSourceFile);  
      // The stored project selects the XML context for the file, which is why it is kept although
      // equals ignores it.
      JDevXmlContext xmlContext = sourceNode.getXmlContext(mProject);  
      Document document = new Document(xmlContext);
      // an empty id denotes the unbounded task flow
      if (mTaskFlowId.length() == 0)
      {
        return document.getUnboundedTaskFlow();
      }
      else
      {
        return document.getBoundedTaskFlow(mTaskFlowId);
      }
    }
    catch (IllegalAccessException e)
    {
      // Failure to find or create the node yields null instead of a task flow.
      return null;
    }
    catch (InstantiationException e)
    {
      return null;
    }
  }

  @Override
  public int hashCode() 
  {
    return ObjectUtils.hashCode(new Object[]{ mSourceFile, mTaskFlowId});
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (other instanceof TaskFlowKey)
    {
      TaskFlowKey otherTaskFlowKey = (TaskFlowKey)other;
      return URLFileSystem.equals(mSourceFile, otherTaskFlowKey.mSourceFile) && 
        mTaskFlowId.equals(otherTaskFlowKey.mTaskFlowId);
    }
    
    return false;    
  }

  private Project mProject;
  private URL mSourceFile;
  private String mTaskFlowId;
}
