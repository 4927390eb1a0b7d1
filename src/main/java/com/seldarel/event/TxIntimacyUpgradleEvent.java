/*
 * The "intimacy_upgrade" IM message (intimacy level went up), forwarded by
 * TxEventBusOrErrorUtil.sendIntimacyUpGradleMessage. The present code reads none of its fields.
 */
package com.seldarel.event;

public class TxIntimacyUpgradleEvent {
}
