// Stand-in for the app's backend server, written for this project's tests and start command:
// the handlers, one register(...) entry per call of the app's API. Keep each one short.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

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

        // The user's reports of one book and subject, 10 a page, newest first.
        s.register("getTestReportListNew", req -> {
            JsonObject u = user(s, req);
            if (u == null) return fail(401, "请先登录");
            int page = Integer.parseInt(req.field("page"));
            JsonArray mine = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("reports")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("uid").getAsString().equals(u.get("uid").getAsString())
                        && r.get("textbook_id").getAsString().equals(req.field("textbook_id"))
                        && r.get("subject_id").getAsString().equals(req.field("subject_id"))) mine.add(r);
            }
            JsonArray out = new JsonArray();
            for (int i = mine.size() - 1 - (page - 1) * 10; i >= 0 && out.size() < 10; i--) out.add(mine.get(i));
            JsonObject o = new JsonObject();
            o.add("data", out);
            return ok("获取成功", o.toString());
        });

        // The English plan and, per kind (word, long_word), the items, those learnt, those still
        // weak, and those learnt on the latest day.
        s.register("get_self_study3", req -> {
            if (user(s, req) == null) return fail(401, "请先登录");
            JsonObject o = new JsonObject();
            o.add("plan", s.data.get("englishPlan"));
            String latest = "";
            for (JsonElement e : s.data.getAsJsonArray("englishItems")) {
                String day = e.getAsJsonObject().get("day").getAsString();
                if (day.compareTo(latest) > 0) latest = day;
            }
            for (String kind : new String[]{"word", "long_word"}) {
                int count = 0, got = 0, strong = 0, today = 0;
                for (JsonElement e : s.data.getAsJsonArray("englishItems")) {
                    JsonObject it = e.getAsJsonObject();
                    if (!it.get("kind").getAsString().equals(kind)) continue;
                    count++;
                    if (it.get("got").getAsBoolean()) got++;
                    if (it.get("got").getAsBoolean() && it.get("day").getAsString().equals(latest)) today++;
                    if (it.get("strong").getAsBoolean()) strong++;
                }
                JsonObject k = new JsonObject();
                k.addProperty("count", String.valueOf(count));
                k.addProperty("today", String.valueOf(today));
                k.addProperty("get_num", String.valueOf(got));
                k.addProperty("strong_num", String.valueOf(strong));
                o.add(kind, k);
            }
            return ok("获取成功", o.toString());
        });

        // The three study-status rows: knowledge points mastered (1), not mastered (0), not practised (2).
        s.register("getStrengCount", req -> {
            if (user(s, req) == null) return fail(401, "请先登录");
            int[] n = new int[3];
            for (JsonElement e : s.data.getAsJsonArray("knowledgeStates")) {
                JsonObject k = e.getAsJsonObject();
                if (k.get("textbook_id").getAsString().equals(req.field("textbook_id"))) n[k.get("is_get").getAsInt()]++;
            }
            JsonArray out = new JsonArray();
            String[] names = {"未掌握", "已掌握", "未练习"};
            for (int g : new int[]{1, 0, 2}) {
                JsonObject row = new JsonObject();
                row.addProperty("name", names[g]);
                row.addProperty("count", String.valueOf(n[g]));
                row.addProperty("is_get", g);
                out.add(row);
            }
            return ok("获取成功", out.toString());
        });

        // The wrong-question file of the given reports with the chosen content kinds (raw JSON, not wrapped).
        s.register("GenerateWrongSetWord", req -> {
            String content = req.field("contentId");
            for (String id : req.field("testId").split(",")) {
                if (report(s, id) == null) return raw(false, "", "报告不存在");
            }
            if (content.isEmpty()) return raw(false, "", "请选择下载范围");
            return raw(true, "files/wrongset_" + req.field("testId").replace(',', '_') + "_" + content.replace(',', '-') + ".docx", "生成成功");
        });

        // Mails a file's address; every mail sent is kept in "sentMails".
        s.register("sendPaperEmail", req -> {
            String email = req.field("email").trim();
            if (!email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) return fail(400, "邮箱格式错误");
            JsonObject mail = new JsonObject();
            mail.addProperty("email", email);
            mail.addProperty("path", req.field("path"));
            if (!s.data.has("sentMails")) s.data.add("sentMails", new JsonArray());
            s.data.getAsJsonArray("sentMails").add(mail);
            return ok("发送成功，请注意查收", "{}");
        });

        s.register("outLogin", req -> {
            JsonObject u = user(s, req);
            if (u == null) return fail(401, "请先登录");
            return ok("退出成功", "{}");
        });

        // camp_id "": the camps the user is in. Otherwise that camp: the user's standing (rank by
        // total score) and the ranking of everyone, of the user's group ("小组排名") or year ("同届排名").
        s.register("getTrainingCamp", req -> {
            JsonObject u = user(s, req);
            if (u == null) return fail(401, "请先登录");
            String uid = u.get("uid").getAsString();
            JsonObject camps = s.data.getAsJsonObject("trainingCamps");
            JsonObject o = new JsonObject();
            JsonArray old = new JsonArray();
            JsonObject me = null;
            for (JsonElement c : camps.getAsJsonArray("camps")) {
                String cid = c.getAsJsonObject().get("id").getAsString();
                for (JsonElement m : camps.getAsJsonArray("members")) {
                    JsonObject mo = m.getAsJsonObject();
                    if (mo.get("uid").getAsString().equals(uid) && mo.get("camp_id").getAsString().equals(cid)) {
                        old.add(c);
                        if (cid.equals(req.field("camp_id"))) me = mo;
                    }
                }
            }
            o.add("oldList", old);
            if (req.field("camp_id").isEmpty()) return ok("获取成功", o.toString());
            if (me == null) return fail(400, "您未加入该训练营");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement m : camps.getAsJsonArray("members")) {
                JsonObject mo = m.getAsJsonObject();
                if (mo.get("camp_id").getAsString().equals(req.field("camp_id"))) rows.add(mo);
            }
            rows.sort((a, b) -> total(b) - total(a));
            JsonObject my = new JsonObject();
            for (String k : new String[]{"avatar", "username", "year_name", "level"}) my.add(k, me.get(k));
            my.addProperty("number", String.valueOf(rows.indexOf(me) + 1));
            my.add("manyScore", me.get("scores"));
            o.add("listMy", my);
            String scope = req.field("type").equals("小组排名") ? "group" : req.field("type").equals("同届排名") ? "year_name" : null;
            JsonArray all = new JsonArray();
            for (JsonObject mo : rows) {
                if (scope != null && !mo.get(scope).equals(me.get(scope))) continue;
                JsonObject row = new JsonObject();
                row.addProperty("number", String.valueOf(all.size() + 1));
                row.add("username", mo.get("username"));
                row.addProperty("score", String.valueOf(total(mo)));
                all.add(row);
            }
            o.add("listAll", all);
            return ok("获取成功", o.toString());
        });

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

    // ---- #7 home tab ----

    /** The user whose token the request carries, or null. */
    private static JsonObject user(StandInServer s, StandInServer.Request req) {
        return req.authorization == null ? null : s.userBy("token", req.authorization);
    }

    private static JsonObject report(StandInServer s, String id) {
        for (JsonElement e : s.data.getAsJsonArray("reports")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id.trim())) return e.getAsJsonObject();
        }
        return null;
    }

    /** A reply in the plain {ErrorLogo, Model, Msg} form of the file generator. */
    private static StandInServer.Reply raw(boolean okay, String model, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("ErrorLogo", okay);
        o.addProperty("Model", model);
        o.addProperty("Msg", msg);
        return new StandInServer.Reply(200, o.toString());
    }

    private static int total(JsonObject member) {
        int t = 0;
        for (JsonElement e : member.getAsJsonArray("scores")) t += e.getAsJsonObject().get("score").getAsInt();
        return t;
    }
}
