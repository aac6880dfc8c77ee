/*
 * Wraps the Play Billing client as one shared instance that fetches product prices, launches
 * purchases, reports them to the app's server and then consumes them. A call made while
 * disconnected records one pending action in state and starts a connection, and
 * onBillingSetupFinished runs that action once setup succeeds. Prices come from initPrice, which
 * asks the server for product ids and passes them to getProductList. The query result is cached
 * for buyStoreItem(String) and handed to the BillingPriceListener. A completed purchase goes
 * through backService, which posts it to the server; only when the server's success flag is set is
 * the purchase consumed, and ResultListen is then told.
 */
package com.velvovan.waterShow.app.google;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.jess.arms.utils.LogUtils;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.DialogUtils;
import com.velvovan.waterShow.app.utils.GeneralUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

public class BillingWrapper implements BillingClientStateListener, PurchasesUpdatedListener, ConsumeResponseListener {

    /**
     * Built by InitBilling; every other method that touches it assumes InitBilling has already
     * run.
     */
    private BillingClient billingClient;

    /**
     * True only between a successful setup and a disconnect or endConnection; getProductList and
     * buyStoreItem(String) use it to choose between acting now and queueing the action in state.
     */
    private boolean isBillingClientConnection;

    /**
     * Holds a single pending action, so a second call before setup finishes replaces the first. It
     * is reset only after a successful setup; a failed setup keeps it for the next connection
     * attempt.
     */
    private int state = STATE_NULL;

    // Pending action to run once the connection to Google Play is ready
    private static final int STATE_NULL = 0;
    private static final int STATE_QUERY = 1;
    private static final int STATE_BUY = 2;

    /**
     * Last non-empty product query result. launchBillingFlow searches it by product id, so buying
     * by id works only after a query has returned that product.
     */
    private List<ProductDetails> skuDetailsList = null;

    /**
     * Product id awaiting launchBillingFlow; an empty string means there is nothing to buy.
     */
    private String toPurchaseSkuId = "";

    /**
     * Product ids for the next query, replaced wholesale by getProductList.
     */
    private List<String> skuList = new ArrayList<>();
    private static final String LOG_TAG = "BillingWrapper";

    private void log(String str) {
        Log.d(LOG_TAG, str);
    }
    private Activity mActivity = null;

    private BillingWrapper() {

    }

    private static BillingWrapper _instance = null;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static BillingWrapper getInstance() {
        if (_instance == null) {
            _instance = new BillingWrapper();
        }
        return _instance;
    }

    /**
     * Must run before any other billing call. Each call builds a new client bound to the given
     * activity, drops any queued action and starts connecting. mActivity is used later for toasts,
     * loading dialogs and the purchase screen.
     */
    public void InitBilling(Activity activity) {
        mActivity = activity;
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        state = STATE_NULL;
        startConnection();
    }

    private void startConnection() {
        // Establish a connection to Google Play.
        billingClient.startConnection(this);
    }

    /**
     * Closes the client only when it is connected, and clears the flag so the next request
     * reconnects.
     */
    public void endConnection() {
        if (billingClient != null && isBillingClientConnection) {
            isBillingClientConnection = false;
            billingClient.endConnection();
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            isBillingClientConnection = true;
            log("The BillingClient is ready.");

            // Runs the action queued while disconnected, then clears it so a later reconnect does
            // not repeat it.
            if (state == STATE_QUERY) {
                querySkuDetailsAsync();
            } else if (state == STATE_BUY) {
                launchBillingFlow();
            }
            state = STATE_NULL;
        } else {
            // state is left untouched here, so the queued action still runs after a later
            // successful setup.
            isBillingClientConnection = false;
            log(billingResult.getDebugMessage() + " responseCode = " + billingResult.getResponseCode());
        }

    }


    @Override
    public void onBillingServiceDisconnected() {
        // The next getProductList or buyStoreItem(String) sees false and starts a new connection.
        isBillingClientConnection = false;
    }

    /**
     * productIds is comma-separated, e.g. "a,b" becomes skuList [a, b]; spaces are not trimmed.
     * The listener replaces any earlier one and is called from the query callback in
     * querySkuDetailsAsync.
     */
    public void getProductList(String productIds, BillingPriceListener billingPriceListener1) {
        log(productIds);
        billingPriceListener = billingPriceListener1;
        skuList.clear();
        String[] split = productIds.split(",");
        skuList.addAll(Arrays.asList(split));
        if (!isBillingClientConnection) {
            state = STATE_QUERY;
            startConnection();
        } else {
            querySkuDetailsAsync();
        }
    }

