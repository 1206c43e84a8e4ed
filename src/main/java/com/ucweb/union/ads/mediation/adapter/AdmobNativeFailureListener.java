/*
 * Reports native-ad load failures from the Google SDK to the NativeCallback. It is registered
 * alongside AdmobNativeAdListener, which handles the success path.
 */
package com.ucweb.union.ads.mediation.adapter;

import com.google.android.gms.ads.AdListener;
import com.ucweb.union.ads.AdError;
import com.ucweb.union.ads.mediation.api.NativeCallback;

final class AdmobNativeFailureListener extends AdListener
{
    private AdmobAdapter adapter;
    private NativeCallback listener;

    AdmobNativeFailureListener(AdmobAdapter adapter, NativeCallback listener)
    {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdFailedToLoad(int errorCode)
    {
        AdError info;
        // Code 2 becomes NETWORK_ERROR and 3 becomes NO_FILL. Every other code, including unknown
        // ones, becomes INTERNAL_ERROR.
        switch(errorCode)
        {
            case 2:
            {
                info = AdError.NETWORK_ERROR;
                break;
            }
            case 3:
            {
                info = AdError.NO_FILL;
                break;
            }
            default:
            {
                info = AdError.INTERNAL_ERROR;
                break;
            }
        }
        listener.onAdError(adapter, info);
    }
}
