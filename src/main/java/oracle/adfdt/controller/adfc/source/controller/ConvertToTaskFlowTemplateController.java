/*
 * Configures ConvertToBoundedTaskFlowController to produce a task flow template. It passes the
 * matching type, base id, icon, dialog texts and help topic, and adds no behaviour of its own.
 */
package oracle.adfdt.controller.adfc.source.controller;

import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowType;
import oracle.javatools.icons.OracleIcons;

/**
 * This subclass of ConvertToBoundedTaskFlowController contains code used to
 * convert a unwrapped task flow to a task flow template.
 **/

public class ConvertToTaskFlowTemplateController
  extends ConvertToBoundedTaskFlowController
{
  public
  ConvertToTaskFlowTemplateController()
  {
    super(BoundedTaskFlowType.TASK_FLOW_TEMPLATE,
          BASE_DEFAULT_TASK_FLOW_ID,
          DIALOG_TITLE,
          OracleIcons.getIcon("header/task_flow_template.png"),
          DIALOG_DESCRIPTION,
          DIALOG_HELP_TOPIC_ID);
  }

  /**
   * Base for the suggested id. If a bounded task flow already has it, the parent tries
   * task-flow-template-1, -2 and so on.
   */
  private static final String BASE_DEFAULT_TASK_FLOW_ID =
    "task-flow-template";

  private static final String DIALOG_TITLE =
    AdfcSourceArb.getString(19);

  private static final String DIALOG_DESCRIPTION =
    AdfcSourceArb.getString(20);

  /**
   * Help topic attached to the dialog's content panel.
   */
  private static final String DIALOG_HELP_TOPIC_ID =
    "f1_adfc_convert_to_task_flow_template_html";
}
