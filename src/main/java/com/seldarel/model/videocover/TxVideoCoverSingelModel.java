/*
 * One cover video (/user/cover/findCover). d.list is a single entry in the home video list's
 * shape, so the profile can open it in the video detail list.
 */
package com.seldarel.model.videocover;

import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.home.TxHomeVideoListModel;

public class TxVideoCoverSingelModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private TxHomeVideoListModel.DBean.ListBean list;

        public TxHomeVideoListModel.DBean.ListBean getList() {
            return list;
        }
    }
}
