/*
 * Holds the name, package, icon address and decoded icon bitmap of one offered app; the four list
 * classes inherit these fields, and screens read the name, package and bitmap to show and open
 * apps.
 */
package sunshine.hindi.atma.rahasya;

import android.graphics.Bitmap;

/** One app from the ad server: what AdListData, GiftData, BanData and BanReturnData hold. */
public class AppData {
	String app_name;
	String package_name;
	String app_icon;
	Bitmap bmp;

	public String getApp_name() {
		return app_name;
	}

	public void setApp_name(String app_name) {
		this.app_name = app_name;
	}

	public String getPackage_name() {
		return package_name;
	}

	public void setPackage_name(String package_name) {
		this.package_name = package_name;
	}

	public void setApp_icon(String app_icon) {
		this.app_icon = app_icon;
	}

	public Bitmap getBmp() {
		return bmp;
	}

	public void setBmp(Bitmap bmp) {
		this.bmp = bmp;
	}
}
