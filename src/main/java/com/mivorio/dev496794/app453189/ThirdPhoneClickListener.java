/*
 * Adds no behaviour of its own and passes the contact and number straight to PhoneClickListener.
 */
package com.mivorio.dev496794.app453189;

final class ThirdPhoneClickListener extends PhoneClickListener {

  ThirdPhoneClickListener(Contact21036 contact, String number) {
    super(contact, number);
  }
}
