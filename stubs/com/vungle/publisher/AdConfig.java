/* Stand-in for Vungle's AdConfig (outside SDK, no registry serves it): the settings ads play with. */
package com.vungle.publisher;

public class AdConfig {
    private Orientation orientation;
    private boolean soundEnabled;
    private boolean immersiveMode;

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }

    public void setImmersiveMode(boolean immersiveMode) {
        this.immersiveMode = immersiveMode;
    }

    public boolean isImmersiveMode() {
        return immersiveMode;
    }
}
