package oracle.adfdt.controller.adfc.source.resources;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class AdfcSourceArbTest
{
  @Test
  public void lookupByIndexReadsThatEntry()
  {
    assertEquals("Insert Activity", AdfcSourceArb.getString(AdfcSourceArb.ACTIVITY_INSERT_CONFIRMATION_TITLE));
    assertEquals("view", AdfcSourceArb.getString(AdfcSourceArb.INITIAL_ACTIVITY_ID_VIEW));
    assertEquals("Activity 'view1' not referenced",
                 AdfcSourceArb.format(AdfcSourceArb.ACTIVITY_ID_UNUSED_MESSAGE, "view1"));
  }
}
