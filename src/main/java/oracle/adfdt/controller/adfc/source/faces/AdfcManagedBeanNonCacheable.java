package oracle.adfdt.controller.adfc.source.faces;

import java.net.URL;
import java.util.List;
import java.util.Locale;

import oracle.adfdt.controller.adfc.source.facade.RemoveManagedBeanExtraInfoTask;
import oracle.adfdt.controller.adfc.source.facade.SetManagedBeanExtraInfoTask;
import oracle.bali.xml.model.XmlContext;
import oracle.jdeveloper.faces.model.managedBean.ListEntries;
import oracle.jdeveloper.faces.model.managedBean.ManagedBean;
import oracle.jdeveloper.faces.model.managedBean.ManagedBeanExtension;
import oracle.jdeveloper.faces.model.managedBean.ManagedProperty;
import oracle.jdeveloper.faces.model.managedBean.MapEntries;
import oracle.jdeveloper.faces.model.toolinfo.Description;
import oracle.jdeveloper.faces.model.toolinfo.DisplayName;
import oracle.jdeveloper.faces.model.toolinfo.Icon;

/**
 * An {@link oracle.jdeveloper.faces.model.managedBean.ManagedBean} backed by an
 * ADF bounded task flow managed bean.
 * 
 * Instances of this class are not stored in the cache.
 */
class AdfcManagedBeanNonCacheable implements ManagedBean
{

    /**
     * Constructs an instance of AdfcManagedBeanNonCacheable.
     *
     * @param managedBean the underlying managed bean, never {@code null}
     * @param managedBeanInAdfcTerms the underlying ADF bounded task flow managed bean, never {@code null}
     */
    AdfcManagedBeanNonCacheable
      (
      final ManagedBean managedBean,
      final oracle.adfdt.controller.adfc.source.managedbean.ManagedBean managedBeanInAdfcTerms
      )
    {
      // This wrapper forwards all standard ManagedBean calls to this object.
      mManagedBean = managedBean;
      // Only the extra-info methods use this object; everything else goes through the standard
      // managed bean.
      mManagedBeanInAdfcTerms = managedBeanInAdfcTerms;
    }

    /**
     * Returns the extra info stored under <tt>identifier</tt> on the
     * ADF bounded task flow managed bean.
     */
    public String getExtraInfo
      (
      final String identifier
      )
    {
      // The lookup goes only to the task flow bean, so extra info held by the wrapped standard
      // bean is never consulted.
      final String result = mManagedBeanInAdfcTerms.getExtraInfo(identifier);
      return (result);
    }
    
    /**
     * Stores extra info under <tt>identifier</tt> on the
     * ADF bounded task flow managed bean.
     */
    public void setExtraInfo
      (
      final String identifier,
      final String data
      )
    {
      // The change runs as a task against the model behind this bean's XML context, not against
      // the wrapped standard bean, so it lands in the task flow source.
      final XmlContext metadataContext = mManagedBeanInAdfcTerms.getXmlContext();
      SetManagedBeanExtraInfoTask.run(metadataContext.getModel(), mManagedBeanInAdfcTerms, identifier, data);
    }
    
