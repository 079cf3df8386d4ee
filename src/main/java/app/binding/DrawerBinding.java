/*
 * Abstract data binding for the main screen's drawer layout. It holds the toolbar buttons, side
 * panels, tab strip, loading bars and two view stubs, and leaves setViewModel to a subclass that
 * binds a MainViewModel. The constructor only stores the views it is handed. The getters expose
 * several of them under the names the main screen code uses, and getLayoutCoins finds one more
 * view by id each time it is called. Nothing here observes state or attaches listeners.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;

import app.main.MainViewModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class DrawerBinding extends ViewDataBinding {
    public final View bottomContainer;
    public final AppCompatImageView closeButton;
    public final Group contentGroup;
    public final FrameLayout drawerContent;
    public final DrawerLayout drawerLayout;
    public final View emptyView;
    public final AppCompatTextView footerText;
    public final LinearLayoutCompat footerPanel;
    public final FrameLayout frameContainer;
    public final LinearLayoutCompat leftPanel;
    public final AppCompatImageView menuButton;
    public MainViewModel viewModel;
    public final AppCompatTextView titleText;
    public final View topContainer;
    public final AppCompatTextView subtitleText;
    public final ProgressBar progressBar;
    public final AppCompatImageView searchButton;
    public final ConstraintLayout rootLayout;
    public final View divider;
    public final LinearLayoutCompat tabStrip;
    public final HorizontalScrollView tabScroller;
    public final ViewStubProxy stubTop;
    public final ProgressBar spinner;
    public final ViewStubProxy stubBottom;
    public final LinearLayoutCompat rightPanel;

    /**
     * The parameter order differs from the field order: the second and third views become
     * topContainer and bottomContainer. A caller must pass views in the parameter order shown, or
     * they land in the wrong fields.
     */
    public DrawerBinding(Object obj, View view, View view2, View view3, ProgressBar progressBar,
                         DrawerLayout drawerLayout, FrameLayout drawerContent, Group contentGroup,
                         AppCompatImageView closeButton, AppCompatImageView menuButton, AppCompatImageView searchButton,
                         LinearLayoutCompat leftPanel, FrameLayout frameContainer, LinearLayoutCompat rightPanel,
                         LinearLayoutCompat footerPanel, HorizontalScrollView tabScroller, LinearLayoutCompat tabStrip,
                         View divider, ProgressBar spinner, ConstraintLayout rootLayout, ViewStubProxy viewStubProxy,
                         ViewStubProxy viewStubProxy2, View emptyView, AppCompatTextView titleText,
                         AppCompatTextView subtitleText, AppCompatTextView footerText) {

        // The zero passed to super is the third argument of the ViewDataBinding constructor.
        super(obj, view, 0);
        this.topContainer = view2;
        this.bottomContainer = view3;
        this.progressBar = progressBar;
        this.drawerLayout = drawerLayout;
        this.drawerContent = drawerContent;
        this.contentGroup = contentGroup;
        this.closeButton = closeButton;
        this.menuButton = menuButton;
        this.searchButton = searchButton;
        this.leftPanel = leftPanel;
        this.frameContainer = frameContainer;
        this.rightPanel = rightPanel;
        this.footerPanel = footerPanel;
        this.tabScroller = tabScroller;
        this.tabStrip = tabStrip;
        this.divider = divider;
        this.spinner = spinner;
        this.rootLayout = rootLayout;
        // stubTop and stubBottom wrap layouts that may not be inflated yet. Their views exist only
        // after the stub inflates.
        this.stubTop = viewStubProxy;
        this.stubBottom = viewStubProxy2;
        this.emptyView = emptyView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    // The names MainActivity reads these views by (their ids in activity_main).
    public ViewStubProxy getContentStub() { return stubTop; }
    public ViewStubProxy getBannerStub() { return stubBottom; }
    /**
     * Each getter returns the stored final reference unchanged, so repeated calls give the same
     * view.
     */
    public HorizontalScrollView getLayoutMenu() { return tabScroller; }
    public View getStatusBarSpace() { return emptyView; }
    /**
     * The navigation bar spacer is bottomContainer and the status bar spacer is emptyView, not
     * topContainer. Callers depend on these pairings.
     */
    public View getNavigationBarSpace() { return bottomContainer; }
    public ProgressBar getContentLoadingBar() { return progressBar; }
    public ProgressBar getMenuLoadingBar() { return spinner; }
    /**
     * The ads layout is leftPanel and the coin text is titleText, so a change to either field
     * changes what these getters return.
     */
    public LinearLayoutCompat getLayoutAds() { return leftPanel; }
    public Group getGroupMenu() { return contentGroup; }
    public AppCompatTextView getCoinsText() { return titleText; }
    /** The drawer's coin row (tvCoin and its icon), shown for a signed-in user. */
    public View getLayoutCoins() { return getRoot().findViewById(elvilix.colorcall.privarix.R.id.layoutCoins); }

    public abstract void setViewModel(MainViewModel mainViewModel);
}