    private BillingPriceListener billingPriceListener;

    public interface BillingPriceListener {
        void price(List<ProductDetails> priceList);
    }



    /**
     * Query ProductIds information from Google Play.
     */
    private void querySkuDetailsAsync() {
        LogUtils.debugInfo("TAG", "querySkuDetailsAsync: 1111");
        List<QueryProductDetailsParams.Product> skuList2 = new ArrayList<>();
        // With no ids there is no query, so the listener is never called.
        if(skuList.isEmpty()){
            return;
        }
        for (String s : skuList) {
            LogUtils.debugInfo("TAG", "querySkuDetailsAsync: "+s);
            // Every id is queried as a one-time INAPP product.
            skuList2.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(s)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build());


        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(skuList2).build();
        // The lambda parameter shares the field's name, which is why the cache write below uses
        // this.
        billingClient.queryProductDetailsAsync(params, (billingResult, skuDetailsList) -> {

            int responseCode = billingResult.getResponseCode();
            if (responseCode == BillingClient.BillingResponseCode.OK) {
                log("Google billingClient.querySkuDetailsAsync succeed.");
                log("Google billingClient.querySkuDetailsAsync succeed."+new Gson().toJson(skuDetailsList));
                // An empty result calls no listener and keeps the previous cache.
                if(skuDetailsList.isEmpty()){
                    return;
                }
                if (billingPriceListener != null) {
                    billingPriceListener.price(skuDetailsList);
                }
                // The cache is written after the listener runs, so a buy-by-id made from inside
                // the listener still searches the older list.
                this.skuDetailsList = skuDetailsList;

            } else {
                log("Google billingClient.querySkuDetailsAsync failed. responseCode = " + responseCode);
            }
        });
    }


    /**
     * Buys by product id through the cached query result; when disconnected, the purchase is
     * queued in state and launched from onBillingSetupFinished.
     */
    public void buyStoreItem(String productId) {
        toPurchaseSkuId = productId;
        if (!isBillingClientConnection) {
            state = STATE_BUY;
            startConnection();
        } else {
            launchBillingFlow();
        }
        log("billingClient.buyStoreItem");
    }



