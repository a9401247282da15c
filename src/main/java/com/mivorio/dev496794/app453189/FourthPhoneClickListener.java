/*
 * Phone slot listener for Contact21036; dialing comes wholly from PhoneClickListener.
 */
package com.mivorio.dev496794.app453189;

final class FourthPhoneClickListener extends PhoneClickListener {

  FourthPhoneClickListener(Contact21036 contact, String number) {
    super(contact, number);
  }
}
