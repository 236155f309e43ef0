/*
 * One test takes MChatActivity through create, start and resume with Robolectric and checks that
 * it does not finish itself.
 */
package ms.imfusion.ui;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MChatActivityTest {

    @Test
    public void androidsOnCreateReachesTheMamCreateOfTheAppActivity() {
        ActivityController<MChatActivity> controller = Robolectric.buildActivity(MChatActivity.class);
        controller.create().start().resume();
        // Android throws SuperNotCalledException unless onCreate reached onMAMCreate and its super call
        assertFalse(controller.get().isFinishing());
    }
}
