/*
 * Backend stand-in (see Backend): the daily health check-in routes — the home answer, the report
 * form with its questions, submitting and editing a report, a report by id, personal and
 * enterprise basic info, the 30-day history, the enterprise's statistics and the lists of staff
 * who have and have not reported today. Backend matches whole paths, so the paths that carry ids
 * are registered per record: a user's paths and reports at the start and again when the home
 * route sees the user (for one registered since), a report's also when it is saved.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class HealthRoutes {

    private static final String P = "/app/healthy";
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private HealthRoutes() {
    }

    static void register(final Backend b) {
        for (JsonElement u : b.table("users")) {
            userRoutes(b, u.getAsJsonObject());
        }
        b.route(P, p -> {
            JsonObject user = user(b, p.get("userId"));
            if (user == null) {
                return Backend.fail("请先登录");
            }
            userRoutes(b, user);
            JsonObject data = new JsonObject();
            // 1：企业账号，显示统计；0：个人
            data.addProperty("type", enterpriseId(user) == null ? "0" : "1");
            data.addProperty("userId", p.get("userId"));
            return Backend.ok("", data);
        });
        b.route(P + "/save", p -> {
            JsonObject user = user(b, p.get("userId"));
            if (user == null) {
                return Backend.fail("请先登录");
            }
            if (reportOn(b, p.get("userId"), today()) != null) {
                return Backend.fail("今日已填报，请到历史记录中修改");
            }
            if (!answered(b, p)) {
                return Backend.fail("请完成所有问题");
            }
            JsonObject report = new JsonObject();
            report.addProperty("userId", Integer.parseInt(p.get("userId")));
            fill(report, p);
            report.addProperty("createDate", now());
            reportRoute(b, b.insert("healthReports", "id", report));
            return Backend.ok("提交成功", null);
        });
        b.route(P + "/edit", p -> {
            JsonObject report = b.find("healthReports", "id", p.get("id"));
            if (report == null || !report.get("userId").getAsString().equals(p.get("userId"))) {
                return Backend.fail("记录不存在");
            }
            if (!answered(b, p)) {
                return Backend.fail("请完成所有问题");
            }
            fill(report, p);
            return Backend.ok("修改成功", null);
        });
        b.route(P + "/toAjaxHistory", p -> {
            JsonObject user = user(b, p.get("userId"));
            if (user == null) {
                return Backend.fail("请先登录");
            }
            // 从今天往前 30 天，每天一格，当天有上报的带上 healthy
            JsonArray days = new JsonArray();
            Calendar c = Calendar.getInstance();
            for (int i = 0; i < 30; i++) {
                JsonObject day = new JsonObject();
                String date = format("yyyy-MM-dd", c.getTime());
                day.addProperty("year", c.get(Calendar.YEAR));
                day.addProperty("month", c.get(Calendar.MONTH) + 1);
                day.addProperty("day", c.get(Calendar.DAY_OF_MONTH));
                day.addProperty("date", date);
                day.addProperty("week", c.get(Calendar.DAY_OF_WEEK) - 1);
                day.addProperty("isWeek", WEEK[c.get(Calendar.DAY_OF_WEEK) - 1]);
                day.addProperty("isNowDate", i == 0 ? "1" : "0");
                JsonObject report = reportOn(b, p.get("userId"), date);
                if (report != null) {
                    JsonObject healthy = new JsonObject();
                    healthy.add("id", report.get("id"));
                    healthy.add("userId", report.get("userId"));
                    healthy.add("createDate", report.get("createDate"));
                    day.add("healthy", healthy);
                }
                days.add(day);
                c.add(Calendar.DAY_OF_MONTH, -1);
            }
            JsonObject data = new JsonObject();
            data.addProperty("userId", p.get("userId"));
            data.add("userName", user.get("userName"));
            data.add("healthyCalendarList", days);
            return Backend.ok("", data);
        });
        b.route(P + "/toStatistics", p -> {
            JsonObject user = user(b, p.get("userId"));
            String enterpriseId = user == null ? null : enterpriseId(user);
            if (enterpriseId == null) {
                return Backend.fail("只有企业账号可以查看统计");
            }
            JsonObject enterprise = enterprise(b, enterpriseId);
            int total = staff(b, enterpriseId).size();
            int done = done(b, enterpriseId).size();
            JsonObject data = new JsonObject();
            data.addProperty("j", total);
            data.addProperty("i", done);
            data.addProperty("l", total - done);
            data.addProperty("date", today());
            data.add("fullName", enterprise.get("fullName"));
            data.add("enterprise", enterprise);
            return Backend.ok("", data);
        });
    }

    /** The paths with the user's id (and enterprise's, for an enterprise account); the user's reports. */
    private static void userRoutes(final Backend b, final JsonObject user) {
        final String userId = user.get("userId").getAsString();
        for (JsonElement r : b.table("healthReports")) {
            if (r.getAsJsonObject().get("userId").getAsString().equals(userId)) {
                reportRoute(b, r.getAsJsonObject());
            }
        }
        b.route(P + "/toReport/" + userId, p -> {
            JsonObject data = form(b, user);
            data.addProperty("date", today());
            return Backend.ok("", data);
        });
        b.route(P + "/toInfomation/" + userId, p -> {
            JsonObject data = new JsonObject();
            data.addProperty("userId", userId);
            data.addProperty("date", today());
            data.add("user", plain(user));
            return Backend.ok("", data);
        });
        b.route(P + "/toCompInfomation/" + userId, p -> {
            if (enterpriseId(user) == null) {
                return Backend.fail("不是企业账号");
            }
            JsonObject data = new JsonObject();
            data.addProperty("userId", userId);
            data.add("enterprise", enterprise(b, enterpriseId(user)));
            return Backend.ok("", data);
        });
        final String enterpriseId = enterpriseId(user);
        if (enterpriseId == null) {
            return;
        }
        b.route(P + "/toToalList/" + enterpriseId + "/" + userId, p -> {
            JsonObject data = new JsonObject();
            data.addProperty("j", staff(b, enterpriseId).size());
            data.add("healthyDoList", done(b, enterpriseId));
            return Backend.ok("", data);
        });
        b.route(P + "/toUnToalList/" + enterpriseId + "/" + userId, p -> {
            JsonArray undone = new JsonArray();
            for (JsonObject s : staff(b, enterpriseId)) {
                if (reportOn(b, s.get("userId").getAsString(), today()) == null) {
                    undone.add(member(s));
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("j", staff(b, enterpriseId).size());
            data.add("healthyUnDoDoList", undone);
            return Backend.ok("", data);
        });
    }

    /** A stored report by its user and id: the form with the report and its answers. */
    private static void reportRoute(final Backend b, final JsonObject report) {
        final String userId = report.get("userId").getAsString();
        b.route(P + "/toEditReport/" + userId + "/" + report.get("id").getAsString(), p -> {
            JsonObject data = form(b, user(b, userId));
            data.addProperty("date", report.get("createDate").getAsString().split(" ")[0]);
            data.add("healthy", report.deepCopy());
            // 每题一条“题目id;选项id”，顺序与 questionList 相同
            Map<String, String> answers = new HashMap<>();
            String[] q = report.get("questionStrs").getAsString().split(",");
            String[] a = report.get("answerStrs").getAsString().split(",");
            for (int i = 0; i < q.length && i < a.length; i++) {
                answers.put(q[i], a[i]);
            }
            JsonArray strList = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("questionList")) {
                String id = e.getAsJsonObject().get("id").getAsString();
                strList.add(id + ";" + (answers.containsKey(id) ? answers.get(id) : "0"));
            }
            data.add("strList", strList);
            return Backend.ok("", data);
        });
    }

    /** The report form: the user and the questions, their ids joined as the app sends them back. */
    private static JsonObject form(Backend b, JsonObject user) {
        JsonArray questions = questions(b);
        List<String> ids = new ArrayList<>();
        for (JsonElement e : questions) {
            ids.add(e.getAsJsonObject().get("id").getAsString());
        }
        JsonObject data = new JsonObject();
        data.add("userId", user.get("userId"));
        data.add("user", plain(user));
        data.add("questionList", questions);
        data.addProperty("strs", String.join(",", ids));
        data.addProperty("totle", questions.size());
        return data;
    }

    private static JsonArray questions(Backend b) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : b.table("healthQuestions")) {
            list.add(e.getAsJsonObject());
        }
        list.sort((x, y) -> x.get("sort").getAsInt() - y.get("sort").getAsInt());
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    /** Every question has one answer, and each answer is one of its question's options. */
    private static boolean answered(Backend b, Map<String, String> p) {
        String[] q = p.get("questionStrs") == null ? new String[0] : p.get("questionStrs").split(",");
        String[] a = p.get("answerStrs") == null ? new String[0] : p.get("answerStrs").split(",");
        if (q.length != b.table("healthQuestions").size() || a.length != q.length) {
            return false;
        }
        for (int i = 0; i < q.length; i++) {
            JsonObject question = b.find("healthQuestions", "id", q[i]);
            boolean found = false;
            for (JsonElement o : question == null ? new JsonArray() : question.getAsJsonArray("answerList")) {
                found |= o.getAsJsonObject().get("id").getAsString().equals(a[i]);
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    private static void fill(JsonObject report, Map<String, String> p) {
        for (String key : new String[]{"userName", "phone", "position", "address", "detailedAddress", "idCard",
                "questionStrs", "answerStrs", "other"}) {
            report.addProperty(key, p.get(key) == null ? "" : p.get(key));
        }
    }

    /** The enterprise's staff who have reported today, with the time and id of the report. */
    private static JsonArray done(Backend b, String enterpriseId) {
        JsonArray list = new JsonArray();
        for (JsonObject s : staff(b, enterpriseId)) {
            JsonObject report = reportOn(b, s.get("userId").getAsString(), today());
            if (report != null) {
                JsonObject m = member(s);
                m.add("createDate", report.get("createDate"));
                m.addProperty("iD", report.get("id").getAsString());
                list.add(m);
            }
        }
        return list;
    }

    private static List<JsonObject> staff(Backend b, String enterpriseId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : b.table("healthStaff")) {
            if (e.getAsJsonObject().get("enterpriseId").getAsString().equals(enterpriseId)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static JsonObject member(JsonObject staff) {
        JsonObject m = new JsonObject();
        for (String key : new String[]{"userId", "userName", "phone", "avatar"}) {
            m.add(key, staff.get(key));
        }
        return m;
    }

    /** The user's report of the day (yyyy-MM-dd), or null. */
    private static JsonObject reportOn(Backend b, String userId, String date) {
        for (JsonElement e : b.table("healthReports")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("userId").getAsString().equals(userId) && r.get("createDate").getAsString().startsWith(date)) {
                return r;
            }
        }
        return null;
    }

    private static JsonObject user(Backend b, String userId) {
        return userId == null || userId.isEmpty() ? null : b.find("users", "userId", userId);
    }

    private static String enterpriseId(JsonObject user) {
        JsonElement e = user.get("enterpriseId");
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The enterprise with its profile (address, legal person, employees) joined in. */
    private static JsonObject enterprise(Backend b, String id) {
        JsonObject enterprise = b.find("enterprises", "id", id).deepCopy();
        JsonObject profile = b.find("enterpriseProfiles", "id", id);
        if (profile != null) {
            for (Map.Entry<String, JsonElement> e : profile.entrySet()) {
                enterprise.add(e.getKey(), e.getValue());
            }
        }
        return enterprise;
    }

    /** The user without passwords. */
    private static JsonObject plain(JsonObject user) {
        JsonObject u = user.deepCopy();
        u.remove("password");
        u.remove("payPassword");
        return u;
    }

    private static String today() {
        return format("yyyy-MM-dd", new Date());
    }

    private static String now() {
        return format("yyyy-MM-dd HH:mm:ss", new Date());
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
