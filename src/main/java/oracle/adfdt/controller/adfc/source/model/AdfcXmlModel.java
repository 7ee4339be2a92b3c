package oracle.adfdt.controller.adfc.source.model;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import oracle.adfdt.controller.adfc.source.customization.CustomizationIdTally;
import oracle.adfdt.controller.adfc.source.customization.CustomizationIdUtils;
import oracle.adfdt.controller.adfc.source.customization.FixCustomizationIdsTask;
import oracle.adfdt.controller.adfc.source.metadata.AdfcMetadataResolver;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlMetadataEvaluator;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.util.ContextualActionProvider;
import oracle.bali.xml.validator.ValidationContext;
import oracle.jdeveloper.el.inspector.BindToDataContextualActionProvider;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * XML model for controller config files; it assigns customization ids to inserted elements and
 * turns on id validation.
 */
public class AdfcXmlModel extends XmlModel {
  public AdfcXmlModel (MetadataProvider metadataProvider) {
    // super constructor
    super(metadataProvider);    
  }

  @Override
  protected void postAttachmentHook() {
    // perform default model actions
    super.postAttachmentHook();
    // get the model's context
    XmlContext xmlContext = getContext();
    // register the BIND_TO_DATA_CONTEXTUAL_ACTION_PROVIDER
    xmlContext.registerGlobalContextualActionProvider(BIND_TO_DATA_CONTEXTUAL_ACTION_PROVIDER);
  }

  @Override
  protected void postCreationHook() {
    // perform default model actions
    super.postCreationHook();
    // get the customization identifier prefix for this model
    mCustomizationIdPrefix = CustomizationIdUtils.getCustomizationIdPrefix(this);
  }

  /**
   * @param validationContext
   */
  @Override
  protected void setValidationFeatures(ValidationContext validationContext) {
    super.setValidationFeatures(validationContext);
    // Turns on ID validation on top of whatever features the superclass sets.
    validationContext.setFeature("ID_VALIDATION", true);
  }

  /* (non-Javadoc)
   * @see oracle.bali.xml.model.XmlModel#createMetadataResolver(oracle.bali.xml.metadata.MetadataProvider)
   */
  protected XmlMetadataResolver createMetadataResolver(MetadataProvider metadataProvider) {
    // get the model's context
    XmlContext xmlContext = getContext();
    
    // create the MetadataEvaluator
    MetadataEvaluator metadataEvaluator = new XmlMetadataEvaluator(metadataProvider, 
                                                                   xmlContext.getGrammarProvider(), 
                                                                   xmlContext.getGrammarResolver(), 
                                                                   this);
    
    // return the MetadataResolver
    return new AdfcMetadataResolver(metadataEvaluator, this);
  }

  /**
   * @param location
   * @param nodes
   * @param updateSelection
   * @return
   * @throws XmlCommitException
   */
  @Override
  protected Collection insertNodesImpl(DomPosition location, Collection nodes, boolean updateSelection) throws XmlCommitException {
    // Ids are fixed before the superclass inserts the nodes, so the inserted elements already
    // carry them; an empty collection skips the fix entirely.
    if (nodes.size() > 0) {
      // initialize the collection of added <element> elements
      Set<Element> addedElements = new HashSet<Element>();
      // get the model's TreeTraversal object
      TreeTraversal treeTraversal = getTreeTraversal();
      // for each of the vertices to be added,
      for (Object addedNodeAsObject : nodes) {
        // if the vertex is an <element> element,
        //   store it in the collection of added <element> elements per the subtree rooted at the element
        Element addedElement = DomUtils.asElement((Node)addedNodeAsObject);
        // Nodes that are not elements are skipped, but every element nested inside an added
        // element is collected, so descendants receive ids as well.
        if (addedElement != null) {
          // get the nodes in the subtree rooted at the added <element> element
          Set<Node> addedNodesInSubtree = DomUtils.getNodesInSubtree(treeTraversal, addedElement);
          // for each of the nodes in the subtree,
          //   store it in the collection of added <element> elements if it's an <element> element
          for (Node addedNodeInSubtree : addedNodesInSubtree) {
            Element addedElementInSubtree = DomUtils.asElement(addedNodeInSubtree);
            if (addedElementInSubtree != null) {
              // A set is used so an element reached through more than one added subtree is handled
              // only once.
              addedElements.add(addedElementInSubtree);
            }
          }
        }
      }
      // get the active abstract model
      AbstractModel xmlModel = getContext().getActiveAbstractModel();
      // run the fix customization identifiers task
      FixCustomizationIdsTask.run(xmlModel, addedElements, mCustomizationIdPrefix, mCustomizationIdTally);
    }
    // perform default insert node action
    return super.insertNodesImpl(location, nodes, updateSelection);
  }

  /**
   * @param xmlModelEvent the model change event to process
   */
  @Override
  protected void handleModelChangeEvent(XmlModelEvent xmlModelEvent) {
    super.handleModelChangeEvent(xmlModelEvent);
  }

  /**
   * The contextual action provider used to provide "Bind to Data" actions.
   */
  private static final ContextualActionProvider BIND_TO_DATA_CONTEXTUAL_ACTION_PROVIDER = new BindToDataContextualActionProvider();

  /**
   * The customization identifier prefix for the model (used by the fix customization identifiers task).
   */
  private String mCustomizationIdPrefix = null;

  /**
   * The customization identifier tally for the model (used by the fix customization identifiers task).
   */
  private CustomizationIdTally mCustomizationIdTally = new CustomizationIdTally();
}
