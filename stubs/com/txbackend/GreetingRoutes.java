/*
 * Part of the stand-in for the app's HTTP API server (see TxBackend): the user's custom
 * greetings, registered by SettingRoutes. Texts and voices are kept in the user's "_say" array,
 * photos in "_say_images"; each entry is the row the app reads (user_custom_say_id, ...). A new
 * or changed entry waits for review (status "N" for texts and voices, check status "C", under
 * review, for photos); there is no reviewer here, so it stays so.
 *   /user/profile/userListCustomSay   category message|voice -> d.list (numbered 1..n)
 *   /user/profile/userAddCustomSay    content, category, voice_time  (at most MAX of a category)
 *   /user/profile/userEditCustomSay   user_custom_say_id, content, category, voice_time
 *   /user/profile/userDelCustomSay    user_custom_say_id
 *   /user/profile/voiceWord           suggested lines to read for a voice greeting
 *   /user/user/GetUserCustomSayImage, UserCustomSayImage (content), UserCustomSayImageReload
 *   (content, user_custom_say_id), UserCustomSayImageDel (user_custom_say_id)   the photos
 * Codes: 10004 a missing field, an unknown entry or the list full.
 */
package com.txbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class GreetingRoutes {
    static final int CODE_BAD = 10004;
    static final int MAX = 10;
    private static final String[] VOICE_WORDS = {"你好呀，很高兴认识你，可以和我聊聊天吗？",
            "今天过得怎么样？想听听你的故事。", "嗨，我刚好也在线，一起聊会儿吧！"};

    private GreetingRoutes() {
    }

    static void register(TxBackend backend) {
        backend.route("/user/profile/userListCustomSay", GreetingRoutes::list);
        backend.route("/user/profile/userAddCustomSay", GreetingRoutes::add);
        backend.route("/user/profile/userEditCustomSay", GreetingRoutes::edit);
        backend.route("/user/profile/userDelCustomSay", req -> delete(req, "_say"));
        backend.route("/user/profile/voiceWord", GreetingRoutes::voiceWords);
        backend.route("/user/user/GetUserCustomSayImage", GreetingRoutes::images);
        backend.route("/user/user/UserCustomSayImage", GreetingRoutes::addImage);
        backend.route("/user/user/UserCustomSayImageReload", GreetingRoutes::reloadImage);
        backend.route("/user/user/UserCustomSayImageDel", req -> delete(req, "_say_images"));
    }

    private static String category(TxRequest req) throws TxApiException {
        String category = req.param("category", "");
        if (!"message".equals(category) && !"voice".equals(category)) throw new TxApiException(CODE_BAD, "参数错误");
        return category;
    }

    private static Object list(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String category = category(req);
        JsonArray list = new JsonArray();
        synchronized (req.state()) {
            int n = 0;
            for (JsonElement e : array(me, "_say")) {
                JsonObject say = e.getAsJsonObject();
                if (!category.equals(say.get("_category").getAsString())) continue;
                JsonObject row = req.state().publicCopy(say);
                row.addProperty("user_custom_serial_number", String.valueOf(++n));
                list.add(row);
            }
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        return d;
    }

    private static int count(JsonArray says, String category) {
        int n = 0;
        for (JsonElement e : says) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has("_category") || category.equals(o.get("_category").getAsString())) n++;
        }
        return n;
    }

    private static void fill(JsonObject say, String category, String content, TxRequest req) {
        say.addProperty("_category", category);
        boolean voice = "voice".equals(category);
        say.addProperty("user_custom_say_content", voice ? "语音招呼 " + req.param("voice_time", "0") + "秒" : content);
        say.addProperty("user_custom_say_voice_url", voice ? content : "");
        say.addProperty("user_custom_say_status", "N");
    }

    private static Object add(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String category = category(req);
        String content = req.require("content", CODE_BAD, "voice".equals(category) ? "请先录制语音" : "请输入招呼内容");
        synchronized (req.state()) {
            JsonArray says = array(me, "_say");
            if (count(says, category) >= MAX) throw new TxApiException(CODE_BAD, "最多添加" + MAX + "条");
            JsonObject say = new JsonObject();
            say.addProperty("user_custom_say_id", nextId(req.state()));
            fill(say, category, content, req);
            says.add(say);
        }
        req.setMessage("提交成功，等待审核");
        return null;
    }

    private static Object edit(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String category = category(req);
        String content = req.require("content", CODE_BAD, "请输入招呼内容");
        synchronized (req.state()) {
            fill(find(req, me, "_say"), category, content, req);
        }
        req.setMessage("修改成功，等待审核");
        return null;
    }

    private static Object delete(TxRequest req, String key) throws TxApiException {
        JsonObject me = req.requireUser();
        synchronized (req.state()) {
            array(me, key).remove(find(req, me, key));
        }
        req.setMessage("删除成功");
        return null;
    }

    private static Object voiceWords(TxRequest req) throws TxApiException {
        req.requireUser();
        JsonArray list = new JsonArray();
        for (String w : VOICE_WORDS) {
            JsonObject row = new JsonObject();
            row.addProperty("say_hi_content", w);
            list.add(row);
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        return d;
    }

    private static Object images(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        JsonArray list = new JsonArray();
        synchronized (req.state()) {
            for (JsonElement e : array(me, "_say_images")) list.add(e.deepCopy());
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        return d;
    }

    private static Object addImage(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String url = req.require("content", CODE_BAD, "请上传照片");
        synchronized (req.state()) {
            JsonArray images = array(me, "_say_images");
            if (images.size() >= MAX) throw new TxApiException(CODE_BAD, "最多添加" + MAX + "张");
            JsonObject image = new JsonObject();
            image.addProperty("user_custom_say_id", nextId(req.state()));
            image.addProperty("user_custom_say_content", url);
            image.addProperty("user_custom_say_check_status", "C");
            images.add(image);
        }
        req.setMessage("上传成功，等待审核");
        return null;
    }

    private static Object reloadImage(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String url = req.require("content", CODE_BAD, "请上传照片");
        synchronized (req.state()) {
            JsonObject image = find(req, me, "_say_images");
            image.addProperty("user_custom_say_content", url);
            image.addProperty("user_custom_say_check_status", "C");
        }
        req.setMessage("上传成功，等待审核");
        return null;
    }

    private static JsonObject find(TxRequest req, JsonObject me, String key) throws TxApiException {
        String id = req.require("user_custom_say_id", CODE_BAD, "参数错误");
        for (JsonElement e : array(me, key)) {
            if (id.equals(e.getAsJsonObject().get("user_custom_say_id").getAsString())) return e.getAsJsonObject();
        }
        throw new TxApiException(CODE_BAD, "招呼不存在");
    }

    /** Ids are unique across users: the largest in use plus one. */
    private static String nextId(TxState state) {
        long max = 0;
        for (JsonObject u : state.users()) {
            for (String key : new String[]{"_say", "_say_images"}) {
                if (!u.has(key)) continue;
                for (JsonElement e : u.getAsJsonArray(key)) {
                    max = Math.max(max, Long.parseLong(e.getAsJsonObject().get("user_custom_say_id").getAsString()));
                }
            }
        }
        return String.valueOf(max + 1);
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            o.add(key, e);
        }
        return e.getAsJsonArray();
    }
}
