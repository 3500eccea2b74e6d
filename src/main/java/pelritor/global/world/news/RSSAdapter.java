/*
 * Adapter for a feed's item titles; it passes context, row layout and items to
 * newsPapaerAdapterwithoutimage.
 */
package pelritor.global.world.news;

import android.content.Context;

import java.util.ArrayList;

/** The titles of a feed's items. */
public class RSSAdapter extends newsPapaerAdapterwithoutimage
{
	public RSSAdapter(Context context, int layoutResourceId, ArrayList<ImageItem> data)
	{
		super(context, layoutResourceId, data);
	}
}
