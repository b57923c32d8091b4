package com.ac.englishtomarathitranslator.ui;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

/** Its translating is not part of this code: it shows the text to translate in its input field. */
public class MarathiOnlineTranslatorActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText input = new EditText(this);
        input.setText(getIntent().getStringExtra("headtranslation"));
        setContentView(input);
    }
}
