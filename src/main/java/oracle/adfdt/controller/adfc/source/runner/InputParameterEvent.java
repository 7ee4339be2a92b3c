/*
 * Event holding only its source, passed to InputParameterListener.
 */
package oracle.adfdt.controller.adfc.source.runner;

import java.util.EventObject;

class InputParameterEvent
  extends EventObject
{
  // Constructor.
  InputParameterEvent (Object eventSource)
  {
    super(eventSource);
  }
}
