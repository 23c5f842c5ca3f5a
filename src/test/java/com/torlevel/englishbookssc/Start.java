// The app's start, not a test: Robolectric, the Android host here, runs only under JUnit. It opens
// PDFOpener with the book named by -DpdfFileName, prints what the screen shows and what the
// stand-ins log, then presses back and prints whether the screen finished.
package com.torlevel.englishbookssc;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs as a JUnit test only because Robolectric needs that runner; it asserts nothing and only
 * prints.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() {
        // Without -DpdfFileName, it opens the book named Example.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFOpener.class)
                .putExtra("pdfFileName", System.getProperty("pdfFileName", "Example"));
        PDFOpener activity = Robolectric.buildActivity(PDFOpener.class, intent).setup().get();

        // A dialog is present only when PDFOpener found no connection; otherwise a toast is
        // printed, or null if none was shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (dialog != null) {
            System.out.println("Dialog: " + ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText()
                    + ": " + ((TextView) dialog.findViewById(android.R.id.message)).getText());
        } else {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        // Idling after back lets the interstitial's posted close run, so the finishing state
        // printed below already reflects it.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals("Ads") || item.tag.equals("PDFView")) {
                System.out.println(item.tag + ": " + item.msg);
            }
        }
        System.out.println("Screen finished after back: " + activity.isFinishing());
    }
}
