/*
 * Stand-in for Google Play's billing service, which is neither served nor reachable here: it
 * answers unpaid (nothing owned, every purchase not completed) unless a test calls setPaid(true).
 */
package com.android.billingclient.api;

public class BillingClient {
	private static boolean paid = false;

	// only tests call this //
	public static void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	public static boolean isOwned() {
		return paid;
	}

	// true when the purchase completed //
	public static boolean purchase() {
		return paid;
	}
}
