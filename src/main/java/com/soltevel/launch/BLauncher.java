/*
 * Main menu screen built from parallel arrays in the launching intent (LOGO, DESC, TITLE, EXTRA1,
 * MODE), plus an optional BACKGROUND drawable id sent as a string. onCreate binds 20 fixed slots,
 * fills the first N (N taken from the titles), hides the rest, and gives each filled slot a click
 * listener that first tries startNativeModes for the built-in modes and otherwise opens DList for
 * modes 2 and 3. Non-PRO users get a banner ad request and the cross-promotion strip, and adView
 * follows the activity's pause, resume and destroy. Every onResume refreshes the coin count and
 * checks the RESUMEEXAM file to offer resuming a quiz. A "code" extra forwards the whole bundle to
 * Notifications.
 */
package com.soltevel.launch;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.soltevel.config.R;
import com.soltevel.config.ReportList;
import com.soltevel.notify.Notifications;
import com.soltevel.pro.Billing;
import com.soltevel.pro.Coins;
import com.soltevel.quiz.ExamPage;
import com.soltevel.quiz.FavoriteList;
import com.soltevel.quiz.RandomQuiz;
import com.soltevel.utils.CustomDialog;
import com.soltevel.utils.ListApps;
import com.soltevel.utils.ListVideos1;
import com.soltevel.utils.ListVideos2;
import com.soltevel.utils.ListVideos3;
import com.soltevel.utils.StudyPage;
import com.soltevel.utils.Utils;

import java.io.File;

public class BLauncher extends Activity {
    public final static String LOG_TAG = "BLauncher";

    // start constant declaration list. Each unique number to be cumulative and no duplicates //
    public final static int MODE_REPORTS    = 97;   //reports icon pressed//
    /**
     * These values start at 97, well above the item modes 2 and 3 handled in onCreate, so the two
     * ranges cannot collide.
     */
    public final static int MODE_FAQ        = 98;   //FAQ icon pressed//
    public final static int MODE_PRO        = 99;   //PRO icon pressed//
    public final static int MODE_FAVS       = 100;  // Favorites icon //
    public final static int MODE_DAILY      = 101;  // Daily quiz //
    public final static int MODE_MOREAPPS   = 102;  // More apps //
    public final static int MODE_VIDEOS     = 103;  // Videos for Learning //
    public final static int MODE_RATEUS     = 104;  // Rate us //


    // For Advertisement //
    AdRequest adRequest;
    /**
     * Stays null for PRO users; the lifecycle methods below check for null before touching it.
     * crossPromo assigns it too.
     */
    AdView adView = null;
    /**
     * Hidden at the start of onCreate; only crossPromo makes it visible again.
     */
    LinearLayout lAdv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The four arrays are parallel by slot: index i holds the views with suffix i+1 in the
        // layout, e.g. index 0 is lSet1, imgSetLogo1, tSetItem1, tSetDesc1.
        ImageView[] imgSetLogo = new ImageView[20];			// Max 20 menu items for users //
        TextView[] tSetItemName = new TextView[20];
        TextView[] tSetItemDesc = new TextView[20];
        LinearLayout[] lSetList = new LinearLayout[20];

        Log.v(LOG_TAG, "onCreate called");
        setContentView(R.layout.button_list);

