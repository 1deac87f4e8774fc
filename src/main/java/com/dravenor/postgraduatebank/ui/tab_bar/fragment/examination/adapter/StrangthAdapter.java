/*
 * Shows each strength-list item as a nested, collapsible two-level tree. On each bind,
 * onBindBinding turns the item's units into root TreeNodes, with that unit's knowledge points as
 * their children. It then builds a fresh TreeNodeAdapter for those nodes and attaches it to the
 * RecyclerView inside the item. Two delegates choose the row layout: root rows show the unit name
 * and count and toggle expansion, while leaf rows show one knowledge point with a progress bar and
 * three buttons. Button taps go to the OnclickItem given to the constructor, together with a type
 * code, so the caller decides what each action does.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.entity.StrangthListEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.viewmodel.StrangthListItemVM;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import treenode.TreeNode;
import treenode.TreeNodeAdapter;
import treenode.TreeNodeDelegate;
import treenode.ViewHolder;

public class StrangthAdapter extends BindingRecyclerViewAdapter
{
    /**
     * Callback for the three leaf buttons; it is looked up when a tap happens, not at bind time,
     * so reassigning this public field redirects later taps.
     */
    public StrangthAdapter.OnclickItem onclickItem;

    public StrangthAdapter(StrangthAdapter.OnclickItem onclickItem){
        this.onclickItem=onclickItem;
    }

    /**
     * Runs on every bind, including when a recycled row is bound again, and each time rebuilds the
     * whole tree and a new inner adapter from the item's current entity; the item must be a
     * StrangthListItemVM or the cast fails.
     */
    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, variableId, layoutRes,position,item);
        StrangthListItemVM itemVM=(StrangthListItemVM) item;
        // Holds only the root nodes; child nodes reach the adapter through addChild, not through
        // this list.
        List<TreeNode<StrangthListEntity>> nodes=new ArrayList<>();
        for(StrangthListEntity.UnitDTO unit:itemVM.entity.get().getUnit())
        {
            // One entity class serves both node kinds: a root carries only the unit name and
            // count, a child only knowledge fields. For example, a unit with count 3 and two
            // knowledges yields one root with two children.
            StrangthListEntity rootdata=new StrangthListEntity();
            rootdata.setUnitunit(unit.getUnit());
            rootdata.setUnitcount(unit.getCount());
            TreeNode<StrangthListEntity> rootnode=new TreeNode<>(rootdata);
            nodes.add(rootnode);
            for(StrangthListEntity.UnitDTO.KnowledgesDTO knowledgesDTO:unit.getKnowledges())
            {
                StrangthListEntity nodedata=new StrangthListEntity();
                nodedata.setKnowledge_id(knowledgesDTO.getKnowledge_id());
                nodedata.setKnowledge(knowledgesDTO.getKnowledge());
                nodedata.setTextbook_id(knowledgesDTO.getTextbook_id());
                nodedata.setSubject_id(knowledgesDTO.getSubject_id());
                nodedata.setPercent(knowledgesDTO.getPercent());
                nodedata.setWeight(knowledgesDTO.getWeight());
                nodedata.setWeightname(knowledgesDTO.getWeightname());
                nodedata.setDescs(knowledgesDTO.getDescs());
                rootnode.addChild(new TreeNode<>(nodedata));
            }
        }
        // Built on each bind from the item view's context; both delegates below capture this
        // instance, so their taps expand or collapse nodes in this same adapter.
        TreeNodeAdapter<StrangthListEntity> adapter =new TreeNodeAdapter<StrangthListEntity>(binding.getRoot().getContext(),nodes);

        // Row type for nodes whose isRoot() is true, drawn with the chapter-level layout.
        TreeNodeDelegate secondnode=new TreeNodeDelegate<StrangthListEntity>() {
            @Override
            public boolean isItemType(@NonNull TreeNode<StrangthListEntity> strangthListEntityTreeNode) {
                return strangthListEntityTreeNode.isRoot();
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_chaptersecondnode;
            }

            @Override
            public void convert(@NonNull ViewHolder holder, @NonNull TreeNode<StrangthListEntity> strangthListEntityTreeNode) {
                LinearLayout linearLayout=holder.getView(R.id.testLayout);
                // Indents by tree level, with 50 pixels of left padding per level, so a node at
                // level 2 starts 100 pixels in.
                linearLayout.setPadding(strangthListEntityTreeNode.getLevel()*50,0,0,0);
                TextView textView=holder.getView(R.id.textTv);
                textView.setText(strangthListEntityTreeNode.getValue().getUnitunit());
                TextView count=holder.getView(R.id.count);
                ImageView imageView=holder.getView(R.id.status_img);
                // The count is shown in parentheses, so 5 appears as (5).
                count.setText("("+strangthListEntityTreeNode.getValue().getUnitcount()+")");
                if(strangthListEntityTreeNode.isExpand())
                {
                    //关闭
                    imageView.setBackground(holder.getConvertView().getResources().getDrawable(R.drawable.close));
                }else{
                    //展开
                    imageView.setBackground(holder.getConvertView().getResources().getDrawable(R.drawable.open));
                }
                // Tapping anywhere on a root row toggles its children in the inner adapter.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        adapter.expandOrCollapseTreeNode(strangthListEntityTreeNode);
                    }
                });
            }
        };
        // Row type for nodes whose isLeaf() is true, each showing one knowledge point.
        TreeNodeDelegate threenode=new TreeNodeDelegate<StrangthListEntity>() {
            @Override
            public boolean isItemType(@NonNull TreeNode<StrangthListEntity> strangthListEntityTreeNode) {
                return strangthListEntityTreeNode.isLeaf();
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_strangthtreenode_layout;
            }

            @Override
            public void convert(@NonNull ViewHolder holder, @NonNull TreeNode<StrangthListEntity> strangthListEntityTreeNode) {
                LinearLayout linearLayout=holder.getView(R.id.testLayout);
                linearLayout.setPadding(strangthListEntityTreeNode.getLevel()*50,0,0,0);
                TextView threenode=holder.getView(R.id.threenode);
                TextView learn=holder.getView(R.id.learn_tv);
                strangthListEntityTreeNode.getValue().getSubject_id();
                threenode.setText(strangthListEntityTreeNode.getValue().getKnowledge());
                ImageView imageView=holder.getView(R.id.ic);
                // The status icon is hidden on every leaf row.
                imageView.setVisibility(View.GONE);
                TextView onlinetest=holder.getView(R.id.onlinetest);
                ProgressBar progressBar=holder.getView(R.id.progress_status);
                // The percent goes straight to the ProgressBar, which clamps values outside 0 to
                // its max.
                progressBar.setProgress(strangthListEntityTreeNode.getValue().getPercent());
                onlinetest.setText("在线强化");
                // Type codes sent to the callback are 2 for this button, 1 for downloadtest and 0
                // for learn_tv. Every call also passes the same ids, name and description taken
                // from this node.
                onlinetest.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onclickItem.Onclick(2,strangthListEntityTreeNode.getValue().getKnowledge_id(), strangthListEntityTreeNode.getValue().getTextbook_id(), strangthListEntityTreeNode.getValue().getSubject_id(), strangthListEntityTreeNode.getValue().getKnowledge(), strangthListEntityTreeNode.getValue().getDescs());
                    }
                });
                holder.getView(R.id.downloadtest).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onclickItem.Onclick(1, strangthListEntityTreeNode.getValue().getKnowledge_id(), strangthListEntityTreeNode.getValue().getTextbook_id(), strangthListEntityTreeNode.getValue().getSubject_id(), strangthListEntityTreeNode.getValue().getKnowledge(), strangthListEntityTreeNode.getValue().getDescs());
                    }
                });
                learn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onclickItem.Onclick(0, strangthListEntityTreeNode.getValue().getKnowledge_id(), strangthListEntityTreeNode.getValue().getTextbook_id(), strangthListEntityTreeNode.getValue().getSubject_id(), strangthListEntityTreeNode.getValue().getKnowledge(), strangthListEntityTreeNode.getValue().getDescs());
                    }
                });
                // A tap on the row outside the buttons also goes to expandOrCollapseTreeNode, the
                // same as for root rows.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        adapter.expandOrCollapseTreeNode(strangthListEntityTreeNode);
                    }
                });
            }
        };
        // Registers the root and leaf row types on the inner adapter before it is attached to the
        // view.
        adapter.addItemViewDelegate(secondnode);
        adapter.addItemViewDelegate(threenode);
        // The item layout has to contain a RecyclerView with id chapterListView; every bind
        // replaces its adapter and layout manager.
        RecyclerView recyclerView=binding.getRoot().findViewById(R.id.chapterListView);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
    }
    /**
     * Receives leaf button taps: type is 0, 1 or 2 as set in the leaf delegate, and the other
     * arguments describe the tapped knowledge point.
     */
    public interface OnclickItem{
        void Onclick(int type, int knowledgeid, int textbookid, int subjectid, String knowledgename, String desc);
    }
}
