/*
 * Displays one message: the Intent extra "message" goes in the body and "headerName" becomes the
 * toolbar title. The back key, toolbar home, header logo and title logo all route to closeScreen,
 * which sets the inherited isActivityPerformed flag, finishes the activity and runs the end
 * transition.
 */
package com.ms.engage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ms.engage.AppResources;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.widget.MAToolBar;

import java.lang.ref.WeakReference;

public class MessageViewScreen extends EngageBaseActivity {
    public MAToolBar toolBar;
    /**
     * A weak self-reference, set at the start of onMAMCreate, that is handed to the toolbar and
     * transition helpers instead of this.
     */
    public WeakReference<MessageViewScreen> _instance;
    @Override
    public void onClick(View view) {
        if (view.getId() == AppResources.ViewIds.app_header_logo) {
            closeScreen();
        } else if (view.getId() == AppResources.ViewIds.activity_title_logo) {
            closeScreen();
        }
    }

    public final void closeScreen() {
        isActivityPerformed=true;
        finish();
        // This runs after finish() and passes the still-live activity from the weak reference.
        UiUtility.endActivityTransition(_instance.get());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is consumed here, so the base class never handles it and closeScreen is the
            // only exit path.
            case KeyEvent.KEYCODE_BACK:
               closeScreen();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        // Must be set before any MAToolBar is built, since each receives _instance.get().
        _instance = new WeakReference<>(this);
        setContentView(AppResources.layout.message_view_screen);
        Toolbar myToolbar =  findViewById(AppResources.ViewIds.headerBar);
        toolBar = new MAToolBar(_instance.get(), myToolbar);
        TextView messageTxt = findViewById(AppResources.ViewIds.message_txt);
        Intent intent = getIntent();
        String msg = intent.getStringExtra("message");
        String headerName = intent.getStringExtra("headerName");
        // A missing header extra gives an empty title rather than null.
        if (headerName == null) {
            headerName = "";
        }

        Toolbar myToolbar1 = findViewById(AppResources.ViewIds.headerBar);
        toolBar = new MAToolBar(_instance.get(), myToolbar1);
        toolBar.removeAllActionViews();
        toolBar.setActivityName(headerName, _instance.get(), true);

        // The black background is applied only when an action bar exists.
        if (toolBar.getActionBar() != null)
            toolBar.getActionBar().setBackgroundDrawable(getResources().getDrawable(AppResources.drawable.black_drawable));

        // A missing "message" extra is null, which TextView shows as empty text.
        messageTxt.setText(msg);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                closeScreen();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
