/*
 * Lists a shorter, fixed set of video lessons and opens the tapped one on YouTube. It works the
 * same way as ListVideos1: ListAppAdapter draws titles and icons, and the row position indexes a
 * parallel ID array to build a watch URL for an ACTION_VIEW intent.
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

public class ListVideos2 extends Activity{
	/**
	 * Eight row labels whose order must match AppLink_VID, since a row's position is used directly
	 * as the index into that array.
	 */
	private static String[] AppTitle_VID ={
		"1. Indus Valley Civilisation (11 min)",
		"2. Vedic-age Town Planning (18 min)",
		"3. Mahajanapadas (7 min)",
		"4. Janapdas and Mahajanpadas (7 min)",
		"5. Persian-Macedonian invasions (12 min)",
		"6. Advent of Europeans (10 min)",
		"7. British East India Company (45 min)",
		"8. Social-Religious Movements 19th Cent.(19 min)",
	};
	
	
	/**
	 * Eight video IDs, one per title at the same index; the first title opens the first ID.
	 */
	private static String[] AppLink_VID ={
		"O_KJ_dfv-Dk","dfO1_gXHt1E","uwQmi-d7OgI","C9sTO-XeL1I","R-oqtdW-Oj8",		
		"hcN-bNvXzNk","kUWEYLVooxU","q4gzfk4WfMs"
	};
	
	public String LOG_TAG = "ListVideos";

	
	/**
	 * Same icon for every row; the adapter only uses the entries it needs for the rows it draws.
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
		// Shares the list_videos layout with ListVideos1, so both expect a ListView with id list.
		setContentView(R.layout.list_videos);

		ListView lv = findViewById(R.id.list);	         
	    // Only the titles and icons reach the adapter; a tap opens the video of AppLink_VID at the row's position.
	    lv.setAdapter(new ListAppAdapter(this, AppTitle_VID, AppLogo_VID));			
	    lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	    	@Override
	    	public void onItemClick(AdapterView<?> a, View v, int p, long id) {
	    		// Row position p selects the ID, for example p = 7 opens the last entry,
	    		// AppLink_VID[7].
	    		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + AppLink_VID[p])));
	    	}
	    });					
	         
	}
 
}
