/*
 * Draws rows through newsPapaerAdapter unchanged; a row layout without an image view shows the
 * title only.
 */
package pelritor.global.world.news;

import android.content.Context;

import java.util.ArrayList;

/** Paper titles only. */
public class newsPapaerAdapterwithoutimage extends newsPapaerAdapter
{
	public newsPapaerAdapterwithoutimage(Context context, int layoutResourceId, ArrayList<ImageItem> data)
	{
		super(context, layoutResourceId, data);
	}
}
