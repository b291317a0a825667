/*
 * Lists the papers of the one QPConfig group whose title matches the Subject extra, or the Study
 * extra when Subject is absent, and acts on a tapped paper. onCreate offers each group to
 * addGroup, which fills qTitles, resQP, rows and logos only on a title match, so the adapter and
 * the click handler read arrays set by that one call. Whether Subject came decides the tap: a
 * practice-or-timed dialog whose answer file is the paper's resource name plus "ans", or StudyPage
 * on that resource.
 */
package com.soltevel.launch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.soltevel.config.QPConfig;
import com.soltevel.config.R;
import com.soltevel.utils.CustomDialog;
import com.soltevel.utils.ListAppAdapter;
import com.soltevel.utils.StudyPage;

/**
 * Papers of one QPConfig group. "Subject" offers each paper as a practice or timed quiz, "Study"
 * opens it in StudyPage.
 */
public class DList extends Activity {
	public static final String LOG_TAG = "DList";

	String subject;
	String[] qTitles, resQP, rows;
	Integer[] logos;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_videos);
		// Stays null when the screen was opened with Study; the click handler tests this null
		// later to pick study over quiz.
		subject = getIntent().getStringExtra("Subject");
		String group = subject != null ? subject : getIntent().getStringExtra("Study");

		// the same logos ReportList pairs with each group //
		addGroup(group, QPConfig.QP_TITLE_2017, QPConfig.QP_COUNT_2017, QPConfig.QTitle_2017, QPConfig.resQP_2017, QPConfig.qCount_2017, R.drawable.logo_2017);
		// Order only matters if two groups shared a title, since each match overwrites the arrays
		// of the one before.
		addGroup(group, QPConfig.QP_TITLE_2018, QPConfig.QP_COUNT_2018, QPConfig.QTitle_2018, QPConfig.resQP_2018, QPConfig.qCount_2018, R.drawable.logo_2018);
		addGroup(group, QPConfig.QP_TITLE_2019, QPConfig.QP_COUNT_2019, QPConfig.QTitle_2019, QPConfig.resQP_2019, QPConfig.qCount_2019, R.drawable.logo_2019);
		addGroup(group, QPConfig.QP_TITLE_2020, QPConfig.QP_COUNT_2020, QPConfig.QTitle_2020, QPConfig.resQP_2020, QPConfig.qCount_2020, R.drawable.logo_2020);
		addGroup(group, QPConfig.QP_TITLE_2021, QPConfig.QP_COUNT_2021, QPConfig.QTitle_2021, QPConfig.resQP_2021, QPConfig.qCount_2021, R.drawable.logo_2021);
		addGroup(group, QPConfig.QP_TITLE_2022, QPConfig.QP_COUNT_2022, QPConfig.QTitle_2022, QPConfig.resQP_2022, QPConfig.qCount_2022, R.drawable.logo_2022);
		addGroup(group, QPConfig.QP_TITLE_GK, QPConfig.QP_COUNT_GK, QPConfig.QTitle_GK, QPConfig.resQP_GK, QPConfig.qCount_GK, R.drawable.logo_gk);
		addGroup(group, QPConfig.QP_TITLE_HIS, QPConfig.QP_COUNT_HIS, QPConfig.QTitle_HIS, QPConfig.resQP_HIS, QPConfig.qCount_HIS, R.drawable.logo_history);
		addGroup(group, QPConfig.QP_TITLE_POL, QPConfig.QP_COUNT_POL, QPConfig.QTitle_POL, QPConfig.resQP_POL, QPConfig.qCount_POL, R.drawable.logo_polity);
		addGroup(group, QPConfig.QP_TITLE_ENG, QPConfig.QP_COUNT_ENG, QPConfig.QTitle_ENG, QPConfig.resQP_ENG, QPConfig.qCount_ENG, R.drawable.logo_english);
		addGroup(group, QPConfig.QP_TITLE_MAT, QPConfig.QP_COUNT_MAT, QPConfig.QTitle_MAT, QPConfig.resQP_MAT, QPConfig.qCount_MAT, R.drawable.logo_mathematics);

		ListView list = findViewById(R.id.list);
		// rows and logos have one entry per paper, and a row's position indexes resQP and qTitles
		// in parallel.
		list.setAdapter(new ListAppAdapter(this, rows, logos));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (subject != null) {
					// The answer file name is the paper's resource name plus "ans", the same
					// pattern RandomQuiz uses for the daily quiz.
					CustomDialog.showDialog_Practice_Real(DList.this, resQP[position], resQP[position] + "ans", qTitles[position]);
				} else {
					Intent intent = new Intent(DList.this, StudyPage.class);
					intent.putExtra("ResourceID", resQP[position]);
					intent.putExtra("Title", qTitles[position]);
					startActivity(intent);
				}
			}
		});
	}

	// keeps the group's papers when its title is the one asked for //
	void addGroup(String group, String mTitle, int count, String[] mQTitle, String[] resNames, String[] qCount, int mLogo) {
		// A null group never matches, because equals returns false for null.
		if (!mTitle.equals(group))
			return;
		// The QPConfig arrays are kept as they are, not copied.
		qTitles = mQTitle;
		resQP = resNames;
		rows = new String[count];
		logos = new Integer[count];
		// Only the first count papers are shown, so count must not exceed the lengths of mQTitle
		// and qCount; for a title "Paper 1" with qCount "50" the row reads "Paper 1", a line
		// break, then "50 QA".
		for (int a = 0; a < count; a++) {
			rows[a] = mQTitle[a] + "\n" + qCount[a] + " QA";
			logos[a] = mLogo;
		}
	}
}
