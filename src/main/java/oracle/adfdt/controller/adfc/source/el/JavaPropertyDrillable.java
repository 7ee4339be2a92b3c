/*
 * Builds a drill-down node for one JavaBean property found by introspection. The property name
 * becomes the token, and its qualified type becomes the class name and the long label. An element
 * type is worked out for arrays, or for Iterable types that carry a type argument. The node is
 * marked common unless both accessors are declared on classes JavaUtils rejects, or the property
 * is flagged expert. When a getter exists, a reference factory is installed that ties the EL text
 * to that getter method.
 */
package oracle.adfdt.controller.adfc.source.el;

import java.util.Collection;
import java.util.Collections;

import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.Reference;
import oracle.bali.xml.model.dependency.ReferenceFactory;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.ide.Context;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.jdeveloper.el.xdf.ELJavaMethodReference;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdevimpl.webapp.faces.backingfile.introspection.PropertyDescriptor;

import org.w3c.dom.Node;

class JavaPropertyDrillable extends JavaObjectDrillable {

  JavaPropertyDrillable(Context context,
                        PropertyDescriptor propertyDescriptor,
                        JavaManager javaManager) {

    super(context);

    setToken(propertyDescriptor.getName());
    setIconKey("attribute.png");

    final JavaType propertyType = propertyDescriptor.getPropertyType();

    if (propertyType != null) {

      final String propertyName = propertyDescriptor.getName();
      final String qualifiedTypeName = propertyType.getQualifiedName();

      setClassName(qualifiedTypeName);
      setLongLabel(FastMessageFormat.formatMessage(LONG_LABEL,
                                                   propertyName,
                                                   qualifiedTypeName));

      // Arrays report their element type directly; for example, a property of type String[] gives
      // mComponentType "java.lang.String".
      final JavaType componentType = propertyType.getComponentType();

      if (componentType != null) {
        mComponentType = componentType.getQualifiedName();
      }
      else {

        // Erasure lets a parameterized type such as List<Foo> be tested for assignability to
        // Iterable, and the first actual type argument, Foo, then becomes the component type. A
        // raw List has no type arguments, so mComponentType stays null, and Map<K,V> gives none
        // because Map is not Iterable.
        final JavaType typeErasure = propertyType.getTypeErasure();
        final JavaClass iterable = javaManager.getClass("java.lang.Iterable");

        if (typeErasure != null && iterable != null && iterable.isAssignableFrom(typeErasure)) {

          final Collection typeParameters = propertyType.getActualTypeArguments();

          if (typeParameters != null && typeParameters.iterator().hasNext()) {

            final JavaType param = (JavaType) typeParameters.iterator().next();

            if (param != null)
              mComponentType = param.getQualifiedName();
          }
        }
      }
    }
    else {

      setLongLabel(FastMessageFormat.formatMessage(LONG_LABEL_UNKNOWN_TYPE,
                                                   propertyDescriptor.getName()));
    }

    // One accessor declared outside the excluded classes is enough to count as common; getClass is
    // owned by Object, so a property exposed only through it is not common.
    boolean readMethodIsSignificant = false;
    final JavaMethod readMethod = propertyDescriptor.getReadMethod();

    if (readMethod != null)
      readMethodIsSignificant = JavaUtils.isCommon(readMethod.getOwningClass());

    boolean writeMethodIsSignificant = false;
    final JavaMethod writeMethod = propertyDescriptor.getWriteMethod();

    if (writeMethod != null)
      writeMethodIsSignificant = JavaUtils.isCommon(writeMethod.getOwningClass());

    // Expert properties are never common, whatever their accessors are.
    setCommon((readMethodIsSignificant || writeMethodIsSignificant) && !propertyDescriptor.isExpert());

    // Without a getter no reference factory is set, so only readable properties link back to a
    // method.
    if (readMethod != null) {

      final ReferenceFactory referenceFactory =
        new MyReferenceFactory(readMethod.getOwningClass().getQualifiedName(),
                               readMethod.getName());

      setReferenceFactory(referenceFactory);
    }
  }

  @Override
  public String getComponentType() {
    return mComponentType;
  }

  /**
   * Ignores the node's content and always yields exactly one method reference to the stored class
   * and getter, with an empty argument list.
   */
  private static class MyReferenceFactory extends ELReferenceFactory {

    MyReferenceFactory(String className, String getMethodName) {
      mClassName = className;
      mGetMethodName = getMethodName;
    }

    @Override
    public Collection<Reference> getReferences(XmlContext xmlContext,
                                               Node node,
                                               int start,
                                               int end) {

      return Collections.singleton((Reference)
        new ELJavaMethodReference(xmlContext, node, start, end,
                                  mClassName, mGetMethodName,
                                  Collections.emptyList()));
    }

    private String mClassName;
    private String mGetMethodName;
  }

  private static final String LONG_LABEL =
    AdfcSourceArb.getString(67);
  private static final String LONG_LABEL_UNKNOWN_TYPE =
    AdfcSourceArb.getString(68);

  /**
   * Stays null when the type is unknown, is neither an array nor an Iterable, or has no type
   * argument.
   */
  private String mComponentType = null;
}