        // open the PRO purchase page //
        ImageButton ibPro = findViewById(R.id.iPro);
        ibPro.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(BLauncher.this, Billing.class);
                BLauncher.this.startActivity(intent);

            }
        });



        //****************** Load Advertisements
        lAdv = findViewById(R.id.ll_advertising);
        // From here the container becomes visible only in crossPromo, and there the banner itself
        // is set GONE.
        lAdv.setVisibility(View.GONE);


        if (Utils.isPRO(getApplicationContext())) {
            lAdv.setVisibility(View.GONE);
            ibPro.setVisibility(View.GONE);
        }
        else {
            adView = findViewById(R.id.adView);
            adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            ibPro.setVisibility(View.VISIBLE);

            // Runs after loadAd, so the banner request is already issued even when crossPromo then
            // hides it.
            crossPromo();
        }
        // *********************** end advertisement //

        lSetList[0] = findViewById(R.id.lSet1);
        lSetList[1] = findViewById(R.id.lSet2);
        lSetList[2] = findViewById(R.id.lSet3);
        lSetList[3] = findViewById(R.id.lSet4);
        lSetList[4] = findViewById(R.id.lSet5);
        lSetList[5] = findViewById(R.id.lSet6);
        lSetList[6] = findViewById(R.id.lSet7);
        lSetList[7] = findViewById(R.id.lSet8);
        lSetList[8] = findViewById(R.id.lSet9);
        lSetList[9] = findViewById(R.id.lSet10);
        lSetList[10] = findViewById(R.id.lSet11);
        lSetList[11] = findViewById(R.id.lSet12);
        lSetList[12] = findViewById(R.id.lSet13);
        lSetList[13] = findViewById(R.id.lSet14);
        lSetList[14] = findViewById(R.id.lSet15);
        lSetList[15] = findViewById(R.id.lSet16);
        lSetList[16] = findViewById(R.id.lSet17);
        lSetList[17] = findViewById(R.id.lSet18);
        lSetList[18] = findViewById(R.id.lSet19);
        lSetList[19] = findViewById(R.id.lSet20);

        imgSetLogo[0] = findViewById(R.id.imgSetLogo1);
        imgSetLogo[1] = findViewById(R.id.imgSetLogo2);
        imgSetLogo[2] = findViewById(R.id.imgSetLogo3);
        imgSetLogo[3] = findViewById(R.id.imgSetLogo4);
        imgSetLogo[4] = findViewById(R.id.imgSetLogo5);
        imgSetLogo[5] = findViewById(R.id.imgSetLogo6);
        imgSetLogo[6] = findViewById(R.id.imgSetLogo7);
        imgSetLogo[7] = findViewById(R.id.imgSetLogo8);
        imgSetLogo[8] = findViewById(R.id.imgSetLogo9);
        imgSetLogo[9] = findViewById(R.id.imgSetLogo10);
        imgSetLogo[10] = findViewById(R.id.imgSetLogo11);
        imgSetLogo[11] = findViewById(R.id.imgSetLogo12);
        imgSetLogo[12] = findViewById(R.id.imgSetLogo13);
        imgSetLogo[13] = findViewById(R.id.imgSetLogo14);
        imgSetLogo[14] = findViewById(R.id.imgSetLogo15);
        imgSetLogo[15] = findViewById(R.id.imgSetLogo16);
        imgSetLogo[16] = findViewById(R.id.imgSetLogo17);
        imgSetLogo[17] = findViewById(R.id.imgSetLogo18);
        imgSetLogo[18] = findViewById(R.id.imgSetLogo19);
        imgSetLogo[19] = findViewById(R.id.imgSetLogo20);

        tSetItemName[0] = findViewById(R.id.tSetItem1);
        tSetItemName[1] = findViewById(R.id.tSetItem2);
        tSetItemName[2] = findViewById(R.id.tSetItem3);
        tSetItemName[3] = findViewById(R.id.tSetItem4);
        tSetItemName[4] = findViewById(R.id.tSetItem5);
        tSetItemName[5] = findViewById(R.id.tSetItem6);
        tSetItemName[6] = findViewById(R.id.tSetItem7);
        tSetItemName[7] = findViewById(R.id.tSetItem8);
        tSetItemName[8] = findViewById(R.id.tSetItem9);
        tSetItemName[9] = findViewById(R.id.tSetItem10);
        tSetItemName[10] = findViewById(R.id.tSetItem11);
        tSetItemName[11] = findViewById(R.id.tSetItem12);
        tSetItemName[12] = findViewById(R.id.tSetItem13);
        tSetItemName[13] = findViewById(R.id.tSetItem14);
        tSetItemName[14] = findViewById(R.id.tSetItem15);
        tSetItemName[15] = findViewById(R.id.tSetItem16);
        tSetItemName[16] = findViewById(R.id.tSetItem17);
        tSetItemName[17] = findViewById(R.id.tSetItem18);
        tSetItemName[18] = findViewById(R.id.tSetItem19);
        tSetItemName[19] = findViewById(R.id.tSetItem20);

        tSetItemDesc[0] = findViewById(R.id.tSetDesc1);
        tSetItemDesc[1] = findViewById(R.id.tSetDesc2);
        tSetItemDesc[2] = findViewById(R.id.tSetDesc3);
        tSetItemDesc[3] = findViewById(R.id.tSetDesc4);
        tSetItemDesc[4] = findViewById(R.id.tSetDesc5);
        tSetItemDesc[5] = findViewById(R.id.tSetDesc6);
        tSetItemDesc[6] = findViewById(R.id.tSetDesc7);
        tSetItemDesc[7] = findViewById(R.id.tSetDesc8);
        tSetItemDesc[8] = findViewById(R.id.tSetDesc9);
        tSetItemDesc[9] = findViewById(R.id.tSetDesc10);
        tSetItemDesc[10] = findViewById(R.id.tSetDesc11);
        tSetItemDesc[11] = findViewById(R.id.tSetDesc12);
        tSetItemDesc[12] = findViewById(R.id.tSetDesc13);
        tSetItemDesc[13] = findViewById(R.id.tSetDesc14);
        tSetItemDesc[14] = findViewById(R.id.tSetDesc15);
        tSetItemDesc[15] = findViewById(R.id.tSetDesc16);
        tSetItemDesc[16] = findViewById(R.id.tSetDesc17);
        tSetItemDesc[17] = findViewById(R.id.tSetDesc18);
        tSetItemDesc[18] = findViewById(R.id.tSetDesc19);
        tSetItemDesc[19] = findViewById(R.id.tSetDesc20);

        // set the main layout's background image //
        Intent intent = getIntent();
        String backgroundString = intent.getStringExtra("BACKGROUND");
        if (backgroundString != null) {
            // The extra is a drawable resource id written as a decimal string; a non-numeric value
            // throws NumberFormatException out of onCreate.
            int backGround = Integer.parseInt(backgroundString);
            // set the main layout's background to the above image //
            RelativeLayout relLayout =  findViewById(R.id.rMainLayout);
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), backGround, null);
            relLayout.setBackground(drawable);
        }


        // Nothing checks these lengths against each other: the fill loop reads LOGO, DESC and MODE
        // at every counted index, so each must be at least as long as the counted titles.
        int[] tLogo = intent.getIntArrayExtra("LOGO");
        String[] tItemDesc = intent.getStringArrayExtra("DESC");
        String[] tItemName = intent.getStringArrayExtra("TITLE");
        String[] tItemExtra = intent.getStringArrayExtra("EXTRA1");
        int[] tMode = intent.getIntArrayExtra("MODE");

        // The count of items is the first index whose title is null or shorter than 2 characters,
        // capped at 20 and at the array's length. With no TITLE extra the count is 0 and every slot
        // is hidden. For example, titles "Maths", "Physics" and "" give 2 items.
        int i = 0;

        // check to see how many menu items to pass. All arrays should have same #size //
        if (tItemName != null) {
            for (i = 0; i < 20 && i < tItemName.length; i++) {
                String title = tItemName[i];
                if (title == null || title.length() < 2)
                    break;
            }
        }
        int noComponents = i;

        // now traverse through the array of LinearLayouts and see if further ones need to be hidden //
        for (i = noComponents; i < 20; i++) {
            // Example: with 3 items, slot index 3 becomes INVISIBLE so it still holds its space
            // beside item 3, and slots 4 to 19 are GONE; with 4 items all of 4 to 19 are GONE;
            // with 0 items slot 0 is even, so it is GONE.
            if (i == noComponents && i % 2 == 1)    //check to see if there's odd number of components and if so, the second bar layout needs to be hidden //
                lSetList[i].setVisibility(View.INVISIBLE);
            else
                lSetList[i].setVisibility(View.GONE);
        }

        // now traverse through the array of LinearLayouts and add listeners so that user can click on each layout //
        for (i = 0; i < noComponents; i++) {
            // set the text//
            tSetItemName[i].setText(tItemName[i]);
            tSetItemDesc[i].setText(tItemDesc[i]);
            imgSetLogo[i].setBackgroundResource(tLogo[i]);
            // The mode and index are copied into final locals for the anonymous listener; EXTRA1
            // is read only at click time and must have an entry for the clicked slot.
            final int finalMode = tMode[i];
            final int thisIndex = i;
            lSetList[i].setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    String extra = tItemExtra[thisIndex];
                    //check to see if some action needs to be performed instead of launching a new activity; the slot's extra picks the video list //
                    if(startNativeModes(finalMode, extra))
                        return;
                    // Modes 2 and 3 both open DList and differ only in the key that carries the
                    // extra: "Subject" or "Study".
                    if (finalMode == 2) {
                        Intent intent = new Intent(BLauncher.this,DList.class);
                        intent.putExtra("Subject", extra);
                        BLauncher.this.startActivity(intent);

                    } else if (finalMode == 3) {
                        Intent intent = new Intent(BLauncher.this,DList.class);
                        intent.putExtra("Study", extra);
                        BLauncher.this.startActivity(intent);
                    }
                    //only subject/study modes open a list //
                }
            });
        }

        // Runs after the menu is built, so the Notifications screen opens above the finished menu
        // with every extra copied across.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String str = bundle.getString("code");
            if (str != null) {
                Log.v(LOG_TAG, "ListLauncher about to call Notification.java");
                Intent notifyIntent = new Intent(this, Notifications.class);
                notifyIntent.putExtras(bundle);
                startActivity(notifyIntent);
            }
        }

    }


    /**
     * Handles the built-in modes directly; a true result tells the click listener to stop before
     * its mode 2 and 3 checks, and an unmatched mode returns false. Only MODE_VIDEOS reads extra.
     */
    boolean startNativeModes(int mode, String extra) {

        if (mode == MODE_REPORTS) {
            Intent i = new Intent(this, ReportList.class);
            this.startActivity(i);
            return true;
        } else if (mode == MODE_PRO) {
            // Both branches return true: a PRO user gets a toast and the coin counter is hidden,
            // anyone else is sent to Billing.
            if (Utils.isPRO(getApplicationContext())) {
                Toast.makeText(this, "You are currently using PRO version ..", Toast.LENGTH_SHORT).show();
                TextView tCoins = findViewById(R.id.tCoins);
                tCoins.setVisibility(View.GONE);
            } else {
                Intent i = new Intent(this, Billing.class);
                this.startActivity(i);
            }
            return true;
        }  else if(mode == MODE_MOREAPPS) {
            Intent i = new Intent(this, ListApps.class);
            this.startActivity(i);
            return true;
        }
        else if(mode == MODE_FAVS) {
            Intent i = new Intent(this, FavoriteList.class);
            this.startActivity(i);
            return true;
        }
        else if(mode == MODE_DAILY) {
            RandomQuiz.showDailyQuiz(this, false);
            return true;
        }
        else if(mode == MODE_FAQ) {
            Intent i = new Intent(this, StudyPage.class);
            i.putExtra("ResourceID", "ebook_faq");
            i.putExtra("Title", "App: Frequently asked questions");
            this.startActivity(i);
            return true;
        }
        else if(mode == MODE_RATEUS) {
            CustomDialog.showDialog(this, CustomDialog.DIALOG_FEEDBACK_STARS);
        }
        else if(mode == MODE_VIDEOS) {
            Intent i = new Intent(this, ListVideos1.class);
            // The prefix of the extra picks the list: "VIDEO2..." opens ListVideos2, "VIDEO3..."
            // opens ListVideos3, and null or any other text keeps ListVideos1. For example
            // "VIDEO31" matches the VIDEO3 test and opens ListVideos3.
            if(extra != null && extra.startsWith("VIDEO2"))
                i = new Intent(this, ListVideos2.class);
            else if(extra != null && extra.startsWith("VIDEO3"))
                i = new Intent(this, ListVideos3.class);

            this.startActivity(i);
            return true;
        }
        return false;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is null for PRO users, whose onCreate never looked it up.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        if (adView != null) {
            // The ad is paused before super.onPause, the reverse of onDestroy where it is released
            // after super.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Refreshed on every resume, so coins changed in another activity show up on return.
        TextView tCoins = findViewById(R.id.tCoins);
        tCoins.setText(Coins.readCoins(this));

        // Checked again here, so a purchase completed in another activity hides the counter and
        // the ad container when the user comes back.
        if (Utils.isPRO(getApplicationContext())) {
            tCoins.setVisibility(View.GONE);
            lAdv.setVisibility(View.GONE);
        }
        else {
            if (adView != null) {
                adView.resume();
            }
        }

        // check to see if there is a quiz in progress from last time //
        checkOngoingQuiz(this);

        // Called last, after the resume dialog may already be showing.
        super.onResume();

    }

    /**************************
     * Read the file to see if there is a quiz in progress from last time //
     *
     * @param context
     */

    private void checkOngoingQuiz(Context context) {
        String data = Utils.readPrivateFile(context, "RESUMEEXAM");
        if (data == null)
            return;

        String[] lines = data.split("\n");
        // Fewer than 8 lines counts as no session, so the index reads below stay in range.
        if (lines.length < 8) {
            Log.v(LOG_TAG, "checkOngoingExam: Nothing found");
            return;
        }
        String quizTitle = lines[0].trim();
        final String quizQuesFile = lines[1].trim();
        final String quizAnsFile = lines[2].trim();
        final String quizMode = lines[6].trim();
        final String quizTimeSpent = lines[7].trim();

        // A non-PRO user without a network is shown dialog 4, and no resume offer is made on this
        // resume.
        if (!Utils.isPRO(getApplicationContext())) {
            if (!Utils.isNetwork(context.getApplicationContext())) {
                CustomDialog.showDialog(this, CustomDialog.DIALOG_RESUME_NEEDS_INTERNET);
                return;
            }
        }
        // Not cancelable, so the user must press Yes or No: Yes leaves RESUMEEXAM in place, so the
        // offer comes back on the next resume, and No deletes it.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_msgdialog);
        // to make the shape rounded corner //
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // set the title and message //
        TextView tTitle = dialog.findViewById(R.id.msgTitle);
        TextView tMsg = dialog.findViewById(R.id.msgText);

        tTitle.setText("Resume previous session ?");
        tMsg.setText("Continue where you left last time ..");


        Button btnYes = dialog.findViewById(R.id.btn1);
        Button btnNo = dialog.findViewById(R.id.btn2);

        btnYes.setText("Yes");
        btnYes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BLauncher.this, ExamPage.class);
                intent.putExtra("Title", quizTitle);
                intent.putExtra("ResourceID", quizQuesFile);
                intent.putExtra("TimeSpent", quizTimeSpent);
                // The timed exam (MODE_EXAM) sends AnswerID alone, with no Mode and no Review
                // extra.
                if(Utils.stringCompare(quizMode, "MODE_EXAM"))
                    intent.putExtra("AnswerID", quizAnsFile);

                // Practice mode sends AnswerID with Mode "Practice". Every other mode but the timed
                // exam sends the answer file as "Review".
                if (Utils.stringCompare(quizMode, "MODE_PRACTICE_EXAM")) {
                    intent.putExtra("AnswerID", quizAnsFile);
                    intent.putExtra("Mode", "Practice");
                } else if (!Utils.stringCompare(quizMode, "MODE_EXAM"))
                    intent.putExtra("Review", quizAnsFile);
                BLauncher.this.startActivity(intent);
                // The dialog is closed only after the exam page has been started.
                dialog.cancel();
            }
        });

        btnNo.setText("No, go back");
        btnNo.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                dialog.cancel();
                // delete the old file //
                File file = new File(getFilesDir(), "RESUMEEXAM");
                // With the file gone, the next checkOngoingQuiz gets null data and offers nothing.
                Log.v(LOG_TAG, "readExamInfo: Old file deleted");
                file.delete();
            }
        });

        // show the modal dialog //
        dialog.show();
    }



    /***************************
     * start marquee to show the promotional message
     */
    @SuppressLint("SetTextI18n")
    static public void scrollMarquee(Activity activity, int id)
    {
        // Sets up the promo text to scroll as a marquee; it can be called for any TextView id in
        // the given activity.
        TextView tv = activity.findViewById(id);
        tv.setText(activity.getResources().getString(R.string.marquee_promo));
        tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tv.setSingleLine(true);
        tv.setMarqueeRepeatLimit(5);
        // A marquee scrolls only while the view is single-line and selected; it repeats 5 times
        // and then stops.
        tv.setSelected(true);
    }

    // Shows a promo for the first of the two promoted apps that isn't installed yet; hides it if both are installed //
    private void crossPromo() {
        // Both strings are used as package names, once for the install check and once in the store
        // link.
        final String promoCoachApp = getResources().getString(R.string.main_promo1);
        final String promoMathsApp = getResources().getString(R.string.main_promo2);
        String showLink = "";
        ImageView imgPromo = findViewById(R.id.adPromo);

        // With both apps installed there is nothing to promote, so the container and the image
        // stay hidden.
        if (Utils.isAppInstalled(getPackageManager(), promoCoachApp) && Utils.isAppInstalled(getPackageManager(), promoMathsApp)) {
            lAdv.setVisibility(View.GONE);
            imgPromo.setVisibility(View.GONE);
            return;
        }

        imgPromo.setVisibility(View.VISIBLE);
        lAdv.setVisibility(View.VISIBLE);
        // The promo image takes the banner's place: the container is shown but the AdView inside
        // it is set GONE.
        adView =  findViewById(R.id.adView);
        adView.setVisibility(View.GONE);

        // The first app not installed wins. Example: coach app installed and maths app missing
        // gives promo_ad2 and the maths app's link.
        if (!Utils.isAppInstalled(getPackageManager(), promoCoachApp)) {
            showLink = promoCoachApp;
            imgPromo.setImageResource(R.drawable.promo_ad1);
        } else if (!Utils.isAppInstalled(getPackageManager(), promoMathsApp)) {
            showLink = promoMathsApp;
            imgPromo.setImageResource(R.drawable.promo_ad2);
        }

        final String finalShowLink = showLink;
        lAdv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The market scheme is tried first; if no app handles it,
                    // ActivityNotFoundException falls back to the web store page for the same
                    // package.
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + finalShowLink)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=" + finalShowLink)));
                }
            }
        });

    }

}
