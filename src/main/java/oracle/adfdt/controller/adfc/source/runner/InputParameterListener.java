/*
 * Callback that receives an InputParameterEvent when an input parameter value changes.
 */
package oracle.adfdt.controller.adfc.source.runner;

import java.util.EventListener;

interface InputParameterListener
  extends EventListener
{
  public void inputParameterValueChanged (InputParameterEvent inputParameterEvent);
}
