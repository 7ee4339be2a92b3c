/*
 * Forwards every FacesConfig and JDevFacesConfig call to an optional delegate model, so a subclass
 * can override just the calls it changes and inherit pass-through behaviour for the rest. With no
 * delegate, each method gives a neutral answer instead of failing. Mutability is false, single
 * lookups and create calls return null, list queries return an immutable empty list, and
 * transaction and listener calls do nothing. The four JDevFacesConfig methods also need the
 * delegate to implement JDevFacesConfig, and otherwise return null or do nothing. Only the
 * constructor assigns the delegate, so every call on one instance goes to the same object.
 */
package oracle.adfdt.controller.adfc.source.faces;

import java.util.Collections;
import java.util.List;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.share.TransactionToken;
import oracle.jdeveloper.faces.model.FacesConfig;
import oracle.jdeveloper.faces.model.FacesConfigExtension;
import oracle.jdeveloper.faces.model.FacesConfigListener;
import oracle.jdeveloper.faces.model.JDevFacesConfig;
import oracle.jdeveloper.faces.model.application.Application;
import oracle.jdeveloper.faces.model.component.Component;
import oracle.jdeveloper.faces.model.converter.Converter;
import oracle.jdeveloper.faces.model.factory.Factory;
import oracle.jdeveloper.faces.model.lifecycle.LifeCycle;
import oracle.jdeveloper.faces.model.managedBean.ManagedBean;
import oracle.jdeveloper.faces.model.navigation.NavigationRule;
import oracle.jdeveloper.faces.model.referencedBean.ReferencedBean;
import oracle.jdeveloper.faces.model.renderer.RenderKit;
import oracle.jdeveloper.faces.model.renderer.Renderer;
import oracle.jdeveloper.faces.model.validator.Validator;

/**
 * The base class of a hierarchy of classes, each layer of which decorates some
 * layer of the FacesConfig model, providing its own implementations of the various
 * methods.
 */
class FacesConfigDecorator implements JDevFacesConfig
{
  /**
   * Creates an instance of FacesConfigDecorator which is not decorating anything.
   */
  FacesConfigDecorator()
  {
  }

  /**
   * Creates an instance of FacesConfigDecorator to do some decoration of
   * the given <tt>base</tt> {@link FacesConfig}
   * 
   * @param base the underlying {@link FacesConfig} this instance decorates
   */
  FacesConfigDecorator
    (
    final FacesConfig base
    )
  {
    // A null base is accepted and behaves exactly like the no-argument constructor, because every
    // method checks the delegate for null before forwarding.
    mFacesConfigDelegate = base;
  }

  /* (non-Javadoc)
   * @see oracle.jdeveloper.faces.model.FacesConfig#isMutable()
   */
  public boolean isMutable()
  {
    // Each method follows the same single-exit pattern: a final result, assigned in exactly one
    // branch of the null check, returned at the end.
    final boolean result;

    // Without a delegate the model reports itself as not mutable, so callers that check mutability
    // before editing will leave an undelegated decorator alone.
    if (mFacesConfigDelegate != null)
      result = mFacesConfigDelegate.isMutable();
    else
      result = false;
    
    return (result);
  }

  /* (non-Javadoc)
   * @see oracle.jdeveloper.faces.model.FacesConfig#getVersion()
   */
  public Object getVersion()
  {
    final Object result;
    
    // The version is null both when there is no delegate and whenever the delegate itself reports
    // null, so a null result does not tell the caller which case applies.
    if (mFacesConfigDelegate != null)
      result = mFacesConfigDelegate.getVersion();
    else
      result = null;
      
    return (result);
  }

  /* (non-Javadoc)
   * @see oracle.jdeveloper.faces.model.FacesConfig#startTransaction(java.lang.String)
   */
  public void startTransaction
    (
    final String description
    )
  {
    // With no delegate the transaction calls are silent no-ops, so a start followed by commit or
    // rollback still completes without error but records nothing.
    if (mFacesConfigDelegate != null)
      mFacesConfigDelegate.startTransaction(description);
    
    return;
  }

