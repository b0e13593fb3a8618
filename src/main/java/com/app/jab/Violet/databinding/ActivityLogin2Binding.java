/*
 * Binds the activity_login2 layout to sixteen typed fields plus its ConstraintLayout root. Among
 * them are text inputs with their layouts, a button, a checkbox, a progress indicator, two cards,
 * an image and several labels. inflate creates the tree and hands its root to bind. bind looks up
 * each child by id and builds one holder whose fields are final. Any missing id aborts bind with
 * an exception naming that id, so callers never receive a binding with null fields. One field,
 * container, is the root itself rather than a looked-up child.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLogin2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are public and final; callers read widgets from them directly after bind succeeds.
   */
  @NonNull
  public final TextView clientversion;

  /**
   * Holds the same object as rootView, since bind sets it from the root by cast rather than by
   * lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CircularProgressIndicator loading;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final MaterialCardView loginCard;

  @NonNull
  public final MaterialCardView logoCard;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final MaterialCheckBox rememberMe;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView titledavao;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topWave;

  @NonNull
  public final TextInputEditText username;

  @NonNull
  public final TextInputLayout usernameLayout;

  /**
   * Private; within this class it is called only from bind, once all fifteen lookups have
   * succeeded. The argument order must match the field list passed in bind.
   */
  private ActivityLogin2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clientversion, @NonNull ConstraintLayout container,
      @NonNull TextView forgotPassword, @NonNull ImageView imageView,
      @NonNull CircularProgressIndicator loading, @NonNull MaterialButton login,
      @NonNull MaterialCardView loginCard, @NonNull MaterialCardView logoCard,
      @NonNull TextInputEditText password, @NonNull TextInputLayout passwordLayout,
      @NonNull MaterialCheckBox rememberMe, @NonNull TextView subtitle,
      @NonNull TextView titledavao, @NonNull View topWave, @NonNull TextInputEditText username,
      @NonNull TextInputLayout usernameLayout) {
    this.rootView = rootView;
    this.clientversion = clientversion;
    this.container = container;
    this.forgotPassword = forgotPassword;
    this.imageView = imageView;
    this.loading = loading;
    this.login = login;
    this.loginCard = loginCard;
    this.logoCard = logoCard;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.rememberMe = rememberMe;
    this.subtitle = subtitle;
    this.titledavao = titledavao;
    this.topWave = topWave;
    this.username = username;
    this.usernameLayout = usernameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent, so the root gets no parent-derived layout
   * params.
   */
  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params. Attaching is done separately, and
    // it fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_login2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogin2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups proceed top to bottom. The first failure breaks out with id still set to that view's
    // id, and later lookups never run. For example, if loading and login were both absent, only
    // loading is reported.
    missingId: {
      id = R.id.clientversion;
      TextView clientversion = ViewBindings.findChildViewById(rootView, id);
      if (clientversion == null) {
        break missingId;
      }

      // Taken from the root by cast, with no id lookup and no null check. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the later lookups.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.forgotPassword;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loading;
      CircularProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.login;
      MaterialButton login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.loginCard;
      MaterialCardView loginCard = ViewBindings.findChildViewById(rootView, id);
      if (loginCard == null) {
        break missingId;
      }

      id = R.id.logoCard;
      MaterialCardView logoCard = ViewBindings.findChildViewById(rootView, id);
      if (logoCard == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.rememberMe;
      MaterialCheckBox rememberMe = ViewBindings.findChildViewById(rootView, id);
      if (rememberMe == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.titledavao;
      TextView titledavao = ViewBindings.findChildViewById(rootView, id);
      if (titledavao == null) {
        break missingId;
      }

      id = R.id.topWave;
      View topWave = ViewBindings.findChildViewById(rootView, id);
      if (topWave == null) {
        break missingId;
      }

      id = R.id.username;
      TextInputEditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.usernameLayout;
      TextInputLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameLayout == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and container refer to one object.
      return new ActivityLogin2Binding((ConstraintLayout) rootView, clientversion, container,
          forgotPassword, imageView, loading, login, loginCard, logoCard, password, passwordLayout,
          rememberMe, subtitle, titledavao, topWave, username, usernameLayout);
    }
    // getResourceName renders the failed id as a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
