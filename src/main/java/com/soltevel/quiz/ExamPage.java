/*
 * Runs one question file as a practice or timed quiz, or replays a saved answers file as a review.
 * answers holds the chosen option per question, 0 for none, indexed like questions, and show
 * redraws from index and answers after each move or choice. onPause saves the answers, except in
 * review, and an eight-line RESUMEEXAM record; onCreate restores index and answers only when that
 * record names this launch's resource and answer file. submit writes the answers file and an
 * "R"-prefixed result file, adds one coin per right answer and removes the record.
 */
package com.soltevel.quiz;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.soltevel.config.R;
import com.soltevel.pro.Coins;
import com.soltevel.utils.CustomDialog;
import com.soltevel.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A quiz on one question file, practice (answers shown at once) or timed, or the review of a saved
 * answers file. Leaving it unfinished saves the place in RESUMEEXAM so the menu can continue it.
 */
public class ExamPage extends Activity {
	public static final String LOG_TAG = "ExamPage";
	public static final String MODE_EXAM = "MODE_EXAM", MODE_PRACTICE_EXAM = "MODE_PRACTICE_EXAM", MODE_REVIEW = "MODE_REVIEW";
	/**
	 * RESUMEEXAM holds eight lines: title, resource, answer file, index, attended count, total,
	 * mode and seconds.
	 */
	public static final String RESUME_FILE = "RESUMEEXAM", FAVORITES_FILE = "FAVORITES";

	String title, resourceId, answerFile, mode;
	List<Question> questions;
	int[] answers;
	int index = 0, seconds = 0;
	/**
	 * finished stops onPause from saving a resume record; ownsResume marks the record as this
	 * quiz's, so a finished review may delete it.
	 */
	boolean finished = false, ownsResume = false, adLoaded = false;
	Button[] bOptions = new Button[4];
	TextView tNumber, tTimer, tQuestion, tExplain;
	AdView adView;
	Handler timer = new Handler(Looper.getMainLooper());

