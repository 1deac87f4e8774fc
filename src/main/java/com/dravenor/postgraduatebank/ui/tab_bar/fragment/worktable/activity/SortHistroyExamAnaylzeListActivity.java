// Placeholder until its screen is written (see the project's issues): lets the code that starts it compile.
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity;

import androidx.appcompat.app.AppCompatActivity;

public class SortHistroyExamAnaylzeListActivity extends AppCompatActivity {
}
