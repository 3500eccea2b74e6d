/*
 * Checks the report menu item and ad pacing. Reporting a bad link starts a mailto send whose text
 * names the screen's title and link. An ad shows on every Global.ClickPopUp-th tap.
 */
package pelritor.global.world.news;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReportAndAdsTest extends Screens
{
	static void assertReport(Activity screen, String link)
	{
		shadowOf(screen).clickMenuItem(R.id.report_bad_link);
		Intent mail = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto", mail.getData().getScheme());
		assertEquals("Report bad Link", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		String text = mail.getStringExtra(Intent.EXTRA_TEXT);
		// The text is passed as the failure message, so a missing title or link prints the whole
		// mail body.
		assertTrue(text, text.contains(screen.getTitle()) && text.contains(link));
	}

	@Test
	public void badLinkReportMailsTheTitleAndLink()
	{
		MainActivity main = startMain();
		tap(page(main, 1, R.id.listView1), "Al Jazeera");
		assertReport(next(main, webview.class), "http://www.aljazeera.com");
		tap(page(main, 3, R.id.listView1), "RT News");
		assertReport(next(main, webview2.class), "http://rt.com/on-air/");
	}

	@Test
	public void everyClickPopUpthTapShowsAnAd()
	{
		MainActivity main = startMain();
		AdapterView<?> papers = page(main, 1, R.id.listView1);
		// From this counter value with ClickPopUp 5, taps 1 to 4 log nothing, tap 5 logs two "Prm"
		// lines and tap 10 logs four; each shown ad logs two.
		utills.counterX = 1;
		for(int tap = 1; tap <= 2 * Global.ClickPopUp; tap++)
		{
			tap(papers, "Reuters");
			int ads = ShadowLog.getLogsForTag("Prm").size();
			assertEquals("after tap " + tap, tap / Global.ClickPopUp * 2, ads);
		}
	}
}
