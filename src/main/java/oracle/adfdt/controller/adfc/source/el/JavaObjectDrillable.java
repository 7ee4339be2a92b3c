/*
 * Resolves a Java class by name through the project's JavaManager and exposes it as EL drill-down
 * targets: bean properties and public instance non-accessor methods become child Drillables, and
 * the same methods also become Method descriptors. Results are memoized in a caller-supplied cache
 * map, with one set per class under a formatted key and one entry per name under a Pair of that
 * key and the name. drillDown(Map) and getMethods(Map) fill the cache on a miss. drillDown(String,
 * Map) only reads the per-name entries, so it can find a token here only after drillDown(Map) has
 * run for the same class against the same map.
 */
package oracle.adfdt.controller.adfc.source.el;

import java.lang.reflect.Modifier;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.bali.xml.share.FastMessageFormat;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.util.Pair;
import oracle.jdeveloper.el.DefaultMethod;
import oracle.jdeveloper.el.Method;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdevimpl.webapp.faces.backingfile.introspection.DesigntimeIntrospectionUtils;
import oracle.jdevimpl.webapp.faces.backingfile.introspection.PropertyDescriptor;

/**
 * Target objects of el expressions which are java objects.
 */
class JavaObjectDrillable extends Drillable
{
    /**
     * Constructor.
     */
    JavaObjectDrillable(Context context)
    {
        super(context);
        setIconKey("object.png"); //NOTRANS
    }

    /**
     * Gets the name of the java class represented by this object.
     */
    String getClassName()
    {
        return mClassName;
    }

