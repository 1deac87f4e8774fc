/*
 * Backs a profile screen that collects a region, an exam phase, an undergraduate school and a
 * major, then registers the user. Area, city and university lookups decrypt an AES payload, parse
 * it with Gson into RegisterAreaResponse lists, and store them in the shared Areaentity field.
 * They then post a code on CallBackCityAeraUI so the view knows which picker to refresh. The phase
 * list goes to pharseentity and fires CallBackPhraph. registerInfo reads the selections held in
 * map, specialItem and SchoolList to build its request. Most calls open the loading dialog on
 * subscribe and close it on result or error; the department and university lookups show no dialog.
 */
package com.dravenor.postgraduatebank.ui.login.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.entity.JEScoolEntity;
import com.dravenor.postgraduatebank.entity.RegisterAreaResponse;
import com.dravenor.postgraduatebank.entity.RegisterPharseResponse;
import com.dravenor.postgraduatebank.entity.SpecialtyEntity;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.activity.TabBarActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity.MineBindingWXActivity;
import com.dravenor.postgraduatebank.utils.AES;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class BindingSchoolStationVM extends ToolbarViewModel<DemoRepository> {

    /**
     * Cleared by getArea once the top-level area list arrives; no other method here reads or sets
     * it.
     */
    public boolean ClickType;
    /**
     * Tag of the last picker pressed through setUniversitys; 0, 2, 4 and 6 chose the area list,
     * and any other value chose departments.
     */
    public int unitpostsion;
    public BindingSchoolStationVM(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }


    /**
     * Null until bound; registerInfo rejects a null username but lets an empty one through.
     */
    public ObservableField<String> username = new ObservableField<>();
    /**
     * Optional invite code; registerInfo replaces null with an empty string before sending it as
     * invent_code.
     */
    public ObservableField<String> redeemcode = new ObservableField<>();
    /**
     * Holds whichever region level loaded last: registerArea and getArea tag items "1", while
     * getCityList and getUniversitys tag them "2", so the tag tells which level the list holds.
     */
    public ObservableField<List<RegisterAreaResponse>> Areaentity = new ObservableField<>();
    public ObservableField<List<RegisterPharseResponse>> pharseentity = new ObservableField<>();
    /**
     * Picker selections by slot: key 0 is the parent id for the city lookup, key 1 is sent as
     * area_id and key 2 as pharse_id.
     */
    public Map<Integer,String> map =new HashMap<>();

    /**
     * Codes posted after a list loads: 0 on a first load, 1 on a later load, 2 when departments
     * arrive, 3 when getArea loads with one_level set.
     */
    public SingleLiveEvent<Integer> CallBackCityAeraUI =new SingleLiveEvent<>();
    /**
     * Fired with no value once the phase list is stored in pharseentity.
     */
    public SingleLiveEvent CallBackPhraph =new SingleLiveEvent();
    public void initTitle() {
        setTitleText("个人信息");
    }
    /**
     * registerInfo rejects only a null phone, so an empty string passes its check.
     */
    public ObservableField<String> phone = new ObservableField<>();

    public ObservableField<Integer> selectedTag = new ObservableField<>();
    /**
     * registerInfo reads only the first entry; an empty uid there counts as no school chosen.
     */
    public List<JEScoolEntity> SchoolList = new ArrayList<>();
    public ObservableField<List<SpecialtyEntity>> Specialtyentity = new ObservableField<>();
    /**
     * Key 0 holds the chosen major id, which is sent inside the union JSON as my_did.
     */
    public Map<Integer,String> specialItem =new HashMap<>();


    /**
     * Reloads the region picker: with a parent id in map slot 0 it fetches that parent's cities,
     * otherwise it fetches the top-level areas; both pass true, so the view receives code 0.
     */
    public BindingCommand ChangeRangen= new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(map.get(0)!=null){
                getCityList(map.get(0),true);
            }else {
                registerArea(true);
            }
        }
    });

    public BindingCommand ChangeSchoolStation = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        getSchoolStation();
        }
    });

    /**
     * Fetches the exam phase list, stores it in pharseentity, then signals CallBackPhraph; on
     * error it only closes the dialog and shows the message.
     */
    private void getSchoolStation() {
        model.registerPharse()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<RegisterPharseResponse>() {
            @Override
            public void onNext(RegisterPharseResponse registerPharseResponse) {
                dismissDialog();
                // The response's data field holds an AES string whose decrypted JSON is an array,
                // parsed into a list of the same response type.
                String decry= AES.getInstance().decrypt(registerPharseResponse.getData().toString());
                List<RegisterPharseResponse> entites = new Gson().fromJson(decry, new TypeToken<List<RegisterPharseResponse>>() {}.getType());
                pharseentity.set(entites);
                CallBackPhraph.call();
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Loads the top-level areas, tags each "1", stores them in Areaentity, and posts 0 when
     * isfirstload is true or 1 otherwise.
     */
    public void registerArea(boolean isfirstload) {
        model.registerArea()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<RegisterAreaResponse>() {
            @Override
            public void onNext(RegisterAreaResponse response) {
                dismissDialog();
                String decry= AES.getInstance().decrypt(response.getData().toString());
                List<RegisterAreaResponse> entites = new Gson().fromJson(decry, new TypeToken<List<RegisterAreaResponse>>() {}.getType());
                for (RegisterAreaResponse  each:entites){
                    each.setTag("1");
                }
                Areaentity.set(entites);
                if(isfirstload){
                    CallBackCityAeraUI.setValue(0);
                }else {
                    CallBackCityAeraUI.setValue(1);
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Requests areas and phases together; merge emits each response as it arrives, in either
     * order, so onNext sorts them by type.
     */
    public void getBindData() {
        Observable.merge(
                model.registerArea(),
                model.registerPharse()
                )
        .compose(RxUtils.schedulersTransformer())//线程调度
        .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
        .doOnSubscribe(this)
        .doOnSubscribe(new Consumer<Disposable>() {
            @Override
                public void accept(Disposable disposable) throws Throwable {
                    showDialog();
                }
            }).subscribe(new DisposableObserver<Object>() {
                @Override
                public void onNext(Object mergeEntity) {
                    dismissDialog();
                    if(mergeEntity instanceof RegisterAreaResponse){
                         RegisterAreaResponse response =(RegisterAreaResponse) mergeEntity;
                         String decry= AES.getInstance().decrypt(response.getData().toString());
                         List<RegisterAreaResponse> entites = new Gson().fromJson(decry, new TypeToken<List<RegisterAreaResponse>>() {}.getType());
                         // Unlike registerArea, the items here get no tag and no
                         // CallBackCityAeraUI code is posted; only the field changes.
                         Areaentity.set(entites);
                    }
                    if(mergeEntity instanceof RegisterPharseResponse){
                        RegisterPharseResponse response =(RegisterPharseResponse) mergeEntity;
                        String decry= AES.getInstance().decrypt(response.getData().toString());
                        List<RegisterPharseResponse> entites = new Gson().fromJson(decry, new TypeToken<List<RegisterPharseResponse>>() {}.getType());
                        // The phase list is stored without firing CallBackPhraph.
                        pharseentity.set(entites);
                    }
                }
                @Override
                public void onError(Throwable t) {
                    dismissDialog();
                    ToastUtils.showShort(t.getMessage());
                }

                @Override
                public void onComplete() {
                }
            });
    }

    /**
     * Loads the children of ancestor_id, tags each "2" to mark the second level, and posts 0 or 1
     * the same way registerArea does.
     */
    public void getCityList(String ancestor_id, boolean isfirtload) {
        model.registerCity(ancestor_id)
                .compose(RxUtils.schedulersTransformer())//线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<RegisterAreaResponse>() {
            @Override
            public void onNext(RegisterAreaResponse response) {
            dismissDialog();
                String decry= AES.getInstance().decrypt(response.getData().toString());
                List<RegisterAreaResponse> entites = new Gson().fromJson(decry, new TypeToken<List<RegisterAreaResponse>>() {}.getType());
                for (RegisterAreaResponse  each:entites){
                    each.setTag("2");
                }
                Areaentity.set(entites);
                if(isfirtload){
                    CallBackCityAeraUI.setValue(0);
                }else {
                    CallBackCityAeraUI.setValue(1);
                }
            }
            @Override
            public void onError(Throwable e) {
                dismissDialog();
                ToastUtils.showShort(e.getMessage());
            }
            @Override
            public void onComplete() {
            }

        });
    }

    /**
     * Closes this screen without sending anything.
     */
    public BindingCommand ChangeCount = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });


    public BindingCommand BindInfo = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            registerInfo();
        }
    });

    /**
     * Validates in a fixed order and stops with a toast at the first failure: phone, username,
     * area (map slot 1), exam (slot 2), school uid, then major (specialItem slot 0). For the
     * fields and map slots only null counts as missing.
     */
    public void registerInfo() {
        if(phone.get() == null) {
            ToastUtils.showShort("手机号码不能为空");
            return;
        }
         if (username.get() == null) {
            ToastUtils.showShort("用户名不能为空");
            return;
        } else if (map.get(1) == null) {
            ToastUtils.showShort("请选择地区");
            return;
        } else if (map.get(2) == null) {
            ToastUtils.showShort("考试不能为空");
            return;
        } else if (SchoolList.get(0).getUid().equals("")){
            ToastUtils.showShort("请选择本科院校");
            return;
        } else if (specialItem.get(0) == null) {
            ToastUtils.showShort("请选择本科专业");
            return;
        } else if(redeemcode.get()==null){
            redeemcode.set("");
        }
        Map<String, Map<String, String>> union = new HashMap<>();
        Map<String, String> unionvalue = new HashMap<>();
        unionvalue.put("my_uid", SchoolList.get(0).getUid());
        unionvalue.put("my_did", specialItem.get(0));
        union.put("union", unionvalue);
        // Serializes the school and major ids as one JSON object, e.g. uid u1 and major d9 give
        // {"my_uid":"u1","my_did":"d9"} in either key order, and sends it as the union param.
        JSONObject jasonObject = new JSONObject(unionvalue);

        // Every value is a string; system_id is always sent empty and from is a fixed literal.
        Map<String, String> params = new HashMap<>();
        params.put("area_id", map.get(1));   //大区
        params.put("pharse_id",map.get(2));
        params.put("phone", phone.get());
        params.put("username", username.get());
        params.put("system_id", "");
        params.put("invent_code",redeemcode.get());
        params.put("from", "and");
        params.put("union", jasonObject.toString());
        model.registerInfo(params)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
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
                        // Any code other than 200 shows the server message and leaves the screen
                        // open.
                        if (response.getCode() != 200) {
                            ToastUtils.showShort(response.getMsg());
                            return;
                        }
                        // Decrypted user info JSON, parsed below for openid.
                        String decry= AES.getInstance().decrypt(response.getData().toString());
                        // A refusal returned above, so only the user info of a 200 reply is stored.
                        SPUtils.getInstance().put("userinfo", decry);
                        if(response.getCode()==200){
                            try {
                                // getString throws if "openid" is absent. The catch then shows its
                                // message, and the user stays on this screen.
                                JSONObject jsonObject = new JSONObject(decry);
                                String openid =jsonObject.getString("openid");
                                // With no WeChat binding, the user goes to the binding screen with
                                // the phone and this screen's name, and this screen closes. If an
                                // openid is present, the user goes to the tabs and this screen closes.
                                if(openid ==null||openid.equals("")||openid==""){//没有绑定微信
                                    Bundle bundle = new Bundle();
                                    bundle.putString("activity", "BindingSchoolSectionActivity");
                                    bundle.putString("phone", BindingSchoolStationVM.this.phone.get());
                                    startActivity(MineBindingWXActivity.class, bundle);
                                    finish();
                                } else {
                                    startActivity(TabBarActivity.class);
                                    finish();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                ToastUtils.showShort(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                });
    }

    /**
     * Builds one command per picker tag and saves that tag in unitpostsion. Tags 0, 2, 4 and 6
     * load the top-level areas through getArea(true), which posts 3. Any other tag, e.g. 3, loads
     * departments instead, which post 2.
     */
    public BindingCommand setUniversitys(int tag) {
        return new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                unitpostsion=tag;
                if(unitpostsion!=0&&unitpostsion!=2&&unitpostsion!=4&&unitpostsion!=6 ){
                    NewgetDepartments();
                }else {
                    getArea( true);
                }
            }
        });
    }

    /**
     * Loads departments into Specialtyentity and posts 2; no dialog is shown, and this observer
     * overrides only onResult.
     */
    private void NewgetDepartments() {
        model.getDepartments().compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        String decry = AES.getInstance().decrypt(response.getData().toString());
                        List<SpecialtyEntity> entites = new Gson().fromJson(decry, new TypeToken<List<SpecialtyEntity>>() {}.getType());
                        Specialtyentity.set(entites);
                        CallBackCityAeraUI.setValue(2);

                    }
                });
    }
    /**
     * Loads the same top-level list as registerArea with tag "1", but also clears ClickType and
     * posts 3 when one_level is true instead of 0.
     */
    public void getArea(boolean one_level) {
        model.registerArea()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<RegisterAreaResponse>() {
            @Override
            public void onNext(RegisterAreaResponse response) {
                dismissDialog();
                String decry= AES.getInstance().decrypt(response.getData().toString());
                List<RegisterAreaResponse> entites = new Gson().fromJson(decry, new TypeToken<List<RegisterAreaResponse>>() {}.getType());
                for (RegisterAreaResponse  each:entites){
                    each.setTag("1");
                }
                Areaentity.set(entites);
                ClickType =false;
                if(one_level){
                    CallBackCityAeraUI.setValue(3);
                }else {
                    CallBackCityAeraUI.setValue(1);
                }

            }

            @Override
            public void onError(Throwable t) {
                dismissDialog();
                ToastUtils.showShort(t.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Loads the universities of cityid, tags them "2" like cities, and posts 0 or 1; its subscribe
     * hook is empty, so no dialog appears, and only onResult is overridden.
     */
    public void getUniversitys(String cityid, boolean isfirstload) {
        model.getUniversitys(cityid)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {

                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        String decry = AES.getInstance().decrypt(response.getData().toString());
                        List<RegisterAreaResponse> entites = new Gson().fromJson(decry, new TypeToken<List<RegisterAreaResponse>>() {}.getType());
                        for (RegisterAreaResponse  each:entites){
                            each.setTag("2");
                        }
                        Areaentity.set(entites);
                        if(isfirstload){
                            CallBackCityAeraUI.setValue(0);
                        }else {
                            CallBackCityAeraUI.setValue(1);
                        }
                    }
                });
    }
}
