/*
 * Modal dialog that shows one row per task flow page, pairing its current file name (read-only)
 * with an editable new file name, plus a checkbox for keeping the old files. The constructor fills
 * the table from the conversion details, with names relative to the project's default root where
 * possible. dismissDialog commits a cell edit that is still in progress, and
 * updateConversionDetails must be called afterwards to write the table rows and checkbox back into
 * the same details object. Row i of the table always corresponds to mPageNodes[i].
 */
package oracle.adfdt.controller.adfc.source.controller;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.net.URL;
import java.util.List;

import javax.swing.CellEditor;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

import oracle.adfdt.controller.adfc.source.facade.PagesAndPageFragmentsConversionDetails;
import oracle.adfdt.controller.adfc.source.navigator.AdfcSourceLocationUtils;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.view.PagePropertyEditor;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.jdeveloper.model.JspSourceNode;
import oracle.jdeveloper.xml.flat.FlatTable;
import oracle.jdeveloper.xml.flat.XmlCellEditor;

/**
 * Dialog used to convert the pages in an ADF task flow to pages or 
 * page fragments.
 */
class ConvertToTaskFlowWithPagesOrPageFragmentsDialog
  extends JEWTDialog
{
  /**
   * Constructor.
   */
  ConvertToTaskFlowWithPagesOrPageFragmentsDialog(Frame owner, Context context, PagesAndPageFragmentsConversionDetails conversionDetails,
                                                  String title, String instructions, Icon icon, String oldColumnHeading, String newColumnHeading, String keepOldLabel,
                                                  String helpTopicId, String newSuffix, URLFilter newUrlFilter)
  {
    // BUTTON_MASK selects the dialog's buttons; runDialog's result tells the caller whether to go
    // on.
    super(owner, title, BUTTON_MASK);

    // save fields
    
    mConversionDetails = conversionDetails;

    // convert page urls to filenames relative to the default root

    XmlContext xmlContext = JDevXmlContext.getXmlContext(context);
    TaskFlow taskFlow = mConversionDetails.getTaskFlow();
    List<JspSourceNode> pageNodes = mConversionDetails.getPageNodes();
    int numPages = pageNodes.size();
    // Kept in the same order as the table rows so updateConversionDetails can map row i back to
    // its page node.
    mPageNodes = new JspSourceNode[numPages];
    mConversionDetailsTableModel = new MyTableModel(numPages, 2);

    Project project = context.getProject();
    AdfcSourceLocationUtils sourceLocationUtils = AdfcSourceLocationUtils.getInstance(taskFlow);

    mBaseUrl = sourceLocationUtils.getDefaultRoot(project);

    int i = 0;
    for (JspSourceNode pageNode : pageNodes)
    {
      mPageNodes[i] = pageNode;

      URL pageUrl = pageNode.getURL();

      String pageValue;

      // Example: with root file:/app/web/ and page file:/app/web/flows/p plus its suffix, column 0
      // shows flows/p plus that suffix; a page outside the root is shown as its full URL.
      if (URLFileSystem.isBaseURLFor(mBaseUrl, pageUrl))
        pageValue = URLFileSystem.toRelativeSpec(pageUrl, mBaseUrl);
      else
        pageValue = pageUrl.toString();

      String oldSuffix = URLFileSystem.getSuffix(pageUrl);
      // Only the suffix is swapped; the directory and base name stay, so flows/p becomes flows/p
      // with newSuffix.
      URL initialNewPageAbsoluteUrl = URLFileSystem.convertSuffix(pageUrl, oldSuffix, newSuffix);
      String initialNewPageRelativeFileName = null;

      // If the proposed file falls outside the root, the new-name cell starts empty (null) and the
      // user has to type one.
      if (URLFileSystem.isBaseURLFor(mBaseUrl, initialNewPageAbsoluteUrl))
        initialNewPageRelativeFileName = URLFileSystem.toRelativeSpec(initialNewPageAbsoluteUrl, mBaseUrl);

      mConversionDetailsTableModel.setValueAt(pageValue, i, 0);
      mConversionDetailsTableModel.setValueAt(initialNewPageRelativeFileName, i, 1);

      ++i;
    }

    // create columns for table

    TableColumn oldColumn = new TableColumn(0);

    oldColumn.setHeaderValue(oldColumnHeading);

    TableColumn newColumn = new TableColumn(1);

    newColumn.setHeaderValue(newColumnHeading);

    // Edits to new names go through an XML-aware editor keyed to the controller page element,
    // anchored on the task flow's element, with a page property editor behind it.
    XmlCellEditor newColumnCellEditor = new XmlCellEditor(xmlContext, PAGE_XML_KEY, null, taskFlow.getElement(), 
                                                          mPagePropertyEditor);

    newColumn.setCellEditor(newColumnCellEditor);

    // create column model

    DefaultTableColumnModel conversionDetailsTableColumnModel = new DefaultTableColumnModel();

    conversionDetailsTableColumnModel.addColumn(oldColumn);
    conversionDetailsTableColumnModel.addColumn(newColumn);

    // create table

    mConversionDetailsTable = new FlatTable(mConversionDetailsTableModel);
    mConversionDetailsTable.setColumnModel(conversionDetailsTableColumnModel);
    mConversionDetailsTable.setColumnSelectionAllowed(false);
    mConversionDetailsTable.setRowSelectionAllowed(false);
    // Min and max are both 6, so the table always shows six rows' height and scrolls for more.
    mConversionDetailsTable.setMinVisibleRowCount(6);
    mConversionDetailsTable.setMaxVisibleRowCount(6);

    JPanel content = new JPanel(new GridBagLayout());

    setContent(content);
    HelpUtils.setHelpID(content, helpTopicId);

    // layout

    GridBagConstraints gbc = new GridBagConstraints();

    // Row 0 holds the instructions and does not grow vertically.
    gbc.gridy = 0;
    gbc.gridx = 0;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets.set(0, 0, 0, 0);
    gbc.anchor = GridBagConstraints.LINE_START;
    content.add(new JMultiLineLabel(instructions), gbc);

    gbc.gridy = 1;
    gbc.gridx = 0;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    // Row 1 holds the table and takes the extra space when the dialog is resized.
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets.set(16, 0, 0, 0);
    gbc.anchor = GridBagConstraints.LINE_START;

    JScrollPane conversionDetailsScrollPane = mConversionDetailsTable.getScrollPaneForTable();
    
    content.add(conversionDetailsScrollPane, gbc);

    gbc.gridy = 2;
    gbc.gridx = 0;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets.set(16, 0, 0, 0);
    gbc.anchor = GridBagConstraints.LINE_START;
    mKeepOldCheckBox = new JCheckBox(keepOldLabel);
    // Unchecked by default, which means the old pages are moved rather than copied.
    mKeepOldCheckBox.setSelected(false);
    content.add(mKeepOldCheckBox, gbc);

    setResizable(true);
  }

  @Override
  protected void dismissDialog(boolean cancelled)
  {
    // On OK, an edit still open in a cell is committed to the table model first; otherwise the
    // last typed name would be lost when updateConversionDetails reads the model.
    if (!cancelled)
    {
      CellEditor cellEditor = mConversionDetailsTable.getCellEditor();

      if (cellEditor != null)
        cellEditor.stopCellEditing();
    }
    
    super.dismissDialog(cancelled);
  }

  /**
   * Updates and returns the conversion details with user input.
   * 
   * @return the conversion details with user input
   */
  PagesAndPageFragmentsConversionDetails updateConversionDetails()
  {
    int i = 0;

    // Walks the pages in table row order and turns each relative name in column 1 into a URL
    // against the same root the constructor used.
    for (JspSourceNode pageNode : mPageNodes)
    {
      String newPageRelativeFileName = (String) mConversionDetailsTableModel.getValueAt(i, 1);
      URL newPageUrl = URLFactory.newURL(mBaseUrl, newPageRelativeFileName);

      mConversionDetails.setNewPageUrl(pageNode, newPageUrl);

      ++i;
    }

    // A checked box means keep the old page, which the conversion treats as a copy.
    boolean isCopy = mKeepOldCheckBox.isSelected();

    mConversionDetails.setCopy(isCopy);
    
    return mConversionDetails;
  }

  /**
   * Table model for the conversion details table.
   * 
   */
  private static class MyTableModel
    extends DefaultTableModel
  {
    private MyTableModel(int rows, int columns)
    {
      super(rows, columns);
    }
    
    @Override
    public boolean isCellEditable(int row, int column)
    {
      // Column 0 holds the original file name and is read-only; only the new-name column can be
      // edited.
      return (column != 0);     // return false to prevent the old column from being editable
    }
  }

  // members

  private static final XmlKey PAGE_XML_KEY = 
    ImmutableXmlKey.createElementKey(new QualifiedName[] 
      {QualifiedName.getQualifiedName("http://xmlns.oracle.com/adf/controller", "view"),
       QualifiedName.getQualifiedName("http://xmlns.oracle.com/adf/controller", "page")});
  /**
   * Passed to JEWTDialog to choose which buttons the dialog shows.
   */
  private static final int BUTTON_MASK = 7;

  private PagesAndPageFragmentsConversionDetails mConversionDetails;
  /**
   * Default root of the project; every relative name in the table is resolved against it, both
   * when the table is filled and when it is read back.
   */
  private URL mBaseUrl;
  private JspSourceNode [] mPageNodes;
  private FlatTable mConversionDetailsTable;
  private DefaultTableModel mConversionDetailsTableModel;
  private JCheckBox mKeepOldCheckBox;
  private PagePropertyEditor mPagePropertyEditor = new PagePropertyEditor(true);
}
