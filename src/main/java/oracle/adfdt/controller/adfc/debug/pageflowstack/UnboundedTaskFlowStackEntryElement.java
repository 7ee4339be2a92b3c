/*
 * Tree element for a page flow stack entry that belongs to the unbounded task flow; the content
 * provider builds it when a summary has no local task flow id. Its constructor passes every value
 * to PageFlowStackEntryElement unchanged. It supplies a fixed label, tooltip and icon. The label
 * and tooltip are read from AdfcDebugArb once, during class initialisation, so every instance
 * shares the same two strings.
 */
package oracle.adfdt.controller.adfc.debug.pageflowstack;

import javax.swing.Icon;

import oracle.adfdt.controller.adfc.debug.resources.AdfcDebugArb;
import oracle.ide.runner.DebuggeeData;
import oracle.javatools.icons.OracleIcons;

class UnboundedTaskFlowStackEntryElement
    extends PageFlowStackEntryElement
{
    UnboundedTaskFlowStackEntryElement(String viewPortId,
                                       int pageFlowStackIndex, 
                                       DebuggeeData pageFlowStackEntryAsDebuggeeData,
                                       DebuggeeData activityBindingContainerAsDebuggeeData,           
                                       String dataControlFrameName,        
                                       PageFlowStackEntryElement nextPageFlowStackEntryElement)
    {
        super(viewPortId,
              pageFlowStackIndex, 
              pageFlowStackEntryAsDebuggeeData, 
              activityBindingContainerAsDebuggeeData,        
              dataControlFrameName,        
              nextPageFlowStackEntryElement);    
    }

    public String getShortLabel()
    {
        return SHORT_LABEL;
    }
    
    public String getToolTipText()
    {
        return TOOL_TIP_TEXT;
    }

    public Icon getIcon()
    {
        return OracleIcons.getIcon("unbounded_task_flow.png");
    }
    
    /**
     * Index 14 gives the short label. In the default table this is the config name rather than a
     * description, and the descriptive text sits in the tooltip at index 15.
     */
    private static final String SHORT_LABEL = AdfcDebugArb.getString(AdfcDebugArb.UNBOUNDED_TASK_FLOW_STACK_ENTRY_SHORT_LABEL);
    private static final String TOOL_TIP_TEXT = AdfcDebugArb.getString(AdfcDebugArb.UNBOUNDED_TASK_FLOW_STACK_ENTRY_TOOL_TIP_TEXT);
}
