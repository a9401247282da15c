/*
 * Builds a contact screen from string resources and can hand the same data to the system contacts
 * app as a new entry. onCreate fills the layout: a background image scaled to the screen, a title,
 * up to four phone rows with type labels and dividers, an e-mail row, a website row, a postal
 * address row and an about text. Each field is shown only when its resource string is non-empty,
 * and each row's button gets its own click listener. The save-contact menu item reads those same
 * strings again and packs them into an ACTION_INSERT intent, using the three helper methods to
 * pick phone slots and types. The other lifecycle callbacks forward to AdManager, Analytics and
 * ActionBarHelper, and onDestroy releases the image.
 */
package com.mivorio.dev496794.app453189;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/*
* Shows the contact details (image, title, phone numbers, e-mail, website,
* postal address and an about text) and lets the user save them as a contact.
*/
public class Contact21036 extends SherlockActivity {

	private static final String   TAG = "ContactUs";

	// theme index, loaded on first create
	int themeIndex = -1;

	// icon loading
	private static IconLoader iconLoader = new IconLoader();

	/**
	 * Kept as a field so onDestroy can detach its drawable and drop the reference.
	 */
	private ImageView contactImage;
	/**
	 * Set to true here and read by the image and title branches in onCreate; changing it switches
	 * the title to the other TextView and skips the image block.
	 */
	private boolean isTablet = true;
	
	/**
	 * Dialog id handled by onCreateDialog and onPrepareDialog.
	 */
	private static final int DIALOG_ABOUT = 0;

    /**
     * Moves to the next free phone slot of the insert intent: "" gives PHONE, PHONE gives
     * SECONDARY_PHONE, and SECONDARY_PHONE or any other value gives TERTIARY_PHONE. Callers pass
     * the key returned by the previous call, starting from "", so the first, second and third
     * non-empty numbers fill the three slots in order; a fourth call stays on TERTIARY_PHONE.
     */
    private static String getPhoneKey(String currentKey) {
        String phoneKey =  "";
        if (currentKey.equals("")) {
            phoneKey = android.provider.ContactsContract.Intents.Insert.PHONE;
        } else if (currentKey.equals(android.provider.ContactsContract.Intents.Insert.PHONE)) {
            phoneKey = android.provider.ContactsContract.Intents.Insert.SECONDARY_PHONE;
        } else if (currentKey.equals(android.provider.ContactsContract.Intents.Insert.SECONDARY_PHONE)) {
            phoneKey = android.provider.ContactsContract.Intents.Insert.TERTIARY_PHONE;
        } else {
            phoneKey = android.provider.ContactsContract.Intents.Insert.TERTIARY_PHONE;
        }
        return phoneKey;
    }

    /**
     * Same stepping as getPhoneKey, but over the matching type keys, so the n-th number and its
     * type always share a slot as long as both keys start from "" and advance together.
     */
    private static String getPhoneTypeKey(String currentKey) {
        String phoneTypeKey =  "";
        if (currentKey.equals("")) {
            phoneTypeKey = android.provider.ContactsContract.Intents.Insert.PHONE_TYPE;
        } else if (currentKey.equals(android.provider.ContactsContract.Intents.Insert.PHONE_TYPE)) {
            phoneTypeKey = android.provider.ContactsContract.Intents.Insert.SECONDARY_PHONE_TYPE;
        } else if (currentKey.equals(android.provider.ContactsContract.Intents.Insert.SECONDARY_PHONE_TYPE)) {
            phoneTypeKey = android.provider.ContactsContract.Intents.Insert.TERTIARY_PHONE_TYPE;
        } else {
            phoneTypeKey = android.provider.ContactsContract.Intents.Insert.TERTIARY_PHONE_TYPE;
        }
        return phoneTypeKey;
    }

    // Returns TYPE_CUSTOM for a custom (non-empty, unknown) type label
    private int getPhoneTypeValue(String phoneType)
    {
        // Default when no label matches; an empty label keeps TYPE_WORK. Example: the home label
        // gives TYPE_HOME, the fax label gives TYPE_FAX_WORK, "" gives TYPE_WORK, and any other
        // text such as "Sales" gives TYPE_CUSTOM, after which the caller stores the text itself as
        // the type.
        int phoneTypeValue = android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_WORK;
        if (phoneType.equals(getString(R.string.contact_phones_types_work))) {
            phoneTypeValue = android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_WORK;
        } else if (phoneType.equals(getString(R.string.contact_phones_types_home))) {
            phoneTypeValue = android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_HOME;
        } else if (phoneType.equals(getString(R.string.contact_phones_types_mobile))) {
            phoneTypeValue = android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE;
        } else if (phoneType.equals(getString(R.string.contact_phones_types_fax))) {
            phoneTypeValue = android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK;
        } else if (!phoneType.equals("")) {
            phoneTypeValue = android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM;
        }
        return phoneTypeValue;
    }

