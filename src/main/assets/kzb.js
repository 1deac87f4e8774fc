// The question page the four kzb*.html pages share: the app calls wrongpriacticeinfo(...) with the
// question, and the page answers through the kzb bridge. Each page sets `review` before loading this.
// The app turns every ' of the question into " before the call (Removeprime), so f'(0) comes as
// f"(0). A shown string gets its primes back ("null" is none).
function val(s) { return s === "null" ? "" : s.replace(/"/g, "'"); }
// In the options (JSON) a quote that neither opens a string (after { : , or \) nor closes one
// (before : , }) was a prime: it is given back before the options are parsed.
function options(s) {
    return JSON.parse(s.replace(/"/g, function (q, i) {
        return "{:,\\".indexOf(s.charAt(i - 1)) < 0 && ":,}".indexOf(s.charAt(i + 1)) < 0 ? "'" : q;
    }));
}
// Called by the app with 16 strings: the question, its knowledge point, analysis, my and the
// right answer, its kind and place, the options (JSON), the last answer here and the knowledge
// points (JSON).
function wrongpriacticeinfo(title, kid, knowledge, answer1, myanswer, rightAnswer, answer2, isZhu,
        subjective, type, tid, order, answers, lastAnswer, isqianghua, knowledges) {
    kzb.onJsCallback();
    document.getElementById("title").innerHTML = order + ". " + val(title);
    var opts = document.getElementById("opts");
    opts.innerHTML = "";
    options(answers).forEach(function (a) {
        var d = document.createElement("div");
        d.className = "opt" + (a.checked || a.order === lastAnswer ? " on" : "");
        d.innerHTML = a.order + ". " + a.answer;
        d.onclick = function () {
            for (var i = 0; i < opts.children.length; i++) opts.children[i].className = "opt";
            d.className = "opt on";
            kzb.checkeditem(a.order);
        };
        opts.appendChild(d);
    });
    var info = document.getElementById("info");
    info.innerHTML = "";
    if (review) {
        info.innerHTML = "<p>我的答案：" + val(myanswer) + "</p><p>正确答案：" + val(rightAnswer)
            + "</p><p>解析：" + val(answer1) + "</p>";
    }
    var points = JSON.parse(knowledges);
    if (val(kid) !== "") points.unshift({knowledge_id: kid, knowledge: val(knowledge)});
    points.forEach(function (k) {
        var p = document.createElement("p");
        var link = document.createElement("a");
        link.textContent = "知识点：" + k.knowledge;
        link.onclick = function () { kzb.onknowledgeCallback(String(k.knowledge_id), k.knowledge); };
        p.appendChild(link);
        info.appendChild(p);
    });
}
