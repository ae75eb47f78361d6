/*
 * Builds a file-explorer window inside a ConstraintLayout: a sidebar of shortcuts and storage
 * entries, a toolbar for cut, copy, paste, delete, rename, properties and new folder, and a grid
 * of folder contents. Every click goes through the one onClick switch, which mostly ends in
 * openDirectory, navigateUp or loadDirectory. loadDirectory reads a folder on an RxJava io thread
 * and then, on the main thread, updates currentDir, backStack, the shared fileItems list, the
 * path, the title and the icon. toggleThisPcView and showThisPc switch between a "This PC" screen
 * of shortcut buttons and the folder grid. File operations run as AsyncTasks on the thread pool
 * and work from the adapter's list, clipboardFiles and clipboardMode, which carry over from one
 * click to the next.
 */
package com.selsalor.computerlauncher.customview;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.dynamic.ExplorerSearchWatcher;
import com.google.android.gms.dynamic.StorageUsageLoader;
import com.google.android.gms.dynamic.DropdownListPopup;
import com.google.android.gms.dynamic.LauncherHelpers;
import com.google.android.gms.dynamic.CancelDialogListener;
import com.google.android.gms.dynamic.ExploreAdapterHost;
import com.google.android.gms.dynamic.ExplorerRenameOkListener;
import com.google.android.gms.dynamic.FtpUserEntity;
import com.google.android.gms.dynamic.ExplorerFileItem;
import com.google.android.gms.dynamic.BitmapUtils;
import com.google.android.gms.dynamic.ExplorerPropertiesItemListener;
import com.google.android.gms.dynamic.ExplorerCopyPasteTask;
import com.google.android.gms.dynamic.AppPreferences;
import com.google.android.gms.dynamic.ExplorerExitRefreshAction;
import com.google.android.gms.dynamic.SdCardPermissionOkListener;
import com.google.android.gms.dynamic.ExplorerCutPasteTask;
import com.google.android.gms.dynamic.FolderListing;
import com.google.android.gms.dynamic.ExplorerMoreMenuListener;
import com.google.android.gms.dynamic.RecycleBinDeleteTask;
import com.google.android.gms.dynamic.ExplorerEnterKeyListener;
import com.google.android.gms.dynamic.MoveToRecycleBinTask;
import com.google.android.gms.dynamic.ExplorerSidebarSeekListener;
import com.google.android.gms.dynamic.ExplorerGridSizeOkListener;
import com.google.android.gms.dynamic.ExplorerGridSizeSeekListener;
import com.google.android.gms.dynamic.FolderListingLoader;
import com.google.android.gms.dynamic.ExplorerFileAdapter;
import com.google.android.gms.dynamic.ExplorerNewFolderOkListener;
import com.google.android.gms.dynamic.LauncherServices;
import com.google.android.gms.dynamic.ExplorerExitBackgroundStep;
import com.google.android.gms.dynamic.ExploreDialogCancelListener;
import com.google.android.gms.dynamic.ExplorerFtpUserConsumer;
import com.selsalor.computerlauncher.AppObject;
import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.darkmode.R;
import com.selsalor.computerlauncher.ftp.FTPView;
import com.selsalor.computerlauncher.widget.AnimateHorizontalProgressBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

import com.bumptech.glide.Glide;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

/**
 * Passes itself to ExplorerFileAdapter as its ExploreAdapterHost. All its own clicks come back
 * through onClick, because the constructor sets this view as the listener of every button and
 * sidebar entry.
 */
