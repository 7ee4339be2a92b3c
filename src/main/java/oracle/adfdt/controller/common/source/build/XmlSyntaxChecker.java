/*
 * Runs as a build copy listener. Each copied file that passes the source filter is parsed with a
 * fresh namespace-aware DOM builder. Any parse or read failure becomes one line in the compiler
 * log.
 */
package oracle.adfdt.controller.common.source.build;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.adfdt.controller.common.util.UtilArb;
import oracle.ide.compiler.Compiler;
import oracle.ide.model.Project;
import oracle.ide.net.URLFilter;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Checks during the build that each accepted source file is well-formed XML and reports every
 * syntax error to the compiler log, as "file:line:column: message". The files are left to the
 * normal copy step.
 */
public class XmlSyntaxChecker extends SourceURLFilterCopyListener
{
  public XmlSyntaxChecker(URLFilter sourceUrlFilter)
  {
    super(sourceUrlFilter);
  }

  public void initialize(Project project)
  {
  }

  public boolean handleCopy(URL sourceUrl, URL[] outputUrls)
  {
    if (acceptSourceUrl(sourceUrl))
    {
      checkSyntax(sourceUrl);
    }
    // False is returned whether or not the file was checked.
    return false;
  }

  public void terminate()
  {
  }

  private void checkSyntax(final URL sourceUrl)
  {
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      DocumentBuilder builder = factory.newDocumentBuilder();
      // Warnings and recoverable errors are ignored. A fatal error is rethrown, so parsing stops
      // there and a file yields at most one report.
      builder.setErrorHandler(new ErrorHandler()
      {
        public void warning(SAXParseException e)
        {
        }

        public void error(SAXParseException e)
        {
        }

        public void fatalError(SAXParseException e) throws SAXException
        {
          throw e;
        }
      });
      InputStream in = sourceUrl.openStream();
      try
      {
        // Passing the URL as system id lets relative references resolve against the file.
        builder.parse(in, sourceUrl.toString());
      }
      finally
      {
        // The stream is closed even when parsing throws.
        in.close();
      }
    }
    catch (SAXParseException e)
    {
      // The exception gives line and column, which are -1 when unknown.
      report(UtilArb.format(4, sourceUrl, String.valueOf(e.getLineNumber()),
                            String.valueOf(e.getColumnNumber()), e.getMessage()));
    }
    catch (SAXException e)
    {
      // Errors without a position report line and column as "0".
      report(UtilArb.format(4, sourceUrl, "0", "0", e.getMessage()));
    }
    catch (IOException e)
    {
      report(UtilArb.format(4, sourceUrl, "0", "0", e.getMessage()));
    }
    catch (ParserConfigurationException e)
    {
      // A parser that cannot be configured is no fault of the file, so it fails the copy call
      // instead of being logged.
      throw new IllegalStateException(e);
    }
  }

  private void report(String message)
  {
    Compiler compiler = Compiler.getCompiler();
    // With no current compiler, the message is dropped.
    if (compiler != null)
    {
      compiler.logOutMsg(message + "\n");
    }
  }
}
