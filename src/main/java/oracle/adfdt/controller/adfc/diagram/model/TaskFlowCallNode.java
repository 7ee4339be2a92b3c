/*
 * Models a diagram node that calls a task flow, named by a document reference and a task flow id.
 * Both are kept as node properties, together with a run-as-dialog flag stored as a string. A
 * separate realized flag lives in a field rather than a property, and it decides which default
 * action the node offers and whether its thumbnail can be peeked. The thumbnail is built by
 * finding the referenced task flow source in the context's project, finding or creating its
 * diagram node and rendering that diagram. Any failed lookup falls back to a not-available
 * placeholder.
 */
package oracle.adfdt.controller.adfc.diagram.model;

import java.io.IOException;

import javax.swing.Icon;
import javax.swing.JComponent;

import oracle.adfdt.controller.adfc.diagram.navigator.AdfcDiagramNode;
import oracle.adfdt.controller.adfc.diagram.navigator.AdfcDiagramNodeUtils;
import oracle.adfdt.controller.adfc.diagram.thumbnail.TaskFlowThumbnailPanel;
import oracle.adfdt.controller.adfc.source.controller.AdfcSourceActions;
import oracle.adfdt.controller.adfc.source.customization.AdfPageFlowGesturesHook;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.navigator.AdfcProjectNodeUtils;
import oracle.adfdt.controller.common.diagram.model.DiagramNode;
import oracle.adfdt.controller.common.diagram.model.DiagramUtils;
import oracle.adfdt.controller.common.diagram.thumbnail.NotAvailableThumbnail;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.javatools.icons.OracleIcons;

public class TaskFlowCallNode extends SingleActivityNode
{

  ////////////////////////////////////////////////////////////////////////////
  // Constructor

  TaskFlowCallNode()
  {
    super(TAG);
  }


  ////////////////////////////////////////////////////////////////////////////
  // Properties

  /*
   * @see DiagramNode#getPropertyNames()
   */
  @Override
  public String[] getPropertyNames()
  {
    String[] fields = super.getPropertyNames();
    // Combines the inherited names with the three names in ADDITIONAL_PROPERTY_NAMES, so the
    // document reference, task flow id and run-as-dialog properties are reported along with the
    // base ones.
    return DiagramUtils.concatenatePropertyNames(fields, ADDITIONAL_PROPERTY_NAMES);
  }


  ////////////////////////////////////////////////////////////////////////////
  // Clone Supporting Methods

  @Override
  public DiagramNode createFromPrototype()
  {
    // Builds a new instance through the package constructor, so its realized flag starts false
    // whatever this node's flag is.
    return new TaskFlowCallNode();
  }


  ////////////////////////////////////////////////////////////////////////////
  // Other Supporting Methods

  public IdeAction getDefaultAction()
  {
    // Stays null when the node is unrealized and new task flows are not allowed; the caller then
    // gets no action, after the gestures hook has explained why.
    IdeAction selectedAction = null;

    if (this.isRealized())
    {
      selectedAction = AdfcSourceActions.ACTION_GO_TO_TASK_FLOW_DEFINITION;
    }
    else
    {
      // An unrealized call offers to create the referenced task flow definition only when the
      // gestures hook permits it.
      if (AdfPageFlowGesturesHook.getAdfPageFlowGestures().allowNewTaskFlow())
      {
        selectedAction = AdfcSourceActions.ACTION_CREATE_REFERENT_TASK_FLOW_DEFINITION;
      }
      else
      {
        AdfPageFlowGesturesHook.getAdfPageFlowGestures().explainNewTaskFlowNotAllowed();
      }
    }

    return selectedAction;
  }

  public boolean isRealized()
  {
    return mRealized;
  }

  public void setRealized(boolean realized)
  {
    mRealized = realized;
  }

  public String getDocumentReference()
  {
    // The cast means the property must hold a String or null, or a ClassCastException is thrown.
    return (String) getProperty(DOCUMENT_REFERENCE_PROPERTY);
  }

  public void setDocumentReference(String reference)
  {
    setPropertyInternal(DOCUMENT_REFERENCE_PROPERTY, reference);
  }

  public String getTaskFlowId()
  {
    return (String) getProperty(TASK_FLOW_ID_PROPERTY);
  }

  public void setTaskFlowId(String taskFlowId)
  {
    setPropertyInternal(TASK_FLOW_ID_PROPERTY, taskFlowId);
  }

