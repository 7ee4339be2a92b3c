package oracle.adfdt.controller.adfc.source.model;

import java.util.Collections;
import java.util.Set;

import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.jdeveloper.audit.analyzer.Analyzer;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdevimpl.audit.xml.XmlModelAdapter;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

/**
 * The abstract base class for analyzer implementations.  Tracks whether document and element analysis is active for
 * the configured node class and element names, and keeps the IDE context and the XML context available to subclasses
 * during analysis.
 */
public abstract class BaseAnalyzer extends Analyzer {
  /**
   * Creates a new BaseAnalyzer object (see above).  This constructor will cause the analyzer to operate on the default
   * node class ({@link AdfcConfigNode}); and it will cause the analyzer to operate on all elements of those nodes.
   */
  public BaseAnalyzer() {
    // super constructor
    super();
    // set default node class
    mNodeClass = DEFAULT_NODE_CLASS;
  }

  /**
   * Creates a new BaseAnalyzer object (see above).  This constructor will cause the analyzer to operate on the default
   * node class (see above).
   * 
   * @param  elementName  the name of the element for which enter and exit events will be matched
   */
  public BaseAnalyzer(String elementName) {
    // super constructor
    super();
    // set default node class
    mNodeClass = DEFAULT_NODE_CLASS;
    // initialize the collection of element names -- the analyzer will match exactly one element
    mElementNames = Collections.singleton(elementName);
  }

  /**
   * Creates a new BaseAnalyzer object (see above).  This constructor will cause the analyzer to operate on the default
   * node class (see above).
   * 
   * @param  elementNames  if non-null, the name of the elements for which enter and exit events will be matched
   */
  public BaseAnalyzer(Set<String> elementNames) {
    // super constructor
    super();
    // set default node class
    mNodeClass = DEFAULT_NODE_CLASS;
    // save the set of element names
    mElementNames = elementNames;
  }

  /**
   * Creates a new BaseAnalyzer object (see above).
   * 
   * @param  nodeClass    the class for nodes on which this analyzer will be applied
   * @param  elementName  the name of the element for which enter and exit events will be matched
   */
  public BaseAnalyzer(Class nodeClass, String elementName) {
    // super constructor
    super();
    // initialize the node class -- the analyzer will operate on nodes of this type
    mNodeClass = nodeClass;
    // initialize the collection of element names -- the analyzer will match exactly one element
    mElementNames = Collections.singleton(elementName);
  }

  /**
   * Creates a new BaseAnalyzer object (see above).
   * 
   * @param  nodeClass     the class for nodes on which this analyzer will be applied
   * @param  elementNames  if non-null, the name of the elements for which enter and exit events will be matched
   */
  public BaseAnalyzer(Class nodeClass, Set<String> elementNames) {
    // super constructor
    super();
    // initialize the node class -- the analyzer will operate on nodes of this type
    mNodeClass = nodeClass;
    // save the set of element names
    mElementNames = elementNames;
  }

  /**
   * Returns <code>true</code> if document analysis is active.
   */
  public boolean isDocumentAnalysisActive() {
    return mDocumentAnalysisActive;
  }

  /**
   * Returns <code>true</code> if element analysis is active.
   */
  public boolean isElementAnalysisActive() {
    return mElementAnalysisActive;
  }

  /**
   * Returns the IDE context within which the analyzer code will be executing.
   */
  public Context getContext() {
    return mContext;
  }

  /**
   * Returns the XML context within which the analyzer code will be executing.
   */
  public XmlContext getXmlContext() {
    return mXmlContext;
  }

  /**
   * Called by subclass overrides prior to performing document analysis; and called internally by the subclass
   * implementation.
   * 
   * @param  auditContext  the audit context within which the method is being called
   * @param  document      the dom document of the model within which the method is being called
   */
  public void enter(AuditContext auditContext, org.w3c.dom.Document document) {
    // get the model, and the node
    XmlModelAdapter modelAdapter = (XmlModelAdapter)auditContext.getModel();
    // The analyzer is active only for nodes whose class is the configured node class or a subclass
    // of it.
    Node node = modelAdapter.getNode();
    // if the node is an instance of the class specified by the subclass constructor,
    if (mNodeClass.isAssignableFrom(node.getClass())) {
      // activate document analysis
      mDocumentAnalysisActive = true;
    }
    // if document analysis is active,
    if (mDocumentAnalysisActive) {
      // initialize IDE, and XML contexts
      mContext = auditContext.getIdeContext();
      // The contexts are set only while document analysis is active, so outside a matching
      // document they remain null.
      mXmlContext = modelAdapter.getXmlModel().getContext();
    }
  }

