// Stands in for the host IDE's XML source model of a document.
package oracle.bali.xml.model;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.dom.CustomizationLayer;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.validator.BaseValidatorCallback;
import oracle.bali.xml.validator.ValidationContext;
import oracle.bali.xml.validator.ValidationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

public class XmlModel extends AbstractModel
{
  private final MetadataProvider mMetadataProvider;
  private XmlMetadataResolver mResolver;

  public XmlModel(MetadataProvider metadataProvider)
  {
    mMetadataProvider = metadataProvider;
  }

  @Override
  public synchronized XmlMetadataResolver getXmlMetadataResolver()
  {
    if (mResolver == null)
      mResolver = createMetadataResolver(mMetadataProvider);
    return mResolver;
  }

  protected XmlMetadataResolver createMetadataResolver(MetadataProvider metadataProvider)
  {
    XmlContext context = getContext();
    return new XmlMetadataResolver(new XmlMetadataEvaluator(metadataProvider, context.getGrammarProvider(),
                                                            context.getGrammarResolver(), this), this);
  }

  public CustomizationLayer getTipCustomizationLayer()
  {
    return null;
  }

  protected void postCreationHook()
  {
  }

  protected void postAttachmentHook()
  {
  }

  protected void setValidationFeatures(ValidationContext validationContext)
  {
  }

  /**
   * Runs the metadata's validator callbacks over every element and attribute, with one cache for the
   * run. Returns the first error on a node that changed since the last commit, or null.
   */
  String validateChanges()
  {
    DomModel.Changes changes = getDomModel().getChanges();
    if (changes.added.isEmpty() && changes.changed.isEmpty())
      return null;
    Set<Node> touched = new LinkedHashSet<>();
    for (Node n : changes.added)
      touched.addAll(getTreeTraversal().allNodes(n));
    for (Node n : changes.changed)
      touched.add(n.getNodeType() == Node.ELEMENT_NODE ? n : n.getParentNode());
    List<String> errors = new ArrayList<>();
    validate(touched, new ErrorHandler()
    {
      public void warning(SAXParseException e)
      {
        // A warning does not veto the commit; the issue list shows it once the commit is done.
      }

      public void error(SAXParseException e)
      {
        Node node = e instanceof ValidationException ? ((ValidationException)e).getNode() : null;
        if (node == null || touched.contains(node) ||
            (node instanceof Attr && touched.contains(((Attr)node).getOwnerElement())))
          errors.add(e.getMessage());
      }

      public void fatalError(SAXParseException e)
      {
        error(e);
      }
    });
    return errors.isEmpty() ? null : errors.get(0);
  }

  /** Runs the validator callbacks over the whole document, reporting to the handler. */
  public void validate(ErrorHandler handler)
  {
    validate(Set.of(), handler);
  }

  /** Validates the touched nodes last, so that a clash (e.g. a duplicate id) is reported on them. */
  private void validate(Set<Node> touched, ErrorHandler handler)
  {
    setValidationFeatures(new ValidationContext());
    Map<Object, Object> cache = new HashMap<>();
    XmlMetadataResolver resolver = getXmlMetadataResolver();
    List<Node> nodes = getTreeTraversal().allNodes(getDocument());
    nodes.sort(Comparator.comparing(touched::contains));
    for (Node node : nodes)
    {
      if (node.getNodeType() != Node.ELEMENT_NODE)
        continue;
      BaseValidatorCallback callback = validator(resolver, node, cache);
      try
      {
        if (callback != null)
          callback.validateElement((Element)node, handler);
        NamedNodeMap attributes = node.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++)
        {
          callback = validator(resolver, attributes.item(i), cache);
          if (callback != null)
            callback.validateAttribute((Attr)attributes.item(i), handler);
        }
      }
      catch (RuntimeException e)
      {
        // A failing callback does not stop the edit: it is reported and skipped.
        System.err.println("Validator " + callback.getClass().getName() + " failed: " + e);
      }
    }
  }

  private BaseValidatorCallback validator(XmlMetadataResolver resolver, Node node, Map<Object, Object> cache)
  {
    Object v = resolver.getMetadataInstance(getNodeXmlKey(node), XmlMetadataResolver.VALIDATOR);
    if (!(v instanceof BaseValidatorCallback))
      return null;
    BaseValidatorCallback callback = (BaseValidatorCallback)v;
    callback.init(getContext(), cache);
    return callback;
  }
}
