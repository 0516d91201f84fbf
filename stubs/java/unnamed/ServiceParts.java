// Stand-ins for Play services pieces held by SwitchTask and ParcelableFlags (credential certificate query, SafeParcelWriter) and a packed request counter: neutral results.
package unnamed;

import android.os.Parcel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

class ConfigHolder {
    ComposeUtils utils2;
}

class CertificateSource {
    List getCertificates() {
        return Collections.emptyList();
    }
}

class QueryHolder {
    Request request;

    static class Request {
        String packageName;
    }
}

class RequestBuilder {
    Object counter = new PackedCounter();
}

class PackedCounter extends AtomicInteger {
}

class CommonUtils {
    static int beginHeader(Parcel out, int id) {
        return 0;
    }

    static void writeHeader(Parcel out, int id, int size) {
    }

    static void finishHeader(Parcel out, int start) {
    }

    static RoundedRect toRect(Bounds bounds) {
        return new RoundedRect();
    }
}
