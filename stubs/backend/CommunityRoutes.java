/*
 * Backend stand-in (see Backend): the community routes — headlines, activities and sign-up, the
 * forum (questions, answers, replies, likes, collections), shared documents with their files, and
 * live broadcasts (list, detail, comments, following the host, publishing).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

final class CommunityRoutes {

    private CommunityRoutes() {
    }

    static void register(final Backend b) {
        headlines(b);
        activities(b);
        forum(b);
        downloads(b);
        live(b);
    }

    private static void headlines(Backend b) {
        b.route("/app/headline/type", p -> Backend.ok("", b.table("headlineTypes")));
        b.route("/app/headline/list", p -> {
            JsonObject data = new JsonObject();
            data.add("list", newest(where(b, "headlines", r -> empty(p.get("type")) || is(r, "type", p.get("type"))), "createTime"));
            return Backend.ok("", data);
        });
        b.route("/app/headline/detail", p -> {
            JsonObject r = b.find("headlines", "id", p.get("id"));
            if (r == null) {
                return Backend.fail("头条不存在");
            }
            JsonObject news = new JsonObject();
            news.add("classification", r.get("classification"));
            news.add("title", r.get("title"));
            news.add("content", r.get("content"));
            JsonObject author = new JsonObject();
            author.add("userName", r.get("author"));
            author.add("createTime", r.get("createTime"));
            JsonObject data = new JsonObject();
            data.add("news", news);
            data.add("author", author);
            return Backend.ok("", data);
        });
    }

    private static void activities(Backend b) {
        b.route("/app/sicActivity/selectAllType", p -> {
            JsonObject data = new JsonObject();
            data.add("all", b.table("activityTypes"));
            return Backend.ok("", data);
        });
        b.route("/app/sicActivity/selectSicActivityIndex", p -> Backend.ok("", newest(b.table("activities"), "createDate")));
        b.route("/app/sicActivity/list", p -> Backend.ok("", page(newest(where(b, "activities",
                r -> is(r, "typeId", p.get("typeId"))), "createDate"), p)));
        b.route("/app/sicActivity/sicActivityDetails", p -> {
            JsonObject r = b.find("activities", "id", p.get("id"));
            return r == null ? Backend.fail("活动不存在") : Backend.ok("", r);
        });
        // the answer's message is the state: 0 may sign up, 1 signed up already, 2 own activity, 3 not logged in
        b.route("/app/sicActivity/checkApplyUnique", p -> {
            JsonObject activity = b.find("activities", "id", p.get("ActivityId"));
            if (user(b, p.get("userId")) == null) {
                return Backend.ok("3", null);
            }
            if (activity == null) {
                return Backend.fail("活动不存在");
            }
            if (is(activity, "createBy", p.get("userId"))) {
                return Backend.ok("2", null);
            }
            return Backend.ok(signedUp(b, p.get("userId"), p.get("ActivityId")) ? "1" : "0", null);
        });
        b.route("/app/sicActivity/apply", p -> {
            JsonObject activity = b.find("activities", "id", p.get("activityId"));
            if (user(b, p.get("userId")) == null || activity == null) {
                return Backend.fail("报名失败");
            }
            if (signedUp(b, p.get("userId"), p.get("activityId"))) {
                return Backend.fail("您已报名，请勿重复报名!");
            }
            int count = activity.get("signUpNum").getAsInt();
            String scale = activity.get("scale").getAsString();
            if (scale.matches("[0-9]+") && count >= Integer.parseInt(scale)) {
                return Backend.fail("报名人数已满!");
            }
            JsonObject signup = new JsonObject();
            signup.addProperty("userId", p.get("userId"));
            signup.addProperty("activityId", p.get("activityId"));
            signup.addProperty("createDate", now());
            b.insert("activitySignups", "id", signup);
            activity.addProperty("signUpNum", count + 1);
            return Backend.ok("报名成功", null);
        });
    }

    private static void forum(Backend b) {
        b.route("/app/sicQuestions/list", p -> {
            JsonObject data = new JsonObject();
            data.add("list", page(newest(where(b, "questions",
                    r -> empty(p.get("type")) || is(r, "type", p.get("type"))), "createDate"), p));
            return Backend.ok("", data);
        });
        b.route("/app/sicQuestion/addSave", p -> {
            JsonObject user = user(b, p.get("userId"));
            if (user == null) {
                return Backend.fail("请先登录");
            }
            if (empty(p.get("title")) || empty(p.get("content"))) {
                return Backend.fail("请填写问题的标题和内容");
            }
            JsonObject q = new JsonObject();
            q.addProperty("type", p.get("type"));
            q.addProperty("title", p.get("title"));
            q.addProperty("content", p.get("content"));
            q.addProperty("userId", p.get("userId"));
            q.addProperty("userName", user.get("userName").getAsString());
            q.addProperty("createDate", now());
            q.addProperty("answerNum", 0);
            q.addProperty("viewerNum", 0);
            q.addProperty("collectionNum", 0);
            b.insert("questions", "id", q);
            return Backend.ok("提问成功", null);
        });
        b.route("/app/sicQuestions/indexCheck", p -> {
            JsonObject q = b.find("questions", "id", p.get("iD"));
            if (q == null) {
                return Backend.fail("问题不存在");
            }
            q.addProperty("viewerNum", q.get("viewerNum").getAsInt() + 1);
            JsonObject data = new JsonObject();
            data.addProperty("whetherToCollect", collected(b, p.get("userId"), p.get("iD")) == null ? "收藏" : "已收藏");
            data.add("sicQuestion", q);
            data.add("sicAnswers", where(b, "answers", r -> is(r, "questionId", p.get("iD"))));
            return Backend.ok("", data);
        });
        // collecting answers with the question's collection count, so the screen reloads the detail
        b.route("/app/sicQuestions/collectQuestion", p -> {
            JsonObject q = b.find("questions", "id", p.get("questionId"));
            if (user(b, p.get("userId")) == null || q == null) {
                return Backend.fail("收藏失败");
            }
            if (collected(b, p.get("userId"), p.get("questionId")) == null) {
                JsonObject c = new JsonObject();
                c.addProperty("userId", p.get("userId"));
                c.addProperty("questionId", p.get("questionId"));
                b.insert("questionCollections", "id", c);
                q.addProperty("collectionNum", q.get("collectionNum").getAsInt() + 1);
            }
            return Backend.ok("收藏成功", q.get("collectionNum").getAsString());
        });
        b.route("/app/sicQuestions/cancelCollect", p -> {
            JsonObject q = b.find("questions", "id", p.get("questionId"));
            JsonObject c = collected(b, p.get("userId"), p.get("questionId"));
            if (q == null || c == null) {
                return Backend.fail("未收藏");
            }
            b.table("questionCollections").remove(c);
            q.addProperty("collectionNum", q.get("collectionNum").getAsInt() - 1);
            return Backend.ok("已取消收藏", q.get("collectionNum").getAsString());
        });
        b.route("/app/sicAnswer/add", p -> {
            JsonObject user = user(b, p.get("userId"));
            JsonObject q = b.find("questions", "id", p.get("questionId"));
            if (user == null || q == null) {
                return Backend.fail("回答失败");
            }
            if (empty(p.get("content"))) {
                return Backend.fail("回答内容不能为空");
            }
            JsonObject a = new JsonObject();
            a.addProperty("questionId", p.get("questionId"));
            a.addProperty("content", p.get("content"));
            a.addProperty("userId", p.get("userId"));
            a.add("createBy", user.get("userName"));
            a.add("updateBy", user.get("userName"));
            a.add("avatar", user.get("avatar"));
            a.addProperty("createDate", now());
            a.addProperty("agreeNum", 0);
            a.addProperty("commentNum", 0);
            b.insert("answers", "id", a);
            q.addProperty("answerNum", q.get("answerNum").getAsInt() + 1);
            return Backend.ok("回答成功", null);
        });
        b.route("/app/sicAnswer/edit", p -> {
            JsonObject a = b.find("answers", "id", p.get("id"));
            if (user(b, p.get("userId")) == null || a == null) {
                return Backend.fail("点赞失败");
            }
            if (where(b, "answerAgrees", r -> is(r, "userId", p.get("userId")) && is(r, "answerId", p.get("id"))).size() > 0) {
                return Backend.fail("您已赞同过该回答");
            }
            JsonObject agree = new JsonObject();
            agree.addProperty("userId", p.get("userId"));
            agree.addProperty("answerId", p.get("id"));
            b.insert("answerAgrees", "id", agree);
            a.addProperty("agreeNum", a.get("agreeNum").getAsInt() + 1);
            return Backend.ok("点赞成功", null);
        });
        b.route("/app/sicAnswer/addComment", p -> {
            JsonObject user = user(b, p.get("userId"));
            JsonObject a = b.find("answers", "id", p.get("answerId"));
            if (user == null || a == null || empty(p.get("commentDetails"))) {
                return Backend.fail("回复失败");
            }
            JsonObject c = new JsonObject();
            c.addProperty("answerId", p.get("answerId"));
            c.addProperty("userId", p.get("userId"));
            c.add("userName", user.get("userName"));
            c.add("avatar", user.get("avatar"));
            c.addProperty("createDate", now());
            c.addProperty("commentDetails", p.get("commentDetails"));
            b.insert("answerComments", "id", c);
            a.addProperty("commentNum", a.get("commentNum").getAsInt() + 1);
            return Backend.ok("回复成功", null);
        });
        b.route("/app/sicQuestion/getCommentByAnswerId", p ->
                Backend.ok("", where(b, "answerComments", r -> is(r, "answerId", p.get("answerId")))));
    }

    private static void downloads(Backend b) {
        b.route("/app/f/sic/sicUploadFile/communityIndex", p -> {
            JsonObject data = new JsonObject();
            data.addProperty("uploadNum", b.table("uploadFiles").size());
            data.add("sicFiletype", b.table("fileTypes"));
            return Backend.ok("", data);
        });
        b.route("/app/f/sic/sicUploadFile/uploadInfo", p -> Backend.ok("", newest(where(b, "uploadFiles",
                r -> (empty(p.get("fileType")) || is(r, "fileType", p.get("fileType")))
                        && (empty(p.get("title")) || r.get("title").getAsString().contains(p.get("title")))), "uploadTime")));
        b.route("/app/f/sic/sicUploadFile/details/{id}", p -> {
            JsonObject r = b.find("uploadFiles", "id", p.get("id"));
            if (r == null) {
                return Backend.fail("资料不存在");
            }
            JsonObject data = new JsonObject();
            data.add("sicUploadFile", r);
            return Backend.ok("", data);
        });
        // the file itself, from the seed folder's files/ (nested paths too); each download is counted
        b.fileRoute("/profile/upload/", p -> {
            byte[] bytes = b.seedFile(p.get("path"));
            JsonObject r = b.find("uploadFiles", "filePath", p.get("path"));
            if (bytes != null && r != null) {
                r.addProperty("downloadNum", r.get("downloadNum").getAsInt() + 1);
            }
            return bytes;
        });
    }

    private static void live(Backend b) {
        b.route("/app/f/sic/live/list", p -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : page(newest(b.table("lives"), "startTime"), p)) {
                JsonObject live = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("name", live.get("title"));
                item.add("bindUserName", live.get("organizer"));
                item.add("duration", live.get("viewerNum"));
                list.add(item);
            }
            JsonObject pageInfo = new JsonObject();
            pageInfo.add("list", list);
            JsonObject data = new JsonObject();
            data.add("pageInfo", pageInfo);
            return Backend.ok("", data);
        });
        b.route("/app/f/sic/live/player/{liveId}", p -> {
            JsonObject live = b.find("lives", "id", p.get("liveId"));
            if (live == null) {
                return Backend.fail("直播不存在");
            }
            JsonObject data = new JsonObject();
            data.add("live", live);
            if (live.has("httpPullUrl") && !live.get("httpPullUrl").isJsonNull()) {
                JsonObject channel = new JsonObject();
                channel.add("httpPullUrl", live.get("httpPullUrl"));
                data.add("channel", channel);
            }
            // the request names no viewer, so the button always offers to follow
            data.addProperty("follow", "关注");
            data.add("commentList", where(b, "liveComments", r -> is(r, "liveId", p.get("liveId"))));
            return Backend.ok("", data);
        });
        b.route("/app/f/sic/live/sicLiveComment/add", p -> {
            JsonObject user = user(b, p.get("userId"));
            if (user == null) {
                return Backend.fail("请先登录");
            }
            if (b.find("lives", "id", p.get("liveId")) == null || empty(p.get("comment"))) {
                return Backend.fail("评论失败");
            }
            JsonObject c = new JsonObject();
            c.addProperty("liveId", p.get("liveId"));
            c.addProperty("userId", p.get("userId"));
            c.addProperty("userName", empty(p.get("userName")) ? user.get("userName").getAsString() : p.get("userName"));
            c.addProperty("comment", p.get("comment"));
            c.addProperty("createDate", now());
            b.insert("liveComments", "id", c);
            return Backend.ok("评论成功", null);
        });
        b.route("/app/sic/download/sicFollowUser/addSave", p -> {
            if (user(b, p.get("userId")) == null) {
                return Backend.fail("请先登录");
            }
            if (follow(b, p.get("followUserId"), p.get("userId")) == null) {
                JsonObject f = new JsonObject();
                f.addProperty("followUserId", p.get("followUserId"));
                f.addProperty("followUserNickname", p.get("followUserNickname"));
                f.addProperty("userId", p.get("userId"));
                b.insert("liveFollows", "id", f);
            }
            return Backend.ok("关注成功", followed(b, p.get("followUserId"), "已关注"));
        });
        b.route("/app/sic/download/sicFollowUser/cancel", p -> {
            JsonObject f = follow(b, p.get("followUserId"), p.get("userId"));
            if (f == null) {
                return Backend.fail("未关注");
            }
            b.table("liveFollows").remove(f);
            return Backend.ok("已取消关注", followed(b, p.get("followUserId"), "关注"));
        });
        b.route("/app/f/sic/live/add", p -> {
            JsonObject user = user(b, p.get("userId"));
            if (user == null) {
                return Backend.fail("请先登录");
            }
            if (empty(p.get("title"))) {
                return Backend.fail("请输入直播标题");
            }
            JsonObject live = new JsonObject();
            for (String key : new String[]{"title", "introduction", "coverImg", "cid", "camera", "microphone", "publishUrl"}) {
                live.addProperty(key, p.get(key));
            }
            live.addProperty("organizer", empty(p.get("userName")) ? user.get("userName").getAsString() : p.get("userName"));
            live.addProperty("createBy", p.get("userId"));
            live.addProperty("sysCode", "0");
            live.addProperty("viewerNum", where(b, "liveFollows", r -> is(r, "followUserId", p.get("userId"))).size());
            live.addProperty("startTime", now());
            b.insert("lives", "id", live);
            return Backend.ok("发起直播成功", null);
        });
    }

    /** The host's follower count, also shown on each of the host's lives. */
    private static JsonObject followed(Backend b, String host, String state) {
        int count = where(b, "liveFollows", r -> is(r, "followUserId", host)).size();
        for (JsonElement e : where(b, "lives", r -> is(r, "createBy", host))) {
            e.getAsJsonObject().addProperty("viewerNum", count);
        }
        JsonObject data = new JsonObject();
        data.addProperty("follow", state);
        data.addProperty("followNum", count);
        return data;
    }

    private static JsonObject follow(Backend b, String host, String userId) {
        JsonArray found = where(b, "liveFollows", r -> is(r, "followUserId", host) && is(r, "userId", userId));
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    private static JsonObject collected(Backend b, String userId, String questionId) {
        JsonArray found = where(b, "questionCollections", r -> is(r, "userId", userId) && is(r, "questionId", questionId));
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    private static boolean signedUp(Backend b, String userId, String activityId) {
        return where(b, "activitySignups", r -> is(r, "userId", userId) && is(r, "activityId", activityId)).size() > 0;
    }

    private static JsonObject user(Backend b, String userId) {
        return empty(userId) ? null : b.find("users", "userId", userId);
    }

    private static JsonArray where(Backend b, String table, Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonElement e : b.table(table)) {
            if (test.test(e.getAsJsonObject())) {
                out.add(e);
            }
        }
        return out;
    }

    /** Newest first by a "yyyy-MM-dd HH:mm:ss" field. */
    private static JsonArray newest(JsonArray records, String field) {
        List<JsonElement> list = new ArrayList<>();
        records.forEach(list::add);
        list.sort(Comparator.comparing((JsonElement e) -> e.getAsJsonObject().get(field).getAsString()).reversed());
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    /** The page the app asks for with pageNo (from 1) and pageSize. */
    private static JsonArray page(JsonArray records, Map<String, String> p) {
        int no = Integer.parseInt(p.get("pageNo"));
        int size = Integer.parseInt(p.get("pageSize"));
        JsonArray out = new JsonArray();
        for (int i = (no - 1) * size; i < Math.min(records.size(), no * size); i++) {
            out.add(records.get(i));
        }
        return out;
    }

    private static boolean is(JsonObject record, String field, String value) {
        return record.has(field) && !record.get(field).isJsonNull() && record.get(field).getAsString().equals(value);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
