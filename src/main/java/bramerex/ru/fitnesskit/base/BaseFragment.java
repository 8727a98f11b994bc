/*
 * Base class of the app's screens. Each screen's layout is wrapped in a FrameLayout owned by this
 * class, so a progress spinner and an error label can be laid over it on demand without the layout
 * declaring them. The calls run in a fixed order: initPresenter in onCreate, then on each new view
 * a toolbar reset, initViews, initViewsKotlin and requestData. BaseView is implemented with toasts
 * and AlertDialogs, and the navigator is reached through MainActivity.
 */
package bramerex.ru.fitnesskit.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.app.FitnessKitApp;
import bramerex.ru.fitnesskit.app.FragmentNavigator;
import bramerex.ru.fitnesskit.app.MainActivity;
import bramerex.ru.fitnesskit.app.ToolbarActivity;
import bramerex.ru.fitnesskit.app.dagger.Settings;
import bramerex.ru.fitnesskit.ui.BaseBottomSheetDialogFragment;

/**
 * The layout is inflated into a FrameLayout that also carries the progress bar and the error label.
 * Toolbar calls act only for fragments shown directly in the activity, not nested ones.
 */
public abstract class BaseFragment<P> extends Fragment implements BaseView {

    /**
     * Stays null until a subclass calls setPresenter; this class never reads it.
     */
    private P presenter;
    /**
     * The spinner and the error label are created on first use and dropped in onCreateView.
     */
    private ProgressBar progressBar;
    private TextView errorLabel;
    private FrameLayout root;

    public P getPresenter() {
        return presenter;
    }

    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    /**
     * Inflated into the wrapper root, so the layout's own root gets FrameLayout parameters.
     */
    @LayoutRes
    public abstract int getLayoutResource();

    /**
     * Called from onCreate, before any view exists, and again whenever the fragment is created
     * anew.
     */
    public void initPresenter() {
    }

    public void initViews(View v) {
    }

    public void initViewsKotlin(View view, Bundle savedInstanceState) {
    }

    /**
     * Called each time a view is created, so a screen coming back from the back stack asks for its
     * data again.
     */
    public void requestData() {
    }

    public boolean shouldShowNotificationsView() {
        return Settings.IS_NOTIFICATIONS_VIEW_VISIBLE;
    }

    /**
     * Defaults to the runtime class's simple name, for example "TeamFragment" for a TeamFragment
     * instance.
     */
    public String getScreenName() {
        return getClass().getSimpleName();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = new FrameLayout(inflater.getContext());
        // attachToRoot is true, so the layout becomes a child of the wrapper and the wrapper is
        // what the fragment returns.
        inflater.inflate(getLayoutResource(), root, true);
        // A recreated view gets a new wrapper. Without this reset, showProgressBar and
        // addErrorLabel would change widgets of the old, discarded view.
        progressBar = null;
        errorLabel = null;
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ToolbarActivity toolbarActivity = getToolbarActivity();
        // The reset runs before initViews, so each screen sets its title and buttons on a clean
        // toolbar. A nested fragment gets null here and leaves its parent's toolbar alone.
        if (toolbarActivity != null) toolbarActivity.resetToolbar();
        initViews(view);
        initViewsKotlin(view, savedInstanceState);
        requestData();
    }

    @Nullable
    private ToolbarActivity getToolbarActivity() {
        // Only a fragment with no parent fragment, hosted by a ToolbarActivity, gets the activity.
        // Every other case returns null, and the toolbar methods below then do nothing.
        if (getParentFragment() == null && getActivity() instanceof ToolbarActivity) {
            return (ToolbarActivity) getActivity();
        }
        return null;
    }

    public void setToolbarTitle(String title) {
        ToolbarActivity activity = getToolbarActivity();
        if (activity != null) activity.setToolbarTitle(title);
    }

    public void showToolbarBackButton(boolean show) {
        ToolbarActivity activity = getToolbarActivity();
        if (activity != null) activity.showToolbarBackButton(show);
    }

