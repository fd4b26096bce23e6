/*
 * Builds the data for the promoted-app list. The package name from the first argument is posted as
 * pid, and each app_list entry in the reply becomes an AdListData whose icon is downloaded and
 * decoded here on the background thread. The list is stored through AdListData's static setter,
 * from which AdListAdapter reads icons by row position. When the task completes,
 * MainActivity.list_act is set to 1 if any entry was built.
 */
package sunshine.hindi.atma.rahasya;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadListIcon extends AsyncTask<String, Void, Bitmap> {

	int success = 0;

	ArrayList<AdListData> arrAdListData = new ArrayList<AdListData>();

	protected void onPreExecute() {
		super.onPreExecute();
	}

	protected Bitmap doInBackground(String... p_name) {

		String packege_n = p_name[0];
		String json_url = Constant.AD_SERVER + "get_app_wale_app_ad_list.php";

		HttpClient httpclient = new DefaultHttpClient();
		HttpPost httppost = new HttpPost(json_url);
		try {
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
			nameValuePairs.add(new BasicNameValuePair("pid", packege_n));
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

			// Execute HTTP Post Request
			HttpResponse response = httpclient.execute(httppost);
			String result = EntityUtils.toString(response.getEntity());

			JSONObject jsonObject = new JSONObject(result);
			// If the reply lacks success or is not valid JSON, a JSONException lands in the empty
			// catch and the list stays empty.
			success = jsonObject.getInt("success");
			if (success == 1) {
				JSONArray jsonArray = jsonObject.getJSONArray("app_list");
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObject2 = jsonArray.getJSONObject(i);

					String app_name = jsonObject2.getString("app_name");
					String package_name = jsonObject2.getString("package_name");
					String app_icon = jsonObject2.getString("icon_url");

					AdListData adListData = new AdListData();

					adListData.setApp_name(app_name);
					adListData.setPackage_name(package_name);
					adListData.setApp_icon(app_icon);

					URL url_value = new URL(app_icon);
					// A failed download or bad icon address stops the loop at this entry, which
					// drops it and every entry after it.
					InputStream icon_stream = url_value.openStream();
					Bitmap bitmap = BitmapFactory.decodeStream(icon_stream);
					icon_stream.close();
					adListData.setBmp(bitmap);

					arrAdListData.add(adListData);
					// Called after each addition, so the static list grows in reply order. Row
					// position in AdListAdapter therefore matches the server's order.
					AdListData.setArrAdListData(arrAdListData);
				}
			}

		} catch (ClientProtocolException e) {

		} catch (IOException e) {
		} catch (JSONException e) {
		}

		return null;
	}

	protected void onPostExecute(Bitmap result) {
		if (!arrAdListData.isEmpty()) MainActivity.list_act = 1;

	}
}
