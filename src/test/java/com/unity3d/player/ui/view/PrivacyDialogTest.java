/*
 * Tests PrivacyDialog under Robolectric. One test shows it in a live activity, checks where the
 * policy text starts and ends, and confirms that back and outside touches leave it open. The other
 * checks arrToStr joining.
 */
package com.unity3d.player.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.unity3d.player.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyDialogTest {

    @Test
    public void showsWholePolicyAndStaysOpenOnBackAndOutsideTouch() {
        // setup() takes the activity through create, start and resume, so the dialog has a window
        // to attach to.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PrivacyDialog dialog = new PrivacyDialog(activity);
        dialog.show();

        String text = ((TextView) dialog.findViewById(R.id.tv_privacy_tips)).getText().toString();
        assertTrue(text.startsWith("APP名称：黑洞吞噬进化论\n"));
        assertTrue(text.endsWith("客服邮箱：support@mail.example\n"));

        // The dialog must still be showing after back.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        long now = SystemClock.uptimeMillis();
        // ACTION_OUTSIDE at 0,0 stands for a tap beyond the dialog window.
        dialog.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertTrue(dialog.isShowing());

        // The dialog still closes when dismissed explicitly.
        dialog.dismiss();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void arrToStrJoinsWithTheWholeConnector() {
        assertEquals("a b", PrivacyDialog.arrToStr(new String[]{"a", "b"}, " "));
        assertEquals("a, b", PrivacyDialog.arrToStr(new String[]{"a", "b"}, ", "));
        // With an empty connector, "ab" and "cd" become "abcd".
        assertEquals("abcd", PrivacyDialog.arrToStr(new String[]{"ab", "cd"}, ""));
        // A null array gives an empty string, not null.
        assertEquals("", PrivacyDialog.arrToStr(null, ","));
        assertEquals("", PrivacyDialog.arrToStr(new String[0], ","));
    }
}
