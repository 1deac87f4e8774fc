// Stand-in for the app's backend server, written for this project's tests and start command:
// the handlers, one register(...) entry per call of the app's API. Keep each one short.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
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

        // The marking books of a textbook, then one book's chapter tree (up to three levels).
        s.register("getDaZhongKaoW", req -> ok("", markWhere(s, "bookMarkBooks", "textbook_id", req.field("textbook_id")).toString()));
        s.register("getDaZhongKaoD", req -> ok("", markWhere(s, "bookMarkChapters", "book_id", req.field("id")).toString()));

        // Joint exam: signed up or not, the sign-up (school and specialty names), the papers, the form.
        s.register("isJoinUnion", req -> {
            JsonObject u = s.userBy("token", String.valueOf(req.authorization));
            if (u == null) return fail(401, "请先登录");
            return unionSignup(s, u) == null ? fail(400, "尚未报名") : ok("已报名", "{}");
        });
        s.register("getUnionInfo", req -> {
            JsonObject su = unionSignup(s, s.userBy("token", String.valueOf(req.authorization)));
            JsonObject out = new JsonObject();
            String[][] keys = {{"my_univ", "my_uid"}, {"my_depart", "my_did"}, {"univ1", "uid1"}, {"depart1", "did1"},
                    {"univ2", "uid2"}, {"depart2", "did2"}, {"univ3", "uid3"}, {"depart3", "did3"}};
            for (String[] k : keys) {
                String id = su == null ? "" : su.get(k[1]).getAsString();
                out.addProperty(k[0], k[1].contains("uid") ? markName(s.data.get("universities"), id) : markName(s.data.get("departments"), id));
            }
            return ok("", out.toString());
        });
        s.register("getUnionPapers", req -> ok("", s.data.get("unionPapers").toString()));
        s.register("saveUnionInfo", req -> {
            JsonObject u = s.userBy("token", String.valueOf(req.authorization));
            if (u == null) return fail(401, "请先登录");
            JsonObject su = new JsonObject();
            su.addProperty("uid", u.get("uid").getAsString());
            for (String k : new String[] {"type", "my_uid", "my_did", "uid1", "did1", "uid2", "did2", "uid3", "did3"}) {
                su.addProperty(k, req.field(k));
            }
            JsonArray all = s.data.getAsJsonArray("unionSignups");
            JsonObject old = unionSignup(s, u);
            if (old != null) all.remove(old);
            all.add(su);
            return ok("报名成功", "{}");
        });

        // A paper to mark by its template code; a modular paper answers its modules (is_module 1).
        s.register("getQuestionsByTempCode", req -> {
            JsonArray found = markWhere(s, "markPapers", "temp_code", req.field("temp_code"));
            return found.size() == 0 ? ok("试卷不存在", "null") : ok("", found.get(0).toString());
        });

        // A handed-in paper (answers + isright, or photo paths + balance + order_alias) becomes a
        // report of the user's; the answer is the report's type (the paper's) and id.
        s.register("savePaper", req -> {
            JsonArray found = markWhere(s, "markPapers", "temp_code", req.field("temp_code"));
            if (s.userBy("uid", req.field("uid")) == null || found.size() == 0) return ok("", "null");
            JsonArray reports = s.data.getAsJsonArray("markReports");
            JsonObject r = new JsonObject();
            r.addProperty("id", String.valueOf(9001 + reports.size()));
            for (String k : new String[] {"textbook_id", "username", "temp_code", "uid", "subject_route_id"}) {
                r.addProperty(k, req.field(k));
            }
            for (String k : new String[] {"answers", "isright", "paths", "balance", "order_alias"}) {
                if (req.fields.containsKey(k)) r.add(k, new Gson().toJsonTree(req.fields.get(k)));
            }
            reports.add(r);
            String type = found.get(0).getAsJsonObject().get("type").getAsString();
            return ok("提交成功", "{\"type\":\"" + type + "\",\"id\":\"" + r.get("id").getAsString() + "\"}");
        });

        // ---- #9 the home grid's screens ----

        // ---- #10 work tab ----

        // ---- #11 answering ----

        // ---- #12 exam tab, strength, wrong questions ----

        // ---- #13 mine tab ----

        // ---- #14 membership ----

        // ---- #15 exam report parts ----
    }

    // ---- #8 book marking, joint exam, answer upload ----

    /** The items of a data list whose key equals value (as a string). */
    private static JsonArray markWhere(StandInServer s, String list, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) out.add(e);
        }
        return out;
    }

    /** The user's joint exam sign-up, or null. */
    private static JsonObject unionSignup(StandInServer s, JsonObject user) {
        if (user == null) return null;
        for (JsonElement e : s.data.getAsJsonArray("unionSignups")) {
            if (e.getAsJsonObject().get("uid").equals(user.get("uid"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The name of the item with this id in a list or tree (children), or "" when none. */
    private static String markName(JsonElement items, String id) {
        if (items == null || !items.isJsonArray()) return "";
        for (JsonElement e : items.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("id").getAsString().equals(id)) return o.get("name").getAsString();
            String inner = markName(o.get("children"), id);
            if (!inner.isEmpty()) return inner;
        }
        return "";
    }
}
