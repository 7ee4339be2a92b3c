package oracle.adfdt.controller.adfc.source.model;

/**
 * This class represents the various "types" (representing severities/levels) of 
 * ValidationExceptions.
 *
 */
final public class ValidationExceptionTypes
{
    /**
     * Severity codes rise in steps of 200, so a larger value means a more severe type; keep that
     * order when adding new ones.
     */
    public final static int INCOMPLETE = 11200;
    public final static int WARNING = 11400;
    public final static int ERROR = 11600;
    public final static int FATAL_ERROR = 11800;

    /**
     *  This is a constants-only class.
     */
    private ValidationExceptionTypes()
    {
    }
}
