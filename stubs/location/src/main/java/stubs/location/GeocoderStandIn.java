/*
 * Stand-in for Android's Geocoder, as a Robolectric shadow in force for every run
 * (src/test/resources/robolectric.properties). Robolectric's own geocoder answers per instance, and the
 * location sheet makes its own; this one answers every instance with the one address that a test or a
 * try sets, and with none until then.
 */
package stubs.location;

import android.location.Address;
import android.location.Geocoder;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(Geocoder.class)
public class GeocoderStandIn {

    /** The address every geocoder answers with; null answers none. */
    public static Address address;

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> found = new ArrayList<>();
        if (address != null) found.add(address);
        return found;
    }

    @Resetter
    public static void reset() {
        address = null;
    }
}
