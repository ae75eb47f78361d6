package com.google.android.gms.dynamic;

import android.os.AsyncTask;
import android.widget.Toast;

import com.selsalor.computerlauncher.customview.WindowExploreView;
import com.selsalor.computerlauncher.darkmode.R;

import java.io.File;
import java.util.ArrayList;

import io.reactivex.schedulers.Schedulers;

/**
 * The explorer's "More" menu: 0 selects all shown items (or clears the selection when all are
 * selected), 1 shares the last selected file, 2 puts shortcuts to the selected items on the
 * desktop, 3 makes the last selected folder (or the open one) the FTP server's shared folder.
 */
public final class ExplorerMoreMenuListener implements DropdownListPopup.OnItemClickListener {
    public final WindowExploreView explorer;

    public ExplorerMoreMenuListener(WindowExploreView view) {
        this.explorer = view;
    }

    @Override
    public void onItemClick(int position) {
        ArrayList<ExplorerFileItem> selected = explorer.adapter.d0();
        if (position == 0) {
            boolean select = selected.size() < explorer.adapter.h.size();
            for (ExplorerFileItem item : explorer.adapter.h) item.selected = select;
            explorer.selectionMode = select;
            explorer.adapter.k = select;
            explorer.setToolEnable(select);
            explorer.updateSelectAllText(select);
            explorer.adapter.notifyDataSetChanged();
        } else if (position == 3) {
            File folder = !selected.isEmpty() && selected.get(selected.size() - 1).a.isDirectory()
                    ? selected.get(selected.size() - 1).a : explorer.currentDir;
            explorer.ftpUser.g = folder.getPath();
            LauncherServices.f().save(explorer.ftpUser).subscribeOn(Schedulers.io()).subscribe();
            Toast.makeText(explorer.context, explorer.context.getString(R.string.shared_path_set, folder.getPath()), Toast.LENGTH_SHORT).show();
        } else if (selected.isEmpty()) {
            Toast.makeText(explorer.context, R.string.action_all_select_confirm, Toast.LENGTH_SHORT).show();
        } else if (position == 1) {
            WindowExploreView.shareFile(selected.get(selected.size() - 1).a, explorer.context);
        } else {
            new ExploreAddShortcutTask(explorer, explorer.context, selected).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
