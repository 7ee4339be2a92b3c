package oracle.adfdt.controller.adfc.source.ui;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.adfdt.controller.adfc.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The property inspector on the sample's task flow: forms, value lists, editors, setters and contextual actions. */
public class PropertyInspectorTest
{
  @Test
  public void showsAndEditsTheSelectedElementsProperties(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    String output = sample.run("open public_html/WEB-INF/order-flow.xml", "select order-flow", "inspector default-activity",
                               "select review", "inspector", "inspector page", "select __3", "inspector to-activity-id",
                               "select __1", "inspector managed-bean-class sample.CartBean", "inspector managed-bean-class",
                               "inspector managed-bean-class action 1", "select placeOrder", "inspector @id review",
                               "inspector @id checkout", "save");
    // The value lists of a task flow's and a case's activity references are the flow's activities.
    assertTrue(output.contains("default-activity = review: values [review, placeOrder, done]"), output);
    assertTrue(output.contains("to-activity-id = placeOrder: values [review, placeOrder, done]"), output);
    assertTrue(output.contains("inspector view review: form [@id, page, redirect, InputPageParametersPropertyFormComponent]\n" +
                               "  @id = review\n  page = /review.jspx\n"), output);
    assertTrue(output.contains("page = /review.jspx: values [], editor PagePropertyEditor"), output);
    // A bean class that does not exist yet can be generated into the project's sources.
    assertTrue(output.contains("  1. Generate Class\ninspector managed-bean-class action 1 Generate Class: done"), output);
    assertTrue(sample.read("src/sample/CartBean.java").contains("public class CartBean"));
    // The id setter refuses a duplicate id and renames an activity with its rules.
    assertTrue(output.contains("ID Already Exists: An element with the ID that you specified already exists in this document." +
                               "  Specify a unique ID.\ninspector @id review: refused\n"), output);
    assertTrue(output.contains("inspector @id checkout: set\n"), output);
    String flow = sample.read("public_html/WEB-INF/order-flow.xml");
    assertTrue(flow.contains("<method-call id=\"checkout\">") && flow.contains("<to-activity-id>checkout</to-activity-id>") &&
               flow.contains("<from-activity-id>checkout</from-activity-id>"), flow);
  }
}
