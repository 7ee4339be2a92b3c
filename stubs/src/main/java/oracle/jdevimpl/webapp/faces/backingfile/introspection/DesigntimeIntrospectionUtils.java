// Stands in for the host IDE's design-time bean introspection over the Java source model: the properties
// named by public instance getX()/isX() (boolean) getters and setX(value) setters.
package oracle.jdevimpl.webapp.faces.backingfile.introspection;

import java.beans.Introspector;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;

import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.jdeveloper.java.JavaManager;

public final class DesigntimeIntrospectionUtils
{
  private DesigntimeIntrospectionUtils()
  {
  }

  public static PropertyDescriptor[] getPropertyDescriptors(JavaClass javaClass, JavaManager javaManager)
  {
    Map<String, PropertyDescriptor> properties = new TreeMap<String, PropertyDescriptor>();
    for (JavaMethod method : javaClass.getMethods())
    {
      int modifiers = method.getModifiers();
      String name = method.getName();
      if (!Modifier.isPublic(modifiers) || Modifier.isStatic(modifiers) || name == null)
      {
        continue;
      }
      JavaType[] parameters = method.getParameterTypes();
      JavaType returnType = method.getReturnType();
      String returnName = returnType == null ? "void" : returnType.getQualifiedName();
      if (parameters.length == 0 && !"void".equals(returnName) && name.startsWith("get") && name.length() > 3)
      {
        property(properties, name.substring(3)).setReadMethod(method);
      }
      else if (parameters.length == 0 && "boolean".equals(returnName) && name.startsWith("is") && name.length() > 2)
      {
        property(properties, name.substring(2)).setReadMethod(method);
      }
      else if (parameters.length == 1 && "void".equals(returnName) && name.startsWith("set") && name.length() > 3 &&
               parameters[0] != null)
      {
        property(properties, name.substring(3)).setWriteMethod(method);
      }
    }
    return properties.values().toArray(new PropertyDescriptor[0]);
  }

  private static PropertyDescriptor property(Map<String, PropertyDescriptor> properties, String suffix)
  {
    String name = Introspector.decapitalize(suffix);
    PropertyDescriptor property = properties.get(name);
    if (property == null)
    {
      property = new PropertyDescriptor(name);
      properties.put(name, property);
    }
    return property;
  }
}
