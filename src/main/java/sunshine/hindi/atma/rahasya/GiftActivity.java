/*
 * Shows the gift apps in a grid and opens the tapped one's store page; it reads GiftData's static
 * list twice, so that list must be set before launch.
 */
package sunshine.hindi.atma.rahasya;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

public class GiftActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gift);
		GridView grid = findViewById(R.id.grid);
		grid.setAdapter(new GiftAdapter(this, GiftData.getArrAdListData()));
		grid.setOnItemClickListener((parent, view, position, id) ->
				MainActivity.openMarket(this, GiftData.getArrAdListData().get(position).getPackage_name()));
	}
}
