/*
 * Robolectric tests of DownloadScopeDialog. open builds a throwaway activity, shows the dialog for
 * a subject id and stores in handed whatever map the positive button passes to the listener. The
 * first test checks the default check states, toggles two boxes and reads the map by slots 0 to 3.
 * The second checks which subject ids hide the knowledge row.
 */
package com.dravenor.postgraduatebank.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.dravenor.postgraduatebank.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DownloadScopeDialogTest {

    /**
     * The last map given to onPositiveClick. It stays null until the positive button is clicked,
     * so reading it earlier throws NullPointerException.
     */
    private Map<Integer, String> handed;

    private DownloadScopeDialog open(String subjectId) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DownloadScopeDialog dialog = new DownloadScopeDialog(activity, subjectId);
        dialog.setTitle("请选择下载范围").setOnClickBottomListener(new DownloadScopeDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick(Map<Integer, String> checkedmap) {
                handed = checkedmap;
            }

            @Override
            public void onNegtiveClick() {
            }
        });
        dialog.show();
        return dialog;
    }

    @Test
    public void startsWithDefaultsAndHandsOnTheChangedPicks() {
        DownloadScopeDialog dialog = open("1");
        CheckBox wrong = dialog.findViewById(R.id.WrongQuestion);
        CheckBox knowledge = dialog.findViewById(R.id.Knowledge);
        assertTrue(wrong.isChecked());
        assertTrue(((CheckBox) dialog.findViewById(R.id.VariationExercises)).isChecked());
        assertFalse(knowledge.isChecked());
        assertTrue(((CheckBox) dialog.findViewById(R.id.ReferenceAnswer)).isChecked());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.noGetKnowledge).getVisibility());

        // Unchecking WrongQuestion empties slot 0 and checking Knowledge fills slot 2 with "3", so
        // slots 0 to 3 read "", "2", "3", "4".
        wrong.performClick();
        knowledge.performClick();
        dialog.findViewById(R.id.positive).performClick();
        assertEquals("", handed.get(0));
        assertEquals("2", handed.get(1));
        assertEquals("3", handed.get(2));
        assertEquals("4", handed.get(3));
        assertTrue("neither button dismisses", dialog.isShowing());

        // the listener holds the dialog's own map: later toggles show through it
        Map<Integer, String> first = handed;
        // A second Knowledge click unchecks it again. assertSame shows the listener is handed the
        // same map object, so the emptied slot 2 also shows through the earlier reference.
        knowledge.performClick();
        dialog.findViewById(R.id.positive).performClick();
        assertSame(first, handed);
        assertEquals("", first.get(2));
    }

    @Test
    public void subjectsTwoAndThirtyOneHideTheKnowledgeRow() {
        // Each open() builds its own activity and dialog, so the two checks share no state.
        assertEquals(View.GONE, open("2").findViewById(R.id.noGetKnowledge).getVisibility());
        assertEquals(View.GONE, open("31").findViewById(R.id.noGetKnowledge).getVisibility());
    }
}
