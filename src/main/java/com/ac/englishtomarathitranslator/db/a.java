/*
 * Gives read-only access to a SQLite word table that ships as an asset. createDataBase copies the
 * asset into the app's database folder, and openDataBase must run after it and before any query,
 * since database stays null until then. Both query methods send their SQL through read, which
 * turns each cursor row into a ListItem.
 */
package com.ac.englishtomarathitranslator.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ac.englishtomarathitranslator.model.ListItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** The word database that ships in assets: English words with their Marathi words. */
public class a {
    private static final String DB_NAME = "words.db";
    private final Context context;
    private SQLiteDatabase database;

    public a(Context context) {
        this.context = context;
    }

    /** Copies the shipped database from assets to the device, the first time only. */
    public void createDataBase() throws IOException {
        File file = context.getDatabasePath(DB_NAME);
        // An existing file is kept as it is, so a newer asset is never copied over a database
        // already on the device.
        if (file.exists()) {
            return;
        }
        // On a fresh install the databases folder may not exist yet, and FileOutputStream fails
        // without it.
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DB_NAME); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // Copies in chunks of at most 8192 bytes until read reports end of stream with -1.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
    }

    public void openDataBase() {
        // Opens the file read-only and without setting up locale-based collation.
        database = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null,
                SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }

    /** One random word. */
    public ListItem getRandomWord() {
        // With an empty table, read returns an empty list and get(0) throws
        // IndexOutOfBoundsException.
        return read("SELECT EnglishWord, HindiWord FROM words ORDER BY RANDOM() LIMIT 1").get(0);
    }

    /** The words that begin with the given text, in alphabetical order. */
    public List<ListItem> searchWords(String text) {
        // The text is bound as an argument, so a quote mark as in "o'" needs no escaping. The
        // appended % makes it a prefix match, so "bo" becomes "bo%".
        return read("SELECT EnglishWord, HindiWord FROM words WHERE EnglishWord LIKE ? ORDER BY EnglishWord", text + "%");
    }

    private List<ListItem> read(String sql, String... args) {
        List<ListItem> items = new ArrayList<>();
        // Try-with-resources closes the cursor even when a getString call throws. Columns 0 and 1
        // follow the order of the SELECT list.
        try (Cursor cursor = database.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                ListItem item = new ListItem();
                item.EnglishWord = cursor.getString(0);
                item.HindiWord = cursor.getString(1);
                items.add(item);
            }
        }
        return items;
    }
}
