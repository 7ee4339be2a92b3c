package oracle.adfdt.controller.common.bindings.adapter;

/**
 * The kind of binding an element of an editor carries, shown on its diagram node.
 */
public enum BindingIndicator
{
  /**
   * These are the values getBindingIndicator gives for a source element.
   */
  DATA_BINDING,
  METHOD_BINDING
}
