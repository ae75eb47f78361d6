// Stands in for the measurement SDK's internal IAppMeasurementDynamiteService (not served); nothing is measured.
package com.google.android.gms.dynamic;

import android.os.Bundle;
import android.os.RemoteException;

/** The measurement service calls its tasks make. */
public interface RemoteMeasurementService {
    void setUserProperty(String origin, String name, IObjectWrapper value, boolean persist, long timestamp) throws RemoteException;

    void onActivityCreated(IObjectWrapper activity, Bundle savedInstanceState, long timestamp) throws RemoteException;

    void e1(IObjectWrapper activity, IBundleReceiver callback, long timestamp) throws RemoteException;

    void a1(IObjectWrapper activity, long timestamp) throws RemoteException;

    void W0(IBundleReceiver callback) throws RemoteException;
}
