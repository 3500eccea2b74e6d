package pelritor.global.world.news;

import android.content.Context;

/**
 * One row of a list or grid: a paper, a feed item, a country or a channel. Sorted by title.
 */
public class ImageItem implements Comparable<ImageItem>
{
	/**
	 * 0 means no image, and newsPapaerAdapter then hides the row's image.
	 */
	public int		imageID;
	private String	title		= "";
	public String	_link		= "";
	public String	RSS			= "";
	public String	description	= "";
	public String	imageUrl	= "";

	public ImageItem()
	{
	}

	/**
	 * The Context is not stored.
	 */
	public ImageItem(int imageID, String title, String link, String RSS, Context context)
	{
		this.imageID = imageID;
		this.title = title;
		this._link = link;
		this.RSS = RSS;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public String getLink()
	{
		return _link;
	}

	@Override
	public int compareTo(ImageItem another)
	{
		// Case-sensitive by char values, so "Zeta" sorts before "alpha"; a null title throws.
		return title.compareTo(another.title);
	}
}