    /**
     * Removes the extra info stored under <tt>identifier</tt> from the
     * ADF bounded task flow managed bean.
     */
    public void removeExtraInfo
      (
      final String identifier
      )
    {
      // Like setExtraInfo, removal is run as a task on the task flow bean's own model.
      final XmlContext metadataContext = mManagedBeanInAdfcTerms.getXmlContext();
      RemoveManagedBeanExtraInfoTask.run(metadataContext.getModel(), mManagedBeanInAdfcTerms, identifier);
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean isMutable()
    {
      // Mutability reports the standard bean's state, even though extra-info writes go to the task
      // flow bean.
      return (mManagedBean.isMutable());
    }

    /**
     * {@inheritDoc}
     */
    public String getManagedBeanName()
    {
      return (mManagedBean.getManagedBeanName());
    }

    /**
     * {@inheritDoc}
     */
    public void setManagedBeanName
      (
      final String managedBeanName
      )
    {
      mManagedBean.setManagedBeanName(managedBeanName);
    }

    /**
     * {@inheritDoc}
     */
    public String getManagedBeanClass()
    {
      return (mManagedBean.getManagedBeanClass());
    }

    /**
     * {@inheritDoc}
     */
    public void setManagedBeanClass
      (
      final String managedBeanClass
      )
    {
      mManagedBean.setManagedBeanClass(managedBeanClass);
    }

    /**
     * {@inheritDoc}
     */
    public String getManagedBeanScope()
    {
      return (mManagedBean.getManagedBeanScope());
    }

    /**
     * {@inheritDoc}
     */
    public void setManagedBeanScope
      (
      final String managedBeanScope
      )
    {
      mManagedBean.setManagedBeanScope(managedBeanScope);
    }

    /**
     * {@inheritDoc}
     */
    public List getManagedProperties()
    {
      return (mManagedBean.getManagedProperties());
    }

    /**
     * {@inheritDoc}
     */
    public ManagedProperty createManagedProperty
      (
      final String propertyName
      )
    {
      return (mManagedBean.createManagedProperty(propertyName));
    }

    /**
     * {@inheritDoc}
     */
    public List getManagedBeanExtensions()
    {
      return (mManagedBean.getManagedBeanExtensions());
    }

    /**
     * {@inheritDoc}
     */
    public ManagedBeanExtension createManagedBeanExtension
      (
      final Object anyTypeObject
      )
    {
      return (mManagedBean.createManagedBeanExtension(anyTypeObject));
    }

    /**
     * {@inheritDoc}
     */
    public URL getOwningUrl()
    {
      return (mManagedBean.getOwningUrl());
    }

    /**
     * {@inheritDoc}
     */
    public Description getDescription()
    {
      return (mManagedBean.getDescription());
    }

    /**
     * {@inheritDoc}
     */
    public Description getDescription
      (
      final Locale locale
      )
    {
      return (mManagedBean.getDescription(locale));
    }

    /**
     * {@inheritDoc}
     */
    public List getDescriptions()
    {
      return (mManagedBean.getDescriptions());
    }

    /**
     * {@inheritDoc}
     */
    public Description createDescription
      (
      final String description
      )
    {
      return (mManagedBean.createDescription(description));
    }

    /**
     * {@inheritDoc}
     */
    public DisplayName getDisplayName()
    {
      return (mManagedBean.getDisplayName());
    }

    /**
     * {@inheritDoc}
     */
    public DisplayName getDisplayName
      (
      final Locale locale
      )
    {
      return (mManagedBean.getDisplayName(locale));
    }

    /**
     * {@inheritDoc}
     */
    public List getDisplayNames()
    {
      return (mManagedBean.getDisplayNames());
    }

    /**
     * {@inheritDoc}
     */
    public DisplayName createDisplayName
      (
      final String displayName
      )
    {
      return (mManagedBean.createDisplayName(displayName));
    }

    /**
     * {@inheritDoc}
     */
    public Icon getIcon()
    {
      return (mManagedBean.getIcon());
    }

    /**
     * {@inheritDoc}
     */
    public Icon getIcon
      (
      final Locale locale
      )
    {
      return (mManagedBean.getIcon(locale));
    }

    /**
     * {@inheritDoc}
     */
    public List getIcons()
    {
      return (mManagedBean.getIcons());
    }

    /**
     * {@inheritDoc}
     */
    public Icon createIcon()
    {
      return (mManagedBean.createIcon());
    }

    /**
     * {@inheritDoc}
     */
    public String getID()
    {
      return (mManagedBean.getID());
    }

    /**
     * {@inheritDoc}
     */
    public void setID
      (
      final String id
      )
    {
      mManagedBean.setID(id);
    }

    /**
     * {@inheritDoc}
     */
    public ListEntries getListEntries()
    {
      return (mManagedBean.getListEntries());
    }

    /**
     * {@inheritDoc}
     */
    public void clearListEntries()
    {
      mManagedBean.clearListEntries();
    }

    /**
     * {@inheritDoc}
     */
    public MapEntries getMapEntries()
    {
      return (mManagedBean.getMapEntries());
    }

    /**
     * {@inheritDoc}
     */
    public void clearMapEntries()
    {
      mManagedBean.clearMapEntries();
    }


    /**
     * Returns whether the <tt>other</tt> object is equal to this
     * <tt>AdfcManagedBeanNonCacheable</tt>.
     * 
     * @param other the other instance
     * @return <tt>true</tt> if the <tt>other</tt> object is an
     * <tt>AdfcManagedBeanNonCacheable</tt> which wraps an equal {@link ManagedBean},
     * <tt>false</tt> otherwise
     */
    public boolean equals
      (
      final Object other
      )
    {
      // Identity is checked first so the delegate comparison is skipped when a wrapper is compared
      // with itself.
      if (other == this)
        return (true);
      else if (!(other instanceof AdfcManagedBeanNonCacheable))
        return (false);
      
      final AdfcManagedBeanNonCacheable otherManagedBean =
        (AdfcManagedBeanNonCacheable)other;
        
      // Equality depends only on the standard bean; two wrappers around equal standard beans are
      // equal even if their task flow beans differ.
      return (mManagedBean.equals(otherManagedBean.mManagedBean));
    }

    /**
     * Returns the hash-code for this object.
     * 
     * Hash-code is simply the hash-code of the underlying managed bean.
     */
    public int hashCode()
    {
      // This stays consistent with equals, which also looks only at the standard bean.
      return (mManagedBean.hashCode());
    }
    
    /**
     * Underlying managed bean.
     */
    private ManagedBean mManagedBean;
    
    /**
     * Underlying ADF bounded task flow managed bean.
     */
    private oracle.adfdt.controller.adfc.source.managedbean.ManagedBean mManagedBeanInAdfcTerms;
}
