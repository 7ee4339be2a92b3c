// Stands in for the host IDE's Java method, over a javaparser method declaration.
package oracle.javatools.parser.java.v2.model;

import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collection;

import com.github.javaparser.resolution.declarations.ResolvedMethodDeclaration;

public class JavaMethod
{
  private final ResolvedMethodDeclaration mMethod;

  public JavaMethod(ResolvedMethodDeclaration method)
  {
    mMethod = method;
  }

  public String getName()
  {
    return mMethod.getName();
  }

  public String getSignature()
  {
    try
    {
      return mMethod.getSignature();
    }
    catch (RuntimeException e)
    {
      return mMethod.getName() + "(?)";
    }
  }

  public JavaClass getOwningClass()
  {
    return new JavaClass(mMethod.declaringType());
  }

  // Null when the return type does not resolve.
  public JavaType getReturnType()
  {
    try
    {
      return JavaType.of(mMethod.getReturnType());
    }
    catch (RuntimeException e)
    {
      return null;
    }
  }

  // Entries whose type does not resolve are null.
  public JavaType[] getParameterTypes()
  {
    JavaType[] types = new JavaType[mMethod.getNumberOfParams()];
    for (int i = 0; i < types.length; i++)
    {
      try
      {
        types[i] = JavaType.of(mMethod.getParam(i).getType());
      }
      catch (RuntimeException e)
      {
        types[i] = null;
      }
    }
    return types;
  }

  public Collection<JavaType> getParameters()
  {
    return Arrays.asList(getParameterTypes());
  }

  public int getModifiers()
  {
    int modifiers = 0;
    switch (mMethod.accessSpecifier())
    {
      case PUBLIC:
        modifiers |= Modifier.PUBLIC;
        break;
      case PROTECTED:
        modifiers |= Modifier.PROTECTED;
        break;
      case PRIVATE:
        modifiers |= Modifier.PRIVATE;
        break;
      default:
        if (mMethod.declaringType().isInterface())
        {
          modifiers |= Modifier.PUBLIC;
        }
    }
    if (mMethod.isStatic())
    {
      modifiers |= Modifier.STATIC;
    }
    if (mMethod.isAbstract())
    {
      modifiers |= Modifier.ABSTRACT;
    }
    return modifiers;
  }

  @Override
  public String toString()
  {
    return getOwningClass().getQualifiedName() + "." + getSignature();
  }
}
