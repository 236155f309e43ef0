package com.ms.engage.ui;

/**
 * Callback for starting a special effect. Implementers receive the timestamp and request code as
 * the caller passes them.
 */
public interface SpecialEffectListener {
    void playEffectAnimation(String previousMessageTimestamp, int requestCode); // Plays a special effect animation
}
