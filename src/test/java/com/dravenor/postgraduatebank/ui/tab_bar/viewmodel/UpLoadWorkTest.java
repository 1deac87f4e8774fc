/*
 * Runs UpLoadWorkActivity and its subclass BookMarkUpLoadWorkActivity under Robolectric against
 * the server from StandIn.server(). open fills the extras the starting screens pass, starts the
 * screen and waits until the server has received getQuestionsByTempCode for the temp code and the
 * list has rows; rows forces a 1080×4000 measure and layout so that RecyclerView creates the child
 * views the tests click. A submit is checked through the first server call recorded after the
 * count taken before the click, then through the activity the screen starts. pickPhoto answers the
 * screen's ACTION_GET_CONTENT request with a small PNG served through the content resolver. setUp
 * stores a token and a userinfo with uid 1001 in SPUtils before each test.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.viewmodel;

import static com.dravenor.postgraduatebank.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.StandIn;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.BookMarkUpLoadWorkActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.HistroyQuestionInfoActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.OnlineStrangthInfoActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.UpLoadWorkActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.adapter.NewBookMarkUploadWorkAdapter;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.adapter.UploadWorkAdapter;


import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import server.StandInServer;

/** Upload answers (UpLoadWorkActivity) and mark a paper (BookMarkUpLoadWorkActivity), against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UpLoadWorkTest {
    /**
     * Tests read server.calls().get(before) to get the first request made after a click.
     */
    private StandInServer server;

    /** The logged-in user 1001 (the login itself is the login screen's job). */
    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        SPUtils.getInstance().put("Authorization", "standin-token-1001");
        // The save checks expect uid=[1001], which comes from this stored userinfo.
        SPUtils.getInstance().put("userinfo", "{\"uid\":1001,\"username\":\"考研学员\",\"school_id\":3}");
    }

    /** From a chapter test's upload entry: one row per question type; "不用做" is sent as -1; the report opens. */
    @Test
    public void answersPerTypeAreSentAndTheReportOpens() {
        // A null booktype leaves out the mark extras, giving the plain upload screen.
        UpLoadWorkActivity activity = open(UpLoadWorkActivity.class, "M101", null);
        // The title bar shows the subject_name extra as its second child.
        assertEquals("例题精选", ((TextView) ((ViewGroup) activity.findViewById(R.id.include)).getChildAt(1)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.wronglist);
        assertEquals(3, rows(list));
        // Each row starts with its 1-based number followed by a dot.
        assertEquals("2.", ((TextView) ((ViewGroup) list.getChildAt(1)).getChildAt(0)).getText().toString());

        // Choosing 不用做 on the first row makes its answer -1 in the save.
        button(list.getChildAt(0).findViewById(R.id.keguangroup), "不用做").performClick();
        // multi-choice letters toggle: A, C, then A again leaves C
        ViewGroup multi = list.getChildAt(1).findViewById(R.id.duoxuangroup);
        // Multi-choice letters toggle: A on, C on, A off, so the row sends C.
        for (String letter : new String[] {"A", "C", "A"}) {
            button(multi, letter).performClick();
        }
        // On the third row this judgment is sent as 3 in isright.
        button(list.getChildAt(2).findViewById(R.id.JudgeGroup), "乄").performClick();
        // a row bound again shows its options once (不用做 and A-D, A-D)
        UploadWorkAdapter adapter = (UploadWorkAdapter) list.getAdapter();
        // Binding the same rows again must not append a second set of options, so the counts below
        // stay at 5 and 4.
        adapter.bindViewHolder(list.findViewHolderForAdapterPosition(0), 0);
        adapter.bindViewHolder(list.findViewHolderForAdapterPosition(1), 1);
        assertEquals(5, ((ViewGroup) list.getChildAt(0).findViewById(R.id.keguangroup)).getChildCount());
        assertEquals(4, multi.getChildCount());
        int before = server.calls().size();
        activity.findViewById(R.id.bottom).performClick();
        await(() -> activity.isFinishing());
        // The first request after the click is the save itself.
        String save = server.calls().get(before);
        // Worked through: row 1 sends -1, row 2 sends C, row 3 only a judgment, so answers=[-1, C,
        // ] and isright=[, , 3]; M101 saves under subject_route_id 100.
        assertTrue(save, save.contains("answers=[-1, C, ]") && save.contains("isright=[, , 3]")
                && save.contains("temp_code=[M101]") && save.contains("uid=[1001]") && save.contains("subject_route_id=[100]"));
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(OnlineStrangthInfoActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("ReportView", report.getStringExtra("type"));
        // The report is opened with a numeric id.
        assertTrue(report.getStringExtra("id").matches("\\d+"));
        assertEquals("例题精选", report.getStringExtra("subject_name"));
    }

    /** A paper with judgments only still sends them; a strengthening paper opens its record. */
    @Test
    public void judgmentsOnlyAreSentAndAStrengtheningPaperOpensItsRecord() {
        // Booktype "4" adds the mark extras, yet this screen still submits judgments and opens a
        // record instead of the report.
        UpLoadWorkActivity activity = open(UpLoadWorkActivity.class, "M103", "4");
        RecyclerView list = activity.findViewById(R.id.wronglist);
        assertEquals(2, rows(list));
        button(list.getChildAt(0).findViewById(R.id.JudgeGroup), "√").performClick();
        // √ and × are sent as 1 and 2.
        button(list.getChildAt(1).findViewById(R.id.JudgeGroup), "×").performClick();
        // a photo picked on a row shows in it, and the row keeps its judgment checked
        ((ViewGroup) ((ViewGroup) list.getChildAt(1)).getChildAt(0)).getChildAt(2).performClick();
        pickPhoto(activity);
        // The picked result comes back through onActivityResult, so the list is laid out again
        // before the row is read.
        rows(list);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        ViewGroup images = row.findViewById(R.id.ImageLL);
        // The image is decoded off the main thread, hence the wait for a BitmapDrawable.
        await(() -> images.getChildCount() == 1 && ((ImageView) images.getChildAt(0)).getDrawable() instanceof BitmapDrawable);
        RadioGroup judged = row.findViewById(R.id.JudgeGroup);
        // The photo must not rebuild the judge group: it keeps three options and × stays checked.
        assertEquals(3, judged.getChildCount());
        assertTrue(((RadioButton) judged.getChildAt(1)).isChecked());
        int before = server.calls().size();
        activity.findViewById(R.id.bottom).performClick();
        await(() -> activity.isFinishing());
        String save = server.calls().get(before);
        // Rows with judgments only send empty answers; M103 saves under subject_route_id 101.
        assertTrue(save, save.contains("answers=[, ]") && save.contains("isright=[1, 2]") && save.contains("subject_route_id=[101]"));
        Intent record = shadowOf(activity).getNextStartedActivity();
        assertEquals(HistroyQuestionInfoActivity.class.getName(), record.getComponent().getClassName());
        assertEquals("StrangthRecord", record.getStringExtra("Type"));
        // the record shows the paper's questions as handed in
        WebView page = Robolectric.buildActivity(HistroyQuestionInfoActivity.class, record).setup().get().findViewById(R.id.questioninfoweb);
        // The record page loads its HTML through loadDataWithBaseURL once the questions arrive, so
        // the test waits for that load.
        await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        String shown = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(shown, shown.contains("1. 求 lim(x→1) x") && shown.contains("2. 求 lim(x→2) x") && shown.contains("正确答案：<p>2</p>"));
    }

    /** From the book tree's mark: judgments and a picked photo go out with the submit; the saved state is cleared. */
    @Test
    public void markedCardIsSubmittedWithJudgmentsAndPhotos() {
        // The marking screen on M101, booktype 4.
        BookMarkUpLoadWorkActivity activity = open(BookMarkUpLoadWorkActivity.class, "M101", "4");
        RecyclerView card = activity.findViewById(R.id.wronglist);
        assertEquals(3, rows(card));
        // unjudged rows count as right; row 2 is judged wrong, row 3 half right
        ((RadioGroup) card.getChildAt(1).findViewById(R.id.BookMarkJudgeGroup)).getChildAt(1).performClick();
        ((RadioGroup) card.getChildAt(2).findViewById(R.id.BookMarkJudgeGroup)).getChildAt(2).performClick();
        // The judgment is stored in SPUtils right after the click, under key M1010, as JSON
        // holding judge 3.
        assertTrue(SPUtils.getInstance().getString("M1010").contains("\"judge\":\"3\""));
        TextView upload = card.getChildAt(1).findViewById(R.id.upload_tv);
        // 上传题干 is the row's upload control, and it opens the picker.
        assertEquals("上传题干", upload.getText().toString());
        upload.performClick();
        pickPhoto(activity);
        // the row shows its photo strip, with the picture, before the user goes on
        rows(card);
        assertEquals(View.VISIBLE, card.getChildAt(1).findViewById(R.id.ImageLL).getVisibility());
        await(() -> ((ImageView) card.getChildAt(1).findViewById(R.id.imageview1)).getDrawable() instanceof BitmapDrawable);

        int before = server.calls().size();
        activity.findViewById(R.id.bottom).performClick();
        await(() -> activity.isFinishing());
        String save = server.calls().get(before);
        // Row 1 was never judged and goes out as 1, so balance=[1, 2, 3]; only row 2 had a photo,
        // and it is sent as an img tag with the picked uri.
        assertTrue(save, save.contains("balance=[1, 2, 3]") && save.contains("paths=[, <img src=content://photos/7>, ]")
                && save.contains("subject_route_id=[101]"));
        assertEquals(OnlineStrangthInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // After the submit the stored marking state is set to an empty string.
        assertEquals("", SPUtils.getInstance().getString("M1010"));
    }

    /** A booktype 5 card takes photos on written rows only, also in a holder that a choice row used before. */
    @Test
    public void uploadShowsOnWrittenRows() {
        BookMarkUpLoadWorkActivity activity = open(BookMarkUpLoadWorkActivity.class, "M101", "5");
        RecyclerView card = activity.findViewById(R.id.wronglist);
        // Row 0 is a choice row, so its holder starts with the upload control hidden.
        NewBookMarkUploadWorkAdapter.ViewHolder used = (NewBookMarkUploadWorkAdapter.ViewHolder) card.findViewHolderForAdapterPosition(0);
        assertEquals(View.GONE, used.itemView.findViewById(R.id.upload_tv).getVisibility());
        ((NewBookMarkUploadWorkAdapter) card.getAdapter()).bindViewHolder(used, 2);
        assertEquals(View.VISIBLE, used.itemView.findViewById(R.id.upload_tv).getVisibility());
    }

    /** A modular paper shows one card per module under its name, and builds no answer rows. */
    @Test
    public void modularPaperShowsItsModules() {
        BookMarkUpLoadWorkActivity activity = open(BookMarkUpLoadWorkActivity.class, "M102", "4");
        TextView second = activity.findViewById(R.id.tiankong);
        // A modular paper shows its second module's card under the module name.
        assertEquals(View.VISIBLE, second.getVisibility());
        assertEquals("解答题", second.getText().toString());
        assertEquals(2, rows(activity.findViewById(R.id.wronglist)));
        assertEquals(1, rows(activity.findViewById(R.id.wronglist2)));
        // The third card gets no adapter at all, so no answer rows are built there.
        assertNull(((RecyclerView) activity.findViewById(R.id.wronglist3)).getAdapter());
    }

    /** Opens the screen with the extras its starters give (book 11, subject 1), and waits for the paper. */
    private <T extends UpLoadWorkActivity> T open(Class<T> type, String tempCode, String booktype) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // The temp code goes out as temp_id.
        intent.putExtra("temp_id", tempCode);
        intent.putExtra("id", "30111");
        intent.putExtra("subject_id", "1");
        intent.putExtra("textbook_id", "11");
        intent.putExtra("subject_name", "例题精选");
        // With a booktype the screen starts as the mark flow does, with clicktype mark and
        // is_agree 1.
        if (booktype != null) {
            intent.putExtra("clicktype", "mark");
            intent.putExtra("booktype", booktype);
            intent.putExtra("is_agree", "1");
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Waits both for the load request with this temp code and for the list to show at least
        // one row, since rows arrive after the response is handled.
        await(() -> server.calls().stream().anyMatch(c -> c.startsWith("getQuestionsByTempCode") && c.contains(tempCode))
                && rows(activity.findViewById(R.id.wronglist)) > 0);
        return activity;
    }

    /** Picks a photo (content://photos/7) in the picker the screen opened. */
    private static void pickPhoto(Activity activity) {
        // The picker is started from a click handler, so the looper is drained before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, photo);
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(Uri.parse("content://photos/7"),
                () -> new ByteArrayInputStream(photo.toByteArray()));
        // Delivers RESULT_OK with the uri as data to the request the screen made, as a picker
        // would.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://photos/7")));
    }

    /** The option of a row with this text. */
    private static View button(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            // Matches on the whole shown text, so every child must be a TextView.
            if (text.equals(((TextView) group.getChildAt(i)).getText().toString())) {
                return group.getChildAt(i);
            }
        }
        // Throws instead of returning null so that a missing option fails at once.
        throw new AssertionError("no option " + text);
    }

    /** Lays the list out and counts its rows. */
    private static int rows(RecyclerView list) {
        // Without a measure and layout RecyclerView creates no children under Robolectric, so
        // getChildCount would stay 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getChildCount();
    }
}
