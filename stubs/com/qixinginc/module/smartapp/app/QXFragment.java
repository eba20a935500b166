// Stand-in for the maker's app SDK, which can't be had. Its VIP check always answers unpaid: the
// granted callback never runs and a Toast says VIP is needed.
package com.qixinginc.module.smartapp.app;

import android.app.Fragment;
import android.widget.Toast;

import com.qixinginc.module.smartad.SmartAd;

public class QXFragment extends Fragment {

    private static boolean sVip = false;
    private final SmartAd mAd = new SmartAd();

    public SmartAd getAd() {
        return mAd;
    }

    public void requestVipPermission(String slot, Runnable onGranted) {
        if (sVip) {
            onGranted.run();
        } else {
            Toast.makeText(getActivity(), "VIP needed: " + slot, Toast.LENGTH_SHORT).show();
        }
    }
}
