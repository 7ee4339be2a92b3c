/*
 * Builds a left-tabbed editor panel for one task flow document and keeps its set of tabs matched
 * to the kind of task flow the document holds. The constructor fetches the tab sub-GUIs from the
 * GUI context. getComponent then builds every tab panel once, caches them by tab title, lays out
 * the tabs and registers a model listener. On each model change the listener re-lays out the tabs
 * if the task flow's kind changed, and switches to the tab that matches a newly selected node.
 * getComponent must run before getHelpInfo or any model event, because the tabbed pane only exists
 * after it.
 */
package oracle.adfdt.controller.adfc.flateditor.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.adfdt.controller.adfc.flateditor.resources.AdfcFlatEditorArb;
import oracle.adfdt.controller.adfc.flateditor.xmlview.AdfcFlatEditorViewFactory;
import oracle.adfdt.controller.adfc.source.facade.DeleteModelEntitiesTask;
import oracle.adfdt.controller.adfc.source.facade.InsertMetadataResourceTask;
import oracle.adfdt.controller.adfc.source.facade.InsertParameterTask;
import oracle.adfdt.controller.adfc.source.facade.InsertReturnValueTask;
import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.model.XmlConstants;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.ParameterDefinition;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.UnboundedTaskFlow;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevViewHostedGui;
import oracle.bali.xml.gui.swing.ComponentXmlGui;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.event.XmlModelAdapter;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.ide.controls.ToolButton;
import oracle.ide.help.HelpInfo;
import oracle.ide.view.View;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.Header;
import oracle.javatools.ui.HeaderEvent;
import oracle.javatools.ui.HeaderListener;
import oracle.javatools.ui.HeaderPanel;
import oracle.javatools.ui.TransparentPanel;
import oracle.javatools.ui.plaf.FlatTabbedPaneUI;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Flat view editor GUI for ADF Task Flows.
 * <P>
 * Manages sub-GUI objects which provide GUI components used within the UI.
 * </P>
 */
