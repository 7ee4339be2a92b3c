// Stands in for the host IDE's reference factory of values that hold EL: besides what the wrapped factory
// finds, each dotted token of the EL is offered to the EL variable providers for a reference.
package oracle.jdeveloper.webapp.xdf;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.sun.el.parser.ParseException;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.dependency.Reference;
import oracle.bali.xml.model.dependency.ReferenceFactory;
import oracle.bali.xml.util.ELSupportingDatabindingHandler;
import oracle.ide.Context;
import oracle.jdeveloper.el.ELManager;
import oracle.jdeveloper.el.ELParserHelper;
import oracle.jdeveloper.el.ELType;

import org.w3c.dom.Attr;
import org.w3c.dom.Node;

public class ELReferenceFactory extends ReferenceFactory
{
  public ELReferenceFactory(XmlKey key, ELType elType, XmlMetadataResolver resolver,
                            ELSupportingDatabindingHandler handler, ReferenceFactory delegate)
  {
    mELType = elType;
    mDelegate = delegate;
  }

  @Override
  public Collection<Reference> getReferences(XmlContext context, Node node, String value)
  {
    List<Reference> references = new ArrayList<Reference>();
    if (mDelegate != null)
    {
      references.addAll(mDelegate.getReferences(context, node, value));
    }
    Context ideContext = context instanceof JDevXmlContext ? ((JDevXmlContext) context).createContext() : null;
    if (ideContext == null || value == null)
    {
      return references;
    }
    Object location = node instanceof Attr ? ((Attr) node).getOwnerElement() : node;
    Map cache = new HashMap();
    try
    {
      for (ELParserHelper.Expression expression : new ELParserHelper(value).getExpressions())
      {
        List<String> tokens = new ArrayList<String>();
        List<Reference> previous = new ArrayList<Reference>();
        for (ELParserHelper.Token token : expression.getTokens())
        {
          tokens.add(token.getTokenString());
          for (oracle.jdeveloper.el.VariableProvider provider : ELManager.getELManager().getVariableProviders())
          {
            if (provider.supportsContext(ideContext, location, mELType))
            {
              Reference reference =
                provider.getReference(ideContext, location, mELType, new ArrayList<String>(tokens), previous, context,
                                      node, token.getOffsets().getStart(), token.getOffsets().getEnd(), cache);
              if (reference != null)
              {
                references.add(reference);
                previous.add(reference);
              }
            }
          }
        }
      }
    }
    catch (ParseException e)
    {
      // EL that does not parse holds no references.
    }
    return references;
  }

  private final ELType mELType;
  private final ReferenceFactory mDelegate;
}
