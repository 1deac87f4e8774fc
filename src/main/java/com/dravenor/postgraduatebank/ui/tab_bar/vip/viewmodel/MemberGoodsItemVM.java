/*
 * Wraps one goods entry as a row view model and precomputes its display strings. It also keeps the
 * screen's shared goods list, which the adapter walks when a row is tapped.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.vip.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dravenor.postgraduatebank.entity.GoodsInfoEntity;

import java.util.List;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class MemberGoodsItemVM extends ItemViewModel<MemberShipVM> {


    public  ObservableField<GoodsInfoEntity> entity = new ObservableField<>();
    public ObservableField<String> enddata = new ObservableField<>();
    public ObservableField<String> price = new ObservableField<>();
    public ObservableField<List<GoodsInfoEntity>> goodslist;

    public MemberGoodsItemVM(@NonNull MemberShipVM viewModel, GoodsInfoEntity goodsInfoEntity) {
        super(viewModel);
        this.goodslist = viewModel.list;
        entity.set(goodsInfoEntity);
        // Appends a months suffix to the end value, so an end value of 3 shows as "3个月".
        enddata.set(entity.get().getEnd()+"个月");
        // Prefixes the yuan sign, so a price of 98 shows as "￥98".
        price.set("￥"+entity.get().getPrice());

    }
}
