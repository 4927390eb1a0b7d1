/*
 * Home page requests: the recommended, offline-recommended, information-market and nearby user
 * lists (20 a page, filtered by certification, sex and age), the home task guide, the new-user
 * tasks and the "TV" banner. Every request calls requesting() first and reports to the listener
 * set by setLoginListener with one of the tag constants below.
 */
package cn.yb.main.biz;

import android.content.Context;

import cn.yb.main.model.TxAllPeopleTaskModel;
import cn.yb.main.model.TxFemaleTaskModel;
import cn.yb.main.model.TxHomeUpTvNewModel;
import cn.yb.main.model.TxMaleTaskModel;

import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.okgocallback.TxHashMap;
import com.lzy.okgo.OkGo;
import com.seldarel.model.home.TxHomeRecommendUserModel;

/**
 * Each instance keeps one listener; every public method calls start() right away, and the listener
 * hears requestSuccess or requestFail later from the OkGo callback. Several requests can therefore
 * be in flight at once, and a listener must tell the answers apart by the tag argument, not by the
 * order they arrive in.
 */
public class TxHomeBiz {
    /**
     * These tag values are passed to the listener as the first argument of every callback.
     * Changing a value breaks any listener that compares against the string literal instead of the
     * field.
     */
    public final String HomeUserRecommend = "HomeUserRecommend";
    public final String HomeUserOfflineRecommend = "HomeUserOfflineRecommend";
    public final String HomeInfoUserRecommend = "HomeInfoUserRecommend";
    public final String HomeUserNear = "HomeUserNear";
    public final String HomeAllPeopleTask = "HomeAllPeopleTask";
    public final String HomeFemaleTask = "HomeFemaleTask";
    public final String HomeMaleTask = "HomeMaleTask";
    public final String NewHomeUserUpTv = "NewHomeUserUpTv";

    /**
     * Null until setLoginListener is called. start, success and fail all check it, so a request
     * made without a listener is still sent, but its result is dropped.
     */
    private BaseRequestStateListener listener;
    private Context context;

    public TxHomeBiz(Context context) {
        this.context = context;
    }

    /**
     * The callbacks read this field when they fire instead of capturing it, so replacing the
     * listener while requests are pending sends their results to the new one.
     */
    public void setLoginListener(BaseRequestStateListener listener) {
        this.listener = listener;
    }

    /**
     * Called before the request is built, so the listener's requesting() always comes before that
     * request's success or failure.
     */
    private void start() {
        if (listener != null) listener.requesting();
    }

    /**
     * The message argument is always the empty string here, so listeners of this class get only
     * the tag and the model.
     */
    private void success(String tag, Object data) {
        if (listener != null) listener.requestSuccess(tag, "", data);
    }

    private void fail(String tag, int code, String msg) {
        if (listener != null) listener.requestFail(tag, code, msg);
    }

    /**
     * Every value is stored as a string. For example, page 3, cer "Y", sex "2" and age 25 give
     * page=3, pagesize=20, certification=Y, sex=2, age=25. cer and sex go in unchanged, and the
     * page size is fixed here, not by callers.
     */
    private static TxHashMap filter(int page, String cer, String sex, int age) {
        TxHashMap map = new TxHashMap();
        map.put("page", String.valueOf(page));
        map.put("pagesize", "20");
        map.put("certification", cer);
        map.put("sex", sex);
        map.put("age", String.valueOf(age));
        return map;
    }

