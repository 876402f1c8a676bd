/*
 * Runs Screen1 under Robolectric and checks the dialog it opens, what each dialog button writes to
 * the screen, and the app's manifest. Setup captures the latest dialog and its rating bar for
 * every test. The button tests click, then drain the main looper, then read the screen's TextView.
 */
package io.zaldatec.vinay_hewett.CMS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    private Screen1 screen;
    private AlertDialog dialog;
    private RatingBar bar;

    @Before
    public void start() {
        screen = Robolectric.buildActivity(Screen1.class).setup().get();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The cast expects the dialog's custom view to be a ViewGroup whose first child is the
        // RatingBar, and fails otherwise.
        bar = (RatingBar) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0);
    }

    private void assertShownAfterPressing(int button, String text) {
        dialog.getButton(button).performClick();
        // Idling the main looper runs the posted click work before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The content frame's first child is the TextView that onCreate passed to setContentView.
        assertEquals(text, ((TextView) content.getChildAt(0)).getText().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void showsFullBarOfWholeColouredStars() {
        assertEquals("Rate this app", shadowOf(dialog).getTitle().toString());
        assertEquals(5, bar.getNumStars());
        // A fresh bar starts full: the rating equals the star count, and it moves in whole-star
        // steps.
        assertEquals(5f, bar.getRating(), 0f);
        assertEquals(1f, bar.getStepSize(), 0f);
        assertEquals("Accept", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("Cancel", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // Layer 2 of the RatingBar's progress drawable is the progress layer, tinted yellow with
        // SRC_ATOP.
        assertEquals(new PorterDuffColorFilter(Color.YELLOW, PorterDuff.Mode.SRC_ATOP),
                ((LayerDrawable) bar.getProgressDrawable()).getDrawable(2).getColorFilter());
    }

    @Test
    public void acceptHandsChosenRatingToScreen() {
        bar.setRating(3);
        // A three-star rating reaches the screen as a float, so the text ends in 3.0.
        assertShownAfterPressing(AlertDialog.BUTTON_POSITIVE, "Rating: 3.0");
    }

    @Test
    public void cancelHandsAfterCancelToScreen() {
        assertShownAfterPressing(AlertDialog.BUTTON_NEGATIVE, "Cancelled");
    }

    @Test
    public void manifestDeclaresAndUsesPermissionAndLaunchesScreen1() throws Exception {
        PackageManager manager = screen.getPackageManager();
        String app = screen.getPackageName();
        // The app's own package must declare the C2D_MESSAGE permission and also request it, and
        // the launch intent must start Screen1.
        assertEquals(app, manager.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).packageName);
        String[] used = manager.getPackageInfo(app, PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(used).contains(Manifest.permission.C2D_MESSAGE));
        assertEquals(Screen1.class.getName(), manager.getLaunchIntentForPackage(app).getComponent().getClassName());
    }
}
