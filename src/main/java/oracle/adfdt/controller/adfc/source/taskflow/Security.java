/*
 * Models the security element's content as an entity with two child entities: a
 * transport-guarantee value and a permission. Each child has create, get, set and remove methods
 * that forward to the inherited child-entity helpers, keyed by element name and entity class.
 */
package oracle.adfdt.controller.adfc.source.taskflow;

import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * The <code>Security</code> represents the security element's data contents
 */
public class Security extends BoundedTaskFlowContent{
    // ********************* METHODS *********************
    public Security(AbstractModel xmlModel, Element element) {
        super(xmlModel, element);
    }

    @Deprecated
    public Security(XmlContext xmlContext, Element element) {
        // Takes the context's active abstract model and delegates to the primary constructor.
        this(xmlContext.getActiveAbstractModel(), element);
    }

    /**
     * Creates the transport-guarantee child. The create methods in TaskFlow document that the
     * caller must then attach the created entity; here that is done through setTransportGuarantee.
     */
    public ValueEntity createTransportGuarantee() {
        return (ValueEntity) createChildEntity("transport-guarantee",
                                                              ValueEntity.class);
    }

    public ValueEntity getTransportGuarantee() {
        return (ValueEntity) getChildEntity("transport-guarantee",
                                            ValueEntity.class);
    }

    public void setTransportGuarantee(ValueEntity transportGuarantee) {
        setChildEntity(transportGuarantee);
    }

    public void removeTransportGuarantee(ValueEntity transportGuarantee) {
        removeChildEntity(transportGuarantee);
    }

    /**
     * Follows the same pattern as transport-guarantee, but for the permission element, typed as
     * Permission.
     */
    public Permission createPermission() {
        return (Permission) createChildEntity("permission",
                                                              Permission.class);
    }

    public Permission getPermission() {
        return (Permission) getChildEntity("permission",
                                            Permission.class);
    }

    public void setPermission(Permission permission) {
        setChildEntity(permission);
    }

    public void removePermission(Permission permission) {
        removeChildEntity(permission);
    }
}
