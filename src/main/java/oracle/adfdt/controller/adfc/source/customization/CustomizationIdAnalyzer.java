/*
 * Audit analyzer that flags elements which may carry an id but have none. The framework calls
 * enter(Document) first, which caches whether the file is an adfc-config node and whether
 * customization is configured for the workspace. enter(Element) then reports a violation only when
 * both flags hold.
 */
package oracle.adfdt.controller.adfc.source.customization;

import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.bali.xml.model.AbstractModel;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.audit.analyzer.Analyzer;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.analyzer.ViolationReport;
import oracle.jdeveloper.audit.extension.ExtensionResource;
import oracle.jdevimpl.audit.xml.XmlModelAdapter;
import oracle.mds.dt.MDSDesignTime;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class 
    CustomizationIdAnalyzer
  extends Analyzer
{
  @Override
  public void enter(
    AuditContext context, 
    Document     document)
  {
    Context ideContext = context.getIdeContext();

    Workspace workspace = ideContext.getWorkspace();

    // This is evaluated once per document, so the per-element checks avoid repeated workspace
    // queries.
    this.mCustomizationEnabled =
      MDSDesignTime.getInstance().getCustomizationManager().isCustConfigValid(workspace);

    XmlModelAdapter sourceModelAdapter = (XmlModelAdapter) context.getModel();

    Node node = sourceModelAdapter.getNode();

    // Other XML files pass through this analyzer without reports, because the element check
    // requires this flag.
    this.mIsAdfcConfigNode = (node instanceof AdfcConfigNode);
  }

  @Override
  public void enter(
    AuditContext context, 
    Element      element)
  {
    // Both flags come from the most recent enter(Document), so per-element calls rely on that call
    // having happened first.
    if (this.mIsAdfcConfigNode && this.mCustomizationEnabled)
    {
      XmlModelAdapter sourceModelAdapter = (XmlModelAdapter) context.getModel();

      AbstractModel model = sourceModelAdapter.getXmlModel();

      //  Check whether this element may have a customization identifier.
      if (CustomizationIdUtils.mayHaveCustomizationId(model, element) &&
          !element.hasAttributeNS(null, "id"))
      {
        ViolationReport report =
          context.report(CUSTOMIZATION_ID_NOT_DEFINED_AUDIT_RULE);
  
        // The element's tag name is the only parameter attached to the report.
        report.addParameter(null, element.getTagName());
      }
    }
  }

// ------------------------------------------------------------------
//
// Class Members

  private boolean 
    mIsAdfcConfigNode;

  private boolean
    mCustomizationEnabled;

  /**
   * The framework injects this rule by its resource id. The field is not assigned anywhere in this
   * class.
   */
  @ExtensionResource("oracle.adfdt.controller.adfc.source.audit.CustomizationIdNotDefined")
  private Rule 
    CUSTOMIZATION_ID_NOT_DEFINED_AUDIT_RULE;
}
