/*
 * The "say_hi_packer" IM message: a greeting reward. Its data is handed to the reward popup
 * (TxGetAwardActivity), so it is Serializable.
 */
package com.seldarel.event;

import java.io.Serializable;

public class TxAccostAwardEvent {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The reward shown by the popup; the present code reads none of its fields.
     */
    public static class DataBean implements Serializable {
    }
}
