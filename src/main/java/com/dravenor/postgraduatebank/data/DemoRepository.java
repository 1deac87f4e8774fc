/*
 * Acts as the one data source the view models get from AppViewModelFactory: each public method
 * calls api() and returns the matching ApiService Observable, adding no caching, retries or
 * threading, so the request runs on whichever thread subscribes unless the caller adds a
 * scheduler. api() lazily builds an OkHttp client and a Retrofit service with Gson parsing and
 * RxJava 3 Observables, and rebuilds both only when the normalized base URL changes. An
 * interceptor copies the stored token into each request as it is sent.
 */
package com.dravenor.postgraduatebank.data;

import android.text.TextUtils;

import com.dravenor.postgraduatebank.entity.BooksEntity;
import com.dravenor.postgraduatebank.entity.ChapterReportEntity;
import com.dravenor.postgraduatebank.entity.InitMemberEntity;
import com.dravenor.postgraduatebank.entity.OnlineReportEntity;
import com.dravenor.postgraduatebank.entity.RegisterAreaResponse;
import com.dravenor.postgraduatebank.entity.RegisterPharseResponse;
import com.dravenor.postgraduatebank.entity.ResponseChapterAnalyze;
import com.dravenor.postgraduatebank.entity.ResponseUserInfo;
import com.dravenor.postgraduatebank.entity.ResponseYears;
import com.dravenor.postgraduatebank.entity.SubjectEntity;
import com.dravenor.postgraduatebank.entity.WrongPracticeEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.SPUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's data layer: one method per server call, each handing its arguments to the Retrofit
 * {@link ApiService} (POST api/&lt;method name&gt;). The server address is the system property
 * api.base.url (default: the app's own host); the stored "Authorization" token goes on every
 * request.
 */
public class DemoRepository extends BaseModel {
    /**
     * Read on every api() call, so a property set at run time applies from the next repository
     * call on.
     */
    private static final String BASE_URL_PROPERTY = "api.base.url";
    /**
     * Used when the property is unset; it already ends in a slash, so api() leaves it as is.
     */
    private static final String DEFAULT_BASE_URL = "http://203.0.113.10/";

    /**
     * Volatile so the unlocked first check in getInstance never sees a half-built repository.
     */
    private static volatile DemoRepository INSTANCE;

    /**
     * Null until the first api() call; replaced, never mutated, on a rebuild, and written only
     * inside the synchronized api().
     */
    private ApiService apiService;
    /**
     * The normalized URL apiService was built for; api() compares against it on each call to
     * decide on a rebuild.
     */
    private String serviceBaseUrl;

    /**
     * Lazy, double-checked creation: the lock is taken only while INSTANCE is still null, so later
     * calls return without synchronizing.
     */
    public static DemoRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (DemoRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DemoRepository();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Builds nothing: the HTTP client and service wait for the first api() call, so getting the
     * instance sends no request.
     */
    private DemoRepository() {
    }

    /**
     * Built on first use. It is built again only if api.base.url has changed since (a run or test
     * that moves the stand-in server to another port).
     */
    private synchronized ApiService api() {
        // A malformed value makes Retrofit's baseUrl throw IllegalArgumentException, so every
        // repository call then fails until the property is fixed, while apiService stays at its
        // earlier build.
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        // Retrofit rejects a base URL whose path does not end in a slash; appending one turns a
        // base ending in /api into /api/ and also makes the forms with and without the slash
        // compare equal below, so they cause no rebuild.
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        // Rebuilds on the first call or when the URL differs from the one recorded; Observables
        // already returned keep using the service they were made from.
        if (apiService == null || !baseUrl.equals(serviceBaseUrl)) {
            // Each rebuild makes a fresh client with its own connection pool: 20 seconds to
            // connect, 60 between reads or between writes.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        // Runs on every request as it executes, not when the client is built, so a
                        // token stored after login applies to the next request without a rebuild.
                        String token = SPUtils.getInstance().getString("Authorization");
                        // TextUtils.isEmpty is true for null and for an empty string, so before
                        // login the request goes out with no Authorization header.
                        if (!TextUtils.isEmpty(token)) {
                            // header() replaces any Authorization value already on the request
                            // instead of adding a second one.
                            request = request.newBuilder().header("Authorization", token).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
            // GsonConverterFactory turns JSON into each declared return type except ResponseBody,
            // which passes through unparsed; RxJava3CallAdapterFactory.create() gives Observables
            // that run the call synchronously on the subscribing thread.
            apiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            // Recorded only after the build succeeds, so a failed build leaves the old pair in
            // place and is retried on the next call.
            serviceBaseUrl = baseUrl;
        }
        return apiService;
    }

    // ---- login / registration ----

    public Observable<BaseResponse> login(String phone, String password) {
        // api() runs now, at call time, while the HTTP request waits for subscription; the base
        // URL is fixed here, the token when the request is sent.
        return api().login(phone, password);
    }

    public Observable<BaseResponse> savePass(String phone, String code, String password) {
        // No argument is checked here; each goes to ApiService unchanged and in order, and
        // Retrofit drops a null one from the form.
        return api().savePass(phone, code, password);
    }

    public Observable<BaseResponse> checkUser(String phone, String keytype) {
        return api().checkUser(phone, keytype);
    }

    public Observable<RegisterPharseResponse> registerPharse() {
        return api().registerPharse();
    }

    public Observable<RegisterAreaResponse> registerArea() {
        return api().registerArea();
    }

    public Observable<RegisterAreaResponse> registerCity(String ancestor_id) {
        return api().registerCity(ancestor_id);
    }

    public Observable<BaseResponse> registerInfo(Map<String, String> params) {
        // The map is read when the request is built at subscription, so entries put into it
        // between this call and subscribing are sent.
        return api().registerInfo(params);
    }

    public Observable<BaseResponse> getDepartments() {
        return api().getDepartments();
    }

    public Observable<BaseResponse> getUniversitys(String area_id) {
        return api().getUniversitys(area_id);
    }

    // ---- home tab ----

    public Observable<BaseResponse> getTestReportListNew(Map<String, String> params) {
        return api().getTestReportListNew(params);
    }

    public Observable<BaseResponse> get_self_study3() {
        return api().get_self_study3();
    }

    public Observable<BaseResponse> getStrengCount(Map<String, String> params) {
        return api().getStrengCount(params);
    }

    public Observable<BaseResponse> getTrainingCamp(Map<String, String> params) {
        return api().getTrainingCamp(params);
    }

    public Observable<BaseResponse<List<ChapterReportEntity>>> getChapters(int subject_id) {
        // Typed as a list of ChapterReportEntity, like the four methods after it, so callers
        // receive parsed entities, not maps.
        return api().getChapters(subject_id);
    }

    public Observable<BaseResponse<List<ChapterReportEntity>>> ChapterReport(int subject_id) {
        return api().ChapterReport(subject_id);
    }

    public Observable<BaseResponse<List<ChapterReportEntity>>> getChapterTrain(int subject_id, int id) {
        return api().getChapterTrain(subject_id, id);
    }

    public Observable<BaseResponse<List<ChapterReportEntity>>> GeneralReport(int subject_id) {
        return api().GeneralReport(subject_id);
    }

    public Observable<BaseResponse<List<ChapterReportEntity>>> getTrainList(int subject_id, int chapter_id, int type) {
        return api().getTrainList(subject_id, chapter_id, type);
    }

    public Observable<BaseResponse> saveUnionInfo(Map<String, String> params) {
        return api().saveUnionInfo(params);
    }

    public Observable<BaseResponse> isJoinUnion() {
        return api().isJoinUnion();
    }

    public Observable<BaseResponse> getUnionInfo() {
        return api().getUnionInfo();
    }

    public Observable<BaseResponse> getUnionPapers() {
        return api().getUnionPapers();
    }

    public Observable<BaseResponse<List<WrongPracticeEntity>>> getWrongPractice(Map<String, String> params) {
        return api().getWrongPractice(params);
    }

    public Observable<BaseResponse<List<SubjectEntity>>> getSubjects() {
        return api().getSubjects();
    }

    public Observable<ResponseBody> getWorkQH(String type, String page) {
        // Raw body: the subscriber owns it and must close it after reading.
        return api().getWorkQH(type, page);
    }

    public Observable<BaseResponse<InitMemberEntity>> initMember() {
        return api().initMember();
    }

    public Observable<BaseResponse> getDaZhongKaoW(String textbook_id) {
        return api().getDaZhongKaoW(textbook_id);
    }

    public Observable<BaseResponse> getDaZhongKaoD(String id) {
        return api().getDaZhongKaoD(id);
    }

    public Observable<BaseResponse<List<BooksEntity>>> getBooks(int subject_id) {
        return api().getBooks(subject_id);
    }

    // ---- work tab: papers, questions, answers ----

    public Observable<BaseResponse> getInfoPaper(String subject_id, String type) {
        return api().getInfoPaper(subject_id, type);
    }

    public Observable<BaseResponse> getTestPaperPath(Map<String, String> params) {
        return api().getTestPaperPath(params);
    }

    public Observable<BaseResponse> sendPaperEmail(String email, String path) {
        return api().sendPaperEmail(email, path);
    }

    public Observable<BaseResponse> vipAuth(String textbook_id) {
        return api().vipAuth(textbook_id);
    }

    public Observable<ResponseUserInfo> geMyUserInfo() {
        return api().geMyUserInfo();
    }

    public Observable<BaseResponse> getQuestionsByTempCode(String temp_code) {
        return api().getQuestionsByTempCode(temp_code);
    }

    public Observable<BaseResponse> getInfoKnowledge(String seriecode, String subject_id, String textbook_id) {
        return api().getInfoKnowledge(seriecode, subject_id, textbook_id);
    }

    public Observable<BaseResponse> getOnes(String type, String page, String knowledge_id, String textbook_id) {
        return api().getOnes(type, page, knowledge_id, textbook_id);
    }

    public Observable<BaseResponse> getInfoSerie(String textbook_id) {
        return api().getInfoSerie(textbook_id);
    }

    public Observable<BaseResponse> createInfoPaper(String subject_id, String serier_id, List<String> ids, String paper_name, String textbook_id) {
        // ids is sent as one repeated field per element, in list order.
        return api().createInfoPaper(subject_id, serier_id, ids, paper_name, textbook_id);
    }

    public Observable<ResponseYears> getPaperYears(String textbook_id) {
        return api().getPaperYears(textbook_id);
    }

    public Observable<ResponseChapterAnalyze> getZhongkaoFenXi(String textbook_id) {
        return api().getZhongkaoFenXi(textbook_id);
    }

    public Observable<BaseResponse> getStrengQuestionsDown(Map<String, String> params) {
        return api().getStrengQuestionsDown(params);
    }

    public Observable<ResponseBody> JoinPaperHomeWork(Map<String, String> params) {
        return api().JoinPaperHomeWork(params);
    }

    public Observable<BaseResponse> getQuestionsByKnowledge(Map<String, String> params) {
        return api().getQuestionsByKnowledge(params);
    }

    public Observable<BaseResponse> getQuestionDetail(String question_id) {
        return api().getQuestionDetail(question_id);
    }

    public Observable<BaseResponse> getKSLog(String id) {
        return api().getKSLog(id);
    }

    public Observable<BaseResponse> getTestWrongQuestions(String test_id) {
        return api().getTestWrongQuestions(test_id);
    }

    public Observable<BaseResponse> getStudyVideo(String knowledge_id) {
        return api().getStudyVideo(knowledge_id);
    }

    public Observable<ResponseBody> get_read_que3(Map<String, String> params) {
        // get_read_que3 and que_detail3 return raw bodies while submit_read_que3 returns the
        // envelope, so fetching and answering are parsed differently.
        return api().get_read_que3(params);
    }

    public Observable<ResponseBody> que_detail3(Map<String, String> params) {
        return api().que_detail3(params);
    }

    public Observable<BaseResponse> submit_read_que3(String id, String is_blank, String answer, String textbook_id) {
        return api().submit_read_que3(id, is_blank, answer, textbook_id);
    }

    public Observable<BaseResponse> savePaper(String textbook_id, List<String> answers, String username, String temp_code, String uid, String subject_route_id, List<String> isright) {
        // The seven-argument overload sends answers and isright; Java tells it from the
        // eight-argument one below by argument count.
        return api().savePaper(textbook_id, answers, username, temp_code, uid, subject_route_id, isright);
    }

    public Observable<BaseResponse> savePaper(String textbook_id, List<String> paths, String username, String temp_code, String uid, String subject_route_id, List<String> balance, List<String> order_alias) {
        // The eight-argument overload sends paths, balance and order_alias instead, to the same
        // server path.
        return api().savePaper(textbook_id, paths, username, temp_code, uid, subject_route_id, balance, order_alias);
    }

    public Observable<BaseResponse> saveStrengStatus(RequestBody body) {
        // Which saveStrengStatus runs depends on the argument's static type: a RequestBody goes
        // out as the raw body, a Map as form fields.
        return api().saveStrengStatus(body);
    }

    public Observable<BaseResponse> saveStrengStatus(Map<String, Object> params) {
        return api().saveStrengStatus(params);
    }

    public Observable<BaseResponse> saveAllKSLog(RequestBody body) {
        // Same choice as saveStrengStatus; a caller holding the data as a map needs no RequestBody
        // of its own.
        return api().saveAllKSLog(body);
    }

    public Observable<BaseResponse> saveAllKSLog(Map<String, Object> params) {
        return api().saveAllKSLog(params);
    }

    public Observable<ResponseBody> get_count_que3(Map<String, String> params) {
        return api().get_count_que3(params);
    }

    public Observable<ResponseBody> GenerateWrongSetWord(Map<String, Object> params) {
        return api().GenerateWrongSetWord(params);
    }

    public Observable<BaseResponse> getTestStreng(Map<String, String> params) {
        return api().getTestStreng(params);
    }

    public Observable<ResponseBody> getBasicReport(String question, String type) {
        return api().getBasicReport(question, type);
    }

    public Observable<BaseResponse> getKnowledgeList(Map<String, String> params) {
        return api().getKnowledgeList(params);
    }

    public Observable<ResponseBody> CommitPersonalWorkIndex(Map<String, Object> params) {
        // Object-valued map: each value goes out as its toString text, and the raw reply body is
        // handed back.
        return api().CommitPersonalWorkIndex(params);
    }

    // ---- exam tab / wrong questions ----

    public Observable<BaseResponse> getStrengList(String textbook_id, String chapter_id, String subject_id) {
        return api().getStrengList(textbook_id, chapter_id, subject_id);
    }

    public Observable<BaseResponse> getTotalKnowledges(String subject_id) {
        return api().getTotalKnowledges(subject_id);
    }

    public Observable<BaseResponse> getStrengLogList(String page, String size) {
        return api().getStrengLogList(page, size);
    }

    public Observable<BaseResponse> getTestReportList(Map<String, String> params) {
        // getTestReportList and getTestReportListNew both take a map and return the untyped
        // envelope, differing only in server path.
        return api().getTestReportList(params);
    }

    // ---- mine tab ----

    public Observable<BaseResponse> delUserByCode(String code) {
        return api().delUserByCode(code);
    }

    public Observable<BaseResponse> outLogin() {
        // Nothing here removes the stored Authorization value, so requests after this one still
        // carry it until it is cleared.
        return api().outLogin();
    }

    public Observable<BaseResponse> getEditMyInfo() {
        return api().getEditMyInfo();
    }

    public Observable<BaseResponse> savePharseId(String pharse_id) {
        return api().savePharseId(pharse_id);
    }

    public Observable<BaseResponse> saveInvoice(Map<String, String> params) {
        return api().saveInvoice(params);
    }

    public Observable<BaseResponse> getCitySchool() {
        return api().getCitySchool();
    }

    public Observable<BaseResponse> resetPassword(String oldpassword, String password) {
        return api().resetPassword(oldpassword, password);
    }

    // ---- membership ----

    public Observable<BaseResponse> cashPay(Map<String, String> params) {
        // cashPay and wxPay pass the caller's map as it is; no field is added here.
        return api().cashPay(params);
    }

    public Observable<BaseResponse> wxPay(Map<String, String> params) {
        return api().wxPay(params);
    }

    public Observable<BaseResponse> getInventCount() {
        return api().getInventCount();
    }

    public Observable<BaseResponse> isFree() {
        return api().isFree();
    }

    public Observable<BaseResponse> inventPay(String goods_id, String from) {
        return api().inventPay(goods_id, from);
    }

    public Observable<BaseResponse> getSchoolInfo() {
        return api().getSchoolInfo();
    }

    public Observable<BaseResponse> getProducts(String textbook_id) {
        return api().getProducts(textbook_id);
    }

    // ---- the home grid's screens ----

    public Observable<BaseResponse> getReportList(Map<String, String> params) {
        return api().getReportList(params);
    }

    public Observable<BaseResponse> getEnglishWord(String type) {
        return api().getEnglishWord(type);
    }

    public Observable<BaseResponse> submitEnglishWord(String word, String answer) {
        return api().submitEnglishWord(word, answer);
    }

    public Observable<BaseResponse<List<OnlineReportEntity>>> getUploadExams() {
        // Unlike the other calls from here to the end, typed as a list of OnlineReportEntity.
        return api().getUploadExams();
    }

    public Observable<BaseResponse> getExerciseBooks(String textbook_id, String subject_id) {
        return api().getExerciseBooks(textbook_id, subject_id);
    }

    // ---- question pages ----

    public Observable<BaseResponse> getKnowledgeInfo(String knowledge_id) {
        return api().getKnowledgeInfo(knowledge_id);
    }

    public Observable<BaseResponse> getWrongQuestions(String subject_id, String type) {
        return api().getWrongQuestions(subject_id, type);
    }

    // ---- the web test and report screen ----

    public Observable<BaseResponse> getPaperReport(String id) {
        // Like the rest, it shares the single service built by api(), so a rebuild applies from
        // its next call.
        return api().getPaperReport(id);
    }
}
