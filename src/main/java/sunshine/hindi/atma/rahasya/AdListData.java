/*
 * Keeps the exit dialog's app list in one static field shared by every screen; null until set.
 */
package sunshine.hindi.atma.rahasya;

import java.util.ArrayList;

public class AdListData extends AppData {
	static ArrayList<AdListData> arr_data;

	public static void setArrAdListData(ArrayList<AdListData> arrAdListData) {
		arr_data = arrAdListData;
	}

	public static ArrayList<AdListData> getArrAdListData() {
		return arr_data;
	}
}
