/*
 * Hosts the main screen: a navigation drawer, a tab strip over a pager of business verticals, and
 * dialogs for remote-config version checks and push notifications. onReady derives a site key from
 * the website URL and uses it for two requests. MenuItemsPresenter returns menu flags to
 * showMenuList, which rebuilds the vertical tabs. HomePresenter reports through haveImages, which
 * decides the visible drawer items. Drawer taps, bottom-bar clicks and loadBusSearchPage all route
 * through handleCurrentNavItemSelected. The three dialog fields are kept so that a later check can
 * dismiss an earlier dialog before showing its own.
 */
package com.fendadex.microid.microapps.module.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.fendadex.microid.coreapi.PreferenceApi;
import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreapi.model.MenuList;
import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.corecommon.util.RemoteConfig;
import com.fendadex.microid.coreui.menuItems.MenuItemsPresenter;
import com.fendadex.microid.coreui.menuItems.MenuItemsView;
import com.fendadex.microid.coreui.qrscanning.QRCodeScanningListActivityV1;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.module.additionalinfo.Additionalnfo;
import com.fendadex.microid.microapps.module.editbooking.EditActivity;
import com.fendadex.microid.microapps.module.gallery.GalleryActivity;
import com.fendadex.microid.microapps.module.login.LoginActivity;
import com.fendadex.microid.microapps.module.model.CompanyVertical;
import com.fendadex.microid.microapps.module.model.Vertical;
import com.fendadex.microid.microapps.module.myaccount.BookedTicketsActivity;
import com.fendadex.microid.microapps.module.myaccount.ReferEarnActivity;
import com.fendadex.microid.microapps.module.phonebooking.PhoneBookingActivity;
import com.fendadex.microid.microapps.module.termsandconditions.TermsAndConditions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeActivity extends ViewStateActivity
        implements NavigationView.OnNavigationItemSelectedListener, HomeView ,MenuItemsView{

    /**
     * Request code given to LoginActivity from both the drawer login item and the account button.
     */
    public static final int REQUEST_CODE_LOGIN_FROM_HOME = 1040;
    /**
     * Set as this activity's result on every onActivityResult call, whatever request produced it.
     */
    public static final int QRCODE_RESPONSE = 1003;

    /**
     * Completed with getPackageName() to build the store link used by the update dialogs, rate-us
     * and share.
     */
    private static final String APP_PLAYSTORE_URL = "https://play.google.com/store/apps/details?id=";
    /**
     * Boolean extra read in initIntentExtras; when it is true, showMenuList opens the car hire tab
     * instead of bus booking.
     */
    private static final String INTENT_CAR_HIRE = "intent_car_hire";
    /**
     * This key and the next three carry notification content, read in both onReady and
     * onNewIntent.
     */
    private static final String INTENT_IMAGE_URL = "intent_image";
    private static final String INTENT_MESSAGE = "intent_message";
    private static final String INTENT_SUB_TEXT = "intent_sub_text";
    private static final String INTENT_TITLE = "intent_title";

    @Inject
    RemoteConfig remoteConfig;

    @Inject
    HomePresenter presenter;

    @Inject
    SharedPreferenceAPI sharedPreferenceAPI;

    @Inject
    PreferenceApi preferenceApi;

    @Inject
    MenuItemsPresenter menuItemsPresenter;

    @BindView(R.id.iv_logo)
    protected AppCompatImageView ivLogo;

    @BindView(R.id.tl_vertical)
    TabLayout tabVertical;

    @BindView(R.id.vp_vertical)
    ViewPager viewPagerVerticals;

    private VerticalViewPagerAdapter verticalViewPagerAdapter;

    /**
     * Set only by haveImages(). It also guards the gallery branch of handleCurrentNavItemSelected,
     * so a gallery tap does nothing until images are reported.
     */
    private Boolean haveImages = false;
    private boolean isFromCarHire = false;

    /**
     * Vertical flags filled by showMenuList. Each is only ever set to 1 here and is never reset to
     * 0, so a later menu list that lacks an entry keeps the earlier value.
     */
    public int busHire;
    public int fullTruck;
    public int cargo;
    public int carHire;

    /**
     * Remote-config update prompt, shared by checkIsBlocked and checkLatestVersionAvailable;
     * showNotificationDialog may dismiss it.
     */
    MaterialDialog materialDialogVersionCheck;

    MaterialDialog materialDialogNotification;

    MaterialDialog materialDialogDeprecated;

    @BindView(R.id.home_nav_view)
    protected NavigationView navigationView;

    @BindView(R.id.home_drawer)
    protected DrawerLayout drawer;

    @BindView(R.id.im_call)
    protected ImageView imCall;

    @BindView(R.id.im_qr)
    protected ImageView imQr;
    private List<CompanyVertical> companyVerticalList = new ArrayList<>();

    boolean isCarHireDefault;

    private static final int AGENT_INDOCANADIAN = 33783;
    private static final int AGENT_SHRINATH_TRAVELS = 32246;

    public static HomeActivity getInstance() {
        return new HomeActivity();
    }

    /**
     * Clearing the task makes this instance the only activity in it, and FLAG_ACTIVITY_NEW_TASK
     * lets a non-activity context start it.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Every result is passed to each attached fragment before the base handling, so fragments
     * hosted in the pager receive results even for requests the activity started.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        setResult(QRCODE_RESPONSE);
        List<Fragment> listFragment =  getSupportFragmentManager().getFragments();
        for(Fragment fragment : listFragment){
            fragment.onActivityResult(requestCode,resultCode,data);
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }

    @Override
    protected void initIntentExtras(Bundle bundle) {
        super.initIntentExtras(bundle);
        // getBoolean gives false when the extra is absent, so bus booking stays the default tab.
        isFromCarHire = bundle.getBoolean(INTENT_CAR_HIRE);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The flag is cleared before relaunching; otherwise the new instance would see it and
        // restart again. This instance then finishes and start() opens a fresh task.
        if (sharedPreferenceAPI.isNeedStartHomeActivity()){
            sharedPreferenceAPI.setNeedStartHomeActivity(false);
            finish();
            HomeActivity.start(this);
        }
        // This runs on every resume, so a remote block reappears after the user returns from any
        // other screen, the store included.
        checkIsBlocked();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Notification extras on a reused instance go through the same dialog as on first launch.
        // showNotificationDialog itself decides whether there is enough content to show.
        if (intent.getExtras() != null) {
            String title = intent.getExtras().getString(INTENT_TITLE);
            String imageUrl = intent.getExtras().getString(INTENT_IMAGE_URL);
            String message = intent.getExtras().getString(INTENT_MESSAGE);
            String subText = intent.getExtras().getString(INTENT_SUB_TEXT);
            showNotificationDialog(title, imageUrl, message, subText);
        }
    }

    @Override
    protected void initDependencies() {
        App.get(this).getComponent().inject(this);
        // The view must be attached before onReady calls getMenuItem, because the results are
        // delivered through showMenuList on this activity.
        menuItemsPresenter.attachView(this);
    }

    @Override
    protected void initViews() {
        // make drawer
        ActionBarDrawerToggle toggle =
                new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open,
                        R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        ivLogo.setImageResource(R.drawable.brand_logo);
        // The brand logo stands in for the title text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        navigationView.setNavigationItemSelectedListener(this::onNavigationItemSelected);

        // The pager starts with only the bus booking tab until showMenuList supplies the enabled
        // verticals.
        initVerticals();

    }

    /*
     * QR scan clicked
     *
     * */
    @OnClick(R.id.rl_qr_scan) void rlScanQRClicked() {

        QRCodeScanningListActivityV1.start(this);

    }

    @Override
    protected void onReady() {
        String websiteUrl = "http://www.busoperator.example/";
        // Same derivation as GalleryActivity.start: the text between the first dot and the next
        // slash, here "busoperator.example", used as the key for both presenter requests.
        String parameter = websiteUrl.split("\\.", 2)[1].split("/")[0];
        menuItemsPresenter.getMenuItem(parameter);
        // The gallery entry stays hidden until haveImages reports that images exist.
        hideGalleryNavigationMenu();
        Intent intent = getIntent();
        // The view is attached before getGalleryImages so the answer can reach haveImages.
        presenter.attachView(this);
        presenter.getGalleryImages(parameter);

        if (intent.getExtras() != null) {
            String title = intent.getExtras().getString(INTENT_TITLE);
            String message = intent.getExtras().getString(INTENT_MESSAGE);
            String imageUrl = intent.getExtras().getString(INTENT_IMAGE_URL);
            String subText = intent.getExtras().getString(INTENT_SUB_TEXT);
            showNotificationDialog(title, imageUrl, message, subText);
        }
        imCall.setVisibility(View.GONE);
        imQr.setVisibility(View.GONE);
        // This runs after any notification dialog, so checkLatestVersionAvailable can see whether
        // that dialog is visible and, when not blocked, skip the update prompt.
        checkLatestVersionAvailable();
    }

    @Override
    protected void destroyPresenter() {
    }

    @Override
    protected void onRetry() {

    }


    @Override
    public void showMenuList(List<MenuList> data) {
        // A null list leaves the initial bus-only tabs untouched.
        if(data!=null ){
            for (MenuList menuList:data
                 ) {
                // "gdsInventory" only stores the covid flag in preferences. Each of the four
                // vertical keys sets its field only when isEnabled() returns exactly 1.
                if(menuList.item().equals("gdsInventory")){
                    sharedPreferenceAPI.setCovid19(menuList.isCovidEnabled());
                 }
                if (menuList.item().equals("bushire")) {
                    if (menuList.isEnabled() == 1) {
                        busHire = 1;
                    }
                }
                if (menuList.item().equals("cargo-ftl")) {
                    if (menuList.isEnabled() == 1) {
                        fullTruck = 1;
                    }
                }
                if (menuList.item().equals("cargo-lr-status")) {
                    if (menuList.isEnabled() == 1) {
                        cargo = 1;
                    }
                }
                if (menuList.item().equals("carhire")) {
                    if (menuList.isEnabled() == 1) {
                        carHire = 1;
                    }
                }

            }
            // Example: with bushire and carhire enabled, the tabs become bus booking, bus hire and
            // car hire, in that order.
            companyVerticalList =  getCompanyVerticals(cargo,busHire,fullTruck,carHire);
            // A new adapter replaces the one from initVerticals rather than updating it.
            verticalViewPagerAdapter = new VerticalViewPagerAdapter(getSupportFragmentManager());
            verticalViewPagerAdapter.setItems(companyVerticalList);
            viewPagerVerticals.setAdapter(verticalViewPagerAdapter);
            verticalViewPagerAdapter.notifyDataSetChanged();
            tabVertical.setupWithViewPager(viewPagerVerticals);

            // The strip is shown only when there is at least one tab besides bus booking.
            if (companyVerticalList.size() > 1){
                tabVertical.setVisibility(View.VISIBLE);
            }else {
                tabVertical.setVisibility(View.GONE);
            }

            // If the requested vertical is not in the list, setCurrentVertical leaves the pager
            // where it is.
            if (isFromCarHire){
                setCurrentVertical(Vertical.CAR_HIRE);
            }else {
                setCurrentVertical(Vertical.BUS_BOOKING);
            }

        }

    }

    @Override
    public void haveImages(Boolean response) {
        // The response ends the loading state whether or not images exist.
        showContent();
        haveImages = response;
        Menu menu = navigationView.getMenu();
        if (haveImages) {
            menu.findItem(R.id.nav_gallery).setVisible(true);
        }
        // Only nav_login is explicitly hidden for a logged-in user. Every other item keeps
        // whatever visibility the menu resource or an earlier call gave it.
        if (!sharedPreferenceAPI.isLoggedIn()) {
            menu.findItem(R.id.nav_login).setVisible(true);
            menu.findItem(R.id.nav_my_booking).setVisible(true);
            menu.findItem(R.id.nav_view_booking).setVisible(true);
            menu.findItem(R.id.nav_edit_booking).setVisible(true);
            menu.findItem(R.id.nav_cancel_booking).setVisible(true);
        } else {
            menu.findItem(R.id.nav_login).setVisible(false);
            menu.findItem(R.id.nav_myaccount).setVisible(true);
            menu.findItem(R.id.nav_my_bookings).setVisible(true);
            menu.findItem(R.id.nav_ref).setVisible(true);
        }

        menu.findItem(R.id.nav_phone_booking).setVisible(true);

        menu.findItem(R.id.nav_contact_us).setVisible(true);
        // This final assignment overrides the earlier branch, so a false response hides the
        // gallery item again.
        menu.findItem(R.id.nav_gallery).setVisible(haveImages);

        navigationView.invalidate();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The drawer closes before the action runs. The returned value tells NavigationView
        // whether to mark the item as selected.
        drawer.closeDrawer(Gravity.START);
        supportInvalidateOptionsMenu();
        return handleCurrentNavItemSelected(id);
    }

    @Override
    public void onBackPressed() {
        // While the drawer is open, back only closes it.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * When remote config marks this version as blocked, any earlier version dialog is replaced by
     * one that cannot be cancelled. Because this runs on each resume, the block returns after the
     * user leaves for the store and comes back.
     */
    public void checkIsBlocked() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        if (remoteConfig.getIsBlocked()) {
            if (materialDialogVersionCheck != null) {
                if (materialDialogVersionCheck.isShowing()){
                    materialDialogVersionCheck.dismiss();
                }
            }
            materialDialogVersionCheck = builder.content(remoteConfig.getMessage())
                    .cancelable(false)
                    .title("New Version Available")
                    .onPositive((dialog, which) -> {
                        final String appPackageName = getPackageName();
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(APP_PLAYSTORE_URL + appPackageName)));
                    })
                    .positiveText("Update App")
                    .build();
            materialDialogVersionCheck.show();
        }
    }

    public void showNotificationDialog(String title, String imageUrl, String message, String subText) {

        // The dialog is skipped when there is no title, no message, and either no image or the
        // stored preference says not to show it. An image-only notification shows once; the
        // preference is then set to false, so the next image-only one is suppressed. Any title or
        // message always shows.
        if (title == null && message == null && (imageUrl == null || !preferenceApi.showNoticationDialog())) {
            return;
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        if (materialDialogNotification != null) {
            if (materialDialogNotification.isShowing()){
                materialDialogNotification.dismiss();
            }
        }
        if (materialDialogVersionCheck != null) {
            // A cancelable update prompt gives way to the notification, but a blocking one stays
            // on screen.
            if (materialDialogVersionCheck.isShowing() && !remoteConfig.getIsBlocked()){
                materialDialogVersionCheck.dismiss();
            }
        }
        // Inflated with no parent because the view is handed to the dialog as its custom content.
        @SuppressLint("InflateParams")
        View view = getLayoutInflater().inflate(R.layout.dialog_notification, null);
        ImageView imgNotification = view.findViewById(R.id.img_notification);
        TextView tvMessage = view.findViewById(R.id.tv_notification_message);
        TextView subTextView = view.findViewById(R.id.tv_notification_sub_text);

        if(imageUrl!=null) {
            // Loads through Glide using the builder's context. DiskCacheStrategy.SOURCE caches the
            // downloaded source data.
            Glide.with(builder.getContext())
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(imgNotification);
        }else{
            imgNotification.setVisibility(View.GONE);
        }
        // TextView shows null as empty text. Only an empty non-null message or sub text hides its
        // view; a null value leaves an empty view visible.
        tvMessage.setText(message);
        subTextView.setText(subText);
        if (subText != null) {
            if (subText.isEmpty()) {
                subTextView.setVisibility(View.GONE);
            }
        }
        if (message != null) {
            if (message.isEmpty()) {
                tvMessage.setVisibility(View.GONE);
            }
        }
        builder.title(title).negativeText("Close")
                .onNegative((dialog1, which) -> dialog1.dismiss());
        // The custom view is not wrapped in a scroll view.
        builder.customView(view, false);
        materialDialogNotification = builder.build();
        materialDialogNotification.show();
        // The preference is cleared after every dialog shown, which is what blocks later
        // image-only notifications.
        preferenceApi.showNotificationDialog(false);
    }

    /**
     * Shows a dialog that cannot be cancelled, carrying the remote-config deprecation message. Its
     * button opens the remote-config upgrade URL and leaves the dialog up.
     */
    public void setAppDeprecated() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        if (materialDialogDeprecated != null) {
            if (materialDialogDeprecated.isShowing()){
                materialDialogDeprecated.dismiss();
            }
        }
        materialDialogDeprecated = builder.content(remoteConfig.getDeprecatedMessage())
                .cancelable(false)
                .title("We are sorry!")
                .onPositive((dialog, which) -> startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(remoteConfig.getDeprecatedUrl()))))
                .positiveText("Upgrade")
                .build();
        materialDialogDeprecated.show();
    }

    public void loadBusSearchPage() {
        // Goes through the same path as a drawer tap, so the drawer closes and the bus booking tab
        // is selected.
        onNavigationItemSelected(navigationView.getMenu().findItem(R.id.nav_bus_search));
    }

    public void  showContentItem(HomeContent homeContent) {
        FragmentHostingActivity.start(this, homeContent);
    }

    /**
     * Handles selected item in nav
     *
     * @param id Menu id in navigation
     * @return true if action have been handled false otherwise
     */
    protected boolean handleCurrentNavItemSelected(int id) {

        // Ids are tested in order. Gallery matches only when haveImages is true; otherwise it
        // falls through to the final return true having done nothing. Gallery, login, my account,
        // voucher, share, rate and call return false, so NavigationView does not mark them
        // selected. Every other id, including unmatched ones, returns true.
        if (id == R.id.nav_bus_search) {
            setCurrentVertical(Vertical.BUS_BOOKING);
        } else if (id == R.id.nav_cancel_booking) {
            showContentItem(HomeContent.CancelBooking);
        } else if (id == R.id.nav_view_booking) {
            showContentItem(HomeContent.ViewBooking);
        } else if (id == R.id.nav_edit_booking) {
            EditActivity.start(this, "");
        } else if (id == R.id.nav_phone_booking) {
            PhoneBookingActivity.start(this, 99);
        } else if (id == R.id.nav_my_booking) {
            showContentItem(HomeContent.MyBookings);
        } else if (id == R.id.nav_about_us) {
            showContentItem(HomeContent.AboutUs);
        } else if (id == R.id.nav_contact_us) {
            showContentItem(HomeContent.ContactUs);
        } else if (id == R.id.nav_feedback) {
            showContentItem(HomeContent.Feedback);
        } else if (id == R.id.nav_gallery && haveImages) {
            GalleryActivity.start(this);
            return false;
        } else if (id == R.id.nav_my_bookings) {
            BookedTicketsActivity.start(this);
        } else if (id == R.id.nav_ref) {
            ReferEarnActivity.start(this);
        } else if (id == R.id.nav_login) {
            LoginActivity.start(this, REQUEST_CODE_LOGIN_FROM_HOME, null);
            return false;
        } else if (id == R.id.nav_myaccount) {
            showContentItem(HomeContent.MyAccount);
            return false;
        } else if (id == R.id.nav_voucher_booking) {
            showContentItem(HomeContent.VoucherBookings);
            return false;
        } else if (id == R.id.nav_share_app) {
            Intent sendIntent = new Intent();
            String title = getResources().getString(R.string.app_name);
            String appurl = APP_PLAYSTORE_URL + getPackageName();
            // Builds the share text from the app name and its store link, and sends it as plain
            // text through ACTION_SEND.
            String message = "Hey! Checkout the new " + title + " Bus Booking App. Click Below link to download now "
                    + "\n" + appurl;
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, message);
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
            return false;
        } else if (id == R.id.nav_rate_us) {
            final String appPackageName = getPackageName();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(APP_PLAYSTORE_URL + appPackageName));
            startActivity(intent);
            return false;
        } else if (id == R.id.nav_call_us) {
            // ACTION_DIAL only fills in the dialer; the user still places the call.
            Intent dialIntent = new Intent(Intent.ACTION_DIAL);
            dialIntent.setData(Uri.parse("tel:5550100100"));
            startActivity(dialIntent);
            return false;
        } else if (id == R.id.nav_tc) {
            TermsAndConditions.start(this);
        } else if (id == R.id.nav_add_information) {
            Additionalnfo.start(this);
        }
        return true;
    }

    /*
     * Initialise verticals for tabs
     *
     * */
    private void initVerticals() {
        verticalViewPagerAdapter = new VerticalViewPagerAdapter(getSupportFragmentManager());
        // Passing all zeros yields a single bus booking tab.
        companyVerticalList =  getCompanyVerticals(0,0,0,0);
        verticalViewPagerAdapter.setItems(companyVerticalList);

        tabVertical.setupWithViewPager(viewPagerVerticals);
        viewPagerVerticals.setAdapter(verticalViewPagerAdapter);

        // show bus as default
        setCurrentVertical(Vertical.BUS_BOOKING);
    }

    /*
     * Sets current open tab
     *
     * */

    private void setCurrentVertical(Vertical verticalId) {

        // A linear search where the first match wins. With no match the current page is unchanged;
        // for example, isFromCarHire with car hire disabled stays on the first tab.
        for (int i = 0, size = companyVerticalList.size(); i < size; i++) {
            if (companyVerticalList.get(i).vertical().equals(verticalId)) {
                viewPagerVerticals.setCurrentItem(i);
                break;
            }
        }
    }

    private void hideGalleryNavigationMenu() {
        navigationView.getMenu().findItem(R.id.nav_gallery).setVisible(false);
        navigationView.invalidate();
    }

    private void checkLatestVersionAvailable() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        if (materialDialogVersionCheck != null) {
            if (materialDialogVersionCheck.isShowing()){
                materialDialogVersionCheck.dismiss();
            }
        }
        // Deprecation takes priority over the update prompt. When not blocked, the prompt is
        // skipped while a notification dialog is visible; when blocked, the condition always
        // passes.
        if (remoteConfig.isDeprecated()) {
            setAppDeprecated();
        } else if (remoteConfig.getIsBlocked() || (materialDialogNotification == null || !materialDialogNotification.isShowing())) {
            // The cancelable prompt appears only when remote config reports that this is not the
            // latest version.
            if (!remoteConfig.getIsLatestVersionResponse()) {
                // Stored in the shared field so that checkIsBlocked and showNotificationDialog can
                // dismiss it later.
                materialDialogVersionCheck = builder.content(remoteConfig.getMessage())
                        .cancelable(true)
                        .title("New Version Available")
                        .positiveText("Update Now")
                        .onPositive((dialog, which) -> {
                            final String appPackageName = getPackageName();
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(APP_PLAYSTORE_URL + appPackageName)));
                        })
                        .negativeText("Later")
                        .onNegative((dialog, which) -> dialog.dismiss())
                        .build();
                materialDialogVersionCheck.show();
            }
        }
    }

    /**
     * Bus booking is always first. The others are appended in a fixed order (bus hire, LR status,
     * full truck, car hire), each only when its argument is exactly 1. The parameter order differs
     * from the append order: getCompanyVerticals(1,0,0,0) yields bus booking then LR status.
     */
    public static List<CompanyVertical> getCompanyVerticals(int cargo, int busHire, int fullTruck ,int carHire){
        List<CompanyVertical> companyVerticals = new ArrayList<>();
        companyVerticals.add(
                CompanyVertical.create(
                        Vertical.getVerticalId(Vertical.BUS_BOOKING),
                        Vertical.BUS_BOOKING));
        if (busHire == 1) {
            companyVerticals.add(CompanyVertical.create(
                    Vertical.getVerticalId(Vertical.BUS_HIRE),
                    Vertical.BUS_HIRE));
        }
        if (cargo == 1) {
            companyVerticals.add(CompanyVertical.create(
                    Vertical.getVerticalId(Vertical.LR_STATUS),
                    Vertical.LR_STATUS));
        }
        if (fullTruck == 1) {
            companyVerticals.add(CompanyVertical.create(
                    Vertical.getVerticalId(Vertical.FULL_TRUCK),
                    Vertical.FULL_TRUCK));
        }
        if (carHire == 1) {
            companyVerticals.add(CompanyVertical.create(
                    Vertical.getVerticalId(Vertical.CAR_HIRE),
                    Vertical.CAR_HIRE));
        }
        return companyVerticals;
    }

    /*
     * On booking click event
     *
     *
     * */
    @OnClick({R.id.action_bookings, R.id.action_book})
    public void bottomBookingsOnClick(){

       // A logged-in user with a connection gets the booked-tickets screen. An offline or
       // logged-out user gets the MyBookings content screen. The return value is ignored, and any
       // exception is shown as a toast.
       try {
           if (isInternetAvailable()){
               if (sharedPreferenceAPI.isLoggedIn()) {
                   handleCurrentNavItemSelected(R.id.nav_my_bookings);
               } else {
                   handleCurrentNavItemSelected(R.id.nav_my_booking);
               }
           } else {
               handleCurrentNavItemSelected(R.id.nav_my_booking);
           }
       }catch (Exception e) {
           showToast("" + e);
       }
    }

    /*
     * On feedback click event
     *
     *
     * */
    @OnClick({R.id.action_news, R.id.action_feedback})
    public void bottomFeedbackOnClick(){
        handleCurrentNavItemSelected(R.id.nav_feedback);
    }

    /*
     * On account click event
     *
     *
     * */
    @OnClick({R.id.action_account, R.id.action_account_cab})
    public void bottomAccountOnClick(){

        // A logged-out user is sent to login with the same request code as the drawer item; a
        // logged-in user opens the account content screen.
        if (!sharedPreferenceAPI.isLoggedIn()) {
            LoginActivity.start(this, REQUEST_CODE_LOGIN_FROM_HOME, null);
        } else {
            showContentItem(HomeContent.MyAccount);
        }
    }

    /*
     * Checks if internet is available
     *
     *
     * */

    public boolean isInternetAvailable() {
        NetworkInfo network = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, which counts as
        // offline.
        return network != null && network.isConnected();
    }

    /*
     *
     * On call now clicked
     *
     * */

    @OnClick(R.id.im_call)
    public void makeCall() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // Opens the dialer with the contact number taken from remote config.
        intent.setData(Uri.parse("tel:" + remoteConfig.getContactNumber()));
        startActivity(intent);
    }


}
