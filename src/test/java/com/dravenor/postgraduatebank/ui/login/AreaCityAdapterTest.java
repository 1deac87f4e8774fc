/*
 * Checks AreaCityAdapter inside a laid-out RecyclerView. Given two rows and a saved id of "204",
 * only the matching second row shows its check mark and the highlight text colour. Tapping a row's
 * text passes its name, id and tag to the callback, which joins them into tapped.
 */
package com.dravenor.postgraduatebank.ui.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.entity.RegisterAreaResponse;
import com.dravenor.postgraduatebank.ui.login.adapter.AreaCityAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AreaCityAdapterTest {
    /**
     * Set by the row callback as name/id/tag joined by slashes. It is null until a row is tapped.
     */
    private String tapped;

    @Test
    public void marksTheSavedSchoolAndHandsOnTheTappedRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The second argument is compared against the rows, and here "204" marks the second row as
        // the saved school.
        list.setAdapter(new AreaCityAdapter(rows("南京大学", 203, "东南大学", 204), "204",
                (name, id, tag) -> tapped = name + "/" + id + "/" + tag));
        activity.setContentView(list);
        // Measuring and laying out by hand makes the list bind its rows, so getChildAt(0) and
        // getChildAt(1) exist. The 1920-pixel height leaves room for both.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        assertEquals(View.GONE, first.findViewById(R.id.checkedtext).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.checkedtext).getVisibility());
        assertEquals(activity.getResources().getColor(R.color.tepicalcolor),
                ((TextView) second.findViewById(R.id.item_areacity_tv)).getCurrentTextColor());

        first.findViewById(R.id.item_areacity_tv).performClick();
        // Row 0 carries name 南京大学, id 203 and tag "2" from rows(), hence "南京大学/203/2".
        assertEquals("南京大学/203/2", tapped);
    }

    /**
     * Builds exactly two rows, the first from name1/id1 and the second from name2/id2, each with
     * tag "2".
     */
    private static List<RegisterAreaResponse> rows(String name1, int id1, String name2, int id2) {
        List<RegisterAreaResponse> rows = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            RegisterAreaResponse row = new RegisterAreaResponse();
            row.setName(i == 0 ? name1 : name2);
            row.setId(i == 0 ? id1 : id2);
            row.setTag("2");
            rows.add(row);
        }
        return rows;
    }
}
