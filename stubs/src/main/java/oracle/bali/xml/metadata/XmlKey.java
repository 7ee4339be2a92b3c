// Stands in for the host IDE's XML key: an element path (outermost first), plus an attribute for
// attribute keys.
package oracle.bali.xml.metadata;

import java.util.Arrays;
import java.util.Objects;

import oracle.bali.xml.grammar.QualifiedName;

import org.w3c.dom.Node;

public class XmlKey
{
  private final QualifiedName[] mPath;
  private final QualifiedName mAttribute;
  private final short mNodeType;

  XmlKey(QualifiedName[] path, QualifiedName attribute, short nodeType)
  {
    mPath = path;
    mAttribute = attribute;
    mNodeType = nodeType;
  }

  QualifiedName[] getPath()
  {
    return mPath;
  }

  public short getNodeType()
  {
    return mNodeType;
  }

  public QualifiedName getElementQName()
  {
    return mPath.length == 0 ? null : mPath[mPath.length - 1];
  }

  QualifiedName getAttributeQName()
  {
    return mAttribute;
  }

  public String getLocalName()
  {
    QualifiedName q = mNodeType == Node.ATTRIBUTE_NODE ? mAttribute : getElementQName();
    return q == null ? null : q.getName();
  }

  /** The length of the general key's path if this key is it or lies below it (its path ends it), else -1. */
  public int matchLength(XmlKey general)
  {
    int n = general.mPath.length;
    if (mNodeType != general.mNodeType || !Objects.equals(mAttribute, general.mAttribute) || n > mPath.length)
      return -1;
    for (int i = 1; i <= n; i++)
    {
      if (!mPath[mPath.length - i].equals(general.mPath[n - i]))
        return -1;
    }
    return n;
  }

  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof XmlKey))
      return false;
    XmlKey k = (XmlKey)o;
    return mNodeType == k.mNodeType && Arrays.equals(mPath, k.mPath) &&
      Objects.equals(mAttribute, k.mAttribute);
  }

  @Override
  public int hashCode()
  {
    return Arrays.hashCode(mPath) * 31 + Objects.hashCode(mAttribute) + mNodeType;
  }

  @Override
  public String toString()
  {
    return Arrays.toString(mPath) + (mAttribute == null ? "" : "@" + mAttribute);
  }
}
