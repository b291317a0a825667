/*
 * Shows the user's past quiz results as a list and reopens a chosen quiz in review mode. onCreate
 * resets the shared counter, then configureListArrays asks configureArraysForSubject to scan every
 * set in QPConfig for a saved result file. Each file found appends one row to eight parallel lists
 * and puts the test and resource names at the same index. The lists become arrays for the
 * ReportSingleQuiz adapter, and a tap hands the row position to startReportsReview, which looks
 * the names up again by that index to start ExamPage. Pressing back opens a rating dialog instead
 * of closing at once.
 */
package com.soltevel.config;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.soltevel.quiz.ExamPage;
import com.soltevel.quiz.ReportSingleQuiz;
import com.soltevel.utils.CustomDialog;
import com.soltevel.utils.Utils;

import java.util.ArrayList;

public class ReportList extends Activity {
	
	public static String LOG_TAG = "ReportList";
	/**
	 * Capacity of testName and resName. With the sets shown, the scan fills at most 63 slots: six
	 * year sets of 4, plus 15, 12, 4, 3 and 5.
	 */
	public static final Integer MAX_QUIZ_COUNT = 1000;
	/**
	 * Static, so it outlives one activity instance. onCreate sets it back to 0 so that row 0 of a
	 * new screen maps to testName[0] of that new instance.
	 */
	public static Integer countQuiz = 0;

	ListView list;
	/**
	 * The row lists are appended together, so index i of each describes the same result row.
	 */
	ArrayList<String> aTest = new ArrayList<String>();
	ArrayList<String> aMarks = new ArrayList<String>();
	ArrayList<String> aAttended = new ArrayList<String>();
	ArrayList<String> aTotal = new ArrayList<String>();
	ArrayList<String> aPercentage = new ArrayList<String>();
	ArrayList<String> aGrade = new ArrayList<String>();
	ArrayList<String> aDate = new ArrayList<String>();
	ArrayList<Integer> aImg = new ArrayList<Integer>();
	
	public boolean resultsPresent = false;
	String[] testName = new String[MAX_QUIZ_COUNT];
	String[] resName = new String[MAX_QUIZ_COUNT];
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            this.setContentView(R.layout.report_list);
            countQuiz = 0;
            
            configureListArrays();
            // The placeholder row keeps the list from being empty. It adds nothing to testName,
            // which is why startReportsReview returns early when resultsPresent is false.
            if (resultsPresent == false) {
            	aTest.add("No quiz taken yet !");
            	aImg.add(R.drawable.transcy);
            	aMarks.add("");
            	aGrade.add("");
            	aPercentage.add("NA");
            	aAttended.add("");
            	aTotal.add("");
            	aDate.add("Please try again later");
            	
            }
            
            
            
            


        	// Converting to String Array
        	String[] strTest = aTest.toArray(new String[aTest.size()]);
        	String[] strMarks = aMarks.toArray(new String[aMarks.size()]);
        	String[] strAttended = aAttended.toArray(new String[aAttended.size()]);
        	
        	String[] strTotal = aTotal.toArray(new String[aTotal.size()]);
        	String[] strPercentage = aPercentage.toArray(new String[aPercentage.size()]);
        	String[] strGrade = aGrade.toArray(new String[aGrade.size()]);
        	String[] strDate = aDate.toArray(new String[aDate.size()]);
        	
        	Integer[] numImg = aImg.toArray(new Integer[aImg.size()]);
        	
        	ReportSingleQuiz reportSingleQuiz = new ReportSingleQuiz(this, strTest, strMarks, strAttended, strTotal, strPercentage, 
        			strGrade, strDate, numImg);
        	
