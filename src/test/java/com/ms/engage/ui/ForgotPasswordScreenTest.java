package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Forgot password: the reset form takes a login id and the company's server, and checks the server name; the domain
 * as the sign-in screen takes it is on the app's server, where the reset goes.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordScreenTest {

    @Test
    public void theResetIsOfferedOnlyForALoginIdAndAValidServer() {
        ScreenText.startPushService(); // as the launcher starts it before the sign-in screens
        // The sign-in screen's forgot-password link, tapped before anything is entered
        LoginView login = Robolectric.buildActivity(LoginView.class).setup().get();
        login.findViewById(R.id.forgot_pwd_text).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgotPasswordScreen.class.getName(), intent.getComponent().getClassName());
        ForgotPasswordScreen screen = Robolectric.buildActivity(ForgotPasswordScreen.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.submitButton.isEnabled());

        screen.loginIdEdit.setText("ann");
        assertFalse("a reset was offered without the server", screen.submitButton.isEnabled());
        screen.domainUrlEdit.setText("acme");
        assertTrue(screen.submitButton.isEnabled());

        // Done on the keyboard submits as the button does: a server name without its domain is refused
        screen.domainUrlEdit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.server_url_field_validation_msg), ShadowToast.getTextOfLatestToast());
        assertEquals("payroll", screen.submitButton.getTag());
    }

    @Test
    public void theResetGoesToTheCompanyTheSignInNames() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.server.start();
            CompanyStore.Company acme = run.server.store.addCompany("acme", "Acme");
            CompanyStore.User ann = run.server.store.addUser("acme", "ann@acme.test", "s3cret", "Ann", "Lee", false);
            run.server.trustForThisRun();
            run.server.pointApp(ApplicationProvider.getApplicationContext());
            ScreenText.startPushService();
            // the domain and e-mail typed on the sign-in screen, then its forgot-password link
            LoginView login = Robolectric.buildActivity(LoginView.class).setup().get();
            ((EditText) login.findViewById(R.id.domain_edit)).setText("acme");
            ((EditText) login.findViewById(R.id.userid_edit)).setText("ann@acme.test");
            login.findViewById(R.id.forgot_pwd_text).performClick();
            ForgotPasswordScreen screen = Robolectric.buildActivity(ForgotPasswordScreen.class, shadowOf(login).getNextStartedActivity()).setup().get();

            screen.submitButton.performClick();

            assertTrue("the reset was not asked for", SignedInRun.waitFor(() -> acme.passwordResets(ann).size() == 1));
            assertTrue("the server's answer is not shown", SignedInRun.waitFor(() -> ShadowDialog.getLatestDialog() != null
                    && SignedInRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "reset your password to ann@acme.test") != null));
        }
    }
}
