/*
 * The user_look_me IM message: someone looked at my profile. It is posted on EventBus as it is so
 * the "who looked at me" views can refresh; nothing reads its fields yet.
 */
package cn.yb.main.event;

public class TxRecentVisitEvent {
}
