/*
 * Right button of the "real-name certification needed" prompt (server code 10010, e.g. sending a
 * red packet): opens the real-name certification screen. The left button only closes the prompt.
 */
package com.ralvero;

import com.hn.library.TxARouterUtil;
import com.hn.library.dialog.CommDialog;

public class RealNameCertifyListener implements CommDialog.TwoSelDialog {

    @Override
    public void leftClick() {
    }

    @Override
    public void rightClick() {
        TxARouterUtil.getInstance().startActivityRealName();
    }
}
