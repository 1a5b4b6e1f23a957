/*
 * Binds rv_item_school_ace_major to public final fields: a LinearLayout root with a stars
 * container and two text views. Each inflate call builds one fresh tree and passes it to bind.
 * bind looks up ll_stars, tv_major_name and tv_rank in that order and throws NullPointerException
 * naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class SchoolAceMajorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llStars;

  @NonNull
  public final TextView tvMajorName;

  @NonNull
  public final TextView tvRank;

  private SchoolAceMajorItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout llStars,
      @NonNull TextView tvMajorName, @NonNull TextView tvRank) {
    this.root = root;
    this.llStars = llStars;
    this.tvMajorName = tvMajorName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SchoolAceMajorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolAceMajorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a list container as parent and attachToParent false, the item gets layout parameters
    // from that parent but is not added to it.
    View root = inflater.inflate(R.layout.rv_item_school_ace_major, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolAceMajorItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // If ll_stars and tv_rank are both missing, id stays at R.id.ll_stars and only that id is
      // reported.
      id = R.id.ll_stars;
      LinearLayout llStars = rootView.findViewById(R.id.ll_stars);
      if (llStars == null) {
        break missingId;
      }

      id = R.id.tv_major_name;
      TextView tvMajorName = rootView.findViewById(R.id.tv_major_name);
      if (tvMajorName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(R.id.tv_rank);
      if (tvRank == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SchoolAceMajorItemBinding((LinearLayout) rootView, llStars, tvMajorName, tvRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
