/*
 * On click, dismisses the dialog and then removes every child view from the given layout; the
 * activity argument is not kept.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import com.ralterix.smoothieapp.MainActivity;

public class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;
    public final LinearLayout layout;

    public DialogDismissListener(MainActivity activity, Dialog dialog, LinearLayout layout) {
        this.dialog = dialog;
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        layout.removeAllViews();
    }
}
