/*
 * A chat message as the chat screens keep it: the row code (msgType, see IMessage), the kind name
 * sent to the server (messageType, e.g. "word", "public_img", "public_voice"), the IM payload
 * (imMessage) and the local state of a row (send state, read flag, revealed dice / mora result,
 * chosen topic answer). The chat host builds one per message it sends or receives; a Biz hands it
 * back in RequestStateListener.requestFail when that send failed.
 */
package com.calnotix.chatui.bean.enity;

import java.io.Serializable;

public class MessageInfo implements IMessage, Serializable {

    private int msgType;
    private String messageType;
    private IMMessageImpl imMessage;
    private long time;
    private int sendState;
    private String header;
    private String content;
    private String fileUrl;
    private String filepath;
    private String source_url;
    private String fromUserId;
    private String chatCardFlag;
    private String readStatus;
    private String firstSend;
    private String diceResult;
    private String moraResult;
    private String topFlag;
    private int chooseAnswer = -1;
    private String airDropType;

    @Override
    public int getMsgType() {
        return msgType;
    }

    public String getMessageType() {
        return messageType == null ? "" : messageType;
    }

    @Override
    public IMMessageImpl getImMessage() {
        return imMessage;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public int getSendState() {
        return sendState;
    }

    @Override
    public String getHeader() {
        return header;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getFileUrl() {
        return fileUrl;
    }

    @Override
    public String getFilepath() {
        return filepath;
    }

    @Override
    public String getSource_url() {
        return source_url;
    }

    @Override
    public String getFromUserId() {
        return fromUserId;
    }

    @Override
    public String getChatCardFlag() {
        return chatCardFlag;
    }

    @Override
    public String getReadStatus() {
        return readStatus;
    }

    @Override
    public String getFirstSend() {
        return firstSend;
    }

    @Override
    public void setFirstSend(String firstSend) {
        this.firstSend = firstSend;
    }

    @Override
    public String getDiceResult() {
        return diceResult;
    }

    @Override
    public void setDiceResult(String diceResult) {
        this.diceResult = diceResult;
    }

    @Override
    public String getMoraResult() {
        return moraResult;
    }

    @Override
    public void setMorResult(String moraResult) {
        this.moraResult = moraResult;
    }

    @Override
    public String getTopFlag() {
        return topFlag;
    }

    @Override
    public void setTopFlag(String topFlag) {
        this.topFlag = topFlag;
    }

    @Override
    public int getChooseAnswer() {
        return chooseAnswer;
    }

    @Override
    public String getAirDropType() {
        return airDropType;
    }

    /** The air drop of the payload, if it has one. */
    @Override
    public IMMessageImpl.AirDrop getAirDrop() {
        return imMessage == null ? null : imMessage.getAirDrop();
    }

    // ---- set by the chat host when it builds a row ----

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setImMessage(IMMessageImpl imMessage) {
        this.imMessage = imMessage;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public void setSource_url(String source_url) {
        this.source_url = source_url;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setChatCardFlag(String chatCardFlag) {
        this.chatCardFlag = chatCardFlag;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public void setChooseAnswer(int chooseAnswer) {
        this.chooseAnswer = chooseAnswer;
    }

    public void setAirDropType(String airDropType) {
        this.airDropType = airDropType;
    }
}
