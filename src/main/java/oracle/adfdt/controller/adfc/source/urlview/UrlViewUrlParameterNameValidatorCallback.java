package oracle.adfdt.controller.adfc.source.urlview;

import oracle.adfdt.controller.adfc.source.model.BaseValidatorCallback;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.validator.UniqueException;
import oracle.bali.xml.validator.ValidationException;

import org.w3c.dom.Element;

/**
 * This class is a validator callback implementation to applies uniqueness
 * rules to the name of an URL parameter in an URL view of an ADF Controller
 * configuration file.
 */
public class UrlViewUrlParameterNameValidatorCallback
         extends BaseValidatorCallback
{
  protected void validateElement(
    Element element)
    throws ValidationException
  {
    // The deprecated context constructor is used because the callback supplies an XmlContext, not
    // a model.
    UrlViewUrlParameterName urlParameterName = new UrlViewUrlParameterName(getXmlContext(), element);

    String   urlParameterNameValue = urlParameterName.getValue();
    UrlView  containingUrlView     = urlParameterName.getContainingUrlView();

    // Uniqueness is checked only among parameters of the same containing URL view.
    if (!isUnique(containingUrlView, urlParameterNameValue))
    {
      // The error message carries both the duplicate name and the id of the URL view that holds
      // it.
      throw new UniqueException(103,
                                AdfcSourceArb.format(
                                  187,
                                  urlParameterNameValue,
                                  containingUrlView.getId()),
                                element);
    }
  }
}
