package app.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.ketodiet.ketorecipes.lowcarb.keto.R;

public class MainNavFragment extends Fragment {

    public AdCallbacks sheetListener;
    public b.t.e_2 navController;

    /**
     * The host activity must implement AdCallbacks. Otherwise attaching fails with a message that
     * names the activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            sheetListener = (AdCallbacks) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement BottomSheetBehaviorInterface");
        }
    }

    /**
     * Throws ClassCastException if g() is not a b.b.c.i.
     */
    public void setActionBarTitle(String title) {
        ((b.b.c.i) g()).B().r(title);
    }

    /**
     * navController is assigned in M, so this only works once M has run.
     */
    public void navigateTo(int destinationFragmentId, Bundle bundle) {
        navController.e(destinationFragmentId, bundle, null);
    }

    @Override
    public void M(Bundle savedInstanceState) {
        super.M(savedInstanceState);
        navController = b.j.b.e_2.r(g(), R.id.nav_host_fragment);
    }

    public AdView getBehavior() {
        return sheetListener.getInterstitialAd();
    }
}
