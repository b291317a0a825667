/*
 * Holds the catalogue of quiz sets as public static fields. Each set has a display title, a set
 * count, per-quiz display names, per-quiz resource names and per-quiz question counts stored as
 * strings. BLauncherConfig reads the set titles for its menu. ReportList walks each set using the
 * count as the loop bound over the name and resource arrays, reading both at the same index. None
 * of the fields is final, so any code can reassign them while the app runs.
 */
package com.soltevel.config;

public class QPConfig {

	/*
	 * WBPSC 2017
	 * 
	 * 
	 */
	public static int QP_COUNT_2017 = 4;
	/**
	 * The set title serves both as the launcher row title and as that row's EXTRA1 value.
	 */
	public static String QP_TITLE_2017 = "WBPSC 2017";
	/**
	 * QTitle and resQP must stay aligned, because ReportList pairs QTitle_2017[a] with
	 * resQP_2017[a] for a from 0 below QP_COUNT_2017. A count larger than either array's length
	 * throws ArrayIndexOutOfBoundsException there.
	 */
	public static String[] QTitle_2017 = new String[] { "WBPSC 2017 (1)", "WBPSC 2017 (2)", "WBPSC 2017 (3)",
			"WBPSC 2017 (4)" };
	/**
	 * Each resource name keys one quiz. ReportList looks for a private result file named "R" +
	 * name + "ans" (for example "Rwbcs2017_part1_bnans") and passes the bare name to ExamPage as
	 * ResourceID.
	 */
	public static String[] resQP_2017 = new String[] { "wbcs2017_part1_bn", "wbcs2017_part2_bn", "wbcs2017_part3_bn",
			"wbcs2017_part4_bn" };
	/**
	 * Question counts are strings. Here 4 × 50 = 200, which matches the "200 QA" text in
	 * BLauncherConfig; that text must be edited by hand if these counts change.
	 */
	public static String[] qCount_2017 = new String[] { "50", "50", "50", "50" };


	/*
	 * WBPSC 2018
	 * 
	 * 
	 */
	public static String QP_TITLE_2018 = "WBPSC 2018";
	public static int QP_COUNT_2018 = 4;
	public static String[] QTitle_2018 = new String[] { "WBPSC 2018 (1)", "WBPSC 2018 (2)", "WBPSC 2018 (3)",
			"WBPSC 2018 (4)" };
	public static String[] resQP_2018 = new String[] { "wbcs2018_1_bn", "wbcs2018_2_bn", "wbcs2018_3_bn",
			"wbcs2018_4_bn" };
	public static String[] qCount_2018 = new String[] { "50", "50", "50", "50" };

	/*
	 * WBPSC 2019
	 * 
	 * 
	 */
	public static String QP_TITLE_2019 = "WBPSC 2019";
	public static int QP_COUNT_2019 = 4;
	public static String[] QTitle_2019 = new String[] { "WBPSC 2019 (1)", "WBPSC 2019 (2)", "WBPSC 2019 (3)",
			"WBPSC 2019 (4)" };
	public static String[] resQP_2019 = new String[] { "wbpsc2019_1a_bn", "wbpsc2019_1b_bn", "wbpsc2019_1c_bn",
			"wbpsc2019_1d_bn" };
	public static String[] qCount_2019 = new String[] { "50", "50", "50", "50" };


	/*
	 * WBPSC 2020
	 * 
	 * 
	 */
	public static String QP_TITLE_2020 = "WBPSC 2020";
	public static int QP_COUNT_2020 = 4;

	public static String[] QTitle_2020 = new String[] { "WBPSC 2020 (1)", "WBPSC 2020 (2)", "WBPSC 2020 (3)",
			"WBPSC 2020 (4)" };
	public static String[] resQP_2020 = new String[] { "wbpsc2020_1a_bn", "wbpsc2020_1b_bn", "wbpsc2020_1c_bn",
			"wbpsc2020_1d_bn" };
	public static String[] qCount_2020 = new String[] { "50", "50", "50", "50" };



	/*
	 * WBPSC 2021
	 * 
	 * 
	 */
	public static String QP_TITLE_2021 = "WBPSC 2021";
	public static int QP_COUNT_2021 = 4;


	public static String[] QTitle_2021 = new String[] { "WBPSC 2021 (1)", "WBPSC 2021 (2)", "WBPSC 2021 (3)",
			"WBPSC 2021 (4)" };
	public static String[] resQP_2021 = new String[] { "wbpsc2021_1a_bn", "wbpsc2021_1b_bn", "wbpsc2021_1c_bn",
			"wbpsc2021_1d_bn" };
	public static String[] qCount_2021 = new String[] { "50", "50", "50", "50" };


	/*
	 * WBPSC 2022
	 * 
	 * 
	 */
	public static String QP_TITLE_2022 = "WBPSC 2022";
	public static int QP_COUNT_2022 = 4;