        	list = findViewById(R.id.listResult);
        	list.setAdapter(reportSingleQuiz);
        	list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					startReportsReview(position);

				}
			});
            
            
    }
	
	/**
	 * Back does not call super, so the activity closes only through one of the dialog buttons, and
	 * both of them call finish.
	 */
	public void onBackPressed() {

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setTitle("Encourage our team ..");
		alertDialogBuilder.setMessage("If this app has helped you, kindly rate us five stars !")
				.setPositiveButton("Yes, rate 5 stars", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface arg0, int arg1) {
						String mlink = getResources().getString(R.string.applink);
						try {
							// The market: scheme opens the store app. When no activity handles it,
							// the https store page opens instead.
							startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mlink)));

						} catch (ActivityNotFoundException anfe) {
							startActivity(new Intent(Intent.ACTION_VIEW, Uri
									.parse("https://play.google.com/store/apps/details?id=" + mlink)));
						}

						finish();
					}

				})

				.setNegativeButton("Not now, later", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}
	
	void configureArraysForSubject(String mTitle, int subjectCount, String[] mQTitle, String[] resNames,
			String[] qCount, int mLogo) 
	{

		for (int a = 0; a < subjectCount; a++) {
			// Result files are named "R" + resource name + "ans" and hold at least four lines:
			// attended count, right answers, total questions and date. A missing file or one with
			// fewer lines adds no row.
			String resultFile = Utils.readPrivateFile(getApplicationContext(), "R" + resNames[a] + "ans");
			if (resultFile != null) {
				String resultLines[] = resultFile.split("\n");
				if (resultLines.length >= 4) {
					aTest.add(mQTitle[a]);
					aMarks.add(resultLines[1]);
					aAttended.add("QA attended: " + resultLines[0]);
					aTotal.add(resultLines[2]);
					// Integer.parseInt throws NumberFormatException on a non-numeric line, which
					// would end onCreate with an exception.
					int qTotal = Integer.parseInt(resultLines[2]);
					int percentage = 0;
					int qRight = Integer.parseInt(resultLines[1]);
					if (qTotal > 0) {
						// Multiplying before dividing keeps integer precision: 37 right of 50
						// gives 3700 / 50 = 74, while 37 / 50 * 100 would give 0. A total of 0
						// leaves the percentage at 0.
						percentage = (qRight * 100/ qTotal);
					}
					String percentageDisplay= percentage + "%";
					String gradeDisplay = "NA";
					// The bounds are strict, so exactly 85% grades A and exactly 70% grades B+.
					// The 74% from the example above gives A, and 25% or less keeps "NA".
					if (percentage > 85) {
						gradeDisplay ="A+";
					} else if (percentage > 70) {
						gradeDisplay ="A";
					} else if (percentage > 60) {
						gradeDisplay = "B+";
					} else if (percentage > 50) {
						gradeDisplay ="B";
					} else if (percentage > 40) {
						gradeDisplay ="C";
					} else if (percentage > 25) {
						gradeDisplay = "D";
					} 
					
					aDate.add(resultLines[3]);
					
					aPercentage.add(percentageDisplay);
					aGrade.add(gradeDisplay);


					aImg.add(mLogo);
					// testName and resName are indexed by countQuiz in step with the row lists,
					// which lets a list position pick the right quiz later.
					testName[countQuiz] = mQTitle[a];
					resName[countQuiz] = resNames[a];
					resultsPresent = true;
					countQuiz++;
				}
			}
		}
	}


	void configureListArrays()
	{
		// The call order sets the row order: 2017 to 2022 first, then GK, history, polity, English
		// and maths.
		configureArraysForSubject(QPConfig.QP_TITLE_2017, QPConfig.QP_COUNT_2017, QPConfig.QTitle_2017,
				QPConfig.resQP_2017, QPConfig.qCount_2017, R.drawable.logo_2017);
		
		configureArraysForSubject(QPConfig.QP_TITLE_2018, QPConfig.QP_COUNT_2018, QPConfig.QTitle_2018,
				QPConfig.resQP_2018, QPConfig.qCount_2018, R.drawable.logo_2018);
		
		configureArraysForSubject(QPConfig.QP_TITLE_2019, QPConfig.QP_COUNT_2019, QPConfig.QTitle_2019,
				QPConfig.resQP_2019, QPConfig.qCount_2019, R.drawable.logo_2019);
		

		configureArraysForSubject(QPConfig.QP_TITLE_2020, QPConfig.QP_COUNT_2020, QPConfig.QTitle_2020,
				QPConfig.resQP_2020, QPConfig.qCount_2020, R.drawable.logo_2020);
		
		configureArraysForSubject(QPConfig.QP_TITLE_2021, QPConfig.QP_COUNT_2021, QPConfig.QTitle_2021,
				QPConfig.resQP_2021, QPConfig.qCount_2021, R.drawable.logo_2021);

		configureArraysForSubject(QPConfig.QP_TITLE_2022, QPConfig.QP_COUNT_2022, QPConfig.QTitle_2022,
				QPConfig.resQP_2022, QPConfig.qCount_2022, R.drawable.logo_2022);

		configureArraysForSubject(QPConfig.QP_TITLE_GK, QPConfig.QP_COUNT_GK, QPConfig.QTitle_GK,
				QPConfig.resQP_GK, QPConfig.qCount_GK, R.drawable.logo_gk);

		configureArraysForSubject(QPConfig.QP_TITLE_HIS, QPConfig.QP_COUNT_HIS, QPConfig.QTitle_HIS,
				QPConfig.resQP_HIS, QPConfig.qCount_HIS, R.drawable.logo_history);

		configureArraysForSubject(QPConfig.QP_TITLE_POL, QPConfig.QP_COUNT_POL, QPConfig.QTitle_POL,
				QPConfig.resQP_POL, QPConfig.qCount_POL, R.drawable.logo_polity);
		
		configureArraysForSubject(QPConfig.QP_TITLE_ENG, QPConfig.QP_COUNT_ENG, QPConfig.QTitle_ENG,
				QPConfig.resQP_ENG, QPConfig.qCount_ENG, R.drawable.logo_english);
		
		configureArraysForSubject(QPConfig.QP_TITLE_MAT, QPConfig.QP_COUNT_MAT, QPConfig.QTitle_MAT,
				QPConfig.resQP_MAT, QPConfig.qCount_MAT, R.drawable.logo_mathematics);
	}
	
	public void startReportsReview(int position) {
		if (!resultsPresent)
			return;
		
		// non-PRO users need network for quizzes not marked "-Fre"
		if (Utils.isPRO(this) == false && testName[position].contains("-Fre") == false)	{
			if (Utils.isNetwork(this)== false) {
				Utils.showMsgInternet(this,CustomDialog.DIALOG_INTERNET_NEEDED);
				return;
			}
		}
				
		Intent myIntent = new Intent(this, ExamPage.class);

		myIntent.putExtra("Title", testName[position]);

		myIntent.putExtra("ResourceID", resName[position]);
		// Review carries the resource name plus "ans", without the "R" prefix used when reading
		// the result file above.
		myIntent.putExtra("Review", resName[position] + "ans");
		if (Utils.isPRO(this) == false)	{	// Launch ad immediately
			myIntent.putExtra("ShowAdImmediately", "true");
		}
		this.startActivity(myIntent);
	}

	
}
