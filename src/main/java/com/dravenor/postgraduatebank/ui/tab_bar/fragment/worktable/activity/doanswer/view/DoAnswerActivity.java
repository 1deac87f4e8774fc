/*
 * Hosts the answering screen. It forwards the launching intent's extras to a
 * CollectionDemoFragment placed in FrameView. It also decides whether the answers kept in
 * InitMathWebView's static maps survive into this session. The activity listens on the default
 * EventBus from initData until onDestroy, and DoAnswerVM backs its layout.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.doanswer.view;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.app.MathView.InitMathWebView;
import com.dravenor.postgraduatebank.databinding.ActivityDoanswerLayoutBinding;
import com.dravenor.postgraduatebank.entity.AnswerInfoEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.doanswer.CollectionDemoFragment;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.doanswer.viewmodel.DoAnswerVM;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoAnswerActivity extends BaseActivity<ActivityDoanswerLayoutBinding, DoAnswerVM> {
    @Override
    public void initData() {
        super.initData();
        // Registration comes before the early return, so a recreated activity also registers. This
        // is needed because onDestroy always unregisters.
        EventBus.getDefault().register(this);
        // A recreated activity (e.g. on rotation) gets its answer fragment back from the fragment
        // manager, so neither a second one is added nor are the answers kept so far cleared.
        if (getSupportFragmentManager().findFragmentById(R.id.FrameView) != null) {
            return;
        }
        // The intent must carry extras. With no "recall", or an empty one, both static answer maps
        // are cleared and the session starts with nothing answered. Any other value keeps the
        // earlier choices and images.
        String recall= getIntent().getExtras().getString("recall");
        if (recall==null || recall.equals("")){
            InitMathWebView.optionmap.clear();
            InitMathWebView.AnswerImageMap.clear();
        }
        AnswerInfoEntity answerInfoEntity=getIntent().getExtras().getParcelable("data");
        String textbook_id= getIntent().getExtras().getString("textbook_id");
        String temp_code= getIntent().getExtras().getString("temp_code");
        String savetype= getIntent().getExtras().getString("savetype");
        String isAllknowLedge= getIntent().getExtras().getString("isAllknowLedge");

        // Every extra the fragment needs is copied one by one. An extra not listed here never
        // reaches it.
        Bundle bundle=new Bundle();
        bundle.putParcelable("data",answerInfoEntity);
        bundle.putString("textbook_id",textbook_id);
        bundle.putString("temp_code",temp_code);
        bundle.putString("subject_name", getIntent().getExtras().getString("subject_name"));
        bundle.putString("subject_id", getIntent().getExtras().getString("subject_id"));
        bundle.putString("knowledge_id", getIntent().getExtras().getString("knowledge_id"));
        bundle.putString("type", getIntent().getExtras().getString("type"));
        bundle.putString("recall", recall);
        bundle.putString("savetype", savetype);
        bundle.putString("isAllknowLedge", isAllknowLedge);
        // Adding by class lets the fragment manager create the fragment and attach this bundle as
        // its arguments.
        getSupportFragmentManager()
                .beginTransaction()
                .setReorderingAllowed(true)
                .add(R.id.FrameView, CollectionDemoFragment.class, bundle)
                .commit();

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_doanswer_layout;
    }

    @Override
    public int initVariableId() {
        // Binds the ViewModel to the layout's variable named viewModel.
        return BR.viewModel;
    }

    @Override
    public DoAnswerVM initViewModel() {
        // The factory creates the ViewModel with its DemoRepository. A plain provider could not
        // supply that constructor argument.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(DoAnswerVM.class);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEventBusCallBack(String text){


    }
}
