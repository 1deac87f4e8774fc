/*
 * Drives the membership purchase screen. getInventCount stores the invite count, then
 * getschoolinfo loads the textbooks and marks the one matching textbook_id. That step goes on to
 * getProducts for that textbook and to isFree. Each response's data field is AES-decrypted and
 * parsed with Gson. The goods and book lists are shared with their row view models. The checked
 * flags on the goods entries hold the selection that Payment turns into goods_id. The result is
 * then sent as a redemption-code purchase or a WeChat order. View-side work is signalled through
 * SingleLiveEvent fields.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.vip.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.entity.EditUserEntity;
import com.dravenor.postgraduatebank.entity.GoodsInfoEntity;
import com.dravenor.postgraduatebank.entity.LoginEnity;
import com.dravenor.postgraduatebank.entity.SubjectAndTextBookEntity;
import com.dravenor.postgraduatebank.entity.WXUnifiedOrderEntity;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.vip.adapter.BooksAdapter;
import com.dravenor.postgraduatebank.utils.AES;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MemberShipVM  extends ToolbarViewModel<DemoRepository> {

    /**
     * 0 selects redemption-code payment and 1 selects WeChat payment; any other value makes
     * Payment stop after its checks.
     */
    public int paystyle;
    /**
     * Set by Payment from the checked entry or by inventPay. It keeps its value between calls.
     */
    public String goods_id;
    public SingleLiveEvent JoinMemberShipCallBack = new SingleLiveEvent<>();
    public SingleLiveEvent ShowShareInfoView = new SingleLiveEvent<>();
    public SingleLiveEvent WxPayView = new SingleLiveEvent<>();
    public SingleLiveEvent SubjectView = new SingleLiveEvent();
    public SingleLiveEvent ShareClick = new SingleLiveEvent();
    public ObservableField<LoginEnity> userinfo = new ObservableField<>();
    /**
     * Shared by reference with every MemberGoodsItemVM. The entries' checked flags are the current
     * selection.
     */
    public ObservableField<List<GoodsInfoEntity>> list = new ObservableField<>();
    public ObservableField<String> subject_name = new ObservableField<>();
    /**
     * 跳转微信支付
     */
    public SingleLiveEvent<WXUnifiedOrderEntity> PaymentCallBack = new SingleLiveEvent<>();
    /**
     * Redemption code typed by the user; cashPay reads it.
     */
    public ObservableField<String> cardNum = new ObservableField<>();

    //MemberGoodsItemVM
    public ObservableList<MemberGoodsItemVM> itemVMS = new ObservableArrayList<>();
    //教辅书资料
    public ObservableList<MemberBooksItemVM> itembooksVMS = new ObservableArrayList<>();
    public ItemBinding<MemberBooksItemVM> booksitembinding = ItemBinding.of(BR.itemviewModel, R.layout.item_memberbooks);
    //MemberGoodsItem
    public ItemBinding<MemberGoodsItemVM> itemBinding = ItemBinding.of(BR.itemviewModel, R.layout.item_membergoods);
    public MemberGoodsAdapter  memberGoodsAdapter= new MemberGoodsAdapter();
    /**
     * Set only by getInventCount. getProducts reads it to decide whether to preselect the first
     * goods entry.
     */
    public ObservableField<Integer> invoiteCount = new ObservableField<>();

    /**
     * A tap on a textbook row looks up that book's id by position in subbooklist; position 2 gives
     * the third book's id. Goods for that book then reload.
     */
    public BooksAdapter booksAdapter = new BooksAdapter(new BooksAdapter.OnclickItem() {

        @Override
        public void getItemPostion(int Position) {
            String id = String.valueOf(subbooklist.get().get(Position).getId());
            getProducts(id);


        }
    });

    public ObservableField<EditUserEntity>  userinfos = new ObservableField<>();
    public ObservableField<List<SubjectAndTextBookEntity.BookDTO>> subbooklist = new ObservableField<>();
    /**
     * Must be set before the getschoolinfo response arrives, because it is compared against every
     * book id and used for the first goods load.
     */
    public String textbook_id;

    public MemberShipVM(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<Integer> showInventDialog = new SingleLiveEvent<>();

    public BindingCommand shareImage = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ShareClick.call();
        }
    });
    public BindingCommand PayMentShare = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ShowShareInfoView.call();
        }
    });
    public BindingCommand JoinMemberShip = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            JoinMemberShipCallBack.call();
        }
    });

    public BindingCommand Payment = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //支付
            Payment();
        }
    });

    /**
     * Resolves goods_id, rejects an empty selection with a toast, then routes by paystyle.
     */
    private void Payment() {
        // The first checked entry wins. If none is checked, or the goods have not loaded,
        // goods_id keeps whatever value was set earlier.
        if (list.get()!=null){
        for (GoodsInfoEntity subEntity : list.get()) {

            if (subEntity.isIschecked()){
               goods_id = String.valueOf(subEntity.getId());
               break;

            }
        }
        }
if ((goods_id==null)||goods_id==""){
    ToastUtils.showShort("请选择充值会员时间");
    return;
}
        if (paystyle==0){
            //兑换码兑换
            cashPay();
        }else if (paystyle==1){

           WXpay();
        }
    }

    /**
     * 兑换码支付
     */
    private void cashPay() {
        // Shows a toast and sends nothing when the code is null or empty. Otherwise the selected
        // goods id and the code are posted together.
        if (cardNum.get()==null||cardNum.get().equals("")) {
            ToastUtils.showShort("请输入兑换码！");
        }else {
            Map<String,String> map = new HashMap<>();
            map.put("goods_id",goods_id);
            map.put("pay_code",cardNum.get());
            model.cashPay(map).compose(RxUtils.schedulersTransformer()) //线程调度
                    .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                    .doOnSubscribe(this)
                    .subscribe(new ApiDisposableObserver<BaseResponse>(){
                        @Override
                        public void onResult(BaseResponse BaseResponse){

                            // Code 200 closes the screen; any other code shows the server's
                            // message.
                            if (BaseResponse.getCode()==200){
                                ToastUtils.showShort("兑换成功！");
                                finish();
                            }else {

                                ToastUtils.showShort(BaseResponse.getMsg());
                            }

                        }
                    });

        }
    }

    /**
     * Requests a WeChat order for goods_id without checking the response code. The decrypted data
     * is parsed into an order object and handed to the view through PaymentCallBack.
     */
    private void WXpay() {

        Map<String,String> map= new HashMap<>();
        map.put("goods_id",goods_id);
        map.put("from","5");
        model.wxPay(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BaseResponse>(){
                    @Override
                    public void onResult(BaseResponse BaseResponse){


                        String decrypt = AES.getInstance().decrypt(BaseResponse.getData().toString());



                        WXUnifiedOrderEntity wxUnifiedOrderEntity = new Gson().fromJson(decrypt, WXUnifiedOrderEntity.class);

                        PaymentCallBack.setValue(wxUnifiedOrderEntity);

                    }
                });

    }

    /**
     * On code 200 the decrypted data is parsed as an integer; "4" becomes 4. It is stored, shown
     * in the dialog, and then the textbook load starts. On any other code the chain stops here and
     * nothing else loads.
     */
    public void  getInventCount(){
        model.getInventCount()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BaseResponse>(){
                    @Override
                    public void onResult(BaseResponse BaseResponse){

                        if (BaseResponse.getCode()==200){

                            String decrypt = AES.getInstance().decrypt(BaseResponse.getData().toString());

                            // Integer.valueOf throws if the decrypted text is not a plain integer.
                            Integer integer = Integer.valueOf(decrypt);
                            invoiteCount.set(integer);

                            showInventDialog.setValue(integer);
                            getschoolinfo();
                        }

                    }
                });
    }

    /**
     * On code 200 both WxPayView and SubjectView fire; otherwise nothing is signalled.
     */
    public void isFree() {
        model.isFree().compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BaseResponse>(){
                    @Override
                    public void onResult(BaseResponse BaseResponse){

                        if (BaseResponse.getCode()==200){
                            WxPayView.call();
                            SubjectView.call();


                        }
                    }
                });
    }

    /**
     * Always claims the fourth goods entry (index 3), so list must already hold at least four
     * entries. On code 200 the screen closes.
     */
    public void inventPay() {

        goods_id = String.valueOf(list.get().get(3).getId());
        if (goods_id==null||goods_id.equals("")){

            return;
        }
        model.inventPay(goods_id,"6")
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BaseResponse>(){
                    @Override
                    public void onResult(BaseResponse BaseResponse){

                    if (BaseResponse.getCode()==200){
                        ToastUtils.showShort("兑换成功！");
                        finish();
                    }
                    }
                });

    }

    /**
     * Replaces subbooklist with the decrypted books. It marks the book whose id matches
     * textbook_id and adds a row per book. It then loads that textbook's goods and checks the free
     * status.
     */
    public void getschoolinfo() {

        model.getSchoolInfo().compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BaseResponse>(){
                    @Override
                    public void onResult(BaseResponse BaseResponse){
                        String decrypt = AES.getInstance().decrypt(BaseResponse.getData().toString());
                        SubjectAndTextBookEntity subjectAndTextBookEntity = new Gson().fromJson(decrypt, SubjectAndTextBookEntity.class);
                        subbooklist.set(subjectAndTextBookEntity.getBook());
                        for (SubjectAndTextBookEntity.BookDTO sepcialized : subbooklist.get()) {
                            // Matches by text, so textbook_id "12" marks the book whose id is 12.
                            if (textbook_id.equals(String.valueOf(sepcialized.getId()))){
                                sepcialized.setIschecked(true);
                            }

                            MemberBooksItemVM memberBooksItemVM = new MemberBooksItemVM(MemberShipVM.this, sepcialized);
                            itembooksVMS.add(memberBooksItemVM);

                        }
                        //加载当前教辅的商品

                            getProducts(textbook_id);



                        //判断是否已充值
                        isFree();

                    }
                });

    }

    /**
     * Each call replaces list with freshly parsed entries. Any earlier selection is dropped and
     * itemVMS is rebuilt from scratch.
     */
    public void getProducts(String ids){


        model.getProducts(ids)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BaseResponse>(){
                    @Override
                    public void onResult(BaseResponse BaseResponse){

                        String decrypt = AES.getInstance().decrypt(BaseResponse.getData().toString());
                        System.out.println("");

                        // A TypeToken is needed because a plain List class would lose the element
                        // type; without it Gson would not build GoodsInfoEntity objects.
                        Type type = new TypeToken<List<GoodsInfoEntity>>() {}.getType();
                        List<GoodsInfoEntity> listinfo = new Gson().fromJson(decrypt, type);
                        list.set(listinfo);
                        itemVMS.clear();

                        // With 3 or more invites the first entry starts checked, so Payment can
                        // pick it without a tap.
                        if (invoiteCount.get()>=3){
                            list.get().get(0).setIschecked(true);

                        }
                        for (GoodsInfoEntity subEntity : list.get()) {
                            MemberGoodsItemVM   shopItemViewModel = new MemberGoodsItemVM(MemberShipVM.this, subEntity);
                            itemVMS.add(shopItemViewModel);

                        }


                    }
                });

    }

    /**
     * Clears every selection first. "card" then checks the fourth entry, and any other value
     * leaves nothing checked.
     */
    public void ChoseMember(String ChoseMember) {

        if (list.get()!=null){
            for (int i=0;i<list.get().size();i++){
                list.get().get(i).setIschecked(false);
            }

        }

        if (ChoseMember.equals("card") && list.get()!=null){

            list.get().get(3).setIschecked(true);
        }


        if (list.get()!=null){
            // Rebuilding the row list makes the bound RecyclerView redraw every row from the
            // updated flags.
            itemVMS.clear();
            for (GoodsInfoEntity subEntity : list.get()) {
                MemberGoodsItemVM   shopItemViewModel = new MemberGoodsItemVM(MemberShipVM.this, subEntity);
                itemVMS.add(shopItemViewModel);

            }
        }



    }
}
