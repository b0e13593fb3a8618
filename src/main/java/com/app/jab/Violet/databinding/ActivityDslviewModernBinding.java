/*
 * Connects the activity_dslview_modern layout's views to typed fields so callers can reach each
 * one without their own lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind looks up forty-six child views by resource ID in a fixed order and passes them, with
 * the root, to the private constructor. If any lookup comes back null, bind throws before an
 * instance exists, so every field of a returned binding refers to a real view. The fields are
 * final and set once, and the object keeps no state beyond these view references.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * An instance holds views that belong to one inflated view tree, so it is tied to that tree.
 * Inflating again gives a new binding whose fields point at new view objects; views held by an
 * older binding are not updated by it.
 */
public final class ActivityDslviewModernBinding implements ViewBinding {
  /**
   * This is kept private and reached only through getRoot. It is typed CoordinatorLayout because
   * bind casts the view it is given to that class before calling the constructor.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the only field typed as an editable text input; all other text fields here are plain
   * TextViews. The capitalised name matches the layout ID R.id.Date exactly and must stay in step
   * with it.
   */
  @NonNull
  public final TextInputEditText Date;

  @NonNull
  public final TextView allowancef;

  @NonNull
  public final TextView am11ez2f;

  @NonNull
  public final TextView am11last2f;

  @NonNull
  public final TextView am11s3f;

  @NonNull
  public final TextView am11totalf;

  @NonNull
  public final TextView balancef;

  @NonNull
  public final TextView birthdayf;

  @NonNull
  public final TextView cashierf;

  /**
   * This and dsrb are the two MaterialButton fields. The binding attaches no click listeners, so
   * any button behaviour has to be added by the code that holds the binding.
   */
  @NonNull
  public final MaterialButton closecollectionb;

  @NonNull
  public final TextView d4hits;

  @NonNull
  public final TextView dailyrental;

  @NonNull
  public final MaterialButton dsrb;

  @NonNull
  public final TextView eloadf;

  @NonNull
  public final TextView ez2hits;

  @NonNull
  public final TextView fare;

  @NonNull
  public final TextView foodallowancef;

  @NonNull
  public final TextView grandtotalf;

  @NonNull
  public final TextView incedentaddf;

  @NonNull
  public final TextView l3hits;

  @NonNull
  public final TextView last21hits;

  @NonNull
  public final TextView last2hits;

  @NonNull
  public final TextView lesstotalf;

  @NonNull
  public final TextView mortuaryaddf;

  @NonNull
  public final TextView others;

  @NonNull
  public final TextView penalty;

  @NonNull
  public final TextView pick3hits;

  @NonNull
  public final TextView pm4ez2f;

  @NonNull
  public final TextView pm4last2f;

  @NonNull
  public final TextView pm4s3f;

  @NonNull
  public final TextView pm4totalf;

  @NonNull
  public final TextView pm94df;

  @NonNull
  public final TextView pm9ez2f;

  @NonNull
  public final TextView pm9l3f;

  @NonNull
  public final TextView pm9last21f;

  @NonNull
  public final TextView pm9last2f;

  @NonNull
  public final TextView pm9pick3f;

  @NonNull
  public final TextView pm9s2f;

  @NonNull
  public final TextView pm9s3f;

  @NonNull
  public final TextView pm9totalf;

  @NonNull
  public final TextView s2hits;

  @NonNull
  public final TextView s3hits;

  @NonNull
  public final TextView salry;

  @NonNull
  public final TextView tapadaf;

