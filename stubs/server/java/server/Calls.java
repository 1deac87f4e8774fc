// Stand-in for the app's backend server, written for this project's tests and start command:
// the handlers, one register(...) entry per call of the app's API. Keep each one short.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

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

        // A handed-in paper: choice answers (letters, in "answers") are checked against the paper's
        // questions, a written question counts as right when the user marked it "1" (in "isright").
        s.register("savePaper", req -> {
            JsonObject paper = answerPaper(s, req.field("temp_code"));
            if (paper == null || s.userBy("uid", req.field("uid")) == null) return fail(400, "提交失败");
            List<String> answers = req.fields.getOrDefault("answers", new ArrayList<>());
            List<String> marks = req.fields.getOrDefault("isright", new ArrayList<>());
            JsonArray qs = paper.getAsJsonArray("questions");
            int right = 0;
            for (int i = 0; i < qs.size(); i++) {
                JsonObject q = answerQuestion(s, qs.get(i).getAsString());
                boolean choice = q.get("subjective").getAsInt() == 1;
                String given = i < (choice ? answers : marks).size() ? (choice ? answers : marks).get(i) : "";
                if (given.equals(choice ? q.get("right_answer").getAsString() : "1")) right++;
            }
            JsonObject r = new JsonObject();
            r.addProperty("id", "AR" + (answerList(s, "answerReports").size() + 1));
            r.addProperty("temp_code", req.field("temp_code"));
            r.addProperty("uid", req.field("uid"));
            r.add("answers", new Gson().toJsonTree(answers));
            r.addProperty("right", right);
            r.addProperty("total", qs.size());
            answerList(s, "answerReports").add(r);
            return ok("提交成功", "{\"type\":\"paper\",\"id\":\"" + r.get("id").getAsString() + "\"}");
        });

        // A strength set's log: right are the right_ids the app sent that are questions of the set.
        s.register("saveStrengStatus", req -> strengthLog(s, req, true));

        // The same log of a whole set, without right_ids: right are the entries with is_get "1".
        s.register("saveAllKSLog", req -> strengthLog(s, req, false));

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

        // The caller's invite count (plain decimal text).
        s.register("getInventCount", req -> {
            JsonObject user = caller(s, req);
            if (user == null) return fail(401, "请先登录");
            return ok("", String.valueOf(invites(s, user)));
        });

        // The textbooks that membership can be bought for.
        s.register("getSchoolInfo", req -> {
            JsonObject books = new JsonObject();
            books.add("book", s.data.getAsJsonArray("memberBooks"));
            return ok("", books.toString());
        });

        // The goods (membership terms) of one textbook.
        s.register("getProducts", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("memberGoods")) {
                if (e.getAsJsonObject().get("textbook_id").getAsString().equals(req.field("textbook_id"))) out.add(e);
            }
            return ok("", out.toString());
        });

        // 200 only for a paid user: the stand-in sells nothing, so only test code can make a user paid.
        s.register("isFree", req -> {
            JsonObject user = caller(s, req);
            if (user == null || user.get("vip").getAsInt() != 1) return fail(400, "未开通会员");
            return ok("已开通会员", "{}");
        });

        // No exchange code is valid here: the stand-in sells nothing.
        s.register("cashPay", req -> {
            if (req.field("pay_code").isEmpty()) return fail(400, "请输入兑换码");
            return fail(400, "兑换码无效");
        });

        // A WeChat unified order for the goods; paying it is up to WeChat Pay (a stand-in that never pays).
        s.register("wxPay", req -> {
            if (goods(s, req.field("goods_id")) == null) return fail(400, "商品不存在");
            JsonObject order = new JsonObject();
            order.addProperty("appid", "standin-wx-app");
            order.addProperty("partnerid", "standin-partner");
            order.addProperty("prepayid", "prepay-" + req.field("goods_id") + "-" + s.calls().size());
            order.addProperty("package", "Sign=WXPay");
            order.addProperty("noncestr", Long.toHexString(RANDOM.nextLong()));
            order.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            order.addProperty("sign", Integer.toHexString(order.toString().hashCode()));
            return ok("", order.toString());
        });

        // Redeeming needs three invites; even then the stand-in grants nothing.
        s.register("inventPay", req -> {
            JsonObject user = caller(s, req);
            if (user == null) return fail(401, "请先登录");
            if (invites(s, user) < 3) return fail(400, "邀请人数不足3人");
            return fail(400, "邀请兑换未开放");
        });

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

    // ---- #11 answering helpers ----

    /** The answering data's paper of that template code, or null. */
    private static JsonObject answerPaper(StandInServer s, String tempCode) {
        for (JsonElement e : s.data.getAsJsonArray("answerPapers")) {
            if (e.getAsJsonObject().get("temp_code").getAsString().equals(tempCode)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject answerQuestion(StandInServer s, String id) {
        for (JsonElement e : s.data.getAsJsonArray("answerQuestions")) {
            if (e.getAsJsonObject().get("question_id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** A list the app writes, kept in memory under key. */
    private static JsonArray answerList(StandInServer s, String key) {
        if (!s.data.has(key)) s.data.add(key, new JsonArray());
        return s.data.getAsJsonArray(key);
    }

    /**
     * The app sends these bodies with no usable media type, so the raw body is read as JSON; its
     * "questions" are JSON texts, one a question.
     */
    private static StandInServer.Reply strengthLog(StandInServer s, StandInServer.Request req, boolean withRightIds) {
        JsonObject body = req.json != null ? req.json.getAsJsonObject() : JsonParser.parseString(req.body).getAsJsonObject();
        JsonArray entries = new JsonArray();
        int right = 0;
        for (JsonElement e : body.getAsJsonArray("questions")) {
            JsonObject q = JsonParser.parseString(e.getAsString()).getAsJsonObject();
            String id = q.get("question_id").getAsString();
            if (answerQuestion(s, id) == null) return fail(400, "试题不存在");
            boolean isRight = withRightIds ? body.getAsJsonArray("right_ids").contains(new JsonPrimitive(id))
                    : q.has("is_get") && q.get("is_get").getAsString().equals("1");
            if (isRight) right++;
            entries.add(q);
        }
        JsonObject log = new JsonObject();
        log.add("knowledge_id", body.get("knowledge_id"));
        log.add("knowledge_name", body.get("knowledge_name"));
        log.addProperty("right", right);
        log.addProperty("total", entries.size());
        log.add("questions", entries);
        answerList(s, "strengthLogs").add(log);
        return ok("保存成功", "{\"right\":" + right + ",\"total\":" + entries.size() + "}");
    }

    // ---- #14 membership helpers ----

    /** The user whose token came in the Authorization header, or null. */
    private static JsonObject caller(StandInServer s, StandInServer.Request req) {
        return req.authorization == null ? null : s.userBy("token", req.authorization);
    }

    private static int invites(StandInServer s, JsonObject user) {
        JsonElement n = s.data.getAsJsonObject("invites").get(user.get("uid").getAsString());
        return n == null ? 0 : n.getAsInt();
    }

    private static JsonObject goods(StandInServer s, String id) {
        for (JsonElement e : s.data.getAsJsonArray("memberGoods")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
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
