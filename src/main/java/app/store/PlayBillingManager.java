package app.store;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import callback.ReceiptErrorConsumer;
import data.ReceiptSuccessConsumer;
import app.helper.AppIdentity;
import news.NewsLogger;
import video.VideoHandler;
import app.webview.ActivityListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

import mrsgreenapple.app.R;

import com.google.common.collect.ImmutableList;

/**
 * Sends a subscription purchase or restore through Google Play Billing, then verifies the purchase
 * token with the server. The class is also the purchase-update listener for billingClient, so
 * purchase results come back through onPurchasesUpdated(BillingResult, List). productId has to be set before a flow
 * starts. It is cleared only when subscriptionListener exits early.
 */
public final class PlayBillingManager implements PurchasesUpdatedListener {
    public final ApiHolder apiHolder;
    public final Activity activity;
    public final ActivityCallback uiListener;
    public final BillingClient billingClient;
    public String obfuscatedUserId;
    public String productId;
    public String pendingToken;

    /**
     * A null context throws when the client is built. No client is created in that case.
     */
    public PlayBillingManager(Context context, Activity activity, ActivityCallback uiListener, ApiHolder apiHolder) {
        // Passing this registers the manager for purchase updates. A purchase that completes
        // arrives in onPurchasesUpdated(BillingResult, List), not in the launch code.
        BillingClient newClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
        this.billingClient = newClient;
        this.activity = activity;
        this.uiListener = uiListener;
        this.apiHolder = apiHolder;
    }

    /**
     * Handles the result of the purchase flow. With OK, only the first purchase in the list is
     * checked, and any others are ignored. A null or empty list, or a first purchase whose
     * purchase state is PENDING, counts as a common error. Other response codes each map to their own
     * message.
     */
    public final void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        int responseCode = result.getResponseCode();
        if (responseCode == BillingResponseCode.OK) {
            boolean validPurchase = false;
            if (purchases != null && !purchases.isEmpty()) {
                Purchase purchase = purchases.get(0);
                // If purchaseState is missing it counts as PURCHASED, so the purchase counts as
                // valid. Only a PENDING state stops verification.
                int purchaseState = purchase.getPurchaseState();
                if (purchaseState != Purchase.PurchaseState.PENDING) {
                    validPurchase = true;
                }
                if (validPurchase) {
                    // productId is the field set before the flow started, not a value read from
                    // the purchase. If the field changed in between, the wrong product id is sent
                    // to the server.
                    verifyReceipt(purchase.getPurchaseToken(), PurchaseType.PURCHASE, productId);
                    return;
                }
            }
            ((ActivityListener) this.uiListener).showErrorMessage(R.string.pbl_error_common);
            return;
        }
        
