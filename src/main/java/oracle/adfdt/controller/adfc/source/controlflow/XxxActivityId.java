package oracle.adfdt.controller.adfc.source.controlflow;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.activity.Direction;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.common.util.StringUtils;
import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * This represents a xxx-activity-id element for which the type (default-activity or exception-handler) is not known 
 * or not of interest.
 */
public class XxxActivityId extends ControlFlowCaseContent
  {


    /**
     * Creates a new instance.
     *
     * @param xmlModel the {@link AbstractModel} that this object is part of.  Must not be <CODE>null</CODE>.
     * @param element the {@link Element} representing the xxx-activity-id element that this object represents.  Must
     * not be <CODE>null</CODE>.
     */
    public XxxActivityId(AbstractModel xmlModel, Element element)
      {
        // The element is kept as given; its name decides the direction reported by getDirection,
        // so the same class serves either kind of xxx-activity-id element.
        super(xmlModel, element);
      }


    /**
     * Deprecated - use the other constructor instead.
     *
     * @deprecated
     */
    @Deprecated
    public XxxActivityId(XmlContext xmlContext, Element element)
      {
        // Uses whichever model the context currently has active, so the result depends on the
        // context state at construction time.
        this(xmlContext.getActiveAbstractModel(), element);
      }


    /**
     * Gets the referred-to activity ID.  Normally, a this represents a valid {@link Activity} ID.  However, this may
     * also represent a wildcard (See {@link #valueRepresentsWildcard}).
     *
     * @return the referred-to activity ID.  <CODE>null</CODE> indicates the document (really the editor) is in a state
     * where the value is unknown (say after the element has been created, but no value provided).
     */
    public String getValue()
      {
        return XmlUtils.getText(getXmlModel(), getElement());
      }


    /**
     * Sets the referred-to activity ID.  It is acceptable to pass <CODE>null</CODE> as the value to <CODE>value</CODE>,
     * which results in an empty-valued element, which means the value is unknown (See {@link #getValue}).
     * The value does not have to refer to an activity in its current taskflow definition (for example, it "represents
     * wildcard").
     *
     * @param value the referred-to activity ID.
     */
    public void setValue(String value)
      {
        XmlUtils.setText(getXmlModel(), getElement(), value);
      }


    /**
     * Gets the direction of this object, resolved from the name of its element.
     *
     * @return the direction of this object.
     */
    public Direction getDirection()
      {
        // The direction comes only from the tag name, never from the text value, so renaming the
        // element changes the direction while keeping the ID.
        String elementName = XmlUtils.getElementName(getXmlModel(), getElement());
        return Direction.resolveDirection(elementName);
      }


    /**
     * Finds the corresponding {@link Activity} for this object.
     * Note that if this fails (returns <CODE>null</CODE>), this could indicate either:
     * <UL><LI>The document (really the editor) is in a state where the corresponding {@link
     * Activity} is unknown (say after the element has been created, but not value provided).</LI>
     * <LI>The {@link Activity} doesn't exist (say because its ID has been change).</LI></UL>
     *
     * @return the corresponding {@link Activity} for this object, or <CODE>null</CODE> if the
     * {@link Activity} is unknown because the referred-to-id is unknown, or the referred-to {@link Activity}
     * does not exist.
     */
    public Activity findActivity()
      {
        String value = getValue();
        if (value != null) {
          // Ok, now find the activity that is being identified.
          TaskFlow taskFlow = getContainingTaskFlow();
          if (taskFlow != null) {
            // A wildcard value is looked up like any other ID, so it normally yields no activity;
            // check valueRepresentsWildcard to tell that apart from a stale ID.
            Activity activity = taskFlow.getActivity(value);
            return activity;
          }
        }
        return null;
      }


    /**
     * Gets a flag indicating whether the value represents a wildcard.
     *
     * @return <CODE>true</CODE> iff the value represents a wildcard.
     */
    public boolean valueRepresentsWildcard()
      {
        String value = getValue();
        // A null value (element created but empty) is passed straight to the wildcard test.
        return StringUtils.representsWildcard(value);
      }


    /**
     * Creates a copy/clone of this object.
     *
     * @param deep whether attributes and sub-content are copied as well.
     *
     * @return an independently owned copy of this object, its attributes (if deep is <CODE>true</CODE>) and sub-content
     * (if deep is <CODE>true</CODE>).
     */
    public XxxActivityId createClone(boolean deep)
      {
        // The cast holds because the class token given is this same class.
        return (XxxActivityId)createClone(XxxActivityId.class, deep);
      }


  }
