/*
 * Lists the questions of one answer card so each can be marked right (√, judge "1"), wrong (×,
 * "2") or half (乄, "3"), with up to two photos shown for wrong and half rows. Each judge change is
 * written into the shared question list, and the whole list is saved as JSON in SPUtils under
 * temp_id followed by the card index. Upload clicks go out through setItemUploadCallBack with the
 * row and the card index. setImage appends a URL and rebinds the row. The upload button's look and
 * clickability are set first by inititemchecked and then by setRadiogroup and setRadioButton, so
 * the last call wins.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.entity.AnswerInfoEntity;
import com.dravenor.postgraduatebank.ui.dialog.ImageDialog;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

public class NewBookMarkUploadWorkAdapter extends RecyclerView.Adapter<NewBookMarkUploadWorkAdapter.ViewHolder> {

    /**
     * Receives upload clicks and is called with the row position and recyclerviewpos.
     */
    private setItemUploadCallBack setItemUploadCallBack;
    /**
     * Index of the answer card this list belongs to. It is sent back with upload clicks and
     * appended to temp_id to form the SPUtils key.
     */
    private int recyclerviewpos;
    /**
     * The caller's list itself, not a copy: judge values and image URLs are written into it, so
     * the caller sees every change.
     */
    public List<AnswerInfoEntity.QuestionsDTO> questions;
    /**
     * When true, rows judged "1", "2" or "3" end their bind with the upload button greyed and
     * unclickable, whatever images they hold.
     */
    private boolean hasmoudle;
    /**
     * Only "4" and "5" are checked: they pick the upload label, and "5" also hides the button for
     * subjective rows.
     */
    private String booktype;
    /**
     * Prefix of the SPUtils key; for example, temp_id "a" and recyclerviewpos 3 give the key "a3".
     */
    private String temp_id;

    public NewBookMarkUploadWorkAdapter(List<AnswerInfoEntity.QuestionsDTO> questions, int recyclerviewpos, boolean hasmoudle, String booktype, String temp_id, setItemUploadCallBack setItemUploadCallBack) {
        this.questions = questions;
        this.setItemUploadCallBack = setItemUploadCallBack;
        this.recyclerviewpos = recyclerviewpos;
        this.hasmoudle = hasmoudle;
        this.booktype = booktype;
        this.temp_id = temp_id;
    }

    /**
     * Appends one image URL to the row, creating the list when the row has none, then rebinds it.
     * For a row judged "2" holding [u1], setImage(row, u2) gives [u1, u2], and the rebind shows
     * both thumbnails and greys the upload button, because setRadioButton disables uploads at two
     * images.
     */
    public void setImage(Integer itempos, String imageurl) {
        if (questions.get(itempos).getImages() == null) {
            List<String> list = new ArrayList<>();
            list.add(imageurl);
            questions.get(itempos).setImages(list);
        } else {
            questions.get(itempos).getImages().add(imageurl);
        }
        notifyItemChanged(itempos);
    }

    /**
     * Only rebinds the row, so it redraws from the judge and images already stored in questions.
     */
    public void changeItemOpt(int position) {
        notifyItemChanged(position);
    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row to the list itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_newbookmarkupload_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Numbers rows from one: position 0 shows "1.".
        holder.testNumber.setText(position + 1 + ".");

        // Shared layout for the three judge buttons: 24dp square with 5dp on each side, converted
        // to pixels.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.width = ConvertUtils.dp2px(24);
        lp.height = ConvertUtils.dp2px(24);
        lp.setMargins(ConvertUtils.dp2px(5), ConvertUtils.dp2px(5), ConvertUtils.dp2px(5), ConvertUtils.dp2px(5));

        holder.BookMarkJudgeGroup.setTag(position);
        // The judge buttons are made once per holder. A recycled holder already has its three
        // children, and adding a view that already has a parent throws, so they are added only on
        // the first bind.
        if (holder.BookMarkJudgeGroup.getChildCount() == 0) {
            holder.BookMarkJudgeGroup.addView(holder.radioButtonright, lp);
            holder.BookMarkJudgeGroup.addView(holder.radioButtonwrong, lp);
            holder.BookMarkJudgeGroup.addView(holder.radioButtonhelfright, lp);
        }
        // For booktype "5", subjective questions (subjective == 1) hide the upload button; every
        // other row shows it, also in a holder that a hidden row used before.
        if (booktype != null && booktype.equals("5") && questions.get(position).getSubjective() == 1) {
            holder.upload_tv.setVisibility(View.GONE);
        } else {
            holder.upload_tv.setVisibility(View.VISIBLE);
        }

        // Any other booktype, or null, leaves the label text unchanged.
        if (booktype != null && booktype.equals("4")) {
            holder.upload_tv.setText("上传题干");
        } else if (booktype != null && booktype.equals("5")) {
            holder.upload_tv.setText("上传作答");
        }

        // Registered before the stored judge is restored below, so a setChecked call during this
        // bind can run it too. It then writes the same judge back and saves the list again.
        holder.BookMarkJudgeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The choice is read from the checked button's text, so the texts of the three
                // judge buttons must stay √, × and 乄.
                RadioButton rb = group.findViewById(group.getCheckedRadioButtonId());
                String str = (String) rb.getText();
                // Right hides the photos and skips setRadiogroup. Wrong and half go through it so
                // their photos and button state are shown.
                if (str.equals("√")) {
                    questions.get(position).setJudge("1");
                    inititemchecked(holder, true, 1);
                    holder.ImageLL.setVisibility(View.GONE);

                } else if (str.equals("×")) {
                    questions.get(position).setJudge("2");
                    inititemchecked(holder, false, 2);
                    setRadiogroup(holder, position, 2);
                } else if (str.equals("乄")) {
                    questions.get(position).setJudge("3");
                    inititemchecked(holder, false, 3);
                    setRadiogroup(holder, position, 3);
                }

                // Saves the whole list, not just this row, as JSON under temp_id plus the card
                // index, replacing the earlier value.
                SPUtils.getInstance().put(temp_id + recyclerviewpos, new Gson().toJson(questions));

            }
        });

        holder.upload_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position captured at bind time and this card's index.
                setItemUploadCallBack.OnclicUpload(position, recyclerviewpos);
            }
        });

        // A row with no judge counts as right. The default "1" is written into the model here, but
        // it is saved only when a judge later changes.
        if (questions.get(position).getJudge() == null || questions.get(position).getJudge().equals("1")) {
            questions.get(position).setJudge("1");
            holder.ImageLL.setVisibility(View.GONE);
            holder.radioButtonright.setChecked(true);
            inititemchecked(holder, true, 1);

        } else {
            // Values "2" and "3" restore the matching button and the photos; any other value
            // checks no button in this code.
            if (questions.get(position).getJudge() != null && questions.get(position).getJudge().equals("2")) {
                holder.radioButtonwrong.setChecked(true);
                inititemchecked(holder, false, 2);
                setRadiogroup(holder, position, 2);
            } else if (questions.get(position).getJudge() != null && questions.get(position).getJudge().equals("3")) {
                holder.radioButtonhelfright.setChecked(true);
                inititemchecked(holder, false, 3);
                setRadiogroup(holder, position, 3);
            }
        }



        // Clearing empties the row's image list in place and rebinds. The photo box then hides
        // and, without hasmoudle, the upload button becomes active again.
        holder.ClearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                questions.get(position).getImages().clear();
                notifyItemChanged(position);
            }
        });

    }

    /**
     * Called for wrong and half judges after inititemchecked. With hasmoudle, photos still show
     * through setRadioButton for types other than 1, but the button is greyed afterwards; without
     * it, setRadioButton alone sets the button.
     */
    private void setRadiogroup(ViewHolder holder, int pos, int type) {
        if (hasmoudle) {
            if (type == 1) {
                holder.ImageLL.setVisibility(View.GONE);
            } else {
                setRadioButton(holder, pos);
            }

            holder.upload_tv.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.gray));
            holder.upload_tv.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.gray_bt));
            holder.upload_tv.setClickable(false);
        } else {
            setRadioButton(holder, pos);
        }
    }


    /**
     * Shows the photo box only when the row has images. Two images disable uploads, while zero or
     * one leave the button active. Image 0 goes to imageview1 and image 1 to imageview2; with one
     * image the second view is hidden, and images past the second are not shown.
     */
    private void setRadioButton(ViewHolder holder, int pos) {
        if (questions.get(pos).getImages() != null && questions.get(pos).getImages().size() > 0) {
            holder.ImageLL.setVisibility(View.VISIBLE);
            if (questions.get(pos).getImages().size() == 2) {
                holder.upload_tv.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.gray));
                holder.upload_tv.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.gray_bt));
                holder.upload_tv.setClickable(false);
            } else {
                holder.upload_tv.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.tepicalcolor));
                holder.upload_tv.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.typecial_bt));
                holder.upload_tv.setClickable(true);
            }

            RequestOptions options = new RequestOptions();
            // Glide skips its memory cache for these loads, so each bind fetches the image again
            // rather than reusing an in-memory copy.
            options.skipMemoryCache(true);
            for (int j = 0; j < questions.get(pos).getImages().size(); j++) {
                if (j == 0) {
                    holder.imageview1.setVisibility(View.VISIBLE);
                    holder.imageview2.setVisibility(View.GONE);
                    Glide.with(holder.itemView.getContext()).load(questions.get(pos).getImages().get(j)).apply(options).into(holder.imageview1);
                } else if (j == 1) {
                    holder.imageview1.setVisibility(View.VISIBLE);
                    holder.imageview2.setVisibility(View.VISIBLE);
                    Glide.with(holder.itemView.getContext()).load(questions.get(pos).getImages().get(j)).apply(options).into(holder.imageview2);
                }

                // Copied so the listener can use the loop index. Each pass replaces both
                // listeners, so after the loop imageview2 opens the image at the last index, which
                // is 1 when there are two.
                int finalJ = j;
                holder.imageview1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // the first image view always shows the first image
                        initdialog(holder, questions.get(pos).getImages().get(0));
                    }
                });

                holder.imageview2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initdialog(holder, questions.get(pos).getImages().get(finalJ));
                    }
                });
            }
        } else {
            holder.upload_tv.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.tepicalcolor));
            holder.upload_tv.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.typecial_bt));
            holder.upload_tv.setClickable(true);
            holder.ImageLL.setVisibility(View.GONE);
        }

    }

    /**
     * Opens the URL in an ImageDialog using the row's context.
     */
    private void initdialog(ViewHolder holder, String url) {
        new ImageDialog(holder.imageview1.getContext(), url).show();
    }

    /**
     * With hasmoudle the button is greyed. Otherwise a right judge (istrue) greys it and wrong or
     * half make it active; setRadiogroup may change this afterwards.
     */
    private void inititemchecked(ViewHolder holder, boolean istrue, int i) {
        if (hasmoudle) {
            holder.upload_tv.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.gray));
            holder.upload_tv.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.gray_bt));
            holder.upload_tv.setClickable(false);
        } else {
            if (istrue) {
                holder.upload_tv.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.gray));
                holder.upload_tv.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.gray_bt));
                holder.upload_tv.setClickable(false);

            } else {
                holder.upload_tv.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.tepicalcolor));
                holder.upload_tv.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.typecial_bt));
                holder.upload_tv.setClickable(true);
            }
        }

    }

    @Override
    public int getItemCount() {
        // One row per question in the shared list.
        return questions.size();
    }

    public interface setItemUploadCallBack {
        //pos是题目的位置，recycler对应答题卡的位置
        void OnclicUpload(int pos, int recycler);
    }

    /**
     * Holds the row's views. The three judge buttons are inflated here without a parent so
     * onBindViewHolder can add them to the group once.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView testNumber;
        ImageView imageview1;
        ImageView imageview2;
        TextView upload_tv;
        TextView ClearView;
        LinearLayout ImageLL;
        RadioGroup BookMarkJudgeGroup;
        RadioButton radioButtonright;
        RadioButton radioButtonwrong;
        RadioButton radioButtonhelfright;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            testNumber = itemView.findViewById(R.id.testNumber);
            imageview1 = itemView.findViewById(R.id.imageview1);
            imageview2 = itemView.findViewById(R.id.imageview2);
            upload_tv = itemView.findViewById(R.id.upload_tv);
            ClearView = itemView.findViewById(R.id.ClearView);
            ImageLL = itemView.findViewById(R.id.ImageLL);
            BookMarkJudgeGroup = itemView.findViewById(R.id.BookMarkJudgeGroup);
            // Inflated with a null root, so they stay detached until the first bind adds them.
            // Nothing here sets their text, so the √, × and 乄 that the listener compares must come
            // from these layouts.
            radioButtonright = (RadioButton) LayoutInflater.from(itemView.getContext()).inflate(R.layout.upload_judgeright_rb, null, false);
            radioButtonwrong = (RadioButton) LayoutInflater.from(itemView.getContext()).inflate(R.layout.upload_judgewrong_rb, null, false);
            radioButtonhelfright = (RadioButton) LayoutInflater.from(itemView.getContext()).inflate(R.layout.upload_judgehelfright_rb, null, false);
            radioButtonright.setTag(0);
            radioButtonwrong.setTag(1);
            radioButtonhelfright.setTag(2);

        }
    }
}