        if (responseCode == BillingResponseCode.USER_CANCELED) {
             ((ActivityListener) this.uiListener).showErrorMessage(R.string.pbl_error_cancel);
        } else if (responseCode == BillingResponseCode.ITEM_ALREADY_OWNED) {
             ((ActivityListener) this.uiListener).showErrorMessage(R.string.pbl_error_registered);
        } else {
             ((ActivityListener) this.uiListener).showErrorMessage(R.string.pbl_error_common);
        }
    }

    /**
     * Posts the purchase token to the server. The work subscribes on one scheduler and observes on
     * another, so the consumers run on the observing scheduler. purchaseType is passed on to both
     * consumers, so they can tell a purchase from a restore.
     */
    public final void verifyReceipt(String purchaseToken, PurchaseType purchaseType, String receiptProductId) {
        String userId = this.obfuscatedUserId;
        this.apiHolder.longTimeoutApi.postVerifyGooglePlayReceiptResponse("2.6.1", AppIdentity.getAid(), AppIdentity.INSTANCE.uid, "286", "", "mga", userId, purchaseToken, receiptProductId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ReceiptSuccessConsumer(this, purchaseType, 15), new ReceiptErrorConsumer(this, purchaseType, 10), VideoHandler.EMPTY_ACTION, NewsLogger.ERROR_HANDLER);
    }

    /**
     * Runs once the billing connection is set up. It checks support, queries details for productId
     * as a "subs" product, and then launches the purchase flow for its first offer.
     */
    public final BillingClientStateListener subscriptionListener = new BillingClientStateListener() {
        @Override
        public final void onBillingSetupFinished(BillingResult result) {
            if (result.getResponseCode() != BillingResponseCode.OK) {
                // productId is cleared on each early exit, so a later purchase callback can't
                // verify using a stale id.
                PlayBillingManager.this.productId = null;
                ((ActivityListener) PlayBillingManager.this.uiListener).showErrorMessage(R.string.pbl_error_common);
                return;
            }
            // isFeatureSupported reports whether subscriptions are supported. An unsupported feature gets its own
            // message instead of the common error.
            if (PlayBillingManager.this.billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).getResponseCode() == BillingResponseCode.FEATURE_NOT_SUPPORTED) {
                PlayBillingManager.this.productId = null;
                ((ActivityListener) PlayBillingManager.this.uiListener).showErrorMessage(R.string.pbl_error_not_supported);
                return;
            }

            QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
            productBuilder.setProductId(PlayBillingManager.this.productId);
            productBuilder.setProductType("subs");
            // A null productId throws here, inside the connection callback, instead of falling
            // back to an error message. Callers must set productId before they connect.
            ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.of(productBuilder.build());
            QueryProductDetailsParams queryParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
            BillingClient client = PlayBillingManager.this.billingClient;
            // Receives the product details. Only the first details entry and its first offer are
            // used. Any failure status or an empty list falls through to the common error at the
            // end.
            ProductDetailsResponseListener detailsListener = new ProductDetailsResponseListener() {
                public final void onProductDetailsResponse(BillingResult detailsResult, List<ProductDetails> detailsList) {
                    if (detailsResult.getResponseCode() == BillingResponseCode.OK && !detailsList.isEmpty()) {
                        ProductDetails details = detailsList.get(0);
                        // Assumes getSubscriptionOfferDetails() is non-null and has at least one
                        // offer. A product without subscription offers throws here.
                        String offerToken = details.getSubscriptionOfferDetails().get(0).getOfferToken();

                        // Builds the purchase flow request for the first subscription offer. An
                        // empty offer token is a hard failure, not a user-visible error.
                        BillingFlowParams.ProductDetailsParams productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(details)
                                .setOfferToken(offerToken)
                                .build();
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(ImmutableList.of(productParams))
                                .build();

                        PlayBillingManager manager = PlayBillingManager.this;
                        // The purchase result arrives later in onPurchasesUpdated(BillingResult,
                        // List).
                        BillingResult launchResult = manager.billingClient.launchBillingFlow(manager.activity, flowParams);
                        // Only a successful launch returns quietly. Every other result, including
                        // failed detail queries, shows the common error below.
                        if (launchResult.getResponseCode() == BillingResponseCode.OK) {
                            return;
                        }
                    }
                    ((ActivityListener) PlayBillingManager.this.uiListener).showErrorMessage(R.string.pbl_error_common);
                }
            };

            // If the client isn't ready, the details listener is called with an empty list, and
            // it then shows the common error.
            client.queryProductDetailsAsync(queryParams, detailsListener);
        }

        @Override
        public final void onBillingServiceDisconnected() {
            ((ActivityListener) PlayBillingManager.this.uiListener).showErrorMessage(R.string.pbl_error_common);
        }
    };

    /**
     * Restores an existing subscription. It queries owned "subs" purchases and verifies the one
     * that includes productId. It reports through info messages instead of error messages, except
     * when the connection is lost.
     */
    public final BillingClientStateListener restoreListener = new BillingClientStateListener() {
        @Override
        public final void onBillingSetupFinished(BillingResult result) {
            if (result.getResponseCode() != BillingResponseCode.OK) {
                ((ActivityListener) PlayBillingManager.this.uiListener).showInfoMessage(R.string.pbl_error_common);
                return;
            }
            // Unlike the purchase path, an early exit here leaves productId unchanged.
            if (PlayBillingManager.this.billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).getResponseCode() == BillingResponseCode.FEATURE_NOT_SUPPORTED) {
                ((ActivityListener) PlayBillingManager.this.uiListener).showInfoMessage(R.string.pbl_error_not_supported);
                return;
            }

            BillingClient client = PlayBillingManager.this.billingClient;
            PurchasesResponseListener purchasesListener = new PurchasesResponseListener() {
                public final void onQueryPurchasesResponse(BillingResult purchasesResult, List<Purchase> purchases) {
                    if (purchasesResult.getResponseCode() != BillingResponseCode.OK) {
                        ((ActivityListener) PlayBillingManager.this.uiListener).showInfoMessage(R.string.pbl_error_common);
                        return;
                    }
                    // Only the first purchase's state is checked. A first purchase in state PENDING
                    // means "no receipt", even if a later purchase would match.
                    if (purchases.isEmpty() || !(purchases.get(0).getPurchaseState() != Purchase.PurchaseState.PENDING)) {
                        ((ActivityListener) PlayBillingManager.this.uiListener).showInfoMessage(R.string.pbl_error_receipt_does_not_exist);
                        return;
                    }

                    // Find the purchase that contains the requested product id.
                    Purchase purchase;
                    // An empty token means nothing matched. That is reported as a missing receipt.
                    String purchaseToken = "";
                    Iterator<Purchase> it = purchases.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        purchase = it.next();
                        // Product ids come from the "productIds" array when it exists, and
                        // otherwise from a single "productId". A purchase with neither field never
                        // matches.
                        List<String> productIds = purchase.getProducts();
                        // The first purchase that lists productId wins. A null productId never
                        // matches, because the list is built from optString, which does not return
                        // null.
                        if (productIds.indexOf(PlayBillingManager.this.productId) != -1) {
                            purchaseToken = purchase.getPurchaseToken();
                            break;
                        }
                    }
                    
                    if (TextUtils.isEmpty(purchaseToken)) {
                        ((ActivityListener) PlayBillingManager.this.uiListener).showInfoMessage(R.string.pbl_error_receipt_does_not_exist);
                        return;
                    }

                    PlayBillingManager.this.verifyReceipt(purchaseToken, PurchaseType.RESTORE, PlayBillingManager.this.productId);
                }
            };

            // The query is for the fixed type "subs". If the client isn't ready or the query
            // can't be run, the listener is called with an error result and an empty list, so the
            // user always sees a message.
            client.queryPurchasesAsync("subs", purchasesListener);
        }

        @Override
        public final void onBillingServiceDisconnected() {
            ((ActivityListener) PlayBillingManager.this.uiListener).showErrorMessage(R.string.pbl_error_common);
        }
    };

    /**
     * This value is passed to the receipt consumers so they can tell a fresh purchase from a
     * restore.
     */
    public enum PurchaseType {
        PURCHASE,
        RESTORE
    }
}
