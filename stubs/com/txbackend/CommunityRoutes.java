/*
 * Part of the stand-in for the app's HTTP API server (see TxBackend): the community (short posts
 * with comments, replies and likes, and the likes/comments notices computed from them) and the
 * cover videos of the "约会" tab. Seeded from the seed file's "short_posts" ({short_posts_id,
 * user_id, short_posts_word, short_posts_city, short_posts_images [urls], short_posts_video,
 * short_views, create_time (s), _likes [user ids]}) and "cover_videos" ({cover_video_id, user_id,
 * cover_video_content, cover_video_picture_url, cover_video_duration, cover_video_check_status,
 * _likes}); a seeded address starting with "/" is served from this server.
 *   /user/profile/open                       type -> may the user use the function; "short_posts"
 *                                            (publishing) needs a bound phone (10007)
 *   /user/Shortposts/newList                 category selected (most liked and commented first)
 *                                            | time (newest first) | follow (people I follow),
 *                                            page, pagesize -> d {list: posts}
 *   /user/shortposts/userShortPosts          to_user_id, page, pagesize -> d {list: the user's posts}
 *   /user/Shortposts/newDetails              short_posts_id -> d the post ({} when it is gone)
 *   /user/Shortposts/pageViews               short_posts_id -> counts a view
 *   /user/Shortposts/newAddPosts             content, category image|video, url (images joined by
 *                                            ",", or the video's cover), video (the video), city
 *   /user/Shortposts/newShortPostsLike       short_posts_id -> flips my like; d {like_num}
 *   /user/Shortposts/newDeleteShortPost      short_posts_id -> the author deletes the post
 *   /user/Shortposts/ShortDetailsComment     short_posts_id, page, pagesize -> d {list: comments,
 *                                            newest first, each with its reply preview "comment"}
 *   /user/Shortposts/newCommentDetail        short_posts_id, comment_id, page, pagesize ->
 *                                            d {comment, list: its replies, newest first}
 *   /user/Shortposts/newReplyComment         short_posts_id, content, comment_id (answers that
 *                                            comment or reply; none: a new comment) -> d {reply,
 *                                            comment_num, comment_id, comment_content,
 *                                            create_time, posts_comment_num}
 *   /user/Shortposts/newDeletesHortPostsComment  short_posts_id, comment_id -> its author or the
 *                                            post's author deletes it with its replies;
 *                                            d {posts_comment_num}
 *   /user/Shortposts/newMessageList          page, pagesize -> d {list: notices of likes of and
 *                                            comments on my posts (and replies to my comments) by
 *                                            others, newest first, for NOTICE_DAYS}
 *   /user/Shortposts/newDeleteMessage        message_id; /user/Shortposts/newMessageEmpty (all)
 *   /user/cover/indexNew                     page, pagesize -> d {list: approved cover videos}
 *   /user/cover/coverVideoLike               cover_video_id -> flips my like; d {cover_video_like}
 *   /user/cover/coverInfo                    -> d my cover video {cover_video_content,
 *                                            cover_video_picture_url, cover_video_check_status
 *                                            Y approved | N under review} (empty when none)
 *   /user/cover/coverVideoUpload             cover_video_content, cover_video_duration (s),
 *                                            cover_video_picture_url -> my cover video, to review
 *   /user/Shortposts/newReportInfo, newReport  posts_id, ... -> reporting another's post (ReportRoutes)
 * A user's cover state is also kept on the user (cover_video_check_status, and user_cover_status
 * "Y" once approved), where the settings snapshot (SettingRoutes) reads it. Uploaded files are
 * served back by TxBackend (GET /upload/<name>).
 * Codes: 10004 a wrong or missing field, 10007 no bound phone, 10038 not the author (deleting).
 */
