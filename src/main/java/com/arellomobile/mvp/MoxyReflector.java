/*
 * Static lookup tables: presenter classes map to view-state providers, fragment classes map to
 * lists of presenter binders, and strategy classes map to shared strategy instances. The static
 * initializer fills all three maps once when the class loads. The getters only read them, so a
 * class missing from a table yields null.
 */
package com.arellomobile.mvp;

import com.branevel.fol.feature.news.fragment.NewsFragment;
import com.branevel.fol.feature.news.fragment.NewsFragment$$PresentersBinder;
import com.branevel.fol.feature.news.presenter.NewsPresenter;
import com.branevel.fol.feature.news.presenter.NewsPresenter$$ViewStateProvider;
import com.branevel.fol.feature.questionnaire.fragment.QuestionnaireFragment;
import com.branevel.fol.feature.questionnaire.fragment.QuestionnaireFragment$$PresentersBinder;
import com.branevel.fol.feature.questionnaire.presenter.QuestionnairePresenter;
import com.branevel.fol.feature.questionnaire.presenter.QuestionnairePresenter$$ViewStateProvider;
import com.branevel.fol.feature.steps.fragment.StepFragment;
import com.branevel.fol.feature.steps.fragment.StepFragment$$PresentersBinder;
import com.branevel.fol.feature.steps.presenter.StepPresenter;
import com.branevel.fol.feature.steps.presenter.StepPresenter$$ViewStateProvider;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MoxyReflector {

	/**
	 * Values are ViewStateProvider instances typed as Object; getViewState casts them back.
	 */
	private static Map<Class<?>, Object> sViewStateProviders;
	private static Map<Class<?>, List<Object>> sPresenterBinders;
	private static Map<Class<?>, Object> sStrategies;

	static {
		sViewStateProviders = new HashMap<>();
		sViewStateProviders.put(NewsPresenter.class, new NewsPresenter$$ViewStateProvider());
		sViewStateProviders.put(QuestionnairePresenter.class, new QuestionnairePresenter$$ViewStateProvider());
		sViewStateProviders.put(StepPresenter.class, new StepPresenter$$ViewStateProvider());

		sPresenterBinders = new HashMap<>();
		// Each fragment maps to a one-element list from Arrays.asList, which is fixed-size, so add
		// or remove on it throws.
		sPresenterBinders.put(NewsFragment.class, Arrays.<Object>asList(new NewsFragment$$PresentersBinder()));
		sPresenterBinders.put(QuestionnaireFragment.class, Arrays.<Object>asList(new QuestionnaireFragment$$PresentersBinder()));
		sPresenterBinders.put(StepFragment.class, Arrays.<Object>asList(new StepFragment$$PresentersBinder()));

		sStrategies = new HashMap<>();
		// Each strategy class has a single instance here, and getStrategy returns that same object
		// to every caller.
		sStrategies.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
		sStrategies.put(AddToEndStrategy.class, new AddToEndStrategy());
		sStrategies.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
	}

	/**
	 * Delegates to the provider registered for the presenter class, and returns null instead of
	 * throwing when there is none.
	 */
	public static Object getViewState(Class<?> presenterClass) {
		ViewStateProvider viewStateProvider = (ViewStateProvider) sViewStateProviders.get(presenterClass);
		if (viewStateProvider == null) {
			return null;
		}

		return viewStateProvider.getViewState();
	}

	/**
	 * Returns the stored list itself, or null for a class with no binders.
	 */
	public static List<Object> getPresenterBinders(Class<?> delegated) {
		return sPresenterBinders.get(delegated);
	}

	public static Object getStrategy(Class<?> strategyClass) {
		return sStrategies.get(strategyClass);
	}
}
