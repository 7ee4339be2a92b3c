package oracle.adfdt.controller.adfc.source.java;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.adfdt.controller.adfc.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The high-availability rules: managed beans that can't be serialized, scopes changed without marking them dirty. */
public class HAJavaAnalyzerTest
{
  @Test
  public void reportsOnlyWithHaSupportAndOnlyWhatIsLeftUnserializableOrClean(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    // The runtime's API, as the project's libraries offer it.
    sample.write("src/oracle/adf/view/rich/context/AdfFacesContext.java", "package oracle.adf.view.rich.context;\n" +
      "public abstract class AdfFacesContext { public static AdfFacesContext getCurrentInstance() { return null; }\n" +
      "public abstract java.util.Map<String, Object> getPageFlowScope(); public abstract java.util.Map<String, Object> getViewScope(); }");
    sample.write("src/oracle/adf/controller/ControllerContext.java", "package oracle.adf.controller;\n" +
      "public abstract class ControllerContext { public static ControllerContext getInstance() { return null; }\n" +
      "public abstract void markScopeDirty(java.util.Map<String, Object> scope); }");
    sample.write("src/oracle/adf/share/el/ADFExpressionEvaluator.java", "package oracle.adf.share.el;\n" +
      "public class ADFExpressionEvaluator { public Object evaluate(String el) { return null; } }");
    sample.write("src/sample/Scopes.java", "package sample;\nimport java.util.Map;\n" +
      "import oracle.adf.controller.ControllerContext;\nimport oracle.adf.share.el.ADFExpressionEvaluator;\n" +
      "import oracle.adf.view.rich.context.AdfFacesContext;\npublic class Scopes {\n" +
      "  public void change() {\n    Map<String, Object> scope = AdfFacesContext.getCurrentInstance().getPageFlowScope();\n" +
      "    OrderBean bean = (OrderBean)scope.get(\"orderBean\");\n    bean.setItem(\"pen\");\n" +
      "    new ADFExpressionEvaluator().evaluate(\"pageFlowScope.orderBean.item = 'pen'\");\n  }\n" +
      "  public void changeAndMark() {\n    Map<String, Object> scope = AdfFacesContext.getCurrentInstance().getViewScope();\n" +
      "    OrderBean bean = (OrderBean)scope.get(\"orderBean\");\n    bean.setItem(\"pen\");\n" +
      "    new ADFExpressionEvaluator().evaluate(\"viewScope.orderBean.item = 'pen'\");\n" +
      "    ControllerContext.getInstance().markScopeDirty(scope);\n  }\n}");
    String bean = "<managed-bean><managed-bean-name>%s</managed-bean-name><managed-bean-class>sample.%s</managed-bean-class>" +
                  "<managed-bean-scope>%s</managed-bean-scope></managed-bean>\n";
    sample.write("public_html/WEB-INF/beans.xml", "<adfc-config xmlns=\"http://xmlns.oracle.com/adf/controller\">\n" +
      String.format(bean, "a", "Scopes", "session") + String.format(bean, "b", "Scopes", "request") +
      String.format(bean, "c", "OrderBean", "session") + "</adfc-config>");
    String audit = "audit public_html/WEB-INF/beans.xml public_html/WEB-INF/order-flow.xml src/sample/Scopes.java";
    String output = sample.run(audit);
    assertTrue(output.contains("audit: 0 report(s)"), output);

    sample.write("../.adf/META-INF/adf-config.xml", "<adf-config xmlns=\"http://xmlns.oracle.com/adf/config\">" +
      "<adf-controller-config xmlns=\"http://xmlns.oracle.com/adf/controller/config\">" +
      "<adf-scope-ha-support>true</adf-scope-ha-support></adf-controller-config></adf-config>");
    output = sample.run(audit);
    assertTrue(output.contains("audit: 3 report(s)"), output);
    assertTrue(output.contains("audit.ManagedBeanNotSerializable at beans.xml:2:"), output);
    assertTrue(output.contains("audit.ScopeModifiedWithoutDirty at Scopes.java:10:5"), output);
    assertTrue(output.contains("audit.ELBeanModificationWithoutDirty at Scopes.java:11:5"), output);
  }
}