    @Override
    public void onBackPressed() {
		// Ad handling runs before the framework finishes or pops the activity.
		AdManager.onBackPressed(this);
    	super.onBackPressed();
    }
    
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		// Layout must be set before any findViewById below; every lookup is null-checked so a
		// layout without a given view just skips that field.
		setContentView(R.layout.contact);
		// Analytics is set up here before onStart and onStop call into it.
		Analytics.init(this);

		// get global theme index
		if (themeIndex == -1) {
			themeIndex = ActionBarHelper.getDefaultStyle(this);
		}

		ActionBar ab = getSupportActionBar();
		if (ab != null) {
			// Icon and style are applied only when the action bar exists.
			ActionBarHelper.setupIcon(ab, false, iconLoader.load(this, "gallery"));		
			ActionBarHelper.applyStyle(this, ab, themeIndex);
		}

		contactImage = (ImageView) findViewById(R.id.ContactImageView);
		LinearLayout contactImageLayout = (LinearLayout)findViewById(R.id.ContactImageLayout);

        // Screen size decides the image bounds and the layout orientation
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int screenwidth = displaymetrics.widthPixels;
        int screenheight = displaymetrics.heightPixels;
        // Portrait is taken as width strictly smaller than height; a square screen counts as
        // landscape.
        boolean isPortrait = screenwidth < screenheight;
        
		// The image block needs both views present and the tablet flag set; otherwise the image
		// stays hidden.
		if (contactImage != null && (contactImageLayout != null) && isTablet) {
                
                Resources res = getResources();
				BitmapDrawable image = null;
                
				// Get bounds for image
				int boxsize = 2048;
				// Requested decode size is the screen size capped at 2048 on each side. Example: a
				// 1080x1920 screen asks for 1080x1920, while a 2560x1600 screen asks for
				// 2048x1600.
				int imagewidth = screenwidth;
				int imageheight = screenheight;
				if (imagewidth > boxsize) {
					imagewidth = boxsize;
				}
				if (imageheight > boxsize) {
					imageheight = boxsize;
				}
                
				Bitmap bitmap = ImageUtils.decodeSampledBitmap(res, R.drawable.bg15, imagewidth, imageheight);
				// A failed decode leaves image null; in portrait nothing is then set, and in
				// landscape the view gets a null drawable.
				if (bitmap != null) {
					image = new BitmapDrawable(res, bitmap);
				}
                
				if (isPortrait) {
					// Stretch image to fit width
					Bitmap bmap = (image != null) ? image.getBitmap() : null;
                    
					if (bmap != null) {
						// Scale factor needed to make the decoded bitmap as wide as the screen.
						float ratio = ((float)screenwidth/(float)bmap.getWidth());
                        
                        // Only upscaling happens here: a bitmap already at least screen-wide is
                        // shown unchanged. Example: a 540x960 bitmap on a 1080-pixel-wide screen
                        // gives ratio 2.0 and a 1080x1920 scaled copy, keeping the aspect ratio.
                        if (ratio > 1.0) {
                            imagewidth = (int)(bmap.getWidth()*ratio);
                            imageheight = (int)(bmap.getHeight()*ratio);
                            Bitmap bmapscaled = Bitmap.createScaledBitmap(bmap, imagewidth, imageheight, true);
                            if (bmapscaled != null) {
                                contactImage.setImageBitmap(bmapscaled);
                            }
                        } else {
                            contactImage.setImageDrawable(image);
                        }
					}
				} else {
					// Use original drawable
					contactImage.setImageDrawable(image);
				}

				// Both the container and the image are made visible, since either may start hidden
				// in the layout.
				contactImageLayout.setVisibility(View.VISIBLE);
				contactImage.setVisibility(View.VISIBLE);
		}

