/*
 * Keeps the media page views of the post screen in step with a list of PostMediaData each time it
 * is invoked with a new list. An empty list shows the empty page, hides the scroll view and clears
 * mediaContainer. A non-empty list reorders the PostMediaPageView children of
 * binding.mediaInnerLayout to match the list by media id, creating views for new ids and removing
 * views whose id is gone, then calls refreshMediaViews; this rebuild is skipped while the view
 * model reports loading. Last, an add-page view is appended to mediaContainer when the list is
 * below MomentEventHub.maxMediaCount and no empty page is present. The fragment's binding and
 * viewModel must be set before it runs.
 */
package app.post.media;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.binding.MomentPostAddBindingBase;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import app.moment.event.MomentEventHub;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.model.PostMediaData;
import app.moment.page.PostMediaPageView;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;
import vd.PostMediaViewModel;

/**
 * Holds the fragment whose binding, viewModel and helper methods it uses, plus the container that
 * gets cleared in the empty case and receives the add-page view.
 */
public final class MediaListObserver extends Lambda implements Function1 {
    public final MomentPostMediaFragment fragment;
    public final LinearLayout mediaContainer;

    public MediaListObserver(MomentPostMediaFragment momentPostMediaFragment, LinearLayout linearLayout) {
        super(1);
        this.fragment = momentPostMediaFragment;
        this.mediaContainer = linearLayout;
    }

