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

        // ---- login and profile ----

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
            if (req.field("username").trim().isEmpty()) return fail(400, "用户名不能为空");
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

        // ---- home tab ----

        // The user's reports of one book and subject, 10 a page, newest first.
        s.register("getTestReportListNew", req -> {
            JsonObject u = caller(s, req);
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
            if (caller(s, req) == null) return fail(401, "请先登录");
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
            if (caller(s, req) == null) return fail(401, "请先登录");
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

        // camp_id "": the camps the user is in. Otherwise that camp: the user's standing (rank by
        // total score) and the ranking of everyone, of the user's group ("小组排名") or year ("同届排名").
        s.register("getTrainingCamp", req -> {
            JsonObject u = caller(s, req);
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

        // ---- book marking, joint exam, answer upload ----

        // The marking books of a textbook, then one book's chapter tree (up to three levels).
        s.register("getDaZhongKaoW", req -> ok("", where(s, "bookMarkBooks", "textbook_id", req.field("textbook_id")).toString()));
        s.register("getDaZhongKaoD", req -> ok("", where(s, "bookMarkChapters", "book_id", req.field("id")).toString()));

        // Joint exam: signed up or not, the sign-up (school and specialty names), the papers, the form.
        s.register("isJoinUnion", req -> {
            JsonObject u = caller(s, req);
            if (u == null) return fail(401, "请先登录");
            return unionSignup(s, u) == null ? fail(400, "尚未报名") : ok("已报名", "{}");
        });
        s.register("getUnionInfo", req -> {
            JsonObject su = unionSignup(s, caller(s, req));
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
            JsonObject u = caller(s, req);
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
            JsonArray found = where(s, "markPapers", "temp_code", req.field("temp_code"));
            return found.size() == 0 ? ok("试卷不存在", "null") : ok("", found.get(0).toString());
        });

        // savePaper of these papers: markSavePaper, which the answering part's savePaper hands the papers it does not hold.

        // ---- the home grid's screens ----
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
            JsonObject u = caller(s, req);
            if (u == null) return fail(401, "请先登录");
            return plain(where(where(s, "gridPractice", "uid", u.get("uid").getAsString()), "type", req.field("type")));
        });
        // Level = the user's membership (0 unpaid); subject_ids = every subject.
        s.register("initMember", req -> {
            JsonObject u = caller(s, req);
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
            JsonObject u = caller(s, req);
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

        // ---- work tab ----

        // The work tab's papers join the answering (savePaper, reports in answerReports) and the
        // marking (getQuestionsByTempCode) papers, its questions the strength questions
        // (getQuestionsByKnowledge, getStrengQuestionsDown) and the users their e-mail (geMyUserInfo),
        // so those calls serve them too. vipAuth and sendPaperEmail stand with the exam tab's calls.
        for (Map.Entry<String, JsonElement> e : s.data.getAsJsonObject("emails").entrySet()) {
            s.userBy("uid", e.getKey()).add("email", e.getValue());
        }
        for (JsonElement e : s.data.getAsJsonArray("workQuestions")) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            q.addProperty("knowledge", workKnowledgeName(s, q.get("knowledge_id").getAsString()));
            s.data.getAsJsonArray("strengthQuestions").add(q);
        }
        s.data.getAsJsonArray("answerQuestions").addAll(s.data.getAsJsonArray("workQuestions"));
        for (JsonElement e : s.data.getAsJsonArray("workPapers")) {
            JsonObject p = e.getAsJsonObject();
            workAnswerPaper(s, p.get("temp_id").getAsString(), p.get("name").getAsString(), p.getAsJsonArray("questions"));
            if (p.has("paper")) {
                for (JsonElement c : p.getAsJsonArray("paper")) {
                    JsonObject part = c.getAsJsonObject();
                    workAnswerPaper(s, part.get("temp_id").getAsString(), part.get("name").getAsString(), p.getAsJsonArray("questions"));
                }
            }
        }

        // Papers of a subject and page type (1 chapter tests, 3 real exams, 4 mock exams, 5 sprint papers),
        // without their questions; a paper already handed in carries the id of its report.
        s.register("getInfoPaper", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("workPapers")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                if (!p.get("subject_id").getAsString().equals(req.field("subject_id"))
                        || !p.get("type").getAsString().equals(req.field("type"))) continue;
                p.remove("questions");
                for (JsonElement r : workList(s, "answerReports")) {
                    if (r.getAsJsonObject().get("temp_code").getAsString().equals(p.get("temp_id").getAsString())) {
                        p.addProperty("report_id", r.getAsJsonObject().get("id").getAsString());
                    }
                }
                out.add(p);
            }
            return ok("", out.toString());
        });

        // The file of a paper ("eva" answer sheet or "paper"), named for the user who asked.
        s.register("getTestPaperPath", req -> {
            if (req.field("username").isEmpty() || workPaper(s, "id", req.field("id")) == null) {
                return workReply(400, "试卷不存在", "null");
            }
            String path = "files/" + req.field("type") + "/" + req.field("id") + "-" + req.field("username") + ".pdf";
            return ok("", "\"" + path.replace("/", "\\/") + "\"");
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
            workAnswerPaper(s, p.get("temp_id").getAsString(), p.get("name").getAsString(), questions);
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

        // The homework report (plain JSON): each question with the answer given, right or not.
        s.register("getBasicReport", req -> {
            for (JsonElement e : workList(s, "answerReports")) {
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
                return plain(data);
            }
            return workReply(400, "报告不存在", "null");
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

        // ---- answering ----

        // A handed-in paper: choice answers (letters, in "answers") are checked against the paper's
        // questions, a written question counts as right when the user marked it "1" (in "isright").
        s.register("savePaper", req -> {
            JsonObject paper = answerPaper(s, req.field("temp_code"));
            if (paper == null) return markSavePaper(s, req); // a marked paper
            if (s.userBy("uid", req.field("uid")) == null) return fail(400, "提交失败");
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
            r.add("isright", new Gson().toJsonTree(marks));
            r.addProperty("right", right);
            r.addProperty("total", qs.size());
            answerList(s, "answerReports").add(r);
            return ok("提交成功", "{\"type\":\"paper\",\"id\":\"" + r.get("id").getAsString() + "\"}");
        });

        // A strength set's log: right are the right_ids the app sent that are questions of the set.
        s.register("saveStrengStatus", req -> strengthLog(s, req, true));

        // The same log of a whole set, without right_ids: right are the entries with is_get "1".
        s.register("saveAllKSLog", req -> strengthLog(s, req, false));

        // ---- exam tab, strength, wrong questions ----

        // Strength lists: the chapters of a textbook (of one chapter if chapter_id is given) or of a subject.
        s.register("getStrengList", req -> ok("ok", chaptersWhere(s, "textbook_id", req.field("textbook_id"), req.field("chapter_id")).toString()));
        s.register("getTotalKnowledges", req -> ok("ok", chaptersWhere(s, "subject_id", req.field("subject_id"), "").toString()));

        // Membership check: only a paid user passes; the refusal still carries data (the app decrypts it first).
        s.register("vipAuth", req -> {
            JsonObject u = caller(s, req);
            if (u != null && u.get("vip").getAsInt() == 1) return ok("ok", "1");
            return workReply(403, "请开通会员", "0");
        });

        // Download: the paper id of the knowledge point's questions, then the joined paper's path as plain text.
        s.register("getStrengQuestionsDown", req -> questionsOf(s, req.field("knowledge_id")).size() == 0
                ? fail(400, "该知识点暂无试题") : ok("ok", "K" + req.field("knowledge_id")));
        s.register("JoinPaperHomeWork", req -> new StandInServer.Reply(200,
                "papers/" + req.field("schoolId") + "/" + req.field("id") + "-" + req.field("name") + ".docx"));
        s.register("geMyUserInfo", req -> {
            JsonObject u = caller(s, req);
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
        // A log, or the record of a handed-in marked paper of that id.
        s.register("getKSLog", req -> byId(s, "markReports", req.field("id")) != null
                ? markAnswered(s, byId(s, "markReports", req.field("id"))) : answered(s, byId(s, "strengthLogs", req.field("id"))));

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
            for (String id : req.field("testId").split(",")) known &= byId(s, "wrongTests", id) != null || paperReport(s, id) != null;
            o.addProperty("ErrorLogo", known);
            o.addProperty("Model", known ? "wrongsets/" + req.field("userName") + "/" + req.field("testId").replace(',', '-') + ".docx" : "");
            o.addProperty("Msg", known ? "ok" : "所选试卷不存在");
            return new StandInServer.Reply(200, o.toString());
        });

        // ---- mine tab ----

        // The phases to choose from and the signed-in user's own (0 until one is chosen).
        s.register("getEditMyInfo", req -> {
            JsonObject u = caller(s, req);
            if (u == null) return fail(401, "请先登录");
            JsonObject o = new JsonObject();
            o.add("pharse_id", userInfo(s, u).get("pharse_id"));
            o.add("pharse", s.data.get("phases"));
            return ok("", o.toString());
        });

        // The phase must be one of the list; the answer is the user info with the new phase.
        s.register("savePharseId", req -> {
            JsonObject u = caller(s, req);
            if (u == null) return fail(401, "请先登录");
            if (byId(s, "phases", req.field("pharse_id")) == null) return fail(400, "没有这个考试阶段");
            u.addProperty("pharse_id", Integer.parseInt(req.field("pharse_id")));
            return ok("修改成功", userInfo(s, u).toString());
        });

        s.register("outLogin", req -> {
            if (caller(s, req) == null) return fail(401, "请先登录");
            return ok("退出成功", "{}");
        });

        // The code must be the signed-in user's own; then the account is gone.
        s.register("delUserByCode", req -> {
            JsonObject u = caller(s, req);
            if (u == null) return fail(401, "请先登录");
            if (!userInfo(s, u).get("code").getAsString().equals(req.field("code"))) return fail(400, "注销码错误");
            s.data.getAsJsonArray("users").remove(u);
            return ok("注销成功", "{}");
        });

        // type 1 personal, 2 company (which needs the tax number); a taken invoice is kept.
        s.register("saveInvoice", req -> {
            JsonObject u = caller(s, req);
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
            JsonObject u = caller(s, req);
            if (u == null) return fail(401, "请先登录");
            if (!u.has("password") || !u.get("password").getAsString().equals(req.field("oldpassword"))) return fail(400, "原密码错误");
            if (req.field("password").isEmpty()) return fail(400, "新密码不能为空");
            u.addProperty("password", req.field("password"));
            return ok("密码修改成功", "{}");
        });

        // ---- membership ----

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
            if (byId(s, "memberGoods", req.field("goods_id")) == null) return fail(400, "商品不存在");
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

        // ---- exam report parts ----

        // ---- exercise book ----

        // The exercise books of one textbook and subject.
        s.register("getExerciseBooks", req -> ok("", where(where(s, "exerciseBooks", "textbook_id", req.field("textbook_id")),
                "subject_id", req.field("subject_id")).toString()));

        // ---- question pages, wrong questions, exam sets ----

        // The exam question sets are practice sets too (getWrongPractice, type = their examtype; getWorkQH).
        s.data.getAsJsonArray("gridPractice").addAll(s.data.getAsJsonArray("examSets"));

        // A knowledge point: from the strength chapters (name, description, weight), else a work knowledge point's name.
        s.register("getKnowledgeInfo", req -> {
            for (JsonElement c : s.data.getAsJsonArray("strengthChapters")) {
                for (JsonElement u : c.getAsJsonObject().getAsJsonArray("unit")) {
                    for (JsonElement e : u.getAsJsonObject().getAsJsonArray("knowledges")) {
                        JsonObject k = e.getAsJsonObject();
                        if (!k.get("knowledge_id").getAsString().equals(req.field("knowledge_id"))) continue;
                        return ok("", knowledgeInfo(k.get("knowledge").getAsString(), k.get("descs").getAsString(), k.get("weight").getAsInt()));
                    }
                }
            }
            String name = workKnowledgeName(s, req.field("knowledge_id"));
            return name.isEmpty() ? fail(404, "知识点不存在") : ok("", knowledgeInfo(name, "", 0));
        });

        // The caller's wrong questions of a subject and kind (type 0 homework, 1 exam, 2 diagnosis), each
        // as the question pages read it, with the answer given.
        s.register("getWrongQuestions", req -> {
            JsonObject u = caller(s, req);
            if (u == null) return fail(401, "请先登录");
            JsonArray out = new JsonArray();
            JsonArray mine = where(where(where(s, "wrongQuestions", "uid", u.get("uid").getAsString()),
                    "subject_id", req.field("subject_id")), "type", req.field("type"));
            for (JsonElement w : mine) {
                for (JsonElement e : s.data.getAsJsonArray("strengthQuestions")) {
                    JsonObject q = e.getAsJsonObject();
                    if (!q.get("question_id").getAsString().equals(w.getAsJsonObject().get("question_id").getAsString())) continue;
                    JsonObject row = new JsonObject();
                    for (String k : new String[] {"title", "knowledge_id", "knowledge", "answer1", "right_answer"}) {
                        if (q.has(k)) row.add(k, q.get(k));
                    }
                    row.add("answer", q.get("answers"));
                    JsonArray my = new JsonArray();
                    my.add(w.getAsJsonObject().get("my_answer"));
                    row.add("myanswer", my);
                    row.addProperty("order", out.size() + 1);
                    out.add(row);
                }
            }
            return ok("", out.toString());
        });

        // ---- the web test and report screen ----

        // A handed-in paper's report (answering or marked): each question's result, right out of
        // total, and the score out of 100.
        s.register("getPaperReport", req -> {
            JsonObject r = paperReport(s, req.field("id"));
            if (r == null) return workReply(404, "报告不存在", "null");
            JsonObject paper = answerPaper(s, r.get("temp_code").getAsString());
            JsonArray qs = new JsonArray();
            if (paper != null) {
                for (JsonElement id : paper.getAsJsonArray("questions")) qs.add(answerQuestion(s, id.getAsString()));
            } else {
                paper = where(s, "markPapers", "temp_code", r.get("temp_code").getAsString()).get(0).getAsJsonObject();
                for (JsonElement q : paper.getAsJsonArray("questions")) {
                    if (q.getAsJsonObject().has("data")) qs.addAll(q.getAsJsonObject().getAsJsonArray("data")); // a module's questions
                    else qs.add(q);
                }
            }
            // choice questions by the letters given, the others by the user's own mark ("1" right)
            JsonArray answers = r.has("answers") ? r.getAsJsonArray("answers") : new JsonArray();
            JsonArray marks = r.has("balance") ? r.getAsJsonArray("balance") : r.has("isright") ? r.getAsJsonArray("isright") : new JsonArray();
            JsonArray results = new JsonArray();
            int right = 0;
            for (int i = 0; i < qs.size(); i++) {
                JsonObject q = qs.get(i).getAsJsonObject();
                boolean choice = q.get("subjective").getAsInt() == 1 && r.has("answers");
                String my = i < answers.size() ? answers.get(i).getAsString() : "";
                String mark = i < marks.size() ? marks.get(i).getAsString() : "";
                boolean ok = choice ? my.equals(q.get("right_answer").getAsString()) : mark.equals("1");
                if (ok) right++;
                JsonObject t = new JsonObject();
                t.add("question_id", q.get("question_id"));
                t.add("title", q.get("title"));
                t.addProperty("my_answer", my);
                t.add("right_answer", q.get("right_answer"));
                t.addProperty("is_right", ok ? 1 : 0);
                results.add(t);
            }
            JsonObject out = new JsonObject();
            out.add("id", r.get("id"));
            out.add("name", paper.get("name"));
            out.addProperty("score", qs.size() == 0 ? 0 : right * 100 / qs.size());
            out.addProperty("right", right);
            out.addProperty("total", qs.size());
            out.add("questions", results);
            return ok("", out.toString());
        });
    }

    // ---- login and profile ----

    /** The "userinfo" the app stores: the user, its profile (pharse_id 0 when not filled in) and token. */
    private static JsonObject userInfo(StandInServer s, JsonObject user) {
        String uid = user.get("uid").getAsString();
        JsonObject profile = s.data.getAsJsonObject("profiles").getAsJsonObject(uid);
        String pharseId = user.has("pharse_id") ? user.get("pharse_id").getAsString()
                : profile == null ? "0" : profile.get("pharse_id").getAsString();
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
        o.addProperty("openid", user.has("openid") ? user.get("openid").getAsString() : "");
        o.addProperty("pharse_id", Integer.parseInt(pharseId));
        o.addProperty("year_name", yearName);
        o.addProperty("grade_name", "");
        o.addProperty("subject_ids", "");
        o.addProperty("area_id", profile == null ? "" : profile.get("area_id").getAsString());
        o.addProperty("school_id", profile == null ? 0 : Integer.parseInt(profile.get("my_uid").getAsString()));
        JsonObject school = profile == null ? null : byId(s, "universities", profile.get("my_uid").getAsString());
        o.addProperty("school_name", school == null ? "" : school.get("name").getAsString());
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

    // ---- book marking, joint exam, answer upload ----

    /**
     * A handed-in marked paper (answers + isright, or photo paths + balance + order_alias) becomes a
     * report of the user's; the answer is the report's type (the paper's) and id.
     */
    private static StandInServer.Reply markSavePaper(StandInServer s, StandInServer.Request req) {
        JsonArray found = where(s, "markPapers", "temp_code", req.field("temp_code"));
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
    }

    /** A marked paper's questions, each with what was handed in at its place (answer or photo path). */
    private static StandInServer.Reply markAnswered(StandInServer s, JsonObject report) {
        JsonObject paper = where(s, "markPapers", "temp_code", report.get("temp_code").getAsString()).get(0).getAsJsonObject();
        JsonArray given = report.has("answers") ? report.getAsJsonArray("answers")
                : report.has("paths") ? report.getAsJsonArray("paths") : new JsonArray();
        JsonArray out = new JsonArray();
        for (JsonElement e : paper.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            q.add("my_answer", out.size() < given.size() ? given.get(out.size()) : new JsonPrimitive(""));
            out.add(q);
        }
        return ok("ok", out.toString());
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

    // ---- work tab ----

    /** A reply with any code whose data is still encrypted: the app decrypts data before it reads the code. */
    private static StandInServer.Reply workReply(int code, String msg, String payloadJson) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("data", StandInServer.encrypt(payloadJson));
        return new StandInServer.Reply(200, o.toString());
    }

    private static void workAnswerPaper(StandInServer s, String tempCode, String name, JsonArray questions) {
        JsonObject p = new JsonObject();
        p.addProperty("temp_code", tempCode);
        p.addProperty("name", name);
        p.add("questions", questions);
        s.data.getAsJsonArray("answerPapers").add(p);
        JsonObject m = p.deepCopy();
        m.addProperty("type", "paper");
        m.add("questions", workQuestions(s, questions, null));
        s.data.getAsJsonArray("markPapers").add(m);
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

    // ---- answering helpers ----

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
        JsonObject body = req.json != null ? req.json.getAsJsonObject()
                : req.fields.isEmpty() ? JsonParser.parseString(req.body).getAsJsonObject() : strengthForm(req);
        JsonArray entries = new JsonArray();
        JsonObject answers = new JsonObject();
        int right = 0;
        for (JsonElement e : body.getAsJsonArray("questions")) {
            JsonObject q = JsonParser.parseString(e.getAsString()).getAsJsonObject();
            String id = q.get("question_id").getAsString();
            if (answerQuestion(s, id) == null && where(s, "strengthQuestions", "question_id", id).size() == 0
                    && where(s, "workQuestions", "question_id", id).size() == 0) return workReply(400, "试题不存在", "null");
            boolean isRight = withRightIds ? body.getAsJsonArray("right_ids").contains(new JsonPrimitive(id))
                    : q.has("is_get") && q.get("is_get").getAsString().equals("1");
            if (isRight) right++;
            entries.add(q);
            answers.add(id, q.get("my_answer"));
        }
        JsonObject log = new JsonObject();
        log.addProperty("id", answerList(s, "strengthLogs").size() + 1);
        log.add("knowledge", body.get("knowledge_name"));
        log.addProperty("addtime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        log.add("answers", answers);
        log.add("knowledge_id", body.get("knowledge_id"));
        log.add("knowledge_name", body.get("knowledge_name"));
        log.addProperty("right", right);
        log.addProperty("total", entries.size());
        log.add("questions", entries);
        answerList(s, "strengthLogs").add(log);
        return ok("保存成功", "{\"right\":" + right + ",\"total\":" + entries.size() + "}");
    }

    /** The web screen's form version of a strength log: questions[i][key] fields and right_ids[] as "[a, b]". */
    private static JsonObject strengthForm(StandInServer.Request req) {
        JsonObject body = new JsonObject();
        body.addProperty("knowledge_id", req.field("knowledge_id"));
        body.addProperty("knowledge_name", req.field("knowledge_name"));
        JsonArray questions = new JsonArray();
        for (int i = 0; req.fields.containsKey("questions[" + i + "][question_id]"); i++) {
            JsonObject q = new JsonObject();
            for (String k : new String[] {"order_id", "question_id", "my_answer", "is_get"}) {
                q.addProperty(k, req.field("questions[" + i + "][" + k + "]"));
            }
            questions.add(q.toString());
        }
        body.add("questions", questions);
        JsonArray right = new JsonArray();
        for (String id : req.field("right_ids[]").replaceAll("[\\[\\] ]", "").split(",")) {
            if (!id.isEmpty()) right.add(id);
        }
        body.add("right_ids", right);
        return body;
    }

    // ---- membership helpers ----

    /** The user whose token came in the Authorization header, or null. */
    private static JsonObject caller(StandInServer s, StandInServer.Request req) {
        return req.authorization == null ? null : s.userBy("token", req.authorization);
    }

    private static int invites(StandInServer s, JsonObject user) {
        JsonElement n = s.data.getAsJsonObject("invites").get(user.get("uid").getAsString());
        return n == null ? 0 : n.getAsInt();
    }

    // ---- home grid helpers ----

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

    // ---- exam tab, strength and wrong-question helpers ----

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

    // ---- home tab ----

    private static int total(JsonObject member) {
        int t = 0;
        for (JsonElement e : member.getAsJsonArray("scores")) t += e.getAsJsonObject().get("score").getAsInt();
        return t;
    }

    // ---- question page helpers ----

    private static String knowledgeInfo(String name, String descs, int weight) {
        JsonObject o = new JsonObject();
        o.addProperty("knowledgename", name);
        o.addProperty("descs", descs);
        o.addProperty("weight", weight);
        return o.toString();
    }

    // ---- the web test and report screen ----

    /** A handed-in paper's stored report (savePaper's answerReports, markSavePaper's markReports), or null. */
    private static JsonObject paperReport(StandInServer s, String id) {
        JsonArray all = new JsonArray();
        all.addAll(answerList(s, "answerReports"));
        all.addAll(s.data.getAsJsonArray("markReports"));
        for (JsonElement e : all) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }
}
