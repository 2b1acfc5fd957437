package common;

import androidx.fragment.app.Fragment;

/**
 * Base of the antivirus screen's fragments.
 */
public class BaseFragment extends Fragment {
}
