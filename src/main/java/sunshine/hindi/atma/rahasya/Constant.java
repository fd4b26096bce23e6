/*
 * Holds app-wide static settings: the title, two identifiers, the base address that the download
 * tasks put in front of their script names, and the bundled HTML pages.
 */
package sunshine.hindi.atma.rahasya;

public class Constant {
	public static String app_name = "Atma Ka Rahasya";
	public static String DEV_ID = "YOUR_DEV_ID";
	public static String AD_APP_ID = "YOUR_AD_APP_ID";
	/**
	 * The download tasks append a script name directly to this value, so it must end with a slash.
	 */
	public static String AD_SERVER = "http://adserver.example/www/";
	/**
	 * Twenty asset page paths, where entry i is page i + 1. For example, arr0[0] is index_1.html
	 * and arr0[19] is index_20.html.
	 */
	public static String arr0[] = {"file:///android_asset/www/index_1.html",
											"file:///android_asset/www/index_2.html",
											"file:///android_asset/www/index_3.html",
											"file:///android_asset/www/index_4.html",
											"file:///android_asset/www/index_5.html",
											"file:///android_asset/www/index_6.html",
											"file:///android_asset/www/index_7.html",
											"file:///android_asset/www/index_8.html",
											"file:///android_asset/www/index_9.html",
											"file:///android_asset/www/index_10.html",
											"file:///android_asset/www/index_11.html",
											"file:///android_asset/www/index_12.html",
											"file:///android_asset/www/index_13.html",
											"file:///android_asset/www/index_14.html",
											"file:///android_asset/www/index_15.html",
											"file:///android_asset/www/index_16.html",
											"file:///android_asset/www/index_17.html",
											"file:///android_asset/www/index_18.html",
											"file:///android_asset/www/index_19.html",
											"file:///android_asset/www/index_20.html"};
	
}
