// Stands in for the host IDE's design-time bean property of a Java class: its name, type and accessors.
package oracle.jdevimpl.webapp.faces.backingfile.introspection;

import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;

public class PropertyDescriptor
{
  PropertyDescriptor(String name)
  {
    mName = name;
  }

  public String getName()
  {
    return mName;
  }

  public JavaType getPropertyType()
  {
    if (mReadMethod != null)
    {
      return mReadMethod.getReturnType();
    }
    return mWriteMethod == null ? null : mWriteMethod.getParameterTypes()[0];
  }

  public JavaMethod getReadMethod()
  {
    return mReadMethod;
  }

  public JavaMethod getWriteMethod()
  {
    return mWriteMethod;
  }

  public boolean isExpert()
  {
    return false;
  }

  public boolean isHidden()
  {
    return false;
  }

  void setReadMethod(JavaMethod method)
  {
    mReadMethod = method;
  }

  void setWriteMethod(JavaMethod method)
  {
    mWriteMethod = method;
  }

  private final String mName;
  private JavaMethod mReadMethod;
  private JavaMethod mWriteMethod;
}
