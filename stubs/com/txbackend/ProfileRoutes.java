/*
 * Part of the stand-in for the app's HTTP API server (see TxBackend): user home pages, follows,
 * the photo wall, profile editing, WeChat ids, levels and guards. What it keeps on a user:
 *   _follows        ids the user follows (newest first); user_follow_total, user_fans_total and
 *                   user_friend_total (mutual follows) move with every follow and unfollow
 *   _photo_wall     [{photo_wall_id, photo_wall_images, _likes: [user ids]}] in the owner's order
 *   _guards         {user id: guard value} of the users guarding this one (gifts add to it)
 *   _gifts_received {gift name: {gift_logo, gift_number}}
 *   _we_chat        the WeChat id the user filled in (shown once the pair's intimacy, kept by
 *                   CallRoutes, reaches WECHAT_UNLOCK_LEVEL hundreds)
 *   user_rich_exp, user_charm_exp  points of the wealth and charm levels (coins spent, received)
 *   profile fields  user_city, user_intro, user_height, user_profession, ... as the app names them
 * Paths:
 *   /user/profile/personalCenter        to_user_id -> the user's home page as the viewer sees it
 *   /user/message/FollowUser            to_user_id -> follows, or unfollows one followed
 *   /user/profile/likeUserPhotoWall     photo_wall_id -> likes someone else's photo once
 *   /user/profile/addUserPhotoWall      photo_wall_images (comma-joined) -> adds up to 16 photos
 *   /user/profile/delUserPhotoWall      photo_wall_id; /user/profile/updateSortUserPhotoWall
 *                                       photo_wall_data [{sort, photo_wall_id}]
 *   /user/profile/editInfoNew, /user/profile/checkEditInfo, /user/profile/editInfo (one of
 *   user_avatar (kept in review), user_birth, user_city, user_nickname, user_intro, or
 *   user_voice_intro with user_voice_intro_duration), /user/profile/select (key),
 *   /user/profile/update (key, value), /user/profile/personalCenterPerfectData,
 *   /user/profile/personalCenterLongerRemind
 *   /user/we_chat/index, /user/we_chat/set (we_chat), /user/we_chat/check (to_user_id)
 *   /user/task/userInfoTask, /user/profile/newRichLevel, /user/profile/newCharmLevel,
 *   /user/profile/ruleHref, /user/profile/guardianList (to_user_id, category guard_me|my_guard)
 *   /live/gift/presentsWall (to_user_id) -> the user's gift wall: received gifts (none to others
 *                                       while hidden), then the seed's other gifts with number 0
 *   /user/cover/findCover (cover_id) -> d.list the approved cover video (kept by CommunityRoutes)
 * Code 10004: a wrong or missing field, or a refused change (following yourself, a 17th photo).
 */
