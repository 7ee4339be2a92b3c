package oracle.adfdt.controller.adfc.source.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.adfdt.controller.adfc.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class TrainActionsTest
{
  private static final String FILE = "public_html/WEB-INF/t.xml";

  private static SampleProject open(Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    Files.writeString(sample.getFolder().toPath().resolve(FILE),
                      "<adfc-config xmlns=\"http://xmlns.oracle.com/adf/controller\" version=\"1.2\">" +
                      "<task-flow-definition id=\"t\"><view id=\"a\"/><view id=\"b\"/><view id=\"c\"/>" +
                      "</task-flow-definition></adfc-config>");
    sample.run("open " + FILE);
    return sample;
  }

  /** The ids of the train stops' views, in the saved file's order. */
  private static String stops(SampleProject sample) throws Exception
  {
    sample.run("save");
    StringBuilder ids = new StringBuilder();
    Matcher view = Pattern.compile("<view id=\"(\\w)\">\\s*<train-stop/>").matcher(sample.read(FILE));
    while (view.find())
    {
      ids.append(view.group(1));
    }
    return ids.toString();
  }

  @Test
  public void createsATrainMovesItsStopsAndRemovesIt(@TempDir Path dir) throws Exception
  {
    SampleProject sample = open(dir);
    assertTrue(sample.run("action CreateTrain").contains("CreateTrain: done"));
    assertEquals("abc", stops(sample));
    assertTrue(sample.read(FILE).contains("<train/>"));
    sample.run("select a", "action MoveBackwardInTrain");
    assertEquals("bac", stops(sample));
    sample.run("select c", "action MoveToFrontOfTrain");
    assertEquals("cba", stops(sample));
    sample.run("select a", "action MoveForwardInTrain");
    assertEquals("cab", stops(sample));
    sample.run("select c", "action MoveToBackOfTrain");
    assertEquals("abc", stops(sample));
    assertTrue(sample.run("action RemoveTrain").contains("RemoveTrain: done"));
    assertEquals("", stops(sample));
    assertFalse(sample.read(FILE).contains("train"), sample.read(FILE));
  }

  @Test
  public void theEndsOfTheTrainCannotMoveFurtherAndATrainIsMadeOnce(@TempDir Path dir) throws Exception
  {
    SampleProject sample = open(dir);
    String output = sample.run("select a", "action MoveForwardInTrain");
    assertTrue(output.contains("MoveForwardInTrain: disabled"), output);
    output = sample.run("action CreateTrain", "action CreateTrain", "action MoveForwardInTrain",
                        "action MoveToFrontOfTrain", "select c", "action MoveBackwardInTrain", "action MoveToBackOfTrain");
    assertTrue(output.contains("MoveForwardInTrain: disabled") && output.contains("MoveToFrontOfTrain: disabled") &&
               output.contains("MoveBackwardInTrain: disabled") && output.contains("MoveToBackOfTrain: disabled"), output);
    assertEquals("abc", stops(sample));
    assertEquals(2, sample.read(FILE).split("<train/>", -1).length, sample.read(FILE));
    output = sample.run("select b", "action MoveForwardInTrain", "action MoveToBackOfTrain");
    assertTrue(output.contains("MoveForwardInTrain: done") && output.contains("MoveToBackOfTrain: done"), output);
    assertEquals("acb", stops(sample));
  }
}