    /**
     * Sets the name of the java class represented by this object.
     * @param className     the fully qualified name of the class
     */
    void setClassName(String className)
    {
        // Clearing the resolved class makes the next resolveJavaClass look up the new name instead
        // of returning the class for the old one.
        mClassName = className;
        mJavaClass = null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getType()
    {
        return mClassName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    Set<Drillable> drillDown(Map cache)
    {
        // Results from the superclass come first, and this class's property and method drillables
        // are merged into the same set.
        Set<Drillable> results = new HashSet<Drillable>();

        results.addAll(super.drillDown(cache));

        // Neither a missing class name nor java.lang.String yields property drillables, so
        // drilling into a String stops at whatever the superclass returns.
        if (mClassName != null && !String.class.getName().equals(mClassName))
        {
            // For class a.B the key is "JavaObjectDrillable.a.B.properties", so each class shares
            // one cached set across every drillable that uses the same map.
            Object propertiesKey =
                FastMessageFormat.formatMessage(PROPERTIES_KEY_FORMAT, mClassName);

            if (cache.containsKey(propertiesKey))
            {
                Set<Drillable> propertyDrillables = (Set<Drillable>) cache.get(propertiesKey);
                results.addAll(propertyDrillables);
            }
            else
            {
                // On a miss cacheProperties builds the set and stores it under propertiesKey
                // itself, so later calls take the branch above.
                Set<Drillable> propertyDrillables = cacheProperties(cache, propertiesKey);
                results.addAll(propertyDrillables);
            }
        }

        return results;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    Drillable drillDown(String token, Map cache)
    {
        Drillable propertyDrillable = super.drillDown(token, cache);
        if (propertyDrillable != null)
        {
            return propertyDrillable;
        }

        // Unlike drillDown(Map), this lookup does not exclude String and never fills the cache, so
        // a token is found only if cacheProperties already stored a Pair entry for it.
        if (mClassName != null)
        {
            Object propertiesKey =
                FastMessageFormat.formatMessage(PROPERTIES_KEY_FORMAT, mClassName);
            // The Pair key matches the one cacheProperties writes, so a token can resolve to
            // either a JavaPropertyDrillable or a JavaMethodDrillable.
            Object propertyKey = new Pair(propertiesKey, token);
            propertyDrillable = (Drillable) cache.get(propertyKey);

            if (propertyDrillable != null)
            {
                return propertyDrillable;
            }
        }

        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    Set<Method> getMethods(Map cache)
    {
        Set<Method> methods = new HashSet<Method>();

        methods.addAll(super.getMethods(cache));

        if (mClassName != null)
        {
            // Methods use a separate key from properties, so the same class has two independent
            // cache entries, each filled on its own first miss.
            Object methodsKey =
                FastMessageFormat.formatMessage(METHODS_KEY_FORMAT, mClassName);
            if (cache.containsKey(methodsKey))
            {
                Set<Method> result = (Set<Method>) cache.get(methodsKey);
                methods.addAll(result);
            }
            else
            {
                Set<Method> result = cacheMethods(cache, methodsKey);
                methods.addAll(result);
            }
        }

        return methods;
    }

    /**
     * Resolves the java class represented by this object.
     */
    private JavaClass resolveJavaClass()
    {
        // Resolution is lazy and memoized, but a null result from getClass is not remembered, so
        // an unresolvable name is looked up again on each call.
        if (mJavaClass == null)
        {
            Context context = getContext();
            final Project project = context.getProject();
            // The manager is kept in a field because cacheProperties passes it to the
            // introspection utilities and to each JavaPropertyDrillable.
            mJavaManager = JavaManager.getJavaManager(project);
            mJavaClass = mJavaManager.getClass(mClassName);
        }

        return mJavaClass;
    }

    /**
     * Cache the properties of the class.
     * @param cache          cache to store properties and methods for future
     *                       lookup.
     * @param propertiesKey  key within the cache to store the properties.
     */
    private Set<Drillable> cacheProperties(Map cache, Object propertiesKey)
    {
        Set<Drillable> propertyDrillables = new HashSet<Drillable>();

        // The try/finally stores whatever set was built even if introspection throws, so a failing
        // class is cached with a partial or empty set and is not retried against the same map,
        // while the exception still reaches the caller.
        try
        {
            JavaClass javaClass = resolveJavaClass();
            if (javaClass != null)
            {
                Context context = getContext();

                PropertyDescriptor[] propertyDescriptors =
                    DesigntimeIntrospectionUtils.getPropertyDescriptors(javaClass, mJavaManager);
                for (PropertyDescriptor propertyDescriptor : propertyDescriptors)
                {
                    if (!propertyDescriptor.isHidden())
                    {
                        String propertyName = propertyDescriptor.getName();
                        // The class and declaringClass properties are dropped, since they come
                        // from getClass() and getDeclaringClass() rather than from the bean's own
                        // state.
                        if (!CLASS_PROPERTY_NAME.equals(propertyName) &&
                                !DECLARING_CLASS_PROPERTY_NAME.equals(propertyName))
                        {
                            Object propertyKey = new Pair(propertiesKey, propertyName);
                            Drillable propertyDrillable =
                                new JavaPropertyDrillable(context, propertyDescriptor, mJavaManager);
                            cache.put(propertyKey, propertyDrillable);

                            propertyDrillables.add(propertyDrillable);
                        }
                    }
                }

                //Add in public methods which aren't property accessors.
                Collection<? extends JavaMethod> methods = javaClass.getMethods();
                for (JavaMethod method : methods)
                {
                    int modifiers = method.getModifiers();
                    // Only methods that are public and not static pass, so a public static factory
                    // method or a protected method is never offered.
                    if ((modifiers & Modifier.PUBLIC) != 0 && (modifiers & Modifier.STATIC) == 0)
                    {
                        // Accessors are skipped because their properties were already added as
                        // JavaPropertyDrillables above.
                        if (!isPropertyAccessor(method))
                        {
                            String methodName = method.getName();
                            Object propertyKey = new Pair(propertiesKey, methodName);
                            Drillable propertyDrillable = new JavaMethodDrillable(context, method);
                            // Overloads share one name, so the Pair entry keeps only the last
                            // overload processed, although each is still added to the set.
                            cache.put(propertyKey, propertyDrillable);
                            propertyDrillables.add(propertyDrillable);
                        }
                    }
                }
            }

            return propertyDrillables;
        }
        finally
        {
            cache.put(propertiesKey, propertyDrillables);
        }
    }

    /**
     * Cache the methods of the class.
     * @param cache          cache to store properties and methods for future
     *                       lookup.
     * @param methodsKey  key within the cache to store the methods.
     */
    private Set<Method> cacheMethods(Map cache, Object methodsKey)
    {
        Set<Method> methods = new HashSet<Method>();

        try
        {
            JavaClass javaClass = resolveJavaClass();
            if (javaClass != null)
            {
                Collection<? extends JavaMethod> javaMethods = javaClass.getMethods();
                for (JavaMethod javaMethod : javaMethods)
                {
                    int modifiers = javaMethod.getModifiers();
                    if ((modifiers & Modifier.PUBLIC) != 0 && (modifiers & Modifier.STATIC) == 0)
                    {
                        if (!isPropertyAccessor(javaMethod))
                        {
                            String methodName = javaMethod.getName();
                            JavaType[] parameterTypes = javaMethod.getParameterTypes();
                            String[] parameterTypeNames = new String[parameterTypes.length];
                            for (int i = 0; i < parameterTypes.length; i++)
                            {
                                // A parameter type that cannot be resolved leaves a null slot in
                                // the name array rather than being skipped, which keeps the array
                                // length equal to the parameter count.
                                if (parameterTypes[i] != null)
                                {
                                    parameterTypeNames[i] = parameterTypes[i].getQualifiedName();
                                }
                            }

                            String returnTypeName;
                            JavaType returnType = javaMethod.getReturnType();
                            if (returnType != null)
                            {
                                returnTypeName = returnType.getQualifiedName();
                            }
                            else
                            {
                                // A null return type is recorded as "void" so that every
                                // DefaultMethod carries a return type name.
                                returnTypeName = VOID_TYPE_NAME;
                            }

                            // As in cacheProperties, overloads with the same name overwrite each
                            // other's Pair entry, and only the last one processed remains
                            // reachable by name.
                            Object methodKey = new Pair(methodsKey, methodName);
                            Method method =
                                new DefaultMethod(methodName, parameterTypeNames, returnTypeName);

                            cache.put(methodKey, method);
                            methods.add(method);
                        }
                    }
                }
            }
            return methods;
        }
        finally
        {
            // As with properties, the finally block caches the set even on failure, so a later
            // call returns it instead of resolving the class again.
            cache.put(methodsKey, methods);
        }
    }

    /**
     * Determine whether the JavaMethod represents a Bean property
     * access method (ie. is it one of getXyz(), isXyz() or setXyz(x))
     * @param javaMethod    the JavaMethod to check
     */
    private static boolean isPropertyAccessor(JavaMethod javaMethod)
    {
        String methodName = javaMethod.getName();
        Collection<?> parameters = javaMethod.getParameters();
        JavaType returnType = javaMethod.getReturnType();

        // A method without a resolvable return type is never treated as an accessor, so it stays
        // listed as a plain method.
        if (returnType == null)
        {
            return false;
        }
        if (methodName.startsWith(IS_METHOD_PREFIX))
        {
            // Only the primitive counts: isActive() returning boolean is an accessor, while
            // isActive() returning java.lang.Boolean has qualified name "java.lang.Boolean" and is
            // kept as a method.
            if (parameters.size() == 0 && returnType.getQualifiedName().equals(BOOLEAN_TYPE_NAME))
            {
                return true;
            }
        }
        else if (methodName.startsWith(GET_METHOD_PREFIX))
        {
            // Only the prefix is checked, so getFoo() returning String, and even a method named
            // just get() with a non-void return, count as accessors, while getFoo(int) does not.
            if (parameters.size() == 0 && !returnType.getQualifiedName().equals(VOID_TYPE_NAME))
            {
                return true;
            }
        }
        else if (methodName.startsWith(SET_METHOD_PREFIX))
        {
            // setFoo(x) returning void is an accessor, while a fluent setFoo(x) returning the
            // object, or a setter with two parameters, is kept as a method.
            if (parameters.size() == 1 && returnType.getQualifiedName().equals(VOID_TYPE_NAME))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * The name of the class that this object represents.
     */
    private String mClassName;

    /**
     * The java manager used to resolve java classes.
     */
    private JavaManager mJavaManager = null;

    /**
     * The java class that this object represents.
     */
    private JavaClass mJavaClass = null;

    private static final String CLASS_PROPERTY_NAME = "class";

    private static final String DECLARING_CLASS_PROPERTY_NAME = "declaringClass";

    private static final String IS_METHOD_PREFIX = "is";

    private static final String GET_METHOD_PREFIX = "get";

    private static final String SET_METHOD_PREFIX = "set";

    private static final String BOOLEAN_TYPE_NAME = "boolean";

    private static final String VOID_TYPE_NAME = "void";

    /**
     * The {0} placeholder takes the fully qualified class name, and Pair keys built from this
     * string also hold the per-name entries for properties and methods.
     */
    private static final String PROPERTIES_KEY_FORMAT = "JavaObjectDrillable.{0}.properties"; //NOTRANS

    private static final String METHODS_KEY_FORMAT = "JavaObjectDrillable.{0}.methods"; //NOTRANS
}
