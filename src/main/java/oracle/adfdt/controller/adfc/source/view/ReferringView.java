package oracle.adfdt.controller.adfc.source.view;

import java.net.URL;

/**
 * Pure data class for information about a view that refers to some page.
 */
public class ReferringView {

  /**
   * Retrieves source file URL for referring view. (This may not be an exact source file.)
   * @return  Source file URL for referring view.
   */
  public URL getSourceFile() {
    
    // This is the URL of the reference's document as passed in.
    return mSourceFile;
  }

  /**
   * Retrieves the relative source file name (relative to a root source) for the referring view.
   * @return  Relative source file name for referring view.
   */
  public String getRelativeSourceFileName() {
    
    return mRelativeSourceFileName;
  }

  /**
   * Retrieves activity identifier for referring view.
   * @return  Activity identifier for referring view.
   */
  public String getActivityId() {
    
    // This is the id of the containing view activity.
    return mActivityId;
  }

  /**
   * Retrieves flag for referring view in a bounded task flow.
   * @return  True for referring view in a bounded task flow, or false
   * otherwise.
   */
  public boolean isFromBoundedTaskFlow() {
    // The value is fixed at construction time, so filtering on it needs no task flow lookup.
    return mFromBoundedTaskFlow;
  }

  /**
   * Constructor.
   * @param sourceFile  Source file URL for referring view.
   * @param relativeSourceFileName Relative source file name (relative to a root source) for the referring view.
   * @param activityId  Activity identifier for referring view.
   * @param fromBoundedTaskFlow flag for referring view in a bounded task flow
   */
  ReferringView(
    URL                  sourceFile,
    String               relativeSourceFileName,
    String               activityId,
    boolean              fromBoundedTaskFlow) {
    
    // The constructor is package-private, so only classes in this package create instances, and
    // the fields are set once.
    super();
    mSourceFile              = sourceFile;
    mRelativeSourceFileName  = relativeSourceFileName;
    mActivityId              = activityId;
    mFromBoundedTaskFlow     = fromBoundedTaskFlow;
  }

  /**
   * Source file URL for this referring view.
   */
  private URL     mSourceFile;
  
  /**
   * Relative source file name for this referring view.
   */
  private String  mRelativeSourceFileName;

  /**
   * Activity identifier for this referring view.
   */
  private String  mActivityId;
  
  /**
   * flag for referring view in a bounded task flow
   */
  private boolean mFromBoundedTaskFlow;
}
