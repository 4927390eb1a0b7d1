/*
 * Profile editing requests: the editing data, the avatar, birthday and city, and the other profile
 * fields (height, job, income ...) with their option lists. An edit reports the saved value back:
 * birthday and city as the message, other fields as the message (the field) and data (the value).
 */
package cn.yb.main.biz;

import android.content.Context;

import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.user.TxEditUserMessageNewModel;
import com.seldarel.model.user.TxUserMessageValueModel;

public class TxEditBiz {
    public final String EditUserMessage = "EditUserMessage";
    public final String EditUserAvatar = "EditUserAvatar";
    public final String EditUserBirth = "EditUserBirth";
    public final String EditUserCity = "EditUserCity";
    public final String EditUserOtherMessage = "EditUserOtherMessage";
    public final String UserOtherMessageValue = "UserOtherMessageValue";

    private BaseRequestStateListener listener;
    private Context context;

    public TxEditBiz(Context context) {
        this.context = context;
    }

    public void setListener(BaseRequestStateListener listener) {
        this.listener = listener;
    }

    private void success(String tag, String msg, Object data) {
        if (listener != null) listener.requestSuccess(tag, msg, data);
    }

    private void fail(String tag, int code, String msg) {
        if (listener != null) listener.requestFail(tag, code, msg);
    }

    /**
     * 编辑资料页数据
     */
    public void getEditUserMessage() {
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_PROFILE_EDITINFONEW))
                .isMultipart(true).execute(new JsonCallback<TxEditUserMessageNewModel>() {
                    @Override
                    public void onRequestSuccess(TxEditUserMessageNewModel model, String msg) {
                        success(EditUserMessage, "", model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(EditUserMessage, code, msg);
                    }
                });
    }

    /**
     * Saves one field through /user/profile/editInfo and reports value as the message and data.
     */
    private void editInfo(final String tag, String field, final String value) {
        if (listener != null) listener.requesting();
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_PROFILE_EDITINFO))
                .params(field, value)
                .isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        success(tag, value, value);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(tag, code, msg);
                    }
                });
    }

    /**
     * 修改头像 (an uploaded picture's url; it goes to review)
     */
    public void editAvatar(String url) {
        editInfo(EditUserAvatar, "user_avatar", url);
    }

    /**
     * 修改生日 (yyyy-MM-dd)
     */
    public void editUserBirth(String birth) {
        editInfo(EditUserBirth, "user_birth", birth);
    }

    /**
     * 修改城市
     */
    public void editUserCity(String city) {
        editInfo(EditUserCity, "user_city", city);
    }

    /**
     * 某项资料的可选值 (key is the field, e.g. user_profession); key comes back as the message.
     */
    public void getUserMessageSelectValue(final String key) {
        if (listener != null) listener.requesting();
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_PROFILE_SELECT))
                .params("key", key)
                .isMultipart(true).execute(new JsonCallback<TxUserMessageValueModel>() {
                    @Override
                    public void onRequestSuccess(TxUserMessageValueModel model, String msg) {
                        success(UserOtherMessageValue, key, model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(UserOtherMessageValue, code, msg);
                    }
                });
    }

    /**
     * 修改其它资料 (key is the field, e.g. user_height); key comes back as the message and value as
     * the data.
     */
    public void editUserOtherMessage(final String key, final String value) {
        if (listener != null) listener.requesting();
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_PROFILE_UPDATE))
                .params("key", key)
                .params("value", value)
                .isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        success(EditUserOtherMessage, key, value);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(EditUserOtherMessage, code, msg);
                    }
                });
    }
}
