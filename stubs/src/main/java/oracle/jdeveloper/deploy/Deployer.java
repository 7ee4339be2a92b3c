// Stands in for the host IDE's deployer (what produces the deployed module).
package oracle.jdeveloper.deploy;

public interface Deployer
{
}
