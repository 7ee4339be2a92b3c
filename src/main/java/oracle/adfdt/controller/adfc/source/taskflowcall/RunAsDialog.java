package oracle.adfdt.controller.adfc.source.taskflowcall;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * <run-as-dialog> XML entity within memory.
 */
public class RunAsDialog extends TaskFlowCallContent
{
    /**
     * Creates a {@link RunAsDialog} entity based on the specified
     * {@link Element} XML element in the specified {@link AbstractModel}.
     * @param abstractModel {@link AbstractModel} containing the XML element from which this
     * entity is derived.
     * @param element {@link Element} XML element corresponding to this child entity
     * in its parent entity.
     */
    public RunAsDialog( final AbstractModel abstractModel, final Element element)
    {
        // Entity bound to the given model and element, with children read and written through the
        // TaskFlowCallContent helpers.
        super(abstractModel, element);
    }
    
    @Deprecated
    public RunAsDialog( final XmlContext xmlContext, final Element element)
    {
        // Uses the context's active abstract model, so the entity follows whichever model is
        // active at creation time.
        this(xmlContext.getActiveAbstractModel(), element);
    }

    /**
     * Gets the <b>display-type</b> child entity.
     * @return the <b>display-type</b> child entity.
     */
    public DisplayType getDisplayType()
    {
        return (DisplayType)getChildEntity("display-type", DisplayType.class);
    }

    /**
     * Sets the <b>display-type</b> child entity.
     * @param displayType display type
     */
    public void setDisplayType(DisplayType displayType)
    {
        setChildEntity(displayType);
    }
    
    public DisplayType createDisplayType()
    {
        // Only builds the entity, and setDisplayType attaches it.
        return (DisplayType)createChildEntity("display-type", DisplayType.class);
    }

    public void removeDisplayType( DisplayType displayType)
    {
        removeChildEntity(displayType);
    }
    
    /**
     * Gets the <b>dialog-return-value</b> child entity.
     * @return the <b>dialog-return-value</b> child entity.
     */
    public ReturnValueName getDialogReturnValue()
    {
        return (ReturnValueName)getChildEntity("dialog-return-value", ReturnValueName.class);
    }

    /**
     * Sets the <b>dialog-return-value</b> child entity.
     * @param dialogReturnValue dialog return value
     */
    public void setDialogReturnValue(ReturnValueName dialogReturnValue)
    {
        setChildEntity(dialogReturnValue);
    }
    
    public ReturnValueName createDialogReturnValue()
    {
        // The dialog-return-value entity is built here and attached later by setDialogReturnValue.
        return (ReturnValueName)createChildEntity("dialog-return-value", ReturnValueName.class);
    }

    public void removeDialogReturnValue( ReturnValueName dialogReturnValue)
    {
        removeChildEntity(dialogReturnValue);
    }    
}
