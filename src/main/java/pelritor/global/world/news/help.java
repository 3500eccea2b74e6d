/*
 * Shows a fixed list of live channel pages in a fragment and opens a tapped channel's link in
 * webview2. The rows are built once in onCreateView, and the click handler indexes the same final
 * channels list. It passes the link to webview2 through the static webview2.Url before starting
 * that activity.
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

public class help extends Fragment
{

	View rootView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		rootView = inflater.inflate(R.layout.newspaperactivity, container, false);
		ListView lv1 = (ListView) rootView.findViewById(R.id.listView1);
		// Final so the click listener can index it; ListView positions equal the indexes here.
		final ArrayList<ImageItem> channels = new ArrayList<ImageItem>();
		channels.add(new ImageItem(R.drawable.global_rt, "RT News", "http://rt.com/on-air/", "", rootView.getContext()));
		channels.add(new ImageItem(R.drawable.global_abc, "ABC News", "http://abcnews.go.com/Live/video/special-live-3-15048938", "", rootView.getContext()));
		channels.add(new ImageItem(R.drawable.global_cnc, "CNC", "http://en.cncnews.cn/Live/", "", rootView.getContext()));
		channels.add(new ImageItem(R.drawable.global_cng, "CNTV", "http://english.cntv.cn/live/", "", rootView.getContext()));
		channels.add(new ImageItem(R.drawable.global_euronews, "Euro News", "http://www.euronews.com/news/streaming-live/", "", rootView.getContext()));
		// The placeholder sits at index 5, and the click handler skips it by that number. If a
		// channel is added or removed above it, the handler's position check no longer points at
		// this row.
		channels.add(new ImageItem(0, ".... More Coming Soon  ...", "", "", rootView.getContext()));
		// A trailing blank row with an empty link.
		channels.add(new ImageItem(0, "", "", "", rootView.getContext()));
		newsPapaerAdapter newspaper = new newsPapaerAdapter(rootView.getContext(), R.layout.businessrow, channels);
		lv1.setAdapter(newspaper);
		lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				if(position != 5)
				{
					// Counted for showAds before the link is checked, so a tap on the blank row
					// still advances the counter.
					utills.showAds((Activity) rootView.getContext());
					webview2.Url = channels.get(position).getLink();
					// An empty link, as on the last row, starts nothing.
					if(webview2.Url.length() > 0)
					{
						Intent intent = new Intent(rootView.getContext(), webview2.class);
						startActivity(intent);
					}
				}
			}
		});
		return rootView;
	}
}
