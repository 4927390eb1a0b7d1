/*
 * One row of a chat list as the chat fragments and message holders read it. getMsgType is the row
 * kind: a received message has code n and the same kind sent by this user has n + 20 (0/20 text,
 * 1/21 image, 2/22 voice, 4/24 video, 5/25 video-call record, 6/26 voice-call record, 10/30 gift,
 * 15/35 topic, 17/37 family invite, 18 WeChat card, 94 pin-friend card, 96 community notice).
 * getImMessage is the parsed IM payload behind the row. MessageInfo is the implementation.
 */
package com.calnotix.chatui.bean.enity;

public interface IMessage {

    int getMsgType();

    IMMessageImpl getImMessage();

    /** Unix time in seconds. */
    long getTime();

    /** 4 failed, 5 sent; any other value is still sending. */
    int getSendState();

    /** Avatar address of the sender. */
    String getHeader();

    String getContent();

    /** Remote address of an image, voice or video. */
    String getFileUrl();

    /** Local path of a file this user sent; empty for received messages. */
    String getFilepath();

    /** Picture of a gift or blind box. */
    String getSource_url();

    String getFromUserId();

    /** "Y" when the message was paid for with a chat card. */
    String getChatCardFlag();

    /** "Y" once the receiver has read it. */
    String getReadStatus();

    /** "Y" while a dice or mora result has not been revealed yet. */
    String getFirstSend();

    void setFirstSend(String firstSend);

    /** "1" to "6". */
    String getDiceResult();

    void setDiceResult(String diceResult);

    /** "1" stone, "2" scissors, "3" cloth. */
    String getMoraResult();

    void setMorResult(String moraResult);

    /** "Y" once a pin-friend card was used. */
    String getTopFlag();

    void setTopFlag(String topFlag);

    /** Answer chosen on a topic card, 0 to 3, or -1 while unanswered. */
    int getChooseAnswer();

    /** "instant" when an air drop can be claimed at once. */
    String getAirDropType();

    IMMessageImpl.AirDrop getAirDrop();
}
