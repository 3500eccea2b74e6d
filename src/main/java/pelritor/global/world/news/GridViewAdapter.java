package pelritor.global.world.news;

import android.content.Context;

import java.util.ArrayList;

/** The countries grid: a flag and the country name. */
public class GridViewAdapter extends newsPapaerAdapter
{
	/**
	 * Adds nothing; the flag is the item's imageID, drawn by newsPapaerAdapter.
	 */
	public GridViewAdapter(Context context, int layoutResourceId, ArrayList<ImageItem> data)
	{
		super(context, layoutResourceId, data);
	}
}
