package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable;

import static com.dravenor.postgraduatebank.StandIn.awaitToast;
import static com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.GridTesting.await;
import static com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.GridTesting.loggedIn;
import static org.junit.Assert.assertEquals;

import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.LearnEnglishWordVM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LearnEnglishWordTest {

    @Test
    public void showsAWordJudgesAnswersAndMovesOnOnceMastered() throws Exception {
        LearnEnglishWordVM vm = loggedIn(LearnEnglishWordVM.class);
        vm.getEnglishWord();
        await(() -> vm.entity.get() != null);
        assertEquals("abandon", vm.entity.get().getWord_info().getWord());
        assertEquals("v. 放弃", vm.detial.get().getNote());
        assertEquals(4, vm.optionalitems.size());
        assertEquals("C. adj. 抽象的", vm.optionalitems.get(2).text.get());

        vm.optionalitems.get(1).click.execute();
        awaitToast("回答正确");
        vm.Clicked(0).execute();
        awaitToast("回答错误，正确答案是B");
        vm.inputWordChange.execute("Abandon ");
        awaitToast("拼写正确");
        // 不认识: no answer, so the right one is shown
        vm.Clicked(5).execute();
        awaitToast("回答错误，正确答案是B");

        vm.Geted.execute();
        awaitToast("已掌握");
        vm.ContinueTest.execute();
        await(() -> "abstract".equals(vm.entity.get().getWord_info().getWord()));
    }

    @Test
    public void whenEveryPhraseIsMasteredTheLastOneStays() throws Exception {
        LearnEnglishWordVM vm = loggedIn(LearnEnglishWordVM.class);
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
