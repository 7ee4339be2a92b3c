// Stands in for the host IDE's dependency declaration: a span of a node's text value that
// references point to.
package oracle.bali.xml.model.dependency;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Node;

public abstract class Declaration extends NodeSpan
{
  protected Declaration(XmlContext context, Node node, int start, int end)
  {
    super(context, node, start, end);
  }

  public abstract String getReferenceKey();

  public String getReferenceValue(DependencyContext context)
  {
    return getValue(context);
  }

  /** Adds to the callback every reference, in the dependency context's documents, that is one to this. */
  public void findUsages(DependencyContext context, FindUsagesCallback callback)
  {
    for (XmlContext xmlContext : context.getSearchContexts(mContext))
    {
      for (Reference reference : DependencyUtils.referencesIn(xmlContext, xmlContext.getModel().getDocument()))
      {
        if (callback.isCancelled())
          return;
        if (reference.isReferenceFor(context, this))
          callback.addReference(reference);
      }
    }
  }

  public boolean supportsCommand(String command)
  {
    return false;
  }

  public void performCommand(DependencyContext context, String command, Object argument)
  {
  }

  public String getDisplayName(DependencyContext context)
  {
    return getDisplayNameImpl(context);
  }

  protected String getDisplayNameImpl(DependencyContext context)
  {
    return getValue(context);
  }

  @Override
  public boolean equals(Object o)
  {
    if (o == null || o.getClass() != getClass())
      return false;
    Declaration d = (Declaration)o;
    return d.mNode == mNode && d.mStart == mStart && d.mEnd == mEnd;
  }

  @Override
  public int hashCode()
  {
    return System.identityHashCode(mNode) * 31 + mStart;
  }
}
