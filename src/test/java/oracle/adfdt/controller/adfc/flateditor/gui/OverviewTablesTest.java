package oracle.adfdt.controller.adfc.flateditor.gui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.adfdt.controller.adfc.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class OverviewTablesTest
{
  @Test
  public void tableRowsFollowTheTaskFlowThroughAddsRenamesAndRemoves(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    // Renaming an activity in its table renames its uses; removing one removes its rules.
    String output = sample.run("open public_html/WEB-INF/order-flow.xml", "editor overview",
                               "overview Activities 2 0 1 confirm", "overview Activities 2 2", "overview Activities 1",
                               "overview ManagedBeans 2 0", "overview ManagedBeans 3", "overview Parameters 0",
                               "overview Parameters 2 0 0 customer", "save");
    assertTrue(output.endsWith("0: customer |  | #{pageFlowScope.customer} | false\n  [3] button Add\n" +
                               "  [4] button Remove (disabled)\n  [5] table  Name * | Class | Value *\nsaved " +
                               "public_html/WEB-INF/order-flow.xml\n"), output);
    assertFalse(output.contains("failed"), output);
    String xml = sample.read("public_html/WEB-INF/order-flow.xml");
    assertTrue(xml.contains("<default-activity>confirm</default-activity>") && xml.contains("<view id=\"confirm\">") &&
               xml.contains("<from-activity-id>confirm</from-activity-id>"), xml);
    assertFalse(xml.contains("done"), xml);
    assertTrue(xml.contains("<managed-property>\n        <property-name>managedProperty1</property-name>") &&
               xml.contains("<input-parameter-definition>\n      <name>customer</name>"), xml);
    // An unbounded flow has metadata resources; each one added gets a name not yet taken.
    output = sample.run("open public_html/WEB-INF/adfc-config.xml", "editor overview", "overview MetadataResources 0",
                        "overview MetadataResources 0");
    assertTrue(output.contains("0: /WEB-INF/adfc-config1.xml\n      1: /WEB-INF/adfc-config2.xml"), output);
  }

  @Test
  public void rowsShowTheErrorsAndWarningsOfTheLastCommit(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    String output = sample.run("open public_html/WEB-INF/order-flow.xml", "editor overview",
                               "overview Activities 2 1 1 review", "overview Activities 2 2 1 bad/id");
    assertTrue(output.endsWith("1: method-call | review\n         error: Duplicate activity id in task flow: 'review'\n" +
                               "      2: task-flow-return | bad/id\n         error: Id 'bad/id' contains character(s) " +
                               "that are not valid\n"), output);
    // A good rename clears its row's error; a warning does not stop the edit that causes it.
    output = sample.run("overview Activities 2 2 1 finish", "overview ControlFlows 2 1 0 review",
                        "overview ControlFlows 2 1 1 submit", "overview ControlFlows 2 1 2 review", "save");
    assertTrue(output.contains("2: task-flow-return | finish\n  [0]") && output.contains(
      "1: review | submit | review\n         warning: Ambiguous control flow case from activity 'review' to activity " +
      "'review' for outcome 'submit'\nsaved"), output);
  }

  @Test
  public void addMenuAddsAnActivityOfThePickedType(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    String output = sample.run("open public_html/WEB-INF/order-flow.xml", "editor overview", "overview Activities 0",
                               "overview Activities 0 Router", "overview Activities 0 URL View", "overview Activities 0 Bogus",
                               "save");
    assertTrue(output.contains("  menu Method Call\n  menu Parent Action\n  menu Router\n") &&
               output.contains("no menu item Bogus"), output);
    String xml = sample.read("public_html/WEB-INF/order-flow.xml");
    assertTrue(xml.contains("<router id=\"router1\"") && xml.contains("<url-view id=\"urlView1\""), xml);
  }
}
