package com.ms.engage.ui.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.model.AlertPostTemplate;
import com.ms.engage.ui.ShareScreen;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Writing a post starts with a template: the one tapped opens the composer with it. */
@RunWith(RobolectricTestRunner.class)
public class CreatePostConfigurationScreenTest {

    @Before
    public void theCompanyHasTemplates() {
        Cache.postTemplateList = new ArrayList<>();
        Cache.postTemplateList.add(new AlertPostTemplate("Shift swap", "Offer a shift", "", "", "Swap my shift"));
        Cache.alertPostTemplateList = new ArrayList<>();
        Cache.alertPostTemplateList.add(new AlertPostTemplate("Store closure", "Close a store", "", "", "Closed today"));
        ConfigurationCache.isAlertPostEnabled = true;
    }

    @After
    public void noAdminNoAlerts() {
        Engage.isAdmin = false;
        ConfigurationCache.isAlertPostEnabled = false;
    }

    private static CreatePostConfigurationScreen open() {
        CreatePostConfigurationScreen screen = Robolectric.buildActivity(CreatePostConfigurationScreen.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** A row of the list as its adapter draws it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void aTappedContentTemplateOpensTheComposerWithIt() {
        Engage.isAdmin = false;
        Engage.isIntranetAdmin = false;
        CreatePostConfigurationScreen screen = open();
        assertEquals("only admins get the alert tab", 1, screen.getBinding().viewpager.getAdapter().getItemCount());

        Fragment content = screen.getSupportFragmentManager().findFragmentByTag("f0");
        RecyclerView templates = content.getView().findViewById(R.id.templateList);
        assertEquals("the blank template heads the list", 2, templates.getAdapter().getItemCount());
        row(templates, 1).performClick();

        Intent composer = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShareScreen.class.getName(), composer.getComponent().getClassName());
        assertTrue(composer.getStringExtra("templateContent").contains("Shift swap"));
        assertFalse(composer.getBooleanExtra("isAlert", true));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anAdminAlsoGetsTheAlertTemplates() {
        Engage.isAdmin = true;
        CreatePostConfigurationScreen screen = open();
        assertEquals(2, screen.getBinding().viewpager.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.getBinding().teamPeopleSelectorLayout.getRoot().getVisibility());
    }
}
