// Stand-in for the app's backend server, which can't be had here: the order, payment, address and appraisal endpoints.
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.now;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * State: "addresses" (AddressModel; addressDefault 1 marks each user's default), "orders" (OrderModel with detailList
 * inline, plus the private "deleted"; orderStatus -1 cancelled, 0 created, 1 paid, 2 delivered, 3 received,
 * 4 appraised) and "appraises" (shared with Shop: one per product of an appraised order, image keys comma-separated).
 * Paying only records the method: the order stays unpaid until the payment's notice sets orderStatus 1.
 */
final class Orders {
    private final BackendServer s;

    Orders(BackendServer s) {
        this.s = s;
    }

    void routes() {
        s.route("api/app/address/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : s.where("addresses", x -> true)) if (a.get("addressUserId").getAsString().equals(r.get("userId"))) out.add(a);
            return ok(out);
        });
        s.route("api/app/address/list/default", r -> {
            for (JsonObject a : s.where("addresses", x -> true)) {
                if (a.get("addressUserId").getAsString().equals(r.get("userId")) && a.get("addressDefault").getAsInt() == 1) return ok(a);
            }
            return ok(null);
        });
        s.route("api/app/address/insert", r -> {
            Integer user = r.integer("addressUserId");
            if (user == null || s.find("users", "userId", user) == null) return fail(2003, "用户不存在");
            for (String f : new String[]{"addressName", "addressPhone", "addressProvince", "addressCity", "addressDistrict", "addressDetail"}) {
                if (r.get(f) == null || r.get(f).isBlank()) return fail(1001, "地址信息不完整");
            }
            boolean first = addressesOf(user).isEmpty();
            JsonObject a = new JsonObject();
            a.addProperty("addressId", s.nextId("addresses", "addressId"));
            a.addProperty("addressUserId", user);
            for (String f : new String[]{"addressName", "addressPhone", "addressProvince", "addressCity", "addressDistrict", "addressDetail"}) {
                a.addProperty(f, r.get(f));
            }
            a.addProperty("addressDefault", first ? 1 : 0);
            a.addProperty("addressStatus", 0);
            a.addProperty("addressCreateTime", now());
            a.addProperty("addressUpdateTime", now());
            s.list("addresses").add(a);
            return ok(null);
        });
        s.route("api/app/address/default/{id}", r -> {
            JsonObject a = address(r);
            if (a == null) return fail(4001, "地址不存在");
            for (JsonObject o : addressesOf(a.get("addressUserId").getAsInt())) o.addProperty("addressDefault", o == a ? 1 : 0);
            return ok(null);
        });
        s.route("api/app/address/delete/{id}", r -> {
            JsonObject a = address(r);
            if (a == null) return fail(4001, "地址不存在");
            s.list("addresses").remove(a);
            return ok(null);
        });

