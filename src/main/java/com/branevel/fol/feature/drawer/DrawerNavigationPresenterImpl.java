/*
 * Sets up the home activity's drawer once, in the constructor. It injects the preferences and the
 * end-day use case from the activity's HomeComponent, inflates the menu and header, and registers
 * itself for item taps. The header is refreshed from the stored credentials and promoter at
 * construction and on every drawer opening, so sign-in changes show the next time the drawer
 * opens. Item taps close the drawer, then either replace the activity's fragment or ask to confirm
 * ending the day. When confirmed, the use case runs off the main thread.
 */
package com.branevel.fol.feature.drawer;

import android.app.Activity;
import android.app.Fragment;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.branevel.domain.model.AuthCredentialsModel;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.usecase.EndWorkdayUseCase;
import com.branevel.fol.R;
import com.branevel.fol.base.NavigationFragmentListener;
import com.branevel.fol.di.activity.ComponentsHolder;
import com.branevel.fol.di.fos.HomeComponent;
import com.branevel.fol.feature.help.fragment.HelpFragment;
import com.branevel.fol.feature.home.activity.HomeActivity;
import com.branevel.fol.feature.multimedia.fragment.MultimediaFragment;
import com.branevel.fol.feature.news.fragment.NewsFragment;
import com.branevel.fol.feature.targetaudience.fragment.TargetAudienceFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Drives the home screen's drawer: its header shows the signed-in project and promoter, its items
 * open the news, media, target-audience and help screens or end the day. The project
 * items are enabled only while a project is signed in. Built by HomeActivity after its content view
 * and component exist.
 */
public class DrawerNavigationPresenterImpl implements NavigationView.OnNavigationItemSelectedListener {

    @Inject
    ApplicationPreferences mPreferences;

    @Inject
    EndWorkdayUseCase mEndWorkdayUseCase;

    private final Activity mActivity;

    private final DrawerLayout mDrawerLayout;

    private final NavigationView mNavigationView;

    private final TextView mTextProject;

    private final TextView mTextPromoter;

    public DrawerNavigationPresenterImpl(Activity activity) {
        // The activity must implement ComponentsHolder and hold a HomeComponent. Injection fills
        // mPreferences and mEndWorkdayUseCase before updateHeader reads them at the end of this
        // constructor.
        mActivity = activity;
        ((ComponentsHolder) activity).getComponent(HomeComponent.class).inject(this);

        // The activity's content view must already be set, or these lookups find nothing.
        mDrawerLayout = activity.findViewById(R.id.drawer_layout);
        mNavigationView = activity.findViewById(R.id.navigation_view);
        mNavigationView.inflateMenu(R.menu.drawer_menu);
        View header = mNavigationView.inflateHeaderView(R.layout.drawer_header);
        mTextProject = header.findViewById(R.id.text_title);
        mTextPromoter = header.findViewById(R.id.text_name);
        mNavigationView.setNavigationItemSelectedListener(this);
        mDrawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                updateHeader();
            }
        });
        updateHeader();
    }

    private void updateHeader() {
        // Null credentials mean nobody is signed in: the project text is blank and the project
        // menu group is disabled. A missing promoter also leaves its text blank.
        AuthCredentialsModel credentials = mPreferences.authCredentialsModel().get();
        mTextProject.setText(credentials == null ? null : credentials.getProjectModel().getName());
        mTextPromoter.setText(mPreferences.promoterModel().getOptional().map(Object::toString).orElse(null));
        mNavigationView.getMenu().setGroupEnabled(R.id.group_project, credentials != null);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The drawer closes first for every item, including unknown ones.
        mDrawerLayout.closeDrawer(GravityCompat.START);
        switch (item.getItemId()) {
            case R.id.action_news:
                open(NewsFragment.create());
                return true;
            case R.id.action_multimedia:
                open(MultimediaFragment.create());
                return true;
            case R.id.action_target_audience:
                open(TargetAudienceFragment.create());
                return true;
            case R.id.action_help:
                open(HelpFragment.create());
                return true;
            case R.id.action_end_day:
                confirmEndWorkday();
                return true;
            // Returning false tells NavigationView not to show the item as selected.
            default:
                return false;
        }
    }

    /**
     * The activity must also implement NavigationFragmentListener, or this cast throws.
     */
    private void open(Fragment fragment) {
        ((NavigationFragmentListener) mActivity).replaceFragment(fragment, true);
    }

    /**
     * Ending the day wipes the day's local data and progress and keeps the sign-in; the home screen
     * starts again.
     */
    private void confirmEndWorkday() {
        // toList gathers every emission, so the success handler runs once, after the use case
        // completes. The work runs on the io scheduler and the result is observed on the main
        // thread, where starting the activity and showing the Toast take place. An error shows its
        // message in a long Toast and the current screen stays.
        new MaterialDialog.Builder(mActivity)
                .title(R.string.drawer_end_day)
                .content(R.string.drawer_end_workday_warning)
                .positiveText(android.R.string.ok)
                .negativeText(android.R.string.cancel)
                .onPositive((dialog, which) -> mEndWorkdayUseCase.buildUseCaseObservable()
                        .toList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> HomeActivity.create(mActivity),
                                error -> Toast.makeText(mActivity, error.getMessage(), Toast.LENGTH_LONG).show()))
                .show();
    }
}
