// Stand-in for the app's backend server, written for this project's tests and start command:
// the handlers, one register(...) entry per call of the app's API. Keep each one short.
package server;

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

        // ---- #9 the home grid's screens ----
        // Subjects, books and chapter lists come plain (not encrypted): their callers read typed data.
        s.register("getSubjects", req -> plain(s.data.getAsJsonArray("gridSubjects")));
        s.register("getBooks", req -> plain(where(s, "gridBooks", "subject_id", req.field("subject_id"))));
        s.register("getChapters", req -> plain(where(s, "gridChapters", "subject_id", req.field("subject_id"))));
        // Per chapter: the share of the user's answers that were right.
        s.register("ChapterReport", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : where(s, "gridChapters", "subject_id", req.field("subject_id"))) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("rate", rate(where(s, "gridAnswers", "chapter_id", c.get("id").getAsString())));
                out.add(c);
            }
            return plain(out);
        });
        // One row over the whole subject.
        s.register("GeneralReport", req -> {
            JsonObject r = new JsonObject();
            r.addProperty("id", 0);
            r.addProperty("name", "总报告");
            r.addProperty("rate", rate(where(s, "gridAnswers", "subject_id", req.field("subject_id"))));
            JsonArray out = new JsonArray();
            out.add(r);
            return plain(out);
        });
        s.register("getChapterTrain", req -> plain(where(where(s, "gridTrains", "subject_id", req.field("subject_id")), "chapter_id", req.field("id"))));
        // chapter_id 0 = every chapter of the subject.
        s.register("getTrainList", req -> {
            JsonArray out = where(where(s, "gridTrains", "subject_id", req.field("subject_id")), "type", req.field("type"));
            return plain(req.field("chapter_id").equals("0") ? out : where(out, "chapter_id", req.field("chapter_id")));
        });
        // The user's practice sets of one type.
        s.register("getWrongPractice", req -> {
            JsonObject u = s.userBy("token", String.valueOf(req.authorization));
            if (u == null) return fail(401, "请先登录");
            return plain(where(where(s, "gridPractice", "uid", u.get("uid").getAsString()), "type", req.field("type")));
        });
        // Level = the user's membership (0 unpaid); subject_ids = every subject.
        s.register("initMember", req -> {
            JsonObject u = s.userBy("token", String.valueOf(req.authorization));
            if (u == null) return fail(401, "请先登录");
            StringBuilder ids = new StringBuilder();
            for (JsonElement e : s.data.getAsJsonArray("gridSubjects")) {
                ids.append(ids.length() == 0 ? "" : ",").append(e.getAsJsonObject().get("subjectId").getAsString());
            }
            JsonObject o = new JsonObject();
            o.addProperty("level", u.get("vip").getAsInt());
            o.addProperty("subject_ids", ids.toString());
            return plain(o);
        });
        // A plain body {code, content}: the link of one file of a practice set (page 1 set, 2 answers,
        // 3 single-column work, 4 double-column work).
        s.register("getWorkQH", req -> {
            JsonObject o = new JsonObject();
            String[] kinds = {"", "tj", "daan", "danlan", "shuanglan"};
            int page = Integer.parseInt(req.field("page"));
            if (where(s, "gridPractice", "test_id", req.field("type")).size() == 0 || page < 1 || page > 4) {
                o.addProperty("code", 404);
                o.addProperty("content", "");
            } else {
                o.addProperty("code", 200);
                o.addProperty("content", s.baseUrl() + "files/workqh/" + req.field("type") + "_" + kinds[page] + ".pdf");
            }
            return new StandInServer.Reply(200, o.toString());
        });
        // The user's reports of one book and subject, 3 a page (page from 1), newest first.
        s.register("getReportList", req -> {
            JsonObject u = s.userBy("token", String.valueOf(req.authorization));
            if (u == null) return fail(401, "请先登录");
            JsonArray mine = where(where(where(s, "gridReports", "uid", u.get("uid").getAsString()),
                    "textbook_id", req.field("textbook_id")), "subject_id", req.field("subject_id"));
            JsonArray out = new JsonArray();
            int page = Integer.parseInt(req.field("page"));
            for (int i = mine.size() - 1 - (page - 1) * 3; i >= 0 && out.size() < 3; i--) out.add(mine.get(i));
            JsonObject o = new JsonObject();
            o.add("data", out);
            return ok("获取成功", o.toString());
        });
        // The first word of a kind (word, long_word) not yet mastered.
        s.register("getEnglishWord", req -> {
            for (JsonElement e : where(s, "gridWords", "kind", req.field("type"))) {
                if (!e.getAsJsonObject().get("got").getAsBoolean()) return ok("获取成功", e.toString());
            }
            return fail(404, "已全部掌握");
        });
        // answer "got" marks the word mastered; a letter is checked against the word's answer.
        s.register("submitEnglishWord", req -> {
            JsonArray w = where(s, "gridWords", "word_info.word", req.field("word"));
            if (w.size() == 0) return fail(404, "单词不存在");
            JsonObject word = w.get(0).getAsJsonObject();
            if (req.field("answer").equals("got")) {
                word.addProperty("got", true);
                return ok("已掌握", "{}");
            }
            String right = word.get("answer").getAsString();
            return ok(right.equals(req.field("answer")) ? "回答正确" : "回答错误，正确答案是" + right, "{}");
        });
        // The exams open for upload, each with its subjects and their deadlines.
        s.register("getUploadExams", req -> plain(s.data.getAsJsonArray("gridUploadExams")));

        // ---- #10 work tab ----

        // ---- #11 answering ----

        // ---- #12 exam tab, strength, wrong questions ----

        // ---- #13 mine tab ----

        // ---- #14 membership ----

        // ---- #15 exam report parts ----
    }

    // ---- #9 helpers ----

    /** A code-200 reply whose data is the JSON itself (not encrypted). */
    private static StandInServer.Reply plain(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", "获取成功");
        o.add("data", data);
        return new StandInServer.Reply(200, o.toString());
    }

    /** The items of a data key (or array) whose property (a.b for nested) reads as value. */
    private static JsonArray where(StandInServer s, String key, String prop, String value) {
        return where(s.data.getAsJsonArray(key), prop, value);
    }

    private static JsonArray where(JsonArray items, String prop, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonElement v = e;
            for (String p : prop.split("\\.")) v = v.getAsJsonObject().get(p);
            if (v.getAsString().equals(value)) out.add(e);
        }
        return out;
    }

    /** Right answers over all answers, as a whole percentage ("0%" with none). */
    private static String rate(JsonArray answers) {
        int right = 0;
        for (JsonElement e : answers) if (e.getAsJsonObject().get("right").getAsBoolean()) right++;
        return (answers.size() == 0 ? 0 : right * 100 / answers.size()) + "%";
    }
}
