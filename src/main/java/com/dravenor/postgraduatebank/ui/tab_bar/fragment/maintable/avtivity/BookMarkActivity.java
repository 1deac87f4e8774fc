/*
 * Shows a book's chapters as an expandable three-level list and lets the user switch textbooks
 * through a popup of radio buttons. initData copies the textbook and subject ids from the
 * launching intent into the view model, resets the selected book index to 0 and calls
 * getDaZhongKaoW. When the view model fires changeSubjectDialogEvent, initViewObservable builds
 * the popup. When it fires setCapters, SetUpCapters rebuilds the tree adapter from
 * viewModel.capters. The popup, its commit button and the leaf rows all read the index in
 * viewModel.selectedSubject to pick an entry of viewModel.books.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.ActivityBookmarkLayoutBinding;
import com.dravenor.postgraduatebank.entity.BookMarkCapterEntity;
import com.dravenor.postgraduatebank.ui.poputil.PopWindowUtil;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.BookMarkViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.BookMarkUpLoadWorkActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import treenode.TreeNode;
import treenode.TreeNodeAdapter;
import treenode.TreeNodeDelegate;
import treenode.ViewHolder;

public class BookMarkActivity extends BaseActivity<ActivityBookmarkLayoutBinding, BookMarkViewModel> {
    /**
     * Reassigned each time the subject dialog event fires, so the close icon and the commit button
     * dismiss whichever popup was shown last.
     */
    private PopupWindow popupWindow;


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each event inflates a new popup view and shows it over binding.rootview; the event
        // payload is not read.
        viewModel.changeSubjectDialogEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                View changesubjectview= LayoutInflater.from(BookMarkActivity.this).inflate(R.layout.pop_subjectview_layout, null, false);
                popupWindow = PopWindowUtil.getInstance().makePopupWindow(BookMarkActivity.this,binding.rootview,changesubjectview,getResources().getColor(R.color.white),1.2f).showLocationWithAnimation(BookMarkActivity.this,binding.rootview,0,0,0);
                changesubjectview.findViewById(R.id.jiaocai).setVisibility(View.GONE);
                TextView pagtitle=changesubjectview.findViewById(R.id.subjects);
                pagtitle.setText("课本教材");
                RadioGroup subjectgroup=changesubjectview.findViewById(R.id.subject_rg);
                // One params object is shared by every radio button added below, so they all get
                // 10 px margins, equal weight and centred gravity.
                RadioGroup.LayoutParams params_RB = new RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.WRAP_CONTENT,
                        RadioGroup.LayoutParams.WRAP_CONTENT);
                params_RB.setMargins(10, 10, 10, 10);
                params_RB.weight = 1.0f;
                params_RB.gravity = Gravity.CENTER;
                ImageView channelchangesubjectview=changesubjectview.findViewById(R.id.channelchangesubjectview);
                channelchangesubjectview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                // With an empty books list no buttons are added and the commit button gets no
                // listener, so only the close icon does anything in the popup.
                if (viewModel.books.get().size()>0) {
                    for (int index = 0; index < viewModel.books.get().size(); index++) {
                        RadioButton mSubjectItem = (RadioButton) LayoutInflater.from(BookMarkActivity.this).inflate(R.layout.radiobutton_km_layout, null, false);
                        // The tag stores the button's position in books, so the listener can
                        // recover the book index from the checked view instead of from its
                        // generated id.
                        mSubjectItem.setTag(index);
                        mSubjectItem.setText(viewModel.books.get().get(index).getName());
                        subjectgroup.addView(mSubjectItem, params_RB);
                    }
                    subjectgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // The checked button's tag gives the book index, which is saved as the
                            // selection and then used to colour that button white and every other
                            // child black.
                            RadioButton subitem = group.findViewById(group.getCheckedRadioButtonId());
                            int subjectitemclick = (int) subitem.getTag();
                            viewModel.selectedSubject.set(subjectitemclick);
                            // Children are compared by position with the tag index; the two agree
                            // because the buttons were appended in books order.
                            for (int index = 0; index < subjectgroup.getChildCount(); ++index) {
                                RadioButton tagview = (RadioButton) subjectgroup.getChildAt(index);
                                if (subjectitemclick == index) {
                                    tagview.setTextColor(getResources().getColor(R.color.white));
                                } else {
                                    tagview.setTextColor(getResources().getColor(R.color.black));
                                }
                            }
                            String subject_Id=String.valueOf(viewModel.books.get().get(subjectitemclick).getId());
                        }
                    });
                    // The change listener is registered before this call, so checking the stored
                    // index here also runs the colouring. On the first popup selectedSubject is 0
                    // from initData, so the first book is pre-checked. The index must be below
                    // books' size.
                    RadioButton selectedradiomax = (RadioButton) subjectgroup.getChildAt(viewModel.selectedSubject.get());
                    selectedradiomax.setChecked(true);
                    Button commit_textbook = changesubjectview.findViewById(R.id.commit_textbook);
                    commit_textbook.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupWindow.dismiss();
                            // Commit shows the chosen book's name and reloads chapters with its
                            // id. selectedSubject is left as is, so the next popup pre-checks the
                            // same book.
                            viewModel.currentBook.set(viewModel.books.get().get(viewModel.selectedSubject.get()).getName());
                            viewModel.getDaZhongKaoD(String.valueOf(viewModel.books.get().get(viewModel.selectedSubject.get()).getId()));

                        }
                    });
                }
            }
        });
        // Every setCapters event builds a new adapter from the current capters and replaces the
        // list's adapter.
        viewModel.setCapters.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                SetUpCapters();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Both extras are stored as given and later passed on in the bundles built when mark
        // buttons are tapped.
        viewModel.textbook_id.set(getIntent().getStringExtra("textbook_id"));
        viewModel.subject_id.set(getIntent().getStringExtra("subject_id"));
        viewModel.setTitleText("图书标记");
        viewModel.selectedSubject.set(0);
        String type=getIntent().getStringExtra("Type");
        // Only a Type extra equal to "ShowLongImage" shows the image view first and hides the info
        // view. The baoming button then swaps them back. Any other or missing Type leaves both
        // views as the layout sets them.
        if (type!=null && type.equals("ShowLongImage")) {
            binding.markinfoImage.setVisibility(View.VISIBLE);
            binding.Infoview.setVisibility(View.GONE);
            binding.baoming.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.markinfoImage.setVisibility(View.GONE);
                    binding.Infoview.setVisibility(View.VISIBLE);
                }
            });
        }
        viewModel.getDaZhongKaoW();
    }
    /**
     * Converts the three-level capters data into TreeNode objects. Root nodes wrap the original
     * entity. Second- and third-level DTOs are copied into new BookMarkCapterEntity objects with
     * only id, name, temp_id, paper_id and is_free set.
     */
    private void SetUpCapters() {
        List<TreeNode<BookMarkCapterEntity>> treeNodeList=new ArrayList<>();
        for (BookMarkCapterEntity fclist:viewModel.capters.get()){
            TreeNode<BookMarkCapterEntity> itemtree=new TreeNode<>(fclist);
            treeNodeList.add(itemtree);
            // Null children lists are skipped, so a chapter without them becomes a root with no
            // child nodes.
            if (fclist.getChildren()!=null) {
                for (BookMarkCapterEntity.ChildrenDTO fclisttwolevel : fclist.getChildren()) {
                    BookMarkCapterEntity fclisttwolevelEntity=new BookMarkCapterEntity();
                    fclisttwolevelEntity.setId(fclisttwolevel.getId());
                    fclisttwolevelEntity.setName(fclisttwolevel.getName());
                    fclisttwolevelEntity.setTemp_id(fclisttwolevel.getTemp_id());
                    fclisttwolevelEntity.setPaper_id(fclisttwolevel.getPaper_id());
                    fclisttwolevelEntity.setIs_free(fclisttwolevel.getIs_free());
                    TreeNode<BookMarkCapterEntity> itemtolevel = new TreeNode<>(fclisttwolevelEntity);
                    itemtree.addChild(itemtolevel);
                    if (fclisttwolevel.getChildren()!=null) {
                        for (BookMarkCapterEntity.ChildrenDTO.ChildrenDTOA fclisttwolevelthree : fclisttwolevel.getChildren()) {
                            BookMarkCapterEntity fclisttwolevelthreeEntity=new BookMarkCapterEntity();
                            fclisttwolevelthreeEntity.setId(fclisttwolevelthree.getId());
                            fclisttwolevelthreeEntity.setName(fclisttwolevelthree.getName());
                            fclisttwolevelthreeEntity.setTemp_id(fclisttwolevelthree.getTemp_id());
                            fclisttwolevelthreeEntity.setPaper_id(fclisttwolevelthree.getPaper_id());
                            fclisttwolevelthreeEntity.setIs_free(fclisttwolevelthree.getIs_free());
                            TreeNode<BookMarkCapterEntity> itemtolevelthree = new TreeNode<>(fclisttwolevelthreeEntity);
                            itemtolevel.addChild(itemtolevelthree);
                        }
                    }
                }
            }
        }

        // Three delegates pick a row layout: the first handles root nodes, the second inner nodes
        // that are neither root nor leaf, and the third leaf nodes.
        TreeNodeAdapter adapter= new TreeNodeAdapter<>(this, treeNodeList);
        adapter.addItemViewDelegate(new TreeNodeDelegate<BookMarkCapterEntity>() {
            // These fields are set by isItemType and read later by getLayoutId and convert. They
            // therefore depend on isItemType having just been called for the same node.
            int rootview=0;
            boolean fristview;
            @Override
            public boolean isItemType(TreeNode<BookMarkCapterEntity> node) {
                // A root whose entity has a children list uses the expandable chapter layout. A
                // root without one uses the bookmark layout with a mark button, and fristview
                // records which case applies.
                if (node.getValue().getChildren()!=null){
                    rootview=R.layout.item_chaptersecondnode;
                    fristview=false;
                }else {
                    rootview=R.layout.item_bookmark_layout;
                    fristview=true;
                }
                return node.isRoot();
            }

            @Override
            public int getLayoutId() {
                return rootview;
            }

            @Override
            public void convert(ViewHolder holder, TreeNode<BookMarkCapterEntity> treeNode) {
                LinearLayout nodeitemlist=holder.getView(R.id.testLayout);
                // Rows are indented getLevel() times 50 pixels, so a node at level 2 gets 100 px
                // of left padding.
                nodeitemlist.setPadding(treeNode.getLevel()*50,0,0,0);
                ImageView statusimg=holder.getView(R.id.status_img);
                TextView textTv=null;
                if (fristview) {
                    textTv=holder.getView(R.id.threenode);
                    // On a childless root, mark opens the upload activity directly with the node's
                    // ids and names, without the vipAuth call the leaf rows make.
                    holder.getView(R.id.mark).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle=new Bundle();
                            bundle.putString("temp_id",treeNode.getValue().getTemp_id());
                            bundle.putString("id",String.valueOf(treeNode.getValue().getId()));
                            bundle.putString("subject_id",viewModel.subject_id.get());
                            bundle.putString("textbook_id",viewModel.textbook_id.get());
                            bundle.putString("subject_name",treeNode.getValue().getName());
                            startActivity(BookMarkUpLoadWorkActivity.class,bundle);
                        }
                    });
                }else {
                    textTv=holder.getView(R.id.textTv);
                    // The open or close icon is chosen from isExpand each time the row is bound,
                    // so it follows the state set by the click below.
                    if (treeNode.isExpand()) {
                        statusimg.setBackground(holder.getConvertView().getResources().getDrawable(R.drawable.close));
                    } else {
                        statusimg.setBackground(holder.getConvertView().getResources().getDrawable(R.drawable.open));
                    }
                }
                textTv.setText(treeNode.getValue().getName());
                // Tapping anywhere on the row asks the adapter to toggle this node's children.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        adapter.expandOrCollapseTreeNode(treeNode);
                    }
                });
            }

        });
        adapter.addItemViewDelegate(new TreeNodeDelegate<BookMarkCapterEntity>() {
            @Override
            public boolean isItemType(TreeNode<BookMarkCapterEntity> node) {
                // Matches inner nodes only, the second level of a three-level chapter; they always
                // use the expandable chapter layout.
                return !node.isRoot() && !node.isLeaf();
            }

            @Override
            public void convert(ViewHolder holder, TreeNode<BookMarkCapterEntity> treeNode) {
                LinearLayout nodeitemlist=holder.getView(R.id.testLayout);
                nodeitemlist.setPadding(treeNode.getLevel()*50,0,0,0);
                ImageView statusimg=holder.getView(R.id.status_img);
                TextView textTv=holder.getView(R.id.textTv);
                if (treeNode.isExpand()){
                    statusimg.setBackground(holder.getConvertView().getResources().getDrawable(R.drawable.close));
                }else {
                    statusimg.setBackground(holder.getConvertView().getResources().getDrawable(R.drawable.open));
                }
                textTv.setText(treeNode.getValue().getName());
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        adapter.expandOrCollapseTreeNode(treeNode);
                    }
                });
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_chaptersecondnode;
            }
        });
        adapter.addItemViewDelegate(new TreeNodeDelegate<BookMarkCapterEntity>() {

            @Override
            public boolean isItemType(TreeNode<BookMarkCapterEntity> node) {
                // Leaf nodes get the bookmark layout with a mark button and an optional second
                // action button.
                return node.isLeaf();
            }

            @Override
            public void convert(ViewHolder holder, TreeNode<BookMarkCapterEntity> treeNode) {
                LinearLayout nodeitemlist=holder.getView(R.id.testLayout);
                nodeitemlist.setPadding(treeNode.getLevel()*50,0,0,0);
                TextView textTv=holder.getView(R.id.threenode);
                TextView zizhumarkview=holder.getView(R.id.zizhumark);
                textTv.setText(treeNode.getValue().getName());
                // The zizhumark button is made visible when the type of the currently selected
                // book equals "5"; this branch only ever sets it visible.
                if (viewModel.books.get().get(viewModel.selectedSubject.get()).getType().equals("5")) {
                    zizhumarkview.setVisibility(View.VISIBLE);
                }
                zizhumarkview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // clicktype records which button started the request before vipAuth runs;
                        // both buttons pass the same temp_id, id and name.
                        viewModel.clicktype="zizhumark";
                        viewModel.vipAuth(treeNode.getValue().getTemp_id(),String.valueOf(treeNode.getValue().getId()),treeNode.getValue().getName());
                    }
                });
                holder.getView(R.id.mark).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewModel.clicktype="mark";
                        viewModel.vipAuth(treeNode.getValue().getTemp_id(),String.valueOf(treeNode.getValue().getId()),treeNode.getValue().getName());
                    }
                });
            }


            @Override
            public int getLayoutId() {
                return R.layout.item_bookmark_layout;
            }
        });
        // A linear layout manager lays out the flattened tree as a single vertical list.
        binding.CapterList.setLayoutManager(new LinearLayoutManager(this));
        binding.CapterList.setAdapter(adapter);
    }
    @Override
    public BookMarkViewModel initViewModel() {
        // The view model comes from the app's shared factory through ViewModelProvider, so it is
        // scoped to this activity.
        AppViewModelFactory factory=AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this,factory).get(BookMarkViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bookmark_layout;
    }


    @Override
    public int initVariableId() {
        // Binds the view model to the layout's viewModel variable so layout expressions can read
        // its observable fields.
        return BR.viewModel;
    }
}
