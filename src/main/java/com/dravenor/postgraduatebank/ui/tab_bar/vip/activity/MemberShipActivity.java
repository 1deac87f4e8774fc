/*
 * Runs a membership purchase screen. It puts the textbook id from the intent and the stored user
 * into the view model, and records the chosen payment method (exchange card or WeChat) in the view
 * model. It reacts to view-model events by switching between three panels (member info, share
 * info, notice), sharing a screenshot to WeChat, showing invite progress out of 3, and starting a
 * WeChat payment from a unified-order entity. The title-bar back callback and the hardware back
 * key share one rule: if the share panel is showing, go back to member info; otherwise close the
 * screen.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.vip.activity;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.MembershipActivityBinding;
import com.dravenor.postgraduatebank.entity.LoginEnity;
import com.dravenor.postgraduatebank.entity.WXUnifiedOrderEntity;
import com.dravenor.postgraduatebank.ui.dialog.Dialog;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.interfaces.backOnclickInterface;
import com.dravenor.postgraduatebank.ui.tab_bar.vip.viewmodel.MemberShipVM;
import com.dravenor.postgraduatebank.utils.ScrollScreenShotUtil;
import com.dravenor.postgraduatebank.utils.view.MyRadioGroup;
import com.tamsiree.rxkit.interfaces.OnSuccessAndErrorListener;
import com.tamsiree.rxpay.wechat.pay.WechatPayTools;
import com.tamsiree.rxpay.wechat.share.WechatShareTools;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MemberShipActivity extends BaseActivity<MembershipActivityBinding, MemberShipVM> {
    @Override
    public void initData() {
        super.initData();
        viewModel.titleText.set("开通会员");
        // The starting intent must carry extras, since getExtras() is dereferenced directly.
        // textbook_id is then read by key into the view model.
        viewModel.textbook_id = getIntent().getExtras().getString("textbook_id");
        String userinfo = SPUtils.getInstance().getString("userinfo");
        // The logged-in user is kept as JSON in shared preferences under "userinfo" and parsed
        // back into a LoginEnity for binding.
        LoginEnity loginEnity = new Gson().fromJson(userinfo, LoginEnity.class);
        viewModel.userinfo.set(loginEnity);
        //初始化支付方式UI选择
        initPaymentRadioGroup();
        viewModel.getInventCount();

        // The share panel works as a sub-page of the member info panel, so back from it restores
        // member info instead of finishing the activity.
        viewModel.onClickBack(new backOnclickInterface() {
            @Override
            public void Onback() {
                if (binding.ShareInfoView.getVisibility() == View.VISIBLE) {
                    binding.ShareInfoView.setVisibility(View.GONE);
                    binding.MemerINfoview.setVisibility(View.VISIBLE);
                } else {
                    MemberShipActivity.this.finish();
                }
            }
        });
    }

    //初始化支付方式UI选择
    private void initPaymentRadioGroup() {
        // Each radio id maps to a paystyle code and a method string: exchange card gives 0 and
        // "card", and online pay gives 1 and "wx". Any other id leaves both unchanged.
        binding.zhifugroup.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (binding.exchangecardRb.getId() == checkedId) {//选中兑换卡支付
                    viewModel.paystyle = 0;//兑换卡支付
                    viewModel.ChoseMember("card");
                } else if (binding.onlinepayRb.getId() == checkedId) {
                    viewModel.paystyle = 1;//微信支付
                    viewModel.ChoseMember("wx");
                }
            }
        });
        // WeChat is checked only after the listener is attached, so this first selection can reach
        // the listener above.
        binding.onlinepayRb.setChecked(true);
    }

    @Override
    public MemberShipVM initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(MemberShipVM.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //微信分享
        viewModel.ShareClick.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                //要传入生成的分享图的bitmap
                Bitmap temp = ScrollScreenShotUtil.getBitmapByView(binding.Shareinfo);
                Bitmap bitmap = ScrollScreenShotUtil.compressImage(temp);
                WechatShareTools.init(MemberShipActivity.this, "YOUR_WECHAT_APP_ID");
                WechatShareTools.shareImage(bitmap, WechatShareTools.SharePlace.Friend);
            }
        });

        viewModel.showInventDialog.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {//邀请人数展示
                // For example, a count of 2 gives "当前邀请人数2人", a progress of 2 and "2/3". At 3 or
                // more the invite button's text also switches to "立即兑换".
                binding.inviontedcount.setText("当前邀请人数" + integer + "人");
                binding.memberinvoitePb.setProgress(integer);
                binding.progressCount.setText(integer + "/3");
                if (integer >= 3) {
                    binding.invoiteBT.setText("立即兑换");

                }
            }
        });

        viewModel.WxPayView.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The WeChat option is hidden and the exchange card is selected, which through the
                // radio listener sets paystyle to 0 and chooses "card".
                binding.wxpay.setVisibility(View.GONE);
                binding.exchangecardRb.setChecked(true);
            }
        });
        viewModel.SubjectView.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.subject.setVisibility(View.GONE);
            }
        });


        viewModel.ShowShareInfoView.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // This is the same threshold of 3 shown in the progress text. Once reached, the
                // action goes straight to inventPay instead of opening the share panel.
                if (viewModel.invoiteCount.get() >= 3) {//以达到邀请人数可以支付了。
                    viewModel.inventPay();
                } else {
                    binding.ShareInfoView.setVisibility(View.VISIBLE);
                    binding.noticeview.setVisibility(View.GONE);
                    binding.MemerINfoview.setVisibility(View.GONE);
                }
            }
        });
        viewModel.JoinMemberShipCallBack.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // After joining, the screen returns to the member info panel with the other two
                // panels hidden.
                binding.ShareInfoView.setVisibility(View.GONE);
                binding.noticeview.setVisibility(View.GONE);
                binding.MemerINfoview.setVisibility(View.VISIBLE);
            }
        });


        viewModel.PaymentCallBack.observe(this, new Observer<WXUnifiedOrderEntity>() {
            @Override
            public void onChanged(WXUnifiedOrderEntity entity) {
                // The order fields are passed unchanged to the WeChat pay call. On success a toast
                // is shown and the screen closes. On error a toast is shown and the message is
                // logged, and the user stays on the screen.
                WechatPayTools.MemberwechatPayApp(MemberShipActivity.this, entity.getAppid(),
                        entity.getPartnerid(),
                        entity.getPrepayid(),
                        entity.getPackageX(),
                        entity.getNoncestr(),
                        entity.getTimestamp(),
                        entity.getSign(),
                        new OnSuccessAndErrorListener() {

                            @Override
                            public void onSuccess(String s) {
                                ToastUtils.showShort("支付成功");
                                finish();
                            }

                            @Override
                            public void onError(String s) {
                                ToastUtils.showShort("支付失败");
                                Log.e("支付失败", s);
                            }
                        });
            }
        });

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.membership_activity;
    }

    @Override
    public int initVariableId() {
        // The layout binds the view model under this variable id.
        return BR.viewModel;
    }


    /**
     * 满3可复兑换会员会员对话框
     */
    private void showDuiHanMemberDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setPositive("确定");
        dialog.setNegtive("取消");
        // The key listener consumes every key, including back, so the dialog can only be closed
        // through its buttons.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;
            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;
            }
        });
        dialog.setMessage("已经达到邀请人数，是否进行兑换？").setTitle("兑换会员")
                .setSingle(false).setOnClickBottomListener(new Dialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                // Confirming starts the invite-based exchange, then closes the dialog.
                viewModel.inventPay();
                dialog.dismiss();
            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }
        }).show();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here without calling super, following the same panel rule as the
        // title-bar back callback.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.ShareInfoView.getVisibility() == View.VISIBLE) {
                binding.ShareInfoView.setVisibility(View.GONE);
                binding.MemerINfoview.setVisibility(View.VISIBLE);
            } else {
                this.finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
