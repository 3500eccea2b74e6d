/*
 * Shows a grid of countries built from the app's drawable resources and opens the newspaper screen
 * for a tapped country. The item list is a static field built on the first view creation and
 * reused afterwards, so later views skip the reflection scan. A tap passes the country through
 * utills.Text and readfile.curr, then starts USSACASE for the United States or newpapershow for
 * any key found in readfile.map.
 */
package pelritor.global.world.news;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class allCountrymain extends Fragment {
	public static ArrayList<ImageItem> allCountriesData;
    View rootView;
    private GridView gridView;
    private GridViewAdapter customGridAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_main_news, container,
                false);
        
        // Rebuilt only when missing or empty; the blank items added below keep it non-empty, so
        // once built it is reused for every later view while the static field holds it.
        if(allCountriesData ==null || allCountriesData.size() <=0){
        	
        	allCountriesData= getData(rootView.getContext());
        	// Four empty items appended after the countries
        	allCountriesData.add(new ImageItem(0,"","","",rootView.getContext()));
        	allCountriesData.add(new ImageItem(0,"","","",rootView.getContext()));
        	allCountriesData.add(new ImageItem(0,"","","",rootView.getContext()));
        	allCountriesData.add(new ImageItem(0,"","","",rootView.getContext()));
        }
     
        gridView = (GridView) rootView.findViewById(R.id.gridView);
        customGridAdapter = new GridViewAdapter(rootView.getContext(), R.layout.row_grid, allCountriesData);
        gridView.setAdapter(customGridAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                String key = allCountriesData.get(position).getTitle();
                // The empty cells after the countries do nothing.
                if (key.length() == 0)
                    return;
                utills.showAds((Activity) rootView.getContext());
                utills.Text = key;
                // Compared in lower case, so any casing of the title matches. A title that is
                // neither this nor a key of readfile.map only shows ads and sets utills.Text.
                if (key.toLowerCase().equals("united states of america")) {
                    startActivity(new Intent(rootView.getContext(), USSACASE.class));
                } else if (readfile.map.containsKey(key)) {
                    readfile.curr = key;
                    startActivity(new Intent(rootView.getContext(), newpapershow.class));
                }
            }
        });
        return rootView;
    }

    

    /** Builds one item per drawable whose name has none of the excluded prefixes. */
    public static ArrayList<ImageItem> getData(Context yourContext) {
        ArrayList<ImageItem> allitems = new ArrayList<ImageItem>();
        // Reads each static int field of R.drawable by reflection; a field whose read throws is
        // skipped by the empty catch.
        for (Field f : R.drawable.class.getDeclaredFields()) {
            try {
            	String name =  f.getName().replace("_", " ");
            	int id =f.getInt(null);
            	// Names are checked after underscores become spaces, so a field ic_launcher
            	// becomes "ic launcher" and is dropped, while a name with none of these prefixes
            	// is kept.
            	if(name.startsWith("global ")||name.startsWith("tab ")||name.startsWith("ab ")||name.startsWith("btn ")||name.startsWith("cab ")
            			||name.startsWith("global ")||name.startsWith("list ")||name.startsWith("menu ")|| name.startsWith("progress ")||
            			name.startsWith("spinner ")|| name.startsWith("selectable ")|| name.startsWith("ic ")|| name.startsWith("common "))
            			continue;
                // Each kept drawable becomes an item with its id as the image, the title-cased
                // name as the title, and an empty link and feed.
                allitems.add(new ImageItem(id, readfile.toTitleCase(name), "","",yourContext));
                
                

            } catch (Exception e) {
            }
        }
        
        

        return allitems;

    }
}
