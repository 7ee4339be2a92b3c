/*
 * Edits one column of a BaseTableGui table. Before each edit starts, it points its
 * SimpleNodeResolver at the node for the edited row, so the inherited XmlCellEditor works against
 * that row's element.
 */
package oracle.adfdt.controller.adfc.flateditor.gui;

import java.awt.Component;

import javax.swing.JTable;

import oracle.bali.xml.metadata.XmlKey;
import oracle.jdeveloper.xml.flat.SimpleNodeResolver;
import oracle.jdeveloper.xml.flat.XmlCellEditor;

import org.w3c.dom.Node;

class BaseTableCellEditor extends XmlCellEditor {
    BaseTableCellEditor(BaseTableGui tableGui, XmlKey xmlKey) {
        super(
            tableGui.getView().getContext(), 
            xmlKey,
            null, 
            new SimpleNodeResolver(), 
            null, 
            FocusLostBehavior.STOP_CELL_EDITING);
        
        mTableGui = tableGui;
        mOwnerNodeResolver = (SimpleNodeResolver)getOwnerNodeResolver();
    }

    public Component getTableCellEditorComponent(JTable table,
                                               Object value,
                                               boolean isSelected, 
                                               int row,
                                               int column) {
        // The row index JTable passes in is mapped back to the row's node through the table GUI.
        // The node must be set before the super call, which builds the editor component.
        final Node ownerNode = mTableGui.getNodeForTableIndex(row);
        mOwnerNodeResolver.setNode(ownerNode);

        return super.getTableCellEditorComponent(table, value, isSelected, row, column);
    }

    private BaseTableGui mTableGui;
    private SimpleNodeResolver mOwnerNodeResolver;
}
