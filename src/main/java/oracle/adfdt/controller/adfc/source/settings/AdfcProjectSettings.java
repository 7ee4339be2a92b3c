package oracle.adfdt.controller.adfc.source.settings;

import java.net.URL;

import oracle.adfdt.controller.adfc.source.navigator.AdfcSourceLocationUtils;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;

/**
 * Wraps the project's sub HashStructure stored under DATA_KEY; an instance holds no state of its
 * own beyond that structure.
 */
public final class AdfcProjectSettings extends HashStructureAdapter{

    /**
     * Key under which these settings are stored as a sub HashStructure of the project.
     */
    public static final String DATA_KEY = AdfcProjectSettings.class.getName();

    /**
     * Obtain the propertyKey to be used to store the default source directory
     * as a sub property of this project.
     */
    public static final String DEFAULT_SOURCE_DIRECTORY_PROPERTY_KEY = "defaultSourceDirectory";


    /**
     * This list of all defined property keys in this class. The length of this
     * list defines the total number of possible properties in this class.
     * ATTENTION: This list length must grow with any property defined in this
     * class.
     */
    public static final String[] ALL_PROPERTY_KEYS =
           { DEFAULT_SOURCE_DIRECTORY_PROPERTY_KEY };


    /**
     * Retrieve the ADFC settings stored in the given property storage, creating
     * the settings entry if it does not exist yet.
     *
     * @param propertyStorage the storage to read the settings from
     * @return the AdfcProjectSettings that the caller should query for
     * information
     */
    public static AdfcProjectSettings findOrCreate(
        PropertyStorage propertyStorage) {
        // Reuses the existing structure under DATA_KEY when present, so repeated calls see the
        // same stored values.
        HashStructure dataKeyStructure = findOrCreate(propertyStorage, DATA_KEY);
        AdfcProjectSettings adfcSettings = new AdfcProjectSettings(dataKeyStructure);

        return adfcSettings;
    }

    /**
     * Private constructor.
     */
    private AdfcProjectSettings(HashStructure hashStructure) {
        super(hashStructure);
    }

    /**
     * Obtain the default source directory root URL for this project.
     *
     * @param project Project for which the default source directory is desired. May not be null.
     *
     * @return URL of the default source directory
     */
    public URL getDefaultSourceDirectory(Project project) {
        AdfcSourceLocationUtils sourceLocationUtils = AdfcSourceLocationUtils.getAdfcInstance();

        URL taskFlowDefaultLocation = sourceLocationUtils.getDefaultTaskFlowLocation(project);

        /**
         * Return the stored default source directory, if any (otherwise the default returned above will be returned).
         */
        HashStructure hashStructure = getHashStructure();

        // Returns the task flow default location computed above when no URL is stored under the
        // key, so a project with no saved setting still gets a usable directory.
        return hashStructure.getURL(DEFAULT_SOURCE_DIRECTORY_PROPERTY_KEY, taskFlowDefaultLocation);
    }

    /**
     * Set the default source directory root URL for this project.
     *
     * @param sourceDirectory URL of the root location for all new source files
     */
    public void setDefaultSourceDirectory(URL sourceDirectory) {
        HashStructure hashStructure = getHashStructure();
        // Storing here overwrites any earlier value under the same key.
        hashStructure.putURL(DEFAULT_SOURCE_DIRECTORY_PROPERTY_KEY, sourceDirectory, true);
    }

    /**
     * Validate the default source directory.  The directory must be under the project's default root.
     *
     * @param project Project for which the default source directory is desired. May not be null.
     *
     * @param sourceDirectory URL of the root location for all new source files
     *
     * @return boolean True if sourceDirectory is a valid default source directory; false otherwise.
     */
    public static boolean isDefaultSourceDirectoryValid(Project project, URL sourceDirectory) {
        AdfcSourceLocationUtils sourceLocationUtils = AdfcSourceLocationUtils.getAdfcInstance();
        URL defaultRoot = sourceLocationUtils.getDefaultRoot(project);

        // Valid only when the project's default root is a base of the given URL, so a directory
        // outside that root, or a URL that does not share that base, is rejected.
        if (!URLFileSystem.isBaseURLFor(defaultRoot, sourceDirectory)) {
            return false;
        }

        return true;
    }
}
