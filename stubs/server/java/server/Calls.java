// Stand-in for the app's backend server, written for this project's tests and start command:
// the handlers, one register(...) entry per call of the app's API. Keep each one short.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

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

        // Papers of a subject and page type (1 chapter tests, 3 real exams, 4 mock exams, 5 sprint papers),
        // without their questions; a paper already handed in carries the id of its report.
        s.register("getInfoPaper", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("workPapers")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                if (!p.get("subject_id").getAsString().equals(req.field("subject_id"))
                        || !p.get("type").getAsString().equals(req.field("type"))) continue;
                p.remove("questions");
                for (JsonElement r : workList(s, "workReports")) {
                    if (r.getAsJsonObject().get("temp_code").getAsString().equals(p.get("temp_id").getAsString())) {
                        p.addProperty("report_id", r.getAsJsonObject().get("id").getAsString());
                    }
                }
                out.add(p);
            }
            return ok("", out.toString());
        });

        // Membership check: only a paid user passes; the not-paid answer still carries (encrypted) data.
        s.register("vipAuth", req -> {
            JsonObject u = workUser(s, req);
            if (u != null && u.get("vip").getAsInt() == 1) return ok("会员已开通", "{}");
            return workReply(203, "请先开通会员", "{}");
        });

        // The file of a paper ("eva" answer sheet or "paper"), named for the user who asked.
        s.register("getTestPaperPath", req -> {
            if (req.field("username").isEmpty() || workPaper(s, "id", req.field("id")) == null) {
                return workReply(400, "试卷不存在", "null");
            }
            String path = "files/" + req.field("type") + "/" + req.field("id") + "-" + req.field("username") + ".pdf";
            return ok("", "\"" + path.replace("/", "\\/") + "\"");
        });

        s.register("sendPaperEmail", req -> {
            if (req.field("email").isEmpty()) return workReply(400, "请先绑定邮箱", "null");
            if (req.field("path").isEmpty()) return workReply(400, "文件不存在", "null");
            return ok("已发送至" + req.field("email"), "{}");
        });

        s.register("geMyUserInfo", req -> {
            JsonObject u = workUser(s, req);
            if (u == null) return workReply(401, "请先登录", "null");
            JsonObject info = new JsonObject();
            info.addProperty("username", u.get("username").getAsString());
            info.addProperty("phone", u.get("phone").getAsString());
            JsonElement email = s.data.getAsJsonObject("emails").get(u.get("uid").getAsString());
            info.addProperty("email", email == null ? "" : email.getAsString());
            return ok("", info.toString());
        });

        // A paper's questions by its template code (a part of a real exam has its parent's questions).
        s.register("getQuestionsByTempCode", req -> {
            JsonObject p = workPaper(s, "temp_id", req.field("temp_code"));
            if (p == null) return workReply(400, "试卷不存在", "null");
            JsonObject out = new JsonObject();
            out.add("name", p.get("name"));
            out.add("questions", workQuestions(s, p.getAsJsonArray("questions"), null));
            return ok("", out.toString());
        });

        s.register("getInfoKnowledge", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("workKnowledge")) {
                JsonObject k = e.getAsJsonObject().deepCopy();
                if (k.remove("textbook_id").getAsString().equals(req.field("textbook_id"))) out.add(k);
            }
            return ok("", out.toString());
        });

        // The user's own papers of a textbook, two a page.
        s.register("getOnes", req -> {
            JsonArray mine = new JsonArray();
            for (JsonElement e : workList(s, "customPapers")) {
                if (e.getAsJsonObject().get("textbook_id").getAsString().equals(req.field("textbook_id"))) mine.add(e);
            }
            int page = Integer.parseInt(req.field("page"));
            JsonArray rows = new JsonArray();
            for (int i = (page - 1) * 2; i < Math.min(page * 2, mine.size()); i++) rows.add(mine.get(i));
            JsonObject out = new JsonObject();
            out.add("data", rows);
            return ok("", out.toString());
        });

        s.register("getInfoSerie", req -> ok("", "S" + req.field("textbook_id")));

        // A new paper of the questions on the chosen knowledge points.
        s.register("createInfoPaper", req -> {
            List<String> ids = req.fields.getOrDefault("ids", new ArrayList<>());
            if (!req.field("serier_id").equals("S" + req.field("textbook_id"))) return workReply(400, "系列不存在", "null");
            if (req.field("paper_name").trim().isEmpty() || ids.isEmpty()) return workReply(400, "请填写试卷名称并选择知识点", "null");
            JsonArray questions = new JsonArray();
            for (JsonElement q : s.data.getAsJsonArray("workQuestions")) {
                if (ids.contains(q.getAsJsonObject().get("knowledge_id").getAsString())) questions.add(q.getAsJsonObject().get("question_id"));
            }
            JsonObject p = new JsonObject();
            int id = 900 + workList(s, "customPapers").size();
            p.addProperty("id", id);
            p.addProperty("temp_id", "C" + id);
            p.addProperty("name", req.field("paper_name").trim());
            p.addProperty("temp_img", "img/c" + id + ".png");
            p.addProperty("textbook_id", req.field("textbook_id"));
            p.add("questions", questions);
            workList(s, "customPapers").add(p);
            return ok("组卷成功", String.valueOf(id));
        });

        // The years past questions come from, latest first.
        s.register("getPaperYears", req -> {
            TreeSet<String> years = new TreeSet<>(Collections.reverseOrder());
            for (JsonElement e : s.data.getAsJsonArray("historyQuestions")) years.add(e.getAsJsonObject().get("year").getAsString());
            JsonArray out = new JsonArray();
            for (String y : years) {
                JsonObject o = new JsonObject();
                o.addProperty("data", y);
                out.add(o);
            }
            return ok("", out.toString());
        });

        // How often each knowledge point was asked in past exams.
        s.register("getZhongkaoFenXi", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement k : workHistory(s, null, 0)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", k.getAsJsonObject().get("id").getAsInt());
                row.addProperty("name", k.getAsJsonObject().get("name").getAsString());
                row.addProperty("count", k.getAsJsonObject().getAsJsonArray("data").size());
                JsonObject o = new JsonObject();
                o.add("data", row);
                out.add(o);
            }
            return ok("", out.toString());
        });

        // Knowledge points with their past questions: of one year, or asked in that many years (5 = five or more).
        s.register("getKnowledgeList", req -> ok("", workHistory(s, req.fields.containsKey("year") ? req.field("year") : null,
                req.fields.containsKey("rate") ? Integer.parseInt(req.field("rate")) : 0).toString()));

        s.register("getQuestionDetail", req -> {
            JsonArray qs = workQuestions(s, null, null);
            for (JsonElement q : qs) {
                if (q.getAsJsonObject().get("question_id").getAsString().equals(req.field("question_id"))) return ok("", q.toString());
            }
            return workReply(400, "试题不存在", "null");
        });

        s.register("getStudyVideo", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement v : s.data.getAsJsonArray("studyVideos")) {
                if (v.getAsJsonObject().get("knowledge_id").getAsString().equals(req.field("knowledge_id"))) out.add(v);
            }
            return ok("", out.toString());
        });

        // The questions of one knowledge point, for practice.
        s.register("getQuestionsByKnowledge", req -> {
            JsonObject out = new JsonObject();
            out.addProperty("name", workKnowledgeName(s, req.field("knowledge_id")));
            out.add("data", workQuestions(s, null, req.field("knowledge_id")));
            return ok("", out.toString());
        });

        // A handed-in paper becomes a report; the answers are kept for the report.
        s.register("savePaper", req -> {
            JsonObject u = s.userBy("uid", req.field("uid"));
            if (u == null || workPaper(s, "temp_id", req.field("temp_code")) == null) return workReply(400, "提交失败", "null");
            JsonObject r = new JsonObject();
            r.addProperty("id", "R" + (workList(s, "workReports").size() + 1));
            r.addProperty("temp_code", req.field("temp_code"));
            r.addProperty("uid", req.field("uid"));
            r.add("answers", new Gson().toJsonTree(req.fields.getOrDefault("answers", req.fields.getOrDefault("paths", new ArrayList<>()))));
            workList(s, "workReports").add(r);
            return ok("提交成功", "{\"type\":\"paper\",\"id\":\"" + r.get("id").getAsString() + "\"}");
        });

        // The homework report (plain JSON): each question with the answer given, right or not.
        s.register("getBasicReport", req -> {
            for (JsonElement e : workList(s, "workReports")) {
                JsonObject r = e.getAsJsonObject();
                if (!r.get("id").getAsString().equals(req.field("question"))) continue;
                JsonArray info = new JsonArray();
                JsonArray qs = workQuestions(s, workPaper(s, "temp_id", r.get("temp_code").getAsString()).getAsJsonArray("questions"), null);
                JsonArray answers = r.getAsJsonArray("answers");
                for (int i = 0; i < qs.size(); i++) {
                    JsonObject q = qs.get(i).getAsJsonObject();
                    JsonObject t = new JsonObject();
                    t.add("question_id", q.get("question_id"));
                    t.add("right_answer", q.get("right_answer"));
                    String my = i < answers.size() ? answers.get(i).getAsString() : "";
                    t.addProperty("my_answer", my);
                    t.addProperty("is_right", my.equals(q.get("right_answer").getAsString()) ? 1 : 0);
                    info.add(t);
                }
                JsonObject data = new JsonObject();
                data.add("testinfo", info);
                JsonObject o = new JsonObject();
                o.addProperty("code", 200);
                o.addProperty("msg", "");
                o.add("data", data);
                return new StandInServer.Reply(200, o.toString());
            }
            return workReply(400, "报告不存在", "null");
        });

        // Download set of a knowledge point's questions, then the homework file made of it (raw text).
        s.register("getStrengQuestionsDown", req -> workQuestions(s, null, req.field("knowledge_id")).size() == 0
                ? workReply(400, "没有试题", "null") : ok("", "D" + req.field("knowledge_id")));
        s.register("JoinPaperHomeWork", req -> new StandInServer.Reply(200,
                "\"files\\/homework\\/" + req.field("id") + "-" + req.field("userName") + ".docx\""));

        // The wrong questions of a report, as a file (raw JSON: ErrorLogo, Model = its address).
        s.register("GenerateWrongSetWord", req -> {
            boolean known = workReport(s, req.field("testId")) != null;
            return new StandInServer.Reply(200, "{\"ErrorLogo\":" + known + ",\"Model\":\"files/wrong/"
                    + req.field("testId") + "-" + req.field("contentId").replace(",", "_") + ".pdf\"}");
        });

        // English reading: how many items (raw JSON; 201 when none), the items, an answer, its result.
        s.register("get_count_que3", req -> {
            JsonArray items = workReading(s, req);
            return new StandInServer.Reply(200, items.size() == 0 ? "{\"code\":201,\"msg\":\"无试题\"}"
                    : "{\"code\":200,\"data\":{\"count\":" + items.size() + "}}");
        });
        s.register("get_read_que3", req -> {
            JsonArray items = workReading(s, req);
            for (JsonElement e : items) e.getAsJsonObject().remove("answer");
            return new StandInServer.Reply(200, "{\"code\":200,\"data\":" + items + "}");
        });
        s.register("submit_read_que3", req -> {
            JsonObject a = new JsonObject();
            a.addProperty("id", req.field("id"));
            a.addProperty("answer", req.field("answer"));
            workList(s, "readAnswers").add(a);
            return ok("提交成功", "{}");
        });
        s.register("que_detail3", req -> {
            for (JsonElement e : s.data.getAsJsonArray("readingItems")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                if (!item.get("id").getAsString().equals(req.field("id"))) continue;
                for (JsonElement a : workList(s, "readAnswers")) {
                    if (a.getAsJsonObject().get("id").getAsString().equals(req.field("id"))) item.add("my_answer", a.getAsJsonObject().get("answer"));
                }
                return new StandInServer.Reply(200, "{\"code\":200,\"data\":" + item + "}");
            }
            return new StandInServer.Reply(200, "{\"code\":400,\"msg\":\"试题不存在\"}");
        });

        // Practice records (form fields or a JSON body, kept as sent) and reading one back.
        s.register("saveStrengStatus", req -> workLog(s, req));
        s.register("saveAllKSLog", req -> workLog(s, req));
        s.register("getKSLog", req -> {
            for (JsonElement e : workList(s, "practiceLogs")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(req.field("id"))) return ok("", e.toString());
            }
            return workReply(400, "记录不存在", "null");
        });

        // The questions of a report answered wrong.
        s.register("getTestWrongQuestions", req -> {
            JsonObject r = workReport(s, req.field("test_id"));
            if (r == null) return workReply(400, "报告不存在", "null");
            JsonArray qs = workQuestions(s, workPaper(s, "temp_id", r.get("temp_code").getAsString()).getAsJsonArray("questions"), null);
            JsonArray wrong = new JsonArray();
            for (int i = 0; i < qs.size(); i++) {
                String my = i < r.getAsJsonArray("answers").size() ? r.getAsJsonArray("answers").get(i).getAsString() : "";
                if (!my.equals(qs.get(i).getAsJsonObject().get("right_answer").getAsString())) wrong.add(qs.get(i));
            }
            return ok("", wrong.toString());
        });

        // A variant practice: the questions on the same knowledge point as the one asked about.
        s.register("getTestStreng", req -> {
            for (JsonElement q : workQuestions(s, null, null)) {
                if (!q.getAsJsonObject().get("question_id").getAsString().equals(req.field("question_id"))) continue;
                JsonObject out = new JsonObject();
                out.addProperty("name", workKnowledgeName(s, q.getAsJsonObject().get("knowledge_id").getAsString()));
                out.add("questions", workQuestions(s, null, q.getAsJsonObject().get("knowledge_id").getAsString()));
                return ok("", out.toString());
            }
            return workReply(400, "试题不存在", "null");
        });

        // ---- #11 answering ----

        // ---- #12 exam tab, strength, wrong questions ----

        // ---- #13 mine tab ----

        // ---- #14 membership ----

        // ---- #15 exam report parts ----
    }

    // ---- #10 work tab ----

    /** The signed-in user (by the Authorization token), or null. */
    private static JsonObject workUser(StandInServer s, StandInServer.Request req) {
        return req.authorization == null ? null : s.userBy("token", req.authorization);
    }

    /** A reply with any code whose data is still encrypted: the app decrypts data before it reads the code. */
    private static StandInServer.Reply workReply(int code, String msg, String payloadJson) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("data", StandInServer.encrypt(payloadJson));
        return new StandInServer.Reply(200, o.toString());
    }

    /** A list the app writes to, kept in memory with the data. */
    private static JsonArray workList(StandInServer s, String key) {
        if (!s.data.has(key)) s.data.add(key, new JsonArray());
        return s.data.getAsJsonArray(key);
    }

    /** A paper (or a part of a real exam, with its parent's questions) or a user's own paper by a field. */
    private static JsonObject workPaper(StandInServer s, String key, String value) {
        JsonArray all = new JsonArray();
        all.addAll(s.data.getAsJsonArray("workPapers"));
        all.addAll(workList(s, "customPapers"));
        for (JsonElement e : all) {
            JsonObject p = e.getAsJsonObject();
            if (p.get(key).getAsString().equals(value)) return p;
            if (p.has("paper")) {
                for (JsonElement c : p.getAsJsonArray("paper")) {
                    if (c.getAsJsonObject().get(key).getAsString().equals(value)) {
                        JsonObject part = c.getAsJsonObject().deepCopy();
                        part.add("questions", p.get("questions"));
                        return part;
                    }
                }
            }
        }
        return null;
    }

    /** The questions with these ids (all when null), or of one knowledge point. */
    private static JsonArray workQuestions(StandInServer s, JsonArray ids, String knowledgeId) {
        JsonArray out = new JsonArray();
        for (JsonElement q : s.data.getAsJsonArray("workQuestions")) {
            JsonObject o = q.getAsJsonObject();
            if ((ids == null || ids.contains(o.get("question_id")))
                    && (knowledgeId == null || o.get("knowledge_id").getAsString().equals(knowledgeId))) out.add(o);
        }
        return out;
    }

    private static String workKnowledgeName(StandInServer s, String id) {
        for (JsonElement e : s.data.getAsJsonArray("workKnowledge")) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("children")) {
                if (c.getAsJsonObject().get("id").getAsString().equals(id)) return c.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    /** Past questions grouped by knowledge point: of one year (when year is set), or asked in rate years (5: five or more). */
    private static JsonArray workHistory(StandInServer s, String year, int rate) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonElement e : s.data.getAsJsonArray("historyQuestions")) {
            JsonObject h = e.getAsJsonObject();
            if (year != null && !h.get("year").getAsString().equals(year)) continue;
            String k = h.get("knowledge_id").getAsString();
            JsonObject g = groups.computeIfAbsent(k, x -> {
                JsonObject o = new JsonObject();
                o.addProperty("id", Integer.parseInt(x));
                o.addProperty("name", workKnowledgeName(s, x));
                o.add("data", new JsonArray());
                return o;
            });
            JsonObject row = new JsonObject();
            row.add("year", h.get("year"));
            row.add("question_number", h.get("question_number"));
            row.add("question_id", h.get("question_id"));
            g.getAsJsonArray("data").add(row);
        }
        JsonArray out = new JsonArray();
        for (JsonObject g : groups.values()) {
            Set<String> years = new HashSet<>();
            for (JsonElement r : g.getAsJsonArray("data")) years.add(r.getAsJsonObject().get("year").getAsString());
            if (rate == 0 || years.size() == rate || (rate == 5 && years.size() >= 5)) out.add(g);
        }
        return out;
    }

    private static JsonObject workReport(StandInServer s, String id) {
        for (JsonElement e : workList(s, "workReports")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Reading items asked for: cloze (is_blank 1), one part (knowledge_ids), or all the others. */
    private static JsonArray workReading(StandInServer s, StandInServer.Request req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("readingItems")) {
            JsonObject item = e.getAsJsonObject();
            boolean blank = item.get("is_blank").getAsInt() == 1;
            if (req.field("is_blank").equals("1") ? blank
                    : !blank && (req.field("knowledge_ids").isEmpty() || item.get("knowledge_id").getAsString().equals(req.field("knowledge_ids")))) {
                out.add(item.deepCopy());
            }
        }
        return out;
    }

    private static StandInServer.Reply workLog(StandInServer s, StandInServer.Request req) {
        JsonObject log = new JsonObject();
        log.addProperty("id", "L" + (workList(s, "practiceLogs").size() + 1));
        log.add("record", req.json != null ? req.json : new Gson().toJsonTree(req.fields));
        workList(s, "practiceLogs").add(log);
        return ok("保存成功", "{\"id\":\"" + log.get("id").getAsString() + "\"}");
    }
}
