/*
 * Checks the exam-report adapters by giving them rows parsed with Gson from short JSON and reading
 * the bound row views. show makes an adapter's RecyclerView the activity's content and lays it out
 * at 1080×1920, so rows bind and findViewHolderForAdapterPosition can reach them. page and shown
 * do the same for fragment ViewPager adapters. setUp makes a fresh AppCompatActivity for each
 * test, which hosts every view and provides the fragment manager; each show or page call replaces
 * its content view.
 */
package com.dravenor.postgraduatebank.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.entity.AnalysisExamReportCompareEntity;
import com.dravenor.postgraduatebank.entity.CacheTiMuMateredEntity;
import com.dravenor.postgraduatebank.entity.ExamReportInfoEntity;
import com.dravenor.postgraduatebank.entity.ExamReportInfoEntity.SubjectsBean;
import com.dravenor.postgraduatebank.ui.report.adapter.AnglesQuestionViewPagerAdapter;
import com.dravenor.postgraduatebank.ui.report.adapter.ExamReportAnalysisAdapter;
import com.dravenor.postgraduatebank.ui.report.adapter.ExamReportExcellentAdapter;
import com.dravenor.postgraduatebank.ui.report.adapter.ExamReportSanLvYiFenAdapter;
import com.dravenor.postgraduatebank.ui.report.adapter.ExamReportXueKeOneAdapter;
import com.dravenor.postgraduatebank.ui.report.adapter.ExamReportXueKeTwoAdapter;
import com.dravenor.postgraduatebank.ui.report.adapter.ExaminationKmAdapter;
import com.dravenor.postgraduatebank.ui.report.adapter.PictureViewPagerAdapter;
import com.dravenor.postgraduatebank.ui.report.adapter.ReportCompareGradesListAdapter;
import com.dravenor.postgraduatebank.ui.tab_bar.activity.SimplePlayer;
import com.dravenor.postgraduatebank.ui.wrongquestion.activity.WrongPriacticeInfoActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The exam-report adapters, each filled with rows from report JSON and laid out in a RecyclerView. */
@RunWith(RobolectricTestRunner.class)
public class ExamReportAdaptersTest {
    /**
     * An AppCompatActivity, so the pager adapters can be given a support FragmentManager.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is set before layout so the first layout pass binds its rows.
        rv.setAdapter(adapter);
        activity.setContentView(rv);
        return layOut(rv);
    }

    private static RecyclerView layOut(RecyclerView rv) {
        // Exact specs give the list a full screen so both rows in each test get bound. Without
        // measure and layout no view holders exist, and text() would dereference null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static String text(RecyclerView rv, int row, int id) {
        // Throws NullPointerException if the row is not bound or the id is not in its layout.
        return ((TextView) rv.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    private static View view(RecyclerView rv, int row, int id) {
        return rv.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    private static <T> List<T> parse(String json, Type type) {
        // Gson reads the lenient JSON used here, with unquoted names and single quotes. The
        // TypeToken type keeps the element class that a bare List would lose.
        return new Gson().fromJson(json, type);
    }

    @Test
    public void subjectRowsShowScoreOverTotalAndOpenThePersonalReportOfTheirRow() {
        List<SubjectsBean> subjects = parse("[{subject:'数学',score:'120',total:'150'},{subject:'英语',score:'66',total:'100'}]",
                new TypeToken<List<SubjectsBean>>() { }.getType());
        ExaminationKmAdapter adapter = new ExaminationKmAdapter(subjects);
        List<Integer> clicked = new ArrayList<>();
        // setitemClick is given a callback that receives the row position, and clicked::add
        // records it.
        adapter.setitemClick(clicked::add);
        RecyclerView rv = show(adapter);

        assertEquals("英语", text(rv, 1, R.id.examkm));
        assertEquals("66", text(rv, 1, R.id.examkmsocre));
        // The total is shown after a slash with the unit, so total '100' becomes "/100分".
        assertEquals("/100分", text(rv, 1, R.id.toolscore));
        view(rv, 1, R.id.personalreport).performClick();
        assertEquals(List.of(1), clicked);
    }

    @Test
    public void knowledgeAnalysisOffersPracticeAndVideoOnlyForPointsNotMastered() {
        List<SubjectsBean.KnowledgeBean> points = parse("[{id:7,name:'极限',type:1},"
                        + "{id:8,name:'导数',type:2,textbook_id:'31',chapter:'2',video_id:'v8'}]",
                new TypeToken<List<SubjectsBean.KnowledgeBean>>() { }.getType());
        RecyclerView rv = show(new ExamReportAnalysisAdapter(points, "8"));

        assertEquals("极限", text(rv, 0, R.id.title));
        // Point 7 has type 1 and shows neither button, while point 8 with type 2 shows both.
        assertEquals(View.INVISIBLE, view(rv, 0, R.id.qianghua).getVisibility());
        assertEquals(View.INVISIBLE, view(rv, 0, R.id.knowledgevideo).getVisibility());
        assertEquals(View.VISIBLE, view(rv, 1, R.id.qianghua).getVisibility());
        assertEquals(View.VISIBLE, view(rv, 1, R.id.knowledgevideo).getVisibility());

        view(rv, 1, R.id.qianghua).performClick();
        // getNextStartedActivity returns and removes the latest start, so the video click below is
        // read on its own.
        Intent practice = shadowOf(activity).getNextStartedActivity();
        assertEquals(WrongPriacticeInfoActivity.class.getName(), practice.getComponent().getClassName());
        // knowledge_ids comes from point 8's id, textbook_id from its textbook_id field, and
        // subject from its name.
        assertEquals("8", practice.getStringExtra("knowledge_ids"));
        assertEquals("31", practice.getStringExtra("textbook_id"));
        assertEquals("导数", practice.getStringExtra("subject"));

        view(rv, 1, R.id.knowledgevideo).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(SimplePlayer.class.getName(), video.getComponent().getClassName());
        assertEquals("v8", video.getStringExtra("videoid"));
    }

    @Test
    public void classTablesShowTheClassAndItsFourColumns() {
        // The same JSON parses into each class-row type as a key plus four values. itemone to
        // itemfour show the values in order, so row 1's itemfour is "8" and its itemtwo is "6".
        String rows = "[{key:'一班',value:['1','2','3','4']},{key:'二班',value:['5','6','7','8']}]";
        RecyclerView excellent = show(new ExamReportExcellentAdapter(parse(rows,
                new TypeToken<List<ExamReportInfoEntity.ClassOrdersBean>>() { }.getType())));
        assertEquals("二班", text(excellent, 1, R.id.banji));
        assertEquals("8", text(excellent, 1, R.id.itemfour));

        RecyclerView rates = show(new ExamReportSanLvYiFenAdapter(parse(rows,
                new TypeToken<List<ExamReportInfoEntity.ClassPercentsBean>>() { }.getType())));
        assertEquals("6", text(rates, 1, R.id.itemtwo));

        // Built empty and then filled through ChangeData. notifyDataSetChanged plus another layOut
        // binds the new rows before they are read.
        ExamReportXueKeOneAdapter subjectRates = new ExamReportXueKeOneAdapter(new ArrayList<>());
        RecyclerView subjectRatesView = show(subjectRates);
        subjectRates.ChangeData(parse(rows, new TypeToken<List<SubjectsBean.ClassPercentsBeanX>>() { }.getType()));
        subjectRates.notifyDataSetChanged();
        layOut(subjectRatesView);
        assertEquals("一班", text(subjectRatesView, 0, R.id.banji));
        assertEquals("3", text(subjectRatesView, 0, R.id.itemthree));

        // Here value is a map of score bands, and the four band counts are shown in order, so 二班
        // reads 0, 6, 18, 7.
        RecyclerView bands = show(new ExamReportXueKeTwoAdapter(parse(
                "[{key:'一班',value:{'0-29':'1','30-59':'4','60-89':'20','90-100':'5'}},"
                        + "{key:'二班',value:{'0-29':'0','30-59':'6','60-89':'18','90-100':'7'}}]",
                new TypeToken<List<SubjectsBean.ClassScoresBeanX>>() { }.getType())));
        assertEquals("二班", text(bands, 1, R.id.banji));
        assertEquals("0", text(bands, 1, R.id.itemone));
        assertEquals("6", text(bands, 1, R.id.itemtwo));
        assertEquals("18", text(bands, 1, R.id.itemthree));
        assertEquals("7", text(bands, 1, R.id.itemfour));
    }

    @Test
    public void scoreComparisonShowsTheDistanceFromTheHighestAndTheAverage() {
        List<AnalysisExamReportCompareEntity> rows = parse("[{subject:'数学',myscore:80,heightscore:'92.5',avg:'72.25'},"
                        + "{subject:'政治',myscore:70,heightscore:'70',avg:'73'}]",
                new TypeToken<List<AnalysisExamReportCompareEntity>>() { }.getType());
        RecyclerView rv = show(new ReportCompareGradesListAdapter(rows));

        assertEquals("数学", text(rv, 0, R.id.item_examcomparegrades_km));
        // myscore is shown as a decimal: 80 becomes "80.0".
        assertEquals("80.0", text(rv, 0, R.id.examreportmyscore));
        // This column is my score minus the highest: 80 − 92.5 = −12.5 and 70 − 70 = 0.0.
        assertEquals("-12.5", text(rv, 0, R.id.deferenceheightcode));
        // This column is my score minus the average, shown to one decimal: 80 − 72.25 = 7.75 shows
        // as "7.8", and 70 − 73 gives "-3.0".
        assertEquals("7.8", text(rv, 0, R.id.differenceavg));
        assertEquals("0.0", text(rv, 1, R.id.deferenceheightcode));
        assertEquals("-3.0", text(rv, 1, R.id.differenceavg));
    }

    @Test
    public void pagersShowEachPageWithItsOwnEntry() {
        List<CacheTiMuMateredEntity.DataBean> questions = parse("[{content:'第一道'},{content:'第二道'}]",
                new TypeToken<List<CacheTiMuMateredEntity.DataBean>>() { }.getType());
        // Turned to page 1 of two questions, the fragment is numbered 第2题, one more than its
        // position, and shows the second entry's content.
        ViewPager angles = page(new AnglesQuestionViewPagerAdapter(activity.getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, questions, "1"), 1);
        assertEquals("第2题", ((TextView) shown(angles).requireView().findViewById(R.id.questionnum)).getText().toString());
        assertEquals("第二道", ((TextView) shown(angles).requireView().findViewById(R.id.questioncontent)).getText().toString());

        ViewPager pictures = page(new PictureViewPagerAdapter(activity.getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, List.of("file:///a.png", "file:///b.png")), 1);
        // Each picture page gets its URL through the fragment's arguments under "url".
        assertEquals("file:///b.png", shown(pictures).requireArguments().getString("url"));
        assertTrue(shown(pictures).requireView().findViewById(R.id.picture) instanceof ImageView);
    }

    /** The adapter in a ViewPager of the activity, turned to the page. */
    private ViewPager page(PagerAdapter adapter, int position) {
        ViewPager pager = new ViewPager(activity);
        // FragmentPagerAdapter places its fragments into the container by view id, so the pager
        // needs one. Idling the looper then lets the fragment transactions run.
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        pager.setAdapter(adapter);
        pager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        return pager;
    }

    /** The pager's current page: the one fragment of the pager resumed. */
    private Fragment shown(ViewPager pager) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the current page is resumed. The parent
        // check skips fragments left from an earlier pager in the same activity.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isResumed() && fragment.getView() != null && fragment.getView().getParent() == pager) {
                return fragment;
            }
        }
        throw new AssertionError("no page shown");
    }
}
