package com.dravenor.postgraduatebank.ui.tab_bar.pdfviewer;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dravenor.postgraduatebank.R;

/**
 * Stand-in for a PDF viewer (no renderer is rebuilt here).
 * A remote PDF (a report or a paper): extras url and classtype ("reportdownload" for a report).
 * Shows the title and the file's address.
 */
public class RemotePDFActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote_pdf);
        Bundle extras = getIntent().getExtras();
        String url = extras == null ? null : extras.getString("url");
        String classtype = extras == null ? null : extras.getString("classtype");
        setTitle("reportdownload".equals(classtype) ? "报告" : "试卷");
        ((TextView) findViewById(R.id.pdfurl)).setText(url);
    }
}
