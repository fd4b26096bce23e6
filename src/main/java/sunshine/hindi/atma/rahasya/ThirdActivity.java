/*
 * Loads the page URL Constant.arr0[page] into a WebView, with page defaulting to 0 when the extra
 * is absent, and shows a random BanReturnData banner once ban_return_act is 1.
 */
package sunshine.hindi.atma.rahasya;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class ThirdActivity extends Activity {
	public static int ban_return_act = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_third);
		WebView web = findViewById(R.id.web);
		web.loadUrl(Constant.arr0[getIntent().getIntExtra("page", 0)]);
		if (ban_return_act == 1) {
			MainActivity.showBanner(this, BanReturnData.getArrAdListData());
		}
	}
}
