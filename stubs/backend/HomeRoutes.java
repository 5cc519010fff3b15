/*
 * Backend stand-in (see Backend): the home and personal-centre routes — the home banner, the
 * personal profile (read, edit, avatar upload), the login password change and the latest app
 * version. The home's shop strip (f/business/index) and the payment password reset are the mall's
 * routes.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(final Backend b) {
        // 首页轮播图（HomePhotoEntity.listopAdlb）
        b.route("/app/f/sg/home", p -> {
            JsonObject data = new JsonObject();
            data.add("listopAdlb", b.table("homeBanners"));
            return Backend.ok("", data);
        });
        b.route("/app/user/findByUserId", p -> {
            JsonObject user = b.find("users", "userId", p.get("userId"));
            if (user == null) {
                return Backend.fail("用户不存在");
            }
            JsonObject info = user.deepCopy();
            info.remove("password");
            info.remove("payPassword");
            return Backend.ok("", info);
        });
        b.route("/app/ec/user/profile/update", p -> {
            JsonObject user = b.find("users", "userId", p.get("userId"));
            if (user == null) {
                return Backend.fail("用户不存在");
            }
            user.addProperty("userName", p.get("userName"));
            user.addProperty("phonenumber", p.get("phonenumber"));
            user.addProperty("email", p.get("email") == null ? "" : p.get("email").trim());
            user.addProperty("sex", p.get("sex"));
            return Backend.ok("修改成功", null);
        });
        // 头像：图片内容不保存，记下这次上传并给出新文件名，用户的 avatar 改为它
        b.route("/app/ec/user/profile/updateAvatar", p -> {
            JsonObject user = b.find("users", "userId", p.get("userId"));
            if (user == null) {
                return Backend.fail("用户不存在");
            }
            JsonObject upload = new JsonObject();
            upload.addProperty("userId", p.get("userId"));
            String name = "avatar_" + b.insert("avatarUploads", "id", upload).get("id").getAsString() + ".png";
            upload.addProperty("fileName", name);
            user.addProperty("avatar", name);
            return Backend.ok("上传成功", name);
        });
        b.route("/app/user/updatePassword", p -> {
            JsonObject user = b.find("users", "userId", p.get("userId"));
            if (user == null || !str(user, "password").equals(p.get("oldPassword"))) {
                return Backend.fail("原密码错误");
            }
            user.addProperty("password", p.get("newPassword"));
            return Backend.ok("修改成功", null);
        });
        // 最新版本：versionCode 最大的一条
        b.route("/app/f/appVersion/latest", p -> {
            JsonObject latest = null;
            for (JsonElement e : b.table("appVersions")) {
                JsonObject v = e.getAsJsonObject();
                if (latest == null || v.get("versionCode").getAsInt() > latest.get("versionCode").getAsInt()) {
                    latest = v;
                }
            }
            return latest == null ? Backend.fail("暂无版本信息") : Backend.ok("", latest);
        });
    }

    private static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }
}