public class WindowExploreView extends ConstraintLayout implements View.OnClickListener, ExploreAdapterHost {
    public static final int DEFAULT_STATE = 0;
    /**
     * The "more" menu. The constructor fills it with four labels in a fixed order, and
     * updateSelectAllText rewrites entry 0, so entry 0 must stay the select-all label.
     */
    public DropdownListPopup popupMenu;
    @BindView(R.id.btn_cut)
    public ChangeableTextView btnCut;
    @BindView(R.id.btn_copy)
    public ChangeableTextView btnCopy;
    @BindView(R.id.btn_delete)
    public ChangeableTextView btnDelete;
    @BindView(R.id.btn_rename)
    public ChangeableTextView btnRename;
    @BindView(R.id.btn_prop)
    public ChangeableTextView btnProp;
    @BindView(R.id.btn_paste)
    public ChangeableTextView btnPaste;
    @BindView(R.id.btn_new_folder)
    public ChangeableTextView btnNewFolder;
    @BindView(R.id.btn_more)
    public ChangeableTextView btnMore;
    @BindView(R.id.btn_minimize)
    public ImageView btnMinimize;
    @BindView(R.id.btn_zoom)
    public ImageView btnZoom;
    @BindView(R.id.btn_exit)
    public ImageView btnExit;
    @BindView(R.id.exploreIcon)
    public ImageView exploreIcon;
    @BindView(R.id.exploreTitle)
    public TextView exploreTitle;
    @BindView(R.id.btn_sd_card)
    public ConstraintLayout btnSDCard;
    @BindView(R.id.btn_pc)
    public ConstraintLayout btnThisPC;
    @BindView(R.id.btn_grid_1)
    public ImageView btnList;
    @BindView(R.id.btn_grid_2)
    public ImageView btnGrid;
    @BindView(R.id.btn_explore_guidline)
    public TextView btnGuidline;
    @BindView(R.id.btn_download)
    public TextView btnDownload;
    @BindView(R.id.btn_picture)
    public TextView btnPicture;
    @BindView(R.id.btn_document)
    public TextView btnDocument;
    @BindView(R.id.btn_video)
    public TextView btnVideo;
    @BindView(R.id.guideline)
    public Guideline guideLine;
    @BindView(R.id.process_local_c)
    public AnimateHorizontalProgressBar processLocalC;
    @BindView(R.id.process_sdcard)
    public AnimateHorizontalProgressBar processSDCard;
    @BindView(R.id.tv_local_disk)
    public TextView tvLocalDiskC;
    @BindView(R.id.tv_sd_card)
    public TextView btntvSDCard;
    @BindView(R.id.tv_sum_local)
    public TextView tvSumLocalC;
    @BindView(R.id.tv_sum_sd_card)
    public TextView tvSumSDcard;
    @BindView(R.id.tv_this_pc)
    public TextView tvThisPc;
    @BindView(R.id.tv_picture)
    public TextView tvPicture;
    @BindView(R.id.tv_download)
    public TextView tvDownload;
    @BindView(R.id.tv_document)
    public TextView tvDocument;
    @BindView(R.id.tv_desktop)
    public TextView tvDesktop;
    @BindView(R.id.btn_top)
    public ImageView btnTop;
    @BindView(R.id.btn_right)
    public ImageView btnRight;
    @BindView(R.id.btn_left)
    public ImageView btnLeft;
    @BindView(R.id.searchBar)
    public AppCompatEditText searchBar;
    @BindView(R.id.textPath)
    public TextView textPath;
    @BindView(R.id.explorerListView)
    public RecyclerView explorerListView;
    @BindView(R.id.tv_quick_access)
    public LinearLayout tvQuickAccess;
    @BindView(R.id.img_quick_access)
    public ImageView imgQuickAccess;
    @BindView(R.id.tv_ftp)
    public TextView tvFtp;
    @BindView(R.id.img_network)
    public ImageView imgNetwork;
    @BindView(R.id.tv_network)
    public LinearLayout tvNetwork;
    @BindView(R.id.ftpView)
    public FTPView ftpView;
    /**
     * The folder the right button loads. loadDirectory sets it synchronously from its parentDir
     * argument, before the folder is read, so a load that later fails has still changed it.
     * openDirectory passes null, so any shortcut open or reloadCurrentDir clears it.
     */
    public File previousDir;
    /**
     * Assigned only in loadDirectory's onSuccess. It stays null until the first folder loads, and
     * it keeps the old folder when a load fails. Paste, delete, navigateUp and reloadCurrentDir
     * all read it.
     */
    public File currentDir;
    /**
     * The same list object the adapter was built with. Loads clear and refill it in place, so the
     * adapter and this view keep sharing one list.
     */
    public List<ExplorerFileItem> fileItems;
    public boolean pendingState = false;
    /**
     * Null until refreshStorageInfo or openPath fills it from LauncherHelpers.sdCardRoots. Only
     * element 0 is ever opened or measured.
     */
    public String[] sdCardPaths;
    public ArrayList<ExplorerFileItem> clipboardFiles;
    /**
     * -1 means nothing is on the clipboard, 1 means copy and 0 means cut. The copy and cut buttons
     * set it together with clipboardFiles. Paste picks its task from it, and setToolEnable reads
     * it to decide the paste button. Nothing in this class sets it back to -1.
     */
    public int clipboardMode = -1;
    public ExplorerFileAdapter adapter;
    /**
     * Records whether sdCardPaths had any entry at the last refreshStorageInfo or openPath.
     * showThisPc and toggleThisPcView use it to keep the SD card button hidden when there is no
     * card.
     */
    public boolean hasSdCard = false;
    public boolean selectionMode = false;
    public FtpUserEntity ftpUser;
    /**
     * Computed once per instance. For example, an external storage directory of
     * /storage/emulated/0 gives "/storage/emulated/0/RecycleBin". The delete button compares
     * currentDir's path with this exact string.
     */
    public String recycleBinPath = new StringBuilder().append(Environment.getExternalStorageDirectory().getPath()).append(File.separator).append("RecycleBin").toString();
    public Context context;
    /**
     * Collects the handles of folder loads and storage-usage loads so that onDetachedFromWindow
     * can dispose all of them at once.
     */
    public CompositeDisposable compositeDisposable;
    /**
     * The folders a back press returns to (goBack), newest last: a load that leaves a folder puts
     * it here, and a load of the newest one takes it off. close() empties it.
     */
    public ArrayList<File> backStack = new ArrayList<>();

    public WindowExploreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
        try {
            removeAllViews();
            if (getParent() != null)
                ViewGroup.class.cast(getParent()).removeView(this);
            // FileUtils.forceMkdir creates the bin folder and any missing parents, and does
            // nothing if the folder already exists. It throws if a plain file sits at that path or
            // the folder can't be made. That exception is printed here and construction goes on
            // without a bin folder.
            File file = new File(recycleBinPath);
            try {
                FileUtils.forceMkdir(file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable e) {
        }
        // -1 is MATCH_PARENT, so the window fills its parent both ways.
        setLayoutParams(new ConstraintLayout.LayoutParams(-1, -1));
        // The layout must be inflated into this view before ButterKnife.bind. bind looks up each
        // @BindView id among the inflated children, and every field access below needs those
        // views.
        LayoutInflater.from(this.context).inflate(R.layout.file_explore_view, this, true);
        ButterKnife.bind(this, this);
        setBackgroundColor(Color.BLACK);
        fileItems = new ArrayList<>();
        // The adapter is created before setGridSize runs, because setGridSize writes to adapter.m
        // and would fail on a null adapter.
        adapter = new ExplorerFileAdapter(this.context, fileItems, this);
        explorerListView.setAdapter(adapter);
        // The stored grid size and sidebar position are applied at start-up. The grid_2 and
        // guideline buttons change them later through their dialogs.
        int spanCount = AppPreferences.getInstance().getExplorerGridSize();
        int guidePosition = AppPreferences.getInstance().c(R.string.pref_key__ex_guildline_size, 38);
        setGridSize(spanCount);
        setGuidelinePosition(guidePosition);
        // The FTP user list is read on an io thread and handed to ExplorerFtpUserConsumer on the
        // main thread, so the consumer may touch views.
        LauncherServices.f().loadUsers().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ExplorerFtpUserConsumer(this), Functions.ON_ERROR_MISSING);
        // Both sidebar groups start collapsed. Their header clicks later toggle them by checking
        // whether tvFtp or tvDesktop is currently GONE.
        toggleQuickAccess(false);
        toggleNetwork(false);
        // Every entry below routes to onClick, which tells them apart by view id. Several sidebar
        // texts and toolbar buttons share one case.
        tvQuickAccess.setOnClickListener(this);
        tvNetwork.setOnClickListener(this);
        tvFtp.setOnClickListener(this);
        tvDesktop.setOnClickListener(this);
        tvDownload.setOnClickListener(this);
        tvDocument.setOnClickListener(this);
        btnSDCard.setOnClickListener(this);
        tvPicture.setOnClickListener(this);
        tvThisPc.setOnClickListener(this);
        tvLocalDiskC.setOnClickListener(this);
        btnLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        btnTop.setOnClickListener(this);
        btnDocument.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        btnDownload.setOnClickListener(this);
        btnPicture.setOnClickListener(this);
        btnVideo.setOnClickListener(this);
        btnThisPC.setOnClickListener(this);
        btntvSDCard.setOnClickListener(this);
        btnNewFolder.setOnClickListener(this);
        btnProp.setOnClickListener(this);
        btnRename.setOnClickListener(this);
        btnCopy.setOnClickListener(this);
        btnCut.setOnClickListener(this);
        btnPaste.setOnClickListener(this);
        btnMinimize.setOnClickListener(this);
        btnZoom.setOnClickListener(this);
        btnExit.setOnClickListener(this);
        btnMore.setOnClickListener(this);
        btnList.setOnClickListener(this);
        btnGrid.setOnClickListener(this);
        btnGuidline.setOnClickListener(this);
        popupMenu = new DropdownListPopup(this.context);
        // Entry order: select all, share, create shortcut, set as shared path. updateSelectAllText
        // assumes select all is at index 0, so reordering this list changes which label it
        // rewrites.
        ArrayList menuItems = new ArrayList<>();
        menuItems.add(this.context.getString(R.string.select_all));
        menuItems.add(this.context.getString(R.string.explore_tool_share));
        menuItems.add(this.context.getString(R.string.explore_tool_create_shortcut));
        menuItems.add(this.context.getString(R.string.set_as_shared_path));
        DropdownListPopup optionPopup = popupMenu;
        optionPopup.g = -2;
        optionPopup.h = -2;
        optionPopup.f.clear();
        optionPopup.f.addAll(menuItems);
        ExplorerMoreMenuListener menuClickListener = new ExplorerMoreMenuListener(this);
        optionPopup.e.h = menuClickListener;
        // Typing in the search bar goes to ExplorerSearchWatcher, and key presses go to
        // ExplorerEnterKeyListener.
        searchBar.addTextChangedListener(new ExplorerSearchWatcher(this));
        searchBar.setOnKeyListener(new ExplorerEnterKeyListener(this));
    }

