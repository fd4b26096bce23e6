/*
 * Keeps SecondActivity's banner apps in one static list, shared by all screens; null until set.
 */
package sunshine.hindi.atma.rahasya;

import java.util.ArrayList;

public class BanData extends AppData {
	static ArrayList<BanData> arr_data;

	public static void setArrAdListData(ArrayList<BanData> arrAdListData) {
		arr_data = arrAdListData;
	}

	public static ArrayList<BanData> getArrAdListData() {
		return arr_data;
	}
}
