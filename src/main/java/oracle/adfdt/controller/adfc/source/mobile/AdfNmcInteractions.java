/*
 * Gives the whole process one access point for optional mobile task-flow behavior. getInstance
 * returns whichever subclass instance called registerNmcInstance, or a do-nothing stub until one
 * does. Registration is allowed once, and it adds a technology listener so that adding the
 * technology to a project finds or creates that project's default config node.
 */
package oracle.adfdt.controller.adfc.source.mobile;

import java.net.URL;

import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNodeUtils;
import oracle.ide.Context;
import oracle.ide.index.QueryCriteria;
import oracle.ide.wizard.Wizard;
import oracle.jdeveloper.model.JProjectTechnologyEvent;
import oracle.jdeveloper.model.JProjectTechnologyListener;
import oracle.jdeveloper.model.JProjectTechnologyNotifier;

public abstract class AdfNmcInteractions {
  public abstract String getTechnologyKey();

  public abstract String getContentSetKey();

  public abstract void taskFlowCreated(final Context context, final URL taskFlowFile, String taskFlowId);

  public abstract Class getNmcNodeClass();

  public abstract Wizard getNmcFileWizard();

  public abstract boolean isNmcAvailable();

  public QueryCriteria getQueryCriteria() {
    return QUERY_CRITERIA;
  }

  /**
   * @return the registered instance, or a stub if none has been registered
   */
  public static AdfNmcInteractions getInstance() {
    if (NMC_INSTANCE != null) {
      return NMC_INSTANCE;
    } else {
      return STUB_INSTANCE;
    }
  }

  protected void registerNmcInstance() {
    // A second registration throws rather than replacing the first, so getInstance keeps returning
    // one fixed instance.
    if (NMC_INSTANCE != null) {
      throw new IllegalStateException("Attempt to register AdfNmcInteractions instance when it has already been registered");
    }
    NMC_INSTANCE = this;
    // register a technology change listener
    JProjectTechnologyNotifier.registerTechnologyListener(NMC_INSTANCE.getTechnologyKey(), 
                                                          new JProjectTechnologyListener() {
          @Override
          public void technologyAdded(final JProjectTechnologyEvent technologyEvent) {
            // Runs for each project that gains the technology key returned by the registered
            // instance.
            AdfcConfigNodeUtils.findOrCreateDefaultAdfcConfigNodeForNmcProject(technologyEvent.getProject());
          }

          @Override
          public void technologyRemoved(final JProjectTechnologyEvent technologyEvent) {
            // do nothing
          }
        });
  }


  private static final QueryCriteria QUERY_CRITERIA;

  private static AdfNmcInteractions STUB_INSTANCE;
  private static AdfNmcInteractions NMC_INSTANCE;

  static {
    // Built once in the static initializer, and the same object is returned on every
    // getQueryCriteria call; it matches .xml files whose root element is mc-config in the
    // controller namespace.
    QUERY_CRITERIA = new QueryCriteria();
    QUERY_CRITERIA.put("file.extension",".xml");
    QUERY_CRITERIA.put("xml.root.element","mc-config");
    QUERY_CRITERIA.put("xml.root.namespace","http://xmlns.oracle.com/adf/controller");

    // Created eagerly so getInstance never returns null.
    STUB_INSTANCE = new AdfNmcInteractionsStub();
    NMC_INSTANCE = null;
  }
}
