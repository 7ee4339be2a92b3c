/*
 * Supplies the property inspector form for the security element by embedding a SecurityPanel.
 * onInitialize builds the panel from the active view of the inspected XML context, and getGUIPanel
 * hands it out, so onInitialize must run before getGUIPanel.
 */
package oracle.adfdt.controller.adfc.source.taskflow;

import javax.ide.view.GUIPanel;

import oracle.adfdt.controller.adfc.flateditor.gui.SecurityPanel;
import oracle.adfdt.controller.adfc.source.model.XmlConstants;
import oracle.bali.inspector.PropertyModel;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlView;
import oracle.jdeveloper.xml.inspector.XmlPropertyFormComponent;

/**
 * The <code>SecurityPropertyFormComponent</code> implements the 
 * property panel for the security element
 */
public class SecurityPropertyFormComponent  extends XmlPropertyFormComponent  {
    private static final XmlKey LOCATOR_XML_KEY =
        XmlConstants.DISPLAY_NAME_XML_KEY;

    /**
     * Stays null until onInitialize runs.
     */
    private SecurityPanel mSecurityPanel;
    public SecurityPropertyFormComponent() {
        // target the XML model object that's interesting to us
        super(LOCATOR_XML_KEY);
    }

    @Override
      public void onInitialize(PropertyModel propertyModel) {
          super.onInitialize(propertyModel);
          XmlContext context = getXmlContext();
          XmlView view = context.getActiveView();
          mSecurityPanel = new SecurityPanel(view, true);
          // Set non-opaque so the inspector's background shows through the panel.
          mSecurityPanel.setOpaque(false);
      }

      @Override
      public void onApply(PropertyModel propertyModel) {
      }

      @Override
      public GUIPanel getGUIPanel() {
          // Each call makes a new GUIPanel wrapper, but all of them wrap the same SecurityPanel.
          return new GUIPanel(mSecurityPanel);
      }
    
}
