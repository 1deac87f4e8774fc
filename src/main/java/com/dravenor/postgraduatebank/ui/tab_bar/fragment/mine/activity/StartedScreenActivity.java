package com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dravenor.postgraduatebank.R;

import java.util.TreeSet;

/**
 * The plainest form of a screen the mine tab only starts: its layout shows its title and the
 * extras it was started with, one "key: value" a line.
 */
public abstract class StartedScreenActivity extends AppCompatActivity {

    protected abstract int layout();

    protected abstract String title();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout());
        ((TextView) findViewById(R.id.screentitle)).setText(title());
        StringBuilder extras = new StringBuilder();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            for (String key : new TreeSet<>(bundle.keySet())) {
                extras.append(key).append(": ").append(bundle.get(key)).append('\n');
            }
        }
        ((TextView) findViewById(R.id.screenextras)).setText(extras.toString().trim());
    }
}