		// Title
		String title = getString(R.string.company_title);
		if (!title.equals("")) {
			TextView contactTitle = (TextView)findViewById(R.id.ContactTitleTextView);
			// Portrait with the tablet flag uses the landscape title view; portrait without it,
			// and every landscape case, use the regular title view.
			if (isPortrait) {
				if (isTablet) {
					TextView contactTitleLandscape = (TextView)findViewById(R.id.ContactLandscapeTitleTextView);
					if (contactTitleLandscape != null) {
						contactTitleLandscape.setText(title);
						contactTitleLandscape.setVisibility(View.VISIBLE);
					}
				} else {
					if (contactTitle != null) {
						contactTitle.setText(title);
						contactTitle.setVisibility(View.VISIBLE);
					}
				}
			} else {
				if (contactTitle != null) {
					contactTitle.setText(title);
					contactTitle.setVisibility(View.VISIBLE);
				}
				// Landscape phones drop all padding on the top section.
				if (!isTablet) {
					// Adjust padding
					View topSection = findViewById(R.id.top_linear_layout);
					if (topSection != null) {
						topSection.setPadding(0, 0, 0, 0);
					}
				}
			}
		}

		// Phone Section
		int visibleCount = 0;
        String phone = getString(R.string.contact_phones_number);
        if (!phone.equals("")) {
            visibleCount++;
        }
        String phone2 = getString(R.string.contact_phones_number_2);
        if (!phone2.equals("")) {
            visibleCount++;
        }
        String phone3 = getString(R.string.contact_phones_number_3);
        if (!phone3.equals("")) {
            visibleCount++;
        }
        String phone4 = getString(R.string.contact_phones_number_4);
        if (!phone4.equals("")) {
            visibleCount++;
        }
        
        // The section container is shown only when at least one number exists.
        if (visibleCount > 0) {
            // Show phone section
            RelativeLayout phoneSection = (RelativeLayout)findViewById(R.id.contact_phone_section);
            if (phoneSection != null) {
                phoneSection.setVisibility(View.VISIBLE);
            }
        }
		
		if (!phone.equals("")) {
			TextView phoneNumberTitle1 = (TextView)findViewById(R.id.contact_phone_number1);
			TextView phoneNumberContent1 = (TextView)findViewById(R.id.contact_phone_number1_content);
			ImageButton phoneNumberImage1 = (ImageButton)findViewById(R.id.contact_phone_number1_image);
			RelativeLayout phoneNumberLayout1 = (RelativeLayout)findViewById(R.id.contactItem1);
			View phoneNumberDivider1 = findViewById(R.id.divider1);
			// A row is filled only when both its content view and container exist; the type title
			// is optional and shown only for a non-empty label.
			if (phoneNumberContent1 != null && phoneNumberLayout1 != null) {
				String phoneType = getString(R.string.contact_phones_types_1);
				if (phoneNumberTitle1 != null && !phoneType.equals("")) {
					phoneNumberTitle1.setText(phoneType);
					phoneNumberTitle1.setVisibility(View.VISIBLE);
				}
				phoneNumberContent1.setText(phone);
				phoneNumberLayout1.setVisibility(View.VISIBLE);
				
				// Enable divider
				if (phoneNumberDivider1 != null && (visibleCount > 1)) {
					phoneNumberDivider1.setVisibility(View.VISIBLE);
				}

				if (phoneNumberImage1 != null) {
					phoneNumberImage1.setOnClickListener(new FirstPhoneClickListener(this, phone));
				}
			}
		}
		
		if (!phone2.equals("")) {
			TextView phoneNumberTitle2 = (TextView)findViewById(R.id.contact_phone_number2);
			TextView phoneNumberContent2 = (TextView)findViewById(R.id.contact_phone_number2_content);
			ImageButton phoneNumberImage2 = (ImageButton)findViewById(R.id.contact_phone_number2_image);
			RelativeLayout phoneNumberLayout2 = (RelativeLayout)findViewById(R.id.contactItem2);
			View phoneNumberDivider2 = findViewById(R.id.divider2);
			if (phoneNumberContent2 != null && phoneNumberLayout2 != null) {
				String phoneType2 = getString(R.string.contact_phones_types_2);
				if (phoneNumberTitle2 != null && !phoneType2.equals("")) {
					phoneNumberTitle2.setText(phoneType2);
					phoneNumberTitle2.setVisibility(View.VISIBLE);
				}
				phoneNumberContent2.setText(phone2);
				phoneNumberLayout2.setVisibility(View.VISIBLE);
				
				// Enable divider
				if (phoneNumberDivider2 != null && (!phone3.equals("") || !phone4.equals(""))) {
					phoneNumberDivider2.setVisibility(View.VISIBLE);
				}

				if (phoneNumberImage2 != null) {
					phoneNumberImage2.setOnClickListener(new SecondPhoneClickListener(this, phone2));
				}
			}
		}
		
