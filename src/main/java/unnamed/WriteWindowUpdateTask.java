/*
 * Task that writes one HTTP/2 flow-control window update for a stream, carrying the stream id and
 * byte count it was built with.
 */
package unnamed;

import java.io.IOException;
import kotlin.Unit;
import okhttp3.internal.http2.ErrorCode;

public final class WriteWindowUpdateTask implements Supplier {
   public final Http2Connection owner;
   public final int streamId;
   public final long unacknowledgedBytes;

   public WriteWindowUpdateTask(Http2Connection owner, int streamId, long unacknowledgedBytes) {
      this.owner = owner;
      this.streamId = streamId;
      this.unacknowledgedBytes = unacknowledgedBytes;
   }

   @Override
   public final Object invoke() {
      Http2Connection connection = this.owner;
      int streamId = this.streamId;
      long unacknowledgedBytes = this.unacknowledgedBytes;

      try {
         connection.writer.windowUpdate(streamId, unacknowledgedBytes);
      } catch (IOException e) {
         ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
         connection.close(errorCode, errorCode, e);
      }

      return Unit.INSTANCE;
   }
}
