/*
 * Base for fragments whose inflated layout root is itself the screen's view object. onCreateView
 * inflates provideLayout() and casts the root to V, then onViewCreated passes that same object to
 * onView. The save and restore callbacks forward the Bundle to the view only when it implements
 * BaseView. Use cases registered through addUseCase gather in one CompositeUseCase that lives as
 * long as the fragment instance, not its view.
 */
package com.branevel.fol.base.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branevel.domain.usecase.internal.CompositeUseCase;
import com.branevel.domain.usecase.internal.UseCase;
import com.branevel.fol.R;
import com.branevel.fol.base.progress.ProgressView;
import com.branevel.fol.base.progress.ProgressViewProvider;
import com.branevel.fol.base.view.BaseView;

/**
 * A screen whose layout root is its view V. onView runs on every view creation; the use cases added
 * are disposed when the fragment is destroyed. The layout holds the progress view (progressContainer).
 */
public abstract class GenericBaseStateFragment<V> extends Fragment implements ProgressViewProvider {

    protected V viewImpl;

    private final CompositeUseCase mCompositeUseCase = new CompositeUseCase();

    protected abstract int provideLayout();

    protected abstract void onView(V view);

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false the call returns the layout's own root instead of the container,
        // which is the object the cast below needs.
        View view = inflater.inflate(provideLayout(), container, false);
        // The cast is unchecked because of erasure, so a layout whose root is not a V fails only
        // later, where the subclass uses it as V.
        viewImpl = (V) view;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onView(viewImpl);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (viewImpl instanceof BaseView) ((BaseView) viewImpl).onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The view is asked to restore only when a Bundle exists, so a first creation never
        // reaches the view's restore code.
        if (savedInstanceState != null && viewImpl instanceof BaseView)
            ((BaseView) viewImpl).onViewStateRestored(savedInstanceState);
    }

    protected void addUseCase(UseCase useCase) {
        mCompositeUseCase.add(useCase);
    }

    @Override
    public ProgressView getProgress() {
        // The lookup runs against the current view hierarchy, so it needs a created view whose
        // layout contains the progressContainer id.
        return getView().findViewById(R.id.progressContainer);
    }

    @Override
    public void onDestroy() {
        // Disposing here rather than in onDestroyView keeps subscriptions running while the view
        // is recreated under the same fragment instance.
        mCompositeUseCase.unsubscribe();
        super.onDestroy();
    }
}
