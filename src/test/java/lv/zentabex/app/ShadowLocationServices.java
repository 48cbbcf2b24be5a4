package lv.zentabex.app;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's location services (robolectric.properties names this shadow). Play services' fused
 * client talks to Google Play services, which a Robolectric device doesn't have, so the client
 * LocationServices hands out asks the device's LocationManager (Robolectric's ShadowLocationManager)
 * instead, for the calls the app makes: the last fix, and updates to a callback until removed.
 */
@Implements(LocationServices.class)
public class ShadowLocationServices {

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        // The device's one LocationManager: a screen's context would make one of its own.
        LocationManager manager = context.getApplicationContext().getSystemService(LocationManager.class);
        Map<Object, LocationListener> updates = new HashMap<>();
        Object self = new Object();
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) return method.invoke(self, args);
                    int n = args == null ? 0 : args.length;
                    if (method.getName().equals("getLastLocation") && n == 0) {
                        // The newest fix of any provider, or none, as the fused provider answers.
                        Location last = null;
                        for (String provider : manager.getProviders(true)) {
                            Location fix = manager.getLastKnownLocation(provider);
                            if (fix != null && (last == null || fix.getTime() > last.getTime())) last = fix;
                        }
                        return Tasks.forResult(last);
                    }
                    if (method.getName().equals("requestLocationUpdates") && n == 3 && args[1] instanceof LocationCallback) {
                        LocationCallback callback = (LocationCallback) args[1];
                        LocationListener listener = fix -> callback.onLocationResult(LocationResult.create(List.of(fix)));
                        updates.put(callback, listener);
                        manager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0L, 0f, listener,
                                args[2] == null ? Looper.myLooper() : (Looper) args[2]);
                        return Tasks.forResult(null);
                    }
                    if (method.getName().equals("removeLocationUpdates") && args[0] instanceof LocationCallback) {
                        LocationListener listener = updates.remove(args[0]);
                        if (listener != null) manager.removeUpdates(listener);
                        return Tasks.forResult(null);
                    }
                    return Tasks.forException(new UnsupportedOperationException(method.getName()));
                });
    }
}
