/*
 * Configures ConvertToBoundedTaskFlowController to produce a task flow definition. It passes the
 * matching type, base id, icon, dialog texts and help topic, and adds no behaviour of its own.
 */
package oracle.adfdt.controller.adfc.source.controller;

import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowType;
import oracle.javatools.icons.OracleIcons;

/**
 * This subclass of ConvertToBoundedTaskFlowController contains code used to
 * convert a unwrapped task flow to a task flow definition.
 **/

public class ConvertToTaskFlowDefinitionController
  extends ConvertToBoundedTaskFlowController
{
  public
  ConvertToTaskFlowDefinitionController()
  {
    super(BoundedTaskFlowType.TASK_FLOW_DEFINITION,
          BASE_DEFAULT_TASK_FLOW_ID,
          DIALOG_TITLE,
          OracleIcons.getIcon("header/task_flow_definition.png"),
          DIALOG_DESCRIPTION,
          DIALOG_HELP_TOPIC_ID);
  }

  /**
   * Base for the suggested id. If a bounded task flow already has it, the parent tries
   * task-flow-definition-1, -2 and so on.
   */
  private static final String BASE_DEFAULT_TASK_FLOW_ID =
    "task-flow-definition";

  private static final String DIALOG_TITLE =
    AdfcSourceArb.getString(17);

  private static final String DIALOG_DESCRIPTION =
    AdfcSourceArb.getString(18);

  /**
   * Help topic attached to the dialog's content panel.
   */
  private static final String DIALOG_HELP_TOPIC_ID =
    "f1_adfc_convert_to_task_flow_definition_html";
}
