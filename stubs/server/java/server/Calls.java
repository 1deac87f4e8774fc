// Stand-in for the app's backend server, written for this project's tests and start command:
// the handlers, one register(...) entry per call of the app's API. Keep each one short.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;

import static server.StandInServer.fail;
import static server.StandInServer.ok;

final class Calls {
    private static final SecureRandom RANDOM = new SecureRandom();

    private Calls() {
    }

    static void register(StandInServer s) {
        // keytype "1" = forgot password: the phone must belong to a user. Sends a fresh 6-digit code.
        s.register("checkUser", req -> {
            String phone = req.field("phone").trim();
            if (phone.isEmpty()) return fail(400, "手机号不能为空");
            if (s.userBy("phone", phone) == null) return fail(400, "该手机号未注册");
            s.putCode(phone, String.format("%06d", RANDOM.nextInt(1_000_000)));
            return ok("验证码已发送", "{}");
        });

        // The code must be the last one sent to that phone; then the password changes and the code is used up.
        s.register("savePass", req -> {
            String phone = req.field("phone").trim();
            String code = req.field("code").trim();
            String sent = s.lastCode(phone);
            JsonObject user = s.userBy("phone", phone);
            if (sent == null || !sent.equals(code) || user == null) return fail(400, "验证码错误");
            user.addProperty("password", req.field("password"));
            s.takeCode(phone);
            return ok("密码修改成功", "{}");
        });

        // ---- #6 login and profile ----

        // Phone and password must match a user; the answer is the user info with the token.
        s.register("login", req -> {
            JsonObject user = s.userBy("phone", req.field("phone").trim());
            if (user == null || !user.has("password") || !user.get("password").getAsString().equals(req.field("password"))) {
                return fail(400, "手机号或密码错误");
            }
            return ok("登录成功", userInfo(s, user).toString());
        });

        s.register("registerPharse", req -> ok("", s.data.get("phases").toString()));

        // Provinces are the regions under parent 0; registerCity gives those under its ancestor_id.
        s.register("registerArea", req -> ok("", regionsUnder(s, "0")));
        s.register("registerCity", req -> ok("", regionsUnder(s, req.field("ancestor_id"))));

        s.register("getUniversitys", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("universities")) {
                JsonObject u = e.getAsJsonObject();
                if (u.get("area_id").getAsString().equals(req.field("area_id"))) out.add(u);
            }
            return ok("", out.toString());
        });

        s.register("getDepartments", req -> ok("", s.data.get("departments").toString()));

        // Saves the profile of the phone's user (a new phone becomes a new account without a
        // password, which the forgot-password screen can set) and answers the user info.
        s.register("registerInfo", req -> {
            String phone = req.field("phone").trim();
            JsonObject user = s.userBy("phone", phone);
            if (user == null) {
                JsonArray users = s.data.getAsJsonArray("users");
                String uid = String.valueOf(1001 + users.size());
                user = new JsonObject();
                user.addProperty("uid", uid);
                user.addProperty("phone", phone);
                user.addProperty("token", "standin-token-" + uid);
                user.addProperty("vip", 0);
                users.add(user);
            }
            user.addProperty("username", req.field("username"));
            JsonObject profile = JsonParser.parseString(req.field("union")).getAsJsonObject();
            profile.addProperty("area_id", req.field("area_id"));
            profile.addProperty("pharse_id", req.field("pharse_id"));
            profile.addProperty("invent_code", req.field("invent_code"));
            s.data.getAsJsonObject("profiles").add(user.get("uid").getAsString(), profile);
            return ok("提交成功", userInfo(s, user).toString());
        });

        // ---- #7 home tab ----

        // ---- #8 book marking, joint exam, answer upload ----

        // ---- #9 the home grid's screens ----

        // ---- #10 work tab ----

        // ---- #11 answering ----

        // ---- #12 exam tab, strength, wrong questions ----

        // ---- #13 mine tab ----

        // ---- #14 membership ----

        // ---- #15 exam report parts ----
    }

    // ---- #6 login and profile ----

    /** The "userinfo" the app stores: the user, its profile (pharse_id 0 when not filled in) and token. */
    private static JsonObject userInfo(StandInServer s, JsonObject user) {
        String uid = user.get("uid").getAsString();
        JsonObject profile = s.data.getAsJsonObject("profiles").getAsJsonObject(uid);
        String pharseId = profile == null ? "0" : profile.get("pharse_id").getAsString();
        String yearName = "";
        for (JsonElement e : s.data.getAsJsonArray("phases")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(pharseId)) yearName = e.getAsJsonObject().get("name").getAsString();
        }
        JsonObject o = new JsonObject();
        o.addProperty("uid", Integer.parseInt(uid));
        o.addProperty("phone", user.get("phone").getAsString());
        o.addProperty("username", user.has("username") ? user.get("username").getAsString() : "");
        o.addProperty("code", "PG" + uid);
        o.addProperty("avatar", "");
        o.addProperty("level", 0);
        o.addProperty("openid", "");
        o.addProperty("pharse_id", Integer.parseInt(pharseId));
        o.addProperty("year_name", yearName);
        o.addProperty("grade_name", "");
        o.addProperty("subject_ids", "");
        o.addProperty("area_id", profile == null ? "" : profile.get("area_id").getAsString());
        o.addProperty("school_id", profile == null ? 0 : Integer.parseInt(profile.get("my_uid").getAsString()));
        o.addProperty("token", user.get("token").getAsString());
        return o;
    }

    private static String regionsUnder(StandInServer s, String parent) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("regions")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("parent").getAsString().equals(parent)) out.add(r);
        }
        return out.toString();
    }
}
