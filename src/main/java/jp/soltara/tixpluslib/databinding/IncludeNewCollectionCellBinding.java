/*
 * Declares the typed binding for the include_new_collection_cell layout. Final fields hold the
 * collection and lottery image views and their container. Two @Bindable fields hold the
 * NewCollectionCell being shown and the TicketListViewModel that receives taps. Static inflate and
 * bind methods create or attach the binding for R.layout.include_new_collection_cell, and
 * subclasses implement both setters.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.list.TicketListViewItem;
import jp.soltara.tixpluslib.ticket.list.TicketListViewModel;

public abstract class IncludeNewCollectionCellBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout collectionAndLottery;

  @NonNull
  public final ImageView longCollection;

  @NonNull
  public final ImageView longLottery;

  @NonNull
  public final ImageView shortCollection;

  @NonNull
  public final ImageView shortCollectionBase;

  @NonNull
  public final ImageView shortLottery;

  /**
   * Its newCollectionFlg decides which images are visible in a subclass's binding pass.
   */
  @Bindable
  public TicketListViewItem.NewCollectionCell mNewCollectionCell;

  /**
   * This is the object that taps are forwarded to; it is read when a view is tapped rather than
   * when it is set.
   */
  @Bindable
  public TicketListViewModel mViewModel;

  /**
   * Stores the views resolved from the inflated layout and does nothing else.
   */
  public IncludeNewCollectionCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout collectionAndLottery, ImageView longCollection,
      ImageView longLottery, ImageView shortCollection, ImageView shortCollectionBase,
      ImageView shortLottery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionAndLottery = collectionAndLottery;
    this.longCollection = longCollection;
    this.longLottery = longLottery;
    this.shortCollection = shortCollection;
    this.shortCollectionBase = shortCollectionBase;
    this.shortLottery = shortLottery;
  }

  /**
   * Implementations record the value and request a rebind; the views update on the later pass.
   */
  public abstract void setNewCollectionCell(@Nullable TicketListViewItem.NewCollectionCell newCollectionCell);

  @Nullable
  public TicketListViewItem.NewCollectionCell getNewCollectionCell() {
    return mNewCollectionCell;
  }

  public abstract void setViewModel(@Nullable TicketListViewModel viewModel);

  @Nullable
  public TicketListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeNewCollectionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeNewCollectionCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeNewCollectionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // is not added to it.
    return ViewDataBinding.<IncludeNewCollectionCellBinding>inflateInternal(inflater, R.layout.include_new_collection_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeNewCollectionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeNewCollectionCellBinding>inflateInternal(inflater, R.layout.include_new_collection_cell, null, false, component);
  }

  @NonNull
  public static IncludeNewCollectionCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeNewCollectionCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated include_new_collection_cell layout; the result is cast
    // to this type.
    return (IncludeNewCollectionCellBinding)bind(component, view, R.layout.include_new_collection_cell);
  }
}
