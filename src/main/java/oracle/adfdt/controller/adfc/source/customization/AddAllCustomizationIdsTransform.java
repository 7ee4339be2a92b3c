/*
 * Adds an id to each element in the document that the grammar allows to carry an id but that has
 * none. It walks every node of the model's document, collects the matching elements, and hands
 * them to FixCustomizationIdsTask in one transaction, along with the prefix taken from the model's
 * tip customization layer.
 */
package oracle.adfdt.controller.adfc.source.customization;

import java.util.HashSet;
import java.util.Set;

import oracle.bali.xml.dom.traversal.DocumentTreeTraversal;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.model.XmlModel;
import oracle.jdeveloper.audit.transform.Transform;
import oracle.jdeveloper.audit.xml.XmlTransformAdapter;
import oracle.jdeveloper.audit.xml.XmlTransformContext;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 *  Transform that fixes up all element nodes that might have customization 
 *  ids in which the id is missing.
 */
public class AddAllCustomizationIdsTransform extends Transform
{
  public AddAllCustomizationIdsTransform()
  {
    super(new XmlTransformAdapter());
  }

  public void apply(
    XmlTransformContext xmlTransformContext, 
    Element             element)
  {
    XmlModel model = 
      xmlTransformContext.getXmlModel();

    String customizationIdPrefix =
      CustomizationIdUtils.getCustomizationIdPrefix(model);

    // A HashSet holds the elements, so the task numbers them in set order rather than document
    // order.
    Set<Element> elementsWithNoCustomizationIds =
        new HashSet<Element>();

    for (Node node : DocumentTreeTraversal.INSTANCE.allNodes(
      model.getDocument()))
    {
      Element candidateElement =
        DomUtils.asElement(node);

      if ((candidateElement != null) &&
          !candidateElement.hasAttributeNS(null, "id") &&
          CustomizationIdUtils.mayHaveCustomizationId(model, candidateElement))
      {
        elementsWithNoCustomizationIds.add(candidateElement);
      }
    }

    // The null tally makes the task create a fresh CustomizationIdTally, so suffixes start from 1
    // for this run. Candidates that already exist are skipped by the task's uniqueness check.
    FixCustomizationIdsTask.run(model,
      elementsWithNoCustomizationIds, customizationIdPrefix, null);
  }
}
