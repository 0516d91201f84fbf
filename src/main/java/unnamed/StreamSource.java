/*
 * Reads bytes from the buffered source of an HTTP stream codec and finishes the exchange when a
 * read fails. Its timeout wraps the upstream timeout so that closeWrite can detach and clear it.
 * closeWrite moves the codec from state 5 to state 6 and passes any non-empty header list,
 * together with the stored URL, to the client's cookie store; read calls it after an I/O error,
 * once the carrier is marked unusable.
 */
package unnamed;

import java.io.IOException;
import okhttp3.HttpUrl;

public abstract class StreamSource implements DataSource {
    public final HttpStreamCodec connection;

    public final HttpUrl sink;
    public boolean closed;
    public final DelegatingTimeout timeoutState;

    public StreamSource(HttpStreamCodec connection, HttpUrl sink) {
        // getClass rejects a null URL with NullPointerException before any field is set.
        sink.getClass();
        this.connection = connection;
        this.sink = sink;
        this.timeoutState = new DelegatingTimeout(((BufferedInput) connection.streams.source).upstream.timeout());
    }

    @Override
    public final TimeoutPolicy timeout() {
        return this.timeoutState;
    }

    public final void closeWrite(HeaderList requestBuilder) {
        requestBuilder.getClass();
        HttpStreamCodec connection = this.connection;
        byte state = connection.state;
        // A codec already in state 6 makes this do nothing, so repeat calls have no effect; any
        // state other than 5 or 6 throws.
        if (state != (byte) 6) {
            if (state != (byte) 5)
                throw new IllegalStateException("state: " + ((int) connection.state));
            DelegatingTimeout timeoutState = this.timeoutState;
            TimeoutPolicy previousTimeout = timeoutState.delegate;
            // The delegate is swapped to NONE before the old policy's deadline and timeout are
            // cleared, so later timeout calls on this source no longer reach that policy.
            timeoutState.delegate = TimeoutPolicy.NONE;
            previousTimeout.clearDeadline();
            previousTimeout.clearTimeout();
            connection.state = (byte) 6;
            if (requestBuilder.size() > 0 && connection.client != null) {
                CookieStore eventListener = connection.client.cookieStore;
                if (eventListener != null)
                    CookieHandling.receiveHeaders(eventListener, this.sink, requestBuilder);
            }
        }
    }

    @Override
    public long read(long byteCount, SegmentBuffer buffer) {
        try {
            HttpStreamCodec connection = this.connection;
            buffer.getClass();
            try {
                // Lets the IOException handler compile even when the call declares no checked exception.
                if (false) {
                    throw (IOException) null;
                }
                return ((BufferedInput) connection.streams.source).read(byteCount, buffer);
            } catch (IOException e) {
                // The carrier is marked unusable and the codec is moved to its final state before
                // the IOException is rethrown; if the codec is in neither state 5 nor state 6, the
                // IllegalStateException from closeWrite replaces it.
                connection.carrier.markUnusable();
                closeWrite(HttpStreamCodec.EMPTY_HEADERS);
                throw e;
            }
        } catch (Throwable e) {
            // Catching Throwable and rethrowing through rethrowUnchecked passes every exception
            // out unchanged, while read itself declares no checked exception.
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
