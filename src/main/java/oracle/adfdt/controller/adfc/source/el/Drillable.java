package oracle.adfdt.controller.adfc.source.el;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;

import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.model.dependency.ReferenceFactory;
import oracle.ide.Context;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.el.Method;
import oracle.jdeveloper.el.Property;

/**
 * A node in the EL completion tree. Subclasses override the drillDown and getMethods hooks to
 * expose children and methods; the defaults here are leaves with none.
 */
abstract class Drillable extends Property {

    Drillable(Context context) {
        mContext = context;
    }

    Context getContext() {
        return mContext;
    }

    /**
     * Never returns null, so equals comparisons against the token in the provider are safe.
     */
    String getToken() {
        if (mToken != null) {
            return mToken;
        }
        return UNSPECIFIED_TOKEN;
    }

    void setToken(String token) {
        mToken = token;
    }

    // Implementation of Property and include public versions of getters and setters so
    // they can be accessed by other classes contributing to this source provider
    public String getIconKey() {
        return mIconKey;
    }

    public void setIconKey(String iconKey) {
        mIconKey = iconKey;
    }

    @Override
    public Icon getIcon() {
        if (mIconKey != null) {
            return OracleIcons.getIcon(mIconKey);
        }
        return null;
    }

    @Override
    public String getLongLabel() {
        if (mLongLabel != null) {
            return mLongLabel;
        }
        // Label fallbacks run from the explicit value to the token, so an unconfigured node still
        // shows its EL name.
        return getToken();
    }

    public void setLongLabel(String longLabel) {
        mLongLabel = longLabel;
    }

    @Override
    public String getShortLabel() {
        if (mShortLabel != null) {
            return mShortLabel;
        }
        return getToken();
    }

    public void setShortLabel(String shortLabel) {
        mShortLabel = shortLabel;
    }

    /**
     * This provider's tool tip as well as its long label.
     *
     * @return the provider's tool tip.
     */
    @Override
    public String getToolTipText() {
        if (mToolTipText != null) {
            return mToolTipText;
        }
        // Tooltip falls back to the long label and then the token. It reads the field, not
        // getLongLabel, though the result is the same.
        if (mLongLabel != null) {
            return mLongLabel;
        }
        return getToken();
    }

    /**
     * Allows the tool tip as well aas the long label to be set separately.
     */
    public void setToolTipText(String toolTipText) {
        mToolTipText = toolTipText;
    }

    /**
     * @return the provider's name.
     */
    @Override
    public String toString() {
        return getToken();
    }

    @Override
    public String getType() {
        return null;
    }

    @Override
    public String getComponentType() {
        return null;
    }

    public void setCommon(boolean common) {
        mCommon = common;
    }

    @Override
    public boolean isCommon() {
        return mCommon;
    }

    /**
     * May be null. The provider then gives no reference for this node.
     */
    public ReferenceFactory getReferenceFactory() {
        return mReferenceFactory;
    }

    public void setReferenceFactory(ReferenceFactory referenceFactory) {
        mReferenceFactory = referenceFactory;
    }

    /**
     * Ask for the children of this node.
     * @param cache Shared cache object
     *
     * @return entries
     */
    Set<Drillable> drillDown(Map cache) {
        return Collections.emptySet();
    }

    /**
     * Ask for the children of this node.
     * @param childToken token for the child of interest
     * @param cache Shared cache object
     *
     * @return entry for the chil if found; otherwise null
     */
    Drillable drillDown(String childToken, Map cache) {
        // null means there is no child with that token, and the provider takes it as the chain
        // failing to resolve.
        return null;
    }

    /*
     * Ask for the methods defined on this node
     */
    Set<Method> getMethods(Map cache) {
        return Collections.emptySet();
    }

    private static final String UNSPECIFIED_TOKEN = AdfcSourceArb.getString(82);

    private Context mContext;
    private String mIconKey = null;
    private String mToken = null;
    private String mShortLabel = null;
    private String mLongLabel = null;
    private String mToolTipText = null;
    /**
     * Nodes count as common unless a subclass or caller turns it off.
     */
    private boolean mCommon = true;
    private ReferenceFactory mReferenceFactory = null;
}
