/*
 * Checks the PRO purchase against a store whose paid state is set with BillingClient.setPaid: an
 * unpaid buy shows a toast and keeps the screen open, a paid buy saves PRO and finishes, and PRO
 * at start hides the PRO button, coins and ads. @After resets the static flag so one test's state
 * does not leak into the next.
 */
package com.soltevel.pro;

import static org.junit.Assert.*;
import android.app.Activity;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.soltevel.Screens;
import com.soltevel.config.R;
import com.soltevel.utils.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
	@After
	public void resetStore() {
		BillingClient.setPaid(false);
	}

	@Test
	public void buyWithUnpaidStoreLeavesUserNonPro() {
		// The iPro view on the menu opens the Billing screen.
		Activity launcher = Screens.startApp();
		launcher.findViewById(R.id.iPro).performClick();
		Activity billing = Screens.next(launcher);
		billing.findViewById(R.id.btnBuy).performClick();
		assertEquals("Purchase not completed", ShadowToast.getTextOfLatestToast());
		assertFalse(billing.isFinishing());
		assertFalse(Utils.isPRO(billing));
	}

	@Test
	public void ownedAtStartHidesProButtonCoinsAndAds() {
		BillingClient.setPaid(true);
		Activity launcher = Screens.startApp();
		assertTrue(Utils.isPRO(launcher));
		assertEquals(View.GONE, launcher.findViewById(R.id.iPro).getVisibility());
		assertEquals(View.GONE, launcher.findViewById(R.id.tCoins).getVisibility());
		assertEquals(View.GONE, launcher.findViewById(R.id.ll_advertising).getVisibility());
	}

	/**
	 * Billing is built directly; calling getPurchaseDetails while the store reports unpaid removes
	 * the saved PRO state, so PRO is not kept once the store no longer reports the purchase.
	 */
	@Test
	public void paidBuySavesProAndNotOwnedAtStartRemovesIt() {
		BillingClient.setPaid(true);
		Billing billing = Robolectric.buildActivity(Billing.class).setup().get();
		billing.findViewById(R.id.btnBuy).performClick();
		assertTrue(billing.isFinishing());
		assertTrue(Utils.isPRO(billing));
		BillingClient.setPaid(false);
		Billing.getPurchaseDetails(billing);
		assertFalse(Utils.isPRO(billing));
	}
}
