/*
 * Audits an adfc-config document by counting task-flow-definition and task-flow-template elements
 * as the audit enters them, remembering the id of the first one and reporting each later one.
 * Other tracked elements that lie outside any bounded flow are reported at once if a bounded flow
 * has already been seen. Otherwise they are buffered and reported when adfc-config exits, if a
 * bounded flow turned up later. The flag, count, id and buffer are shared between enter and exit,
 * so the results depend on the calls following document order.
 */
package oracle.adfdt.controller.adfc.source.single;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import oracle.adfdt.controller.adfc.source.activity.ActivityType;
import oracle.adfdt.controller.adfc.source.model.BaseAnalyzer;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.analyzer.ViolationReport;
import oracle.jdeveloper.audit.extension.ExtensionResource;

import org.w3c.dom.Element;

/**
 * An analyzer for AdfcSingleView enforcing the restriction that the Document
 * only contains a single bounded task flow definition or, if no bounded task
 * flow definitions are present, only contains constructs permitted inside an
 * unbounded task flow.
 */
public class AdfcSingleViewAnalyzer
  extends BaseAnalyzer
{
  /**
   * Constructor.
   */
  public AdfcSingleViewAnalyzer()
  {
    super(ELEMENT_NAMES);
  }

  /**
   * @copydoc BaseAnalyzer#enter(AuditContext, Element)
   */  
  public void enter(
    AuditContext auditContext,
    Element element) 
  {
    super.enter(auditContext, element);
    if (isElementAnalysisActive()) {
      String elementName = element.getTagName();
      // The adfc-config root is never counted as a flow or buffered as an artifact; its exit is
      // what flushes the buffer.
      if (!"adfc-config".equals(elementName)) {
        if ("task-flow-definition".equals(elementName) || 
            "task-flow-template".equals(elementName)) {
          mInBoundedTaskFlow = true;
          ++mBoundedTaskFlowCount;
          // For example, the second task-flow-definition brings the count to 2, so it is reported
          // with the first flow's id as the parameter.
          if (mBoundedTaskFlowCount == 1) {
            BoundedTaskFlow boundedTaskFlow = 
              new BoundedTaskFlow(getXmlContext(), element);
            // This id is the parameter of every later report of either rule.
            mSingleTaskFlowId = boundedTaskFlow.getId();
          } else {
            ViolationReport violationReport =
              auditContext.report(mAdditionalBoundedTaskFlowAuditRule);
            violationReport.addParameter(null, mSingleTaskFlowId );      
          }          
        } else if (!mInBoundedTaskFlow) {
          // Anything outside a bounded flow that comes after one can be reported immediately;
          // before any bounded flow, it is still unknown whether one will follow.
          if (mBoundedTaskFlowCount > 0) {
            ViolationReport violationReport =
              auditContext.report(mAdditionalUnboundedTaskFlowArtifactAuditRule);
            violationReport.addParameter(null, mSingleTaskFlowId);      
          } else {
            // Reported on exit of adfc-config if a bounded task flow follows
            mUnboundedTaskFlowArtifacts.add(element);
          }
        }        
      }       
    }
  }

  /**
   * @copydoc BaseAnalyzer#exit(AuditContext, Element)
   */ 
  public void exit(
    AuditContext auditContext,
    Element element) 
  {
    super.exit(auditContext, element);
    if (isElementAnalysisActive()) {
      String elementName = element.getTagName();
      if ("adfc-config".equals(elementName)) {
        // Buffered artifacts count as violations only if the document turned out to hold a bounded
        // flow.
        if (mBoundedTaskFlowCount > 0) {
          for (Element unboundedTaskFlowArtifact : mUnboundedTaskFlowArtifacts) {
            ViolationReport violationReport =
              auditContext.report(mAdditionalUnboundedTaskFlowArtifactAuditRule);
            // The audit is positioned at adfc-config here, so each report is pointed back at its
            // buffered element.
            violationReport.setFocusLocation(unboundedTaskFlowArtifact);          
            violationReport.addParameter(null, mSingleTaskFlowId);      
          }
        }
      } else if ("task-flow-definition".equals(elementName) || 
                 "task-flow-template".equals(elementName)) {
        // Clearing the flag makes later siblings of the flow count as unbounded artifacts.
        mInBoundedTaskFlow = false;
      }
    }
  }


//-----------------------------------------------------------------------------
// Data Members
//-----------------------------------------------------------------------------

  private static final Set<String> ELEMENT_NAMES;
  
  static
  {
    // Activity elements and control-flow-rule are the constructs treated as unbounded artifacts
    // when they fall outside a bounded flow.
    ELEMENT_NAMES = new HashSet<>();
    ELEMENT_NAMES.add("adfc-config");
    ELEMENT_NAMES.add("task-flow-definition");
    ELEMENT_NAMES.add("task-flow-template");
    ELEMENT_NAMES.addAll(ActivityType.ALL_ELEMENT_NAMES);
    ELEMENT_NAMES.add("control-flow-rule");
  }
  
  /**
   * This rule is reported for the second and each later bounded flow.
   */
  @ExtensionResource("oracle.adfdt.controller.adfc.source.audit.AdditionalBoundedTaskFlow")
  private Rule mAdditionalBoundedTaskFlowAuditRule;

  @ExtensionResource("oracle.adfdt.controller.adfc.source.audit.AdditionalUnboundedTaskFlowArtifact")
  private Rule mAdditionalUnboundedTaskFlowArtifactAuditRule;
  
  private boolean mInBoundedTaskFlow = false;
  
  private int mBoundedTaskFlowCount = 0;  
  
  private String mSingleTaskFlowId = null;
  
  private List<Element> mUnboundedTaskFlowArtifacts = new LinkedList<>();
  
}
