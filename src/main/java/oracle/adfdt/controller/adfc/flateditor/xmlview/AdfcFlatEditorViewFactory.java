/*
 * Hands out XML views of a task flow document for the flat editor, one per usage constant. Callers
 * get the one shared factory from getInstance and call createView with a model and a usage. The
 * flat editor usage gets an identity view of the model. Each of six other usages gets an
 * AdfcSingleFilteredView, which is rooted at the model's single task flow element and shows only
 * the nodes whose metadata key is in the list passed for that usage.
 */
package oracle.adfdt.controller.adfc.flateditor.xmlview;

import oracle.adfdt.controller.adfc.source.model.XmlConstants;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.XmlViewFactory;
import oracle.bali.xml.model.view.IdentityView;

public final class AdfcFlatEditorViewFactory extends XmlViewFactory
{   
    /**
     * Every call returns the same factory, built once when the class is loaded.
     */
    public static XmlViewFactory getInstance()
    {
        return INSTANCE;
    }

    /**
     * Being private, the constructor leaves INSTANCE as the only factory object.
     */
    private AdfcFlatEditorViewFactory()
    {
        // prevent the construction of this object
    }

    @Override
    public XmlView createView(XmlModel xmlModel, XmlUsage xmlUsage)
    {
        // The view stays null when the usage matches none of the branches below, so callers must
        // handle a null view for any other usage.
        XmlView view = null;
        if (FLAT_EDITOR_USAGE.equals(xmlUsage))
        {
            // The flat editor usage is the one case that gets an identity view rather than a
            // key-filtered subtree.
            view = new IdentityView(false, false);
        }
        else if (ACTIVITIES_USAGE.equals(xmlUsage))
        {
            // Nodes with any of these eight activity keys are accepted. A node with some other key
            // is skipped under DOM traversal rules, so its descendants are still examined.
            view = new AdfcSingleFilteredView(xmlModel,
                      XmlConstants.METHOD_CALL_XML_KEY,
                      XmlConstants.PARENT_ACTION_XML_KEY,
                      XmlConstants.ROUTER_XML_KEY,
                      XmlConstants.SAVE_POINT_RESTORE_XML_KEY,
                      XmlConstants.TASK_FLOW_CALL_XML_KEY,
                      XmlConstants.TASK_FLOW_RETURN_XML_KEY,
                      XmlConstants.URL_VIEW_XML_KEY,
                      XmlConstants.VIEW_XML_KEY);
        }
        else if (CONTROL_FLOW_RULES_USAGE.equals(xmlUsage))
        {
            view =
                new AdfcSingleFilteredView(xmlModel, XmlConstants.CONTROL_FLOW_CASE_XML_KEY);
        }
        else if (MANAGED_BEANS_USAGE.equals(xmlUsage))
        {
            // Both keys are passed, so managed property nodes show up alongside their beans in the
            // same view.
            view =
                new AdfcSingleFilteredView(xmlModel, XmlConstants.MANAGED_BEAN_XML_KEY, XmlConstants.MANAGED_PROPERTY_XML_KEY);
        }
        else if (METADATA_RESOURCES_USAGE.equals(xmlUsage))
        {
            view = new AdfcSingleFilteredView(xmlModel, XmlConstants.METADATA_RESOURCE_XML_KEY);
        }
        else if (PARAMETERS_USAGE.equals(xmlUsage))
        {
            view =
                new AdfcSingleFilteredView(xmlModel, XmlConstants.INPUT_PARAMETER_DEFINITION_XML_KEY);
        }
        else if (RETURN_VALUES_USAGE.equals(xmlUsage))
        {
            view =
                new AdfcSingleFilteredView(xmlModel, XmlConstants.RETURN_VALUE_DEFINITION_XML_KEY);
        }
        

        return view;
    }
       
    /**
     * createView compares its usage argument against these constants with equals.
     */
    public static final XmlUsage FLAT_EDITOR_USAGE = new XmlUsage("Flat Editor");

    public static final XmlUsage ACTIVITIES_USAGE = new XmlUsage("Activities");

    public static final XmlUsage CONTROL_FLOW_RULES_USAGE =
        new XmlUsage("Control Flow Rules");

    public static final XmlUsage CONTROL_FLOW_CASES_USAGE =
        new XmlUsage("Control Flow Cases");

    public static final XmlUsage MANAGED_BEANS_USAGE =
        new XmlUsage("Managed Beans");

    public static final XmlUsage METADATA_RESOURCES_USAGE =
        new XmlUsage("Metadata Resources");

    public static final XmlUsage PARAMETERS_USAGE =
        new XmlUsage("Parameters");

    public static final XmlUsage RETURN_VALUES_USAGE =
        new XmlUsage("Return Values");

    /**
     * Static fields initialise in textual order, so the usage constants above already exist when
     * this instance is built.
     */
    private static final XmlViewFactory INSTANCE = new AdfcFlatEditorViewFactory();
}
