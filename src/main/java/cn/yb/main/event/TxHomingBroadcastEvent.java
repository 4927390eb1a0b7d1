/*
 * The hiring_station IM message: one family recruiting broadcast, in the row shape
 * TxHomingBroadcastAdapter shows.
 */
package cn.yb.main.event;

import com.seldarel.model.message.TxFamilyHomingBroadcastModel;

public class TxHomingBroadcastEvent {

    private TxFamilyHomingBroadcastModel.DBean.HomingBroadcast data;

    public TxFamilyHomingBroadcastModel.DBean.HomingBroadcast getData() {
        return data;
    }
}
