package cn.com.belrilio.model;

import java.util.List;

/**
 * A water delivery order (waterOrder_query). orderState is the delivery status; items are WaterOrderItem.
 */
public class WaterOrder {
	public String orderId;
	public String orderState;
	public String orderTime;
	public String orderSource;
	public String orderStatus;
	public String receiver;
	public String address;
	public String telephone;
	public List items;
}