    @Override
    public final Object invoke(Object value) {
        // The value is cast to a list of PostMediaData without a check; a value of another type
        // throws ClassCastException here.
        List<PostMediaData> list = (List) value;
        // An empty list removes every child of mediaContainer, including any add-page view, and
        // nothing is appended in this branch.
        if (list.isEmpty()) {
            MomentPostAddBindingBase momentPostAddBindingBase3 = this.fragment.binding;
            if (momentPostAddBindingBase3 != null) {
                momentPostAddBindingBase3.emptyPageView.setVisibility(View.VISIBLE);
                MomentPostAddBindingBase momentPostAddBindingBase4 = this.fragment.binding;
                if (momentPostAddBindingBase4 != null) {
                    momentPostAddBindingBase4.mediaScrollView.setVisibility(View.GONE);
                    this.mediaContainer.removeAllViews();
                } else {
                    // A null binding means the lateinit field was never assigned; this throws
                    // UninitializedPropertyAccessException and the method does not return.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            MomentPostAddBindingBase momentPostAddBindingBase5 = this.fragment.binding;
            if (momentPostAddBindingBase5 != null) {
                momentPostAddBindingBase5.emptyPageView.setVisibility(View.GONE);
                MomentPostAddBindingBase momentPostAddBindingBase6 = this.fragment.binding;
                if (momentPostAddBindingBase6 != null) {
                    momentPostAddBindingBase6.mediaScrollView.setVisibility(View.VISIBLE);
                    PostMediaViewModel viewModel = this.fragment.viewModel;
                    if (viewModel != null) {
                        // While loading is TRUE the whole rebuild is skipped, but the add-page
                        // check further down still runs; a null loading value counts as not
                        // loading.
                        if (!Intrinsics.areEqual(viewModel.loading.getValue(), Boolean.TRUE)) {
                            MomentPostMediaFragment momentPostMediaFragment = this.fragment;
                            MomentPostAddBindingBase momentPostAddBindingBase7 = momentPostMediaFragment.binding;
                            if (momentPostAddBindingBase7 != null) {
                                LinearLayout linearLayout = momentPostAddBindingBase7.mediaInnerLayout;
                                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.mediaInnerLayout");
                                int childCount = linearLayout.getChildCount();
                                int i = 0;
                                // Only the first child tagged "empty_page" is removed, and the
                                // loop stops at once, so the index shift caused by removeView
                                // never matters.
                                while (true) {
                                    if (i >= childCount) {
                                        break;
                                    } else if (Intrinsics.areEqual(linearLayout.getChildAt(i).getTag(), "empty_page")) {
                                        linearLayout.removeView(linearLayout.getChildAt(i));
                                        break;
                                    } else {
                                        i++;
                                    }
                                }
                                // Collect the current children that are media page views
                                IntRange childRange = RangesKt.until(0, linearLayout.getChildCount());
                                // Children that are not PostMediaPageView become null and are
                                // dropped by filterNotNull. pageViews is therefore a snapshot of
                                // the page views only, in their current order.
                                ArrayList<PostMediaPageView> children = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(childRange, 10));
                                IntIterator childIterator = childRange.iterator();
                                while (((IntProgressionIterator) childIterator).hasNext()) {
                                    View childAt = linearLayout.getChildAt(childIterator.nextInt());
                                    children.add(childAt instanceof PostMediaPageView ? (PostMediaPageView) childAt : null);
                                }
                                List<PostMediaPageView> pageViews = CollectionsKt.filterNotNull(children);
                                // Place a page view for each media item in list order, reusing one with the same media id
                                int index = 0;
                                // Example: list [A, B] with children [B, A, add-page]. A is found,
                                // removed and re-added at 0, giving [A, B, add-page]. B is then
                                // removed and re-added at 1, keeping that order, and no new view
                                // is built.
                                for (PostMediaData postMediaData : list) {
                                    int nextIndex = index + 1;
                                    // index only goes negative after int overflow, so this guards
                                    // lists longer than Integer.MAX_VALUE.
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    PostMediaPageView postMediaPageView = null;
                                    // The snapshot is searched, not the live layout, for a view
                                    // whose bound data has the same mediaId; a view with no bound
                                    // data matches only an item whose mediaId is null.
                                    Iterator pageIterator = ((ArrayList) pageViews).iterator();
                                    while (pageIterator.hasNext()) {
                                        PostMediaPageView candidate = (PostMediaPageView) pageIterator.next();
                                        PostMediaData postMediaData2 = candidate.getPostMediaData();
                                        if (Intrinsics.areEqual(postMediaData2 != null ? postMediaData2.mediaId : null, postMediaData.mediaId)) {
                                            postMediaPageView = candidate;
                                            break;
                                        }
                                    }
                                    MomentPostMediaFragment momentPostMediaFragment2 = this.fragment;
                                    if (postMediaPageView != null) {
                                        // The reused view is detached first so that addView can
                                        // insert it at the target index.
                                        linearLayout.removeView(postMediaPageView);
                                    } else {
                                        Context context = linearLayout.getContext();
                                        Intrinsics.checkNotNullExpressionValue(context, "mediaInnerLayout.context");
                                        postMediaPageView = new PostMediaPageView(context);
                                    }
                                    // Reused views and new views alike get the fragment as their
                                    // page callback and are rebound to the current item on every
                                    // pass.
                                    postMediaPageView.setIPostMediaPage(momentPostMediaFragment2);
                                    Context requireContext = momentPostMediaFragment2.requireContext();
                                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                                    postMediaPageView.bind(requireContext, postMediaData);
                                    // Inserting at index puts this item right after the items
                                    // already placed and before any leftover children; stale page
                                    // views are removed by the next loop.
                                    linearLayout.addView(postMediaPageView, index);
                                    index = nextIndex;
                                }
                                // Remove page views whose media is no longer in the list
                                Iterator oldPageIterator = ((ArrayList) pageViews).iterator();
                                while (oldPageIterator.hasNext()) {
                                    PostMediaPageView postMediaPageView2 = (PostMediaPageView) oldPageIterator.next();
                                    boolean shouldRemove = true;
                                    // Each old view is kept only if some item in list carries its
                                    // bound mediaId. Reused views always match, so only views for
                                    // media that left the list are removed.
                                    if (!list.isEmpty()) {
                                        Iterator mediaIterator = list.iterator();
                                        while (true) {
                                            if (!mediaIterator.hasNext()) {
                                                break;
                                            }
                                            String mediaId = ((PostMediaData) mediaIterator.next()).mediaId;
                                            PostMediaData postMediaData3 = postMediaPageView2.getPostMediaData();
                                            if (Intrinsics.areEqual(mediaId, postMediaData3 != null ? postMediaData3.mediaId : null)) {
                                                shouldRemove = false;
                                                break;
                                            }
                                        }
                                    }
                                    if (shouldRemove) {
                                        linearLayout.removeView(postMediaPageView2);
                                    }
                                }
                                MomentPostMediaFragment momentPostMediaFragment3 = this.fragment;
                                MomentPostAddBindingBase momentPostAddBindingBase8 = momentPostMediaFragment3.binding;
                                if (momentPostAddBindingBase8 != null) {
                                    LinearLayout linearLayout2 = momentPostAddBindingBase8.mediaInnerLayout;
                                    Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.mediaInnerLayout");
                                    // refreshMediaViews runs only after a full rebuild, not when
                                    // the loading check skipped it.
                                    momentPostMediaFragment3.refreshMediaViews(linearLayout2);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        int size = list.size();
                        MomentEventHub momentEventHub = MomentEventHub.INSTANCE;
                        // The add-page view goes into mediaContainer, not mediaInnerLayout, and
                        // only when the list is below the limit and hasEmptyPage reports none. If
                        // maxMediaCount were 4, three items would add one and four would add none.
                        if (size < MomentEventHub.maxMediaCount && !this.fragment.hasEmptyPage(this.mediaContainer)) {
                            this.fragment.addAddPageView(this.mediaContainer);
                        }
                    } else {
                        // An unset viewModel throws here, the same way an unset binding does.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
