package oracle.adfdt.controller.adfc.source.el;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.util.Collections;

import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.ide.Context;
import oracle.jdeveloper.audit.transform.Transform;
import oracle.jdeveloper.audit.xml.XmlTransformAdapter;
import oracle.jdeveloper.audit.xml.XmlTransformContext;
import oracle.jdeveloper.el.ELType;
import oracle.jdeveloper.el.expressionbuilder.ELExpressionBuilderPanel;
import oracle.jdeveloper.el.expressionbuilder.ELExpressionBuilderPanelInvoker;

import org.w3c.dom.Element;

/**
 * Audit transform for launching the EL expression builder
 */
public class ELExpressionBuilderTransform extends Transform
{
    /**
     * Constructor
     */
    public ELExpressionBuilderTransform()
    {
        super(new XmlTransformAdapter());
    }
    
    /**
     * Apply the transform
     * 
     * @param context    the transform context
     * @param location   the element whose EL expression is edited
     */
    public void apply(final XmlTransformContext context, Element location)
    {
        JDevXmlContext jdevXmlContext = (JDevXmlContext) context.getXmlModel().getContext();
        final AbstractModel xmlModel = jdevXmlContext.getActiveAbstractModel();
        Context ideContext = jdevXmlContext.createContext();
        // The builder is limited to JSF EL, matching the EL type the analyzer validates against.
        final ELExpressionBuilderPanel expressionBuilderPanel = 
            ELExpressionBuilderPanel.createELExpressionBuilderPanel(ideContext, location, Collections.singletonList(ELType.JSF), false, null);
        
        // Seeds the dialog with the element's current text, read through the same XmlUtils helper
        // the analyzer uses.
        String expressionText = XmlUtils.getText(xmlModel, location);
        expressionBuilderPanel.setExpressionText(expressionText, false);

        final Element element = location;
        // The text is written back when the dialog is closed with OK; element and
        // xmlModel are final copies so the anonymous handler can use them.
        ELExpressionBuilderPanelInvoker.invokeDialog(expressionBuilderPanel, true, new ELExpressionBuilderPanelInvoker.DialogClosingEventHandler()
        {

            @Override
            public void handleDialogClosingEvent(JEWTDialog expressionBuilderDialog,
                                                 PropertyChangeEvent propertyChangeEvent) throws PropertyVetoException
            {
                if (!Integer.valueOf(JEWTDialog.ID_OK).equals(propertyChangeEvent.getNewValue()))
                {
                    return;
                }
                String expressionText = expressionBuilderPanel.getExpressionText();
                XmlUtils.setText(xmlModel, element, expressionText);
            }
        });
    }
}
