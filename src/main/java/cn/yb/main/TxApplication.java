/*
 * The app's Application class. Before the first screen it sets up what no screen starts itself:
 * EventBus (quiet about events nobody listens to), OkGo with the stored token as common header,
 * Fresco with native code off, the IM SDK (TxImInit), TheRouter with the routes the code names,
 * and Umeng pre-init (the full init waits for the privacy consent, see InitUmengTask). Hawk is
 * built by TxBaseApplication. getContext() (inherited) serves code that has no context.
 */
package cn.yb.main;

import android.text.TextUtils;
import android.util.Log;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.hn.library.TxBaseApplication;
import com.hn.library.config.TxConstants;
import com.hn.library.imtencent.TxImInit;
import com.hn.library.utils.TxPrefUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.therouter.TheRouter;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

import org.greenrobot.eventbus.EventBus;

import cn.yb.main.inittasks.InitUmengTask;

public class TxApplication extends TxBaseApplication {

    private static final String TAG = "TxApplication";

    @Override
    public void onCreate() {
        super.onCreate();
        initEventBus();
        initOkGo();
        initFresco();
        TxImInit.start(this);
        initRouter();
        InitUmengTask.preInit(this);
        // After an earlier consent the full analytics init runs at once.
        if (TxPrefUtils.getBoolean("first_agree_rule", false)) {
            InitUmengTask.initUM();
        }
    }

    /**
     * Many events (IM system messages, page refreshes) are posted with no screen listening.
     */
    private void initEventBus() {
        try {
            EventBus.builder()
                    .logNoSubscriberMessages(false)
                    .sendNoSubscriberEvent(false)
                    .installDefaultEventBus();
        } catch (Exception e) {
            // The default bus was already created (e.g. a second Application in tests).
            Log.w(TAG, "EventBus already installed");
        }
    }

    /**
     * A stored session sends its token with every request from the first one on.
     */
    private void initOkGo() {
        HttpHeaders headers = new HttpHeaders();
        String token = TxPrefUtils.getString(TxConstants.TOKEN, "");
        if (!TextUtils.isEmpty(token)) {
            headers.put(TxConstants.TOKEN_HEADER, token);
        }
        OkGo.getInstance().init(this).addCommonHeaders(headers);
    }

    private void initFresco() {
        if (Fresco.hasBeenInitialized()) {
            return;
        }
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .experiment().setNativeCodeDisabled(true)
                .build();
        // The last argument false keeps SoLoader (native libraries) out.
        Fresco.initialize(this, config, null, false);
    }

    /**
     * No route annotations are processed in this build, so the paths the code builds with
     * TheRouter are added here by class name.
     */
    private void initRouter() {
        try {
            TheRouter.init(this);
            RouteMapKt.addRouteItem(new RouteItem("/main/TxLoginActivity",
                    "cn.yb.main.activity.login.TxLoginActivity", "", "登录"));
            RouteMapKt.addRouteItem(new RouteItem("/main/TxPlayBackQnActivity",
                    "cn.yb.main.activity.TxPlayBackQnActivity", "", "视频播放"));
        } catch (Throwable e) {
            Log.w(TAG, "TheRouter init failed", e);
        }
    }
}
