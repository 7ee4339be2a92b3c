/*
 * Gives the single element the transform is applied to a unique id, using the same prefix and
 * FixCustomizationIdsTask path as the whole-document transform.
 */
package oracle.adfdt.controller.adfc.source.customization;

import java.util.Collections;

import oracle.bali.xml.model.XmlModel;
import oracle.jdeveloper.audit.transform.Transform;
import oracle.jdeveloper.audit.xml.XmlTransformAdapter;
import oracle.jdeveloper.audit.xml.XmlTransformContext;

import org.w3c.dom.Element;

/**
 *  Transform that fixes up an element node so it has a customizable id.
 */
public class AddCustomizationIdTransform extends Transform
{
  public AddCustomizationIdTransform()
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

    // If the element's existing id is unique, the task keeps it. Otherwise the task strips the
    // id's trailing digits to form the prefix and numbers from 1 with a fresh tally.
    FixCustomizationIdsTask.run(model,
      Collections.singleton(element), customizationIdPrefix, null);
  }
}
