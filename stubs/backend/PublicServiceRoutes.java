/*
 * Backend stand-in (see Backend): the public-service platform and feedback routes — the nine
 * service centres (their service lists, halls, achievements and about-us pages), job offers,
 * service demands, service products with their categories, and the feedback list and form.
 * Backend matches whole paths, so the detail paths that carry an id (demands, products) are
 * registered per seeded record.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class PublicServiceRoutes {

    private static final String P = "/app/f/sp/";

    private PublicServiceRoutes() {
    }

    static void register(final Backend b) {
        // 服务中心：列表与大厅（spItems 按 hall 分组，带 id 的请求按 parentId 筛选）
        b.route(P + "spig", p -> Backend.ok("", with("list", items(b, "spig", p))));
        b.route(P + "designCenter/dcItems", p -> Backend.ok("", with("spBcServicehallList", items(b, "designCenter", p))));
        b.route(P + "brandProtection/serviceCase", p -> Backend.ok("", with("spBcServicehallList", page(items(b, "brandProtection", p), p))));
        b.route(P + "foreignTrade/getHallsPage", p -> Backend.ok("", rows(items(b, "foreignTrade", p), p)));
        b.route(P + "financialService/getItemsPage", p -> Backend.ok("", rows(items(b, "financialService", p), p)));
        b.route(P + "science/getHall", p -> Backend.ok("", page(items(b, "scienceHall", p), p)));
        b.route(P + "science/getAchievementPage", p -> Backend.ok("", rows(items(b, "scienceAchievement", p), p)));
        b.route(P + "internetService", p -> Backend.ok("", with("spBsNscbdList1", items(b, "internetService", p))));
        b.route(P + "hightTalent/hall", p -> Backend.ok("", with("SpBcServicehall", rows(items(b, "hightTalent", p), p))));
        b.route(P + "towCreate/sciencePark", p -> Backend.ok("", with("Siplist", items(b, "towCreate", p))));

        // 关于我们（spAbouts 按 centre）
        String[][] abouts = {{"spig/spigAboutus", "spig"}, {"designCenter/dcAboutus", "designCenter"},
                {"brandProtection/aboutus", "brandProtection"}, {"science/aboutus", "science"},
                {"foreignTrade/aboutus", "foreignTrade"}, {"hightTalent/aboutus", "hightTalent"},
                {"internetService/abouts", "internetService"}, {"towCreate/aboutus", "towCreate"},
                {"financialService/aboutus", "financialService"}};
        for (final String[] a : abouts) {
            b.route(P + a[0], p -> Backend.ok("", with("SpBcScintroduce", b.find("spAbouts", "centre", a[1]))));
        }

        // 人才招聘：行业按编号、薪资按文字、名称按关键字；orderby 1 按发布时间倒序
        b.route(P + "recruitment/list", p -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : b.table("spJobs")) {
                JsonObject job = e.getAsJsonObject();
                if (matches(job, "industry", p.get("industry")) && matches(job, "hireSalary", p.get("hireSalary"))
                        && (empty(p.get("name")) || job.get("name").getAsString().contains(p.get("name")))) {
                    list.add(job);
                }
            }
            if ("1".equals(p.get("orderby"))) {
                list.sort((x, y) -> y.get("begValidTime").getAsString().compareTo(x.get("begValidTime").getAsString()));
            }
            JsonArray all = new JsonArray();
            list.forEach(all::add);
            return Backend.ok("", rows(all, p));
        });
        b.route(P + "recruitment/re", p -> {
            JsonObject job = b.find("spJobs", "id", p.get("id"));
            return job == null ? Backend.fail("职位不存在") : Backend.ok("", with("list", job));
        });

        // 服务需求、服务产品：按大类 superiorid（空或 "0" 为全部）与小类 serCode 筛选
        b.route(P + "spServiceDemand/list", p -> Backend.ok("", rows(service(b, "spServiceDemands", p), p)));
        b.route(P + "serviceMall/list", p -> Backend.ok("", rows(service(b, "spServiceProducts", p), p)));
        b.route(P + "spServiceDemand/selectSpBsBdosmListZi", p -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : b.table("spServiceClassifies")) {
                if (matches(e.getAsJsonObject(), "superiorid", p.get("iD"))) {
                    list.add(e);
                }
            }
            return Backend.ok("", list);
        });
        for (JsonElement e : b.table("spServiceDemands")) {
            final String id = e.getAsJsonObject().get("id").getAsString();
            b.route(P + "spServiceDemand/detail/" + id, p -> Backend.ok("", with("spServiceDemand", b.find("spServiceDemands", "id", id))));
        }
        for (JsonElement e : b.table("spServiceProducts")) {
            final String id = e.getAsJsonObject().get("id").getAsString();
            b.route(P + "serviceMall/detail/" + id, p -> Backend.ok("", with("serviceDetail", b.find("spServiceProducts", "id", id))));
        }

        // 意见反馈：列表按模块与关键字筛选，新的在前；提交的留言存入后在列表中显示
        b.route("/app/f/ec/home/opPfOpinion/list", p -> {
            JsonArray list = new JsonArray();
            JsonArray all = b.table("opPfOpinions");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject o = all.get(i).getAsJsonObject();
                if (matches(o, "sysCode", p.get("sysCode"))
                        && (empty(p.get("opinion")) || o.get("opinion").getAsString().contains(p.get("opinion")))) {
                    list.add(o);
                }
            }
            return Backend.ok("", rows(list, p));
        });
        b.route("/app/f/ec/home/opPfOpinion/add", p -> {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"opinion", "sysCode", "need", "notice", "anonymous", "phone", "mail", "userId"}) {
                o.addProperty(k, p.get(k));
            }
            o.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            o.addProperty("deleteStatus", "0");
            b.insert("opPfOpinions", "id", o);
            return Backend.ok("操作成功", null);
        });
    }

    /** The records of one hall, and of the parent category when the app sends an id. */
    private static JsonArray items(Backend b, String hall, Map<String, String> p) {
        JsonArray list = new JsonArray();
        for (JsonElement e : b.table("spItems")) {
            JsonObject o = e.getAsJsonObject();
            if (hall.equals(o.get("hall").getAsString()) && matches(o, "parentId", p.get("id"))) {
                list.add(o);
            }
        }
        return list;
    }

    private static JsonArray service(Backend b, String table, Map<String, String> p) {
        String superiorid = "0".equals(p.get("superiorid")) ? null : p.get("superiorid");
        JsonArray list = new JsonArray();
        for (JsonElement e : b.table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (matches(o, "superiorid", superiorid) && matches(o, "serCode", p.get("serCode"))) {
                list.add(o);
            }
        }
        return list;
    }

    /** An empty or absent parameter matches every record. */
    private static boolean matches(JsonObject o, String field, String value) {
        return empty(value) || o.has(field) && o.get(field).getAsString().equals(value);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    /** The page asked for by pageNum/pageSize (all records when the app sends none). */
    private static JsonArray page(JsonArray all, Map<String, String> p) {
        if (empty(p.get("pageNum")) || empty(p.get("pageSize"))) {
            return all;
        }
        int size = Integer.parseInt(p.get("pageSize"));
        int from = (Integer.parseInt(p.get("pageNum")) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, all.size()); i++) {
            page.add(all.get(i));
        }
        return page;
    }

    private static JsonObject rows(JsonArray all, Map<String, String> p) {
        JsonObject o = with("rows", page(all, p));
        o.addProperty("total", all.size());
        return o;
    }

    private static JsonObject with(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }
}
