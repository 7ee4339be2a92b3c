// Stands in for the host IDE's audit transform (a fix): the audit calls its public apply(context, construct) method.
package oracle.jdeveloper.audit.transform;

import oracle.jdeveloper.audit.xml.XmlTransformAdapter;

public abstract class Transform
{
  protected Transform(XmlTransformAdapter adapter)
  {
    mAdapter = adapter;
  }

  public XmlTransformAdapter getAdapter()
  {
    return mAdapter;
  }

  private final XmlTransformAdapter mAdapter;
}
