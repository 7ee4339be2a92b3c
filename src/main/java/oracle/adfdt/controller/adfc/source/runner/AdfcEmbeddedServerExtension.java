/*
 * Builds, for each launch of the embedded server, an ADFC callback bound to the launch's target
 * context and node; that callback works out the launch settings lazily, on the first query the
 * runner makes.
 */
package oracle.adfdt.controller.adfc.source.runner;

import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.jdeveloper.runner.EmbeddedServerAdmin;
import oracle.jdeveloper.runner.EmbeddedServerCallback;
import oracle.jdeveloper.runner.EmbeddedServerExtension;

public class AdfcEmbeddedServerExtension
  implements EmbeddedServerExtension
{
    public EmbeddedServerCallback createEmbeddedServerCallback(EmbeddedServerAdmin embeddedServerAdmin)
    {
        Context targetContext = embeddedServerAdmin.getTargetContext();
        Node targetNode = embeddedServerAdmin.getTargetNode();
        // The node is cast to AdfcConfigNode, so this extension relies on being invoked only for
        // ADFC configuration nodes; any other node type throws ClassCastException here.
        return new AdfcEmbeddedServerCallback(targetContext, (AdfcConfigNode)targetNode);
    }
}
