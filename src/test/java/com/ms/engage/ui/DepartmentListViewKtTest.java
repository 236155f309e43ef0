/*
 * A Robolectric test of departments as the landing page, run without a server. It puts two
 * projects into the static teams cache, sets the landing-page preference to "DEPARTMENT", and
 * opens the intent that Utility.getLandingPageIntent returns for it. It then checks which project
 * is listed and that tapping its row opens ProjectDetailsView with its id. Teardown clears both
 * caches and both preference keys, so neither the projects nor a saved filter reach the next test.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.Cache.Project;
import com.ms.engage.R;
import com.ms.engage.utils.Utility;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Departments as the landing page: the user's departments are listed on the My tab, and a tapped one opens. */
@RunWith(RobolectricTestRunner.class)
public class DepartmentListViewKtTest {

    @After
    public void forgetTheDepartments() {
        MATeamsCache.projects.clear();
        MATeamsCache.master.clear();
        ApplicationProvider.getApplicationContext().getSharedPreferences("pulse_pref", Context.MODE_PRIVATE).edit()
                .remove("domain_landing_page").remove("dept_filter").commit();
    }

    /** The list row (the recycler's child) under root showing text. */
    private static View row(View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            View view = root;
            while (view != null && !(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            return view;
        }
        // The instanceof check in the condition makes plain views end the loop at once.
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            View found = row(((android.view.ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void myDepartmentIsListedAndOpensItsDetails() throws Exception {
        // The two projects differ only in id, name and the fifth argument (3 here, 2 for Payroll);
        // the test expects only this one to count as a department.
        Project receiving = new Project("61", "Receiving", "N", "", 3, "7", "Y");
        // Both projects are marked as the user's own, so the My tab cannot be what leaves Payroll
        // out.
        receiving.isMyGroup = true;
        MATeamsCache.addProject(receiving);
        Project payroll = new Project("62", "Payroll", "N", "", 2, "7", "Y");
        payroll.isMyGroup = true;
        MATeamsCache.addProject(payroll);
        Context app = ApplicationProvider.getApplicationContext();
        app.getSharedPreferences("pulse_pref", Context.MODE_PRIVATE).edit().putString("domain_landing_page", "DEPARTMENT").commit();

        Intent landing = Utility.getLandingPageIntent(app);
        assertEquals(DepartmentListViewKt.class.getName(), landing.getComponent().getClassName());
        DepartmentListViewKt departments = Robolectric.buildActivity(DepartmentListViewKt.class, landing).setup().get();
        View window = departments.getWindow().getDecorView();
        assertFalse("a group is listed as a department", ScreenText.shows(departments, "Payroll"));
        assertTrue("my department is not listed", ScreenText.shows(departments, "Receiving"));
        View row = row(window, "Receiving");
        assertNotNull(row);
        // The click goes to the row's project_main_layout, the view the test expects to react to a
        // tap.
        row.findViewById(R.id.project_main_layout).performClick();
        // Runs pending work so the started activity is recorded before nextStarted reads it.
        ScreenText.settle();
        Intent details = SignedInRun.nextStarted(departments);
        assertNotNull(details);
        assertEquals(ProjectDetailsView.class.getName(), details.getComponent().getClassName());
        assertEquals("61", details.getStringExtra("projectId"));
    }
}
