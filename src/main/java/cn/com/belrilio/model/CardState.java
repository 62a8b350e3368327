package cn.com.belrilio.model;

/**
 * Card state kept by GasCardApi.cardState.
 */
public class CardState {
}
