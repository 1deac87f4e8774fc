/*
 * Shows one page of a paged list. The arguments supply the page index under ARG_OBJECT and the
 * rows as a Parcelable list under "data", which feed a vertical RecyclerView through
 * SpecialListViewAdapter. A row click is reported by posting a nested map on EventBus, so a
 * listener can tell which page and row were picked.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.adapter.SpecialListViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpecialtyFragment extends Fragment  {

    /**
     * Argument key for this page's index, which also travels with each click event.
     */
    public static final String ARG_OBJECT = "object";
    private SpecialListViewAdapter specialListViewAdapter;
    private int fragmentposition;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.fragment_specialty, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Arguments must be present; if the key is missing, getInt returns 0.
        fragmentposition = getArguments().getInt(ARG_OBJECT);

        //初始化视图
        RecyclerView mRecyclerView = view.findViewById(R.id.SpecialListView);
        // Raw list read under "data"; if the key is missing, the adapter receives null.
        ArrayList SpecSjLists=getArguments().getParcelableArrayList("data");
        specialListViewAdapter=new SpecialListViewAdapter(SpecSjLists,fragmentposition, new SpecialListViewAdapter.getItemPosition() {
            @Override
            public void onItemclick(int pos) {
                // Example: clicking row 5 on page 2 posts {"pos": {2=5}}; a new map is built for
                // each click.
                Map<String,Map<Integer,Integer>> map=new HashMap<>();
                Map<Integer,Integer> posMap=new HashMap<>();
                posMap.put(fragmentposition,pos);
                map.put("pos",posMap);
                // EventBus routes by the event's class, so any subscriber that takes a Map may
                // receive this; the "pos" key is what marks it.
                EventBus.getDefault().post(map);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(specialListViewAdapter);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Map<String,Map<Integer,Integer>> map){
    }


}
