/*
 * Activity screen in which the user picks a region, a phase and, for each numbered slot, a school
 * or a specialty, each through a popup opened when the view model emits. initViewObservable maps
 * CallBackCityAeraUI codes 0 to 3 and CallBackPhraph to the popup builders. Code 1 only refreshes
 * the list of whichever popup last created areacityadapter. Picks flow back into the view model:
 * region ids into map keys 0 and 1, the phase id into map key 2, school or specialty picks into
 * SchoolList at index unitpostsion, and for slot 1 the deepest specialty id into specialItem key
 * 0. Specialty paths are also kept per slot as JSON in checkedspiecalmap, so reopening the tree
 * restores the last path.
 */
package com.dravenor.postgraduatebank.ui.login.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.ActivityBindingstationLayoutBinding;
import com.dravenor.postgraduatebank.entity.JEScoolEntity;
import com.dravenor.postgraduatebank.entity.SpecialtyEntity;
import com.dravenor.postgraduatebank.ui.login.adapter.AreaCityAdapter;
import com.dravenor.postgraduatebank.ui.login.viewmodel.BindingSchoolStationVM;
import com.dravenor.postgraduatebank.ui.poputil.PopWindowUtil;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.adapter.PopSpecialListViewAdapter;
import com.dravenor.postgraduatebank.utils.ViewStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class BindingSchoolSectionActivity extends BaseActivity<ActivityBindingstationLayoutBinding, BindingSchoolStationVM> {
    /**
     * Shared by every popup builder: each assigns its new window here, and every close, commit and
     * item handler dismisses through this field, so a handler closes whichever popup was shown
     * last.
     */
    private PopupWindow popupWindow;
    /**
     * Replaced by CityareaShowDialog and CityareaShowDialog3; callback code 1 pushes the current
     * Areaentity into whichever of them built it last.
     */
    private AreaCityAdapter areacityadapter;
    /**
     * Names and id of the province and city chosen in the region and school popups; area and
     * area_id are also copied into a school entry by setItemUID, and city persists between
     * openings of the region popup.
     */
    private String area_id, city, area;
    /**
     * Tabs, titles and underline bars of the three-level specialty popup, looked up again each
     * time it opens; they are fields so SecondeDisplayCheckedSpiecialtyName can restore them
     * before the list adapter exists.
     */
    private LinearLayout view3, view1, view2;
    private View areaview, bottombar1, bottombar2, bottombar3;
    /**
     * area_tv and city_tv are set by CityareaShowDialog3; CityareaShowDialog uses local views of
     * the same names instead.
     */
    private TextView area_tv, city_tv, text1, text2, text3;
    /**
     * Second-level list under the chosen top-level specialty and, below, the third-level list
     * under the chosen second-level one; both stay null until such a choice is made or restored,
     * and the tab handlers rebuild the adapter list from them.
     */
    private List<SpecialtyEntity.ChildrenDTO> childeone = null;
    private List<SpecialtyEntity.ChildrenDTO.ChildrenDTOD> childetwo = null;
    /**
     * Per slot index (unitpostsion), a JSON string mapping menu depth "0", "1", "2" to the
     * specialty id chosen at that depth, e.g. {"0":3,"1":7}; it lives only as long as this
     * activity.
     */
    private Map<Integer, String> checkedspiecalmap = new HashMap<>();
    /**
     * Level the specialty adapter is created at: 0 for a fresh tree, or the deepest level restored
     * from the saved path.
     */
    private int childpos;
    /**
     * Scratch object for the rebuilt path in getCheckedSpecialty; it is stored back as a string
     * straight away.
     */
    private JSONObject cachejson;
    private PopSpecialListViewAdapter specialListViewAdapter;
    /**
     * Copy of the top-level specialties that backs the adapter when the popup opens; the restore
     * clears and refills it with a deeper level.
     */
    private List<SpecialtyEntity> entities;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //数据加载完成回调界面
        viewModel.CallBackCityAeraUI.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                switch (integer) {
                    case 0://省份
                        CityareaShowDialog();
                        break;
                    case 1://城市
                        areacityadapter.updata(viewModel.Areaentity.get());
                        break;
                    case 2://专业列表
                        CityareaShowDialog2(viewModel.Specialtyentity.get());
                        break;
                    case 3://学校或院校
                        CityareaShowDialog3();
                        break;
                }
            }
        });
        //显示所有的相位
        viewModel.CallBackPhraph.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                ShowPharsePop();
            }
        });
    }

    /**
     * 显示所有的相位
     */
    private void ShowPharsePop() {
        View view = LayoutInflater.from(BindingSchoolSectionActivity.this).inflate(R.layout.pop_phrase_layout, null, false);
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        int bottomBarHeight = PopWindowUtil.getBottomKeyboardHeight(BindingSchoolSectionActivity.this);
        int statusBarHeight = PopWindowUtil.getStatusBarHeight(BindingSchoolSectionActivity.this);
        // Height is the display height plus the status bar and bottom bar heights from
        // PopWindowUtil, e.g. 2000 + 80 + 120 = 2200 px; with clipping off the window can extend
        // over those bars instead of being cut to the screen.
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, screenHeight + statusBarHeight + bottomBarHeight);
        popupWindow.setClippingEnabled(false);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
        //开始执行逻辑
        RadioGroup subjectgroup = view.findViewById(R.id.subject_rg);
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10, 10, 10, 10);
        layoutParams.weight = 1.0f;
        layoutParams.gravity = Gravity.CENTER;
        // One RadioButton per phase, tagged with its list index; every button gets margins of 10,
        // weight 1 and centered gravity.
        for (int i = 0; i < viewModel.pharseentity.get().size(); i++) {
            RadioButton rb = (RadioButton) LayoutInflater.from(BindingSchoolSectionActivity.this).inflate(R.layout.radiobutton_km_layout, null, false);
            rb.setTag(i);
            rb.setText(viewModel.pharseentity.get().get(i).getName());
            subjectgroup.addView(rb, layoutParams);

        }
        subjectgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The checked button's tag gives the phase index, which becomes selectedTag and
                // picks the id stored in map key 2; the color loop takes tag to equal child
                // position, which holds when the group contains only the buttons added above, in
                // order.
                int tag = (int) radioGroup.findViewById(radioGroup.getCheckedRadioButtonId()).getTag();
                viewModel.selectedTag.set(tag);
                for (int i1 = 0; i1 < subjectgroup.getChildCount(); i1++) {
                    RadioButton rb = (RadioButton) subjectgroup.getChildAt(i1);
                    if (tag == i1) {
                        rb.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        rb.setTextColor(getResources().getColor(R.color.black));
                    }
                }
                String tagid = String.valueOf(viewModel.pharseentity.get().get(tag).getId());
                viewModel.map.put(2, tagid);
            }
        });
        ((RadioButton) subjectgroup.getChildAt(0)).setChecked(true);
        view.findViewById(R.id.commit_textbook).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the label is written here; the phase id was already stored in map key 2
                // when the button was checked, so closing with the close view still keeps the last
                // checked phase id.
                String name = viewModel.pharseentity.get().get(viewModel.selectedTag.get()).getName();
                binding.phraseTv.setText(name);
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.channelchangesubjectview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 缺省: 0
     * 城市列表
     */
    private void CityareaShowDialog() {
        View contentView = LayoutInflater.from(BindingSchoolSectionActivity.this).inflate(R.layout.pop_cityview_layout, null, false);
        popupWindow = PopWindowUtil.getInstance()
                .makePopupWindow(BindingSchoolSectionActivity.this, binding.rootview, contentView, getResources().getColor(R.color.white), 1.2f)
                .showLocationWithAnimation(BindingSchoolSectionActivity.this, binding.rootview, 0
                        , 0, 0);
        // These views are locals shadowing the area_tv and city_tv fields, so this popup leaves
        // the fields as CityareaShowDialog3 last set them.
        TextView area_tv = contentView.findViewById(R.id.area_tv);
        LinearLayout city_ll = contentView.findViewById(R.id.city_ll);
        TextView city_tv = contentView.findViewById(R.id.city_tv);
        LinearLayout area_ll = contentView.findViewById(R.id.area_ll);
        RecyclerView recyclerView = contentView.findViewById(R.id.cityList);
        // Tapping the province row clears the city choice, both the label and map key 1, and calls
        // registerArea(false); map key 0 and area keep the old province until a new one is tapped.
        area_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                city = "请选择城市";
                city_tv.setText(city);
                viewModel.map.put(1, null);
                viewModel.registerArea(false);
            }
        });
        // On reopen, a saved province id in map key 0 shows the saved province name and the city
        // row, with the last city name if one was picked.
        if (viewModel.map != null) {
            if (viewModel.map.get(0) != null) {
                area_tv.setText(area);
                city_ll.setVisibility(View.VISIBLE);
                if (city != null) {
                    city_tv.setText(city);
                }
            }
        } else {
            city_ll.setVisibility(View.GONE);
        }
        contentView.findViewById(R.id.channelchangesubjectview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The item tag tells the level: "2" is a city, anything else a province. A province pick
        // stores its id in map key 0 and calls getCityList; a later code-1 callback refreshes this
        // same adapter. A city pick stores map key 1 and writes "province/city" to reginTv, e.g.
        // province X id 5 then city Y id 12 leaves map {0:"5",1:"12"} and reginTv "X/Y".
        areacityadapter = new AreaCityAdapter(viewModel.Areaentity.get(), new AreaCityAdapter.OnItemClickLisener() {
            @Override
            public void OnitemClick(String name, int id, String tag) {
                if (tag.equals("2")) {
                    viewModel.map.put(1, String.valueOf(id));
                    city = name;
                    binding.reginTv.setText(area + "/" + name);
                    popupWindow.dismiss();
                } else {
                    city_ll.setVisibility(View.VISIBLE);
                    area_tv.setText(name);
                    viewModel.map.put(0, String.valueOf(id));
                    area = name;
                    viewModel.getCityList(String.valueOf(id), false);
                }
            }
        });
        recyclerView.setAdapter(areacityadapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(BindingSchoolSectionActivity.this));
    }

    /**
     * 缺省: 2
     * 专业三级树形菜单
     */
    private void CityareaShowDialog2(List<SpecialtyEntity> specialentity) {
        // A copy, so the restore below can clear and refill entities with a deeper level without
        // touching the list passed in.
        entities = new ArrayList<>();
        entities.addAll(specialentity);
        areaview = LayoutInflater.from(BindingSchoolSectionActivity.this).inflate(R.layout.pop_specialty_layout, null, false);
        popupWindow = PopWindowUtil.getInstance()
                .makePopupWindow(this, binding.rootview, areaview, getResources().getColor(R.color.white), 1.2f)
                .showLocationWithAnimation(this, binding.rootview, 0
                        , 0, 0);
        view1 = areaview.findViewById(R.id.view1);
        view2 = areaview.findViewById(R.id.view2);
        view3 = areaview.findViewById(R.id.view3);
        text1 = areaview.findViewById(R.id.text1);
        text2 = areaview.findViewById(R.id.text2);
        text3 = areaview.findViewById(R.id.text3);
        bottombar1 = areaview.findViewById(R.id.bottombar1);
        bottombar2 = areaview.findViewById(R.id.bottombar2);
        bottombar3 = areaview.findViewById(R.id.bottombar3);
        // The first tab's underline starts shown; a restore below moves it to the restored level.
        bottombar1.setVisibility(View.VISIBLE);
        JSONObject checkspecialtyjson = null;
        // A saved path for the current slot is replayed before the adapter is built, so the
        // adapter opens at childpos with entities already holding that level's items; with no path
        // it opens on the top level.
        if (checkedspiecalmap.get(viewModel.unitpostsion) != null) {
            String checkedstrspia = checkedspiecalmap.get(viewModel.unitpostsion);
            try {//还原已保存的专业选择记录
                checkspecialtyjson = new JSONObject(checkedstrspia);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                SecondeDisplayCheckedSpiecialtyName(checkspecialtyjson, specialentity);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            childpos = 0;
        }

        // Tab handlers only switch the list and underline; they keep the saved path and labels.
        // The second and third tabs read childeone and childetwo, which an earlier pick or restore
        // sets.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottombar1.setVisibility(View.VISIBLE);
                bottombar2.setVisibility(View.INVISIBLE);
                bottombar3.setVisibility(View.INVISIBLE);
                view2.setVisibility(View.VISIBLE);
                specialListViewAdapter.UpdataTree(specialentity, 0);
            }
        });
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottombar1.setVisibility(View.INVISIBLE);
                bottombar2.setVisibility(View.VISIBLE);
                bottombar3.setVisibility(View.INVISIBLE);
                // Children are copied into SpecialtyEntity objects carrying only id and name,
                // since the adapter takes that type at every level.
                List<SpecialtyEntity> entities = new ArrayList<>();
                for (SpecialtyEntity.ChildrenDTO dto : childeone) {
                    SpecialtyEntity entity = new SpecialtyEntity();
                    entity.setId(dto.getId());
                    entity.setName(dto.getName());
                    entities.add(entity);
                }
                specialListViewAdapter.UpdataTree(entities, 1);
            }
        });
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottombar1.setVisibility(View.INVISIBLE);
                bottombar2.setVisibility(View.INVISIBLE);
                bottombar3.setVisibility(View.VISIBLE);
                List<SpecialtyEntity> entities = new ArrayList<>();
                for (SpecialtyEntity.ChildrenDTO.ChildrenDTOD dto : childetwo) {
                    SpecialtyEntity entity = new SpecialtyEntity();
                    entity.setId(dto.getId());
                    entity.setName(dto.getName());
                    entities.add(entity);
                }
                specialListViewAdapter.UpdataTree(entities, 2);
            }
        });
        //适配器
        RecyclerView recyclerView = areaview.findViewById(R.id.speciallistview);
        // In the callback, level is the depth tapped and childIndex the index within that
        // level. specialtyId is the item id, since the restore compares stored values with getId().
        specialListViewAdapter = new PopSpecialListViewAdapter(entities, childpos, new PopSpecialListViewAdapter.getItemPosition() {
            @Override
            public void onItemclick(int level, int childIndex, int specialtyId, String name) {
                // The path is saved before the level-specific work, so a tap at any depth updates
                // checkedspiecalmap even when the popup then closes.
                getCheckedSpecialty(level, childIndex, specialtyId);
                if (level == 0) {
                    text1.setText(name);
                    view2.setVisibility(View.VISIBLE);
                    bottombar1.setVisibility(View.INVISIBLE);
                    bottombar2.setVisibility(View.VISIBLE);
                    bottombar3.setVisibility(View.INVISIBLE);
                    // At level 0 childIndex indexes the top-level list itself, whose children
                    // become the second level shown next.
                    childeone = specialentity.get(childIndex).getChildren();
                    List<SpecialtyEntity> entities = new ArrayList<>();
                    for (SpecialtyEntity.ChildrenDTO dto : childeone) {
                        SpecialtyEntity entity = new SpecialtyEntity();
                        entity.setId(dto.getId());
                        entity.setName(dto.getName());
                        entities.add(entity);
                    }
                    specialListViewAdapter.UpdataTree(entities, 1);
                } else if (level == 1) {
                    text2.setText(name);
                    view3.setVisibility(View.VISIBLE);
                    bottombar1.setVisibility(View.INVISIBLE);
                    bottombar2.setVisibility(View.INVISIBLE);
                    bottombar3.setVisibility(View.VISIBLE);
                    //获取三级专业列表
                    childetwo = childeone.get(childIndex).getChildren();
                    List<SpecialtyEntity> entities = new ArrayList<>();
                    for (SpecialtyEntity.ChildrenDTO.ChildrenDTOD dto : childetwo) {
                        SpecialtyEntity entity = new SpecialtyEntity();
                        entity.setId(dto.getId());
                        entity.setName(dto.getName());
                        entities.add(entity);
                    }
                    specialListViewAdapter.UpdataTree(entities, 2);
                } else if (level == 2) {
                    text3.setText(name);
                    // Only slot 1 receives the specialty name and id here; other slots keep the
                    // saved path in checkedspiecalmap but get no label or specialItem entry.
                    if (viewModel.unitpostsion == 1) {
                        binding.name2.setText(name);
                        viewModel.specialItem.put(0, String.valueOf(specialtyId));
                    }
                    popupWindow.dismiss();
                }
            }
        });
        recyclerView.setAdapter(specialListViewAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(BindingSchoolSectionActivity.this));
        areaview.findViewById(R.id.channelchangesubjectview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }


    /**
     * 已选中的专业保存记录json串
     *
     * @param depth         深度{第几层菜单}
     * @param childIndex    所选条目下标
     * @param specialtyId   所选条目id
     */
    private void getCheckedSpecialty(int depth, int childIndex, int specialtyId) {
        // A slot with no record starts with just the tapped depth, e.g. tapping id 3 at depth 0
        // stores {"0":3}.
        if (checkedspiecalmap.get(viewModel.unitpostsion) == null) {
            JSONObject jobj = new JSONObject();
            try {
                jobj.put(String.valueOf(depth), specialtyId);
                checkedspiecalmap.put(viewModel.unitpostsion, jobj.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {//非第一次操作，保存记录必定存在
            String record = checkedspiecalmap.get(viewModel.unitpostsion);
            try {
                // Example: record {"0":3,"1":7,"2":9} and a depth-1 tap on id 8 gives
                // {"0":3,"1":8}; a depth-0 tap on id 4 gives {"0":4}. getInt throws JSONException
                // when an upper depth is absent, and the catch then leaves the old record in
                // place.
                JSONObject first = new JSONObject(record);
                cachejson = new JSONObject();
                //保留上级的选择，替换当前层级的选择，丢弃下级的选择
                if (depth == 0) {
                    cachejson.put("0", specialtyId);
                } else if (depth == 1) {
                    cachejson.put("0", first.getInt("0"));
                    cachejson.put("1", specialtyId);
                } else if (depth == 2) {
                    cachejson.put("0", first.getInt("0"));
                    cachejson.put("1", first.getInt("1"));
                    cachejson.put("2", specialtyId);
                }
                checkedspiecalmap.put(viewModel.unitpostsion, cachejson.toString());
                System.out.println("");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replays a saved path onto the specialty popup: for each stored depth it finds the item with
     * that id, sets that tab's label and underline, and refills entities with the list one level
     * below, or the third level itself for depth 2, setting childpos to that level. h0 and h1
     * carry the indexes found at depths 0 and 1 into later depths, so the keys must arrive in the
     * order 0, 1, 2, the order getCheckedSpecialty writes them. If no id matches, the index stays
     * 0 and the first item's children load. Example: {"0":3,"1":7} with id 3 at top index 2 and id
     * 7 at index 1 under it loads that item's children and sets childpos 2.
     */
    private void SecondeDisplayCheckedSpiecialtyName(JSONObject checkedspecialtyjson, List<SpecialtyEntity> specialentity) throws JSONException {
        Iterator<String> keys = checkedspecialtyjson.keys();
        int h0 = 0, h1 = 0;
        while (keys.hasNext()) {
            String depth = keys.next();
            if (depth.equals("0")) {//用户选择的一级菜单
                //一级菜单进行重置回复
                for (int i = 0; i < specialentity.size(); i++) {
                    if (checkedspecialtyjson.getInt(depth) == specialentity.get(i).getId()) {
                        text1.setText(specialentity.get(i).getName());
                        view2.setVisibility(View.VISIBLE);
                        bottombar1.setVisibility(View.INVISIBLE);
                        bottombar2.setVisibility(View.VISIBLE);
                        h0 = i;
                        break;
                    }
                }//重新加载第二层集合的数据
                //将数据重置加载成二级,解析二级数据统一，重新创建一个集合加入
                entities.clear();
                childeone = specialentity.get(h0).getChildren();
                for (int j = 0; j < childeone.size(); j++) {
                    SpecialtyEntity entity = new SpecialtyEntity();
                    entity.setId(childeone.get(j).getId());
                    entity.setName(childeone.get(j).getName());
                    entities.add(entity);
                }
                //特殊回调参数，下级数据加载
                childpos = 1;
            } else if (depth.equals("1")) {//用户选择的二级菜单
                //将数据重置加载成二级,解析二级数据统一
                childeone = specialentity.get(h0).getChildren();
                for (int k = 0; k < childeone.size(); k++) {
                    if (checkedspecialtyjson.getInt(depth) == childeone.get(k).getId()) {
                        view2.setVisibility(View.VISIBLE);
                        view3.setVisibility(View.VISIBLE);
                        bottombar1.setVisibility(View.INVISIBLE);
                        bottombar2.setVisibility(View.INVISIBLE);
                        bottombar3.setVisibility(View.VISIBLE);
                        text2.setText(childeone.get(k).getName());
                        h1 = k;
                        break;
                    }
                }
                //将数据重置加载成三级
                entities.clear();
                childetwo = specialentity.get(h0).getChildren().get(h1).getChildren();
                for (int i = 0; i < childetwo.size(); i++) {
                    SpecialtyEntity entity = new SpecialtyEntity();
                    entity.setId(childetwo.get(i).getId());
                    entity.setName(childetwo.get(i).getName());
                    entities.add(entity);
                }
                //特殊回调参数，下级数据加载
                childpos = 2;
            } else if (depth.equals("2")) {//用户选择的三级菜单
                //将数据重置加载成三级
                entities.clear();
                childetwo = specialentity.get(h0).getChildren().get(h1).getChildren();
                for (int i = 0; i < childetwo.size(); i++) {
                    // At depth 2 the whole third-level list is loaded and only the label follows
                    // the saved id; childpos stays 2, as at depth 1.
                    if (checkedspecialtyjson.getInt(depth) == childetwo.get(i).getId()) {
                        view3.setVisibility(View.VISIBLE);
                        text3.setText(childetwo.get(i).getName());
                    }
                    SpecialtyEntity entity = new SpecialtyEntity();
                    entity.setId(childetwo.get(i).getId());
                    entity.setName(childetwo.get(i).getName());
                    entities.add(entity);
                }
                //特殊回调参数，下级数据加载
                childpos = 2;
            }
        }
    }

    /**
     * 缺省: 3
     * 学校或专业城市列表
     */
    private void CityareaShowDialog3() {
        areaview = LayoutInflater.from(BindingSchoolSectionActivity.this).inflate(R.layout.pop_cityview_layout, null, false);
        popupWindow = PopWindowUtil.getInstance()
                .makePopupWindow(this, binding.rootview, areaview, getResources().getColor(R.color.white), 1.2f)
                .showLocationWithAnimation(this, binding.rootview, 0
                        , 0, 0);
        TextView citytitle = areaview.findViewById(R.id.citytitle);
        area_tv = areaview.findViewById(R.id.area_tv);
        LinearLayout city_ll = areaview.findViewById(R.id.city_ll);
        city_tv = areaview.findViewById(R.id.city_tv);
        LinearLayout area_ll = areaview.findViewById(R.id.area_ll);
        RecyclerView recyclerView = areaview.findViewById(R.id.cityList);
        View linetop = areaview.findViewById(R.id.line);
        // ClickType chooses specialty mode (true) or school mode (false); it decides the titles
        // here, the views hidden below, which fields setItemUID writes and whether tapping a
        // non-"2" item closes the popup.
        if (viewModel.ClickType) {
            citytitle.setText("请选择专业");
            city_tv.setText("请选择专业");
        } else {
            citytitle.setText("请选择院校");
            city_tv.setText("请选择院校");
        }
        // Resets the picked label to the school prompt and calls registerArea(false); the slot's
        // saved entry in SchoolList stays until a new pick.
        area_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                city = "请选择院校";
                city_tv.setText(city);
                viewModel.registerArea(false);
            }
        });
        //当前条目已缓存的选择
        String checkuname = viewModel.SchoolList.get(viewModel.unitpostsion).getUname();
        String checkdname = viewModel.SchoolList.get(viewModel.unitpostsion).getDname();
        String checkcity = viewModel.SchoolList.get(viewModel.unitpostsion).getCity();
        String checkarea_id = viewModel.SchoolList.get(viewModel.unitpostsion).getArea_id();
        String checkuid = viewModel.SchoolList.get(viewModel.unitpostsion).getUid();
        String checkdid = viewModel.SchoolList.get(viewModel.unitpostsion).getDid();
        // localselecteduid is the id passed to AreaCityAdapter with the list: did in specialty
        // mode, uid in school mode, or "" when the slot has no saved name.
        String localselecteduid = checkuid;
        //初始化所在省份
        if (checkcity != null) {
            area_tv.setText(checkcity);
        }
        //初始化专业数据
        if (viewModel.ClickType) {
            // Specialty mode hides the province row and its divider, and any tapped item is saved
            // to the slot whatever its tag.
            area_ll.setVisibility(View.GONE);
            linetop.setVisibility(View.GONE);
            //初始化相同专业列表的数据
            city_ll.setVisibility(View.VISIBLE);
            if (checkdname != null) {
                city_tv.setText(checkdname);
                localselecteduid = checkdid;
            } else {
                localselecteduid = "";
            }
        } else {//初始化相同学校列表的数据
            city_ll.setVisibility(View.VISIBLE);
            if (checkuname != null) {
                city_tv.setText(checkuname);
                // This reloads the schools of the saved province so the saved school can be shown
                // as selected; a pick from them keeps that province.
                area = checkcity;
                area_id = checkarea_id;
                viewModel.getUniversitys(checkarea_id, false);
            } else {
                localselecteduid = "";
            }
        }
        //适配器
        areaview.findViewById(R.id.channelchangesubjectview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Tag "2" saves the item to the slot, shows it and closes the popup. Other tags set the
        // province label; in school mode the name and id become area and area_id and
        // getUniversitys is called, with a later code-1 callback refreshing this adapter. In
        // specialty mode the item is saved and shown at once, and getUniversitys is still called
        // after the popup is dismissed.
        areacityadapter = new AreaCityAdapter(viewModel.Areaentity.get(), localselecteduid, new AreaCityAdapter.OnItemClickLisener() {

            @Override
            public void OnitemClick(String cityname, int cityid, String tag) {
                if (tag.equals("2")) {
                    city = cityname;
                    setItemUID(cityid, cityname);
                    showName(cityname);
                    popupWindow.dismiss();
                } else {
                    area_tv.setText(cityname);
                    if (viewModel.ClickType) {
                        setItemUID(cityid, cityname);
                        showName(cityname);
                        popupWindow.dismiss();
                    } else {
                        area = cityname;
                        area_id = String.valueOf(cityid);
                    }
                    //拉取学校列表数据
                    viewModel.getUniversitys(String.valueOf(cityid), false);
                }
            }
        });
        recyclerView.setAdapter(areacityadapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    //显示所选的名称
    private void showName(String name) {
        // Only slots 0 and 1 have a label on this screen; picks for other slots are saved without
        // display.
        if (viewModel.unitpostsion == 0) {
            binding.name1.setText(name);
        } else if (viewModel.unitpostsion == 1) {
            binding.name2.setText(name);
        }
    }

    /**
     * Builds a new entry rather than editing the old one, so saving a specialty drops any school
     * fields of that slot and the reverse. The slot is replaced only when it is non-null, which
     * holds for the eight slots pre-filled in initData.
     */
    private void setItemUID(int uid, String uname) {
        JEScoolEntity entity = new JEScoolEntity();
        if (viewModel.ClickType) {
            entity.setDid(String.valueOf(uid));
            entity.setDname(uname);
        } else {//学校需要对应某些区域，保存学校具体区域
            entity.setUid(String.valueOf(uid));
            entity.setUname(uname);
            // area and area_id are the province of the current popup: the slot's saved one, or
            // the one last tapped in it.
            entity.setCity(area);
            entity.setArea_id(area_id);
        }
        if (viewModel.SchoolList.get(viewModel.unitpostsion) != null) {
            viewModel.SchoolList.set(viewModel.unitpostsion, entity);
        }
    }

    @Override
    public void initData() {
        super.initData();
        ViewStatus.activity.add(this);
        viewModel.initTitle();
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry extras; getExtras returns null otherwise and this line
        // throws.
        viewModel.phone.set(bundle.getString("phone"));
        //预先放入8个空条目
        for (int i = 0; i < 8; i++) {
            // Empty uid and did with null names mark a slot as unpicked; CityareaShowDialog3 shows
            // prompts when uname or dname is null, and setItemUID only replaces existing slots, so
            // unitpostsion must stay within 0 to 7.
            JEScoolEntity entity = new JEScoolEntity();
            entity.setUid("");
            entity.setDid("");
            viewModel.SchoolList.add(entity);
        }
    }

    @Override
    public BindingSchoolStationVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The provider is scoped to this activity, so the same view model instance is reused
        // across configuration changes while the activity lives.
        return new ViewModelProvider(this, factory).get(BindingSchoolStationVM.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bindingstation_layout;
    }

    @Override
    public int initVariableId() {
        // Binds the view model to the layout's viewModel variable.
        return BR.viewModel;
    }
}
