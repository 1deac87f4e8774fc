/*
 * Shows each DataBean of the list given to the constructor as one banner page: BannerImageAdapter
 * hands onBindView the page's bean, and the bean's image resource id goes into the holder's image
 * view.
 */
package com.dravenor.postgraduatebank.adapter;

import com.dravenor.postgraduatebank.entity.DataBean;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * The home banner's pages: one image each.
 */
public class ImageAdapter extends BannerImageAdapter<DataBean> {

    public ImageAdapter(List<DataBean> mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(BannerImageHolder holder, DataBean data, int position, int size) {
        holder.imageView.setImageResource(data.getImageRes());
    }
}
