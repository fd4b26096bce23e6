package sunshine.hindi.atma.rahasya;

import android.app.Activity;

public class SecondActivity extends Activity {
	public static int ban_act = 0;
}