    public void hideToolbar() {
        ToolbarActivity activity = getToolbarActivity();
        if (activity != null) activity.hideToolbar();
    }

    public void addViewToToolbar(View view) {
        ToolbarActivity activity = getToolbarActivity();
        if (activity != null) activity.addViewToToolbar(view);
    }

    @NonNull
    @Override
    public FragmentNavigator getFragmentNavigator() {
        // Needs the fragment attached to a MainActivity. requireActivity throws when the fragment
        // is detached, and the cast fails for any other host.
        return ((MainActivity) requireActivity()).getNavigator();
    }

    @Override
    public void showProgressBar() {
        // Does nothing without a view, or when the view is not this class's wrapper, for example
        // when a subclass returns its own view from onCreateView.
        if (getView() == null || getView() != root) return;
        if (progressBar == null) {
            progressBar = new ProgressBar(requireContext());
            // Added last, so it draws above the layout, centred and at its natural size.
            root.addView(progressBar, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // Only hidden; the spinner stays attached and is reused by the next showProgressBar.
        if (progressBar != null) progressBar.setVisibility(View.GONE);
    }

    public void addErrorLabel(String text) {
        if (getView() == null || getView() != root) return;
        if (errorLabel == null) {
            errorLabel = new TextView(requireContext());
            errorLabel.setGravity(Gravity.CENTER);
            // Full width and centred, drawn above the layout. Later calls only change the text and
            // make the label visible again.
            root.addView(errorLabel, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        errorLabel.setText(text);
        errorLabel.setVisibility(View.VISIBLE);
    }

    public void removeErrorLabel() {
        if (errorLabel != null) errorLabel.setVisibility(View.GONE);
    }

    /**
     * Works on the views passed in, not on the wrapper. content is hidden, everything inside
     * container is replaced by a column holding the image and the text, and container is made
     * visible.
     */
    public void addErrorScreen(String text, @DrawableRes int image, View content, ViewGroup container) {
        LinearLayout errorView = new LinearLayout(requireContext());
        errorView.setOrientation(LinearLayout.VERTICAL);
        errorView.setGravity(Gravity.CENTER);
        ImageView imageView = new ImageView(requireContext());
        imageView.setImageResource(image);
        errorView.addView(imageView);
        TextView textView = new TextView(requireContext());
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        errorView.addView(textView);
        content.setVisibility(View.GONE);
        container.removeAllViews();
        container.addView(errorView);
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCommonErrorMessage() {
        // The empty title makes showDialog leave out the title, and the button falls back to the
        // default OK with no listener.
        showDialog("", Settings.COMMON_ERROR_MESSAGE, null, null, null);
    }

    @Override
    public void showNetworkError() {
        showToast(getString(R.string.network_error));
    }

    public void showToast(String text) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog(@NonNull String title, @NonNull String message, @Nullable String positiveButtonText,
                           @Nullable String negativeButtonText, @Nullable DialogInterface.OnClickListener listener) {
        // After the fragment is detached, late callbacks return quietly here instead of letting
        // requireContext throw.
        if (getContext() == null) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(positiveButtonText != null ? positiveButtonText : getString(android.R.string.ok), listener);
        if (!title.isEmpty()) builder.setTitle(title);
        // Both buttons share one listener. It tells them apart by its which argument,
        // DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE.
        if (negativeButtonText != null) builder.setNegativeButton(negativeButtonText, listener);
        builder.show();
    }

    public void openUrl(@Nullable String url) {
        // A null, empty or blank url such as "   " opens nothing.
        if (url == null || url.trim().isEmpty()) return;
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void back() {
        // Leaves going back to the activity's own back handling; a detached fragment does nothing.
        if (getActivity() != null) getActivity().onBackPressed();
    }

    @Override
    public void dismissPullUp() {
        // Holds no reference to the open pull-up. It sends an Intent with
        // BaseBottomSheetDialogFragment.HIDE_ACTION through FitnessKitApp instead.
        FitnessKitApp.Companion.sendBroadcast(new Intent(BaseBottomSheetDialogFragment.HIDE_ACTION));
    }
}
