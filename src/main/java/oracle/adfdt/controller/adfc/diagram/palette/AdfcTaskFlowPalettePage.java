package oracle.adfdt.controller.adfc.diagram.palette;

import oracle.adfdt.controller.adfc.diagram.resources.AdfcDiagramArb;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.palette2.DefaultPalettePage;
import oracle.javatools.icons.OracleIcons;

/**
 * The Task Flow palette page.
 */
class AdfcTaskFlowPalettePage extends DefaultPalettePage
{
  /**
   * Constructs an {@code AdfcTaskFlowPalettePage} for the specified Navigator
   * context.
   *
   * @param context The Navigator context.
   */
  AdfcTaskFlowPalettePage(Context context) {
    // Get the task flow definition of the current file
    XmlContext xmlContext = JDevXmlContext.getXmlContext(context);
    // The task flow may be null, which is treated as a non-NMC flow.
    AbstractModel xmlModel = xmlContext.getActiveAbstractModel();
    TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(xmlModel);
    // Set the correct name for the tab
    if ((taskFlow != null) && taskFlow.isNmcTaskFlow()) {
      // NMC task flows get their own tab name.
      setName(AdfcDiagramArb.getString(21));
    } else {
      setName(AdfcDiagramArb.getString(22));
    }
    // Set the correct icon for the tab
    if ((taskFlow != null) && taskFlow.isNmcTaskFlow()) {
      // Both branches set the same icon.
      setIcon(OracleIcons.getIcon("task_flow_definition.png"));
    } else {
      setIcon(OracleIcons.getIcon("task_flow_definition.png"));
    }
    // Add the groups
    addGroup(new AdfcComponentsPaletteGroup(context));
    // Components come before annotations in the page.
    addGroup(new AdfcDiagramAnnotationsPaletteGroup());
  }
}
