package oracle.adfdt.controller.adfc.debug.decorators;

import java.net.URL;

import oracle.adfdt.debug.common.ElementDecorator;
import oracle.ide.model.Element;
import oracle.ide.model.Locatable;

/**
 * This class implements a decorator Element for a TaskFlowId node in the
 * debugger Data pane.
 */
class TaskFlowIdElement extends ElementDecorator
        implements Locatable {
    /**
     * Create a decorator Element for a TaskFlowId node in the debugger
     * Data pane.
     */
    TaskFlowIdElement(final Element dataElement) {
        super(dataElement);
    }

    /**
     * May be null when the task flow's document was not found in the current project.
     */
    public URL getURL() {
        return mTaskFlowSource;
    }

    public void setURL(final URL taskFlowSource) {
        mTaskFlowSource = taskFlowSource;
    }

    private URL mTaskFlowSource;
}
