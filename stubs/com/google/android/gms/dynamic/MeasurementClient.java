// Stands in for the measurement SDK's internal client facade (not served); nothing is measured.
package com.google.android.gms.dynamic;

import android.os.RemoteException;

/** The measurement client: h = its service, a = one task for it, b = its activity-lifecycle forwarder. */
public class MeasurementClient {
    public RemoteMeasurementService h;

    /** One call to the service: a() makes it, b() runs instead when it fails. d and e are when it was made. */
    public abstract class a implements Runnable {
        public final long d = System.currentTimeMillis();
        public final long e = android.os.SystemClock.elapsedRealtime();
        public final boolean reportErrors;

        public a(boolean reportErrors) {
            this.reportErrors = reportErrors;
        }

        public abstract void a() throws RemoteException;

        public void b() {
        }

        @Override
        public void run() {
            try {
                a();
            } catch (Exception ex) {
                b();
            }
        }
    }

    /** Forwards an app's activity lifecycle to the client it belongs to (outer, also this$0). */
    public static class b {
        public final MeasurementClient outer;
        public final MeasurementClient this$0;

        public b(MeasurementClient client) {
            outer = client;
            this$0 = client;
        }
    }
}
