package oracle.adfdt.controller.adfc.source.el;

import java.util.Collection;
import java.util.Collections;

import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.Reference;
import oracle.bali.xml.model.dependency.ReferenceFactory;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.ide.Context;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.jdeveloper.el.xdf.ELJavaMethodReference;

import org.w3c.dom.Node;

/**
 * Specifies a method in a java class.
 */
class JavaMethodDrillable extends Drillable
{
    /**
     * Constructor.
     * @param context
     * @param method
     */
    JavaMethodDrillable(Context context, JavaMethod method)
    {
        super(context);
        mJavaMethod = method;
        // The method name becomes the token that EL lookups match against, and the icon marks the
        // entry as a method.
        setToken(mJavaMethod.getName());
        setIconKey("method.png"); //NOTRANS

        setLongLabel(FastMessageFormat.formatMessage(LONG_LABEL, 
                                                     mJavaMethod.getName(), method.getSignature()));
        setCommon(JavaUtils.isCommon(mJavaMethod.getOwningClass()));

        // The reference factory captures the class and method names so that references can be
        // built later without keeping the JavaMethod itself.
        ReferenceFactory referenceFactory =
            new MyReferenceFactory(method.getOwningClass().getQualifiedName(), method.getName());
        setReferenceFactory(referenceFactory);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getType()
    {
        JavaType javaReturnType = mJavaMethod.getReturnType();
        if (javaReturnType != null)
        {
            return javaReturnType.getQualifiedName();
        }
        else
        {
            // A null return type is reported as a null type and is not turned into "void", unlike
            // in JavaObjectDrillable.
            return null;
        }
    }

    /**
     * An implementation of ELReferenceFactory which generates references
     * that are suitable for dereferencing the method represented by this Drillable.
     */
    private static class MyReferenceFactory extends ELReferenceFactory
    {
        /**
         * Constructor.
         * @param className      name of the class that declares the method
         * @param methodName     name of the method
         */
        MyReferenceFactory(String className, String methodName)
        {
            mClassName = className;
            mMethodName = methodName;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Collection<Reference> getReferences(XmlContext context, 
                                               Node element,
                                               int offset,
                                               int length)
        {
            // Each reference covers the given offset and length, with an empty argument list.
            return Collections.singleton(new ELJavaMethodReference(context, element, offset, length, 
                                                                   mClassName, mMethodName, Collections.emptyList()));
        }

        /**
         * The name of the class that declares the method targeted by 
         * references created by this factory.
         */
        private String mClassName;

        /**
         * The name of the method targeted by references created by this factory.
         */
        private String mMethodName;
    }

    /**
     * A long label for the type of object represented by this drillable.
     */
    private static final String LONG_LABEL = AdfcSourceArb.getString(66);

    /**
     * The java method that this object represents.
     */
    private JavaMethod mJavaMethod;
}
