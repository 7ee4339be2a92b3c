package oracle.adfdt.controller.adfc.source.view;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.activity.ActivityContent;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * Represents the web application's definition of the view element's content.
 *
 *
 * @see View
 */
public class ViewContent extends ActivityContent {

    /**
     * Create a new ViewContent object.
     *
     * @param model   the active abstract model for this node
     * @param element the underlying element node
     */
    public ViewContent(AbstractModel model, Element element) {
        super(model, element);
    }

    /**
     * Create a new ViewContent object.
     *
     * @param context  the xml context for this node
     * @param element  the underlying element node
     */
    @Deprecated
    public ViewContent(XmlContext context, Element element) {
        this(context.getActiveAbstractModel(), element);
    }

    /**
     * @see ActivityContent#getContainingActivity()
     */
    @Override
    public Activity getContainingActivity() {
        // The containing activity of view content is always the enclosing view, or null when there
        // is none.
        return getContainingView();
    }
    
    /**
     * Returns the view activity that contains the element.  If the element is not inside a
     * view activity, null is returned.
     */
    public View getContainingView() {
        // Searches the ancestors for a "view" element. The result is null when the content is not
        // nested inside one.
        return getContainingEntity("view", View.class);
    }

}
