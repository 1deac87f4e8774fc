/*
 * Tests of LearnEnglishWordVM, the view model behind the word-learning screen. The first test
 * binds it to its own layout inside a bare AppCompatActivity and clicks through options, spelling,
 * the don't-know and mastered buttons, then moves on to the next word. The second drives the
 * phrase type through commands alone. Both log in with loggedIn and wait for entity, which
 * getEnglishWord fills asynchronously.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable;

import static com.dravenor.postgraduatebank.StandIn.awaitToast;
import static com.dravenor.postgraduatebank.StandIn.await;
import static com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.GridTesting.loggedIn;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dravenor.postgraduatebank.databinding.ActivityLearnenglishBinding;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.LearnEnglishWordVM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LearnEnglishWordTest {

    /** No screen hosts the view model: it is bound to its own layout as a screen would bind it. */
    @Test
    public void showsAWordJudgesAnswersAndMovesOnOnceMastered() throws Exception {
        LearnEnglishWordVM vm = loggedIn(LearnEnglishWordVM.class);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityLearnenglishBinding binding = ActivityLearnenglishBinding.inflate(host.getLayoutInflater(), null, false);
        host.setContentView(binding.getRoot());
        binding.setViewModel(vm);
        vm.getEnglishWord();
        await(() -> vm.entity.get() != null);
        // Bound after the entity arrives, so the layout shows the loaded word rather than an empty
        // one.
        binding.executePendingBindings();
        assertEquals("abandon", text(binding.wordsinfoLl.getChildAt(0)));
        assertEquals("v. 放弃", text(binding.wordnotice.getChildAt(0)));
        // testview children 2, 3 and 4 hold options A, B and C, so clicking child 3 picks the
        // right answer B.
        ViewGroup optionC = (ViewGroup) binding.testview.getChildAt(4);
        assertEquals("adj. 抽象的", text(optionC.getChildAt(0)));
        assertEquals(4, binding.optionlistview.getAdapter().getItemCount());

        binding.testview.getChildAt(3).performClick();
        awaitToast("回答正确");
        binding.testview.getChildAt(2).performClick();
        awaitToast("回答错误，正确答案是B");
        // 'Abandon ' with a capital and a trailing space still counts as correct.
        binding.inputwords.setText("Abandon ");
        awaitToast("拼写正确");
        // 不认识: no answer, so the right one is shown
        binding.noticeview.performClick();
        awaitToast("回答错误，正确答案是B");

        binding.getedView.performClick();
        awaitToast("已掌握");
        // Continuing loads the next word, abstract, which the layout shows once rebound.
        binding.continuetest.performClick();
        await(() -> "abstract".equals(vm.entity.get().getWord_info().getWord()));
        binding.executePendingBindings();
        assertEquals("abstract", text(binding.wordsinfoLl.getChildAt(0)));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void whenEveryPhraseIsMasteredTheLastOneStays() throws Exception {
        LearnEnglishWordVM vm = loggedIn(LearnEnglishWordVM.class);
        // long_word switches to phrases. Once in terms of is mastered none are left, so
        // ContinueTest toasts and keeps the current entity.
        vm.type = "long_word";
        vm.getEnglishWord();
        await(() -> vm.entity.get() != null);
        assertEquals("in terms of", vm.entity.get().getWord_info().getWord());
        vm.Geted.execute();
        awaitToast("已掌握");
        vm.ContinueTest.execute();
        awaitToast("已全部掌握");
        assertEquals("in terms of", vm.entity.get().getWord_info().getWord());
    }
}
