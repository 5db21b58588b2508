/*
 * Empty abstract base that adds nothing to the androidx Fragment.
 */
package app.fragments;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
}