    /**
     * Replaces the layout manager on each call, so a new span count takes effect at once. For
     * example, spanCount 3 gives three columns and adapter.m = 2, while spanCount 1 gives one
     * column and adapter.m = 1. GridLayoutManager throws for a span count below 1, so callers must
     * pass at least 1.
     */
    public void setGridSize(int spanCount) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
        explorerListView.setLayoutManager(gridLayoutManager);
        int type = spanCount > 1 ? 2 : 1;
        adapter.m = type;
    }

    /**
     * true sets the "deselect all" label and false sets "select all". Only row 0 of the popup list
     * is redrawn. setToolEnable(false) calls this with false, so leaving selection mode always
     * restores the select-all label.
     */
    public void updateSelectAllText(boolean selected) {
        String title = selected ? getContext().getString(R.string.deselect_all) : getContext().getString(R.string.select_all);
        popupMenu.f.set(0, title);
        popupMenu.e.notifyItemRangeChanged(0, 1, null);
    }

    /**
     * Has three outcomes, tried in order: it leaves selection mode and stays in the folder; it
     * shows This PC when LauncherHelpers.a1 holds for currentDir; or it loads the parent folder.
     * Passing currentDir as parentDir lets the right button return to the folder just left. If a1
     * holds, a first press shows This PC. A second press finds the grid already hidden, so
     * toggleThisPcView closes the window.
     */
    public final void navigateUp() {
        if (selectionMode) {
            selectionMode = false;
            adapter.k = false;
            setToolEnable(false);
            adapter.notifyDataSetChanged();
        } else {
            if (LauncherHelpers.a1(currentDir)) {
                setToolEnable(false);
                toggleThisPcView(true, false);
                return;
            }
            // A folder with no parent, such as "/", closes the window instead of loading.
            if (currentDir.getParentFile() != null)
                loadDirectory(currentDir.getParentFile(), currentDir, true);
            else
                close();
        }
    }

    @Override
    public void onClick(View view) {
        File file;
        switch (view.getId()) {
            // forceToggle is true here, so this entry always shows This PC and never closes the
            // window, unlike the back path through navigateUp.
            case R.id.tv_this_pc:
                if (selectionMode) {
                    selectionMode = false;
                    adapter.k = false;
                    setToolEnable(false);
                }
                hideFtpView();
                toggleThisPcView(true, true);
                break;

            case R.id.tv_document:
            case R.id.btn_document:
                hideFtpView();
                // The literal "/sdcard/" prefix gives "/sdcard/Documents". It is not built from
                // getExternalStorageDirectory, and loadDirectory's icon checks match this exact
                // spelling.
                file = new File(new StringBuilder().append("/sdcard/").append(Environment.DIRECTORY_DOCUMENTS).toString());
                openDirectory(file, true);
                break;

            case R.id.tv_download:
            case R.id.btn_download:
                hideFtpView();
                file = new File(new StringBuilder().append("/sdcard/").append(Environment.DIRECTORY_DOWNLOADS).toString());
                openDirectory(file, true);
                break;

            case R.id.tv_picture:
            case R.id.btn_picture:
                hideFtpView();
                file = new File(new StringBuilder().append("/sdcard/").append(Environment.DIRECTORY_PICTURES).toString());
                openDirectory(file, true);
                break;

            // The internal-storage root opens with updatePathAndTitle false. The path and title
            // set below therefore stay in place after the load. loadDirectory still sets the icon
            // on success, which for the external storage root is ic_r_pc.
            case R.id.tv_local_disk:
            case R.id.btn_pc:
                hideFtpView();
                // updatePathAndTitle is false, so the load does not overwrite the path and title set just
                // below.
                openDirectory(new File(Environment.getExternalStorageDirectory().getPath()), false);
                textPath.setText(context.getString(R.string.explore_local_c));
                exploreTitle.setText(context.getString(R.string.explore_local_c));
                exploreIcon.setImageResource(R.drawable.ic_ex_local_pc);
                break;

            case R.id.btn_video:
                hideFtpView();
                file = new File(new StringBuilder().append("/sdcard/").append(Environment.DIRECTORY_MOVIES).toString());
                openDirectory(file, true);
                break;

            // The desktop entry leaves the explorer the same way the exit button does
            case R.id.tv_desktop:
            case R.id.btn_exit:
                // The background step runs on an io thread and the refresh action on the main
                // thread. The handle joins HomeActivity's disposables, so its lifetime follows the
                // activity, not this view. The window closes at once, without waiting for the
                // refresh.
                if (HomeActivity.instance != null) {
                    HomeActivity.instance.disposables.add(Completable.fromAction(ExplorerExitBackgroundStep.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ExplorerExitRefreshAction(HomeActivity.instance)));
                }
                close();
                break;

            case R.id.btn_top:
                hideFtpView();
                navigateUp();
                break;

            case R.id.tv_sd_card:
            case R.id.btn_sd_card:
                // The FTP view is hidden before the permission check, so a tap without permission
                // still closes it.
                hideFtpView();
                // Until AppPreferences.getInstance().getSdCardUri() returns a non-empty value, the SD card entry only shows the
                // permission dialog and opens nothing.
                if (TextUtils.isEmpty(AppPreferences.getInstance().getSdCardUri())) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                    alertDialogBuilder.setTitle(context.getString(R.string.request_permission));
                    View view1 = LayoutInflater.from(context).inflate(R.layout.include_image_view, null);
                    ImageView imageView = view1.findViewById(R.id.img_notice);
                    Glide.with(AppObject.instance.context).load(R.drawable.sd_card_image).into(imageView);
                    alertDialogBuilder.setView(view1);
                    alertDialogBuilder.setMessage(context.getString(R.string.request_uri_permission));
                    alertDialogBuilder.setPositiveButton(android.R.string.ok, SdCardPermissionOkListener.d);
                    alertDialogBuilder.setNegativeButton(android.R.string.cancel, CancelDialogListener.d);
                    alertDialogBuilder.show();
                    return;
                }
                // Opens only the first SD root. If sdCardPaths is still null or empty, because
                // neither refreshStorageInfo nor openPath has run or no card was found, the
                // exception is printed and nothing opens.
                try {
                    String sdPath = sdCardPaths[0];
                    openDirectory(new File(sdPath), true);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.tv_ftp:
                // Leaving selection mode here only updates the toolbar and the adapter flag. It
                // doesn't reload, and the FTP view is shown on top of the current folder view.
                if (selectionMode) {
                    selectionMode = false;
                    adapter.k = false;
                    setToolEnable(false);
                }
                textPath.setText(context.getString(R.string.explore_ftp));
                if (ftpView.getVisibility() == GONE)
                    ftpView.setVisibility(VISIBLE);
                break;

            case R.id.tv_network:
                // Expands the FTP entry when it is hidden and collapses it when it is shown. The
                // arrow icon follows in toggleNetwork.
                toggleNetwork(tvFtp.getVisibility() == GONE);
                break;

            case R.id.tv_quick_access:
                // tvDesktop's visibility stands for the whole quick-access group, which
                // toggleQuickAccess always shows or hides together.
                toggleQuickAccess(tvDesktop.getVisibility() == GONE);
                break;

            // Minimize only runs close, without the HomeActivity refresh that the exit button
            // starts.
            case R.id.btn_minimize:
                close();
                break;

            case R.id.btn_new_folder:
                // This guard is repeated for the toolbar buttons. While the FTP view shows, the
                // first press only hides it, and the action needs a second press.
                if (ftpView.getVisibility() == VISIBLE) {
                    ftpView.setVisibility(GONE);
                    return;
                }
                AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                dialog.setTitle(context.getString(R.string.create_folder));
                LayoutInflater inflater = LayoutInflater.from(context);
                View container = inflater.inflate(R.layout.include_edittext_view, null);
                AppCompatEditText fileNameEditText = container.findViewById(R.id.edt_input);
                fileNameEditText.setHint(context.getString(R.string.enter_folder_name));
                fileNameEditText.setSingleLine();
                dialog.setView(container);
                // The OK listener gets the edit text itself, so it reads the name the user typed
                // when OK is pressed, not when the dialog opens.
                dialog.setPositiveButton(android.R.string.ok, new ExplorerNewFolderOkListener(this, fileNameEditText));
                dialog.setNegativeButton(android.R.string.cancel, CancelDialogListener.d);
                dialog.show();
                break;

            case R.id.btn_prop:
                if (ftpView.getVisibility() == VISIBLE) {
                    ftpView.setVisibility(GONE);
                    return;
                }
                try {
                    // Any exception while building the properties dialog is swallowed, so the tap
                    // then does nothing visible.
                    ArrayList<ExplorerFileItem> selectedItems = adapter.d0();
                    if (selectedItems.size() > 0) {
                        // When the list holds several items, only the last one is described. For a
                        // list of three items, that is index 2.
                        ExplorerFileItem fileItem = selectedItems.get(selectedItems.size() - 1);
                        AlertDialog.Builder properties = new AlertDialog.Builder(context)
                                .setTitle(context.getString(R.string.properties_for, fileItem.b))
                                .setItems(LauncherHelpers.itemProperties(fileItem, context), ExplorerPropertiesItemListener.d)
                                .setPositiveButton(android.R.string.ok, CancelDialogListener.d);
                        properties.show();
                    } else
                        Toast.makeText(context, context.getString(R.string.action_all_select_confirm), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                }
                return;

            case R.id.btn_copy:
                if (ftpView.getVisibility() == VISIBLE) {
                    ftpView.setVisibility(GONE);
                    return;
                }
                // The clipboard keeps the list returned at this moment. An empty list still sets
                // clipboardMode, but setToolEnable leaves paste disabled because the size is 0.
                clipboardMode = 1;
                clipboardFiles = adapter.d0();
                if (clipboardFiles.size() > 0) {
                    Toast.makeText(context, context.getString(R.string.action_copy_all), Toast.LENGTH_LONG).show();
                    // reloadCurrentDir goes through openDirectory, which ends selection mode
                    // through setToolEnable(false). That call sees the now non-empty clipboard and
                    // enables the paste button.
                    reloadCurrentDir();
                } else
                    Toast.makeText(context, context.getString(R.string.action_all_select_confirm), Toast.LENGTH_LONG).show();
                break;

            case R.id.btn_cut:
                if (ftpView.getVisibility() == VISIBLE) {
                    ftpView.setVisibility(GONE);
                    return;
                }
                // Same as copy except for mode 0, which makes paste run ExplorerCutPasteTask
                // instead of ExplorerCopyPasteTask.
                clipboardMode = 0;
                clipboardFiles = adapter.d0();
                if (clipboardFiles.size() > 0) {
                    Toast.makeText(context, context.getString(R.string.action_cut_all), Toast.LENGTH_LONG).show();
                    reloadCurrentDir();
                } else
                    Toast.makeText(context, context.getString(R.string.action_all_select_confirm), Toast.LENGTH_LONG).show();
                break;

            case R.id.btn_delete:
                if (ftpView.getVisibility() == VISIBLE) {
                    ftpView.setVisibility(GONE);
                    return;
                }
                // This is an exact string comparison with recycleBinPath. The same folder reached
                // under another path spelling counts as outside the bin. Inside the bin the
                // selection goes to RecycleBinDeleteTask. Elsewhere it goes to MoveToRecycleBinTask with the bin as target folder.
                if (currentDir.getPath().equals(recycleBinPath)) {
                    ArrayList<ExplorerFileItem> selectedItems = adapter.d0();
                    if (selectedItems.size() > 0) {
                        // AsyncTask.THREAD_POOL_EXECUTOR lets several delete or paste tasks run at
                        // the same time, since each tap starts a new task.
                        new RecycleBinDeleteTask(this, context, selectedItems).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        break;
                    }
                } else {
                    ArrayList<ExplorerFileItem> selectedItems = adapter.d0();
                    File targetDir = new File(recycleBinPath);
                    if (selectedItems.size() > 0) {
                        new MoveToRecycleBinTask(this, context, selectedItems, targetDir).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        break;
                    }
                }
                // Reached only when the list from adapter.d0() is empty, on either side of the bin
                // check.
                Toast.makeText(context, context.getString(R.string.action_all_select_confirm), Toast.LENGTH_LONG).show();
                break;

            case R.id.btn_rename:
                if (ftpView.getVisibility() == VISIBLE) {
                    ftpView.setVisibility(GONE);
                    return;
                }
                try {
                    ArrayList<ExplorerFileItem> selectedItems = adapter.d0();
                    if (selectedItems.size() > 0) {
                        // As with properties, the last element of the list is the one renamed.
                        ExplorerFileItem renameItem = selectedItems.get(selectedItems.size() - 1);
                        File file2 = renameItem.a;
                        LayoutInflater inflater2 = LayoutInflater.from(context);
                        View container2 = inflater2.inflate(R.layout.include_edittext_view, null);
                        AppCompatEditText fileNameEditText2 = container2.findViewById(R.id.edt_input);
                        fileNameEditText2.setHint(context.getString(R.string.enter_new_name));
                        String fileName = file2.getName();
                        fileNameEditText2.setSingleLine();
                        // The edit text is pre-filled with the name minus its last extension. For
                        // example, "report.final.pdf" has its last dot at index 12, giving
                        // "report.final" with the cursor at 12. "README" has no dot and keeps its
                        // whole name. ".bashrc" has its dot at 0 and starts empty.
                        int lastDotIndex = fileName.lastIndexOf(".");
                        int endIndex = lastDotIndex == -1 ? fileName.length() : lastDotIndex;
                        String fileNameWithoutExtension = fileName.substring(0, endIndex);
                        fileNameEditText2.setText(fileNameWithoutExtension);
                        fileNameEditText2.setSelection(fileNameWithoutExtension.length());
                        new AlertDialog.Builder(context)
                                .setTitle(context.getString(R.string.rename_dialog_title, file2.getName()))
                                .setView(container2)
                                .setPositiveButton(android.R.string.ok, new ExplorerRenameOkListener(this, fileNameEditText2, file2))
                                .setNegativeButton(android.R.string.cancel, CancelDialogListener.d)
                                .show();
                        break;
                    }
                    Toast.makeText(context, context.getString(R.string.action_all_select_confirm), Toast.LENGTH_LONG).show();
                    break;
                } catch (Exception e) {
                }
                return;

            case R.id.btn_paste:
                if (ftpView.getVisibility() == VISIBLE) {
                    ftpView.setVisibility(GONE);
                    return;
                }
                // The paste target is currentDir at the moment of the tap. The clipboard list and
                // mode are left as they are here.
                if (clipboardMode == 1) {
                    if (clipboardFiles.size() > 0) {
                        new ExplorerCopyPasteTask(this, context, clipboardFiles, currentDir).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        break;
                    }
                } else if (clipboardMode == 0) {
                    if (clipboardFiles.size() > 0) {
                        new ExplorerCutPasteTask(this, context, clipboardFiles, currentDir).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        break;
                    }
                } else {
                    // With nothing on the clipboard (mode -1), paste does nothing and shows no
                    // message.
                    return;
                }
                // Reached when the clipboard mode is set but its list is empty. The paste button
                // is then disabled.
                Toast.makeText(context, context.getString(R.string.action_all_select_confirm), Toast.LENGTH_LONG).show();
                btnPaste.updateEnable(false);
                break;

            case R.id.btn_grid_1:
                // The single-column layout is stored and applied at once, without a dialog.
                AppPreferences.getInstance().putInt(R.string.pref_key__ex_grid_size, 1);
                setGridSize(1);
                break;

            case R.id.btn_grid_2:
                LayoutInflater gridInflater = LayoutInflater.from(context);
                View progressDialogView2 = gridInflater.inflate(R.layout.include_progress_view, null);
                AppCompatSeekBar seekBar2 = progressDialogView2.findViewById(R.id.seek_input);
                TextView txtProgress2 = progressDialogView2.findViewById(R.id.tvProgress);
                // The seek bar runs from 0 to 3 and stands for grid sizes 1 to 4, so its progress
                // is the size minus one. For example, a stored size of 3 shows progress 2 and the
                // label "3".
                seekBar2.setMax(3);
                int gridSize = AppPreferences.getInstance().getExplorerGridSize();
                seekBar2.setProgress(gridSize - 1);
                txtProgress2.setText("" + gridSize);
                seekBar2.setOnSeekBarChangeListener(new ExplorerGridSizeSeekListener(this, txtProgress2));
                new AlertDialog.Builder(context)
                        .setTitle(context.getString(R.string.explore_grid_size))
                        .setView(progressDialogView2)
                        .setPositiveButton(android.R.string.ok, new ExplorerGridSizeOkListener(this, seekBar2))
                        .setNegativeButton(android.R.string.cancel, ExploreDialogCancelListener.d)
                        .show();
                break;

            case R.id.btn_explore_guidline:
                LayoutInflater guideInflater = LayoutInflater.from(context);
                View progressDialogView3 = guideInflater.inflate(R.layout.include_progress_view, null);
                SeekBar seekBar3 = progressDialogView3.findViewById(R.id.seek_input);
                TextView txtProgress3 = progressDialogView3.findViewById(R.id.tvProgress);
                // The seek bar holds a percentage from 0 to 100, read from the same preference key
                // the constructor uses. This dialog has no buttons, so any change comes through
                // ExplorerSidebarSeekListener.
                seekBar3.setMax(100);
                int guideSize = AppPreferences.getInstance().c(R.string.pref_key__ex_guildline_size, 38);
                seekBar3.setProgress(guideSize);
                txtProgress3.setText("" + guideSize);
                seekBar3.setOnSeekBarChangeListener(new ExplorerSidebarSeekListener(this, txtProgress3));
                new AlertDialog.Builder(context)
                        .setTitle(context.getString(R.string.explore_view_position))
                        .setView(progressDialogView3)
                        .show();
                break;

            // The left button does the same as the top button: it hides the FTP view and then runs
            // navigateUp.
            case R.id.btn_left:
                hideFtpView();
                navigateUp();
                break;

            case R.id.btn_right:
                hideFtpView();
                // Mirrors navigateUp's order: it leaves selection mode first, then shows This PC
                // when a1 holds for previousDir, then loads previousDir with currentDir as its
                // parent, and closes when there is nowhere to go. For example, going up from
                // /sdcard/Download to /sdcard sets previousDir to /sdcard/Download, and this
                // button loads it again.
                if (selectionMode) {
                    selectionMode = false;
                    adapter.k = false;
                    setToolEnable(false);
                    adapter.notifyDataSetChanged();
                } else if (LauncherHelpers.a1(previousDir))
                    toggleThisPcView(true, false);
                else if (previousDir != null)
                    loadDirectory(previousDir, currentDir, true);
                else
                    close();
                break;

            case R.id.btn_more:
                if (ftpView.getVisibility() == VISIBLE) {
                    ftpView.setVisibility(GONE);
                    return;
                }
                // The popup is anchored to the more button with zero offsets.
                popupMenu.a(btnMore, 0, 0);
                break;
        }
    }

    /**
     * Any exception is swallowed so that closing always finishes quietly. currentDir, previousDir
     * and the clipboard are not reset, so they carry over to the next open, but the back stack and
     * the search text start empty.
     */
    public void close() {
        try {
            BitmapUtils.fadeOut(200L, this);
            if (selectionMode) {
                selectionMode = false;
                adapter.k = false;
                setToolEnable(false);
                adapter.M();
            }
            searchBar.setText("");
            backStack.clear();
            BitmapUtils.hideKeyboard(context, searchBar);
        } catch (Exception e) {
        }
    }

    // parentDir is remembered so the forward button can return to it
    public void loadDirectory(File file, File parentDir, boolean updatePathAndTitle) {
        // A path that doesn't exist also fails isDirectory. Either case shows This PC, or closes
        // the window when the grid is already hidden, and it returns before previousDir is
        // touched.
        if (!file.isDirectory() || LauncherHelpers.Z0(file)) {
            toggleThisPcView(true, false);
            return;
        }
        if (parentDir != null) {
            // A fresh File from the absolute path is stored, so previousDir is absolute even if
            // parentDir was relative.
            previousDir = new File(parentDir.getAbsolutePath());
        } else {
            previousDir = null;
        }
        FolderListingLoader folderLoader = new FolderListingLoader(file);
        // The Callable runs on an io thread when subscribed. The observer below runs on the main
        // thread, where views may be changed.
        Single<FolderListing> dirObservable = Single.fromCallable(folderLoader);
        // Each subscription handle goes to compositeDisposable so onDetachedFromWindow can act on
        // all of them through compositeDisposable.dispose().
        dirObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver() {

            @Override
            public void onSubscribe(final Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            public void onSuccess(Object o) {
                FolderListing result = (FolderListing) o;
                // The old currentDir must be compared before it is overwritten below. For example:
                // load A (nothing pushed, since currentDir is null), then B (push A, giving [A]),
                // then goBack loads A (A is on top, so it is popped, giving []). Reloading the
                // folder already shown pushes nothing.
                if (!backStack.isEmpty() && backStack.get(backStack.size() - 1).equals(file))
                    backStack.remove(backStack.size() - 1);
                else if (currentDir != null && !currentDir.equals(file))
                    backStack.add(currentDir);
                currentDir = file;
                boolean foundStateKnown = updatePathAndTitle;
                List<ExplorerFileItem> items = result.a;
                TextView textEmpty = (TextView) findViewById(android.R.id.empty);
                if (textEmpty != null) {
                    textEmpty.setText(R.string.empty_folder);
                }
                // The list is refilled in place before the adapter is told, so the adapter never
                // reads a half-filled list on the main thread.
                fileItems.clear();
                fileItems.addAll(items);
                ExplorerFileAdapter fileAdapter = adapter;
                fileAdapter.h = fileItems;
                fileAdapter.M();
                // When false, the caller has already set its own path and title text, as the
                // local-disk entry does.
                if (foundStateKnown) {
                    // At the root, or when LauncherHelpers.a1 holds for the folder, the path shows as "/" with
                    // an empty title.
                    if (LauncherHelpers.a1(currentDir) || currentDir.getParentFile() == null) {
                        textPath.setText("/");
                        exploreTitle.setText("");
                    } else {
                        textPath.setText(currentDir.getPath());
                        exploreTitle.setText(currentDir.getName());
                    }
                }
                // The checks run in this order, and the first one that holds picks the icon. A
                // folder matching none of them keeps the plain folder icon. This runs whatever
                // updatePathAndTitle is, so any icon a caller set before the load is replaced here.
                int iconId = R.drawable.ic_explore_folder_icon;
                if (currentDir != null) {
                    String currentPath = currentDir.getPath();
                    if (new StringBuilder().append("/sdcard/").append(
                            Environment.DIRECTORY_DOCUMENTS).toString().equals(currentPath)) {
                        iconId = R.drawable.ic_r_doc;
                    } else if (new StringBuilder().append("/sdcard/").append(
                            Environment.DIRECTORY_PICTURES).toString().equals(currentPath)) {
                        iconId = R.drawable.ic_r_picture;
                    } else if (new StringBuilder().append("/sdcard/").append(
                            Environment.DIRECTORY_MOVIES).toString().equals(currentPath)) {
                        iconId = R.drawable.ic_r_videos;
                    } else if (new StringBuilder().append("/sdcard/").append(
                            Environment.DIRECTORY_DOWNLOADS).toString().equals(currentPath)) {
                        iconId = R.drawable.ic_r_download;
                    } else if (
                            new StringBuilder().append(Environment.getExternalStorageDirectory().getPath())
                                    .append(File.separator).append(
                            Environment.DIRECTORY_DOWNLOADS).toString().equals(currentPath)) {
                        iconId = R.drawable.ic_rc_download;
                    } else if (currentPath.equals(Environment.getExternalStorageDirectory().getPath())
                            || currentPath.equals("/sdcard/")) {
                        iconId = R.drawable.ic_r_pc;
                    }
                }
                exploreIcon.setImageResource(iconId);
                // Shows the grid and hides the shortcut buttons, unless the grid is already
                // visible, in which case toggleThisPcView returns early.
                toggleThisPcView(false, false);
            }

            @Override
            public void onError(Throwable throwable) {
                // A failed load only shows a toast. currentDir, the list and backStack stay as
                // they were, but previousDir was already changed before the load.
                Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A back press inside the explorer (HomeActivity, while backStack holds a folder): opens the
     * newest folder of backStack.
     */
    public void goBack() {
        // The entry isn't removed here. The successful load pops it, so a failed load leaves it on
        // the stack for the next press. Callers must make sure the stack isn't empty, since
        // get(-1) would throw.
        openDirectory(backStack.get(backStack.size() - 1), true);
    }

    public void openDirectory(File file, boolean updatePathAndTitle) {
        // Selection mode ends before every load, so a selection never carries over into another
        // folder. The null parentDir clears the forward target.
        if (selectionMode) {
            selectionMode = false;
            setToolEnable(false);
            adapter.k = false;
            adapter.M();
        }
        loadDirectory(file, null, updatePathAndTitle);
    }

    @SuppressLint("StaticFieldLeak")
    public void refreshStorageInfo() {
        BitmapUtils.fadeIn(200L, this);
        if (tvLocalDiskC.getVisibility() == GONE)
            BitmapUtils.fadeIn(100L, tvLocalDiskC, btnThisPC);
        StorageUsageLoader.load(context, Environment.getExternalStorageDirectory().getAbsolutePath()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String[]>() {

            @Override
            public void onSubscribe(final Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            public void onSuccess(String[] strings) {
                String[] strArray = strings;
                try {
                    // Element 0 of the result is the text shown and element 1 must parse as an
                    // integer for the progress bar. A short array or non-numeric value is caught
                    // and printed, leaving the bar and text unchanged.
                    processLocalC.setProgressWithAnim(Integer.parseInt(strArray[1]));
                    tvSumLocalC.setText(strArray[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show();
            }
        });
        // sdCardPaths is filled synchronously here, so the SD card entry can use it even before
        // the usage loads finish.
        sdCardPaths = LauncherHelpers.sdCardRoots(context);
        String[] strArray;
        if ((strArray = sdCardPaths).length == 0) {
            hasSdCard = false;
            btnSDCard.setVisibility(GONE);
            btntvSDCard.setVisibility(GONE);
        } else {
            hasSdCard = true;
            btnSDCard.setVisibility(VISIBLE);
            btntvSDCard.setVisibility(VISIBLE);
            // Only the first SD root is measured, matching the one the SD card entry opens.
            StorageUsageLoader.load(context, strArray[0]).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String[]>() {

                @Override
                public void onSubscribe(final Disposable disposable) {
                    compositeDisposable.add(disposable);
                }

                @Override
                public void onSuccess(String[] strings) {
                    String[] strArray = strings;
                    try {
                        processSDCard.setProgressWithAnim(Integer.parseInt(strArray[1]));
                        tvSumSDcard.setText(strArray[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show();
                }
            });
        }
        if (HomeActivity.instance != null) {
            HomeActivity.instance.recordAppLaunch(null);
        }
    }

    @SuppressLint("StaticFieldLeak")
    public void openPath(String filePath) {
        BitmapUtils.fadeIn(200L, this);
        File file = new File(filePath);
        // A path that exists but is a plain file reaches loadDirectory, which shows This PC
        // instead, or closes the window when the grid is already hidden.
        if (file.exists())
            openDirectory(file, true);
        if (tvLocalDiskC.getVisibility() == GONE)
            BitmapUtils.fadeIn(100L, tvLocalDiskC, btnThisPC);
        sdCardPaths = LauncherHelpers.sdCardRoots(context);
        StorageUsageLoader.load(context, Environment.getExternalStorageDirectory().getAbsolutePath()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String[]>() {

            @Override
            public void onSubscribe(final Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            public void onSuccess(String[] strings) {
                String[] strArray = strings;
                try {
                    processLocalC.setProgressWithAnim(Integer.parseInt(strArray[1]));
                    tvSumLocalC.setText(strArray[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show();
            }
        });
        if (sdCardPaths.length == 0) {
            hasSdCard = false;
            btnSDCard.setVisibility(GONE);
            btntvSDCard.setVisibility(GONE);
        } else {
            hasSdCard = true;
            btnSDCard.setVisibility(VISIBLE);
            btntvSDCard.setVisibility(VISIBLE);
            StorageUsageLoader.load(context, sdCardPaths[0]).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String[]>() {

                @Override
                public void onSubscribe(final Disposable disposable) {
                    compositeDisposable.add(disposable);
                }

                @Override
                public void onSuccess(String[] strings) {
                    String[] strArray = strings;
                    try {
                        processSDCard.setProgressWithAnim(Integer.parseInt(strArray[1]));
                        tvSumSDcard.setText(strArray[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show();
                }
            });
        }
        if (HomeActivity.instance != null) {
            HomeActivity.instance.recordAppLaunch(null);
        }
    }

    /**
     * Unlike toggleThisPcView(true, ...), this never closes the window. It also shows the window
     * itself, and it relies on hasSdCard from an earlier refresh to hide the SD button.
     */
    public void showThisPc() {
        if (tvLocalDiskC.getVisibility() == GONE) {
            BitmapUtils.fadeIn(100L, tvLocalDiskC, btnThisPC);
        }
        if (!hasSdCard) {
            btnSDCard.setVisibility(GONE);
            btntvSDCard.setVisibility(GONE);
        }
        BitmapUtils.fadeIn(200L, this);
        BitmapUtils.fadeIn(50L, btnDocument, btnDownload, btnPicture, btnVideo, btnThisPC);
        BitmapUtils.fadeOut(0L, explorerListView);
        textPath.setText(context.getString(R.string.explore_this_pc));
        exploreTitle.setText(context.getString(R.string.explore_this_pc));
        exploreIcon.setImageResource(R.drawable.ic_r_pc_head);
        if (HomeActivity.instance != null) {
            HomeActivity.instance.recordAppLaunch(null);
        }
    }

    public static void shareFile(File shareFile, Context context) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        Uri fileUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", shareFile);
        String fileExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fileUri.toString()));
        sharingIntent.setType(fileExtension);
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.setType(fileExtension == null ? "*/*" : fileExtension);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        context.startActivity(Intent.createChooser(sharingIntent, context.getString(R.string.explore_tool_share)));
    }

    @SuppressLint("SetTextI18n")
    public void setGuidelinePosition(int progress) {
        int percent = progress;
        guideLine.setGuidelinePercent(percent / 100.0f);
        btnGuidline.setText(percent + "%");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        BitmapUtils.hideKeyboard(context, searchBar);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Only hides the view. Nothing else in the FTP view is reset.
     */
    public final void hideFtpView() {
        if (ftpView.getVisibility() == VISIBLE) {
            ftpView.setVisibility(GONE);
        }
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        WindowInsets customInsets = insets;
        setPadding(0, customInsets.getSystemWindowInsetTop(), 0, 0);
        return customInsets;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        compositeDisposable.dispose();
    }

    /**
     * Goes through openDirectory, so it ends selection mode and clears previousDir. Because the
     * folder equals currentDir, backStack is not changed.
     */
    public void reloadCurrentDir() {
        openDirectory(currentDir, true);
    }

    /**
     * true enables cut, copy, delete, rename and properties together. false disables them and
     * restores the select-all label. Paste is decided separately: it is enabled only when
     * clipboardMode is not -1 and clipboardFiles is non-null and non-empty.
     */
    public void setToolEnable(boolean z) {
        boolean enabled = z;
        if (!enabled) {
            updateSelectAllText(false);
        }
        btnCut.updateEnable(enabled);
        btnCopy.updateEnable(enabled);
        btnDelete.updateEnable(enabled);
        btnRename.updateEnable(enabled);
        btnProp.updateEnable(enabled);
        ChangeableTextView pasteButton = btnPaste;
        // Paste depends only on the clipboard, not on the current selection
        boolean canPaste = (clipboardMode == -1 || clipboardFiles == null || clipboardFiles.size() <= 0) ? false : true;
        pasteButton.updateEnable(canPaste);
    }

    /**
     * With visible true and forceToggle false, a window already on This PC closes instead, which
     * gives the second back press its exit. With visible false, it does nothing if the grid is
     * already shown, and otherwise swaps the shortcut buttons for the grid.
     */
    public void toggleThisPcView(boolean visible, boolean forceToggle) {
        if (visible) {
            if (explorerListView.getVisibility() != VISIBLE && !forceToggle) {
                close();
                return;
            }
            BitmapUtils.fadeIn(50L, btnDocument, btnDownload, btnPicture, btnVideo, btnThisPC);
            BitmapUtils.fadeOut(0L, explorerListView);
            textPath.setText(context.getString(R.string.explore_this_pc));
            exploreTitle.setText(context.getString(R.string.explore_this_pc));
            exploreIcon.setImageResource(R.drawable.ic_r_pc_head);
            if (hasSdCard) {
                // The SD card button is faded in only when the last refresh found a card, so it
                // stays hidden otherwise.
                BitmapUtils.fadeIn(50L, btnSDCard);
            }
        } else {
            if (explorerListView.getVisibility() == VISIBLE) {
                return;
            }
            BitmapUtils.fadeOut(0L, btnDocument, btnDownload, btnPicture, btnVideo, btnThisPC, btnSDCard);
            BitmapUtils.fadeIn(50L, explorerListView);
        }
    }

    /**
     * A down arrow marks the expanded state and a right arrow the collapsed one. Only the FTP
     * entry belongs to this group.
     */
    public void toggleNetwork(boolean visible) {
        boolean show = visible;
        int state = show ? VISIBLE : GONE;
        if (show) {
            imgNetwork.setImageResource(R.drawable.ic_down_arrow_single);
        } else {
            imgNetwork.setImageResource(R.drawable.ic_right_arrow_single);
        }
        tvFtp.setVisibility(state);
    }

    /**
     * The four quick-access entries always share one visibility. The quick-access click reads
     * tvDesktop alone to tell which state the group is in.
     */
    public void toggleQuickAccess(boolean visible) {
        boolean show = visible;
        int state = show ? VISIBLE : GONE;
        if (show) {
            imgQuickAccess.setImageResource(R.drawable.ic_down_arrow_single);
        } else {
            imgQuickAccess.setImageResource(R.drawable.ic_right_arrow_single);
        }
        tvDesktop.setVisibility(state);
        tvDownload.setVisibility(state);
        tvDocument.setVisibility(state);
        tvPicture.setVisibility(state);
    }
}
