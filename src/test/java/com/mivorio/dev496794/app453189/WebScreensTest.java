/*
 * Checks the web-based screens under Robolectric. For the custom page it covers asset loading,
 * reload, back navigation, downloads and history restore, and the navigation-page extra staying
 * inside the asset folder. It also covers the reload spinner while loading, per-screen geolocation
 * grants, and a website screen's URL, spinner and refresh. Helpers build a custom page with a
 * navigation extra and search the window for a shown ProgressBar.
 */
package com.mivorio.dev496794.app453189;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
  /**
   * Intent extra key holding a path inside the custom page's asset folder. DEFAULT_PAGE is what
   * the screen loads without one.
   */
  private static final String PAGE = "com.mivorio.dev496794.app453189.NAVIGATION_PAGE";
  private static final String DEFAULT_PAGE = "file:///android_asset/Custompage232721/index.html";

  private static Custompage232721 customPage(String page) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), Custompage232721.class);
    return Robolectric.buildActivity(Custompage232721.class, intent.putExtra(PAGE, page))
        .setup().get();
  }

  // Whether the action bar shows the spinner in place of the reload item.
  private static boolean showsSpinner(View view) {
    // Idles the main looper first so that any pending menu rebuild has applied, then searches
    // depth first for a shown ProgressBar.
    shadowOf(Looper.getMainLooper()).idle();
    if (view instanceof ProgressBar && view.isShown()) {
      return true;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (showsSpinner(((ViewGroup) view).getChildAt(i))) {
          return true;
        }
      }
    }
    return false;
  }

  @Test
  public void customPageLoadsItsPageReloadsWalksBackOpensDownloadsAndRestoresHistory() {
    ActivityController<Custompage232721> controller =
        Robolectric.buildActivity(Custompage232721.class).setup();
    Custompage232721 page = controller.get();
    assertEquals(DEFAULT_PAGE, shadowOf(page.webView).getLastLoadedUrl());

    shadowOf(page).clickMenuItem(R.id.navigation_reload);
    assertEquals(1, shadowOf(page.webView).getReloadInvocations());

    // When there is history to go back to, the back key is consumed, the view goes back once and
    // the screen stays open.
    shadowOf(page.webView).setCanGoBack(true);
    assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK,
        new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    assertEquals(1, shadowOf(page.webView).getGoBackInvocations());
    assertFalse(page.isFinishing());

    // A download starts an intent whose data is the download URL.
    new PageDownloadListener232721(page).onDownloadStart("https://www.example.com/menu.pdf",
        "", "", "application/pdf", 0);
    assertEquals("https://www.example.com/menu.pdf",
        shadowOf(page).getNextStartedActivity().getDataString());

    // A history entry with a fragment must survive recreation of the activity, so the restored web
    // view's URL still has that fragment.
    shadowOf(page.webView).pushEntryToHistory(DEFAULT_PAGE + "#news");
    controller.recreate();
    assertEquals(DEFAULT_PAGE + "#news", controller.get().webView.getUrl());
  }

  @Test
  public void navigationPageLoadsInsideTheAssetFolderAndFallsBackOutsideIt() {
    // A path with a fragment resolves under the asset folder, while a path that climbs out with
    // ".." falls back to the default page.
    assertEquals(DEFAULT_PAGE + "#contact",
        shadowOf(customPage("/index.html#contact").webView).getLastLoadedUrl());
    assertEquals(DEFAULT_PAGE, shadowOf(customPage("/../x.html").webView).getLastLoadedUrl());
  }

  @Test
  public void spinnerReplacesReloadWhileLoadingAlsoWhenTheMenuIsBuiltMidLoad() {
    Custompage232721 page = Robolectric.buildActivity(Custompage232721.class).setup().get();
    WebView webView = page.webView;
    // Page start and finish go through the registered WebViewClient and flip progressVisible.
    // Rebuilding the menu during the load must keep the spinner.
    shadowOf(webView).getWebViewClient().onPageStarted(webView, DEFAULT_PAGE, null);
    assertTrue(page.progressVisible);
    assertTrue(showsSpinner(page.getWindow().getDecorView()));
    page.supportInvalidateOptionsMenu();
    assertTrue(showsSpinner(page.getWindow().getDecorView()));

    shadowOf(webView).getWebViewClient().onPageFinished(webView, DEFAULT_PAGE);
    assertFalse(page.progressVisible);
    assertFalse(showsSpinner(page.getWindow().getDecorView()));
  }

  @Test
  public void geolocationIsGrantedOnlyWhereTheScreenEnablesIt() {
    // Only Custompage232721 withholds geolocation. Website274363 finds its web view under
    // R.id.webView, and the others under R.id.webview.
    Class<?>[] screens = {Custompage232721.class, Custompage232808.class, Website274363.class};
    boolean[] expected = {false, true, true};
    for (int i = 0; i < screens.length; i++) {
      Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup()
          .get();
      WebView webView = (WebView) screen.findViewById(
          screen instanceof Website274363 ? R.id.webView : R.id.webview);
      // Starts with the opposite of the expected answer, so the check fails unless the callback
      // runs with the expected value.
      boolean[] granted = {!expected[i]};
      shadowOf(webView).getWebChromeClient().onGeolocationPermissionsShowPrompt(
          "https://www.example.com", (origin, allow, retain) -> granted[0] = allow);
      assertEquals(screens[i].getSimpleName(), expected[i], granted[0]);
    }
  }

  @Test
  public void websiteLoadsItsUrlShowsItsSpinnerAndRefreshes() {
    Website274364 website = Robolectric.buildActivity(Website274364.class).setup().get();
    // Website274364 loads its configured URL, a page start shows the spinner, and the refresh menu
    // item reloads once.
    assertEquals("https://www.example.org/", shadowOf(website.webView).getLastLoadedUrl());

    shadowOf(website.webView).getWebViewClient().onPageStarted(website.webView, "", null);
    assertTrue(website.progressVisible);
    assertTrue(showsSpinner(website.getWindow().getDecorView()));

    shadowOf(website).clickMenuItem(R.id.menu_refresh);
    assertEquals(1, shadowOf(website.webView).getReloadInvocations());
  }
}
