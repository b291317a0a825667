/*
 * Shows a fixed list of video lessons and opens the chosen one on YouTube. Titles and icons go to
 * ListAppAdapter to draw the rows. The tapped row's position indexes a parallel array of video
 * IDs, and the watch URL built from it is handed to an ACTION_VIEW intent, so any installed
 * handler for the link can open it. The data is hard-coded in static arrays, and the activity
 * keeps no state beyond building the list once in onCreate.
 */
package com.soltevel.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.soltevel.config.R;

public class ListVideos1 extends Activity{
	/**
	 * Row labels, in display order; each entry at index i must stay matched to AppLink_VID[i],
	 * because the click handler uses the row position as the index into that array. For example,
	 * tapping the first row opens AppLink_VID[0].
	 */
	private static String[] AppTitle_VID ={
		"1. Prehistory  (62 min)",
		"2. Indus Valley Civilization (58 min)",
		"3. Vedic Age (64 min)",
		"4. Mahajanapadas (48 min)",
		"5. Jainism and Buddhism (41 min)",
		"6. Magadhas and Mauryas (37 min)",
		"7. The Mauryan Empire Art-1 (14 min)",
		"8. The Mauryan Empire Art-2 (13 min)",
		"9. Post Mauryan period (19 min)",
		"10. Guptas and Harsha (74 min)",
		"11. Feudalism (3 min)",
		"12. Vardhanas (18 min)",
		"13. Rajputs (10 min)",
		"14. Sangam Age (26 min)",
		"15. Wahabi Movement (15 min)",
		"16. Mughal Empire (39 min)",
		"17. Delhi Sultanate (49 min)",
		"18. Decline of Mughals (22 min)",
		"19. Regional kingdoms - India (44 min)",
		"20. Governor General, Viceroys-1 (15 min)",
		"21. British Rule and Expansion (67 min)",
		"22. Rise of Nationalism 1860-1906 (49 min)",
		"23. National Movement 1907-1924-1 (74 min)", 
		"24. National Movement 1907-1924-2 (58 min)", 
		"25. National Movement 1939-1947-1 (80 min)", 
		"26. National Movement 1939-1947-2 (9 min)" 
	};
	
	
	/**
	 * Video IDs parallel to AppTitle_VID, 26 entries each. Adding a title without an ID at the
	 * same index would make a tap on that row read past the end of this array.
	 */
	private static String[] AppLink_VID ={
		"IDy1worBx7w","xohma58wko0","GATGGQMQF9Q","BzvN5L30pV4","OrAjTvi3ZnQ",		
		"C35HhaHfct8","TKVmW6t-CAQ","JoWBC1rVlVY","a0dHKKuS8IA","p8bnZ1_27Vc",
		"549NbqJqGrc","4iFPDcfabXw","ioHwFpeBmN0","SA_5CQFhEto","TehGpeU_yx8",
		"mkqtHhYpnGw","2WuK3WIJ_7I","1zDy92TsWS8", "37e5gmyX8x0", "4pagD9DqScg",
		"BqUNolo6360","Nr21mly61aI","oMBaZCpJ6to","4ctMS3IpWXc","BWlNM0cT_K4",
		"ihgC3FKp-9A"
		
	};
	
	public String LOG_TAG = "ListVideos";

	
	/**
	 * Icon resource per row, all the same YouTube icon; only the entries up to the rows the
	 * adapter draws are used.
	 */
	Integer[] AppLogo_VID = {
			R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,
			R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,
			R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,
			R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,
			R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,
			R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,
			R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,
			R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,
			R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,
			R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,
			R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,
			R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,
			R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,
			R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,
			R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,
			R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,
			R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,
			R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,
			R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,
			R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,
			R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,
			R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,
			R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,R.drawable.icon_youtube,
			R.drawable.icon_youtube			

			
		};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before findViewById, because R.id.list only exists once the list_videos layout
		// is set.
		setContentView(R.layout.list_videos);

		ListView lv = findViewById(R.id.list);	         
	    // The adapter gets the title and logo arrays; a tap opens the video of AppLink_VID at the row's position.
	    lv.setAdapter(new ListAppAdapter(this, AppTitle_VID, AppLogo_VID));			
	    lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	    	@Override
	    	public void onItemClick(AdapterView<?> a, View v, int p, long id) {
	    		// Appends the ID to the watch URL, so the tap on row 2 (index 2) opens
	    		// AppLink_VID[2]; which app opens it is left to the system's handler for
	    		// ACTION_VIEW.
	    		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + AppLink_VID[p])));
	    	}
	    });					
	         
	}
 
}
