/*
 * Drives the word test. getEnglishWord fetches the next item of type, decrypts it, stores it in
 * entity and detial, and rebuilds the four option rows. The option rows and Geted all answer
 * through submitEnglishWord, which posts the current word with a letter, "got" or an empty string
 * and shows the server's message. ContinueTest asks for another word, and inputWordChange checks
 * the typed spelling against the current word. entity is the shared state: answering does nothing
 * until a word has loaded.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.data.DemoRepository;
import com.dravenor.postgraduatebank.entity.DetialEnglishEntity;
import com.dravenor.postgraduatebank.entity.EnglishSchoolTest;
import com.dravenor.postgraduatebank.entity.EnglishWordAndPhrase;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.adapter.EnglishTestOptionalAdapter;
import com.dravenor.postgraduatebank.utils.AES;
import com.google.gson.Gson;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Learning English words (or phrases): one word at a time with four meanings to choose from. An
 * answer is judged by the server; "已掌握" marks the word mastered, so the next word asked for is
 * the next one not yet mastered.
 */
public class LearnEnglishWordVM extends ToolbarViewModel<DemoRepository> {
    /**
     * Option i is shown with LETTERS[i] and submits LETTERS[i]. Because both come from this one
     * array, the label and the sent letter stay in step.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D"};
    // "word" for words, "long_word" for phrases
    public String type = "word";
    public ObservableField<EnglishWordAndPhrase> entity = new ObservableField<>();
    public ObservableField<EnglishSchoolTest> englishschooltestentity = new ObservableField<>();
    public ObservableField<DetialEnglishEntity> detial = new ObservableField<>();
    public ObservableList<EnglishOptionalItemVM> optionalitems = new ObservableArrayList<>();
    /**
     * Each option row binds to the itemviewModel variable of item_englishoptional.
     */
    public ItemBinding<EnglishOptionalItemVM> itemBinding = ItemBinding.of(BR.itemviewModel, R.layout.item_englishoptional);
    public EnglishTestOptionalAdapter adapter = new EnglishTestOptionalAdapter();
    // No player for words in this build: the two sound taps are not wired.
    public BindingCommand SoundVoice;
    public BindingCommand Pronounce;

    public LearnEnglishWordVM(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }

    /**
     * 0 to 3 answer with option A to D; 5 (不认识) answers with none, so the server tells the right one.
     */
    public BindingCommand Clicked(final int index) {
        return new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // Any index of 4 or more falls outside LETTERS and sends an empty answer.
                submitEnglishWord(index < LETTERS.length ? LETTERS[index] : "");
            }
        });
    }

    public BindingCommand Geted = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Sends "got" in place of a letter.
            submitEnglishWord("got");
        }
    });

    public BindingCommand ContinueTest = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Fetches a new word without waiting on an answer. The option rows are replaced once
            // it arrives.
            getEnglishWord();
        }
    });

    public BindingCommand<String> inputWordChange = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String text) {
            // Runs on every text change. The toast appears only when the trimmed input equals the
            // word, ignoring case: " Apple " matches "apple". Before a word has loaded, it does
            // nothing.
            EnglishWordAndPhrase word = entity.get();
            if (word != null && word.getWord_info().getWord().equalsIgnoreCase(text.trim())) {
                ToastUtils.showShortSafe("拼写正确");
            }
        }
    });

    public void getEnglishWord() {
        model.getEnglishWord(type)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Throwable {
                showDialog();
            }
        })
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        dismissDialog();
                        // A non-200 code keeps the current word and options on screen and only
                        // shows the message.
                        if (response.getCode() != 200) {
                            ToastUtils.showShortSafe(response.getMsg());
                            return;
                        }
                        Gson gson = new Gson();
                        EnglishWordAndPhrase word = gson.fromJson(AES.getInstance().decrypt(response.getData().toString()), EnglishWordAndPhrase.class);
                        entity.set(word);
                        // detial is built by turning word_info into a Gson tree and reading that
                        // tree as DetialEnglishEntity, so fields are copied by matching JSON
                        // names.
                        detial.set(gson.fromJson(gson.toJsonTree(word.getWord_info()), DetialEnglishEntity.class));
                        EnglishWordAndPhrase.ABCDDTO abcd = word.getABCD();
                        // The notes are taken in A to D order, so the row for i = 2 with note
                        // "apple" reads "C. apple".
                        String[] notes = {abcd.getA().getNote(), abcd.getB().getNote(), abcd.getC().getNote(), abcd.getD().getNote()};
                        // The list is cleared first, so the new word's four rows replace the
                        // previous ones instead of adding to them.
                        optionalitems.clear();
                        for (int i = 0; i < notes.length; i++) {
                            optionalitems.add(new EnglishOptionalItemVM(LearnEnglishWordVM.this, i, LETTERS[i] + ". " + notes[i]));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                });
    }

    private void submitEnglishWord(String answer) {
        // There is nothing to answer before the first word has loaded.
        EnglishWordAndPhrase word = entity.get();
        if (word == null) {
            return;
        }
        // The question is identified to the server by the word text itself, together with the
        // answer.
        model.submitEnglishWord(word.getWord_info().getWord(), answer)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        // The server's message is shown whatever the code, so a right answer, a
                        // wrong one and "got" are all reported the same way.
                        ToastUtils.showShortSafe(response.getMsg());
                    }
                });
    }
}
