/*
 * Click listener bound to one URL; each click hands that URL to its About44237 owner's openLink.
 */
package com.mivorio.dev496794.app453189;

import android.view.View;

final class UrlClickListener implements View.OnClickListener {
	final About44237 owner;
    final String url;

    UrlClickListener(About44237 owner, String url) {
		this.owner = owner;
        this.url = url;
    }

	@Override
	public final void onClick(View v) {
		owner.openLink(this.url);
	}
}
