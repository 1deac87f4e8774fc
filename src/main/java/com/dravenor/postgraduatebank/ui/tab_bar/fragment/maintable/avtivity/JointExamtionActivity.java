/*
 * Runs a joint-exam sign-up screen. initData fills the view model with eight empty
 * school/specialty slots and four empty specialty ids, and initViewObservable turns LiveData
 * events from the view model into UI actions. Network callbacks arrive as integer codes that open
 * either a city-then-item picker popup or a three-level specialty picker popup. Each picker writes
 * its choice for the slot at viewModel.unitpostsion and shows the name in one of the name1..name8
 * views. Specialty paths chosen for each slot are kept as small JSON strings in checkedspiecalmap,
 * so reopening the picker restores the earlier path. Other popups choose an exam type and share a
 * link through WeChat.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.ActivityJointexamtionLayoutBinding;
import com.dravenor.postgraduatebank.entity.JEScoolEntity;
import com.dravenor.postgraduatebank.entity.LoginEnity;
import com.dravenor.postgraduatebank.entity.SpecialtyEntity;
import com.dravenor.postgraduatebank.ui.dialog.ShareAppDialog;
import com.dravenor.postgraduatebank.ui.login.adapter.AreaCityAdapter;
import com.dravenor.postgraduatebank.ui.poputil.PopWindowUtil;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.adapter.PopSpecialListViewAdapter;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.fragment.SpecialtyMainFragment;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.JointExamtionVM;
import com.tamsiree.rxpay.wechat.share.WechatShareModel;
import com.tamsiree.rxpay.wechat.share.WechatShareTools;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The popup fields below are shared by all pickers on this screen. popupWindow always holds the
 * most recently shown popup, so each close button dismisses whichever popup was opened last.
 */
public class JointExamtionActivity extends BaseActivity<ActivityJointexamtionLayoutBinding, JointExamtionVM> {

    /**
     * 报名详情
     * 选择院校，专业
     * 3种考试方式
     */

