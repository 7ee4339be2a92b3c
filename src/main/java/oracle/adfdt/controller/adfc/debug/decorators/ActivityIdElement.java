package oracle.adfdt.controller.adfc.debug.decorators;

import javax.swing.Icon;

import oracle.adfdt.debug.common.ElementDecorator;
import oracle.ide.model.Element;

/**
 * This class implements a decorator Element for a ActivityId node in the
 * debugger Data pane.
 */
class ActivityIdElement extends ElementDecorator {
    /**
     * Create a decorator Element for a ActivityId node in the debugger
     * Data pane.
     * 
     * @param dataElement the debugger Data for the node.
     * @param icon        the node's Icon.
     */
    ActivityIdElement(final Element dataElement, final Icon icon) {
        // Delegates everything to the wrapped element except the icon.
        super(dataElement);
        mIcon = icon;
    }

    /**
     * Returns the icon chosen when the element was created, which was taken from the activity's
     * standard small icon.
     */
    public Icon getIcon() {
        return mIcon;
    }

    private Icon mIcon;
}
