// Stand-in for the app's backend server, which can't be had here: the video endpoints (feeds, likes, follows, comments, search, publishing).
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.now;
import static backend.BackendServer.num;
import static backend.BackendServer.ok;
import static backend.BackendServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.Predicate;

/**
 * Videos are kept in state["videos"] in VideoResponse's field names (videoStatus 0 = public, 1 = hidden);
 * author, product, like count, comment count, isFollow and isCollect are filled in per request from
 * state["users"], ["products"], ["supports"] {supportVideoId, supportUserId}, ["comments"] (CommentBean's
 * names plus commentParentId), ["follows"] (FollowModel's names) and ["commentSupports"] {commentId, userId}.
 */
final class Videos {
    private final BackendServer s;

    Videos(BackendServer s) {
        this.s = s;
    }

    void routes() {
        s.route("recommend.php", r -> page(r, v -> isPublic(v) && matches(v, r.get("keyword")), r.integer("userId")));
        s.route("follow.php", r -> page(r, v -> isPublic(v) && follows(r.integer("userId"), v.get("videoUserId").getAsInt()), r.integer("userId")));
        s.route("searchvideo.php", r -> page(r, v -> isPublic(v) && String.valueOf(r.get("city")).equals(str(v, "videoCity")), null));
        s.route("videohidden.php", r -> page(r, v -> !isPublic(v) && str(v, "videoUserId").equals(r.get("userId")), r.integer("userId")));
        s.route("api/app/video/select/oneself", r -> page(r, v -> str(v, "videoUserId").equals(r.get("id")), r.integer("userId")));
        s.route("searchuser.php", r -> {
            String kw = r.get("keyword") == null ? "" : r.get("keyword");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.list("users")) {
                JsonObject u = e.getAsJsonObject();
                if (!str(u, "userNikename").contains(kw) && !str(u, "userPhone").contains(kw)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("userId", str(u, "userId"));
                o.addProperty("userimg", str(u, "userImage"));
                o.addProperty("username", str(u, "userNikename"));
                o.addProperty("userphone", str(u, "userPhone"));
                found.add(o);
            }
            return ok(BackendServer.page(found, r));
        });
        s.route("api/app/video/insert/support/{id}", r -> {
            JsonObject v = s.find("videos", "videoId", r.get("id"));
            if (v == null) return fail(2020, "视频不存在");
            JsonObject like = support(r.integer("id"), r.integer("userId"));
            if (like != null) {
                s.list("supports").remove(like);
                return fail(2024, "已取消点赞");
            }
            like = new JsonObject();
            like.addProperty("supportVideoId", r.integer("id"));
            like.addProperty("supportUserId", r.integer("userId"));
            s.list("supports").add(like);
            Messages.inform(s, num(v, "videoUserId"), r.integer("userId"), 1, "赞了你的作品");
            return ok(null);
        });
        s.route("api/app/video/insert/forward/{id}", r -> {
            JsonObject v = s.find("videos", "videoId", r.get("id"));
            if (v == null) return fail(2020, "视频不存在");
            v.addProperty("videoForward", num(v, "videoForward") + 1);
            return ok(null);
        });
        s.route("api/app/video/delete/video", r -> {
            JsonObject v = s.find("videos", "videoId", r.get("id"));
            if (v == null) return fail(2020, "视频不存在");
            s.list("videos").remove(v);
            return ok(null);
        });
        s.route("api/app/follow/insert/attention", r -> {
            if (s.user(r.get("targetId")) == null) return fail(2003, "用户不存在");
            if (follows(r.integer("userId"), r.integer("targetId"))) return fail(2025, "已关注");
            JsonObject f = new JsonObject();
            f.addProperty("followId", s.nextId("follows", "followId"));
            f.addProperty("followUserId", r.integer("userId"));
            f.addProperty("followTargetId", r.integer("targetId"));
            f.addProperty("followCreateTime", now());
            s.list("follows").add(f);
            Messages.inform(s, r.integer("targetId"), r.integer("userId"), 3, "关注了你");
            return ok(null);
        });
        s.route("api/app/follow/delete", r -> {
            for (JsonElement e : s.list("follows")) {
                JsonObject f = e.getAsJsonObject();
                if (str(f, "followUserId").equals(r.get("userId")) && str(f, "followTargetId").equals(r.get("targetId"))) {
                    s.list("follows").remove(f);
                    return ok(null);
                }
            }
            return fail(2026, "未关注");
        });
        s.route("api/app/tag/list/top10", r -> {
            List<JsonObject> tags = new ArrayList<>();
            for (JsonElement e : s.list("tags")) if (num(e.getAsJsonObject(), "tagStatus") == 0) tags.add(e.getAsJsonObject());
            tags.sort((a, b) -> num(b, "tagRead") - num(a, "tagRead"));
            JsonArray out = new JsonArray();
            for (JsonObject t : tags.subList(0, Math.min(10, tags.size()))) out.add(t);
            return ok(out);
        });
        // The returned string has the shape of a Qiniu upload token: access key, signature and
        // URL-safe Base64 put policy, joined by colons. Qiniu signs the encoded policy with
        // HMAC-SHA1 under the secret key. Here the middle part is only the nanosecond clock in
        // hex, and the access key is fixed. So Qiniu's upload servers would turn this token down,
        // unlike a real one.
        s.route("api/common/qiniu/token", r -> {
            String policy = "{\"scope\":\"video\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
            return ok("stand-in-ak:" + Long.toHexString(System.nanoTime()) + ":"
                    + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8)));
        });
        s.route("api/app/video/insert", r -> {
            if (s.user(r.get("videoUserId")) == null) return fail(2003, "用户不存在");
            if (r.get("videoName") == null || r.get("videoName").isBlank()) return fail(1001, "视频名称不能为空");
            if (r.get("videoAddress") == null || s.file(r.get("videoAddress")) == null) return fail(2021, "视频文件不存在");
            JsonObject v = new JsonObject();
            v.addProperty("videoId", s.nextId("videos", "videoId"));
            for (String f : new String[]{"videoUserId", "videoProductId"}) if (r.integer(f) != null) v.addProperty(f, r.integer(f));
            for (String f : new String[]{"videoName", "videoProvince", "videoCity", "videoDistrict", "videoAddress", "videoTag", "videoContent", "videoImage"}) {
                v.addProperty(f, r.get(f));
            }
            v.addProperty("videoForward", 0);
            v.addProperty("videoRead", 0);
            v.addProperty("videoStatus", 0);
            v.addProperty("videoCreateTime", now());
            s.list("videos").add(v);
            return ok(null);
        });
        s.route("comment2.php", r -> {
            List<JsonObject> top = new ArrayList<>();
            for (JsonObject c : comments(r.get("id"))) if (!c.has("commentParentId")) top.add(commentView(c));
            for (JsonObject c : comments(r.get("id"))) {
                if (!c.has("commentParentId")) continue;
                for (JsonObject t : top) {
                    if (str(t, "commentId").equals(str(c, "commentParentId"))) t.getAsJsonArray("chidcomment").add(commentView(c));
                }
            }
            JsonObject page = BackendServer.page(top, r);
            page.addProperty("rowCount", String.valueOf(comments(r.get("id")).size()));
            return ok(page);
        });
        s.route("incomment.php", r -> {
            JsonObject video = s.find("videos", "videoId", r.get("videoId"));
            if (video == null) return fail(2020, "视频不存在");
            if (s.user(r.get("userId")) == null) return fail(2003, "用户不存在");
            if (r.get("content") == null || r.get("content").isBlank()) return fail(1001, "评论内容不能为空");
            JsonObject c = new JsonObject();
            c.addProperty("commentId", s.nextId("comments", "commentId"));
            c.addProperty("commentVideoId", r.integer("videoId"));
            c.addProperty("commentContent", r.get("content"));
            c.addProperty("commentCreateTime", now());
            c.addProperty("commentUserId", r.integer("userId"));
            c.addProperty("commentStatus", 0);
            if (r.integer("parentid") != null) {
                if (s.find("comments", "commentId", r.get("parentid")) == null) return fail(2022, "评论不存在");
                c.addProperty("commentParentId", r.integer("parentid"));
            }
            s.list("comments").add(c);
            Messages.inform(s, num(video, "videoUserId"), r.integer("userId"), 2, r.get("content"));
            return ok(null);
        });
        s.route("comments.php", r -> {
            if (s.find("comments", "commentId", r.get("commentId")) == null) return fail(2022, "评论不存在");
            JsonObject like = null;
            for (JsonElement e : s.list("commentSupports")) {
                JsonObject o = e.getAsJsonObject();
                if (str(o, "commentId").equals(r.get("commentId")) && str(o, "userId").equals(r.get("userId"))) like = o;
            }
            if (like != null) {
                s.list("commentSupports").remove(like);
            } else {
                like = new JsonObject();
                like.addProperty("commentId", r.integer("commentId"));
                like.addProperty("userId", r.integer("userId"));
                s.list("commentSupports").add(like);
            }
            JsonObject o = ok(null);
            // actionCode 1 means the like was taken back, as the comment list reads it.
            o.addProperty("actionCode", s.list("commentSupports").contains(like) ? 0 : 1);
            o.addProperty("commentnum", String.valueOf(commentLikes(r.get("commentId"))));
            return o;
        });
    }

    /** The videos that pass the filter, newest first, one page ("current", "size") in PageData's names, as the viewer sees them. */
    private Object page(BackendServer.Req r, Predicate<JsonObject> filter, Integer viewer) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("videos")) if (filter.test(e.getAsJsonObject())) found.add(view(e.getAsJsonObject(), viewer));
        found.sort((a, b) -> num(b, "videoId") - num(a, "videoId"));
        return ok(BackendServer.page(found, r));
    }

    private JsonObject view(JsonObject v, Integer viewer) {
        JsonObject o = v.deepCopy();
        JsonObject author = s.user(str(v, "videoUserId"));
        o.addProperty("userId", num(v, "videoUserId"));
        o.addProperty("userNikename", author == null ? "" : str(author, "userNikename"));
        o.addProperty("userImage", author == null ? "" : str(author, "userImage"));
        JsonObject product = s.find("products", "productId", str(v, "videoProductId"));
        if (product != null) {
            o.addProperty("productName", str(product, "productName"));
            o.addProperty("productImage", str(product, "productImage"));
        }
        int likes = 0;
        for (JsonElement e : s.list("supports")) if (str(e.getAsJsonObject(), "supportVideoId").equals(str(v, "videoId"))) likes++;
        o.addProperty("videoSupport", likes);
        o.addProperty("videoComment", comments(str(v, "videoId")).size());
        o.addProperty("isCollect", viewer != null && support(num(v, "videoId"), viewer) != null ? 1 : 0);
        o.addProperty("isFollow", viewer != null && follows(viewer, num(v, "videoUserId")) ? 1 : 0);
        return o;
    }

    private JsonObject commentView(JsonObject c) {
        JsonObject o = c.deepCopy();
        JsonObject author = s.user(str(c, "commentUserId"));
        o.addProperty("userNikename", author == null ? "" : str(author, "userNikename"));
        o.addProperty("userImage", author == null ? "" : str(author, "userImage"));
        o.addProperty("commentSupport", String.valueOf(commentLikes(str(c, "commentId"))));
        o.addProperty("iscomment", 0);
        if (c.has("commentParentId")) {
            JsonObject parent = s.find("comments", "commentId", str(c, "commentParentId"));
            JsonObject pu = parent == null ? null : s.user(str(parent, "commentUserId"));
            if (pu != null) {
                o.addProperty("parentuserId", str(pu, "userId"));
                o.addProperty("parentuserNikename", str(pu, "userNikename"));
                o.addProperty("parentuserImage", str(pu, "userImage"));
            }
        } else {
            o.add("chidcomment", new JsonArray());
        }
        return o;
    }

    private List<JsonObject> comments(String videoId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("comments")) if (str(e.getAsJsonObject(), "commentVideoId").equals(videoId)) out.add(e.getAsJsonObject());
        return out;
    }

    private int commentLikes(String commentId) {
        int n = 0;
        for (JsonElement e : s.list("commentSupports")) if (str(e.getAsJsonObject(), "commentId").equals(commentId)) n++;
        return n;
    }

    private JsonObject support(Integer videoId, Integer userId) {
        for (JsonElement e : s.list("supports")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "supportVideoId").equals(String.valueOf(videoId)) && str(o, "supportUserId").equals(String.valueOf(userId))) return o;
        }
        return null;
    }

    private boolean follows(Integer userId, Integer targetId) {
        for (JsonElement e : s.list("follows")) {
            JsonObject f = e.getAsJsonObject();
            if (str(f, "followUserId").equals(String.valueOf(userId)) && str(f, "followTargetId").equals(String.valueOf(targetId))) return true;
        }
        return false;
    }

    private static boolean isPublic(JsonObject v) {
        return num(v, "videoStatus") == 0;
    }

    private static boolean matches(JsonObject v, String keyword) {
        if (keyword == null || keyword.isEmpty()) return true;
        return str(v, "videoName").contains(keyword) || str(v, "videoContent").contains(keyword) || str(v, "videoTag").contains(keyword);
    }
}
