/*
 * Shows a single ad-free one-time product, restores any earlier purchase of it, and lets the user
 * buy it through the Google Play Billing client. init builds the client with this activity as the
 * purchase listener, then setUpBilling connects; a successful connection triggers restorePurchase,
 * whose result either marks the app ad-free in AppPref and hides the buy UI, or clears the flag
 * and calls OkBillingProcess to fetch the price. buyPlan needs both a live connection and the
 * fetched ProductDetails. New purchases come back through onPurchasesUpdated into handlePurchase,
 * which acknowledges them and offers a restart.
 */
package com.ixlevex.breathe.meditation.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.Utils.AppPref;
import com.ixlevex.breathe.meditation.databinding.ActivityInAppPurchaseBinding;
import com.ixlevex.breathe.meditation.meditation.BaseActivity;

import java.util.List;

public class InAppPurchaseActivity extends BaseActivity implements  PurchasesUpdatedListener {
    ActivityInAppPurchaseBinding binding;
    Context context;
    Activity mactivity;
    /**
     * Set only by the connection callbacks; buyPlan checks it before launching the purchase flow.
     */
    boolean isServiceConnected;
    static final String TAG = "INAPP";
    boolean mIsPremium = false;
    /**
     * Product id used both to query details and to match restored purchases through getProducts().
     */
    String skuID = "breath_adsfree";
    private BillingClient mBillingClient;
    /**
     * Stays null until OkBillingProcess finds skuID in the product list; buyPlan cannot start a
     * purchase without it.
     */
    ProductDetails skuDetail;

    @Override
    public void setBinding() {
        // context and mactivity both point at this activity and are used as the Context for
        // billing, AppPref, toasts and dialogs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_in_app_purchase);
        context = this;
        mactivity = this;
    }

