// Stands in for the host IDE's Java class, over a javaparser type declaration (source or reflection).
package oracle.javatools.parser.java.v2.model;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.github.javaparser.resolution.declarations.ResolvedMethodDeclaration;
import com.github.javaparser.resolution.declarations.ResolvedReferenceTypeDeclaration;
import com.github.javaparser.resolution.types.ResolvedReferenceType;

public class JavaClass extends JavaType
{
  private final ResolvedReferenceTypeDeclaration mDeclaration;

  JavaClass(ResolvedReferenceTypeDeclaration declaration)
  {
    super(null);
    mDeclaration = declaration;
  }

  @Override
  public String getQualifiedName()
  {
    return mDeclaration.getQualifiedName();
  }

  @Override
  public JavaType getComponentType()
  {
    return null;
  }

  @Override
  public JavaType getTypeErasure()
  {
    return this;
  }

  @Override
  public Collection<JavaType> getActualTypeArguments()
  {
    return Collections.emptyList();
  }

  public boolean isAssignableFrom(JavaType type)
  {
    JavaType erasure = type == null ? null : type.getTypeErasure();
    if (!(erasure instanceof JavaClass))
    {
      return false;
    }
    String name = getQualifiedName();
    if (Object.class.getName().equals(name))
    {
      return true;
    }
    for (ResolvedReferenceTypeDeclaration declaration : ((JavaClass) erasure).getHierarchy())
    {
      if (name.equals(declaration.getQualifiedName()))
      {
        return true;
      }
    }
    return false;
  }

  // Declared and inherited methods; a method overridden lower in the hierarchy is listed once.
  public Collection<JavaMethod> getMethods()
  {
    List<JavaMethod> methods = new ArrayList<JavaMethod>();
    Set<String> seen = new HashSet<String>();
    for (ResolvedReferenceTypeDeclaration declaration : getHierarchy())
    {
      Set<ResolvedMethodDeclaration> declared;
      try
      {
        declared = declaration.getDeclaredMethods();
      }
      catch (RuntimeException e)
      {
        continue;
      }
      for (ResolvedMethodDeclaration method : declared)
      {
        String key;
        try
        {
          key = method.getSignature();
        }
        catch (RuntimeException e)
        {
          key = method.getName() + "/" + method.getNumberOfParams();
        }
        if (seen.add(key))
        {
          methods.add(new JavaMethod(method));
        }
      }
    }
    return methods;
  }

  public Collection<JavaMethod> getMethods(String name)
  {
    List<JavaMethod> methods = new ArrayList<JavaMethod>();
    for (JavaMethod method : getMethods())
    {
      if (method.getName().equals(name))
      {
        methods.add(method);
      }
    }
    return methods;
  }

  // The class's source declaration, or null for a class known only from the class path.
  public SourceElement getSourceElement()
  {
    Node node = mDeclaration.toAst().orElse(null);
    return node instanceof TypeDeclaration ? SourceElement.wrap(node) : null;
  }

  // This class and all its supertypes, nearest first; supertypes that do not resolve are left out.
  private Set<ResolvedReferenceTypeDeclaration> getHierarchy()
  {
    Set<ResolvedReferenceTypeDeclaration> hierarchy = new LinkedHashSet<ResolvedReferenceTypeDeclaration>();
    Set<String> names = new HashSet<String>();
    Deque<ResolvedReferenceTypeDeclaration> queue = new ArrayDeque<ResolvedReferenceTypeDeclaration>();
    queue.add(mDeclaration);
    while (!queue.isEmpty())
    {
      ResolvedReferenceTypeDeclaration declaration = queue.poll();
      if (!names.add(declaration.getQualifiedName()))
      {
        continue;
      }
      hierarchy.add(declaration);
      try
      {
        for (ResolvedReferenceType ancestor : declaration.getAncestors(true))
        {
          ancestor.getTypeDeclaration().ifPresent(queue::add);
        }
      }
      catch (RuntimeException e)
      {
        // an unresolvable supertype ends this branch
      }
    }
    return hierarchy;
  }

  @Override
  public boolean equals(Object other)
  {
    return other instanceof JavaClass && getQualifiedName().equals(((JavaClass) other).getQualifiedName());
  }

  @Override
  public int hashCode()
  {
    return getQualifiedName().hashCode();
  }
}
