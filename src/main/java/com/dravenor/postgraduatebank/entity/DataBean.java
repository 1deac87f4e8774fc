package com.dravenor.postgraduatebank.entity;

import com.dravenor.postgraduatebank.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A home banner page: its image. The home fragment acts on the page index, so the order of
 * getTestData4 matters: 0 book marking, 1 joint exam, 2 help.
 */
public class DataBean {
    private int imageRes;

    public DataBean(int imageRes) {
        this.imageRes = imageRes;
    }

    public int getImageRes() {
        return imageRes;
    }

    public static List<DataBean> getTestData4() {
        List<DataBean> list = new ArrayList<>();
        list.add(new DataBean(R.drawable.banner_bookmark));
        list.add(new DataBean(R.drawable.banner_jointexam));
        list.add(new DataBean(R.drawable.banner_help));
        return list;
    }
}
