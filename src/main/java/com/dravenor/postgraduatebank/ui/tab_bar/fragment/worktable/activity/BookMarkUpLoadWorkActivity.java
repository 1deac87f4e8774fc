/*
 * Fills the marking screen inherited from UpLoadWorkActivity. setUpLists wires the submit bar, and
 * each time newSetList fires it rebuilds one adapter per answer card into up to three fixed
 * RecyclerViews. Before an adapter is built, that card's judgments are read back from SPUtils, and
 * viewModel.adapterlists keeps the adapters in card order. A photo tap stores the row and card
 * indexes in the view model and opens the picker dialog; onImagePicked later uses the same two
 * indexes to reach the right adapter.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.entity.AnswerInfoEntity;
import com.dravenor.postgraduatebank.entity.MarkLoadAnswerEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.adapter.NewBookMarkUploadWorkAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Mark a paper: each answer card (one per module of a modular paper, else the whole paper) lists
 * its questions in a NewBookMarkUploadWorkAdapter to judge right / wrong / half right, with photos
 * per question; the bottom bar submits them (NewCommitAnswer). Judgments kept under
 * temp_id + card index (by the adapter) are shown again when the paper is reopened.
 */
public class BookMarkUpLoadWorkActivity extends UpLoadWorkActivity {
    /**
     * A Gson type for a list of questions, used both to convert module data and to restore saved
     * cards.
     */
    private final Type questionsType = new TypeToken<List<AnswerInfoEntity.QuestionsDTO>>() {
    }.getType();

    @Override
    protected void setUpLists() {
        binding.bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.NewCommitAnswer.execute();
            }
        });
        viewModel.newSetList.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The three lists and three headers set the limit: a paper with more than three
                // modules shows only its first three.
                RecyclerView[] lists = {binding.wronglist, binding.wronglist2, binding.wronglist3};
                TextView[] titles = {binding.xuanze, binding.tiankong, binding.jieda};
                // Cleared first so that positions in adapterlists match card numbers again;
                // onImagePicked looks an adapter up by that position.
                viewModel.adapterlists.clear();
                if (viewModel.is_module == 1) {
                    Gson gson = new Gson();
                    List<MarkLoadAnswerEntity.QuestionsDTO> modules = viewModel.marklae.get().getQuestions();
                    for (int i = 0; i < modules.size() && i < lists.length; i++) {
                        // The module's data goes out to JSON and back so it can be read as
                        // AnswerInfoEntity questions.
                        List<AnswerInfoEntity.QuestionsDTO> questions = gson.fromJson(gson.toJson(modules.get(i).getData()), questionsType);
                        titles[i].setText(modules.get(i).getName());
                        titles[i].setVisibility(View.VISIBLE);
                        addCard(lists[i], i, true, questions);
                    }
                } else {
                    addCard(lists[0], 0, false, viewModel.answerInfo.get().getQuestions());
                }
            }
        });
    }

    /** Restores the card's saved judgments into its question list, then shows it. */
    private void addCard(RecyclerView list, int card, boolean hasmoudle, List<AnswerInfoEntity.QuestionsDTO> questions) {
        // The key is temp_id followed by the card index; for example, a temp_id of "57" and card 1
        // read the key "571".
        String saved = SPUtils.getInstance().getString(viewModel.temp_id + card);
        // An empty string means nothing was saved for this card, so the server's questions are
        // kept.
        if (!saved.isEmpty()) {
            List<AnswerInfoEntity.QuestionsDTO> kept = new Gson().fromJson(saved, questionsType);
            // Saved judgments replace the list only when their count equals the current question
            // count; otherwise the fresh list stays.
            if (kept.size() == questions.size()) {
                questions.clear();
                questions.addAll(kept);
            }
        }
        NewBookMarkUploadWorkAdapter adapter = new NewBookMarkUploadWorkAdapter(questions, card, hasmoudle, viewModel.booktype, viewModel.temp_id, new NewBookMarkUploadWorkAdapter.setItemUploadCallBack() {
            @Override
            public void OnclicUpload(int pos, int recycler) {
                viewModel.itempostion.set(pos);
                viewModel.recyclerviewpos.set(recycler);
                viewModel.showUploadImageDialog();
            }
        });
        viewModel.adapterlists.add(adapter);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    protected void onImagePicked(String path) {
        // recyclerviewpos picks the card's adapter and itempostion picks the row. Both were set
        // when that row's upload button was tapped.
        viewModel.adapterlists.get(viewModel.recyclerviewpos.get()).setImage(viewModel.itempostion.get(), path);
    }
}
