package com.torlevel.englishbookssc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PDFOpenerTest {
    /**
     * Puts the name in the pdfFileName extra and runs the activity through setup(), so start-up
     * toasts, dialogs, ad requests and PDF loads have already happened when it returns.
     */
    private static PDFOpener open(String pdfFileName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFOpener.class);
        return Robolectric.buildActivity(PDFOpener.class, intent.putExtra("pdfFileName", pdfFileName)).setup().get();
    }

    /**
     * Returns the shadow of the app's connectivity service, so a test can replace the active
     * network that a later open() sees.
     */
    private static ShadowConnectivityManager network() {
        Context context = RuntimeEnvironment.getApplication();
        return shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    /**
     * Keeps only the message text, in logging order, so tests can compare plain strings.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void opensTheBookOfTheSet() {
        open("SET 07");
        // The list must hold exactly this one line, so the book is loaded once and no other
        // PDFView line is logged.
        assertEquals(List.of("Loaded 7.pdf: 1 page(s)"), logs("PDFView"));
    }

    @Test
    public void nameMatchingNoSetLoadsNothingAndStillOpens() {
        // The same name in lower case loads nothing, so matching is case-sensitive, and a name
        // that matches nothing still leaves the screen open.
        PDFOpener activity = open("set 07");
        assertTrue(logs("PDFView").isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void requestsTheBannerAtStart() {
        open("Example");
        assertTrue(logs("Ads").contains("Banner ad requested"));
    }

    @Test
    public void onlineOrConnectingShowsToast() {
        open("Example");
        network().setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTING, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        open("Example");
        // Both the first open on the default network and the second open, made while only
        // connecting, show a toast, so both count as online.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Internet Connected", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void offlineShowsErrorDialogThatOnlyCloseDismisses() {
        // Having no active network is how this test stands for being offline.
        network().setActiveNetworkInfo(null);
        PDFOpener activity = open("Example");

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Error", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("You Cannot Use This App Without Internet Connection.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertNull(ShadowToast.getTextOfLatestToast());
        // The book still loads while offline; the name Example loads 1.pdf.
        assertEquals(List.of("Loaded 1.pdf: 1 page(s)"), logs("PDFView"));

        // Back leaves the dialog showing, so only the Close button can dismiss it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work that the click posted to the main thread before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backShowsInterstitialAndFinishesWhenItCloses() {
        PDFOpener activity = open("Example");
        activity.onBackPressed();
        assertTrue(logs("Ads").contains("Interstitial ad shown"));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithNoInterstitialLoadedFinishesAtOnce() {
        PDFOpener activity = open("Example");
        activity.onBackPressed();
        // The first back used up the loaded ad, so the second back finds none and finishes without
        // idling the looper.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
