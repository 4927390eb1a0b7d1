/*
 * Custom greeting requests: text and voice greetings (list, add, edit, delete), the lines offered
 * for recording a voice greeting, and greeting photos (list, add, re-upload a rejected one,
 * delete). Every request calls requesting() first and reports to the BaseRequestStateListener with
 * one of the tag constants below.
 */
package cn.yb.main.biz;

import android.content.Context;

import cn.yb.main.model.TxGreetingContentModel;
import cn.yb.main.model.TxGreetingPhotoModel;
import cn.yb.main.model.TxGreetingVoiceMessageModel;

import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.okgocallback.TxHashMap;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;

/**
 * All edits go through post(), so they share BaseResponseModel and an empty success message. The
 * three fetches (getGreetingContent, getGreetingVoiceContent and GetGreetingPhoto) each build
 * their own request, and only getGreetingContent echoes a value back.
 */
public class TxGreetingBiz {
    public final String GetGreetingContent = "GetGreetingContent";
    public final String UploadGreetingContent = "UploadGreetingContent";
    public final String EditGreetingContent = "EditGreetingContent";
    /**
     * This field shares its name with the method DeleteGreetingContent(String). Java keeps fields
     * and methods in separate namespaces, so both can exist.
     */
    public final String DeleteGreetingContent = "DeleteGreetingContent";
    public final String GetGreetingVoiceContent = "GetGreetingVoiceContent";
    public final String GetGreetingPhotoContent = "GetGreetingPhotoContent";
    public final String UpLoadGreetingPhotoContent = "UpLoadGreetingPhotoContent";
    public final String ReUpLoadGreetingPhotoContent = "ReUpLoadGreetingPhotoContent";
    public final String DelGreetingPhotoContent = "DelGreetingPhotoContent";

    /**
     * Read again inside the callbacks. A listener cleared while a request is in flight means that
     * result is dropped.
     */
    private BaseRequestStateListener listener;
    private Context context;

    public TxGreetingBiz(Context context) {
        this.context = context;
    }

    public void setListener(BaseRequestStateListener listener) {
        this.listener = listener;
    }

