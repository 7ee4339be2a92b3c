// Stands in for the host IDE's data-transfer fetch modes.
package oracle.javatools.datatransfer;

public enum FetchMode
{
  STANDARD,
  NO_SIDE_EFFECTS
}
