// Stands in for the framework's factory of resource-service descriptor contexts.
package oracle.adf.share.services;

import java.net.MalformedURLException;
import java.net.URL;

import javax.naming.NamingException;

public class DescriptorContextFactory
{
  public static DescriptorContextFactory getInstance()
  {
    return INSTANCE;
  }

  public DescriptorContext getContext(URL library) throws NamingException
  {
    try
    {
      return new DescriptorContext(library);
    }
    catch (MalformedURLException e)
    {
      throw new NamingException(e.getMessage());
    }
  }

  private static final DescriptorContextFactory INSTANCE = new DescriptorContextFactory();
}
