package oracle.adfdt.controller.adfc.debug.breakpoint;

import java.util.List;

import oracle.adfdt.controller.adfc.diagram.editor.AdfcDiagramEditor;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.navigator.AdfcSourceUrlUtils;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorListener;
import oracle.ide.model.Project;

/**
 * Refreshes breakpoint markers on a task flow diagram the first time it is activated, so
 * breakpoints set earlier appear on the canvas.
 */
public class AdfcBreakpointEditorListener 
  implements EditorListener
{
  private static final String ATTRIBUTE_BREAKPOINTS_REFRESHED = "breakpoints_refreshed";
  
  public AdfcBreakpointEditorListener()
  {
  }

  @Override
  public void editorOpened(Editor editor)
  {
  }

  /**
   * Refresh the breakpoint markers once the diagram is activated if breakpoints exist in model.
   */
  @Override
  public void editorActivated(Editor editor)
  {
    // only interested in diagram editors
    if (editor instanceof AdfcDiagramEditor)
    {
      // only interested in breakpoints if they haven't been refreshed already
      if (editor.getEditorAttribute(ATTRIBUTE_BREAKPOINTS_REFRESHED) == null)
      {
        Context context = editor.getContext();
        
        // only want to see if breakpoints exist in model if there is an associated project
        Project project = context.getProject();
        if (project != null)
        {
          // The cast assumes every AdfcDiagramEditor context holds an AdfcConfigNode.
          AdfcConfigNode sourceNode = (AdfcConfigNode) context.getNode();
          String documentName = 
            AdfcSourceUrlUtils.formSourceFileReference(project, sourceNode.getURL());
          if (documentName != null)
          {
            XmlContext xmlContext = JDevXmlContext.getXmlContext(context);
            AbstractModel xmlModel = xmlContext.getActiveAbstractModel();
            TaskFlow singleTaskFlow = AdfcSingleViewUtils.getSingleTaskFlow(xmlModel);
            // With no single task flow in the model, the attribute is not set and the refresh is
            // tried again on the next activation.
            if (singleTaskFlow != null)
            {
              String taskFlowId = singleTaskFlow.getId();
              AdfcBreakpointModel breakpointModel = AdfcBreakpointModel.getInstance();
              List<ActivityBreakpoint> activityBreakpoints = 
                breakpointModel.getActivityBreakpoints(documentName, taskFlowId);
              for (ActivityBreakpoint activityBreakpoint: activityBreakpoints)
              {
                AdfcDiagramDebuggerUtils.refreshActivityBreakpointPseudoClasses(activityBreakpoint);
              }
              // Set only after a successful refresh, so failed attempts are retried.
              editor.setEditorAttribute(ATTRIBUTE_BREAKPOINTS_REFRESHED, 
                                        ATTRIBUTE_BREAKPOINTS_REFRESHED_VALUE);
            }
          }
        }
      }
    }
  }

  @Override
  public void editorDeactivated(Editor editor)
  {
    // do nothing
  }

  @Override
  public void editorClosed(Editor editor)
  {
    // don't remove breakpoints when diagram is closed
  }

  /**
   * Unique value stored when breakpoints are refreshed for the diagram.
   * Don't want to do this more than once when diagram editor is selected and
   * deselected.
   */
  private static final Object ATTRIBUTE_BREAKPOINTS_REFRESHED_VALUE = new Object();
}
