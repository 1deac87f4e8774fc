package com.dravenor.postgraduatebank.ui.agreement.avtivity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dravenor.postgraduatebank.R;

/**
 * An in-app web page: the "title" extra on top, the page at the "strurl" extra below.
 */
public class MyWebViewActivty extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ((TextView) findViewById(R.id.screentitle)).setText(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.webview);
        // links open in this page, not in a browser
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("strurl"));
    }
}
