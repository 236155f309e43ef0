package com.ms.engage.ui.learns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.model.LearnModel;
import com.ms.engage.ui.ScreenText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Rating a course: submit waits for stars; the given stars are kept as the user's rating and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class RatingActivityTest {

    @Test
    public void submitTakesTheGivenStars() {
        LearnModel course = new LearnModel();
        course.setId("c4");
        course.setName("Battery safety");
        Cache.learnMasterMap.put("c4", course);
        try {
            // As the course details' rate button opens it (CourseDetailsActivity).
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RatingActivity.class);
            intent.putExtra("courseId", "c4");
            RatingActivity screen = Robolectric.buildActivity(RatingActivity.class, intent).setup().get();
            assertTrue(ScreenText.shows(screen, "Battery safety"));
            View submit = screen.findViewById(R.id.action_btn);
            assertFalse(submit.isEnabled());

            screen.getGiveRatingFragment().getBinding().ratingBar.setRating(4f);
            ScreenText.settle();
            assertTrue(submit.isEnabled());
            submit.performClick();

            assertEquals(4.0, Cache.myRating, 0.0);
            assertTrue(screen.isFinishing());
        } finally {
            Cache.learnMasterMap.remove("c4");
            Cache.myRating = 0.0;
        }
    }
}
