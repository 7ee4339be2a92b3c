/*
 * Represents one bounded task flow entry of a page flow stack as a tree node. It adds the task
 * flow's local id, document name and fully qualified name to the view port, stack position,
 * binding container and next-entry link kept by PageFlowStackEntryElement. The node's labels and
 * tooltip are taken from these names.
 */
package oracle.adfdt.controller.adfc.debug.pageflowstack;

import javax.swing.Icon;

import oracle.ide.runner.DebuggeeData;
import oracle.javatools.icons.OracleIcons;

class BoundedTaskFlowStackEntryElement
        extends PageFlowStackEntryElement {
    BoundedTaskFlowStackEntryElement(
        final String viewPortId,
        final int pageFlowStackIndex,
        final DebuggeeData pageFlowStackEntryAsDebuggeeData,
        final String localTaskFlowId,
        final String documentName,
        final String fullyQualifiedName,
        final DebuggeeData activityBindingContainerAsDebuggeeData,
        final String dataControlFrameName,
        final PageFlowStackEntryElement nextPageFlowStackEntryElement) {
        // The next entry is passed up so the base class can list it as this node's only child,
        // which chains the entries into a single path.
        super(viewPortId,
              pageFlowStackIndex,
              pageFlowStackEntryAsDebuggeeData,
              activityBindingContainerAsDebuggeeData,
              dataControlFrameName,
              nextPageFlowStackEntryElement);
        mLocalTaskFlowId = localTaskFlowId;
        mDocumentName = documentName;
        mFullyQualifiedName = fullyQualifiedName;
    }

    String getLocalTaskFlowId() {
        return mLocalTaskFlowId;
    }

    String getDocumentName() {
        return mDocumentName;
    }

    String getFullyQualifiedName() {
        return mFullyQualifiedName;
    }

    @Override
    public String getShortLabel() {
        // The short label is the bare local id, while the long label and tooltip both use the
        // fully qualified name.
        return mLocalTaskFlowId;
    }

    @Override
    public String getLongLabel() {
        return mFullyQualifiedName;
    }

    @Override
    public String getToolTipText() {
        return mFullyQualifiedName;
    }

    @Override
    public Icon getIcon() {
        // Every bounded entry shows the same task flow definition icon, whatever its source
        // document.
        return OracleIcons.getIcon("task_flow_definition.png");
    }

    private String mLocalTaskFlowId;
    private String mDocumentName;
    private String mFullyQualifiedName;
}
