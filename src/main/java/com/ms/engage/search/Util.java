/*
 * Reads the query from the search intent extra and shows it in the activity's result text view.
 * The view shows the localized "search results" label followed by the quoted query and is made
 * visible. The query is then returned to the caller.
 */
package com.ms.engage.search;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ms.engage.AppResources;
import com.ms.engage.R;

public class Util {
    public static String search(Intent intent, Activity activity) {		
	    String queryString = intent.getStringExtra(SearchManager.QUERY);			  
	    // A query of jo shows as the label followed by "jo" in quotes. A missing extra shows the
	    // word null, because string concatenation prints null.
	    String resultLabel=(activity.getString(R.string.search_results))+" \""+queryString+"\"";
	    TextView resultText=(TextView)activity.findViewById(AppResources.ViewIds.resultTextField);		    	
	    resultText.setText(resultLabel);
	    activity.findViewById(AppResources.ViewIds.resultTextField).setVisibility(View.VISIBLE);
	    return queryString;
	}
}
