/*
 * Reads a Parcelable array from a bundle-backed decoder under the decoder's key, and fails when
 * the entry is missing or the decoder is of another kind. The descriptor supplies the serial name
 * used in that error.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

public abstract class ParcelableArraySerializer implements Serializer {
   public static final ArrayDescriptor PARCELABLE_ARRAY_DESCRIPTOR = Descriptors.build(
      "kotlin.Array<android.os.Parcelable>", new ElementDescriptor[0]
   );

   public static Parcelable[] readParcelableArray(ValueDecoder2 decoder) {
      if (decoder instanceof ParcelableValue) {
         ParcelableValue value = (ParcelableValue)decoder;
         Bundle bundle = value.bundle;
         String key = value.key;
         KClass kclass = Reflection.kclass(Parcelable.class);
         key.getClass();
         Class javaClass = kclass.javaClass();
         javaClass.getClass();
         Parcelable[] parcelables;
         // From API 34 the typed compat lookup is used with the Parcelable class; earlier versions
         // use the untyped getter.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            parcelables = (Parcelable[])AndroidCompat.getParcelableArrayCompat(bundle, key, javaClass);
         } else {
            parcelables = bundle.getParcelableArray(key);
         }

         if (parcelables == null) {
            parcelables = null;
         }

         // A missing entry goes to throwMissing with the key; the throw after it ends the method
         // if that call returns.
         if (parcelables == null) {
            ParcelableSerializerKt.throwMissing(key);
            throw null;
         }

         return parcelables;
      }

      Errors.raise(DecoderMessages.unexpectedDecoder(PARCELABLE_ARRAY_DESCRIPTOR.serialName, decoder));
      return null;
   }
}
