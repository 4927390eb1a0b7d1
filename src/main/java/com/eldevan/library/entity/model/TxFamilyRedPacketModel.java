/*
 * The family red packets still on offer (/live/Envelopes/familyToReceiveRedEnvelopes), each in the
 * chat message form the red packet dialogs take.
 */
package com.eldevan.library.entity.model;

import com.calnotix.chatui.bean.enity.IMMessageImpl;
import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxFamilyRedPacketModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private List<IMMessageImpl> list;

        public List<IMMessageImpl> getList() {
            return list;
        }
    }
}
