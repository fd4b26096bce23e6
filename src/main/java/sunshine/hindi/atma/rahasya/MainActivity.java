package sunshine.hindi.atma.rahasya;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
	public static int gift_act = 0;
	public static int list_act = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		setTitle(Constant.app_name);

		String p_name = getPackageName();
		new DownloadListIcon().execute(p_name);
		new DownloadGift().execute(p_name);
		new DownloadBan().execute(p_name);
		new DownloadBanReturn().execute(p_name);
	}
}
