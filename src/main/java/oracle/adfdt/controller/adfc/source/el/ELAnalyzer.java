package oracle.adfdt.controller.adfc.source.el;

import com.sun.el.parser.ParseException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.model.Displayable;
import oracle.ide.model.Node;
import oracle.jdeveloper.audit.analyzer.Analyzer;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.analyzer.ViolationReport;
import oracle.jdeveloper.audit.extension.ExtensionResource;
import oracle.jdeveloper.audit.model.Location;
import oracle.jdeveloper.el.ELManager;
import oracle.jdeveloper.el.ELParserHelper;
import oracle.jdeveloper.el.ELType;
import oracle.jdevimpl.audit.xml.XmlModelAdapter;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Audit analyzer for validating the EL expressions within an ADFc XML file. The EL
 * expressions will be parsed to determine whether they are syntactically valid or not. In
 * addition the tokens will be validated to see if they resolve to known variables and
 * properties.
 */
public class ELAnalyzer extends Analyzer
{
    @ExtensionResource("oracle.adfdt.controller.adfc.source.audit.ELExpressionNotExpected")
    private Rule EL_EXPRESSION_NOT_EXPECTED_AUDIT_RULE;

    @ExtensionResource("oracle.adfdt.controller.adfc.source.audit.ELSyntaxError")
    private Rule EL_SYNTAX_ERROR_AUDIT_RULE;

    @ExtensionResource("oracle.adfdt.controller.adfc.source.audit.ELUnknownToken")
    private Rule EL_UNKNOWN_TOKEN_AUDIT_RULE;

    /**
     * The jsp el syntax prefix &#36;&#123;
     */
    private static final String JSP_EL_PREFIX = "${"; //NOTRANS

    /**
     * the jsf el syntax prefix &#35;&#123;
     */
    private static final String JSF_EL_PREFIX = "#{"; //NOTRANS

    /**
     * Called to notify that its Model has been entered. Initializes the analyzer state
     * when the model belongs to an ADFc config node.
     * @param context Current Audit context
     * @param doc The document node
     */
    public void enter(AuditContext context, Document doc)
    {
        XmlModelAdapter adapter = ((XmlModelAdapter) context.getModel());
        Node node = adapter.getNode();
        // Only ADFc config nodes set the resolver; for any other model it stays null after the
        // previous exit, and the element callback then does nothing.
        if (node instanceof AdfcConfigNode)
        {
            mContext = context.getIdeContext();
            mXmlModel = adapter.getXmlModel();
            mXmlMetadataResolver = mXmlModel.getXmlMetadataResolver();
        }
        // The cache is cleared for every model entered, including ones that are not ADFc config
        // nodes, so resolved variables and properties never carry over from one file to the next.
        mCache.clear();
    }

    /**
     * Called to notify that the Model whose Analyzer was entered has now been exited. 
     * @param context Current Audit context
     * @param doc The document node
     */
    public void exit(AuditContext context, Document doc)
    {
        // Clearing these fields makes the element callback a no-op until the next ADFc model is
        // entered, and stops the analyzer holding on to the IDE context or XML model between
        // audits.
        mXmlMetadataResolver = null;
        mXmlModel = null;
        mContext = null;
    }

