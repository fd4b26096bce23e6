/*
 * Lists one numbered chapter per entry of Constant.arr0 and opens ThirdActivity with the tapped
 * position; when ban_act is 1 it also shows a random banner from BanData.
 */
package sunshine.hindi.atma.rahasya;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class SecondActivity extends Activity {
	public static int ban_act = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_second);
		String[] chapters = new String[Constant.arr0.length];
		for (int i = 0; i < chapters.length; i++) {
			// Labels are one-based while the page extra stays zero-based: index 3 is labelled with
			// 4 but opens arr0[3].
			chapters[i] = getString(R.string.chapter, i + 1);
		}
		ListView list = findViewById(R.id.list);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, chapters));
		list.setOnItemClickListener((parent, view, position, id) ->
				startActivity(new Intent(this, ThirdActivity.class).putExtra("page", position)));
		if (ban_act == 1) {
			MainActivity.showBanner(this, BanData.getArrAdListData());
		}
	}
}
