package oracle.adfdt.controller.adfc.source.model;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.validator.ValidationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;

/**
 * The abstract base class for validator callback implementations.  Provides convenience methods for validation of the
 * dom document, dom elements, and dom attributes of an XML source document.
 */
public abstract class BaseValidatorCallback extends oracle.bali.xml.validator.BaseValidatorCallback {
  /**
   * @see oracle.bali.xml.validator.BaseValidatorCallback#validateDocument(org.w3c.dom.Document, org.xml.sax.ErrorHandler)
   */
  public void validateDocument(org.w3c.dom.Document document, ErrorHandler errorHandler) {
    // try to validate the document
    try {
      validateDocument(document);
    }
    // if a ValidationException is thrown,
    //   attempt to deliver the error to the error handler
    catch (ValidationException validationException) {
      handleValidationException(errorHandler, validationException);
    }
  }

  /**
   * @see {@link BaseValidatorCallback#validateDocument(org.w3c.dom.Document, ErrorHandler)}
   * 
   * @param document
   * @throws ValidationException
   */
  protected void validateDocument(org.w3c.dom.Document document) throws ValidationException {
  }

  /**
   * @see oracle.bali.xml.validator.BaseValidatorCallback#validateElement(org.w3c.dom.Element, org.xml.sax.ErrorHandler)
   */
  public void validateElement(Element element, ErrorHandler errorHandler) {
    // try to validate the element
    try {
      validateElement(element);
    }
    // if a ValidationException is thrown,
    //   attempt to deliver the error to the error handler
    catch (ValidationException validationException) {
      handleValidationException(errorHandler, validationException);
    }
  }

  /**
   * @see {@link BaseValidatorCallback#validateElement(Element, ErrorHandler)}
   * 
   * @param element
   * @throws ValidationException
   */
  protected void validateElement(Element element) throws ValidationException {
  }

  /**
   * @see oracle.bali.xml.validator.BaseValidatorCallback#validateAttribute(org.w3c.dom.Attr, org.xml.sax.ErrorHandler)
   */
  public void validateAttribute(Attr attribute, ErrorHandler errorHandler) {
    // try to validate the attribute
    try {
      validateAttribute(attribute);
    }
    // if a ValidationException is thrown,
    //   attempt to deliver the error to the error handler
    catch (ValidationException validationException) {
      handleValidationException(errorHandler, validationException);
    }
  }

  /**
   * @see {@link BaseValidatorCallback#validateAttribute(Attr, ErrorHandler)}
   * 
   * @param attribute
   * @throws ValidationException
   */
  protected void validateAttribute(Attr attribute) throws ValidationException {
  }

  /**
   * Delivers the specified <code>ValidationException</code> to the error handler as one of the three members of the
   * <code>ErrorHandler</code> interface, based on the validation exception type:
   *   <ul>
   *     <li>For types INCOMPLETE and WARNING,
   *           <code>ErrorHandler.warning</code> is called with the specified <code>ValidationException</code>.
   *     <li>For type FATAL_ERROR,
   *           <code>ErrorHandler.fatalError</code> is called with the specified <code>ValidationException</code>.
   *     <li>For any other <code>ValidationException</code>,
   *           <code>ErrorHandler.error</code> is called with the specified <code>ValidationException</code>.
   *   </ul>
   *   <p>A <code>SAXException</code> thrown by the error handler is ignored.
   * @param errorHandler
   * @param validationException
   */
  private void handleValidationException(ErrorHandler errorHandler, ValidationException validationException) {
    // get the type of the validation exception, and examine it
    int validationExceptionType = validationException.getType();
    // The type decides the severity: INCOMPLETE and WARNING are reported as warnings,
    // FATAL_ERROR as a fatal error, and every other type as an error.
    switch (validationExceptionType) {
      case ValidationExceptionTypes.INCOMPLETE:
      case ValidationExceptionTypes.WARNING: {
        try {
          // A SAXException thrown by the handler is dropped here, so validation continues rather
          // than stopping.
          errorHandler.warning(validationException);
        } catch (SAXException saxException) {
        }
        break;
      }
      case ValidationExceptionTypes.FATAL_ERROR: {
        try {
          errorHandler.fatalError(validationException);
        } catch (SAXException saxException) {
        }
        break;
      }
      default: {
        try {
          errorHandler.error(validationException);
        } catch (SAXException saxException) {
        }
        break;
      }
    }
  }

  /**
   * Returns the XML context within which the validator code is executing.  This method provides a convenient way for
   * subclass implementations to access the active XML context during validation.
   */
  public XmlContext getXmlContext() {
    return getContext();
  }

  /**
   * Returns the active <code>AbstractModel</code> object of the XML context.  This method provides a
   * convenient way for subclass implementations to access the active model during validation.
   */
  public AbstractModel getXmlModel() {
    return getContext().getActiveAbstractModel();
  }

  /**
   * Returns <code>true</code> if the specified value of the specified scope object is unique per the validation cache;
   * or <code>false</code>, otherwise.  The first time that a scope object and value are passed to this method, they
   * are saved in the validation cache and <code>true</code> is returned.  Subsequently, if the same scope object and
   * value are passed again while the cache is kept, <code>false</code> is returned.  If there is no validation cache,
   * <code>true</code> is always returned.
   * @param scope the object to use as the scope for the value
   * @param value the string value to be tested for uniqueness within the scope
   */
  public boolean isUnique(Object scope, String value) {
    // get the validation cache
    Map cache = getCache();
    // if the validation cache is null,
    //   return true
    if (cache == null) {
      // Without a cache, uniqueness can't be tracked, so every value is accepted.
      return true;
    }
    // get the collection of values of the scope object in the validation cache
    Set<String> values = (Set<String>)cache.get(scope);
    // if the collection of values is null,
    //   create a new collection of values for the scope object
    if (values == null) {
      values = new HashSet<String>();
      // Each scope has its own value set, so the same value may appear once in every scope.
      cache.put(scope, values);
    }
    // if the collection of values contains the value being tested,
    //   return false
    if (values.contains(value)) {
      return false;
    }
    // otherwise,
    //   add the value to the collection of values, and return true
    values.add(value);
    return true;
  }
}
