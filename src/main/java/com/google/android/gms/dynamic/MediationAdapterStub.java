/*
 * Binder stub that decodes incoming transactions for a mediation adapter interface and forwards
 * each one to an abstract method that a subclass implements. dispatchTransaction switches on the
 * transaction code and reads arguments from the data parcel in the exact order the caller wrote
 * them. It then writes either a status followed by a result, or only the status, into the reply.
 * Listener and callback binders become the local object when it lives in this process and a proxy
 * otherwise. Codes without a case return false.
 */
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class MediationAdapterStub extends BinderBase implements MediationAdapter {
    /**
     * The descriptor given to BinderBase names this interface; the listener and callback lookups
     * below use descriptors of their own.
     */
    public MediationAdapterStub() {
        super("com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // listener and callback stay null when the binder read for them is null, so the
        // implementation is given null rather than a proxy.
        InitializationCallback callback = null;
        MediationListener listener = null;
        IInterface result;
        Parcelable parcelable;
        switch (code) {
            // Code 1 reads a wrapper binder, a request parcel, a size parcel, a string and a
            // listener binder. Every read moves the parcel position, so reordering any of them
            // would misalign all the values after it.
            case 1: {
                IObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdRequestParcel adRequestParcel = ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR);
                AdSizeParcel adSizeParcel = ParcelUtils.readParcelable(data, AdSizeParcel.CREATOR);
                String readString = data.readString();
                IBinder listenerBinder = data.readStrongBinder();
                if (listenerBinder != null) {
                    // queryLocalInterface returns the listener object itself when it lives in this
                    // process; a null or foreign result means the binder is remote and gets
                    // wrapped in a proxy.
                    IInterface local = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (local instanceof MediationListener) {
                        listener = (MediationListener) local;
                    } else {
                        listener = new MediationListenerProxy(listenerBinder);
                    }
                }
                initialize(wrapper, adRequestParcel, adSizeParcel, readString, listener);
                break;
            }
            // Interface results are written to the reply as strong binders after the status.
            case 2:
                result = getViewWrapper();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, result);
                return true;
            // Code 3 reads the same layout as code 1 without the request parcel.
            case 3: {
                IObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdSizeParcel adSizeParcel = ParcelUtils.readParcelable(data, AdSizeParcel.CREATOR);
                String readString = data.readString();
                IBinder listenerBinder = data.readStrongBinder();
                if (listenerBinder != null) {
                    IInterface local = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (local instanceof MediationListener) {
                        listener = (MediationListener) local;
                    } else {
                        listener = new MediationListenerProxy(listenerBinder);
                    }
                }
                requestAd(wrapper, adSizeParcel, readString, listener);
                break;
            }
            case 4:
                showAd();
                break;
            case 5:
                destroy();
                break;
            // Code 6 reads the layout of code 1 with a second string before the listener binder.
            case 6: {
                IObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdRequestParcel adRequestParcel = ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR);
                AdSizeParcel adSizeParcel = ParcelUtils.readParcelable(data, AdSizeParcel.CREATOR);
                String readString = data.readString();
                String readString2 = data.readString();
                IBinder listenerBinder = data.readStrongBinder();
                if (listenerBinder != null) {
                    IInterface local = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (local instanceof MediationListener) {
                        listener = (MediationListener) local;
                    } else {
                        listener = new MediationListenerProxy(listenerBinder);
                    }
                }
                initializeWithData(wrapper, adRequestParcel, adSizeParcel, readString, readString2, listener);
                break;
            }
            // Code 7 reads the layout of code 3 with a second string before the listener binder.
            case 7: {
                IObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdSizeParcel adSizeParcel = ParcelUtils.readParcelable(data, AdSizeParcel.CREATOR);
                String readString = data.readString();
                String readString2 = data.readString();
                IBinder listenerBinder = data.readStrongBinder();
                if (listenerBinder != null) {
                    IInterface local = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (local instanceof MediationListener) {
                        listener = (MediationListener) local;
                    } else {
                        listener = new MediationListenerProxy(listenerBinder);
                    }
                }
                requestAdWithData(wrapper, adSizeParcel, readString, readString2, listener);
                break;
            }
            case 8:
                pause();
                break;
            case 9:
                resume();
                break;
            case 10:
                // Java evaluates arguments left to right, so the reads run in parameter order:
                // wrapper, size parcel, string, callback binder, then a second string. Moving an
                // argument in this call moves its read in the parcel.
                initializeWithCallback(ObjectWrapper.Stub.asInterface(data.readStrongBinder()), ParcelUtils.readParcelable(data, AdSizeParcel.CREATOR), data.readString(), BinderWrapper.asInterface(data.readStrongBinder()), data.readString());
                break;
            case 11:
                loadAd(ParcelUtils.readParcelable(data, AdSizeParcel.CREATOR), data.readString());
                break;
            case 12:
                showVideo();
                break;
            // The boolean goes into the reply as an int, 1 or 0, written after the status.
            case 13: {
                int initialized = isInitialized() ? 1 : 0;
                reply.writeNoException();
                // reading the field initializes the parcel helper class
                ClassLoader loader = ParcelUtils.classLoader;
                reply.writeInt(initialized);
                return true;
            }
            case 14: {
                IObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdSizeParcel adSizeParcel = ParcelUtils.readParcelable(data, AdSizeParcel.CREATOR);
                String readString = data.readString();
                String readString2 = data.readString();
                IBinder listenerBinder = data.readStrongBinder();
                if (listenerBinder != null) {
                    IInterface local = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (local instanceof MediationListener) {
                        listener = (MediationListener) local;
                    } else {
                        listener = new MediationListenerProxy(listenerBinder);
                    }
                }
                // The extras parcel and the string list are trailing arguments, so they are read
                // after the listener binder, in that order.
                requestAdWithOptions(wrapper, adSizeParcel, readString, readString2, listener, ParcelUtils.readParcelable(data, ParcelableExtras.CREATOR), data.createStringArrayList());
                break;
            }
            // Codes 15 and 16 call no method: they reply with a status and a null interface.
            case 15:
            case 16:
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, null);
                return true;
            case 17:
                // Parcelable results go through ParcelUtils.writeParcelable after the status;
                // codes 18, 19, 33 and 34 follow the same pattern.
                parcelable = getAdapterInfo();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, parcelable);
                return true;
            case 18:
                parcelable = getAdapterExtras();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, parcelable);
                return true;
            case 19:
                parcelable = getAdapterParameters();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, parcelable);
                return true;
            case 20:
                loadAdWithData(ParcelUtils.readParcelable(data, AdSizeParcel.CREATOR), data.readString(), data.readString());
                break;
            case 21:
                attachWrapper(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                break;
            case 22: {
                reply.writeNoException();
                // reading the field initializes the parcel helper class
                ClassLoader loader = ParcelUtils.classLoader;
                // Code 22 answers 0 without calling into the implementation.
                reply.writeInt(0);
                return true;
            }
            case 23:
                initializeWithKeys(ObjectWrapper.Stub.asInterface(data.readStrongBinder()), BinderWrapper.asInterface(data.readStrongBinder()), data.createStringArrayList());
                break;
            case 24:
                result = getContentMapper();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, result);
                return true;
            case 25: {
                // reading the field initializes the parcel helper class
                ClassLoader loader = ParcelUtils.classLoader;
                // Any nonzero int counts as true, so 1 and -1 both turn immersive mode on.
                setImmersive(data.readInt() != 0);
                break;
            }
            case 26:
                result = getVideoController();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, result);
                return true;
            case 27:
                result = getUnifiedMapper();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, result);
                return true;
            case 28: {
                IObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdSizeParcel adSizeParcel = ParcelUtils.readParcelable(data, AdSizeParcel.CREATOR);
                String readString = data.readString();
                IBinder listenerBinder = data.readStrongBinder();
                if (listenerBinder != null) {
                    IInterface local = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (local instanceof MediationListener) {
                        listener = (MediationListener) local;
                    } else {
                        listener = new MediationListenerProxy(listenerBinder);
                    }
                }
                requestRewardedAd(wrapper, adSizeParcel, readString, listener);
                break;
            }
            case 30:
                showRewardedAd(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                break;
            case 31: {
                IObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                IBinder callbackBinder = data.readStrongBinder();
                if (callbackBinder != null) {
                    // The initialization callback is looked up under its own descriptor, not the
                    // listener one, and a typed list of response parcels follows it in the parcel.
                    IInterface queryLocalInterface = callbackBinder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
                    if (queryLocalInterface instanceof InitializationCallback) {
                        callback = (InitializationCallback) queryLocalInterface;
                    } else {
                        callback = new InitializationCallbackProxy(callbackBinder);
                    }
                }
                initializeAdapter(wrapper, callback, data.createTypedArrayList(AdapterResponseParcel.CREATOR));
                break;
            }
            case 32: {
                IObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdSizeParcel adSizeParcel = ParcelUtils.readParcelable(data, AdSizeParcel.CREATOR);
                String readString = data.readString();
                IBinder listenerBinder = data.readStrongBinder();
                if (listenerBinder != null) {
                    IInterface local = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (local instanceof MediationListener) {
                        listener = (MediationListener) local;
                    } else {
                        listener = new MediationListenerProxy(listenerBinder);
                    }
                }
                requestRewardedInterstitialAd(wrapper, adSizeParcel, readString, listener);
                break;
            }
            case 33:
                parcelable = getVersionInfo();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, parcelable);
                return true;
            case 34:
                parcelable = getSdkVersionInfo();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, parcelable);
                return true;
            case 35: {
                IObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdRequestParcel adRequestParcel = ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR);
                AdSizeParcel adSizeParcel = ParcelUtils.readParcelable(data, AdSizeParcel.CREATOR);
                String readString = data.readString();
                String readString2 = data.readString();
                IBinder listenerBinder = data.readStrongBinder();
                if (listenerBinder != null) {
                    IInterface local = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (local instanceof MediationListener) {
                        listener = (MediationListener) local;
                    } else {
                        listener = new MediationListenerProxy(listenerBinder);
                    }
                }
                requestScrollingAd(wrapper, adRequestParcel, adSizeParcel, readString, readString2, listener);
                break;
            }
            case 36:
                result = getRenderer();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, result);
                return true;
            case 37:
                showRewardedInterstitialAd(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                break;
            // Unhandled codes, 29 among them, return false without writing anything to the reply.
            default:
                return false;
        }
        // Only calls that break out of the switch reach this point, and their reply carries just
        // the no-exception status.
        reply.writeNoException();
        return true;
    }
}
