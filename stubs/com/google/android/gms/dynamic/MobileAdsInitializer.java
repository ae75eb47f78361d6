// Stands in for the Mobile Ads SDK's internal MobileAds.initialize manager (play-services-ads, not served): there is no ads service, so nothing starts.
package com.google.android.gms.dynamic;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;
import java.util.List;

public class MobileAdsInitializer {
    private static final MobileAdsInitializer instance = new MobileAdsInitializer();

    /** the listeners waiting for the initialization */
    public final List<Object> a = new ArrayList<>();
    public final Object b = new Object();
    public SettingManager c;
    public boolean d;
    public boolean e;
    public AdsInitializationStatus g;

    /** IMobileAdsSettingManager */
    public interface SettingManager {
        void d0(AdsInitCallbackBinder listener) throws RemoteException;

        void V(MediationAdapterCreator adapterCreator) throws RemoteException;

        void a() throws RemoteException;

        void K0(String applicationId, IObjectWrapper context) throws RemoteException;
    }

    public static MobileAdsInitializer a() {
        return instance;
    }

    /** the SDK version */
    public String b() {
        return "0";
    }

    /** the initialization status */
    public AdsInitializationStatus c() {
        return new AdsInitializationStatus(this);
    }

    /** connects to the setting manager: one that does nothing */
    public void d(Context context) {
        c = new SettingManager() {
            @Override
            public void d0(AdsInitCallbackBinder listener) {
            }

            @Override
            public void V(MediationAdapterCreator adapterCreator) {
            }

            @Override
            public void a() {
            }

            @Override
            public void K0(String applicationId, IObjectWrapper context) {
            }
        };
    }
}