	// counts the seconds of a timed quiz //
	Runnable tick = new Runnable() {
		public void run() {
			seconds++;
			showTime();
			// Reschedules itself each second; onPause removes it and onResume posts it again, so
			// time only runs while the screen is shown.
			timer.postDelayed(this, 1000);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exam_page);
		Intent intent = getIntent();
		title = intent.getStringExtra("Title");
		resourceId = intent.getStringExtra("ResourceID");
		answerFile = intent.getStringExtra("AnswerID");
		// without AnswerID the answer file comes as Review //
		if (answerFile == null) {
			answerFile = intent.getStringExtra("Review");
			mode = MODE_REVIEW;
		} else if (Utils.stringCompare(intent.getStringExtra("Mode"), "Practice"))
			mode = MODE_PRACTICE_EXAM;
		else
			mode = MODE_EXAM;
		// A launch can carry TimeSpent to start the clock from an earlier total.
		if (intent.getStringExtra("TimeSpent") != null)
			seconds = Integer.parseInt(intent.getStringExtra("TimeSpent"));
		questions = Question.load(this, resourceId);
		// A new int array is all zeros, meaning no question answered yet.
		answers = new int[questions.size()];

		// continue from the saved answers and question when RESUMEEXAM names this quiz //
		String resume = Utils.readPrivateFile(this, RESUME_FILE);
		if (resume != null) {
			String[] lines = resume.split("\n");
			// Needs at least the eight lines onPause writes; only index is taken from the record,
			// mode and seconds come from the intent.
			if (lines.length >= 8 && lines[1].trim().equals(resourceId) && lines[2].trim().equals(answerFile)) {
				index = Integer.parseInt(lines[3].trim());
				ownsResume = true;
			}
		}
		// A review reads the answers file even without a matching record.
		if (ownsResume || mode.equals(MODE_REVIEW))
			readAnswers();

		((TextView) findViewById(R.id.tTitle)).setText(title);
		tNumber = findViewById(R.id.tNumber);
		tTimer = findViewById(R.id.tTimer);
		tQuestion = findViewById(R.id.tQuestion);
		tExplain = findViewById(R.id.tExplain);
		tTimer.setVisibility(mode.equals(MODE_EXAM) ? View.VISIBLE : View.GONE);
		showTime();

		int[] optionIds = { R.id.bOption1, R.id.bOption2, R.id.bOption3, R.id.bOption4 };
		for (int i = 0; i < 4; i++) {
			// Choices are 1-based to compare directly with Question.right.
			final int choice = i + 1;
			bOptions[i] = findViewById(optionIds[i]);
			bOptions[i].setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					choose(choice);
				}
			});
		}
		findViewById(R.id.bPrev).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (index > 0) {
					index--;
					show();
				}
			}
		});
		findViewById(R.id.bNext).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (index < questions.size() - 1) {
					index++;
					show();
				} else
					CustomDialog.showDialog(ExamPage.this, CustomDialog.DIALOG_LAST_QA_REACHED);
			}
		});
		Button bSubmit = findViewById(R.id.bSubmit);
		bSubmit.setVisibility(mode.equals(MODE_REVIEW) ? View.GONE : View.VISIBLE);
		bSubmit.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				submit();
			}
		});
		findViewById(R.id.bFavorite).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				String saved = Utils.readPrivateFile(ExamPage.this, FAVORITES_FILE);
				String block = questions.get(index).toBlock();
				// A saved block ends with a line break, so the added one leaves a blank line
				// between blocks, which is what Question.parse splits on.
				Utils.writePrivateFile(ExamPage.this, FAVORITES_FILE, saved == null ? block : saved + "\n" + block);
				Toast.makeText(ExamPage.this, "Saved to Favorites", Toast.LENGTH_SHORT).show();
			}
		});

		// banner ad for non-PRO users, at once or at the first tap on an option //
		adView = findViewById(R.id.adView);
		// Marking the ad as loaded for PRO users makes every later loadAd return at once.
		if (Utils.isPRO(this)) {
			adView.setVisibility(View.GONE);
			adLoaded = true;
		} else if (Utils.stringCompare(intent.getStringExtra("ShowAdImmediately"), "true"))
			loadAd();
		show();
	}

	void loadAd() {
		if (adLoaded)
			return;
		adView.loadAd(new AdRequest.Builder().build());
		adLoaded = true;
	}

	void readAnswers() {
		String saved = Utils.readPrivateFile(this, answerFile);
		if (saved == null)
			return;
		String[] lines = saved.split("\n");
		// Extra lines are ignored and missing ones leave those answers at 0.
		for (int i = 0; i < lines.length && i < answers.length; i++)
			answers[i] = Integer.parseInt(lines[i].trim());
	}

	// a quiz records the tap, a review records nothing //
	void choose(int choice) {
		loadAd();
		if (mode.equals(MODE_REVIEW))
			return;
		answers[index] = choice;
		show();
	}

	void show() {
		Question q = questions.get(index);
		int chosen = answers[index];
		// Answers show at once in practice only after a choice; a timed quiz never reveals.
		boolean reveal = mode.equals(MODE_REVIEW) || (mode.equals(MODE_PRACTICE_EXAM) && chosen != 0);
		tNumber.setText("Question " + (index + 1) + " of " + questions.size());
		tQuestion.setText(q.question);
		for (int i = 0; i < 4; i++) {
			bOptions[i].setText((i + 1) + ". " + q.options[i]);
			int colour = Color.parseColor("#EEEEEE");
			// The right option is green when revealed, even if chosen; a chosen option is red when
			// revealed and wrong, blue while hidden.
			if (reveal && i + 1 == q.right)
				colour = Color.parseColor("#A5D6A7");
			else if (i + 1 == chosen)
				colour = Color.parseColor(reveal ? "#EF9A9A" : "#90CAF9");
			bOptions[i].setBackgroundColor(colour);
		}
		tExplain.setVisibility(reveal ? View.VISIBLE : View.GONE);
		// right is 1-based, so right 3 shows options[2].
		tExplain.setText("Your choice: " + (chosen == 0 ? "none" : chosen + (chosen == q.right ? ", right" : ", wrong"))
				+ "\nRight option: " + q.right + ". " + q.options[q.right - 1] + "\n" + q.explanation);

		// a review is finished once its last question was shown //
		if (mode.equals(MODE_REVIEW) && index == questions.size() - 1) {
			finished = true;
			if (ownsResume)
				deleteFile(RESUME_FILE);
		}
	}

	void showTime() {
		// For 125 seconds this gives 02:05.
		tTimer.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
	}

	/**
	 * With onlyRight it counts answers equal to the right option, where 0 never matches a right
	 * option of 1 to 4; otherwise it counts answered questions.
	 */
	int count(boolean onlyRight) {
		int n = 0;
		for (int i = 0; i < answers.length; i++)
			if (onlyRight ? answers[i] == questions.get(i).right : answers[i] != 0)
				n++;
		return n;
	}

	// one line per question, the chosen option or 0 //
	void writeAnswers() {
		StringBuilder text = new StringBuilder();
		for (int answer : answers)
			text.append(answer).append("\n");
		Utils.writePrivateFile(this, answerFile, text.toString());
	}

	// answers and result files, coins, then the score //
	void submit() {
		int right = count(true);
		writeAnswers();
		// The result file holds attended, right, total and the date as dd-MM-yyyy, one per line.
		Utils.writePrivateFile(this, "R" + answerFile, count(false) + "\n" + right + "\n" + answers.length + "\n"
				+ new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date()) + "\n");
		Coins.addCoins(this, right);
		deleteFile(RESUME_FILE);
		Toast.makeText(this, "Your score: " + right + " of " + answers.length, Toast.LENGTH_LONG).show();
		// Set before finish so the onPause that follows does not write a new resume record.
		finished = true;
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mode.equals(MODE_EXAM))
			timer.postDelayed(tick, 1000);
	}

	// leaving unfinished saves the answers and the place to continue from //
	@Override
	protected void onPause() {
		timer.removeCallbacks(tick);
		if (!finished) {
			// A review leaves its answers file as it was.
			if (!mode.equals(MODE_REVIEW))
				writeAnswers();
			Utils.writePrivateFile(this, RESUME_FILE, title + "\n" + resourceId + "\n" + answerFile + "\n" + index + "\n"
					+ count(false) + "\n" + answers.length + "\n" + mode + "\n" + seconds + "\n");
			// The record now names this quiz, so reaching the end of a review later deletes it.
			ownsResume = true;
		}
		super.onPause();
	}
}
