package oracle.adfdt.controller.adfc.source.deploy;

import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.adfdt.common.deploy.rc.LibraryDeployerListener;
import oracle.adfdt.common.deploy.rc.ResourceDeployerContext;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.jdeveloper.deploy.Archive;
import oracle.jdeveloper.deploy.ArchiveEntry;
import oracle.jdeveloper.deploy.DeployEvent;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.VetoableDeployException;

/**
 * This class moves adfc-config.xml and its customization documents from
 * the WEB-INF to the META-INF directory of the archive during the
 * preparation stage.
 */
public class AdfcConfigDeployer
  implements LibraryDeployerListener
{
  public static final String WEB_INF_PATH = "WEB-INF/adfc-config.xml";
  public static final String META_INF_PATH = "META-INF/adfc-config.xml";
  
  public AdfcConfigDeployer()
  {
  }
  
  @Override
  public void deployerPrepared(Map<String, ArchiveEntry> classesEntryMap, 
                               Archive archive, 
                               ResourceDeployerContext deployerContext, 
                               DeployEvent event) throws VetoableDeployException
  {
    // Renames are collected first and applied after the scan, so the archive is not changed while
    // its entry iterator is still in use.
    Map<String,String> renames = new HashMap<String, String>();
    // Check this module looking for adfc-config.xml files to rename or move to META-INF
    Iterator<ArchiveEntry> ai = archive.getArchiveEntries();
    while (ai.hasNext())
    {
      ArchiveEntry ae = ai.next();
      String path = ae.getName();
      String renameToPath = null;
      if (WEB_INF_PATH.equals(path)) 
      {
        // The one on /WEB-INF gets renamed to /META-INF
        renameToPath = META_INF_PATH;
      }
      else if (path.startsWith(CUSTOMIZED_WEB_INF_PREFIX) && 
               path.endsWith(CUSTOMIZED_ADFC_CONFIG_FILE_NAME))
      {
        // Check if there are customizations on /WEB-INF/mdssys they should go
        // in /META-INF/mdssys directory.
        StringBuilder go = new StringBuilder();
        go.append(CUSTOMIZED_META_INF_PREFIX);
        go.append(path.substring(CUSTOMIZED_WEB_INF_PREFIX.length()));
        renameToPath = go.toString();
      }
      else if (path.startsWith(CUSTOMIZED2_WEB_INF_PREFIX) && 
               path.endsWith(CUSTOMIZED2_ADFC_CONFIG_FILE_NAME))
      {
        // Check if there are customizations on /WEB-INF/mdssys/mdx they should go
        // in /META-INF/mdssys/mdx directory.
        StringBuilder go = new StringBuilder();
        go.append(CUSTOMIZED2_META_INF_PREFIX);
        go.append(path.substring(CUSTOMIZED2_WEB_INF_PREFIX.length()));
        renameToPath = go.toString();
      }
      
      if(renameToPath != null)
        renames.put(path, renameToPath);
    }
    
    // Now move the files one by one based on the map we've just collected:
    final DeployShell shell = event.getShell();
    PrintWriter log = shell.getLog();
    for (Map.Entry<String, String> entry : renames.entrySet())
    {
      String srcPath = entry.getKey();
      String dstPath = entry.getValue();
      // Log the move, and warn if the archive already contains an entry at the new path.
      log.println(AdfcSourceArb.format(61, 
                                       srcPath, 
                                       dstPath));
      // An existing entry at the target path only produces a warning; the rename still goes ahead.
      ArchiveEntry conflictEntry = archive.getEntryByName(dstPath);
      if (conflictEntry != null)
      {
        log.println(AdfcSourceArb.format(62, dstPath));
      }
      
      // HashMap order is unspecified, so the moves happen in no fixed order; each source path maps
      // to exactly one target.
      archive.renameEntry(srcPath, dstPath);
    }    
  }
  
  @Override
  public void deployerFinished(DeployEvent event)
  {
  }
  
  // This would go into WEB-INF/mdssys and get renamed to META-INF/mdssys:
  private static final String CUSTOMIZED_WEB_INF_PREFIX = 
      "WEB-INF/mdssys/";
  private static final String CUSTOMIZED_META_INF_PREFIX = 
      "META-INF/mdssys/";
  private static final String CUSTOMIZED_ADFC_CONFIG_FILE_NAME = "adfc-config.xml.xml";

  // This would go into WEB-INF/mdssys/mdx and get renamed to META-INF/mdssys/mdx:
  private static final String CUSTOMIZED2_WEB_INF_PREFIX = 
     "WEB-INF/mdssys/mdx";
  private static final String CUSTOMIZED2_META_INF_PREFIX = 
     "META-INF/mdssys/mdx";
  private static final String CUSTOMIZED2_ADFC_CONFIG_FILE_NAME = 
     "adfc-config.xml.rdf";
  

}