    @Override
    public void initData() {
        // The base class call runs first, so the view model exists before the title, login data
        // and membership check are set on it.
        super.initData();
        viewModel.setTitleText("万人联考");
        // Rebuilds the logged-in user from the JSON that SPUtils stores under "userinfo" and puts
        // it in the view model's observable field.
        viewModel.loginentity.set(new Gson().fromJson(SPUtils.getInstance().getString("userinfo"),LoginEnity.class));
        viewModel.isJoinUnion();

        //初始化数据
        for(int i=0;i<8;i++) {
            // Eight placeholder slots keep SchoolList.get(unitpostsion) and
            // SchoolList.set(unitpostsion, ...) valid for positions 0 to 7. setItemUID only
            // replaces a slot that is not null, so these seeds must exist before any pick is made.
            JEScoolEntity scoolEntity =new JEScoolEntity();
            scoolEntity.setUid("");
            scoolEntity.setDid("");
            viewModel.SchoolList.add(scoolEntity);
        }
        for(int i=0;i<4;i++){
            // Keys 0 to 3 of specialItem receive the specialty ids for slots 1, 3, 5 and 7. For
            // example, slot 5 writes key 2 when the specialty picker finishes.
            viewModel.specialItem.put(i,"");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The "my school" section starts hidden, and nothing in this class shows it again.
        binding.mySchoolView.setVisibility(View.GONE);

        //查看报名详情
        viewModel.ShowDetile.observe(this, new Observer() {

            @Override
            public void onChanged(Object o) {
                // Swaps the notice for the sign-up detail panel.
                binding.NoticeView.setVisibility(View.GONE);
                binding.BaomingDetial.setVisibility(View.VISIBLE);

            }
        });

        //分享
        viewModel.ShareApp.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The sign-up panel is hidden before the share dialog opens.
                binding.Signup.setVisibility(View.GONE);
                ShareAppDialog dialog =new ShareAppDialog(JointExamtionActivity.this);
                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Returning true consumes every key event, including back, so the dialog
                        // closes only through its own button callbacks.
                        return true;
                    }
                });
                // The positive and negative callbacks are empty. Only share and close do anything.
                dialog.setOnClickBottomListener(new ShareAppDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {

                    }

                    @Override
                    public void onNegtiveClick() {

                    }

                    @Override
                    public void onShareClick() {
                        //分享
                        Glide.with(JointExamtionActivity.this).asBitmap()
                                .load("http://cdn.example/logo/app_logo.png")
                                .into(new SimpleTarget<Bitmap>() {
                                          // Glide delivers the loaded logo asynchronously. The
                                          // share therefore happens only after loading, which may
                                          // be after the dialog at the end of onShareClick has
                                          // already gone.
                                          @Override
                                          public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                              //切换到主线程
                                              runOnUiThread(new Runnable() {
                                                  @Override
                                                  public void run() {
                                                      //同步UI
                                                      runOnUiThread(new Runnable() {
                                                          @SuppressLint("CheckResult")
                                                          @Override
                                                          public void run() {
                                                              // The share tool is initialised right before each
                                                              // share, and then a URL card with title, description
                                                              // and logo thumbnail is sent to a friend chat. false
                                                              // is passed to bmpToByteArray, so the bitmap Glide
                                                              // delivered is not recycled here.
                                                              WechatShareTools.init(JointExamtionActivity.this,"WECHAT_APP_ID");
                                                              WechatShareTools.shareURL(new WechatShareModel("https://share.example/UnionExam","2023年研究生入学考试万人联考来了，火速报名！","研究生入学考试(专硕、学硕、管理联考)万人联考开始报名,一共七轮,全部免费!",bmpToByteArray(resource,false)), WechatShareTools.SharePlace.Friend);
                                                          }
                                                      });
                                                  }
                                              });
                                          }
                                      }
                                );

                        // Dismissal does not wait for the image request queued just above.
                        dialog.dismiss();
                    }

                    @Override
                    public void ChannelDialog() {
                        // The dialog's close callback cancels it, not dismisses it.
                        dialog.cancel();
                    }
                });
                dialog.show();


            }
        });

        //详情弹窗
        viewModel.DetilView.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Opens the exam-type popup and shows the sign-up panel.
                ShowDetial();
            }
        });



        //网络请求回调
        viewModel.CallBackCityAeraUI.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Code 0 opens the city/item picker. Code 1 refreshes that picker's list with the
                // current Areaentity value, so it needs a picker built earlier by
                // CityareaShowDialog. Code 2 opens the specialty picker with the loaded tree. Any
                // other code is ignored.
                switch (integer){
                    case 0:
                        CityareaShowDialog();
                        break;
                    case 1:
                        areacityadapter.updata(viewModel.Areaentity.get());
                        break;
                    case 2:
                        CityareaShowDialog3(viewModel.Specialtyentity.get());
                        break;
                }
            }
        });
    }


    /**
     * 选择专业
     * @param entity
     */
    private void CityareaShowDialog3(List<SpecialtyEntity> entity) {
        // A separate copy lets SecondeDisplayCheckedSpiecialtyName clear and refill entities with
        // a deeper level while the top-level list passed in stays whole for tab 1 and for index
        // lookups.
        entities = new ArrayList<>();
        entities.addAll(entity);
        LayoutInflater inflater =LayoutInflater.from(this);
        areaview =inflater.inflate(R.layout.pop_specialty_layout, null,false);
        // Every call inflates a new layout and builds a new popup, replacing the shared areaview
        // and popupWindow fields.
        popupWindow =PopWindowUtil.getInstance().makePopupWindow(this,binding.rootview, areaview, getResources().getColor(R.color.white), 1.2f).
                showLocationWithAnimation(this,binding.rootview,0,0,0);

        view1 = areaview.findViewById(R.id.view1);
        view2 = areaview.findViewById(R.id.view2);
        view3 = areaview.findViewById(R.id.view3);
        text1 = areaview.findViewById(R.id.text1);
        text2 = areaview.findViewById(R.id.text2);
        text3 = areaview.findViewById(R.id.text3);
        bottombar1 =areaview.findViewById(R.id.bottombar1);
        bottombar2 =areaview.findViewById(R.id.bottombar2);
        bottombar3 =areaview.findViewById(R.id.bottombar3);
        // The first tab's underline marks the top level until a restored or new pick moves it.
        bottombar1.setVisibility(View.VISIBLE);

        //处理已选择的
        if(null!=checkedspiecalmap.get(viewModel.unitpostsion)){
            // The saved path maps level keys to ids, for example {"0":12,"1":34}. Replaying it
            // sets the tab texts, the visible tabs, entities and childpos, so the adapter opens at
            // the deepest level already chosen.
            String json =checkedspiecalmap.get(viewModel.unitpostsion);
            JSONObject jsonObject = null;
            try {
                jsonObject =new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                SecondeDisplayCheckedSpiecialtyName(jsonObject,entity);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            // With no saved path the list starts at the top level. Clearing childeone keeps tab 2
            // hidden when tab 1 is tapped.
            childpos=0;
            childeone=null;
        }


        // Tab 1 always shows the full top-level list again, whatever was picked below it. Tab 2
        // shows only once this slot has a top-level pick.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottombar1.setVisibility(View.VISIBLE);
                bottombar2.setVisibility(View.INVISIBLE);
                bottombar3.setVisibility(View.INVISIBLE);
                if(childeone!=null) view2.setVisibility(View.VISIBLE);
                speciallistViewAdapter.UpdataTree(entity,0);
            }
        });

        // The adapter only takes SpecialtyEntity lists, so each second-level child is copied into
        // one with just its id and name. The 1 tells the adapter which level it is showing.
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottombar1.setVisibility(View.INVISIBLE);
                bottombar2.setVisibility(View.VISIBLE);
                bottombar3.setVisibility(View.INVISIBLE);
                List<SpecialtyEntity> entityList =new ArrayList<>();
                for(SpecialtyEntity.ChildrenDTO childrenDTO:childeone){
                    SpecialtyEntity specialtyEntity = new SpecialtyEntity();
                    specialtyEntity.setId(childrenDTO.getId());
                    specialtyEntity.setName(childrenDTO.getName());
                    entityList.add(specialtyEntity);
                }
                speciallistViewAdapter.UpdataTree(entityList,1);


            }
        });

        // Same copy for the third level, built from the list last chosen at level 1.
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottombar1.setVisibility(View.INVISIBLE);
                bottombar2.setVisibility(View.INVISIBLE);
                bottombar3.setVisibility(View.VISIBLE);
                List<SpecialtyEntity> entityList =new ArrayList<>();
                for(SpecialtyEntity.ChildrenDTO.ChildrenDTOD childrenDTOD:childetwo){
                    SpecialtyEntity specialtyEntity =new SpecialtyEntity();
                    specialtyEntity.setId(childrenDTOD.getId());
                    specialtyEntity.setName(childrenDTOD.getName());
                    entityList.add(specialtyEntity);
                }
                speciallistViewAdapter.UpdataTree(entityList,2);

            }
        });

        //选择专业的列表
        RecyclerView specialtyList = areaview.findViewById(R.id.speciallistview);

        // childpos is the starting level given to the adapter: 0 for a fresh slot, or 1 or 2 when
        // a saved path was replayed into entities.
        speciallistViewAdapter =new PopSpecialListViewAdapter(entities, childpos, new PopSpecialListViewAdapter.getItemPosition() {
            /**
             * @param level 位于几级视图
             * @param childIndex 下次获取那个position子项下的list
             * @param specialtyId 传回后台保存的值
             * @param name
             */
            @Override
            public void onItemclick(int level, int childIndex, int specialtyId, String name) {
                // The path is recorded before the UI changes. A pick at a higher level therefore
                // drops any deeper ids saved for this slot.
                getCheckedSpecialty( level, childIndex, specialtyId);

                // At level 0, childIndex indexes the full top-level list entity, not the possibly
                // narrowed entities copy.
                if(level==0){//第一层被选中了
                    text1.setText(name);//顶部加入选中的层级名字
                    //隐藏第一层,显示第二层
                    view2.setVisibility(View.VISIBLE);
                    bottombar1.setVisibility(View.INVISIBLE);
                    bottombar2.setVisibility(View.VISIBLE);
                    bottombar3.setVisibility(View.INVISIBLE);

                    //获取二级列表
                    childeone=entity.get(childIndex).getChildren();
                    // The next level's children are flattened so the same adapter can show them at
                    // level 1.
                    List<SpecialtyEntity> entityList =new ArrayList<>();
                    for(SpecialtyEntity.ChildrenDTO childrenDTO:childeone){
                        SpecialtyEntity specialtyEntity = new SpecialtyEntity();
                        specialtyEntity.setId(childrenDTO.getId());
                        specialtyEntity.setName(childrenDTO.getName());
                        entityList.add(specialtyEntity);
                    }
                    speciallistViewAdapter.UpdataTree(entityList,1);

                }else if(level==1){//第二层被选中了
                    //隐藏第二层,显示第三层
                    text2.setText(name);//顶部加入选中的层级名字
                    view3.setVisibility(View.VISIBLE);
                    bottombar1.setVisibility(View.INVISIBLE);
                    bottombar2.setVisibility(View.INVISIBLE);
                    bottombar3.setVisibility(View.VISIBLE);

                    //获取三级列表
                    childetwo=childeone.get(childIndex).getChildren();
                    // childIndex now indexes childeone, the second-level list chosen just before.
                    List<SpecialtyEntity> entityList =new ArrayList<>();
                    for(SpecialtyEntity.ChildrenDTO.ChildrenDTOD childrenDTOD:childetwo){
                        SpecialtyEntity specialtyEntity =new SpecialtyEntity();
                        specialtyEntity.setId(childrenDTOD.getId());
                        specialtyEntity.setName(childrenDTOD.getName());
                        entityList.add(specialtyEntity);
                    }
                    speciallistViewAdapter.UpdataTree(entityList,2);

                }else if(level==2){//第三层被选中了
                    text3.setText(name);//顶部加入选中的层级名字
                    //选择完后保存值
                    if(viewModel.unitpostsion==1){
                        // Only odd slots take specialties. Slots 1, 3, 5 and 7 map to name2,
                        // name4, name6 and name8 and to specialItem keys 0 to 3. For example,
                        // unitpostsion 3 shows the name in name4 and stores the id under key 1.
                        // Any other slot stores nothing, but the popup still closes.
                        binding.name2.setText(name);
                        viewModel.specialItem.put(0,String.valueOf(specialtyId));
                    }else if(viewModel.unitpostsion==3){
                        binding.name4.setText(name);
                        viewModel.specialItem.put(1,String.valueOf(specialtyId));
                    }else if(viewModel.unitpostsion==5){
                        binding.name6.setText(name);
                        viewModel.specialItem.put(2,String.valueOf(specialtyId));
                    }else if(viewModel.unitpostsion==7){
                        binding.name8.setText(name);
                        viewModel.specialItem.put(3,String.valueOf(specialtyId));
                    }

                    // The popup closes only after a third-level pick. Picks at levels 0 and 1 just
                    // move deeper.
                    popupWindow.dismiss();
                }
            }
        });

        // The adapter is attached after its click callback is set up, so every row tap runs
        // through onItemclick above.
        specialtyList.setAdapter(speciallistViewAdapter);
        specialtyList.setLayoutManager(new LinearLayoutManager(this));


        //选择专业的关闭
        areaview.findViewById(R.id.channelchangesubjectview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }
    /**
     * entities backs the adapter's current rows. It is refilled in place when a saved path is
     * replayed.
     */
    private List<SpecialtyEntity> entities;
    private View areaview;
    private PopupWindow popupWindow;
    private LinearLayout view1,view2,view3;
    private TextView text1,text2,text3;
    private View bottombar1,bottombar2,bottombar3;
    /**
     * childpos is the level, from 0 to 2, at which the specialty adapter opens.
     */
    private int childpos;
    /**
     * checkedspiecalmap is keyed by slot position. Each value is a JSON string mapping "0", "1"
     * and "2" to the ids chosen at each level, and each slot keeps its own path.
     */
    private Map<Integer,String> checkedspiecalmap =new HashMap<>();
    private List<SpecialtyEntity.ChildrenDTO> childeone =null;
    private List<SpecialtyEntity.ChildrenDTO.ChildrenDTOD> childetwo =null;
    /**
     * cachejson is rebuilt on every pick that follows an earlier one, and the result is stored
     * back into the map as a string.
     */
    private JSONObject cachejson;

    private PopSpecialListViewAdapter speciallistViewAdapter;
    // 二级三级显示时 需要判断以及显示隐藏的层级
    private void SecondeDisplayCheckedSpiecialtyName(JSONObject jsonObject, List<SpecialtyEntity> entity) throws JSONException {
        // Both indexes default to 0, so a saved id missing from its list falls back to the first
        // entry's children. The "1" and "2" branches read firstpos and secondPos set by earlier
        // branches, so they need the keys visited in order "0", "1", "2".
        int firstpos=0,secondPos=0;
        Iterator<String> it = jsonObject.keys();
        while (it.hasNext()) {
            String key = it.next(); // 得到key值
            if(key.equals("0")){//第一层
                for(int i=0;i<entity.size();i++){
                    if(jsonObject.getInt(key)==entity.get(i).getId()){
                        text1.setText(entity.get(i).getName());//顶部加入选中的层级名字
                        //隐藏第一层,显示第二层
                        view2.setVisibility(View.VISIBLE);
                        bottombar1.setVisibility(View.INVISIBLE);
                        bottombar2.setVisibility(View.VISIBLE);
                        firstpos=i;
                        break;
                    }
                }
                // entities becomes the second-level list, so the adapter opens there with childpos
                // 1.
                entities.clear();
                childeone =entity.get(firstpos).getChildren();

                //获取二级指定
                for(int j=0;j< childeone.size();j++){
                    SpecialtyEntity e =new SpecialtyEntity();
                    e.setId(childeone.get(j).getId());
                    e.setName(childeone.get(j).getName());
                    entities.add(e);
                }
                childpos=1;

            }else if(key.equals("1")) { //第二层
                // The second-level list is looked up again from firstpos, so this branch does not
                // depend on childeone being set already.
                childeone =entity.get(firstpos).getChildren();
                for(int i=0;i< childeone.size();i++){
                    if(jsonObject.getInt(key)==childeone.get(i).getId()){
                        view2.setVisibility(View.VISIBLE);
                        view3.setVisibility(View.VISIBLE);
                        bottombar1.setVisibility(View.INVISIBLE);
                        bottombar2.setVisibility(View.INVISIBLE);
                        bottombar3.setVisibility(View.VISIBLE);
                        text2.setText(childeone.get(i).getName());
                        secondPos=i;
                        break;
                    }
                }
                // entities is replaced by the third-level list of the matched second-level item.
                entities.clear();

                //获取三级指定
                childetwo =entity.get(firstpos).getChildren().get(secondPos).getChildren();
                for(int j=0;j< childetwo.size();j++){
                    SpecialtyEntity e =new SpecialtyEntity();
                    e.setId(childetwo.get(j).getId());
                    e.setName(childetwo.get(j).getName());
                    entities.add(e);
                }
                // The adapter opens at level 2, showing the third-level siblings of the saved
                // pick.
                childpos=2;
            }
            else if(key.equals("2")) { //第三层
                //获取三级指定
                entities.clear();
                // Every third-level item is copied; the loop has no break. The saved id only
                // decides which name goes into text3.
                childetwo =entity.get(firstpos).getChildren().get(secondPos).getChildren();
                for(int i=0;i< childetwo.size();i++){
                    if(jsonObject.getInt(key)==childetwo.get(i).getId()){
                        view3.setVisibility(View.VISIBLE);
                        text3.setText(childetwo.get(i).getName());
                    }
                    SpecialtyEntity e =new SpecialtyEntity();
                    e.setId(childetwo.get(i).getId());
                    e.setName(childetwo.get(i).getName());
                    entities.add(e);
                }
                childpos=2;
            }
        }

    }

    /**
     * The first pick for a slot stores just {level: id}. After that, the path is rebuilt keeping
     * only its ancestors. For example, with {"0":3,"1":7,"2":9} saved, a level 1 pick of id 8
     * gives {"0":3,"1":8}. A missing ancestor key makes getInt throw, and the catch leaves the
     * saved path unchanged.
     */
    private void getCheckedSpecialty(int level, int childIndex, int specialtyId) {
        if(null==checkedspiecalmap.get(viewModel.unitpostsion)){
            JSONObject jsonObject =new JSONObject();
            try {
                jsonObject.put(String.valueOf(level),specialtyId);
                checkedspiecalmap.put(viewModel.unitpostsion,jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            String json =checkedspiecalmap.get(viewModel.unitpostsion);
            try {
                JSONObject jsonObject =new JSONObject(json);
                cachejson =new JSONObject();
                if(level==0){
                    cachejson.put("0",specialtyId);
                }else if(level==1){
                    cachejson.put("0",jsonObject.getInt("0"));
                    cachejson.put("1",specialtyId);
                }
                else if(level==2){
                    cachejson.put("0",jsonObject.getInt("0"));
                    cachejson.put("1",jsonObject.getInt("1"));
                    cachejson.put("2",specialtyId);
                }
                checkedspiecalmap.put(viewModel.unitpostsion,cachejson.toString());
                System.out.println("");
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }


    private View popview;
    /**
     * The notice is swapped for the sign-up panel before the exam-type popup opens over the root
     * view.
     */
    private void ShowDetial() {
        binding.NoticeView.setVisibility(View.GONE);
        binding.Signup.setVisibility(View.VISIBLE);

        //报名方式弹窗
        popview = LayoutInflater.from(this).inflate(R.layout.pop_examoption_layout, null, false);
        popupWindow = PopWindowUtil.getInstance().makeWanRenExamPopupWindow(this, binding.rootview, popview, getResources().getDrawable(R.drawable.whitetoproud_bg), 3.5f).showLocationWithAnimation(this, binding.rootview, 0, 0, 0);
        // Cancel closes the popup without changing the exam type.
        popview.findViewById(R.id.cannnel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        //专业硕士
        popview.findViewById(R.id.zhuanshuo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option only stores its string code in the view model's stadyTpye and closes
                // the popup. The code is sent nowhere from this class.
                viewModel.stadyTpye="6";
                popupWindow.dismiss();
            }
        });

        //学术硕士
        popview.findViewById(R.id.xueshuo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.stadyTpye="5";
                popupWindow.dismiss();
            }
        });

        //管理类联考
        popview.findViewById(R.id.guanli).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.stadyTpye="4";
                popupWindow.dismiss();

            }
        });



    }

    private AreaCityAdapter areacityadapter;
    private TextView area_tv, city_tv;
    private String area, city, area_id;

    /**
     * 城市选择
     */
    private void CityareaShowDialog() {
        // viewModel.ClickType picks the mode: true picks a specialty, false picks a school within
        // a chosen city.
        areaview = LayoutInflater.from(this).inflate(R.layout.pop_cityview_layout, null, false);

        popupWindow = PopWindowUtil.getInstance().makePopupWindow(this, binding.rootview, areaview, getResources().getColor(R.color.white), 1.2f).
                showLocationWithAnimation(this, binding.rootview, 0, 0, 0);
        TextView citytitle = areaview.findViewById(R.id.citytitle);
        area_tv = areaview.findViewById(R.id.area_tv);
        LinearLayout city_ll = areaview.findViewById(R.id.city_ll);
        city_tv = areaview.findViewById(R.id.city_tv);
        LinearLayout area_ll = areaview.findViewById(R.id.area_ll);
        RecyclerView cityList = areaview.findViewById(R.id.cityList);
        View line = areaview.findViewById(R.id.line);

        if (viewModel.ClickType) {//选择专业
            citytitle.setText("请选择专业");
            city_tv.setText("请选择专业");
        } else {//选择院校
            citytitle.setText("请选择院校");
            city_tv.setText("请选择院校");
        }

        // Tapping the area header resets the item label, clears the item id under map key 1 and
        // asks the view model to reload the area list.
        area_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                city = "请选择院校";
                city_tv.setText(city);
                viewModel.map.put(1, null);
                viewModel.registerArea(false);
            }
        });

        // The slot's saved values prefill the popup. On a seeded placeholder slot these names are
        // not set, so the prompt texts stay.
        String funcname = viewModel.SchoolList.get(viewModel.unitpostsion).getUname(); //院校名字
        String depname = viewModel.SchoolList.get(viewModel.unitpostsion).getDname(); //专业名字
        String cityname =viewModel.SchoolList.get(viewModel.unitpostsion).getCity();//地区名字
        String areaid = viewModel.SchoolList.get(viewModel.unitpostsion).getArea_id();//地区id
        // A school picked without tapping a city again keeps the slot's own city.
        area = cityname;
        area_id = areaid;
        // checkeduid goes to the adapter to mark the slot's current pick. It stays empty when
        // nothing has been chosen.
        String checkeduid="";

        if(null!=cityname){
            area_tv.setText(cityname);
        }
        //根据ClickType，选择头部和尾部的显示
        if (viewModel.ClickType) {//选择专业
            // Specialty mode has no city step, so the area row and its divider are hidden.
            area_ll.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            city_ll.setVisibility(View.VISIBLE);
            if (null != depname) {
                city_tv.setText(depname);

                checkeduid =viewModel.SchoolList.get(viewModel.unitpostsion).getDid();
            }
        } else {//选择院校
            city_ll.setVisibility(View.VISIBLE);
            if (null != funcname) {
                city_tv.setText(funcname);
                checkeduid =viewModel.SchoolList.get(viewModel.unitpostsion).getUid();
                // For a slot that already has a school, that school's city list is requested
                // again, so the picker reopens inside the saved city.
                viewModel.getUniversitys(areaid,false);
            }
        }

        areaview.findViewById(R.id.channelchangesubjectview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // In the callback, flag "2" marks a concrete item. Any other flag marks a city row.
        areacityadapter = new AreaCityAdapter(viewModel.Areaentity.get(),checkeduid, new AreaCityAdapter.OnItemClickLisener() {
            @Override
            public void OnitemClick(String value, int key, String flag) {
                if (flag.equals("2")) {//选择了具体条目
                    //记录选中的条目id
                    viewModel.map.put(1, String.valueOf(key));
                    JointExamtionActivity.this.city = value;
                    setItemUID(key,value);
                    showName(value);
                    popupWindow.dismiss();
                } else {//选择城市
                    area_tv.setText(value);
                    //记录选中的城市id
                    viewModel.map.put(0, String.valueOf(key));

                    if (viewModel.ClickType) {//选择专业
                        // In specialty mode a first-level tap is already final. It fills the slot
                        // and closes the popup.
                        setItemUID(key,value);
                        showName(value);
                        popupWindow.dismiss();
                    }else{
                        //保存城市名和id，供下一级使用
                        JointExamtionActivity.this.area = value;
                        // The city is kept in fields so setItemUID can store it with the school
                        // chosen next.
                        JointExamtionActivity.this.area_id = String.valueOf(key);
                    }
                    // The list for the tapped city is requested in both modes. The new list
                    // reaches this adapter when the view model posts code 1.
                    viewModel.getUniversitys(String.valueOf(key),false);

                }
            }
        });

        cityList.setAdapter(areacityadapter);
        cityList.setLayoutManager(new LinearLayoutManager(this));


    }

    /**
     * 专业页面替换点击院校时的地址视图
     */
    private void NewCityareaShowDialog(){
        // The fragment container and the overlay behind it are shown together. finishView and the
        // back key hide both again.
        binding.specialViewDialog.setVisibility(View.VISIBLE);
        binding.fackView.setVisibility(View.VISIBLE);

        SpecialtyMainFragment specialtyMainFragment= new SpecialtyMainFragment(new SpecialtyMainFragment.FinishFragmentView() {
            @Override
            public void finishView() {
                binding.specialViewDialog.setVisibility(View.GONE);
                binding.fackView.setVisibility(View.GONE);
            }
        });

        Bundle bundle = new Bundle();
        // The cast requires the view model's specialty list to be an ArrayList, because Bundle
        // takes ArrayList for parcelable lists.
        bundle.putParcelableArrayList("data",(ArrayList<SpecialtyEntity>)viewModel.Specialtyentity.get());
        specialtyMainFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .replace(binding.specialViewDialog.getId(), specialtyMainFragment, null)
                .addToBackStack(null)
                .commit();

    }


    //显示专业 或院校
    private void showName(String name) {
        // Slot positions 0 to 7 map to name1 to name8. Any other position changes no view.
        if(viewModel.unitpostsion==0){
            binding.name1.setText(name);
        }else if(viewModel.unitpostsion==1){
            binding.name2.setText(name);
        }else if(viewModel.unitpostsion==2){
            binding.name3.setText(name);
        }else if(viewModel.unitpostsion==3){
            binding.name4.setText(name);
        }else if(viewModel.unitpostsion==4){
            binding.name5.setText(name);
        }else if(viewModel.unitpostsion==5){
            binding.name6.setText(name);
        }else if(viewModel.unitpostsion==6){
            binding.name7.setText(name);
        }else if(viewModel.unitpostsion==7){
            binding.name8.setText(name);
        }
    }

    // 配置数据回显
    private void setItemUID(int key,String value) {
        // A fresh entity replaces the whole slot, so fields of the other mode are dropped. Picking
        // a specialty clears the slot's school id, name, city and area. In school mode the city
        // comes from area and area_id, set either from the slot's saved city or from the last city
        // tapped.
        JEScoolEntity keScoolEntity =new JEScoolEntity();
        if (viewModel.ClickType) {//选择专业
            keScoolEntity.setDid(String.valueOf(key));
            keScoolEntity.setDname(value);
        }else{
            keScoolEntity.setUid(String.valueOf(key));
            keScoolEntity.setUname(value);
            keScoolEntity.setCity(area);
            keScoolEntity.setArea_id(area_id);
        }

        // The null check only guards seeded slots. An index outside 0 to 7 would throw from get
        // before it.
        if(null!=viewModel.SchoolList.get(viewModel.unitpostsion)){
            viewModel.SchoolList.set(viewModel.unitpostsion,keScoolEntity);
        }


    }
   // 从分享转图片为二进制
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        // The bitmap is encoded as PNG. The quality value of 100 is ignored for this lossless
        // format.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // The caller decides whether the bitmap is still needed after encoding. The share path
        // passes false.
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect on the bytes already copied out.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public JointExamtionVM initViewModel() {
        // The view model comes from the app-wide factory, scoped to this activity, so it outlives
        // configuration changes.
        AppViewModelFactory factory =AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this,factory).get(JointExamtionVM.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first hides the specialty fragment overlay if it is showing, and otherwise finishes
        // the activity. It returns false without calling super, so the base class never handles
        // back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(binding.specialViewDialog.getVisibility()==View.VISIBLE){
                binding.specialViewDialog.setVisibility(View.GONE);
                binding.fackView.setVisibility(View.GONE);
            }else{
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The layout bound by the generated ActivityJointexamtionLayoutBinding.
        return R.layout.activity_jointexamtion_layout;
    }

    @Override
    public int initVariableId() {
        // Binds the view model to the layout variable named viewModel.
        return BR.viewModel;
    }
}
