/*
 * Answer of /live/Publicchat/AlterList (TxPublicChatBiz.getPublicChatAlterList). The public chat
 * hall that reads its payload is not in the tree yet, so only the envelope (c, m) is declared; d
 * gets its shape together with that screen.
 */
package com.seldarel.model.message;

import com.seldarel.model.BaseResponseModel;

public class TxPublicChatAlterModel extends BaseResponseModel {
}
