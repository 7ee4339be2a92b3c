/*
 * Fallback that getInstance hands out before any real instance registers: it reports no mobile
 * support, returns null for every key, class and wizard, and ignores task-flow creation.
 */
package oracle.adfdt.controller.adfc.source.mobile;

import java.net.URL;

import oracle.ide.Context;
import oracle.ide.wizard.Wizard;

final class AdfNmcInteractionsStub extends AdfNmcInteractions {
  @Override
  public String getTechnologyKey() {
    return null;
  }

  @Override
  public String getContentSetKey() {
    return null;
  }

  @Override
  public void taskFlowCreated(final Context context, final URL taskFlowFile, String taskFlowId) {
  }

  @Override
  public Class getNmcNodeClass() {
    return null;
  }

  @Override
  public Wizard getNmcFileWizard() {
    return null;
  }

  @Override
  public boolean isNmcAvailable() {
    return false;
  }
}
