// Stand-in for the app's backend server, which can't be had here: the profile and wallet endpoints (profile, videos, VIP, wallet, withdrawals, commission, points, real name, shop applications).
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.now;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.productItem;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * state["wallets"] holds one object per phone: money/sale/rebate (balance.php), vip "0"/"1", payPassword,
 * "paid" (set by a test alone; revip.php takes it and makes the user VIP), the commission figures of
 * Commission (dqyj = withdrawable commission) and "points" (SourceDetailModel, dqyj = withdrawable
 * points). Withdrawals (type 1 balance, 2 commission, 3 points) lower the matching figure and are kept in
 * state["withdrawals"]; real names in state["realnames"]; commission details in state["commissions"];
 * shop applications go to state["shops"].
 */
final class Profile {
    private final BackendServer s;

    Profile(BackendServer s) {
        this.s = s;
    }

    void routes() {
        s.route("api/app/user/update/{id}", r -> {
            JsonObject u = s.find("users", "userId", r.get("id"));
            if (u == null) return fail(2003, "用户不存在");
            String name = r.get("name"), image = r.get("userImage");
            if (name == null && image == null) return fail(1001, "没有要修改的内容");
            if (name != null) {
                if (name.isBlank()) return fail(1001, "昵称不能为空");
                u.addProperty("userNikename", name);
            }
            if (image != null) u.addProperty("userImage", image);
            return ok(null);
        });
        s.route("api/app/user/select/collect/{id}", r -> {
            JsonObject n = new JsonObject();
            n.addProperty("product", s.collects(r.get("id"), 0).size());
            n.addProperty("video", s.collects(r.get("id"), 1).size());
            n.addProperty("shop", s.collects(r.get("id"), 2).size());
            return ok(n);
        });
        s.route("balance.php", r -> {
            JsonObject w = wallet(r.get("phone"));
            if (w == null) return fail(2003, "用户不存在");
            JsonObject o = new JsonObject();
            for (String f : new String[]{"money", "sale", "rebate"}) o.add(f, w.get(f));
            return ok(o);
        });
        s.route("vip.php", r -> {
            JsonObject w = wallet(r.get("phone"));
            if (w == null) return fail(2003, "用户不存在");
            JsonObject o = new JsonObject();
            o.addProperty("username", r.get("phone"));
            o.add("vip", w.get("vip"));
            return ok(o);
        });
        s.route("revip.php", r -> {
            // the payment side of the 我的 tab's 开通VIP: unpaid unless a test has set the wallet's "paid"
            JsonObject w = wallet(r.get("phone"));
            if (w == null || w.remove("paid") == null) return fail(1, "未支付");
            w.addProperty("vip", "1");
            return ok(null);
        });
        s.route("pscash.php", r -> {
            JsonObject w = wallet(r.get("phone"));
            return w == null || !w.has("payPassword") ? fail(1, "未设置支付密码") : ok(null);
        });
        s.route("cashpwd.php", r -> {
            JsonObject w = wallet(r.get("phone"));
            if (w == null) return fail(2003, "用户不存在");
            String pwd = r.get("pwd");
            if (pwd == null || !pwd.matches("\\d{6}")) return fail(1001, "密码须为6位数字");
            w.addProperty("payPassword", pwd);
            return ok(null);
        });
        s.route("incash.php", r -> {
            JsonObject w = wallet(r.get("phone"));
            if (w == null || !w.has("payPassword")) return fail(1, "未设置支付密码");
            return w.get("payPassword").getAsString().equals(r.get("pwd")) ? ok(null) : fail(1, "密码错误");
        });
        s.route("withdraw.php", r -> {
            JsonObject w = wallet(r.get("phone"));
            Integer money = r.integer("money"), type = r.integer("type");
            if (w == null || money == null || type == null || money <= 0) return fail(1001, "参数错误");
            JsonObject from = type == 3 ? w.getAsJsonObject("points") : w;
            String field = type == 1 ? "money" : "dqyj";
            if (from.get(field).getAsDouble() < money) return fail(1, "余额不足");
            from.addProperty(field, from.get(field).getAsDouble() - money);
            JsonObject rec = new JsonObject();
            rec.addProperty("username", r.get("phone"));
            rec.addProperty("type", String.valueOf(type));
            rec.addProperty("price", String.valueOf(money));
            rec.addProperty("cardid", r.get("cardid"));
            rec.addProperty("cardname", r.get("cardname"));
            rec.addProperty("realname", r.get("realname"));
            rec.addProperty("createtime", now());
            rec.addProperty("status", 0);
            s.list("withdrawals").add(rec);
            return ok(null);
        });
        s.route("tixian.php", r -> {
            // type 1: the last Alipay account used, type 0: the last bank card
            boolean ali = Integer.valueOf(1).equals(r.integer("type"));
            JsonObject last = null;
            for (JsonElement e : s.list("withdrawals")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("username").getAsString().equals(r.get("phone")) && ali == "支付宝".equals(o.get("cardname").getAsString())) last = o;
            }
            JsonObject info = new JsonObject();
            info.addProperty("username", r.get("phone"));
            if (last != null) for (String f : new String[]{"cardid", "cardname", "realname"}) info.add(f, last.get(f));
            return ok(info);
        });
        s.route("withdrawlist.php", r -> {
            // type 0: the balance's withdrawals (withdraw type 1), 1: the commission's (2), 3: the points' (3)
            Integer t = r.integer("type");
            String want = String.valueOf(t == null || t == 0 ? 1 : t == 1 ? 2 : t);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.list("withdrawals")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("username").getAsString().equals(r.get("phone")) && want.equals(o.get("type").getAsString())) rows.add(o);
            }
            return ok(page(rows, r));
        });
        s.route("commission.php", r -> {
            JsonObject w = wallet(r.get("phone"));
            if (w == null) return fail(2003, "用户不存在");
            JsonObject o = new JsonObject();
            for (String f : new String[]{"tuiguang", "ljyj", "dqyj", "zryj", "yongjin"}) o.add(f, w.get(f));
            return ok(o);
        });
        s.route("comdetails.php", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.list("commissions")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("phone").getAsString().equals(r.get("phone")) && o.get("type").getAsInt() == r.integer("type")) rows.add(o);
            }
            return ok(page(rows, r));
        });
        s.route("userscore.php", r -> {
            JsonObject w = wallet(r.get("phone"));
            return w == null ? fail(2003, "用户不存在") : ok(w.get("points"));
        });
        s.route("realname.php", r -> {
            String name = r.get("name"), nameid = r.get("nameid");
            if (wallet(r.get("id")) == null) return fail(2003, "用户不存在");
            if (name == null || name.isBlank() || nameid == null || nameid.isBlank()) return fail(1001, "姓名或身份证号不能为空");
            JsonObject o = s.find("realnames", "phone", r.get("id"));
            if (o == null) {
                o = new JsonObject();
                o.addProperty("phone", r.get("id"));
                s.list("realnames").add(o);
            }
            o.addProperty("name", name);
            o.addProperty("nameid", nameid);
            return ok(null);
        });
        s.route("getname.php", r -> {
            JsonArray rows = new JsonArray();
            JsonObject o = s.find("realnames", "phone", r.get("id"));
            if (o != null) rows.add(o);
            return ok(rows);
        });
        s.route("api/app/video/list/userInfo/{id}", r -> {
            // another user's profile as seen by userId: follow counts, whether userId follows them, their shop and its products
            JsonObject u = s.find("users", "userId", r.get("id"));
            if (u == null) return fail(2003, "用户不存在");
            JsonObject o = new JsonObject();
            for (String f : new String[]{"userId", "userNikename", "userImage"}) o.add(f, u.get(f));
            int follow = 0, fans = 0, isFollow = 0;
            for (JsonElement e : s.list("follows")) {
                JsonObject f = e.getAsJsonObject();
                if (f.get("followUserId").getAsString().equals(r.get("id"))) follow++;
                if (f.get("followTargetId").getAsString().equals(r.get("id"))) {
                    fans++;
                    if (f.get("followUserId").getAsString().equals(r.get("userId"))) isFollow = 1;
                }
            }
            o.addProperty("userFollow", follow);
            o.addProperty("userFans", fans);
            o.addProperty("isFollow", isFollow);
            JsonObject shop = s.find("shops", "shopUserId", r.get("id"));
            JsonArray products = new JsonArray();
            if (shop != null) {
                for (String f : new String[]{"shopId", "shopName", "shopImage"}) o.add(f, shop.get(f));
                for (JsonElement e : s.list("products")) {
                    JsonObject p = e.getAsJsonObject();
                    if (!p.get("productShopId").getAsString().equals(shop.get("shopId").getAsString())) continue;
                    products.add(productItem(p));
                }
            }
            o.add("productList", products);
            return ok(o);
        });
        s.route("api/app/shop/select/user/{userId}", r -> ok(s.find("shops", "shopUserId", r.get("userId"))));
        s.route("api/app/shop/apply", r -> {
            if (s.find("users", "userId", r.get("shopUserId")) == null) return fail(2003, "用户不存在");
            if (s.find("shops", "shopUserId", r.get("shopUserId")) != null) return fail(3001, "已提交过申请");
            JsonObject shop = new JsonObject();
            shop.addProperty("shopId", s.nextId("shops", "shopId"));
            for (String f : new String[]{"shopAccount", "shopImage", "shopName", "shopNo", "shopRealName"}) shop.addProperty(f, r.get(f));
            shop.addProperty("shopUserId", r.integer("shopUserId"));
            shop.addProperty("shopStatus", 0);
            s.list("shops").add(shop);
            return ok(null);
        });
    }

    /** The wallet of a new user: everything at zero, not VIP, no pay password. */
    static JsonObject newWallet(String phone) {
        JsonObject w = new JsonObject(), points = new JsonObject();
        w.addProperty("phone", phone);
        for (String f : new String[]{"money", "sale", "rebate", "ljyj", "dqyj", "zryj", "yongjin"}) w.addProperty(f, 0.0);
        w.addProperty("vip", "0");
        w.addProperty("tuiguang", 0);
        for (String f : new String[]{"zryj", "ljyj", "dqyj"}) points.addProperty(f, 0.0);
        w.add("points", points);
        return w;
    }

    private JsonObject wallet(String phone) {
        return s.find("wallets", "phone", phone);
    }
}
