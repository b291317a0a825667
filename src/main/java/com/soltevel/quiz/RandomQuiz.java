package com.soltevel.quiz;

import android.app.Activity;
import android.content.Intent;

import com.soltevel.config.QPConfig;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * Daily quiz: the date seeds the pick, so the same paper comes up all day.
 */
public class RandomQuiz {

	public static void showDailyQuiz(Activity activity, boolean practice) {
		// The local date as a yyyyMMdd number seeds the generator, so the same group and paper
		// come up until midnight.
		Random random = new Random(Long.parseLong(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date())));
		// a group of RandPick first, then a paper in it //
		String[] group = QPConfig.RandPick[random.nextInt(QPConfig.RandPick.length)];
		String paper = group[random.nextInt(group.length)];

		Intent intent = new Intent(activity, ExamPage.class);
		intent.putExtra("Title", "Daily Quiz");
		intent.putExtra("ResourceID", paper);
		// The answer file is named as DList names it, so the daily paper shares saved answers with
		// the same paper there.
		intent.putExtra("AnswerID", paper + "ans");
		intent.putExtra("Mode", practice ? "Practice" : "Real");
		activity.startActivity(intent);
	}
}
