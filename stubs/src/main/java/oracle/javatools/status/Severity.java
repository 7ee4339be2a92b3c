// Stands in for the host IDE's issue severities, least severe first.
package oracle.javatools.status;

public enum Severity
{
  INFO, WARNING, ERROR
}
