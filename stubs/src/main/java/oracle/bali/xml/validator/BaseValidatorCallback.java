// Stands in for the host IDE's validator callback base: the driver gives each callback the
// context and the cache of the run.
package oracle.bali.xml.validator;

import java.util.Map;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.ErrorHandler;

public abstract class BaseValidatorCallback
{
  private XmlContext mContext;
  private Map mCache;

  /** Called by the validation driver before the callback is used in a run. */
  public void init(XmlContext context, Map cache)
  {
    mContext = context;
    mCache = cache;
  }

  public XmlContext getContext()
  {
    return mContext;
  }

  public Map getCache()
  {
    return mCache;
  }

  public void validateDocument(Document document, ErrorHandler errorHandler)
  {
  }

  public void validateElement(Element element, ErrorHandler errorHandler)
  {
  }

  public void validateAttribute(Attr attribute, ErrorHandler errorHandler)
  {
  }
}
