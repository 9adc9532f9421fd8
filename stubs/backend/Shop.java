// Stand-in for the app's backend server, which can't be had here: the shop endpoints (banners, categories, products, collects, appraisals, shops).
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.now;
import static backend.BackendServer.num;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.productItem;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * State: "banners" (BannerModel), "categories" (CategoryModel without childCategory), "shops" (ShopModel),
 * "products" (ProductResponse fields without the joined ones, specList inline), "collects" (CollectModel;
 * collectType 0 product, 1 video, 2 shop) and "appraises" (AppraiseResponse fields without the user's,
 * with productId; appraiseImage holds comma-separated keys).
 */
final class Shop {
    private final BackendServer s;

    Shop(BackendServer s) {
        this.s = s;
    }

    void routes() {
        s.route("api/app/banner/list", r -> {
            List<JsonObject> banners = s.where("banners", x -> true);
            banners.removeIf(b -> b.get("bannerStatus").getAsInt() != 1);
            banners.sort(Comparator.comparingInt(b -> b.get("bannerPosition").getAsInt()));
            return ok(array(banners));
        });
        s.route("api/app/category/list/all", r -> {
            Integer parent = r.integer("parentId");
            JsonArray out = new JsonArray();
            for (JsonObject c : s.where("categories", x -> true)) {
                if (c.get("categoryParentId").getAsInt() != (parent == null ? 0 : parent)) continue;
                JsonObject v = c.deepCopy();
                JsonArray children = new JsonArray();
                for (JsonObject child : s.where("categories", x -> true)) {
                    if (child.get("categoryParentId").getAsInt() == c.get("categoryId").getAsInt()) children.add(child.deepCopy());
                }
                v.add("childCategory", children);
                out.add(v);
            }
            return ok(out);
        });
        s.route("api/app/product/list", r -> {
            Integer category = r.integer("categoryId"), shop = r.integer("shopId");
            String keyword = r.get("keywordName"), sort = r.get("sortColumn");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : s.where("products", x -> true)) {
                if (p.get("productStatus").getAsInt() != 1) continue;
                if (category != null && category != 0 && !inCategory(p.get("productCategoryId").getAsInt(), category)) continue;
                if (shop != null && shop != 0 && p.get("productShopId").getAsInt() != shop) continue;
                if (keyword != null && !keyword.isEmpty() && !p.get("productName").getAsString().contains(keyword)) continue;
                found.add(productItem(p));
            }
            if ("product_read".equals(sort) || "product_sale".equals(sort)) {
                String f = "product_read".equals(sort) ? "productRead" : "productSale";
                found.sort(Comparator.comparingInt((JsonObject p) -> p.get(f).getAsInt()).reversed());
            } else if ("spec_price".equals(sort)) {
                found.sort(Comparator.comparingInt(p -> num(p, "specPrice")));
            }
            return ok(page(found, r));
        });
        s.route("api/app/product/select/{id}", r -> {
            JsonObject p = s.find("products", "productId", r.get("id"));
            if (p == null) return fail(3001, "商品不存在");
            p.addProperty("productRead", p.get("productRead").getAsInt() + 1);
            JsonObject v = p.deepCopy();
            JsonObject shop = s.find("shops", "shopId", p.get("productShopId"));
            v.addProperty("shopName", shop == null ? "" : shop.get("shopName").getAsString());
            v.addProperty("shopImage", shop == null ? "" : shop.get("shopImage").getAsString());
            JsonObject category = s.find("categories", "categoryId", p.get("productCategoryId"));
            v.addProperty("categoryName", category == null ? "" : category.get("categoryName").getAsString());
            v.addProperty("isCollect", collect(r.integer("userId"), p.get("productId").getAsInt(), 0) == null ? 0 : 1);
            return ok(v);
        });
        s.route("api/app/product/list/appraise/{id}", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject a : s.where("appraises", x -> true)) {
                if (!a.get("productId").getAsString().equals(r.get("id"))) continue;
                JsonObject v = a.deepCopy();
                JsonObject u = s.find("users", "userId", a.get("appraiseUserId"));
                v.addProperty("userImage", u == null ? "" : u.get("userImage").getAsString());
                v.addProperty("userNikename", u == null ? "" : u.get("userNikename").getAsString());
                v.addProperty("userPhone", u == null ? "" : u.get("userPhone").getAsString());
                JsonArray images = new JsonArray();
                String keys = a.has("appraiseImage") && !a.get("appraiseImage").isJsonNull() ? a.get("appraiseImage").getAsString() : "";
                for (String k : keys.split(",")) if (!k.isEmpty()) images.add(k);
                v.add("appraiseImages", images);
                JsonObject p = s.find("products", "productId", a.get("productId"));
                if (p != null) for (String f : new String[]{"productName", "productImage", "productSale"}) v.add(f, p.get(f));
                found.add(v);
            }
            found.sort(Comparator.comparing((JsonObject a) -> a.get("appraiseCreateTime").getAsString()).reversed());
            return ok(page(found, r));
        });
        s.route("api/app/user/collect", r -> {
            Integer user = r.integer("userId"), target = r.integer("targetId"), type = r.integer("type");
            if (user == null || s.find("users", "userId", user) == null) return fail(2003, "用户不存在");
            if (target == null || type == null) return fail(1001, "参数错误");
            if (collect(user, target, type) != null) return fail(3002, "已收藏");
            JsonObject c = new JsonObject();
            c.addProperty("collectId", s.nextId("collects", "collectId"));
            c.addProperty("collectUserId", user);
            c.addProperty("collectTargetId", target);
            c.addProperty("collectType", type);
            c.addProperty("collectCreateTime", now());
            s.list("collects").add(c);
            return ok(null);
        });
        s.route("api/app/user/cancel/collect", r -> {
            JsonObject c = collect(r.integer("userId"), r.integer("targetId"), r.integer("type"));
            if (c == null) return fail(3003, "未收藏");
            s.list("collects").remove(c);
            return ok(null);
        });
        s.route("api/app/user/select/collect", r -> ok(collect(r.integer("userId"), r.integer("targetId"), r.integer("type"))));
    }

    private JsonObject collect(Integer user, Integer target, Integer type) {
        if (user == null || target == null || type == null) return null;
        for (JsonObject c : s.where("collects", x -> true)) {
            if (c.get("collectUserId").getAsInt() == user && c.get("collectTargetId").getAsInt() == target
                    && c.get("collectType").getAsInt() == type) return c;
        }
        return null;
    }

    /** A product's category is the one asked for, or a child of it. */
    private boolean inCategory(int categoryId, int asked) {
        if (categoryId == asked) return true;
        JsonObject c = s.find("categories", "categoryId", categoryId);
        return c != null && c.get("categoryParentId").getAsInt() == asked;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }
}
