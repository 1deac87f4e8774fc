/*
 * Backs the profile ("mine") tab. Its bindable commands either open screens directly through
 * startActivity or fire SingleLiveEvent signals that the observing view handles. requestNetWork
 * builds the fixed four-row profile list and then parses the user record cached in SPUtils under
 * "userinfo" into plain fields, calling updateui only after they are set. All four request methods
 * use the same Rx chain: schedule threads, convert errors, then tie the subscription to this
 * ViewModel. Logout and account deletion both end by posting the "loginout" string on EventBus.
 * savePharseId writes the server's decrypted reply back into the "userinfo" cache before posting
 * "userInfoChangeBook".
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.entity.EditUserEntity;
import com.dravenor.postgraduatebank.entity.LoginEnity;
import com.dravenor.postgraduatebank.entity.MineProfileEntity;
import com.dravenor.postgraduatebank.ui.agreement.avtivity.MyWebViewActivty;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity.FunctionFeaturesActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity.InvoiceAcitvity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity.MineBindingWXActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity.MineOrderAcitvity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity.NotiesAcitvity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity.UseHelpActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity.UserInfoActivity;
import com.dravenor.postgraduatebank.utils.AES;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MineViewModel  extends ToolbarViewModel<DemoRepository> {

    public MineViewModel(Application application, DemoRepository repository) {
        super(application, repository);
    }

    public ObservableField<String> vipname = new ObservableField<>();
    /**
     * Plain fields filled by getuserinfo from the cached JSON. Setting them notifies no binding,
     * so the view must read them after updateui fires.
     */
    public String username;
    /**
     * year_name and grade_name concatenated with no separator, e.g. "A" + "B" gives "AB".
     */
    public String gread;
    public String code;
    public String avatar;
    public int level;

    /**
     * Result of splitting subject_ids on commas, e.g. "3,7" gives {"3","7"}. An empty subject_ids
     * yields null rather than an empty array, so readers must null-check.
     */
    public String [] sbids;

    /**
     * Fired at the end of getuserinfo, only after every field above has parsed successfully.
     */
    public SingleLiveEvent updateui = new SingleLiveEvent();

    public SingleLiveEvent showService = new SingleLiveEvent();
    /**
     * Fired by ChangeExamSubject. The picker itself is shown by whatever observes this event.
     */
    public SingleLiveEvent showPopExamCallUI = new SingleLiveEvent();
    /**
     * Set from the decrypted getEditMyInfo reply. savePharseId later mutates this same instance,
     * so it must be non-null by then.
     */
    public ObservableField<EditUserEntity> editentity = new ObservableField<>();
    /**
     * Fired right after editentity is set, so observers can read the new value.
     */
    public SingleLiveEvent showexamname = new SingleLiveEvent();
    /**
     * Fired after a successful savePharseId has updated editentity's pharse_id.
     */
    public SingleLiveEvent ChangedItemExam = new SingleLiveEvent();

    public ObservableList<MineFragmentProfileItemViewModel> profilelist = new ObservableArrayList<>();
    /**
     * Binds each row's item view model to the itemprofileviewmodel variable of item_mine_profile.
     */
    public ItemBinding<MineFragmentProfileItemViewModel> itemBindingprofile =
            ItemBinding.of(BR.itemprofileviewmodel, R.layout.item_mine_profile);

    public SingleLiveEvent gotoresetpassword = new SingleLiveEvent();
    public SingleLiveEvent GotoActivity = new SingleLiveEvent();
    /**
     * Filled by InitUserInfo. delUserByCode reads the user code from it.
     */
    public ObservableField<LoginEnity> loginEnity = new ObservableField<>();
    /**
     * Forwarded as a bundle extra by FunctionFeatures. When unset, the extra is null.
     */
    public ObservableField<String> textbook_id = new ObservableField<>();
    /**
     * Fired by CancelAccount. The actual deletion request lives in delUserByCode.
     */
    public SingleLiveEvent DelCount = new SingleLiveEvent();
    public BindingCommand ChangeExamSubject = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showPopExamCallUI.call();
        }
    });

    /**
     * Opens MyWebViewActivty with a "title" and a fixed "strurl" page. powerbinding follows the
     * same bundle pattern.
     */
    public BindingCommand licensebinding = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("title", "用户协议");
            bundle.putString("strurl", "http://203.0.113.10/Permission.html");
            startActivity(MyWebViewActivty.class,bundle);
        }
    });
    /**
     * FunctionFeaturesActivity reads this extra through getExtras(), so the bundle must be passed
     * even when textbook_id is empty.
     */
    public BindingCommand FunctionFeatures = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("textbook_id", textbook_id.get());
            startActivity(FunctionFeaturesActivity.class,bundle);
        }
    });

    public BindingCommand BindingWX = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(MineBindingWXActivity.class);
        }
    });

    public BindingCommand powerbinding = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("title", "隐私政策");
            bundle.putString("strurl", "http://203.0.113.10/Power.html");
            startActivity(MyWebViewActivty.class,bundle);
        }
    });

    public BindingCommand CancelAccount = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            DelCount.call();
        }
    });

    public BindingCommand gonotiesview = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(NotiesAcitvity.class);
        }
    });
    public BindingCommand resetpassword = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            gotoresetpassword.call();
        }
    });

    public BindingCommand goinvoiceview = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(InvoiceAcitvity.class);
        }
    });

    /**
     * Calls outLogin straight away, with no confirmation step or dialog.
     */
    public BindingCommand exitlogin = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            outLogin();
        }
    });

    public BindingCommand UseHelp = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(UseHelpActivity.class);
        }
    });
    public BindingCommand onclickService = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showService.call();
        }
    });

    public BindingCommand getUserInfo = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(UserInfoActivity.class);

        }
    });

    public BindingCommand ClickOrder = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(MineOrderAcitvity.class);
        }
    });

    /**
     * Makes no request itself. It appends four local rows and then reads the cache. profilelist is
     * never cleared here, so every call adds another four rows.
     */
    public void requestNetWork(){

        // drawable and funname are parallel arrays read at the same index, and the loop bound of 4
        // matches their length.
        int [] drawable = {R.drawable.bindingphone,R.drawable.bingdingwx,R.drawable.myorder,R.drawable.dizhi};
        String [] funname = {"绑定手机","绑定微信","我的订单","我的地址"};


        for(int i=0;i<4;i++){
            MineProfileEntity mineProfileEntity = new MineProfileEntity();
            mineProfileEntity.setDrawable(drawable[i]);
            mineProfileEntity.setFunname(funname[i]);
            profilelist.add(new MineFragmentProfileItemViewModel(this,mineProfileEntity));
        }


        getuserinfo();

    }
    /**
     * Any missing key or non-JSON cache value throws JSONException. That skips the remaining
     * assignments and updateui, leaving those fields at their previous values.
     */
    private void getuserinfo(){
        try {
            JSONObject jsonObject = new JSONObject(SPUtils.getInstance().getString("userinfo"));
            code = jsonObject.getString("code");
            gread = jsonObject.getString("year_name")+jsonObject.getString("grade_name");
            username = jsonObject.getString("username");
            avatar = jsonObject.getString("avatar");
            // getInt accepts a number or a numeric string. Any other value throws and aborts the
            // parse.
            level = jsonObject.getInt("level");

            String subject_ids = jsonObject.getString("subject_ids");
            if(subject_ids.equals("")){
                sbids = null;
            }else
            {
                sbids = subject_ids.split(",");
            }

            updateui.call();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Relies on indexOf, so it returns -1 for an item not in profilelist.
     */
    public int  getitemPosition(MineFragmentProfileItemViewModel item){
        return profilelist.indexOf(item);
    }


    /**
     * Requires InitUserInfo to have run first, because the code is read from loginEnity rather
     * than from the parsed fields.
     */
    public void delUserByCode(){
        String code = loginEnity.get().getCode();
        model.delUserByCode(code).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())                //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)                                    //请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // The dialog opens on subscription and is dismissed in both onResult and
                        // onError, so neither path leaves it showing.
                        showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        dismissDialog();

                        // Only code 200 counts as success. Any other code shows the server's
                        // message and keeps the user logged in.
                        if (response.getCode() == 200) {
                            EventBus.getDefault().post("loginout");
                        } else{
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                });

    }

    public void InitUserInfo(){

        // The same cached JSON that getuserinfo parses by hand, mapped here by Gson onto
        // LoginEnity.
        String localUserInfo = SPUtils.getInstance().getString("userinfo");
        Gson g = new Gson();
        loginEnity.set(g.fromJson(localUserInfo, LoginEnity.class));

    }

    /**
     * Shows no dialog. A non-200 response is ignored silently, and errors go only to
     * ApiDisposableObserver's default handling.
     */
    public void outLogin(){

        model.outLogin().compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())                //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)                                    //请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        if (response.getCode() == 200) {
                            EventBus.getDefault().post("loginout");
                        }

                    }

                });


    }

    public void getEditMyInfo() {
        model.getEditMyInfo().compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())                //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)                                    //请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        dismissDialog();
                        // The data field is treated as AES-encrypted JSON text: it is stringified,
                        // decrypted, then mapped by Gson onto EditUserEntity.
                        String data = AES.getInstance().decrypt(response.getData().toString());
                        Gson g = new Gson();
                        EditUserEntity returnentity = g.fromJson(data, EditUserEntity.class);
                        editentity.set(returnentity);

                        showexamname.call();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                });


    }

    /**
     * Converts the id to a string for the request, e.g. 5 becomes "5". On code 200 the local
     * entity is updated first, then the decrypted reply replaces the cached "userinfo". The
     * EventBus post comes last, so listeners that reread the cache see the new record.
     */
    public void savePharseId(int pharse_id){
        model.savePharseId(String.valueOf(pharse_id)).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())                //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)                                    //请求与ViewModel周期同步
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        if (response.getCode() == 200) {
                            editentity.get().setPharse_id(pharse_id);
                            ChangedItemExam.call();
                            String data = AES.getInstance().decrypt(response.getData().toString());
                            SPUtils.getInstance().put("userinfo", data);
                            EventBus.getDefault().post("userInfoChangeBook");
                        } else{
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                });
    }

}
