/*
 * Binds the activity_lotto_result_view layout to typed fields. These are two text fields, two
 * spinners, a table view and two buttons, under a LinearLayout root. inflate produces the tree and
 * hands its root to bind. bind finds all seven children by id and packs them into a holder whose
 * fields are final. A layout missing any of these ids makes bind throw, so a returned binding has
 * every field set.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;

import de.codecrafters.tableview.TableView;

public final class ActivityLottoResultViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is the view a caller shows or attaches.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText datef;

  @NonNull
  public final Spinner gspinner;

  @NonNull
  public final TableView importTable;

  @NonNull
  public final EditText numberf;

  @NonNull
  public final Spinner rspinner;

  @NonNull
  public final Button saveb;

  @NonNull
  public final Button searchb;

  /**
   * Private, so within this class instances exist only after bind has found all seven views.
   */
  private ActivityLottoResultViewBinding(@NonNull LinearLayout rootView, @NonNull EditText datef,
      @NonNull Spinner gspinner, @NonNull TableView importTable, @NonNull EditText numberf,
      @NonNull Spinner rspinner, @NonNull Button saveb, @NonNull Button searchb) {
    this.rootView = rootView;
    this.datef = datef;
    this.gspinner = gspinner;
    this.importTable = importTable;
    this.numberf = numberf;
    this.rspinner = rspinner;
    this.saveb = saveb;
    this.searchb = searchb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach.
   */
  @NonNull
  public static ActivityLottoResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLottoResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, shapes the root's layout params without attaching it. attachToParent
    // then adds the root explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_lotto_result_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLottoResultViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The id is stored before each search, so on failure the break leaves it pointing at the
    // missing view. Checks stop at the first missing view: if gspinner and saveb were both absent,
    // gspinner alone is named.
    missingId: {
      id = R.id.datef;
      EditText datef = ViewBindings.findChildViewById(rootView, id);
      if (datef == null) {
        break missingId;
      }

      id = R.id.gspinner;
      Spinner gspinner = ViewBindings.findChildViewById(rootView, id);
      if (gspinner == null) {
        break missingId;
      }

      id = R.id.importTable;
      TableView importTable = ViewBindings.findChildViewById(rootView, id);
      if (importTable == null) {
        break missingId;
      }

      id = R.id.numberf;
      EditText numberf = ViewBindings.findChildViewById(rootView, id);
      if (numberf == null) {
        break missingId;
      }

      id = R.id.rspinner;
      Spinner rspinner = ViewBindings.findChildViewById(rootView, id);
      if (rspinner == null) {
        break missingId;
      }

      id = R.id.saveb;
      Button saveb = ViewBindings.findChildViewById(rootView, id);
      if (saveb == null) {
        break missingId;
      }

      id = R.id.searchb;
      Button searchb = ViewBindings.findChildViewById(rootView, id);
      if (searchb == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityLottoResultViewBinding((LinearLayout) rootView, datef, gspinner,
          importTable, numberf, rspinner, saveb, searchb);
    }
    // Reached only after a break; the failed id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
