/*
 * A typed view over a HashStructure stored under this class's name in a PropertyStorage, holding a
 * delegate run target and a view activity id. Persistent instances read and write the given
 * storage, such as a run configuration, directly. Temporary instances are backed by a fresh
 * DataContainer, so edits to them are not tied to any run configuration. copyRunnerLaunchSettings
 * moves both values between the two kinds.
 */
package oracle.adfdt.controller.adfc.source.runner;

import oracle.ide.model.DataContainer;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;

class JsfJspRunnerLaunchSettings
  extends HashStructureAdapter
{
  static JsfJspRunnerLaunchSettings createTemporaryRunnerLaunchSettings ()
  {
    // Create the temporary run configuration backing store now.
    PropertyStorage temporaryPropertyStorage =
      new DataContainer();
    
    // Return now.
    return (createRunnerLaunchSettingsImpl(temporaryPropertyStorage));
  }

  static JsfJspRunnerLaunchSettings createPersistentRunnerLaunchSettings (PropertyStorage propertyStorage)
  {
    // Return now.
    return (createRunnerLaunchSettingsImpl(propertyStorage));
  }
  
  /**
   * findOrCreate returns the sub-structure already stored under DATA_KEY or adds a new one, so
   * repeated calls on the same storage share the same data.
   */
  private static JsfJspRunnerLaunchSettings createRunnerLaunchSettingsImpl (PropertyStorage propertyStorage)
  {
    // Return now.
    return (new JsfJspRunnerLaunchSettings(findOrCreate(propertyStorage, DATA_KEY)));
  }
  
  // Constructor.
  private JsfJspRunnerLaunchSettings (HashStructure hashStructure)
  {
    super(hashStructure);
    mHashStructure =
      hashStructure;
  }

  /**
   * Copies only the two properties this class defines; other keys in the target structure are left
   * as they are.
   */
  static void copyRunnerLaunchSettings (JsfJspRunnerLaunchSettings toRunnerLaunchSettings,
                                        JsfJspRunnerLaunchSettings fromRunnerLaunchSettings)
  {
    // Copy over.
    toRunnerLaunchSettings.setDelegateRunTarget(fromRunnerLaunchSettings.getDelegateRunTarget());
    toRunnerLaunchSettings.setViewActivityId(fromRunnerLaunchSettings.getViewActivityId());
  }

  String getDelegateRunTarget ()
  {
    return (mHashStructure.getString(DELEGATE_RUN_TARGET_PROPERTY_KEY));
  }

  void setDelegateRunTarget (String delegateRunTarget)
  {
    mHashStructure.putString(DELEGATE_RUN_TARGET_PROPERTY_KEY, delegateRunTarget, true);
  }

  String getViewActivityId ()
  {
    return (mHashStructure.getString(VIEW_ACTIVITY_ID_PROPERTY_KEY));
  }

  void setViewActivityId (String viewActivityId)
  {
    mHashStructure.putString(VIEW_ACTIVITY_ID_PROPERTY_KEY, viewActivityId, true);
  }

  // The run configuration data container key.
  private static final String DATA_KEY =
    JsfJspRunnerLaunchSettings.class.getName();
  // The run configuration data container property keys.
  private static final String DELEGATE_RUN_TARGET_PROPERTY_KEY =
    "delegateRunTarget";
  private static final String VIEW_ACTIVITY_ID_PROPERTY_KEY =
    "viewActivityId";
  // The backing store data container for this run configuration.
  private HashStructure mHashStructure;
}
