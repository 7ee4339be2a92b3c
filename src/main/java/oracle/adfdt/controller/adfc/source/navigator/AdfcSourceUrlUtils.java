package oracle.adfdt.controller.adfc.source.navigator;

import java.net.URL;
import java.util.LinkedList;
import java.util.List;

import oracle.adfdt.controller.common.util.StringUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Context;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.model.Project;
import oracle.ide.net.JarUtil;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

/**
 * Delivers an IDE URLChooser, normally used as a file dialog.
 */
public final class AdfcSourceUrlUtils
{
  private AdfcSourceUrlUtils ()
  {
    super();
  }

  /**
   * Creates a URLChooser for the given context.
   */
  static public AdfcSourceUrlChooser newURLChooser(Context context)
  {
    // Get the URLChooser and specialize it
    AdfcSourceUrlChooser urlChooser = new AdfcSourceUrlChooser();
    // The IDE defaults must be applied before the ADFC setup, or they could replace the filter and
    // roots set next.
    DialogUtil.initURLChooser(urlChooser, context);

    // Specialize it for ADFC source files
    Project project = context.getProject();
    AdfcSourceUrlChooserInit pmi = new AdfcSourceUrlChooserInit(project);
    pmi.initURLChooser(urlChooser);

    return urlChooser;
  }

  /**
   * Opens a URLChooser set to show the given URL.
   */
  static public AdfcSourceUrlChooser newURLChooser(Context context, URL initialUrl)
  {
    AdfcSourceUrlChooser urlChooser = newURLChooser(context);
    // The chooser already has its roots at this point, so the selection is made within the ADFC
    // roots.
    urlChooser.setSelectedURL(initialUrl);
    return urlChooser;
  }

  /**
   * Opens a URLChooser set to navigate to the given source file reference.
   */
  static public AdfcSourceUrlChooser newURLChooser
    (Context context, String sourceFileReference)
  {
    AdfcSourceUrlChooser urlChooser = newURLChooser(context);
    urlChooser.setSourceFileReference(sourceFileReference);
    return urlChooser;
  }

  /**
   * Computes any roots known to the given project.
   */
  public static URL[] computeRoots(Project project)
  {
    // Order matters: the default root comes first so formSourceUrl falls back to it and
    // formSourceFileReference tries it before the library roots.
    List <URL> roots = new LinkedList <URL> ();

    // Get the ADF configuration location
    AdfcSourceLocationUtils locationUtils =
      AdfcSourceLocationUtils.getAdfcInstance();
    URL defaultRoot = locationUtils.getDefaultRoot(project);
    roots.add(defaultRoot);

    // Compute the classpath jars and directories
    List <URL> libraryJarFiles = AdfcProjectLibraryUtils.getProjectLibraries(project);
    roots.addAll(libraryJarFiles);

    // Finally, convert to a simple array
    URL [] rootsAsArray = new URL[roots.size()];
    roots.toArray(rootsAsArray);

    return rootsAsArray;
  }
  
  public static URL[] computeRoots(JDevXmlContext xmlContext)
  {
    List <URL> roots = new LinkedList <URL> ();

    // Get the ADF configuration location
    Project project = xmlContext.getProject();
    AdfcSourceLocationUtils locationUtils =
      AdfcSourceLocationUtils.getInstance(xmlContext.getModel());
    URL defaultRoot = locationUtils.getDefaultRoot(project);
    roots.add(defaultRoot);

    // Compute the classpath jars and directories
    List <URL> libraryJarFiles = AdfcProjectLibraryUtils.getProjectLibraries(project);
    roots.addAll(libraryJarFiles);

    // Finally, convert to a simple array
    URL [] rootsAsArray = new URL[roots.size()];
    roots.toArray(rootsAsArray);

    return rootsAsArray;
  }