		if (!phone3.equals("")) {
			TextView phoneNumberTitle3 = (TextView)findViewById(R.id.contact_phone_number3);
			TextView phoneNumberContent3 = (TextView)findViewById(R.id.contact_phone_number3_content);
			ImageButton phoneNumberImage3 = (ImageButton)findViewById(R.id.contact_phone_number3_image);
			RelativeLayout phoneNumberLayout3 = (RelativeLayout)findViewById(R.id.contactItem3);
			View phoneNumberDivider3 = findViewById(R.id.divider3);
			if (phoneNumberContent3 != null && phoneNumberLayout3 != null) {
				String phoneType3 = getString(R.string.contact_phones_types_3);
				if (phoneNumberTitle3 != null && !phoneType3.equals("")) {
					phoneNumberTitle3.setText(phoneType3);
					phoneNumberTitle3.setVisibility(View.VISIBLE);
				}
				phoneNumberContent3.setText(phone3);
				phoneNumberLayout3.setVisibility(View.VISIBLE);
				
				// Enable divider
				if (phoneNumberDivider3 != null && !phone4.equals("")) {
					phoneNumberDivider3.setVisibility(View.VISIBLE);
				}

				if (phoneNumberImage3 != null) {
					phoneNumberImage3.setOnClickListener(new ThirdPhoneClickListener(this, phone3));
				}
			}
		}
		
		if (!phone4.equals("")) {
			TextView phoneNumberTitle4 = (TextView)findViewById(R.id.contact_phone_number4);
			TextView phoneNumberContent4 = (TextView)findViewById(R.id.contact_phone_number4_content);
			ImageButton phoneNumberImage4 = (ImageButton)findViewById(R.id.contact_phone_number4_image);
			RelativeLayout phoneNumberLayout4 = (RelativeLayout)findViewById(R.id.contactItem4);
			if (phoneNumberContent4 != null && phoneNumberLayout4 != null) {
				String phoneType4 = getString(R.string.contact_phones_types_4);
				if (phoneNumberTitle4 != null && !phoneType4.equals("")) {
					phoneNumberTitle4.setText(phoneType4);
					phoneNumberTitle4.setVisibility(View.VISIBLE);
				}
				phoneNumberContent4.setText(phone4);
				phoneNumberLayout4.setVisibility(View.VISIBLE);

				if (phoneNumberImage4 != null) {
					phoneNumberImage4.setOnClickListener(new FourthPhoneClickListener(this, phone4));
				}
			}
		}
		
		// Email
		String email = getString(R.string.contact_email_addresses);
		if (!email.equals("")) {
			TextView emailTextView = (TextView)findViewById(R.id.contact_email_address_content);
			ImageButton emailButton = (ImageButton)findViewById(R.id.contact_email_address_content_image);
			RelativeLayout emailLayout = (RelativeLayout)findViewById(R.id.contactItem5);
			if (emailTextView != null && emailLayout != null) {
				emailTextView.setText(email);
				emailLayout.setVisibility(View.VISIBLE);

				if (emailButton != null) {
					emailButton.setOnClickListener(new EmailClickListener(this, email));
				}
			}
		}

		// Website
		String website = getString(R.string.contact_websites);
		if (!website.equals("")) {
			TextView websiteTextView = (TextView)findViewById(R.id.contact_website_content);
			ImageButton websiteButton = (ImageButton)findViewById(R.id.contact_website_content_image);
			RelativeLayout websiteLayout = (RelativeLayout)findViewById(R.id.contactItem6);
			if (websiteTextView != null && websiteLayout != null) {
				websiteTextView.setText(website);
				websiteLayout.setVisibility(View.VISIBLE);

				if (websiteButton != null) {
					websiteButton.setOnClickListener(new WebsiteClickListener(this, website));
				}
			}
		}

		// Postal address
		String postalAddress = getString(R.string.contact_addresses);
		if (!postalAddress.equals("")) {
			TextView postalTextView = (TextView)findViewById(R.id.contact_address_content);
			ImageButton postalButton = (ImageButton)findViewById(R.id.contact_address_content_image);
			RelativeLayout postalLayout = (RelativeLayout)findViewById(R.id.contactItem7);
			if (postalTextView != null && postalLayout != null) {
				// The company string is only passed to the button's listener, together with the
				// title and the raw address.
				String company = getString(R.string.contact_company);
				// The address resource is rendered as HTML for display; the save action strips it
				// to plain text instead.
				postalTextView.setText(Html.fromHtml(postalAddress));
				postalLayout.setVisibility(View.VISIBLE);

				if (postalButton != null) {
					postalButton.setOnClickListener(new AddressClickListener(this, title, postalAddress, company));
				}
			}
		}

