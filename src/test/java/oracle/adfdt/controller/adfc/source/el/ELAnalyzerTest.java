package oracle.adfdt.controller.adfc.source.el;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.adfdt.controller.adfc.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The EL rules: syntax error, unknown token, EL where no EL is expected; the expression builder fix. */
public class ELAnalyzerTest
{
  @Test
  public void reportsBadExpressionsAndTheBuilderFixesOne(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    String file = "public_html/WEB-INF/el.xml";
    sample.write(file, "<adfc-config xmlns=\"http://xmlns.oracle.com/adf/controller\">\n<task-flow-definition id=\"t\">\n" +
                       "<initializer>#{a.</initializer>\n<finalizer>#{nobody.x}</finalizer>\n" +
                       "<default-activity>#{x}</default-activity>\n<description>#{pageFlowScope.none}</description>\n</task-flow-definition>\n</adfc-config>");
    System.setProperty("ide.el.expression", "#{viewScope}");
    String output = sample.run("audit " + file + " public_html/WEB-INF/order-flow.xml", "fix 2", "save " + file,
                               "audit " + file);
    String rule = "oracle.adfdt.controller.adfc.source.audit.";
    assertTrue(output.contains("2. " + rule + "ELSyntaxError at el.xml:3:14 [Encountered"), output);
    assertTrue(output.contains(rule + "ELUnknownToken at el.xml:4:14 [nobody] fixes: ELExpressionBuilderTransform"), output);
    assertTrue(output.contains(rule + "ELUnknownToken at el.xml:6:30 [none]"), output);
    assertTrue(output.contains(rule + "ELExpressionNotExpected at el.xml:5:1 [#{x}]"), output);
    // The sample's method expression resolves: not reported.
    assertFalse(output.contains("at order-flow.xml"), output);
    assertTrue(output.contains("fixed 2 with ELExpressionBuilderTransform"), output);
    assertFalse(output.substring(output.indexOf("saved")).contains("ELSyntaxError"), output);
    assertTrue(sample.read(file).contains("<initializer>#{viewScope}</initializer>"), sample.read(file));
    // A cancelled builder writes nothing.
    System.setProperty("ide.dialog.answer", "cancel");
    output = sample.run("fix 2", "save " + file);
    System.clearProperty("ide.dialog.answer");
    assertTrue(output.contains("dialog Expression Builder: cancelled") && sample.read(file).contains("<finalizer>#{nobody.x}</finalizer>"),
               output + sample.read(file));
  }
}
