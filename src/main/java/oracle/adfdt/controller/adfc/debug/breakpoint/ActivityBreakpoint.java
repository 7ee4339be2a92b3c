/*
 * Wraps a debugger breakpoint and reads its string property map once, at construction, into typed
 * fields describing the targeted activity: document, task flow, activity id and type, view port,
 * the unbounded and region flags, and a page flow stack index. The getters return these cached
 * values. Equality and hashing use all eight fields and not the wrapped breakpoint, so two
 * wrappers with the same properties are equal.
 */
package oracle.adfdt.controller.adfc.debug.breakpoint;

import java.util.Map;

import oracle.adfdt.debug.breakpoint.DebuggerBreakpointDecorator;
import oracle.ide.runner.DebuggerBreakpoint;
import oracle.ide.util.ObjectUtils;

public class ActivityBreakpoint extends DebuggerBreakpointDecorator {

    public ActivityBreakpoint(DebuggerBreakpoint debuggerBreakpoint) {
        super(debuggerBreakpoint);

        // The map is read only in this constructor, and the getters return fields, so later
        // changes to the map are not reflected here.
        Map<String, String> properties = this.getProperties();

        this.mDocumentName = properties.get("documentName");
        this.mTaskFlowId = properties.get("taskFlowId");
        // A missing key leaves the flag false; Boolean.parseBoolean returns true only for "true"
        // in any letter case, so a value such as "yes" also gives false.
        if (properties.containsKey("unbounded"))
            this.mUnbounded = Boolean.parseBoolean(properties.get("unbounded"));
        this.mActivityId = properties.get("activityId");
        this.mActivityType = properties.get("activityType");
        this.mViewPortId = properties.get("viewPortId");
        if (properties.containsKey("region"))
            this.mRegion = Boolean.parseBoolean(properties.get("region"));
        // -1 stands for no stored stack index; a stored value that is not an integer, such as
        // "abc", makes Integer.parseInt throw NumberFormatException and construction fails.
        this.mPageFlowStackIndex = -1;
        if (properties.containsKey("pageFlowStackIndex"))
            this.mPageFlowStackIndex = Integer.parseInt(properties.get("pageFlowStackIndex"));
    }

    public String getDocumentName() {
        return this.mDocumentName;
    }

    public String getTaskFlowId() {
        return this.mTaskFlowId;
    }

    public boolean isUnbounded() {
        return this.mUnbounded;
    }

    public String getActivityId() {
        return this.mActivityId;
    }

    public String getActivityType() {
        return this.mActivityType;
    }

    public String getViewPortId() {
        return this.mViewPortId;
    }

    public boolean isRegion() {
        return this.mRegion;
    }

    public int getPageFlowStackIndex() {
        return this.mPageFlowStackIndex;
    }

    /**
     * Compares only the eight cached fields, never the wrapped breakpoint; any field added here
     * must also be added to hashCode so that equal objects keep equal hashes.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof ActivityBreakpoint))
            return false;

        ActivityBreakpoint otherActivityBreakpoint = (ActivityBreakpoint) other;

        return ObjectUtils.equal(otherActivityBreakpoint.mDocumentName, this.mDocumentName) &&
            ObjectUtils.equal(otherActivityBreakpoint.mTaskFlowId, this.mTaskFlowId) &&
            otherActivityBreakpoint.mUnbounded == this.mUnbounded &&
            ObjectUtils.equal(otherActivityBreakpoint.mActivityId, this.mActivityId) &&
            ObjectUtils.equal(otherActivityBreakpoint.mActivityType, this.mActivityType) &&
            ObjectUtils.equal(otherActivityBreakpoint.mViewPortId, this.mViewPortId) &&
            otherActivityBreakpoint.mRegion == this.mRegion &&
            otherActivityBreakpoint.mPageFlowStackIndex == this.mPageFlowStackIndex;
    }

    @Override
    public int hashCode() {
        // The two boolean fields and the int index are autoboxed into the array, so the hash is
        // taken over the same eight values that equals compares.
        return ObjectUtils.hashCode(new Object[] { this.mDocumentName, this.mTaskFlowId, mUnbounded, this.mActivityId, this.mActivityType, this.mViewPortId, this.mRegion, this.mPageFlowStackIndex });
    }

    private String mDocumentName;
    private String mTaskFlowId;
    private boolean mUnbounded;
    private String mActivityId;
    private String mActivityType;
    private String mViewPortId;
    private boolean mRegion;
    private int mPageFlowStackIndex;
}
