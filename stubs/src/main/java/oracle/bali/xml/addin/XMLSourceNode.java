// Stands in for the host IDE's XML source node: owns the node's XML context, whose DOM is parsed
// from the node's URL (a missing file gives an empty document) and written back on save. The
// model's metadata is the node's indexing metadata files over its metadata provider.
package oracle.bali.xml.addin;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.indexing.IndexingProvider;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.standalone.OracleStandaloneMetadataFactory;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFileException;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFileRegistry;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.Project;

public class XMLSourceNode extends Node
{
  private JDevXmlContext mXmlContext;
  private boolean mUnreadable;

  public static JDevXmlContext getXmlContext(Context context)
  {
    return JDevXmlContext.getXmlContext(context);
  }

  /** The node's one context, built on first use (the project is kept from the first call that has one). */
  public synchronized JDevXmlContext getXmlContext(Project project)
  {
    if (mXmlContext == null)
    {
      JDevXmlContext context = new JDevXmlContext(this, project);
      registerServiceProviders(context);
      registerGuiFactories(context);
      registerViewFactories(context);
      GrammarProvider grammarProvider = createGrammarProvider(context);
      MetadataProvider metadataProvider = withIndexingMetadata(createMetadataProvider(context, true));
      XmlModel model = createXmlModel(context, metadataProvider);
      context.open(model, load(), grammarProvider);
      mXmlContext = context;
    }
    else if (project != null && mXmlContext.getProject() == null)
      mXmlContext.setProject(project);
    return mXmlContext;
  }

  /** The node's indexing (dependency) metadata files, answered before the given provider. */
  private MetadataProvider withIndexingMetadata(MetadataProvider provider)
  {
    List<URL> urls = getIndexingMetadataURLS();
    if (urls.isEmpty())
      return provider;
    StandaloneMetadataFileRegistry files = new StandaloneMetadataFileRegistry();
    for (URL url : urls)
    {
      try
      {
        files.addStandaloneMetadataFile(OracleStandaloneMetadataFactory.createStandaloneMetadataFile(url));
      }
      catch (StandaloneMetadataFileException e)
      {
        System.err.println(e.getMessage());
      }
    }
    return new StandaloneMetadataProvider(provider, files);
  }

  private DomModel load()
  {
    URL url = getURL();
    byte[] bytes = null;
    try
    {
      if (url != null)
        bytes = DomModel.readAll(url.openStream());
    }
    catch (FileNotFoundException | NoSuchFileException e)
    {
      bytes = null;
    }
    catch (IOException e)
    {
      mUnreadable = true;
    }
    try
    {
      return DomModel.parse(bytes);
    }
    catch (Exception e)
    {
      // An unparsable file gets an empty document, and is not overwritten by save().
      System.err.println("Cannot parse " + url + ": " + e.getMessage());
      mUnreadable = true;
      try
      {
        return DomModel.parse(null);
      }
      catch (Exception e2)
      {
        throw new IllegalStateException(e2);
      }
    }
  }

  /** Writes the DOM to the node's file. */
  @Override
  protected void saveImpl() throws IOException
  {
    if (mXmlContext == null)
      return;
    DomModel dom = mXmlContext.getModel().getDomModel();
    if (mUnreadable && dom.getDocument().getDocumentElement() == null)
      throw new IOException("Not saved: " + getURL() + " could not be read");
    File file;
    try
    {
      file = new File(getURL().toURI());
    }
    catch (Exception e)
    {
      throw new IOException("Not a file: " + getURL(), e);
    }
    try (OutputStream out = Files.newOutputStream(file.toPath()))
    {
      dom.write(out);
    }
  }

  protected void registerServiceProviders(JDevXmlContext xmlContext)
  {
  }

  protected void registerGuiFactories(JDevXmlContext xmlContext)
  {
  }

  protected void registerViewFactories(JDevXmlContext xmlContext)
  {
  }

  public GrammarProvider createGrammarProvider(JDevXmlContext xmlContext)
  {
    return null;
  }

  protected MetadataProvider createMetadataProvider(JDevXmlContext context, boolean sourceModel)
  {
    return null;
  }

  protected XmlModel createXmlModel(JDevXmlContext xmlContext, MetadataProvider metadataProvider)
  {
    return new XmlModel(metadataProvider);
  }

  public List<URL> getIndexingMetadataURLS()
  {
    return new ArrayList<>();
  }

  protected IndexingProvider createIndexingProviderImpl()
  {
    return new IndexingProvider();
  }
}
