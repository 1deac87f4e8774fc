/*
 * Launch screen shown fullscreen, which first requires consent to the service terms and privacy
 * policy. Until the preference "isPowerLicence" holds "yes", it shows a consent dialog that cannot
 * be closed with keys. Agreeing stores the flag and continues, and refusing closes the screen.
 * Continuing starts a background thread that waits two seconds, then opens the login screen if no
 * "Authorization" token is stored, or the tab bar screen if one is. The splash then finishes
 * itself. The consent flag and the token are both shared with the rest of the app through SPUtils
 * preferences.
 */
package com.dravenor.postgraduatebank.ui.login.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.dialog.CommonDialog;
import com.dravenor.postgraduatebank.ui.login.LoginActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.activity.TabBarActivity;

import me.goldze.mvvmhabit.utils.SPUtils;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the splash layout is drawn with the status bar hidden.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_layout);
        initview();
    }

    /**
     * des: 初始化数据
     */
    private void initview() {
        //判断是否同意隐私协议
        if (!SPUtils.getInstance().getString("isPowerLicence", "").equals("yes")) {
            // A missing flag or any value other than "yes" counts as not yet agreed, so the dialog
            // shows on first launch.
            initPowerLicenseDialog();
        } else {
            Startview();
        }
    }

    private void Startview() {
        // The two-second wait runs on its own thread so the main thread keeps drawing the splash
        // while it sleeps.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                    // A splash left (Back) or recreated (rotation) during the wait starts nothing.
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    // The token is read after the wait, so a token saved during those two seconds
                    // still decides the route. An absent key and an empty string both lead to the
                    // login screen.
                    String authorization = SPUtils.getInstance().getString("Authorization");
                    Intent mainIntent = null;
                    if (authorization == null || authorization.length() == 0) {
                        //本地没有说明未登录
                        mainIntent = new Intent(SplashActivity.this, LoginActivity.class);
                    } else {
                        mainIntent = new Intent(SplashActivity.this, TabBarActivity.class);
                    }
                    startActivity(mainIntent);
                    // Finishing removes the splash from the back stack, so Back from the next
                    // screen does not return here.
                    finish();
                } catch (InterruptedException e) {
                    // An interrupted sleep skips navigation, and no next screen is started.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * des: 服务协议举证
     */
    private void initPowerLicenseDialog() {
        final CommonDialog dialog = new CommonDialog(this);
        dialog.setPositive("同意");
        dialog.setNegtive("拒绝");
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes every key, Back included, so the user must press one of
                // the two buttons.
                return true;
            }
        });
        dialog.setMessage("为了更好地为您服务，考大侠会申请您以下的权限和信息\n\n" +
                "· 存储\n" +
                "获取您的存储权限用于保存试题\n\n" +
                "· 电话\n" +
                "获取您的电话权限用于联系客服\n\n" +
                "· 相机\n" +
                "获取您的相机权限用于拍照上传试题\n\n" +
                "· 个人信息\n" +
                "手机反馈信息为您提升做题体验\n\n" +
                "　　请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了更好的向你提供服务，我们需要收集你的设备标识、操作日志等信息用于分析、优化应用性能。\n" +
                "　　你可阅读《服务协议》和《隐私政策》了解详细信息。如果你同意，请点击下面按钮开始接受我们的服务。")
                .setTitle("服务协议与隐私政策").setSingle(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
                // The flag is stored before Startview, so later launches go straight to the timed
                // redirect.
                SPUtils.getInstance().put("isPowerLicence", "yes");
                Startview();
            }

            // Refusing stores no flag, so the consent dialog appears again on the next launch.
            @Override
            public void onNegtiveClick() {
                //取消权限导致无法使用
                finish();
                dialog.dismiss();
            }
        }).show();
    }
}
