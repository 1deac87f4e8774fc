/*
 * Parses the user JSON saved in SPUtils with Gson and writes four labelled values into the
 * screen's text views.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.entity.LoginEnity;
import com.google.gson.Gson;

import me.goldze.mvvmhabit.utils.SPUtils;

/** The stored user ("userinfo"): name, phone, exam phase and school. */
public class UserInfoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, or the findViewById calls below find no views.
        setContentView(R.layout.activity_userinfo);
        LoginEnity user = new Gson().fromJson(SPUtils.getInstance().getString("userinfo"), LoginEnity.class);
        ((TextView) findViewById(R.id.username)).setText("姓名：" + user.getUsername());
        ((TextView) findViewById(R.id.phone)).setText("手机号：" + user.getPhone());
        ((TextView) findViewById(R.id.examphase)).setText("考试：" + user.getYear_name());
        ((TextView) findViewById(R.id.school)).setText("本科院校：" + user.getSchool_name());
    }
}