	public static String[] QTitle_2022 = new String[] { "WBPSC 2022 (1)", "WBPSC 2022 (2)", "WBPSC 2022 (3)",
			"WBPSC 2022 (4)" };
	public static String[] resQP_2022 = new String[] { "wbpsc_2022_1a_bn", "wbpsc_2022_1b_bn", "wbpsc_2022_1c_bn",
			"wbpsc_2022_1d_bn" };
	public static String[] qCount_2022 = new String[] { "50", "50", "50", "50" };


	public static String QP_TITLE_GK = "GK Quiz";
	/**
	 * The count is 15, so ReportList reads only the first 15 entries of QTitle_GK and resQP_GK.
	 */
	public static int QP_COUNT_GK = 15;
	public static String[] QTitle_GK = new String[] { "GK 1", "GK 2", "GK 3", "GK 4", "GK 5", "GK 6", "GK 7",
			"GK 8", "GK 9", "GK 10", "GK 11", "GK 12", "GK 13", "GK 14", "GK 15" };

	public static String[] resQP_GK = new String[] { "file_ben_gk1", "file_ben_gk2", "file_ben_gk3", "file_ben_gk4",
			"file_ben_gk5", "file_ben_gk6", "file_ben_gk7", "file_ben_gk8", "file_ben_gk9", "file_ben_gk10",
			"file_ben_gk11", "file_ben_gk12", "file_ben_gk13", "file_ben_gk14", "file_ben_gk15" };
	
	public static String[] qCount_GK = new String[] { "25", "25", "25", "25", "25", "25", "25", "25", "25", 
			"25", "25", "25", "25", "25", "25" , "25", "25", "25", "25", "25" };

	/*
	 * HISTORY /
	 * 
	 * 
	 */
	public static String QP_TITLE_HIS = "His/Geo Quiz";
	public static int QP_COUNT_HIS = 12;
	/**
	 * History and geography share one set. The order of names here sets the order of their rows in
	 * the report list.
	 */
	public static String[] QTitle_HIS = new String[] { "History 1", "History 2",
			"History 3", "History 4", "History 5", "History 6", "History 7", "History 8", "Geography 1",
			"Geography 2", "Geography 3", "Geography 4" };
	
	public static String[] resQP_HIS = new String[] { "file_ben_his1", "file_ben_his2", "file_ben_his3",
			"file_ben_his4", "file_ben_his5", "file_ben_his6", "file_ben_his7", "file_ben_his8" ,"file_ben_geo1",
			"file_ben_geo2", "file_ben_geo3", "file_ben_geo4" };
	
	public static String[] qCount_HIS = new String[] { "25", "25", "25", "25", "25", "25", "25", "25", 
			"25", "25", "25", "25"};


	/*
	 * POLITY
	 * 
	 * 
	 */
	public static String QP_TITLE_POL = "Polity";
	public static int QP_COUNT_POL = 4;
	public static String[] QTitle_POL = new String[] { "Polity 1", "Polity 2", "Polity 3", "Economics" };
	
	public static String[] resQP_POL = new String[] { "file_ben_polity1", "file_ben_polity2", "file_ben_polity3", 
			"file_ben_eco1"};
	
	public static String[] qCount_POL = new String[] { "25", "25", "25", "25" };


	/*
	 * ENGLISH
	 * 
	 * 
	 */
	public static String QP_TITLE_ENG = "English";
	public static int QP_COUNT_ENG = 3;
	
	public static String[] QTitle_ENG = new String[] { "English 1", "English 2", "English 3"};
	
	public static String[] resQP_ENG = new String[] { "file_ben_eng1", "file_ben_eng2", "file_ben_eng3"};

	/**
	 * 25 + 25 + 22 = 72, the figure shown as "72 QA" on the English launcher row.
	 */
	public static String[] qCount_ENG = new String[] { "25", "25", "22" };

	/*
	 * MATHS
	 * 
	 * 
	 */
	public static String QP_TITLE_MAT = "Maths";
	public static int QP_COUNT_MAT = 5;
	
	public static String[] QTitle_MAT = new String[] { "Maths 1", "Maths 2" , "Computers 1", "Computers 2", "Reasoning"};
	
	public static String[] resQP_MAT = new String[] { "file_ben_maths1", "file_ben_maths2", "file_ben_computer1", 
		"file_ben_computer2", "file_ben_reason1"};
	
	public static String[] qCount_MAT = new String[] { "25", "25", "25" , "25", "25" };



	/**
	 * Groups the resource-name arrays of every set by reference. Java runs static initializers in
	 * textual order, so this must stay below the arrays it lists; declared above them, it would
	 * capture nulls. Reassigning a resQP_ field later does not change what this holds, but edits
	 * to elements of those arrays do show through.
	 */
	public static String[][] RandPick = {resQP_GK, resQP_HIS, resQP_POL, resQP_ENG, resQP_MAT, resQP_2022, resQP_2017, resQP_2018, 
		resQP_2019, resQP_2020, resQP_2021, resQP_2022 };
	
}
