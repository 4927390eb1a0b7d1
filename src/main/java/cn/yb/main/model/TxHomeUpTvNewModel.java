/*
 * The home "TV" banner (/user/user/newUpTv, tag NewHomeUserUpTv): the rule page (tv_url), who holds
 * the public chat top message and for how many seconds (top_msg), and the recent broadcasts in the
 * shape of the tv_new_msg_notify_Signal IM message.
 */
package cn.yb.main.model;

import android.text.TextUtils;

import cn.yb.main.event.TxHomeUpTvImNewEvent;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxHomeUpTvNewModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {

        private String tv_url;
        private TopMsgBean top_msg;
        private List<TxHomeUpTvImNewEvent.DataBean> list;

        public String getTv_url() {
            return tv_url;
        }

        public TopMsgBean getTop_msg() {
            return top_msg;
        }

        public List<TxHomeUpTvImNewEvent.DataBean> getList() {
            return list;
        }

        public static class TopMsgBean {

            private String user_id;
            private String user_avatar;
            private long duration;

            /** Whether someone holds the top message now. */
            public boolean haveUser() {
                return !TextUtils.isEmpty(user_id) && !"0".equals(user_id);
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public long getDuration() {
                return duration;
            }
        }
    }
}