        s.route("api/app/order/insert", r -> {
            JsonObject req = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject user = req.has("userId") ? s.find("users", "userId", req.get("userId")) : null;
            if (user == null) return fail(2003, "用户不存在");
            JsonObject address = req.has("addressId") ? s.find("addresses", "addressId", req.get("addressId")) : null;
            if (address == null || !address.get("addressUserId").equals(user.get("userId"))) return fail(4002, "请选择地址");
            int score = req.has("score") && !req.get("score").isJsonNull() ? req.get("score").getAsInt() : 0;
            if (score < 0 || score > user.get("userScore").getAsInt()) return fail(4003, "积分不足");
            JsonArray specs = req.has("specList") ? req.getAsJsonArray("specList") : new JsonArray();
            if (specs.size() == 0) return fail(1001, "请选择商品");
            JsonArray details = new JsonArray();
            List<JsonObject[]> taken = new ArrayList<>();
            int price = 0, id = s.nextId("orders", "orderId");
            JsonObject product = null;
            for (JsonElement e : specs) {
                JsonObject line = e.getAsJsonObject();
                product = s.find("products", "productId", line.get("specProductId"));
                JsonObject spec = product == null ? null : find(product.getAsJsonArray("specList"), "specId", line.get("specId").getAsInt());
                if (spec == null) return fail(3001, "商品不存在");
                int number = line.get("specNumber").getAsInt();
                if (number <= 0 || number > spec.get("specNumber").getAsInt()) return fail(4004, "库存不足");
                price += spec.get("specPrice").getAsInt() * number;
                JsonObject shop = s.find("shops", "shopId", product.get("productShopId"));
                JsonObject d = new JsonObject();
                d.addProperty("orderDetailId", id * 100 + details.size());
                d.addProperty("orderDetailOderId", id);
                d.add("orderDetailProductId", product.get("productId"));
                d.add("orderDetailSpecId", spec.get("specId"));
                d.add("orderDetailProductName", product.get("productName"));
                d.add("orderDetailProductImage", product.get("productImage"));
                d.add("orderDetailProductSpec", spec.get("specName"));
                d.add("orderDetailProductPrice", spec.get("specPrice"));
                d.add("orderDetailProductScore", spec.get("specScore"));
                d.addProperty("orderDetailNumber", number);
                d.addProperty("shopId", product.get("productShopId").getAsString());
                d.addProperty("shopName", shop == null ? "" : shop.get("shopName").getAsString());
                d.addProperty("shopImage", shop == null ? "" : shop.get("shopImage").getAsString());
                details.add(d);
                taken.add(new JsonObject[]{spec, d});
            }
            for (JsonObject[] t : taken) {
                t[0].addProperty("specNumber", t[0].get("specNumber").getAsInt() - t[1].get("orderDetailNumber").getAsInt());
            }
            user.addProperty("userScore", user.get("userScore").getAsInt() - score);
            JsonObject shop = s.find("shops", "shopId", product.get("productShopId"));
            JsonObject o = new JsonObject();
            o.addProperty("orderId", id);
            o.add("orderUserId", user.get("userId"));
            o.add("orderShopId", product.get("productShopId"));
            o.addProperty("orderShopName", shop == null ? "" : shop.get("shopName").getAsString());
            o.addProperty("orderShopImage", shop == null ? "" : shop.get("shopImage").getAsString());
            o.addProperty("orderSn", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", id));
            for (String f : new String[]{"Name", "Phone", "Province", "City", "District", "Detail"}) {
                o.add("orderAddress" + f, address.get("address" + f));
            }
            o.addProperty("orderPrice", Math.max(0, price - score));
            o.addProperty("orderScore", score);
            o.addProperty("orderCreateTime", now());
            o.addProperty("orderStatus", 0);
            o.add("remark", req.get("remark"));
            o.add("detailList", details);
            s.list("orders").add(o);
            JsonObject v = new JsonObject();
            v.addProperty("orderId", id);
            v.add("orderSn", o.get("orderSn"));
            v.add("price", o.get("orderPrice"));
            return ok(v);
        });
        s.route("api/app/order/payment", r -> {
            JsonObject o = order(r.get("orderId"));
            if (o == null) return fail(4005, "订单不存在");
            if (o.get("orderStatus").getAsInt() != 0) return fail(4006, "订单状态不允许此操作");
            Integer method = r.integer("orderPayMethod");
            if (method == null || (method != 1 && method != 2)) return fail(1001, "支付方式错误");
            o.addProperty("orderPayMethod", method);
            String sn = o.get("orderSn").getAsString();
            if (method == 1) {
                // Alipay's app-pay order string carries charset, sign_type, timestamp, version and
                // a sign made with the merchant's private key, and puts out_trade_no and
                // total_amount inside biz_content. This string has no sign and gives out_trade_no
                // and total_amount as top-level parameters, so the Alipay SDK would not accept it
                // as a real payment order. total_amount is orderPrice read as cents: 1999 becomes
                // "19.99".
                return ok("app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + sn
                        + "&total_amount=" + String.format("%.2f", o.get("orderPrice").getAsInt() / 100.0));
            }
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "stand-in");
            wx.addProperty("mch_id", "stand-in");
            wx.addProperty("prepay_id", "wx" + sn);
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("nonce_str", Long.toHexString(System.nanoTime()));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // WeChat Pay verifies a sign computed over all the sorted parameters with the
            // merchant's API key, by MD5 or HMAC-SHA256. This sign is only the hex of Java's
            // String.hashCode of the order number followed by the method, so WeChat would reject
            // it.
            wx.addProperty("sign", Integer.toHexString((sn + method).hashCode()));
            return ok(wx);
        });
        s.route("api/app/order/list", r -> {
            Integer user = r.integer("userId"), status = r.integer("orderStatus");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject o : s.where("orders", x -> true)) {
                if (o.has("deleted") || !o.get("orderUserId").getAsString().equals(String.valueOf(user))) continue;
                if (status != null && o.get("orderStatus").getAsInt() != status) continue;
                found.add(0, view(o));
            }
            return ok(page(found, r));
        });
        s.route("api/app/order/select/{id}", r -> {
            JsonObject o = order(r.get("id"));
            return o == null ? fail(4005, "订单不存在") : ok(view(o));
        });
        s.route("api/app/order/cancel/{id}", r -> {
            JsonObject o = order(r.get("id"));
            if (o == null) return fail(4005, "订单不存在");
            if (o.get("orderStatus").getAsInt() != 0) return fail(4006, "订单状态不允许此操作");
            o.addProperty("orderStatus", -1);
            for (JsonElement e : o.getAsJsonArray("detailList")) {
                JsonObject d = e.getAsJsonObject();
                JsonObject product = s.find("products", "productId", d.get("orderDetailProductId"));
                JsonObject spec = product == null ? null : find(product.getAsJsonArray("specList"), "specId", d.get("orderDetailSpecId").getAsInt());
                if (spec != null) spec.addProperty("specNumber", spec.get("specNumber").getAsInt() + d.get("orderDetailNumber").getAsInt());
            }
            JsonObject user = s.find("users", "userId", o.get("orderUserId"));
            int score = o.has("orderScore") ? o.get("orderScore").getAsInt() : 0;
            if (user != null) user.addProperty("userScore", user.get("userScore").getAsInt() + score);
            return ok(null);
        });
        s.route("api/app/order/delete/{id}", r -> {
            JsonObject o = order(r.get("id"));
            if (o == null) return fail(4005, "订单不存在");
            int status = o.get("orderStatus").getAsInt();
            if (status != -1 && status != 4) return fail(4006, "订单状态不允许此操作");
            o.addProperty("deleted", true);
            return ok(null);
        });
        s.route("api/app/order/receiving/{id}", r -> {
            JsonObject o = order(r.get("id"));
            if (o == null) return fail(4005, "订单不存在");
            if (o.get("orderStatus").getAsInt() != 2) return fail(4006, "订单状态不允许此操作");
            o.addProperty("orderStatus", 3);
            o.addProperty("orderReceiveTime", now());
            return ok(null);
        });
        s.route("api/app/order/appraise/{id}", r -> {
            JsonObject o = order(r.get("id"));
            if (o == null) return fail(4005, "订单不存在");
            if (o.get("orderStatus").getAsInt() != 3) return fail(4006, "订单状态不允许此操作");
            Integer score = r.integer("score");
            if (score == null || score < 1 || score > 5) return fail(1001, "请选择评分");
            if (r.get("content") == null || r.get("content").isBlank()) return fail(1001, "请输入您的评论");
            for (JsonElement e : o.getAsJsonArray("detailList")) {
                JsonObject a = new JsonObject();
                a.addProperty("appraiseId", s.nextId("appraises", "appraiseId"));
                a.addProperty("appraiseContent", r.get("content"));
                a.addProperty("appraiseImage", r.get("image") == null ? "" : r.get("image"));
                a.add("appraiseUserId", o.get("orderUserId"));
                a.add("appraiseOrderId", o.get("orderId"));
                a.addProperty("appraiseScore", score);
                a.addProperty("appraiseCreateTime", now());
                a.add("productId", e.getAsJsonObject().get("orderDetailProductId"));
                s.list("appraises").add(a);
            }
            o.addProperty("orderStatus", 4);
            return ok(null);
        });
    }

    private List<JsonObject> addressesOf(int user) {
        return s.where("addresses", a -> a.get("addressUserId").getAsInt() == user);
    }

    /** The address {id} when it belongs to the request's userId. */
    private JsonObject address(BackendServer.Req r) {
        JsonObject a = s.find("addresses", "addressId", r.get("id"));
        return a != null && a.get("addressUserId").getAsString().equals(r.get("userId")) ? a : null;
    }

    private JsonObject order(String id) {
        JsonObject o = s.find("orders", "orderId", id);
        return o == null || o.has("deleted") ? null : o;
    }

    private static JsonObject view(JsonObject o) {
        JsonObject v = o.deepCopy();
        v.remove("deleted");
        return v;
    }

    private static JsonObject find(JsonArray list, String field, int value) {
        for (JsonElement e : list) if (e.getAsJsonObject().get(field).getAsInt() == value) return e.getAsJsonObject();
        return null;
    }
}
