package oracle.adfdt.controller.adfc.source.router;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.activity.ActivityContent;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * Wrapper for content nested within a &lt;router&gt; ADF source construct.
 */
public class RouterContent
    extends ActivityContent
{
    // Constructs an entity wrapper for the specified root model.

    public RouterContent(AbstractModel xmlModel,
        Element el)
    {
        super(xmlModel, el);
    }

    /**
     * @deprecated Use {@link #RouterContent(AbstractModel, Element)}
     */
    @Deprecated
    public RouterContent(XmlContext xmlContext,
        Element el)
    {
        this(xmlContext.getActiveAbstractModel(), el);
    }

    /**
     * @see #getContainingRouter()
     */
    @Override
    public Activity getContainingActivity()
    {
        // For router content the containing activity is always the router, or null when there is
        // none.
        return getContainingRouter();
    }

    /**
     * Returns the containing &lt;router&gt; property group entity wrapper. This will return null if
     * this property group is not nested directly or indirectly within a valid &lt;router&gt;
     * construct.
     */
    public Router getContainingRouter()
    {
        // Walks up through ancestors, so content nested at any depth inside a router finds it.
        return (Router) getContainingEntity("router", Router.class);
    }

}