package com.txbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class CommunityRoutes {
    static final int CODE_BAD_PARAMS = 10004;
    static final int CODE_NO_PHONE = 10007;
    static final int CODE_NOT_AUTHOR = 10038;
    static final int MAX_IMAGES = 9;
    static final int MAX_WORDS = 200;
    static final long NOTICE_DAYS = 30;
    static final int MIN_VIDEO_SECONDS = 5, MAX_VIDEO_SECONDS = 60;

    /** One post; likes map the liker to the time (s) of the like. */
    private static final class Post {
        String id;
        String userId;
        String word = "";
        String city = "";
        String video = "";
        String cover = "";
        List<String> images = new ArrayList<>();
        long created;
        long updated;
        int views;
        final Map<String, Long> likes = new LinkedHashMap<>();
        final List<Comment> comments = new ArrayList<>();
    }

    /** A comment (parent null) or a reply to one (parent the comment, at the user answered). */
    private static final class Comment {
        String id;
        String userId;
        String content;
        long time;
        Comment parent;
        String atUserId;
    }

    /** One cover video. */
    private static final class Cover {
        String id;
        String userId;
        String content;
        String picture;
        String duration;
        String status;
        final Set<String> likes = new HashSet<>();
    }

    /** The routes of each backend's state (the profile's cover video reads them: ProfileRoutes). */
    private static final Map<TxState, CommunityRoutes> INSTANCES = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    /** Everything of one backend; guarded by the state's lock. */
    private final TxState state;
    private final Map<String, Post> posts = new LinkedHashMap<>();
    private final Map<String, Cover> covers = new LinkedHashMap<>();
    /** user id -> notice ids the user deleted, and the time (s) of the user's last "clear all". */
    private final Map<String, Set<String>> hiddenNotices = new HashMap<>();
    private final Map<String, Long> noticesClearedAt = new HashMap<>();
    private long nextPostId = 1, nextCommentId = 1, nextCoverId = 1;

    private CommunityRoutes(TxState state) {
        this.state = state;
        long now = now();
        for (JsonElement e : state.seedArray("short_posts")) {
            JsonObject o = e.getAsJsonObject();
            Post p = new Post();
            p.id = text(o, "short_posts_id");
            p.userId = text(o, "user_id");
            p.word = text(o, "short_posts_word");
            p.city = text(o, "short_posts_city");
            p.video = text(o, "short_posts_video");
            p.cover = text(o, "short_posts_cover");
            if (o.has("short_posts_images")) {
                for (JsonElement i : o.getAsJsonArray("short_posts_images")) p.images.add(i.getAsString());
            }
            p.created = o.has("create_time") ? o.get("create_time").getAsLong() : now;
            p.updated = p.created;
            p.views = o.has("short_views") ? o.get("short_views").getAsInt() : 0;
            if (o.has("_likes")) {
                for (JsonElement l : o.getAsJsonArray("_likes")) p.likes.put(l.getAsString(), p.created);
            }
            posts.put(p.id, p);
            nextPostId = Math.max(nextPostId, parseLong(p.id) + 1);
        }
        for (JsonElement e : state.seedArray("cover_videos")) {
            JsonObject o = e.getAsJsonObject();
            Cover c = new Cover();
            c.id = text(o, "cover_video_id");
            c.userId = text(o, "user_id");
            c.content = text(o, "cover_video_content");
            c.picture = text(o, "cover_video_picture_url");
            c.duration = text(o, "cover_video_duration");
            c.status = o.has("cover_video_check_status") ? text(o, "cover_video_check_status") : "Y";
            if (o.has("_likes")) {
                for (JsonElement l : o.getAsJsonArray("_likes")) c.likes.add(l.getAsString());
            }
            covers.put(c.userId, c);
            nextCoverId = Math.max(nextCoverId, parseLong(c.id) + 1);
            markCover(state.user(c.userId), c.status);
        }
    }

    static void register(TxBackend backend) {
        CommunityRoutes r = new CommunityRoutes(backend.state());
        INSTANCES.put(backend.state(), r);
        backend.route("/user/profile/open", r::open);
        backend.route("/user/Shortposts/newList", r::feed);
        backend.route("/user/shortposts/userShortPosts", r::userPosts);
        backend.route("/user/Shortposts/newDetails", r::details);
        backend.route("/user/Shortposts/pageViews", r::pageViews);
        backend.route("/user/Shortposts/newAddPosts", r::add);
        backend.route("/user/Shortposts/newShortPostsLike", r::like);
        backend.route("/user/Shortposts/newDeleteShortPost", r::deletePost);
        backend.route("/user/Shortposts/ShortDetailsComment", r::comments);
        backend.route("/user/Shortposts/newCommentDetail", r::commentDetail);
        backend.route("/user/Shortposts/newReplyComment", r::reply);
        backend.route("/user/Shortposts/newDeletesHortPostsComment", r::deleteComment);
        backend.route("/user/Shortposts/newMessageList", r::notices);
        backend.route("/user/Shortposts/newDeleteMessage", r::deleteNotice);
        backend.route("/user/Shortposts/newMessageEmpty", r::clearNotices);
        backend.route("/user/cover/indexNew", r::coverList);
        backend.route("/user/cover/coverVideoLike", r::coverLike);
        backend.route("/user/cover/coverInfo", r::coverInfo);
        backend.route("/user/cover/coverVideoUpload", r::coverUpload);
        backend.route("/user/Shortposts/newReportInfo", req -> ReportRoutes.info(req, "post", r.reported(req), "short_posts_report_status"));
        backend.route("/user/Shortposts/newReport", req -> ReportRoutes.report(req, "post", r.reported(req)));
    }

    /** The reported post's id (posts_id); the post must exist and not be mine (see ReportRoutes). */
    private String reported(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        synchronized (state) {
            Post p = posts.get(req.param("posts_id", ""));
            if (p == null) throw new TxApiException(CODE_BAD_PARAMS, "该动态已删除");
            if (p.userId.equals(id(me))) throw new TxApiException(CODE_BAD_PARAMS, "不能举报自己");
            return p.id;
        }
    }

    // ---- functions ----

    private Object open(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        if ("short_posts".equals(req.param("type")) && text(me, "user_phone").isEmpty()) {
            throw new TxApiException(CODE_NO_PHONE, "发布动态需要先绑定手机号");
        }
        return null;
    }

    // ---- posts ----

    private Object feed(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String category = req.param("category", "selected");
        synchronized (state) {
            List<Post> list = new ArrayList<>();
            for (Post p : posts.values()) {
                JsonObject author = state.user(p.userId);
                if (author == null || blocked(me, author)) continue;
                if ("follow".equals(category) && !ProfileRoutes.follows(me, p.userId)) continue;
                list.add(p);
            }
            Comparator<Post> newest = Comparator.comparingLong((Post p) -> p.created).reversed();
            if ("selected".equals(category)) {
                list.sort(Comparator.comparingInt((Post p) -> p.likes.size() + p.comments.size()).reversed().thenComparing(newest));
            } else {
                list.sort(newest);
            }
            return rows(req, me, list);
        }
    }

    private Object userPosts(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String userId = req.param("to_user_id", id(me));
        synchronized (state) {
            List<Post> list = new ArrayList<>();
            for (Post p : posts.values()) if (p.userId.equals(userId)) list.add(p);
            list.sort(Comparator.comparingLong((Post p) -> p.created).reversed());
            return rows(req, me, list);
        }
    }

    private JsonObject rows(TxRequest req, JsonObject me, List<Post> list) {
        JsonArray rows = new JsonArray();
        for (Post p : page(req, list)) rows.add(row(req, me, p));
        JsonObject d = new JsonObject();
        d.add("list", rows);
        return d;
    }

    private Object details(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        synchronized (state) {
            Post p = posts.get(req.param("short_posts_id", ""));
            return p == null ? new JsonObject() : row(req, me, p);
        }
    }

    private Object pageViews(TxRequest req) throws TxApiException {
        req.requireUser();
        synchronized (state) {
            post(req).views++;
        }
        return null;
    }

    private Object add(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String category = req.param("category", "");
        String content = req.param("content", "").trim();
        if (content.length() > MAX_WORDS) throw new TxApiException(CODE_BAD_PARAMS, "动态内容不能超过" + MAX_WORDS + "字");
        Post p = new Post();
        if ("image".equals(category)) {
            for (String url : req.param("url", "").split(",")) if (!url.trim().isEmpty()) p.images.add(url.trim());
            if (p.images.isEmpty()) throw new TxApiException(CODE_BAD_PARAMS, "请选择图片或视频");
            if (p.images.size() > MAX_IMAGES) throw new TxApiException(CODE_BAD_PARAMS, "最多" + MAX_IMAGES + "张图片");
        } else if ("video".equals(category)) {
            p.video = req.require("video", CODE_BAD_PARAMS, "请选择图片或视频");
            p.cover = req.param("url", "");
        } else {
            throw new TxApiException(CODE_BAD_PARAMS, "请选择图片或视频");
        }
        p.word = content;
        p.city = req.param("city", "");
        p.userId = id(me);
        p.created = now();
        p.updated = p.created;
        synchronized (state) {
            p.id = String.valueOf(nextPostId++);
            posts.put(p.id, p);
        }
        TxBackend.log("user " + p.userId + " published post " + p.id + " (" + category + ")");
        req.setMessage("发布成功");
        return null;
    }

    private Object like(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        synchronized (state) {
            Post p = post(req);
            if (p.likes.remove(id(me)) == null) {
                p.likes.put(id(me), now());
                // The author gets a system notice: my name links to my home, "动态" to the post.
                if (!p.userId.equals(id(me))) {
                    JsonArray extra = new JsonArray();
                    extra.add(MessageRoutes.link("user", text(me, "user_nickname"), "user_id", id(me)));
                    extra.add(MessageRoutes.link("short_posts", "动态", "short_posts_id", p.id));
                    MessageRoutes.notice(state, p.userId, "short_posts", "动态点赞", text(me, "user_nickname") + "赞了你的动态", extra);
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("like_num", p.likes.size());
            return d;
        }
    }

    private Object deletePost(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        synchronized (state) {
            Post p = post(req);
            if (!p.userId.equals(id(me))) throw new TxApiException(CODE_NOT_AUTHOR, "只能删除自己的动态");
            posts.remove(p.id);
        }
        req.setMessage("删除成功");
        return null;
    }

    // ---- comments ----

    private Object comments(TxRequest req) throws TxApiException {
        req.requireUser();
        synchronized (state) {
            Post p = post(req);
            List<Comment> top = new ArrayList<>();
            for (Comment c : p.comments) if (c.parent == null) top.add(c);
            top.sort(Comparator.comparingLong((Comment c) -> c.time).reversed());
            JsonArray list = new JsonArray();
            for (Comment c : page(req, top)) list.add(commentRow(p, c));
            JsonObject d = new JsonObject();
            d.add("list", list);
            return d;
        }
    }

    private Object commentDetail(TxRequest req) throws TxApiException {
        req.requireUser();
        synchronized (state) {
            Post p = post(req);
            Comment c = comment(p, req.param("comment_id"));
            if (c.parent != null) c = c.parent;
            JsonArray list = new JsonArray();
            for (Comment r : page(req, replies(p, c))) list.add(commentRow(p, r));
            JsonObject d = new JsonObject();
            d.add("comment", commentRow(p, c));
            d.add("list", list);
            return d;
        }
    }

    private Object reply(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String content = req.require("content", CODE_BAD_PARAMS, "请输入评论内容");
        if (content.length() > MAX_WORDS) throw new TxApiException(CODE_BAD_PARAMS, "评论不能超过" + MAX_WORDS + "字");
        synchronized (state) {
            Post p = post(req);
            String target = req.param("comment_id", "");
            Comment c = new Comment();
            c.id = String.valueOf(nextCommentId++);
            c.userId = id(me);
            c.content = content;
            c.time = now();
            if (!target.isEmpty()) {
                Comment answered = comment(p, target);
                c.parent = answered.parent == null ? answered : answered.parent;
                c.atUserId = answered.parent == null ? "0" : answered.userId;
            }
            p.comments.add(c);
            JsonObject d = new JsonObject();
            d.addProperty("reply", c.parent != null);
            d.addProperty("comment_num", c.parent == null ? 0 : replies(p, c.parent).size());
            d.addProperty("comment_id", c.id);
            d.addProperty("comment_content", c.content);
            d.addProperty("create_time", String.valueOf(c.time));
            d.addProperty("posts_comment_num", p.comments.size());
            return d;
        }
    }

    private Object deleteComment(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        synchronized (state) {
            Post p = post(req);
            Comment c = comment(p, req.param("comment_id"));
            if (!c.userId.equals(id(me)) && !p.userId.equals(id(me))) {
                throw new TxApiException(CODE_NOT_AUTHOR, "只能删除自己的评论");
            }
            p.comments.removeIf(x -> x == c || x.parent == c);
            JsonObject d = new JsonObject();
            d.addProperty("posts_comment_num", p.comments.size());
            req.setMessage("删除成功");
            return d;
        }
    }

    // ---- notices ----

    private Object notices(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        synchronized (state) {
            List<JsonObject> list = noticesOf(id(me));
            JsonArray rows = new JsonArray();
            for (JsonObject n : page(req, list)) rows.add(n);
            JsonObject d = new JsonObject();
            d.add("list", rows);
            return d;
        }
    }

    private Object deleteNotice(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String messageId = req.require("message_id", CODE_BAD_PARAMS, "缺少消息");
        synchronized (state) {
            hiddenNotices.computeIfAbsent(id(me), k -> new HashSet<>()).add(messageId);
        }
        return null;
    }

    private Object clearNotices(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        synchronized (state) {
            noticesClearedAt.put(id(me), now());
            hiddenNotices.remove(id(me));
        }
        return null;
    }

    /**
     * The user's notices, newest first: others' likes of the user's posts, others' comments on
     * them, and others' replies to the user's comments, within NOTICE_DAYS, less those deleted
     * or cleared.
     */
    private List<JsonObject> noticesOf(String userId) {
        long since = Math.max(now() - NOTICE_DAYS * 24 * 3600, noticesClearedAt.getOrDefault(userId, 0L));
        Set<String> hidden = hiddenNotices.getOrDefault(userId, new HashSet<>());
        List<JsonObject> list = new ArrayList<>();
        for (Post p : posts.values()) {
            boolean mine = p.userId.equals(userId);
            if (mine) {
                for (Map.Entry<String, Long> like : p.likes.entrySet()) {
                    if (like.getKey().equals(userId)) continue;
                    list.add(notice("like-" + p.id + "-" + like.getKey(), "like", like.getKey(), p, "", like.getValue()));
                }
            }
            for (Comment c : p.comments) {
                if (c.userId.equals(userId)) continue;
                // A comment notifies the post's author, a reply the one it answers.
                boolean toMe = c.parent == null ? mine
                        : userId.equals("0".equals(c.atUserId) ? c.parent.userId : c.atUserId);
                if (toMe) list.add(notice("comment-" + c.id, "comment", c.userId, p, c.content, c.time));
            }
        }
        list.removeIf(n -> hidden.contains(text(n, "message_id")) || n.get("_time").getAsLong() < since);
        list.sort(Comparator.comparingLong((JsonObject n) -> n.get("_time").getAsLong()).reversed());
        for (JsonObject n : list) n.remove("_time");
        return list;
    }

    private JsonObject notice(String id, String type, String fromId, Post p, String content, long time) {
        JsonObject from = state.user(fromId);
        JsonObject n = new JsonObject();
        n.addProperty("message_id", id);
        n.addProperty("message_type", type);
        n.addProperty("message_content", content);
        n.addProperty("message_time", String.valueOf(time));
        n.addProperty("short_posts_id", p.id);
        n.addProperty("short_posts_type", p.video.isEmpty() ? "image" : "video");
        n.addProperty("short_posts_images", p.video.isEmpty() ? (p.images.isEmpty() ? "" : p.images.get(0)) : p.cover);
        n.addProperty("user_id", fromId);
        n.addProperty("user_nickname", from == null ? "" : text(from, "user_nickname"));
        n.addProperty("user_avatar", from == null ? "" : text(from, "user_avatar"));
        n.addProperty("_time", time);
        return n;
    }

    // ---- cover videos ----

    private Object coverList(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        synchronized (state) {
            List<Cover> list = new ArrayList<>();
            for (Cover c : covers.values()) {
                JsonObject owner = state.user(c.userId);
                if ("Y".equals(c.status) && owner != null && !blocked(me, owner)) list.add(c);
            }
            // Online owners first, then the most liked.
            list.sort(Comparator.comparing((Cover c) -> !HomeRoutes.online(state.user(c.userId)))
                    .thenComparing(Comparator.comparingInt((Cover c) -> c.likes.size()).reversed()));
            JsonArray rows = new JsonArray();
            for (Cover c : page(req, list)) rows.add(coverRow(req, me, c));
            JsonObject d = new JsonObject();
            d.add("list", rows);
            return d;
        }
    }

    static CommunityRoutes of(TxState state) {
        return INSTANCES.get(state);
    }

    /** The id of the user's approved cover video, or "" (the profile's user_cover_id). */
    String approvedCoverId(String userId) {
        synchronized (state) {
            Cover c = covers.get(userId);
            return c != null && "Y".equals(c.status) ? c.id : "";
        }
    }

    /** The approved cover video with the id as the cover list shows it to me, or null. */
    JsonObject approvedCover(TxRequest req, JsonObject me, String coverId) {
        synchronized (state) {
            for (Cover c : covers.values()) {
                if (c.id.equals(coverId) && "Y".equals(c.status) && state.user(c.userId) != null) return coverRow(req, me, c);
            }
            return null;
        }
    }

    /** A cover video as the cover list shows it to me. */
    private JsonObject coverRow(TxRequest req, JsonObject me, Cover c) {
        JsonObject owner = state.user(c.userId);
        JsonObject row = new JsonObject();
        row.addProperty("cover_video_id", c.id);
        row.addProperty("cover_video_user_id", c.userId);
        row.addProperty("cover_video_content", address(req, c.content));
        row.addProperty("cover_video_picture_url", address(req, c.picture));
        row.addProperty("cover_video_like", String.valueOf(c.likes.size()));
        row.addProperty("like_check", c.likes.contains(id(me)) ? "Y" : "N");
        row.addProperty("follow_check", ProfileRoutes.follows(me, c.userId) ? "Y" : "N");
        row.addProperty("online", HomeRoutes.online(owner) ? "Y" : "N");
        for (String key : new String[]{"user_avatar", "user_nickname", "user_birth", "user_gender",
                "user_intro", "user_member_flg", "user_real_certification_flg"}) {
            row.addProperty(key, text(owner, key));
        }
        row.addProperty("user_video_price", videoPrice(owner));
        return row;
    }

    private Object coverLike(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String coverId = req.require("cover_video_id", CODE_BAD_PARAMS, "视频不存在");
        synchronized (state) {
            for (Cover c : covers.values()) {
                if (!c.id.equals(coverId)) continue;
                if (!c.likes.remove(id(me))) c.likes.add(id(me));
                JsonObject d = new JsonObject();
                d.addProperty("cover_video_like", String.valueOf(c.likes.size()));
                return d;
            }
        }
        throw new TxApiException(CODE_BAD_PARAMS, "视频不存在");
    }

    private Object coverInfo(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        JsonObject d = new JsonObject();
        synchronized (state) {
            Cover c = covers.get(id(me));
            if (c != null) {
                d.addProperty("cover_video_content", address(req, c.content));
                d.addProperty("cover_video_picture_url", address(req, c.picture));
                d.addProperty("cover_video_check_status", c.status);
            }
        }
        return d;
    }

    private Object coverUpload(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String content = req.require("cover_video_content", CODE_BAD_PARAMS, "请上传视频");
        String picture = req.require("cover_video_picture_url", CODE_BAD_PARAMS, "请上传视频封面");
        int seconds = req.paramInt("cover_video_duration", -1);
        if (seconds < MIN_VIDEO_SECONDS || seconds > MAX_VIDEO_SECONDS) {
            throw new TxApiException(CODE_BAD_PARAMS, "视频时长需在" + MIN_VIDEO_SECONDS + "-" + MAX_VIDEO_SECONDS + "秒之间");
        }
        synchronized (state) {
            Cover c = covers.get(id(me));
            if (c == null) {
                c = new Cover();
                c.id = String.valueOf(nextCoverId++);
                c.userId = id(me);
                covers.put(c.userId, c);
            }
            c.content = content;
            c.picture = picture;
            c.duration = String.valueOf(seconds);
            c.status = "N";
            markCover(me, c.status);
        }
        TxBackend.log("user " + id(me) + " uploaded a cover video for review");
        req.setMessage("上传成功，等待审核");
        return null;
    }

    /**
     * Keeps the user's cover state where the settings snapshot (SettingRoutes) reads it:
     * cover_video_check_status, and user_cover_status "Y" once a cover video is approved.
     */
    private static void markCover(JsonObject user, String status) {
        if (user == null) return;
        user.addProperty("cover_video_check_status", status);
        user.addProperty("user_cover_status", "Y".equals(status) ? "Y" : "N");
    }

    // ---- rows ----

    /** A post as the feed and the detail page show it, seen by me. */
    private JsonObject row(TxRequest req, JsonObject me, Post p) {
        JsonObject author = state.user(p.userId);
        JsonObject row = new JsonObject();
        row.addProperty("short_posts_id", p.id);
        row.addProperty("short_posts_word", p.word);
        row.addProperty("short_posts_city", p.city);
        row.addProperty("short_posts_video", address(req, p.video));
        JsonArray images = new JsonArray();
        for (String i : p.images) images.add(address(req, i));
        row.addProperty("short_posts_images", p.video.isEmpty()
                ? (images.size() == 0 ? "" : images.get(0).getAsString()) : address(req, p.cover));
        row.add("short_posts_images_list", images);
        // Four images are shown two by two: a blank third cell.
        JsonArray show = images.deepCopy();
        if (show.size() == 4) {
            JsonArray four = new JsonArray();
            four.add(show.get(0));
            four.add(show.get(1));
            four.add("empty");
            four.add(show.get(2));
            four.add(show.get(3));
            show = four;
        }
        row.add("short_posts_images_list_show", show);
        row.addProperty("short_posts_like_num", String.valueOf(p.likes.size()));
        row.addProperty("short_posts_comment_num", String.valueOf(p.comments.size()));
        row.addProperty("short_views", String.valueOf(p.views));
        row.addProperty("short_posts_create_time", String.valueOf(p.created));
        row.addProperty("short_posts_update_time", String.valueOf(p.updated));
        row.addProperty("is_like", p.likes.containsKey(id(me)) ? "Y" : "N");
        row.addProperty("is_follow", ProfileRoutes.follows(me, p.userId) ? "Y" : "N");
        row.addProperty("user_id", p.userId);
        for (String key : new String[]{"user_avatar", "user_avatar_frame", "user_nickname", "user_gender", "user_birth",
                "user_profession", "user_member_flg", "user_real_certification_flg", "user_realname_certification_flg"}) {
            row.addProperty(key, author == null ? "" : text(author, key));
        }
        row.addProperty("user_chat_up", ProfileRoutes.array(me, "_accosted").contains(new JsonPrimitive(p.userId)) ? "Y" : "N");
        return row;
    }

    /** A comment or reply row; a comment carries its reply preview (null without replies). */
    private JsonObject commentRow(Post p, Comment c) {
        JsonObject author = state.user(c.userId);
        JsonObject row = new JsonObject();
        row.addProperty("comment_id", c.id);
        row.addProperty("comment_content", c.content);
        row.addProperty("comment_update_time", String.valueOf(c.time));
        row.addProperty("user_id", c.userId);
        row.addProperty("user_avatar", author == null ? "" : text(author, "user_avatar"));
        row.addProperty("user_nickname", author == null ? "" : text(author, "user_nickname"));
        row.addProperty("user_number", author == null ? "" : text(author, "user_number"));
        if (c.parent != null) {
            JsonObject at = "0".equals(c.atUserId) ? null : state.user(c.atUserId);
            row.addProperty("comment_at_user_id", at == null ? "0" : c.atUserId);
            row.addProperty("comment_at_user_nickname", at == null ? "" : text(at, "user_nickname"));
        } else {
            List<Comment> replies = replies(p, c);
            if (!replies.isEmpty()) {
                Comment latest = replies.get(0);
                JsonObject preview = new JsonObject();
                preview.addProperty("commentCont", replies.size());
                preview.addProperty("comment_content", latest.content);
                JsonObject by = state.user(latest.userId);
                preview.addProperty("user_nickname", by == null ? "" : text(by, "user_nickname"));
                row.add("comment", preview);
            }
        }
        return row;
    }

    /** The replies to a comment, newest first. */
    private static List<Comment> replies(Post p, Comment c) {
        List<Comment> list = new ArrayList<>();
        for (Comment x : p.comments) if (x.parent == c) list.add(x);
        list.sort(Comparator.comparingLong((Comment x) -> x.time).reversed());
        return list;
    }

    // ---- helpers ----

    private Post post(TxRequest req) throws TxApiException {
        Post p = posts.get(req.param("short_posts_id", ""));
        if (p == null) throw new TxApiException(CODE_BAD_PARAMS, "该动态已删除");
        return p;
    }

    private static Comment comment(Post p, String commentId) throws TxApiException {
        for (Comment c : p.comments) if (c.id.equals(commentId)) return c;
        throw new TxApiException(CODE_BAD_PARAMS, "该评论已删除");
    }

    /** Either side has the other on the blacklist (UserRoutes' "_black"). */
    private static boolean blocked(JsonObject me, JsonObject other) {
        return ProfileRoutes.array(me, "_black").contains(new JsonPrimitive(id(other)))
                || ProfileRoutes.array(other, "_black").contains(new JsonPrimitive(id(me)));
    }

    /** The video price shown on a cover video: the owner's, or CallRoutes' default for a woman. */
    private static String videoPrice(JsonObject owner) {
        String v = text(owner, "user_video_price");
        if (!v.isEmpty()) return v;
        return "female".equals(text(owner, "user_gender")) ? CallRoutes.DEFAULT_FEMALE_VIDEO_PRICE : "0";
    }

    /** A seeded address starting with "/" is served from this server. */
    private static String address(TxRequest req, String url) {
        if (url == null || !url.startsWith("/")) return url == null ? "" : url;
        String host = req.header("Host");
        return host == null ? url : "http://" + host + url;
    }

    private static <T> List<T> page(TxRequest req, List<T> rows) {
        int size = Math.max(1, req.paramInt("pagesize", 20));
        int from = (Math.max(1, req.paramInt("page", 1)) - 1) * size;
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String id(JsonObject user) {
        return user.get("user_id").getAsString();
    }

    private static String text(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
