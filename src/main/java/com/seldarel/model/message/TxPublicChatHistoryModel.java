/*
 * Answer of /live/Publicchat/history (TxPublicChatBiz.getPublicChatHistory). The public chat hall
 * that reads its payload is not in the tree yet, so only the envelope (c, m) is declared; d gets
 * its shape together with that screen.
 */
package com.seldarel.model.message;

import com.seldarel.model.BaseResponseModel;

public class TxPublicChatHistoryModel extends BaseResponseModel {
}
