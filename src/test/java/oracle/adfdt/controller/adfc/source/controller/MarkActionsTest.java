package oracle.adfdt.controller.adfc.source.controller;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.adfdt.controller.adfc.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class MarkActionsTest
{
  private static final String FLOW = "public_html/WEB-INF/order-flow.xml";

  @Test
  public void marksAndUnmarksTheExceptionHandlerAndUnmarksTheDefaultActivity(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    String output = sample.run("open " + FLOW, "select placeOrder", "action MarkExceptionHandler", "save");
    assertTrue(output.contains("MarkExceptionHandler: done"), output);
    assertTrue(sample.read(FLOW).contains("<exception-handler>placeOrder</exception-handler>"), sample.read(FLOW));
    output = sample.run("action UnmarkExceptionHandler", "action UnmarkDefaultActivity", "save");
    assertTrue(output.contains("UnmarkExceptionHandler: done") && output.contains("UnmarkDefaultActivity: done"), output);
    assertFalse(sample.read(FLOW).contains("exception-handler"), sample.read(FLOW));
    assertFalse(sample.read(FLOW).contains("default-activity"), sample.read(FLOW));
  }

  @Test
  public void markIsOfferedForAnyActivityButTheHandlerAndUnmarkOnlyWhenOneIsMarked(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    String output = sample.run("open " + FLOW, "select placeOrder", "action UnmarkExceptionHandler",
                               "action MarkExceptionHandler", "action MarkExceptionHandler");
    assertTrue(output.contains("UnmarkExceptionHandler: disabled"), output);
    assertTrue(output.contains("MarkExceptionHandler: done") && output.contains("MarkExceptionHandler: disabled"), output);
    // Once unmarked, any activity can become the handler again.
    output = sample.run("action UnmarkExceptionHandler", "select review", "action MarkExceptionHandler", "save");
    assertTrue(output.contains("UnmarkExceptionHandler: done") && output.endsWith("MarkExceptionHandler: done\nsaved " + FLOW + "\n"), output);
    assertTrue(sample.read(FLOW).contains("<exception-handler>review</exception-handler>"), sample.read(FLOW));
    output = sample.run("action UnmarkDefaultActivity", "action UnmarkDefaultActivity");
    assertTrue(output.contains("UnmarkDefaultActivity: done\n") && output.contains("UnmarkDefaultActivity: disabled"), output);
  }
}
