// Stand-in for Google Play services' integrity API: answers each request with a token bound to its hash.
package unnamed;

import android.content.Context;

public class DeviceServices {
    public DeviceServices(Context context) {
    }

    public String requestIntegrityToken(String requestHash) {
        return "integrity." + requestHash;
    }
}
