/*
 * Shows a ViewPager2 of specialty pages built from the "data" parcelable list in the fragment
 * arguments, with a TabLayout above it that starts with one placeholder tab and grows as events
 * arrive. Swiping is turned off, so the pager moves only when a tab is selected. Tab names and new
 * tabs come from maps posted on the default EventBus; the fragment registers in onViewCreated and
 * unregisters in onDestroyView. A click on the change-subject view is passed to the
 * FinishFragmentView callback given to the constructor.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.entity.SpecialtyEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.adapter.SpecialtyAdapter;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpecialtyMainFragment extends Fragment {
    private SpecialtyAdapter specialtyAdapter;
    private ViewPager2 viewPager;
    private TabLayout tabLayout;
    private List<SpecialtyEntity> list;
    /**
     * Leaves finishFragmentView unset; only the other constructor supplies the callback that the
     * change-subject click calls.
     */
    public SpecialtyMainFragment()
    {
    }
    public SpecialtyMainFragment(FinishFragmentView finishFragmentView)
    {
        this.finishFragmentView = finishFragmentView;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_specialty_layout, container, false);
    }

    /**
     * Implemented by the host so it can close or replace this fragment when the change-subject
     * view is tapped.
     */
    public interface FinishFragmentView {
        void finishView();
    }

    private FinishFragmentView finishFragmentView;


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // The arguments must hold a "data" list, because onEvent later looks up tab names by index
        // in this same list.
        list = getArguments().getParcelableArrayList("data");
        specialtyAdapter = new SpecialtyAdapter(this, list);

        viewPager = view.findViewById(R.id.specialtyviewpager);
        viewPager.setAdapter(specialtyAdapter);
        // Stops swiping so pages change only through the tab listener below, which keeps the
        // selected tab and the visible page in step.
        viewPager.setUserInputEnabled(false);

        tabLayout = view.findViewById(R.id.tl_check_title);
        // Adds a single placeholder tab for the first level; more placeholders are appended from
        // onEvent.
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText("请选择");
        tabLayout.addTab(tab);

        // The tab position is used directly as the page index, so tab i always shows page i.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        view.findViewById(R.id.channelchangesubjectview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishFragmentView.finishView();
            }
        });
    }
    /**
     * Runs on the main thread because it edits tabs. It expects a map under "pos" from tab index
     * to the chosen list index; for example {"pos": {0: 3}} renames tab 0 to
     * list.get(3).getName().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Map<String,Map<Integer, Integer>> eventmap) {
        // Events without a "pos" entry are ignored, so other map events on the bus pass through
        // untouched.
        if(eventmap.get("pos") == null)
            return;
        Map<Integer, Integer> posmap = eventmap.get("pos");
        for (Map.Entry<Integer, Integer> entry : posmap.entrySet()) {
            System.out.println("key = " + entry.getKey() + ", value = " + entry.getValue());
            // Keys with no matching tab are skipped; a key of 3 while only one tab exists does
            // nothing.
            if(tabLayout.getTabAt(entry.getKey()) == null) {
            }
            else
            {
                // Key 0 renames the first tab with the name of the tapped list entry. Keys 1 and 2
                // change nothing. Any other key whose tab exists appends a new placeholder tab.
                if(entry.getKey() == 0)
                    tabLayout.getTabAt(entry.getKey()).setText(list.get(entry.getValue()).getName());
                else if(entry.getKey() == 1)
                {

                }
                else
                {
                    if(entry.getKey() == 2)
                    {

                    }
                    else
                    {
                        // The new tab goes at the end of the strip, not at the key's position.
                        TabLayout.Tab tab = tabLayout.newTab();
                        tab.setText("请选择");
                        tabLayout.addTab(tab);
                    }
                }
            }
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops event delivery once the view is destroyed; onViewCreated registers again.
        EventBus.getDefault().unregister(this);
    }
}
