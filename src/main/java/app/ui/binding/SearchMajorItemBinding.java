/*
 * Binds rv_item_search_major, a RelativeLayout-rooted item with five text views, to typed fields.
 * Either inflate overload creates the item and passes the root to bind. bind checks each text view
 * in order and builds the binding only if all five are present; otherwise it throws, naming the
 * first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class SearchMajorItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind's cast requires the item layout's root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMajorCategory;

  @NonNull
  public final TextView tvMajorName;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvXuewei;

  @NonNull
  public final TextView tvYear;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private SearchMajorItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvMajorCategory,
      @NonNull TextView tvMajorName, @NonNull TextView tvSalary, @NonNull TextView tvXuewei,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.tvMajorCategory = tvMajorCategory;
    this.tvMajorName = tvMajorName;
    this.tvSalary = tvSalary;
    this.tvXuewei = tvXuewei;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMajorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMajorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item's root rather than parent because attaching is done separately; passing
    // parent lets the root take layout params that suit it.
    View root = inflater.inflate(R.layout.rv_item_search_major, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMajorItemBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its resource name.
    int id;
    // Lookups follow field order, so a missing tvYear is reported only after the four other text
    // views have been found.
    missingId: {
      id = R.id.tv_major_category;
      TextView tvMajorCategory = rootView.findViewById(id);
      if (tvMajorCategory == null) {
        break missingId;
      }

      id = R.id.tv_major_name;
      TextView tvMajorName = rootView.findViewById(id);
      if (tvMajorName == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = rootView.findViewById(id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_xuewei;
      TextView tvXuewei = rootView.findViewById(id);
      if (tvXuewei == null) {
        break missingId;
      }

      // The only literal integer id in this binding; it is checked and reported like the constants
      // above.
      id = 2131231672;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new SearchMajorItemBinding((RelativeLayout) rootView, tvMajorCategory, tvMajorName,
          tvSalary, tvXuewei, tvYear);
    }
    // For example, if tv_salary is missing, id equals R.id.tv_salary when the break happens, so
    // that resource's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
