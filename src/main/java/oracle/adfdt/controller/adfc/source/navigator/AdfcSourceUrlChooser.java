/*
 * A URL chooser that keeps the roots it is given. This lets the selection be read and set as a
 * source file reference relative to them, through AdfcSourceUrlUtils.
 */
package oracle.adfdt.controller.adfc.source.navigator;

import java.net.URL;

import oracle.ide.net.URLChooser;

/**
 * ADFc-specific URLChooser that converts between selected URLs and source file references.
 *
 */
public class AdfcSourceUrlChooser extends URLChooser
{
  AdfcSourceUrlChooser()
  {
  }

  @Override
  public void setRoots( URL[] roots )
  {
    super.setRoots( roots );
    mRoots = roots;
  }

  public String getSourceFileReference()
  {
    URL selectedUrl = getSelectedURL();
    return AdfcSourceUrlUtils.formSourceFileReference( mRoots, selectedUrl );
  }

  public void setSourceFileReference( String sourceFileReference )
  {
    URL selectedUrl = AdfcSourceUrlUtils.formSourceUrl( mRoots, sourceFileReference );
    setSelectedURL( selectedUrl );
  }

  /**
   * Null until setRoots is called, and passed to both conversions as is.
   */
  private URL[] mRoots = null;
}
