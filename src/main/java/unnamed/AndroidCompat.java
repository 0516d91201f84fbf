/*
 * Gathers one-line calls to platform APIs added in newer Android releases, so callers pass in the
 * framework object and get the newer behaviour from a single place. The calls cover typed Bundle
 * reads, the package info lookup, accessibility node and service-state queries, editor bounds for
 * cursor anchor info, back-press callbacks and line-break settings for StaticLayout. None of them
 * checks the running API level, so callers must reach each one only on a release that has the
 * method it wraps.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.text.StaticLayout;
import android.util.SparseArray;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.window.OnBackInvokedDispatcher;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Thin wrappers around Android framework calls that only exist on newer API levels.
 */
public abstract class AndroidCompat {

    /**
     * Returns the package info of the given context's own package.
     */
    public static PackageInfo getPackageInfoCompat(PackageManager pm, Context context)
            throws PackageManager.NameNotFoundException {
        // A flags value of 0 asks for the basic PackageInfo only; a missing package reaches the
        // caller as NameNotFoundException.
        return pm.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0));
    }

    public static Object getParcelableCompat(Bundle bundle, String key, Class clazz) {
        // The class argument makes the Bundle check the stored value's type; the Bundle getters
        // that take a class exist only on newer API levels.
        return bundle.getParcelable(key, clazz);
    }

    public static Object[] getParcelableArrayCompat(Bundle bundle, String key, Class clazz) {
        return bundle.getParcelableArray(key, clazz);
    }

    public static ArrayList getParcelableArrayListCompat(Bundle bundle, String key,
            Class clazz) {
        return bundle.getParcelableArrayList(key, clazz);
    }

    public static Serializable getSerializableCompat(Bundle bundle, String key,
            Class clazz) {
        return bundle.getSerializable(key, clazz);
    }

    public static SparseArray getSparseParcelableArrayCompat(Bundle bundle, String key,
            Class clazz) {
        return bundle.getSparseParcelableArray(key, clazz);
    }

    /**
     * Returns the unique id of the node.
     */
    public static String getUniqueId(AccessibilityNodeInfo info) {
        return info.getUniqueId();
    }

    /**
     * Whether this node is text that is selectable.
     */
    public static boolean isTextSelectableCompat(AccessibilityNodeInfo info) {
        return info.isTextSelectable();
    }

    public static final void setCursorEditorBounds(CursorAnchorInfo.Builder builder, GeometryRect rect) {
        // The same rectangle is set as both the editor bounds and the handwriting bounds, and it
        // is converted once for each setter.
        builder.setEditorBoundsInfo(EditorBoundsCompat.newBuilder().setEditorBounds(RectConversions.toRectF(rect))
                .setHandwritingBounds(RectConversions.toRectF(rect)).build());
    }

    public static final void setCursorEditorBoundsInfo(CursorAnchorInfo.Builder builder, GeometryRect rect) {
        // Builds exactly the same EditorBoundsInfo as setCursorEditorBounds.
        builder.setEditorBoundsInfo(EditorBoundsCompat.newBuilder().setEditorBounds(RectConversions.toRectF(rect))
                .setHandwritingBounds(RectConversions.toRectF(rect)).build());
    }

    public static final void registerBackCallback(BackHandlingOwner owner, BackCallback callback) {
        // A null callback, or an owner with no dispatcher, makes this do nothing, so callers need
        // not check either one.
        if (callback != null) {
            OnBackInvokedDispatcher dispatcher = owner.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                // 1000000 is OnBackInvokedDispatcher.PRIORITY_OVERLAY
                dispatcher.registerOnBackInvokedCallback(1000000, callback);
            }
        }
    }

    public static final void unregisterBackCallback(BackHandlingOwner owner, BackCallback callback) {
        // Mirrors registration: it unregisters only when the callback is non-null and a dispatcher
        // is found.
        if (callback != null) {
            OnBackInvokedDispatcher dispatcher = owner.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.unregisterOnBackInvokedCallback(callback);
            }
        }
    }

    public static final void addServicesStateListener(
            AccessibilityManager accessibilityManager,
            AccessibilityManager.AccessibilityServicesStateChangeListener listener) {
        // The listener stays registered until removeServicesStateListener is called with the same
        // instance.
        accessibilityManager.addAccessibilityServicesStateChangeListener(listener);
    }

    public static final void removeServicesStateListener(
            AccessibilityManager accessibilityManager,
            AccessibilityManager.AccessibilityServicesStateChangeListener listener) {
        accessibilityManager.removeAccessibilityServicesStateChangeListener(listener);
    }

    public static final void setLineBreakConfig(
            StaticLayout.Builder builder,
            int lineBreakStyle,
            int lineBreakWordStyle) {
        // Both style ints go through unchanged as the platform's constants and are wrapped in a
        // new LineBreakConfig.
        builder.setLineBreakConfig(new LineBreakConfig.Builder()
                .setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build());
    }

}
