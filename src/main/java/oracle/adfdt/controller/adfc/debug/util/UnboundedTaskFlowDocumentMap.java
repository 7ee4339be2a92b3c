/*
 * Caches, for each debugging session, a map from activity id to document name that is read from
 * the debuggee. The singleton is a debugger listener: debuggerStarted clears the cache, and
 * populate evaluates the debuggee's map on a SwingWorker background thread, converting each key
 * and value to a string. done then publishes the result into mContents. isPopulated reports
 * whether that has happened, and getDocumentName reads the cache, so it needs a completed populate
 * first.
 */
package oracle.adfdt.controller.adfc.debug.util;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;

import oracle.adfdt.debug.common.DebuggerEvaluatorUtils;
import oracle.ide.runner.DebuggeeData;
import oracle.ide.runner.DebuggerAdapter;
import oracle.ide.runner.DebuggerEvaluator;
import oracle.ide.runner.DebuggerEvent;

public final class UnboundedTaskFlowDocumentMap extends DebuggerAdapter
{

  /*
   * Instance.
   */

  public static UnboundedTaskFlowDocumentMap getInstance()
  {
    return INSTANCE;
  }

  private UnboundedTaskFlowDocumentMap()
  {
  }

  private static final UnboundedTaskFlowDocumentMap INSTANCE =
    new UnboundedTaskFlowDocumentMap();

  /*
   * Initialization.
   */

  @Override
  public void debuggerStarted(DebuggerEvent debuggerStarted)
  {
    // Dropping the previous session's map makes isPopulated false, so callers populate again
    // against the new debuggee.
    mContents = null;
  }

  public boolean isPopulated()
  {
    return mContents != null;
  }

  public void populate(final DebuggerEvaluator evaluator)
  {
    new SwingWorker<HashMap<String, String>, Void>()
    {
      @Override
      protected HashMap<String, String> doInBackground()
      {
        // The static facade call takes no arguments; the returned map is then walked entry by
        // entry, with each key and value evaluated to a string.
        DebuggeeData unboundedTaskFlowDocumentMapAsDebuggeeData =
          evaluator.evaluate(GET_UNBOUNDED_TASK_FLOW_DOCUMENT_MAP,
                             null);

        Map<DebuggeeData, DebuggeeData> contentsAsDebuggeeData =
          DebuggerEvaluatorUtils.evaluateMap(evaluator,
                                             unboundedTaskFlowDocumentMapAsDebuggeeData);

        HashMap<String, String> contents =
          new HashMap<String, String>(contentsAsDebuggeeData.size());

        for (Map.Entry<DebuggeeData, DebuggeeData> contentsMapEntryAsDebuggeeData :
               contentsAsDebuggeeData.entrySet())
        {
          String activityId =
            DebuggerEvaluatorUtils.evaluateString(contentsMapEntryAsDebuggeeData.getKey());
          String documentName =
            DebuggerEvaluatorUtils.evaluateString(contentsMapEntryAsDebuggeeData.getValue());

          contents.put(activityId,
                       documentName);
        }

        return contents;
      }

      @Override
      public void done()
      {
        try
        {
          // Runs on the event dispatch thread after doInBackground; if the background work failed,
          // mContents keeps its old value (null after a restart), so isPopulated stays false.
          mContents = get();
        }
        catch (ExecutionException e)
        {
          // Swallow exception.
        }
        catch (InterruptedException e)
        {
          // Restores the interrupt flag that catching the exception cleared.
          Thread.currentThread().interrupt();
        }
      }
    }.execute();
  }

  public String getDocumentName(String activityId)
  {
    // Precondition: isPopulated is true, since mContents is null until done succeeds; an unknown
    // activity id yields null.
    return mContents.get(activityId);
  }

  private static final String GET_UNBOUNDED_TASK_FLOW_DOCUMENT_MAP =
    "oracle.adfinternal.controller.debug.DebugFacadeImpl.getUnboundedTaskFlowDocumentMap()";

  private Map<String, String> mContents = null;

}
