// Stands in for the host IDE's help topic reference.
package oracle.ide.help;

public class HelpInfo
{
  private final String mTopicId;

  public HelpInfo(String topicId)
  {
    mTopicId = topicId;
  }

  public String getTopicId()
  {
    return mTopicId;
  }
}
