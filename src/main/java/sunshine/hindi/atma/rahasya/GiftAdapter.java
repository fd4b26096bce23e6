/*
 * Supplies image-only rows for gift apps. Each row shows the app's bitmap with a pulsing fade and
 * a randomly chosen star image. Recycled rows are reused through a ViewHolder kept in the view's
 * tag.
 */
package sunshine.hindi.atma.rahasya;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Random;

public class GiftAdapter extends BaseAdapter{
	
	ArrayList<GiftData> arr_data; 
	LayoutInflater inflater;
	Activity activity;
	int[] rt_img = { R.drawable.ad_star1, R.drawable.ad_star2, R.drawable.ad_star3};
	int min = 0;
	int max = 2;
	 Animation animation;

	public GiftAdapter(GiftActivity giftActivity,
			ArrayList<GiftData> arr_gift) {

		this.arr_data = arr_gift;
		this.activity = giftActivity;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		 // A single animation shared by every row. Opacity rises from 0.5 to 1.0 over 450 ms after
		 // a 150 ms offset, then reverses, repeating forever.
		 animation = new AlphaAnimation(0.5f, 1.0f);
		animation.setInterpolator(new AccelerateInterpolator());
		animation.setStartOffset(150);
		animation.setDuration(450);
		animation.setRepeatCount(Animation.INFINITE);
		animation.setRepeatMode(Animation.REVERSE);

	}

	@Override
	public int getCount() {
		return arr_data.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		ViewHolder holder;
		// Inflation and view lookups happen only for new rows; recycled rows take their cached
		// holder from the tag.
		if (convertView == null) {
			vi = inflater.inflate(R.layout.raw_gift, null);
			holder = new ViewHolder();

			holder.app_img = vi.findViewById(R.id.appicon);
			holder.rate_img = vi.findViewById(R.id.app_rate);
			vi.setTag(holder);

		} else {
			holder = (ViewHolder) vi.getTag();
		}


		holder.app_img.setImageBitmap(arr_data.get(position).getBmp());
		// Started on every bind, including recycled rows, so each visible icon keeps pulsing.
		holder.app_img.startAnimation(animation);
		
		Random ran =  new Random();
        // With min 0 and max 2 this draws 0, 1 or 2, so rt_img is always indexed in range. A row's
        // stars can change each time it is rebound.
        int rd = ran.nextInt(max - min + 1) + min;
		
		holder.rate_img.setImageResource(rt_img[rd]);

		return vi;
	}

	public static class ViewHolder {

		public ImageView app_img;
		public ImageView rate_img;

	}
}
