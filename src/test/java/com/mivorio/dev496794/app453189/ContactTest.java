/*
 * Drives the Contact21036 screen under Robolectric with its bundled details. It checks the shown
 * texts and the hidden empty rows, the intent each button sends, the save-contact menu item and
 * its no-app toast, and a picture that fails to decode. setUp builds a fresh activity for each
 * test, and the helpers either read a view's text or click a view and return the next started
 * intent.
 */
package com.mivorio.dev496794.app453189;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContactTest {
  private Contact21036 contact;

  @Before
  public void setUp() {
    // Builds and resumes a new screen before each test, so intents started by one test never show
    // up in another.
    contact = Robolectric.buildActivity(Contact21036.class).setup().get();
  }

  private String text(int id) {
    return ((TextView) contact.findViewById(id)).getText().toString();
  }

  /**
   * Clicks the view and returns the next intent the screen started, or null if it started none.
   */
  private Intent click(int id) {
    contact.findViewById(id).performClick();
    return shadowOf(contact).getNextStartedActivity();
  }

  @Test
  public void showsTheDetailsHidesEmptyNumbersAndEachButtonSendsItsIntent() {
    // A portrait screen puts the title into the landscape title view.
    assertEquals("Northwind Bakery", text(R.id.ContactLandscapeTitleTextView));
    assertEquals("Work", text(R.id.contact_phone_number1));
    assertEquals("+1 555 0100", text(R.id.contact_phone_number1_content));
    assertEquals("Orders", text(R.id.contact_phone_number2));
    assertEquals("12 Harbour Street\nSpringfield", text(R.id.contact_address_content));
    // With two numbers, the divider after the first number shows. The divider after the second
    // number is gone, and so are the rows for a third and a fourth number.
    assertEquals(View.VISIBLE, contact.findViewById(R.id.divider1).getVisibility());
    assertEquals(View.GONE, contact.findViewById(R.id.divider2).getVisibility());
    assertEquals(View.GONE, contact.findViewById(R.id.contactItem3).getVisibility());
    assertEquals(View.GONE, contact.findViewById(R.id.contactItem4).getVisibility());
    assertEquals(View.VISIBLE, contact.findViewById(R.id.contact_about_text).getVisibility());

    Intent dial = click(R.id.contact_phone_number2_image);
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:+1 555 0199", dial.getDataString());
    Intent email = click(R.id.contact_email_address_content_image);
    assertEquals(Intent.ACTION_SENDTO, email.getAction());
    assertEquals("mailto:hello@example.com", email.getDataString());
    Intent website = click(R.id.contact_website_content_image);
    assertEquals(Intent.ACTION_VIEW, website.getAction());
    assertEquals("https://www.example.com/", website.getDataString());
    // The address button sends a chooser titled with the contact name. The intent it wraps is a
    // geo query for the address.
    Intent chooser = click(R.id.contact_address_content_image);
    assertEquals("Northwind Bakery", chooser.getStringExtra(Intent.EXTRA_TITLE));
    Intent map = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    // Joins the scheme and the decoded scheme-specific part, so the newline in the address
    // compares as a plain character.
    assertEquals("geo:0,0?q=12 Harbour Street\nSpringfield", map.getData().getScheme() + ":"
        + map.getData().getSchemeSpecificPart());
  }

  @Test
  public void saveContactSendsTheDetailsOrToastsWhereNoAppTakesThem() {
    shadowOf(contact).clickMenuItem(R.id.saveContact);
    Intent insert = shadowOf(contact).getNextStartedActivity();
    assertEquals(Intent.ACTION_INSERT, insert.getAction());
    assertEquals("Northwind Bakery", insert.getStringExtra(ContactsContract.Intents.Insert.NAME));
    assertEquals("+1 555 0100", insert.getStringExtra(ContactsContract.Intents.Insert.PHONE));
    // The primary phone type is the integer TYPE_WORK, while the secondary type is passed as the
    // label text "Orders".
    assertEquals(ContactsContract.CommonDataKinds.Phone.TYPE_WORK,
        insert.getIntExtra(ContactsContract.Intents.Insert.PHONE_TYPE, -1));
    assertEquals("+1 555 0199",
        insert.getStringExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE));
    assertEquals("Orders",
        insert.getStringExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE_TYPE));
    // No tertiary phone extra is added when there is no third number.
    assertFalse(insert.hasExtra(ContactsContract.Intents.Insert.TERTIARY_PHONE));
    assertEquals("hello@example.com", insert.getStringExtra(ContactsContract.Intents.Insert.EMAIL));
    assertEquals("12 Harbour Street\nSpringfield",
        insert.getStringExtra(ContactsContract.Intents.Insert.POSTAL));

    // After this no activity resolves, so the same menu item must show a toast instead of starting
    // the insert.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    shadowOf(contact).clickMenuItem(R.id.saveContact);
    assertEquals("No app can save this contact.", ShadowToast.getTextOfLatestToast());
  }

  /** A BitmapFactory that decodes nothing, as when memory runs out. */
  @Implements(BitmapFactory.class)
  public static class FailingBitmapFactory extends ShadowBitmapFactory {
    /**
     * This decodeResource overload returns null on every call, so the screen always sees a failed
     * decode.
     */
    @Implementation
    protected static Bitmap decodeResource(Resources res, int id, BitmapFactory.Options options) {
      return null;
    }
  }

  /**
   * Installs the failing factory for this test only. The screen must still fill in its details
   * even though it has no picture.
   */
  @Test
  @Config(shadows = FailingBitmapFactory.class)
  public void aPictureThatCannotBeDecodedLeavesTheImageEmptyAndTheDetailsShown() {
    assertNull(((ImageView) contact.findViewById(R.id.ContactImageView)).getDrawable());
    assertEquals("+1 555 0100", text(R.id.contact_phone_number1_content));
  }
}