  /**
   * Called by subclass overrides after performing document analysis; and called internally by the subclass
   * implementation.
   * 
   * @param  auditContext  the audit context within which the method is being called
   * @param  document      the dom document of the model within which the method is being called
   */
  public void exit(AuditContext auditContext, org.w3c.dom.Document document) {
    // deactivate document analysis
    mDocumentAnalysisActive = false;
    // reset the IDE and XML contexts
    mContext = null;
    // Clearing on exit keeps the contexts of one document from leaking into the analysis of the
    // next.
    mXmlContext = null;
  }

  /**
   * Called by subclass overrides prior to performing element analysis; and called internally by the subclass
   * implementation.
   * 
   * @param  auditContext  the audit context within which the method is being called
   * @param  element       the dom element of the model within which the method is being called
   */
  public void enter(AuditContext auditContext, Element element) {
    // check whether element analysis can begin or must end
    checkElementAnalysis(element);
  }

  /**
   * Called by subclass overrides after performing element analysis; and called internally by the subclass
   * implementation.
   * 
   * @param  auditContext  the audit context within which the method is being called
   * @param  element       the dom element of the model within which the method is being called
   */
  public void exit(AuditContext auditContext, Element element) {
    // check whether element analysis can begin or must end
    checkElementAnalysis(element);
  }

  /**
   * Called by subclass overrides prior to performing attribute analysis; and called internally by the subclass
   * implementation.
   * 
   * @param  auditContext  the audit context within which the method is being called
   * @param  attribute     the dom attribute of the model within which the method is being called
   */
  public void enter(AuditContext auditContext, Attr attribute) {
    // check whether element analysis can begin or must end
    checkElementAnalysis(attribute.getOwnerElement());
  }

  /**
   * Called by subclass overrides after performing attribute analysis; and called internally by the subclass
   * implementation.
   * 
   * @param  auditContext  the audit context within which the method is being called
   * @param  attribute     the dom attribute of the model within which the method is being called
   */
  public void exit(AuditContext auditContext, Attr attribute) {
    // check whether element analysis can begin or must end
    checkElementAnalysis(attribute.getOwnerElement());
  }

  /**
   * Checks whether element analysis can begin or must end per the specified element.
   * 
   * @param  element  the dom for which element analysis can begin or must end
   */
  private void checkElementAnalysis(Element element) {
    // deactivate element analysis
    mElementAnalysisActive = false;
    // if document analysis is active,
    if (mDocumentAnalysisActive) {
      // if element names have been specified by the subclass,
      //   activate element analysis if the collection of element names contains the element name
      if (mElementNames != null) {
        // The match is on the element's tag name exactly as given; a null name set means every
        // element matches.
        if (mElementNames.contains(element.getTagName())) {
          mElementAnalysisActive = true;
        }
      }
      // if element names have not been specified by the subclass,
      //   activate element analysis
      else {
        // Element analysis is recomputed on every enter and exit, including attribute events, so
        // the flag reflects only the latest element seen.
        mElementAnalysisActive = true;
      }
    }
  }

  /**
   * The default node class for an analyzer: {@link AdfcConfigNode}.
   */
  private static final Class DEFAULT_NODE_CLASS = AdfcConfigNode.class;

  /**
   * The class of nodes on which the analyzer will operate.
   */
  private Class mNodeClass;

  /**
   * The names of the elements on which the analyzer will operate (all elements if null).
   */
  private Set<String> mElementNames = null;

  /**
   * Flag that controls whether document analysis is active.
   */
  private boolean mDocumentAnalysisActive = false;

  /**
   * Flag that controls whether element analysis is active.
   */
  private boolean mElementAnalysisActive = false;

  /**
   * The IDE context within which the analyzer code is executing.
   */
  private Context mContext = null;

  /**
   * The XML context within which the analyzer code is executing.
   */
  private XmlContext mXmlContext = null;
}
