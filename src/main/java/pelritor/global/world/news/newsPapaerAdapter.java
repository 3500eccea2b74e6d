package pelritor.global.world.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/** Draws each item into the given row layout: its title, and its image where the row has one. */
public class newsPapaerAdapter extends ArrayAdapter<ImageItem>
{
	/**
	 * Kept so that getView can inflate new rows.
	 */
	int	layoutResourceId;

	public newsPapaerAdapter(Context context, int layoutResourceId, ArrayList<ImageItem> data)
	{
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View row = convertView;
		if(row == null)
		{
			// attachToRoot is false because the list adds the row itself; parent still supplies
			// the layout params.
			row = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
		}
		ImageItem item = getItem(position);
		((TextView) row.findViewById(R.id.title)).setText(item.getTitle());
		// Null when the layout has no image view, which gives title-only rows. Visibility is set
		// on every bind because a recycled row may have been hidden for an earlier item.
		ImageView image = (ImageView) row.findViewById(R.id.image);
		if(image != null)
		{
			// An item with no image id, such as a blank row, shows no image.
			image.setVisibility(item.imageID == 0 ? View.GONE : View.VISIBLE);
			if(item.imageID != 0)
				image.setImageResource(item.imageID);
		}
		return row;
	}
}
