/* Stand-in for the union ad SDK's mediation API (an ad service, not rebuilt): what the mediation layer hears from a native adapter. */
package com.ucweb.union.ads.mediation.api;

import com.ucweb.union.ads.mediation.loader.AdLoader;
import com.ucweb.union.base.data.AdExtras;

public interface NativeCallback extends AdapterCallback {
    void onAssetsLoaded(MediationAdapter adapter, AdLoader loader, AdExtras assets);
}
