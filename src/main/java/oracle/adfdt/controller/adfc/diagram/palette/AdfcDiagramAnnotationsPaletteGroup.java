/*
 * Builds the Annotations palette group: one section holding a Note item followed by a Note
 * Attachment item. Unlike the components group, its content does not depend on any context, and
 * the constructor takes no arguments.
 */
package oracle.adfdt.controller.adfc.diagram.palette;

import java.util.Collections;
import java.util.List;

import oracle.adfdt.controller.adfc.diagram.resources.AdfcDiagramArb;
import oracle.adfdt.controller.common.source.palette.StaticPaletteItem;
import oracle.ide.palette2.DefaultPaletteGroup;
import oracle.ide.palette2.DefaultPaletteSection;
import oracle.ide.palette2.PaletteItem;

/**
 * The Annotations palette group.
 */
class AdfcDiagramAnnotationsPaletteGroup extends DefaultPaletteGroup
{
  /**
   * Constructs an {@code AdfcDiagramAnnotationsPaletteGroup}.
   */
  AdfcDiagramAnnotationsPaletteGroup() {
    // The group id is this class's fully qualified name.
    setData("groupId", GROUP_ID);
    setName(NAME);

    // The section is built with the no-argument constructor, so this class gives it no name or id
    // of its own.
    DefaultPaletteSection paletteSection = new DefaultPaletteSection();
    // The Note item is added first, so it appears before the attachment item.
    paletteSection.addItem(NOTE_PALETTE_ITEM);
    paletteSection.addItem(NOTE_ATTACHMENT_PALETTE_ITEM);
    addSection(paletteSection);
  }


  // Group information
  private static final String GROUP_ID =
    AdfcDiagramAnnotationsPaletteGroup.class.getName();
  private static final String NAME = AdfcDiagramArb.getString(24);
  private static final List SHOW_FOR_TYPES = Collections.singletonList("xml");
  // Palette items
  private static final PaletteItem NOTE_PALETTE_ITEM =
    new StaticPaletteItem(AdfcTaskFlowPalettePageProvider.PROVIDER_ID,
                          "Note",
                          AdfcDiagramArb.getString(35),
                          AdfcDiagramArb.getString(36),
                          "annotation.png",
                          "note",
                          "oracle.adfdt.controller.common.diagram.palette.CreateNoteNodePaletteItemHandler",
                          "f1_adfc_note_html");
  /**
   * Both items here give their handler types as literal class names from the common palette
   * package. AdfcDiagramPalettePlugin's constructor does not register either of them; it registers
   * only the three ADFC handler types.
   */
  private static final PaletteItem NOTE_ATTACHMENT_PALETTE_ITEM =
    new StaticPaletteItem(AdfcTaskFlowPalettePageProvider.PROVIDER_ID,
                          "NoteAttachment",
                          AdfcDiagramArb.getString(33),
                          AdfcDiagramArb.getString(34),
                          "constraintUsage.png",
                          "attachment",
                          "oracle.adfdt.controller.common.diagram.palette.CreateNoteAttachmentLinkPaletteItemHandler",
                          "f1_adfc_note_attachment_html");
}
