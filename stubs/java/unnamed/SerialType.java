// Stand-in for kotlinx.serialization's @Serializable on the app's Java model classes (their serializers are written by hand).
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
@interface SerialType {
}
