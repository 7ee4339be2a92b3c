/*
 * Filters navigator content for the modelers and ADFc content sets by dropping every task flow
 * diagram node from each directory's file list.
 */
package oracle.adfdt.controller.adfc.diagram.navigator;

import java.util.LinkedList;
import java.util.List;

import oracle.bm.commonIde.data.project.ModelerProjectSettings;
import oracle.ide.Context;
import oracle.ide.model.ContentLevelFilter;
import oracle.ide.net.URLPath;

public class AdfcDiagramContentLevelFilter extends ContentLevelFilter
{
  public AdfcDiagramContentLevelFilter()
  {
    super(CONTENT_SET_KEYS);
  }

  /*
   * @see oracle.ide.model.ContentLevelFilter#updateDir(oracle.ide.net.URLPath,
   *      java.lang.String, java.util.List, java.util.List, oracle.ide.Context)
   */
  public void updateDir(URLPath path, String relPath, List files, List dirs, Context context)
  {
    // Matches are collected first and removed afterwards, because removing them inside the
    // for-each over files would disturb its iterator; dirs is never changed.
    List adfcDiagramNode = new LinkedList();

    for(Object node : files)
    {
      if(node instanceof AdfcDiagramNode)
      {
        adfcDiagramNode.add(node);
      }
    }

    files.removeAll(adfcDiagramNode);
  }

  private static final String[] CONTENT_SET_KEYS =
  {
    ModelerProjectSettings.s_MODELERS_CONTENT_SET_KEY,
    "ADFc"
  };
}
