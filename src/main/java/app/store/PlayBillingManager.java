package app.store;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import callback.ReceiptErrorConsumer;
import data.ReceiptSuccessConsumer;
import executor.ExecutorProvider;
import app.helper.AppIdentity;
import news.NewsLogger;
import video.VideoHandler;
import webview.WebViewHost.ActivityListener;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.zzaa;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zzb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import mrsgreenapple.app.R;

import org.json.JSONArray;

import w1.h_2;
import w1.k_2;
import w1.l_2;
import w1.m_2;
import w1.o_2;
import w1.t_2;

import x6.u_2;

/**
 * Sends a subscription purchase or restore through Google Play Billing, then verifies the purchase
 * token with the server. The class is also the purchase-update listener for billingClient, so
 * purchase results come back through a(BillingResult, List). productId has to be set before a flow
 * starts. It is cleared only when subscriptionListener exits early.
 */
public final class PlayBillingManager implements w1.g_2 {
    public final ApiHolder apiHolder;
    public final Activity activity;
    public final ActivityCallback uiListener;
    public final w1.a_2 billingClient;
    public String obfuscatedUserId;
    public String productId;
    public String pendingToken;

    /**
     * The ExecutorProvider is created before the null check, so a null context still throws, but
     * only after that object has been built. No client is created in that case.
     */
    public PlayBillingManager(Context context, Activity activity, ActivityCallback uiListener, ApiHolder apiHolder) {
        ExecutorProvider executorProvider = new ExecutorProvider();
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        // Passing this registers the manager for purchase updates. A purchase that completes
        // arrives in a(BillingResult, List), not in the launch code.
        w1.a_2 newClient = new w1.a_2(executorProvider, context, this);
        this.billingClient = newClient;
        this.activity = activity;
        this.uiListener = uiListener;
        this.apiHolder = apiHolder;
    }

