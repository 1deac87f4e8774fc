/*
 * Loads practice-paper data through the repository and turns it into list rows and one-shot events
 * for the screen. initMember merges the returned level and subject ids into the "userinfo" JSON
 * kept in SPUtils and then calls getSubjects. On code 200, getSubjects stores the subject list and
 * calls getWrongPractice("0"), so the three requests run as one chain in that order.
 * getWrongPractice rebuilds items with one row view model per returned paper, and gives each row
 * the download folder and the base names of files already in it. getWorkQH fetches a raw response
 * and, on code 200, posts its "content" string through updatecopyurltoclip.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel;

import android.app.Application;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.entity.InitMemberEntity;
import com.dravenor.postgraduatebank.entity.SubjectEntity;
import com.dravenor.postgraduatebank.entity.WrongMyListEntity;
import com.dravenor.postgraduatebank.entity.WrongPracticeEntity;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.adapter.WorkQuestionSetTJAdapter;
import com.dravenor.postgraduatebank.utils.FileUtils;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.observers.DisposableObserver;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each row built in getWrongPractice receives this view model as its parent, so rows share the
 * events and fields declared here.
 */
public class WorkQuestionSetVM extends ToolbarViewModel<DemoRepository> {
    /**
     * Stays unset until getWrongPractice's first result sets it, and getAllfileName lists whatever
     * path it holds at call time.
     */
    public ObservableField<String> filefloder = new ObservableField<>();
    public WorkQuestionSetTJAdapter adapter = new WorkQuestionSetTJAdapter();
    public ObservableList<ItemWorkQuestionSetDownloadTJVM> items = new ObservableArrayList<>();
    public SingleLiveEvent<WrongMyListEntity.DataBean> predownloadQH = new SingleLiveEvent<>();
    public SingleLiveEvent<WrongMyListEntity.DataBean> predownloadQHAnswer = new SingleLiveEvent<>();
    public ObservableField<Boolean> singleOrDoubleColumn = new ObservableField<>();
    public SingleLiveEvent<WrongMyListEntity.DataBean> predownloadGXWork = new SingleLiveEvent<>();
    /**
     * Written only by getSubjects, and only when the response code is 200.
     */
    public ObservableField<List<SubjectEntity>> subjectobj = new ObservableField<>();
    public SingleLiveEvent<Integer> downloadtype = new SingleLiveEvent<>();
    public SingleLiveEvent<String> gettijievent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> getexamurl = new SingleLiveEvent<>();
    /**
     * Set only by getWorkQH, carrying the JSON "content" value of a code-200 response.
     */
    public SingleLiveEvent<String> updatecopyurltoclip = new SingleLiveEvent<>();
    public OnItemBind onItemBind = new OnItemBind() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            // Every row uses the same layout bound to BR.viewModel, whatever its position or item.
            itemBinding.set(BR.viewModel, R.layout.item_workquestionset_layout);
        }
    };

    public WorkQuestionSetVM(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }

    /**
     * Sends type as the only request parameter. doOnSubscribe(this) ties the request to this view
     * model's lifecycle, and a loading dialog is shown from subscription until a result or an
     * error dismisses it.
     */
    public void getWrongPractice(String type) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        model.getWrongPractice(map)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)  //请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse<List<WrongPracticeEntity>>>() {

                    @Override
                    public void onResult(BaseResponse<List<WrongPracticeEntity>> listBaseResponse) {
                        dismissDialog();
                        // Clearing first makes each call replace the rows instead of appending to
                        // the previous result.
                        items.clear();
                        // The external storage root plus a fixed subfolder, ending in "/" so that
                        // file names can be appended directly.
                        String filepath=   Environment.getExternalStorageDirectory().getPath()+"/kaozhibao/xsd/";
                        filefloder.set(filepath);
                        for (WrongPracticeEntity item : listBaseResponse.getData()) {
                            // Each WrongPracticeEntity is copied field by field into a DataBean,
                            // because the row view model takes that type: test_name becomes name
                            // and test_id becomes tt_id.
                            WrongMyListEntity.DataBean entity=new WrongMyListEntity.DataBean();
                            entity.setName(item.getTest_name());
                            entity.setTt_id(item.getTest_id());
                            entity.setUid(item.getUid());
                            entity.setAddtime(item.getAddtime());
                            // getAllfileName() runs once per paper, so the folder is listed again
                            // for every row and each row gets its own list.
                            ItemWorkQuestionSetDownloadTJVM viewModel =
                                    new ItemWorkQuestionSetDownloadTJVM(WorkQuestionSetVM.this, entity,filefloder.get(),getAllfileName(),0);
                            items.add(viewModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The superclass handles the error itself; this override only adds closing
                        // the dialog.
                        super.onError(e);
                        dismissDialog();
                    }
                });

    }

    /**
     * Returns the part of each entry's path between the last '/' and the last '.'; for example,
     * root + "/kaozhibao/xsd/abc.pdf" gives "abc". A null or empty listing gives an empty list.
     */
    public List<String> getAllfileName(){
        File[] filelist = FileUtils.getFileList(filefloder.get());
        List<String> arrly=new ArrayList<>();
        if(filelist==null||filelist.length==0){
               return  arrly;
        }
        for (File file:filelist){
            // A null entry ends the scan, and only the names gathered so far are returned.
            if(file==null){
                return  arrly;
            }
            int lastlineindex = file.getPath().lastIndexOf("/");
            int lastpoint = file.getPath().lastIndexOf(".");
            String filenmae_=null;
            // When the path lacks either '/' or '.', null is added in place of a name, so the list
            // still has one entry per file read.
            if(lastlineindex!=-1&&lastpoint!=-1){
                filenmae_ = file.getPath().substring(lastlineindex + 1, lastpoint);
            }
            arrly.add(filenmae_);
        }
        return arrly;
    }

    //****获取科目信息
    public void getSubjects() {
        // Same lifecycle and dialog handling as getWrongPractice. Only a 200 code stores the
        // subjects and starts the practice list; any other code just closes the dialog.
        model.getSubjects()
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)  //请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse<List<SubjectEntity>>>() {
                    @Override
                    public void onResult(BaseResponse<List<SubjectEntity>> listBaseResponse) {
                        dismissDialog();
                        if (listBaseResponse.getCode() == 200) {
                            subjectobj.set(listBaseResponse.getData());
                            // Loading the list only after the subjects are stored means rows are
                            // built once subjectobj is filled.
                            getWrongPractice("0");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                });

    }

    ///练习题--获取题海
    public void getWorkQH(int arg, int curPage) {
        // Uses a plain DisposableObserver over the raw ResponseBody, so the code check and JSON
        // parsing happen here rather than in ApiDisposableObserver. arg and curPage are sent as
        // strings.
        model.getWorkQH(String.valueOf(arg), String.valueOf(curPage))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)  //请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        dismissDialog();
                        try {
                            // ResponseBody.string() reads the whole body, and OkHttp allows that
                            // only once per body.
                            String json = responseBody.string();
                            JSONObject jsonObject = null;
                            jsonObject = new JSONObject(json);
                            int code = jsonObject.getInt("code");
                            // Any other code is only logged below, with no event and no toast.
                            if(code== 200){
                                String urladdress = jsonObject.getString("content");
                                updatecopyurltoclip.setValue(urladdress);
                                ToastUtils.showShortSafe("链接复制成功，请自行去下载");
                            }
                            Log.i("TAG", "onNext: " + json);
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissDialog();
                        // Shows the throwable's own message as a short toast.
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //初始化用户
    public void initMember() {
        // Unlike the other requests, the subscribe hook here is empty, so no loading dialog is
        // shown.
        model.initMember()
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)  //请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {

                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse<InitMemberEntity>>() {
                    @Override
                    public void onResult(BaseResponse<InitMemberEntity> listBaseResponse) {
                        InitMemberEntity data = listBaseResponse.getData();
                        try {
                            // Starts from the stored "userinfo" JSON. If it does not parse, the
                            // catch skips both the write and getSubjects, and the chain stops
                            // here.
                            JSONObject jsonObject = new JSONObject(SPUtils.getInstance().getString("userinfo"));
                            // level is stored as a string; subject_ids is put as returned.
                            jsonObject.put("level", String.valueOf(data.getLevel()));
                            jsonObject.put("subject_ids", data.getSubject_ids());
                            SPUtils.getInstance().put("userinfo", jsonObject.toString());
                            // getSubjects runs only after the updated user info has been saved.
                            getSubjects();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }
}
