/*
 * Binds the chat_heads layout, whose outermost view is a RoundRectView. bind looks up four child
 * views by ID and reuses the root itself as the roundRectView field, so rootView and roundRectView
 * are the same object.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class ChatHeadsBinding implements ViewBinding {
  @NonNull
  private final RoundRectView rootView;

  @NonNull
  public final TextView idnum;

  @NonNull
  public final CircleImageView profilepic;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RoundRectView roundRectView;

  @NonNull
  public final TextView title;

  private ChatHeadsBinding(@NonNull RoundRectView rootView, @NonNull TextView idnum,
      @NonNull CircleImageView profilepic, @NonNull RatingBar ratingBar,
      @NonNull RoundRectView roundRectView, @NonNull TextView title) {
    this.rootView = rootView;
    this.idnum = idnum;
    this.profilepic = profilepic;
    this.ratingBar = ratingBar;
    this.roundRectView = roundRectView;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundRectView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatHeadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatHeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the RoundRectView root is what reaches bind. When a parent is
    // given, it only shapes the root's layout parameters, unless attachToParent requests addView.
    View root = inflater.inflate(R.layout.chat_heads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatHeadsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order idnum, profilepic, ratingBar, title. The first one returning null
    // leaves its ID in id for the message below.
    missingId: {
      id = R.id.idnum;
      TextView idnum = ViewBindings.findChildViewById(rootView, id);
      if (idnum == null) {
        break missingId;
      }

      id = R.id.profilepic;
      // CircleImageView comes from an outside library. A layout using a plain ImageView under this
      // ID fails with ClassCastException at this assignment.
      CircleImageView profilepic = ViewBindings.findChildViewById(rootView, id);
      if (profilepic == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // This view is the root itself rather than a child, so it is cast and stored instead of
      // looked up. This step cannot break out of the block.
      RoundRectView roundRectView = (RoundRectView) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ChatHeadsBinding((RoundRectView) rootView, idnum, profilepic, ratingBar,
          roundRectView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
