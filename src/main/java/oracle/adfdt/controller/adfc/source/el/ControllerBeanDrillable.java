package oracle.adfdt.controller.adfc.source.el;

import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.ide.Context;

/**
 *  This class is used to to provide the top level scope for the ControllerBean.
 *  
 */
class ControllerBeanDrillable extends JavaObjectDrillable {
    /**
     * The class is used only for its name, so the drillable's type is resolved through that class
     * name. The token is the EL root name the expression must begin with.
     */
    ControllerBeanDrillable(Context context, Class controllerBeanClass, String token) {
        super(context);
        setClassName(controllerBeanClass.getName());
        setToken(token);
        setIconKey("ejbEntity.png");
        setLongLabel(LONG_LABEL);
    }

    private static final String LONG_LABEL =
        AdfcSourceArb.getString(63);
}
