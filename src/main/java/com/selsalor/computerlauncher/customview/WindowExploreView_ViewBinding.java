/*
 * Fills the explorer's view fields in one constructor. Each assignment passes the source view, a
 * layout id, a field description and the class the field expects to dp.a, then stores the result
 * in the matching WindowExploreView field. The target is only written, never read. Because unbind
 * does nothing, the fields keep their views for the explorer's whole life.
 */
package com.selsalor.computerlauncher.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.gms.dynamic.dp;
import com.selsalor.computerlauncher.darkmode.R;
import com.selsalor.computerlauncher.ftp.FTPView;
import com.selsalor.computerlauncher.widget.AnimateHorizontalProgressBar;

/**
 * The explorer's bound views, found by id among the views the explorer inflated into itself.
 */
public class WindowExploreView_ViewBinding implements Unbinder {
    /**
     * Runs after the explorer's layout is inflated into source; every id used here must exist in
     * that layout.
     */
    public WindowExploreView_ViewBinding(WindowExploreView target, View source) {
        // The eight toolbar actions are all bound as ChangeableTextView.
        target.btnCut = dp.a(source, R.id.btn_cut, "field 'btnCut'", ChangeableTextView.class);
        target.btnCopy = dp.a(source, R.id.btn_copy, "field 'btnCopy'", ChangeableTextView.class);
        target.btnDelete = dp.a(source, R.id.btn_delete, "field 'btnDelete'", ChangeableTextView.class);
        target.btnRename = dp.a(source, R.id.btn_rename, "field 'btnRename'", ChangeableTextView.class);
        target.btnProp = dp.a(source, R.id.btn_prop, "field 'btnProp'", ChangeableTextView.class);
        target.btnPaste = dp.a(source, R.id.btn_paste, "field 'btnPaste'", ChangeableTextView.class);
        target.btnNewFolder = dp.a(source, R.id.btn_new_folder, "field 'btnNewFolder'", ChangeableTextView.class);
        target.btnMore = dp.a(source, R.id.btn_more, "field 'btnMore'", ChangeableTextView.class);
        // Window controls: minimize, zoom and exit, bound as ImageView.
        target.btnMinimize = dp.a(source, R.id.btn_minimize, "field 'btnMinimize'", ImageView.class);
        target.btnZoom = dp.a(source, R.id.btn_zoom, "field 'btnZoom'", ImageView.class);
        target.btnExit = dp.a(source, R.id.btn_exit, "field 'btnExit'", ImageView.class);
        target.exploreIcon = dp.a(source, R.id.exploreIcon, "field 'exploreIcon'", ImageView.class);
        target.exploreTitle = dp.a(source, R.id.exploreTitle, "field 'exploreTitle'", TextView.class);
        // The two drive entries are bound as ConstraintLayout, not as text or image views.
        target.btnSDCard = dp.a(source, R.id.btn_sd_card, "field 'btnSDCard'", ConstraintLayout.class);
        target.btnThisPC = dp.a(source, R.id.btn_pc, "field 'btnThisPC'", ConstraintLayout.class);
        // Ids and fields do not share names here: btnList takes btn_grid_1 and btnGrid takes
        // btn_grid_2. Renaming either side means changing this line too.
        target.btnList = dp.a(source, R.id.btn_grid_1, "field 'btnList'", ImageView.class);
        target.btnGrid = dp.a(source, R.id.btn_grid_2, "field 'btnGrid'", ImageView.class);
        // Quick-access folder entries, each bound as a TextView.
        target.btnGuidline = dp.a(source, R.id.btn_explore_guidline, "field 'btnGuidline'", TextView.class);
        target.btnDownload = dp.a(source, R.id.btn_download, "field 'btnDownload'", TextView.class);
        target.btnPicture = dp.a(source, R.id.btn_picture, "field 'btnPicture'", TextView.class);
        target.btnDocument = dp.a(source, R.id.btn_document, "field 'btnDocument'", TextView.class);
        target.btnVideo = dp.a(source, R.id.btn_video, "field 'btnVideo'", TextView.class);
        // The layout's Guideline is bound like any other view.
        target.guideLine = dp.a(source, R.id.guideline, "field 'guideLine'", Guideline.class);
        // Both usage bars are AnimateHorizontalProgressBar, so the explorer can call
        // setProgressWithAnim on them.
        target.processLocalC = dp.a(source, R.id.process_local_c, "field 'processLocalC'", AnimateHorizontalProgressBar.class);
        target.processSDCard = dp.a(source, R.id.process_sdcard, "field 'processSDCard'", AnimateHorizontalProgressBar.class);
        target.tvLocalDiskC = dp.a(source, R.id.tv_local_disk, "field 'tvLocalDiskC'", TextView.class);
        // btntvSDCard takes the tv_sd_card id despite its btn prefix.
        target.btntvSDCard = dp.a(source, R.id.tv_sd_card, "field 'btntvSDCard'", TextView.class);
        target.tvSumLocalC = dp.a(source, R.id.tv_sum_local, "field 'tvSumLocalC'", TextView.class);
        target.tvSumSDcard = dp.a(source, R.id.tv_sum_sd_card, "field 'tvSumSDcard'", TextView.class);
        target.tvThisPc = dp.a(source, R.id.tv_this_pc, "field 'tvThisPc'", TextView.class);
        target.tvPicture = dp.a(source, R.id.tv_picture, "field 'tvPicture'", TextView.class);
        target.tvDownload = dp.a(source, R.id.tv_download, "field 'tvDownload'", TextView.class);
        target.tvDocument = dp.a(source, R.id.tv_document, "field 'tvDocument'", TextView.class);
        target.tvDesktop = dp.a(source, R.id.tv_desktop, "field 'tvDesktop'", TextView.class);
        // Arrow controls: top, right and left.
        target.btnTop = dp.a(source, R.id.btn_top, "field 'btnTop'", ImageView.class);
        target.btnRight = dp.a(source, R.id.btn_right, "field 'btnRight'", ImageView.class);
        target.btnLeft = dp.a(source, R.id.btn_left, "field 'btnLeft'", ImageView.class);
        // The search field is an AppCompatEditText and explorerListView is a RecyclerView.
        target.searchBar = dp.a(source, R.id.searchBar, "field 'searchBar'", AppCompatEditText.class);
        target.textPath = dp.a(source, R.id.textPath, "field 'textPath'", TextView.class);
        target.explorerListView = dp.a(source, R.id.explorerListView, "field 'explorerListView'", RecyclerView.class);
        // tvQuickAccess and tvNetwork are bound as LinearLayout despite their tv prefix. Their
        // field types must stay LinearLayout or a supertype.
        target.tvQuickAccess = dp.a(source, R.id.tv_quick_access, "field 'tvQuickAccess'", LinearLayout.class);
        target.imgQuickAccess = dp.a(source, R.id.img_quick_access, "field 'imgQuickAccess'", ImageView.class);
        target.tvFtp = dp.a(source, R.id.tv_ftp, "field 'tvFtp'", TextView.class);
        target.imgNetwork = dp.a(source, R.id.img_network, "field 'imgNetwork'", ImageView.class);
        target.tvNetwork = dp.a(source, R.id.tv_network, "field 'tvNetwork'", LinearLayout.class);
        // The last binding is the whole FTPView.
        target.ftpView = dp.a(source, R.id.ftpView, "field 'ftpView'", FTPView.class);
    }

    /**
     * Leaves every field set; nothing is cleared when the binding is released.
     */
    @Override
    public void unbind() {
    }
}
