package oracle.adfdt.controller.adfc.source.el;

import java.net.URL;
import java.util.Map;

import oracle.adfdt.controller.adfc.source.navigator.AdfcSourceUrlUtils;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.InputParameterDefinitionNameDeclaration;
import oracle.adfdt.controller.adfc.source.taskflow.ParameterDefinition;
import oracle.adfdt.controller.adfc.source.taskflow.ParameterDefinitionName;
import oracle.adfdt.controller.adfc.source.taskflow.ReturnValueDefinitionNameDeclaration;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.dependency.XmlIndexReference;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.dependency.Declaration;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.bali.xml.model.traversal.TraversalData;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.ide.model.Project;

import org.w3c.dom.Node;

/**
 *  Represents a reference to a certain ParameterDefinition declared by a TaskFlow.
 */
class ParameterDefinitionReference extends XmlIndexReference
{
  /**
   * Constructs a reference for navigation to the declaration of a parameter definition.
   *  @param parameterDefinition The referenced parameter definition.
   *  @param xmlContext The context of the document containing the reference.
   *  @param node The node containing the reference.
   *  @param startOffset The start offset of the reference.
   *  @param endOffset The end offset of the reference.
   */
  ParameterDefinitionReference(
    ParameterDefinition parameterDefinition,
    XmlContext xmlContext,
    Node node,
    int startOffset,
    int endOffset
    )
  {
    // The super call must come first; the rest only derives the name and canonical key used for
    // lookup.
    super(xmlContext, node, startOffset, endOffset);

    mParameterDefinitionName = parameterDefinition.getName();

    BoundedTaskFlow btf = parameterDefinition.getContainingBoundedTaskFlow();

    JDevXmlContext context = btf.getXmlContext();
    Project project = context.getProject();
    URL url = context.getURL();
    String canonicalFile = AdfcSourceUrlUtils.formSourceFileReference(project, url);

    ParameterDefinitionName parameterDefinitionName = parameterDefinition.getName();
    // Key has the form "file#taskFlowId.paramName", e.g. "a.xml#flow1.p1"; it must match the keys
    // the declaration maps are stored under.
    mCanonicalKey =
        FastMessageFormat.formatMessage(
            CANONICAL_KEY_FORMAT,
            canonicalFile,
            btf.getId(),
            parameterDefinitionName.getValue());
  }

  @Override
  public String getReferenceValue(DependencyContext dependencyContext)
  {
    return getValue(dependencyContext);
  }
  
  /**
   * Finds the declaration for this reference. This translates from the node/offset
   * of this reference to the node/offset of the corresponding declaration.
   * @param dependencyContext The context for the traversal.
   * @return A Declaration object, may be null if none is found.
   */
  @Override
  public Declaration findDeclaration(DependencyContext dependencyContext)
  {
    // get the container's context
    XmlContext xmlContext = mParameterDefinitionName.getXmlContext();
    XmlModel xmlModel = xmlContext.getModel();
    // The read lock is held for the whole lookup and released in the finally block, including on
    // the early returns.
    xmlModel.acquireReadLock();
    try {
      // we get the traversal data from the context
      TraversalData traversalData = dependencyContext.getTraversalData(xmlContext);
  
      // Input parameter declarations are tried before return value declarations, so if both match
      // the same key, the input one wins.
      Map<String, InputParameterDefinitionNameDeclaration> inputParameterDefinitionNameDeclarations =
          (Map<String, InputParameterDefinitionNameDeclaration>)traversalData.get(
              "TASKFLOW_INPUT_PARAMETER_NAME_DECLARATIONS");
      if(inputParameterDefinitionNameDeclarations != null) {
        // A hit in the map alone is not enough; isReferenceFor confirms it before it is returned.
        InputParameterDefinitionNameDeclaration declaration = inputParameterDefinitionNameDeclarations.get(mCanonicalKey);
        // make sure that the returned declaration is the "right" one
        if ((declaration != null) && isReferenceFor(dependencyContext, declaration))
          return declaration;
      }
  
      Map<String, ReturnValueDefinitionNameDeclaration> returnValueDefinitionNameDeclarations =
          (Map<String, ReturnValueDefinitionNameDeclaration>)traversalData.get(
              "TASKFLOW_RETURN_VALUE_NAME_DECLARATIONS");
      // A missing map means no declarations were recorded for this context, so there is nothing to
      // find.
      if(returnValueDefinitionNameDeclarations == null)
        return null;
  
      ReturnValueDefinitionNameDeclaration declaration = returnValueDefinitionNameDeclarations.get(mCanonicalKey);
      // make sure that the returned declaration is the "right" one
      if ((declaration == null) || !isReferenceFor(dependencyContext, declaration))
        return null;
  
      return declaration;
    } finally {
      xmlModel.releaseReadLock();
    }
  }

  /**
   * Returns whether a declaration found by findDeclaration() is correct.
   * @param dependencyContext The context for the traversal.
   * @param declaration The Declaration found by findDeclaration()
   *  for this reference/context pair.
   * @return boolean True if the declaration matches.
   */
  @Override
  public boolean isReferenceFor(DependencyContext dependencyContext,
                                Declaration declaration)
  {
    // Any other declaration type is never a match.
    if (declaration instanceof InputParameterDefinitionNameDeclaration ||
        declaration instanceof ReturnValueDefinitionNameDeclaration) {
      // get the container's context
      XmlContext xmlContext = mParameterDefinitionName.getXmlContext();
      XmlModel xmlModel = xmlContext.getModel();

      // get the base name
      Node node = mParameterDefinitionName.getElement();
  
      // The name is rebuilt from the referenced element and must equal the canonical key exactly,
      // so both must use the same format.
      String fullyQualifiedParameterName =
          InputParameterDefinitionNameDeclaration.getFullyQualifiedParameterName(
              xmlModel, node);

      if (mCanonicalKey.equals(fullyQualifiedParameterName))
        return true;
    }

    return false;
  }

  /**
   * Returns the display name of this reference.
   * @param dependencyContext The context for the traversal.
   * @return display name as String
   */
  @Override
  protected String getDisplayNameImpl(DependencyContext dependencyContext)
  {
    // Shows the value read through the dependency context, not the canonical key.
    String displayName =
      FastMessageFormat.formatMessage(
          DISPLAY_NAME_FORMAT,
          getValue(dependencyContext));
    return displayName;
  }

  // Member variables
  private ParameterDefinitionName    mParameterDefinitionName;
  private String mCanonicalKey;
  private static final String DISPLAY_NAME_FORMAT = "ParameterDefinitionReference: {0}";
  /**
   * Placeholders are file, task flow id and parameter name, in that order.
   */
  private static final String CANONICAL_KEY_FORMAT = "{0}#{1}.{2}";
}
