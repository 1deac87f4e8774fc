package com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.activity.TabBarActivity;
import com.tamsiree.rxkit.interfaces.OnSuccessAndErrorListener;
import com.tamsiree.rxpay.wechat.login.WechatLoginTools;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Binding WeChat through WeChat sign-in. The profile's submit starts it (extras activity
 * "BindingSchoolSectionActivity" and phone) with the earlier screens closed, so from there it leads
 * on to the tabs; started from the mine tab it returns to the tab.
 */
public class MineBindingWXActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_minebindingwx);
        findViewById(R.id.bindingwx).setOnClickListener(v -> WechatLoginTools.login(this, new OnSuccessAndErrorListener() {
            @Override
            public void onSuccess(String s) {
                leave();
            }

            @Override
            public void onError(String s) {
                ToastUtils.showShort(s);
                leave();
            }
        }));
    }

    @Override
    public void onBackPressed() {
        leave();
    }

    private void leave() {
        if ("BindingSchoolSectionActivity".equals(getIntent().getStringExtra("activity"))) {
            startActivity(new Intent(this, TabBarActivity.class));
        }
        finish();
    }
}
