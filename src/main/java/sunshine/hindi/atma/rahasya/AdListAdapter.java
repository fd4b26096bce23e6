/*
 * Supplies rows for the promoted-app list. Each row is inflated once, with its views cached in a
 * ViewHolder stored as the row's tag, and is filled again on every bind. The name comes from the
 * constructor's list, the icon from AdListData's static list at the same position, and the star
 * image is picked at random.
 */
package sunshine.hindi.atma.rahasya;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

public class AdListAdapter extends BaseAdapter {
    ArrayList<AdListData> arr_data;
    LayoutInflater inflater;
    Activity activity;
    /**
     * Star drawables indexed by a random value from min to max inclusive.
     */
    int[] rt_img = { R.drawable.ad_star1, R.drawable.ad_star2, R.drawable.ad_star3};
    int min = 0;
    int max = 2;

    public AdListAdapter(MainActivity mainActivity,
                         ArrayList<AdListData> arrAdListData) {
        this.arr_data = arrAdListData;
        this.activity = mainActivity;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The row count follows the constructor's list, so the static list used for icons needs at
        // least as many entries.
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
        // A null convertView means no recycled row is available, so a new layout is inflated and
        // its lookups are cached. Recycled rows reuse the tag instead.
        if (convertView == null) {
            vi = inflater.inflate(R.layout.adview_listitem_exit, null);
            holder = new ViewHolder();
            holder.text = vi.findViewById(R.id.appname);
            holder.app_img = vi.findViewById(R.id.appicon);
            holder.rate_img = vi.findViewById(R.id.apprating);
            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }

        holder.app_img.setImageBitmap(AdListData
                .getArrAdListData().get(
                        position).getBmp());


        Random ran =  new Random();
        // With min 0 and max 2 this is nextInt(3), giving 0, 1 or 2, which is always a valid
        // rt_img index. A new value is drawn on every rebind.
        int rd = ran.nextInt(max - min + 1) + min;



        holder.text.setText(arr_data.get(position).getApp_name());
        holder.rate_img.setImageResource(rt_img[rd]);


        return vi;
    }

    public static class ViewHolder {
        public ImageView app_img;
        public TextView text;
        public ImageView rate_img;
    }
}
