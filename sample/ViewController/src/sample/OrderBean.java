/*
 * Serializable bean holding one order's item name, which is "book" until it is set.
 */
package sample;

import java.io.Serializable;

public class OrderBean implements Serializable
{
  private String item = "book";

  public String getItem()
  {
    return item;
  }

  public void setItem(String item)
  {
    this.item = item;
  }

  public void place()
  {
  }
}
