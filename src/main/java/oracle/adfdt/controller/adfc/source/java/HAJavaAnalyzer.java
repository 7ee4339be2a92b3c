/*
 * Checks Java methods for changes to page-flow or view scope data that are never followed by a
 * markScopeDirty call, as a JDeveloper audit analyzer. On entering each method it creates fresh
 * TrackingData, but only when the workspace's ADF configuration enables ADF scope HA support. The
 * method-call callback then fills that data, visiting calls in source order. It records scope maps
 * from getPageFlowScope/getViewScope, beans read from them with get, setters called on those
 * beans, markScopeDirty arguments, and constant EL strings evaluated through
 * ADFExpressionEvaluator that assign into a scope. On method exit the data is checked, violations
 * are reported under two injected rules, and the data is discarded.
 */
package oracle.adfdt.controller.adfc.source.java;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import oracle.adf.share.dt.config.ADFConfigFactory;
import oracle.adf.share.dt.config.ADFConfigNode;
import oracle.adfdt.controller.adfc.config.source.AdfConfigFacade;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceHasName;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.SourceVariable;
import oracle.javatools.parser.java.v2.model.expression.SourceAssignmentExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceMethodCallExpression;
import oracle.jdeveloper.audit.analyzer.Analyzer;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.extension.ExtensionResource;
import oracle.jdeveloper.audit.model.Dependency;
import oracle.jdeveloper.audit.model.FileDependency;
import oracle.jdeveloper.audit.model.Location;
import oracle.jdeveloper.audit.model.ModelAdapter;
import oracle.jdeveloper.java.JavaManager;

public class HAJavaAnalyzer extends Analyzer {
    public HAJavaAnalyzer() {
        super();
    }

    /**
     * Runs once per audited project. When the workspace has no adf-config.xml the lookup returns
     * null and no dependency is added.
     */
    public void enter(AuditContext auditContext, Project project) {
        //adf-config.xml is a dependency of all these rules.
        ADFConfigNode adfConfigNode = ADFConfigFactory.findADFConfigXml(auditContext.getWorkspace());
        if (adfConfigNode != null) {
            Dependency referrentDependency =
                new FileDependency(adfConfigNode.getURL(), auditContext.getProject(), auditContext.getWorkspace());
            auditContext.addDependency(referrentDependency);
        }
    }

    /**
     * Always overwrites mTrackingData with a new object, so data from earlier methods never leaks
     * in. When the facade is null or HA support is off, the field stays null (exit clears it), and
     * every other callback then does nothing for this method.
     */
    public void enter(AuditContext context, SourceMethod construct) {

        AdfConfigFacade adfConfigFacade = AdfConfigFacade.createAdfConfigFacade(context.getWorkspace());

        if (adfConfigFacade != null) {
            if (adfConfigFacade.isAdfScopeHaSupport()) {
                mTrackingData = new TrackingData();
            }
        }
    }

    public void exit(AuditContext context, SourceMethod construct) {
        if (mTrackingData != null) {
            // check if any objects in the getXXScopes we get were not dirtied
            for (String mapName : mTrackingData.mMapVariables.keySet()) {
                // Only maps never named in a markScopeDirty call are checked. For example, Map m =
                // ctx.getPageFlowScope(); Bean b = (Bean) m.get("k"); b.setX(1); with no
                // markScopeDirty(m) reports a violation at b.setX(1).
                if (!mTrackingData.mMapsDirtied.contains(mapName)) {
                    if (mTrackingData.mMapVariables.containsKey(mapName)) {
                        List<String> beanNames = mTrackingData.mMapVariables.get(mapName);
                        for (String beanName : beanNames) {
                            // Beans read from the map but never given a setter call produce no
                            // report.
                            if (mTrackingData.mBeanExpressions.containsKey(beanName)) {
                                // There was a call to set a property on the bean from the map
                                List<SourceExpression> sourceExpressions =
                                    mTrackingData.mBeanExpressions.get(beanName);
                                for (SourceExpression expression : sourceExpressions) {
                                    ModelAdapter model = context.getModel();
                                    Location location = model.getLocation(expression);
                                    context.report(SCOPE_MODIFIED_WITHOUT_DIRTY_RULE, location);
                                }
                            }
                        }
                    }
                }
            }
            // check if we found any EL expressions that modified beans
            // in the page flow scope without a page flow scope dirty call
            if (!mTrackingData.mPageFlowScopeDirtied) {
                for (SourceExpression expression : mTrackingData.mPageFlowScopeELExpressions) {
                    ModelAdapter model = context.getModel();
                    Location location = model.getLocation(expression);
                    context.report(EL_BEAN_MODIFIED_WITHOUT_DIRTY_RULE, location);
                }
            }
            if (!mTrackingData.mViewScopeDirtied) {
                // check if we found any EL expressions that modified beans
                // in the view scope without a view scope dirty call
                for (SourceExpression expression : mTrackingData.mViewScopeELExpressions) {
                    ModelAdapter model = context.getModel();
                    Location location = model.getLocation(expression);
                    context.report(EL_BEAN_MODIFIED_WITHOUT_DIRTY_RULE, location);
                }
            }
            // Clearing the field makes later callbacks no-ops until the next method entry creates
            // new data.
            mTrackingData = null;
        }
    }

