/*
 * Drives the joint-exam registration screen. It loads areas, universities and specialties from
 * DemoRepository, decrypts each response with AES and parses it with Gson. It then tells the view
 * through SingleLiveEvents which picker to open, using an Integer code. SchoolList holds the
 * chosen slots: uid values at even indices and did values at odd ones. saveUnionInfo submits these
 * slots. A successful save, or a code-200 isJoinUnion answer, calls getUnionInfo, which in turn
 * calls getUnionPapers to rebuild the numbered paper rows.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.entity.BaoKaoInfo;
import com.dravenor.postgraduatebank.entity.JEScoolEntity;
import com.dravenor.postgraduatebank.entity.LianKaoEntity;
import com.dravenor.postgraduatebank.entity.LoginEnity;
import com.dravenor.postgraduatebank.entity.RegisterAreaResponse;
import com.dravenor.postgraduatebank.entity.SpecialtyEntity;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.utils.AES;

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
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class JointExamtionVM extends ToolbarViewModel<DemoRepository> {
    /**
     * Fired with no payload by the BaoMing command.
     */
    public SingleLiveEvent DetilView = new SingleLiveEvent();
    public SingleLiveEvent ShareApp = new SingleLiveEvent();
    /**
     * The view code is 0 after a first area or university load, or after a getDepartments load. It
     * is 1 after a later area or university load, and 2 when the specialty list is ready.
     */
    public SingleLiveEvent<Integer> CallBackCityAeraUI = new SingleLiveEvent<Integer>();
    /**
     * This is the slot tag from the last setUniversitys click. Even tags pick a university, odd
     * tags pick a specialty, and getDepartments reads the slot before it.
     */
    public int unitpostsion;
    /**
     * Set to true after a getDepartments load and to false after registerArea.
     */
    public boolean ClickType;
    /**
     * Sent as "type" on save; saveUnionInfo fills in "6" when it is still null.
     */
    public String stadyTpye;
    public Map<Integer, String> map = new HashMap<>();
    /**
     * Must already hold at least eight entries before saving, because the request reads indices 0
     * through 7 and set() needs existing positions.
     */
    public List<JEScoolEntity> SchoolList = new ArrayList<JEScoolEntity>();
    /**
     * Read with keys 0 up to size-1 in order. Each value becomes the did of an odd SchoolList
     * slot.
     */
    public Map<Integer, String> specialItem = new HashMap<>();
    public ObservableField<List<RegisterAreaResponse>> Areaentity = new ObservableField<>();
    public ObservableField<List<SpecialtyEntity>> Specialtyentity = new ObservableField<>();
    public ObservableField<BaoKaoInfo> Infos = new ObservableField<>();
    public SingleLiveEvent ShowDetile = new SingleLiveEvent();
    public ObservableField<LoginEnity> loginentity = new ObservableField<>();
    /**
     * Binds each LianKaoItemVM to item_liankao_layout through the BR.itemviewModel variable.
     */
    public ItemBinding itemBinding = ItemBinding.of(BR.itemviewModel, R.layout.item_liankao_layout);
    public ObservableList<LianKaoItemVM> lianKaoItemVMS = new ObservableArrayList<>();
    public ObservableField<List<LianKaoEntity>> liankaolist = new ObservableField<>();

    public JointExamtionVM(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }

    public BindingCommand fackViewClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });
    public BindingCommand BaoMing = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            DetilView.call();
        }
    });

    public BindingCommand CommitForm = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            saveUnionInfo();
        }
    });

    /**
     * Copies the chosen specialties into the odd slots and checks that at least one filled uid/did
     * pair exists from index 2 on. It then posts the type plus eight slot values. On failure it
     * shows a toast and sends no request.
     */
    private void saveUnionInfo() {
        Map<String, String> saveunininfomap = new HashMap<>();
        //默认类型
        if (stadyTpye == null) {
            stadyTpye = "6";
        }
        //专业写入奇数位置
        int index = 0;
        // Entry i goes to slot 2i+1; for example, four specialties fill slots 1, 3, 5 and 7. Each
        // entry gets an empty uid, so only its did matters.
        for (int i = 0; i < specialItem.size(); i++) {
            JEScoolEntity jeScoolEntitys = new JEScoolEntity();
            jeScoolEntitys.setDid(specialItem.get(i));
            jeScoolEntitys.setUid("");
            SchoolList.set(index + 1, jeScoolEntitys);
            index = index + 2;
        }
        boolean isselect = false;
        // Starting at 2 leaves out the user's own pair at slots 0 and 1. Each i below size-1 pairs
        // the uid at i with the did at i+1. A null did is turned into "" first so that equals does
        // not throw.
        for (int i = 2; i < SchoolList.size(); i++) {
            if (i < SchoolList.size() - 1) {
                if (SchoolList.get(i + 1).getDid() == null) {
                    SchoolList.get(i + 1).setDid("");
                }
                if (!SchoolList.get(i + 1).getDid().equals("") && !SchoolList.get(i).getUid().equals("")) {
                    isselect = true;
                }
            }
        }
        if (!isselect) {
            ToastUtils.showShort("请至少选择一组报名院校信息");
            return;
        }


        // The keys map to fixed slots: my_uid and my_did come from slots 0 and 1, and uidN and
        // didN come from slots 2N and 2N+1.
        saveunininfomap.put("type", stadyTpye);
        saveunininfomap.put("my_uid", SchoolList.get(0).getUid());
        saveunininfomap.put("my_did", SchoolList.get(1).getDid());
        saveunininfomap.put("uid1", SchoolList.get(2).getUid());
        saveunininfomap.put("did1", SchoolList.get(3).getDid());
        saveunininfomap.put("uid2", SchoolList.get(4).getUid());
        saveunininfomap.put("did2", SchoolList.get(5).getDid());
        saveunininfomap.put("uid3", SchoolList.get(6).getUid());
        saveunininfomap.put("did3", SchoolList.get(7).getDid());
        model.saveUnionInfo(saveunininfomap)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BaseResponse>() {

                    @Override
                    public void onResult(BaseResponse baseResponse) {
                        String json = AES.getInstance().decrypt(baseResponse.getData().toString());
                        System.out.println("");
                        // After a successful save, the registration info is reloaded and the share
                        // event fires.
                        getUnionInfo();
                        ShareApp.call();
                    }
                });
    }

    /**
     * Returns a command bound to one slot. For example, tag 4 loads areas with registerArea(true),
     * while tag 3 loads specialties through NewgetDepartments.
     */
    public BindingCommand setUniversitys(int tag) {
        return new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                unitpostsion = tag;
                //报名学校
                if (unitpostsion == 0 || unitpostsion == 2 || unitpostsion == 4 || unitpostsion == 6) {
                    registerArea(true);
                } else {
                    //默认专业报名
                    NewgetDepartments();
                }


            }
        });
    }

    /**
     * 获取专业
     **/
    private void getDepartments() {
        // Requires the slot before unitpostsion to hold a uid. Otherwise it shows a toast and
        // sends no request.
        if (SchoolList.get(unitpostsion - 1).getUid() != null) {
            String uid = SchoolList.get(unitpostsion - 1).getUid();

            model.getDepartments()
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .subscribe(new ApiDisposableObserver<BaseResponse>() {
                        @Override
                        public void onResult(BaseResponse baseResponse) {
                            String json = AES.getInstance().decrypt(baseResponse.getData().toString());
                            //解析json
                            List<RegisterAreaResponse> arealist = new Gson().fromJson(json, new TypeToken<List<RegisterAreaResponse>>() {
                            }.getType());
                            for (RegisterAreaResponse areaitem : arealist) {
                                // Items are tagged "1", the same tag registerArea uses for the
                                // lists it puts in Areaentity.
                                areaitem.setTag("1");
                            }
                            Areaentity.set(arealist);
                            // Marks this load as a department pick before the view is signalled
                            // with 0.
                            ClickType = true;
                            CallBackCityAeraUI.setValue(0);

                        }
                    });
        } else {
            ToastUtils.showShort("请选择院校");
        }
    }

    /**
     * Loads the full specialty list, parses it as SpecialtyEntity and signals the view with code
     * 2. It has no precondition on SchoolList.
     */
    private void NewgetDepartments() {
        model.getDepartments()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse baseResponse) {
                        String json = AES.getInstance().decrypt(baseResponse.getData().toString());
                        //解析json
                        List<SpecialtyEntity> Specialtylist = new Gson().fromJson(json, new TypeToken<List<SpecialtyEntity>>() {
                        }.getType());
                        Specialtyentity.set(Specialtylist);

                        CallBackCityAeraUI.setValue(2);

                    }
                });

    }

    /**
     * 获取地区
     **/
    public void registerArea(boolean isfirstload) {
        // Shows a progress dialog on subscribe, and both onNext and onError dismiss it. When
        // isfirstload is true the view gets code 0; otherwise it gets code 1.
        model.registerArea()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        //显示dialog
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<RegisterAreaResponse>() {
                    @Override
                    public void onNext(@NonNull RegisterAreaResponse baseResponse) {
                        //隐藏dialog
                        dismissDialog();
                        // This stream emits RegisterAreaResponse directly; its data field holds
                        // the encrypted list that is decrypted here.
                        String json = AES.getInstance().decrypt(baseResponse.getData().toString());
                        //解析json
                        List<RegisterAreaResponse> arealist = new Gson().fromJson(json, new TypeToken<List<RegisterAreaResponse>>() {
                        }.getType());
                        for (RegisterAreaResponse areaitem : arealist) {
                            areaitem.setTag("1");
                        }
                        Areaentity.set(arealist);
                        ClickType = false;
                        if (isfirstload) {
                            CallBackCityAeraUI.setValue(0);
                        } else {
                            CallBackCityAeraUI.setValue(1);
                        }


                    }

                    // Dismisses the dialog and shows the exception message as a toast, so the
                    // progress dialog does not stay up after a failure.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取院校
     **/
    public void getUniversitys(String aname, boolean isfirtload) {
        // Requests the universities for area name aname. The items are tagged "2", which separates
        // them from the "1"-tagged area lists stored in the same Areaentity field.
        model.getUniversitys(aname)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse>() {

                    @Override
                    public void onResult(BaseResponse baseResponse) {
                        String json = AES.getInstance().decrypt(baseResponse.getData().toString());
                        //解析json
                        List<RegisterAreaResponse> arealist = new Gson().fromJson(json, new TypeToken<List<RegisterAreaResponse>>() {
                        }.getType());
                        for (RegisterAreaResponse areaitem : arealist) {
                            areaitem.setTag("2");
                        }
                        Areaentity.set(arealist);
                        if (isfirtload) {
                            CallBackCityAeraUI.setValue(0);
                        } else {
                            CallBackCityAeraUI.setValue(1);
                        }


                    }
                });

    }

    //判断是否已加入联考
    public void isJoinUnion() {
        model.isJoinUnion()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse baseResponse) {
                        // Only code 200 continues to getUnionInfo; any other code ends the chain
                        // here.
                        if (baseResponse.getCode() == 200) {
                            getUnionInfo();
                        }
                    }
                });
    }

    //获取报考信息
    public void getUnionInfo() {
        model.getUnionInfo()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse baseResponse) {
                        String json = AES.getInstance().decrypt(baseResponse.getData().toString());
                        BaoKaoInfo baoKaoInfo = new Gson().fromJson(json, BaoKaoInfo.class);
                        Infos.set(baoKaoInfo);
                        // The detail event fires before the papers load, so the view can show the
                        // info while getUnionPapers runs.
                        ShowDetile.call();
                        getUnionPapers();
                    }


                });
    }

    private void getUnionPapers() {
        model.getUnionPapers()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse baseResponse) {
                        String json = AES.getInstance().decrypt(baseResponse.getData().toString());
                        List<LianKaoEntity> lianKaoEntities = new Gson().fromJson(json, new TypeToken<List<LianKaoEntity>>() {
                        }.getType());
                        liankaolist.set(lianKaoEntities);
                        // Rows are numbered from 1 in list order. The clear runs before adding, so
                        // a repeated load replaces the rows instead of appending duplicates.
                        int index = 1;
                        lianKaoItemVMS.clear();
                        for (LianKaoEntity lianKaoEntity : liankaolist.get()) {
                            LianKaoItemVM lianKaoItemVM = new LianKaoItemVM(JointExamtionVM.this, lianKaoEntity, index);
                            lianKaoItemVMS.add(lianKaoItemVM);
                            index = index + 1;

                        }

                    }
                });

    }

}
