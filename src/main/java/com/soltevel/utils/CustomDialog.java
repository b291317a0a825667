/*
 * Builds and shows a single in-app message dialog chosen by an integer mode, filling its title,
 * text, button labels and sometimes its logo from that mode, then wiring the two buttons to
 * mode-specific actions. The quiz-mode variant first stores the quiz details in static fields. The
 * button handlers read those fields only when tapped, to start ExamPage in practice or timed mode.
 * Other modes open the Play Store, share a link through a chooser, or simply close the dialog.
 */
package com.soltevel.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltevel.config.R;
import com.soltevel.quiz.ExamPage;

public class CustomDialog {
	/**
	 * Mode codes passed to showDialog; any other value makes showDialog return without showing
	 * anything.
	 */
	public static final int DIALOG_INTERNET_NEEDED = 1,
							DIALOG_PRO_NEEDED = 2,				
							DIALOG_PRACTICE_REAL = 3,
							DIALOG_RESUME_NEEDS_INTERNET = 4,
							DIALOG_LAST_QA_REACHED = 5,
							DIALOG_LAST_NOTES_REACHED = 6,
							DIALOG_SHARE_APP = 7,
							DIALOG_FEEDBACK_STARS = 8;
	/**
	 * Shared between showDialog_Practice_Real and the DIALOG_PRACTICE_REAL button handlers. They
	 * are read when a button is tapped, not when the dialog is built, so the values from the most
	 * recent call are the ones sent to ExamPage.
	 */
	public static String sResourceID = "", sAnswerID = ""; 
	public static String sQuizTitle = "";
	

	
    /**
     * Stores the quiz details in the static fields before building the dialog, because the button
     * handlers take them from there rather than from parameters.
     */
    public static void showDialog_Practice_Real(final Activity activity, String resourceID, String answerID, String quizTitle)
	{
    	sResourceID = resourceID;
    	sAnswerID = answerID;
    	sQuizTitle = quizTitle;
    	showDialog(activity, DIALOG_PRACTICE_REAL);
	}
	
