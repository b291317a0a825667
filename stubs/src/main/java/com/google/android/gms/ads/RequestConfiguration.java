/*
 * Stand-in for the Google Mobile Ads SDK's RequestConfiguration, which is not served here: the
 * builder only returns what its callers chain on.
 */
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {

	public static class Builder {
		public Builder setTestDeviceIds(List<String> testDeviceIds) {
			// Drops the IDs; the real builder keeps them.
			return this;
		}

		public RequestConfiguration build() {
			return new RequestConfiguration();
		}
	}
}
