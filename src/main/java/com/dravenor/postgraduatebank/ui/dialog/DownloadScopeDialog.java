/*
 * Shows a modal dialog with four checkboxes for choosing which parts of a subject's practice
 * material to download, and hands that choice to a caller-supplied listener. Chained setters store
 * the title, button labels, image and single-button mode, and refreshView copies them into the
 * views, so set them before calling show. Each checkbox writes a fixed code into checkedmap under
 * its own key. The positive button passes that same map to onPositiveClick. The subject id given
 * to the constructor decides whether the noGetKnowledge section is visible.
 */
package com.dravenor.postgraduatebank.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravenor.postgraduatebank.R;

import java.util.HashMap;
import java.util.Map;

public class DownloadScopeDialog extends android.app.Dialog {

    private Context context;

    private Button negtiveBn;
    private Button positiveBn;

    private TextView titleTv;
    private ImageView imageIv;
    private View columnLineView;
    //设置选择适量的变量
    private CheckBox WrongQuestion;
    private CheckBox VariationExercises;
    private CheckBox Knowledge;
    private CheckBox ReferenceAnswer;
    private LinearLayout noGetKnowledge;
    private String subject_id;

    private String message;
    private String title;
    private String positive;
    private String negtive;
    private int imageResId = -1;

    private boolean isSingle = false;
    //存储选择的下载数据
    private Map<Integer, String> checkedmap = new HashMap<>();

    /**
     * subject_id must not be null, because initView calls equals on it while the dialog is being
     * created.
     */
    public DownloadScopeDialog(Context context, String subject_id) {
        super(context, R.style.PowerLiceseCustomDialog);
        this.context = context;
        this.subject_id = subject_id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.downloadpractise_dialog_layout);

        // A tap outside leaves the dialog open, so the buttons are the expected way out.
        setCanceledOnTouchOutside(false);

        // initView must run first, because refreshView and initEvent use the views it looks up.
        initView();
        refreshView();
        initEvent();
    }

    private void initEvent() {
        // Neither button dismisses the dialog by itself, and with no listener set both clicks do
        // nothing.
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    // The field itself is passed, not a copy, so any reference the listener keeps
                    // sees later checkbox changes.
                    onClickBottomListener.onPositiveClick(checkedmap);
                }
            }
        });

        negtiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
            }
        });
    }

    /**
     * Runs from onCreate and again from every show. On the first show, Dialog.show runs onCreate
     * itself, so this body runs twice then. Each run re-attaches the checkbox listeners and resets
     * the boxes to their defaults.
     */
    private void refreshView() {
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setVisibility(View.GONE);
        }

        // Null or empty labels fall back to the built-in defaults 确定 and 取消.
        if (!TextUtils.isEmpty(positive)) {
            positiveBn.setText(positive);
        } else {
            positiveBn.setText("确定");
        }

        if (!TextUtils.isEmpty(negtive)) {
            negtiveBn.setText(negtive);
        } else {
            negtiveBn.setText("取消");
        }

        // -1 is the no-image marker and matches the field's initial value. Any other id is loaded
        // as a drawable resource.
        if (imageResId != -1) {
            imageIv.setImageResource(imageResId);
            imageIv.setVisibility(View.VISIBLE);
        } else {
            imageIv.setVisibility(View.GONE);
        }

        if (isSingle) {
            columnLineView.setVisibility(View.GONE);
            negtiveBn.setVisibility(View.GONE);
        } else {
            negtiveBn.setVisibility(View.VISIBLE);
            columnLineView.setVisibility(View.GONE);
        }

        //选择下载的内容
        WrongQuestion.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkedmap.put(0, "1");
                } else {
                    checkedmap.put(0, "");
                }
            }
        });


        VariationExercises.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkedmap.put(1, "2");
                } else {
                    checkedmap.put(1, "");
                }
            }
        });
        Knowledge.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkedmap.put(2, "3");
                } else {
                    checkedmap.put(2, "");
                }
            }
        });
        ReferenceAnswer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkedmap.put(3, "4");
                } else {
                    checkedmap.put(3, "");
                }
            }
        });
        // The listeners are attached before these calls so that the defaults reach checkedmap.
        // CompoundButton fires a listener only when the state actually changes, so key 2 is
        // written here only if Knowledge started out checked. Example, with every box starting
        // unchecked: the map ends as {0="1", 1="2", 3="4"}.
        WrongQuestion.setChecked(true);
        VariationExercises.setChecked(true);
        Knowledge.setChecked(false);
        ReferenceAnswer.setChecked(true);
    }

    @Override
    public void show() {
        super.show();
        // This resets the checkboxes, so a dialog that is shown again forgets the user's earlier
        // selection.
        refreshView();
    }

    private void initView() {
        negtiveBn = findViewById(R.id.negtive);
        positiveBn = findViewById(R.id.positive);
        titleTv = findViewById(R.id.title);
        imageIv = findViewById(R.id.image);
        columnLineView = findViewById(R.id.column_line);
        WrongQuestion = findViewById(R.id.WrongQuestion);
        VariationExercises = findViewById(R.id.VariationExercises);
        Knowledge = findViewById(R.id.Knowledge);
        ReferenceAnswer = findViewById(R.id.ReferenceAnswer);
        noGetKnowledge = findViewById(R.id.noGetKnowledge);
        //科目2和31隐藏 noGetKnowledge 布局
        if (subject_id.equals("2") || subject_id.equals("31")) {
            noGetKnowledge.setVisibility(View.GONE);
        }
    }

    /**
     * Returns this for chaining. The field is read at click time, so it may also be set after
     * show.
     */
    public DownloadScopeDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public OnClickBottomListener onClickBottomListener;

    public interface OnClickBottomListener {
        public void onPositiveClick(Map<Integer, String> checkedmap);

        public void onNegtiveClick();
    }

    public String getMessage() {
        return message;
    }

    public DownloadScopeDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Like the other setters, this only stores the value. It reaches the views on the next
     * refreshView, which runs on the next show.
     */
    public DownloadScopeDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getPositive() {
        return positive;
    }

    public DownloadScopeDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public String getNegtive() {
        return negtive;
    }

    public DownloadScopeDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }


    public int getImageResId() {
        return imageResId;
    }


    public boolean isSingle() {
        return isSingle;
    }

    public DownloadScopeDialog setSingle(boolean isSingle) {
        this.isSingle = isSingle;
        return this;
    }

    public DownloadScopeDialog setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

}