  /**
   * Forms a source file reference that can be stored in persistent attributes,
   * given the source file URL.
   *
   * @param roots     the roots the reference may be relative to
   * @param sourceUrl the source file URL
   *
   * @return the source file reference
   *
   */
  public static String formSourceFileReference
    (URL [] roots, URL sourceUrl)
  {
    // The first matching root wins, so overlapping roots resolve in array order.
    for (URL rootUrl : roots)
    {
      if (URLFileSystem.isBaseURLFor
        (rootUrl, sourceUrl))
      {
        // Found the appropriate project base URL; but before we create a
        // source file reference, check to see if it is a jar entry.
        String sourceFileReference;
        if (JarUtil.isJarURL(sourceUrl))
        {
          // A jar entry is kept as the entry path inside the jar, without regard to which root
          // matched.
          sourceFileReference = JarUtil.getJarEntry(sourceUrl);
        }
        else
        {
          // Create a representation of the URL relative to the project base
          sourceFileReference =
            URLFileSystem.toRelativeSpec(sourceUrl, rootUrl, true);
        }

        // References always begin with a slash, for both jar and relative forms.
        return StringUtils.prependLeadingSlash(sourceFileReference);
      }
    }

    // If we had trouble forming a relative URL, return null
    return null;
  }

  /**
   * Forms a source file reference that can be stored in persistent attributes,
   * given the source file URL.
   *
   * @param project   project context for the data
   * @param sourceUrl the source file URL
   *
   * @return the source file reference
   *
   */
  public static String formSourceFileReference
    (Project project, URL sourceUrl)
  {
    String sourceFileReference = null;

    AdfcSourceLocationUtils locationUtils = null;
    // Jar URLs skip the root checks entirely; only the ADFC and then the NMC default roots are
    // tried, never the library roots.
    if (JarUtil.isJarURL(sourceUrl))
    {
      sourceFileReference = JarUtil.getJarEntry(sourceUrl);
    }
    else 
    {
      locationUtils = AdfcSourceLocationUtils.getAdfcInstance();
      URL defaultRoot = locationUtils.getDefaultRoot(project);
      if (URLFileSystem.isBaseURLFor(defaultRoot, sourceUrl))
      {
      // Create a representation of the URL relatvive to the project base
        sourceFileReference =
            URLFileSystem.toRelativeSpec(sourceUrl, defaultRoot, true);
      }
      else
      {
      // if we could not get a relative reference using ADF defaultRoot, 
      // try using MAF defaultRoot
        locationUtils = AdfcSourceLocationUtils.getNmcInstance();
        defaultRoot = locationUtils.getDefaultRoot(project);
        if (URLFileSystem.isBaseURLFor(defaultRoot, sourceUrl))
        {
        // Create a representation of the URL relatvive to the project base
          sourceFileReference = 
            URLFileSystem.toRelativeSpec(sourceUrl, defaultRoot, true);
        }
      }
    }

    // Null means neither default root contains the URL; it is returned without a slash added.
    if (sourceFileReference != null)
    {
      sourceFileReference =
        StringUtils.prependLeadingSlash(sourceFileReference);
    }
    
    return sourceFileReference;
  }

  /**
   * Forms a source file URL given a source file reference.
   * Since the navigation target roots are potentially different, we need to
   * walk the roots to find the one that actually contains the given source
   * file reference.
   *
   * @param roots               the roots to search
   * @param sourceFileReference the source file reference
   *
   * @return the source file URL
   */
  public static URL formSourceUrl
    (URL [] roots, String sourceFileReference)
  {
    // Protect against null pointers and zero-length strings
    if (sourceFileReference == null || roots == null)
    {
      return null;
    }
    else if (sourceFileReference.length() == 0)
    {
      return null;
    }

    for (URL rootUrl : roots)
    {
      URL sourceUrl =
        URLFactory.newURL(rootUrl, sourceFileReference);
      // Only the file system decides the match, so a reference found under two roots resolves to
      // the earlier one.
      if (URLFileSystem.exists(sourceUrl))
      {
        return sourceUrl;
      }
    }
    
    // If none of the roots expose a reference, return the URL for the first
    // root
    if (roots.length > 0)
    {
      // When nothing exists yet, the URL is still built against the first root, normally the
      // default root, so callers can create the file there.
      return URLFactory.newURL(roots[0], sourceFileReference);
    }
    
    return null;
  }

  /**
   * Forms a source file URL given a source file reference. We walk the roots
   * to find the one that actually contains the given source file reference.
   *
   * @param project              project context for the data
   * @param sourceFileReference the source file reference
   *
   * @return the source file URL
   */
  public static URL formSourceUrl(Project project, 
                                  String sourceFileReference)
  {
    URL [] roots = computeRoots(project);
    return formSourceUrl(roots, sourceFileReference);
  }
  
  public static URL formSourceUrl(JDevXmlContext xmlContext, String sourceFileReference)
  {
    URL [] roots = computeRoots(xmlContext);
    return formSourceUrl(roots, sourceFileReference);
  }
}
