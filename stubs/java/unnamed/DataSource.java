// Stand-in for okio's Source (read/timeout) and its Buffer, Timeout, ForwardingTimeout, RealBufferedSource and ByteString; also the session source SessionTask reads: reads hit end of stream, refresh and session yield nothing.
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

public interface DataSource {
    long read(long byteCount, SegmentBuffer buffer);

    TimeoutPolicy timeout();

    default Object refresh() {
        return null;
    }

    default AtomicReference<Object> session() {
        return new AtomicReference<>();
    }
}

final class SegmentBuffer {
}

class TimeoutPolicy {
    static final TimeoutPolicy NONE = new TimeoutPolicy();

    void clearDeadline() {
    }

    void clearTimeout() {
    }
}

final class DelegatingTimeout extends TimeoutPolicy {
    TimeoutPolicy delegate;

    DelegatingTimeout(TimeoutPolicy delegate) {
        this.delegate = delegate;
    }
}

final class BufferedInput {
    DataSource upstream;

    long read(long byteCount, SegmentBuffer buffer) {
        return -1L;
    }
}

final class ByteSequence {
    final byte[] data;

    ByteSequence(byte[] data) {
        this.data = data;
    }

    static ByteSequence encodeUtf8(String text) {
        return new ByteSequence(text.getBytes(StandardCharsets.UTF_8));
    }
}

final class ByteSequenceFactory {
    static final ByteSequenceFactory INSTANCE = new ByteSequenceFactory();
}
