package oracle.adfdt.controller.adfc.source.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.adfdt.controller.adfc.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class MarkDefaultActivityControllerTest
{
  @Test
  public void marksTheSelectedActivityAndTheSavedFileShowsIt(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    String output = sample.run("open public_html/WEB-INF/order-flow.xml", "select placeOrder",
                               "action MarkDefaultActivity", "save");
    assertTrue(output.contains("MarkDefaultActivity: done"), output);
    assertTrue(sample.read("public_html/WEB-INF/order-flow.xml").contains("<default-activity>placeOrder</default-activity>"));
    // The current default activity can't be marked again.
    output = sample.run("action MarkDefaultActivity");
    assertTrue(output.contains("MarkDefaultActivity: disabled"), output);
    assertEquals(1, sample.read("public_html/WEB-INF/order-flow.xml").split("<default-activity>", -1).length - 1);
  }
}
