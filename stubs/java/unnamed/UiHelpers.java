// Stand-in for Material3's Button/OutlinedButton/TextButton, activity-compose's BackHandler and collection's binary search, as the account sheet calls them; plus the sheet's fixed labels.
package unnamed;

/** The buttons list their content's texts as their label and keep onClick for a tap. */
final class UiHelpers {
    static final ComposableLambda emailLabel = new ComposableLambda(1617296201, false, new ActionLabel("Email", (byte) 0));
    static final ComposableLambda nameLabel = new ComposableLambda(-1105240166, false, new ActionLabel("Name", (byte) 0));
    static final ComposableLambda forgotPasswordText = new ComposableLambda(-315406052, false, new ActionLabel("Forgot password?", (byte) 0));
    static final ComposableLambda googleSignInText = new ComposableLambda(1230155226, false, new ActionLabel("Sign in with Google", (byte) 0));
    static final ComposableLambda googleContinueText = new ComposableLambda(-1650390245, false, new ActionLabel("Continue with Google", (byte) 0));
    static final ComposableLambda expiredLinkText = new ComposableLambda(862712394, false, new ButtonLabel(com.selbenor.app.R.string.account_send_reset, (byte) 0));

    private UiHelpers() {
    }

    static void button(Supplier onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object padding,
            ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.button(onClick, enabled || (defaults & 4) != 0, content, "");
    }

    static void outlinedButton(Supplier onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border, Object padding,
            ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.button(onClick, enabled || (defaults & 4) != 0, content, "");
    }

    static void textButton(Supplier onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object padding,
            ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.button(onClick, enabled || (defaults & 4) != 0, content, "");
    }

    static void backHandler(boolean enabled, Supplier onBack, Composer composer, int changed, int defaults) {
    }

    /** Index of key among the first size sorted keys, or the bitwise complement of its insertion point. */
    static int binarySearch(int[] keys, int size, int key) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int value = keys[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }
}
