package oracle.adfdt.controller.adfc.source.el;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import oracle.adfdt.controller.adfc.source.taskflow.ParameterDefinition;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.indexing.IndexingFactory;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.Reference;

import org.w3c.dom.Node;

/**
 * An IndexingFactory to create ParameterDefinitionReferences.
 */
final class ParameterDefinitionReferenceFactory extends ELReferenceFactory
  implements IndexingFactory
{
  /**
   * Every reference this factory creates points at this single parameter definition, whatever node
   * it is given.
   */
  ParameterDefinitionReferenceFactory(ParameterDefinition parameterDefinition)
  {
    mParameterDefinition = parameterDefinition;
  }

  /**
   * Gets the reference contained within node.
   *
   * @param xmlContext Context in which given element occurs.
   * @param node The node for which to create references.
   * @param startOffset The start offset of the String.
   * @param endOffset The end offset of the String.
   * @return A collection of references.
   */
  public Collection<Reference> getReferences(XmlContext xmlContext,
                                             Node node,
                                             int startOffset,
                                             int endOffset)
  {
    // Always exactly one reference per call, spanning the given offsets; the node text is not
    // inspected.
    return
      Collections.<Reference>singleton(
        new ParameterDefinitionReference(
          mParameterDefinition,
          xmlContext,
          node,
          startOffset,
          endOffset));
  }

  // ========================================================================
  // IMPLEMENTATION OF INTERFACE IndexingFactory
  // ========================================================================

  /**
   * Gets the index entries; this factory provides none.
   * @param elementName elementName should not be null
   * @param attrName attrName may be null
   * @param cdataString The cdata body.
   * @return An empty list.
   */
  public List<IndexEntry> getIndexEntries(QualifiedName elementName,
                                          QualifiedName attrName,
                                          String cdataString)
  {
    // This factory adds no index entries; references are created through getReferences.
    return Collections.emptyList();
  }
  
  private ParameterDefinition mParameterDefinition;
}
