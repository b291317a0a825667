package com.soltevel.wbpsc_bengali;

import com.soltevel.config.QPConfig;

/**
 * Options' quiz sets. Each id is the title of the QPConfig group that holds those papers, so DList
 * lists them; a set with no group of its own here is null, which putQuizExtra skips.
 */
public class QuizSets {
	/**
	 * Each non-null value must match a QPConfig group title exactly, because DList finds the set's
	 * papers by that title.
	 */
	public static String gkSet1 = QPConfig.QP_TITLE_GK;
	public static String gkSet2 = null;
	public static String historySet = QPConfig.QP_TITLE_HIS;
	public static String geographySet = QPConfig.QP_TITLE_HIS;
	public static String politySet = QPConfig.QP_TITLE_POL;
	public static String businessSet = null;
	public static String mathsSet1 = QPConfig.QP_TITLE_MAT;
	public static String mathsSet2 = null;
	public static String computerSet = null;
	public static String englishSet = QPConfig.QP_TITLE_ENG;
}
