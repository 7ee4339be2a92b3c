// Stands in for the host IDE's transaction token.
package oracle.bali.xml.share;

public class TransactionToken
{
}
