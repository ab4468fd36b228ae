/*
 * Base fragment that, on attach, requires its host activity to implement AdCallbacks and keeps it
 * in sheetListener, which click listeners use to show the pro upgrade and which supplies the
 * banner ad view. In onCreate it finds the NavController of nav_host_fragment for navigateTo; the
 * lifecycle runs onAttach before onCreate, so both fields are set once onCreate returns.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.gms.ads.AdView;
import com.ketodiet.ketorecipes.lowcarb.keto.R;

public class MainNavFragment extends Fragment {

    public AdCallbacks sheetListener;
    public NavController navController;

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
     * Throws ClassCastException if getActivity() is not an AppCompatActivity.
     */
    public void setActionBarTitle(String title) {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);
    }

    /**
     * navController is assigned in onCreate, so this only works once onCreate has run.
     */
    public void navigateTo(int destinationFragmentId, Bundle bundle) {
        navController.navigate(destinationFragmentId, bundle, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if the activity's view tree has no NavController at nav_host_fragment at this
        // point.
        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
    }

    public AdView getBannerAdView() {
        return sheetListener.getBannerAdView();
    }
}