  /* (non-Javadoc)
   * @see oracle.jdeveloper.faces.model.FacesConfig#commitTransaction()
   */
  public void commitTransaction()
  {
    // Commit and rollback reach the same delegate that startTransaction used, because the delegate
    // cannot change after construction.
    if (mFacesConfigDelegate != null)
      mFacesConfigDelegate.commitTransaction();

    return;
  }

  /* (non-Javadoc)
   * @see oracle.jdeveloper.faces.model.FacesConfig#rollbackTransaction()
   */
  public void rollbackTransaction()
  {
    if (mFacesConfigDelegate != null)
      mFacesConfigDelegate.rollbackTransaction();
    
    return;
  }

  /* (non-Javadoc)
   * @see oracle.jdeveloper.faces.model.FacesConfig#getApplication()
   */
  public Application getApplication()
  {
    final Application result;
    
    // Callers must handle a null application, which is what an undelegated decorator always
    // returns.
    if (mFacesConfigDelegate != null)
      result = mFacesConfigDelegate.getApplication();
    else
      result = null;
    
    return (result);
  }

  /* (non-Javadoc)
   * @see oracle.jdeveloper.faces.model.FacesConfig#getApplications()
   */
  public List getApplications()
  {
    final List result;
    
    // Collections.EMPTY_LIST is a shared immutable list, so adding to the result of an undelegated
    // decorator throws UnsupportedOperationException instead of changing any model.
    if (mFacesConfigDelegate != null)
      result = mFacesConfigDelegate.getApplications();
    else
      result = Collections.EMPTY_LIST;
    
    return (result);
  }

  /* (non-Javadoc)
   * @see oracle.jdeveloper.faces.model.FacesConfig#createApplication()
   */
  public Application createApplication()
  {
    final Application result;
    
    // Create calls return null without a delegate, so code that creates elements must check the
    // result before configuring it.
    if (mFacesConfigDelegate != null)
      result = mFacesConfigDelegate.createApplication();
    else
      result = null;
    
    return (result);
  }

  /* (non-Javadoc)
   * @see oracle.jdeveloper.faces.model.FacesConfig#getFactory()
   */
  public Factory getFactory()
  {
    final Factory result;
    
    if (mFacesConfigDelegate != null)
      result = mFacesConfigDelegate.getFactory();
    else
      result = null;
    
    return (result);
  }

  /* (non-Javadoc)
   * @see oracle.jdeveloper.faces.model.FacesConfig#getFactories()
   */
  public List getFactories()
  {
    final List result;
    
    // Same empty-list fallback as getApplications; the returned list cannot be modified when no
    // delegate is present.
    if (mFacesConfigDelegate != null)
      result = mFacesConfigDelegate.getFactories();
    else
      result = Collections.EMPTY_LIST;
    
    return (result);
  }

  /* (non-Javadoc)
   * @see oracle.jdeveloper.faces.model.FacesConfig#createFactory()
   */
  public Factory createFactory()
  {
    final Factory result;
    
    // As with createApplication, a null factory means nothing was created.
    if (mFacesConfigDelegate != null)
      result = mFacesConfigDelegate.createFactory();
    else
      result = null;
    
    return (result);
  }

  /* (non-Javadoc)
   * @see oracle.jdeveloper.faces.model.FacesConfig#getComponents()
   */
  public List getComponents()
  {
    final List result;
    
    // Components fall back to the shared immutable empty list when there is no delegate.
    if (mFacesConfigDelegate != null)
      result = mFacesConfigDelegate.getComponents();
    else
      result = Collections.EMPTY_LIST;
    
    return (result);
  }

  /* (non-Javadoc)
   * @see oracle.jdeveloper.faces.model.FacesConfig#getComponentByType(java.lang.String)
   */
  public Component getComponentByType
    (
    final String componentType
    )
  {
    final Component result;
    
    // The component type is passed through unchanged; without a delegate every type looks unknown
    // and yields null.
    if (mFacesConfigDelegate != null)
      result = mFacesConfigDelegate.getComponentByType(componentType);
    else
      result = null;
    
    return (result);
  }

  /* (non-Javadoc)
   * @see oracle.jdeveloper.faces.model.FacesConfig#createComponent(java.lang.String, java.lang.String)
   */
  public Component createComponent
    (
    final String componentType,
    final String componentClass
    )
  {
    final Component result;
    
    // Both the component type and class are forwarded as given; no validation happens at this
    // layer.
    if (mFacesConfigDelegate != null)
      result = mFacesConfigDelegate.createComponent(componentType, componentClass);
    else
      result = null;
    
    return (result);
  }

