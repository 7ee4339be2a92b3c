// Stands in for the extension API's lazily loaded class reference.
package javax.ide.util;

public final class MetaClass
{
  private final ClassLoader mClassLoader;
  private final String mClassName;

  public MetaClass(ClassLoader classLoader, String className)
  {
    mClassLoader = classLoader;
    mClassName = className;
  }

  public String getClassName()
  {
    return mClassName;
  }

  public Class<?> toClass() throws ClassNotFoundException
  {
    return Class.forName(mClassName, false, mClassLoader);
  }

  public Object newInstance() throws ReflectiveOperationException
  {
    return toClass().getDeclaredConstructor().newInstance();
  }
}
