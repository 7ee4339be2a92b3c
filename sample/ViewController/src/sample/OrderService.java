/*
 * Collects orders in memory: each placeOrder call wraps the item in a new OrderBean and appends it
 * to one list.
 */
package sample;

import java.util.ArrayList;
import java.util.List;

public class OrderService
{
  private final List<OrderBean> orders = new ArrayList<OrderBean>();

  public List<OrderBean> getOrders()
  {
    return orders;
  }

  public void placeOrder(String item)
  {
    OrderBean order = new OrderBean();
    order.setItem(item);
    orders.add(order);
  }
}
