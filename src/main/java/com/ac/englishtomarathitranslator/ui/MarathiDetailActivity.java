/*
 * Builds its screen in code: one padded, large TextView that holds a ListItem taken from the
 * launching intent.
 */
package com.ac.englishtomarathitranslator.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ac.englishtomarathitranslator.model.ListItem;

/** Shows the word it gets under "word": English, then Marathi. */
public class MarathiDetailActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a "word" extra, item is null and reading its fields throws. Callers must put a
        // ListItem under that key.
        ListItem item = (ListItem) getIntent().getSerializableExtra("word");
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        text.setTextSize(24);
        text.setText(item.EnglishWord + "\n" + item.HindiWord);
        setContentView(text);
    }
}