    /**
     * Posts params to path and reports the BaseResponseModel under tag.
     */
    private void post(String path, TxHashMap params, final String tag) {
        // Shared by the six edit methods. Each builds only its TxHashMap and names the endpoint
        // and tag.
        if (listener != null) listener.requesting();
        OkGo.post(TxNetConstant.setHttpUrl(path))
                .params(params)
                .isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        // The server msg is replaced by "", so listeners of these tags get no
                        // server text on success. Failures keep the msg.
                        if (listener != null) listener.requestSuccess(tag, "", model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        // The tag passed in is the only thing that tells the listener which of the
                        // six edits failed.
                        if (listener != null) listener.requestFail(tag, code, msg);
                    }
                });
    }

    /**
     * This is the field set shared by adding and editing, so a field added here reaches both
     * endpoints. voice_time is put for text greetings too, with whatever value the caller passes.
     */
    private static TxHashMap greeting(String content, String category, String voiceTime) {
        TxHashMap map = new TxHashMap();
        map.put("content", content);
        map.put("category", category);
        map.put("voice_time", voiceTime);
        return map;
    }

    /**
     * 招呼语列表; category "message" (text) or "voice"
     */
    public void getGreetingContent(String category) {
        if (listener != null) listener.requesting();
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_PROFILE_USERLISTCUSTOMSAY))
                .params("category", category)
                .isMultipart(true).execute(new JsonCallback<TxGreetingContentModel>() {
                    @Override
                    public void onRequestSuccess(TxGreetingContentModel model, String msg) {
                        // The category comes back as the message. A listener that loads both the
                        // "message" and "voice" lists can then tell which one the model fills.
                        if (listener != null) listener.requestSuccess(GetGreetingContent, category, model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) listener.requestFail(GetGreetingContent, code, msg);
                    }
                });
    }

    /**
     * 添加招呼语: a text (category "message") or a voice url (category "voice", voiceTime in
     * seconds)
     */
    public void uploadGreetingText(String content, String category, String voiceTime) {
        // The map from greeting() is sent as is, with no id, so the server treats it as a new
        // entry.
        post(TxUrl.USER_PROFILE_USERADDCUSTOMSAY, greeting(content, category, voiceTime), UploadGreetingContent);
    }

    /**
     * 修改招呼语 id
     */
    public void editGreetingContent(String id, String content, String category, String voiceTime) {
        TxHashMap map = greeting(content, category, voiceTime);
        // The edit request is the add request's fields plus user_custom_say_id, added to the same
        // map.
        map.put("user_custom_say_id", id);
        post(TxUrl.USER_PROFILE_USEREDITCUSTOMSAY, map, EditGreetingContent);
    }

    /**
     * 删除招呼语 id
     */
    public void DeleteGreetingContent(String id) {
        TxHashMap map = new TxHashMap();
        map.put("user_custom_say_id", id);
        // The bare name DeleteGreetingContent has no parentheses here, so it resolves to the tag
        // field, not to this method.
        post(TxUrl.USER_PROFILE_USERDELCUSTOMSAY, map, DeleteGreetingContent);
    }

    /**
     * 录制语音招呼的参考文案
     */
    public void getGreetingVoiceContent() {
        if (listener != null) listener.requesting();
        // Takes no parameters. The lines to record come back as TxGreetingVoiceMessageModel under
        // GetGreetingVoiceContent.
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_PROFILE_VOICEWORD))
                .isMultipart(true).execute(new JsonCallback<TxGreetingVoiceMessageModel>() {
                    @Override
                    public void onRequestSuccess(TxGreetingVoiceMessageModel model, String msg) {
                        if (listener != null) listener.requestSuccess(GetGreetingVoiceContent, "", model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) listener.requestFail(GetGreetingVoiceContent, code, msg);
                    }
                });
    }

    /**
     * 招呼图片列表
     */
    public void GetGreetingPhoto() {
        if (listener != null) listener.requesting();
        // Fetches the greeting pictures with no parameters and reports TxGreetingPhotoModel with
        // an empty message.
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_USER_GETUSERCUSTOMSAYIMAGE))
                .isMultipart(true).execute(new JsonCallback<TxGreetingPhotoModel>() {
                    @Override
                    public void onRequestSuccess(TxGreetingPhotoModel model, String msg) {
                        if (listener != null) listener.requestSuccess(GetGreetingPhotoContent, "", model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) listener.requestFail(GetGreetingPhotoContent, code, msg);
                    }
                });
    }

    /**
     * 添加招呼图片 (an uploaded picture's url)
     */
    public void uploadGreetingPhoto(String url) {
        TxHashMap map = new TxHashMap();
        // The picture url goes in the same content field that text greetings use. Only the
        // endpoint differs.
        map.put("content", url);
        post(TxUrl.USER_USER_USERCUSTOMSAYIMAGE, map, UpLoadGreetingPhotoContent);
    }

    /**
     * 重新上传被拒绝的招呼图片 id
     */
    public void reUploadGreetingPhoto(String url, String id) {
        TxHashMap map = new TxHashMap();
        map.put("content", url);
        // The picture url again fills content, and user_custom_say_id names the rejected entry
        // that the new picture replaces.
        map.put("user_custom_say_id", id);
        post(TxUrl.USER_USER_USERCUSTOMSAYIMAGERELOAD, map, ReUpLoadGreetingPhotoContent);
    }

    /**
     * 删除招呼图片 id
     */
    public void deleteGreetingPhoto(String id) {
        TxHashMap map = new TxHashMap();
        // Uses the same id key as deleting a text greeting, but this goes to the picture endpoint
        // under its own tag.
        map.put("user_custom_say_id", id);
        post(TxUrl.USER_USER_USERCUSTOMSAYIMAGEDEL, map, DelGreetingPhotoContent);
    }
}
