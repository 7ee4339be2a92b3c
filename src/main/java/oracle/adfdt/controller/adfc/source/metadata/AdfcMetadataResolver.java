package oracle.adfdt.controller.adfc.source.metadata;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import oracle.adfdt.controller.adfc.source.el.ELDatabindingHandler;
import oracle.adfdt.controller.adfc.source.model.XmlConstants;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.dependency.ReferenceFactory;
import oracle.javatools.util.Tuple;
import oracle.jdeveloper.el.ELType;
import oracle.jdeveloper.faces.util.ExtraInfoUtils;
import oracle.jdeveloper.webapp.faces.config.ExtraDataIndexingManager;
import oracle.jdeveloper.webapp.faces.config.ExtraDataReferenceFactoryProvider;
import oracle.jdeveloper.webapp.xdf.ELReferenceFactory;

import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 *
 * This class is a subclass of XmlMetadataResolver for the ADF Controller
 * model. It supplies EL reference factories for databound nodes, reference
 * factories from extra-info comments, and hides nodes not applicable to
 * NMC task flows.
 */
public class AdfcMetadataResolver
  extends XmlMetadataResolver
{

  /**
   * Constructor passes its parameters to the superclass implementation.
   *
   * @param metadataEvaluator
   *          the metadata evaluator used for metadata introspection.
   * @param model
   *          the {@code AbstractModel} from which metadata are being resolved.
   */
  public AdfcMetadataResolver(final MetadataEvaluator metadataEvaluator,
                              final AbstractModel model)
  {
    super(metadataEvaluator, model);
  }

  /**
   * In the ADF Controller model, databinding is supported.
   */
  protected boolean isDatabindingSupportedImpl()
  {
    return true;
  }

  @Override
  protected Set<XmlKey> createVirtualAttributeKeys(final XmlKey tag)
  {
    // The keys come from the superclass set and are narrowed in place, so only train stops lose
    // these three keys.
    Set<XmlKey> virtualAttributeKeys = super.createVirtualAttributeKeys(tag);

    //train stop uses its own display-name, description and icon
    //rather than virtual ones
    if (tag.equals(XmlConstants.TRAIN_STOP_XML_KEY))
    {
      virtualAttributeKeys.removeAll(TRAIN_STOP_NON_VIRTUAL_ATTRIBUTE_KEYS);
    }
    return virtualAttributeKeys;
  }

  @Override
  protected ReferenceFactory getReferenceFactoryImpl(final Node node,
                                                     final XmlKey tag)
  {
    ReferenceFactory returnValue = null;
    final XmlContext context = getContext();

    // The superclass factory is kept and passed into the EL factory, so databound nodes keep
    // whatever references the superclass already supplied.
    ReferenceFactory superReturnValue = super.getReferenceFactoryImpl(node, tag);
    returnValue = superReturnValue;

    if (this.getSupportsDatabinding(tag))
    {
      //databinding is supported by this node
      returnValue = new ELReferenceFactory(tag, ELType.JSF, this, EL_DATABINDING_HANDLER, superReturnValue);
    }
    else if (superReturnValue == null)
    {
      if (null == node)
      {
        return returnValue;
      }

      final boolean isComment = tag.getNodeType() == Node.COMMENT_NODE;
      if (isComment)
      {
        //we want to see if the comment can provide an extra-info
        final String commentText = ((Comment)node).getData();
        final Tuple<String, String> ei = ExtraInfoUtils.getExtraInfo(commentText);
        if (null != ei)
        {
          //yes it can! so obtain the registered reference
          //factory providers for this context
          final ExtraDataIndexingManager edim =
            ExtraDataIndexingManager.getExtraDataIndexingManager();
          final List<ExtraDataReferenceFactoryProvider> providers =
            edim.getExtraDataReferenceFactoryProviders();
          Iterator<ExtraDataReferenceFactoryProvider> iter = providers.iterator();
          while (iter.hasNext())
          {
            ExtraDataReferenceFactoryProvider erfp = iter.next();

            //ask the current provider for a reference factory for this node
            ReferenceFactory rf =
              erfp.getReferenceFactory(node, tag, context);
            // The first registered provider that supplies a factory wins; providers that
            // return null are skipped and the next one is asked.
            returnValue = rf;
            if (rf != null)
            {
              break; //the first non-null answer is used
            }
          }
        }
      }
    }
    return returnValue;
  }

  @Override
  protected boolean isHiddenImpl(final Node node, final XmlKey key)
  {
    // Only adds hiding: a node the superclass hides stays hidden. The NMC rules apply only when
    // the document root is "mc-config".
    boolean hidden = super.isHiddenImpl(node, key);

    if (!hidden)
    {
      AbstractModel model = getModel();
      if (model != null)
      {
        Document doc = model.getDocument();
        if (doc != null)
        {
          Element rootElement = doc.getDocumentElement();
          if (rootElement != null && rootElement.getTagName().equals(
              "mc-config"))
          {
            XmlKey xmlKey = key;
            if (xmlKey == null)
            {
              // When no key is given, it is resolved from the node through the model.
              xmlKey = getModel().getNodeXmlKey(node);
            }
            hidden = AdfcMetadataUtils.isHiddenForNMCTaskFlow(xmlKey);
          }
        }
      }

    }
    return hidden;
  }

  /**
   * Attributes that are not virtual on a train stop node.
   */
  private final static Collection<XmlKey> TRAIN_STOP_NON_VIRTUAL_ATTRIBUTE_KEYS =
    Arrays.asList(
      // display-name, description and icon elements
      XmlConstants.DISPLAY_NAME_XML_KEY,
      XmlConstants.DESCRIPTION_XML_KEY,
      XmlConstants.ICON_XML_KEY);

  /**
   * A shared {@link ELDatabindingHandler} instance used by the EL reference
   * factories.
   */
  private static ELDatabindingHandler EL_DATABINDING_HANDLER =
    new ELDatabindingHandler();
}
