package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dravenor.postgraduatebank.R;

/**
 * The exercise book; extra "activity" names the screen that opened it (the homework report
 * opens it as "SimpleWrokReportActivity").
 */
public class ExerciseBookAcitvity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercisebook_layout);
        String from = getIntent().getStringExtra("activity");
        ((TextView) findViewById(R.id.exercisebookfrom)).setText("SimpleWrokReportActivity".equals(from) ? "作业报告" : "");
    }
}
