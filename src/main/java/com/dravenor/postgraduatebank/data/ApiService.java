/*
 * Declares every server call as a Retrofit method; DemoRepository binds it to a base URL and
 * forwards each of its own methods to the one of the same name. Each call yields an Observable
 * that sends its POST only when subscribed, and again on each new subscription. Methods without
 * parameters carry no @FormUrlEncoded, because Retrofit rejects a form-encoded method that has no
 * field. Where the return is a raw BaseResponse, Gson fills the payload with plain maps, lists,
 * strings and doubles, so a JSON 5 arrives as 5.0 and callers must convert it.
 */
package com.dravenor.postgraduatebank.data;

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

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The app's server API. Every call is POST api/&lt;name&gt; with the name of the repository method;
 * arguments go as form fields (a list as the same field repeated), a map as its entries, a
 * RequestBody as the raw body. Answers are the {"code","msg","data"} envelope, except where the
 * callers read the raw body (ResponseBody).
 */
public interface ApiService {

    // ---- login / registration ----

    @FormUrlEncoded
    @POST("api/login")
    Observable<BaseResponse> login(@Field("phone") String phone, @Field("password") String password);

    /**
     * Sends three separate fields; Retrofit drops a field whose argument is null, so a null code
     * reaches the server as a missing field, not an empty one.
     */
    @FormUrlEncoded
    @POST("api/savePass")
    Observable<BaseResponse> savePass(@Field("phone") String phone, @Field("code") String code, @Field("password") String password);

    @FormUrlEncoded
    @POST("api/checkUser")
    Observable<BaseResponse> checkUser(@Field("phone") String phone, @Field("keytype") String keytype);

    /**
     * An empty POST whose JSON is parsed straight into RegisterPharseResponse instead of the
     * shared envelope.
     */
    @POST("api/registerPharse")
    Observable<RegisterPharseResponse> registerPharse();

    @POST("api/registerArea")
    Observable<RegisterAreaResponse> registerArea();

    /**
     * Shares registerArea's response type, so one class parses both the top-level answer and the
     * answer for a given ancestor_id.
     */
    @FormUrlEncoded
    @POST("api/registerCity")
    Observable<RegisterAreaResponse> registerCity(@Field("ancestor_id") String ancestor_id);

    /**
     * Each map entry becomes one form field; a null key or value makes Retrofit throw
     * IllegalArgumentException when the request is built at subscription, and an empty map sends
     * an empty form.
     */
    @FormUrlEncoded
    @POST("api/registerInfo")
    Observable<BaseResponse> registerInfo(@FieldMap Map<String, String> params);

    @POST("api/getDepartments")
    Observable<BaseResponse> getDepartments();

    @FormUrlEncoded
    @POST("api/getUniversitys")
    Observable<BaseResponse> getUniversitys(@Field("area_id") String area_id);

    // ---- home tab ----

    @FormUrlEncoded
    @POST("api/getTestReportListNew")
    Observable<BaseResponse> getTestReportListNew(@FieldMap Map<String, String> params);

    @POST("api/get_self_study3")
    Observable<BaseResponse> get_self_study3();