    /**
     * Opens the purchase screen for the given product directly, without checking the connection or
     * the cache. productDetails is stored before the null check, so a null argument also clears
     * the product that backService will report.
     */
    public void buyStoreItem(ProductDetails productDetails) {
        this.productDetails=productDetails;
        log("billingClient.buyStoreItem11111");
        if(productDetails==null){
            return;
        }
        ImmutableList productDetailsParamsList =
                ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                                .setProductDetails(productDetails)
                                .build());
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();
        log("try buy: " + productDetails.toString());
        // This only opens the purchase screen; the outcome arrives later in onPurchasesUpdated.
        BillingResult billingResult = billingClient.launchBillingFlow(mActivity, billingFlowParams);
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            log("launchBillingFlow successful.");
        } else {
            log("launchBillingFlow failed. " + billingResult.getDebugMessage());
        }

    }

    /**
     * Finds toPurchaseSkuId in skuDetailsList and opens the purchase screen. It returns without
     * any message when no id is set, no query has completed yet, or the id was not in the last
     * result.
     */
    private void launchBillingFlow() {
        log("billingClient.buyStoreItem"+toPurchaseSkuId);
        if(toPurchaseSkuId.isEmpty()){
            return;
        }
        ProductDetails skuDetails=null;
        if(skuDetailsList!=null){
            for (ProductDetails productDetails : skuDetailsList) {
                if(productDetails.getProductId().equals(toPurchaseSkuId)){
                    skuDetails=productDetails;
                    break;
                }
            }
        }
        if(skuDetails==null){
            return;
        }
        // Kept so that backService can report this product id once Play returns the purchase.
        productDetails = skuDetails;
        log("billingClient.buyStoreItem"+skuDetails.toString());
        ImmutableList productDetailsParamsList =
                ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                                .setProductDetails(skuDetails)
                                .build());
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();
        log("try buy: " + skuDetails.toString());
        BillingResult billingResult = billingClient.launchBillingFlow(mActivity, billingFlowParams);
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            log("launchBillingFlow successful.");
        } else {
            log("launchBillingFlow failed. " + billingResult.getDebugMessage());
        }

    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            log("onPurchasesUpdated successful.");
            // Only the first purchase in the list is sent on; any others in the same update are
            // not handled here.
            if (list != null && !list.isEmpty()) {
                Purchase purchase = list.get(0);
                log("onPurchasesUpdated successful." + new Gson().toJson(purchase));
                log("onPurchasesUpdated successful." + purchase.getPurchaseToken());
                backService(purchase);

            }


        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // A user cancel shows the pay_cancel text; any other failure shows Play's debug
            // message.
            Toast.makeText(mActivity, mActivity.getString(R.string.pay_cancel), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mActivity, billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
            log("onPurchasesUpdated failed. " + billingResult.getDebugMessage());
        }
    }
    /**
     * Last product passed to a purchase; backService takes product_id from here rather than from
     * the purchase.
     */
    private ProductDetails productDetails;
    /**
     * Posts the purchase token and account and device details as a signed form body. The loading
     * dialog shows on subscribe and closes in doFinally. The purchase is consumed only when the
     * server's success flag is set, so a failed report leaves it unconsumed.
     */
    private void backService(Purchase purchase) {
        Map<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("purchase_token", purchase.getPurchaseToken());
        hashMap.put("product_id", productDetails.getProductId());
        hashMap.put("appname", GeneralUtils.getAppName());
        hashMap.put("account", GeneralUtils.getUsername(mActivity));
        hashMap.put("commodity", "购买会员");
        hashMap.put("phone_type", GeneralUtils.getBrand());
        hashMap.put("client_id", GeneralUtils.getDeviceId(mActivity));
        NetUtils.GoogleApiService.products(NetUtils.mapToResponseUtils.getRequestBody(hashMap)).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> DialogUtils.showLoading(mActivity)).observeOn(AndroidSchedulers.mainThread()).doFinally(()-> DialogUtils.stopLoading()).subscribe(new Observer<GoogleBean<Object>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull GoogleBean<Object> googleBean) {
                if(googleBean.isIssucc()){
                    log(new  Gson().toJson(googleBean));
                    consumeAsync(purchase);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Consuming lets the same one-time product be bought again; the result arrives in
     * onConsumeResponse.
     */
    private void consumeAsync(Purchase purchase){
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        billingClient.consumeAsync(consumeParams, this);
    }
    @Override
    public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String s) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            log("onConsumeResponse successful. ");
            // listen is optional; a successful consume with no listener set only logs.
            if (listen != null) {
                listen.success();
            }
        } else {
            Toast.makeText(mActivity, billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();

            log("onConsumeResponse failed. responseCode = " + responseCode+" "+billingResult.getDebugMessage());
        }
    }
    private ResultListen listen;

    public interface ResultListen
    {
        void success();
    }

    public void setListen(ResultListen listen) {
        this.listen = listen;
    }

    /**
     * Fetches the goods list from the server, joins their ids with commas and passes them to
     * getProductList with the given listener. For ids m1 and m2 the builder holds "m1,m2," and the
     * substring drops the trailing comma, giving "m1,m2".
     */
    public void initPrice(BillingPriceListener billingPriceListener){
        Map<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("appname", GeneralUtils.getAppName());
        NetUtils.GoogleApiService.goods(NetUtils.mapToResponseUtils.getRequestBody(hashMap)).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                DialogUtils.showLoading(mActivity);
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                DialogUtils.stopLoading();
            }
        }).subscribe(new Observer<GoogleBean<List<Goods>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull GoogleBean<List<Goods>> googleBean) {
                LogUtils.debugInfo("TAG", "initPrice: "+new Gson().toJson(googleBean));
                // The non-empty check ensures the builder has at least one id and comma before the
                // substring below trims it.
                if(googleBean.isIssucc()&&!CollectionUtils.isEmpty(googleBean.getData())){
                    LogUtils.debugInfo("TAG", "initPrice: 11111");
                    StringBuilder productIds=new StringBuilder();
                    for (Goods datum : googleBean.getData()) {
                        productIds.append(datum.getProductId()).append(",");
                    }
                    getProductList(productIds.substring(0, productIds.length()- 1),billingPriceListener);
                }else{
                    // Shown when the server reports failure and also when it succeeds with no
                    // goods.
                    Toast.makeText(mActivity, googleBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


}
