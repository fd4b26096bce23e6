/*
 * Keeps the gift grid's apps in one static list that GiftActivity both shows and indexes.
 */
package sunshine.hindi.atma.rahasya;

import java.util.ArrayList;

public class GiftData extends AppData {
	static ArrayList<GiftData> arr_data;

	public static void setArrAdListData(ArrayList<GiftData> arrAdListData) {
		arr_data = arrAdListData;
	}

	public static ArrayList<GiftData> getArrAdListData() {
		return arr_data;
	}
}
