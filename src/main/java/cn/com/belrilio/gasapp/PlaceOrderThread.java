/*
 * Sends the same buyWater request as PayOrderThread: the content, its dataUtil SHA-1 digest,
 * provinceCode, addressId and deliveryFlag. Unlike PayOrderThread, it leaves orderButton
 * untouched.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class PlaceOrderThread extends Thread {

  final ConfirmOrderActivity owner;

  private final String content;

  PlaceOrderThread(ConfirmOrderActivity tcoa, String contentStr) {
    owner = tcoa;
    content = contentStr;
  }

  @Override
  public final void run() {
    PlaceOrderSuccessListener successListener = 
        new PlaceOrderSuccessListener(this);
    PlaceOrderFailureListener failureListener = 
        new PlaceOrderFailureListener(this);
    
    GasCardApi.buyWater(successListener, failureListener, 
        content, owner.dataUtil.sha1Hex(content.getBytes()), owner.provinceCode,
        owner.addressId, owner.deliveryFlag);
  }
}
