package sunshine.hindi.atma.rahasya;

import android.app.Activity;

public class ThirdActivity extends Activity {
	public static int ban_return_act = 0;
}
