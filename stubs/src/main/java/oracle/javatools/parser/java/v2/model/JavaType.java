// Stands in for the host IDE's Java type, over a javaparser resolved type.
package oracle.javatools.parser.java.v2.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import com.github.javaparser.resolution.types.ResolvedType;

public class JavaType
{
  private final ResolvedType mType;

  JavaType(ResolvedType type)
  {
    mType = type;
  }

  // A reference type comes back as its class, so it can be tested with isAssignableFrom.
  static JavaType of(ResolvedType type)
  {
    if (type == null)
    {
      return null;
    }
    if (type.isReferenceType() && type.asReferenceType().typeParametersValues().isEmpty())
    {
      return type.asReferenceType().getTypeDeclaration().map(d -> (JavaType) new JavaClass(d))
        .orElse(new JavaType(type));
    }
    return new JavaType(type);
  }

  public String getQualifiedName()
  {
    return name(mType);
  }

  public JavaType getComponentType()
  {
    return mType.isArray() ? of(mType.asArrayType().getComponentType()) : null;
  }

  public JavaType getTypeErasure()
  {
    if (mType.isReferenceType())
    {
      return mType.asReferenceType().getTypeDeclaration().map(d -> (JavaType) new JavaClass(d))
        .orElse(this);
    }
    if (mType.isTypeVariable() || mType.isWildcard())
    {
      return of(mType.erasure()).getTypeErasure();
    }
    return this;
  }

  public Collection<JavaType> getActualTypeArguments()
  {
    if (!mType.isReferenceType())
    {
      return Collections.emptyList();
    }
    List<JavaType> arguments = new ArrayList<JavaType>();
    for (ResolvedType argument : mType.asReferenceType().typeParametersValues())
    {
      arguments.add(of(argument));
    }
    return arguments;
  }

  private static String name(ResolvedType type)
  {
    if (type.isVoid() || type.isPrimitive())
    {
      return type.describe();
    }
    if (type.isArray())
    {
      return name(type.asArrayType().getComponentType()) + "[]";
    }
    if (type.isReferenceType())
    {
      return type.asReferenceType().getQualifiedName();
    }
    if (type.isTypeVariable() || type.isWildcard())
    {
      ResolvedType erased = type.erasure();
      return erased == type ? Object.class.getName() : name(erased);
    }
    return type.describe();
  }

  @Override
  public String toString()
  {
    return getQualifiedName();
  }
}
