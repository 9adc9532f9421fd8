// Stand-in for the app's backend server, which can't be had here: the message, invite, task, sign-in, points-ledger, collect and follow endpoints.
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.now;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.productItem;
import static backend.BackendServer.str;
import static backend.BackendServer.today;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * State: ["informs"] (MessageModel's names; informUserId = the receiver, informTargetId = the user who
 * acted, whose name and image are added when read; informType 0 system, 1 praise, 2 comment, 3 follow (as ItemMessageTypeBinding shows them); Videos adds
 * them through inform()),
 * ["signs"] (SignModel's names), ["deploys"] (the two sign-in rewards: before and from day 7),
 * ["tasks"] (TaskModel's task fields plus taskKind "sign"/"banner"/"invite"), ["taskDetails"]
 * {taskDetailId, taskDetailTaskId, taskDetailUserId, taskDetailScore, taskDetailCreateTime},
 * ["scores"] (ScoreModel's names; scoreMethod 1 = earned), and users' userScore and inviterId.
 * Collects (Shop) and follows (Videos) are read from their sections.
 */
final class Messages {
    private final BackendServer s;

    Messages(BackendServer s) {
        this.s = s;
    }

    void routes() {
        s.route("api/app/inform/list/system/{id}", r -> informs(r, 0));
        s.route("api/app/inform/list/video/praise/{id}", r -> informs(r, 1));
        s.route("api/app/inform/list/follow/{id}", r -> informs(r, 3));
        s.route("api/app/inform/list/video/comment/{id}", r -> informs(r, 2));
        s.route("api/app/user/select/invite/{id}", r -> {
            List<JsonObject> rows = s.where("users", u -> str(u, "inviterId").equals(r.get("id")));
            rows.replaceAll(u -> Users.view(s, u));
            return ok(page(rows, r));
        });
        s.route("user.php", r -> {
            JsonObject u = s.find("users", "userPhone", r.get("phone"));
            if (u == null) return fail(2003, "用户不存在");
            JsonArray date = new JsonArray();
            int team = 0;
            for (JsonObject first : invitees(u)) {
                JsonObject b = bean(first);
                JsonArray data = new JsonArray();
                for (JsonObject second : invitees(first)) data.add(bean(second));
                team += 1 + data.size();
                b.add("data", data);
                date.add(b);
            }
            JsonObject level = new JsonObject();
            level.addProperty("level", "LV" + (1 + team / 3));
            level.addProperty("sharenum", date.size());
            level.add("date", date);
            return ok(level);
        });
        s.route("api/app/sign/select/{id}", r -> {
            if (s.find("users", "userId", r.get("id")) == null) return fail(2003, "用户不存在");
            JsonObject last = lastSign(r.integer("id"));
            JsonObject sign = last == null ? new JsonObject() : last.deepCopy();
            if (last == null || LocalDate.parse(str(last, "signTime").substring(0, 10)).isBefore(LocalDate.now().minusDays(1))) {
                sign.addProperty("signIsContinuous", 0);
            }
            sign.add("deployList", s.list("deploys"));
            return ok(sign);
        });
        s.route("api/app/sign/insert/{id}", r -> {
            JsonObject u = s.find("users", "userId", r.get("id"));
            if (u == null) return fail(2003, "用户不存在");
            JsonObject last = lastSign(r.integer("id"));
            LocalDate lastDay = last == null ? null : LocalDate.parse(str(last, "signTime").substring(0, 10));
            if (LocalDate.now().equals(lastDay)) return fail(4001, "今日已签到");
            int days = LocalDate.now().minusDays(1).equals(lastDay) ? last.get("signIsContinuous").getAsInt() + 1 : 1;
            int points = s.list("deploys").get(days >= 7 ? 1 : 0).getAsJsonObject().get("deployScore").getAsInt();
            JsonObject sign = new JsonObject();
            sign.addProperty("signId", s.nextId("signs", "signId"));
            sign.addProperty("signTime", now());
            sign.addProperty("signUserId", r.integer("id"));
            sign.addProperty("signIsContinuous", days);
            s.list("signs").add(sign);
            taskDone(u, s.find("tasks", "taskKind", "sign"), points, "签到");
            JsonObject out = sign.deepCopy();
            out.add("deployList", s.list("deploys"));
            return ok(out);
        });
        s.route("api/app/task/list/{id}", r -> {
            if (s.find("users", "userId", r.get("id")) == null) return fail(2003, "用户不存在");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : s.where("tasks", t -> true)) {
                JsonObject v = t.deepCopy();
                int done = doneToday(r.integer("id"), t).size();
                v.addProperty("taskDetailUserId", r.integer("id"));
                v.addProperty("taskDetailNumber", done);
                v.addProperty("taskDetailIsEnd", done >= t.get("taskNumber").getAsInt() ? 1 : 0);
                rows.add(v);
            }
            return ok(page(rows, r));
        });
        s.route("api/app/task/renewal/banner", r -> {
            JsonObject u = s.find("users", "userId", r.get("id"));
            if (u == null) return fail(2003, "用户不存在");
            JsonObject task = s.find("tasks", "taskKind", "banner");
            if (doneToday(r.integer("id"), task).size() >= task.get("taskNumber").getAsInt()) return fail(4002, "今日任务已完成");
            taskDone(u, task, task.get("deployScore").getAsInt(), str(task, "taskName"));
            return ok(null);
        });
        s.route("api/app/user/select/score/{id}", r -> {
            List<JsonObject> rows = s.where("scores", c -> str(c, "scoreUserId").equals(r.get("id")));
            rows.sort(Comparator.comparing((JsonObject c) -> c.get("scoreId").getAsInt()).reversed());
            return ok(page(rows, r));
        });
        s.route("api/app/user/select/product/{id}", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : s.collects(r.get("id"), 0)) {
                JsonObject p = s.find("products", "productId", c.get("collectTargetId"));
                if (p == null) continue;
                rows.add(productItem(p));
            }
            return ok(page(rows, r));
        });
        s.route("api/app/user/select/shop/{id}", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : s.collects(r.get("id"), 2)) {
                JsonObject shop = s.find("shops", "shopId", c.get("collectTargetId"));
                if (shop != null) rows.add(shop);
            }
            return ok(page(rows, r));
        });
        s.route("api/app/follow/select/fans/{id}", r -> follows(r, "followTargetId", "followUserId"));
        s.route("api/app/follow/select/follow/{id}", r -> follows(r, "followUserId", "followTargetId"));
    }

    /** The follows whose `mine` field is the user; each with the other side's name and image, isCollect = followed back. */
    private Object follows(BackendServer.Req r, String mine, String other) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : s.where("follows", f -> str(f, mine).equals(r.get("id")))) {
            JsonObject v = f.deepCopy();
            JsonObject u = s.find("users", "userId", f.get(other));
            if (u != null) {
                v.add("userImage", u.get("userImage"));
                v.add("userNikename", u.get("userNikename"));
            }
            String back = str(f, other);
            v.addProperty("isCollect", s.where("follows", g -> str(g, "followUserId").equals(r.get("id"))
                    && str(g, "followTargetId").equals(back)).isEmpty() ? 0 : 1);
            rows.add(v);
        }
        return ok(page(rows, r));
    }

    /** Adds a notice of type (1 praise, 2 comment, 3 follow) for user about what actor did; none when they are the same user. */
    static void inform(BackendServer s, int user, Integer actor, int type, String content) {
        if (actor == null || actor == user) return;
        JsonObject i = new JsonObject();
        i.addProperty("informId", s.nextId("informs", "informId"));
        i.addProperty("informUserId", user);
        i.addProperty("informTargetId", actor);
        i.addProperty("informType", type);
        i.addProperty("informContent", content);
        i.addProperty("informCreateTime", now());
        s.list("informs").add(i);
    }

    private Object informs(BackendServer.Req r, int type) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject i : s.where("informs", i -> str(i, "informUserId").equals(r.get("id")) && i.get("informType").getAsInt() == type)) {
            JsonObject v = i.deepCopy();
            JsonObject u = s.find("users", "userId", i.get("informTargetId"));
            if (u != null) {
                v.add("userId", u.get("userId"));
                v.add("userImage", u.get("userImage"));
                v.add("userNikename", u.get("userNikename"));
            }
            rows.add(v);
        }
        rows.sort(Comparator.comparing((JsonObject i) -> str(i, "informCreateTime")).reversed());
        return ok(page(rows, r));
    }

    /** Records a finished task (when there is one) and adds the points to the user's score and ledger. */
    private void taskDone(JsonObject user, JsonObject task, int points, String content) {
        String now = now();
        if (task != null) {
            JsonObject d = new JsonObject();
            d.addProperty("taskDetailId", s.nextId("taskDetails", "taskDetailId"));
            d.add("taskDetailTaskId", task.get("taskId"));
            d.add("taskDetailUserId", user.get("userId"));
            d.addProperty("taskDetailScore", points);
            d.addProperty("taskDetailCreateTime", now);
            s.list("taskDetails").add(d);
        }
        user.addProperty("userScore", user.get("userScore").getAsInt() + points);
        JsonObject c = new JsonObject();
        c.addProperty("scoreId", s.nextId("scores", "scoreId"));
        c.add("scoreUserId", user.get("userId"));
        c.addProperty("scoreType", task == null ? 0 : task.get("taskId").getAsInt());
        c.addProperty("scoreNumber", points);
        c.addProperty("scoreMethod", 1);
        c.addProperty("scoreContent", content);
        c.addProperty("scoreCreateTime", now);
        s.list("scores").add(c);
    }

    private List<JsonObject> doneToday(Integer user, JsonObject task) {
        String today = today();
        return s.where("taskDetails", d -> str(d, "taskDetailUserId").equals(String.valueOf(user))
                && str(d, "taskDetailTaskId").equals(str(task, "taskId")) && str(d, "taskDetailCreateTime").startsWith(today));
    }

    private JsonObject lastSign(Integer user) {
        JsonObject last = null;
        for (JsonObject g : s.where("signs", g -> str(g, "signUserId").equals(String.valueOf(user)))) {
            if (last == null || str(g, "signTime").compareTo(str(last, "signTime")) > 0) last = g;
        }
        return last;
    }

    private List<JsonObject> invitees(JsonObject u) {
        return s.where("users", v -> str(v, "inviterId").equals(str(u, "userId")));
    }

    private static JsonObject bean(JsonObject u) {
        JsonObject b = new JsonObject();
        b.add("username", u.get("userNikename"));
        b.addProperty("uc_uid", str(u, "userId"));
        return b;
    }
}
