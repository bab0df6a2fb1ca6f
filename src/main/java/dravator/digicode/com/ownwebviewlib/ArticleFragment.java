/*
 * Declares an empty fragment with no views, state or behaviour of its own.
 */
package dravator.digicode.com.ownwebviewlib;

import android.app.Fragment;

public class ArticleFragment extends Fragment {
}
