/*
 * ChatLogAdapter picks each row's holder from the message code: a received kind n and the same
 * kind sent by this user, n + 20, get their own holders; an accost gift is told apart from a
 * gift by its IM type, and a code without a row shows as a notice.
 */
package com.calnotix.chatui.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.FrameLayout;

import com.calnotix.chatui.adapter.holder.OfficialNoticeMsgHolder;
import com.calnotix.chatui.adapter.holder.ReceivePrivateAccostGiftMsgHolder;
import com.calnotix.chatui.adapter.holder.ReceivePrivateGiftMsgHolder;
import com.calnotix.chatui.adapter.holder.ReceivePublicChatTextMsgHolder;
import com.calnotix.chatui.adapter.holder.ReceiveTextMsgHolder;
import com.calnotix.chatui.adapter.holder.SendPrivateAccostGiftMsgHolder;
import com.calnotix.chatui.adapter.holder.SendPrivateGiftMsgHolder;
import com.calnotix.chatui.adapter.holder.SendPublicChatTextMsgHolder;
import com.calnotix.chatui.adapter.holder.SendTextMsgHolder;
import com.calnotix.chatui.bean.enity.IMessage;
import com.calnotix.chatui.bean.enity.MessageInfo;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ChatLogAdapterTest {

    @Before
    public void setUp() {
        // The rows' image views need Fresco, set up as the app's Application does.
        Application app = RuntimeEnvironment.getApplication();
        if (!Fresco.hasBeenInitialized()) {
            ImagePipelineConfig.Builder config = ImagePipelineConfig.newBuilder(app)
                    .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY);
            config.experiment().setNativeCodeDisabled(true);
            Fresco.initialize(app, config.build(), null, false);
        }
    }

    @Test
    public void receivedAndSentKindsGetTheirHolders() {
        List<IMessage> log = new ArrayList<>(Arrays.asList(
                message(0, "word"), message(20, "word"),
                message(10, "gift"), message(30, "gift"),
                message(10, "accost_gift"), message(30, "accost_gift"),
                message(40, "word"), message(60, "word"),
                message(14, "word")));
        List<Class<?>> expected = Arrays.asList(
                ReceiveTextMsgHolder.class, SendTextMsgHolder.class,
                ReceivePrivateGiftMsgHolder.class, SendPrivateGiftMsgHolder.class,
                ReceivePrivateAccostGiftMsgHolder.class, SendPrivateAccostGiftMsgHolder.class,
                ReceivePublicChatTextMsgHolder.class, SendPublicChatTextMsgHolder.class,
                OfficialNoticeMsgHolder.class);

        ChatLogAdapter adapter = new ChatLogAdapter(log);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        for (int i = 0; i < log.size(); i++) {
            Object holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(i));
            assertEquals("code " + log.get(i).getMsgType(), expected.get(i), holder.getClass());
        }
    }

    /** A chat row as parsed from the IM payload. */
    private static MessageInfo message(int code, String imType) {
        String json = "{\"msgType\":" + code + ",\"imMessage\":{\"msgType\":\"" + imType + "\"}}";
        return new Gson().fromJson(json, MessageInfo.class);
    }
}
