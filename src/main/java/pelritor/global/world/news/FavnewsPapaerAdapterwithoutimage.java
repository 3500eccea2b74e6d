/*
 * Adapter for favourite titles; it passes context, row layout and items to
 * newsPapaerAdapterwithoutimage unchanged.
 */
package pelritor.global.world.news;

import android.content.Context;

import java.util.ArrayList;

/** The titles of the favourites. */
public class FavnewsPapaerAdapterwithoutimage extends newsPapaerAdapterwithoutimage
{
	public FavnewsPapaerAdapterwithoutimage(Context context, int layoutResourceId, ArrayList<ImageItem> data)
	{
		super(context, layoutResourceId, data);
	}
}
