/*
 * Backend stand-in (see Backend): the account routes — password and SMS login, the registration
 * SMS code, login-name and full-name checks, personal and enterprise registration, and the
 * enterprise name list.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(final Backend b) {
        b.route("/app/user/login", p -> {
            JsonObject user = b.find("users", "loginName", p.get("username"));
            if (user == null || !user.get("password").getAsString().equals(p.get("password"))) {
                return Backend.fail("用户不存在/密码错误");
            }
            return Backend.ok("登录成功", login(b, user));
        });
        b.route("/app/user/getSmsCode/login", p -> {
            if (b.find("users", "phonenumber", p.get("iphone")) == null) {
                return Backend.fail("该手机号未注册");
            }
            b.issueSmsCode(p.get("iphone"));
            return Backend.ok("发送成功", null);
        });
        b.route("/app/user/loginSms/login", p -> {
            JsonObject user = b.find("users", "phonenumber", p.get("phone"));
            if (user == null || !b.takeSmsCode(p.get("phone"), p.get("code"))) {
                return Backend.fail("验证码错误");
            }
            return Backend.ok("登录成功", login(b, user));
        });
        // the app compares the code itself: it comes back as the message
        b.route("/getSmsCode/register", p -> Backend.ok(b.issueSmsCode(p.get("iphone")), null));
        b.route("/app/f/checkLoginNameUnique", p -> Backend.ok("", taken(b, p.get("loginName")) ? "1" : "0"));
        b.route("/app/f/checkFullNameUnique", p -> Backend.ok("", taken(b, p.get("loginName"))
                || b.find("enterprises", "fullName", p.get("loginName")) != null ? "1" : "0"));
        b.route("/app/f/reg", p -> register(b, p, null));
        b.route("/app/f/ent_reg", p -> {
            JsonObject enterprise = b.find("enterprises", "fullName", p.get("fullName"));
            if (enterprise == null) {
                return Backend.fail("企业不存在");
            }
            return register(b, p, enterprise.get("id").getAsString());
        });
        b.route("/f/queryAllFullNameUniqueApp", p -> {
            String name = p.get("fullName") == null ? "" : p.get("fullName");
            JsonArray list = new JsonArray();
            for (JsonElement e : b.table("enterprises")) {
                if (e.getAsJsonObject().get("fullName").getAsString().contains(name)) {
                    list.add(e);
                }
            }
            return Backend.ok("", list);
        });
    }

    private static boolean taken(Backend b, String loginName) {
        return b.find("users", "loginName", loginName) != null;
    }

    private static JsonObject register(Backend b, Map<String, String> p, String enterpriseId) {
        String loginName = p.get("loginName");
        if (taken(b, loginName)) {
            return Backend.fail("注册失败，账号已存在");
        }
        if (!b.takeSmsCode(loginName, p.get("code"))) {
            return Backend.fail("验证码错误");
        }
        JsonObject user = new JsonObject();
        user.addProperty("loginName", loginName);
        user.addProperty("phonenumber", loginName);
        user.addProperty("userName", p.get("userName"));
        user.addProperty("nickName", p.get("nickName"));
        user.addProperty("password", p.get("password"));
        user.addProperty("payPassword", p.get("payPassword"));
        user.addProperty("customerServiceQQ", p.get("customerServiceQQ"));
        user.addProperty("enterpriseId", enterpriseId);
        b.insert("users", "userId", user);
        return Backend.ok("注册成功", "1");
    }

    /** The login answer: the user (without passwords) and the enterprise it belongs to. */
    private static JsonObject login(Backend b, JsonObject user) {
        JsonObject ecUser = user.deepCopy();
        ecUser.remove("password");
        ecUser.remove("payPassword");
        JsonObject data = new JsonObject();
        data.add("ecUser", ecUser);
        if (user.has("enterpriseId") && !user.get("enterpriseId").isJsonNull()) {
            data.add("enterpriseByUser", b.find("enterprises", "id", user.get("enterpriseId").getAsString()));
        }
        return data;
    }
}
