/*
 * Main menu screen. Each quiz row opens the CSet screen with numbered extras describing up to
 * three question sets. A premium marker in a private file hides the ads and the buy row. Each time
 * the screen resumes, it checks a saved RESUMEEXAM file and offers to reopen the unfinished quiz
 * or review in ExamPage. onCreate must find every view before bindQuizButtons and setPremium touch
 * them. It also forwards notification extras and schedules a daily notification.
 */
package com.soltevel.wbpsc_bengali;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.soltevel.config.R;
import com.soltevel.config.ReportList;
import com.soltevel.launch.CSet;
import com.soltevel.notify.Notifications;
import com.soltevel.pro.Billing;
import com.soltevel.quiz.ExamPage;
import com.soltevel.quiz.FavoriteList;
import com.soltevel.utils.ListApps;
import com.soltevel.utils.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class Options extends Activity {
	public static String logTag = "Options";
	/**
	 * Static, so it is shared with every instance. loadPremium and setPremium set it, initAds
	 * clears it, and checkResumeExam reads it to skip the network check.
	 */
	public static boolean premium = false;
	/**
	 * Set only in onCreate, from the test_mode string resource. Nothing in this class sets it back
	 * to false.
	 */
	public static boolean debugMode = false;

	/**
	 * Rebuilt on every quiz row click by prepareSetListIntent, so extras from a previously tapped
	 * row never leak into the next launch.
	 */
	Intent setListIntent;
	private ImageView quiz1Logo, quiz2Logo, quiz3Logo, quiz4Logo, quiz5Logo,
			quiz6Logo, quiz7Logo,quiz8Logo,quiz9Logo,appLogo;

	private TextView quiz1Title, quiz2Title, quiz3Title, quiz4Title, quiz5Title, quiz6Title, quiz7Title,quiz8Title,quiz9Title;
	private LinearLayout quiz1Row, quiz2Row, quiz3Row, quiz4Row, quiz5Row,
			quiz6Row, quiz7Row, appRow1, appRow2, appRow3,quiz8Row,quiz9Row;
	private LinearLayout favoritesRow, reportsRow, shareRow, rateRow,
			moreAppsRow, adContainer, buyRow;


	AdView adView = null;
	AdRequest adRequest;

	/**
	 * Filled by checkResumeExam and read later by the Resume button listener, after
	 * checkResumeExam has already returned.
	 */
	private String examTitle = "", examAnswerId = "", examResourceId = "",
			examMode = "";
	/**
	 * Kept across clicks and reset only when the hidden screen is launched.
	 */
	private int logoTapCount = 0;

	/**
	 * Returns null when the file does not exist, an empty string on a read error, and otherwise
	 * every line with "\n" appended. checkResumeExam relies on the null case to mean there is no
	 * saved exam.
	 */
	private String readFile(String fileName) {
		String fileContent = null;

		if (getBaseContext().getFileStreamPath(fileName).exists()) {
			String line = null;

			try {
				StringBuffer stringBuff = new StringBuffer();
				BufferedReader input = new BufferedReader(
						new InputStreamReader(this.openFileInput(fileName)));

				// readLine strips line terminators. Adding "\n" back keeps the later split("\n")
				// aligned with the original lines.
				while ((line = input.readLine()) != null) {
					stringBuff.append(line + "\n");
				}
				input.close();
				fileContent = stringBuff.toString();
			} catch (IOException e) {
				e.printStackTrace();
				fileContent = "";
			}
		}
		return fileContent;
	}

	/**
	 * Writes three string extras keyed by the index. Index 1 gives set1, logo1 and add1. The call
	 * does nothing if the index is outside 1 to 10, the id or title is null, or the logo id is
	 * zero.
	 */
	private void putQuizExtra(int quizIndex, String setId, int logoId, String title) {
		if ((quizIndex < 1) || (quizIndex > 10) || (setId == null)
				|| (logoId == 0) || (title == null))
			return;
		String setString = "set" + quizIndex;
		String logoString = "logo" + quizIndex;
		String titleString = "add" + quizIndex;
		setListIntent.putExtra(setString, setId);
		// The drawable id is sent as its decimal string, not as an int extra.
		setListIntent.putExtra(logoString, String.valueOf(logoId));
		setListIntent.putExtra(titleString, title);
	}

	/**
	 * Needs adContainer and buyRow already found. Each call rewrites the premium file.
	 */
	private void setPremium() {
		premium = true;
		adContainer.setVisibility(View.GONE);
		buyRow.setVisibility(View.GONE);
		savePremium();
	}
	
	/**
	 * Writes the literal marker that loadPremium looks for with contains. MODE_PRIVATE replaces
	 * any earlier file content.
	 */
	private void savePremium() {
		FileOutputStream fOut;
		try {
			fOut = openFileOutput(Billing.premiumFile, Context.MODE_PRIVATE);
			OutputStreamWriter osw = new OutputStreamWriter(fOut);

			osw.write("PREMIUM");
			osw.flush();
			osw.close();
			fOut.close();
		} catch (IOException e) {
			e.printStackTrace();
			Log.w(logTag, "savePremium: Problem saving file");
		}
	}
	
	/**
	 * Sets premium only when the stored file contains "PREMIUM", and returns whether it was found.
	 */
	private boolean loadPremium() {
		// A null result or a file without the marker counts as not premium.
		String inFile = Utils.readPrivateFile(getApplicationContext(), Billing.premiumFile);
		if (inFile != null) {
			if (inFile.contains("PREMIUM")) {
				premium = true;
				return true;
			}
		}
		return false;
	}

	/**
	 * Clears premium, initializes the ads SDK with the APP_ID resource, and loads an ad into the
	 * layout's adView, with the test_device resource registered. Runs from onCreate and again on
	 * every non-premium onResume.
	 */
	private void initAds() {
		premium = false;
		MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.APP_ID));
		adView = findViewById(R.id.adView);
		adRequest = new AdRequest.Builder()
				.addTestDevice(
						getResources().getString(R.string.test_device))
				.build();
		adView.loadAd(adRequest);
	}

	private void prepareSetListIntent() {
		setListIntent = new Intent(this, CSet.class);
	}

	private void launchPreparedIntent() {
		startActivity(setListIntent);
	}

	/**
	 * Only rows 1 to 6 get a title, a logo and a click listener. Rows 7 to 9 keep whatever the
	 * layout gives them, and appRow3 is hidden.
	 */
	private void bindQuizButtons() {
		appRow3.setVisibility(View.GONE);
		quiz1Title.setText("GK");
		quiz2Title.setText("History & Polity");
		quiz3Title.setText("Geography");
		quiz4Title.setText("Maths & Comps");
		quiz5Title.setText("English");
		quiz6Title.setText("WBPSC English");

		quiz1Logo.setBackgroundResource(R.drawable.logo_gk);
		quiz2Logo.setBackgroundResource(R.drawable.logo_history);
		quiz3Logo.setBackgroundResource(R.drawable.logo_geography);
		quiz4Logo.setBackgroundResource(R.drawable.logo_maths);
		quiz5Logo.setBackgroundResource(R.drawable.logo_english);
		quiz6Logo.setBackgroundResource(R.drawable.logo_wbpsc);



		// Each row click builds a fresh intent, adds one to three sets with putQuizExtra, then
		// starts CSet.
		quiz1Row.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				prepareSetListIntent();
				// Each title string begins with a newline, so the question count appears on its
				// own line.
				putQuizExtra(1, QuizSets.gkSet1, R.drawable.logo_gk, "\n250 QA");
				putQuizExtra(2, QuizSets.gkSet2, R.drawable.logo_gk, "\n200 QA");
				launchPreparedIntent();
			}
		});

		quiz2Row.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				prepareSetListIntent();
				putQuizExtra(1, QuizSets.historySet, R.drawable.logo_history, "\n200 QA");
				putQuizExtra(2, QuizSets.politySet, R.drawable.logo_polity, "\n75 QA");
				putQuizExtra(3, QuizSets.businessSet, R.drawable.logo_business, "\n25 QA");
				launchPreparedIntent();
			}
		});

		quiz3Row.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				prepareSetListIntent();
				putQuizExtra(1, QuizSets.geographySet, R.drawable.logo_geography, "\n100 QA");
				launchPreparedIntent();
			}
		});

		quiz4Row.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				prepareSetListIntent();
				putQuizExtra(1, QuizSets.mathsSet1, R.drawable.logo_maths, "\n50 QA");
				putQuizExtra(2, QuizSets.mathsSet2, R.drawable.logo_maths, "\n25 QA");
				putQuizExtra(3, QuizSets.computerSet, R.drawable.logo_computer_awareness, "\n40 QA");
				launchPreparedIntent();
			}
		});

		quiz5Row.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				prepareSetListIntent();
				putQuizExtra(1, QuizSets.englishSet, R.drawable.logo_english, "\n72 QA");
				launchPreparedIntent();
			}
		});

		quiz6Row.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Row 6 opens a separate package rather than a quiz set. If that package is
				// missing, it opens the store page; otherwise it launches the app.
				if (!Utils.isAppInstalled(getPackageManager(), "com.soltevel.wbpsc")) {
					try {
						// The market: URI needs an installed store app. When no activity handles
						// it, the https store page is opened instead.
						startActivity(new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("market://details?id=com.soltevel.wbpsc")));
					} catch (android.content.ActivityNotFoundException anfe) {
						startActivity(new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("https://play.google.com/store/apps/details?id=com.soltevel.wbpsc")));
					}
				} else {
					// If launchApp returns false, only a toast is shown.
					if (!Utils.launchApp(Options.this,
							"com.soltevel.wbpsc")) {
						Toast.makeText(getApplicationContext(),
								"Try reinstalling app", Toast.LENGTH_SHORT)
								.show();
					}
				}
			}
		});

	
	}

	/**
	 * Not cancelable. Ok just closes the dialog, and the resume file is kept.
	 */
	private void showInternetDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Internet connection required");
		builder.setMessage(
				"It seems you have an unfinished quiz or review. To resume, you need internet connection")
				.setCancelable(false)
				.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						return;
					}
				});
		builder.show();
	}

	public void checkResumeExam() {
		String readString = readFile("RESUMEEXAM");
		if (readString != null) {
			String[] splitString = readString.split("\n");
			if (splitString.length >= 7) {
				examTitle = splitString[0].trim();
				examResourceId = splitString[1].trim();
				examAnswerId = splitString[2].trim();
				examMode = splitString[6].trim();
				// Without premium and with no network, the dialog is shown and the method returns.
				// The file stays, so the prompt comes back on the next resume.
				if (!premium)
					if (!Utils.isNetwork(getApplicationContext())) {
						showInternetDialog();
						return;
					}
				AlertDialog.Builder builder = new AlertDialog.Builder(this);

				// Both exam modes get the quiz title. Any other mode is treated as an answer
				// review.
				if (Utils.stringCompare(examMode, "MODE_EXAM") || Utils.stringCompare(examMode, "MODE_PRACTICE_EXAM"))
					builder.setTitle("Resume your previous Quiz/Exam ?");
				else
					builder.setTitle("Resume your previous answer review ?");
				builder.setMessage(examTitle)
						.setCancelable(false)
						.setPositiveButton(
								"Resume",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {
										Intent myIntent = new Intent(Options.this,
												ExamPage.class);

										myIntent.putExtra("Title", examTitle);
										myIntent.putExtra("ResourceID",
												examResourceId);
										// A timed exam gets only AnswerID; the checks below add
										// nothing more for it.
										if (Utils.stringCompare(examMode, "MODE_EXAM"))
											myIntent.putExtra("AnswerID",
													examAnswerId);
										// Practice exams also carry Mode "Practice" so ExamPage
										// can tell them apart from a timed exam. Modes other than
										// the two exam modes fall through to the Review extra.
										if (Utils.stringCompare(examMode, "MODE_PRACTICE_EXAM")) {
											myIntent.putExtra("AnswerID",
													examAnswerId);
											myIntent.putExtra("Mode", "Practice");
										}
										else if (!Utils.stringCompare(examMode, "MODE_EXAM"))
											myIntent.putExtra("Review",
													examAnswerId);

										startActivity(myIntent);
										dialog.cancel();
									}
								})
						.setNegativeButton("Cancel",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {
										// Deleting the file stops the prompt from reappearing on
										// the next onResume.
										dialog.cancel();
										File dir = getFilesDir();
										File file = new File(dir, "RESUMEEXAM");
										Log.v(logTag,
												"readExamInfo: Old file deleted");
										file.delete();
									}
								});
				AlertDialog dlg = builder.create();
				if (dlg != null)
					dlg.show();
			}
		}
	}

	/**
	 * Rows, titles and logos must be found before bindQuizButtons runs. The remaining rows must be
	 * found before the premium check, because setPremium hides adContainer and buyRow.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.options);

		quiz1Row = findViewById(R.id.lQuiz1);
		quiz2Row = findViewById(R.id.lQuiz2);
		quiz3Row = findViewById(R.id.lQuiz3);
		quiz4Row = findViewById(R.id.lQuiz4);
		quiz5Row = findViewById(R.id.lQuiz5);
		quiz6Row = findViewById(R.id.lQuiz6);
		quiz7Row = findViewById(R.id.lQuiz7);
		quiz8Row = findViewById(R.id.lQuiz8);
		quiz9Row = findViewById(R.id.lQuiz9);

		appRow1 = findViewById(R.id.lAppRow1);
		appRow2 = findViewById(R.id.lAppRow2);
		appRow3 = findViewById(R.id.lAppRow3);

		quiz1Title = findViewById(R.id.tQuiz1);
		quiz2Title = findViewById(R.id.tQuiz2);
		quiz3Title = findViewById(R.id.tQuiz3);
		quiz4Title = findViewById(R.id.tQuiz4);
		quiz5Title = findViewById(R.id.tQuiz5);
		quiz6Title = findViewById(R.id.tQuiz6);
		quiz7Title = findViewById(R.id.tQuiz7);
		quiz8Title = findViewById(R.id.tQuiz8);
		quiz9Title = findViewById(R.id.tQuiz9);

		quiz1Logo = findViewById(R.id.bQuiz1);
		quiz2Logo = findViewById(R.id.bQuiz2);
		quiz3Logo = findViewById(R.id.bQuiz3);
		quiz4Logo = findViewById(R.id.bQuiz4);
		quiz5Logo = findViewById(R.id.bQuiz5);
		quiz6Logo = findViewById(R.id.bQuiz6);
		quiz7Logo = findViewById(R.id.bQuiz7);
		quiz8Logo = findViewById(R.id.bQuiz8);
		quiz9Logo = findViewById(R.id.bQuiz9);

		// Set title and logos of quiz buttons
		bindQuizButtons();

		favoritesRow = findViewById(R.id.lFavs);
		reportsRow = findViewById(R.id.lReports);
		shareRow = findViewById(R.id.lShare);
		rateRow = findViewById(R.id.lRate);
		moreAppsRow = findViewById(R.id.lMoreApps);
		buyRow = findViewById(R.id.lBuy);
		adContainer = findViewById(R.id.ll_advertising);
		appLogo = findViewById(R.id.bLogo);

		// In debug mode setPremium runs even without a marker file and writes one, so every later
		// loadPremium call finds it.
		if (Utils.stringCompare(getResources().getString(R.string.test_mode), "DEBUG"))
			debugMode = true;

		// Ads load unless premium was found or debug mode is on.
		if (!loadPremium() && !debugMode) {
			initAds();
		} else {
			setPremium();
		}

		// More than five taps on the logo open the XpressTest screen
		appLogo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoTapCount++ ;
				// The count reaches 6 on the sixth tap, which is the first to pass the check.
				if (logoTapCount > 5) {
					logoTapCount = 0;
					Intent xpressIntent = new Intent(Options.this, XpressTest.class);
					startActivity(xpressIntent);
				}
			}
		});
		
		moreAppsRow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(Options.this, ListApps.class);
				startActivity(myIntent);
			}
		});
		rateRow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showRateDialog();
			}
		});
		shareRow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showShareDialog();
			}
		});
		reportsRow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(Options.this, ReportList.class);
				startActivity(myIntent);
			}
		});
		buyRow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(Options.this, Billing.class);
				startActivity(myIntent);
			}
		});
		favoritesRow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(Options.this, FavoriteList.class);
				startActivity(myIntent);
			}
		});

		// When the launch intent carries a "code" extra, the whole extras bundle is passed on to
		// the Notifications screen.
		Bundle extras = getIntent().getExtras();

		if (extras != null && extras.getString("code") != null) {
			Intent notificationIntent = new Intent(this, Notifications.class);
			notificationIntent.putExtras(extras);
			startActivity(notificationIntent);
		}

		// 24 * 60 * 60 * 1000 = 86,400,000 ms, one day.
		Notifications.scheduleNotification(getApplicationContext(), 24 * 60 * 60 * 1000);

		// Runs after the premium handling, so the buy row can end up hidden by either path.
		if (!Utils.isBuyEnabled(getApplicationContext()))
			buyRow.setVisibility(View.GONE);
	}

	@Override
	public void onDestroy() {
		// adView stays null when initAds never ran, as on the premium or debug path.
		if (adView != null)
			adView.destroy();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adView != null)
			adView.pause();
		super.onPause();
	}

	@Override
	public void onResume() {
		// Runs before super.onResume, so the resume prompt appears every time the screen returns
		// to the foreground while RESUMEEXAM exists.
		checkResumeExam();
		super.onResume();
		// Premium takes the setPremium path; everyone else gets the ads again.
		if (loadPremium()) {
			setPremium();
		} else {
			initAds();
			if (adView != null)
				adView.resume();
		}
	}

	/**
	 * The applink string resource is used as the store package id. The market: URI is tried first,
	 * with the https page as the fallback.
	 */
	private void showRateDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Encourage our developer team !");
		builder.setMessage("Encourage us by rating five stars in Google Play")
				.setPositiveButton("Yes, rate 5 stars",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								String sAppName = getResources().getString(
										R.string.applink);
								try {
									startActivity(new Intent(
											Intent.ACTION_VIEW,
											Uri.parse("market://details?id="
													+ sAppName)));
								} catch (android.content.ActivityNotFoundException anfe) {
									startActivity(new Intent(
											Intent.ACTION_VIEW,
											Uri.parse("https://play.google.com/store/apps/details?id="
													+ sAppName)));
								}
							}
						})
				.setNegativeButton("Not now, later",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								return;
							}
						});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Shares plain text through a chooser. The subject and body are built from the app_name and
	 * applink resources.
	 */
	private void showShareDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Spread the goodness !");
		builder.setMessage("Inform your friends about this app ..")
				.setCancelable(false)
				.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								Intent sharingIntent = new Intent(
										Intent.ACTION_SEND);
								sharingIntent.setType("text/plain");
								String shareBody = getResources().getString(
										R.string.app_name)
										+ "  from Example Apps";
								sharingIntent.putExtra(
										android.content.Intent.EXTRA_SUBJECT,
										shareBody);
								sharingIntent
										.putExtra(
												android.content.Intent.EXTRA_TEXT,
												"I have come across this "
														+ getResources().getString(
																R.string.app_name)
														+ " app and it is good. Try it out https://play.google.com/store/apps/details?id="
														+ getResources().getString(
																R.string.applink));
								startActivity(Intent.createChooser(
										sharingIntent, "Share via"));
							}
						})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								return;
							}
						});
		AlertDialog alert = builder.create();
		alert.show();
	}

}
