/*
 * Phone slot listener for Contact21036; dialing comes wholly from PhoneClickListener.
 */
package com.mivorio.dev496794.app453189;

final class SecondPhoneClickListener extends PhoneClickListener {

  SecondPhoneClickListener(Contact21036 contact, String number) {
    super(contact, number);
  }
}
