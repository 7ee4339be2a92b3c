// Stands in for the extension API's qualified element name.
package javax.ide.extension;

import java.util.Objects;

public final class ElementName
{
  private final String mNamespace;
  private final String mLocalName;

  public ElementName(String namespace, String localName)
  {
    mNamespace = namespace;
    mLocalName = localName;
  }

  public String getNamespaceURI()
  {
    return mNamespace;
  }

  public String getLocalName()
  {
    return mLocalName;
  }

  @Override
  public boolean equals(Object other)
  {
    return other instanceof ElementName && Objects.equals(mNamespace, ((ElementName) other).mNamespace)
      && Objects.equals(mLocalName, ((ElementName) other).mLocalName);
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(mNamespace, mLocalName);
  }

  @Override
  public String toString()
  {
    return "{" + mNamespace + "}" + mLocalName;
  }
}
