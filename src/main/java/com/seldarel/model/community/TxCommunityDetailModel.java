/*
 * One post with its author, as the post detail page shows it (tag CommunityDetail). A d without
 * short_posts_id means the post is gone.
 */
package com.seldarel.model.community;

import com.seldarel.model.BaseResponseModel;

public class TxCommunityDetailModel extends BaseResponseModel {

    private TxCommunityItemBean d;

    public TxCommunityItemBean getD() {
        return d;
    }

    public void setD(TxCommunityItemBean d) {
        this.d = d;
    }
}