    /**
     * 推荐用户
     */
    public void getHomeRecommendUser(int page, String cer, String sex, int age) {
        start();
        // Shares the same filter fields as the offline list, so a caller can move from one to the
        // other with the same page, certification, sex and age arguments.
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_USER_NEWRECOMMENDLIST))
                .params(filter(page, cer, sex, age))
                .isMultipart(true).execute(new JsonCallback<TxHomeRecommendUserModel>() {
                    @Override
                    public void onRequestSuccess(TxHomeRecommendUserModel model, String msg) {
                        success(HomeUserRecommend, model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(HomeUserRecommend, code, msg);
                    }
                });
    }

    /**
     * 离线推荐用户, asked for once the online list runs out
     */
    public void getHomeOfflineRecommendUser(int page, String cer, String sex, int age) {
        // Reports under its own tag, so a listener that handles both recommendation lists can tell
        // an offline page from an online one.
        start();
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_USER_OFFLINERECOMMENDLIST))
                .params(filter(page, cer, sex, age))
                .isMultipart(true).execute(new JsonCallback<TxHomeRecommendUserModel>() {
                    @Override
                    public void onRequestSuccess(TxHomeRecommendUserModel model, String msg) {
                        success(HomeUserOfflineRecommend, model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(HomeUserOfflineRecommend, code, msg);
                    }
                });
    }

    /**
     * 推荐用户 in information-market mode (no filters)
     */
    public void getHomeInfoRecommendUser(int page) {
        start();
        // Sets its fields directly instead of calling filter, so certification, sex and age are
        // not sent. Page 2 posts only page=2 and pagesize=20.
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_USER_INFORECOMMENDLIST))
                .params("page", page)
                .params("pagesize", 20)
                .isMultipart(true).execute(new JsonCallback<TxHomeRecommendUserModel>() {
                    @Override
                    public void onRequestSuccess(TxHomeRecommendUserModel model, String msg) {
                        success(HomeInfoUserRecommend, model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(HomeInfoUserRecommend, code, msg);
                    }
                });
    }

    /**
     * 附近用户
     */
    public void getHomeNearUser(int page, String lng, String lat, String cer, String sex, int age) {
        start();
        // Starts from the five filter fields and adds lng and lat, so this request carries seven
        // fields. The coordinates are sent as the strings the caller passes.
        TxHashMap map = filter(page, cer, sex, age);
        map.put("lng", lng);
        map.put("lat", lat);
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_USER_NEWNEARBYLIST))
                .params(map)
                .isMultipart(true).execute(new JsonCallback<TxHomeRecommendUserModel>() {
                    @Override
                    public void onRequestSuccess(TxHomeRecommendUserModel model, String msg) {
                        success(HomeUserNear, model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(HomeUserNear, code, msg);
                    }
                });
    }

    /**
     * 全民任务 (首页任务引导)
     */
    public void getAllPeopleTask() {
        start();
        // Sends no form fields; the answer depends on nothing passed from here.
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_PROFILE_HOMEPAGETASKGUIDE))
                .isMultipart(true).execute(new JsonCallback<TxAllPeopleTaskModel>() {
                    @Override
                    public void onRequestSuccess(TxAllPeopleTaskModel model, String msg) {
                        success(HomeAllPeopleTask, model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(HomeAllPeopleTask, code, msg);
                    }
                });
    }

    /**
     * 女用户新手任务
     */
    public void getFemaleTask() {
        start();
        // The female and male new-user tasks use different endpoints and parse into different
        // model types. Each reports under its own tag, so the caller chooses which of the two to
        // call.
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_TASK_NEWTASK))
                .isMultipart(true).execute(new JsonCallback<TxFemaleTaskModel>() {
                    @Override
                    public void onRequestSuccess(TxFemaleTaskModel model, String msg) {
                        success(HomeFemaleTask, model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(HomeFemaleTask, code, msg);
                    }
                });
    }

    /**
     * 男用户新手任务
     */
    public void getMaleTask() {
        start();
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_TASK_USERNEWTASK))
                .isMultipart(true).execute(new JsonCallback<TxMaleTaskModel>() {
                    @Override
                    public void onRequestSuccess(TxMaleTaskModel model, String msg) {
                        success(HomeMaleTask, model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(HomeMaleTask, code, msg);
                    }
                });
    }

    /**
     * 首页上电视数据
     */
    public void getNewHomeUptv() {
        start();
        // Sends no form fields. The TV banner data is reported as a TxHomeUpTvNewModel under
        // NewHomeUserUpTv.
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_USER_NEWUPTV))
                .isMultipart(true).execute(new JsonCallback<TxHomeUpTvNewModel>() {
                    @Override
                    public void onRequestSuccess(TxHomeUpTvNewModel model, String msg) {
                        success(NewHomeUserUpTv, model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(NewHomeUserUpTv, code, msg);
                    }
                });
    }
}
