/*
 * Builds a centred text view in code that shows the string passed under Intent.EXTRA_TEXT.
 */
package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One page of a tab screen: shows the page's Intent.EXTRA_TEXT argument.
 */
public class TabContentFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppCompatTextView text = new AppCompatTextView(requireContext());
        text.setGravity(Gravity.CENTER);
        // With one argument, setTextSize takes scaled pixels, so 48 follows the user's font scale.
        text.setTextSize(48);
        // getArguments can return null, unlike requireArguments. In that case, or when there is no
        // EXTRA_TEXT entry, the text is null and the page shows nothing.
        Bundle args = getArguments();
        text.setText(args == null ? null : args.getString(Intent.EXTRA_TEXT));
        return text;
    }
}
