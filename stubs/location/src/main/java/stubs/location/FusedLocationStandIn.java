/*
 * Stand-in for Play services' fused location client, as a Robolectric shadow in force for every run
 * (src/test/resources/robolectric.properties). Robolectric has no Play services, so the served client
 * never answers; this one answers getLastLocation with the LocationManager's last fix, which a test or
 * a try sets through Robolectric's ShadowLocationManager. Nothing else is called.
 */
package stubs.location;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;
import java.lang.reflect.Proxy;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(LocationServices.class)
public class FusedLocationStandIn {

    @Implementation
    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return (FusedLocationProviderClient) Proxy.newProxyInstance(
                FusedLocationStandIn.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getLastLocation":
                            LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                            return Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        case "toString":
                            return "FusedLocationStandIn";
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
    }
}