    /**
     * The branches are tried in order and only the first match is recorded. isMapGet and
     * isBeanSetter depend on names recorded by earlier calls, so a get or setter seen before its
     * scope map was registered is ignored.
     */
    public void enter(AuditContext context, SourceMethodCallExpression expression) {
        if (mTrackingData != null) {
            if (isGetScopeCall(context, expression)) {
                String sourceName = findVariableName(expression);
                if (sourceName != null) {
                    // Only the first scope lookup assigned to a given name registers it. A later
                    // reassignment to the same name keeps the existing bean list and scope
                    // classification.
                    if (!mTrackingData.mMapVariables.containsKey(sourceName)) {
                        mTrackingData.mMapVariables.put(sourceName, new LinkedList<String>());
                        String methodName = expression.getName();
                        // The unresolved call name is used here, but isGetScopeCall has already
                        // confirmed it resolves to one of these two methods.
                        if (methodName.equals("getPageFlowScope")) {
                            mTrackingData.mPageFlowScopeMapNames.add(sourceName);
                        } else if (methodName.equals("getViewScope")) {
                            mTrackingData.mViewScopeMapNames.add(sourceName);
                        }
                    }
                }
            } else if (isMapGet(expression)) {
                // We found bean in one of the maps. Save the variable name assigned to the bean
                String beanVariableName = findVariableName(expression);
                if (beanVariableName != null) {
                    mTrackingData.mBeanVariableNames.add(beanVariableName);
                    // isMapGet only returns true when this receiver name is a key of
                    // mMapVariables, so the get below is never null. The bean name is kept both in
                    // the flat list (used by isBeanSetter) and under its map (used at exit).
                    String mapName = getLhsOperandName(expression);
                    mTrackingData.mMapVariables.get(mapName).add(beanVariableName);
                }
            } else if (isBeanSetter(expression)) {
                // Setters are grouped by variable name only. Beans with the same name taken from
                // different maps share one list.
                String beanName = getLhsOperandName(expression);
                if (!mTrackingData.mBeanExpressions.containsKey(beanName)) {
                    mTrackingData.mBeanExpressions.put(beanName, new LinkedList<SourceExpression>());
                }
                mTrackingData.mBeanExpressions.get(beanName).add(expression);
            } else if (isMarkScopeDirtyCall(context, expression)) {
                // Only a one-argument call whose argument is a SourceHasName with a non-null name
                // counts. Any other form leaves every map and flag undirtied.
                if (expression.getArgumentCount() == 1) {
                    SourceExpression arg0 = expression.getArgumentAt(0);
                    if (arg0 instanceof SourceHasName) {
                        SourceHasName arg0HasName = (SourceHasName)arg0;
                        String arg0Name = arg0HasName.getName();
                        if (arg0Name != null) {
                            mTrackingData.mMapsDirtied.add(arg0Name);
                            // A name registered for both scopes only sets the page-flow flag,
                            // because of the else-if.
                            if (mTrackingData.mPageFlowScopeMapNames.contains(arg0Name)) {
                                mTrackingData.mPageFlowScopeDirtied = true;
                            } else if (mTrackingData.mViewScopeMapNames.contains(arg0Name)) {
                                mTrackingData.mViewScopeDirtied = true;
                            }
                        }
                    }
                }
            } else if (isELExection(context, expression)) {
                // Only the first argument is inspected, and only when it is a compile-time
                // constant String. EL built at run time is never recorded.
                if (expression.getArgumentCount() > 0) {
                    SourceExpression arg0 = expression.getArgumentAt(0);
                    Object constValue = arg0.getConstantValue();
                    if (constValue != null && constValue instanceof String && isBeanMutationEL((String)constValue)) {
                        String elValue = (String)constValue;
                        // isBeanMutationEL has already required the "pageFlowScope." or
                        // "viewScope." prefix, so one of these two branches always applies.
                        if (elValue.startsWith("pageFlowScope")) {
                            mTrackingData.mPageFlowScopeELExpressions.add(expression);
                        } else if (elValue.startsWith("viewScope")) {
                            mTrackingData.mViewScopeELExpressions.add(expression);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the name written to by the nearest enclosing assignment or variable declaration, or
     * null when none exists. For Map m = ctx.getViewScope(); it returns "m", and for x = (Bean)
     * map.get(k); it returns "x". Because the walk goes past any number of enclosing expressions,
     * the call in int n = f(map.get(k)); also yields "n".
     */
    private String findVariableName(SourceMethodCallExpression expression) {
        String variableName = null;

        // scroll up the parse tree until we either find and assignment or variable declaration
        SourceElement parent;
        // The loop body is empty; the header alone climbs the tree until parent is null or is one
        // of the two wanted kinds.
        for (parent = expression.getParent();
             parent != null && !(parent instanceof SourceAssignmentExpression) &&
             !(parent instanceof SourceVariable);
             parent = parent.getParent()) {
        }

        if (parent != null) {
            if (parent instanceof SourceAssignmentExpression) {
                SourceAssignmentExpression assignExpr = (SourceAssignmentExpression)parent;
                if (assignExpr != null) {
                    SourceExpression firstOper = assignExpr.getFirstOperand();
                    // An assignment whose left side is not a SourceHasName yields null.
                    if (firstOper instanceof SourceHasName) {
                        SourceHasName hasName = (SourceHasName)firstOper;
                        if (hasName != null) {
                            variableName = hasName.getName();
                        }
                    }
                }
            } else if (parent instanceof SourceVariable) {
                SourceVariable variable = (SourceVariable)parent;
                if (variable != null) {
                    variableName = variable.getName();
                }
            }
        }
        return variableName;
    }

    /**
     * Matches any method whose name starts with "set" called on a variable recorded as a bean. The
     * method is not resolved, so the bean's type is not checked. Relies on mTrackingData being
     * non-null, which enter guarantees.
     */
    private boolean isBeanSetter(SourceMethodCallExpression call) {
        String methodName = call.getName();
        if (methodName != null && methodName.startsWith("set")) {
            String variableName = getLhsOperandName(call);
            if (variableName != null) {
                if (mTrackingData.mBeanVariableNames.contains(variableName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Matches a call named exactly "get" on a variable registered as a scope map. It does not
     * check that the call is Map.get.
     */
    private boolean isMapGet(SourceMethodCallExpression call) {
        String methodName = call.getName();
        if (methodName != null && "get".equals(methodName)) {
            String variableName = getLhsOperandName(call);
            if (variableName != null) {
                if (mTrackingData.mMapVariables.containsKey(variableName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns false when the call cannot be resolved. Otherwise the method must be named
     * getPageFlowScope or getViewScope and declared by AdfFacesContext or Trinidad RequestContext,
     * or a subtype. A class not found on the project's classpath simply fails its check.
     */
    private boolean isGetScopeCall(AuditContext context, SourceMethodCallExpression call) {
        JavaMethod method = call.getResolvedMethod();
        if (method != null) {
            String methodName = method.getName();
            if (methodName != null && ("getPageFlowScope".equals(methodName) || "getViewScope".equals(methodName))) {
                JavaClass owningClass = method.getOwningClass();
                if (owningClass != null) {
                    JavaManager javaManager = JavaManager.getInstance(context.getProject());
                    JavaClass adfFacesContextClass = javaManager.getClass("oracle.adf.view.rich.context.AdfFacesContext");
                    if (adfFacesContextClass != null && adfFacesContextClass.isAssignableFrom(owningClass)) {
                        return true;
                    }
                    JavaClass requestContextClass =
                        javaManager.getClass("org.apache.myfaces.trinidad.context.RequestContext");
                    if (requestContextClass != null && requestContextClass.isAssignableFrom(owningClass)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Accepts only a resolved markScopeDirty whose owning class is ControllerContext or a subtype.
     * Otherwise it behaves like isGetScopeCall.
     */
    private boolean isMarkScopeDirtyCall(AuditContext context, SourceMethodCallExpression call) {
        JavaMethod method = call.getResolvedMethod();
        if (method != null) {
            String methodName = method.getName();
            if (methodName != null && "markScopeDirty".equals(methodName)) {
                JavaClass owningClass = method.getOwningClass();
                if (owningClass != null) {
                    JavaManager javaManager = JavaManager.getInstance(context.getProject());
                    JavaClass controllerContextClass =
                        javaManager.getClass("oracle.adf.controller.ControllerContext");
                    if (controllerContextClass != null && controllerContextClass.isAssignableFrom(owningClass)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Accepts only a resolved evaluate whose owning class is ADFExpressionEvaluator or a subtype.
     */
    private boolean isELExection(AuditContext context, SourceMethodCallExpression call) {
        JavaMethod method = call.getResolvedMethod();
        if (method != null) {
            String methodName = method.getName();
            if (methodName != null && "evaluate".equals(methodName)) {
                JavaClass owningClass = method.getOwningClass();
                if (owningClass != null) {
                    JavaManager javaManager = JavaManager.getInstance(context.getProject());
                    JavaClass controllerContextClass =
                        javaManager.getClass("oracle.adf.share.el.ADFExpressionEvaluator");
                    if (controllerContextClass != null && controllerContextClass.isAssignableFrom(owningClass)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The string must begin directly with "viewScope." or "pageFlowScope.", and its first '=' must
     * be followed by some character other than '='. For example, "viewScope.b.x = 1" returns true.
     * "viewScope.b.x == 1" returns false, because the character after the first '=' is '='.
     * "viewScope.b.x" has no '=' and also returns false.
     */
    private boolean isBeanMutationEL(String el) {
        if (el != null) {
            if (el.startsWith("viewScope.") || el.startsWith("pageFlowScope.")) {
                int firstEq = el.indexOf("=");
                if (firstEq > 0 && el.length() > firstEq + 1) {
                    if (el.charAt(firstEq + 1) != '=') {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns the name of the call's receiver, e.g. "b" for b.setX(1). Returns null when there is
     * no receiver or the receiver is not a SourceHasName.
     */
    private String getLhsOperandName(SourceMethodCallExpression call) {
        String name = null;
        SourceExpression lhs = call.getLhsOperand();
        if (lhs instanceof SourceHasName) {
            SourceHasName hasName = (SourceHasName)lhs;
            name = hasName.getName();
        }
        return name;
    }

    /**
     * Holds everything collected for one method. The collections are created empty, so exit can
     * iterate them without null checks.
     */
    private static class TrackingData {
        public TrackingData() {
            super();
            mBeanVariableNames = new LinkedList<String>();
            mMapsDirtied = new LinkedList<String>();
            mMapVariables = new HashMap<String, List<String>>();
            mBeanExpressions = new HashMap<String, List<SourceExpression>>();
            mPageFlowScopeELExpressions = new LinkedList<SourceExpression>();
            mViewScopeELExpressions = new LinkedList<SourceExpression>();
            mPageFlowScopeMapNames = new LinkedList<String>();
            mViewScopeMapNames = new LinkedList<String>();
            mPageFlowScopeDirtied = false;
            mViewScopeDirtied = false;
        }

        // map names from getXXScope() mapped to bean variable names from Map.get()
        Map<String, List<String>> mMapVariables = null;
        // bean variable names mapped to the setXX() calls made on them
        Map<String, List<SourceExpression>> mBeanExpressions = null;
        // variables assigned from Map.get() on a scope map
        List<String> mBeanVariableNames = null;
        // map names passed to markScopeDirty()
        List<String> mMapsDirtied = null;
        /**
         * Map variable names registered by getPageFlowScope and getViewScope, used to tell which
         * scope flag a markScopeDirty argument sets.
         */
        List<String> mPageFlowScopeMapNames = null;
        List<String> mViewScopeMapNames = null;

        /**
         * evaluate calls whose constant EL assigns into page-flow or view scope, reported at exit
         * unless that scope was marked dirty.
         */
        List<SourceExpression> mPageFlowScopeELExpressions = null;
        List<SourceExpression> mViewScopeELExpressions = null;
        /**
         * Set by any markScopeDirty call whose argument is a registered map of that scope.
         */
        boolean mPageFlowScopeDirtied = false;
        boolean mViewScopeDirtied = false;
    };

    /**
     * Non-null only between entering and exiting a method when HA support is on. Every callback
     * checks it before doing anything.
     */
    private TrackingData mTrackingData = null;

    /**
     * Rule injected from the extension resource and reported at each bean setter on a map that was
     * never marked dirty.
     */
    @ExtensionResource("oracle.adfdt.controller.adfc.source.audit.ScopeModifiedWithoutDirty")
    private Rule SCOPE_MODIFIED_WITHOUT_DIRTY_RULE;

    /**
     * Rule reported at each scope-assigning EL evaluation when its scope was never marked dirty.
     */
    @ExtensionResource("oracle.adfdt.controller.adfc.source.audit.ELBeanModificationWithoutDirty")
    private Rule EL_BEAN_MODIFIED_WITHOUT_DIRTY_RULE;
}
