package oracle.adfdt.controller.adfc.source.navigator;

import java.net.URL;

import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFilter;

/**
 * Defines which files appear in the file dialog. We only show the adfc-config
 * files.
 */
public class AdfcSourceUrlFilter
  implements URLFilter
{
  private AdfcSourceUrlFilter ()
  {
    super();
  }

  public static AdfcSourceUrlFilter getInstance()
  {
    return INSTANCE;
  }

  public boolean accept(URL url)
  {
    // Every URL the dialog lists is resolved to an IDE node just to test its type, so a URL that
    // cannot be resolved to a node is a failure here, not a rejection.
    Node node = NodeFactory.findOrCreateOrFail(url);
    return (node instanceof AdfcConfigNode);
  }

  @Override
  public String toString()
  {
    return FILTER_NAME;
  }

  private static final AdfcSourceUrlFilter INSTANCE;


  /**
   * Description displayed for this filter.
   */
  private static final String FILTER_NAME;


  static
  {
    INSTANCE = new AdfcSourceUrlFilter();

    // INSTANCE and FILTER_NAME are set once in this static block, before getInstance can return
    // the instance.
    FILTER_NAME = AdfcSourceArb.getString(213);
  }
}
