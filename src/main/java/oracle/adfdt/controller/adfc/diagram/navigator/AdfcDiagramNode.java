package oracle.adfdt.controller.adfc.diagram.navigator;

import ilog.views.sdm.IlvSDMEngine;

import java.io.IOException;

import javax.swing.Icon;

import oracle.adfdt.controller.adfc.diagram.model.AdfcDiagramModel;
import oracle.adfdt.controller.adfc.diagram.resources.AdfcDiagramArb;
import oracle.adfdt.controller.adfc.diagram.styles.AdfcStyleSheetConstants;
import oracle.adfdt.controller.common.diagram.engine.DiagramEngine;
import oracle.diagram.sdm.xmlef.node.XmlSDMDiagramNode;
import oracle.ide.Ide;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.icons.OracleIcons;
import oracle.mds.dt.MDSDesignTime;

/**
 * Diagram node for representing a task flow visually.
 */
public class AdfcDiagramNode extends XmlSDMDiagramNode
{

  ////////////////////////////////////////////////////////////////////////////
  // Constructor

  public AdfcDiagramNode()
  {
    super(true);
  }

  @Override
  protected void saveImpl()
    throws IOException
  {
    // Prompt the user when they try to save the diagram while customizations are enabled
    if (MDSDesignTime.getInstance().isCustomizationsEnabled(Ide.getActiveWorkspace()))
    {
      // The diagram is not written in this case. The user gets an optional notice keyed by the
      // prompt id, so it can be suppressed.
      MessageDialog.optionalInformation(ENABLED_CUSTOMIZATIONS_PROMPT_ID,
                                        null,
                                        AdfcDiagramArb.getString(20),
                                        AdfcDiagramArb.getString(19),
                                        null);
    }
    else
    {
      super.saveImpl();
    }
  }

  ////////////////////////////////////////////////////////////////////////////
  // XmlSDMDiagramNode Implementation Methods
  
  protected IlvSDMEngine createEngine()
  {
    // Step 1: Create a new engine using pageflow stylesheet customizations.
    IlvSDMEngine engine = new DiagramEngine(AdfcStyleSheetConstants.CUSTOMIZED_STYLE_SHEETS);
    
    // Step 2: Create a new model instance associated to the engine.
    AdfcDiagramModel model = new AdfcDiagramModel();
    // The model has to be attached before the engine is returned, because the base class loads
    // into it.
    engine.setModel(model);
    
    // Step 3: Return the created engine.
    return engine;
  }

  /**
   * Open ends by clearing the dirty flag, so the properties applied during loading do not mark a
   * freshly opened diagram as changed.
   */
  @Override
  protected void openImpl()
    throws IOException
  {
    // Step 1: Peform the engine loading activity defined by the base implementation class.
    super.openImpl();

    // Step 2: Get the previously created engine instance for further queries.
    DiagramEngine engine = (DiagramEngine)super.getEngine();

    // Step 3: Set the overall properties of the diagram.
    engine.applyOverallProperties();

    // Step 4: Make sure this node is declared as not dirty.
    markDirty(false);
  }

  public Icon getIcon()
  {
    return OracleIcons.getIcon("task_flow_definition.png");
  }

  ////////////////////////////////////////////////////////////////////////////
  // Static Fields

  public static final String DIAGRAM_FILE_EXTENSION = "adfc_diagram";

  /**
   * Id used to remember whether the user suppressed the customizations notice.
   */
  private static final String ENABLED_CUSTOMIZATIONS_PROMPT_ID =
    "oracle.adf.pageflow.dt.CustomizationsNotSavedInDiagram";
}
