/*
 * Draws one report_row per entry of test, filling the view from the same position in eight
 * parallel arrays, with the group logo from img.
 */
package com.soltevel.quiz;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltevel.config.R;

/**
 * One Reports row per saved result: the paper, marks against total, attended, percentage, grade,
 * date and the group's logo.
 */
public class ReportSingleQuiz extends ArrayAdapter<String> {
	private final Activity context;
	private final String[] test, marks, attended, total, percentage, grade, date;
	private final Integer[] img;

	public ReportSingleQuiz(Activity context, String[] test, String[] marks, String[] attended, String[] total,
			String[] percentage, String[] grade, String[] date, Integer[] img) {
		// The list's row count is test's length, so the other arrays must be at least that long.
		super(context, R.layout.report_row, test);
		this.context = context;
		this.test = test;
		this.marks = marks;
		this.attended = attended;
		this.total = total;
		this.percentage = percentage;
		this.grade = grade;
		this.date = date;
		this.img = img;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// A recycled row is reused as is; every field is set below, so no value is left from its
		// earlier row.
		if (view == null)
			view = context.getLayoutInflater().inflate(R.layout.report_row, parent, false);
		((TextView) view.findViewById(R.id.rTest)).setText(test[position]);
		// the placeholder row has no marks, so no "/" is shown //
		String sMarks = marks[position].isEmpty() ? "" : "Marks: " + marks[position] + "/" + total[position];
		((TextView) view.findViewById(R.id.rMarks)).setText(sMarks);
		((TextView) view.findViewById(R.id.rAttended)).setText(attended[position]);
		((TextView) view.findViewById(R.id.rPercentage)).setText(percentage[position]);
		((TextView) view.findViewById(R.id.rGrade)).setText(grade[position]);
		((TextView) view.findViewById(R.id.rDate)).setText(date[position]);
		((ImageView) view.findViewById(R.id.rImg)).setImageResource(img[position]);
		// For marks "18" and total "25" the marks text reads "Marks: 18/25"; an empty marks entry
		// leaves it blank.
		return view;
	}
}
