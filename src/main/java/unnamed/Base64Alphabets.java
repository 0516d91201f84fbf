/*
 * Holds the standard Base64 alphabet as UTF-8 bytes, built once when the class initializes.
 */
package unnamed;

public abstract class Base64Alphabets {
    public static final byte[] STANDARD_ALPHABET;

    static {
        ByteSequenceFactory factory = ByteSequenceFactory.INSTANCE;
        // Position in the array is the 6-bit value: 0 maps to 'A' and 63 maps to '/'.
        STANDARD_ALPHABET = ByteSequence.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        // URL-safe alphabet; the result is not kept
        ByteSequence.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
