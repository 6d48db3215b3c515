/*
 * Wraps a layout whose root view is itself an EditText, so the search field and the root are one
 * object. Both inflate overloads inflate the actionbar_search_view layout and end in bind; a view
 * that was already inflated can also be passed straight to bind.
 */
package edu.ua.caps.tcsopublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import edu.ua.caps.tcsopublic.R;

public final class ActionbarSearchViewBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  @NonNull
  public final EditText etSearch;

  private ActionbarSearchViewBinding(@NonNull EditText rootView, @NonNull EditText etSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.actionbar_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarSearchViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast succeeds only when the root is an EditText; any other view type throws
    // ClassCastException here, after the null check above has passed.
    EditText etSearch = (EditText) rootView;

    return new ActionbarSearchViewBinding((EditText) rootView, etSearch);
  }
}
