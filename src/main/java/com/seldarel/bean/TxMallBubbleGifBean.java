/*
 * Decorations of a chat bubble, parsed from the bubble's JSON and drawn by ChatUiUtils.setBubbleGif
 * around a message (four corners and two large bottom pictures). Nothing in the present code reads
 * its fields yet.
 */
package com.seldarel.bean;

public class TxMallBubbleGifBean {
}
