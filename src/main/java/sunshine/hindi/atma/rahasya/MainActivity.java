/*
 * Home screen: the read button opens the chapter list, the gift button opens the gift grid, and
 * onCreate starts four downloads, one per ad list, each given the app's package name. The static
 * flags tell the screens which lists are ready, and a list is only read while its flag is 1. Back
 * asks before leaving and, once the exit list is ready, also offers those apps; every store link
 * goes through openMarket.
 */
package sunshine.hindi.atma.rahasya;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;

public class MainActivity extends Activity {
	/**
	 * While 0, the gift button only shows a toast, so GiftActivity never opens before GiftData is
	 * filled; AppTest expects 1 after the downloads.
	 */
	public static int gift_act = 0;
	/**
	 * Guards the exit dialog's app rows the same way; a tapped row's index is looked up in
	 * AdListData again.
	 */
	public static int list_act = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		setTitle(Constant.app_name);
		findViewById(R.id.read).setOnClickListener(v -> startActivity(new Intent(this, SecondActivity.class)));
		findViewById(R.id.gift).setOnClickListener(v -> {
			if (gift_act == 1) {
				startActivity(new Intent(this, GiftActivity.class));
			} else {
				Toast.makeText(this, R.string.gift_loading, Toast.LENGTH_SHORT).show();
			}
		});

		String p_name = getPackageName();
		new DownloadListIcon().execute(p_name);
		new DownloadGift().execute(p_name);
		new DownloadBan().execute(p_name);
		new DownloadBanReturn().execute(p_name);
	}

	@Override
	public void onBackPressed() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this)
				.setTitle(R.string.exit_title)
				.setPositiveButton(R.string.exit, (dialog, which) -> finish())
				.setNegativeButton(R.string.cancel, null);
		if (list_act == 1) {
			builder.setAdapter(new AdListAdapter(this, AdListData.getArrAdListData()), (dialog, which) ->
					openMarket(this, AdListData.getArrAdListData().get(which).getPackage_name()));
		}
		builder.show();
	}

	/** Opens the store page of package_name: every screen that offers an app calls this. */
	public static void openMarket(Activity activity, String package_name) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + package_name)));
	}

	/** Shows one app of arr_data, picked at random, in the screen's banner; tapping it opens its store page. */
	static void showBanner(Activity activity, ArrayList<? extends AppData> arr_data) {
		// arr_data must be non-empty, because nextInt(0) throws, so callers check their flag
		// first; with one app the pick is always index 0.
		AppData ban_data = arr_data.get(new Random().nextInt(arr_data.size()));
		ImageView banner = activity.findViewById(R.id.banner);
		banner.setImageBitmap(ban_data.getBmp());
		banner.setVisibility(View.VISIBLE);
		banner.setOnClickListener(v -> openMarket(activity, ban_data.getPackage_name()));
	}
}
