/*
 * Builds the XML metadata provider for this editor from a metadata file that sits next to this
 * class, and holds a fixed set of XML keys that count as hidden for NMC task flows.
 * createMetadataProvider layers the file's definitions over the registry's base provider.
 * isHiddenForNMCTaskFlow is a lookup in a set that the static initializer fills once, when the
 * class is loaded.
 */
package oracle.adfdt.controller.adfc.source.metadata;

import java.net.URL;
import java.util.HashSet;

import oracle.adfdt.controller.adfc.source.model.XmlConstants;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.MetadataRegistry;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.metadata.standalone.OracleStandaloneMetadataFactory;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFile;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFileException;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFileRegistry;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider;
import oracle.ide.Ide;
import oracle.javatools.dialogs.ExceptionDialog;

public final class AdfcMetadataUtils {
    public static final String METADATA_PROVIDER_ID = "ADFC__METADATA";

    /**
     * Relative path, so Class.getResource resolves it inside this class's own package.
     */
    private static final String METADATA_PATH = "AdfcMetadata.xml";

    /**
     * Private, so no instance can be made; every member is static.
     */
    private AdfcMetadataUtils() {
        super();
    }

    /**
     * Loads the metadata file, wraps it in a file registry, then builds a provider that puts that
     * registry on top of the base provider from MetadataRegistry. A new provider is built on each
     * call. If loading fails, the error is shown and the registry stays null, but a provider is
     * still built and returned.
     */
    public static MetadataProvider createMetadataProvider() {
        StandaloneMetadataFileRegistry metadataFileRegistry = null;
        URL metadataFileUrl = AdfcMetadataUtils.class.getResource(METADATA_PATH);

        try {
            StandaloneMetadataFile metadataFile =
                OracleStandaloneMetadataFactory.createStandaloneMetadataFile(metadataFileUrl);
            metadataFileRegistry = new StandaloneMetadataFileRegistry();
            metadataFileRegistry.addStandaloneMetadataFile(metadataFile);
        } catch (StandaloneMetadataFileException e) {
            // The failure is shown to the user in a dialog over the IDE main window and is not
            // rethrown, so the caller still gets a provider.
            ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), e);
        }

        MetadataProvider metadataProvider =
            new StandaloneMetadataProvider(MetadataRegistry.getInstance().getBaseMetadataProvider(),
                                           metadataFileRegistry);

        return metadataProvider;
    }

    /**
     * Checks whether the key is in the set. The set uses the keys' equals and hashCode, so an
     * equal key built elsewhere also matches.
     */
    public static boolean isHiddenForNMCTaskFlow(XmlKey key) {
        return HIDDEN_NMC_KEYS.contains(key);
    }

    /**
     * Must stay above the static block that fills it, because a static initializer cannot use a
     * field by its simple name before that field is declared.
     */
    private static final HashSet<XmlKey> HIDDEN_NMC_KEYS = new HashSet<XmlKey>();

    static {
        // Runs once when the class is loaded, so the set is full before any call to
        // isHiddenForNMCTaskFlow.
        HIDDEN_NMC_KEYS.add(XmlConstants.BOOKMARK_XML_KEY);
        HIDDEN_NMC_KEYS.add(XmlConstants.BOOKMARK_METHOD_XML_KEY);
        HIDDEN_NMC_KEYS.add(XmlConstants.CRITICAL_XML_KEY);
        HIDDEN_NMC_KEYS.add(XmlConstants.DATA_CONTROL_SCOPE_XML_KEY);
        HIDDEN_NMC_KEYS.add(XmlConstants.EXCEPTION_HANDLER_XML_KEY);
        HIDDEN_NMC_KEYS.add(XmlConstants.FINALIZER_XML_KEY);
        HIDDEN_NMC_KEYS.add(XmlConstants.INITIALIZER_XML_KEY);
        HIDDEN_NMC_KEYS.add(XmlConstants.INPUT_PAGE_PARAMETER_XML_KEY);
        HIDDEN_NMC_KEYS.add(XmlConstants.INPUT_PARAMETER_DEFINITION_XML_KEY);
        HIDDEN_NMC_KEYS.add(XmlConstants.LIBRARY_INTERNAL_XML_KEY);
        HIDDEN_NMC_KEYS.add(XmlConstants.NO_SAVE_POINT_XML_KEY);
        HIDDEN_NMC_KEYS.add(XmlConstants.PARENT_ACTION_XML_KEY);
        HIDDEN_NMC_KEYS.add(XmlConstants.REDIRECT_XML_KEY);
        HIDDEN_NMC_KEYS.add(XmlConstants.RETURN_VALUE_DEFINITION_XML_KEY);
        HIDDEN_NMC_KEYS.add(XmlConstants.SAVE_POINT_RESTORE_XML_KEY);
        HIDDEN_NMC_KEYS.add(XmlConstants.SAVE_POINT_RESTORE_FINALIZER_XML_KEY);
        HIDDEN_NMC_KEYS.add(XmlConstants.SECURITY_XML_KEY);
        HIDDEN_NMC_KEYS.add(XmlConstants.TEMPLATE_REFERENCE_XML_KEY);
        HIDDEN_NMC_KEYS.add(XmlConstants.TEMPLATE_REFERENCE_DOCUMENT_XML_KEY);
        HIDDEN_NMC_KEYS.add(XmlConstants.TEMPLATE_REFERENCE_ID_XML_KEY);
        HIDDEN_NMC_KEYS.add(XmlConstants.TRAIN_XML_KEY);
        HIDDEN_NMC_KEYS.add(XmlConstants.TRAIN_STOP_XML_KEY);
        HIDDEN_NMC_KEYS.add(XmlConstants.TRAIN_STOP_OUTCOME_XML_KEY);
        HIDDEN_NMC_KEYS.add(XmlConstants.TRAIN_STOP_SEQUENTIAL_XML_KEY);
        HIDDEN_NMC_KEYS.add(XmlConstants.TRAIN_STOP_SKIP_XML_KEY);
        HIDDEN_NMC_KEYS.add(XmlConstants.TRANSACTION_XML_KEY);
        HIDDEN_NMC_KEYS.add(XmlConstants.TASK_FLOW_CALL_XML_KEY);
        HIDDEN_NMC_KEYS.add(XmlConstants.TASK_FLOW_REENTRY_XML_KEY);
        HIDDEN_NMC_KEYS.add(XmlConstants.URL_VIEW_XML_KEY);
        HIDDEN_NMC_KEYS.add(XmlConstants.USE_PAGE_FRAGMENTS_XML_KEY);
        HIDDEN_NMC_KEYS.add(XmlConstants.VISIBILITY_XML_KEY);
    }
}
