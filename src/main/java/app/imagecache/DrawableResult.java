/*
 * Pairs a Drawable with a flag saying whether it was sampled, and gives the pair value equality
 * over both fields.
 */
package app.imagecache;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableResult {
    public final Drawable drawable;
    public final boolean sampled;

    public DrawableResult(Drawable drawable, boolean sampled) {
        this.drawable = drawable;
        this.sampled = sampled;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawableResult)) {
            return false;
        }
        DrawableResult drawableResult = (DrawableResult) obj;
        // Intrinsics.areEqual counts two null drawables as equal and otherwise uses
        // Drawable.equals.
        if (!Intrinsics.areEqual(this.drawable, drawableResult.drawable) || this.sampled != drawableResult.sampled) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Uses the Boolean.hashCode constants, 1231 for true and 1237 for false; for example,
        // sampled=true gives 31 times the drawable's hash plus 1231.
        return (this.drawable.hashCode() * 31) + (this.sampled ? 1231 : 1237);
    }
}
