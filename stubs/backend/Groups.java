// Stand-in for the app's backend server, which can't be had here: the group-buying endpoints (levels, group products, group orders).
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.now;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.today;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * state["groupProducts"]: products in the field names of JoinProductResponse plus goodId (the level: 100, 200, 300,
 * 400, the value the app sends as goodId) and groupSize (orders in progress that fill a group).
 * state["groupMembers"]: per phone the unlocked level, balance, ad flag and the daily limits of orders, consignments
 * and exchanges. state["groupOrders"]: orders in the field names of JoinOrderModel/JoinOrderDetailModel plus phone,
 * productId and the day of each consign/exchange. Status: 0 in progress, 1 consigned, 2 group succeeded,
 * 3 picked up, 4 group failed, 5 exchanged.
 */
final class Groups {
    private final BackendServer s;

    Groups(BackendServer s) {
        this.s = s;
    }

    void routes() {
        s.route("ad.php", r -> {
            JsonObject m = s.find("groupMembers", "phone", r.get("phone"));
            JsonObject ad = new JsonObject();
            ad.addProperty("username", r.get("phone"));
            ad.addProperty("ad", m != null && m.get("ad").getAsInt() == 1 ? "1" : "0");
            return ok(ad);
        });
        s.route("judge.php", r -> {
            JsonObject m = s.find("groupMembers", "phone", r.get("phone"));
            Integer level = r.integer("goodId");
            if (m == null || level == null || level > m.get("level").getAsInt()) return fail(1, "权限不足");
            return ok(null);
        });
        s.route("good.php", r -> {
            Integer level = r.integer("goodId");
            List<JsonObject> items = s.where("groupProducts", p -> level == null || p.get("goodId").getAsInt() == level);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : items) {
                JsonObject row = new JsonObject();
                for (String f : new String[]{"productId", "productName", "productImage", "productRead", "productSale", "oldSale"}) {
                    row.add(f, p.get(f));
                }
                row.add("specPrice", p.get("productPrice"));
                rows.add(row);
            }
            return ok(page(rows, r));
        });
        s.route("product.php", r -> {
            JsonArray list = new JsonArray();
            JsonObject p = s.find("groupProducts", "productId", r.integer("id"));
            if (p != null) list.add(p);
            return ok(list);
        });
        s.route("order.php", r -> {
            JsonObject m = s.find("groupMembers", "phone", r.get("phone"));
            JsonObject p = s.find("groupProducts", "productId", r.integer("goodid"));
            if (m == null || p == null) return fail(1, "商品不存在");
            String today = today();
            int placed = s.where("groupOrders", o -> o.get("phone").getAsString().equals(m.get("phone").getAsString())
                    && o.get("orderTime").getAsString().startsWith(today)).size();
            if (placed >= m.get("dailyLimit").getAsInt()) return fail(2, "当天拼团次数用完");
            double price = p.get("productPrice").getAsDouble();
            if (m.get("balance").getAsDouble() < price) return fail(3, "充值金额不足");
            if (p.get("goodId").getAsInt() > m.get("level").getAsInt()) return fail(4, "拼团的权限不够");
            m.addProperty("balance", m.get("balance").getAsDouble() - price);
            JsonObject o = new JsonObject();
            int id = s.nextId("groupOrders", "orderId");
            o.addProperty("orderId", id);
            o.addProperty("phone", m.get("phone").getAsString());
            o.add("productId", p.get("productId"));
            o.add("goodName", p.get("productName"));
            o.add("goodimg", p.get("productImage"));
            o.addProperty("orderPrice", String.valueOf(price));
            o.addProperty("orderStatus", 0);
            o.addProperty("orderTime", now());
            o.addProperty("orderName", r.get("ordername"));
            o.addProperty("orderPhone", r.get("orderphone"));
            o.addProperty("orderAddress", r.get("orderaddress"));
            s.list("groupOrders").add(o);
            List<JsonObject> group = s.where("groupOrders", x -> x.get("productId").equals(p.get("productId"))
                    && x.get("orderStatus").getAsInt() == 0);
            if (group.size() >= p.get("groupSize").getAsInt()) {
                for (JsonObject x : group) x.addProperty("orderStatus", 2);
            }
            JsonObject data = new JsonObject();
            data.addProperty("orderId", id);
            return ok(data);
        });
        s.route("pinlist.php", r -> {
            List<String> types = Arrays.asList(String.valueOf(r.get("type")).split(","));
            return ok(page(s.where("groupOrders", o -> o.get("phone").getAsString().equals(r.get("phone"))
                    && types.contains(o.get("orderStatus").getAsString())), r));
        });
        s.route("pinno.php", r -> {
            List<JsonObject> mine = s.where("groupOrders", o -> o.get("phone").getAsString().equals(r.get("phone")));
            int success = 0, failed = 0;
            for (JsonObject o : mine) {
                int st = o.get("orderStatus").getAsInt();
                if (st == 4) failed++;
                else if (st != 0) success++;
            }
            JsonObject n = new JsonObject();
            n.addProperty("sno", success);
            n.addProperty("fno", failed);
            return ok(n);
        });
        s.route("orderdetails.php", r -> {
            JsonObject o = s.find("groupOrders", "orderId", r.integer("orderId"));
            if (o == null) return fail(1, "订单不存在");
            JsonObject d = new JsonObject();
            d.add("orderId", o.get("orderId"));
            d.add("goodTitle", o.get("goodName"));
            d.add("goodImg", o.get("goodimg"));
            d.add("addressName", o.get("orderName"));
            d.add("addressPhone", o.get("orderPhone"));
            d.add("orderAddress", o.get("orderAddress"));
            d.add("orderName", o.get("orderName"));
            d.add("orderStatus", o.get("orderStatus"));
            d.add("orderPrice", o.get("orderPrice"));
            d.add("orderTime", o.get("orderTime"));
            return ok(d);
        });
        // pick up: a succeeded or consigned order
        s.route("tihuo.php", r -> {
            JsonObject o = s.find("groupOrders", "orderId", r.integer("oid"));
            if (o == null || !status(o, 1, 2)) return fail(1, "提货失败");
            o.addProperty("orderStatus", 3);
            return ok(null);
        });
        // consign: a succeeded order, within the member's daily consign limit
        s.route("express.php", r -> {
            JsonObject o = s.find("groupOrders", "orderId", r.integer("oid"));
            if (o == null || !status(o, 2)) return fail(1, "寄售失败");
            if (!withinLimit(o.get("phone").getAsString(), "consignDay", "consignLimit")) return fail(2, "寄售次数用完");
            o.addProperty("orderStatus", 1);
            o.addProperty("consignDay", today());
            return ok(null);
        });
        // exchange: a consigned order of this phone turns into balance, within the daily exchange limit
        s.route("zhunyu.php", r -> {
            JsonObject o = s.find("groupOrders", "orderId", r.integer("oid"));
            if (o == null || !status(o, 1) || !o.get("phone").getAsString().equals(r.get("phone"))) return fail(1, "兑换失败");
            if (!withinLimit(r.get("phone"), "exchangeDay", "exchangeLimit")) return fail(2, "兑换次数用光");
            JsonObject m = s.find("groupMembers", "phone", r.get("phone"));
            m.addProperty("balance", m.get("balance").getAsDouble() + o.get("orderPrice").getAsDouble());
            o.addProperty("orderStatus", 5);
            o.addProperty("exchangeDay", today());
            return ok(null);
        });
    }

    /** The group member of a new user: the first level, no balance, no ad, one order a day and no consign or exchange. */
    static JsonObject newMember(String phone) {
        JsonObject m = new JsonObject();
        m.addProperty("phone", phone);
        m.addProperty("level", 100);
        m.addProperty("balance", 0.0);
        m.addProperty("ad", 0);
        m.addProperty("dailyLimit", 1);
        m.addProperty("consignLimit", 0);
        m.addProperty("exchangeLimit", 0);
        return m;
    }

    private boolean withinLimit(String phone, String dayField, String limitField) {
        JsonObject m = s.find("groupMembers", "phone", phone);
        String today = today();
        int done = s.where("groupOrders", o -> o.get("phone").getAsString().equals(phone)
                && o.has(dayField) && o.get(dayField).getAsString().equals(today)).size();
        return m != null && done < m.get(limitField).getAsInt();
    }

    private static boolean status(JsonObject o, int... allowed) {
        int st = o.get("orderStatus").getAsInt();
        for (int a : allowed) if (a == st) return true;
        return false;
    }
}
