package oracle.adfdt.controller.adfc.source.gallery;

/**
 * This class holds only constants shared between the wizard model and code that reads the new node
 * from the context.
 */
public final class TaskFlowWizardConstants
{
  /**
   * Context property under which the task flow wizard stores the newly
   * created AdfcConfigNode, for use with Context#setProperty or
   * Context#getProperty.
   */
  public static final String NEW_ADFC_CONFIG_NODE = "new-adfc-config-node";
}
