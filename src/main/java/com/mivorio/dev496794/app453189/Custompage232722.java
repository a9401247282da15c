/*
 * Shows one web page in a WebView inside an action-bar activity, loading either a file from the
 * Custompage232722 asset folder named by an intent extra or a URL from string resources. onCreate
 * sets up the bar, the WebView settings, and its chrome, page and download clients, then chooses
 * what to load. Each client gets this activity, so it can reach the package-private webView and
 * progressVisible fields. The lifecycle callbacks pass every stage to AdManager and Analytics, and
 * pause or resume the WebView and cookie syncing in matching pairs. onSaveInstanceState and
 * onCreate hand WebView history through the same Bundle.
 */
package com.mivorio.dev496794.app453189;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Custompage232722 extends SherlockActivity {
	private static final String TAG="WebView";
	private static final int DIALOG_ABOUT=0;

	/**
	 * -1 means no style has been chosen yet; onCreate replaces it with ActionBarHelper's default
	 * before onStart reads it.
	 */
	int actionBarStyle = -1;
	WebView webView;
	/**
	 * Null until onCreateOptionsMenu runs, so showProgress and hideProgress do nothing before the
	 * menu exists.
	 */
	private MenuItem reloadItem;
	/**
	 * Read when the menu is built: if it is already true then, the spinner goes straight onto the
	 * reload item.
	 */
	boolean progressVisible = false;
	/**
	 * Checked only once, in onCreate, so changing it later does not affect the WebView already set
	 * up.
	 */
	boolean geolocationEnabled = false;
	private static IconLoader iconLoader = new IconLoader();
	/**
	 * One switch for four zoom and viewport settings, all applied together in onCreate.
	 */
	private boolean zoomEnabled = true;

	// Calls a no-argument WebView method by name; any failure is ignored.
	private void invokeWebViewMethod(String name)
	{
		if (webView != null){
			try {
				Method m = WebView.class.getMethod(name);
				m.invoke(webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
	}

	// Returns false if the path of the given asset URL steps out of its folder.
	private static boolean isWithinAssetFolder(String url)
	{
		// Example: navigationPage "/../x.html" yields a ".." segment and is rejected, while
		// "/help/a.html" passes. A segment holding a backslash is also rejected.
		for (String segment : Uri.parse(url).getPathSegments()) {
			if (segment.equals("..") || segment.indexOf('\\') >= 0) return false;
		}
		return true;
	}

	protected final void showProgress()
	{
		if (reloadItem != null){
			reloadItem.setActionView(R.layout.indeterminate_progress_action);
		}
	}

	protected final void hideProgress()
	{
		if (reloadItem != null){
			reloadItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed(){
		AdManager.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage_232722);
		Analytics.init(this);
		if (actionBarStyle == -1) actionBarStyle = ActionBarHelper.getDefaultStyle(this);
		ActionBar ab = getSupportActionBar();
		if (ab != null) {
			ActionBarHelper.setupIcon(ab, false, iconLoader.load(this, "gallery"));
			ActionBarHelper.applyStyle(this, ab, actionBarStyle);
		}
		// Must run before onPause and onResume call CookieSyncManager.getInstance(), which fails
		// if no instance was ever created.
		CookieSyncManager.createInstance(this);

		webView = (WebView) findViewById(R.id.webview);
		webView.setWebChromeClient(new PageChromeClient232722(this));
		if (geolocationEnabled) webView.getSettings().setGeolocationEnabled(true);
		webView.setWebViewClient(new PageWebViewClient232722(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// Example: for package "p" the database files go under "/data/data/p/databases/".
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		// setPluginState exists only from API 8 (Froyo), so older devices skip it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) webView.getSettings().setPluginState(WebSettings.PluginState.ON);

		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);

		webView.setDownloadListener(new PageDownloadListener232722(this));

		String navigationPage = "";
		Intent intent = getIntent();
		if (intent != null){
			// getStringExtra returns null when the extra is absent, and the check below treats
			// that like an empty string.
			navigationPage = intent.getStringExtra("com.mivorio.dev496794.app453189.NAVIGATION_PAGE");
		}
		if ((navigationPage != null) && (!navigationPage.equals("")) && isWithinAssetFolder("file:///android_asset/Custompage232722" + navigationPage)){
			String url = "file:///android_asset/Custompage232722" + navigationPage;
			webView.loadUrl(url);
		}
		else{
			// Without a usable extra, history saved by onSaveInstanceState is restored; a first
			// launch loads the string-resource URL instead.
			if (savedInstanceState != null)
				webView.restoreState(savedInstanceState);
			else
				webView.loadUrl(getString(R.string.custompage_232722_url));
		}
		AdManager.addBanner(this, (LinearLayout) findViewById(R.id.adlayout), BannerPosition.NONE, false);
		AppStartup.run(this);
	}

	@Override
	protected Dialog onCreateDialog(int id){
		Dialog result = null;
		switch (id){
			case DIALOG_ABOUT:
				result = DialogFactory.createAboutDialog(this);
				break;
			default:
				// Ids other than DIALOG_ABOUT are left to the superclass.
				result = super.onCreateDialog(id);
		}
		return result;
	}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.asset_webview, menu);
		ActionBarHelper.addCommonItems(inflater, menu);
		reloadItem = menu.findItem(R.id.navigation_reload);
		// Puts back a spinner that was requested before reloadItem existed.
		if (progressVisible) showProgress();
        return super.onCreateOptionsMenu(menu);
    }

	@Override
	protected void onDestroy() {
		AdManager.onDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// Back with WebView history goes one page back and consumes the key; without history the
		// activity handles it.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			result = true;
		}
		else
			result = super.onKeyDown(keyCode, event);
		return result;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Stays true for reload and for items that ActionBarHelper or the superclass handle; it is
		// false only when none of them claims the item.
		boolean result = true;
		switch (item.getItemId()) {
			case R.id.navigation_reload:
				if (webView != null) webView.reload();
				break;
			default:
				if (!ActionBarHelper.handleMenuItem(this, item)) {
					if (!super.onOptionsItemSelected(item)) result = false;
				}
		}
		return result;
	}

	@Override
	protected void onPause() {
		AdManager.onPause(this);
		super.onPause();
		// Pairs with the onResume call on the WebView below; the two stop and restart the page's
		// work.
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		// Only the about dialog is refreshed before each showing; other ids get only the
		// superclass handling.
		switch (id){
		case DIALOG_ABOUT:
			DialogFactory.prepareAboutDialog(dialog);
		}
	}

	@Override
	protected void onResume(){
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		AdManager.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writes WebView history into the Bundle that onCreate later passes to restoreState.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		AdManager.onStart(this);
		ActionBarHelper.refreshStyle(getSupportActionBar(), actionBarStyle);
		Analytics.onStart(this, "Custom Page");
	}

	@Override
	protected void onStop() {
		super.onStop();
		AdManager.onStop(this);
		Analytics.onStop(this);
	}
}
