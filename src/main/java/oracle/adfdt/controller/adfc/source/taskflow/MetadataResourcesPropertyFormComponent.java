package oracle.adfdt.controller.adfc.source.taskflow;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.model.XmlConstants;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.jdeveloper.xml.inspector.XmlTablePropertyFormComponent;

/**
 * The class responsible for editing the "metadata-resource" elements in an
 * unbounded task flow.
 */
@SuppressWarnings("serial")
public class MetadataResourcesPropertyFormComponent extends XmlTablePropertyFormComponent
{
  /**
   * The default constructor.
   */
  public MetadataResourcesPropertyFormComponent()
  {
    super(LOCATOR_XML_KEY, COLUMN_XML_KEYS, COLUMN_REQUIREDS);
  }

  /**
   * {@inheritDoc}
   */
  @SuppressWarnings("unchecked")
  protected Object[][] getInitialValues()
  {
    UnboundedTaskFlow unboundedTaskFlow = new UnboundedTaskFlow(
      getXmlModel(), getTargetElement());
    List<ValueEntity> metadataResources =
      unboundedTaskFlow.getMetadataResources();
    int i = 0;
    // Each row holds only the resource value in its single column, in document order, so row
    // indices match the list indices used by the apply methods.
    Object[][] initialValues = new Object[metadataResources.size()][NUMBER_OF_COLUMNS];
    for (ValueEntity metadataResource : metadataResources)
    {
      initialValues[i] = new Object[NUMBER_OF_COLUMNS]; 
      initialValues[i][METADATA_RESOURCE_COLUMN] = metadataResource.getValue();
      i++;
    }
    return initialValues;
  }

  /**
   * {@inheritDoc}
   */
  @SuppressWarnings("unchecked")
  protected Object[] createDefaultValues()
  {
    Object[] defaultValues = new Object[NUMBER_OF_COLUMNS];
    UnboundedTaskFlow unboundedTaskFlow = new UnboundedTaskFlow(getXmlModel(),
      getTargetElement());
    List<ValueEntity> metadataResources =
      unboundedTaskFlow.getMetadataResources();
    int i = 0;
    boolean unique;
    // Tries /WEB-INF/adfc-config1.xml, then adfc-config2.xml and so on, until a name is found that
    // no existing metadata resource already uses.
    do
    {
      unique = true;
      i++;
      defaultValues[METADATA_RESOURCE_COLUMN] =
        FastMessageFormat.formatMessage(DEFAULT_METADATA_RESOURCE_PATTERN,
          Integer.toString(i));
      for (ValueEntity metadataResource : metadataResources)
      {
        if (defaultValues[METADATA_RESOURCE_COLUMN].equals(metadataResource.getValue()))
        {
          unique = false;
        }
      }
    }
    while (!unique);
    return defaultValues;
  }

  /**
   * {@inheritDoc}
   */
  protected void applyAddedRow(Object[] rowValues)
  {
    UnboundedTaskFlow unboundedTaskFlow = new UnboundedTaskFlow(getXmlModel(),
      getTargetElement());
    ValueEntity metadataResource = unboundedTaskFlow.createMetadataResource();
    String metadataResourceValue = (String)rowValues[METADATA_RESOURCE_COLUMN];
    // A null cell leaves the new element without a value, and the element is still added.
    if (metadataResourceValue != null)
    {
      metadataResource.setValue(metadataResourceValue);
    }
    unboundedTaskFlow.addMetadataResource(metadataResource);
  }

  /**
   * {@inheritDoc}
   */
  @SuppressWarnings("unchecked")
  protected void applyRemovedRows(int[] removedRowIndices)
  {
    UnboundedTaskFlow unboundedTaskFlow = new UnboundedTaskFlow(getXmlModel(),
      getTargetElement());
    List<ValueEntity> metadataResources =
      unboundedTaskFlow.getMetadataResources();
    // The indices go into a set so each resource is checked in one pass, and a duplicate index
    // removes the resource only once.
    Set<Integer> removedRows = new HashSet<Integer>();
    for (int removedRowIndex : removedRowIndices)
    {
      removedRows.add(removedRowIndex);
    }
    int i = 0;
    // Indices refer to the list read before any removal, so the removals here do not shift which
    // resources are matched.
    for (ValueEntity metadataResource : metadataResources)
    {
      if (removedRows.contains(i))
      {
        unboundedTaskFlow.removeMetadataResource(metadataResource);
      }
      i++;
    }
  }

  /**
   * {@inheritDoc}
   */
  @SuppressWarnings("unchecked")
  protected void applyChangedValue(int changedRowIndex, int changedColumnIndex,
    Object changedValue)
  {
    UnboundedTaskFlow unboundedTaskFlow = new UnboundedTaskFlow(getXmlModel(),
      getTargetElement());
    List<ValueEntity> metadataResources =
      unboundedTaskFlow.getMetadataResources();
    // The row index is used directly as a list index, so it must fall within the current list of
    // metadata resources.
    ValueEntity metadataResource = metadataResources.get(changedRowIndex);
    switch (changedColumnIndex)
    {
      case METADATA_RESOURCE_COLUMN:
        metadataResource.setValue((String)changedValue);
        break;
    }
  }

  /**
   * {@inheritDoc}
   */
  @SuppressWarnings("unchecked")
  protected Class getColumnClass(int columnIndex)
  {
    switch (columnIndex)
    {
      case METADATA_RESOURCE_COLUMN:
        return String.class;
      default:
        return super.getColumnClass(columnIndex);
    }
  }
  
  /**
   * A template pattern that can be used to generate a unique name for a
   * defined metadata resource in an unbounded task flow.
   */
  private static final String DEFAULT_METADATA_RESOURCE_PATTERN =
    "/WEB-INF/adfc-config{0}.xml";
  /**
   * The xml key used to associate this property form with the root element.
   */
  private static final XmlKey LOCATOR_XML_KEY =
    XmlConstants.DISPLAY_NAME_XML_KEY;
  /**
   * The xml keys used to identify columns in the metadata resources table. 
   */
  private static final XmlKey[] COLUMN_XML_KEYS =
  {
     XmlConstants.METADATA_RESOURCE_XML_KEY
  };
  /**
   * The boolean array controlling whether a corresponding metadata resources
   * column is marked as required or not.
   */
  private static final boolean[] COLUMN_REQUIREDS =
  {
     true
  };
  
  /**
   * The index of the column that contains the metadata resource.
   */
  private static final int METADATA_RESOURCE_COLUMN = 0;
  
  /**
   * The number of columns in a metadata resource (defaults to 1).
   */
  private static final int NUMBER_OF_COLUMNS = COLUMN_XML_KEYS.length;
}
