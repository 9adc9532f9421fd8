// Stand-in for the app's backend server, which can't be had here: the account endpoints (sms code, login, register, forgot password, user by id) over state["users"].
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.now;
import static backend.BackendServer.ok;
import static backend.BackendServer.str;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Users are kept as JSON objects in the field names of the app's UserModel, plus private fields
 * (userPassword = upper-case hex MD5 as the app sends it, token, inviterId) that are never sent.
 * userFollow and userFans are not kept: they are counted from state["follows"] when a user is sent.
 * Register also gives the new user what the other areas keep per user: a wallet (Profile) and a group member (Groups).
 */
final class Users {
    private static final String[] PRIVATE = {"userPassword", "token", "inviterId"};
    final Map<String, String> codes = new HashMap<>();
    private final BackendServer s;
    private final Random random = new SecureRandom();

    Users(BackendServer s) {
        this.s = s;
    }

    void routes() {
        s.route("api/common/code", r -> {
            String phone = r.get("phone");
            if (phone == null || phone.isBlank()) return fail(1001, "手机号不能为空");
            String code = String.format("%06d", random.nextInt(1_000_000));
            codes.put(phone, code);
            System.out.println("code for " + phone + ": " + code);
            return ok(null);
        });
        s.route("api/app/user/login", r -> {
            JsonObject u = s.find("users", "userPhone", r.get("phone"));
            if (u == null) return fail(2003, "用户不存在");
            if (!u.get("userPassword").getAsString().equalsIgnoreCase(String.valueOf(r.get("password")))) {
                return fail(2004, "密码错误");
            }
            return ok(view(s, u));
        });
        s.route("api/app/user/register", r -> {
            String phone = r.get("phone"), password = r.get("password");
            if (!codeMatches(phone, r.get("code"))) return fail(2001, "验证码错误");
            if (s.find("users", "userPhone", phone) != null) return fail(2002, "该手机号已注册");
            if (password == null || password.isEmpty()) return fail(1001, "密码不能为空");
            int id = s.nextId("users", "userId");
            JsonObject u = new JsonObject();
            u.addProperty("userId", id);
            u.addProperty("userNo", String.valueOf(100000 + id));
            u.addProperty("userPhone", phone);
            u.addProperty("userNikename", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
            u.addProperty("userRealName", "");
            u.addProperty("userPassword", password);
            u.addProperty("userImage", "");
            u.addProperty("userInviterCode", inviteCode());
            u.addProperty("userStatus", 0);
            u.addProperty("userIsInviter", 0);
            u.addProperty("userCreateTime", now());
            u.addProperty("userScore", 0);
            u.addProperty("token", Long.toHexString(random.nextLong()));
            JsonObject inviter = s.find("users", "userInviterCode", r.get("inviterCode"));
            if (inviter != null) u.addProperty("inviterId", inviter.get("userId").getAsInt());
            s.list("users").add(u);
            s.list("wallets").add(Profile.newWallet(phone));
            s.list("groupMembers").add(Groups.newMember(phone));
            return ok(null);
        });
        s.route("api/app/user/forgot", r -> {
            if (!codeMatches(r.get("phone"), r.get("code"))) return fail(2001, "验证码错误");
            JsonObject u = s.find("users", "userPhone", r.get("phone"));
            if (u == null) return fail(2003, "用户不存在");
            if (r.get("password") == null || r.get("password").isEmpty()) return fail(1001, "密码不能为空");
            u.addProperty("userPassword", r.get("password"));
            return ok(null);
        });
        s.route("api/app/user/select/{id}", r -> {
            JsonObject u = s.find("users", "userId", r.get("id"));
            return u == null ? fail(2003, "用户不存在") : ok(view(s, u));
        });
    }

    /** The user as the app sees it: without the private fields, with the follow and fan counts. */
    static JsonObject view(BackendServer s, JsonObject u) {
        JsonObject v = u.deepCopy();
        for (String f : PRIVATE) v.remove(f);
        v.addProperty("userFollow", s.where("follows", f -> str(f, "followUserId").equals(str(u, "userId"))).size());
        v.addProperty("userFans", s.where("follows", f -> str(f, "followTargetId").equals(str(u, "userId"))).size());
        return v;
    }

    private boolean codeMatches(String phone, String code) {
        return phone != null && code != null && code.equals(codes.get(phone));
    }

    private String inviteCode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder c = new StringBuilder();
            for (int i = 0; i < 6; i++) c.append(letters.charAt(random.nextInt(letters.length())));
            if (s.find("users", "userInviterCode", c) == null) return c.toString();
        }
    }
}