		// About Section
		TextView aboutText = (TextView)findViewById(R.id.contact_about_text);
		View aboutDivider = findViewById(R.id.end_divider);
		// Both views must exist before the about text is considered; the text and its divider are
		// shown together.
		if (aboutText != null && aboutDivider != null) {
			String aboutContent = getString(R.string.contact_about);
			if (!aboutContent.equals("")) {
				// Enable About section
				aboutText.setText(Html.fromHtml(aboutContent));
				aboutDivider.setVisibility(View.VISIBLE);
				aboutText.setVisibility(View.VISIBLE);
			}
		}
		
		// The banner is added only after the content is laid out.
		AdManager.addBanner(this, (LinearLayout)findViewById(R.id.LinearLayoutAd), BannerPosition.NONE, false);
		
		// Shared startup work runs last, after the whole screen is built.
		AppStartup.run(this);
	}

	/**
	 * Get a Dialog object that is used to show an "About" dialog box.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		// Only DIALOG_ABOUT is built here; any other id goes to the framework.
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

	/**
	 * Create the menu: the save-contact item and the common items.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		// Actionbar
		MenuInflater inflater = getSupportMenuInflater();
		// The contact menu is inflated before the shared items, so its entries come first.
		inflater.inflate(R.menu.contact, menu);
		ActionBarHelper.addCommonItems(inflater, menu);		
		
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Called by the framework when an activity is being finished.
	 */
	@Override
	protected void onDestroy() {
		AdManager.onDestroy(this);
		
		// AdManager is notified before super.onDestroy, and the image is released after it.
		super.onDestroy();

		// Release the image
		if (contactImage != null) {
			// Clearing the drawable and background drops the view's references to the possibly
			// large scaled bitmap.
			contactImage.setImageDrawable(null);
			contactImage.setBackgroundDrawable(null);
			contactImage = null;
		}
	}

	/**
	 * Handle item selection: save contact, otherwise the action bar items.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		// Starts as handled so the save branch returns true; the default branch overwrites it.
		boolean handled = true;
		switch(itemId) {

			case R.id.saveContact:
			{
				// The insert intent asks the contacts app to create a new contact prefilled with
				// the extras below.
				Intent intent = new Intent(Intent.ACTION_INSERT, android.provider.ContactsContract.Contacts.CONTENT_URI);
				
				// Add name and company
				String contactName = getString(R.string.contact_name);
				if (!contactName.equals("")) {
					// The same name string fills both the NAME and COMPANY extras, and both are
					// skipped when it is empty.
					intent.putExtra(android.provider.ContactsContract.Intents.Insert.NAME, contactName);
					intent.putExtra(android.provider.ContactsContract.Intents.Insert.COMPANY, contactName);					
				}
				
				// Counts how many of the first three numbers were placed, which limits whether the
				// fourth can still get a slot.
				int phoneCounter = 0;
				// Both keys start at "" so the first getPhoneKey and getPhoneTypeKey calls return
				// the first slot; each non-empty number then advances both.
				String currentKey = "", typeKey = "";
				
				//phone1
				String phoneNum = getString(R.string.contact_phones_number);
				if (!phoneNum.equals("")) {
					String phoneType = getString(R.string.contact_phones_types_1);
					currentKey = getPhoneKey(currentKey);
					typeKey = getPhoneTypeKey(typeKey);
					
					intent.putExtra(currentKey, phoneNum);
					
					int phoneTypeValue = getPhoneTypeValue(phoneType);
					
					// Known labels go in as an int type constant, and a custom label goes in as
					// its own text under the same type key.
					if (phoneTypeValue != android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM) {
						intent.putExtra(typeKey, phoneTypeValue);
					} else {
						intent.putExtra(typeKey, phoneType);
					}
					
					phoneCounter++;
				}
				
				//phone2
				phoneNum = getString(R.string.contact_phones_number_2);
				if (!phoneNum.equals("")) {
					String phoneType = getString(R.string.contact_phones_types_2);
					currentKey = getPhoneKey(currentKey);
					typeKey = getPhoneTypeKey(typeKey);
					
					intent.putExtra(currentKey, phoneNum);
					
					int phoneTypeValue = getPhoneTypeValue(phoneType);
					
					if (phoneTypeValue != android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM) {
						intent.putExtra(typeKey, phoneTypeValue);
					} else {
						intent.putExtra(typeKey, phoneType);
					}
					
					phoneCounter++;
				}
				
				//phone3
				phoneNum = getString(R.string.contact_phones_number_3);
				if (!phoneNum.equals("")) {
					String phoneType = getString(R.string.contact_phones_types_3);
					currentKey = getPhoneKey(currentKey);
					typeKey = getPhoneTypeKey(typeKey);
					
					intent.putExtra(currentKey, phoneNum);
					
					int phoneTypeValue = getPhoneTypeValue(phoneType);
					
					if (phoneTypeValue != android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM) {
						intent.putExtra(typeKey, phoneTypeValue);
					} else {
						intent.putExtra(typeKey, phoneType);
					}
					
					phoneCounter++;
				}
				
				//phone4
				if (phoneCounter < 3) {
					phoneNum = getString(R.string.contact_phones_number_4);
					if (!phoneNum.equals("")) {
						String phoneType = getString(R.string.contact_phones_types_4);
						currentKey = getPhoneKey(currentKey);
						typeKey = getPhoneTypeKey(typeKey);
						
						intent.putExtra(currentKey, phoneNum);
						
						int phoneTypeValue = getPhoneTypeValue(phoneType);
						
						if (phoneTypeValue != android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM) {
							intent.putExtra(typeKey, phoneTypeValue);
						} else {
							intent.putExtra(typeKey, phoneType);
						}
					}
				}

				// Add e-mail address
				String emailAddress = getString(R.string.contact_email_addresses);
				if (!emailAddress.equals("")) {
					intent.putExtra(android.provider.ContactsContract.Intents.Insert.EMAIL, emailAddress);
					// E-mail and postal entries are always marked as work types.
					intent.putExtra(android.provider.ContactsContract.Intents.Insert.EMAIL_TYPE, android.provider.ContactsContract.CommonDataKinds.Email.TYPE_WORK);
				}
				
				// Postal address
				String postalAddress = getString(R.string.contact_addresses);
				if (!postalAddress.equals("")) {
					// toString on the parsed HTML leaves plain text without markup for the
					// contacts app.
					intent.putExtra(android.provider.ContactsContract.Intents.Insert.POSTAL, Html.fromHtml(postalAddress).toString());
					intent.putExtra(android.provider.ContactsContract.Intents.Insert.POSTAL_TYPE, android.provider.ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK);
				}
				
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					// No app can handle the insert, so a short error toast is shown and the menu
					// event still counts as handled.
					Toast.makeText(this, R.string.add_contact_error, Toast.LENGTH_SHORT).show();
				}
				break;
			}
			
			default:
			{
				// Shared action bar items are tried first, then the framework's default.
				handled = ActionBarHelper.handleMenuItem(this, item);
				if (!handled) {
					handled = super.onOptionsItemSelected(item);
				}
				break;
			}
		}
		return handled;
	}

	/**
	 * Called when the activity is paused.
	 */
	@Override
	protected void onPause() {
        // Ads are paused before the activity itself pauses; onResume uses the reverse order.
        AdManager.onPause(this);

		super.onPause();

    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);

        switch(id) {
            case DIALOG_ABOUT:
            // Runs each time the about dialog is shown, not only when it is first created.
            DialogFactory.prepareAboutDialog(dialog);
            break;
        }
    }

    /**
	 * Called when the activity comes to the foreground.
	 */
	@Override
	protected void onResume() {
		super.onResume();
        
        // Ads resume only after the framework has resumed the activity.
        AdManager.onResume(this);

    }

	/**
	 * Called when the activity is becoming visible to the user.
	 */
	@Override
	protected void onStart() {
		super.onStart();
        
        // Ads start after super.onStart, followed by the theme refresh with the index set in
        // onCreate, then screen tracking.
        AdManager.onStart(this);

		// update theme
		ActionBarHelper.refreshStyle(getSupportActionBar(), themeIndex);
		
		// Track
		Analytics.onStart(this, "Contact Us");
	} // onStart

	/**
	 * Called when the activity is no longer visible to the user.
	 */
	@Override
	protected void onStop() {
		// Analytics ends its session after the ads stop, matching the start in onStart.
		super.onStop();
        
        AdManager.onStop(this);

		// End session
		Analytics.onStop(this);
	}
}
