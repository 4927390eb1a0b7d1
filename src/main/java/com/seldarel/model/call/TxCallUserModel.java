/*
 * Answer of a grab on the match-call list (TxMatchRabLayout): d is the call entry the video or
 * voice call screen starts from.
 */
package com.seldarel.model.call;

import com.seldarel.bean.TxCallUserEnterBean;
import com.seldarel.model.BaseResponseModel;

public class TxCallUserModel extends BaseResponseModel {

    private TxCallUserEnterBean d;

    public TxCallUserEnterBean getD() {
        return d;
    }

    public void setD(TxCallUserEnterBean d) {
        this.d = d;
    }
}
