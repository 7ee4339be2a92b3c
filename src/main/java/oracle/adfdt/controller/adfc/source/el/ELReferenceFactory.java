package oracle.adfdt.controller.adfc.source.el;

import java.util.Collection;
import java.util.Collections;

import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.Reference;
import oracle.bali.xml.model.dependency.ReferenceFactory;

import org.w3c.dom.Node;

/**
 * Abstract base class for factories of el references.
 */
abstract class ELReferenceFactory extends ReferenceFactory
{
    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<Reference> getReferences(XmlContext context,
                                               Node element,
                                               String token)
    {
        String text = element.getTextContent();

        // Only the first occurrence of the token is used, so a token repeated in the text always
        // maps to the offset of its first appearance.
        int index = text.indexOf(token);
        
        if (index >= 0)
        {
            return getReferences(context, element, index, token.length());
        }
        else
        {
            // An empty set is returned rather than null when the token is absent from the text.
            return Collections.emptySet();
        }
    }

    /**
     * Create a reference. The reference can be thought of as a mapping from
     * text offsets in an el expression to the corresponding model object,
     * which is managed by this factory.
     * @param context
     * @param element
     * @param offset
     * @param length
     * @return           a reference
     */
    public abstract Collection<Reference> getReferences(XmlContext context, 
                                                        Node element,
                                                        int offset,
                                                        int length);
}
