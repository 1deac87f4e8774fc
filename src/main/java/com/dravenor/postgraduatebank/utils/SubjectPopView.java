/*
 * Builds one TextView per subject in a vertical layout inside a focusable PopupWindow and shows it
 * below anchor. The row whose id matches subjectid takes the highlight colour. A tap dismisses the
 * window and reports the row's index through the listener set by SetOnItemClick, which must be set
 * before any tap. The window is returned so the caller can also dismiss it.
 */
package com.dravenor.postgraduatebank.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.callback.RecyclerViewOnitemClick;
import com.dravenor.postgraduatebank.entity.SubjectEntity;

import java.util.List;

/**
 * Pop-up list of subjects under the toolbar; the current subject is marked, a tap reports the
 * subject's position and closes the list.
 */
public class SubjectPopView {
    private RecyclerViewOnitemClick onitemClick;

    public void SetOnItemClick(RecyclerViewOnitemClick onitemClick) {
        this.onitemClick = onitemClick;
    }

    public PopupWindow SetPopView(Activity activity, View anchor, View parent, List<SubjectEntity> subjects, Integer subjectid) {
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(activity.getResources().getColor(R.color.white));
        // The width follows parent once it has been measured; before that, parent's width is 0 and
        // MATCH_PARENT is used.
        PopupWindow popupWindow = new PopupWindow(list, parent.getWidth() > 0 ? parent.getWidth() : ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A fully transparent background, so only the list's own white shows.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        for (int i = 0; i < subjects.size(); i++) {
            // A final copy of i, because the click listener captures it.
            final int pos = i;
            TextView item = new TextView(activity);
            item.setPadding(40, 30, 40, 30);
            item.setText(subjects.get(i).getSubjectName());
            // A null subjectid highlights no row.
            boolean current = subjectid != null && subjectid == subjects.get(i).getSubjectId();
            item.setTextColor(activity.getResources().getColor(current ? R.color.loginbutton : R.color.black));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The window is dismissed before the callback runs.
                    popupWindow.dismiss();
                    // The index into subjects is reported, not the id, so the caller maps it back
                    // through the same list.
                    onitemClick.OnitemClick(pos);
                }
            });
            list.addView(item);
        }
        popupWindow.showAsDropDown(anchor);
        return popupWindow;
    }
}
