// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.chinalwb.are.adapters.AtListAdapter;
import com.chinalwb.are.models.AtItem;

import java.util.ArrayList;

/**
 * Picks a person to mention: a list of the items given in the "atItems" extra; the chosen one goes
 * back in the "atItem" extra.
 */
public class Are_AtPickerActivity extends AppCompatActivity {

    /** The request code the picker is started with. */
    public static int g = 1;

    /** The list of people. */
    public ListView e;

    /** The items the list shows. */
    public ArrayList<AtItem> f = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        e = new ListView(this);
        setContentView(e);
        Object given = getIntent().getSerializableExtra("atItems");
        if (given instanceof ArrayList) {
            f = (ArrayList<AtItem>) given;
        }
        e.setAdapter(new AtListAdapter(this, f));
        e.setOnItemClickListener((parent, view, position, id) -> {
            Intent data = new Intent();
            data.putExtra("atItem", f.get(position));
            setResult(RESULT_OK, data);
            finish();
        });
    }
}
