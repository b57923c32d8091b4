package com.ac.englishtomarathitranslator.ui;

import androidx.appcompat.app.AppCompatActivity;

/** Its content is not part of this code: it opens with its title (the manifest's label). */
public class InspireActivity extends AppCompatActivity {
}