public class AdfcFlatEditorGui
  extends XmlGui
  implements ComponentXmlGui,
             JDevViewHostedGui
{

  /**
   * Looks up each sub-GUI by its usage constant and casts it to its concrete type; if the factory
   * registered a different type for a usage, the cast throws ClassCastException.
   */
  public AdfcFlatEditorGui(XmlView view)
  {
    super(view);
    
    // Java runs the "= null" field initializers after super() returns and before this body
    // continues, so these assignments are not overwritten by those initializers.
    mActivitiesGui = (ActivitiesGui) getGuiContext().
                     getGui(AdfcFlatEditorViewFactory.ACTIVITIES_USAGE);
    
    mControlFlowRulesGui = (ControlFlowRulesGui) getGuiContext().
                           getGui(AdfcFlatEditorViewFactory.CONTROL_FLOW_RULES_USAGE);
    
    mManagedBeansGui = (ManagedBeansGui) getGuiContext().
                       getGui(AdfcFlatEditorViewFactory.MANAGED_BEANS_USAGE);
    
    mMetadataResourcesGui = (MetadataResourcesGui) getGuiContext().
                            getGui(AdfcFlatEditorViewFactory.METADATA_RESOURCES_USAGE);
    
    mParametersGui = (ParameterGui) getGuiContext().
                     getGui(AdfcFlatEditorViewFactory.PARAMETERS_USAGE);
    
    mReturnValuesGui = (ReturnValueGui) getGuiContext().
                       getGui(AdfcFlatEditorViewFactory.RETURN_VALUES_USAGE);
    
  }

  /**
   * Maps the title of the selected tab to a help topic id and returns null when the title matches
   * no known tab name; titles are compared by equals, so the first branch whose name matches wins.
   */
  public HelpInfo getHelpInfo()
  {
    HelpInfo ret = null;
    
    // mTabPane is created in getComponent, so this method needs getComponent to have run first.
    int selectedIndex = mTabPane.getSelectedIndex();
    
    String selectedTitle = mTabPane.getTitleAt(selectedIndex);
    
    if (selectedTitle.equals(ACTIVITIES_TAB_NAME))
    {
      ret = new HelpInfo("f1_adfc_overview_activities_html");
    }
    else if (selectedTitle.equals(BEHAVIOR_TAB_NAME))
    {
      ret = new HelpInfo("f1_adfc_overview_behavior_html");
    }
    else if (selectedTitle.equals(GENERAL_TAB_NAME))
    {
      // Only the Bounded layout selects the bounded topic; the Unbounded, NmcUnbounded and
      // NmcBounded layouts all reach the else branch.
      if (mCurrentLayout == TabLayout.Bounded)
      {
        ret = new HelpInfo("f1_adfc_overview_common_bounded_html");
      }
      else
      {
        ret = new HelpInfo("f1_adfc_overview_common_unbounded_html");
      }
    }
    else if (selectedTitle.equals(CONTROLFLOWS_TAB_NAME))
    {
      ret = new HelpInfo("f1_adfc_overview_control_flows_html");
    }
    else if (selectedTitle.equals(DESCRIPTION_TAB_NAME))
    {
      ret = new HelpInfo("f1_adfc_overview_description_html");
    }
    else if (selectedTitle.equals(MANAGEDBEANS_TAB_NAME))
    {
      ret = new HelpInfo("f1_adfc_overview_managed_beans_html");
    }
    else if (selectedTitle.equals(METADATARESOURCES_TAB_NAME))
    {
      ret = new HelpInfo("f1_adfc_overview_metadata_resources_html");
    }
    else if (selectedTitle.equals(PARAMETERS_TAB_NAME))
    {
      ret = new HelpInfo("f1_adfc_overview_parameters_html");
    }
    
    return ret;
  }

  /**
   * Wraps the control flow sub-GUI in a new ControlFlowsPanel each time it is called.
   */
  private JPanel buildControlFlowRulesPanel()
  {
    return new ControlFlowsPanel(mControlFlowRulesGui);
  }

  /**
   * Hands back the sub-GUI's own component as is, with no extra header or padding.
   */
  private JPanel buildManagedBeansPanel()
  {
    return mManagedBeansGui.getComponent();
  }

  /**
   * Puts the metadata resources table in a scroll pane under a page-level header with add and
   * delete tool buttons. The add button's state is fixed at build time, and the delete button's
   * state follows the table selection.
   */
  private JPanel buildMetadataResorucesPanel()
  {
  // Create and populate metadata resources table:
    JTable metadataResourcesTable = mMetadataResourcesGui.getComponent();
    JScrollPane scrollPane = new JScrollPane(metadataResourcesTable);
    HeaderPanel hp = 
      Utils.buildHeaderPanel(scrollPane,
        Header.Level.PAGE,
        AdfcFlatEditorArb.getString(42), 
        OracleIcons.getIcon("html.png"));

  // Setup header and add 'add' action:
    Header header = hp.getHeader();
    // For an unbounded task flow, derives an unused default resource path before inserting; every
    // other case inserts with an empty default name.
    final Action addAction = new AbstractAction(ADD_ACTION_NAME,
                                            OracleIcons.getIcon("add.png"))
    {
      public void actionPerformed(ActionEvent e)
      {
        // Stays empty when the task flow is not unbounded, including when none is found.
        String defaultName = "";
        
        TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(getView(), true);
        
      // Get a new default metadata resource name only for unbounded task flows:
        if (taskFlow instanceof UnboundedTaskFlow)
        {
          UnboundedTaskFlow unboundedTaskFlow = (UnboundedTaskFlow) taskFlow;
          
          List<ValueEntity> metadataResources = unboundedTaskFlow.getMetadataResources();
            
        // Loop to find a metadata resource name not used within this task flow
        // unit.
          int i = 0;
          boolean pickedUniqueMetadataResource = false;
          
          // Tries counters 1, 2, 3... until the formatted path matches no existing resource value.
          // Example: with "/WEB-INF/adfc-config1.xml" and "/WEB-INF/adfc-config2.xml" present, i=1
          // and i=2 collide and i=3 yields "/WEB-INF/adfc-config3.xml". With an empty list, i=1 is
          // accepted on the first pass.
          while (!pickedUniqueMetadataResource)
          {
            ++i;
            
            defaultName = FastMessageFormat.formatMessage(DEFAULT_METADATA_RESOURCE_PATTERN,
                                                          Integer.toString(i));
            
          // Assume this name is OK.  Will be set false if we determine that one
          // of the resources has this as its name.
            pickedUniqueMetadataResource = true;
            
            // Any match clears the flag so the outer loop tries the next counter; a null value
            // never equals the candidate.
            for (ValueEntity metadataResource : metadataResources)
            {
              String value = metadataResource.getValue();
              if (defaultName.equals(value))
              {
                pickedUniqueMetadataResource = false;
              }
            }
          }
        }
        
        // The insertion goes through the task facade against this GUI's view, not through the
        // table.
        InsertMetadataResourceTask.run(getView(), defaultName);
      }
    };
    
    header.addActionControl(new ToolButton(addAction));
    
  // Enable the 'add' action only if a child may be added to the task flow:
    TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(mMetadataResourcesGui.getView(), true);
    
    // With no task flow found, the action keeps AbstractAction's default enabled state.
    if (taskFlow != null)
    {
      XmlMetadataResolver resolver = mMetadataResourcesGui.getView().getXmlMetadataResolver();
      
      try
      {
        // The resolver is queried under the view's read lock, and the finally block releases the
        // lock even when canAddChild throws.
        mMetadataResourcesGui.getView().acquireReadLock();
        addAction.setEnabled(resolver.canAddChild(taskFlow.getElement()));
      }
      finally
      {
        mMetadataResourcesGui.getView().releaseReadLock();
      }
    }
    
  // Add 'delete' action:
    final Action deleteAction = new AbstractAction(DELETE_ACTION_NAME, 
                                               OracleIcons.getIcon("delete.png"))
    {
      // Converts the selected table rows into model entities and deletes them all in one task run,
      // then lets the sub-GUI choose which row to select next.
      public void actionPerformed(ActionEvent e)
      {
        JTable table = mMetadataResourcesGui.getComponent();
        
        int[] selectedRows = table.getSelectedRows();
        
        // JTable returns an empty array when nothing is selected, so the list stays empty and the
        // size check below skips the deletion.
        if (selectedRows != null)
        {
          List<ModelEntity> selectedEntities = new ArrayList<ModelEntity>();
          
          XmlContext xmlContext = mMetadataResourcesGui.getView().getContext();
          
          for (int i = 0; i < selectedRows.length; i++)
          {
            // The sub-GUI maps the view row index to its node; the cast requires that node to be
            // an Element.
            Element elem = (Element) mMetadataResourcesGui.getNodeForTableIndex(selectedRows[i]);
            
            ModelEntity entity = new ValueEntity(xmlContext, elem);
            selectedEntities.add(entity);
          }
          
          if (selectedEntities.size() > 0)
          {
            // selectedRows still holds the indices from before the deletion, which
            // selectRowAfterDelete uses to pick the next row.
            DeleteModelEntitiesTask.run(mMetadataResourcesGui.getView(), 
                                        selectedEntities);
            
          // Select a row in the table depending on the rows which were 
          // deleted:
            mMetadataResourcesGui.selectRowAfterDelete(selectedRows);
          }
        }
      }
    };
    
    // Stays disabled until the first selection event enables it.
    deleteAction.setEnabled(false);
    header.addActionControl(new ToolButton(deleteAction));
    
    // Recomputes the delete state once a selection change settles; intermediate adjusting events
    // are ignored, and deletion needs both an expanded header and deletable rows.
    mMetadataResourcesGui.getComponent().getSelectionModel().
          addListSelectionListener(new ListSelectionListener()
          {
            public void valueChanged(ListSelectionEvent e)
            {
              if (!e.getValueIsAdjusting())
              {
                deleteAction.setEnabled(header.isExpanded() && 
                     mMetadataResourcesGui.selectedRowsDeletable());
              }
            }
          });
    
    // EmptyBorder takes top, left, bottom, right, so this gives 10 pixels above and below and 8 at
    // each side.
    JPanel panel = new TransparentPanel();
    panel.setBorder(new EmptyBorder(10, 8, 10, 8));
    panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
    panel.add(hp);
    // The filler has zero minimum and preferred size but unbounded maximum, so BoxLayout gives it
    // the spare height and the header panel stays at the top.
    panel.add(new Box.Filler(new Dimension(0, 0),
              new Dimension(0, 0),
              new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE)));

    return panel;
  }
  
  /**
   * Stacks the input parameters section and the return values section vertically, with a fixed gap
   * between them and a stretching filler below.
   */
  private JPanel buildParametersPanel()
  {
    JPanel panel = new TransparentPanel(); 
    panel.setBorder(new EmptyBorder(10, 8, 10, 8));
    panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
    panel.add(buildInputParametersPanel());
    
    // This rigid area controls the spacing between 'Input Parameters' and 
    // 'Return Values' sections.  Below, is a Filler which will handle vertical 
    // positioning of these sections after addition of the 'Return Values'.
    panel.add(Box.createRigidArea(new Dimension(0, 16)));
    
    panel.add(buildReturnValuesPanel());
    
  // Add this filler to consume any space below the UI.
    Box.Filler filler2 = new Box.Filler(new Dimension(0,0), 
                               new Dimension(0,0), 
                               new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
    panel.add(filler2);
    
    return panel;
  }

  /**
   * Follows the same add, delete and selection wiring as the metadata resources panel, but inserts
   * parameter definitions. Its header panel is returned without padding because
   * buildParametersPanel adds the border.
   */
  private JPanel buildInputParametersPanel()
  {
    JTable parametersTable = mParametersGui.getComponent();
    JScrollPane scrollPane = new JScrollPane(parametersTable);
    HeaderPanel hp = 
      Utils.buildHeaderPanel(scrollPane,
        Header.Level.PAGE,
        AdfcFlatEditorArb.getString(43), 
        OracleIcons.getIcon("parameter.png"));
    
    Header header = hp.getHeader();
    final Action addAction = new AbstractAction(ADD_ACTION_NAME,
                                OracleIcons.getIcon("add.png"))
    {
      public void actionPerformed(ActionEvent e)
      {
        TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(mParametersGui.getView(), true);
        
        // For a task flow that is not bounded, a click does nothing.
        if (taskFlow instanceof BoundedTaskFlow)
        {
          BoundedTaskFlow boundedTaskFlow = (BoundedTaskFlow) taskFlow;
          
          // The unique name comes from the bounded task flow itself, unlike the counter loop used
          // for metadata resources.
          String defaultInputParameterDefinitionName =
                 boundedTaskFlow.generateUniqueInputParameterDefinitionName();
          
          // The parameter definition is inserted into this bounded task flow under the view of the
          // parameters sub-GUI.
          InsertParameterTask.run(mParametersGui.getView(), 
                                  boundedTaskFlow, 
                                  defaultInputParameterDefinitionName, 
                                  null, 
                                  null, 
                                  false);
        }
      }
    };
    header.addActionControl(new ToolButton(addAction));
    
    TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(mParametersGui.getView(), true);
    
    if (taskFlow != null)
    {
      XmlMetadataResolver resolver = mParametersGui.getView().getXmlMetadataResolver();
      
      try
      {
        mParametersGui.getView().acquireReadLock();
        addAction.setEnabled(resolver.canAddChild(taskFlow.getElement()));
      }
      finally
      {
        mParametersGui.getView().releaseReadLock();
      }
    }
    
    final Action deleteAction = new AbstractAction(DELETE_ACTION_NAME, 
                                 OracleIcons.getIcon("delete.png"))
    {
      public void actionPerformed(ActionEvent e)
      {
        JTable table = mParametersGui.getComponent();
        
        int[] selectedRows = table.getSelectedRows();
        
        if (selectedRows != null)
        {
          List<ModelEntity> selectedEntities = new ArrayList<ModelEntity>();
          
          XmlContext xmlContext = mParametersGui.getView().getContext();
          
          for (int i = 0; i < selectedRows.length; i++)
          {
            Element elem = (Element) mParametersGui.getNodeForTableIndex(selectedRows[i]);
            
            // Each selected row is wrapped as a ParameterDefinition for the delete task.
            ModelEntity entity = new ParameterDefinition(xmlContext, elem);
            selectedEntities.add(entity);
          }
          
          if (selectedEntities.size() > 0)
          {
            DeleteModelEntitiesTask.run(mParametersGui.getView(), 
                                        selectedEntities);
            
          // Select a row in the table depending on the rows which were 
          // deleted:
            mParametersGui.selectRowAfterDelete(selectedRows);
          }
        }
      }
    };
    
    // Disabled at build time; only the selection listener below enables it.
    deleteAction.setEnabled(false);
    header.addActionControl(new ToolButton(deleteAction));
    
    mParametersGui.getComponent().getSelectionModel().
          addListSelectionListener(new ListSelectionListener()
          {
            public void valueChanged(ListSelectionEvent e)
            {
              if (!e.getValueIsAdjusting())
              {
                deleteAction.setEnabled(header.isExpanded() && 
                     mParametersGui.selectedRowsDeletable());
              }
            }
          });
    
    // Returns the header panel itself so that the caller controls spacing and layout.
    return hp;
  }

  /**
   * Builds the return values section with the same add, delete and selection wiring as the input
   * parameters. It also adds a header listener that resets both actions whenever the section is
   * expanded or collapsed.
   */
  private JPanel buildReturnValuesPanel()
  {
    JTable table = mReturnValuesGui.getComponent();
    JScrollPane scrollPane = new JScrollPane(table);
    HeaderPanel hp =
      Utils.buildHeaderPanel(scrollPane,
        Header.Level.PAGE,
        AdfcFlatEditorArb.getString(44),
        OracleIcons.getIcon("parameter.png"));
    
    Header header = hp.getHeader();
    final Action addAction = new AbstractAction(ADD_ACTION_NAME,
                                OracleIcons.getIcon("add.png"))
    {
      public void actionPerformed(ActionEvent e) 
      {
        // As with input parameters, the insert runs only for a bounded task flow; other kinds make
        // the click a no-op.
        TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(mReturnValuesGui.getView(), true);
        
        if (taskFlow instanceof BoundedTaskFlow)
        {
          BoundedTaskFlow boundedTaskFlow = (BoundedTaskFlow) taskFlow;
          
          String defaultReturnValueDefinitionName =
                 boundedTaskFlow.generateUniqueReturnValueDefinitionName();
          
          // The new return value definition is inserted under the return values sub-GUI's view
          // with the generated name.
          InsertReturnValueTask.run(mReturnValuesGui.getView(), 
                                    boundedTaskFlow, 
                                    defaultReturnValueDefinitionName, 
                                    null, 
                                    null);
        }
      }
    };
    
    header.addActionControl(new ToolButton(addAction));
    
    TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(mReturnValuesGui.getView(), true);
    
    if (taskFlow != null)
    {
      XmlMetadataResolver resolver = mReturnValuesGui.getView().getXmlMetadataResolver();
      
      try
      {
        mReturnValuesGui.getView().acquireReadLock();
        addAction.setEnabled(resolver.canAddChild(taskFlow.getElement()));
      }
      finally
      {
        mReturnValuesGui.getView().releaseReadLock();
      }
    }
    
    
    final Action deleteAction = new AbstractAction(DELETE_ACTION_NAME,
                                       OracleIcons.getIcon("delete.png"))
    {
      public void actionPerformed(ActionEvent e)
      {
        JTable table = mReturnValuesGui.getComponent();
        
        int[] selectedRows = table.getSelectedRows();
        
        if (selectedRows != null)
        {
          List<ModelEntity> selectedEntities = new ArrayList<ModelEntity>();
          
          XmlContext xmlContext = mReturnValuesGui.getView().getContext();
          
          for (int i = 0; i < selectedRows.length; i++)
          {
            Element elem = (Element) mReturnValuesGui.getNodeForTableIndex(selectedRows[i]);
            
            ModelEntity entity = new ParameterDefinition(xmlContext, elem);
            selectedEntities.add(entity);
          }
            
          if (selectedEntities.size() > 0)
          {
            DeleteModelEntitiesTask.run(mReturnValuesGui.getView(),
                                        selectedEntities);
            
          // Select a row in the table depending on the rows which were 
          // deleted:
            mReturnValuesGui.selectRowAfterDelete(selectedRows);
          }
        }
      }
    };
    
    deleteAction.setEnabled(false);
    header.addActionControl(new ToolButton(deleteAction));
    
    mReturnValuesGui.getComponent().getSelectionModel().
          addListSelectionListener(new ListSelectionListener()
          {
            public void valueChanged(ListSelectionEvent e)
            {
              if (!e.getValueIsAdjusting())
              {
                deleteAction.setEnabled(header.isExpanded() && 
                     mReturnValuesGui.selectedRowsDeletable());
              }
            }
          });
    
  // The 'add' action keeps its initial enabled state when the header is
  // expanded or collapsed:
    final boolean allowAdds = addAction.isEnabled();
    
    // Among the three table sections built here, only this one listens for expand and collapse.
    // Expanding restores the add state captured at build time and recomputes delete from the
    // current selection, and collapsing always disables delete. Example: if canAddChild was false
    // at build time, add stays disabled after any number of expand and collapse cycles.
    header.addHeaderListener(new HeaderListener()
          {
            public void headerExpanded(HeaderEvent event)
            {
              addAction.setEnabled(allowAdds);
              deleteAction.setEnabled(mReturnValuesGui.selectedRowsDeletable());
            }
            
            public void headerCollapsed(HeaderEvent event)
            {
              addAction.setEnabled(allowAdds);
              deleteAction.setEnabled(false);
            }
          });
    
    return hp;
  }

  /**
   * The behavior, general and description panels receive this GUI itself rather than a sub-GUI.
   */
  private JPanel buildBehaviorPanel()
  {
    return new BehaviorPanel(this);
  }

  private JPanel buildGeneralPanel()
  {
    return new GeneralPanel(this);
  }

  private JPanel buildDescriptionPanel()
  {
    return new DescriptionPanel(this);
  }

  /**
   * Each call creates a fresh tabbed pane, rebuilds all eight panels into the shared map, lays out
   * the tabs and registers one more model listener on this GUI.
   */
  public Component getComponent()
  {
    mTabPane = new JTabbedPane();
    mTabPane.setUI(new FlatTabbedPaneUI());
    // Uses the flat tab UI with titles running down the left edge.
    mTabPane.setTabPlacement(JTabbedPane.LEFT);
    
  // Configure tab title/components:
    mTabComponents.put(GENERAL_TAB_NAME, buildGeneralPanel());
    // All eight panels are built up front whatever the task flow kind, so a later layout change
    // only re-adds cached components.
    mTabComponents.put(DESCRIPTION_TAB_NAME, buildDescriptionPanel());
    mTabComponents.put(ACTIVITIES_TAB_NAME, new ActivitiesPanel(mActivitiesGui));
    mTabComponents.put(CONTROLFLOWS_TAB_NAME, buildControlFlowRulesPanel());
    mTabComponents.put(MANAGEDBEANS_TAB_NAME, buildManagedBeansPanel());
    mTabComponents.put(PARAMETERS_TAB_NAME, buildParametersPanel());
    mTabComponents.put(BEHAVIOR_TAB_NAME, buildBehaviorPanel());
    mTabComponents.put(METADATARESOURCES_TAB_NAME, buildMetadataResorucesPanel());
    
  // As necessary, handle focus changes within the child components of the JTabbedPane
  // to handle updating of the tables embedded within the component tree.
    for (Component component : mTabComponents.values())
    {
      FocusUtils.addFocusListenerToComponentAndChildren(component);
    }
    
  // Add (all) tab components as appropriate:
    TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(getView(), true);
    // mCurrentLayout starts null, so this first call always matches none of the layouts and fills
    // the pane.
    updateTabs(taskFlow);
    
  // register listeners
    this.addModelListener(new XmlModelAdapter()
    {
      // Runs on every model change. It finds the task flow again and does nothing when none is
      // found. Otherwise it updates the tabs and then handles any selection change, so a newly
      // selected node is matched against the tabs that are present after the relayout.
      public void modelChanged(XmlModelEvent event)
      {
      // Add (all) tab components as appropriate:
        TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(getView(), false);
        
        if (taskFlow != null)
        {
          updateTabs(taskFlow);
          
        // If selection changed, handle:
          if (event.isSelectionChanged())
          {
            handleSelectionChanged(event);
          }
        }
      }
    });
    
    return mTabPane;
  }

  /**
   * Walks the newly selected nodes in the set's iteration order and selects the tab for the first
   * node whose XmlKey is mapped to a tab that is present. Example: selecting a managed bean under
   * the NmcUnbounded layout finds no Managed Beans tab, so indexOfTab gives -1 and the next node
   * is tried. If no node qualifies, the current tab stays selected.
   */
  private void handleSelectionChanged(XmlModelEvent event)
  {
    Set<Node> selectionsAdded = event.getSelectionsAdded();
    
    AbstractModel xmlModel = getView();
    
    Iterator<Node> it = selectionsAdded.iterator();
    
    while (it.hasNext())
    {
      Node currentNode = it.next();
      // An unmapped key, including a null one, is not in the HashMap, so that node is skipped.
      XmlKey key = xmlModel.getNodeXmlKey(currentNode);
      
      if (!KEY_TO_TABNAME_MAP.containsKey(key))
      {
        continue;
      }
      else
      {
        String tabName = KEY_TO_TABNAME_MAP.get(key);
        int index = mTabPane.indexOfTab(tabName);
        
        if (index >= 0)
        {
          mTabPane.setSelectedIndex(index);
          break; // only handle the first
        }
        else
        {
          continue;
        }
      }
    }
  }

// ////////////////////////////////////////////////////////////////////////
// JDevViewHostedGui implementation
// ////////////////////////////////////////////////////////////////////////
  public void setOwningJDevView(View view)
  {
    // Stores the hosting IDE view and passes it to the activities, control flow, managed bean,
    // parameter and return value sub-GUIs.
    mView = view;
    mActivitiesGui.setOwningJDevView(view);
    mControlFlowRulesGui.setOwningJDevView(view);
    mManagedBeansGui.setOwningJDevView(view);
    mParametersGui.setOwningJDevView(view);
    mReturnValuesGui.setOwningJDevView(view);
  }

  public View getOwningJDevView()
  {
    // Returns null until setOwningJDevView has been called.
    return mView;
  }

// ////////////////////////////////////////////////////////////////////////
// Private methods
// ////////////////////////////////////////////////////////////////////////
  
/**
 * Lays out the tabs matching the kind of the given task flow.
 *
 * @param taskFlow the task flow whose kind decides which tabs are shown
 */  
  private void updateTabs(TaskFlow taskFlow)
  {
    // Picks one of four layouts from the two flags: NMC bounded shows 5 tabs, NMC unbounded 4
    // without General, plain bounded 7 ending in Parameters and Behavior, and plain unbounded 6
    // ending in Metadata Resources. isNmcTaskFlow is called on the argument, so the task flow must
    // be non-null.
    boolean isBoundedTaskFlow = taskFlow instanceof BoundedTaskFlow;
    boolean isNmcTaskFlow = taskFlow.isNmcTaskFlow();
    
    if (isNmcTaskFlow && isBoundedTaskFlow)
    {
      // Each branch rebuilds only when the layout differs, so repeated model events of the same
      // kind keep the user's current tab.
      if (mCurrentLayout != TabLayout.NmcBounded)
      {
        // All tabs are removed before the new set is added; the panel objects come from the map
        // and are reused rather than rebuilt.
        mTabPane.removeAll();
        mTabPane.add(GENERAL_TAB_NAME, mTabComponents.get(GENERAL_TAB_NAME));
        mTabPane.add(DESCRIPTION_TAB_NAME, mTabComponents.get(DESCRIPTION_TAB_NAME));
        mTabPane.add(ACTIVITIES_TAB_NAME, mTabComponents.get(ACTIVITIES_TAB_NAME));
        mTabPane.add(CONTROLFLOWS_TAB_NAME, mTabComponents.get(CONTROLFLOWS_TAB_NAME));
        mTabPane.add(MANAGEDBEANS_TAB_NAME, mTabComponents.get(MANAGEDBEANS_TAB_NAME));
        mCurrentLayout = TabLayout.NmcBounded;
        // After a relayout the first tab is selected: General in every layout except NmcUnbounded,
        // where it is Description.
        mTabPane.setSelectedIndex(0);
      }
    }
    else if (isNmcTaskFlow && !isBoundedTaskFlow)
    {
      if (mCurrentLayout != TabLayout.NmcUnbounded)
      {
        mTabPane.removeAll();
        mTabPane.add(DESCRIPTION_TAB_NAME, mTabComponents.get(DESCRIPTION_TAB_NAME));
        mTabPane.add(ACTIVITIES_TAB_NAME, mTabComponents.get(ACTIVITIES_TAB_NAME));
        mTabPane.add(CONTROLFLOWS_TAB_NAME, mTabComponents.get(CONTROLFLOWS_TAB_NAME));
        mTabPane.add(METADATARESOURCES_TAB_NAME, mTabComponents.get(METADATARESOURCES_TAB_NAME));
        mCurrentLayout = TabLayout.NmcUnbounded;
        mTabPane.setSelectedIndex(0);
      }
    }
    else if (!isNmcTaskFlow && isBoundedTaskFlow)
    {
      if (mCurrentLayout != TabLayout.Bounded)
      {
        mTabPane.removeAll();
      // Note this uses the mTabComponents map to ensure tab components are 
      // constructed as desired.
        mTabPane.add(GENERAL_TAB_NAME, mTabComponents.get(GENERAL_TAB_NAME));
        mTabPane.add(DESCRIPTION_TAB_NAME, mTabComponents.get(DESCRIPTION_TAB_NAME));
        mTabPane.add(ACTIVITIES_TAB_NAME, mTabComponents.get(ACTIVITIES_TAB_NAME));
        mTabPane.add(CONTROLFLOWS_TAB_NAME, mTabComponents.get(CONTROLFLOWS_TAB_NAME));
        mTabPane.add(MANAGEDBEANS_TAB_NAME, mTabComponents.get(MANAGEDBEANS_TAB_NAME));
        mTabPane.add(PARAMETERS_TAB_NAME, mTabComponents.get(PARAMETERS_TAB_NAME));
        mTabPane.add(BEHAVIOR_TAB_NAME, mTabComponents.get(BEHAVIOR_TAB_NAME));
        mCurrentLayout = TabLayout.Bounded;
        mTabPane.setSelectedIndex(0);
      }
    }
    else
    {
      // Reached when the task flow is neither NMC nor bounded.
      if (mCurrentLayout != TabLayout.Unbounded)
      {
        mTabPane.removeAll();
      // Note this uses the mTabComponents map to ensure tab components are 
      // constructed as desired.
        mTabPane.add(GENERAL_TAB_NAME, mTabComponents.get(GENERAL_TAB_NAME));
        mTabPane.add(DESCRIPTION_TAB_NAME, mTabComponents.get(DESCRIPTION_TAB_NAME));
        mTabPane.add(ACTIVITIES_TAB_NAME, mTabComponents.get(ACTIVITIES_TAB_NAME));
        mTabPane.add(CONTROLFLOWS_TAB_NAME, mTabComponents.get(CONTROLFLOWS_TAB_NAME));
        mTabPane.add(MANAGEDBEANS_TAB_NAME, mTabComponents.get(MANAGEDBEANS_TAB_NAME));
        mTabPane.add(METADATARESOURCES_TAB_NAME, mTabComponents.get(METADATARESOURCES_TAB_NAME));
        mCurrentLayout = TabLayout.Unbounded;
        mTabPane.setSelectedIndex(0);
      }
    }
  }

// ////////////////////////////////////////////////////////////////////////
// Private members and enum
// ////////////////////////////////////////////////////////////////////////
  private static enum TabLayout { Bounded, Unbounded, NmcUnbounded, NmcBounded };
  
// Names of individual tabs in the JTabbedPane:
  private static final String ACTIVITIES_TAB_NAME = 
         AdfcFlatEditorArb.getString(23);
  
  /**
   * The tab names come from the resource bundle. They serve as tab titles and as the lookup keys
   * for mTabComponents, getHelpInfo and handleSelectionChanged, so they must be distinct for each
   * of those to find the right tab.
   */
  private static final String BEHAVIOR_TAB_NAME = 
         AdfcFlatEditorArb.getString(24);

  private static final String GENERAL_TAB_NAME = 
         AdfcFlatEditorArb.getString(27);

  private static final String CONTROLFLOWS_TAB_NAME = 
         AdfcFlatEditorArb.getString(25);

  private static final String DESCRIPTION_TAB_NAME = 
         AdfcFlatEditorArb.getString(26);
  
  private static final String MANAGEDBEANS_TAB_NAME = 
         AdfcFlatEditorArb.getString(28);
  
  private static final String METADATARESOURCES_TAB_NAME = 
         AdfcFlatEditorArb.getString(29);

  private static final String PARAMETERS_TAB_NAME = 
         AdfcFlatEditorArb.getString(31);
         
  /**
   * formatMessage replaces {0} with the counter from the metadata resource add action, giving
   * paths such as "/WEB-INF/adfc-config1.xml".
   */
  private static final String DEFAULT_METADATA_RESOURCE_PATTERN = 
          "/WEB-INF/adfc-config{0}.xml";
  private static final String ADD_ACTION_NAME = 
    AdfcFlatEditorArb.getString(81);
  private static final String DELETE_ACTION_NAME = 
    AdfcFlatEditorArb.getString(82);

  /**
   * Filled by the static block below, which maps the XmlKey of a selected node to the title of the
   * tab that edits it.
   */
  private static final Map<XmlKey, String> KEY_TO_TABNAME_MAP = 
                                           new HashMap<XmlKey, String>();
  
// Tracks the current view object associated with the GUI object.
  private View mView;
  
// Sub-GUI objects we manage for the tabs:  
  private ActivitiesGui mActivitiesGui = null;
  /**
   * These sub-GUI fields are set once in the constructor and used by the panel builders and
   * setOwningJDevView.
   */
  private ControlFlowRulesGui mControlFlowRulesGui = null;
  private ManagedBeansGui mManagedBeansGui = null;
  private MetadataResourcesGui mMetadataResourcesGui = null;
  private ParameterGui mParametersGui = null;
  private ReturnValueGui mReturnValuesGui = null;
  
// Tabbed pane and tab components for the GUI:
  private JTabbedPane mTabPane = null;

// Tracks the tab components which may be part of the GUI depending on the view state:  
  private Map<String, Component> mTabComponents = new HashMap<String, Component>();
  
// Tracks the laid-out tabs.  Updated within updateTabs() method whenever 
// tabs are replaced.  Initially null so that updateTabs() lays out the
// tabs on its first call.
  private TabLayout mCurrentLayout = null;
  
  /**
   * Static initializers run in textual order, and the tab name constants are computed by method
   * calls, not as compile-time constants. They therefore hold their values here only because they
   * are declared above this block; declared below it, the map would store nulls.
   */
  static
  {
  // Setup mapping between XmlKeys and the names of the tabs.  This map is used
  // when processing model events to make a preferred tab active.  If the 
  // XmlKey is changed or a new one is to be processed in an ADFC file, update
  // this mapping. 
    
  // Activities tab:
    KEY_TO_TABNAME_MAP.put(XmlConstants.METHOD_CALL_XML_KEY, ACTIVITIES_TAB_NAME);
    KEY_TO_TABNAME_MAP.put(XmlConstants.PARENT_ACTION_XML_KEY, ACTIVITIES_TAB_NAME);
    KEY_TO_TABNAME_MAP.put(XmlConstants.ROUTER_XML_KEY, ACTIVITIES_TAB_NAME);
    KEY_TO_TABNAME_MAP.put(XmlConstants.SAVE_POINT_RESTORE_XML_KEY, ACTIVITIES_TAB_NAME);
    KEY_TO_TABNAME_MAP.put(XmlConstants.TASK_FLOW_CALL_XML_KEY, ACTIVITIES_TAB_NAME);
    KEY_TO_TABNAME_MAP.put(XmlConstants.TASK_FLOW_RETURN_XML_KEY, ACTIVITIES_TAB_NAME);
    KEY_TO_TABNAME_MAP.put(XmlConstants.URL_VIEW_XML_KEY, ACTIVITIES_TAB_NAME);
    KEY_TO_TABNAME_MAP.put(XmlConstants.VIEW_XML_KEY, ACTIVITIES_TAB_NAME);
    
  // Behavior tab:
    KEY_TO_TABNAME_MAP.put(XmlConstants.CRITICAL_XML_KEY, BEHAVIOR_TAB_NAME);
    KEY_TO_TABNAME_MAP.put(XmlConstants.DATA_CONTROL_SCOPE_XML_KEY, BEHAVIOR_TAB_NAME);
    KEY_TO_TABNAME_MAP.put(XmlConstants.REENTRY_XML_KEY, BEHAVIOR_TAB_NAME);
    KEY_TO_TABNAME_MAP.put(XmlConstants.TRAIN_XML_KEY, BEHAVIOR_TAB_NAME);
    KEY_TO_TABNAME_MAP.put(XmlConstants.TRANSACTION_XML_KEY, BEHAVIOR_TAB_NAME);

  // Common tab:
    KEY_TO_TABNAME_MAP.put(XmlConstants.TASK_FLOW_DEFINITION_XML_KEY, GENERAL_TAB_NAME);
    KEY_TO_TABNAME_MAP.put(XmlConstants.DEFAULT_ACTIVITY_XML_KEY, GENERAL_TAB_NAME);
    KEY_TO_TABNAME_MAP.put(XmlConstants.EXCEPTION_HANDLER_XML_KEY, GENERAL_TAB_NAME);
    KEY_TO_TABNAME_MAP.put(XmlConstants.FINALIZER_XML_KEY, GENERAL_TAB_NAME);
    KEY_TO_TABNAME_MAP.put(XmlConstants.INITIALIZER_XML_KEY, GENERAL_TAB_NAME);
    KEY_TO_TABNAME_MAP.put(XmlConstants.SAVE_POINT_RESTORE_FINALIZER_XML_KEY, GENERAL_TAB_NAME);
    KEY_TO_TABNAME_MAP.put(XmlConstants.USE_PAGE_FRAGMENTS_XML_KEY, GENERAL_TAB_NAME);
    KEY_TO_TABNAME_MAP.put(XmlConstants.VISIBILITY_XML_KEY, GENERAL_TAB_NAME);
    KEY_TO_TABNAME_MAP.put(XmlConstants.TEMPLATE_REFERENCE_XML_KEY, GENERAL_TAB_NAME);
    
  // Control Flows tab:
    KEY_TO_TABNAME_MAP.put(XmlConstants.CONTROL_FLOW_CASE_XML_KEY, CONTROLFLOWS_TAB_NAME);
    
  // Description tab:
    KEY_TO_TABNAME_MAP.put(XmlConstants.DISPLAY_NAME_XML_KEY, DESCRIPTION_TAB_NAME);
    KEY_TO_TABNAME_MAP.put(XmlConstants.DESCRIPTION_XML_KEY, DESCRIPTION_TAB_NAME);
    KEY_TO_TABNAME_MAP.put(XmlConstants.SMALL_ICON_XML_KEY, DESCRIPTION_TAB_NAME);
    KEY_TO_TABNAME_MAP.put(XmlConstants.LARGE_ICON_XML_KEY, DESCRIPTION_TAB_NAME);
    
  // Managed Beans tab:
    KEY_TO_TABNAME_MAP.put(XmlConstants.MANAGED_BEAN_XML_KEY, MANAGEDBEANS_TAB_NAME);
    KEY_TO_TABNAME_MAP.put(XmlConstants.MANAGED_PROPERTY_XML_KEY, MANAGEDBEANS_TAB_NAME);
  
  // Metadata Resources tab:
    KEY_TO_TABNAME_MAP.put(XmlConstants.METADATA_RESOURCE_XML_KEY, METADATARESOURCES_TAB_NAME);
    
  // Parameters tab:
    KEY_TO_TABNAME_MAP.put(XmlConstants.INPUT_PAGE_PARAMETER_XML_KEY, PARAMETERS_TAB_NAME);
    // Both parameter keys map to the Parameters tab, which exists only in the Bounded layout. In
    // every other layout indexOfTab returns -1 and such a selection leaves the current tab
    // unchanged.
    KEY_TO_TABNAME_MAP.put(XmlConstants.RETURN_VALUE_DEFINITION_XML_KEY, PARAMETERS_TAB_NAME);
  }
}
