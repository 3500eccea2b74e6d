package pelritor.global.world.news;

/**
 * ReportAndAdsTest derives its expected ad counts from ClickPopUp, so they follow any change to
 * it.
 */
public class Global
{
	/** An ad is shown on every ClickPopUp-th tap (utills.showAds). */
	public static int	ClickPopUp	= 5;
}
