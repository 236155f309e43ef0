package com.ms.engage.ui.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.ui.SignedInRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A domain whose landing page is the company pages: the launcher opens them under their label. */
@RunWith(RobolectricTestRunner.class)
public class CompanyInfoActivityTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        run.close();
    }

    @Test
    public void theLauncherOpensTheCompanyPagesAsTheLandingPage() throws Exception {
        run.signIn();
        Intent landing = run.landOn("I");
        assertNotNull("the launcher opened no landing page", landing);
        assertEquals(CompanyInfoActivity.class.getName(), landing.getComponent().getClassName());

        CompanyInfoActivity pages = Robolectric.buildActivity(CompanyInfoActivity.class, landing).setup().get();
        assertFalse(pages.isFinishing());
        assertEquals(ConfigurationCache.CompanyInfoLabelName, pages.getHeaderBar().getTitleView().getText().toString());
    }
}
