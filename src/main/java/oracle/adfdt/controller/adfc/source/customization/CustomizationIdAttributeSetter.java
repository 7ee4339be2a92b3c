/*
 * Sets or clears an element's id attribute from an edited value and rejects duplicates. The value
 * is trimmed first. A blank value with an existing attribute removes that attribute. Any other
 * value is checked for uniqueness, then written to the existing attribute or added as a new id
 * attribute.
 */
package oracle.adfdt.controller.adfc.source.customization;

import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.AttributeSetter;
import oracle.javatools.dialogs.MessageDialog;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A default attribute setter, for a customizable ID attribute.
 */
public class CustomizationIdAttributeSetter implements AttributeSetter {

    public boolean setAttribute(XmlContext context, XmlKey key, Attr attribute,
                                Node npamespaceAwareNode, Object value) {
        String newId = ((String)value).trim();

        // For example, a value of "  " with an attribute present trims to "" and deletes the id,
        // returning true without any uniqueness check.
        if (newId.length() == 0 && attribute != null) {
            Element element = DomUtils.asElement(npamespaceAwareNode);
            if (element != null)
                element.removeAttributeNode(attribute);
            return true;
        } else {
            // A false result leaves the element untouched and tells the caller the set failed.
            if (!checkUnique(context, newId))
                return false;

            if (attribute != null)
                attribute.setValue(newId);
            else {
                // When the node is not an element, nothing is written, yet true is still returned.
                Element element = DomUtils.asElement(npamespaceAwareNode);
                if (element != null)
                    element.setAttribute("id", newId);
            }

            return true;
        }
    }

    /**
     * Checks the uniqueness of the specified ID. Override this to enforce
     * custom uniqueness rules.
     */
    protected boolean checkUnique(XmlContext context, String newId) {
        AbstractModel model = context.getSourceModel();
        // The exempt element is null, so every existing id in the document is compared, including
        // the one on the element being edited.
        if (!CustomizationIdUtils.checkUnique(model, null, newId)) {
            MessageDialog.error(null, AdfcSourceArb.getString(46),
                                AdfcSourceArb.getString(45), null);
            return false;
        }

        return true;
    }
}