  /* (non-Javadoc)
   * @see oracle.jdeveloper.faces.model.FacesConfig#getConverters()
   */
  public List getConverters()
  {
    final List result;
    
    if (mFacesConfigDelegate != null)
      result = mFacesConfigDelegate.getConverters();
    else
      result = Collections.EMPTY_LIST;
    
    return (result);
  }

  /* (non-Javadoc)
   * @see oracle.jdeveloper.faces.model.FacesConfig#createConverterWithId(java.lang.String, java.lang.String)
   */
  public Converter createConverterWithId
    (
    final String converterId,
    final String converterClass
    )
  {
    final Converter result;
    
    // Converters can be created either by id or by target class; the two variants forward to
    // separate delegate methods and share the same null fallback.
    if (mFacesConfigDelegate != null)
      result = mFacesConfigDelegate.createConverterWithId(converterId, converterClass);
    else
      result = null;
    
    return (result);
  }

  /* (non-Javadoc)
   * @see oracle.jdeveloper.faces.model.FacesConfig#createConverterWithClass(java.lang.String, java.lang.String)
   */
  public Converter createConverterWithClass
    (
    final String converterForClass,
    final String converterClass
    )
  {
    final Converter result;
    
    // The first argument names the class the converter handles, the second the converter's
    // implementation class, in that order.
    if (mFacesConfigDelegate != null)
      result = mFacesConfigDelegate.createConverterWithClass(converterForClass, converterClass);
    else
      result = null;
    
    return (result);
  }

  /* (non-Javadoc)
   * @see oracle.jdeveloper.faces.model.FacesConfig#getManagedBeans()
   */
  public List getManagedBeans()
  {
    final List result;
    
    // Subclasses that add beans of their own can override this list query while still relying on
    // the delegate for the rest.
    if (mFacesConfigDelegate != null)
      result = mFacesConfigDelegate.getManagedBeans();
    else
      result = Collections.EMPTY_LIST;
    
    return (result);
  }

  /* (non-Javadoc)
   * @see oracle.jdeveloper.faces.model.FacesConfig#getAvailableManagedBeanScopes()
   */
  public List<String> getAvailableManagedBeanScopes()
  {
    final List<String> result;
    
    // Collections.emptyList() yields the immutable empty list already typed as List<String>,
    // avoiding the raw list used by the other list queries.
    if (mFacesConfigDelegate != null)
      result = mFacesConfigDelegate.getAvailableManagedBeanScopes();
    else
      result = Collections.emptyList();
    
    return (result);
  }

  /* (non-Javadoc)
   * @see oracle.jdeveloper.faces.model.FacesConfig#createManagedBean(java.lang.String, java.lang.String, java.lang.String)
   */
  public ManagedBean createManagedBean
    (
    final String managedBeanName,
    final String managedBeanType,
    final String managedBeanScope
    )
  {
    final ManagedBean result;
    
    // Arguments go to the delegate in the order name, type, scope; the available scopes come from
    // getAvailableManagedBeanScopes.
    if (mFacesConfigDelegate != null)
      result = mFacesConfigDelegate.createManagedBean(managedBeanName, managedBeanType, managedBeanScope);
    else
      result = null;
    
    return (result);
  }

  /* (non-Javadoc)
   * @see oracle.jdeveloper.faces.model.FacesConfig#getReferencedBeans()
   */
  public List getReferencedBeans()
  {
    final List result;
    
    if (mFacesConfigDelegate != null)
      result = mFacesConfigDelegate.getReferencedBeans();
    else
      result = Collections.EMPTY_LIST;
    
    return (result);
  }

  /* (non-Javadoc)
   * @see oracle.jdeveloper.faces.model.FacesConfig#createReferencedBean(java.lang.String, java.lang.String)
   */
  public ReferencedBean createReferencedBean
    (
    final String referencedBeanName,
    final String referencedBeanClass
    )
  {
    final ReferencedBean result;
    
    // Referenced beans follow the same pass-through rule, with null when nothing can be created.
    if (mFacesConfigDelegate != null)
      result = mFacesConfigDelegate.createReferencedBean(referencedBeanName, referencedBeanClass);
    else
      result = null;
    
    return (result);
  }

