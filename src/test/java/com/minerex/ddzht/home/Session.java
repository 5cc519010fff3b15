/*
 * Puts a user from the test backend into the preferences as a logged-in session, with no request
 * or screen involved.
 */
package com.minerex.ddzht.home;

import com.google.gson.JsonObject;
import com.minerex.module.utils.SPUtils;

import backend.Backend;

/** Test helper: a logged-in user, stored the way LoginActivity stores a password login. */
final class Session {

    private Session() {
    }

    static void logIn(Backend backend, String userId) {
        // deepCopy keeps the removal of password and payPassword off the backend's own record. The
        // password goes to LOGINPWD and the rest of the record goes to loginjson under ecUser.
        JsonObject user = backend.find("users", "userId", userId).deepCopy();
        String password = user.remove("password").getAsString();
        user.remove("payPassword");
        JsonObject login = new JsonObject();
        login.add("ecUser", user);
        SPUtils.put("userid", userId);
        SPUtils.put("fullName", user.get("userName").getAsString());
        SPUtils.put("loginname", user.get("loginName").getAsString());
        SPUtils.put("LOGINPWD", password);
        SPUtils.put("loginjson", login.toString());
        SPUtils.put("isLogin", true);
    }
}
