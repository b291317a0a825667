package com.soltevel.pro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.soltevel.config.R;
import com.soltevel.utils.Utils;

/**
 * PRO offer screen. Buy asks the store; the PRO state lives in the private file premiumFile.
 */
public class Billing extends Activity {
	public static String premiumFile = "PREMIUMFILE";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.billing);

		Button btnBuy = findViewById(R.id.btnBuy);
		btnBuy.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// A completed purchase writes the PRO file and closes the screen; otherwise the
				// user stays on the offer.
				if (BillingClient.purchase()) {
					savePurchase(Billing.this, true);
					finish();
				} else
					Toast.makeText(Billing.this, "Purchase not completed", Toast.LENGTH_SHORT).show();
			}
		});
	}

	// asks the store whether PRO is owned and saves the answer //
	public static void getPurchaseDetails(Activity activity) {
		// A "not owned" answer deletes the file, so isPRO turns false as well.
		savePurchase(activity, BillingClient.isOwned());
	}

	// "PREMIUM" in premiumFile when owned, no such file when not //
	private static void savePurchase(Context context, boolean owned) {
		// Utils.isPRO reads this same file, so the text must stay "PREMIUM".
		if (owned)
			Utils.writePrivateFile(context, premiumFile, "PREMIUM");
		else
			context.deleteFile(premiumFile);
	}
}
