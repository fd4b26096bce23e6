package sunshine.hindi.atma.rahasya;

import android.app.Activity;

public class GiftActivity extends Activity {
}
