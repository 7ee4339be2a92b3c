package oracle.adfdt.controller.adfc.source.controlflow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import oracle.adfdt.controller.adfc.TinyTaskFlow;
import oracle.bali.xml.util.AttributeValueItem;
import oracle.jdeveloper.xml.inspector.XmlPropertyInspector;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class XxxActivityIdAttributeValueItemProviderTest
{
  @Test
  public void theValueListOfACasesToActivityIdIsTheTaskFlowsActivityIds(@TempDir Path dir) throws Exception
  {
    TinyTaskFlow flow = new TinyTaskFlow(dir);
    XmlPropertyInspector inspector = new XmlPropertyInspector(flow.context, flow.element("control-flow-case", null));
    List<String> ids = new ArrayList<>();
    for (AttributeValueItem item : inspector.getValueItems("to-activity-id"))
      ids.add(item.getValue());
    ids.sort(null);
    assertEquals(List.of("a", "b", "c"), ids);
    // Choosing one sets the case's target.
    assertTrue(inspector.setValue("to-activity-id", "c"));
    assertEquals("c", inspector.getNode("to-activity-id").getTextContent());
  }
}
