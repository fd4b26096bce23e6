/*
 * Reuses AppTest.start to launch the app once, then prints the title and the app names of each of
 * the four lists, reading the data file from the apps system property with stubs/apps.txt as
 * default. It stops the shared server itself, because AppTest's @After hook does not run for this
 * class.
 */
package sunshine.hindi.atma.rahasya;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app under Robolectric against the stand-in ad server: mvn test -Dtest=Launch [-Dapps=FILE] */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void run() throws Exception {
		MainActivity activity = AppTest.start(System.getProperty("apps", "stubs/apps.txt"));
		System.out.println("Title: " + activity.getTitle());
		print("Exit list (DownloadListIcon)", AdListData.getArrAdListData());
		print("Gifts (DownloadGift)", GiftData.getArrAdListData());
		print("Banner (DownloadBan)", BanData.getArrAdListData());
		print("Return banner (DownloadBanReturn)", BanReturnData.getArrAdListData());
		AppTest.server.stop(0);
	}

	static void print(String what, java.util.List<? extends AppData> arr_data) {
		// A list that never arrived prints as none instead of throwing inside names.
		System.out.println(what + ": " + (arr_data == null ? "none" : AppTest.names(arr_data)));
	}
}
