/*
 * Submits a water purchase in the background. It sends the content with its SHA-1 hex digest from
 * dataUtil, plus provinceCode, addressId and deliveryFlag as read at run time.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class PayOrderThread extends Thread
{
  final ConfirmOrderActivity owner;

  private final String content;

  PayOrderThread(ConfirmOrderActivity tcoa, String contentStr) {
    owner = tcoa;
    this.content = contentStr;
  }

  @Override
  public final void run() {
    // orderButton is made unclickable before sending, and nothing in this class turns it back on.
    owner.orderButton.setClickable(false);

    PayOrderSuccessListener successListener = 
        new PayOrderSuccessListener(this);
    PayOrderFailureListener failureListener = 
        new PayOrderFailureListener(this);
    
    GasCardApi.buyWater(successListener, failureListener, 
        content, owner.dataUtil.sha1Hex(content.getBytes()), owner.provinceCode, 
        owner.addressId, owner.deliveryFlag);
  }
}
