/*
 * Writes a fixed bounded task flow definition into a new project folder, starts the IDE on that
 * folder with its printed output thrown away, and keeps the XML model the IDE builds for the file.
 * The constructor must run these steps in order: the file has to exist before NodeFactory looks it
 * up, and the XML context is taken for the IDE's project. element() then searches that model's
 * document so tests can pick a node to act on.
 */
package oracle.adfdt.controller.adfc;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.ide.IdeMain;
import oracle.ide.model.NodeFactory;

import org.w3c.dom.Element;

/**
 * A project folder written by the test with one small bounded task flow (views a, b, c; a and c
 * lead to b), opened through the stand-in IDE.
 */
public final class TinyTaskFlow
{
  /**
   * The default activity is a. Only a and c have control flow rules, and both lead to b, so b has
   * two incoming cases and no outgoing one.
   */
  public static final String FLOW =
    "<adfc-config xmlns=\"http://xmlns.oracle.com/adf/controller\" version=\"1.2\">\n" +
    "  <task-flow-definition id=\"flow\">\n" +
    "    <default-activity>a</default-activity>\n" +
    "    <view id=\"a\"/>\n    <view id=\"b\"/>\n    <view id=\"c\"/>\n" +
    "    <control-flow-rule>\n      <from-activity-id>a</from-activity-id>\n" +
    "      <control-flow-case>\n        <from-outcome>next</from-outcome>\n" +
    "        <to-activity-id>b</to-activity-id>\n      </control-flow-case>\n    </control-flow-rule>\n" +
    "    <control-flow-rule>\n      <from-activity-id>c</from-activity-id>\n" +
    "      <control-flow-case>\n        <from-outcome>back</from-outcome>\n" +
    "        <to-activity-id>b</to-activity-id>\n      </control-flow-case>\n    </control-flow-rule>\n" +
    "  </task-flow-definition>\n</adfc-config>\n";

  public final IdeMain ide;
  public final JDevXmlContext context;
  public final AbstractModel model;

  public TinyTaskFlow(Path dir) throws Exception
  {
    File file = dir.resolve("Proj/public_html/WEB-INF/flow.xml").toFile();
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), FLOW.getBytes(StandardCharsets.UTF_8));
    // The IDE's printed output goes to a null stream, so tests using this class can only check the
    // model and not printed text.
    ide = new IdeMain(dir.resolve("Proj").toFile(), new PrintStream(OutputStream.nullOutputStream()));
    XMLSourceNode node = (XMLSourceNode)NodeFactory.findOrCreate(file.toURI().toURL());
    context = node.getXmlContext(ide.getProject());
    model = context.getModel();
  }

  /** The first element with the local name and id (any id for null) in document order. */
  public Element element(String name, String id)
  {
    // Visits every node of the model's document in document order, and the first match wins.
    for (org.w3c.dom.Node n : model.getTreeTraversal().allNodes(model.getDocument()))
    {
      // Matches on the local name, so a namespace prefix makes no difference. For example,
      // element("view", "c") skips views a and b, element("view", null) returns view a, and
      // element("view", "d") falls through to null.
      if (n instanceof Element && name.equals(n.getLocalName()) && (id == null || id.equals(((Element)n).getAttribute("id"))))
        return (Element)n;
    }
    return null;
  }
}