   	/**
   	 * Every call inflates a new cancelable Dialog, so each call shows a separate window; mode
   	 * picks both the texts and what the buttons do.
   	 */
   	public static void showDialog(final Activity activity, int mode)
	{
   		String sTitle = "", sText = "",sBtnOK="",sBtnCancel="";
		
		final Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(true);
		dialog.setContentView(R.layout.custom_msgdialog);
		// Clears the window's default background, leaving only what the custom_msgdialog layout
		// draws.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		TextView tTitle= dialog.findViewById(R.id.msgTitle);
		TextView tText= dialog.findViewById(R.id.msgText);
		Button btnOK= dialog.findViewById(R.id.btn1);
		Button btnCancel= dialog.findViewById(R.id.btn2);
		ImageView ivLogo = dialog.findViewById(R.id.msgLogo);

		
		// Only the three modes that act on the second button show it; for the others it is GONE
		// and its label is set but never seen.
		if (mode == DIALOG_PRACTICE_REAL
				|| mode == DIALOG_SHARE_APP
				|| mode == DIALOG_FEEDBACK_STARS) btnCancel.setVisibility(View.VISIBLE);
		else 
			btnCancel.setVisibility(View.GONE);
			
			
		switch (mode)
		{
		case (DIALOG_INTERNET_NEEDED):
			sTitle = "Internet required";
			sText = "Enable Internet service and try again";
			sBtnOK = "OK"; sBtnCancel = "Cancel";
			break;
		case (DIALOG_PRO_NEEDED):
			sText = activity.getResources().getString(R.string.MSG_ProStart);
			sTitle = "Upgrade PRO version"; 
			sBtnOK = "OK"; sBtnCancel = "Cancel";
			break;
		case (DIALOG_PRACTICE_REAL):
			sTitle = "Choose the quiz mode"; 
			sText = "Practice mode shows answers & explanations instantly. \nTimed mode starts a timer, real quiz";
			sBtnOK = "Practice"; sBtnCancel = "Timed";
			break;
		case (DIALOG_RESUME_NEEDS_INTERNET):
			sTitle = activity.getResources().getString(R.string.InternetRequired);
			sText = "Upgrade PRO version or enable internet connection"; 
			sBtnOK = "OK"; sBtnCancel = "Cancel";
			break;
		case (DIALOG_LAST_QA_REACHED):
			sTitle = activity.getResources().getString(R.string.LastQuestion);
			sText = activity.getResources().getString(R.string.LastQuestionVisited) ;
			sBtnOK = "OK"; sBtnCancel = "Cancel";
			break;
		case (DIALOG_LAST_NOTES_REACHED):
			sTitle = "Last pages ..";
			sText = "You have reached the last page of this eBook" ;
			sBtnOK = "OK"; sBtnCancel = "Cancel";
			break;
		case (DIALOG_SHARE_APP):
			ivLogo.setImageResource(R.drawable.logo_sharefriends);
			sTitle = "Share app with friends !";
			sText = "Spread the goodness. Share link of this app with your dear ones .. " ;
			sBtnOK = "Yes"; sBtnCancel = "Not now";
			break;
		case (DIALOG_FEEDBACK_STARS):
			ivLogo.setImageResource(R.drawable.logo_fivestars);
			sTitle = "Encourage our developers";
			sText = "To continue providing good service, please rate our app with FIVE STARS in Playstore\n* * * * *" ;
			sBtnOK = "Rate 5 stars"; sBtnCancel = "Will do later";
			break;
		// The dialog has already been created and inflated here, but returning skips show(), so
		// nothing appears on screen.
		default:
			// Unknown mode: no dialog is shown
			return;
		}
	

		tTitle.setText(sTitle);
		tText.setText(sText);
		btnOK.setText(sBtnOK);
		btnCancel.setText(sBtnCancel);
		
		
		btnOK.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Practice choice: starts ExamPage with Mode "Practice", carrying the quiz details
				// stored by showDialog_Practice_Real.
				if (mode == DIALOG_PRACTICE_REAL) {
					Intent intent = new Intent(activity, ExamPage.class);
		 			intent.putExtra("ResourceID", sResourceID);
		 			intent.putExtra("AnswerID", sAnswerID);
		 			intent.putExtra("Title", sQuizTitle);
		 			intent.putExtra("Mode", "Practice");
					activity.startActivity(intent);
				} else if (mode == DIALOG_FEEDBACK_STARS) {
					String sAppLink = activity.getResources().getString(R.string.applink);
					  // Tries the market: scheme first; if no installed app handles it,
					  // ActivityNotFoundException falls through to the https Play Store page for
					  // the same id.
					  try {
					      activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + sAppLink)));
					  } catch (ActivityNotFoundException anfe) {
					      	activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + sAppLink)));
					  }
				} else if (mode == DIALOG_SHARE_APP) {
		            // Plain-text ACTION_SEND shown through a chooser, so the user picks the target
		            // app; the text embeds the app name and the Play Store link built from
		            // R.string.applink.
		            Intent shareIntent = new Intent(
				              android.content.Intent.ACTION_SEND);
				    shareIntent.setType("text/plain");
				    shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
				              activity.getResources().getString(R.string.app_name)+"  from Northwind Learning");
				    shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,"I have come across this nice "
				              +activity.getResources().getString(R.string.app_name)+" app and it is good. \n"
				              + "Try it out https://play.google.com/store/apps/details?id="
				              +activity.getResources().getString(R.string.applink));
				    activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
				}
	 			
				// Runs after any branch, including modes with no action, so OK always closes the
				// dialog.
				dialog.cancel();
				
			}
		});	
		
		btnCancel.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Only the quiz-mode dialog gives this button an action, starting ExamPage in
				// "Real" (timed) mode; in the other visible modes it just closes the dialog.
				if (mode == DIALOG_PRACTICE_REAL) {
					Intent intent = new Intent(activity, ExamPage.class);
		 			intent.putExtra("ResourceID", sResourceID);
		 			intent.putExtra("AnswerID", sAnswerID);
		 			intent.putExtra("Title", sQuizTitle);
		 			intent.putExtra("Mode", "Real");
					activity.startActivity(intent);
				} 
	 			
				dialog.cancel();
				
			}
		});	
		
	   	dialog.show(); 		
	
	}
	
}
