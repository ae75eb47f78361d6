// Stands in for the Mobile Ads SDK's internal IMediationAdapter (play-services-ads-lite, not served); no ad is ever served.
package com.google.android.gms.dynamic;

import android.os.IInterface;
import android.os.Parcelable;

import java.util.List;

/** The calls a mediation adapter answers. */
public interface MediationAdapter extends IInterface {
    void initialize(IObjectWrapper context, AdRequestParcel request, AdSizeParcel size, String unitId, MediationListener listener);
    IInterface getViewWrapper();
    void requestAd(IObjectWrapper context, AdSizeParcel size, String unitId, MediationListener listener);
    void showAd();
    void destroy();
    void initializeWithData(IObjectWrapper context, AdRequestParcel request, AdSizeParcel size, String unitId, String data, MediationListener listener);
    void requestAdWithData(IObjectWrapper context, AdSizeParcel size, String unitId, String data, MediationListener listener);
    void pause();
    void resume();
    void initializeWithCallback(IObjectWrapper context, AdSizeParcel size, String unitId, BinderWrapper callback, String data);
    void loadAd(AdSizeParcel size, String unitId);
    void showVideo();
    boolean isInitialized();
    void requestAdWithOptions(IObjectWrapper context, AdSizeParcel size, String unitId, String data, MediationListener listener, ParcelableExtras options, List<String> keywords);
    Parcelable getAdapterInfo();
    Parcelable getAdapterExtras();
    Parcelable getAdapterParameters();
    void loadAdWithData(AdSizeParcel size, String unitId, String data);
    void attachWrapper(IObjectWrapper context);
    void initializeWithKeys(IObjectWrapper context, BinderWrapper callback, List<String> keys);
    IInterface getContentMapper();
    void setImmersive(boolean immersive);
    IInterface getVideoController();
    IInterface getUnifiedMapper();
    void requestRewardedAd(IObjectWrapper context, AdSizeParcel size, String unitId, MediationListener listener);
    void showRewardedAd(IObjectWrapper context);
    void initializeAdapter(IObjectWrapper context, InitializationCallback callback, List<AdapterResponseParcel> configurations);
    void requestRewardedInterstitialAd(IObjectWrapper context, AdSizeParcel size, String unitId, MediationListener listener);
    Parcelable getVersionInfo();
    Parcelable getSdkVersionInfo();
    void requestScrollingAd(IObjectWrapper context, AdRequestParcel request, AdSizeParcel size, String unitId, String data, MediationListener listener);
    IInterface getRenderer();
    void showRewardedInterstitialAd(IObjectWrapper context);
}
