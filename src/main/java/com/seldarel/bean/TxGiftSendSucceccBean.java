/*
 * Handed to TxOnSendGiftListener.onSuccess after a gift was sent. The present listeners read
 * nothing from it.
 */
package com.seldarel.bean;

public class TxGiftSendSucceccBean {
}
