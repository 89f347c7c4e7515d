/*
 * Shows UpdateApplicationDialogFragment in a plain activity, once for each of its two buttons, and
 * records which listener callback each button calls. Each pass checks that the prompt cannot be
 * cancelled, shows the text it was built with, and is gone from the fragment manager after the
 * tap.
 */
package com.galvavo.lensesdeal.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.galvavo.lensesdeal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The update prompt, which no screen shows yet: its text, and Update and Later reach its listener
 * and close it.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateApplicationDialogFragmentTest {

    @Test
    public void updateAndLaterReachTheListenerAndCloseThePrompt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> heard = new ArrayList<>();
        // A new dialog is built on each pass, because the previous one has been dismissed by its
        // button.
        for (int button : new int[]{R.id.btnUpdate, R.id.btnLater}) {
            UpdateApplicationDialogFragment dialog = UpdateApplicationDialogFragment.newInstance("Version 2.0 is out");
            dialog.setUpdateListener(new UpdateApplicationDialogFragment.UpdateListener() {
                @Override
                public void onUpdateClick() {
                    heard.add("update");
                }

                @Override
                public void onLaterClick() {
                    heard.add("later");
                }
            });
            dialog.show(activity.getFragmentManager(), "update");
            // show commits a fragment transaction; idling the main looper runs it, so the dialog's
            // view exists before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isCancelable());
            assertEquals("Version 2.0 is out", ((TextView) dialog.getView().findViewById(R.id.tvDescription)).getText().toString());
            dialog.getView().findViewById(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Finding nothing under the "update" tag shows the tap dismissed the dialog as well as
            // calling the listener.
            assertNull(activity.getFragmentManager().findFragmentByTag("update"));
        }
        // The order proves that Update called onUpdateClick and Later called onLaterClick, once
        // each.
        assertEquals("[update, later]", heard.toString());
    }
}
