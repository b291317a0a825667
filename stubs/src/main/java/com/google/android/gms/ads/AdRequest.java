/*
 * Stand-in for the Google Mobile Ads SDK's AdRequest, which is not served here: the builder only
 * returns what its callers chain on.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public Builder addTestDevice(String deviceId) {
			// Ignores deviceId; the real builder records it.
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
