/*
 * Supplies the diagram editor's description text and background colour, chosen from the kind of
 * the single task flow found in the editor's XML model. attach takes the model from the context,
 * registers a listener on it and computes the description at once. The listener recomputes it
 * after DOM document, structure or tree changes. detach unregisters the listener and clears the
 * model reference. The getters return the last computed values, which stay null until attach runs.
 */
package oracle.adfdt.controller.adfc.diagram.editor;

import java.awt.Color;

import oracle.adfdt.controller.adfc.diagram.resources.AdfcDiagramArb;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowType;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.UnboundedTaskFlow;
import oracle.adfdt.controller.common.diagram.editor.AbstractDiagramDescriptionPlugin;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlModelListener;
import oracle.bali.xml.model.event.XmlModelAdapter;
import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.core.plugin.PluginManager;

/**
 * The plug-in that shows the description information in the ADFC
 * Diagram Editor.
 */
@SuppressWarnings("serial")
class AdfcDiagramDescriptionPlugin
    extends AbstractDiagramDescriptionPlugin
{
  AdfcDiagramDescriptionPlugin(XmlContext xmlContext)
  {
    super();
    // Only the context is kept here; the model is taken from it in attach.
    mXmlContext = xmlContext;
  }

  public boolean getShowsDescription()
  {
    return true;
  }

  public String getDescriptionText()
  {
    return mDescriptionText;
  }

  public Color getDescriptionBackground()
  {
    return mDescriptionBackground;
  }

  public void attach(PluginManager pluginManager,
    Class<? extends Plugin> pluginType)
  {
    super.attach(pluginManager, pluginType);
    // The model is kept in a field so that detach removes the listener from the same model it was
    // added to.
    mXmlModel = mXmlContext.getModel();
    mXmlModel.addModelListener(mXmlModelListener);
    // Computing the description here means the getters are filled before any model event arrives.
    refreshDescription();
  }

  public void detach(PluginManager pluginManager,
    Class<? extends Plugin> pluginType)
  {
    // attach must have run first, since mXmlModel is only set there and is null otherwise.
    mXmlModel.removeModelListener(mXmlModelListener);
    mXmlModel = null;
    super.detach(pluginManager, pluginType);
  }

  private void refreshDescription()
  {
    TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(mXmlModel);
    if (taskFlow instanceof BoundedTaskFlow)
    {
      BoundedTaskFlowType boundedTaskFlowType =
        ((BoundedTaskFlow)taskFlow).getType();
      // Definitions and templates share the bounded background and differ only in their text.
      if (boundedTaskFlowType == BoundedTaskFlowType.TASK_FLOW_DEFINITION)
      {
        mDescriptionText = BOUNDED_TASK_FLOW_DESCRIPTION_TEXT;
      }
      else if (boundedTaskFlowType == BoundedTaskFlowType.TASK_FLOW_TEMPLATE)
      {
        mDescriptionText = TASK_FLOW_TEMPLATE_DESCRIPTION_TEXT;
      }
      else
      {
        // Any other bounded type gets no text but still gets the bounded background set below.
        mDescriptionText = null;
      }
      mDescriptionBackground = BOUNDED_TASK_FLOW_DESCRIPTION_BACKGROUND;
    }
    else if (taskFlow instanceof UnboundedTaskFlow)
    {
      mDescriptionText = UNBOUNDED_TASK_FLOW_DESCRIPTION_TEXT;
      mDescriptionBackground = UNBOUNDED_TASK_FLOW_DESCRIPTION_BACKGROUND;
    }
    else
    {
      // When no single task flow is found, or it is neither bounded nor unbounded, both values are
      // cleared to null.
      mDescriptionText = null;
      mDescriptionBackground = null;
    }
  }

  private XmlModelListener mXmlModelListener =
    new XmlModelAdapter()
    {
      public void modelChanged(XmlModelEvent xmlModelEvent)
      {
        // Other kinds of model event leave the current description as it is.
        if (xmlModelEvent.isDomDocumentChanged() ||
            xmlModelEvent.isDomStructureChanged() ||
            xmlModelEvent.isDomTreeChanged())
        {
          refreshDescription();
        }
      }
    };

  // descriptions:
  private static final String BOUNDED_TASK_FLOW_DESCRIPTION_TEXT =
    AdfcDiagramArb.getString(13);
  private static final String TASK_FLOW_TEMPLATE_DESCRIPTION_TEXT =
    AdfcDiagramArb.getString(14);
  private static final String UNBOUNDED_TASK_FLOW_DESCRIPTION_TEXT =
    AdfcDiagramArb.getString(15);
  // colors:
  private static final Color BOUNDED_TASK_FLOW_DESCRIPTION_BACKGROUND =
    new Color(222, 235, 255);
  private static final Color UNBOUNDED_TASK_FLOW_DESCRIPTION_BACKGROUND =
    new Color(238, 238, 238);

  // The XmlContext for the editor:
  private XmlContext mXmlContext;
  // The XmlModel:
  private AbstractModel mXmlModel = null;
  // The description text:
  private String mDescriptionText = null;
  // The description background:
  private Color mDescriptionBackground = null;
}
