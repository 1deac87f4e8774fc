// Stand-in for the app's backend server, written for this project's tests and start command:
// the handlers, one register(...) entry per call of the app's API. Keep each one short.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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

        // ---- #7 home tab ----

        // ---- #8 book marking, joint exam, answer upload ----

        // ---- #9 the home grid's screens ----

        // ---- #10 work tab ----

        // ---- #11 answering ----

        // ---- #12 exam tab, strength, wrong questions ----

        // ---- #13 mine tab ----

        // The phases to choose from and the signed-in user's own (0 until one is chosen).
        s.register("getEditMyInfo", req -> {
            JsonObject u = mineUser(s, req);
            if (u == null) return fail(401, "请先登录");
            JsonObject o = new JsonObject();
            o.addProperty("pharse_id", u.has("pharse_id") ? u.get("pharse_id").getAsInt() : 0);
            o.add("pharse", s.data.get("phases"));
            return ok("", o.toString());
        });

        // The phase must be one of the list; the answer is the user info with the new phase.
        s.register("savePharseId", req -> {
            JsonObject u = mineUser(s, req);
            if (u == null) return fail(401, "请先登录");
            if (minePhase(s, req.field("pharse_id")) == null) return fail(400, "没有这个考试阶段");
            u.addProperty("pharse_id", Integer.parseInt(req.field("pharse_id")));
            return ok("修改成功", mineUserInfo(s, u));
        });

        s.register("outLogin", req -> {
            if (mineUser(s, req) == null) return fail(401, "请先登录");
            return ok("退出成功", "{}");
        });

        // The code must be the signed-in user's own; then the account is gone.
        s.register("delUserByCode", req -> {
            JsonObject u = mineUser(s, req);
            if (u == null) return fail(401, "请先登录");
            if (!mineCode(u).equals(req.field("code"))) return fail(400, "注销码错误");
            s.data.getAsJsonArray("users").remove(u);
            return ok("注销成功", "{}");
        });

        // type 1 personal, 2 company (which needs the tax number); a taken invoice is kept.
        s.register("saveInvoice", req -> {
            JsonObject u = mineUser(s, req);
            if (u == null) return fail(401, "请先登录");
            String type = req.field("type");
            if (!type.equals("1") && !type.equals("2")) return fail(400, "请选择发票类型");
            if (req.field("title").trim().isEmpty()) return fail(400, "请填写发票抬头");
            if (type.equals("2") && req.field("code").trim().isEmpty()) return fail(400, "请填写税号");
            if (req.field("phone").trim().isEmpty() || req.field("address").trim().isEmpty()) return fail(400, "请填写联系电话和邮寄地址");
            JsonObject invoice = new JsonObject();
            invoice.addProperty("uid", u.get("uid").getAsString());
            for (String key : new String[] {"type", "title", "code", "name", "phone", "address"}) {
                invoice.addProperty(key, key.equals("code") && type.equals("1") ? "" : req.field(key).trim());
            }
            s.data.getAsJsonArray("invoices").add(invoice);
            return ok("提交成功", "{\"id\":" + s.data.getAsJsonArray("invoices").size() + "}");
        });

        s.register("getCitySchool", req -> ok("", s.data.get("citySchools").toString()));

        // The old password must be the signed-in user's.
        s.register("resetPassword", req -> {
            JsonObject u = mineUser(s, req);
            if (u == null) return fail(401, "请先登录");
            if (!u.has("password") || !u.get("password").getAsString().equals(req.field("oldpassword"))) return fail(400, "原密码错误");
            if (req.field("password").isEmpty()) return fail(400, "新密码不能为空");
            u.addProperty("password", req.field("password"));
            return ok("密码修改成功", "{}");
        });

        // ---- #14 membership ----

        // ---- #15 exam report parts ----
    }

    // ---- #13 mine tab ----

    /** The user whose token the request carries, or null. */
    private static JsonObject mineUser(StandInServer s, StandInServer.Request req) {
        return req.authorization == null ? null : s.userBy("token", req.authorization);
    }

    /** The user's code (the one the login's user info carries). */
    private static String mineCode(JsonObject u) {
        return "PG" + u.get("uid").getAsString();
    }

    private static JsonObject minePhase(StandInServer s, String id) {
        for (JsonElement e : s.data.getAsJsonArray("phases")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The user info the app keeps as "userinfo": the user without its password, with its code and phase. */
    private static String mineUserInfo(StandInServer s, JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        o.addProperty("code", mineCode(u));
        JsonObject phase = minePhase(s, o.has("pharse_id") ? o.get("pharse_id").getAsString() : "");
        o.addProperty("year_name", phase == null ? "" : phase.get("name").getAsString());
        return o.toString();
    }
}
