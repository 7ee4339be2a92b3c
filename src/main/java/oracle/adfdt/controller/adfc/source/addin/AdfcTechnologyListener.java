package oracle.adfdt.controller.adfc.source.addin;

import oracle.ide.model.Project;
import oracle.jdeveloper.model.JProjectTechnologyEvent;
import oracle.jdeveloper.model.JProjectTechnologyListener;

/**
 * Implements custom behavior required when a technology is added to or removed
 * from a project.
 *
 * <p>When the technology is added, {@link AdfcTechnologyUtils} adds it to the
 * project; when it is removed, the ADFc runtime libraries are removed.</p>
 */
public class AdfcTechnologyListener
    implements JProjectTechnologyListener {

  private AdfcTechnologyListener() {
  }

  public static AdfcTechnologyListener getInstance() {
    return INSTANCE;
  }

  /**
   * Delegates to addTechnologyToProject, whose reentry guard ignores a nested add for the same
   * project while one is already running.
   */
  public void technologyAdded(JProjectTechnologyEvent technologyEvent) {
    Project project = technologyEvent.getProject();
    AdfcTechnologyUtils.addTechnologyToProject(project);
  }

  public void technologyRemoved(JProjectTechnologyEvent technologyEvent) {
    Project project = technologyEvent.getProject();
    // Only the ADFc runtime libraries are removed; dependent libraries, taglibs and web.xml
    // entries added earlier stay in place.
    AdfcTechnologyUtils.removeTechnologyFromProject(project);
  }

  private static final AdfcTechnologyListener INSTANCE =
    new AdfcTechnologyListener();
}