  /* (non-Javadoc)
   * @see oracle.jdeveloper.faces.model.FacesConfig#getLifeCycles()
   */
  public List getLifeCycles()
  {
    final List result;
    
    if (mFacesConfigDelegate != null)
      result = mFacesConfigDelegate.getLifeCycles();
    else
      result = Collections.EMPTY_LIST;
    
    return (result);
  }

  /* (non-Javadoc)
   * @see oracle.jdeveloper.faces.model.FacesConfig#createLifeCycle()
   */
  public LifeCycle createLifeCycle()
  {
    final LifeCycle result;
    
    // Life cycles, validators and render kits below all follow the same list-or-empty and
    // create-or-null pattern.
    if (mFacesConfigDelegate != null)
      result = mFacesConfigDelegate.createLifeCycle();
    else
      result = null;
    
    return (result);
  }

  /* (non-Javadoc)
   * @see oracle.jdeveloper.faces.model.FacesConfig#getValidators()
   */
  public List getValidators()
  {
    final List result;
    
    if (mFacesConfigDelegate != null)
      result = mFacesConfigDelegate.getValidators();
    else
      result = Collections.EMPTY_LIST;
    
    return (result);
  }

  /* (non-Javadoc)
   * @see oracle.jdeveloper.faces.model.FacesConfig#createValidator(java.lang.String, java.lang.String)
   */
  public Validator createValidator
    (
    final String validatorId,
    final String validatorClass
    )
  {
    final Validator result;
    
    if (mFacesConfigDelegate != null)
      result = mFacesConfigDelegate.createValidator(validatorId, validatorClass);
    else
      result = null;
    
    return (result);
  }

  /* (non-Javadoc)
   * @see oracle.jdeveloper.faces.model.FacesConfig#getRenderKits()
   */
  public List getRenderKits()
  {
    final List result;
    
    if (mFacesConfigDelegate != null)
      result = mFacesConfigDelegate.getRenderKits();
    else
      result = Collections.EMPTY_LIST;
    
    return (result);
  }

  /* (non-Javadoc)
   * @see oracle.jdeveloper.faces.model.FacesConfig#createRenderKit()
   */
  public RenderKit createRenderKit()
  {
    final RenderKit result;
    
    if (mFacesConfigDelegate != null)
      result = mFacesConfigDelegate.createRenderKit();
    else
      result = null;
    
    return (result);
  }

  /* (non-Javadoc)
   * @see oracle.jdeveloper.faces.model.FacesConfig#getRendererByTypeAndFamily(java.lang.String, java.lang.String)
   */
  public Renderer getRendererByTypeAndFamily
    (
    final String type,
    final String family
    )
  {
    final Renderer result;
    
    // Renderer lookup needs both the renderer type and the component family; either argument is
    // forwarded untouched.
    if (mFacesConfigDelegate != null)
      result = mFacesConfigDelegate.getRendererByTypeAndFamily(type, family);
    else
      result = null;
    
    return (result);
  }

  /* (non-Javadoc)
   * @see oracle.jdeveloper.faces.model.FacesConfig#getNavigationRules()
   */
  public List getNavigationRules()
  {
    final List result;
    
    if (mFacesConfigDelegate != null)
      result = mFacesConfigDelegate.getNavigationRules();
    else
      result = Collections.EMPTY_LIST;
    
    return (result);
  }

  /* (non-Javadoc)
   * @see oracle.jdeveloper.faces.model.FacesConfig#createNavigationRule()
   */
  public NavigationRule createNavigationRule()
  {
    final NavigationRule result;
    
    // A null navigation rule means no delegate accepted the creation.
    if (mFacesConfigDelegate != null)
      result = mFacesConfigDelegate.createNavigationRule();
    else
      result = null;
    
    return (result);
  }

  /* (non-Javadoc)
   * @see oracle.jdeveloper.faces.model.FacesConfig#getFacesConfigExtensions()
   */
  public List getFacesConfigExtensions()
  {
    final List result;
    
    // Extensions use the typed empty list here, although the method's return type is the raw List.
    if (mFacesConfigDelegate != null)
      result = mFacesConfigDelegate.getFacesConfigExtensions();
    else
      result = Collections.emptyList();
    
    return (result);
  }

