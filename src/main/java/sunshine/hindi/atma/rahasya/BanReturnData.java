/*
 * Keeps ThirdActivity's banner apps in one static list, shared by all screens; null until a setter
 * runs.
 */
package sunshine.hindi.atma.rahasya;

import java.util.ArrayList;

public class BanReturnData extends AppData {
	static ArrayList<BanReturnData> arr_data;

	public static void setArrAdListData(ArrayList<BanReturnData> arrAdListData) {
		arr_data = arrAdListData;
	}

	public static ArrayList<BanReturnData> getArrAdListData() {
		return arr_data;
	}
}
