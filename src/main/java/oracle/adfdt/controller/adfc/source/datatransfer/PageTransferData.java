package oracle.adfdt.controller.adfc.source.datatransfer;

import oracle.ide.model.Project;

/**
 * PageTransferData is just a holder for a page value that
 * can be stored in a Transferable (wrapped by this object)
 */
class PageTransferData extends BaseTransferDataWithSourceProject
{

  /**
   * Kept as given; may be null.
   */
  private String mPageValue;

  PageTransferData(Project sourceProject, String pageValue) 
  {
    // The source project is passed on to the base class.
    super(sourceProject);
    mPageValue = pageValue;
  }

  public String getPageValue()
  {
    return mPageValue;
  }
}
