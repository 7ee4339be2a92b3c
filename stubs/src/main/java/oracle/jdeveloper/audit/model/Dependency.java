// Stands in for the host IDE's audit dependency (what a result depends on).
package oracle.jdeveloper.audit.model;

public interface Dependency
{
}
