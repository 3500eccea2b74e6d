/*
 * Fragment page that lists world papers. On first creation it fills the shared static list with
 * three papers and binds the list to newsPapaerAdapter with the image row layout. A tap runs the
 * ad check, puts the paper's title and link in utills.Text and webview.Url, and starts webview.
 */
package pelritor.global.world.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public class GlobalPapaers extends Fragment
{
	// Filled once and kept static: favouritePapaers looks world papers up here by title.
	public static ArrayList<ImageItem>	_globalPapers	= new ArrayList<ImageItem>();

	View								rootView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		rootView = inflater.inflate(R.layout.newspaperactivity, container, false);
		// The static list outlives the fragment, so this check stops later page creations from
		// adding the three papers a second time.
		if(_globalPapers.size() <= 0)
		{
			_globalPapers.add(new ImageItem(R.drawable.global_newspapericon, "The New York Times", "http://www.nytimes.com", "", rootView.getContext()));
			_globalPapers.add(new ImageItem(R.drawable.global_newspapericon, "Al Jazeera", "http://www.aljazeera.com", "", rootView.getContext()));
			_globalPapers.add(new ImageItem(R.drawable.global_newspapericon, "Reuters", "http://www.reuters.com", "", rootView.getContext()));
		}
		ListView lv1 = (ListView) rootView.findViewById(R.id.listView1);
		lv1.setAdapter(new newsPapaerAdapter(rootView.getContext(), R.layout.businessrow, _globalPapers));
		lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// The cast needs the view's context to be an Activity, which it is when the
				// fragment sits in MainActivity.
				utills.showAds((Activity) rootView.getContext());
				// Title and link pass through static fields set before startActivity, because the
				// Intent carries no extras.
				utills.Text = _globalPapers.get(position).getTitle();
				webview.Url = _globalPapers.get(position).getLink();
				startActivity(new Intent(rootView.getContext(), webview.class));
			}
		});
		return rootView;
	}
}
