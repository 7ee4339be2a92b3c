package oracle.adfdt.controller.adfc.source.el;

import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfdt.controller.adfc.source.mobile.AdfNmcInteractions;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.navigator.AdfcProjectSourceFileUtils;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.Reference;
import oracle.bali.xml.model.dependency.ReferenceFactory;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.performance.PerformanceLogger;
import oracle.jdeveloper.el.ELType;
import oracle.jdeveloper.el.Method;
import oracle.jdeveloper.el.Property;
import oracle.jdeveloper.el.VariableProvider;

/**
 * A base class for all variable providers in this package. It is responsible
 * for providing common functionality across all providers.
 */
public abstract class BaseVariableProvider extends VariableProvider {

    public BaseVariableProvider() { }

    /**
     * First check to see if we are looking at an adfc-config file.
     * If we are, return true. Otherwise, look for any ADF source files in
     * the current project. If we find some, return true. Else return false.
     *
     * @param context
     * @param location
     * @param elType
     * @return true if this provider can be used with the specified context; false otherwise
     */
    @Override
    public boolean supportsContext(Context context,
                                   Object location,
                                   ELType elType) {
        Node node = context.getNode();
        if (node instanceof AdfcConfigNode) {
            return true;
        }
        Project project = context.getProject();
        if (project != null) {
            List<URL> projectSourceFiles = AdfcProjectSourceFileUtils.getProjectSourceFiles(project);
            if (projectSourceFiles.size() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the "top level" identifiers available inside EL such as objects
     * and beans.  This method (with the two-argument version currently) is
     * called when editing or viewing an EL expression that needs a flat list
     * of variables.
     * <p>
     * This method creates a cache for use during the computation of the environment and passes it
     * to getVariablesImpl.
     * </p>
     *
     * @param context The context of this request.
     * @param location The source specific location of this request.
     * @param elType The type of EL for which variables are requested.
     * @return the set of variables available for this EL location.
     */
    public final Set getVariables(final Context context,
                                  final Object location,
                                  final ELType elType) {

        // The no-cache entry points are timed under their own keys, so calls that miss out on a
        // shared cache can be told apart from cached calls in the performance log.
        PerformanceLogger.get().startTiming(PERFORMANCE_KEY_GET_VARIABLES_NOCACHE);
        try {
            // Every call through this overload logs a warning, because a fresh cache per call
            // gives up the sharing that the four-argument overload provides.
            LOGGER.log(Level.WARNING, "(ADFc) BaseVariableProvider.getVariables was called without a cache object");

            // The map lives only for this one call and is dropped when it returns, so nothing is
            // reused between calls.
            final Map cache = new HashMap();
            // The fresh map goes to getVariablesImpl, not getVariablesCacheImpl, so subclasses can
            // tell an uncached request from a shared-cache one.
            return getVariablesImpl(context, location, elType, cache);
        } finally {

            // stopTiming sits in finally so the timing is closed even when a subclass throws.
            // context.getNode() is read here too, so a null context fails in this block as well.
            PerformanceLogger.get().stopTiming(PERFORMANCE_KEY_GET_VARIABLES_NOCACHE, "Gathered variables for "
                    + context.getNode());
        }
    }

    /**
     * Most ADFc tooling is in the form of a context file. To enhance performance when tooling needs to process all of
     * the context files in a single project, this method is called with a single cache object that is kept alive for
     * the duration of this processing. This cache lasts only for the current call within the active thread.
     *
     * @param context The context of this request.
     * @param location The source specific location of this request.
     * @param elType The type of EL for which variables are requested.
     * @param cache Shared cache object
     *
     * @return the set of variables available for this EL location.
     */
    public final Set getVariables(final Context context, final Object location, final ELType elType, final Map cache) {

        PerformanceLogger.get().startTiming(PERFORMANCE_KEY_GET_VARIABLES);
        try {
            // A null cache is tolerated rather than rejected. It is replaced by a per-call map and
            // sent down the uncached path, matching the three-argument overload.
            if (cache == null) {
                LOGGER.log(Level.WARNING, "(ADFc) BaseVariableProvider.getVariables"
                        + " was called with a null cache object");

                final Map internalCache = new HashMap();
                return getVariablesImpl(context, location, elType, internalCache);
            } else {
                // Only a caller-supplied cache reaches the CacheImpl hook. Subclasses may keep
                // entries in it that outlive this call.
                return getVariablesCacheImpl(context, location, elType, cache);
            }
        } finally {

            PerformanceLogger.get().stopTiming(PERFORMANCE_KEY_GET_VARIABLES, "Gathered variables for "
                    + context.getNode());
        }
    }

    /**
     * Most ADFc tooling is in the form of a context file. To enhance performance when tooling needs to process all of
     * the context files in a single project, the template provides this method to support caching.
     * This cache lasts only for the current call within the active thread.
     *
     * @param context The context of this request.
     * @param location The source specific location of this request.
     * @param elType The type of EL for which variables are requested.
     * @param cache Shared cache object
     *
     * @return the set of variables available for this EL location.
     */
    protected Set getVariablesImpl(Context context, Object location, ELType elType, Map cache) {
        // The default gives no variables, so a subclass that overrides neither hook adds nothing
        // to completion.
        return Collections.emptySet();
    }

    /**
     * Most ADFc tooling is in the form of a context file. To enhance performance when tooling needs to process all of
     * the context files in a single project, the template provides this method to support caching.
     * This cache lasts only for the current call within the active thread.
     *
     * @param context The context of this request.
     * @param location The source specific location of this request.
     * @param elType The type of EL for which variables are requested.
     * @param cache Shared cache object
     *
     * @return the set of variables available for this EL location.
     */
    protected Set getVariablesCacheImpl(Context context, Object location, ELType elType, Map cache) {
        // By default the cached path just delegates to the uncached one. Override this only where
        // the shared map is really used for reuse.
        return getVariablesImpl(context, location, elType, cache);
    }

    /**
     * This method is called when editing or viewing an EL expression that needs a flat list
     * of variables that themselves have proprties. The variableNameTokens array contains the expression components except
     * for the last component, which is the property name. For example, suppose the expression is:
     * <pre>
     * #{controllerContext.taskFlowContext.bar
     * </pre>
     * The variableNameTokens array will be
     * <code>controllerContext,taskFlowContext</code>.
     * <p>
     * This method creates a cache for use during the computation of the environment and passes it
     * to getPropertiesImpl.
     * </p>
     *
     * @param context The context of this request.
     * @param location The source specific location of this request.
     * @param elType The type of EL for which variables are requested.
     * @param variableNameTokens List of Strings containing property names
     *
     * @return the set of properties for the variable that are available for this EL location.
     */
    public final Set getProperties(final Context context,
                                   final Object location,
                                   final ELType elType,
                                   final List variableNameTokens) {

        PerformanceLogger.get().startTiming(PERFORMANCE_KEY_GET_PROPERTIES_NOCACHE);
        try {
            LOGGER.log(Level.WARNING, "(ADFc) BaseVariableProvider.getProperties was called without a cache object");

            final Map cache = new HashMap();
            return getPropertiesImpl(context, location, elType, variableNameTokens, cache);
        } finally {

            PerformanceLogger.get().stopTiming(PERFORMANCE_KEY_GET_PROPERTIES_NOCACHE,
                    "Gathered properties for " + context.getNode() + ", " + variableNameTokens);
        }
    }

    /**
     * This method is called when editing or viewing an EL expression that needs a flat list
     * of variables that themselves have proprties. The variableNameTokens array contains the expression components except
     * for the last component, which is the property name. For example, suppose the expression is:
     * <pre>
     * #{controllerContext.taskFlowContext.bar
     * </pre>
     * The variableNameTokens array will be
     * <code>controllerContext,taskFlowContext</code>.
     *
     * @param context The context of this request.
     * @param location The source specific location of this request.
     * @param elType The type of EL for which variables are requested.
     * @param variableNameTokens List of Strings containing property names
     * @param cache Shared cache object
     *
     * @return the set of properties for the variable that are available for this EL location.
     */
    public final Set getProperties(final Context context,
                                   final Object location,
                                   final ELType elType,
                                   final List variableNameTokens,
                                   final Map cache) {
        PerformanceLogger.get().startTiming(PERFORMANCE_KEY_GET_PROPERTIES);
        try {
            if (cache == null) {
                LOGGER.log(Level.WARNING, "(ADFc) BaseVariableProvider.getProperties"
                        + " was called with a null cache object");

                final Map internalCache = new HashMap();
                return getPropertiesImpl(context, location, elType, variableNameTokens, internalCache);
            } else {
                return getPropertiesCacheImpl(context, location, elType, variableNameTokens, cache);
            }
        } finally {
            PerformanceLogger.get().stopTiming(PERFORMANCE_KEY_GET_PROPERTIES, "Gathered properties for "
                    + context.getNode() + ", " + variableNameTokens);
        }
    }

    /**
     * This method is called when editing or viewing an EL expression that needs a flat list
     * of variables that themselves have proprties. The variableNameTokens array contains the expression components except
     * for the last component, which is the property name. For example, suppose the expression is:
     * <pre>
     * #{controllerContext.taskFlowContext.bar
     * </pre>
     * The variableNameTokens array will be
     * <code>controllerContext,taskFlowContext</code>.
     *
     * @param context The context of this request.
     * @param location The source specific location of this request.
     * @param elType The type of EL for which variables are requested.
     * @param variableNameTokens List of Strings containing property names
     * @param cache Shared cache object
     *
     * @return the set of properties for the variable that are available for this EL location.
     */
    protected Set getPropertiesImpl(final Context context,
                                    final Object location,
                                    final ELType elType,
                                    final List variableNameTokens,
                                    final Map cache) {

        // Both the uncached and the cached property paths resolve variables through
        // getVariablesCacheImpl, so a subclass's cached logic runs even when the map is
        // call-local.
        Set variables = getVariablesCacheImpl(context, location, elType, cache);
        Set properties = drillIntoVariables(variables, variableNameTokens, cache);
        return properties;
    }

    /**
     * This method is called when editing or viewing an EL expression that needs a flat list
     * of variables that themselves have proprties. The variableNameTokens array contains the expression components except
     * for the last component, which is the property name. For example, suppose the expression is:
     * <pre>
     * #{controllerContext.taskFlowContext.bar
     * </pre>
     * The variableNameTokens array will be
     * <code>controllerContext,taskFlowContext</code>.
     *
     * @param context The context of this request.
     * @param location The source specific location of this request.
     * @param elType The type of EL for which variables are requested.
     * @param variableNameTokens List of Strings containing property names
     * @param cache Shared cache object
     *
     * @return the set of properties for the variable that are available for this EL location.
     */
    protected Set getPropertiesCacheImpl(final Context context,
                                         final Object location,
                                         final ELType elType,
                                         final List variableNameTokens,
                                         final Map cache) {

        Set variables = getVariablesCacheImpl(context, location, elType, cache);
        Set properties = drillIntoVariables(variables, variableNameTokens, cache);
        return properties;
    }

    /**
     * Walks the tokens from each top-level variable in turn and returns the children of the first
     * variable whose whole chain resolves. Later variables are never tried once one succeeds. With
     * no variables the result is empty.
     */
    private Set drillIntoVariables(final Set variables, final List variableNameTokens, final Map cache) {

        for (Object variableAsObject : variables) {
            // Every element of the variables set must be a Drillable; any other type throws
            // ClassCastException.
            Drillable variable = (Drillable)variableAsObject;
            boolean firstToken = true;
            for (Object variableNameTokenAsObject : variableNameTokens) {
                String variableNameToken = (String)variableNameTokenAsObject;
                // The first token is skipped only when it names this root variable itself. For
                // tokens [controllerContext, taskFlowContext] on root "controllerContext", only
                // "taskFlowContext" is drilled. A first token that does not match is drilled into
                // as a child, and so is every later token, even one equal to the root's name.
                if ((!variableNameToken.equals(variable.getToken())) || (firstToken == false)) {
                    variable = variable.drillDown(variableNameToken, cache);
                    if (variable == null) {
                        // A token that does not resolve drops this root and moves on to the next
                        // variable. variable is null here, so the check below skips it.
                        break;
                    }
                }
                firstToken = false;
            }

            // With an empty token list the loop does nothing, and this returns the children of the
            // first variable in set iteration order.
            if (variable != null) {
                return variable.drillDown(cache);
            }
        }

        return Collections.emptySet();
    }

    /**
     * This method is called to determine the type of an
     * expression. The full set of components, including the
     * property name of an expression are passed to this method. For example, suppose the expression is:
     * <pre>
     * #{controllerContext.taskFlowContext.bar
     * </pre>
     * The propertyNameTokens array will be
     * <code>controllerContext,taskFlowContext,bar</code>.
     * <p>
     * This method creates a cache for use during the computation of the environment and passes it
     * to getPropertyImpl.
     * </p>
     *
     * @param context The context of this request.
     * @param location The source specific location of this request.
     * @param elType The type of EL for which variables are requested.
     * @param propertyNameTokens String array describing the expression.
     *
     * @return Property for the expression if found
     */
    public final Property getProperty(final Context context,
                                      final Object location,
                                      final ELType elType,
                                      final List propertyNameTokens) {

        PerformanceLogger.get().startTiming(PERFORMANCE_KEY_GET_PROPERTY_NOCACHE);
        try {
            LOGGER.log(Level.WARNING, "(ADFc) BaseVariableProvider.getProperty was called without a cache object");

            final Map cache = new HashMap();
            return getPropertyImpl(context, location, elType, propertyNameTokens, cache);
        } finally {

            PerformanceLogger.get().stopTiming(PERFORMANCE_KEY_GET_PROPERTY_NOCACHE,
                    "Gathered property for " + context.getNode() + ", " + propertyNameTokens);
        }
    }

    /**
     * This method is called to determine the type of an
     * expression. The full set of components, including the
     * property name of an expression are passed to this method. For example, suppose the expression is:
     * <pre>
     * #{controllerContext.taskFlowContext.bar
     * </pre>
     * The variableNameTokens array will be
     * <code>controllerContext,taskFlowContext,bar</code>.
     *
     * @param context The context of this request.
     * @param location The source specific location of this request.
     * @param elType The type of EL for which variables are requested.
     * @param propertyNameTokens String array describing the expression.
     * @param cache Shared cache object
     *
     * @return Property for the expression if found
     */
    public final Property getProperty(final Context context,
                                      final Object location,
                                      final ELType elType,
                                      final List propertyNameTokens,
                                      final Map cache) {

        PerformanceLogger.get().startTiming(PERFORMANCE_KEY_GET_PROPERTY);
        try {
            if (cache == null) {
                LOGGER.log(Level.WARNING, "(ADFc) BaseVariableProvider.getProperty"
                        + " was called with a null cache object");

                final Map internalCache = new HashMap();
                return getPropertyImpl(context, location, elType, propertyNameTokens, internalCache);
            } else {
                return getPropertyCacheImpl(context, location, elType, propertyNameTokens, cache);
            }
        } finally {
            PerformanceLogger.get().stopTiming(PERFORMANCE_KEY_GET_PROPERTY, "Gathered property for "
                    + context.getNode() + ", " + propertyNameTokens);
        }
    }

    /**
     * This method is called to determine the type of an
     * expression. The full set of components, including the
     * property name of an expression are passed to this method. For example, suppose the expression is:
     * <pre>
     * #{controllerContext.taskFlowContext.bar
     * </pre>
     * The variableNameTokens array will be
     * <code>controllerContext,taskFlowContext,bar</code>.
     *
     * @param context The context of this request.
     * @param location The source specific location of this request.
     * @param elType The type of EL for which variables are requested.
     * @param propertyNameTokens String array describing the expression.
     * @param cache Shared cache object
     *
     * @return Property for the expression if found
     */
    protected Property getPropertyImpl(final Context context,
                                       final Object location,
                                       final ELType elType,
                                       final List propertyNameTokens,
                                       final Map cache) {

        // Null or empty input yields null rather than an exception, since there is no last token
        // to split off as the property name.
        if ((propertyNameTokens == null) || (propertyNameTokens.size() <= 0)) {
            return null;
        }

        int lastPropertyNameTokensIndex = propertyNameTokens.size() - 1;
        // Splits [a, b, c] into variable tokens [a, b] and property name c. subList is a view, so
        // propertyNameTokens must not be changed while the variable tokens are in use.
        List variableNameTokens = propertyNameTokens.subList(0, lastPropertyNameTokensIndex);
        Object propertyNameToken = propertyNameTokens.get(lastPropertyNameTokensIndex);
        // With a single token the variable tokens are empty, so the property is looked up among
        // the children of the first top-level variable only.
        Set properties = getPropertiesCacheImpl(context, location, elType, variableNameTokens, cache);
        Property property = drillIntoProperties(properties, propertyNameToken, cache);

        if (property != null) {
            return property;
        }

        return null;
    }

    /**
     * This method is called to determine the type of an
     * expression. The full set of components, including the
     * property name of an expression are passed to this method. For example, suppose the expression is:
     * <pre>
     * #{controllerContext.taskFlowContext.bar
     * </pre>
     * The variableNameTokens array will be
     * <code>controllerContext,taskFlowContext,bar</code>.
     *
     * @param context The context of this request.
     * @param location The source specific location of this request.
     * @param elType The type of EL for which variables are requested.
     * @param propertyNameTokens String array describing the expression.
     * @param cache Shared cache object
     *
     * @return Property for the expression if found
     */
    protected Property getPropertyCacheImpl(final Context context,
                                            final Object location,
                                            final ELType elType,
                                            final List propertyNameTokens,
                                            final Map cache) {

        // Same splitting as getPropertyImpl. Either null or an empty list gives null.
        if ((propertyNameTokens == null) || (propertyNameTokens.size() <= 0)) {
            return null;
        }

        int lastPropertyNameTokensIndex = propertyNameTokens.size() - 1;
        List variableNameTokens = propertyNameTokens.subList(0, lastPropertyNameTokensIndex);
        Object propertyNameToken = propertyNameTokens.get(lastPropertyNameTokensIndex);
        Set properties = getPropertiesCacheImpl(context, location, elType, variableNameTokens, cache);
        Property property = drillIntoProperties(properties, propertyNameToken, cache);

        if (property != null) {
            return property;
        }

        return null;
    }

    /**
     * Returns the first child whose token equals the name, in set iteration order, so duplicate
     * tokens resolve to an arbitrary one. Elements must be Drillable.
     */
    private Property drillIntoProperties(final Set properties, final Object propertyNameToken, final Map cache) {

        for (Object propertyAsObject : properties) {
            Drillable property = (Drillable)propertyAsObject;
            // propertyNameToken must be non-null; a null last token throws NullPointerException
            // here.
            if (propertyNameToken.equals(property.getToken())) {
                return property;
            }
        }

        return null;
    }

    /**
     * Returns the set of methods available for a looked up property.  This method is called
     * by the framework when a method parameter autocomplete is needed.
     * The full set of components, including the
     * property name of an expression are passed to this method. For example, suppose the expression is:
     * <pre>
     * #{controllerContext.taskFlowContext.someTFMethod()
     * </pre>
     * The variableNameTokens array will be
     * <code>controllerContext,taskFlowContext,someTFMethod</code>.
     *
     * @param context The context of this request.
     * @param location The source specific location of this request.
     * @param propertyNameTokens String array describing the expression.
     * @param cache Shared cache object
     *
     * @return the methods of the property for the expression if found
     */
    public final Set<Method> getMethods(final Context context,
                                        final Object location,
                                        final List<String> propertyNameTokens,
                                        final Map cache) {
        PerformanceLogger.get().startTiming(PERFORMANCE_KEY_GET_METHODS);
        try {
            if (cache == null) {
                LOGGER.log(Level.WARNING, "(ADFc) BaseVariableProvider.getMethods"
                        + " was called with a null cache object");

                final Map internalCache = new HashMap();
                return getMethodsImpl(context, location, propertyNameTokens, internalCache);
            } else {
                return getMethodsCacheImpl(context, location, propertyNameTokens, cache);
            }
        } finally {

            PerformanceLogger.get().stopTiming(PERFORMANCE_KEY_GET_METHODS,
                    "Gathered methods for " + context.getNode() + ", " + propertyNameTokens);
        }
    }

    /**
     * Returns the set of methods available for a looked up property.  This method is called
     * by the framework when a method parameter autocomplete is needed.
     * The full set of components, including the
     * property name of an expression are passed to this method. For example, suppose the expression is:
     * <pre>
     * #{controllerContext.taskFlowContext.someTFMethod()
     * </pre>
     * The variableNameTokens array will be
     * <code>controllerContext,taskFlowContext,someTFMethod</code>.
     *
     * @param context The context of this request.
     * @param location The source specific location of this request.
     * @param propertyNameTokens String array describing the expression.
     * @param cache Shared cache object
     *
     * @return the methods of the property for the expression if found
     */
    protected Set<Method> getMethodsImpl(final Context context,
                                         final Object location,
                                         final List<String> propertyNameTokens, final Map cache) {

        // Methods are always looked up as JSF EL, since this entry point has no elType parameter.
        Property property = getPropertyCacheImpl(context, location, ELType.JSF, propertyNameTokens, cache);

        return propertyToMethods(property, cache);
    }

    /**
     * Returns the set of methods available for a looked up property.  This method is called
     * by the framework when a method parameter autocomplete is needed.
     * The full set of components, including the
     * property name of an expression are passed to this method. For example, suppose the expression is:
     * <pre>
     * #{controllerContext.taskFlowContext.someTFMethod()
     * </pre>
     * The variableNameTokens array will be
     * <code>controllerContext,taskFlowContext,someTFMethod</code>.
     *
     * @param context The context of this request.
     * @param location The source specific location of this request.
     * @param propertyNameTokens String array describing the expression.
     * @param cache Shared cache object
     *
     * @return the methods of the property for the expression if found
     */
    protected Set<Method> getMethodsCacheImpl(final Context context,
                                              final Object location,
                                              final List<String> propertyNameTokens, final Map cache) {

        Property property = getPropertyCacheImpl(context, location, ELType.JSF, propertyNameTokens, cache);

        return propertyToMethods(property, cache);
    }

    private Set<Method> propertyToMethods(final Property property, final Map cache) {

        // A property that is not a Drillable, or a null property, yields no methods. instanceof is
        // false for null.
        if (property instanceof Drillable) {
            return ((Drillable)property).getMethods(cache);
        } else {
            return Collections.emptySet();
        }
    }

    /**
     * This method is called when determining the destination of an expression. The full set of components, including
     * the
     * property name of an expression are passed to this method. For example, suppose the expression is:
     * <pre>
     * "#{controllerContext.taskFlowContext.myTaskFlowId}"
     * </pre>
     * <p>
     * The expression is always sent in as a single token.
     * </p>
     *
     * @param context The context of this request.
     * @param location The source specific location of this request.
     * @param elType The type of EL for which variables are requested.
     * @param propertyNameTokens String array describing the expression.
     * @param cache Shared cache object
     *
     * @return Reference for the expression if found
     */
    public final Reference getReference(final Context context,
                                        final Object location,
                                        final ELType elType,
                                        final List<String> propertyNameTokens,
                                        final List<Reference> previousTokenReferences,
                                        final XmlContext xmlContext,
                                        final org.w3c.dom.Node node,
                                        final int start,
                                        final int end,
                                        final Map cache) {

        PerformanceLogger.get().startTiming(PERFORMANCE_KEY_GET_REFERENCE);
        try {
            if (cache == null) {
                LOGGER.log(Level.WARNING, "(ADFc) BaseVariableProvider.getReference"
                        + " was called with a null cache object");

                // Unlike the other entry points, no replacement map is made here, so the null
                // cache is passed on to getReferenceImpl unchanged.
                return getReferenceImpl(context, location, elType, propertyNameTokens, previousTokenReferences,
                                        xmlContext, node, start, end, cache);
            } else {
                return getReferenceCacheImpl(context, location, elType, propertyNameTokens, previousTokenReferences,
                                             xmlContext, node, start, end, cache);
            }
        } finally {
            PerformanceLogger.get().stopTiming(PERFORMANCE_KEY_GET_REFERENCE,
                    "Gathered reference for " + context.getNode() + ", " + propertyNameTokens);
        }
    }

    /**
     * This method is called when determining the destination of an expression. The full set of components, including
     * the
     * property name of an expression are passed to this method. For example, suppose the expression is:
     * <pre>
     * "#{controllerContext.taskFlowContext.myTaskFlowId}"
     * </pre>
     * <p>
     * The expression is always sent in as a single token.
     * </p>
     *
     * @param context The context of this request.
     * @param location The source specific location of this request.
     * @param elType The type of EL for which variables are requested.
     * @param propertyNameTokens String array describing the expression.
     * @param previousTokenReferences
     * @param cache Shared cache object
     *
     * @return Reference for the expression if found
     */
    protected Reference getReferenceImpl(final Context context,
                                         final Object location,
                                         final ELType elType,
                                         final List<String> propertyNameTokens,
                                         final List<Reference> previousTokenReferences,
                                         final XmlContext xmlContext,
                                         final org.w3c.dom.Node node,
                                         final int start,
                                         final int end,
                                         final Map cache) {

        Property property = getPropertyCacheImpl(context, location, elType, propertyNameTokens, cache);

        return propertyToReference(property, xmlContext, node, start, end, cache);
    }

    /**
     * This method is called when determining the destination of an expression. The full set of components, including the
     * property name of an expression are passed to this method. For example, suppose the expression is:
     * <pre>
     * "#{controllerContext.taskFlowContext.myTaskFlowId}"
     * </pre>
     * <p>
     * The expression is always sent in as a single token.
     * </p>
     *
     * @param context                  The context of this request.
     * @param location                 The source specific location of this request.
     * @param elType                   The type of EL for which variables are requested.
     * @param propertyNameTokens       String array describing the expression.
     * @param previousTokenReferences  List<Reference> referencoes the current token being evaluated is dependent on
     * @param cache                    Shared cache object
     *
     * @return Reference for the expression if found
     */
    protected Reference getReferenceCacheImpl(final Context context,
                                              final Object location,
                                              final ELType elType,
                                              final List<String> propertyNameTokens,
                                              final List<Reference> previousTokenReferences,
                                              final XmlContext xmlContext,
                                              final org.w3c.dom.Node node,
                                              final int start,
                                              final int end,
                                              final Map cache) {

        Property property = getPropertyCacheImpl(context, location, elType, propertyNameTokens, cache);

        return propertyToReference(property, xmlContext, node, start, end, cache);
    }

    private Reference propertyToReference(final Property property,
                                          final XmlContext xmlContext,
                                          final org.w3c.dom.Node node,
                                          final int start,
                                          final int end,
                                          final Map cache) {

        if (property instanceof Drillable) {
            // Only Drillables that carry a ReferenceFactory can produce a reference; all other
            // cases return null.
            ReferenceFactory referenceFactory = ((Drillable)property).getReferenceFactory();
            if (referenceFactory != null) {
                Collection<Reference> references = null;//NOPMD
                // An ELReferenceFactory is given the raw start and end offsets itself. Any other
                // factory is given the text substring between them.
                if (referenceFactory instanceof ELReferenceFactory) {
                    references = ((ELReferenceFactory)referenceFactory).getReferences(xmlContext, node, start, end);
                } else if (referenceFactory instanceof ReferenceFactory) {
                    // start and end index into the node's full text content. Offsets outside it
                    // throw StringIndexOutOfBoundsException.
                    String value = node.getTextContent().substring(start, end);
                    references = referenceFactory.getReferences(xmlContext, node, value);
                }

                if (references != null && references.size() > 0) {
                    // Only the first reference the factory returns is used; any others are
                    // dropped.
                    return references.iterator().next();
                }
            }
        }

        return null;
    }

    /**
     * Determine if the current context is an ADF Mobile project or not.
     * @param context Current request context object.
     * @return true if context is inside of ADF Mobile; false otherwise.
     */
    protected boolean isNmcContext(final Context context) {
        AdfNmcInteractions nmcInteractions = AdfNmcInteractions.getInstance();
        // When the mobile support is not available, no node counts as a mobile context.
        if (nmcInteractions.isNmcAvailable()) {
            Node node = context.getNode();
            if (node != null) {
                if (node instanceof AdfcConfigNode) {
                    AdfcConfigNode adfcConfigNode = (AdfcConfigNode)node;
                    // For adfc-config nodes the decision rests on the task flow itself, not on the
                    // node class.
                    if (adfcConfigNode.isNMCTaskFlow(context)) {
                        return true;
                    }
                } else {
                    Class nmcNodeClass = nmcInteractions.getNmcNodeClass();
                    // Any other node is mobile if its class is the mobile node class or a subclass
                    // of it.
                    if (nmcInteractions.isNmcAvailable() && (nmcNodeClass.isAssignableFrom(node.getClass()))) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    // Performance logging key
    private static final String PERFORMANCE_KEY_GET_VARIABLES =             "(ADFc) BaseVariableProvider.getVariables";
    private static final String PERFORMANCE_KEY_GET_VARIABLES_NOCACHE =     "(ADFc) BaseVariableProvider.getVariables (no cache)";
    private static final String PERFORMANCE_KEY_GET_PROPERTIES =            "(ADFc) BaseVariableProvider.getProperties";
    private static final String PERFORMANCE_KEY_GET_PROPERTIES_NOCACHE =    "(ADFc) BaseVariableProvider.getProperties (no cache)";
    private static final String PERFORMANCE_KEY_GET_PROPERTY =              "(ADFc) BaseVariableProvider.getProperty";
    private static final String PERFORMANCE_KEY_GET_PROPERTY_NOCACHE =      "(ADFc) BaseVariableProvider.getProperty (no cache)";
    private static final String PERFORMANCE_KEY_GET_METHODS =               "(ADFc) BaseVariableProvider.getMethods";
    private static final String PERFORMANCE_KEY_GET_REFERENCE =             "(ADFc) BaseVariableProvider.getReference";

    private static final Logger LOGGER = Logger.getLogger(BaseVariableProvider.class.getName());
}
