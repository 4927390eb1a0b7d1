/*
 * Fetches intimacy details for one target user and passes the parsed result to a listener set
 * beforehand. Call setListener before getIntimacyDetail; with no listener the request still runs
 * but its result is dropped.
 */
package cn.yb.main.biz;

import android.content.Context;

import cn.yb.main.model.TxIntimacyDetailModel;

import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.config.TxNetConstant;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

public class TxIntimacyBiz {
    /**
     * Tag sent as the first argument of every listener callback from this class, so a shared
     * listener can tell this request apart from others.
     */
    public final String MessageIntimacyDetial = "MessageIntimacyDetial";

    private BaseRequestStateListener listener;
    private Context context;

    public TxIntimacyBiz(Context context) {
        this.context = context;
    }

    public void setListener(BaseRequestStateListener listener) {
        this.listener = listener;
    }

    public void getIntimacyDetail(String toUserId) {
        PostRequest request = OkGo.post(TxNetConstant.setHttpUrl("/user/activity/intimacy"))
                .params("to_user_id", toUserId);
        // Sent as multipart form data, with no requesting() notice sent first.
        request.isMultipart(true).execute(new JsonCallback<TxIntimacyDetailModel>() {
            @Override
            public void onRequestSuccess(TxIntimacyDetailModel model, String msg) {
                if (listener != null) {
                    listener.requestSuccess(MessageIntimacyDetial, "", model);
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(MessageIntimacyDetial, code, msg);
                }
            }
        });
    }
}
