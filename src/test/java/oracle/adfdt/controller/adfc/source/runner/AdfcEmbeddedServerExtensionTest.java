package oracle.adfdt.controller.adfc.source.runner;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import oracle.adfdt.controller.adfc.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class AdfcEmbeddedServerExtensionTest
{
  private static final String NS = "<adfc-config xmlns=\"http://xmlns.oracle.com/adf/controller\" version=\"1.2\">";

  @Test
  public void runningTaskFlowsAndAPageThatAnUnboundedViewShows(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    Files.writeString(sample.getFolder().toPath().resolve("public_html/home.jspx"), "<jsp:root xmlns:jsp=\"http://java.sun.com/JSP/Page\"/>");
    String output = sample.run("run public_html/WEB-INF/order-flow.xml", "open public_html/WEB-INF/adfc-config.xml",
                               "select home", "run public_html/WEB-INF/adfc-config.xml", "run public_html/home.jspx",
                               "run public_html/review.jspx");
    assertTrue(output.contains("run public_html/WEB-INF/order-flow.xml: faces/adf.task-flow?adf.tfId=order-flow&adf.tfDoc=/WEB-INF/order-flow.xml"), output);
    assertTrue(output.contains("run public_html/WEB-INF/adfc-config.xml: faces/home\n"), output);
    // A page runs through the unbounded task flow's view that shows it; a page no such view shows runs as itself.
    assertTrue(output.contains("run public_html/home.jspx: faces/home\n"), output);
    assertTrue(output.contains("run public_html/review.jspx: review.jspx\n"), output);
    // The bounded task flow's page runs only once its confirmation is answered OK.
    System.setProperty("ide.dialog.answer", "cancel");
    output = sample.run("run public_html/review.jspx");
    System.clearProperty("ide.dialog.answer");
    assertTrue(output.contains("run public_html/review.jspx: null\n"), output);
  }

  @Test
  public void launchSettingsEditTheRunConfiguration(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    Path web = sample.getFolder().toPath().resolve("public_html");
    Files.writeString(web.resolve("WEB-INF/pay-flow.xml"), NS + "<task-flow-definition id=\"pay-flow\"><default-activity>pay" +
      "</default-activity><input-parameter-definition><name>amount</name><value>#{pageFlowScope.amount}</value>" +
      "<required/></input-parameter-definition><view id=\"pay\"/></task-flow-definition></adfc-config>");
    Files.writeString(web.resolve("home.jspx"), "<jsp:root xmlns:jsp=\"http://java.sun.com/JSP/Page\"/>");
    // Without the required parameter the launch settings dialog can't be OKed: the run is cancelled.
    String output = sample.run("run public_html/WEB-INF/pay-flow.xml");
    assertTrue(output.endsWith(": cancelled, its OK button is disabled\nrun public_html/WEB-INF/pay-flow.xml: null\n"), output);
    output = sample.run("launch public_html/WEB-INF/pay-flow.xml amount=42", "run public_html/WEB-INF/pay-flow.xml");
    assertTrue(output.contains("run public_html/WEB-INF/pay-flow.xml: faces/adf.task-flow?adf.tfId=pay-flow&" +
                               "adf.tfDoc=/WEB-INF/pay-flow.xml&amount=42\n"), output);
    // The page's settings: no view chosen runs the page itself, the unbounded view runs through it.
    output = sample.run("launch public_html/home.jspx", "run public_html/home.jspx",
                        "launch public_html/home.jspx view=home", "run public_html/home.jspx");
    assertTrue(output.contains("run public_html/home.jspx: home.jspx\n"), output);
    assertTrue(output.contains("run public_html/home.jspx: faces/home\n"), output);
  }

  @Test
  public void templatesAndFragmentFlowsDoNotRunAndTheFacesMappingGivesThePath(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    Path webInf = sample.getFolder().toPath().resolve("public_html/WEB-INF");
    Files.writeString(webInf.resolve("tmpl.xml"), NS + "<task-flow-template id=\"tmpl\"><view id=\"v\"/></task-flow-template></adfc-config>");
    Files.writeString(webInf.resolve("frag.xml"), NS + "<task-flow-definition id=\"frag\"><view id=\"v\"/>" +
      "<use-page-fragments/></task-flow-definition></adfc-config>");
    Files.writeString(webInf.resolve("web.xml"), "<web-app xmlns=\"http://java.sun.com/xml/ns/javaee\"><servlet>" +
      "<servlet-name>Faces</servlet-name><servlet-class>javax.faces.webapp.FacesServlet</servlet-class></servlet>" +
      "<servlet-mapping><servlet-name>Faces</servlet-name><url-pattern>/app/*</url-pattern></servlet-mapping></web-app>");
    String output = sample.run("run public_html/WEB-INF/tmpl.xml", "run public_html/WEB-INF/frag.xml",
                               "run public_html/WEB-INF/adfc-config.xml");
    assertTrue(output.contains("run public_html/WEB-INF/tmpl.xml: null\n"), output);
    assertTrue(output.contains("run public_html/WEB-INF/frag.xml: null\n"), output);
    assertTrue(output.contains("run public_html/WEB-INF/adfc-config.xml: app/home\n"), output);
  }

  @Test
  public void aFacesMappingOfTheWholeApplicationGivesAnEmptyPathBase(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    sample.write("public_html/WEB-INF/web.xml", "<web-app xmlns=\"http://java.sun.com/xml/ns/javaee\"><servlet>" +
      "<servlet-name>Faces</servlet-name><servlet-class>javax.faces.webapp.FacesServlet</servlet-class></servlet>" +
      "<servlet-mapping><servlet-name>Faces</servlet-name><url-pattern>/*</url-pattern></servlet-mapping></web-app>");
    String output = sample.run("run public_html/WEB-INF/adfc-config.xml");
    assertTrue(output.contains("run public_html/WEB-INF/adfc-config.xml: /home\n"), output);
  }
}
