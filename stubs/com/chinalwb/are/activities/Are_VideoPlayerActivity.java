// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.chinalwb.are.strategies.VideoStrategy;

/**
 * Plays the video given as the intent's data before it goes into the text; a touch on the button
 * accepts it (the result carries the video) after the strategy, if any, has uploaded it.
 */
public class Are_VideoPlayerActivity extends AppCompatActivity {

    /** Uploads accepted videos; without it the local video is returned. */
    public static VideoStrategy sVideoStrategy;

    /** The full-screen player. */
    public View f;

    /** The result handed back: the video's address. */
    public Intent g;

    /** The video played. */
    public Uri k;

    /** The accept button, shown again with the action bar. */
    public View o;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        k = getIntent().getData();
        g = new Intent();
        g.setData(k);
        FrameLayout root = new FrameLayout(this);
        VideoView player = new VideoView(this);
        root.addView(player, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        Button accept = new Button(this);
        accept.setText(android.R.string.ok);
        root.addView(accept, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        setContentView(root);
        f = player;
        o = accept;
        accept.setOnClickListener(v -> accept());
        if (k != null) {
            player.setVideoURI(k);
            player.start();
        }
    }

    private void accept() {
        VideoStrategy strategy = sVideoStrategy;
        if (strategy == null) {
            setResult(RESULT_OK, g);
            finish();
            return;
        }
        o.setEnabled(false);
        new Thread(() -> {
            String address = strategy.uploadVideo(k);
            runOnUiThread(() -> {
                if (address == null) {
                    o.setEnabled(true);
                    return;
                }
                g.setData(Uri.parse(address));
                setResult(RESULT_OK, g);
                finish();
            });
        }).start();
    }
}
