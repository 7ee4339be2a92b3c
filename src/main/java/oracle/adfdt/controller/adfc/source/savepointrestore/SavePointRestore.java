/*
 * Wraps a save-point-restore element of an XML model as an Activity, and declares that this
 * activity can never be the starting point of control flow rules.
 */
package oracle.adfdt.controller.adfc.source.savepointrestore;

import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * Represents in-memory an ADFC SavePointRestoreNode.
 */
public class SavePointRestore extends Activity{
    public SavePointRestore(AbstractModel xmlModel,
                            Element            dOMNode){
        super(xmlModel, dOMNode);
    }

    /**
     * Use {@link #SavePointRestore(oracle.bali.xml.model.AbstractModel, org.w3c.dom.Element)}.
     */
    @Deprecated
    public SavePointRestore(XmlContext xmlContext, Element dOMNode){
        // The context-based form takes the context's active abstract model and hands it to the
        // model-based constructor.
        this(xmlContext.getActiveAbstractModel(), dOMNode);
    }
    
    @Override
    public boolean canOriginateControlFlowRules() {
        return false;
    }
}