  /**
   * Other bindings in this package also use R.id.toolbar. This causes no clash, because each
   * binding searches only the tree under its own root.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView totalpayable;

  /**
   * Only bind calls this, and only after every argument has been checked for null. The parameter
   * order must match the argument list at the end of bind. Adding a view therefore means changing
   * the field, this parameter, its assignment, the lookup and that call together.
   */
  private ActivityDslviewModernBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText Date, @NonNull TextView allowancef, @NonNull TextView am11ez2f,
      @NonNull TextView am11last2f, @NonNull TextView am11s3f, @NonNull TextView am11totalf,
      @NonNull TextView balancef, @NonNull TextView birthdayf, @NonNull TextView cashierf,
      @NonNull MaterialButton closecollectionb, @NonNull TextView d4hits,
      @NonNull TextView dailyrental, @NonNull MaterialButton dsrb, @NonNull TextView eloadf,
      @NonNull TextView ez2hits, @NonNull TextView fare, @NonNull TextView foodallowancef,
      @NonNull TextView grandtotalf, @NonNull TextView incedentaddf, @NonNull TextView l3hits,
      @NonNull TextView last21hits, @NonNull TextView last2hits, @NonNull TextView lesstotalf,
      @NonNull TextView mortuaryaddf, @NonNull TextView others, @NonNull TextView penalty,
      @NonNull TextView pick3hits, @NonNull TextView pm4ez2f, @NonNull TextView pm4last2f,
      @NonNull TextView pm4s3f, @NonNull TextView pm4totalf, @NonNull TextView pm94df,
      @NonNull TextView pm9ez2f, @NonNull TextView pm9l3f, @NonNull TextView pm9last21f,
      @NonNull TextView pm9last2f, @NonNull TextView pm9pick3f, @NonNull TextView pm9s2f,
      @NonNull TextView pm9s3f, @NonNull TextView pm9totalf, @NonNull TextView s2hits,
      @NonNull TextView s3hits, @NonNull TextView salry, @NonNull TextView tapadaf,
      @NonNull MaterialToolbar toolbar, @NonNull TextView totalpayable) {
    // Each field stores the view object itself, not a copy. Text or visibility set through a field
    // changes what the live layout shows.
    this.rootView = rootView;
    this.Date = Date;
    this.allowancef = allowancef;
    this.am11ez2f = am11ez2f;
    this.am11last2f = am11last2f;
    this.am11s3f = am11s3f;
    this.am11totalf = am11totalf;
    this.balancef = balancef;
    this.birthdayf = birthdayf;
    this.cashierf = cashierf;
    this.closecollectionb = closecollectionb;
    this.d4hits = d4hits;
    this.dailyrental = dailyrental;
    this.dsrb = dsrb;
    this.eloadf = eloadf;
    this.ez2hits = ez2hits;
    this.fare = fare;
    this.foodallowancef = foodallowancef;
    this.grandtotalf = grandtotalf;
    this.incedentaddf = incedentaddf;
    this.l3hits = l3hits;
    this.last21hits = last21hits;
    this.last2hits = last2hits;
    this.lesstotalf = lesstotalf;
    this.mortuaryaddf = mortuaryaddf;
    this.others = others;
    this.penalty = penalty;
    this.pick3hits = pick3hits;
    this.pm4ez2f = pm4ez2f;
    this.pm4last2f = pm4last2f;
    this.pm4s3f = pm4s3f;
    this.pm4totalf = pm4totalf;
    this.pm94df = pm94df;
    this.pm9ez2f = pm9ez2f;
    this.pm9l3f = pm9l3f;
    this.pm9last21f = pm9last21f;
    this.pm9last2f = pm9last2f;
    this.pm9pick3f = pm9pick3f;
    this.pm9s2f = pm9s2f;
    this.pm9s3f = pm9s3f;
    this.pm9totalf = pm9totalf;
    this.s2hits = s2hits;
    this.s3hits = s3hits;
    this.salry = salry;
    this.tapadaf = tapadaf;
    this.toolbar = toolbar;
    this.totalpayable = totalpayable;
  }

  /**
   * This narrows the return type of ViewBinding.getRoot to CoordinatorLayout, so callers can use
   * CoordinatorLayout methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root's layout_* attributes from the XML have no parent to build
   * LayoutParams against, so the root gets none until something adds it to a container.
   */
  @NonNull
  public static ActivityDslviewModernBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies LayoutParams for the root during inflation. Attaching is
   * done separately below.
   */
  @NonNull
  public static ActivityDslviewModernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false here. With true, inflate would return the
    // parent instead of the layout root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_dslview_modern, parent, false);
    // When attachToParent is true and parent is null, addView throws a NullPointerException before
    // any view is looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, but it searches only under root, so the views already
    // in the parent do not affect which views are found.
    return bind(root);
  }

  /**
   * rootView must be the root of an activity_dslview_modern tree, whoever inflated it. Any view
   * with these IDs that is not inside it is ignored.
   */
  @NonNull
  public static ActivityDslviewModernBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed check breaks out of this labelled block to the throw after it. Only the path
    // where all lookups succeed reaches the return inside the block.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the ID that
      // failed. The message below depends on that.
      id = R.id.Date;
      // findChildViewById searches the children of rootView and their descendants. The result is
      // cast to the declared type, so a view with this ID but a different class causes a
      // ClassCastException here rather than a null.
      TextInputEditText Date = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first missing view. Views later in the order are never searched, and
      // only the first missing ID appears in the error.
      if (Date == null) {
        break missingId;
      }

      // Example: if Date is found but allowancef is absent, id equals R.id.allowancef at this
      // break. The exception then names allowancef, and am11ez2f and the views after it are never
      // looked up.
      id = R.id.allowancef;
      TextView allowancef = ViewBindings.findChildViewById(rootView, id);
      if (allowancef == null) {
        break missingId;
      }

      id = R.id.am11ez2f;
      TextView am11ez2f = ViewBindings.findChildViewById(rootView, id);
      if (am11ez2f == null) {
        break missingId;
      }

      id = R.id.am11last2f;
      TextView am11last2f = ViewBindings.findChildViewById(rootView, id);
      if (am11last2f == null) {
        break missingId;
      }

      id = R.id.am11s3f;
      TextView am11s3f = ViewBindings.findChildViewById(rootView, id);
      if (am11s3f == null) {
        break missingId;
      }

      id = R.id.am11totalf;
      TextView am11totalf = ViewBindings.findChildViewById(rootView, id);
      if (am11totalf == null) {
        break missingId;
      }

      id = R.id.balancef;
      TextView balancef = ViewBindings.findChildViewById(rootView, id);
      if (balancef == null) {
        break missingId;
      }

      id = R.id.birthdayf;
      TextView birthdayf = ViewBindings.findChildViewById(rootView, id);
      if (birthdayf == null) {
        break missingId;
      }

      id = R.id.cashierf;
      TextView cashierf = ViewBindings.findChildViewById(rootView, id);
      if (cashierf == null) {
        break missingId;
      }

      id = R.id.closecollectionb;
      MaterialButton closecollectionb = ViewBindings.findChildViewById(rootView, id);
      if (closecollectionb == null) {
        break missingId;
      }

      id = R.id.d4hits;
      TextView d4hits = ViewBindings.findChildViewById(rootView, id);
      if (d4hits == null) {
        break missingId;
      }

      id = R.id.dailyrental;
      TextView dailyrental = ViewBindings.findChildViewById(rootView, id);
      if (dailyrental == null) {
        break missingId;
      }

      // The lookup order follows the constructor's parameter order, not the on-screen order.
      // Moving a lookup changes only which missing ID is reported first, not what a successful
      // bind returns.
      id = R.id.dsrb;
      MaterialButton dsrb = ViewBindings.findChildViewById(rootView, id);
      if (dsrb == null) {
        break missingId;
      }

      id = R.id.eloadf;
      TextView eloadf = ViewBindings.findChildViewById(rootView, id);
      if (eloadf == null) {
        break missingId;
      }

      id = R.id.ez2hits;
      TextView ez2hits = ViewBindings.findChildViewById(rootView, id);
      if (ez2hits == null) {
        break missingId;
      }

      id = R.id.fare;
      TextView fare = ViewBindings.findChildViewById(rootView, id);
      if (fare == null) {
        break missingId;
      }

      id = R.id.foodallowancef;
      TextView foodallowancef = ViewBindings.findChildViewById(rootView, id);
      if (foodallowancef == null) {
        break missingId;
      }

      id = R.id.grandtotalf;
      TextView grandtotalf = ViewBindings.findChildViewById(rootView, id);
      if (grandtotalf == null) {
        break missingId;
      }

      id = R.id.incedentaddf;
      TextView incedentaddf = ViewBindings.findChildViewById(rootView, id);
      if (incedentaddf == null) {
        break missingId;
      }

      id = R.id.l3hits;
      TextView l3hits = ViewBindings.findChildViewById(rootView, id);
      if (l3hits == null) {
        break missingId;
      }

      id = R.id.last21hits;
      TextView last21hits = ViewBindings.findChildViewById(rootView, id);
      if (last21hits == null) {
        break missingId;
      }

      id = R.id.last2hits;
      TextView last2hits = ViewBindings.findChildViewById(rootView, id);
      if (last2hits == null) {
        break missingId;
      }

      id = R.id.lesstotalf;
      TextView lesstotalf = ViewBindings.findChildViewById(rootView, id);
      if (lesstotalf == null) {
        break missingId;
      }

      id = R.id.mortuaryaddf;
      TextView mortuaryaddf = ViewBindings.findChildViewById(rootView, id);
      if (mortuaryaddf == null) {
        break missingId;
      }

      id = R.id.others;
      TextView others = ViewBindings.findChildViewById(rootView, id);
      if (others == null) {
        break missingId;
      }

      id = R.id.penalty;
      TextView penalty = ViewBindings.findChildViewById(rootView, id);
      if (penalty == null) {
        break missingId;
      }

      id = R.id.pick3hits;
      TextView pick3hits = ViewBindings.findChildViewById(rootView, id);
      if (pick3hits == null) {
        break missingId;
      }

      id = R.id.pm4ez2f;
      TextView pm4ez2f = ViewBindings.findChildViewById(rootView, id);
      if (pm4ez2f == null) {
        break missingId;
      }

      id = R.id.pm4last2f;
      TextView pm4last2f = ViewBindings.findChildViewById(rootView, id);
      if (pm4last2f == null) {
        break missingId;
      }

      id = R.id.pm4s3f;
      TextView pm4s3f = ViewBindings.findChildViewById(rootView, id);
      if (pm4s3f == null) {
        break missingId;
      }

      id = R.id.pm4totalf;
      TextView pm4totalf = ViewBindings.findChildViewById(rootView, id);
      if (pm4totalf == null) {
        break missingId;
      }

      id = R.id.pm94df;
      TextView pm94df = ViewBindings.findChildViewById(rootView, id);
      if (pm94df == null) {
        break missingId;
      }

      id = R.id.pm9ez2f;
      TextView pm9ez2f = ViewBindings.findChildViewById(rootView, id);
      if (pm9ez2f == null) {
        break missingId;
      }

      id = R.id.pm9l3f;
      TextView pm9l3f = ViewBindings.findChildViewById(rootView, id);
      if (pm9l3f == null) {
        break missingId;
      }

      id = R.id.pm9last21f;
      TextView pm9last21f = ViewBindings.findChildViewById(rootView, id);
      if (pm9last21f == null) {
        break missingId;
      }

      id = R.id.pm9last2f;
      TextView pm9last2f = ViewBindings.findChildViewById(rootView, id);
      if (pm9last2f == null) {
        break missingId;
      }

      id = R.id.pm9pick3f;
      TextView pm9pick3f = ViewBindings.findChildViewById(rootView, id);
      if (pm9pick3f == null) {
        break missingId;
      }

      id = R.id.pm9s2f;
      TextView pm9s2f = ViewBindings.findChildViewById(rootView, id);
      if (pm9s2f == null) {
        break missingId;
      }

      id = R.id.pm9s3f;
      TextView pm9s3f = ViewBindings.findChildViewById(rootView, id);
      if (pm9s3f == null) {
        break missingId;
      }

      id = R.id.pm9totalf;
      TextView pm9totalf = ViewBindings.findChildViewById(rootView, id);
      if (pm9totalf == null) {
        break missingId;
      }

      id = R.id.s2hits;
      TextView s2hits = ViewBindings.findChildViewById(rootView, id);
      if (s2hits == null) {
        break missingId;
      }

      id = R.id.s3hits;
      TextView s3hits = ViewBindings.findChildViewById(rootView, id);
      if (s3hits == null) {
        break missingId;
      }

      id = R.id.salry;
      TextView salry = ViewBindings.findChildViewById(rootView, id);
      if (salry == null) {
        break missingId;
      }

      id = R.id.tapadaf;
      TextView tapadaf = ViewBindings.findChildViewById(rootView, id);
      if (tapadaf == null) {
        break missingId;
      }

      // Each lookup, including this one, runs a fresh search from rootView, so the cost of bind
      // grows with both the number of fields and the size of the tree.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalpayable;
      TextView totalpayable = ViewBindings.findChildViewById(rootView, id);
      if (totalpayable == null) {
        break missingId;
      }

      // The cast is applied only after every child view has been found. A root that is not a
      // CoordinatorLayout therefore fails with a ClassCastException even when all IDs are present.
      return new ActivityDslviewModernBinding((CoordinatorLayout) rootView, Date, allowancef,
          am11ez2f, am11last2f, am11s3f, am11totalf, balancef, birthdayf, cashierf,
          closecollectionb, d4hits, dailyrental, dsrb, eloadf, ez2hits, fare, foodallowancef,
          grandtotalf, incedentaddf, l3hits, last21hits, last2hits, lesstotalf, mortuaryaddf,
          others, penalty, pick3hits, pm4ez2f, pm4last2f, pm4s3f, pm4totalf, pm94df, pm9ez2f, pm9l3f,
          pm9last21f, pm9last2f, pm9pick3f, pm9s2f, pm9s3f, pm9totalf, s2hits, s3hits, salry,
          tapadaf, toolbar, totalpayable);
    }
    // getResourceName gives the full resource name of the failed ID, in the package:type/entry
    // form, which is more useful in the message than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised so that a missing view fails at bind time, not later when a
    // field would be dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
