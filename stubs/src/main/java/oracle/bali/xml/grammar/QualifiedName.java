// Stands in for the host IDE's qualified XML name.
package oracle.bali.xml.grammar;

import java.util.Objects;

public final class QualifiedName
{
  private final String mNamespace;
  private final String mName;

  private QualifiedName(String namespace, String name)
  {
    mNamespace = (namespace == null || namespace.isEmpty()) ? null : namespace;
    mName = name;
  }

  public static QualifiedName getQualifiedName(String namespace, String name)
  {
    return new QualifiedName(namespace, name);
  }

  public static QualifiedName getQualifiedName(String name)
  {
    return new QualifiedName(null, name);
  }

  public String getNamespace()
  {
    return mNamespace;
  }

  public String getName()
  {
    return mName;
  }

  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof QualifiedName))
      return false;
    QualifiedName q = (QualifiedName)o;
    return Objects.equals(mNamespace, q.mNamespace) && Objects.equals(mName, q.mName);
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(mNamespace, mName);
  }

  @Override
  public String toString()
  {
    return mNamespace == null ? mName : "{" + mNamespace + "}" + mName;
  }
}
