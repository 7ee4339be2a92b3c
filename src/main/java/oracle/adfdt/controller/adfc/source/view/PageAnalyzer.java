/*
 * Audits page references during an element walk. Each active element is wrapped as a Page, and its
 * resolved file is recorded as a dependency. One of three rules is reported when that file is
 * missing, or when its page-versus-fragment kind disagrees with the containing view.
 */
package oracle.adfdt.controller.adfc.source.view;

import java.net.URL;

import oracle.adfdt.controller.adfc.source.model.BaseAnalyzer;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.analyzer.ViolationReport;
import oracle.jdeveloper.audit.extension.ExtensionResource;
import oracle.jdeveloper.audit.model.Dependency;
import oracle.jdeveloper.audit.model.FileDependency;

import org.w3c.dom.Element;

public class PageAnalyzer extends BaseAnalyzer {
    public PageAnalyzer() {
        super("page");
    }

    @Override
    public void enter(AuditContext context, Element element) {
        super.enter(context, element);
        // When analysis is inactive for this element, nothing is added or reported.
        if (isElementAnalysisActive()) {
            Page page = new Page(getXmlContext(), element);
            URL url = page.getURL();

            // A null URL skips the dependency, yet the existence check below still runs and
            // reports with a null parameter.
            if (url != null) {
                // Add the dependency to the referent.
                Dependency dependency =
                        new FileDependency(url, context.getProject(), context.getWorkspace());

                context.addDependency(dependency);
            }

            // Was the value of the referent invalid?
            if (!page.exists()) {
                // Page.exists re-resolves the text and fails for a missing file or for a
                // directory, so a folder reference is reported here too.
                ViolationReport r1 = context.report(PAGE_DOES_NOT_EXIST);
                r1.addParameter(null, url);
            } else {
                // Is this reference then expected to point to a fragment?
                View view = page.getContainingView();

                if (view != null) {
                    // With no containing view, no kind check is made. Otherwise at most one
                    // mismatch rule fires: a fragment-expecting view flags non-fragments, and any
                    // other view flags fragments.
                    if (view.expectedToReferToPageFragment()) {
                        // Look for page references where page fragments are
                        // expected
                        if (!page.refersToPageFragment()) {
                            ViolationReport r2 = context.report(PAGE_REFERENCE_NOT_EXPECTED_AUDIT_RULE);
                            r2.addParameter(null, url);
                        }
                    } else {
                        // Look for page fragment references, where page are
                        // expected
                        if (page.refersToPageFragment()) {
                            ViolationReport r3 = context.report(PAGE_FRAGMENT_REFERENCE_NOT_EXPECTED_AUDIT_RULE);
                            r3.addParameter(null, url);
                        }
                    }
                }
            }
        }
    }

    /**
     * Each rule is looked up by its extension resource id, passed to context.report, and given the
     * URL as one unnamed parameter.
     */
    @ExtensionResource("oracle.adfdt.controller.adfc.source.audit.PageDoesNotExist")
    private Rule PAGE_DOES_NOT_EXIST;

    @ExtensionResource("oracle.adfdt.controller.adfc.source.audit.PageReferenceNotExpected")
    private Rule PAGE_REFERENCE_NOT_EXPECTED_AUDIT_RULE;

    @ExtensionResource("oracle.adfdt.controller.adfc.source.audit.PageFragmentReferenceNotExpected")
    private Rule PAGE_FRAGMENT_REFERENCE_NOT_EXPECTED_AUDIT_RULE;
}
