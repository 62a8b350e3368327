package cn.com.belrilio.model;

/**
 * A water goods set (goods_goodsList, goods_goodsInfo). Prices are in fen; path is the base URL for
 * the description.
 */
public class GoodsSet {
	public String oldPrice;
	public String setsDesc;
	public String setsName;
	public String setsId;
	public String salePrice;
	public String setsSubject;
	public String photo;
	public String isSaleing;
	public String path;
}
