package android.app.wallpaper;

/** Robolectric's wallpaper shadow names this class, which SDK 35 lacks; empty so WallpaperManager loads. */
public final class WallpaperDescription {
}
