/*
 * Supplies the embedded server with a JsfJspEmbeddedServerCallback built from the admin's target
 * context and target node.
 */
package oracle.adfdt.controller.adfc.source.runner;

import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.jdeveloper.model.JspSourceNode;
import oracle.jdeveloper.runner.EmbeddedServerAdmin;
import oracle.jdeveloper.runner.EmbeddedServerCallback;
import oracle.jdeveloper.runner.EmbeddedServerExtension;

public class JsfJspEmbeddedServerExtension
  implements EmbeddedServerExtension
{
  // Constructor.
  public JsfJspEmbeddedServerExtension ()
  {
    super();
  }
  
  @Override
  public EmbeddedServerCallback createEmbeddedServerCallback(EmbeddedServerAdmin embeddedServerAdmin)
  {
    // Return now.
    Context targetContext =
      embeddedServerAdmin.getTargetContext();
    Node targetNode =
      embeddedServerAdmin.getTargetNode();
    // The node is cast without a check, so a target node that is not a JspSourceNode throws
    // ClassCastException here.
    return (new JsfJspEmbeddedServerCallback(targetContext, (JspSourceNode) targetNode));
  }
}
