// Stand-in for the app's backend server, written for this project's tests and start command:
// the handlers, one register(...) entry per call of the app's API. Keep each one short.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;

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

        // Strength lists: the chapters of a textbook (of one chapter if chapter_id is given) or of a subject.
        s.register("getStrengList", req -> ok("ok", chaptersWhere(s, "textbook_id", req.field("textbook_id"), req.field("chapter_id")).toString()));
        s.register("getTotalKnowledges", req -> ok("ok", chaptersWhere(s, "subject_id", req.field("subject_id"), "").toString()));

        // Membership check: only a paid user passes; the refusal still carries data (the app decrypts it first).
        s.register("vipAuth", req -> {
            JsonObject u = s.userBy("token", String.valueOf(req.authorization));
            if (u != null && u.get("vip").getAsInt() == 1) return ok("ok", "1");
            JsonObject o = new JsonObject();
            o.addProperty("code", 403);
            o.addProperty("msg", "请开通会员");
            o.addProperty("data", StandInServer.encrypt("0"));
            return new StandInServer.Reply(200, o.toString());
        });

        // Download: the paper id of the knowledge point's questions, then the joined paper's path as plain text.
        s.register("getStrengQuestionsDown", req -> questionsOf(s, req.field("knowledge_id")).size() == 0
                ? fail(400, "该知识点暂无试题") : ok("ok", "K" + req.field("knowledge_id")));
        s.register("JoinPaperHomeWork", req -> new StandInServer.Reply(200,
                "papers/" + req.field("schoolId") + "/" + req.field("id") + "-" + req.field("name") + ".docx"));
        s.register("geMyUserInfo", req -> {
            JsonObject u = s.userBy("token", String.valueOf(req.authorization));
            JsonObject info = new JsonObject();
            info.addProperty("email", u != null && u.has("email") ? u.get("email").getAsString() : "");
            return ok("ok", info.toString());
        });
        s.register("sendPaperEmail", req -> {
            if (!req.field("email").matches("[^@\\s]+@[^@\\s]+\\.[a-z]+") || req.field("path").isEmpty()) return fail(400, "邮箱或文件有误");
            return ok("已发送至" + req.field("email"), "{}");
        });

        // Online practice and the question pages: the knowledge point's questions under "data".
        s.register("getQuestionsByKnowledge", req -> {
            JsonObject o = new JsonObject();
            o.add("data", questionsOf(s, req.field("knowledge_id")));
            return ok("ok", o.toString());
        });

        // Strength history, newest first, paged from 1; a record's questions with the answers given.
        s.register("getStrengLogList", req -> {
            JsonArray logs = s.data.getAsJsonArray("strengthLogs"), page = new JsonArray();
            int size = Integer.parseInt(req.field("size")), from = (Integer.parseInt(req.field("page")) - 1) * size;
            for (int i = logs.size() - 1 - from; i >= 0 && i > logs.size() - 1 - from - size; i--) page.add(logs.get(i));
            return ok("ok", page.toString());
        });
        s.register("getKSLog", req -> answered(s, byId(s, "strengthLogs", req.field("id"))));

        // Wrong-test book: the tests of a subject and textbook, one test's wrong questions, the Word export.
        s.register("getTestReportList", req -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("wrongTests")) {
                JsonObject t = e.getAsJsonObject();
                if (t.get("subject_id").getAsString().equals(req.field("subject_id")) && t.get("textbook_id").getAsString().equals(req.field("textbook_id"))) {
                    JsonObject row = new JsonObject();
                    row.add("id", t.get("id"));
                    row.add("subject_name", t.get("subject_name"));
                    list.add(row);
                }
            }
            JsonObject o = new JsonObject();
            o.add("data", list);
            return ok("ok", o.toString());
        });
        s.register("getTestWrongQuestions", req -> answered(s, byId(s, "wrongTests", req.field("test_id"))));
        s.register("GenerateWrongSetWord", req -> {
            JsonObject o = new JsonObject();
            boolean known = !req.field("contentId").isEmpty();
            for (String id : req.field("testId").split(",")) known &= byId(s, "wrongTests", id) != null;
            o.addProperty("ErrorLogo", known);
            o.addProperty("Model", known ? "wrongsets/" + req.field("userName") + "/" + req.field("testId").replace(',', '-') + ".docx" : "");
            o.addProperty("Msg", known ? "ok" : "所选试卷不存在");
            return new StandInServer.Reply(200, o.toString());
        });

        // The subjects of the wrong-question pager, as a plain (not encrypted) list.
        s.register("getSubjects", req -> {
            JsonObject o = new JsonObject();
            o.addProperty("code", 200);
            o.addProperty("msg", "ok");
            o.add("data", s.data.getAsJsonArray("wrongSubjects"));
            return new StandInServer.Reply(200, o.toString());
        });

        // ---- #13 mine tab ----

        // ---- #14 membership ----

        // ---- #15 exam report parts ----
    }

    // ---- #12 helpers ----

    /** The strength chapters whose key matches (and whose chapter name matches when one is given). */
    private static JsonArray chaptersWhere(StandInServer s, String key, String value, String chapter) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("strengthChapters")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get(key).getAsString().equals(value) && (chapter.isEmpty() || c.get("chapter").getAsString().equals(chapter))) out.add(c);
        }
        return out;
    }

    /** The questions of a knowledge point; each also carries its options as the question pages read them. */
    private static JsonArray questionsOf(StandInServer s, String knowledgeId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("strengthQuestions")) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            if (!q.get("knowledge_id").getAsString().equals(knowledgeId)) continue;
            q.add("answer", q.get("answers"));
            out.add(q);
        }
        return out;
    }

    private static JsonObject byId(StandInServer s, String key, String id) {
        for (JsonElement e : s.data.getAsJsonArray(key)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The questions a record answered, each with my_answer; a question answered with "" gets its options as "". */
    private static StandInServer.Reply answered(StandInServer s, JsonObject record) {
        if (record == null) return fail(404, "记录不存在");
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonElement> a : record.getAsJsonObject("answers").entrySet()) {
            for (JsonElement e : s.data.getAsJsonArray("strengthQuestions")) {
                JsonObject q = e.getAsJsonObject().deepCopy();
                if (!q.get("question_id").getAsString().equals(a.getKey())) continue;
                q.add("my_answer", a.getValue());
                if (a.getValue().getAsString().isEmpty()) q.addProperty("answers", "");
                out.add(q);
            }
        }
        return ok("ok", out.toString());
    }
}
