package com.google.android.material.floatingactionbutton;

import android.graphics.drawable.Drawable;

/**
 * Constant state of the rating bar's tint drawables (kind 1: drawable.tint.TintedTilingDrawable,
 * kind 2: drawable.tint.TintableClipDrawable). Those drawables are built in code, never inflated,
 * so there is no state to share: newDrawable() hands back the owner itself, which is what
 * LayerDrawable needs when it calls getConstantState().newDrawable() on its layers.
 */
public final class OwnerConstantState extends Drawable.ConstantState {
    public final Drawable owner;
    public final int kind;

    public OwnerConstantState(Drawable owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Drawable newDrawable() {
        return owner;
    }

    @Override
    public int getChangingConfigurations() {
        return 0;
    }
}
