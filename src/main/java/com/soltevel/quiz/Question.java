package com.soltevel.quiz;

import android.content.Context;

import com.soltevel.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * One question of a question file. A file holds blocks parted by one blank line; each block has 7
 * lines: question, option 1..4, the number (1-4) of the right option, a one-line explanation.
 */
public class Question {
	public String question, explanation;
	public String[] options = new String[4];
	public int right;

	// blocks with fewer than 7 lines are skipped //
	public static List<Question> parse(String text) {
		List<Question> list = new ArrayList<Question>();
		// Carriage returns are removed and the ends trimmed; a line of only spaces or tabs also
		// parts blocks. Lines after the seventh are ignored.
		for (String block : text.replace("\r", "").trim().split("\n[ \t]*\n")) {
			String[] lines = block.split("\n");
			if (lines.length < 7)
				continue;
			Question q = new Question();
			q.question = lines[0].trim();
			for (int i = 0; i < 4; i++)
				q.options[i] = lines[i + 1].trim();
			// Must be a decimal int; a non-number throws and the whole parse fails.
			q.right = Integer.parseInt(lines[5].trim());
			q.explanation = lines[6].trim();
			list.add(q);
		}
		return list;
	}

	// questions of res/raw/<rawName> //
	public static List<Question> load(Context context, String rawName) {
		// The name is looked up at run time, so it must match a file in res/raw; getIdentifier
		// gives 0 when nothing matches.
		int id = context.getResources().getIdentifier(rawName, "raw", context.getPackageName());
		try (InputStream in = context.getResources().openRawResource(id)) {
			return parse(Utils.readStream(in));
		} catch (IOException e) {
			// A read error gives an empty list.
			return new ArrayList<Question>();
		}
	}

	// the same 7-line block, ending in a line break //
	public String toBlock() {
		// Mirrors the layout that parse reads, so saved blocks parse back.
		return question + "\n" + options[0] + "\n" + options[1] + "\n" + options[2] + "\n" + options[3] + "\n"
				+ right + "\n" + explanation + "\n";
	}
}
