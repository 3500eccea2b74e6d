/*
 * Plain holder for one paper's name, page link and feed address, each empty by default.
 */
package pelritor.global.world.news;

class Paper
{
	public String name = "";
	public String link = "";
	public String RSS  = "";

	public Paper()
	{
	}

	public Paper(String n, String l, String rss)
	{
		this.name = n;
		this.link = l;
		this.RSS = rss;

	}
}
