// Stands in for the host IDE's marker of nodes that can be run in a browser.
package oracle.jdeveloper.runner;

public interface Browseable
{
}
