package com.ms.autozone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.R;
import com.ms.engage.standin.CompanyServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The README's start command (not part of the test run): starts the app in Robolectric as Android does,
 * from the manifest's application and launcher activity, follows the activities the app itself starts,
 * then prints which activity shows, the texts on it, and writes a PNG of it (-Dstart.png, default
 * target/start.png). The company server stand-in runs beside it, holding the company "demo" and its user
 * "user@demo.test" with the password "password"; with -Dstart.signin=domain,email,password those are typed
 * into the sign-in screen and sent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        CompanyServer server = new CompanyServer().start();
        server.store.addCompany("demo", "Demo");
        server.store.addUser("demo", "user@demo.test", "password", "Demo", "User", false);
        server.trustForThisRun();
        server.pointApp(app);
        String signIn = System.getProperty("start.signin", "");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity shown = open(launch);
        Activity launcher = shown;
        Activity opener = shown;
        long deadline = System.currentTimeMillis() + Long.getLong("start.wait", 20000L);
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!signIn.isEmpty() && shown.findViewById(R.id.login_btn) != null) {
                String[] typed = signIn.split(",", 3);
                System.out.println("== signing in as " + typed[1] + " at " + typed[0]);
                ((TextView) shown.findViewById(R.id.domain_edit)).setText(typed[0]);
                ((TextView) shown.findViewById(R.id.userid_edit)).setText(typed[1]);
                ((TextView) shown.findViewById(R.id.pwd_edit)).setText(typed[2]);
                shown.findViewById(R.id.login_btn).performClick();
                signIn = "";
                opener = launcher;
            }
            Intent next = shadowOf(opener).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(shown).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                shown = open(next);
                opener = shown;
                deadline = System.currentTimeMillis() + 5000L;
            } else {
                Thread.sleep(100);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        View root = shown.getWindow().getDecorView();
        System.out.println("== showing: " + shown.getClass().getName());
        printTexts(root);
        File png = new File(System.getProperty("start.png", "target/start.png"));
        writePng(root, png);
        System.out.println("== screen written to " + png.getAbsolutePath());
        server.close();
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        System.out.println("== starting " + intent.getComponent().getClassName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText();
            if (shown.length() == 0 && text instanceof EditText && text.getHint() != null) {
                shown = "[" + text.getHint() + "]";
            }
            if (shown.length() > 0) {
                System.out.println("  " + view.getClass().getSimpleName() + ": " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void writePng(View root, File file) throws Exception {
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
