// Stands in for the host IDE's audit analyzer base: the audit calls each public enter/exit(AuditContext, X) method by X.
package oracle.jdeveloper.audit.analyzer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public abstract class Analyzer
{
  public void enter(AuditContext context, Document document)
  {
  }

  public void enter(AuditContext context, Element element)
  {
  }
}