  public boolean isRunAsDialog()
  {
    // The flag is stored as text, and parseBoolean is true only for "true" in any case, so an
    // unset (null) property reads as false.
    return Boolean.parseBoolean((String) getProperty(RUN_AS_DIALOG_PROPERTY));
  }

  public void setRunAsDialog(boolean runAsDialog)
  {
    // Stored as "true" or "false" so that isRunAsDialog can parse it back.
    setPropertyInternal(RUN_AS_DIALOG_PROPERTY, Boolean.toString(runAsDialog));
  }

  /*
   * @see XmlSDMNode#acceptAsLinkOrigin(java.lang.String,
   *      java.lang.Object)
   */
  @Override
  public boolean acceptAsLinkOrigin(String linkType, Object toWhat)
  {
    // Only control flow cases from a call that runs as a dialog are refused; other link types, and
    // control flow cases from ordinary calls, go to the inherited rule.
    if ("ControlFlowCase".equals(linkType))
    {
      if(isRunAsDialog())
      {
        // Reason - Diagram does not support
        return false;
      }
    }

    return super.acceptAsLinkOrigin(linkType, toWhat);
  }

  public boolean isThumbnailPeekable()
  {
    // Only a realized call has a referenced task flow to preview.
    return isRealized();
  }

  public boolean isThumbnailExpandable()
  {
    // Call thumbnails never expand, unlike those of realized view nodes.
    return false;
  }

  public JComponent getThumbnail(Context context)
  {
    JComponent thumbnail = null;

    // Finds the source node for this call's document reference and task flow id in the context's
    // project; a null result goes straight to the placeholder.
    AdfcConfigNode pageFlowNode = AdfcProjectNodeUtils.getProjectNode(context.getProject(),
                                                                      this.getDocumentReference(),
                                                                      this.getTaskFlowId());
    if (pageFlowNode != null)
    {
      // Uses a new Context built from the caller's, so the node set below is set on this object
      // and not on the caller's context.
      Context childContext = new Context(context);
      childContext.setNode(pageFlowNode);

      try
      {
        AdfcDiagramNode diagramNode =
          AdfcDiagramNodeUtils.findOrCreateDiagramNode(childContext);

        if (diagramNode != null)
        {
          // A diagram node that is new has no saved diagram to render, so it gets the placeholder
          // instead of a thumbnail panel.
          if (diagramNode.isNew())
          {
            thumbnail = new NotAvailableThumbnail();
          }
          else
          {
            thumbnail = new TaskFlowThumbnailPanel(diagramNode);
          }
        }
      }
      catch (IllegalAccessException ex)
      {
      }
      catch (InstantiationException ex)
      {
      }
      catch (IOException ex)
      {
      }
    }

    // No diagram available for the referenced task flow
    if (thumbnail == null)
    {
      // Reached when the source lookup returned null, no diagram node came back, or one of the
      // three caught exceptions was thrown; because those exceptions are swallowed, the caller
      // always gets a component.
      thumbnail = new NotAvailableThumbnail();
    }

    return thumbnail;
  }

  public Icon getThumbnailLabelIcon()
  {
    return OracleIcons.getIcon("task_flow_definition.png");
  }

  public String getThumbnailLabelText()
  {
    // With documentReference "flows/a.xml" and taskFlowId "a", the label reads "flows/a.xml#a".
    return FastMessageFormat.formatMessage(THUMBNAIL_LABEL_TEXT_FORMAT,
                                           this.getDocumentReference(),
                                           this.getTaskFlowId());
  }

  ////////////////////////////////////////////////////////////////////////////
  // Fields

  public static final String TAG = "TaskFlowCall";
  public static final String DOCUMENT_REFERENCE_PROPERTY = "documentReference";
  public static final String TASK_FLOW_ID_PROPERTY = "taskFlowId";
  public static final String REALIZED_PSEUDO_CLASS = "realized";
  public static final String RUN_AS_DIALOG_PROPERTY = "runAsDialog";
  /**
   * These names are added by getPropertyNames to the inherited ones.
   */
  private static final String[] ADDITIONAL_PROPERTY_NAMES =
  {
    DOCUMENT_REFERENCE_PROPERTY,
    TASK_FLOW_ID_PROPERTY,
    RUN_AS_DIALOG_PROPERTY
  };
  private static final String THUMBNAIL_LABEL_TEXT_FORMAT = "{0}#{1}";
  /**
   * Kept outside the property map, so it is not among the reported property names and changes only
   * through setRealized.
   */
  private boolean mRealized = false;
}