    /**
     * Handles the result of the purchase flow. With OK, only the first purchase in the list is
     * checked, and any others are ignored. A null or empty list, or a first purchase whose
     * purchaseState is 4, counts as a common error. Other response codes each map to their own
     * message.
     */
    public final void a(BillingResult result, List<Purchase> purchases) {
        int responseCode = result.a;
        if (responseCode == BillingResponseCode.OK) {
            boolean validPurchase = false;
            if (purchases != null && !purchases.isEmpty()) {
                Purchase purchase = purchases.get(0);
                // If purchaseState is missing it defaults to 1, so the purchase counts as valid.
                // Only an explicit state 4 stops verification.
                int purchaseState = purchase.c.optInt("purchaseState", 1);
                if (purchaseState != 4) {
                    validPurchase = true;
                }
                if (validPurchase) {
                    // productId is the field set before the flow started, not a value read from
                    // the purchase. If the field changed in between, the wrong product id is sent
                    // to the server.
                    verifyReceipt(purchase.a(), PurchaseType.PURCHASE, productId);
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
        this.apiHolder.longTimeoutApi.postVerifyGooglePlayReceiptResponse("2.6.1", AppIdentity.getAid(), AppIdentity.INSTANCE.uid, "286", "", "mga", userId, purchaseToken, receiptProductId).subscribeOn(dc.a_2.b).observeOn(ia.a_2.a()).subscribe(new ReceiptSuccessConsumer(this, purchaseType, 15), new ReceiptErrorConsumer(this, purchaseType, 10), VideoHandler.EMPTY_ACTION, NewsLogger.ERROR_HANDLER);
    }

    /**
     * Runs once the billing connection is set up. It checks support, queries details for productId
     * as a "subs" product, and then launches the purchase flow for its first offer.
     */
    public final w1.b_2 subscriptionListener = new w1.b_2() {
        @Override
        public final void a(BillingResult result) {
            if (result.a != BillingResponseCode.OK) {
                // productId is cleared on each early exit, so a later purchase callback can't
                // verify using a stale id.
                PlayBillingManager.this.productId = null;
                ((ActivityListener) PlayBillingManager.this.uiListener).showErrorMessage(R.string.pbl_error_common);
                return;
            }
            // v0() reports whether the feature is supported. An unsupported feature gets its own
            // message instead of the common error.
            if (PlayBillingManager.this.billingClient.v0().a == BillingResponseCode.FEATURE_NOT_SUPPORTED) {
                PlayBillingManager.this.productId = null;
                ((ActivityListener) PlayBillingManager.this.uiListener).showErrorMessage(R.string.pbl_error_not_supported);
                return;
            }

            h_2.b_2.a_2 productBuilder = new h_2.b_2.a_2();
            String requestedId = productBuilder.a = PlayBillingManager.this.productId;
            productBuilder.b = "subs";
            // A null productId throws here, inside the connection callback, instead of falling
            // back to an error message. Callers must set productId before they connect.
            if (requestedId == null) {
                throw new IllegalArgumentException("Product id must be provided.");
            }
            u_2 productList = u_2.t(new h_2.b_2(productBuilder));
            h_2.a_2 queryBuilder = new h_2.a_2();
            if (productList == null || productList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }

            // Product types are collected with "play_pass_subs" left out. That type may be mixed
            // with any other, but every other type must be the same.
            HashSet<String> typeSet = new HashSet<String>();
            x6.a_2 it = productList.listIterator(0);
            while (it.hasNext()) {
                h_2.b_2 product = (h_2.b_2) it.next();
                if (!"play_pass_subs".equals(product.b)) {
                    typeSet.add(product.b);
                }
            }
            // More than one distinct type, after play_pass_subs is removed, is rejected. With the
            // single product built above, the set always holds just "subs".
            int maxTypeCount = 1;
            if (typeSet.size() > maxTypeCount) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }

            queryBuilder.a = zzai.zzj(productList);

            h_2 queryParams = new h_2(queryBuilder);
            w1.a_2 client = PlayBillingManager.this.billingClient;
            // Receives the product details. Only the first details entry and its first offer are
            // used. Any failure status or an empty list falls through to the common error at the
            // end.
            w1.e_2 detailsListener = new w1.e_2() {
                public final void a(BillingResult detailsResult, List<w1.d_2> detailsList) {
                    if (detailsResult.a == BillingResponseCode.OK && !detailsList.isEmpty()) {
                        w1.d_2 details = detailsList.get(0);
                        // Assumes h is non-null and has at least one offer. A product without
                        // subscription offers throws here.
                        String offerToken = ((w1.d_2.c_2) details.h.get(0)).a;

                        // Builds the purchase flow request for the first subscription offer.
                        w1.c_2.a_2.a_3 paramsBuilder = new w1.c_2.a_2.a_3();
                        paramsBuilder.a = details;
                        // A one-time offer token is stored first. The subscription offerToken then
                        // replaces it, so the later value wins.
                        if (details.a() != null) {
                            String oneTimeToken = details.a().a;
                            if (oneTimeToken != null) {
                                paramsBuilder.b = oneTimeToken;
                            }
                        }
                        // An empty offer token is a hard failure, not a user-visible error.
                        if (TextUtils.isEmpty(offerToken)) {
                            throw new IllegalArgumentException("offerToken can not be empty");
                        }
                        paramsBuilder.b = offerToken;
                        zzaa.zzc(paramsBuilder.a, "ProductDetails is required for constructing ProductDetailsParams.");
                        // Only subscription details, where h is non-null, need an offer token.
                        if (paramsBuilder.a.h != null) {
                            zzaa.zzc(paramsBuilder.b, "offerToken is required for constructing ProductDetailsParams for subscriptions.");
                        }
                        u_2 paramsList = u_2.t(new w1.c_2.a_2(paramsBuilder));
                        ArrayList<w1.c_2.a_2> productParamsList = new ArrayList<>(paramsList);
                        boolean hasProducts = !productParamsList.isEmpty();
                        if (!hasProducts) {
                            throw new IllegalArgumentException("Details of the products must be provided.");
                        }
                        w1.c_2.a_2 firstParams = productParamsList.get(0);
                        for (int index = 0; index < productParamsList.size(); index++) {
                            w1.c_2.a_2 params = productParamsList.get(index);
                            if (params == null) {
                                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                            }
                            // Each entry after the first must match the first product's type,
                            // unless it is play_pass_subs.
                            if (index != 0 && !params.a.d.equals(firstParams.a.d) && !params.a.d.equals("play_pass_subs")) {
                                throw new IllegalArgumentException("All products should have same ProductType.");
                            }
                        }
                        String packageName = firstParams.a.b();
                        for (w1.c_2.a_2 params : productParamsList) {
                            // The package-name check is skipped when either side is
                            // play_pass_subs.
                            if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs") && !packageName.equals(params.a.b())) {
                                throw new IllegalArgumentException("All products must have the same package name.");
                            }
                        }
                        w1.c_2 flowParams = new w1.c_2();
                        // a is true only when the first product has a non-empty package name. That
                        // value later counts as an extra launch parameter.
                        flowParams.a = hasProducts && !productParamsList.get(0).a.b().isEmpty();
                        flowParams.b = null;
                        flowParams.c = null;
                        // Both inputs are literal nulls, so hasOldPurchase and
                        // hasExternalTransactionId are always false here, and the check below
                        // never throws.
                        boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
                        boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                        if (hasOldPurchase && hasExternalTransactionId) {
                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        }
                        w1.c_2.b_2 updateParams = new w1.c_2.b_2();
                        updateParams.a = null;
                        updateParams.c = 0;
                        updateParams.b = null;
                        flowParams.d = updateParams;
                        flowParams.f = new ArrayList<>();
                        flowParams.g = false;
                        flowParams.e = zzai.zzj(productParamsList);

                        PlayBillingManager manager = PlayBillingManager.this;
                        w1.a_2 launchClient = manager.billingClient;
                        Activity hostActivity = manager.activity;
                        BillingResult launchResult;
                        // Every exit from this block sets launchResult. Failures are logged with
                        // E0 using a code and the value 2, and most of them are also reported
                        // through z0.
                        launch: {
                            // With no purchase-update listener registered on the client, the
                            // launch stops before any connection check.
                            if (launchClient.d == null || launchClient.d.b == null) {
                                launchResult = com.android.billingclient.api.b_2.y;
                                launchClient.E0(t_2.a(12, 2, launchResult));
                                break launch;
                            }
                            // w0() is the readiness check on the connection. If it is false, the
                            // flow stops with b_2.h.
                            if (!launchClient.w0()) {
                                launchResult = com.android.billingclient.api.b_2.h;
                                launchClient.E0(t_2.a(2, 2, launchResult));
                                launchClient.z0(launchResult);
                                break launch;
                            }
                            ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
                            skuDetailsList.addAll(flowParams.f);
                            List<w1.c_2.a_2> productParams = flowParams.e;
                            SkuDetails skuDetails = (SkuDetails) zzan.zza(skuDetailsList, null);
                            w1.c_2.a_2 firstProduct = (w1.c_2.a_2) zzan.zza(productParams, null);
                            // skuDetailsList is built only from flowParams.f, which was set to an
                            // empty list. So skuDetails is always null here, and this throw is
                            // never reached.
                            if (skuDetails != null) {
                                throw null;
                            }
                            w1.d_2 firstDetails = firstProduct.a;
                            String launchProductId = firstDetails.c;
                            String productType = firstDetails.d;
                            // Subscriptions need client flag i. Without it the launch ends with
                            // b_2.j and logs code 9.
                            if (productType.equals("subs") && !launchClient.i) {
                                zzb.zzk("BillingClient", "Current client doesn't support subscriptions.");
                                launchResult = com.android.billingclient.api.b_2.j;
                                launchClient.E0(t_2.a(9, 2, launchResult));
                                launchClient.z0(launchResult);
                                break launch;
                            }
                            // Any of these fields set to a non-default value means the request
                            // needs extra-params support (flag l). Here a is true whenever a
                            // package name exists.
                            boolean hasExtraParams = !(flowParams.b == null && flowParams.c == null && flowParams.d.b == null
                                    && flowParams.d.c == 0 && !flowParams.a && !flowParams.g);
                            if (hasExtraParams && !launchClient.l) {
                                zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.");
                                launchResult = com.android.billingclient.api.b_2.e;
                                launchClient.E0(t_2.a(18, 2, launchResult));
                                launchClient.z0(launchResult);
                                break launch;
                            }
                            // More than one item needs multi-item support. Here the list is always
                            // empty, so this check always passes.
                            if (skuDetailsList.size() > 1 && !launchClient.r) {
                                zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.");
                                launchResult = com.android.billingclient.api.b_2.n;
                                launchClient.E0(t_2.a(19, 2, launchResult));
                                launchClient.z0(launchResult);
                                break launch;
                            }
                            // Purchases built from ProductDetails need flag s. This is the only
                            // path used, because productParams always has one entry.
                            if (!productParams.isEmpty() && !launchClient.s) {
                                zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                launchResult = com.android.billingclient.api.b_2.p;
                                launchClient.E0(t_2.a(20, 2, launchResult));
                                launchClient.z0(launchResult);
                                break launch;
                            }
                            int failureCode;
                            failure: {
                                int requestCode;
                                Callable callable;
                                Handler handler;
                                // With extra-params support, a bundle with the launch options is
                                // built and m_2 is used (request code 78). Without it, the plain
                                // request o_2 is used (request code 80).
                                if (launchClient.l) {
                                    boolean pendingPurchasesEnabled = launchClient.n;
                                    boolean alternativeBillingEnabled = launchClient.z;
                                    String libraryVersion = launchClient.b;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("playBillingLibraryVersion", libraryVersion);
                                    // Optional values go into the bundle only when set, so an
                                    // unset value adds no key.
                                    int prorationMode = flowParams.d.c;
                                    if (prorationMode != 0) {
                                        bundle.putInt("prorationMode", prorationMode);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.b)) {
                                        bundle.putString("accountId", flowParams.b);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.c)) {
                                        bundle.putString("obfuscatedProfileId", flowParams.c);
                                    }
                                    if (flowParams.g) {
                                        bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                    }
                                    if (!TextUtils.isEmpty(flowParams.d.a)) {
                                        bundle.putString("oldSkuPurchaseToken", flowParams.d.a);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("oldSkuPurchaseId", null);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.d.b)) {
                                        bundle.putString("originalExternalTransactionId", flowParams.d.b);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("paymentsPurchaseParams", null);
                                    }
                                    if (pendingPurchasesEnabled) {
                                        bundle.putBoolean("enablePendingPurchases", true);
                                    }
                                    if (alternativeBillingEnabled) {
                                        bundle.putBoolean("enableAlternativeBilling", true);
                                    }
                                    // This branch is for SkuDetails and is never taken here,
                                    // because skuDetailsList is empty. The else branch builds the
                                    // bundle from ProductDetails.
                                    if (!skuDetailsList.isEmpty()) {
                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        Iterator<SkuDetails> skuIterator = skuDetailsList.iterator();
                                        if (skuIterator.hasNext()) {
                                            skuIterator.next();
                                            throw null;
                                        }
                                        if (!skuDetailsTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }
                                        if (skuDetailsList.size() > 1) {
                                            ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                            if (1 < skuDetailsList.size()) {
                                                skuDetailsList.get(1);
                                                throw null;
                                            }
                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    } else {
                                        // The lists are sized for one entry fewer than the product
                                        // count. For one product that is 0, which is valid.
                                        ArrayList<String> additionalSkus = new ArrayList<>(productParams.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(productParams.size() - 1);
                                        ArrayList<String> detailsTokens = new ArrayList<>();
                                        ArrayList<String> offerTokens = new ArrayList<>();
                                        ArrayList<String> serializedDocIds = new ArrayList<>();
                                        for (int index = 0; index < productParams.size(); index++) {
                                            w1.c_2.a_2 params = productParams.get(index);
                                            w1.d_2 paramsDetails = params.a;
                                            if (!paramsDetails.f.isEmpty()) {
                                                detailsTokens.add(paramsDetails.f);
                                            }
                                            // Every product adds its offer token, even an empty
                                            // one. So the token list and the product list stay the
                                            // same length and in the same order.
                                            offerTokens.add(params.b);
                                            if (!TextUtils.isEmpty(paramsDetails.g)) {
                                                serializedDocIds.add(paramsDetails.g);
                                            }
                                            // Products after the first are sent as additional
                                            // SKUs. With only one product, those keys are left
                                            // out.
                                            if (index > 0) {
                                                additionalSkus.add(productParams.get(index).a.c);
                                                additionalSkuTypes.add(productParams.get(index).a.d);
                                            }
                                        }
                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                        if (!detailsTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                        }
                                        if (!serializedDocIds.isEmpty()) {
                                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                        }
                                        if (!additionalSkus.isEmpty()) {
                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    }
                                    // Offer-token lists need client flag p. Without it the code
                                    // falls to the shared failure handler with code 21.
                                    if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !launchClient.p) {
                                        failureCode = 21;
                                        launchResult = com.android.billingclient.api.b_2.o;
                                        break failure;
                                    }
                                    if (skuDetails != null) {
                                        throw null;
                                    }
                                    boolean hasSkuPackageName;
                                    if (!TextUtils.isEmpty(firstProduct.a.b())) {
                                        bundle.putString("skuPackageName", firstProduct.a.b());
                                        hasSkuPackageName = true;
                                    } else {
                                        hasSkuPackageName = false;
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("accountName", null);
                                    }
                                    // If the host activity was started with a PROXY_PACKAGE extra,
                                    // that package and its version are passed on. When the package
                                    // isn't installed, the version is set to "package not found".
                                    Intent activityIntent = hostActivity.getIntent();
                                    if (activityIntent == null) {
                                        zzb.zzk("BillingClient", "Activity's intent is null.");
                                    } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                        String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                                        bundle.putString("proxyPackage", proxyPackage);
                                        try {
                                            bundle.putString("proxyPackageVersion",
                                                    launchClient.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                        } catch (PackageManager.NameNotFoundException e) {
                                            bundle.putString("proxyPackageVersion", "package not found");
                                        }
                                    }
                                    // Picks the highest API version the client supports.
                                    // ProductDetails with flag s gives 17. Flag q with a package
                                    // name gives 15. Flag n gives 9. Otherwise it is 6.
                                    int apiVersion = launchClient.s && !productParams.isEmpty() ? 17
                                            : launchClient.q && hasSkuPackageName ? 15 : launchClient.n ? 9 : 6;
                                    requestCode = 78;
                                    callable = new m_2(launchClient, apiVersion, launchProductId, productType, flowParams, bundle);
                                    handler = launchClient.c;
                                } else {
                                    requestCode = 80;
                                    callable = new o_2(launchClient, launchProductId, productType, 1);
                                    handler = launchClient.c;
                                }
                                // Requests the buy intent and hands it to the proxy activity.
                                Future future = launchClient.D0(callable, 5000L, null, handler);
                                try {
                                    // A null future means the task could not be scheduled. This is
                                    // logged as code 25 and reported directly, not through the
                                    // failure block.
                                    if (future == null) {
                                        launchResult = com.android.billingclient.api.b_2.h;
                                        launchClient.E0(t_2.a(25, 2, launchResult));
                                        launchClient.z0(launchResult);
                                        break launch;
                                    }
                                    // The wait is capped at 5000 ms, which matches the timeout
                                    // passed to D0. A timeout ends up in the catch below.
                                    Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                    int responseCode = zzb.zzb(response, "BillingClient");
                                    String debugMessage = zzb.zzg(response, "BillingClient");
                                    if (responseCode != 0) {
                                        zzb.zzk("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                        launchResult = com.android.billingclient.api.b_2.a(responseCode, debugMessage);
                                        // Logs code 23 when the response bundle exists, and the
                                        // request code otherwise.
                                        launchClient.E0(t_2.a(response != null ? 23 : requestCode, 2, launchResult));
                                        launchClient.z0(launchResult);
                                        break launch;
                                    }
                                    // The BUY_INTENT from the response is started through
                                    // ProxyBillingActivity. The purchase result arrives later in
                                    // a(BillingResult, List).
                                    Intent intent = new Intent(hostActivity, ProxyBillingActivity.class);
                                    intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                    hostActivity.startActivity(intent);
                                } catch (TimeoutException | CancellationException e) {
                                    zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                    failureCode = 4;
                                    launchResult = com.android.billingclient.api.b_2.i;
                                    break failure;
                                } catch (Exception e) {
                                    zzb.zzl("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                    failureCode = 5;
                                    launchResult = com.android.billingclient.api.b_2.h;
                                    break failure;
                                }
                                // Reaching this line means the intent was started, so the result
                                // is OK.
                                launchResult = com.android.billingclient.api.b_2.g;
                                break launch;
                            }
                            // This is the shared failure path for cases that set failureCode: code
                            // 21 for the offer-token flag, 4 for a timeout or cancel, 5 for any
                            // other exception.
                            launchClient.E0(t_2.a(failureCode, 2, launchResult));
                            launchClient.z0(launchResult);
                        }
                        // Only a successful launch returns quietly. Every other result, including
                        // failed detail queries, shows the common error below.
                        if (launchResult.a == BillingResponseCode.OK) {
                            return;
                        }
                    }
                    ((ActivityListener) PlayBillingManager.this.uiListener).showErrorMessage(R.string.pbl_error_common);
                }
            };

            BillingResult queryResult;
            ArrayList<w1.d_2> emptyDetails;
            // If the client isn't ready, the details listener is called right away with an empty
            // list, and it then shows the common error.
            if (!client.w0()) {
                queryResult = com.android.billingclient.api.b_2.h;
                client.E0(t_2.a(2, 7, queryResult));
                emptyDetails = new ArrayList<>();
            } else {
                if (client.s) {
                    // The query runs asynchronously and times out after 30000 ms. If it can't be
                    // scheduled, the listener gets the result of A0() and an empty list, so it
                    // always gets exactly one call.
                    if (client.D0(new l_2(client, queryParams, detailsListener), 30000L, new k_2(client, detailsListener, 1), client.y0()) == null) {
                        BillingResult timeoutResult = client.A0();
                        client.E0(t_2.a(25, 7, timeoutResult));
                        detailsListener.a(timeoutResult, new ArrayList<>());
                    }
                    return;
                }
                // Without ProductDetails support (flag s), the query fails with b_2.p and logs
                // code 20.
                zzb.zzk("BillingClient", "Querying product details is not supported.");
                queryResult = com.android.billingclient.api.b_2.p;
                client.E0(t_2.a(20, 7, queryResult));
                emptyDetails = new ArrayList<>();
            }
            detailsListener.a(queryResult, emptyDetails);
        }

        @Override
        public final void b() {
            ((ActivityListener) PlayBillingManager.this.uiListener).showErrorMessage(R.string.pbl_error_common);
        }
    };

    /**
     * Restores an existing subscription. It queries owned "subs" purchases and verifies the one
     * that includes productId. It reports through info messages instead of error messages, except
     * when the connection is lost.
     */
    public final w1.b_2 restoreListener = new w1.b_2() {
        @Override
        public final void a(BillingResult result) {
            if (result.a != BillingResponseCode.OK) {
                ((ActivityListener) PlayBillingManager.this.uiListener).showInfoMessage(R.string.pbl_error_common);
                return;
            }
            // Unlike the purchase path, an early exit here leaves productId unchanged.
            if (PlayBillingManager.this.billingClient.v0().a == BillingResponseCode.FEATURE_NOT_SUPPORTED) {
                ((ActivityListener) PlayBillingManager.this.uiListener).showInfoMessage(R.string.pbl_error_not_supported);
                return;
            }

            w1.a_2 client = PlayBillingManager.this.billingClient;
            w1.f_2 purchasesListener = new w1.f_2() {
                public final void a(BillingResult purchasesResult, List<Purchase> purchases) {
                    if (purchasesResult.a != BillingResponseCode.OK) {
                        ((ActivityListener) PlayBillingManager.this.uiListener).showInfoMessage(R.string.pbl_error_common);
                        return;
                    }
                    // Only the first purchase's state is checked. A first purchase in state 4
                    // means "no receipt", even if a later purchase would match.
                    if (purchases.isEmpty() || !(purchases.get(0).c.optInt("purchaseState", 1) != 4)) {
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
                        ArrayList<String> productIds = new ArrayList<>();
                        // Product ids come from the "productIds" array when it exists, and
                        // otherwise from a single "productId". A purchase with neither field never
                        // matches.
                        if (purchase.c.has("productIds")) {
                            JSONArray productIdArray = purchase.c.optJSONArray("productIds");
                            if (productIdArray != null) {
                                for (int i = 0; i < productIdArray.length(); i++) {
                                    productIds.add(productIdArray.optString(i));
                                }
                            }
                        } else if (!purchase.c.has("productId")) {
                        } else {
                            productIds.add(purchase.c.optString("productId"));
                        }
                        // The first purchase that lists productId wins. A null productId never
                        // matches, because the list is built from optString, which does not return
                        // null.
                        if (productIds.indexOf(PlayBillingManager.this.productId) != -1) {
                            purchaseToken = purchase.a();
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

            int errorCode;
            BillingResult errorResult;
            if (!client.w0()) {
                errorCode = 2;
                errorResult = com.android.billingclient.api.b_2.h;
            } else {
                // The type is a fixed non-empty "subs", so the invalid-type branch below is never
                // reached.
                String productType = "subs";
                if (!TextUtils.isEmpty(productType)) {
                    // The query times out after 30000 ms. If it can't be scheduled, the listener
                    // is called with the result of A0() and an empty list, and it then shows a
                    // common info message.
                    if (client.D0(new o_2(client, productType, purchasesListener, 0), 30000L, new k_2(client, purchasesListener, 0), client.y0()) == null) {
                        BillingResult timeoutResult = client.A0();
                        client.E0(t_2.a(25, 9, timeoutResult));
                        purchasesListener.a(timeoutResult, zzai.zzk());
                    }
                    return;
                }
                zzb.zzk("BillingClient", "Please provide a valid product type.");
                errorCode = 50;
                errorResult = com.android.billingclient.api.b_2.d;
            }
            // Synchronous failures are logged with the value 9 and passed to the listener with an
            // empty list, so the user always sees a message.
            client.E0(t_2.a(errorCode, 9, errorResult));
            purchasesListener.a(errorResult, zzai.zzk());
        }

        @Override
        public final void b() {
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
