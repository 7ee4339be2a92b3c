/*
 * Audits a document's elements and reports the injected required-element-empty rule when the
 * model's metadata resolver marks an element as required and String-typed but its text content is
 * null or zero-length. The document-level enter caches the resolver from the XML model, and the
 * element-level enter reads it, so document entry must come first. Each check runs only while the
 * base analyzer reports the matching analysis as active.
 */
package oracle.adfdt.controller.adfc.source.model;

import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModel;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.analyzer.ViolationReport;
import oracle.jdeveloper.audit.extension.ExtensionResource;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Checks for "required" String-typed elements that have been left empty.
 */
public class RequiredElementAnalyzer extends BaseAnalyzer
{
  /**
   * The audit framework injects this rule from the named extension resource; this class never
   * assigns it.
   */
  @ExtensionResource("oracle.adfdt.controller.adfc.source.audit.RequiredElementEmpty")
  private Rule REQUIRED_ELEMENT_EMPTY_AUDIT_RULE;
      
  public RequiredElementAnalyzer()
  {
    super();
  }

  /**
   * Caches the metadata resolver of the document's model.
   */
  @Override
  public void enter(AuditContext auditContext,
                    org.w3c.dom.Document document)
  {
    super.enter(auditContext, document);
    if (isDocumentAnalysisActive())
    {
      XmlContext xmlContext = getXmlContext();
      XmlModel xmlModel = xmlContext.getModel();
      mXmlMetadataResolver = xmlModel.getXmlMetadataResolver();
    }
  }

  /**
   * Reports required String elements whose text content is missing or empty.
   */
  @Override
  public void enter(AuditContext auditContext, Element element)
  {
    super.enter(auditContext, element);
    
    if (isElementAnalysisActive())
    {
      Node parentNode = element.getParentNode(); 
      // Requiredness is judged against the parent, so an element with no parent is skipped.
      if (parentNode != null)
      {
        boolean required = mXmlMetadataResolver.isRequired(element, parentNode);
        if (required)
        {
          Class javaType = mXmlMetadataResolver.getJavaType(element);
          if (String.class.equals(javaType))
          {
            String textContent = element.getTextContent();
            boolean empty = false;
            if (textContent == null)
            {
              empty = true;
            }
            else
            {
              // Whitespace-only text has a nonzero length, so text such as "  " is not treated as
              // empty.
              if (textContent.length() == 0)
              {
                empty = true;
              }
            }
            if (empty)
            {
              ViolationReport violationReport = auditContext.report(REQUIRED_ELEMENT_EMPTY_AUDIT_RULE);
              // The element's tag name is the report's only parameter, and it is added with a null
              // parameter name.
              violationReport.addParameter(null, element.getTagName());
            }
          }
        }
      }
    }
  }

  /**
   * This field is set in the document-level enter and stays null if document analysis was inactive
   * there.
   */
  private XmlMetadataResolver mXmlMetadataResolver;
}
