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

	View								androidF;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		androidF = inflater.inflate(R.layout.newspaperactivity, container, false);
		if(_globalPapers.size() <= 0)
		{
			_globalPapers.add(new ImageItem(R.drawable.global_newspapericon, "The New York Times", "http://www.nytimes.com", "", androidF.getContext()));
			_globalPapers.add(new ImageItem(R.drawable.global_newspapericon, "Al Jazeera", "http://www.aljazeera.com", "", androidF.getContext()));
			_globalPapers.add(new ImageItem(R.drawable.global_newspapericon, "Reuters", "http://www.reuters.com", "", androidF.getContext()));
		}
		ListView lv1 = (ListView) androidF.findViewById(R.id.listView1);
		lv1.setAdapter(new newsPapaerAdapter(androidF.getContext(), R.layout.businessrow, _globalPapers));
		lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				utills.showAds((Activity) androidF.getContext());
				utills.Text = _globalPapers.get(position).getTitle();
				webview.Url = _globalPapers.get(position).getLink();
				startActivity(new Intent(androidF.getContext(), webview.class));
			}
		});
		return androidF;
	}
}
