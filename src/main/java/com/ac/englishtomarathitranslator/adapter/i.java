/*
 * Supplies a list view with one two-line row per ListItem: the row's first line gets EnglishWord
 * and the second gets HindiWord. The list is held as given, and getItem returns the ListItem
 * itself, which callers cast back.
 */
package com.ac.englishtomarathitranslator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ac.englishtomarathitranslator.model.ListItem;

import java.util.List;

/** The rows of the word search: each shows an English word and its Marathi word. */
public class i extends BaseAdapter {
    private final List<ListItem> items;
    private final Context context;

    public i(List<ListItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows its slot rather than its word.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when the list view passes one. Inflating with attachToRoot
        // false lets the list view add the row itself, while parent still supplies its layout
        // params.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        ListItem item = items.get(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(item.EnglishWord);
        ((TextView) row.findViewById(android.R.id.text2)).setText(item.HindiWord);
        return row;
    }
}