    @Override
    public void init() {
        try {
            if (mactivity != null) {
                // Pending purchases are enabled for one-time products, so a purchase can come back
                // in PENDING state; the code here treats only PURCHASED as owned.
                PendingPurchasesParams pendingPurchasesParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
                // setListener(this) routes every purchase result from launchBillingFlow to
                // onPurchasesUpdated.
                mBillingClient = BillingClient.newBuilder(mactivity)
                        .enablePendingPurchases(pendingPurchasesParams)
                        .setListener(this)
                        .build();
                // The connection must exist before any query or purchase, so setUpBilling runs
                // right after the client is built.
                setUpBilling();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registered even if billing setup threw, so a tap still reaches buyPlan, which then
        // retries the connection.
        binding.cardBuyPlan.setOnClickListener(this);

    }

    @Override
    public void setToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setToolbarBack(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cardBuyPlan:
                buyPlan();
                break;
            case R.id.toolbar:
                onBackPressed();
                break;
        }
    }

    /**
     * runOnUiThread lets billing callbacks call this whatever thread they arrive on; it runs at
     * once on the UI thread and is posted otherwise.
     */
    public void changeAlreadyOwnItem() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    binding.textDesc.setText("The item is purchased. (Ads Free)");
                    binding.cardPrice.setVisibility(View.GONE);
                    binding.cardBuyPlan.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void setUpBilling() {

        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Any other setup result leaves isServiceConnected unchanged and runs neither the
                // restore nor the price query.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    isServiceConnected = true;
                    Log.e(TAG, "isServiceConnected == " + isServiceConnected);

                    // Runs on every successful connection, including reconnects started by
                    // buyPlan.
                    restorePurchase(  new restoreListener() {
                        @Override
                        public void onResult(boolean isPurchased) {
                            if (isPurchased) {
                                // The restart prompt appears only when the flag flips from false
                                // to true; if AppPref already said ad-free, just the UI is
                                // updated.
                                if (!AppPref.getIsAdfree(mactivity)) {
                                    AppPref.setIsAdfree(mactivity, true);
                                    Log.e(TAG, "Purchased Ok");
                                    changeAlreadyOwnItem();
                                    restartapp("The Pro version is already purchased.");
                                } else
                                    changeAlreadyOwnItem();
                            } else {
                                // A failed query, no matching purchase, or a purchase still
                                // PENDING all land here and clear the ad-free flag.
                                AppPref.setIsAdfree(mactivity, false);
                                Log.e(TAG, "isServiceConnected == " + isServiceConnected);
                                // The price is fetched only when nothing is owned, so skuDetail
                                // stays null after a successful restore.
                                OkBillingProcess();
                            }
                        }
                    });
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.e(TAG, "isServiceConnected == " + isServiceConnected);
                // buyPlan sees false after this and starts a new connection instead of purchasing.
                isServiceConnected = false;
            }
        });
    }


    public void OkBillingProcess() {


        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                ImmutableList.of(
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId(skuID)
                                                .setProductType(BillingClient.ProductType.INAPP)
                                                .build()))
                        .build();

        mBillingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                new ProductDetailsResponseListener() {
                    public void onProductDetailsResponse(BillingResult billingResult,
                                                         List<ProductDetails> productDetailsList) {
                        // A non-OK result or a null list leaves skuDetail and the price text
                        // untouched.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && productDetailsList != null) {
                            for (ProductDetails productDetails : productDetailsList) {
                                String sku = productDetails.getProductId();
                                ProductDetails.OneTimePurchaseOfferDetails price = productDetails.getOneTimePurchaseOfferDetails();
                                // Only the entry whose id equals skuID is kept; other products in
                                // the list are ignored.
                                if (skuID.equals(sku))
                                    if (binding.textPrice != null) {
                                        try {
                                            // Stored before the UI update so buyPlan can use it
                                            // even if the price label has not refreshed yet.
                                            skuDetail = productDetails;
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    binding.textPrice.setText(price.getFormattedPrice());
                                                }
                                            });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                            }
                        }
                    }
                }
        );

    }


    private void buyPlan() {
        // Two preconditions: a connected client and loaded product details; missing either
        // reconnects and shows a retry toast.
        if (isServiceConnected) {
            try {
                if (skuDetail != null) {
                    BillingFlowParams billingFlowParams =
                            BillingFlowParams.newBuilder()
                                    .setProductDetailsParamsList(
                                            ImmutableList.of(
                                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                                            // retrieve a value for "skuDetails" by calling queryProductDetailsAsync()
                                                            .setProductDetails(skuDetail)
                                                            .build()))
                                    .build();
                    // launchBillingFlow only starts the Play UI; the result of the purchase itself
                    // arrives later in onPurchasesUpdated.
                    BillingResult billingResult = mBillingClient.launchBillingFlow(mactivity, billingFlowParams);
                    Log.e("responseCode", billingResult.getResponseCode() + "==========>");
                    int responseCode = billingResult.getResponseCode();

                } else {
                    // Reconnecting reruns restorePurchase and, if nothing is owned,
                    // OkBillingProcess, which fills skuDetail for the next tap.
                    setUpBilling();
                    Toast.makeText(mactivity,
                            "Server Error try once again..",
                            Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            setUpBilling();
            Toast.makeText(mactivity,
                    "Server Error try once again..",
                    Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Shows a non-cancelable dialog whose only button relaunches the app.
     */
    public void restartapp(String msg) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mactivity);
                    // set dialog message
                    alertDialogBuilder
                            .setMessage(msg + " Restart Application for Pro Version!")
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // The launch intent with CLEAR_TASK and NEW_TASK starts the
                                    // app's entry activity in a new task with the old activities
                                    // removed.
                                    Intent i = getBaseContext().getPackageManager()
                                            .getLaunchIntentForPackage(getBaseContext().getPackageName());
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                            Intent.FLAG_ACTIVITY_NEW_TASK |
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(i);
                                    finish();
                                    // Ends the current process after starting the launch, so the
                                    // restarted app comes up in a fresh process.
                                    System.exit(0);
                                }
                            });

                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // OK with a non-null list hands each purchase to handlePurchase; a null list with OK does
        // nothing.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.e(TAG, "Purchased Canceled");
            // Handle an error caused by a user cancelling the purchase flow.
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // The ad-free flag is saved before the restart prompt so it holds after the process
            // ends.
            AppPref.setIsAdfree(this, true);
            changeAlreadyOwnItem();
            Log.e(TAG, "Purchased already item");
            restartapp("The Pro Version is already purchased.");
        }
    }

    /**
     * Acts only on PURCHASED purchases; PENDING and other states are ignored, so the flag stays as
     * it was.
     */
    void handlePurchase(Purchase purchases) {

        if (purchases.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            AppPref.setIsAdfree(this, true);
            // An already acknowledged purchase only sets the flag here, with no UI change or
            // restart prompt.
            if (!purchases.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchases.getPurchaseToken())
                                .build();
                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                        // Runs whatever acknowledgement result comes back, so the owned UI and
                        // restart prompt appear even if acknowledging failed.
                        changeAlreadyOwnItem();
                        restartapp("Purchased Successfully Done.");
                    }
                });
            }
        }

    }


    /**
     * Asks the client for the user's current one-time purchases and reports through listener
     * whether skuID is owned.
     */
    private void restorePurchase(final restoreListener listener) {


        mBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {

                final int responseCode = billingResult.getResponseCode();
                boolean isPurchased = false;
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    // Every returned purchase is checked; one PURCHASED match among several is
                    // enough to make isPurchased true.
                    for (Purchase p : list) {
                        if (p.getProducts().contains(skuID)) {
                            if (p.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                isPurchased = true;
                                // Unacknowledged owned purchases are acknowledged here with an
                                // empty callback, so the result does not affect isPurchased.
                                if (!p.isAcknowledged()) {
                                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                                            AcknowledgePurchaseParams.newBuilder()
                                                    .setPurchaseToken(p.getPurchaseToken())
                                                    .build();
                                    mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                                        @Override
                                        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {

                                        }
                                    });
                                }
                            }
                        }
                    }
                }

                // Called exactly once per query, after the loop, and also with false when the
                // response code is not OK.
                listener.onResult(isPurchased);

            }
        });

    }

    /**
     * Callback used only by restorePurchase to hand back its yes-or-no result to setUpBilling.
     */
    interface restoreListener {
        void onResult(boolean isPurchased);

    }
}
