package oracle.adfdt.controller.adfc.source.el;

import oracle.bali.xml.gui.base.binding.JSFELDatabindingHandler;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.ELSupportingDatabindingHandler;

import org.w3c.dom.Node;

/**
 * Defines the el data binding handler for working with el expressions.
 */
public class ELDatabindingHandler extends JSFELDatabindingHandler implements ELSupportingDatabindingHandler
{
    /*
     * Indicates whether a node supports the use of dynamic el databindings. Returns false as
     * dynamic el bindings are not supported.
     */
    @Override
    public boolean supportDynamicEL(XmlContext xmlContext, XmlKey xmlKey, Node node)
    {
        // Always false, so only deferred "#{" bindings are offered for these nodes.
        return false;
    }

    /*
     * Indicates whether a node supports the use of deferred el databindings. Returns true as
     * deferred el bindings are supported.
     */
    @Override
    public boolean supportDeferredEL(XmlContext xmlContext, XmlKey xmlKey, Node node)
    {
        // Always true, which matches the analyzer validating only JSF-type EL.
        return true;
    }

    /*
     * Indicates whether the body of the el expression should be manipulated in edit. Returns false.
     */
    @Override
    public boolean isEditingBodyOfExpression(XmlContext xmlContext, XmlKey xmlKey, Node node)
    {
        // Always false; the handler never switches to editing just the body of the expression.
        return false;
    }
}