    /**
     * Called to notify that an element has been entered. Validates EL expressions in
     * elements that support databinding and reports EL expressions in plain string elements.
     * @param context Current Audit context
     * @param element The element being analyzed
     */
    public void enter(AuditContext context, Element element)
    {
        if (mXmlMetadataResolver != null)
        {
            if (mXmlMetadataResolver.getSupportsDatabinding(element))
            {
                String elExpressionString = XmlUtils.getText(mXmlModel, element);
                // Empty text is not parsed at all, so an element with no content never raises a
                // syntax or unknown-token violation.
                if (elExpressionString.length() != 0)
                {
                    try
                    {
                        ELParserHelper elParserHelper = new ELParserHelper(elExpressionString);
                        ELManager elManager = ELManager.getELManager();
                        List<? extends ELParserHelper.Expression> expression = elParserHelper.getExpressions();
                        for (ELParserHelper.Expression exp : expression)
                        {
                            // The first token of each expression is checked against variables, and
                            // every later token against the properties of the tokens parsed before
                            // it. The flag is reset for each expression.
                            boolean firstTokenBeingParsed = true;
                            List<? extends ELParserHelper.Token> type = exp.getTokens();
                            List<String> parsedTokens = new ArrayList<String>();
                            for (ELParserHelper.Token tag : type)
                            {
                                boolean isUnknownTokenAddedToToken = false;
                                String tokenString = tag.getTokenString();
                                if (firstTokenBeingParsed)
                                {
                                    firstTokenBeingParsed = false;
                                    Set variables = elManager.getVariables(mContext, element, ELType.JSF, mCache);

                                    if (!tokenContainedWithinSet(tokenString, variables))
                                    {
                                        // The unknown token is appended before the mitigator is
                                        // asked, so it sees the full path, for example "bean" then
                                        // "missing", and can suppress the report for that whole
                                        // path.
                                        parsedTokens.add(tokenString);
                                        isUnknownTokenAddedToToken = true;
                                        if (!elManager.ignoreUnknownVariableOrPropertyMitigator(parsedTokens))
                                        {
                                            ViolationReport violationReport = context.report(EL_UNKNOWN_TOKEN_AUDIT_RULE);
                                            Location focusLocation =
                                                computeFocusLocation(context, element, tag.getOffsets());
                                            violationReport.setFocusLocation(focusLocation);
                                            violationReport.addParameter(null, tokenString);
                                        }
                                        // Stops at the first unknown token, since the properties
                                        // of an unresolved token cannot be looked up and every
                                        // later token would be reported too.
                                        break;
                                    }
                                }
                                else
                                {
                                    Set properties =
                                        elManager.getProperties(mContext, element, ELType.JSF, parsedTokens, mCache);

                                    if (!tokenContainedWithinSet(tokenString, properties))
                                    {
                                        parsedTokens.add(tokenString);
                                        isUnknownTokenAddedToToken = true;
                                        if (!elManager.ignoreUnknownVariableOrPropertyMitigator(parsedTokens))
                                        {
                                            ViolationReport violationReport = context.report(EL_UNKNOWN_TOKEN_AUDIT_RULE);
                                            Location focusLocation =
                                                computeFocusLocation(context, element, tag.getOffsets());
                                            violationReport.setFocusLocation(focusLocation);
                                            violationReport.addParameter(null, tokenString);
                                        }
                                        break;
                                    }
                                }
                                /**
                                 * the token is added to the list of parsedTokens here only
                                 * if it has not already been added as an unknown token.
                                 */
                                if (!isUnknownTokenAddedToToken)
                                {
                                    parsedTokens.add(tokenString);
                                }
                            }
                        }
                    }
                    catch (ParseException parseException)
                    {
                        ViolationReport violationReport = context.report(EL_SYNTAX_ERROR_AUDIT_RULE);
                        // A syntax error highlights the whole text, because no token offsets are
                        // available once parsing fails.
                        Location focusLocation = computeFocusLocation(context, element, elExpressionString);
                        violationReport.setFocusLocation(focusLocation);
                        violationReport.addParameter(null, parseException.getMessage());
                    }
                }
            }
            else
            {
                // Non-databinding elements are only flagged when their Java type is String and the
                // text starts with an EL prefix; EL that appears later in the text is not
                // reported.
                Class javaType = mXmlMetadataResolver.getJavaType(element);
                if (String.class.equals(javaType))
                {
                    String text = element.getTextContent();
                    if (text.startsWith(JSP_EL_PREFIX) || text.startsWith(JSF_EL_PREFIX))
                    {
                        ViolationReport violationReport = context.report(EL_EXPRESSION_NOT_EXPECTED_AUDIT_RULE);
                        violationReport.addParameter(null, text);
                    }
                }
            }
        }
    }

    /**
     * Checks whether the token matches one of the given variables or properties.
     * @param token the token to look for
     * @param variablesOrProperties the known variables or properties
     * @return true if the token was found
     */
    private boolean tokenContainedWithinSet(String token, Set variablesOrProperties)
    {
        for (Object variableOrProperty : variablesOrProperties)
        {
            // A Displayable matches when its short label ends with the token, which is looser than
            // the exact toString match below, so either test is enough to accept the token.
            if (variableOrProperty instanceof Displayable)
            {
                if (((Displayable) variableOrProperty).getShortLabel().endsWith(token))
                {
                    return true;
                }
            }
            if (variableOrProperty.toString().equals(token))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Computes the location of a token within the element's EL expression.
     * @param context the audit context
     * @param element the element containing the expression
     * @param offsets the offsets of the token within the expression
     * @return the focus location
     */
    static private Location computeFocusLocation(AuditContext context, Element element, ELParserHelper.Offsets offsets)
    {
        Location location = context.getLocation();
        int startOffset = offsets.getStart();
        /*
        * we need to increment location of the el expression by the length of the token 
        * element plus 2 to account for the < bracket and space between the element
        * name, the start offset and the end offset is used to specify the length of
        * text we are parsing.
        */
        location =
            context.getModel().getLocation(location.getOffset() + element.getTagName().length() + 2 + startOffset,
                                           offsets.getEnd() - offsets.getStart());
        return location;
    }

    /**
     * Computes the location of the whole EL expression of the element.
     * @param context the audit context
     * @param element the element containing the expression
     * @param string the EL expression
     * @return the focus location
     */
    static private Location computeFocusLocation(AuditContext context, Element element, String string)
    {
        Location location = context.getLocation();

        /*
        * we need to increment location of the el expression by the length of the token 
        * element plus 2 to account for the < bracket and space between the element
        * name
        */
        location =
            context.getModel().getLocation(location.getOffset() + element.getTagName().length() + 2, string.length());
        return location;
    }

    private Context mContext = null;
    private XmlModel mXmlModel = null;
    private XmlMetadataResolver mXmlMetadataResolver = null;
    /**
     * An HashMap object to hold the result of getVariables and getProperties
     */
    private Map mCache = new HashMap();
}
