// Stands in for the framework's node of a workspace's adf-config.xml.
package oracle.adf.share.dt.config;

import oracle.bali.xml.addin.XMLSourceNode;

public class ADFConfigNode extends XMLSourceNode
{
}
