package com.dravenor.postgraduatebank.ui.wrongquestion.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dravenor.postgraduatebank.R;

/**
 * The wrong-question set a home or exam tab entry opens: its title and the set its extras name
 * (type, examtype).
 */
public class WrongWeekendActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wrongweekend_layout);
        TextView info = findViewById(R.id.wrongweekendinfo);
        info.setText("type：" + getIntent().getStringExtra("type") + "\nexamtype：" + getIntent().getStringExtra("examtype"));
    }
}
