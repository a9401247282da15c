/*
 * Shows a WebView loaded from an asset page named in an intent extra, else from saved history,
 * else from a start URL in a string resource. onCreate prepares the action bar, WebView settings
 * and the chrome, page and download clients, then adds a banner and runs AppStartup. Lifecycle
 * calls are passed on to AdManager and Analytics, and pause and resume also pause the WebView
 * through reflection and stop or start cookie syncing. Back walks web history first, and refresh
 * reloads.
 */
package com.mivorio.dev496794.app453189;

import android.app.Dialog;
import android.content.Intent;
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

public class Website274771 extends SherlockActivity {

    private static final String TAG = "WebView";

    /**
     * Set during onCreate; the key, menu, pause, resume and save methods use it from then on.
     */
    WebView webView;
    /**
     * Null until onCreateOptionsMenu locates the refresh item, so showLoading and hideLoading do
     * nothing earlier.
     */
    private MenuItem refreshItem;

    private static final int  DIALOG_ABOUT = 0;
    /**
     * -1 means unset; onCreate fills in ActionBarHelper's default and onStart reapplies the stored
     * style.
     */
    int actionBarStyle = -1;

    /**
     * Checked in onCreateOptionsMenu to call showLoading once refreshItem exists, as showLoading
     * does nothing without the menu.
     */
    boolean progressVisible = false;

    boolean geolocationEnabled = true;

    /**
     * A single flag for built-in zoom controls, zoom support, overview mode and wide viewport;
     * false turns each off.
     */
    private boolean zoomEnabled = false;

    // Calls a no-argument WebView method by name, if this platform version has it
    private void invokeWebViewMethod(String methodName) {
        if(webView!=null) {
            // A null webView skips everything; a missing method, an access error or an exception
            // from inside the call are caught and dropped, so callers see no failure.
            try {
                Method m = WebView.class.getMethod(methodName);
                m.invoke(webView);
            } catch(NoSuchMethodException nsm) {
                // couldn't find the method, no-op
            }
            catch(IllegalAccessException iae) {
            }
            catch(InvocationTargetException ite) {
            }
        }
    }

    /**
     * Gives the refresh item a view from a layout resource; hideLoading passes null to return to
     * the plain item.
     */
    protected final void showLoading() {
        if (refreshItem != null)
            refreshItem.setActionView(2130903065);
    }

    protected final void hideLoading() {
        if (refreshItem != null)
            refreshItem.setActionView(null);
    }

    /**
     * Static, so every instance of this activity shares one loader; onCreate loads the "gallery"
     * icon with it.
     */
    private static IconLoader iconLoader = new IconLoader();
    /**
     * AdManager gets the back press before the default handling finishes the activity.
     */
    @Override
    public void onBackPressed() {
        AdManager.onBackPressed(this);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903094);

        Analytics.init(this);

        // The default is used only if no style was set before onCreate.
        if (actionBarStyle == -1)
            actionBarStyle = ActionBarHelper.getDefaultStyle(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            ActionBarHelper.setupIcon(actionBar, false, iconLoader.load(this, "gallery"));
            ActionBarHelper.applyStyle(this, actionBar, actionBarStyle);
        }

        // Needed before the getInstance calls in onPause and onResume, which fail without a
        // created instance.
        CookieSyncManager.createInstance(this);

        webView = (WebView) findViewById(R.id.webView);

        webView.setWebChromeClient(new WebsiteChromeClient274771(this));
        // As geolocationEnabled starts true, geolocation is enabled here.
        if (geolocationEnabled)
            webView.getSettings().setGeolocationEnabled(true);
        webView.setWebViewClient(new WebsiteWebViewClient274771(this));

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);

        webView.getSettings().setDatabaseEnabled(true);
        // Web databases go under the app's data folder, built as /data/data/<package>/databases/.
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");

        // setPluginState needs API level 8, so older devices skip it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO)
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);

        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);


        webView.setDownloadListener(new WebsiteDownloadListener274771(this));

        webView.getSettings().setDomStorageEnabled(true);

        // getStringExtra gives null for an absent extra, which the check below treats like the
        // empty default.
        String navigationPage = "";
        Intent intent = getIntent();
        if (intent != null) {
            navigationPage = intent.getStringExtra("com.mivorio.dev496794.app453189.NAVIGATION_PAGE");
        }
        // The extra takes precedence over saved state; the intent survives re-creation, so a page
        // given by extra is reloaded from assets instead of restored.
        if (navigationPage != null && !(navigationPage.equals(""))) {
            String urlToLoad = "file:///android_asset/Website274771" + navigationPage;
            webView.loadUrl(urlToLoad);
        } else if (savedInstanceState != null) {
            // Restores history saved in onSaveInstanceState when re-created without a page extra.
            webView.restoreState(savedInstanceState);
        } else {
            // Without extra or saved state, the start URL is read from a string resource.
            webView.loadUrl(getString(2131100075));
        }

        LinearLayout adHolder = (LinearLayout) findViewById(R.id.adHolderBottom);
        // Places a banner in the adHolderBottom layout with position NONE.
        AdManager.addBanner(this, adHolder, BannerPosition.NONE, false);

        // Runs after layout, WebView and banner are ready.
        AppStartup.run(this);
    }

    /**
     * DIALOG_ABOUT is created once via DialogFactory; any other id falls through to the
     * superclass.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        switch(id) {
            case DIALOG_ABOUT:
                dialog = DialogFactory.createAboutDialog(this);
                break;
            default:
                dialog = super.onCreateDialog(id);
                break;
        }
        return dialog;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(2131623940, menu);
        ActionBarHelper.addCommonItems(inflater, menu);
        // Kept so the loading view can change later; progressVisible replays a loading state that
        // started before the menu existed.
        refreshItem = menu.findItem(R.id.menu_refresh);
        if (progressVisible)
            showLoading();
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * AdManager hears of the destroy before the superclass tears the activity down.
     */
    @Override
    protected void onDestroy() {
        AdManager.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back pages through WebView history while any remains; with none left the default
        // handling takes the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {
            case R.id.menu_refresh:
                // Refresh is reported as handled even when webView is null.
                if (webView != null)
                    webView.reload();
                result = true;
                break;
            default:
                // Other items try ActionBarHelper first; the superclass runs only when the helper
                // returns false.
                result = ActionBarHelper.handleMenuItem(this, item) || super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * Ads pause ahead of the superclass, then the WebView pauses by reflection and cookie syncing
     * stops.
     */
    @Override
    protected void onPause() {
        AdManager.onPause(this);
        super.onPause();
        invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
    }

    /**
     * Invoked before every showing of a managed dialog; only the about dialog is prepared further.
     */
    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
        switch(id) {
            case DIALOG_ABOUT:
                DialogFactory.prepareAboutDialog(dialog);
                break;
        }
    }

    /**
     * Superclass first, then the WebView resumes, cookie syncing restarts, and AdManager is
     * resumed last.
     */
    @Override
    protected void onResume() {
        super.onResume();
        invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
        AdManager.onResume(this);
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores WebView history in the bundle for restoreState in onCreate, which reads it only
        // without a page extra.
        webView.saveState(outState);
    }
    @Override
    protected void onStart() {
        super.onStart();
        AdManager.onStart(this);
        // Reapplies the stored style every time the activity becomes visible.
        ActionBarHelper.refreshStyle(getSupportActionBar(), actionBarStyle);
        Analytics.onStart(this, "Website");
    }
    /**
     * Ads and the analytics session are stopped after the superclass stop.
     */
    @Override
    protected void onStop() {
        super.onStop();
        AdManager.onStop(this);
        Analytics.onStop(this);
    }

}