  /* (non-Javadoc)
   * @see oracle.jdeveloper.faces.model.FacesConfig#createFacesConfigExtension(java.lang.Object)
   */
  public FacesConfigExtension createFacesConfigExtension
    (
    final Object anyTypeObject
    )
  {
    final FacesConfigExtension result;

    // The extension payload is an arbitrary object handed straight to the delegate; this layer
    // does not inspect it.
    if (mFacesConfigDelegate != null)
      result = mFacesConfigDelegate.createFacesConfigExtension(anyTypeObject);
    else
      result = null;
      
    return (result);
  }

  /* (non-Javadoc)
   * @see oracle.jdeveloper.faces.model.FacesConfig#addFacesConfigListener(oracle.jdeveloper.faces.model.FacesConfigListener)
   */
  public void addFacesConfigListener
    (
    final FacesConfigListener facesConfigListener
    )
  {
    // Without a delegate, a registered listener is dropped and will never receive change events.
    if (mFacesConfigDelegate != null)
      mFacesConfigDelegate.addFacesConfigListener(facesConfigListener);
      
    return;
  }

  /* (non-Javadoc)
   * @see oracle.jdeveloper.faces.model.FacesConfig#removeFacesConfigListener(oracle.jdeveloper.faces.model.FacesConfigListener)
   */
  public void removeFacesConfigListener
    (
    final FacesConfigListener facesConfigListener
    )
  {
    // Removing a listener is likewise ignored when there is no delegate, so a listener that was
    // never added causes no error.
    if (mFacesConfigDelegate != null)
      mFacesConfigDelegate.removeFacesConfigListener(facesConfigListener);

    return;
  }

  /* (non-Javadoc)
   * @see oracle.jdeveloper.faces.model.JDevFacesConfig#getTransactionToken()
   */
  public TransactionToken getTransactionToken()
  {
    final TransactionToken result;
    
    // The token exists only on JDevFacesConfig delegates; a delegate that is just a FacesConfig
    // yields null here even though it is present.
    if (mFacesConfigDelegate != null && mFacesConfigDelegate instanceof JDevFacesConfig)
      result = ((JDevFacesConfig)mFacesConfigDelegate).getTransactionToken();
    else
      result = null;
    
    return (result);
  }

  /* (non-Javadoc)
   * @see oracle.jdeveloper.faces.model.JDevFacesConfig#setTransactionToken(oracle.bali.xml.share.TransactionToken)
   */
  public void setTransactionToken
    (
    final TransactionToken transactionToken
    )
  {
    // A token set on an undelegated or non-JDev decorator is discarded, so a later
    // getTransactionToken returns null rather than this token.
    if (mFacesConfigDelegate != null && mFacesConfigDelegate instanceof JDevFacesConfig)
      ((JDevFacesConfig)mFacesConfigDelegate).setTransactionToken(transactionToken);

    return;
  }

  /* (non-Javadoc)
   * @see oracle.jdeveloper.faces.model.JDevFacesConfig#createTransactionToken()
   */
  public TransactionToken createTransactionToken()
  {
    final TransactionToken result;
    
    // Token creation falls back to null under the same two conditions as getTransactionToken.
    if (mFacesConfigDelegate != null && mFacesConfigDelegate instanceof JDevFacesConfig)
      result = ((JDevFacesConfig)mFacesConfigDelegate).createTransactionToken();
    else
      result = null;
    
    return (result);
  }

  /* (non-Javadoc)
   * @see oracle.jdeveloper.faces.model.JDevFacesConfig#getJDevXmlContext()
   */
  public JDevXmlContext getJDevXmlContext()
  {
    final JDevXmlContext result;

    // The XML context is available only through a JDevFacesConfig delegate; callers must be ready
    // for null otherwise.
    if (mFacesConfigDelegate != null && mFacesConfigDelegate instanceof JDevFacesConfig)
      result = ((JDevFacesConfig)mFacesConfigDelegate).getJDevXmlContext();
    else
      result = null;

    return (result);
  }

  /**
   * Underlying {@link FacesConfig}.
   */
  private FacesConfig mFacesConfigDelegate = null;
}
