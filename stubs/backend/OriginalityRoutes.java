/*
 * Backend stand-in (see Backend): the originality routes (创意设计) — design news by category,
 * designers with their cases and contacts, commissions ("找他设计"), design demands, design cases
 * with their picture uploads, new products with likes and favourites, activities and contests,
 * and the keyword search over all of them.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.function.Predicate;

final class OriginalityRoutes {

    private OriginalityRoutes() {
    }

    static void register(final Backend b) {
        // 资讯
        b.route("/app/news/ategory", p -> Backend.ok("", b.table("designNewsTypes")));
        b.route("/app/news/home", p -> {
            String type = p.get("type");
            JsonArray list = page(newestFirst(b, "designNews", n -> "all".equals(type) || has(n, "type", type)),
                    p.get("pageNo"), p.get("pageSize"));
            return Backend.ok("", object("list", list));
        });
        b.route("/app/news/detail", p -> {
            JsonObject news = b.find("designNews", "id", p.get("id"));
            return news == null ? Backend.fail("资讯不存在") : Backend.ok("", news);
        });
        b.route("/app/f/cd/searchByLike", p -> search(b, p.get("searchType"), p.get("condition") == null ? "" : p.get("condition")));

        // 设计师
        b.route("/app/f/cd/trad/designer/{casetypeId}/{authenticationStatus}/{orderForm}/{sort}/{page}/", p -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : b.table("designers")) {
                JsonObject d = e.getAsJsonObject();
                if (("0".equals(p.get("casetypeId")) || hasCaseOfType(b, d, p.get("casetypeId")))
                        && ("-1".equals(p.get("authenticationStatus")) || has(d, "authenticationStatus", p.get("authenticationStatus")))
                        && ("-1".equals(p.get("orderForm")) || has(d, "orderForm", p.get("orderForm")))) {
                    found.add(designerRow(b, d));
                }
            }
            JsonObject data = object("designerList", page(found, p.get("page"), "10"));
            data.add("searchBody", object("size", new JsonPrimitive(10)));
            data.add("demandTypeList", b.table("designTypes"));
            return Backend.ok("", data);
        });
        b.route("/app/f/cd/cdDesigner/home/product/{id}", p -> {
            JsonObject d = b.find("designers", "id", p.get("id"));
            return d == null ? Backend.fail("设计师不存在") : Backend.ok("", object("cdDesigner", d));
        });
        b.route("/app/f/cd/trad/cdDesigner/{id}/{page}", p -> {
            JsonObject d = b.find("designers", "id", p.get("id"));
            if (d == null) {
                return Backend.fail("设计师不存在");
            }
            JsonObject pageInfo = object("list", page(casesOf(b, d), p.get("page"), "10"));
            pageInfo.addProperty("pageSize", 10);
            JsonObject data = object("designer", d);
            data.add("pageInfo", pageInfo);
            return Backend.ok("", data);
        });
        b.route("/app/f/cd/trad/cdDesigner/looking/him/design/{id}", p -> {
            JsonObject d = b.find("designers", "id", p.get("id"));
            if (d == null) {
                return Backend.fail("设计师不存在");
            }
            JsonObject data = object("designer", d);
            data.addProperty("total", String.valueOf(casesOf(b, d).size()));
            return Backend.ok("", data);
        });
        b.route("/app/f/cd/trad/cdDemand/him/add", p -> {
            if (empty(p.get("userId"))) {
                return Backend.fail("请先登录");
            }
            if (b.find("designers", "id", p.get("designerId")) == null) {
                return Backend.fail("设计师不存在");
            }
            JsonObject c = new JsonObject();
            for (String key : new String[]{"userId", "designerId", "demandTitle", "demandDescribe", "budgetAmount", "completionTime"}) {
                c.addProperty(key, p.get(key));
            }
            c.addProperty("itaBudget", number(p.get("itaBudget")));
            c.addProperty("itaTime", number(p.get("itaTime")));
            c.addProperty("sTATE", number(p.get("sTATE")));
            c.addProperty("createDate", now());
            b.insert("designCommissions", "id", c);
            return Backend.ok("提交成功", null);
        });

        // 需求
        b.route("/app/f/cd/trad/demand/{demandType}/{sort}/{priceRange}/{haveABudget}/{page}", p -> {
            JsonArray found = demands(b, "", p.get("demandType"));
            JsonObject data = object("decamdList", page(found, p.get("page"), "30"));
            data.addProperty("total", found.size());
            data.add("demandTypeList", b.table("designTypes"));
            return Backend.ok("", data);
        });
        b.route("/app/f/cd/trad/cdDemand/search", p -> {
            JsonArray found = demands(b, p.get("demandTitle") == null ? "" : p.get("demandTitle"), p.get("demandType"));
            JsonObject data = object("demandList", page(found, p.get("page"), "30"));
            data.addProperty("total", found.size());
            data.add("demandTypeList", b.table("designTypes"));
            return Backend.ok("", data);
        });
        b.route("/app/f/cd/trad/cdDemand/{id}", p -> {
            JsonObject d = b.find("designDemands", "id", p.get("id"));
            if (d == null) {
                return Backend.fail("需求不存在");
            }
            JsonObject demand = demandRow(d);
            JsonArray registered = new JsonArray();
            for (JsonElement id : d.getAsJsonArray("registeredDesigners")) {
                registered.add(b.find("designers", "id", id.getAsString()));
            }
            demand.add("registeredDesigner", registered);
            demand.add("popularDemand", new JsonArray());
            return Backend.ok("", object("demand", demand));
        });
        // GET: the types to pick from; POST (with the form): a new demand
        b.route("/app/f/cd/trad/cdDemand/add", p -> p.containsKey("demandTitle")
                ? addDemand(b, p) : Backend.ok("", object("demandTypeList", b.table("designTypes"))));

        // 案例
        b.route("/app/f/cd/trad/case/{caseType}/{sort}/{page}", p -> {
            JsonArray found = cases(b, c -> "0".equals(p.get("caseType")) || has(c, "typeId", p.get("caseType")));
            JsonObject data = object("caseList", page(found, p.get("page"), "10"));
            data.add("map", object("of", object("pageSize", new JsonPrimitive(10))));
            data.add("demandTypeList", b.table("designTypes"));
            return Backend.ok("", data);
        });
        b.route("/app/f/cd/trad/cdCase/search", p -> {
            String title = p.get("caseTitle") == null ? "" : p.get("caseTitle");
            JsonObject data = object("caseList", page(cases(b, c -> c.get("caseTitle").getAsString().contains(title)), p.get("page"), "10"));
            data.add("pageInfo", object("pageSize", new JsonPrimitive(10)));
            return Backend.ok("", data);
        });
        b.route("/app/f/cd/trad/cdCase/{id}", p -> {
            JsonObject c = b.find("designCases", "id", p.get("id"));
            if (c == null) {
                return Backend.fail("案例不存在");
            }
            JsonObject lookCase = new JsonObject();
            lookCase.add("caseTitle", c.get("caseTitle"));
            lookCase.add("caseContent", c.get("caseContent"));
            lookCase.addProperty("casetypeId", typeName(b, c.get("typeId").getAsString()));
            lookCase.add("createDate", c.get("createDate"));
            JsonArray pictures = new JsonArray();
            for (String path : c.get("pictures").getAsString().split(",")) {
                if (!path.isEmpty()) {
                    pictures.add(object("imgUrl", new JsonPrimitive(path)));
                }
            }
            JsonObject data = object("designer", b.find("designers", "id", c.get("designerId").getAsString()));
            data.add("lookCase", lookCase);
            data.add("casePicture", pictures);
            return Backend.ok("", data);
        });
        // the uploaded pictures' stored paths, each followed by a comma
        b.route("/app/f/cd/trad/cdCase/upload/photo", p -> {
            if (empty(p.get("file"))) {
                return Backend.fail("请选择图片");
            }
            JsonObject key = object("key", new JsonPrimitive(p.get("file") + ","));
            key.addProperty("code", 0);
            return Backend.ok("上传成功", key);
        });
        b.route("/app/f/cd/trad/cdCase/addSave", p -> {
            JsonObject designer = designerOfUser(b, p.get("userId"));
            if (designer == null) {
                return Backend.fail("您还不是设计师，不能上传案例");
            }
            if (empty(p.get("caseTitle")) || empty(p.get("pictures1")) || empty(p.get("coverPicPath"))) {
                return Backend.fail("案例信息不完整");
            }
            JsonObject c = new JsonObject();
            c.add("designerId", designer.get("id"));
            c.addProperty("typeId", number(p.get("casetypeId")));
            c.addProperty("caseTitle", p.get("caseTitle"));
            c.addProperty("caseContent", p.get("caseContent"));
            c.addProperty("coverPicPath", p.get("coverPicPath"));
            c.addProperty("pictures", p.get("pictures1"));
            c.addProperty("createDate", now());
            b.insert("designCases", "id", c);
            return Backend.ok("发布成功", null);
        });

        // 新品
        b.route("/app/product/list", p -> {
            String sourceType = code(p.get("source"), "original", "reprint");
            String categoryType = code(p.get("type"), "sock", "warp", "logo", "other");
            JsonArray found = new JsonArray();
            for (JsonElement e : newestFirst(b, "designProducts", n -> (sourceType == null || has(n, "sourceType", sourceType))
                    && (categoryType == null || has(n, "categoryType", categoryType)))) {
                found.add(productRow(b, e.getAsJsonObject()));
            }
            return Backend.ok("", object("page", object("list", page(found, p.get("pageNum"), p.get("pageSize")))));
        });
        b.route("/app/product/detail", p -> {
            JsonObject n = b.find("designProducts", "id", p.get("id"));
            if (n == null) {
                return Backend.fail("作品不存在");
            }
            JsonObject product = new JsonObject();
            for (String key : new String[]{"userId", "productTitle", "productDesc", "categoryType", "sourceType", "createTime"}) {
                product.add(key, n.get(key));
            }
            JsonArray attaches = new JsonArray();
            for (JsonElement path : n.getAsJsonArray("attaches")) {
                attaches.add(object("attachPath", path));
            }
            product.add("productAttaches", attaches);
            JsonObject data = object("product", product);
            data.add("designer", designerOfUser(b, n.get("userId").getAsString()));
            return Backend.ok("", data);
        });
        b.route("/app/product/like", p -> toggle(b, "designProducts", "likes", p, "点赞成功", "已取消点赞"));
        b.route("/app/product/collect", p -> toggle(b, "designProducts", "collects", p, "收藏成功", "已取消收藏"));
        b.route("/app/product/add", p -> {
            if (empty(p.get("userId"))) {
                return Backend.fail("请先登录");
            }
            if (empty(p.get("productTitle")) || empty(p.get("files")) || empty(p.get("coverImage"))) {
                return Backend.fail("作品信息不完整");
            }
            JsonObject n = new JsonObject();
            for (String key : new String[]{"userId", "productTitle", "productDesc", "categoryType", "sourceType"}) {
                n.addProperty(key, p.get(key));
            }
            n.addProperty("coverPicPath", p.get("coverImage"));
            JsonArray attaches = new JsonArray();
            for (String path : p.get("files").split(",")) {
                attaches.add(path);
            }
            n.add("attaches", attaches);
            n.addProperty("createTime", now());
            n.add("likes", new JsonArray());
            n.add("collects", new JsonArray());
            b.insert("designProducts", "id", n);
            return Backend.ok("作品发布成功", null);
        });

        // 活动大赛："0" 进行中，"1" 已结束
        b.route("/app/activity/home", p -> {
            String status = code(p.get("stat"), "underway", "done");
            JsonArray found = newestFirst(b, "designActivities", a -> status == null || has(a, "activityStatus", status));
            return Backend.ok("", object("page", object("list", page(found, p.get("pageNo"), p.get("pageSize")))));
        });
        b.route("/app/activity/detail", p -> {
            JsonObject a = b.find("designActivities", "id", p.get("id"));
            return a == null ? Backend.fail("活动不存在") : Backend.ok("", object("cdActivity", a));
        });
        b.route("/app/activity/like", p -> toggle(b, "designActivities", "likes", p, "点赞成功", "已取消点赞"));
    }

    /** searchType: "0" 新品, "1" 设计师, "2" 资讯, "3" 活动大赛; records whose title or name holds the words. */
    private static JsonObject search(Backend b, String searchType, String words) {
        JsonArray list = new JsonArray();
        if ("0".equals(searchType)) {
            for (JsonElement e : newestFirst(b, "designProducts", n -> n.get("productTitle").getAsString().contains(words))) {
                list.add(productRow(b, e.getAsJsonObject()));
            }
        } else if ("1".equals(searchType)) {
            for (JsonElement e : b.table("designers")) {
                JsonObject d = e.getAsJsonObject();
                if (d.get("designerName").getAsString().contains(words)) {
                    JsonObject row = new JsonObject();
                    row.add("designerId", d.get("id"));
                    for (String key : new String[]{"designerName", "headPortrait", "city"}) {
                        row.add(key, d.get(key));
                    }
                    list.add(row);
                }
            }
        } else if ("2".equals(searchType)) {
            list = newestFirst(b, "designNews", n -> n.get("title").getAsString().contains(words));
        } else if ("3".equals(searchType)) {
            list = newestFirst(b, "designActivities", a -> a.get("activityTitle").getAsString().contains(words));
        } else {
            return Backend.fail("未知的搜索类型");
        }
        return Backend.ok("", object("list", list));
    }

    private static JsonObject addDemand(Backend b, Map<String, String> p) {
        if (empty(p.get("userId"))) {
            return Backend.fail("请先登录");
        }
        String type = typeName(b, p.get("demandType"));
        if (type == null) {
            return Backend.fail("需求类型不存在");
        }
        JsonObject d = new JsonObject();
        d.addProperty("typeId", number(p.get("demandType")));
        d.addProperty("demandType", type);
        for (String key : new String[]{"demandTitle", "demandDescribe", "registerDay", "completionTime", "userId"}) {
            d.addProperty(key, p.get(key));
        }
        d.addProperty("budgetAmount", Double.valueOf(empty(p.get("budgetAmount")) ? "0" : p.get("budgetAmount")).intValue());
        for (String key : new String[]{"itaBudget", "itaTime", "sTATE", "remark"}) {
            d.addProperty(key, number(p.get(key)));
        }
        d.addProperty("createDate", now());
        d.add("registeredDesigners", new JsonArray());
        b.insert("designDemands", "id", d);
        return Backend.ok("发布成功", null);
    }

    /** Demands whose title holds the words, of the type id ("0" or none: all), newest first. */
    private static JsonArray demands(Backend b, String words, String typeId) {
        JsonArray found = new JsonArray();
        for (JsonElement e : newestFirst(b, "designDemands", d -> d.get("demandTitle").getAsString().contains(words)
                && (empty(typeId) || "0".equals(typeId) || has(d, "typeId", typeId)))) {
            found.add(demandRow(e.getAsJsonObject()));
        }
        return found;
    }

    private static JsonObject demandRow(JsonObject d) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"id", "demandType", "demandTitle", "demandDescribe", "registerDay", "budgetAmount",
                "completionTime", "createDate"}) {
            row.add(key, d.get(key));
        }
        row.addProperty("itaBudget", d.get("itaBudget").getAsString());
        row.addProperty("itaTime", d.get("itaTime").getAsString());
        row.addProperty("registrationNumber", d.getAsJsonArray("registeredDesigners").size());
        return row;
    }

    /** Cases in the list form, newest first; casetypeId carries the type's name, as the screens show it. */
    private static JsonArray cases(Backend b, Predicate<JsonObject> filter) {
        JsonArray found = new JsonArray();
        for (JsonElement e : newestFirst(b, "designCases", filter)) {
            JsonObject c = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            for (String key : new String[]{"id", "caseTitle", "coverPicPath", "createDate"}) {
                row.add(key, c.get(key));
            }
            row.addProperty("casetypeId", typeName(b, c.get("typeId").getAsString()));
            JsonObject designer = b.find("designers", "id", c.get("designerId").getAsString());
            JsonObject cdDesigner = new JsonObject();
            cdDesigner.add("designerName", designer.get("designerName"));
            cdDesigner.add("headPortrait", designer.get("headPortrait"));
            row.add("cdDesigner", cdDesigner);
            found.add(row);
        }
        return found;
    }

    private static JsonArray casesOf(Backend b, JsonObject designer) {
        String id = designer.get("id").getAsString();
        return cases(b, c -> has(c, "designerId", id));
    }

    private static boolean hasCaseOfType(Backend b, JsonObject designer, String typeId) {
        String id = designer.get("id").getAsString();
        return newestFirst(b, "designCases", c -> has(c, "designerId", id) && has(c, "typeId", typeId)).size() > 0;
    }

    /** A designer in the list form, with the covers of up to three of his cases. */
    private static JsonObject designerRow(Backend b, JsonObject d) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"id", "designerName", "headPortrait", "designerSex", "orderForm", "city"}) {
            row.add(key, d.get(key));
        }
        JsonArray covers = new JsonArray();
        for (JsonElement c : casesOf(b, d)) {
            if (covers.size() < 3) {
                covers.add(object("coverPicPath", c.getAsJsonObject().get("coverPicPath")));
            }
        }
        row.add("cdCase", covers);
        return row;
    }

    /** The designer profile of a user (designers.memberId is the user id). */
    private static JsonObject designerOfUser(Backend b, String userId) {
        return empty(userId) ? null : b.find("designers", "memberId", userId);
    }

    private static JsonObject productRow(Backend b, JsonObject n) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"id", "userId", "productTitle", "categoryType", "sourceType", "coverPicPath", "createTime"}) {
            row.add(key, n.get(key));
        }
        JsonObject designer = designerOfUser(b, n.get("userId").getAsString());
        if (designer != null) {
            row.add("userName", designer.get("designerName"));
            row.add("userImage", designer.get("headPortrait"));
        }
        return row;
    }

    /** Adds the user to the record's list (likes, collects) or takes him off; data "1" added, "2" removed. */
    private static JsonObject toggle(Backend b, String table, String list, Map<String, String> p, String added, String removed) {
        if (empty(p.get("userId"))) {
            return Backend.fail("请先登录");
        }
        JsonObject record = b.find(table, "id", p.get("id"));
        if (record == null) {
            return Backend.fail("记录不存在");
        }
        JsonArray users = record.getAsJsonArray(list);
        JsonPrimitive user = new JsonPrimitive(p.get("userId"));
        if (users.contains(user)) {
            users.remove(user);
            return Backend.ok(removed, "2");
        }
        users.add(user);
        return Backend.ok(added, "1");
    }

    private static String typeName(Backend b, String typeId) {
        JsonObject type = empty(typeId) ? null : b.find("designTypes", "id", typeId);
        return type == null ? null : type.get("domainname").getAsString();
    }

    /** The stored code of a filter word: "all" (or none) is null, else the word's position as a string. */
    private static String code(String word, String... words) {
        for (int i = 0; i < words.length; i++) {
            if (words[i].equals(word)) {
                return String.valueOf(i);
            }
        }
        return null;
    }

    private static JsonArray newestFirst(Backend b, String table, Predicate<JsonObject> filter) {
        JsonArray found = new JsonArray();
        JsonArray all = b.table(table);
        for (int i = all.size() - 1; i >= 0; i--) {
            if (filter.test(all.get(i).getAsJsonObject())) {
                found.add(all.get(i));
            }
        }
        return found;
    }

    /** One page (from 1) of the records; a missing page or size means the first page of 30. */
    private static JsonArray page(JsonArray all, String pageNo, String pageSize) {
        int page = empty(pageNo) ? 1 : Math.max(1, Integer.parseInt(pageNo));
        int size = empty(pageSize) ? 30 : Integer.parseInt(pageSize);
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            rows.add(all.get(i));
        }
        return rows;
    }

    private static boolean has(JsonObject o, String field, String value) {
        return o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value);
    }

    private static JsonObject object(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static int number(String s) {
        return empty(s) ? 0 : Integer.parseInt(s);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