    @FormUrlEncoded
    @POST("api/getStrengCount")
    Observable<BaseResponse> getStrengCount(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getTrainingCamp")
    Observable<BaseResponse> getTrainingCamp(@FieldMap Map<String, String> params);

    /**
     * The int goes as decimal text, e.g. 3 becomes subject_id=3; the typed return lets Gson build
     * the ChapterReportEntity list directly.
     */
    @FormUrlEncoded
    @POST("api/getChapters")
    Observable<BaseResponse<List<ChapterReportEntity>>> getChapters(@Field("subject_id") int subject_id);

    @FormUrlEncoded
    @POST("api/ChapterReport")
    Observable<BaseResponse<List<ChapterReportEntity>>> ChapterReport(@Field("subject_id") int subject_id);

    @FormUrlEncoded
    @POST("api/getChapterTrain")
    Observable<BaseResponse<List<ChapterReportEntity>>> getChapterTrain(@Field("subject_id") int subject_id, @Field("id") int id);

    @FormUrlEncoded
    @POST("api/GeneralReport")
    Observable<BaseResponse<List<ChapterReportEntity>>> GeneralReport(@Field("subject_id") int subject_id);

    /**
     * Fields are written in parameter order, so the arguments (2, 7, 1) send
     * subject_id=2&chapter_id=7&type=1.
     */
    @FormUrlEncoded
    @POST("api/getTrainList")
    Observable<BaseResponse<List<ChapterReportEntity>>> getTrainList(@Field("subject_id") int subject_id, @Field("chapter_id") int chapter_id, @Field("type") int type);

    @FormUrlEncoded
    @POST("api/saveUnionInfo")
    Observable<BaseResponse> saveUnionInfo(@FieldMap Map<String, String> params);

    /**
     * This call and the neighbouring ones without parameters send no fields, so apart from the
     * path the only per-user input is the Authorization header DemoRepository adds when a token is
     * stored.
     */
    @POST("api/isJoinUnion")
    Observable<BaseResponse> isJoinUnion();

    @POST("api/getUnionInfo")
    Observable<BaseResponse> getUnionInfo();

    @POST("api/getUnionPapers")
    Observable<BaseResponse> getUnionPapers();

    /**
     * Takes its filters as a map but, unlike every other map-taking call here, returns a typed
     * list, of WrongPracticeEntity.
     */
    @FormUrlEncoded
    @POST("api/getWrongPractice")
    Observable<BaseResponse<List<WrongPracticeEntity>>> getWrongPractice(@FieldMap Map<String, String> params);

    @POST("api/getSubjects")
    Observable<BaseResponse<List<SubjectEntity>>> getSubjects();

    /**
     * Returns the raw body with no Gson parsing; the subscriber must read it once and close it, or
     * its connection is not released.
     */
    @FormUrlEncoded
    @POST("api/getWorkQH")
    Observable<ResponseBody> getWorkQH(@Field("type") String type, @Field("page") String page);

    /**
     * Parsed as an envelope holding one InitMemberEntity, with no input beyond the Authorization
     * header.
     */
    @POST("api/initMember")
    Observable<BaseResponse<InitMemberEntity>> initMember();

    @FormUrlEncoded
    @POST("api/getDaZhongKaoW")
    Observable<BaseResponse> getDaZhongKaoW(@Field("textbook_id") String textbook_id);

    @FormUrlEncoded
    @POST("api/getDaZhongKaoD")
    Observable<BaseResponse> getDaZhongKaoD(@Field("id") String id);

    /**
     * Same int-as-text field as getChapters; the payload is a list of BooksEntity.
     */
    @FormUrlEncoded
    @POST("api/getBooks")
    Observable<BaseResponse<List<BooksEntity>>> getBooks(@Field("subject_id") int subject_id);

    // ---- work tab: papers, questions, answers ----

    @FormUrlEncoded
    @POST("api/getInfoPaper")
    Observable<BaseResponse> getInfoPaper(@Field("subject_id") String subject_id, @Field("type") String type);

    @FormUrlEncoded
    @POST("api/getTestPaperPath")
    Observable<BaseResponse> getTestPaperPath(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/sendPaperEmail")
    Observable<BaseResponse> sendPaperEmail(@Field("email") String email, @Field("path") String path);

    @FormUrlEncoded
    @POST("api/vipAuth")
    Observable<BaseResponse> vipAuth(@Field("textbook_id") String textbook_id);

    /**
     * Parsed straight into ResponseUserInfo rather than the envelope, like registerPharse.
     */
    @POST("api/geMyUserInfo")
    Observable<ResponseUserInfo> geMyUserInfo();

    @FormUrlEncoded
    @POST("api/getQuestionsByTempCode")
    Observable<BaseResponse> getQuestionsByTempCode(@Field("temp_code") String temp_code);

    @FormUrlEncoded
    @POST("api/getInfoKnowledge")
    Observable<BaseResponse> getInfoKnowledge(@Field("seriecode") String seriecode, @Field("subject_id") String subject_id, @Field("textbook_id") String textbook_id);

    /**
     * All four values, page included, go as strings, so page 1 is sent as page=1 and the client
     * does no number check.
     */
    @FormUrlEncoded
    @POST("api/getOnes")
    Observable<BaseResponse> getOnes(@Field("type") String type, @Field("page") String page, @Field("knowledge_id") String knowledge_id, @Field("textbook_id") String textbook_id);

    @FormUrlEncoded
    @POST("api/getInfoSerie")
    Observable<BaseResponse> getInfoSerie(@Field("textbook_id") String textbook_id);

    /**
     * A list field is repeated once per element, e.g. ids 4 and 9 send ids=4&ids=9; an empty list
     * sends no ids field at all.
     */
    @FormUrlEncoded
    @POST("api/createInfoPaper")
    Observable<BaseResponse> createInfoPaper(@Field("subject_id") String subject_id, @Field("serier_id") String serier_id, @Field("ids") List<String> ids, @Field("paper_name") String paper_name, @Field("textbook_id") String textbook_id);

    /**
     * getPaperYears and getZhongkaoFenXi each parse into their own response class instead of the
     * envelope.
     */
    @FormUrlEncoded
    @POST("api/getPaperYears")
    Observable<ResponseYears> getPaperYears(@Field("textbook_id") String textbook_id);

    @FormUrlEncoded
    @POST("api/getZhongkaoFenXi")
    Observable<ResponseChapterAnalyze> getZhongkaoFenXi(@Field("textbook_id") String textbook_id);

    @FormUrlEncoded
    @POST("api/getStrengQuestionsDown")
    Observable<BaseResponse> getStrengQuestionsDown(@FieldMap Map<String, String> params);

    /**
     * Map in, raw body out: the caller parses the JSON itself and must close the body.
     */
    @FormUrlEncoded
    @POST("api/JoinPaperHomeWork")
    Observable<ResponseBody> JoinPaperHomeWork(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getQuestionsByKnowledge")
    Observable<BaseResponse> getQuestionsByKnowledge(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getQuestionDetail")
    Observable<BaseResponse> getQuestionDetail(@Field("question_id") String question_id);

    @FormUrlEncoded
    @POST("api/getKSLog")
    Observable<BaseResponse> getKSLog(@Field("id") String id);

    @FormUrlEncoded
    @POST("api/getTestWrongQuestions")
    Observable<BaseResponse> getTestWrongQuestions(@Field("test_id") String test_id);

    @FormUrlEncoded
    @POST("api/getStudyVideo")
    Observable<BaseResponse> getStudyVideo(@Field("knowledge_id") String knowledge_id);

    /**
     * get_read_que3 and que_detail3 both return the raw body, so a change to their JSON needs no
     * change here but does in whatever parses them.
     */
    @FormUrlEncoded
    @POST("api/get_read_que3")
    Observable<ResponseBody> get_read_que3(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/que_detail3")
    Observable<ResponseBody> que_detail3(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/submit_read_que3")
    Observable<BaseResponse> submit_read_que3(@Field("id") String id, @Field("is_blank") String is_blank, @Field("answer") String answer, @Field("textbook_id") String textbook_id);

    /**
     * Two overloads share the path api/savePaper and differ by argument count: seven arguments
     * send the answers and isright lists, eight send paths, balance and order_alias; each list
     * goes as one repeated field.
     */
    @FormUrlEncoded
    @POST("api/savePaper")
    Observable<BaseResponse> savePaper(@Field("textbook_id") String textbook_id, @Field("answers") List<String> answers, @Field("username") String username, @Field("temp_code") String temp_code, @Field("uid") String uid, @Field("subject_route_id") String subject_route_id, @Field("isright") List<String> isright);

    @FormUrlEncoded
    @POST("api/savePaper")
    Observable<BaseResponse> savePaper(@Field("textbook_id") String textbook_id, @Field("paths") List<String> paths, @Field("username") String username, @Field("temp_code") String temp_code, @Field("uid") String uid, @Field("subject_route_id") String subject_route_id, @Field("balance") List<String> balance, @Field("order_alias") List<String> order_alias);

    @POST("api/saveStrengStatus")
    Observable<BaseResponse> saveStrengStatus(@Body RequestBody body);

    @FormUrlEncoded
    @POST("api/saveStrengStatus")
    Observable<BaseResponse> saveStrengStatus(@FieldMap Map<String, Object> params);

    /**
     * Same raw-body-or-form pair as saveStrengStatus; Java picks the overload from the argument's
     * static type, RequestBody or Map.
     */
    @POST("api/saveAllKSLog")
    Observable<BaseResponse> saveAllKSLog(@Body RequestBody body);

    @FormUrlEncoded
    @POST("api/saveAllKSLog")
    Observable<BaseResponse> saveAllKSLog(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/get_count_que3")
    Observable<ResponseBody> get_count_que3(@FieldMap Map<String, String> params);

    /**
     * GenerateWrongSetWord, like CommitPersonalWorkIndex, takes Object map values and returns the
     * raw body unparsed.
     */
    @FormUrlEncoded
    @POST("api/GenerateWrongSetWord")
    Observable<ResponseBody> GenerateWrongSetWord(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/getTestStreng")
    Observable<BaseResponse> getTestStreng(@FieldMap Map<String, String> params);

    /**
     * question and type are sent as given; the reply is a raw body left for the caller to read and
     * close.
     */
    @FormUrlEncoded
    @POST("api/getBasicReport")
    Observable<ResponseBody> getBasicReport(@Field("question") String question, @Field("type") String type);

    @FormUrlEncoded
    @POST("api/getKnowledgeList")
    Observable<BaseResponse> getKnowledgeList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/CommitPersonalWorkIndex")
    Observable<ResponseBody> CommitPersonalWorkIndex(@FieldMap Map<String, Object> params);

    // ---- exam tab / wrong questions ----

    @FormUrlEncoded
    @POST("api/getStrengList")
    Observable<BaseResponse> getStrengList(@Field("textbook_id") String textbook_id, @Field("chapter_id") String chapter_id, @Field("subject_id") String subject_id);

    @FormUrlEncoded
    @POST("api/getTotalKnowledges")
    Observable<BaseResponse> getTotalKnowledges(@Field("subject_id") String subject_id);

    /**
     * Paging values are strings, e.g. page 1 and size 20 send page=1&size=20.
     */
    @FormUrlEncoded
    @POST("api/getStrengLogList")
    Observable<BaseResponse> getStrengLogList(@Field("page") String page, @Field("size") String size);

    @FormUrlEncoded
    @POST("api/getTestReportList")
    Observable<BaseResponse> getTestReportList(@FieldMap Map<String, String> params);

    // ---- mine tab ----

    @FormUrlEncoded
    @POST("api/delUserByCode")
    Observable<BaseResponse> delUserByCode(@Field("code") String code);

    /**
     * An empty POST; this layer does not remove the stored Authorization value, so later requests
     * still carry it until it is cleared.
     */
    @POST("api/outLogin")
    Observable<BaseResponse> outLogin();

    @POST("api/getEditMyInfo")
    Observable<BaseResponse> getEditMyInfo();

    @FormUrlEncoded
    @POST("api/savePharseId")
    Observable<BaseResponse> savePharseId(@Field("pharse_id") String pharse_id);

    @FormUrlEncoded
    @POST("api/saveInvoice")
    Observable<BaseResponse> saveInvoice(@FieldMap Map<String, String> params);

    @POST("api/getCitySchool")
    Observable<BaseResponse> getCitySchool();

    @FormUrlEncoded
    @POST("api/resetPassword")
    Observable<BaseResponse> resetPassword(@Field("oldpassword") String oldpassword, @Field("password") String password);

    // ---- membership ----

    @FormUrlEncoded
    @POST("api/cashPay")
    Observable<BaseResponse> cashPay(@FieldMap Map<String, String> params);

    /**
     * cashPay and wxPay take their details as a map and return the untyped envelope, leaving
     * payload parsing to the caller.
     */
    @FormUrlEncoded
    @POST("api/wxPay")
    Observable<BaseResponse> wxPay(@FieldMap Map<String, String> params);

    @POST("api/getInventCount")
    Observable<BaseResponse> getInventCount();

    @POST("api/isFree")
    Observable<BaseResponse> isFree();

    /**
     * goods_id and from go as two fields; a null one is left out of the form.
     */
    @FormUrlEncoded
    @POST("api/inventPay")
    Observable<BaseResponse> inventPay(@Field("goods_id") String goods_id, @Field("from") String from);

    @POST("api/getSchoolInfo")
    Observable<BaseResponse> getSchoolInfo();

    @FormUrlEncoded
    @POST("api/getProducts")
    Observable<BaseResponse> getProducts(@Field("textbook_id") String textbook_id);

    // ---- the home grid's screens (call names of this app's own: report list, English words, exam upload) ----

    @FormUrlEncoded
    @POST("api/getReportList")
    Observable<BaseResponse> getReportList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getEnglishWord")
    Observable<BaseResponse> getEnglishWord(@Field("type") String type);

    @FormUrlEncoded
    @POST("api/submitEnglishWord")
    Observable<BaseResponse> submitEnglishWord(@Field("word") String word, @Field("answer") String answer);

    /**
     * Typed as a list of OnlineReportEntity and sent with no fields.
     */
    @POST("api/getUploadExams")
    Observable<BaseResponse<List<OnlineReportEntity>>> getUploadExams();

    // ---- the exercise book (a call name of this app's own) ----

    @FormUrlEncoded
    @POST("api/getExerciseBooks")
    Observable<BaseResponse> getExerciseBooks(@Field("textbook_id") String textbook_id, @Field("subject_id") String subject_id);

    // ---- question pages (call names of this app's own: a knowledge point, a subject's wrong questions) ----

    @FormUrlEncoded
    @POST("api/getKnowledgeInfo")
    Observable<BaseResponse> getKnowledgeInfo(@Field("knowledge_id") String knowledge_id);

    /**
     * subject_id and type are strings here, unlike the int subject_id of getChapters, so callers
     * pass text.
     */
    @FormUrlEncoded
    @POST("api/getWrongQuestions")
    Observable<BaseResponse> getWrongQuestions(@Field("subject_id") String subject_id, @Field("type") String type);

    // ---- the web test and report screen (a call name of this app's own: a handed-in paper's report) ----

    @FormUrlEncoded
    @POST("api/getPaperReport")
    Observable<BaseResponse> getPaperReport(@Field("id") String id);
}
