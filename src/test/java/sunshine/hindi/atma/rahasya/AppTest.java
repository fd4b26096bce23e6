/*
 * Drives the whole app under Robolectric against a local HTTP ad server fed from a data file.
 * start clears every static flag and list, points Constant.AD_SERVER at the server, launches
 * MainActivity and pumps the main looper until the downloads finish. Each test then walks one
 * screen path and checks the resulting store link through assertStore. The static server field is
 * shared by start, the @After hook and Launch, so every test must call start before stop runs.
 */
package sunshine.hindi.atma.rahasya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import adserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	static HttpServer server;

	/** Starts the stand-in with data_file, launches MainActivity and waits for its four downloads. */
	static MainActivity start(String data_file) throws Exception {
		// The flags and lists are static, so they are cleared first; a value left by an earlier
		// test could otherwise end the wait loop early or pass an assertion.
		MainActivity.gift_act = MainActivity.list_act = SecondActivity.ban_act = ThirdActivity.ban_return_act = 0;
		AdListData.setArrAdListData(null);
		GiftData.setArrAdListData(null);
		BanData.setArrAdListData(null);
		BanReturnData.setArrAdListData(null);
		server = AdServer.start(data_file);
		// AdServer binds port 0, which picks a free port; it is read back here so the app's
		// requests reach this server's /www/ context.
		Constant.AD_SERVER = "http://127.0.0.1:" + server.getAddress().getPort() + "/www/";
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// the downloads run one after another: the last one's flag means all are done
		for (int i = 0; i < 500 && ThirdActivity.ban_return_act == 0; i++) {
			// Idling runs the results posted to the main thread, and the sleep gives the downloads
			// time; 500 rounds of 20 ms cap the wait near 10 s, after which the test goes on.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		// One last idle runs anything posted after the flag turned 1.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/**
	 * Turns a list into its app names in order, so a whole list is checked with one assertEquals;
	 * a null list throws NullPointerException, which Launch guards against.
	 */
	static List<String> names(List<? extends AppData> arr_data) {
		List<String> names = new ArrayList<>();
		for (AppData app : arr_data) {
			names.add(app.getApp_name());
		}
		return names;
	}

	static void assertStore(Activity activity, String package_name) {
		// Takes the next recorded intent; when nothing was started it is null, and the next line
		// throws NullPointerException.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=" + package_name, intent.getDataString());
	}

	@After
	public void stop() {
		// Delay 0 stops the server at once, so each test's port is released before the next start.
		server.stop(0);
	}

	@Test
	public void startFillsTheFourListsFromTheServer() throws Exception {
		MainActivity activity = start("stubs/apps.txt");
		assertEquals(Constant.app_name, activity.getTitle().toString());
		assertEquals(List.of(1, 1, 1, 1), List.of(MainActivity.list_act, MainActivity.gift_act,
				SecondActivity.ban_act, ThirdActivity.ban_return_act));
		// The expected names and their order come from stubs/apps.txt, which gives three exit
		// apps, two gifts and one app for each banner.
		assertEquals(List.of("Gita Saar", "Ramayan Katha", "Hanuman Chalisa"), names(AdListData.getArrAdListData()));
		assertEquals(List.of("Shiv Puran", "Vrat Katha"), names(GiftData.getArrAdListData()));
		assertEquals(List.of("Yoga Guide"), names(BanData.getArrAdListData()));
		assertEquals(List.of("Daily Quotes"), names(BanReturnData.getArrAdListData()));
		assertEquals("com.example.ramayan", AdListData.getArrAdListData().get(1).getPackage_name());
		// A width of 48 shows the icon was fetched and decoded, not only named.
		assertEquals(48, GiftData.getArrAdListData().get(0).getBmp().getWidth());
	}

	@Test
	public void backListsTheAppsAndOpensTheStorePage() throws Exception {
		MainActivity activity = start("stubs/apps.txt");
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		ListView list = dialog.getListView();
		List<String> shown = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Each row is built with a null convertView, as the dialog would, and its appname text
			// is read.
			TextView app_name = list.getAdapter().getView(i, null, list).findViewById(R.id.appname);
			shown.add(app_name.getText().toString());
		}
		assertEquals(List.of("Gita Saar", "Ramayan Katha", "Hanuman Chalisa"), shown);
		// Index 1 reaches the builder's item listener as which, so the second AdListData entry,
		// com.example.ramayan, is expected.
		shadowOf(dialog).clickOnItem(1);
		assertStore(activity, "com.example.ramayan");
	}

	@Test
	public void giftButtonOpensTheGiftGrid() throws Exception {
		MainActivity activity = start("stubs/apps.txt");
		activity.findViewById(R.id.gift).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(GiftActivity.class.getName(), next.getComponent().getClassName());
		// Robolectric only records the started intent, so GiftActivity is built from it by hand.
		GiftActivity gift = Robolectric.buildActivity(GiftActivity.class, next).setup().get();
		GridView grid = gift.findViewById(R.id.grid);
		assertEquals(2, grid.getAdapter().getCount());
		ImageView icon = grid.getAdapter().getView(0, null, grid).findViewById(R.id.appicon);
		// The grid must show the very Bitmap stored in GiftData, not one decoded again.
		assertSame(GiftData.getArrAdListData().get(0).getBmp(), ((BitmapDrawable) icon.getDrawable()).getBitmap());
		// Position 1 goes to GiftActivity's listener, which indexes GiftData, so the second gift's
		// package is expected.
		grid.performItemClick(null, 1, 1);
		assertStore(gift, "com.example.vratkatha");
	}

	@Test
	public void readOpensTheChosenPage() throws Exception {
		MainActivity activity = start("stubs/apps.txt");
		activity.findViewById(R.id.read).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(SecondActivity.class.getName(), next.getComponent().getClassName());
		SecondActivity second = Robolectric.buildActivity(SecondActivity.class, next).setup().get();
		ListView list = second.findViewById(R.id.list);
		// 20 rows means Constant.arr0 holds 20 pages, one label each.
		assertEquals(20, list.getAdapter().getCount());
		assertEquals("अध्याय 4", list.getAdapter().getItem(3));
		// Position 3 travels as the page extra, so ThirdActivity must load arr0[3].
		list.performItemClick(null, 3, 3);
		ThirdActivity third = Robolectric.buildActivity(ThirdActivity.class,
				shadowOf(second).getNextStartedActivity()).setup().get();
		WebView web = third.findViewById(R.id.web);
		assertEquals(Constant.arr0[3], shadowOf(web).getLastLoadedUrl());
		// The URL is mapped back to its asset path to check that the file exists and is the fourth
		// page.
		String asset = Constant.arr0[3].replace("file:///android_asset/", "");
		assertTrue(new String(third.getAssets().open(asset).readAllBytes()).contains("<h1>4</h1>"));
	}

	@Test
	public void bannersOpenTheStorePage() throws Exception {
		start("stubs/apps.txt");
		// Both screens are launched directly; with one app in each banner list the random pick is
		// fixed, so each expected package is known.
		for (Activity screen : List.of(Robolectric.setupActivity(SecondActivity.class),
				Robolectric.setupActivity(ThirdActivity.class))) {
			assertEquals(View.VISIBLE, screen.findViewById(R.id.banner).getVisibility());
			screen.findViewById(R.id.banner).performClick();
			assertStore(screen, screen instanceof SecondActivity ? "com.example.yoga" : "com.example.quotes");
		}
	}

	@Test
	public void withoutAppsTheScreensOfferNone() throws Exception {
		// The temp file gives an exit list whose only icon fails to load and a return-banner list,
		// but no gift or banner entries.
		Path data = Files.createTempFile("apps", ".txt");
		// the exit list's only app has an icon the server can't send
		Files.write(data, List.of("get_app_wale_app_ad_list.php|Gita Saar|com.example.gitasaar|none.png",
				"get_app_wale_app_ad_ban_return.php|Daily Quotes|com.example.quotes|blue.png"));
		MainActivity activity = start(data.toString());
		// The test requires the exit list to stay unoffered when its icon cannot be loaded.
		assertEquals(0, MainActivity.list_act);
		activity.findViewById(R.id.gift).performClick();
		// With gift_act at 0 the click starts nothing and only shows the toast.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(activity.getString(R.string.gift_loading), ShadowToast.getTextOfLatestToast());
		// Only showBanner makes the banner visible, so without banner apps the test expects it to
		// stay GONE.
		assertEquals(View.GONE, Robolectric.setupActivity(SecondActivity.class).findViewById(R.id.banner).getVisibility());
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Without list_act the builder gets no adapter, so the dialog has no list view.
		assertNull(dialog.getListView());
		// The positive button calls finish(), which isFinishing then reports.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}
}
