/*
 * App-wide constants and the signed-in session. EventBus holds the type names of TxEventBusBean
 * events (each value is its own name). setUserData keeps the API token and the IM signature of a
 * sign-in; clearCacheData forgets the session on logout.
 */
package com.hn.library.config;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hn.library.control.TxUserControl;
import com.hn.library.utils.TxPrefUtils;
import com.lzy.okgo.OkGo;
import com.orhanobut.hawk.Hawk;
import com.seldarel.model.TxLoginModel;

public class TxConstants {
    /** TxPrefUtils key of the API token, sent as the TOKEN_HEADER header. */
    public static final String TOKEN = "TOKEN";
    /** TxPrefUtils key of the IM signature. */
    public static final String USER_SIG = "userSig";
    public static final String TOKEN_HEADER = "access-token";

    public static class EventBus {
        public static final String MainActivity_SwitchPage = "MainActivity_SwitchPage";
        public static final String Add_Message_Chat_Custom_Idioms = "Add_Message_Chat_Custom_Idioms";
        public static final String Community_Publish_ChooseVideo = "Community_Publish_ChooseVideo";
        public static final String Invite_Share_Image = "Invite_Share_Image";
        public static final String Match_Music_Open = "Match_Music_Open";
        public static final String Match_Stop = "Match_Stop";
        public static final String Meet_Free_Use = "Meet_Free_Use";
        public static final String Network_Change_Hint = "Network_Change_Hint";
        public static final String Register_Award_Get = "Register_Award_Get";
        public static final String Send_Customer_Service = "Send_Customer_Service";
        public static final String Send_near_state = "Send_near_state";
        public static final String Sure_Edit_Message = "Sure_Edit_Message";
        public static final String User_Album_Zan = "User_Album_Zan";
    }

    /**
     * Keeps the session of a sign-in answer: d.token becomes TOKEN (and the header of every later
     * request), d.user_sig the IM signature.
     */
    public static void setUserData(TxLoginModel model) {
        if (model == null || model.getD() == null) return;
        JsonObject d = new Gson().toJsonTree(model.getD()).getAsJsonObject();
        String token = text(d, "token");
        if (!TextUtils.isEmpty(token)) {
            TxPrefUtils.setString(TOKEN, token);
            OkGo.getInstance().getCommonHeaders().put(TOKEN_HEADER, token);
        }
        String sig = text(d, "user_sig");
        if (!TextUtils.isEmpty(sig)) TxPrefUtils.setString(USER_SIG, sig);
    }

    /** Forgets the signed-in user: token, IM signature, the stored user and per-user flags. */
    public static void clearCacheData() {
        TxPrefUtils.remove(TOKEN);
        TxPrefUtils.remove(USER_SIG);
        OkGo.getInstance().getCommonHeaders().remove(TOKEN_HEADER);
        TxUserControl.getInstance().clearUser();
        if (Hawk.isBuilt()) {
            Hawk.delete("Stranger_msg_Flag");
            Hawk.delete("USER_ONLINE_DATA");
            Hawk.delete("MAIN_ACTIVITY_RESUME_UPDATE_TIME");
        }
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
