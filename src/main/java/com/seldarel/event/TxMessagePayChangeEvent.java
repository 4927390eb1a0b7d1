/*
 * The "deduction_section" IM message (chat message pricing changed), forwarded by
 * TxEventBusOrErrorUtil.sendMessagePayChangeEvent. The present code reads none of its fields.
 */
package com.seldarel.event;

public class TxMessagePayChangeEvent {
}
