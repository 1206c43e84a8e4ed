/*
 * Stand-in for the union ad SDK's NativeAdContent (an ad service, not rebuilt): reads the ad's texts and its
 * comma-separated icon and image urls from the MediationConfig it was given; an empty url adds no image.
 */
package com.ucweb.union.ads.union.model;

import com.ucweb.union.ads.NativeAdAssets;
import com.ucweb.union.ads.mediation.config.model.MediationConfig;

import java.util.ArrayList;
import java.util.List;

public class NativeAdContent {
    private final MediationConfig config;

    public NativeAdContent(MediationConfig config) {
        this.config = config;
    }

    private List<NativeAdAssets.Image> images(String key) {
        String urls = config.getString(key);
        if (urls == null) {
            return null;
        }
        List<NativeAdAssets.Image> images = new ArrayList<NativeAdAssets.Image>();
        for (String url : urls.split(",")) {
            if (!url.trim().isEmpty()) {
                images.add(new NativeAdAssets.Image(url.trim(), 1.0));
            }
        }
        return images;
    }

    public List<NativeAdAssets.Image> getIcons() {
        return images("icon_urls");
    }

    public List<NativeAdAssets.Image> getImages() {
        return images("image_urls");
    }

    public String getTitle() {
        return config.getString("title");
    }

    public String getBody() {
        return config.getString("body");
    }

    public String getCallToAction() {
        return config.getString("call_to_action");
    }

    public Double getRating() {
        String rating = config.getString("rating");
        return rating == null ? null : Double.valueOf(rating);
    }
}
