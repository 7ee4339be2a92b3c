// Stands in for the host IDE's debugger: keeps extenders (with their breakpoints) and listeners,
// and runs a stand-in debug session over a debuggee described in an XML file:
//   <debuggee>
//     <value name="expression or variable" type="java.class.Name" value="text" null="true|false">
//       <value name="field" .../>   fields of the object
//       <item .../>                 elements of an array, list or map (map entries: key, value)
//     </value>
//   </debuggee>
// A page's regions, in their order on the page, are the items of its value named regions("<view id>"),
// each with its regionModel field: the region model of its runtime type, whose mTaskFlowBindingFullName
// field (its task-flow binding's full name) is the clientId of the region's child view port.
package oracle.ide.runner;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.ide.Context;
import oracle.ide.net.URLFileSystem;

public final class Debugger
{
  private static final Debugger INSTANCE = new Debugger();

  private final List<DebuggerExtenderCallback> mCallbacks = new CopyOnWriteArrayList<>();
  private final List<DebuggerAdapter> mListeners = new CopyOnWriteArrayList<>();
  private DebuggerEvaluator mEvaluator;

  public static Debugger getDebugger()
  {
    return INSTANCE;
  }

  public DebuggerExtenderCallback addDebuggerExtender(DebuggerExtender extender)
  {
    DebuggerExtenderCallback callback = new DebuggerExtenderCallback(extender);
    mCallbacks.add(callback);
    return callback;
  }

  public void addDebuggerListener(DebuggerAdapter listener)
  {
    mListeners.add(listener);
  }

  /** Every breakpoint kept for the extenders. */
  public List<DebuggerBreakpoint> getBreakpoints()
  {
    List<DebuggerBreakpoint> breakpoints = new ArrayList<>();
    for (DebuggerExtenderCallback callback : mCallbacks)
    {
      breakpoints.addAll(callback.getBreakpoints());
    }
    return breakpoints;
  }

  /** The New Breakpoint dialog, on the first custom breakpoint type registered: the breakpoint added, or null. */
  public DebuggerBreakpoint createCustomBreakpoint(Context context)
  {
    for (DebuggerExtenderCallback callback : mCallbacks)
    {
      for (String type : callback.getCustomBreakpointTypes())
      {
        return callback.createCustomBreakpoint(type, context);
      }
    }
    return null;
  }

  /** The state of a kept breakpoint, or null if no extender keeps it. */
  public DebuggerBreakpoint.BreakpointState getBreakpointState(DebuggerBreakpoint breakpoint)
  {
    for (DebuggerExtenderCallback callback : mCallbacks)
    {
      DebuggerBreakpoint.BreakpointState state = callback.getBreakpointState(breakpoint);
      if (state != null)
      {
        return state;
      }
    }
    return null;
  }

  /** Starts a session on the debuggee the file describes. */
  public void startDebugging(Context context, URL debuggeeFile) throws IOException
  {
    try (InputStream in = URLFileSystem.openInputStream(debuggeeFile))
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      mEvaluator = new DebuggerEvaluator(
        new DebuggeeData(factory.newDocumentBuilder().parse(in).getDocumentElement()));
    }
    catch (Exception e)
    {
      throw e instanceof IOException ? (IOException) e : new IOException(e);
    }
    for (DebuggerExtenderCallback callback : mCallbacks)
    {
      callback.getExtender().newDebugSession(context);
      callback.getExtender().breakpointsLoaded();
    }
    for (DebuggerAdapter listener : listeners())
    {
      listener.debuggerStarted(new DebuggerEvent(context));
    }
  }

  /** The debuggee stops at the execution point: extenders show it and get the evaluator. */
  public void stopAt(Context context, DebuggerBreakpoint executionPoint)
  {
    for (DebuggerExtenderCallback callback : mCallbacks)
    {
      DebuggerExtender extender = callback.getExtender();
      extender.debuggeeStoppedAtBreakpoint(context, executionPoint);
      if (extender.canShowIPLocation(context, executionPoint))
      {
        extender.showIPLocation(context, executionPoint);
      }
      extender.setEvaluator(context, mEvaluator);
    }
  }

  public DebuggerEvaluator getEvaluator()
  {
    return mEvaluator;
  }

  public void resume(Context context)
  {
    for (DebuggerAdapter listener : listeners())
    {
      listener.debuggerResuming(new DebuggerEvent(context));
    }
  }

  public void finish(Context context)
  {
    for (DebuggerAdapter listener : listeners())
    {
      listener.debuggerFinished(new DebuggerEvent(context));
    }
    mEvaluator = null;
  }

  /** The listeners, and the extenders that are listeners too. */
  private List<DebuggerAdapter> listeners()
  {
    List<DebuggerAdapter> listeners = new ArrayList<>(mListeners);
    for (DebuggerExtenderCallback callback : mCallbacks)
    {
      if (callback.getExtender() instanceof DebuggerAdapter
          && !listeners.contains(callback.getExtender()))
      {
        listeners.add((DebuggerAdapter) callback.getExtender());
      }
    }
    return listeners;
  }
}