package com.txbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ProfileRoutes {
    static final int CODE_BAD = 10004;
    static final int MAX_PHOTOS = 16;
    /** Guard value a guardian angel needs at least. */
    static final long MIN_GUARD_VALUE = 520;
    /** Points needed for level n + 1 are LEVEL_STEP * n * n (level 0 starts at 0 points). */
    static final long LEVEL_STEP = 1000;
    /** Intimacy (TxState intimacy points) at which WeChat ids can be asked for and shown. */
    static final int WECHAT_INVITE_LEVEL = 2, WECHAT_UNLOCK_LEVEL = 3;

    /** The options of each select field (/user/profile/select). */
    static final Map<String, List<String>> SELECTS = new LinkedHashMap<>();

    static {
        SELECTS.put("user_profession", Arrays.asList("学生", "白领", "自由职业", "教师", "医护", "IT", "销售", "其他"));
        SELECTS.put("user_income", Arrays.asList("5万以下", "5-10万", "10-20万", "20-50万", "50万以上"));
        SELECTS.put("user_emotional_state", Arrays.asList("单身", "恋爱中", "已婚", "离异", "保密"));
        SELECTS.put("user_live_together", Arrays.asList("接受", "不接受", "看情况"));
        SELECTS.put("user_date_intention", Arrays.asList("聊天交友", "恋爱", "结婚", "随缘"));
        SELECTS.put("user_live", Arrays.asList("独居", "与父母同住", "与朋友合租", "其他"));
        SELECTS.put("user_house_exists", Arrays.asList("已购房", "租房", "暂无"));
        SELECTS.put("user_car_exists", Arrays.asList("已购车", "暂无"));
    }

    /** The "more" fields: every select field plus height and weight. */
    static final List<String> MORE_FIELDS = new ArrayList<>(SELECTS.keySet());

    static {
        MORE_FIELDS.add("user_height");
        MORE_FIELDS.add("user_weight");
    }

    private ProfileRoutes() {
    }

    static void register(TxBackend backend) {
        backend.route("/user/profile/personalCenter", ProfileRoutes::personalCenter);
        backend.route("/user/message/FollowUser", ProfileRoutes::follow);
        backend.route("/user/profile/likeUserPhotoWall", ProfileRoutes::likePhoto);
        backend.route("/user/profile/addUserPhotoWall", ProfileRoutes::addPhotos);
        backend.route("/user/profile/delUserPhotoWall", ProfileRoutes::deletePhoto);
        backend.route("/user/profile/updateSortUserPhotoWall", ProfileRoutes::sortPhotos);
        backend.route("/user/profile/editInfoNew", ProfileRoutes::editData);
        backend.route("/user/profile/checkEditInfo", ProfileRoutes::checkEdit);
        backend.route("/user/profile/editInfo", ProfileRoutes::editInfo);
        backend.route("/user/profile/select", ProfileRoutes::select);
        backend.route("/user/profile/update", ProfileRoutes::update);
        backend.route("/user/profile/personalCenterPerfectData", ProfileRoutes::perfectData);
        backend.route("/user/profile/personalCenterLongerRemind", ProfileRoutes::longerRemind);
        backend.route("/user/we_chat/index", ProfileRoutes::weChat);
        backend.route("/user/we_chat/set", ProfileRoutes::setWeChat);
        backend.route("/user/we_chat/check", req -> checkWeChat(req, CallRoutes.of(backend)));
        backend.route("/user/task/userInfoTask", ProfileRoutes::infoTask);
        backend.route("/user/profile/newRichLevel", req -> levelPage(req, "rich"));
        backend.route("/user/profile/newCharmLevel", req -> levelPage(req, "charm"));
        backend.route("/user/profile/ruleHref", ProfileRoutes::levelRules);
        backend.route("/user/profile/guardianList", ProfileRoutes::guardList);
        backend.route("/live/gift/presentsWall", ProfileRoutes::presentsWall);
        backend.route("/user/cover/findCover", ProfileRoutes::findCover);
    }

    // ---- home page ----

    private static Object personalCenter(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        JsonObject user = other(req);
        TxState state = req.state();
        String myId = id(me), userId = id(user);
        RechargeRoutes.recordLook(state, me, user); // who viewed me (RechargeRoutes)
        synchronized (state) {
            JsonObject d = state.publicCopy(user);
            d.addProperty("user_follow", follows(me, userId) ? "Y" : "N");
            d.addProperty("be_black", array(me, "_black").contains(new JsonPrimitive(userId)) ? "Y" : "N");
            // Accosting and being online are HomeRoutes' ("_accosted" of the accoster, heartbeats).
            d.addProperty("user_packet_flg", array(me, "_accosted").contains(new JsonPrimitive(userId)) ? "Y" : "N");
            d.addProperty("user_online", HomeRoutes.online(user) ? "Y" : "N");
            d.addProperty("userOfflineTime", text(user, "_beat", ""));
            d.addProperty("user_written_off_flg", text(d, "user_written_off_flg", "N"));
            d.addProperty("user_login_forbid_flg", text(d, "user_login_forbid_flg", "N"));
            d.addProperty("edit_data_flg", basicDone(user) ? "Y" : "N");
            d.addProperty("hide_grade", text(user, "user_open_hide_grade", "Y"));
            d.addProperty("user_rich_level", String.valueOf(level(user, "rich")));
            d.addProperty("user_charm_level", String.valueOf(level(user, "charm")));
            d.add("user_photo_wall", photoWall(user, myId));
            JsonObject distance = new JsonObject();
            distance.addProperty("display", "N");
            d.add("distance", distance);
            d.add("family", family(state, user));
            d.add("guardian", guardian(state, user));
            d.add("user_gift_get_data", gifts(state, user, me));
            // Cover videos are CommunityRoutes'; an approved one is the page's first banner entry.
            CommunityRoutes community = CommunityRoutes.of(state);
            String coverId = community == null ? "" : community.approvedCoverId(userId);
            d.addProperty("user_cover", coverId.isEmpty() ? "N" : "Y");
            d.addProperty("user_cover_id", coverId);
            JsonObject share = new JsonObject();
            share.addProperty("share_title", text(user, "user_nickname", "") + "的主页");
            share.addProperty("share_content", text(user, "user_intro", "来和我聊聊吧"));
            share.addProperty("share_icon", text(user, "user_avatar", ""));
            share.addProperty("share_link", (req.header("Host") == null ? "" : "http://" + req.header("Host")) + "/share/user/" + userId);
            d.add("share_content", share);
            return d;
        }
    }

    private static JsonObject family(TxState state, JsonObject user) {
        JsonObject out = new JsonObject();
        JsonObject family = state.family(text(user, "family_id", ""));
        if (family == null) {
            out.addProperty("family_id", "0");
            return out;
        }
        int members = 0;
        for (JsonObject u : state.users()) if (family.get("family_id").getAsString().equals(text(u, "family_id", ""))) members++;
        for (String key : new String[]{"family_id", "family_name", "family_avatar", "family_grade"}) {
            out.addProperty(key, text(family, key, ""));
        }
        out.addProperty("family_people_number", String.valueOf(members));
        out.addProperty("family_prestige", text(family, "family_prestige", "0"));
        return out;
    }

    /** The user guarding this one with the highest value of at least MIN_GUARD_VALUE, if any. */
    private static JsonObject guardian(TxState state, JsonObject user) {
        JsonObject out = new JsonObject();
        out.addProperty("user_open_hide_guardian", text(user, "user_open_hide_guardian", "Y"));
        out.addProperty("min_guardian_value", String.valueOf(MIN_GUARD_VALUE));
        List<Map.Entry<String, JsonElement>> guards = guards(user);
        JsonObject angel = guards.isEmpty() || guards.get(0).getValue().getAsLong() < MIN_GUARD_VALUE
                ? null : state.user(guards.get(0).getKey());
        out.addProperty("user_id", angel == null ? "" : id(angel));
        out.addProperty("user_avatar", angel == null ? "" : text(angel, "user_avatar", ""));
        out.addProperty("guard_value", angel == null ? "0" : guards.get(0).getValue().getAsString());
        return out;
    }

    /** Received gifts: light = kinds received, total_light = kinds in the seed's gift list. */
    private static JsonObject gifts(TxState state, JsonObject user, JsonObject viewer) {
        JsonObject received = giftsHidden(user, viewer) ? new JsonObject() : object(user, "_gifts_received");
        JsonArray data = new JsonArray();
        for (Map.Entry<String, JsonElement> e : received.entrySet()) {
            JsonObject gift = e.getValue().getAsJsonObject().deepCopy();
            gift.addProperty("gift_name", e.getKey());
            data.add(gift);
        }
        JsonObject out = new JsonObject();
        out.addProperty("light", String.valueOf(data.size()));
        out.addProperty("total_light", String.valueOf(Math.max(data.size(), state.seedArray("gifts").size())));
        out.add("data", data);
        return out;
    }

    /** The user's received gifts are hidden from others (user_open_hide_gift "N"). */
    private static boolean giftsHidden(JsonObject user, JsonObject viewer) {
        return "N".equals(text(user, "user_open_hide_gift", "Y")) && !id(user).equals(id(viewer));
    }

    /** The gift wall: the received gifts, then the seed's gifts not received yet (number 0). */
    private static Object presentsWall(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        JsonObject user = other(req);
        synchronized (req.state()) {
            JsonObject wall = gifts(req.state(), user, me);
            JsonObject received = giftsHidden(user, me) ? new JsonObject() : object(user, "_gifts_received");
            for (JsonElement e : req.state().seedArray("gifts")) {
                JsonObject g = e.getAsJsonObject();
                if (received.has(text(g, "gift_name", ""))) continue;
                JsonObject gift = new JsonObject();
                gift.addProperty("gift_name", text(g, "gift_name", ""));
                gift.addProperty("gift_logo", text(g, "gift_logo", ""));
                gift.addProperty("gift_number", "0");
                wall.getAsJsonArray("data").add(gift);
            }
            return wall;
        }
    }

    /** An approved cover video, opened from its owner's page. */
    private static Object findCover(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String coverId = req.require("cover_id", CODE_BAD, "视频不存在");
        CommunityRoutes community = CommunityRoutes.of(req.state());
        JsonObject row = community == null ? null : community.approvedCover(req, me, coverId);
        if (row == null) throw new TxApiException(CODE_BAD, "视频不存在");
        JsonObject d = new JsonObject();
        d.add("list", row);
        return d;
    }

    // ---- follows ----

    private static Object follow(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        JsonObject user = other(req);
        String userId = id(user);
        if (userId.equals(id(me))) throw new TxApiException(CODE_BAD, "不能关注自己");
        boolean now;
        synchronized (req.state()) {
            JsonArray mine = array(me, "_follows");
            boolean mutual = follows(user, id(me));
            now = !mine.remove(new JsonPrimitive(userId));
            if (now) {
                if ("Y".equals(text(user, "user_written_off_flg", "N"))) throw new TxApiException(CODE_BAD, "该账号已注销");
                JsonArray updated = new JsonArray();
                updated.add(userId);
                updated.addAll(mine);
                me.add("_follows", updated);
            }
            int step = now ? 1 : -1;
            add(me, "user_follow_total", step);
            add(user, "user_fans_total", step);
            if (mutual) {
                add(me, "user_friend_total", step);
                add(user, "user_friend_total", step);
            }
        }
        if (now) {
            // A system notice for the followed user; the name links to my home page.
            boolean mutual = follows(user, id(me));
            JsonArray extra = new JsonArray();
            extra.add(MessageRoutes.link("user", text(me, "user_nickname", ""), "user_id", id(me)));
            MessageRoutes.notice(req.state(), userId, mutual ? "mutual_follow" : "add_fans", mutual ? "互相关注" : "新增粉丝",
                    text(me, "user_nickname", "") + (mutual ? "关注了你，你们已互相关注" : "关注了你"), extra);
        }
        JsonObject d = new JsonObject();
        d.addProperty("follow", now ? "Y" : "N");
        d.add("to_user_info", friendRow(req.state(), me, user));
        for (String key : new String[]{"user_friend_total", "user_follow_total", "user_fans_total"}) {
            d.addProperty(key, text(me, key, "0"));
        }
        req.setMessage(now ? "关注成功" : "已取消关注");
        return d;
    }

    /** Whether user follows the user with id toUserId. */
    static boolean follows(JsonObject user, String toUserId) {
        return array(user, "_follows").contains(new JsonPrimitive(toUserId));
    }

    /** The user as a row of the friend lists, seen by viewer. */
    static JsonObject friendRow(TxState state, JsonObject viewer, JsonObject user) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"user_id", "user_number", "user_avatar", "user_avatar_frame", "user_nickname",
                "user_intro", "user_gender", "user_birth", "user_member_flg", "user_real_certification_flg",
                "user_realname_certification_flg"}) {
            row.addProperty(key, text(user, key, ""));
        }
        row.addProperty("online", HomeRoutes.online(user) ? "Y" : "N");
        row.addProperty("follow_flg", follows(viewer, id(user)) ? "Y" : "N");
        return row;
    }

    // ---- photo wall ----

    /** The photo wall as the viewer sees it: likes counted, photo_wall_like_status for the viewer. */
    private static JsonArray photoWall(JsonObject user, String viewerId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : array(user, "_photo_wall")) {
            JsonObject photo = e.getAsJsonObject();
            JsonObject p = new JsonObject();
            p.add("photo_wall_id", photo.get("photo_wall_id"));
            p.add("photo_wall_images", photo.get("photo_wall_images"));
            JsonArray likes = array(photo, "_likes");
            p.addProperty("photo_wall_like", likes.size());
            p.addProperty("photo_wall_like_status", likes.contains(new JsonPrimitive(viewerId)) ? "Y" : "N");
            out.add(p);
        }
        return out;
    }

    private static Object likePhoto(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String photoId = req.require("photo_wall_id", CODE_BAD, "请选择照片");
        synchronized (req.state()) {
            for (JsonObject owner : req.state().users()) {
                for (JsonElement e : array(owner, "_photo_wall")) {
                    JsonObject photo = e.getAsJsonObject();
                    if (!photoId.equals(photo.get("photo_wall_id").getAsString())) continue;
                    if (owner == me) throw new TxApiException(CODE_BAD, "不能给自己点赞");
                    JsonArray likes = array(photo, "_likes");
                    if (likes.contains(new JsonPrimitive(id(me)))) throw new TxApiException(CODE_BAD, "已赞过该相册");
                    likes.add(id(me));
                    req.setMessage("点赞成功");
                    return null;
                }
            }
        }
        throw new TxApiException(CODE_BAD, "照片不存在");
    }

    private static Object addPhotos(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String images = req.require("photo_wall_images", CODE_BAD, "请选择照片");
        JsonArray added = new JsonArray();
        synchronized (req.state()) {
            JsonArray wall = array(me, "_photo_wall");
            if (wall.size() >= MAX_PHOTOS) throw new TxApiException(CODE_BAD, "最多上传" + MAX_PHOTOS + "张照片");
            long next = 1;
            for (JsonObject u : req.state().users()) {
                for (JsonElement e : array(u, "_photo_wall")) {
                    next = Math.max(next, e.getAsJsonObject().get("photo_wall_id").getAsLong() + 1);
                }
            }
            for (String url : images.split(",")) {
                if (url.trim().isEmpty() || wall.size() >= MAX_PHOTOS) continue;
                JsonObject photo = new JsonObject();
                photo.addProperty("photo_wall_id", String.valueOf(next++));
                photo.addProperty("photo_wall_images", url.trim());
                photo.add("_likes", new JsonArray());
                wall.add(photo);
                JsonObject row = new JsonObject();
                row.add("id", photo.get("photo_wall_id"));
                row.add("img", photo.get("photo_wall_images"));
                added.add(row);
            }
        }
        JsonObject d = new JsonObject();
        d.add("data", added);
        req.setMessage("上传成功");
        return d;
    }

    private static Object deletePhoto(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String photoId = req.require("photo_wall_id", CODE_BAD, "请选择照片");
        synchronized (req.state()) {
            JsonArray wall = array(me, "_photo_wall");
            for (int i = 0; i < wall.size(); i++) {
                if (photoId.equals(wall.get(i).getAsJsonObject().get("photo_wall_id").getAsString())) {
                    wall.remove(i);
                    req.setMessage("删除成功");
                    return null;
                }
            }
        }
        throw new TxApiException(CODE_BAD, "照片不存在");
    }

    /** Puts the user's photos in the order of their sort values; every photo must be named once. */
    private static Object sortPhotos(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        JsonArray order;
        try {
            order = JsonParser.parseString(req.require("photo_wall_data", CODE_BAD, "请选择照片")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new TxApiException(CODE_BAD, "排序数据错误");
        }
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonElement e : order) sorted.add(e.getAsJsonObject());
        sorted.sort((a, b) -> Integer.compare(a.get("sort").getAsInt(), b.get("sort").getAsInt()));
        synchronized (req.state()) {
            JsonArray wall = array(me, "_photo_wall");
            JsonArray updated = new JsonArray();
            for (JsonObject s : sorted) {
                String photoId = s.get("photo_wall_id").getAsString();
                for (JsonElement p : wall) {
                    if (photoId.equals(p.getAsJsonObject().get("photo_wall_id").getAsString()) && !updated.contains(p)) updated.add(p);
                }
            }
            if (updated.size() != wall.size()) throw new TxApiException(CODE_BAD, "照片已变更，请刷新");
            me.add("_photo_wall", updated);
        }
        return null;
    }

    // ---- profile editing ----

    private static Object editData(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        synchronized (req.state()) {
            JsonObject d = new JsonObject();
            for (String key : new String[]{"user_avatar", "user_nickname", "user_intro", "user_gender", "user_birth",
                    "user_city", "user_voice_intro", "user_voice_intro_duration"}) {
                d.addProperty(key, text(me, key, ""));
            }
            for (String key : MORE_FIELDS) d.addProperty(key, text(me, key, ""));
            d.addProperty("user_avatar_check_flg", me.has("_avatar_pending") ? "C" : "Y");
            d.addProperty("user_voice_check_flg", text(me, "user_voice_check_flg", "Y"));
            d.addProperty("user_real_certification_check_flg", text(me, "user_real_certification_flg", "N"));
            d.add("user_photo_wall", photoWall(me, id(me)));
            d.addProperty("basic", basicDone(me) ? "Y" : "N");
            d.addProperty("photo_voice", photoVoiceDone(me) ? "Y" : "N");
            d.addProperty("more", moreDone(me) ? "Y" : "N");
            JsonObject task = new JsonObject();
            task.add("upload_avatar", task(!text(me, "user_avatar", "").isEmpty() || me.has("_avatar_pending"), 1));
            task.add("real_certification", task("Y".equals(text(me, "user_real_certification_flg", "N")), 2));
            task.add("basic", task(basicDone(me), 1));
            task.add("photo_wall", task(array(me, "_photo_wall").size() > 0, 1));
            task.add("voice", task(!text(me, "user_voice_intro", "").isEmpty(), 1));
            task.add("more_data", task(moreDone(me), 1));
            d.add("task", task);
            return d;
        }
    }

    private static JsonObject task(boolean done, double rmb) {
        JsonObject t = new JsonObject();
        t.addProperty("status", done ? "Y" : "N");
        t.addProperty("rmb", rmb);
        return t;
    }

    /** status "Y" when every section is complete (the edit screen then closes without asking). */
    private static Object checkEdit(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        JsonObject d = new JsonObject();
        synchronized (req.state()) {
            d.addProperty("status", basicDone(me) && photoVoiceDone(me) && moreDone(me) ? "Y" : "N");
        }
        return d;
    }

    private static Object editInfo(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String avatar = req.param("user_avatar"), birth = req.param("user_birth"), city = req.param("user_city");
        String name = req.param("user_nickname"), intro = req.param("user_intro"), voice = req.param("user_voice_intro");
        synchronized (req.state()) {
            if (avatar != null) {
                if (avatar.trim().isEmpty()) throw new TxApiException(CODE_BAD, "请上传头像");
                // A new avatar waits for review; the old one stays until then.
                me.addProperty("_avatar_pending", avatar.trim());
                req.setMessage("头像已提交审核");
            } else if (birth != null) {
                try {
                    if (LocalDate.parse(birth.trim()).plusYears(18).isAfter(LocalDate.now())) {
                        throw new TxApiException(CODE_BAD, "未满18周岁");
                    }
                } catch (DateTimeParseException e) {
                    throw new TxApiException(CODE_BAD, "生日格式错误");
                }
                me.addProperty("user_birth", birth.trim());
            } else if (city != null) {
                if (city.trim().isEmpty()) throw new TxApiException(CODE_BAD, "请选择城市");
                me.addProperty("user_city", city.trim());
            } else if (name != null) {
                if (name.trim().isEmpty()) throw new TxApiException(CODE_BAD, "请输入昵称");
                if (name.trim().length() > 12) throw new TxApiException(CODE_BAD, "昵称不能超过12个字");
                me.addProperty("user_nickname", name.trim());
            } else if (intro != null) {
                if (intro.trim().length() > 60) throw new TxApiException(CODE_BAD, "签名不能超过60个字");
                me.addProperty("user_intro", intro.trim());
            } else if (voice != null) {
                int seconds = req.paramInt("user_voice_intro_duration", 0);
                if (voice.trim().isEmpty() || seconds <= 0) throw new TxApiException(CODE_BAD, "请录制语音介绍");
                me.addProperty("user_voice_intro", voice.trim());
                me.addProperty("user_voice_intro_duration", String.valueOf(seconds));
                me.addProperty("user_voice_check_flg", "C"); // in review
            } else {
                throw new TxApiException(CODE_BAD, "没有要修改的资料");
            }
        }
        if (avatar == null) req.setMessage("修改成功");
        return null;
    }

    private static Object select(TxRequest req) throws TxApiException {
        req.requireUser();
        List<String> options = SELECTS.get(req.param("key", ""));
        if (options == null) throw new TxApiException(CODE_BAD, "资料项不存在");
        return Collections.singletonMap("select", String.join(",", options));
    }

    /** Saves one "more" field: a select field takes one of its options, height NCM, weight NKG. */
    private static Object update(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String key = req.param("key", "");
        String value = req.require("value", CODE_BAD, "请选择");
        List<String> options = SELECTS.get(key);
        boolean ok = options != null ? options.contains(value)
                : "user_height".equals(key) ? value.matches("\\d{3}CM(以下|以上)?")
                : "user_weight".equals(key) && value.matches("\\d{2,3}KG(以下|以上)?");
        if (!ok) throw new TxApiException(CODE_BAD, options == null && !MORE_FIELDS.contains(key) ? "资料项不存在" : "选项无效");
        synchronized (req.state()) {
            me.addProperty(key, value);
        }
        req.setMessage("修改成功");
        return null;
    }

    /**
     * Completion of the basic, photo and voice, and more sections, in percent, with the sections
     * left. Only women are offered the left sections (their profile tasks pay a reward), and not
     * on a day they asked not to be reminded.
     */
    private static Object perfectData(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        List<String> left = new ArrayList<>();
        int done;
        synchronized (req.state()) {
            if (!basicDone(me)) left.add("完善基本资料");
            if (!photoVoiceDone(me)) left.add("上传照片和语音介绍");
            if (!moreDone(me)) left.add("完善更多资料");
            done = 3 - left.size();
            if (!"female".equals(text(me, "user_gender", "")) || LocalDate.now().toString().equals(text(me, "_no_remind_day", ""))) {
                left.clear();
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("progress", done * 100 / 3);
        JsonArray list = new JsonArray();
        left.forEach(list::add);
        d.add("task_unfinished_list", list);
        return d;
    }

    /** No completion hint for the rest of today. */
    private static Object longerRemind(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        synchronized (req.state()) {
            me.addProperty("_no_remind_day", LocalDate.now().toString());
        }
        return null;
    }

    static boolean basicDone(JsonObject u) {
        for (String key : new String[]{"user_avatar", "user_nickname", "user_birth", "user_city", "user_intro"}) {
            if (text(u, key, "").isEmpty()) return false;
        }
        return true;
    }

    static boolean photoVoiceDone(JsonObject u) {
        return array(u, "_photo_wall").size() > 0 && !text(u, "user_voice_intro", "").isEmpty();
    }

    static boolean moreDone(JsonObject u) {
        for (String key : MORE_FIELDS) if (text(u, key, "").isEmpty()) return false;
        return true;
    }

    // ---- WeChat ----

    private static Object weChat(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        return Collections.singletonMap("we_chat", text(me, "_we_chat", ""));
    }

    private static Object setWeChat(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String weChat = req.require("we_chat", CODE_BAD, "请输入微信号");
        if (!weChat.matches("[A-Za-z][-_A-Za-z0-9]{5,19}")) throw new TxApiException(CODE_BAD, "微信号格式错误");
        synchronized (req.state()) {
            me.addProperty("_we_chat", weChat);
        }
        req.setMessage("保存成功");
        return null;
    }

    /**
     * 1 = the pair's intimacy level is below the unlock level, 2 = the user has no WeChat id yet,
     * 3 = number is the id. The level is the pair's intimacy (kept by the call routes) in whole
     * hundreds.
     */
    private static Object checkWeChat(TxRequest req, CallRoutes calls) throws TxApiException {
        JsonObject me = req.requireUser();
        JsonObject user = other(req);
        if (user == me) throw new TxApiException(CODE_BAD, "不能查看自己的微信");
        JsonObject d = new JsonObject();
        synchronized (req.state()) {
            int level = calls == null ? 0 : calls.intimacy(id(me), id(user)) / 100;
            String weChat = text(user, "_we_chat", "");
            d.addProperty("current_level", level);
            d.addProperty("invite_intimacy_level_limit", WECHAT_INVITE_LEVEL);
            d.addProperty("unlock_intimacy_level_limit", WECHAT_UNLOCK_LEVEL);
            d.addProperty("current_status", level < WECHAT_UNLOCK_LEVEL ? 1 : weChat.isEmpty() ? 2 : 3);
            d.addProperty("number", level < WECHAT_UNLOCK_LEVEL ? "" : weChat);
        }
        return d;
    }

    // ---- tasks, levels and guards ----

    /** One-time tasks: upload an avatar, complete the profile, set a custom greeting. */
    private static Object infoTask(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        JsonArray list = new JsonArray();
        synchronized (req.state()) {
            list.add(onceTask("上传头像", text(me, "user_avatar", "").isEmpty() && !me.has("_avatar_pending")));
            list.add(onceTask("完善资料", !(basicDone(me) && photoVoiceDone(me) && moreDone(me))));
            // Custom greetings are GreetingRoutes' ("_say": texts and voices, "_say_images": photos).
            list.add(onceTask("设置自定义招呼", array(me, "_say").size() == 0 && array(me, "_say_images").size() == 0));
        }
        JsonObject d = new JsonObject();
        d.add("once_task_list", list);
        return d;
    }

    private static JsonObject onceTask(String name, boolean open) {
        JsonObject t = new JsonObject();
        t.addProperty("task_name", name);
        t.addProperty("display", open ? "Y" : "N");
        return t;
    }

    static int levelOf(long exp) {
        int level = 0;
        while (exp >= LEVEL_STEP * (level + 1L) * (level + 1L)) level++;
        return level;
    }

    /**
     * The user's "rich" or "charm" level: user_rich_level / user_charm_level when set (the seed or
     * another route set it), otherwise worked out from user_rich_exp (coins spent) or
     * user_charm_exp (coins received as gifts and calls).
     */
    static int level(JsonObject user, String kind) {
        String set = text(user, "user_" + kind + "_level", "");
        return set.isEmpty() ? levelOf(number(user, "user_" + kind + "_exp")) : (int) number(user, "user_" + kind + "_level");
    }

    /** My wealth or charm level page. */
    private static Object levelPage(TxRequest req, String kind) throws TxApiException {
        JsonObject me = req.requireUser();
        long exp = number(me, "user_" + kind + "_exp");
        int level = level(me, kind);
        boolean rich = "rich".equals(kind);
        JsonObject d = new JsonObject();
        d.addProperty("user_level", String.valueOf(level));
        d.addProperty("user_exp", exp);
        d.addProperty("next_level_exp", LEVEL_STEP * (level + 1L) * (level + 1L));
        JsonArray icons = new JsonArray();
        String[][] privileges = rich
                ? new String[][]{{"1", "等级勋章", "jump_level"}, {"3", "创建家族", "jump_family"}, {"5", "专属进场特效", "jump_level"}}
                : new String[][]{{"1", "等级勋章", "jump_level"}, {"2", "设置通话价格", "jump_charge_set"}, {"5", "魅力推荐位", "jump_level"}};
        for (String[] p : privileges) {
            JsonObject icon = new JsonObject();
            icon.addProperty("icon", "");
            icon.addProperty("title", p[1]);
            icon.addProperty("detail", p[0] + "级解锁");
            icon.addProperty("color", "");
            icon.addProperty("status", level >= Integer.parseInt(p[0]) ? "Y" : "N");
            icon.addProperty("jump", p[2]);
            icons.add(icon);
        }
        d.add("icon_rule", icons);
        JsonArray upgrade = new JsonArray();
        JsonObject way = new JsonObject();
        way.addProperty("title", rich ? "消费金币" : "收到礼物");
        way.addProperty("detail", rich ? "每消费1金币增加1财富值" : "每收到1金币的礼物增加1魅力值");
        upgrade.add(way);
        d.add("upgrade", upgrade);
        return d;
    }

    /** The level table (level_value, level_exp) of levels 1 to 20. */
    private static Object levelRules(TxRequest req) {
        JsonArray list = new JsonArray();
        for (int level = 1; level <= 20; level++) {
            JsonObject row = new JsonObject();
            row.addProperty("level_value", String.valueOf(level));
            row.addProperty("level_exp", String.valueOf(LEVEL_STEP * level * level));
            list.add(row);
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        d.addProperty("content", "等级随经验值增长，" + LEVEL_STEP + "×等级²经验值升至该等级");
        return d;
    }

    /** guard_me: who guards to_user_id (highest first); my_guard: whom to_user_id guards. */
    private static Object guardList(TxRequest req) throws TxApiException {
        req.requireUser();
        JsonObject user = other(req);
        boolean guardMe = !"my_guard".equals(req.param("category", "guard_me"));
        int pageSize = Math.max(1, req.paramInt("pagesize", 20));
        int from = (Math.max(1, req.paramInt("page", 1)) - 1) * pageSize;
        List<JsonObject> rows = new ArrayList<>();
        synchronized (req.state()) {
            if (guardMe) {
                List<Map.Entry<String, JsonElement>> guards = guards(user);
                for (int i = 0; i < guards.size(); i++) {
                    JsonObject g = req.state().user(guards.get(i).getKey());
                    if (g != null) rows.add(guardRow(g, guards.get(i).getValue().getAsLong(), i == 0));
                }
            } else {
                for (JsonObject u : req.state().users()) {
                    List<Map.Entry<String, JsonElement>> guards = guards(u);
                    for (int i = 0; i < guards.size(); i++) {
                        if (guards.get(i).getKey().equals(id(user))) rows.add(guardRow(u, guards.get(i).getValue().getAsLong(), i == 0));
                    }
                }
            }
        }
        JsonObject d = new JsonObject();
        JsonArray list = new JsonArray();
        for (int i = from; i < rows.size() && i < from + pageSize; i++) list.add(rows.get(i));
        d.add("list", list);
        d.addProperty("guardian_state", text(user, "user_open_hide_guardian", "Y"));
        return d;
    }

    private static JsonObject guardRow(JsonObject u, long value, boolean first) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"user_id", "user_avatar", "user_avatar_frame", "user_nickname"}) {
            row.addProperty(key, text(u, key, ""));
        }
        row.addProperty("guard_value", String.valueOf(value));
        row.addProperty("guardian_flg", first && value >= MIN_GUARD_VALUE ? "Y" : "N");
        return row;
    }

    /** Adds guard value from one user to another (a gift's worth); used by the gift routes. */
    static void addGuardValue(TxState state, String fromUserId, String toUserId, long value) {
        synchronized (state) {
            JsonObject to = state.user(toUserId);
            if (to == null) return;
            JsonObject guards = object(to, "_guards");
            guards.addProperty(fromUserId, number(guards, fromUserId) + value);
        }
    }

    /** Counts a received gift on the receiver's home page; used by the gift routes. */
    static void addReceivedGift(TxState state, String toUserId, String giftName, String giftLogo, int number) {
        synchronized (state) {
            JsonObject to = state.user(toUserId);
            if (to == null) return;
            JsonObject gift = object(object(to, "_gifts_received"), giftName);
            gift.addProperty("gift_logo", giftLogo);
            gift.addProperty("gift_number", String.valueOf(number(gift, "gift_number") + number));
        }
    }

    /** The users guarding this one, highest value first. */
    private static List<Map.Entry<String, JsonElement>> guards(JsonObject user) {
        List<Map.Entry<String, JsonElement>> list = new ArrayList<>(object(user, "_guards").entrySet());
        list.sort((a, b) -> Long.compare(b.getValue().getAsLong(), a.getValue().getAsLong()));
        return list;
    }

    // ---- helpers ----

    /** The user named by to_user_id. */
    private static JsonObject other(TxRequest req) throws TxApiException {
        JsonObject user = req.state().user(req.require("to_user_id", CODE_BAD, "请选择用户"));
        if (user == null) throw new TxApiException(CODE_BAD, "用户不存在");
        return user;
    }

    static String id(JsonObject user) {
        return user.get("user_id").getAsString();
    }

    static String text(JsonObject o, String key, String def) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return def;
        String s = e.getAsString();
        return s.isEmpty() ? def : s;
    }

    private static long number(JsonObject o, String key) {
        try {
            return (long) Double.parseDouble(text(o, key, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void add(JsonObject user, String key, int step) {
        user.addProperty(key, String.valueOf(Math.max(0, number(user, key) + step)));
    }

    /** The array under key, created empty on first use. */
    static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            o.add(key, e);
        }
        return e.getAsJsonArray();
    }

    /** The object under key, created empty on first use. */
    static JsonObject object(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            o.add(key, e);
        }
        return e.getAsJsonObject();
    }
}
