/*
 * Stand-in written for this project for the Tencent IM SDK v4 (com.tencent.imsdk, native-only and
 * left out of the build): the entry point, with only what the app calls. Messages really travel
 * between users through the backend replacement's IM paths (com.txbackend.ImRoutes, reached over
 * HTTP, see TIMTransport): login checks the userSig there, a send is queued there for the peer (or
 * every member of the group), and while logged in a background poller fetches the user's queue
 * every POLL_INTERVAL_MS and hands what arrives to the message listeners on the main thread.
 * Callbacks come on the main thread. Error codes as the SDK's: 6013 not initialised, 6014 not
 * logged in, 6012 network failure; the backend's own codes (70003 bad userSig, ...) pass through.
 */
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TIMManager {
    private static final int ERR_NETWORK = 6012;
    private static final int ERR_NOT_INITIALIZED = 6013;
    private static final int ERR_NOT_LOGGED_IN = 6014;
    /** The backend's answer to a userSig it doesn't know (also ends a poller's session). */
    private static final int ERR_USER_SIG_INVALID = 70003;
    static final long POLL_INTERVAL_MS = 500;
    private static final String TAG = "TIMManager";

    private static final TIMManager INSTANCE = new TIMManager();

    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    // One daemon thread, so calls reach the backend in the order they were made.
    private final ExecutorService io = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "tim-io");
        t.setDaemon(true);
        return t;
    });
    private volatile boolean inited;
    /** The logged-in user and its poller; null when logged out. */
    private volatile Session session;

    /** One login: whose it is, its signature, and whether its poller still runs. */
    private static final class Session {
        final String identifier;
        final String sig;
        volatile boolean running = true;

        Session(String identifier, String sig) {
            this.identifier = identifier;
            this.sig = sig;
        }
    }

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public boolean init(Context context, TIMSdkConfig config) {
        inited = true;
        return true;
    }

    /** The logged-in user's identifier, or "" when nobody is logged in. */
    public String getLoginUser() {
        Session s = session;
        return s == null ? "" : s.identifier;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    /** Logs identifier in with the userSig the backend issued for it; a previous login ends. */
    public void login(String identifier, String userSig, TIMCallBack callback) {
        if (!inited) {
            fail(callback, ERR_NOT_INITIALIZED, "sdk not initialized");
            return;
        }
        io.execute(() -> {
            try {
                JsonObject env = TIMTransport.post("/im/login", "identifier", identifier, "sig", userSig);
                int c = TIMTransport.code(env);
                if (c != 0) {
                    fail(callback, c, TIMTransport.message(env));
                    return;
                }
                Session s = new Session(identifier, userSig);
                synchronized (this) {
                    endSession();
                    session = s;
                }
                startPoller(s);
                onMain(() -> {
                    if (callback != null) callback.onSuccess();
                });
            } catch (IOException e) {
                fail(callback, ERR_NETWORK, String.valueOf(e.getMessage()));
            }
        });
    }

    public void logout(TIMCallBack callback) {
        endSession();
        onMain(() -> {
            if (callback != null) callback.onSuccess();
        });
    }

    /** Sends msg to a user or a group (TIMConversation.sendMessage). */
    void send(TIMConversationType type, String peer, TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        JsonArray elems = new JsonArray();
        for (int i = 0; i < msg.getElementCount(); i++) {
            TIMElem elem = msg.getElement(i);
            if (elem instanceof TIMCustomElem) {
                JsonObject e = new JsonObject();
                e.addProperty("type", "custom");
                e.addProperty("data", Base64.getEncoder().encodeToString(((TIMCustomElem) elem).getData()));
                elems.add(e);
            }
        }
        String[] form = {"conv_type", type == TIMConversationType.Group ? "group" : "c2c", "peer", peer,
                "elems", elems.toString()};
        call("/im/send", form, new Call() {
            @Override
            public void done(JsonObject d) {
                if (d != null && d.has("seq")) msg.seq = d.get("seq").getAsLong();
                if (callback != null) callback.onSuccess(msg);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    /** Posts form plus the session's sig to path; the outcome goes to callback on the main thread. */
    void call(String path, String[] form, TIMCallBack callback) {
        call(path, form, new Call() {
            @Override
            public void done(JsonObject d) {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    private interface Call {
        void done(JsonObject d);

        void onError(int code, String desc);
    }

    private void call(String path, String[] form, Call call) {
        if (!inited) {
            onMain(() -> call.onError(ERR_NOT_INITIALIZED, "sdk not initialized"));
            return;
        }
        Session s = session;
        if (s == null) {
            onMain(() -> call.onError(ERR_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        String[] withSig = new String[form.length + 2];
        withSig[0] = "sig";
        withSig[1] = s.sig;
        System.arraycopy(form, 0, withSig, 2, form.length);
        io.execute(() -> {
            try {
                JsonObject env = TIMTransport.post(path, withSig);
                int c = TIMTransport.code(env);
                JsonElement d = env.get("d");
                if (c == 0) {
                    onMain(() -> call.done(d != null && d.isJsonObject() ? d.getAsJsonObject() : null));
                } else {
                    String m = TIMTransport.message(env);
                    onMain(() -> call.onError(c, m));
                }
            } catch (IOException e) {
                onMain(() -> call.onError(ERR_NETWORK, String.valueOf(e.getMessage())));
            }
        });
    }

    private void startPoller(Session s) {
        Thread t = new Thread(() -> {
            while (s.running) {
                try {
                    JsonObject env = TIMTransport.post("/im/poll", "sig", s.sig);
                    int c = TIMTransport.code(env);
                    if (c == 0 && env.has("d") && env.get("d").isJsonArray()) {
                        List<TIMMessage> msgs = parse(env.getAsJsonArray("d"));
                        if (!msgs.isEmpty()) onMain(() -> deliver(s, msgs));
                    } else if (c == ERR_USER_SIG_INVALID) {
                        // The sig was replaced (signed in again elsewhere): this login is over.
                        Log.w(TAG, "userSig no longer valid, logged out: " + s.identifier);
                        synchronized (this) {
                            if (session == s) session = null;
                        }
                        s.running = false;
                    }
                } catch (IOException e) {
                    // Backend unreachable for now: try again on the next round.
                }
                try {
                    Thread.sleep(POLL_INTERVAL_MS);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "tim-poll");
        t.setDaemon(true);
        t.start();
    }

    private void deliver(Session s, List<TIMMessage> msgs) {
        if (session != s) return;
        for (TIMMessageListener l : listeners) {
            try {
                l.onNewMessages(msgs);
            } catch (RuntimeException e) {
                Log.e(TAG, "message listener failed", e);
            }
        }
    }

    /** Backend messages {"seq", "elems": [{"type": "custom", "data": base64}]} as TIMMessages. */
    private static List<TIMMessage> parse(JsonArray array) {
        List<TIMMessage> out = new ArrayList<>();
        for (JsonElement e : array) {
            JsonObject o = e.getAsJsonObject();
            TIMMessage msg = new TIMMessage();
            msg.seq = o.has("seq") ? o.get("seq").getAsLong() : 0;
            if (o.has("elems")) {
                for (JsonElement el : o.getAsJsonArray("elems")) {
                    JsonObject elem = el.getAsJsonObject();
                    if ("custom".equals(elem.get("type").getAsString())) {
                        TIMCustomElem custom = new TIMCustomElem();
                        custom.setData(Base64.getDecoder().decode(elem.get("data").getAsString()));
                        msg.addElement(custom);
                    }
                }
            }
            out.add(msg);
        }
        return out;
    }

    private synchronized void endSession() {
        Session s = session;
        if (s != null) s.running = false;
        session = null;
    }

    private static void fail(TIMCallBack callback, int code, String desc) {
        onMain(() -> {
            if (callback != null) callback.onError(code, desc);
        });
    }

    private static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
