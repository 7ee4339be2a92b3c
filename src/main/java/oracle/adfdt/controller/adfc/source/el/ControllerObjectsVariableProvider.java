package oracle.adfdt.controller.adfc.source.el;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;

import oracle.adf.controller.ControllerContext;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.ide.Context;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.el.ELType;
import oracle.jdeveloper.el.VariableProvider;

/**
 * Provides a source variable provider which adapts the ADF Controller objects to
 * the JDeveloper Source Variable Provider framework.
 */
public class ControllerObjectsVariableProvider extends BaseVariableProvider {
    /**
     * Create the Controller Objects Variable Provider.
     */
    private ControllerObjectsVariableProvider() {
        super();
    }

    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance.
     */
    private static VariableProvider INSTANCE = new ControllerObjectsVariableProvider();

    /**
     * @return the provider singleton instance
     */
    public static VariableProvider getVariableProvider() {
        return INSTANCE;
    }

    /**
     * Returns the set of variables available for an EL expression for Controller objects.
     *
     * @param context The {@link Context} for the actual expression.
     * @param location The source specific location.
     * @param elType The {@link oracle.jdeveloper.el.ELType} of the expression.
     * @param cache Shared cache object
     * @return the set of variables related to the Controller actual expression.
     */
    @Override
    protected Set getVariablesImpl(Context context, Object location, ELType elType, Map cache) {
        Set variables = new HashSet();
        // Controller objects offer exactly one root variable, "controllerContext", typed as
        // ControllerContext. The cache is not used.
        variables.add(new ControllerBeanDrillable(context, CONTROLLER_CONTEXT_CLASS, CONTROLLER_CONTEXT_TOKEN));
        return variables;
    }

    /**
     * Names the current Variable provider.
     *
     * @return this source variable provider's short name.
     */
    public String getShortLabel() {
        return SHORT_LABEL;
    }

    /**
     * Describes the current Variable provider.
     *
     * @return this source variable provider's long name.
     */
    public String getLongLabel() {
        return LONG_LABEL;
    }

    /**
     * Returns the icon associated with this provider.
     * <p>
     * The framework considers icon size to be 16x16.
     *
     * @return the provider icon.
     */
    public Icon getIcon() {
        return OracleIcons.getIcon("folder.png");
    }

    /**
     * This provider's tool tip as well as its long label.
     *
     * @return the provider's tool tip.
     */
    public String getToolTipText() {
        return LONG_LABEL;
    }

    /**
     * @return the provider's name.
     */
    @Override
    public String toString() {
        return SHORT_LABEL;
    }

    /**
     * Determines if the ControllerObjectsVariableProvider is applicable for the supplied context.  It is never
     * applicable inside of ADF Mobile.
     * @param context The context to check for.
     * @param location The location in the model where the context lies if that information is relevant.
     * @param elType The type of EL in question.
     * @return Whether or not the provider is applicable in this context
     */
    @Override
    public boolean supportsContext(Context context, Object location, ELType elType) {
        // Mobile contexts are excluded before the base check, so this provider stays out of them
        // even in projects that have ADF source files.
        if (isNmcContext(context)) {
            return false;
        }
        return super.supportsContext(context, location, elType);
    }

    private static final String SHORT_LABEL =
        AdfcSourceArb.getString(64);
    private static final String LONG_LABEL =
        AdfcSourceArb.getString(65);
    private static final Class CONTROLLER_CONTEXT_CLASS =
        ControllerContext.class;
    private static final String CONTROLLER_CONTEXT_TOKEN = "controllerContext";
}
