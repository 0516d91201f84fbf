// Stand-ins for okhttp internals (Http1ExchangeCodec state, Headers, CookieJar, Http2Connection): plain fields, no I/O.
package unnamed;

import java.io.IOException;
import okhttp3.HttpUrl;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Writer;

final class HttpStreamCodec {
    static final HeaderList EMPTY_HEADERS = new HeaderList();

    final Streams streams = new Streams();
    final Carrier carrier = new Carrier();
    Client client;
    byte state;

    static final class Streams {
        Object source;
    }

    static final class Client {
        CookieStore cookieStore;
    }

    static final class Carrier {
        void markUnusable() {
        }
    }
}

final class HeaderList {
    /**
     * Always 0 here, unlike okhttp's Headers.size, which counts the header pairs.
     */
    int size() {
        return 0;
    }
}

final class CookieStore {
}

final class CookieHandling {
    static void receiveHeaders(CookieStore store, HttpUrl url, HeaderList headers) {
    }
}

final class Http2Connection {
    Http2Writer writer;

    void close(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
    }
}
