/*
 * Exposes the six named views of the news_letter layout as final fields: a close icon, a
 * container, three text inputs and a submit button. Every inflate or bind overload reaches the
 * ViewDataBinding base with R.layout.news_letter. The binding built there passes the views into
 * the protected constructor in alphabetical field order.
 */
package com.melrevo.puthiyathalaimuraiui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrevo.puthiyathalaimuraiui.R;

public abstract class NewsLetterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText phone;

  @NonNull
  public final Button submit;

  @NonNull
  public final EditText userMail;

  @NonNull
  public final EditText userName;

  /**
   * Three EditText parameters (phone, userMail, userName) share a type. A wrong position still
   * compiles but wires the wrong input to the field.
   */
  protected NewsLetterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, LinearLayout container, EditText phone, Button submit, EditText userMail,
      EditText userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.container = container;
    this.phone = phone;
    this.submit = submit;
    this.userMail = userMail;
    this.userName = userName;
  }

  /**
   * attachToRoot false leaves adding the view to the caller, and root then only lends layout
   * parameters.
   */
  @NonNull
  public static NewsLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsLetterBinding>inflateInternal(inflater, R.layout.news_letter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the default component is filled in.
   */
  @NonNull
  public static NewsLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached.
    return ViewDataBinding.<NewsLetterBinding>inflateInternal(inflater, R.layout.news_letter, null, false, component);
  }

  public static NewsLetterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsLetterBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the outer view of an inflated news_letter layout, because the lookup is keyed on
    // that layout id.
    return (NewsLetterBinding)bind(component, view, R.layout.news_letter);
  }
}
