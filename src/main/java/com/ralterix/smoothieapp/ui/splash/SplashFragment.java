/*
 * Shows a splash screen whose progress bar fills over 5.5 seconds; when the animation ends, the
 * bar and loading text are hidden and the get-started button appears. Tapping the button calls
 * sheetListener.showInterstitialFromFirst, navigates to the home action through the inherited
 * navController, then calls lockDrawer. bindViews must run before the animation or the listeners
 * touch the fields.
 */
package com.ralterix.smoothieapp.ui.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.MainNavFragment;
import app.ui.ProgressAnimation;
import com.ketodiet.ketorecipes.lowcarb.keto.R;

public class SplashFragment extends MainNavFragment {
    public ProgressBar progressBar;
    public Button getStartedButton;
    public TextView loadingText;

    /**
     * Fills the three view fields from root; findViewById gives null for an id missing from the
     * layout, and the exception that follows in onCreateView falls into its catch.
     */
    public final void bindViews(View root) {
        progressBar = root.findViewById(R.id.splash_loading_progress);
        getStartedButton = root.findViewById(R.id.get_started_button);
        loadingText = root.findViewById(R.id.loading_txt);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            View root = inflater.inflate(R.layout.fragment_splash, container, false);
            bindViews(root);

            // The bar animates between the bounds 0 and 100, and the 5500 ms duration sets how
            // long the user waits before the button shows.
            Animation animation = new ProgressAnimation(progressBar, 0, 100);
            animation.setDuration(5500);
            progressBar.startAnimation(animation);

            getStartedButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sheetListener.showInterstitialFromFirst();
                    MainNavFragment mainNavFragment = SplashFragment.this;
                    // Navigation failures are swallowed, so lockDrawer always follows
                    // showInterstitialFromFirst and a tap never crashes.
                    try {
                        mainNavFragment.navController.navigate(R.id.action_nav_home, null, null);
                    } catch (Exception e) {
                    } catch (Error e) {
                    }
                    sheetListener.lockDrawer();
                }
            });

            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // INVISIBLE rather than GONE keeps the bar and text occupying their space, so
                    // the layout does not shift when the button appears.
                    SplashFragment.this.progressBar.setVisibility(View.INVISIBLE);
                    SplashFragment.this.loadingText.setVisibility(View.INVISIBLE);
                    SplashFragment.this.getStartedButton.setVisibility(View.VISIBLE);
                }
            });
            return root;
        } catch (Exception e) {
            return new View(getActivity());
        } catch (Error e) {
            return new View(getActivity());
        }
    }
}
