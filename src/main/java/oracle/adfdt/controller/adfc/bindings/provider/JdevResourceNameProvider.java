/*
 * Reports no resource names: each call returns a new, empty list that the caller can modify.
 */
package oracle.adfdt.controller.adfc.bindings.provider;

import java.util.ArrayList;
import java.util.List;

import oracle.adf.controller.internal.metadata.provider.AdfcResourceNameProvider;

public class JdevResourceNameProvider implements AdfcResourceNameProvider
{
  @Override
  public List<String> getAdfcResourceNames()
  {
    return new ArrayList<String>();
  }
}
