/*
 * Shows one bundled PDF chosen by the launching intent, inside a screen that also carries a banner
 * ad and keeps an interstitial ad ready for when the user leaves. onCreate sets up the ads, checks
 * for a network connection and then maps the intent's "pdfFileName" extra to an asset file.
 * prepareAD starts loading the interstitial, and onBackPressed later shows it if it finished
 * loading. The interstitial field is what links the two: onBackPressed relies on prepareAD having
 * already created it during onCreate.
 */
package com.torlevel.englishbookssc;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Screen that renders one asset PDF chosen by name, with a banner ad while reading and an
 * interstitial ad on exit.
 */
public class PDFOpener extends AppCompatActivity {
    /**
     * Filled from the layout in onCreate and given the chosen asset there; nothing else in the
     * class touches it.
     */
    PDFView myPDFViewer;

    private AdView mAdView;
    /**
     * Created and loading from prepareAD, so onBackPressed can only run safely after onCreate has
     * called prepareAD.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be inflated first, because the adView and pdfViewer lookups below return
        // views from it.
        setContentView(R.layout.activity_pdfopener);

        // The ads SDK is initialized before the banner and interstitial requests that follow.
        MobileAds.initialize(PDFOpener.this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Loading starts here, at open time, so that the ad has the whole reading session to
        // become ready before the back press checks isLoaded.
        prepareAD();

        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkinfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network at all, so the null check must come
        // first; a connecting network counts as online.
        if(networkinfo != null && networkinfo.isConnectedOrConnecting())
        {
            Toast.makeText(PDFOpener.this, "Internet Connected", Toast.LENGTH_SHORT).show();
        }
        else
        {
            // Offline handling only shows this dialog; the PDF below is still loaded, since assets
            // are local.
            AlertDialog.Builder builder = new AlertDialog.Builder(PDFOpener.this);
            builder.setPositiveButton("Close", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    PDFOpener.this.finish();
                }
            });
            // With cancel disabled, neither back nor an outside tap closes the dialog, so the
            // Close button, which finishes the activity, is the only way out.
            builder.setCancelable(false);
            builder.setMessage("You Cannot Use This App Without Internet Connection.");
            builder.setTitle("Error");
            builder.show();
        }

        myPDFViewer = findViewById(R.id.pdfViewer);
        Intent pdfIntent = getIntent();
        // The caller must put this extra in the intent, since every branch below calls equals on
        // it and a null value throws on the first one.
        String PDFName = pdfIntent.getStringExtra("pdfFileName");

        // "Example" and "SET 01" both open 1.pdf.
        if(PDFName.equals("Example")){myPDFViewer.fromAsset("1.pdf").load();}

        // Each "SET NN" name opens the asset named by its number without the leading zero, for
        // example "SET 07" opens 7.pdf and "SET 42" opens 42.pdf. All comparisons run, but the
        // names are distinct, so at most one asset loads. A name outside "Example" and "SET 01" to
        // "SET 70" matches nothing and leaves the viewer empty.
        if(PDFName.equals("SET 01")){myPDFViewer.fromAsset("1.pdf").load();}
        if(PDFName.equals("SET 02")){myPDFViewer.fromAsset("2.pdf").load();}
        if(PDFName.equals("SET 03")){myPDFViewer.fromAsset("3.pdf").load();}
        if(PDFName.equals("SET 04")){myPDFViewer.fromAsset("4.pdf").load();}
        if(PDFName.equals("SET 05")){myPDFViewer.fromAsset("5.pdf").load();}
        if(PDFName.equals("SET 06")){myPDFViewer.fromAsset("6.pdf").load();}
        if(PDFName.equals("SET 07")){myPDFViewer.fromAsset("7.pdf").load();}
        if(PDFName.equals("SET 08")){myPDFViewer.fromAsset("8.pdf").load();}
        if(PDFName.equals("SET 09")){myPDFViewer.fromAsset("9.pdf").load();}
        if(PDFName.equals("SET 10")){myPDFViewer.fromAsset("10.pdf").load();}

        if(PDFName.equals("SET 11")){myPDFViewer.fromAsset("11.pdf").load();}
        if(PDFName.equals("SET 12")){myPDFViewer.fromAsset("12.pdf").load();}
        if(PDFName.equals("SET 13")){myPDFViewer.fromAsset("13.pdf").load();}
        if(PDFName.equals("SET 14")){myPDFViewer.fromAsset("14.pdf").load();}
        if(PDFName.equals("SET 15")){myPDFViewer.fromAsset("15.pdf").load();}
        if(PDFName.equals("SET 16")){myPDFViewer.fromAsset("16.pdf").load();}
        if(PDFName.equals("SET 17")){myPDFViewer.fromAsset("17.pdf").load();}
        if(PDFName.equals("SET 18")){myPDFViewer.fromAsset("18.pdf").load();}
        if(PDFName.equals("SET 19")){myPDFViewer.fromAsset("19.pdf").load();}
        if(PDFName.equals("SET 20")){myPDFViewer.fromAsset("20.pdf").load();}

        if(PDFName.equals("SET 21")){myPDFViewer.fromAsset("21.pdf").load();}
        if(PDFName.equals("SET 22")){myPDFViewer.fromAsset("22.pdf").load();}
        if(PDFName.equals("SET 23")){myPDFViewer.fromAsset("23.pdf").load();}
        if(PDFName.equals("SET 24")){myPDFViewer.fromAsset("24.pdf").load();}
        if(PDFName.equals("SET 25")){myPDFViewer.fromAsset("25.pdf").load();}
        if(PDFName.equals("SET 26")){myPDFViewer.fromAsset("26.pdf").load();}
        if(PDFName.equals("SET 27")){myPDFViewer.fromAsset("27.pdf").load();}
        if(PDFName.equals("SET 28")){myPDFViewer.fromAsset("28.pdf").load();}
        if(PDFName.equals("SET 29")){myPDFViewer.fromAsset("29.pdf").load();}
        if(PDFName.equals("SET 30")){myPDFViewer.fromAsset("30.pdf").load();}

        if(PDFName.equals("SET 31")){myPDFViewer.fromAsset("31.pdf").load();}
        if(PDFName.equals("SET 32")){myPDFViewer.fromAsset("32.pdf").load();}
        if(PDFName.equals("SET 33")){myPDFViewer.fromAsset("33.pdf").load();}
        if(PDFName.equals("SET 34")){myPDFViewer.fromAsset("34.pdf").load();}
        if(PDFName.equals("SET 35")){myPDFViewer.fromAsset("35.pdf").load();}
        if(PDFName.equals("SET 36")){myPDFViewer.fromAsset("36.pdf").load();}
        if(PDFName.equals("SET 37")){myPDFViewer.fromAsset("37.pdf").load();}
        if(PDFName.equals("SET 38")){myPDFViewer.fromAsset("38.pdf").load();}
        if(PDFName.equals("SET 39")){myPDFViewer.fromAsset("39.pdf").load();}
        if(PDFName.equals("SET 40")){myPDFViewer.fromAsset("40.pdf").load();}

        if(PDFName.equals("SET 41")){myPDFViewer.fromAsset("41.pdf").load();}
        if(PDFName.equals("SET 42")){myPDFViewer.fromAsset("42.pdf").load();}
        if(PDFName.equals("SET 43")){myPDFViewer.fromAsset("43.pdf").load();}
        if(PDFName.equals("SET 44")){myPDFViewer.fromAsset("44.pdf").load();}
        if(PDFName.equals("SET 45")){myPDFViewer.fromAsset("45.pdf").load();}
        if(PDFName.equals("SET 46")){myPDFViewer.fromAsset("46.pdf").load();}
        if(PDFName.equals("SET 47")){myPDFViewer.fromAsset("47.pdf").load();}
        if(PDFName.equals("SET 48")){myPDFViewer.fromAsset("48.pdf").load();}
        if(PDFName.equals("SET 49")){myPDFViewer.fromAsset("49.pdf").load();}
        if(PDFName.equals("SET 50")){myPDFViewer.fromAsset("50.pdf").load();}

        if(PDFName.equals("SET 51")){myPDFViewer.fromAsset("51.pdf").load();}
        if(PDFName.equals("SET 52")){myPDFViewer.fromAsset("52.pdf").load();}
        if(PDFName.equals("SET 53")){myPDFViewer.fromAsset("53.pdf").load();}
        if(PDFName.equals("SET 54")){myPDFViewer.fromAsset("54.pdf").load();}
        if(PDFName.equals("SET 55")){myPDFViewer.fromAsset("55.pdf").load();}
        if(PDFName.equals("SET 56")){myPDFViewer.fromAsset("56.pdf").load();}
        if(PDFName.equals("SET 57")){myPDFViewer.fromAsset("57.pdf").load();}
        if(PDFName.equals("SET 58")){myPDFViewer.fromAsset("58.pdf").load();}
        if(PDFName.equals("SET 59")){myPDFViewer.fromAsset("59.pdf").load();}
        if(PDFName.equals("SET 60")){myPDFViewer.fromAsset("60.pdf").load();}

        if(PDFName.equals("SET 61")){myPDFViewer.fromAsset("61.pdf").load();}
        if(PDFName.equals("SET 62")){myPDFViewer.fromAsset("62.pdf").load();}
        if(PDFName.equals("SET 63")){myPDFViewer.fromAsset("63.pdf").load();}
        if(PDFName.equals("SET 64")){myPDFViewer.fromAsset("64.pdf").load();}
        if(PDFName.equals("SET 65")){myPDFViewer.fromAsset("65.pdf").load();}
        if(PDFName.equals("SET 66")){myPDFViewer.fromAsset("66.pdf").load();}
        if(PDFName.equals("SET 67")){myPDFViewer.fromAsset("67.pdf").load();}
        if(PDFName.equals("SET 68")){myPDFViewer.fromAsset("68.pdf").load();}
        if(PDFName.equals("SET 69")){myPDFViewer.fromAsset("69.pdf").load();}
        if(PDFName.equals("SET 70")){myPDFViewer.fromAsset("70.pdf").load();}

    }///Create Method End...

    /**
     * Builds a new interstitial and requests an ad for it. Calling it again replaces the field
     * with a fresh, unloaded ad.
     */
    public void prepareAD()
    {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }///prepareAD.............

    /**
     * Leaving the screen goes through the interstitial when one is ready. Otherwise the default
     * back handling runs.
     */
    @Override
    public void onBackPressed()
    {
        // If the ad is still loading or failed to load, isLoaded is false, so the user is never
        // held on this screen waiting for it.
        if(mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
            // The listener is attached after show(). Closing the ad is what finishes the activity,
            // so with the ad shown, the screen stays open until the user closes it.
            mInterstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    super.onAdClosed();

                    // Finishing here does the same job as the default back action, which the ad
                    // branch skips.
                    PDFOpener.this.finish();

                }///onAdClose..........
            });
        }///if..........
        else {
            // Normal back behavior, which finishes this activity when nothing else handles the
            // press.
            super.onBackPressed();

        }///else.............
    }///onBack................
}///Main End.........
