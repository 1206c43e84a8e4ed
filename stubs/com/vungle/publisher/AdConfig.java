/* Stand-in for Vungle's AdConfig (outside SDK, no registry serves it): nothing reads the settings back, so it keeps none. */
package com.vungle.publisher;

public class AdConfig {
    public void setOrientation(Orientation orientation) {
    }

    public void setSoundEnabled(boolean soundEnabled) {
    }

    public void setImmersiveMode(boolean immersiveMode) {
    }
}
