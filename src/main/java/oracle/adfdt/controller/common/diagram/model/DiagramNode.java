package oracle.adfdt.controller.common.diagram.model;

import ilog.views.sdm.model.IlvSDMNode;

import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JComponent;

import oracle.ide.Context;

/**
 * Base class for the nodes of a controller diagram. A node is a tag with a set of named
 * properties. Until it is added to a {@link DiagramModel} its properties are set directly; once it
 * is attached, every change goes through the model so that the model's listeners see it.
 *
 * <p>Boolean properties are kept as the strings "true" and "false", the same form they take when
 * the diagram is read back from its file.</p>
 */
public abstract class DiagramNode implements IlvSDMNode
{
  protected DiagramNode(String tag)
  {
    mTag = tag;
  }

  /**
   * Returns a new, unattached node of the same class; the model uses one prototype per tag.
   */
  public abstract DiagramNode createFromPrototype();

  public String getTag()
  {
    return mTag;
  }

  /**
   * Returns the names of the properties kept with the diagram. Subclasses append their own names
   * with {@link DiagramUtils#concatenatePropertyNames}.
   */
  public String[] getPropertyNames()
  {
    return BASE_PROPERTY_NAMES.clone();
  }

  public Object getProperty(String name)
  {
    // Null for a property that was never set.
    return mProperties.get(name);
  }

  /**
   * Stores a property value without notifying anyone; the model calls this once it has decided to
   * report the change.
   */
  public void setProperty(String name, Object value)
  {
    // Bypasses the attached model; node setters use setPropertyInternal so that changes reach the
    // model's listeners.
    mProperties.put(name, value);
  }

  /**
   * Sets a property, through the attached model if there is one so that the change is reported.
   */
  protected void setPropertyInternal(String name, Object value)
  {
    // An unattached node, such as one being built or one removed from its model, is changed
    // without notice.
    if (mAttachedModel != null)
    {
      mAttachedModel.setObjectProperty(this, name, value);
    }
    else
    {
      setProperty(name, value);
    }
  }

  /**
   * Returns the model this node has been added to, or null.
   */
  public DiagramModel getAttachedModel()
  {
    return mAttachedModel;
  }

  void setAttachedModel(DiagramModel attachedModel)
  {
    mAttachedModel = attachedModel;
  }

  public String getDescription()
  {
    return (String)getProperty(DESCRIPTION_PROPERTY);
  }

  public void setDescription(String description)
  {
    setPropertyInternal(DESCRIPTION_PROPERTY, description);
  }

  /**
   * A start node is drawn as the entry point of the diagram.
   */
  public boolean isStart()
  {
    // A missing property reads as false, as does any string other than "true" in any case.
    return Boolean.parseBoolean((String)getProperty(START_PROPERTY));
  }

  public void setStart(boolean start)
  {
    // Stored as a string so a value set in memory has the same form as one read back from the
    // file.
    setPropertyInternal(START_PROPERTY, Boolean.toString(start));
  }

  /**
   * A finish node is drawn as an end point of the diagram.
   */
  public void setFinish(boolean finish)
  {
    setPropertyInternal(FINISH_PROPERTY, Boolean.toString(finish));
  }

  /**
   * Whether the user may edit the node's label on the diagram.
   */
  public void setEditionAllowed(boolean editionAllowed)
  {
    // This property is not among the names getPropertyNames lists.
    setPropertyInternal(EDITION_ALLOWED_PROPERTY, Boolean.toString(editionAllowed));
  }

  /**
   * Only links of types that a subclass accepts may start here.
   */
  public boolean acceptAsLinkOrigin(String linkTag, Object nextNode)
  {
    // Refusing by default means a node takes no links until a subclass names the ones it accepts.
    return false;
  }

  /**
   * Only links of types that a subclass accepts may end here.
   */
  public boolean acceptAsLinkDestination(String linkTag, Object previousNode)
  {
    return false;
  }

  /**
   * Cleans up a label typed by the user before it is validated; surrounding blanks are dropped.
   */
  public String scrubNewLabel(String label)
  {
    // Null becomes an empty label, so validation never sees null.
    return label == null ? "" : label.trim();
  }

  public boolean isSelectionAllowed()
  {
    // DiagramEngine.setSelected refuses to select a node that answers false here.
    return true;
  }

  public boolean isThumbnailPeekable()
  {
    // Thumbnails are off by default; subclasses with a preview override these methods.
    return false;
  }

  public boolean isThumbnailExpandable()
  {
    return false;
  }

  public boolean isThumbnailExpanded()
  {
    // A missing property reads as collapsed.
    return Boolean.parseBoolean((String)getProperty(THUMBNAIL_EXPANDED_PROPERTY));
  }

  public void setThumbnailExpanded(boolean thumbnailExpanded)
  {
    setPropertyInternal(THUMBNAIL_EXPANDED_PROPERTY, Boolean.toString(thumbnailExpanded));
  }

  /**
   * Returns the component previewing what the node stands for, or null when it has none.
   */
  public JComponent getThumbnail(Context context)
  {
    return null;
  }

  public Icon getThumbnailLabelIcon()
  {
    return null;
  }

  public String getThumbnailLabelText()
  {
    return null;
  }

  /**
   * The values are the property keys used with the model; the listed ones are kept with the
   * diagram.
   */
  public static final String X_PROPERTY = "x";
  public static final String Y_PROPERTY = "y";
  public static final String DESCRIPTION_PROPERTY = "description";
  public static final String START_PROPERTY = "start";
  public static final String FINISH_PROPERTY = "finish";
  public static final String EDITION_ALLOWED_PROPERTY = "editionAllowed";
  public static final String THUMBNAIL_EXPANDED_PROPERTY = "thumbnailExpanded";

  /**
   * Subclasses append their own names after these; links list the description alone instead.
   */
  private static final String[] BASE_PROPERTY_NAMES =
  {
    X_PROPERTY, Y_PROPERTY, DESCRIPTION_PROPERTY, START_PROPERTY, FINISH_PROPERTY,
    THUMBNAIL_EXPANDED_PROPERTY
  };

  private final String mTag;
  private final Map<String, Object> mProperties = new HashMap<String, Object>();
  private DiagramModel mAttachedModel = null;
}
