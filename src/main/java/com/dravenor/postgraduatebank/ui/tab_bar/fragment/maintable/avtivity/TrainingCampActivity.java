package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dravenor.postgraduatebank.R;

/**
 * Joining a training camp, opened from the home tab's prompt with the extra trainingtype (1: the
 * user is in no camp yet). Shows the title and that state.
 */
public class TrainingCampActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trainingcamp_layout);
        setTitle("训练营");
        int trainingtype = getIntent().getIntExtra("trainingtype", 0);
        ((TextView) findViewById(R.id.trainingstate)).setText(trainingtype == 1 ? "您当前尚未加入训练营" : "您已加入训练营");
    }
}
