/*
 * A fragment screen for watching the fragment lifecycle and back stack. Each view shows the time
 * it was created. The add button pushes a fresh instance over it in the activity's frameLayout.
 * The toolbar's navigation icon goes back through the activity, so stacked copies come off one at
 * a time, newest first.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.MaterialToolbar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import limitless.android.androiddevelopmentjava.R;

public class LifecycleFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_lifecycle, container, false);
        // The stamp is taken once per onCreateView, so each stacked instance shows its own
        // creation time and a recreated view gets a new one.
        final SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yy:HH:mm:ss", Locale.getDefault());
        final String now = formatter.format(new Date());
        ((AppCompatTextView) view.findViewById(R.id.textView)).setText(now);
        view.findViewById(R.id.button_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stacks another instance of this fragment on top of the current one
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // add rather than replace leaves the current fragment and its view in place
                // underneath the new one.
                fragmentTransaction.add(R.id.frameLayout, new LifecycleFragment());
                // Recording the transaction on the back stack lets a back press undo the add. The
                // entry name ends in a random number from 0 to 99.
                fragmentTransaction.addToBackStack("fuck" + new Random().nextInt(100));
                fragmentTransaction.commit();
            }
        });
        ((MaterialToolbar) view.findViewById(R.id.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the toolbar icon through the activity's back handling, which pops the
                // newest back stack entry before the activity itself would close.
                getActivity().onBackPressed();
            }
        });
        return view;
    }
}
